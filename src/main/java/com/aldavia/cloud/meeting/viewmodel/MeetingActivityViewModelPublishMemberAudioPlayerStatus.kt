/*
 * Reports the audio playback open flag for the listed members of a conference.
 */
package com.aldavia.cloud.meeting.viewmodel

import com.xt.sdk.XTSDK
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 发布本地终端的播放音频状态到服务器
 */
suspend fun publishMemberAudioPlayerStatus(conferenceId: String, memberIDs: MutableList<String>, isOpened: Boolean) {
    // Runs the SDK call on the IO dispatcher, suspending the caller until it returns.
    withContext(Dispatchers.IO) {
        XTSDK.getInstance().businessInstance.publishMemberAudioPlayerStatus(conferenceId, memberIDs, isOpened)
    }
}
