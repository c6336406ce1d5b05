/*
 * Replies to the message with the given ID using the chosen button text.
 */
package com.aldavia.cloud.meeting.viewmodel

import com.xt.sdk.XTSDK
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 回复消息
 */
suspend fun replyShowMessage(msgId: String, buttonText: String) {
    // Runs on the IO dispatcher.
    withContext(Dispatchers.IO) {
        XTSDK.getInstance().businessInstance.replyShowMessage(msgId,buttonText)
    }
}
