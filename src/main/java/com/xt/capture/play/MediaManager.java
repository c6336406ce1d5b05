/*
 * Queues incoming audio and video chunks from producer threads and plays them on background tasks
 * submitted to ThreadPoolUtils, with one consumer loop per stream. The put methods wrap each chunk
 * in a pooled MediaDataHolder and offer it to a bounded queue. A chunk is dropped when its stream
 * is not started, is paused, or has a full queue. A start method must run before any put succeeds.
 * Its loop polls the queue, creates the player lazily, writes each chunk and recycles the holder.
 * Pause and stop return queued holders to the pool, and stop also releases the player, so the loop
 * exits at its next flag check.
 */
package com.xt.capture.play;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.view.Surface;

import com.orhanobut.logger.Logger;
import com.xt.capture.audio.XTAudioPlayer;
import com.xt.capture.util.G711Converter;
import com.xt.capture.util.MediaUtil;
import com.xt.capture.util.ThreadPoolUtils;
import com.xt.capture.util.XTFileUtil;
import com.xt.capture.video.H264VideoPlayer;
import com.xt.capture.video.IVideoPlayer;
import com.xt.ffmpeg.XTWebRtc;

import java.util.Iterator;
import java.util.Queue;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * A single process-wide instance, reached through get().
 */
public class MediaManager {

    /**
     * The holder-class idiom creates INSTANCE only when get() first touches InstanceHolder, and
     * JVM class initialization guarantees that this happens once.
     */
    private static class InstanceHolder {
        private static final MediaManager INSTANCE = new MediaManager();
    }

    public static MediaManager get() {
        return InstanceHolder.INSTANCE;
    }

    private boolean WRITE_AUDIO_DEBUG = false; // 是否调试音频
    private boolean WRITE_VIDEO_DEBUG = false; // 是否调试视频
    private boolean isAudioPlay = false;
    private boolean isVideoPlay = false;
    private boolean isAudioPause = false;
    private boolean isVideoPause = false;
    /**
     * Pause, resume and stop reset this to true, so the first chunk accepted after any of them
     * must be a key frame.
     */
    private boolean isVideoFirstInit = true; // 每次开启视频都必须从关键帧开始，这样才能正常GOP解码

    private XTAudioPlayer mAudioTrack;
    private IVideoPlayer mVideoPlayer;
    /**
     * Each audio start increments this value, and its loop keeps a copy. A loop whose copy no
     * longer matches exits and stops writing, so an older loop cannot feed a newer start's player.
     * The field is volatile so that running loops see the increment.
     */
    private volatile int mAudioSession = 0;
    /**
     * Guards mVideoPlayer between the video loop's play call and the close call in stopPlayVideo.
     */
    private final Object mVideoLock = new Object();

    // 音频和视频数据的缓存队列
    private final BlockingQueue<MediaDataHolder> mAudioDataCache = new ArrayBlockingQueue<>(25);
    /**
     * offer never blocks, so once 25 audio or 30 video holders are waiting, further put calls
     * return false and the chunk is lost.
     */
    private final BlockingQueue<MediaDataHolder> mVideoDataCache = new ArrayBlockingQueue<>(30);

    private MediaManager() {
    }

    /**
     * Each holder goes back to the pool after it is removed, so discarded chunks still serve
     * later obtain calls.
     */
    private void recycleCacheQueue(Queue<MediaDataHolder> dataCache) {
        // ArrayBlockingQueue iterators tolerate concurrent removal. remove returns false if a
        // consumer loop polled the holder first; that loop then owns it, so the holder is never
        // recycled twice.
        Iterator<MediaDataHolder> iterator = dataCache.iterator();
        while (iterator.hasNext()) {
            MediaDataHolder data = iterator.next();
            if (dataCache.remove(data)) {
                data.recycle();
            }
        }
    }

    private OnIFrameReceivedCallback mIFrameReceivedCallback;

    /**
     * The callback runs on the thread calling putVideoData, once for each key frame that opens a
     * stream start or resume.
     */
    public void setIFrameReceivedCallback(OnIFrameReceivedCallback iFrameReceivedCallback) {
        mIFrameReceivedCallback = iFrameReceivedCallback;
    }

    /**
     * A single flag switches the before-queue and after-decode file dumps for both streams.
     */
    public void setDebugMode(boolean config) {
        WRITE_VIDEO_DEBUG = config;
        WRITE_AUDIO_DEBUG = config;
    }

