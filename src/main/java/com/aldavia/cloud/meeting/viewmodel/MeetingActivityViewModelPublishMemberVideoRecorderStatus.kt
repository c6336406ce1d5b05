/*
 * Reports the video recorder open flag for the listed conference members.
 */
package com.aldavia.cloud.meeting.viewmodel

import com.xt.sdk.XTSDK
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 发布本地终端的 录制视频状态到服务器
 */
suspend fun publishMemberVideoRecorderStatus(conferenceId: String, memberIDs: MutableList<String>, isOpened: Boolean) {
    // Shifted to IO so the caller's thread is not held during the SDK call.
    withContext(Dispatchers.IO) {
        XTSDK.getInstance().businessInstance.publishMemberVideoRecorderStatus(conferenceId, memberIDs, isOpened)
    }
}
