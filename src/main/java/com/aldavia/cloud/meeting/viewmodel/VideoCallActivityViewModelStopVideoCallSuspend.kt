/*
 * Asks the SDK to end a call on the IO dispatcher and returns the SDK's integer result unchanged
 * to the caller.
 */
package com.aldavia.cloud.meeting.viewmodel

import com.xt.sdk.XTSDK
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun VideoCallActivityViewModel.stopVideoCallSuspend(senderName: String, receiverID: String, receiverName: String): Int {
    return withContext(Dispatchers.IO) {
        XTSDK.getInstance().businessInstance.stopCall(senderName, receiverID, receiverName)
    }
}
