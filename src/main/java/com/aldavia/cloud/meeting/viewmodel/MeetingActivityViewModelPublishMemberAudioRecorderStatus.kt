/*
 * Reports the audio recorder open flag for the listed conference members.
 */
package com.aldavia.cloud.meeting.viewmodel

import com.xt.sdk.XTSDK
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 发布本地终端的 录制音频状态到服务器
 */
suspend fun publishMemberAudioRecorderStatus(conferenceId: String, memberIDs: MutableList<String>, isOpened: Boolean) {
    // Any exception from the SDK call propagates to the suspended caller.
    withContext(Dispatchers.IO) {
        XTSDK.getInstance().businessInstance.publishMemberAudioRecorderStatus(conferenceId, memberIDs, isOpened)
    }
}
