package com.aldavia.cloud.meeting.viewmodel

import com.orhanobut.logger.Logger
import com.xt.sdk.XTSDK

/**
 * Runs on the calling thread; resumeVideoRecorderWork moves it to Dispatchers.IO.
 */
fun resumeVideoRecorderOnIo() {
    Logger.i("[MeetingMedia] resumeVideoRecorder")
    XTSDK.getInstance().mediaInstance.resumeVideoRecorder()
}
