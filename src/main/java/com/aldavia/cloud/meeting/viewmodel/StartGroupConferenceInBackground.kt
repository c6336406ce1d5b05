/*
 * Asks the SDK, on an IO thread, to start the view model's group conference.
 */
package com.aldavia.cloud.meeting.viewmodel

import com.xt.sdk.XTSDK
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun startGroupConferenceWork(vm: MeetingActivityViewModel) = with(vm) {
    withContext(Dispatchers.IO) {
        // The flag passed is the inverse of allMute.
        XTSDK.getInstance().businessInstance.startGroupConferenceForAck(groupId, !allMute)
    }
}
