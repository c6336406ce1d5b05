/*
 * Fronts capture and playback of audio and video, choosing on each call between native methods and
 * the Java CaptureManager or MediaManager according to flags in the XTSDK singleton's config.
 * Recording follows enableNativeRecorder, video playback follows enableMediaCodecPlayerForVideo,
 * and audio playback follows enableJavaAudioPlayer, so a start and its matching pause, resume or
 * stop reach the same back end only while that flag stays unchanged. On the Java capture path one
 * shared listener forwards every captured video or audio buffer to XTSDK for upload. Methods that
 * consult the config return -1, false or nothing while it is unset.
 */
package com.xt.sdk;

import android.media.AudioManager;
import android.media.projection.MediaProjection;
import android.util.Log;
import android.view.Surface;

import com.xt.capture.CaptureManager;
import com.xt.capture.audio.IStartAudioRecorderFailedCallBack;
import com.xt.capture.play.MediaManager;
import com.xt.capture.video.IStartVideoRecorderFailedCallBack;
import com.xt.capture.video.XTCamera;

public class XTMedia {

    private String TAG = XTMedia.class.getName();
    /**
     * The constructor replaces this default; the id keys the GL render that the surface-only
     * startVideoPlayer creates and the no-argument stopVideoPlayer destroys when the MediaCodec
     * player is off.
     */
    private String mSurfaceId = "XTMedia";

    public XTMedia() {
        // Object's default toString combines the class name and identity hash, giving each
        // instance its own surface id instead of the shared default.
        mSurfaceId = this.toString();
    }

    /**
     * Registered on CaptureManager before every Java-path start of camera, microphone or screen
     * capture; it passes each captured array straight to XTSDK's upload methods.
     */
    private final CaptureManager.OnDataCapturedListener mOnDataListener = new CaptureManager.OnDataCapturedListener() {
        @Override
        public void onVideoDataCaptured(byte[] data) {
            XTSDK.getInstance().uploadVideoData(data);
        }

        @Override
        public void onAudioDataCaptured(byte[] data) {
            XTSDK.getInstance().uploadAudioData(data);
        }
    };

    /**
     * 启动视频录制；Java 采集的数据经 onVideoDataCaptured 回调后上传
     *
     * @param videoInfo
     * @return
     */
    public int startVideoRecorder(XTTypes.XTVideoInfo videoInfo) {
        // The config is read from the XTSDK singleton at every step; without it no back end can be
        // chosen, so -1 is returned.
        if (XTSDK.getInstance().getConfig() == null) {
            Log.e(TAG, "config is null");
            return -1;
        }
        // With the native recorder, videoInfo goes to native code unchanged and its result is
        // returned; the surface checks below apply only to Java capture.
        if (XTSDK.getInstance().getConfig().enableNativeRecorder) {
            //jniCall
            return native_startVideoRecorder(videoInfo);
        } else {
            // Java capture needs a preview target, and either a SurfaceHolder or a SurfaceTexture
            // is enough.
            if (videoInfo.cameraSurfaceHolder == null && videoInfo.surfaceTexture == null) {
                Log.e(TAG, "startVideoRecorder videoInfo.cameraSurfaceHolder == null, please set cameraSurfaceHolder");
                return -1;
            } else {
                // MDVC is turned on only when the configured encode payload is one of the two MDVC
                // constants; a missing payloadInfo leaves it off.
                boolean enableMDVC = false;
                if (XTSDK.getInstance().getConfig().payloadInfo != null) {
                    int payload = XTSDK.getInstance().getConfig().payloadInfo.encodeVideoPayload;
                    if (payload == XTTypes.XTPayloadValue.VIDEO_MDVC_H264_103 || payload == XTTypes.XTPayloadValue.VIDEO_MDVC_H265_104) {
                        enableMDVC = true;
                    }
                }
                // The listener is set before capture starts so the first captured frames already
                // reach XTSDK.
                CaptureManager.getInstance().setOnDataCapturedListener(mOnDataListener);
                // The bit rate is given in kbps and multiplied by 1024, so a kbpsBitRate of 512
                // becomes 524288; cameraIndex selects the camera facing.
                XTCamera.Builder builder = (XTCamera.Builder) new XTCamera.Builder()
                        .setPreviewHolder(videoInfo.cameraSurfaceHolder)
                        .setSurfaceTexture(videoInfo.surfaceTexture)
                        .setCameraFacing(videoInfo.cameraIndex)
                        .setVideoWidth(videoInfo.width)
                        .setVideoHeight(videoInfo.height)
                        .setFrameRate(videoInfo.fps)
                        .setQP(videoInfo.qp)
                        .setBitRate(videoInfo.kbpsBitRate * 1024)
                        .setHardEncodeMode(videoInfo.enableHardEncode)
                        .setEnableMDVC(enableMDVC)
                        .setEnableScale(videoInfo.enableScale)
                        .setLandscape(videoInfo.isLandscape);
                CaptureManager.getInstance().startCaptureVideo(builder, null);
            }
        }
        // Reached once the Java start has been requested, so this 0 does not reflect what
        // startCaptureVideo reported.
        return 0;
    }

