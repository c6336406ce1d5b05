/*
 * Stops only camera capture, on the IO dispatcher. Unlike `stopMeetingWork`, it leaves
 * `isVideoRecorderRunning` unchanged.
 */
package com.aldavia.cloud.meeting.viewmodel

import com.orhanobut.logger.Logger
import com.xt.sdk.XTSDK
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun stopVideoRecorderWork() {
    withContext(Dispatchers.IO) {
        Logger.i("[MeetingMedia] stopVideoRecorder")
        XTSDK.getInstance().mediaInstance.stopVideoRecorder()
    }
}
