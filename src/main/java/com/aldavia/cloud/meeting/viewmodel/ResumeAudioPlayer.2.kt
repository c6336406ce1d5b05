/*
 * Resumes the SDK audio player directly on the caller's dispatcher.
 */
package com.aldavia.cloud.meeting.viewmodel

import com.xt.sdk.XTSDK

suspend fun resumeAudioPlayerSuspend() {
    val sdk = XTSDK.getInstance()
    sdk.mediaInstance.resumeAudioPlayer()
}
