package com.aldavia.cloud.meeting.viewmodel

import com.xt.sdk.XTSDK
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Returns true when the SDK reports success (0) for the call request. */
internal suspend fun VideoCallActivityViewModel.startVideoCallSuspend(senderName: String, receiverID: String, receiverName: String): Boolean {
  var result = false
  withContext(Dispatchers.IO) {
    // Only a return code of 0 counts as success; any other code yields false.
    result = XTSDK.getInstance().businessInstance.startVideoCall(senderName, receiverID, receiverName) == 0
  }
  return result
}
