/*
 * Passes a conference ID and a list of member IDs to the SDK's cancelMultiSpeakerByChairman call,
 * run on the IO dispatcher.
 */
package com.aldavia.cloud.meeting.viewmodel

import com.xt.sdk.XTSDK
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SFUMeetingActivityViewModel.cancelMultiSpeakerByChairman(conferenceId: String, memberIDs: List<String>) {
    withContext(Dispatchers.IO) {
        XTSDK.getInstance().businessInstance.cancelMultiSpeakerByChairman(conferenceId, memberIDs)
    }
}
