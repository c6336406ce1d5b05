package com.aldavia.cloud.meeting.viewmodel

import com.orhanobut.logger.Logger
import com.xt.sdk.XTSDK

/**
 * Runs on the calling thread; resumeAudioRecorderWork moves it to Dispatchers.IO.
 */
fun resumeAudioRecorderOnIo() {
    Logger.i("[MeetingMedia] resumeAudioRecorder")
    XTSDK.getInstance().mediaInstance.resumeAudioRecorder()
}
