package com.xt.capture;

import android.media.projection.MediaProjection;

import com.orhanobut.logger.Logger;
import com.xt.capture.audio.IStartAudioRecorderFailedCallBack;
import com.xt.capture.audio.XTAudioRecorder;
import com.xt.capture.video.IStartVideoRecorderFailedCallBack;
import com.xt.capture.video.StartVideoRecorderResult;
import com.xt.capture.video.XTBaseCamera;
import com.xt.capture.video.XTCamera;

/**
 * Java capture for XTMedia: one camera recorder (which can switch to the screen), one separate
 * screen capture and one audio recorder. Every packet they produce goes to the listener set last.
 * Start results are 0 on success, or the negative code of the failing part.
 */
public class CaptureManager {

    public interface OnDataCapturedListener {
        void onVideoDataCaptured(byte[] data);

        void onAudioDataCaptured(byte[] data);
    }

    private static final CaptureManager sInstance = new CaptureManager();

    private OnDataCapturedListener mListener;
    private XTBaseCamera mCamera;
    private XTBaseCamera mScreenCamera;
    private XTAudioRecorder mAudioRecorder;

    private CaptureManager() {
    }

    public static CaptureManager getInstance() {
        return sInstance;
    }

    public synchronized void setOnDataCapturedListener(OnDataCapturedListener listener) {
        mListener = listener;
        if (mCamera != null) {
            mCamera.setOnDataCapturedListener(listener);
        }
        if (mScreenCamera != null) {
            mScreenCamera.setOnDataCapturedListener(listener);
        }
        if (mAudioRecorder != null) {
            mAudioRecorder.setOnDataCapturedListener(listener);
        }
    }

    /*=========================== Video ===========================*/

    public synchronized int startCaptureVideo(XTBaseCamera.BaseBuilder builder, IStartVideoRecorderFailedCallBack callBack) {
        if (mCamera == null) {
            mCamera = builder.build();
        } else {
            mCamera.stopStream();
            mCamera.reset(builder);
        }
        mCamera.setOnDataCapturedListener(mListener);
        int result = mCamera.startStream(callBack);
        Logger.d("startCaptureVideo result = %d", result);
        return result == StartVideoRecorderResult.INIT_SUCCEED ? StartVideoRecorderResult.SUCCEED : result;
    }

    public synchronized void pauseCaptureVideo() {
        if (mCamera != null) {
            mCamera.pauseStream();
        }
    }

    public synchronized void resumeCaptureVideo() {
        if (mCamera != null) {
            mCamera.resumeStream();
        }
    }

    public synchronized void stopCaptureVideo() {
        if (mCamera != null) {
            mCamera.stopStream();
        }
    }

    public synchronized boolean canSwitchCamera() {
        return mCamera != null && mCamera.canSwitchCamera();
    }

    public synchronized void switchCamera(int cameraFacing) {
        if (mCamera != null) {
            mCamera.switchCamera(cameraFacing);
        }
    }

    public synchronized void switchCamera(int cameraFacing, MediaProjection mediaProjection) {
        if (mCamera != null) {
            mCamera.switchCamera(cameraFacing, mediaProjection);
        }
    }

    public synchronized void switchCamera(int cameraFacing, int videoWidth, int videoHeight) {
        if (mCamera != null) {
            mCamera.switchCamera(cameraFacing, videoWidth, videoHeight);
        }
    }

    /*=========================== Screen ===========================*/

    /**
     * Captures the screen through its own XTCamera in screen mode, hardware encoded. The display
     * name, dpi and key frame interval are XTCamera's own ("ScreenCapture", 1, 1 s).
     */
    public synchronized boolean startScreenCapture(MediaProjection mediaProjection, String name, int width, int height,
                                                   int dpi, int bitRate, int frameRate, int iFrameInterval) {
        stopScreenCapture();
        mScreenCamera = new XTCamera.Builder()
                .setCameraFacing(XTBaseCamera.SCREEN_CAPTURE)
                .setVideoWidth(width)
                .setVideoHeight(height)
                .setBitRate(bitRate)
                .setFrameRate(frameRate)
                .setLandscape(true)
                .build();
        // Hands the projection over; the facing is already SCREEN_CAPTURE, so nothing restarts.
        mScreenCamera.switchCamera(XTBaseCamera.SCREEN_CAPTURE, mediaProjection);
        mScreenCamera.setOnDataCapturedListener(mListener);
        int result = mScreenCamera.startStream();
        Logger.d("startScreenCapture %s result = %d", name, result);
        return result == StartVideoRecorderResult.INIT_SUCCEED;
    }

    public synchronized void stopScreenCapture() {
        if (mScreenCamera != null) {
            mScreenCamera.release();
            mScreenCamera = null;
        }
    }

    /*=========================== Audio ===========================*/

    /**
     * @param format 0 AAC, 1 G.711 A-law ({@code XTTypes.XTAudioFormat})
     */
    public synchronized int startCaptureAudio(int format, int sampleRate, int channel, IStartAudioRecorderFailedCallBack callBack) {
        if (mAudioRecorder == null) {
            mAudioRecorder = new XTAudioRecorder();
        } else if (mAudioRecorder.isCapturing()) {
            // Closes the running encoder; init alone would only close the one it has just made.
            mAudioRecorder.stopStream();
        }
        mAudioRecorder.setOnDataCapturedListener(mListener);
        // init gives 1 on success and a negative code otherwise.
        int result = mAudioRecorder.init(format, sampleRate, channel);
        if (result != 1) {
            Logger.e("startCaptureAudio init failed: %d", result);
            return result;
        }
        mAudioRecorder.startStream(callBack);
        return 0;
    }

    public synchronized void pauseCaptureAudio() {
        if (mAudioRecorder != null) {
            mAudioRecorder.pauseStream();
        }
    }

    public synchronized void resumeCaptureAudio() {
        if (mAudioRecorder != null) {
            mAudioRecorder.resumeStream();
        }
    }

    public synchronized void stopCaptureAudio() {
        if (mAudioRecorder != null) {
            mAudioRecorder.stopStream();
        }
    }

    /**
     * Stops every capture and ends their threads; the next start builds them anew.
     */
    public synchronized void release() {
        if (mCamera != null) {
            mCamera.release();
            mCamera = null;
        }
        stopScreenCapture();
        if (mAudioRecorder != null) {
            mAudioRecorder.release();
            mAudioRecorder = null;
        }
    }
}
