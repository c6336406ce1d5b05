/*
 * Sends the button text as the reply to message msgId through the SDK business instance, running
 * the call on Dispatchers.IO until it returns.
 */
package com.aldavia.cloud.meeting.viewmodel

import com.xt.sdk.XTSDK
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun replyShowMessage(msgId: String, buttonText: String) {
    withContext(Dispatchers.IO) {
        XTSDK.getInstance().getBusinessInstance().replyShowMessage(msgId, buttonText)
    }
}
