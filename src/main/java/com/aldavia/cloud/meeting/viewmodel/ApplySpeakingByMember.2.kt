/*
 * Forwards a member's request to speak in a conference to the SDK's business instance on the IO
 * dispatcher.
 */
package com.aldavia.cloud.meeting.viewmodel

import com.xt.sdk.XTSDK
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SFUMeetingActivityViewModel.applySpeakingByMember(conferenceId: String) {
    withContext(Dispatchers.IO) {
        XTSDK.getInstance().businessInstance.applySpeakingByMember(conferenceId)
    }
}