    /**
     * 音频数据入队，只负责入队，需要外层自行掉用 {@link MediaManager#startPlayAudio(int, int)} 开始轮询播放音频。
     * <p>
     * 支持单通道音频写入，音频编码格式G.711
     *
     * @param src  音频数据
     * @param size 音频数据大小
     */
    public boolean putAudioData(byte[] src, int size) {
        //如果音频流未开始，直接返回
        if (!isAudioPlay || isAudioPause) {
            // Nothing is queued, so the caller can tell from false that the chunk was dropped.
            return false;
        }

        if (WRITE_AUDIO_DEBUG) {
            XTFileUtil.saveBytesToFile(src, "xtxk_audio_before.pcm", true);
        }

        // A zero or negative size, or an empty array, returns false without taking a holder from
        // the pool.
        if (size > 0 && src.length > 0) {
            // setData stores src itself and does not copy it, so any change to the array before
            // the loop plays it changes what is heard.
            MediaDataHolder mediaDataHolder = MediaDataHolder.obtain();
            mediaDataHolder.setData(src);
            mediaDataHolder.setLen(size);
            boolean success = mAudioDataCache.offer(mediaDataHolder);
            // A full queue sends the holder straight back to the pool and reports false.
            if (!success) {
                // 缓存失败，则需要从对象池中释放该对象
                mediaDataHolder.recycle();
            }
            return success;
        }

        return false;
    }

    /**
     * 音频数据入队，只负责入队，需要外层自行掉用 {@link MediaManager#startPlayPCMAudio(int)} 开始轮询播放音频。
     * <p>
     * 音频编码格式PCM
     *
     * @param src        音频数据
     * @param size       音频数据大小
     * @param sampleRate 音频采样率
     * @param channels   音频通道数
     */
    public boolean putPCMAudioData(byte[] src, int size, int sampleRate, int channels) {

        //如果音频流未开始，直接返回
        if (!isAudioPlay || isAudioPause) {
            return false;
        }

        if (WRITE_AUDIO_DEBUG) {
            XTFileUtil.saveBytesToFile(src, "xtxk_audio_before.pcm", true);
        }

        if (size > 0 && src != null && src.length > 0) {
            MediaDataHolder mediaDataHolder = MediaDataHolder.obtain();
            // The sample rate and channel count travel with every chunk, but the PCM loop reads
            // them only while it has no player, to create one.
            mediaDataHolder.setSampleRate(sampleRate);
            mediaDataHolder.setChannels(channels);
            mediaDataHolder.setData(src);
            mediaDataHolder.setLen(size);
            boolean success = mAudioDataCache.offer(mediaDataHolder);
            if (!success) {
                // 缓存失败，则需要从对象池中释放该对象
                mediaDataHolder.recycle();
            }
            return success;
        }

        return false;
    }

    /**
     * 开始轮询播放PCM音频，流类型为AudioManager.STREAM_MUSIC
     *
     * @return 0
     */
    public int startPlayPCMAudio() {
        return startPlayPCMAudio(AudioManager.STREAM_MUSIC);
    }

