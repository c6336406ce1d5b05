package com.xt.sdk;

public interface IXTCallback
{
    /**
     * 登录成功、失败回调
     *
     * @param errCode
     * @param errMsg
     */
    void onLoginSuccess(int errCode, String errMsg);

    /**
     * Counterpart of onLoginSuccess, with the same error code and message pair.
     */
    void onLoginFail(int errCode, String errMsg);

    /**
     * 返回视频数据
     *
     * @param videoStreamID 视频流ID
     * @param videoFrame 视频帧
     * @param videoType
     * @param keyFrameType
     * @param videoFrameLen 视频帧长度
     */
    void onVideoReceived(String videoStreamID, byte[] videoFrame, int videoType, int keyFrameType, int videoFrameLen);

    /**
     * Unlike onVideoReceived, the frame is already decoded and is described by width, height and
     * pixelFormat.
     */
    void onDecodedVideoReceived(String videoStreamID, byte[] videoFrame, int width, int height, int videoFrameLen, int pixelFormat);

    /**
     * 返回音频数据
     *
     * @param audioStreamID 音频流ID
     * @param audioFrame 音频帧
     * @param audioFrameLen 音频帧长度
     */
    void onAudioReceived(String audioStreamID, byte[] audioFrame, int audioFrameLen, int samplingFrequency, int channels);

    /**
     * Decoded counterpart of onAudioReceived.
     */
    void onDecodedAudioReceived(String audioStreamID, int sampleRate, int channels, int bytesPerSample, byte[] audioFrame, int audioFrameLen);

    void onMessageReceived(int msgType, String msg);
}
