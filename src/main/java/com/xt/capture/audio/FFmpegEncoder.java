/*
 * Passes each IAudioEncoder step to a native XTFFmpeg encoder that init creates. close stops that
 * encoder and drops it, and after that encode returns empty arrays until the next init.
 */
package com.xt.capture.audio;

import com.orhanobut.logger.Logger;
import com.xt.ffmpeg.XTFFmpeg;

/**
 * 使用FFmpeg编码音频, type 为 {@link XTFFmpeg.FFAudioFormat} 的取值
 */
public class FFmpegEncoder implements IAudioEncoder {

    private final int mType;
    private XTFFmpeg mXtFfmpeg;

    public FFmpegEncoder(int type) {
        mType = type;
    }

    @Override
    public void init(int sampleRate, int channels, int bitrate) {
        mXtFfmpeg = new XTFFmpeg();
        // The last argument is 1 only for the A-law type and 0 for every other format.
        int aLaw = mType == XTFFmpeg.FFAudioFormat.FF_AV_PCM_ALAW ? 1 : 0;
        if (mXtFfmpeg.startAudioEncoder(mType, sampleRate, bitrate, channels, aLaw) != 0) {
            Logger.e("startAudioEncoder failed, type = %d", mType);
        }
    }

    @Override
    public byte[] encode(byte[] data, int len) {
        if (mXtFfmpeg == null) {
            Logger.e("XTFfmpg has not initialized");
            return new byte[0];
        }
        byte[] encoded = mXtFfmpeg.encodeAudioData(data, 0, len);
        // A null from the native side becomes an empty array, which keeps the IAudioEncoder rule
        // that encode never returns null.
        return encoded == null ? new byte[0] : encoded;
    }

    @Override
    public void close() {
        if (mXtFfmpeg != null) {
            mXtFfmpeg.stopAudioEncoder();
            mXtFfmpeg = null;
        }
    }
}
