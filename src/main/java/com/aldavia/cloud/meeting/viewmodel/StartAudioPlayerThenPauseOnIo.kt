/*
 * Starts the SDK audio player, then immediately pauses it, logging each step, all on the calling
 * thread.
 */
package com.aldavia.cloud.meeting.viewmodel

import com.orhanobut.logger.Logger
import com.xt.sdk.XTSDK

fun startAudioPlayerThenPauseOnIo() {
    Logger.i("[MeetingMedia] startAudioPlayer")
    XTSDK.getInstance().mediaInstance.startAudioPlayer()
    Logger.i("[MeetingMedia] pauseAudioPlayer")
    XTSDK.getInstance().mediaInstance.pauseAudioPlayer()
}