    /**
     * Shares this object's monitor with the loops' player-access blocks and the other audio
     * controls. If audio is already playing, the call only clears pause, returns 0 and keeps the
     * existing loop and player format.
     */
    public synchronized int startPlayPCMAudio(int streamType) {
        Logger.d("startPlayAudio");
        if (isAudioPlay) {
            Logger.e("already started!!!");
            isAudioPause = false;
            return 0;
        }

        // 删除文件
        XTFileUtil.deleteAllAudioFiles();

        isAudioPlay = true;
        // The new session makes any loop left over from an earlier start exit at its next check.
        final int session = ++mAudioSession;

        ThreadPoolUtils.get().executeTask(() -> {

            // The loop ends once isAudioPlay is false or a later start has begun, and an interrupt
            // is just logged before polling continues. While paused it checks once per second, so
            // polling can resume up to a second after resume.
            while (true) {
                try {
                    if (isAudioPlay && session == mAudioSession) {
                        if (isAudioPause) {
                            Thread.sleep(1000);
                        } else {
                            // Waiting at most 100 ms means the stop and session flags are
                            // rechecked at least that often on an empty queue.
                            MediaDataHolder mediaDataHolder = mAudioDataCache.poll(100, TimeUnit.MILLISECONDS);
                            if (mediaDataHolder != null && mediaDataHolder.getData() != null) {

                                if (WRITE_AUDIO_DEBUG) {
                                    XTFileUtil.saveBytesToFile(mediaDataHolder.getData(), "xtxk_audio_after.pcm", true);
                                }

                                synchronized (MediaManager.this) {
                                    // The session is rechecked under the lock so that a stopped or
                                    // superseded loop cannot create a player after stopPlayAudio
                                    // has released the old one. Chunks that arrive before a
                                    // positive rate and channel count are still passed to WebRTC
                                    // but are not played, because mAudioTrack stays null.
                                    if (isAudioPlay && session == mAudioSession && null == mAudioTrack) {
                                        // 根据传递过来的信息来播放音频
                                        int sampleRate = mediaDataHolder.getSampleRate();
                                        int channels = mediaDataHolder.getChannels();
                                        if (sampleRate > 0 && channels > 0) {
                                            // One channel selects mono; any other positive count,
                                            // such as 2 or 6, selects stereo.
                                            int channelConfig = channels == 1 ? AudioFormat.CHANNEL_OUT_MONO : AudioFormat.CHANNEL_OUT_STEREO;
                                            int streamOutFormat = AudioFormat.ENCODING_PCM_16BIT;
                                            mAudioTrack = new XTAudioPlayer(streamType, sampleRate, channelConfig, streamOutFormat);
                                            mAudioTrack.init();
                                        }
                                    }
                                }

                                // 扬声器音频数据送入WebRTC处理
                                XTWebRtc.getInstance().processReverseStream(mediaDataHolder.getData(), mediaDataHolder.getLen());

                                //播放音频
                                synchronized (MediaManager.this) {
                                    // Checked under the monitor so that a chunk polled before a
                                    // stop or restart is not written to a player that was released
                                    // or belongs to a newer session.
                                    if (session == mAudioSession && mAudioTrack != null) {
                                        mAudioTrack.write(mediaDataHolder.getData());
                                    }
                                }
                                // The holder is recycled only after the write, because write reads
                                // its data array.
                                mediaDataHolder.recycle();
                            }
                        }
                    } else {
                        break;
                    }
                } catch (InterruptedException e) {
                    Logger.e("error : " + e.getMessage());
                }
            }
        });


        return 0;
    }

    /**
     * 开始轮询播放音频
     * <p>
     * 流类型为AudioManager.STREAM_MUSIC
     * <p>
     * 支持单通道音频，音频编码格式G.711
     *
     * @param sampleRate 音频采样率
     */
    public void startPlayAudio(int sampleRate) {
        startPlayAudio(AudioManager.STREAM_MUSIC, sampleRate);
    }