    /**
     * Follows the overload above, but returns -2 for a missing preview target, hands the callback
     * to CaptureManager and returns startCaptureVideo's own result.
     */
    public int startVideoRecorder(XTTypes.XTVideoInfo videoInfo, IStartVideoRecorderFailedCallBack callBack) {
        if (XTSDK.getInstance().getConfig() == null) {
            Log.e(TAG, "config is null");
            return -1;
        }
        if (XTSDK.getInstance().getConfig().enableNativeRecorder) {
            //jniCall
            return native_startVideoRecorder(videoInfo);
        } else {
            if (videoInfo.cameraSurfaceHolder == null && videoInfo.surfaceTexture == null) {
                Log.e(TAG, "startVideoRecorder videoInfo.cameraSurfaceHolder == null, please set cameraSurfaceHolder");
                return -2;
            } else {
                CaptureManager.getInstance().setOnDataCapturedListener(mOnDataListener);
                XTCamera.Builder builder = (XTCamera.Builder) new XTCamera.Builder()
                        .setPreviewHolder(videoInfo.cameraSurfaceHolder)
                        .setSurfaceTexture(videoInfo.surfaceTexture)
                        .setCameraFacing(videoInfo.cameraIndex)
                        .setVideoWidth(videoInfo.width)
                        .setVideoHeight(videoInfo.height)
                        .setFrameRate(videoInfo.fps)
                        .setQP(videoInfo.qp)
                        .setBitRate(videoInfo.kbpsBitRate * 1024)
                        .setHardEncodeMode(videoInfo.enableHardEncode)
                        .setEnableScale(videoInfo.enableScale)
                        .setLandscape(videoInfo.isLandscape);
                return CaptureManager.getInstance().startCaptureVideo(builder, callBack);
            }
        }
    }

    private native int native_startVideoRecorder(XTTypes.XTVideoInfo videoInfo);

    public void pauseVideoRecorder() {
        if (XTSDK.getInstance().getConfig() == null) {
            Log.e(TAG, "config is null");
            return;
        }
        // Pause and resume on the native path share native_enableVideoRecorder, passing false to
        // pause and true to resume.
        if (XTSDK.getInstance().getConfig().enableNativeRecorder) {
            native_enableVideoRecorder(false);
        } else {
            CaptureManager.getInstance().pauseCaptureVideo();
        }
    }

    public void resumeVideoRecorder() {
        if (XTSDK.getInstance().getConfig() == null) {
            Log.e(TAG, "config is null");
            return;
        }
        if (XTSDK.getInstance().getConfig().enableNativeRecorder) {
            native_enableVideoRecorder(true);
        } else {
            CaptureManager.getInstance().resumeCaptureVideo();
        }
    }

    public void stopVideoRecorder() {
        if (XTSDK.getInstance().getConfig() == null) {
            Log.e(TAG, "config is null");
            return;
        }
        if (XTSDK.getInstance().getConfig().enableNativeRecorder) {
            native_stopVideoRecorder();
        } else {
            CaptureManager.getInstance().stopCaptureVideo();
        }
    }

    private native void native_stopVideoRecorder();

    private native void native_enableVideoRecorder(boolean enable);

