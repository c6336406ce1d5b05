/*
 * Runs the SDK's cancelMultiSpeakerByChairman call on the IO dispatcher, passing the conference id
 * and member id list through unchanged.
 */
package com.aldavia.cloud.meeting.viewmodel

import com.xt.sdk.XTSDK
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun cancelMultiSpeakerByChairmanWork(
    conferenceId: String, memberIDs: List<String>
) {
    withContext(Dispatchers.IO) {
        XTSDK.getInstance().businessInstance.cancelMultiSpeakerByChairman(conferenceId, memberIDs)
    }
}
