package com.xt.capture.audio;

import com.xt.capture.util.G711Converter;

/**
 * 16-bit little-endian PCM to G.711 A-law, one byte per sample. Needs no init.
 */
public class G711Encoder implements IAudioEncoder {

    @Override
    public void init(int sampleRate, int channels, int bitrate) {
    }

    @Override
    public byte[] encode(byte[] data, int len) {
        byte[] alaw = new byte[len / 2];
        G711Converter.encode(data, 0, len, alaw);
        return alaw;
    }

    @Override
    public void close() {
    }
}