    /**
     * Also serves as the guard in switchVideoRecorder; it returns false while the config is
     * missing, so a switch then fails with -1.
     */
    public boolean canSwitchVideoRecorder() {
        if (XTSDK.getInstance().getConfig() == null) {
            Log.e(TAG, "config is null");
            return false;
        }
        if (XTSDK.getInstance().getConfig().enableNativeRecorder) {
            return native_canSwitchVideoRecorder();
        } else {
            return CaptureManager.getInstance().canSwitchCamera();
        }
    }

    private native boolean native_canSwitchVideoRecorder();

    public int switchVideoRecorder(int cameraIndex) {
        if (XTSDK.getInstance().getConfig() == null) {
            Log.e(TAG, "config is null");
            return -1;
        }
        // A switch is refused with -1 when the active back end reports nothing to switch to.
        if (!canSwitchVideoRecorder()) {
            Log.e(TAG, "switchVideoRecorder, no cameras can be switch");
            return -1;
        }
        // The native path returns native code's result; the Java path returns 0 because the
        // outcome of switchCamera is not read.
        if (XTSDK.getInstance().getConfig().enableNativeRecorder) {
            return native_switchVideoRecorder(cameraIndex);
        } else {
            CaptureManager.getInstance().switchCamera(cameraIndex);
        }
        return 0;
    }

    public int switchVideoRecorder(int cameraIndex, MediaProjection mediaProjection) {
        if (XTSDK.getInstance().getConfig() == null) {
            Log.e(TAG, "config is null");
            return -1;
        }
        if (mediaProjection == null) {
            Log.e(TAG, "mediaProjection is null");
            return -1;
        }
        // Unlike the other overloads, this one checks neither canSwitchVideoRecorder nor
        // enableNativeRecorder and always hands the projection to CaptureManager.
        CaptureManager.getInstance().switchCamera(cameraIndex, mediaProjection);
        return 0;
    }

    public int switchVideoRecorder(int cameraIndex, int width, int height) {
        if (XTSDK.getInstance().getConfig() == null) {
            Log.e(TAG, "config is null");
            return -1;
        }
        if (!canSwitchVideoRecorder()) {
            Log.e(TAG, "switchVideoRecorder, no cameras can be switch");
            return -1;
        }
        // The native path receives only cameraIndex; width and height reach only the Java
        // switchCamera.
        if (XTSDK.getInstance().getConfig().enableNativeRecorder) {
            return native_switchVideoRecorder(cameraIndex);
        } else {
            CaptureManager.getInstance().switchCamera(cameraIndex, width, height);
        }
        return 0;
    }

    /**
     * The camera source ({@link XTTypes.XTVideoRecorderType#XTVideoSource_Camera_YUV}) switches to
     * the given camera as switchVideoRecorder(int) does.
     */
    public int switchVideoRecorder(int videoRecorderType, int cameraIndex) {
        return switchVideoRecorder(cameraIndex);
    }

    private native int native_switchVideoRecorder(int cameraIndex);

