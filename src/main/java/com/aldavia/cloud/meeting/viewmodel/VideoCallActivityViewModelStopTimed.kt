/*
 * Runs stopMeasureBlock on the IO dispatcher and logs how many milliseconds the four stops took,
 * timed from before the context switch.
 */
package com.aldavia.cloud.meeting.viewmodel

import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun VideoCallActivityViewModel.stopTimed() {
    Logger.i("[VideoCallMedia] stop start")
    val start = System.currentTimeMillis()
    withContext(Dispatchers.IO) {
        stopMeasureBlock()
    }
    Logger.i("[VideoCallMedia] stop end use ${System.currentTimeMillis() - start}")
}
