/*
 * Starts camera capture into the given SurfaceTexture through the SDK media instance, using
 * settings from the view model and stored preferences. The settings are built on the caller's
 * dispatcher, and only the start call runs on IO. The start call's return value and any error code
 * from the failure callback both go to the same result holder.
 */
package com.aldavia.cloud.meeting.viewmodel

import android.graphics.SurfaceTexture
import com.orhanobut.logger.Logger
import com.xt.capture.video.IStartVideoRecorderFailedCallBack
import com.xt.sdk.XTSDK
import com.xt.sdk.XTTypes
import com.aldavia.cloud.meeting.util.SpUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun startVideoRecorderWork(vm: MeetingActivityViewModel, st: SurfaceTexture, cameraIndex: Int, isLandscape: Boolean) = with(vm) {
    // Capture settings come from the stored preferences, with defaults
    val videoInfo = XTTypes.XTVideoInfo()
    videoInfo.surfaceTexture = st
    videoInfo.cameraIndex = cameraIndex
    // Unset preferences fall back to 1024 kbps at 1280x720.
    videoInfo.kbpsBitRate = SpUtils.instance.getValue("BIT_RATE", 1024)
    videoInfo.width = SpUtils.instance.getValue("RESOLUTION_WIDTH", 1280)
    videoInfo.height = SpUtils.instance.getValue("RESOLUTION_HEIGHT", 720)
    videoInfo.enableHardEncode = enableHardEncode.also { Logger.i("enableHardEncode = $it") }
    videoInfo.isLandscape = isLandscape
    // Scaling is enabled exactly when the capture is landscape.
    videoInfo.enableScale = isLandscape
    withContext(Dispatchers.IO) {
        Logger.i("[MeetingMedia] startVideoRecorder")
        _startVideoRecorderResult.postValue(
            XTSDK.getInstance().getMediaInstance().startVideoRecorder(
                videoInfo,
                object : IStartVideoRecorderFailedCallBack {
                    override fun onFailed(errorCode: Int) {
                        _startVideoRecorderResult.postValue(errorCode)
                    }

                })
        )
    }
}
