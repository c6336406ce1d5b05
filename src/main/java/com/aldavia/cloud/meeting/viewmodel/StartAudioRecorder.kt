package com.aldavia.cloud.meeting.viewmodel

import com.xt.sdk.XTSDK

// Returns the SDK's result code.
suspend fun startAudioRecorderSuspend(): Int {
    // This runs on the caller's thread with no IO switch, and the result code is not checked here.
    val sdk = XTSDK.getInstance()
    return sdk.mediaInstance.startAudioRecorder()
}
