package com.xt.capture.audio;

/**
 * Encodes 16-bit PCM read by XTAudioRecorder. encode never returns null; an empty array means no
 * output for that input.
 */
public interface IAudioEncoder {

    void init(int sampleRate, int channels, int bitrate);

    byte[] encode(byte[] data, int len);

    void close();
}
