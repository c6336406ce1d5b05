/*
 * Passes the listed member IDs to the SDK as the conference's multiple speakers, running on the IO
 * dispatcher.
 */
package com.aldavia.cloud.meeting.viewmodel

import com.xt.sdk.XTSDK
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun setMultiSpeakerByChairman(conferenceId: String, memberIDs: List<String>) {
    withContext(Dispatchers.IO) {
        val sdk = XTSDK.getInstance()
        sdk.businessInstance.setMultiSpeakerByChairman(conferenceId, memberIDs)
    }
}
