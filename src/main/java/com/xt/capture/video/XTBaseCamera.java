/*
 * Base for capture sources that owns the encoding pipeline behind them. Raw frames enter through
 * handlerVideoData and wait in a bounded queue. A loop that startStream posts to a dedicated
 * HandlerThread polls that queue, encodes each frame under mLock, and passes the result to the
 * listener once a key frame has been seen. Settings come from a BaseBuilder through reset and are
 * read by startStream. The volatile isStreaming and isPausing flags are shared between the frame
 * producer and the worker loop. The expected order of calls is reset, startStream, optionally
 * pauseStream and resumeStream, then stopStream, and release last.
 */
package com.xt.capture.video;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.projection.MediaProjection;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.SurfaceHolder;

import com.orhanobut.logger.Logger;
import com.xt.capture.CaptureManager;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

public abstract class XTBaseCamera {

    /**
     * Android 支持的屏幕捕获
     */
    public static final int SCREEN_CAPTURE = 10;

    protected static final int DEFAULT_CAMERA_FACING = Camera.CameraInfo.CAMERA_FACING_FRONT;    //默认为前置摄像头
    protected static final int DEFAULT_ENCODE_WIDTH = 1280;
    protected static final int DEFAULT_ENCODE_HEIGHT = 720;
    protected static final int DEFAULT_FRAME_RATE = 20;
    protected static final int DEFAULT_BIT_RATE = 512 * 1000;
    protected static final int DEFAULT_QP = 0;
    protected static final boolean DEFAULT_IS_LANDSCAPE = true;
    protected static final boolean DEFAULT_ENABLE_SCALE = false;
    protected static final boolean DEFAULT_ENCODE_MODE_FOR_HARDWARE = true;
    protected static final boolean DEFAULT_ENABLE_MDVC = false;

    /**
     * Written under mLock by startStream and stopStream, but read without the lock by the worker
     * loop and handlerVideoData. Turning it false ends the loop.
     */
    protected volatile boolean isStreaming = false;
    /**
     * While true, handlerVideoData drops incoming frames and the worker loop sleeps instead of
     * polling.
     */
    protected volatile boolean isPausing = false;

    protected byte[] previewBuffer;
    protected SurfaceHolder previewHolder;
    protected SurfaceTexture surfaceTexture;
    protected int mCameraFacing = DEFAULT_CAMERA_FACING;

    protected int mVideoW, mVideoH;
    protected int mFrameRate;
    protected int mBitRate;
    protected int mQP;

    protected boolean isLandscape;
    protected boolean enableScale;
    protected boolean enableMDVC;

    /*
     * true: 硬编码
     * false: 软编码
     */
    protected boolean mIsHardEncode = DEFAULT_ENCODE_MODE_FOR_HARDWARE;

    /**
     * Held both around encoder creation and close and around each encode call. This means
     * stopStream cannot close or null mEncoder while startEncode is running.
     */
    private final ReentrantLock mLock = new ReentrantLock();
    /**
     * Bounded at 45 entries. offer drops the incoming frame when the queue is full, so under
     * backlog the newest frames are lost.
     */
    private final BlockingQueue<byte[]> mVideoBufferQueue;

    private HandlerThread mEncodeThread;
    private Handler mEncodeHandler;

    protected MediaProjection mediaProjection;

    private BaseVideoEncoder mEncoder;

    /**
     * 是否将捕获到的视频数据写入本地文件，用于调试
     */
    private static final boolean IS_WRITE_VIDEO_DATA_TO_FILE = false;

    /**
     * The worker loop reads this once per frame into a local, so a listener swapped mid-stream
     * takes effect on the next frame.
     */
    private CaptureManager.OnDataCapturedListener mDataCapturedListener;

    public void setOnDataCapturedListener(CaptureManager.OnDataCapturedListener listener){
        mDataCapturedListener = listener;
    }

    /**
     * Each instance starts its own encoding thread here and keeps it alive until release.
     */
    public XTBaseCamera() {
        mEncodeThread = new HandlerThread("camera_encode_thread");
        mEncodeThread.start();
        mEncodeHandler = new Handler(mEncodeThread.getLooper());

        // 最多缓存 45 帧待编码数据
        mVideoBufferQueue = new ArrayBlockingQueue<>(45);
    }

