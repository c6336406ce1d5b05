/*
 * Switches the camera and then pauses video capture through the XTSDK media instance, running both
 * calls on the IO dispatcher.
 */
package com.aldavia.cloud.meeting.viewmodel

import com.orhanobut.logger.Logger
import com.xt.sdk.XTSDK
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 切换摄像头 并 暂停视频采集
 */
suspend fun switchVideoRecorderThenPauseWork(cameraIndex: Int) {
    withContext(Dispatchers.IO) {
        XTSDK.getInstance().mediaInstance.switchVideoRecorder(cameraIndex)
        Logger.i("[MeetingMedia] pauseVideoRecorder")
        // Runs after the switch, so capture is left paused on the camera just selected.
        XTSDK.getInstance().mediaInstance.pauseVideoRecorder()
    }
}
