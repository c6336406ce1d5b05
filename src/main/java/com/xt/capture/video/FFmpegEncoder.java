/*
 * Encodes raw frames to H.264 or H.265 through the XTFFmpeg native wrapper, as the software path
 * of BaseVideoEncoder. initEncoder builds a scale description and a codec config from the
 * inherited encode settings and then starts the native encoder. encode pushes one frame in, keeps
 * at most one output packet, and returns it with a header in front. close stops the native
 * encoder, and encode returns null before initEncoder has run and after close.
 */
package com.xt.capture.video;

import com.orhanobut.logger.Logger;
import com.xt.capture.util.MediaUtil;
import com.xt.ffmpeg.XTFFmpeg;

/**
 * 使用FFmpeg编码H264/H265
 */

public class FFmpegEncoder extends BaseVideoEncoder {

    private XTFFmpeg mXtFfmpeg;

    @Override
    public boolean initEncoder() {
        Logger.d("initEncoder for FFmpegEncoder");
        mXtFfmpeg = new XTFFmpeg();

        XTFFmpeg.FFVideoScaleParameter videoScaleParameter = new XTFFmpeg.FFVideoScaleParameter();
        videoScaleParameter.videoFormat = mVideoFormat;

        // With scaling on in landscape, 1280x720 gives video 1280x720, paint 720x1280 and scale
        // 720x405 (720*720/1280 in integer division). Without scaling only videoFormat is set.
        if (isLandscape && enableScale) {
            int w = this.mEncodeWidth;
            int h = this.mEncodeHeight;

            videoScaleParameter.videoWidth = w;
            videoScaleParameter.videoHeight = h;

            videoScaleParameter.paintWidth = h;
            videoScaleParameter.paintHeight = w;

            videoScaleParameter.scaleWidth = h;
            videoScaleParameter.scaleHeight = h * h / w;
        }

        // Portrait swaps the roles: with width 1280 and height 720, w is 720 and h is 1280, giving
        // video 720x1280, paint 1280x720 and scale 405x720.
        if (!isLandscape && enableScale) {
            int w = this.mEncodeHeight;
            int h = this.mEncodeWidth;

            videoScaleParameter.videoWidth = w;
            videoScaleParameter.videoHeight = h;

            videoScaleParameter.paintWidth = h;
            videoScaleParameter.paintHeight = w;

            videoScaleParameter.scaleWidth = w * w / h;
            videoScaleParameter.scaleHeight = w;
        }

        XTFFmpeg.FFCodecConfig codecConfig = new XTFFmpeg.FFCodecConfig();
        // 1: H265, 0: H264
        codecConfig.h26xFormat = enableMDVC ? 1 : 0;
        codecConfig.pixelFormat = mVideoFormat;
        // Width and height are swapped for portrait, so the codec is given the rotated frame size.
        codecConfig.width = isLandscape ? mEncodeWidth : mEncodeHeight;
        codecConfig.height = isLandscape ? mEncodeHeight : mEncodeWidth;
        codecConfig.fps = mEncodeFrameRate;
        codecConfig.bitrate = mEncodeBitrate;
        // The GOP length equals the frame rate, for example 20 frames at 20 fps.
        codecConfig.gop = mEncodeFrameRate;
        codecConfig.qp = mEncodeQP;

        // A native start status of 0 is the only value treated as success.
        int status = mXtFfmpeg.startVideoEncoder(codecConfig, videoScaleParameter);
        return status == 0;
    }

    @Override
    public void close() {
        if (null != mXtFfmpeg) {
            mXtFfmpeg.stopVideoEncoder();
        }

        mXtFfmpeg = null;
        super.close();
    }


    @Override
    public byte[] encode(byte[] data) {
        if (null == mXtFfmpeg) {
            Logger.e("XTFfmpg has not initialized");
            return null;
        }

        try {
            mXtFfmpeg.sendVideoData(data, 0, data.length);

            // Up to three reads are tried and only the first non-empty packet is kept. If all
            // three come back empty, this call produces no output for the frame.
            int count = 3;
            for (int i = 0; i < count; i++) {

                byte[] buffer = mXtFfmpeg.readVideoData();
                if (null != buffer && buffer.length != 0) {
                    outputStream.write(buffer);
                    break;
                }
            }

            // The index advances for every input frame, even ones that give no packet, so
            // timestamps follow the input count. At 20 fps, frame 1 gets 1*1000*90/20 = 4500. The
            // long cast keeps the intermediate product from overflowing int.
            ++frameIndex;

            // 计算当前帧对应的timestamp
            int timeStamp = (int) ((long) frameIndex * 1000 * 90 / mEncodeFrameRate);

            // The packet is copied out and the stream is cleared, so the header can be written
            // ahead of the payload. An empty stream means no packet, and the call returns null.
            byte[] writeBytes = outputStream.toByteArray();
            if (writeBytes.length == 0) {
                return null;
            }

            outputStream.reset();
            // 为数据添加头部信息
            outputStream.write(buildHead(MediaUtil.isKeyFrame(writeBytes), writeBytes.length, timeStamp));
            // 数据添加到数据流
            outputStream.write(writeBytes);
        } catch (Exception e) {
            // On any failure the partial stream is discarded, so the call returns an empty array
            // rather than null.
            Logger.e("error: " + e.getMessage());
            outputStream.reset();
        }

        byte[] writeBytes = outputStream.toByteArray();
        // 重置数据流,防止数据误读写
        outputStream.reset();

        return writeBytes;

    }
}
