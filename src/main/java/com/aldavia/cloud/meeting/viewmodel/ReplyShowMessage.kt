/*
 * Sends the chosen button text as the reply to message msgId through the SDK, on the IO
 * dispatcher.
 */
package com.aldavia.cloud.meeting.viewmodel

import com.xt.sdk.XTSDK
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun replyShowMessageWork(msgId: String, buttonText: String) {
    withContext(Dispatchers.IO) {
        val sdk = XTSDK.getInstance()
        sdk.businessInstance.replyShowMessage(msgId,buttonText)
    }
}
