/*
 * Pauses the SDK video recorder after logging, on the IO dispatcher; the top-level function just
 * builds the task and runs it.
 */
package com.aldavia.cloud.meeting.viewmodel

import com.orhanobut.logger.Logger
import com.xt.sdk.XTSDK
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PauseVideoRecorderTask() {
    suspend fun run(): Unit = withContext(Dispatchers.IO) {
        Logger.i("[MeetingMedia] pauseVideoRecorder")
        XTSDK.getInstance().mediaInstance.pauseVideoRecorder()
    }
}

suspend fun pauseVideoRecorderWork() = PauseVideoRecorderTask().run()