    public XTTypes.XTAudioInfo getAudioInfoByPayload(int payload) {
        // Defaults are stereo, format 0 and 16 bits; each recognised payload sets the sample rate
        // and may override channel and format. For example AUDIO_PCMA_116 yields 16000 Hz, 1
        // channel, format 1, while AUDIO_AAC_122 yields 8000 Hz, 2 channels, format 0.
        int sampleRate = 0, channel = 2, format = 0, bits = 16;
        // The PCMA constants set format 1 and the AAC constants leave it at 0; within each family
        // the rates 8000, 16000, 32000 and 44100 each come as a mono and a stereo payload.
        if (payload == XTTypes.XTPayloadValue.AUDIO_PCMA_8) {
            sampleRate = 8000;
            channel = 1;
            format = 1;
        } else if (payload == XTTypes.XTPayloadValue.AUDIO_PCMA_115) {
            sampleRate = 8000;
            format = 1;
        } else if (payload == XTTypes.XTPayloadValue.AUDIO_PCMA_116) {
            sampleRate = 16000;
            channel = 1;
            format = 1;
        } else if (payload == XTTypes.XTPayloadValue.AUDIO_PCMA_117) {
            sampleRate = 16000;
            format = 1;
        } else if (payload == XTTypes.XTPayloadValue.AUDIO_PCMA_118) {
            sampleRate = 32000;
            channel = 1;
            format = 1;
        } else if (payload == XTTypes.XTPayloadValue.AUDIO_PCMA_119) {
            sampleRate = 32000;
            format = 1;
        } else if (payload == XTTypes.XTPayloadValue.AUDIO_PCMA_120) {
            sampleRate = 44100;
            channel = 1;
            format = 1;
        } else if (payload == XTTypes.XTPayloadValue.AUDIO_PCMA_121) {
            sampleRate = 44100;
            format = 1;
        } else if (payload == XTTypes.XTPayloadValue.AUDIO_AAC_96) {
            sampleRate = 8000;
            channel = 1;
        } else if (payload == XTTypes.XTPayloadValue.AUDIO_AAC_122) {
            sampleRate = 8000;
        } else if (payload == XTTypes.XTPayloadValue.AUDIO_AAC_123) {
            sampleRate = 16000;
            channel = 1;
        } else if (payload == XTTypes.XTPayloadValue.AUDIO_AAC_124) {
            sampleRate = 16000;
        } else if (payload == XTTypes.XTPayloadValue.AUDIO_AAC_125) {
            sampleRate = 32000;
            channel = 1;
        } else if (payload == XTTypes.XTPayloadValue.AUDIO_AAC_126) {
            sampleRate = 32000;
        } else if (payload == XTTypes.XTPayloadValue.AUDIO_AAC_127) {
            sampleRate = 44100;
            channel = 1;
        } else if (payload == XTTypes.XTPayloadValue.AUDIO_AAC_128) {
            sampleRate = 44100;
        }
        // The sample rate stays 0 only when no branch matched, so 0 marks an unsupported payload
        // and the caller receives null.
        if (sampleRate == 0) {
            return null;
        }

        XTTypes.XTAudioInfo audioInfo = new XTTypes.XTAudioInfo();
        audioInfo.format = format;
        audioInfo.sampleRate = sampleRate;
        audioInfo.channel = channel;
        // bits is 16 for every supported payload.
        audioInfo.bits = bits;
        return audioInfo;
    }

    public int startAudioRecorder() {
        // A null callback means a start failure is not reported to any caller-supplied handler.
        return startAudioRecorder(null);
    }

    public int startAudioRecorder(IStartAudioRecorderFailedCallBack callBack) {
        // Audio also needs payloadInfo, because capture parameters come from encodeAudioPayload
        // rather than from arguments.
        if (XTSDK.getInstance().getConfig() == null || XTSDK.getInstance().getConfig().payloadInfo == null) {
            Log.e(TAG, "startAudioRecorder config is null");
            return -1;
        }

        int payload = XTSDK.getInstance().getConfig().payloadInfo.encodeAudioPayload;
        // An unsupported encode payload yields null and ends the start with -1 before either back
        // end is touched.
        XTTypes.XTAudioInfo audioInfo = getAudioInfoByPayload(payload);
        if (audioInfo == null) {
            Log.e(TAG, "startAudioRecorder failed to get audioInfo for payload=" + payload);
            return -1;
        }
        Log.d(TAG, "startAudioRecorder audioInfo=" + audioInfo.toString());

        // Native code receives the whole XTAudioInfo, bits included; the Java path passes format,
        // sample rate and channel count but not bits.
        if (XTSDK.getInstance().getConfig().enableNativeRecorder) {
            //jniCall
            return native_startAudioRecorder(audioInfo);
        } else {
            CaptureManager.getInstance().setOnDataCapturedListener(mOnDataListener);
            return CaptureManager.getInstance().startCaptureAudio(audioInfo.format, audioInfo.sampleRate, audioInfo.channel, callBack);
        }
    }

    private native int native_startAudioRecorder(XTTypes.XTAudioInfo audioInfo);

    public void pauseAudioRecorder() {
        if (XTSDK.getInstance().getConfig() == null) {
            Log.e(TAG, "config is null");
            return;
        }
        // native_enableAudioRecorder serves both pause and resume, taking false or true.
        if (XTSDK.getInstance().getConfig().enableNativeRecorder) {
            native_enableAudioRecorder(false);
        } else {
            CaptureManager.getInstance().pauseCaptureAudio();
        }
    }

