package com.aldavia.cloud.meeting.viewmodel

import com.xt.sdk.XTSDK
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

// Republishes the living state every 5 seconds until the coroutine is cancelled.
internal suspend fun publishConferenceLivingByChairmanWork(sceneID: String): Unit =
    withContext(Dispatchers.IO) {
        while (isActive) {
            XTSDK.getInstance().businessInstance.publishConferenceLivingByChairman(sceneID)
            // The loop ends only through cancellation or an SDK exception. Cancellation usually
            // surfaces here as CancellationException.
            delay(5000)
        }
    }
