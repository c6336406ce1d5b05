/*
 * Asks the SDK to remove the given member IDs from a conference.
 */
package com.aldavia.cloud.meeting.viewmodel

import com.xt.sdk.XTSDK
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 将成员移出会议
 */
suspend fun removeMemberFromConference(conferenceId: String, memberIDs: MutableList<String>) {
    // Suspends the caller until the SDK call on IO returns.
    withContext(Dispatchers.IO) {
        XTSDK.getInstance().businessInstance.removeMemberFromConference(conferenceId, memberIDs)
    }
}