    /**
     * 开始轮询播放音频
     * <p>
     * 支持单通道音频，音频编码格式G.711
     *
     * @param streamType 音频流类型
     * @param sampleRate 音频采样率
     */
    public synchronized void startPlayAudio(int streamType, int sampleRate) {
        Logger.d("startPlayAudio streamType=" + streamType + ", sampleRate=" + sampleRate);
        //如果音频流已经开始，返回；需要调用stopPlayAudio才能重新开始
        if (isAudioPlay) {
            Logger.e("already started!!!");
            isAudioPause = false;
            return;
        }

        // 删除文件
        XTFileUtil.deleteAllAudioFiles();

        isAudioPlay = true;
        final int session = ++mAudioSession;

        // The player is built at task start as mono 16-bit PCM at the given rate. If a player
        // already exists, it is reused with its own format.
        ThreadPoolUtils.get().executeTask(() -> {
            // 初始化播放音频器
            if (null == mAudioTrack) {
                // 单声道播放
                int channelConfig = AudioFormat.CHANNEL_OUT_MONO;
                int streamOutFormat = AudioFormat.ENCODING_PCM_16BIT;
                mAudioTrack = new XTAudioPlayer(streamType, sampleRate, channelConfig, streamOutFormat);
                mAudioTrack.init();
            }

            while (true) {
                try {
                    //如果音频流开始，进行轮询
                    if (isAudioPlay && session == mAudioSession) {
                        if (isAudioPause) {
                            Thread.sleep(1000);
                        } else {
                            // With fewer than 20 holders queued, the loop sleeps 10 ms before
                            // polling; otherwise it sleeps 5 ms, since the queue holds at most 25.
                            // A fuller queue therefore drains faster.
                            if (mAudioDataCache.size() < 20) {
                                Thread.sleep(10);
                            } else if (mAudioDataCache.size() < 50) {
                                Thread.sleep(5);
                            }
                            //只要队列中有数据，就进行取出播放
                            MediaDataHolder mediaDataHolder = mAudioDataCache.poll(100, TimeUnit.MILLISECONDS);
                            if (mediaDataHolder != null && mediaDataHolder.getData() != null) {
                                //开始转化G.711格式到PCM
                                byte[] g711Dec = new byte[mediaDataHolder.getLen() * 2];
                                G711Converter.decode(mediaDataHolder.getData(), 0, mediaDataHolder.getLen(), g711Dec);

                                if (WRITE_AUDIO_DEBUG) {
                                    XTFileUtil.saveBytesToFile(g711Dec, "xtxk_audio_after.pcm", true);
                                }
                                // The holder can be recycled here because the decoded samples now
                                // live in g711Dec.
                                mediaDataHolder.recycle();

                                //播放PCM
                                synchronized (MediaManager.this) {
                                    if (session == mAudioSession && mAudioTrack != null) {
                                        mAudioTrack.write(g711Dec);
                                    }
                                }
                            }

                        }
                    } else {
                        break;
                    }
                } catch (InterruptedException e) {
                    Logger.e("error : " + e.getMessage());
                }
            }
        });
    }

    /**
     * Put calls are refused while paused, so the queue stays empty until resume. The loop
     * meanwhile sleeps in one-second steps, so playback can resume up to a second late.
     */
    public synchronized void pausePlayAudio() {
        Logger.d("pausePlayAudio");
        isAudioPause = true;
        // 暂停音频时，丢弃所有的缓存数据
        recycleCacheQueue(mAudioDataCache);
    }

    /**
     * Only clears the flag; the existing loop picks it up after its current sleep.
     */
    public synchronized void resumePlayAudio() {
        Logger.d("resumePlayAudio");
        isAudioPause = false;
    }

    /**
     * Clearing isAudioPlay makes the loop break at its next check. The player is released and
     * nulled under this monitor, which the loop also holds while writing. The session is not
     * changed here; the next start increments it.
     */
    public synchronized void stopPlayAudio() {
        Logger.d("stopPlayAudio");
        isAudioPlay = false;
        isAudioPause = false;
        if (null != mAudioTrack) {
            mAudioTrack.release();
            mAudioTrack = null;
        }
        recycleCacheQueue(mAudioDataCache);
    }

    /**
     * 视频数据入队列，只负责入队列，需要外层自行掉用 {@link MediaManager#startPlayVideo(Surface, int, int)} 开始轮询播放视频
     * <p>
     * 视频编码格式是h264
     *
     * @param data      视频数据
     * @param size      视频数据大小
     * @param frameType 帧类型，仅用于日志
     * @param timestamp 时间戳
     */
    public boolean putVideoData(byte[] data, int size, int frameType, int timestamp) {
        //如果视频流未开始，直接返回
        if (!isVideoPlay || isVideoPause) {
            // Nothing is queued while video is stopped or paused.
            return false;
        }

        if (size <= 0 || data.length <= 0) {
            return false;
        }

        if (WRITE_VIDEO_DEBUG) {
            XTFileUtil.saveBytesToFile(data, "xtxk_video_before.h264", true);
        }

        // 每次开启视频都必须从关键帧开始，否则会解码失败
        if (isVideoFirstInit && !MediaUtil.isKeyFrame(data)) {
            // frameType is used only in this hex-formatted log line.
            Logger.e(String.format("putVideoData(跳过普通帧): frame type = %x", frameType));
            return false;
        }

        // This fires only for the key frame that clears isVideoFirstInit, before that frame is
        // queued.
        if (isVideoFirstInit && mIFrameReceivedCallback != null) {
            mIFrameReceivedCallback.onIFrameReceived();
        }

        isVideoFirstInit = false;

        MediaDataHolder mediaDataHolder = MediaDataHolder.obtain();
        mediaDataHolder.setData(data);
        mediaDataHolder.setLen(size);
        // The timestamp is passed through to the player's play call.
        mediaDataHolder.setTs(timestamp);
        boolean success = mVideoDataCache.offer(mediaDataHolder);
        if (!success) {
            // 缓存失败，则需要从对象池中释放该对象
            mediaDataHolder.recycle();
        }
        return success;
    }


