/*
 * Resumes the SDK audio recorder directly on the caller's dispatcher.
 */
package com.aldavia.cloud.meeting.viewmodel

import com.xt.sdk.XTSDK

suspend fun resumeAudioRecorderSuspend() {
    val sdk = XTSDK.getInstance()
    sdk.mediaInstance.resumeAudioRecorder()
}
