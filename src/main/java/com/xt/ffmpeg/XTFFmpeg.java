/*
 * Exposes a native codec library to Java for H.26x video encoding, audio encoding and decoding,
 * and video scaling. Each feature follows a start, process, stop sequence whose state lives on the
 * native side. Video frames reach the encoder either by being copied into a direct ByteBuffer
 * allocated in startVideoEncoder, or as a plain array when that buffer is absent. Encoded output
 * is pulled separately with readVideoData. The nested classes carry integer codes and parameter
 * objects passed straight through to native code.
 */
package com.xt.ffmpeg;

import android.util.Log;

import java.nio.ByteBuffer;

public class XTFFmpeg {
    private String TAG = XTFFmpeg.class.getName();
    /**
     * Allocated by startVideoEncoder and dropped by stopVideoEncoder; whether it is present
     * decides which native send path sendVideoData uses.
     */
    private ByteBuffer directBuffer;
    private ByteBuffer scaleDirectBuffer;

    static {
        // Loaded when the class initializes, so a missing library fails on first use of the class;
        // XTWebRtc loads the same library.
        System.loadLibrary("XTFFmpeg");
    }

    public XTFFmpeg() {
    }

    private native int native_startVideoEncoder(int h26xFormat, int pixelFormat, int height, int width, int fps, int bitrate, int gop, int qp, boolean isSplice, FFVideoScaleParameter parameter);

    private native int native_startVideoEncoder2(FFCodecConfig codecConfig, FFVideoScaleParameter parameter);

    private native void native_stopVideoEncoder();

    private native int native_sendVideoData(byte[] data, int offset, int size);

    private native int native_sendVideoData2(ByteBuffer data, int size);

    private native byte[] native_readVideoData();

    private native int native_startAudioEncoder(int type, int sampleRate, int bitrate, int channelCount, int aLaw);

    private native void native_stopAudioEncoder();

    private native byte[] native_encodeAudioData(byte[] data, int offset, int size);

    private native int native_startAudioDecoder(int type, int sampleRate, int bitrate, int handleFailure, int aLaw);

    private native void native_stopAudioDecoder();

    private native byte[] native_decodeAudioData(byte[] data, int offset, int size);

    private native int native_startVideoScale(FFVideoScaleParameter parameter);

    private native int native_scaleVideData(ByteBuffer data, int offset, int size);

    private native int native_scaleVideData2(byte[] data, int offset, int size);

    private native void native_stopVideoScale();

    /*=========================== Video Encoder ===========================*/

    public static class FFH26XFormat {
        /**
         * Codes for FFCodecConfig.h26xFormat; the overloads taking separate arguments set it to 0,
         * which is FF_H264.
         */
        public final static int FF_H264 = 0;
        public final static int FF_MDVC_H264 = 1;
        public final static int FF_H265 = 2;
        public final static int FF_MDVC_H265 = 3;
    }

    /**
     * Settings read by native_startVideoEncoder2; width and height also size the direct buffer.
     * Because int fields start at 0, qp defaults to 0 and h26xFormat to FF_H264.
     */
    public static class FFCodecConfig {

        public int h26xFormat;
        public int pixelFormat;
        public int width;
        public int height;

        public int fps;
        public int bitrate;
        public int gop;
        public int qp = 0;

        @Override
        public String toString() {
            return "FFCodecConfig{" +
                    "h26xFormat=" + h26xFormat +
                    ", pixelFormat=" + pixelFormat +
                    ", width=" + width +
                    ", height=" + height +
                    ", fps=" + fps +
                    ", bitrate=" + bitrate +
                    ", gop=" + gop +
                    ", qp=" + qp +
                    '}';
        }
    }

    private int startVideoEncoder(int pixelFormat, int width, int height,
                                  int fps, int bitrate, int gop,
                                  int qp, int unused, boolean isSplice, FFVideoScaleParameter scaleParameter) {
        FFCodecConfig codecConfig = new FFCodecConfig();
        codecConfig.h26xFormat = 0;
        codecConfig.pixelFormat = pixelFormat;
        codecConfig.width = width;
        codecConfig.height = height;
        codecConfig.fps = fps;
        codecConfig.bitrate = bitrate;
        codecConfig.gop = gop;
        codecConfig.qp = qp;

        return startVideoEncoder(codecConfig, scaleParameter);
    }

    /**
     * Fixes h26xFormat at 0 (FF_H264); the FFCodecConfig overload is the only way to pick another
     * format.
     */
    public int startVideoEncoder(int pixelFormat, int width, int height, int fps, int bitrate, int gop, int qp, FFVideoScaleParameter scaleParameter) {
        FFCodecConfig codecConfig = new FFCodecConfig();
        codecConfig.h26xFormat = 0;
        codecConfig.pixelFormat = pixelFormat;
        codecConfig.width = width;
        codecConfig.height = height;
        codecConfig.fps = fps;
        codecConfig.bitrate = bitrate;
        codecConfig.gop = gop;
        codecConfig.qp = qp;
        return startVideoEncoder(codecConfig, scaleParameter);
    }

    /**
     * Allocates a direct buffer of width * height * 4 bytes only if none exists; for example,
     * 1280x720 gives 3686400 bytes. A buffer from an earlier start is therefore reused until
     * stopVideoEncoder drops it. The buffer is created even if the native start then fails.
     */
    public int startVideoEncoder(FFCodecConfig codecConfig, FFVideoScaleParameter scaleParameter) {
        if (directBuffer == null) {
            int capacity = codecConfig.width * codecConfig.height * 4;
            directBuffer = ByteBuffer.allocateDirect(capacity);
        }

        return native_startVideoEncoder2(codecConfig, scaleParameter);
    }

