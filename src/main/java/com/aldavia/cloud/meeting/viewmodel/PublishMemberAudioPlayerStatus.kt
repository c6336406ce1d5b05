/*
 * Publishes the audio player open or closed flag for the listed conference members, suspending the
 * caller while the SDK call runs on Dispatchers.IO.
 */
package com.aldavia.cloud.meeting.viewmodel

import com.xt.sdk.XTSDK
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun publishMemberAudioPlayerStatusWork(
    conferenceId: String,
    memberIDs: List<String>,
    isOpened: Boolean
): Unit = withContext(Dispatchers.IO) {
    XTSDK.getInstance()
        .businessInstance
        .publishMemberAudioPlayerStatus(conferenceId, memberIDs, isOpened)
}
