/*
 * Decodes H.264 frames with an Android MediaCodec decoder that renders straight to a Surface. open
 * configures and starts the decoder, play feeds one frame and drains whatever output is ready, and
 * close stops and releases the decoder. Every call holds mPlayerLock, so decoding never overlaps
 * with opening or closing. play drops frames while the player is not open.
 */
package com.xt.capture.video;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.view.Surface;

import com.orhanobut.logger.Logger;

import java.nio.ByteBuffer;
import java.util.concurrent.locks.ReentrantLock;

public class H264VideoPlayer implements IVideoPlayer {

    private volatile MediaCodec mDecoder;
    /**
     * Set only after start succeeds and cleared first in close, so play refuses input instead of
     * touching a half-built decoder.
     */
    private volatile boolean mDecodeStarted = false;

    /**
     * The lock is reentrant, which lets open call close while it already holds the lock.
     */
    private final ReentrantLock mPlayerLock = new ReentrantLock();

    @Override
    public boolean open(int width, int height, Surface surface) {
        try {
            mPlayerLock.lock();
            Logger.d("H264VideoPlayer open, mDecodeStarted is " + mDecodeStarted +
                    " width is " + width + " ; height is " + height);

            // Opening a player that is already open does nothing and keeps the earlier size and
            // surface.
            if (mDecodeStarted) {
                return true;
            }

            // A decoder left over from an earlier partial state is released before a new one is
            // created.
            if (mDecoder != null) {
                close();
            }

            MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height);

            mDecoder = MediaCodec.createDecoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
            mDecoder.configure(format, surface, null, 0);
            mDecoder.start();
            mDecodeStarted = true;

            Logger.d("open H264VideoPlayer success");
        } catch (Exception e) {
            Logger.e("open H264VideoPlayer exception: " + e.getMessage());
            mDecodeStarted = false;
            // Releases whatever was created before the failure.
            if (mDecoder != null) {
                mDecoder.release();
            }
            mDecoder = null;
            return false;
        } finally {
            mPlayerLock.unlock();
        }

        return true;
    }

    @Override
    public void close() {
        try {
            mPlayerLock.lock();
            Logger.d("close H264VideoPlayer begin");

            mDecodeStarted = false;
            if (mDecoder != null) {
                // release runs in the finally block, so the codec is freed even if stop throws.
                // That exception then reaches the outer catch and is only logged.
                try {
                    mDecoder.stop();
                } finally {
                    mDecoder.release();
                    mDecoder = null;
                }
            }

            Logger.d("close H264VideoPlayer end");
        } catch (Exception e) {
            Logger.e("close H264VideoPlayer error : " + e.getMessage());
        } finally {
            mPlayerLock.unlock();
        }
    }

    @Override
    public void play(byte[] hevcData, int dataLength, int timestamp) {
        try {
            mPlayerLock.lock();

            if (!mDecodeStarted || mDecoder == null) {
                Logger.e("decoder is null, mDecodeStarted is " + mDecodeStarted + "; mDecoder is " + mDecoder);
                return;
            }

            onFrame(hevcData, dataLength, timestamp);

        } catch (Exception e) {
            Logger.e("H264VideoPlayer play exception: " + e.getMessage());
        } finally {
            mPlayerLock.unlock();
        }
    }

    private void onFrame(byte[] buf, int len, long timestamp){
        // The timeout is in microseconds. If no input buffer frees up within 100 µs, the frame is
        // dropped without notice.
        int inputIndex = mDecoder.dequeueInputBuffer(100);

        if (inputIndex >= 0) {
            ByteBuffer inputBuffer = null;

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                inputBuffer = mDecoder.getInputBuffer(inputIndex);
            } else {
                // Before Lollipop, input buffers are only reachable through this array.
                inputBuffer = mDecoder.getInputBuffers()[inputIndex];
            }

            inputBuffer.clear();

            // This throws if len exceeds the buffer's capacity; play catches the exception and
            // logs it.
            inputBuffer.put(buf, 0, len);

            // The int timestamp is widened and used as the presentation time in microseconds.
            mDecoder.queueInputBuffer(inputIndex, 0, len, timestamp, 0);

            MediaCodec.BufferInfo mInfo = new MediaCodec.BufferInfo();
            // The first output wait allows 100 µs and later ones 0, so frames that are already
            // decoded get rendered without more blocking. Any negative index, including
            // format-change notices, ends the drain.
            int outIndex = mDecoder.dequeueOutputBuffer(mInfo, 100);
            while (outIndex >= 0) {
                mDecoder.releaseOutputBuffer(outIndex, true);
                outIndex = mDecoder.dequeueOutputBuffer(mInfo, 0);
            }

        }
    }
}