    public void resumeAudioRecorder() {
        if (XTSDK.getInstance().getConfig() == null) {
            Log.e(TAG, "config is null");
            return;
        }
        if (XTSDK.getInstance().getConfig().enableNativeRecorder) {
            native_enableAudioRecorder(true);
        } else {
            CaptureManager.getInstance().resumeCaptureAudio();
        }
    }

    public void stopAudioRecorder() {
        if (XTSDK.getInstance().getConfig() == null) {
            Log.e(TAG, "config is null");
            return;
        }
        if (XTSDK.getInstance().getConfig().enableNativeRecorder) {
            //jniCall
            native_stopAudioRecorder();
        } else {
            CaptureManager.getInstance().stopCaptureAudio();
        }
    }

    private native void native_stopAudioRecorder();

    private native void native_enableAudioRecorder(boolean enable);

    public void release() {
        if (XTSDK.getInstance().getConfig() == null) {
            Log.e(TAG, "config is null");
            return;
        }
        // Only Java capture resources are released here; with the native recorder this call does
        // nothing.
        if (!XTSDK.getInstance().getConfig().enableNativeRecorder) {
            CaptureManager.getInstance().release();
        }
    }

    public void flipPicture() {
        if (XTSDK.getInstance().getConfig() == null) {
            Log.e(TAG, "config is null");
            return;
        }
        // Acts only with the native recorder; on the Java path the call returns without effect.
        if (XTSDK.getInstance().getConfig().enableNativeRecorder) {
            native_flipPicture();
        }
    }

    private native void native_flipPicture();

    public int startVideoPlayer(Surface surface) {
        XTTypes.XTConfig config = XTSDK.getInstance().getConfig();
        if (config == null) {
            Log.e(TAG, "startVideoPlayer config is null");
            return -1;
        }
        // The MediaCodec flag picks the back end; otherwise a GL render keyed by this instance's
        // mSurfaceId is started with empty extra data.
        if (config.enableMediaCodecPlayerForVideo) {
            return native_startVideoPlayer(surface);
        } else {
            return startVideoPlayer(surface, mSurfaceId, "");
        }
    }

    public int updateVideoClarity(int videoClarity) {
        // Forwards an empty surface id rather than mSurfaceId to the id-based overload.
        return updateVideoClarity("", videoClarity);
    }

    public void stopVideoPlayer() {
        XTTypes.XTConfig config = XTSDK.getInstance().getConfig();
        if (config == null) {
            Log.e(TAG, "stopVideoPlayer config is null");
            return;
        }
        // This check must see the same flag value as startVideoPlayer(Surface) so the matching
        // back end is torn down.
        if (config.enableMediaCodecPlayerForVideo) {
            native_stopVideoPlayer();
        } else {
            stopVideoPlayer(mSurfaceId);
        }
    }

    public int startAudioPlayer() {
        // STREAM_MUSIC is the default stream type.
        return startAudioPlayer(AudioManager.STREAM_MUSIC);
    }

    public int startAudioPlayer(int streamType) {
        if (XTSDK.getInstance().getConfig() == null) {
            Log.e(TAG, "startAudioPlayer config is null");
            return -1;
        }
        // streamType is used only by the Java MediaManager player; the native player takes no
        // arguments.
        if (XTSDK.getInstance().getConfig().enableJavaAudioPlayer) {
            return MediaManager.get().startPlayPCMAudio(streamType);
        } else {
            return native_startAudioPlayer();
        }
    }

    public void pauseAudioPlayer() {
        if (XTSDK.getInstance().getConfig() == null) {
            Log.e(TAG, "pauseAudioPlayer config is null");
            return;
        }
        // Native pause and resume go through enableAudioPlayer with false or true.
        if (XTSDK.getInstance().getConfig().enableJavaAudioPlayer) {
            MediaManager.get().pausePlayAudio();
        } else {
            enableAudioPlayer(false);
        }
    }

