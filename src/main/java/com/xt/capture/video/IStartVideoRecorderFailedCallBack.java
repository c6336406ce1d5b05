package com.xt.capture.video;

/**
 * 开启视频捕获失败回调，调用startStream(IStartVideoRecorderFailedCallBack failedCallBack)时传入
 */
public interface IStartVideoRecorderFailedCallBack {

    /**
     * @param failedCode 错误码  {@link StartVideoRecorderResult}
     */
    void onFailed(int failedCode);
}
