package com.aldavia.cloud.meeting.viewmodel

import com.xt.sdk.XTSDK

// Returns the SDK's result code.
suspend fun startAudioPlayerSuspend(): Int {
    // This runs on the caller's dispatcher, and the result code is passed through unchecked.
    val sdk = XTSDK.getInstance()
    return sdk.mediaInstance.startAudioPlayer()
}
