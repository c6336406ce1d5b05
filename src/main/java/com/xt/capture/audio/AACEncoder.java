/*
 * Wraps one MediaCodec AAC encoder through the IAudioEncoder cycle: init builds and starts the
 * codec, encode queues one PCM buffer and drains every ready output buffer into a reused stream,
 * and close stops and releases it. A failed init leaves the codec null, so later encode calls
 * return empty arrays instead of throwing. Timestamps come from a running frame count that init
 * resets to zero.
 */
package com.xt.capture.audio;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import com.orhanobut.logger.Logger;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/**
 * AAC-LC encoder over MediaCodec. encode() returns every frame the codec has ready, each behind a
 * 7-byte ADTS header so the stream carries its own configuration.
 */
public class AACEncoder implements IAudioEncoder {
    private static final String MIME_TYPE = MediaFormat.MIMETYPE_AUDIO_AAC;
    private static final int TIMEOUT_U_SECOND = 10000;
    /**
     * Ordered so that each position is the ADTS sampling frequency index: 44100 sits at index 4
     * and 16000 at index 8.
     */
    private static final int[] SAMPLE_RATES = {96000, 88200, 64000, 48000, 44100, 32000, 24000,
            22050, 16000, 12000, 11025, 8000, 7350};

    private MediaCodec mMediaCodec;
    private int mSampleRate;
    private int mChannels;
    private long mSampleCount;
    private final ByteArrayOutputStream mOutputStream = new ByteArrayOutputStream();

    @Override
    public void init(int sampleRate, int channels, int bitrate) {
        mSampleRate = sampleRate;
        mChannels = channels;
        mSampleCount = 0;
        MediaFormat format = MediaFormat.createAudioFormat(MIME_TYPE, sampleRate, channels);
        format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        format.setInteger(MediaFormat.KEY_BIT_RATE, bitrate);
        try {
            mMediaCodec = MediaCodec.createEncoderByType(MIME_TYPE);
            mMediaCodec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            mMediaCodec.start();
        } catch (Exception e) {
            Logger.e("init AACEncoder error: " + e.getMessage());
            close();
        }
    }

    @Override
    public byte[] encode(byte[] data, int len) {
        if (mMediaCodec == null) {
            Logger.e("MediaCodec has not initialized");
            return new byte[0];
        }
        try {
            int inputIndex = mMediaCodec.dequeueInputBuffer(TIMEOUT_U_SECOND);
            if (inputIndex >= 0) {
                ByteBuffer input = mMediaCodec.getInputBuffer(inputIndex);
                input.clear();
                input.put(data, 0, len);
                // For example, at 44100 Hz with 1024 frames already queued, the next buffer gets
                // 1024 * 1000000 / 44100 = 23219 µs, because the integer division truncates.
                long presentationUs = mSampleCount * 1000000L / mSampleRate;
                mMediaCodec.queueInputBuffer(inputIndex, 0, len, presentationUs, 0);
                // Counts 2 bytes per sample per channel, so 4096 bytes of stereo PCM advance the
                // count by 4096 / (2 * 2) = 1024 frames.
                mSampleCount += len / (2 * mChannels);
            }
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            // A timeout of 0 polls without waiting, so output the codec finishes after this point
            // is returned by a later encode call.
            int outputIndex = mMediaCodec.dequeueOutputBuffer(info, 0);
            while (outputIndex >= 0) {
                // The codec-specific data (AudioSpecificConfig) is replaced by the ADTS headers.
                if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 && info.size > 0) {
                    ByteBuffer output = mMediaCodec.getOutputBuffer(outputIndex);
                    output.position(info.offset);
                    byte[] frame = new byte[info.size];
                    output.get(frame);
                    mOutputStream.write(buildAdtsHeader(frame.length));
                    mOutputStream.write(frame);
                }
                mMediaCodec.releaseOutputBuffer(outputIndex, false);
                outputIndex = mMediaCodec.dequeueOutputBuffer(info, 0);
            }
        } catch (Exception e) {
            Logger.e("error: " + e.getMessage());
        }
        byte[] out = mOutputStream.toByteArray();
        mOutputStream.reset();
        return out;
    }

    /**
     * ADTS header without CRC: syncword 0xFFF, MPEG-4, layer 0, AAC-LC (profile 1), the sampling
     * frequency index, the channel configuration and the frame length including the 7 bytes.
     */
    private byte[] buildAdtsHeader(int payloadLength) {
        int frameLength = payloadLength + 7;
        // A rate that is not in the table falls back to index 4, the 44100 Hz entry.
        int frequencyIndex = 4;
        for (int i = 0; i < SAMPLE_RATES.length; i++) {
            if (SAMPLE_RATES[i] == mSampleRate) {
                frequencyIndex = i;
                break;
            }
        }
        byte[] header = new byte[7];
        header[0] = (byte) 0xFF;
        header[1] = (byte) 0xF1;
        // Holds the profile (AAC-LC minus one, so 1) in the top two bits, then the 4-bit frequency
        // index, then the high bit of the channel count. For 44100 Hz stereo this is 0x40 | 0x10 |
        // 0 = 0x50.
        header[2] = (byte) ((1 << 6) | (frequencyIndex << 2) | (mChannels >> 2));
        // The 13-bit frame length is spread over bytes 3 to 5. For a 371-byte payload, frameLength
        // 378 gives byte 3 = 0x80 | 0, byte 4 = 378 >> 3 = 47 and byte 5 = (2 << 5) | 0x1F = 0x5F.
        header[3] = (byte) (((mChannels & 3) << 6) | (frameLength >> 11));
        header[4] = (byte) ((frameLength >> 3) & 0xFF);
        header[5] = (byte) (((frameLength & 7) << 5) | 0x1F);
        header[6] = (byte) 0xFC;
        return header;
    }

    @Override
    public void close() {
        if (mMediaCodec != null) {
            try {
                mMediaCodec.stop();
            } catch (Exception e) {
                Logger.e("error: " + e.getMessage());
            } finally {
                // release runs even when stop throws. Nulling the field afterwards means a second
                // close, or the close called from init's catch, does nothing more than reset the
                // stream.
                mMediaCodec.release();
            }
            mMediaCodec = null;
        }
        mOutputStream.reset();
    }
}
