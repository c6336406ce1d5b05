/*
 * Removes the given member IDs from a conference through the SDK's business instance.
 */
package com.aldavia.cloud.meeting.viewmodel

import com.xt.sdk.XTSDK
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun removeMemberFromConferenceWork(conferenceId: String, memberIDs: List<String>) {
    // Suspends the caller while the SDK call runs on the IO dispatcher.
    withContext(Dispatchers.IO) {
        val sdk = XTSDK.getInstance()
        sdk.businessInstance.removeMemberFromConference(conferenceId, memberIDs)
    }
}
