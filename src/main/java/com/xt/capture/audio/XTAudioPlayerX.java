/*
 * Plays PCM produced by a MediaCodec. Each decoder output buffer is queued together with its codec
 * index, and a dedicated HandlerThread drains the queue, writes each buffer to an AudioTrack, then
 * hands the output buffer back to the codec. queueInputBuffer is the producer. Its first call
 * posts a single message that starts the endless take loop in onPushAudio on the background
 * thread. init() must run before the first buffer is queued, because the loop writes to
 * mAudioTrack directly. release() stops the track and quits and interrupts the thread, which ends
 * the loop.
 */
package com.xt.capture.audio;

import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaCodec;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.orhanobut.logger.Logger;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class XTAudioPlayerX {

    private final int mFrequency;
    private final int mChannel;
    private final int mSampleBit;
    /**
     * Codec whose output buffers are released by index once their bytes have been written to the
     * track.
     */
    private final MediaCodec mediaCodec;

    private AudioTrack mAudioTrack;
    private final AudioHandler audioHandler;
    private final HandlerThread audioThread;
    /**
     * Set by the first queueInputBuffer so that only one message starts the drain loop; nothing in
     * this class clears it, so the loop is started once per instance.
     */
    private boolean isHandlerWork = false;
    /**
     * Unbounded, so put() never waits for capacity and the producer is only held up by the lock
     * inside the queue.
     */
    private final BlockingQueue<BufferInfo> mInputBuffers = new LinkedBlockingQueue<>();

    /**
     * The thread is started here so its Looper exists when the handler binds to it; the handler
     * then runs every message on that thread.
     */
    public XTAudioPlayerX(int frequency, int channel, int sampleBit, MediaCodec mediaCodec) {
        audioThread = new HandlerThread("audio_write_thread");
        audioThread.start();
        audioHandler = new AudioHandler(audioThread.getLooper());

        this.mFrequency = frequency;
        this.mChannel = channel;
        this.mSampleBit = sampleBit;
        this.mediaCodec = mediaCodec;
    }

    /**
     * Re-init stops and releases the previous track before replacing it. Unlike the locked player,
     * this path takes no lock and uses the minimum buffer size as is.
     */
    public void init() {
        if (mAudioTrack != null) {
            mAudioTrack.stop();
            mAudioTrack.release();
        }
        int minBufferSize = getMinBufferSize();
        // mode： [AudioTrack.MODE_STATIC] must receive all audio data from one write().
        // mode： [AudioTrack.MODE_STREAM] is less latency, write() as possible as you can
        mAudioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, mFrequency, mChannel, mSampleBit, minBufferSize, AudioTrack.MODE_STREAM);
        mAudioTrack.play();
    }

    public void release() {
        if (mAudioTrack != null) {
            mAudioTrack.stop();
            mAudioTrack.release();
        }
        // The looper only checks for quit between messages, so quit alone would not end a thread
        // blocked in take(). interrupt() makes take() throw, which ends onPushAudio.
        audioThread.quit();
        audioThread.interrupt();
    }

    /**
     *   !!!! This value is not guaranteed to be a suitable low latency buffer size.
     */
    private int getMinBufferSize() {
        return AudioTrack.getMinBufferSize(mFrequency, mChannel, mSampleBit);
    }

    private class AudioHandler extends Handler {

        AudioHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // One message starts a loop that keeps this thread busy until take() is interrupted.
            // Any later messages wait behind it.
            onPushAudio();
        }
    }

    /**
     * The write and the codec release sit in separate try blocks, so a failed write still returns
     * its buffer to the codec. Passing false releases the buffer without rendering it to a
     * surface.
     */
    private void onPushAudio() {
        BufferInfo bufferInfo;
        try {
            while (true) {
                bufferInfo = mInputBuffers.take();
                try {
                    mAudioTrack.write(bufferInfo.getBuffer(), 0, bufferInfo.getBuffer().length);
                } catch (Exception e) {
                    Logger.e("audio write exception: " + e.toString());
                }
                try {
                    mediaCodec.releaseOutputBuffer(bufferInfo.getIndex(), false);
                } catch (Exception e) {
                    Logger.e("releaseOutputBuffer exception: " + e.toString());
                }
            }
        } catch (Exception e) {
            Logger.e("Consumer Interrupted");
        }
    }

    /**
     * Writes on the caller's thread, outside the queue, and releases no codec buffer.
     */
    public void write(byte[] pcm) {
        mAudioTrack.write(pcm, 0, pcm.length);
    }

    /**
     * The index is kept with the bytes so the consumer can release that codec output buffer after
     * playing them.
     */
    public void queueInputBuffer(int index, byte[] buffer) {
        try {
            final BufferInfo bufferInfo = new BufferInfo(buffer, index);
            mInputBuffers.put(bufferInfo);
            if (!isHandlerWork) {
                isHandlerWork = true;
                audioHandler.sendEmptyMessage(0);
            }
        } catch (InterruptedException e) {
            Logger.e("queueInputBuffer exception: " + e.toString());
        }
    }

    /**
     * Pairs a PCM byte array with the codec output buffer index it came from.
     */
    private static class BufferInfo {
        private byte[] buffer;
        private int index;

        public BufferInfo(byte[] buffer, int index) {
            this.buffer = buffer;
            this.index = index;
        }

        public byte[] getBuffer() {
            return buffer;
        }

        public void setBuffer(byte[] buffer) {
            this.buffer = buffer;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }
    }
}