    /**
     * 开始轮询播放视频
     * <p>
     * 视频编码格式是h264
     *
     * @param sft    播放视频的载体
     * @param width  视频宽度
     * @param height 视频高度
     */
    public void startPlayVideo(Surface sft, int width, int height) {
        Logger.d("startPlayVideo");
        // A repeat call only clears pause; the running loop keeps the surface and size it was
        // given first.
        if (isVideoPlay) {
            Logger.e("already started!!!");
            isVideoPause = false;
            return;
        }

        // 删除文件
        XTFileUtil.deleteAllVideoFiles();

        isVideoPlay = true;

        // If open fails, stopPlayVideo resets the flags and clears the queue, and the task returns
        // without ever entering the loop.
        ThreadPoolUtils.get().executeTask(() -> {
            // An existing player is reused without calling open again, so the new surface and size
            // are ignored.
            if (null == mVideoPlayer) {
                mVideoPlayer = new H264VideoPlayer();

                // 初始化视频播放器
                if (!mVideoPlayer.open(width, height, sft)) {
                    stopPlayVideo();
                    return;
                }
            }
            while (true) {
                try {
                    // Video has no session counter; its loop exits only when it finds isVideoPlay
                    // false.
                    if (isVideoPlay) {
                        if (isVideoPause) {
                            Thread.sleep(1000);
                        } else {
                            // With fewer than 10 holders queued, the loop sleeps 10 ms; with 10 to
                            // 19 it sleeps 5 ms; with 20 or more (capacity 30) it polls at once.
                            if (mVideoDataCache.size() < 10) {
                                Thread.sleep(10);
                            } else if (mVideoDataCache.size() < 20) {
                                Thread.sleep(5);
                            }
                            MediaDataHolder mediaDataHolder = mVideoDataCache.poll(100, TimeUnit.MILLISECONDS);
                            if (mediaDataHolder != null && mediaDataHolder.getData() != null) {
                                // Holding the lock stops stopPlayVideo from closing and nulling
                                // the player in the middle of a play call.
                                synchronized (mVideoLock) {
                                    if (mVideoPlayer != null) {
                                        mVideoPlayer.play(mediaDataHolder.getData(), mediaDataHolder.getLen(), mediaDataHolder.getTs());
                                    }
                                }
                                if (WRITE_VIDEO_DEBUG) {
                                    XTFileUtil.saveBytesToFile(mediaDataHolder.getData(), "xtxk_video_after.h264", true);
                                }
                                mediaDataHolder.recycle();
                            }
                        }
                    } else {
                        break;
                    }
                } catch (InterruptedException e) {
                    Logger.e("error : " + e.getMessage());
                }
            }
        });
    }

    /**
     * Resetting isVideoFirstInit makes decoding restart from a key frame after resume, because the
     * frames discarded here break the GOP chain.
     */
    public void pausePlayVideo() {
        Logger.d("pausePlayVideo");
        isVideoPause = true;
        isVideoFirstInit = true;
        // 暂停视频时，丢弃所有的缓存数据
        recycleCacheQueue(mVideoDataCache);
    }

    /**
     * Also resets isVideoFirstInit, so non-key frames are refused until the next key frame
     * arrives.
     */
    public void resumePlayVideo() {
        Logger.d("resumePlayVideo");
        isVideoPause = false;
        isVideoFirstInit = true;
    }

    /**
     * Not synchronized on this object. The player is closed under mVideoLock, and the loop exits
     * when it next sees isVideoPlay false.
     */
    public void stopPlayVideo() {
        Logger.d("stopPlayVideo");
        isVideoPlay = false;
        isVideoFirstInit = true;
        isVideoPause = false;
        synchronized (mVideoLock) {
            if (null != mVideoPlayer) {
                mVideoPlayer.close();
                mVideoPlayer = null;
            }
        }
        recycleCacheQueue(mVideoDataCache);
    }

    /**
     * Implemented by callers who need to know when a video start or resume has received its first
     * key frame.
     */
    public interface OnIFrameReceivedCallback {
        void onIFrameReceived();
    }
}
