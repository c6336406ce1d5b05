package com.aldavia.cloud.meeting.viewmodel

import com.orhanobut.logger.Logger
import com.xt.sdk.XTSDK

/**
 * Runs on the calling thread; startAudioPlayerWork moves it to Dispatchers.IO.
 */
fun startAudioPlayerOnIo() {
    Logger.i("[MeetingMedia] startAudioPlayer")
    XTSDK.getInstance().mediaInstance.startAudioPlayer()
}
