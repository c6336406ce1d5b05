package com.aldavia.cloud.meeting.viewmodel

import com.xt.sdk.XTSDK
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Starts the group conference of this view model; audio is enabled unless everyone is muted.
 */
suspend fun SFUMeetingActivityViewModel.startGroupConferenceWork() {
    // groupId and allMute are read on the IO thread when the block runs.
    withContext(Dispatchers.IO) {
        XTSDK.getInstance().businessInstance.startGroupConferenceForAck(groupId, !allMute)
    }
}
