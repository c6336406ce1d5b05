/*
 * Starts camera capture into the given SurfaceTexture with the same preference-driven settings as
 * the plain start, then pauses the recorder at once. Unlike the plain start, the settings are also
 * built inside the IO block. The start result and any later failure code both go to the shared
 * result holder.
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

// Starts the recorder and pauses it right away
suspend fun startVideoRecorderThenPauseWork(vm: MeetingActivityViewModel, st: SurfaceTexture, cameraIndex: Int, isLandscape: Boolean) = with(vm) {
    withContext(Dispatchers.IO) {
        val videoInfo = XTTypes.XTVideoInfo()
        videoInfo.surfaceTexture = st
        videoInfo.cameraIndex = cameraIndex
        // Unset preferences default to 1024 kbps at 1280x720.
        videoInfo.kbpsBitRate = SpUtils.instance.getValue("BIT_RATE", 1024)
        videoInfo.width = SpUtils.instance.getValue("RESOLUTION_WIDTH", 1280)
        videoInfo.height = SpUtils.instance.getValue("RESOLUTION_HEIGHT", 720)
        videoInfo.enableHardEncode = enableHardEncode.also { Logger.i("enableHardEncode = $it") }
        videoInfo.isLandscape = isLandscape
        videoInfo.enableScale = isLandscape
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
        Logger.i("[MeetingMedia] pauseVideoRecorder")
        // This runs after startVideoRecorder returns, whatever its result, so a pause is attempted
        // even when the start failed.
        XTSDK.getInstance().getMediaInstance().pauseVideoRecorder()
    }
}
