/*
 * Pauses the SDK audio player after logging, on the IO dispatcher; the top-level function just
 * builds the task and runs it.
 */
package com.aldavia.cloud.meeting.viewmodel

import com.orhanobut.logger.Logger
import com.xt.sdk.XTSDK
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PauseAudioPlayerTask() {
    suspend fun run(): Unit = withContext(Dispatchers.IO) {
        Logger.i("[MeetingMedia] pauseAudioPlayer")
        XTSDK.getInstance().mediaInstance.pauseAudioPlayer()
    }
}

suspend fun pauseAudioPlayerWork() = PauseAudioPlayerTask().run()