    public void resumeAudioPlayer() {
        if (XTSDK.getInstance().getConfig() == null) {
            Log.e(TAG, "resumeAudioPlayer config is null");
            return;
        }
        if (XTSDK.getInstance().getConfig().enableJavaAudioPlayer) {
            MediaManager.get().resumePlayAudio();
        } else {
            enableAudioPlayer(true);
        }
    }

    public int setPlayerVolume(int streamType) {

        return streamType;

    }

    public void stopAudioPlayer() {
        if (XTSDK.getInstance().getConfig() == null) {
            Log.e(TAG, "resumeAudioPlayer config is null");
            return;
        }
        if (XTSDK.getInstance().getConfig().enableJavaAudioPlayer) {
            MediaManager.get().stopPlayAudio();
        } else {
            native_stopAudioPlayer();
        }
    }

    public void playPCMAudio(int sampleRate, int channels, byte[] audioBuffer, int length) {
        if (XTSDK.getInstance().getConfig() == null) {
            Log.e(TAG, "resumeAudioPlayer config is null");
            return;
        }
        // Only the Java player consumes PCM here; with enableJavaAudioPlayer off the buffer is not
        // passed anywhere. Length, rate and channels go through to MediaManager unchanged.
        if (XTSDK.getInstance().getConfig().enableJavaAudioPlayer) {
            MediaManager.get().putPCMAudioData(audioBuffer, length, sampleRate, channels);
        }
    }

    private native int native_startAudioPlayer();

    private native void native_stopAudioPlayer();

    /**
     * Thin wrapper shared by pauseAudioPlayer and resumeAudioPlayer.
     */
    private void enableAudioPlayer(boolean enable) {
        native_enableAudioPlayer(enable);
    }

    private native void native_enableAudioPlayer(boolean enable);

    private native int native_startVideoPlayer(Surface surface);

    private native void native_stopVideoPlayer();

    public boolean startCaptureScreen(MediaProjection mediaProjection, XTTypes.XTScreenCaptureInfo videoInfo) {
        // Screen capture does not consult the config and always runs on the Java CaptureManager;
        // false is returned for a null projection or info.
        if (mediaProjection == null || videoInfo == null) {
            Log.e(TAG, "startCaptureScreen failed, because mediaProjection or info is null!");
            return false;
        }
        // The listener is set first so captured screen data reaches XTSDK from the start.
        CaptureManager.getInstance().setOnDataCapturedListener(mOnDataListener);
        return CaptureManager.getInstance().startScreenCapture(mediaProjection, videoInfo.virtualDisplayName, videoInfo.width, videoInfo.height, videoInfo.dpi, videoInfo.bitRate, videoInfo.frameRate, videoInfo.iFrameInterval);
    }

    public void stopCaptureScreen() {
        // Calls CaptureManager directly, without the config check the other stop methods perform.
        CaptureManager.getInstance().stopScreenCapture();
    }

    public boolean canOpenNativeCamera() {
        // Queries native code directly, regardless of enableNativeRecorder.
        return native_canOpenNativeCamera();
    }

    private native boolean native_canOpenNativeCamera();

    public int startVideoPlayer(Surface surface, String surfaceId, String surfaceExtra) {
        // Hands the surface to native_updateGLRender keyed by surfaceId; the native signature
        // takes surfaceExtra first, so the argument order differs from this method's.
        return native_updateGLRender(surfaceExtra, surface, surfaceId);
    }

    public int updateVideoPlayer(String surfaceId, String surfaceExtra) {
        // Same native call with a null surface, so only the id and extra data are supplied.
        return native_updateGLRender(surfaceExtra, null, surfaceId);
    }

    public int updateVideoClarity(String surfaceId, int videoClarity) {
        return native_updateVideoClarity(surfaceId, videoClarity);
    }

    public void stopVideoPlayer(String surfaceId) {
        // Use the same surfaceId that was given to startVideoPlayer so the matching render is
        // destroyed.
        native_destroyGLRender(surfaceId);
    }

    private native int native_updateGLRender(String surfaceExtra, Surface surface, String surfaceId);

    private native int native_updateVideoClarity(String surfaceId, int videoClarity);

    private native void native_destroyGLRender(String surfaceId);
}
