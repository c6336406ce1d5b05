package com.xt.capture.audio;

/**
 * 开启音频捕获失败回调，调用 XTAudioRecorder.startStream(IStartAudioRecorderFailedCallBack) 时传入
 */
public interface IStartAudioRecorderFailedCallBack {

    /**
     * @param failedCode 错误码: -5 长时间读不到音频数据, -6 读取异常, -7 开启录音失败
     */
    void onFailed(int failedCode);
}
