/*
 * Repeatedly publishes the scene's live conference state through the SDK on the IO dispatcher
 * while the view model marks this user as chairman.
 */
package com.aldavia.cloud.meeting.viewmodel

import com.xt.sdk.XTSDK
import kotlinx.coroutines.delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class PublishConferenceLivingByChairmanTask(private val model: MeetingActivityViewModel, private val sceneID: String) {

    /**
     * run suspends until the role is lost or the coroutine is cancelled, so it needs its own
     * coroutine; isChairman is checked only between publishes.
     */
    suspend fun run() = withContext(Dispatchers.IO) {
        // Re-publish every 5 seconds for as long as this user is chairman
        while (isActive && model.isChairman) {
            XTSDK.getInstance().businessInstance.publishConferenceLivingByChairman(sceneID)
            delay(5000)
        }
    }
}

suspend fun publishConferenceLivingByChairmanWork(model: MeetingActivityViewModel, sceneID: String) =
    PublishConferenceLivingByChairmanTask(model, sceneID).run()