    /**
     * Holds the defaults that reset copies onto the camera. The setters return T through an
     * unchecked cast so that chains on a subclass builder keep that subclass type. If the caller's
     * target type does not match, the cast fails with a ClassCastException at the assignment.
     */
    public abstract static class BaseBuilder {
        private SurfaceHolder mSurfaceHolder;
        private SurfaceTexture surfaceTexture;
        private int mCameraFacing = DEFAULT_CAMERA_FACING;

        private int mVideoW = DEFAULT_ENCODE_WIDTH;
        private int mVideoH = DEFAULT_ENCODE_HEIGHT;

        private int mFrameRate = DEFAULT_FRAME_RATE;
        private int mBitRate = DEFAULT_BIT_RATE;
        private int mQP = DEFAULT_QP;
        private boolean isLandscape = DEFAULT_IS_LANDSCAPE;
        private boolean enableScale = DEFAULT_ENABLE_SCALE;
        private boolean isHardEncode = DEFAULT_ENCODE_MODE_FOR_HARDWARE;
        private boolean enableMDVC = DEFAULT_ENABLE_MDVC;

        public abstract <T extends XTBaseCamera> T build();

        @SuppressWarnings("unchecked")
        public <T extends BaseBuilder> T setPreviewHolder(SurfaceHolder surfaceHolder) {
            this.mSurfaceHolder = surfaceHolder;
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public <T extends BaseBuilder> T setSurfaceTexture(SurfaceTexture surfaceTexture) {
            this.surfaceTexture = surfaceTexture;
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public <T extends BaseBuilder> T setCameraFacing(int cameraFacing) {
            this.mCameraFacing = cameraFacing;

            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public <T extends BaseBuilder> T setVideoWidth(int videoW) {
            this.mVideoW = videoW;
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public <T extends BaseBuilder> T setVideoHeight(int videoH) {
            this.mVideoH = videoH;
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public <T extends BaseBuilder> T setFrameRate(int frameRate) {
            this.mFrameRate = frameRate;
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public <T extends BaseBuilder> T setBitRate(int bitRate) {
            this.mBitRate = bitRate;
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public <T extends BaseBuilder> T setQP(int QP) {
            this.mQP = QP;
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public <T extends BaseBuilder> T setLandscape(boolean isLandscape) {
            this.isLandscape = isLandscape;
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public <T extends BaseBuilder> T setEnableScale(boolean enableScale) {
            this.enableScale = enableScale;
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public <T extends BaseBuilder> T setHardEncodeMode(boolean isHardEncode) {
            this.isHardEncode = isHardEncode;
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public <T extends BaseBuilder> T setEnableMDVC(boolean enableMDVC) {
            this.enableMDVC = enableMDVC;
            return (T) this;
        }

    }

    /**
     * 重置相机视频采集初始化参数，可在 \link{startStream} 停止视频捕获(stopStream)后调用，用于修改捕获数据的分辨率等配置信息
     * @param builder
     */
    public void reset(BaseBuilder builder) {
        // Copies every builder field without taking mLock or checking isStreaming. The new values
        // are used by the next startStream.
        previewHolder = builder.mSurfaceHolder;
        surfaceTexture = builder.surfaceTexture;
        mCameraFacing = (int) builder.mCameraFacing;

        mVideoW = (int) builder.mVideoW;
        mVideoH = (int) builder.mVideoH;

        mFrameRate = (int) builder.mFrameRate;
        mBitRate = (int) builder.mBitRate;
        mQP = (int) builder.mQP;

        isLandscape = builder.isLandscape;
        enableScale = builder.enableScale;

        enableMDVC = builder.enableMDVC;

        mIsHardEncode = builder.isHardEncode;

        Logger.d("init camera params [previewHolder = %s, mCameraFacing = %d, mVideoW = %d, mVideoH = %d, mFrameRate = %d, mBitRate = %d, mQP = %d " +
                        "mIsHardEncode = %b, isLandscape = %b, enableScale = %b, enableMDVC= %b]",
                previewHolder, mCameraFacing, mVideoW, mVideoH, mFrameRate, mBitRate, mQP,
                mIsHardEncode, isLandscape, enableScale, enableMDVC);
    }

    /**
     * True from a successful encoder init until stopStream runs or the start fails.
     */
    public boolean isCapturing() {
        return isStreaming;
    }

    /**
     * 开启摄像头视频数据捕获
     *
     * @return {@link StartVideoRecorderResult}
     */
    public int startStream() {
        return startStream(null);
    }

    /**
     * 开启摄像头视频数据捕获
     *
     * @param failedCallBack 推流启动失败回调
     * @return {@link StartVideoRecorderResult}
     */
    public int startStream(final IStartVideoRecorderFailedCallBack failedCallBack) {

        Logger.d("start capture video data failedCallBack=" + failedCallBack);

        try {
            mLock.lock();
            // Any result other than START_CAMERA_SUCCEED from the subclass is returned to the
            // caller unchanged.
            int startCameraResult = startCamera();
            if (startCameraResult != StartVideoRecorderResult.START_CAMERA_SUCCEED) {
                return startCameraResult;
            }

            // 当前H264编码还不支持H265, 如果是H265直接使用软编码
            if (enableMDVC) {
                // This overwrites the configured hard-encode choice until the next reset, so H.265
                // always goes through FFmpegEncoder.
                mIsHardEncode = false;
            }

            if (mIsHardEncode) {
                mEncoder = new AVCEncoder();
            } else {
                mEncoder = new FFmpegEncoder();
            }

            if (mCameraFacing == XTBaseCamera.SCREEN_CAPTURE) {
                // A false result from init leaves isStreaming false. The posted loop then exits at
                // once, but the method still returns INIT_SUCCEED.
                isStreaming = mEncoder.init(mVideoW, mVideoH, mFrameRate, mBitRate, mQP, isLandscape, enableScale,
                        3, enableMDVC);
            } else {
                isStreaming = mEncoder.init(mVideoW, mVideoH, mFrameRate, mBitRate, mQP, isLandscape, enableScale,
                        1, enableMDVC);
            }

            // The loop occupies the single handler thread until isStreaming turns false. A task
            // posted by a later startStream runs only after that.
            mEncodeHandler.post(() -> handlerVideoDataInWorkThread(failedCallBack));

        } catch (Exception e) {
            Logger.e("startStream error : " + e.getMessage());
            isStreaming = false;
            stopCamera();
            return StartVideoRecorderResult.FAILED_START_STREAM;
        } finally {
            mLock.unlock();
        }

        Logger.d("stream width is %d, height is %d, frame rate = %d, bit rate = %d, isStreaming = %b",
                mVideoW, mVideoH, mFrameRate, mBitRate, isStreaming);

        return StartVideoRecorderResult.INIT_SUCCEED;
    }

    /**
     * 暂停视频捕获, 不会缓存数据
     */
    public void pauseStream() {
        Logger.d("pause capture video data!!!!");

        try {
            mLock.lock();
            this.isPausing = true;
            // Cleared so that frames from before the pause are not encoded after resume.
            mVideoBufferQueue.clear();
        } finally {
            mLock.unlock();
        }
    }

    /**
     * 恢复视频捕获
     */
    public void resumeStream() {
        Logger.d("resume capture video data!!!!");
        try {
            mLock.lock();
            this.isPausing = false;
        } finally {
            mLock.unlock();
        }
    }

    /**
     * 停止摄像头视频数据捕获
     */
    public void stopStream() {
        Logger.d("stop capture video data!!!!");
        try {
            mLock.lock();

            // The flags are cleared first so handlerVideoData stops queuing and the worker loop
            // exits on its next check.
            isStreaming = false;
            isPausing = false;

            stopCamera();
            mVideoBufferQueue.clear();

            if (mEncoder != null) {
                // Closed under mLock. A running encode finishes first, and the worker's next check
                // sees mEncoder as null.
                mEncoder.close();
                mEncoder = null;
            }

            // 清理事件队列
            if (mEncodeHandler != null) {
                // Drops a loop task that was posted but has not started yet.
                mEncodeHandler.removeCallbacksAndMessages(null);
            }

        } finally {
            mLock.unlock();
        }
    }

    public void release(){
        Logger.d("release");

        stopStream();

        // quitSafely lets the running loop finish. The loop ends quickly because stopStream has
        // already cleared isStreaming, and join then waits for the thread to exit. If join is
        // interrupted, the thread and handler fields stay set.
        mEncodeThread.quitSafely();
        try {
            mEncodeThread.join();
            mEncodeThread = null;
            mEncodeHandler = null;
        } catch (InterruptedException e) {
            Logger.e("error: " + e.getMessage());
        }
    }
    /**
     * cameraFacing为{@link #SCREEN_CAPTURE}时使用，切换屏幕捕获
     */
    public void switchCamera(int cameraFacing, MediaProjection mediaProjection) {
        // The projection is stored before delegating, so the subclass switch can use it.
        this.mediaProjection = mediaProjection;
        switchCamera(cameraFacing);
    }

    /**
     * 相机切换
     * @param cameraFacing Camera.CameraInfo.CAMERA_FACING_BACK 或 {@link #SCREEN_CAPTURE}(屏幕捕获)
     */
    public abstract void switchCamera(int cameraFacing);

    /**
     * 相机切换
     * @param cameraFacing  Camera.CameraInfo.CAMERA_FACING_BACK 或 {@link #SCREEN_CAPTURE}(屏幕捕获)
     * @param videoWidth   imageWidth
     * @param videoHeight  imageHeight
     */
    public abstract void switchCamera(int cameraFacing, int videoWidth, int videoHeight);

    public abstract boolean canSwitchCamera();

    /* 初始化摄像头信息，用于获取摄像头数据 */
    public abstract int startCamera();

    /* 释放摄像头 */
    public abstract void stopCamera();


    /*在工作线程中处理视频事件 */
    private void handlerVideoDataInWorkThread(IStartVideoRecorderFailedCallBack failedCallBack) {

        // True while output is still being held back until a key frame arrives. It is set back to
        // true after every pause.
        boolean hasKeyFrame = true;
        // Counts consecutive polls that returned no frame. Paused iterations skip the count, so a
        // pause never raises the no-data failure.
        int getVideoDataSize = 0;
        while (isStreaming) {

            byte[] videoData = null;

            try {
                // 如果暂停, 休眠1s, 降低CPU占用; 恢复后重新等待关键帧
                if (isPausing) {
                    Thread.sleep(1000);
                    hasKeyFrame = true;
                    continue;
                }

                // Waits up to 100 ms for a frame. An interrupt leaves videoData null and counts as
                // an empty poll.
                videoData = mVideoBufferQueue.poll(100, TimeUnit.MILLISECONDS);

            } catch (InterruptedException e) {
                // ignore
            }

            if (videoData != null && videoData.length > 0) {

                byte[] encoded;

                mLock.lock();
                try {
                    // isStreaming and mEncoder are checked again under the lock because stopStream
                    // may have run since the poll. The second argument tells the encoder whether
                    // the front camera is in use.
                    encoded = (isStreaming && mEncoder != null)
                            ? mEncoder.startEncode(videoData, mCameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT)
                            : null;
                } finally {
                    mLock.unlock();
                }

                if (encoded != null && encoded.length > 0) {
                    // 收到第一个关键帧后才开始回调数据 (MDVC 时不等待)
                    if (hasKeyFrame && (enableMDVC || isKeyFrame(encoded))) {
                        hasKeyFrame = false;
                    }
                    if (!hasKeyFrame) {
                        CaptureManager.OnDataCapturedListener listener = mDataCapturedListener;
                        if (listener != null) {
                            listener.onVideoDataCaptured(encoded);
                        }
                    }
                }

                getVideoDataSize = 0;
            } else {
                getVideoDataSize++;
            }

            // 长时间没有获取到视频数据, 报异常通知
            if (getVideoDataSize >= 60) {
                getVideoDataSize = 0;
                if (failedCallBack != null) {
                    failedCallBack.onFailed(StartVideoRecorderResult.FAILED_LONG_TIME_NO_RESULT);
                }
            }

        }
    }

    protected void handlerVideoData(byte[] videoData) {

        // Frames are dropped while no encoder exists, while paused, or while not streaming.
        if (mEncoder == null || isPausing || !isStreaming) {
            return;
        }

        mVideoBufferQueue.offer(videoData);
    }

    /**
     * Reads bytes 8 to 11 of the encoded buffer as a little-endian int and treats zero as a key
     * frame. The buffer must be at least 12 bytes long.
     */
    private boolean isKeyFrame(byte[] buffer) {

        byte[] temp = new byte[4];

        System.arraycopy(buffer, 8, temp, 0, 4);

        int result = ByteBuffer.wrap(temp).order(ByteOrder.LITTLE_ENDIAN).getInt();
        return result == 0;
    }
}
