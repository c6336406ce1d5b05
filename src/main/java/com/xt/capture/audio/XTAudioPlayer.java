/*
 * Wraps one streaming AudioTrack for playing raw PCM, with a ReentrantLock so that creating,
 * releasing and writing to the track cannot overlap across threads. init() must be called before
 * write(). Until then, or after release(), writes are dropped because the track is null. init()
 * first releases any existing track, then builds a new one with twice the minimum buffer size and
 * starts playback at once.
 */
package com.xt.capture.audio;

import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Build;

import java.util.concurrent.locks.ReentrantLock;

public class XTAudioPlayer {
    /**
     * Passed straight to the AudioTrack constructor; the three-argument constructor fixes it to
     * music.
     */
    private final int mStreamType;
    private final int mFrequency;
    private final int mChannel;
    private final int mAudioFormat;
  
    private final ReentrantLock mLock = new ReentrantLock();

    private AudioTrack mAudioTrack;

    /**
     * The other values go unchanged to AudioTrack and getMinBufferSize, so they must be sample
     * rate in Hz, an output channel mask and an encoding constant those APIs accept.
     */
    public XTAudioPlayer(int frequency, int channel, int audioFormat) {
        this.mStreamType = AudioManager.STREAM_MUSIC;
        this.mFrequency = frequency;
        this.mChannel = channel;
        this.mAudioFormat = audioFormat;
    }

    public XTAudioPlayer(int streamType, int frequency, int channel, int audioFormat) {
      
        this.mFrequency = frequency;
        this.mChannel = channel;
        this.mAudioFormat = audioFormat;
        this.mStreamType = streamType;
    }

    public void init() {
        if (mAudioTrack != null) {
            release();
        }
        // Doubling gives room for two minimum-sized chunks; for example, a reported minimum of
        // 4096 bytes becomes an 8192-byte track buffer.
        int minBufferSize = getMinBufferSize() * 2;
        try {
            mLock.lock();
            // mode： [AudioTrack.MODE_STATIC] must receive all audio data from one write().
            // mode： [AudioTrack.MODE_STREAM] is less latency, write() as possible as you can
            mAudioTrack = new AudioTrack(this.mStreamType, this.mFrequency, this.mChannel, this.mAudioFormat, minBufferSize, AudioTrack.MODE_STREAM);
            mAudioTrack.play();
        } finally {
            mLock.unlock();
        }
    }

    public void release() {
        try {
            mLock.lock();
            if (mAudioTrack != null) {
                mAudioTrack.stop();
                mAudioTrack.release();
                mAudioTrack = null;
            }
        } finally {
            mLock.unlock();
        }

    }

    /**
     *   !!!! This value is not guaranteed to be a suitable low latency buffer size.
     */
    private int getMinBufferSize() {
        return AudioTrack.getMinBufferSize(mFrequency, mChannel, mAudioFormat);
    }

    /**
     * On API 23 and later the write returns once the track buffer is full, so only part of pcm may
     * be queued; the written count is not used. Older versions use the blocking overload.
     */
    public void write(byte[] pcm) {
        try {
            mLock.lock();
            if (mAudioTrack != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    mAudioTrack.write(pcm, 0, pcm.length, AudioTrack.WRITE_NON_BLOCKING);
                } else {
                    mAudioTrack.write(pcm, 0, pcm.length);
                }
            }
        } finally {
            mLock.unlock();
        }
    }

}