    /**
     * Dropping the buffer after the native stop makes the next start size it for its own
     * dimensions. Until then, frames go through the array path.
     */
    public void stopVideoEncoder() {
        native_stopVideoEncoder();
        directBuffer = null;
    }

    /**
     * clear resets the position to 0 so every frame starts at the beginning of the buffer. put
     * throws BufferOverflowException when size exceeds the capacity set in startVideoEncoder.
     * Returns the native result of whichever path is taken.
     */
    public int sendVideoData(byte[] data, int offset, int size) {
        if (directBuffer != null) {
            directBuffer.clear();
            directBuffer.put(data, offset, size);
            return native_sendVideoData2(directBuffer, size);
        } else {
            return native_sendVideoData(data, offset, size);
        }
    }

    /**
     * Fetches encoded output independently of sendVideoData; the returned array comes straight
     * from native code.
     */
    public byte[] readVideoData() {
        return native_readVideoData();
    }

    /*=========================== Audio Encoder ===========================*/

    public int startAudioEncoder(int type, int sampleRate, int bitrate, int channelCount, int aLaw) {
        return native_startAudioEncoder(type, sampleRate, bitrate, channelCount, aLaw);
    }

    public byte[] encodeAudioData(byte[] data, int offset, int size) {
        return native_encodeAudioData(data, offset, size);
    }

    public void stopAudioEncoder() {
        native_stopAudioEncoder();
    }

    /*=========================== Audio Decoder ===========================*/

    public static class FFAudioFormat {
        public final static int FF_AV_PCM_ALAW = 0;
        public final static int FF_AV_PCM_ULAW = 1;
        public final static int FF_AV_PCM_G722 = 2;
        public final static int FF_AV_PCM_G729 = 3;
        public final static int FF_AV_PCM_OPUS = 4;
        public final static int FF_AV_PCM_AAC = 5;
        public final static int FF_AV_PCM_UNKNOWN = -1;
    }

    /**
     * Mirrors the encoder calls: start once, decode blocks, then stop. Each method passes its
     * arguments to native code and returns the native result unchanged.
     */
    public int startAudioDecoder(int type, int sampleRate, int bitrate, int channelCount, int aLaw) {
        return native_startAudioDecoder(type, sampleRate, bitrate, channelCount, aLaw);
    }

    public byte[] decodeAudioData(byte[] data, int offset, int size) {
        return native_decodeAudioData(data, offset, size);
    }

    public void stopAudioDecoder() {
        native_stopAudioDecoder();
    }

    /*===========================VIDEO SCALE===========================*/
    public static class FFVideoFormat {
        /**
         * Codes for FFVideoScaleParameter.videoFormat; checkParameter only requires a non-negative
         * value, so codes outside this list are not rejected in Java.
         */
        public final static int FF_AV_PIX_FMT_YUV420P = 0;
        public final static int FF_AV_PIX_FMT_NV12 = 1;
        public final static int FF_AV_PIX_FMT_NV21 = 2;
        public final static int FF_AV_PIX_FMT_RGB32 = 3;

    }

    /**
     * The defaults (format -1, all sizes 0) each fail checkParameter, so every field must be set
     * before startVideoScale. The video, paint and scale sizes are each checked only for being
     * positive; no relation between them is enforced here.
     */
    public static class FFVideoScaleParameter {

        public int videoFormat = -1;
        public int videoWidth = 0;
        public int videoHeight = 0;
        public int paintWidth = 0;
        public int paintHeight = 0;
        public int scaleWidth = 0;
        public int scaleHeight = 0;

        boolean checkParameter() {
            if (videoFormat < 0) {
                return false;
            }
            if (videoWidth <= 0 || videoHeight <= 0) {
                return false;
            }
            if (paintWidth <= 0 || paintHeight <= 0) {
                return false;
            }
            if (scaleWidth <= 0 || scaleHeight <= 0) {
                return false;
            }
            return true;
        }

        @Override
        public String toString() {
            return "FFVideoScaleParameter{" +
                    "videoFormat=" + videoFormat +
                    ", videoWidth=" + videoWidth +
                    ", videoHeight=" + videoHeight +
                    ", paintWidth=" + paintWidth +
                    ", paintHeight=" + paintHeight +
                    ", scaleWidth=" + scaleWidth +
                    ", scaleHeight=" + scaleHeight +
                    '}';
        }
    }

    /**
     * Returns -1 without touching native state when the parameter is null or fails checkParameter;
     * otherwise returns the native result.
     */
    public int startVideoScale(FFVideoScaleParameter parameter) {
        if (parameter == null || !parameter.checkParameter()) {
            Log.e(TAG, "failed to startVideoScale, parameter is invalid");
            return -1;
        }
        return native_startVideoScale(parameter);
    }

    public void scaleVideoData(byte[] data, int offset, int size) {
        // Rejected arguments return silently, and since the method returns nothing, a caller
        // cannot tell a rejected call from a processed one.
        if (data == null || data.length == 0 || offset < 0 || size < 0 || size > data.length) {
            return;
        }

        if (scaleDirectBuffer != null) {
            scaleDirectBuffer.clear();
            scaleDirectBuffer.put(data, offset, size);
            int len = native_scaleVideData(scaleDirectBuffer, offset, size);
            if (len > 0 && len <= size) {
                System.arraycopy(data, offset, scaleDirectBuffer.array(), 0, len);
            }
        } else {
            native_scaleVideData2(data, offset, size);
        }

    }

    /**
     * Stops native scaling, then clears the scale buffer reference.
     */
    public void stopVideoScale() {
        native_stopVideoScale();
        scaleDirectBuffer = null;
    }

}
