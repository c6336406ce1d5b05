/*
 * Resumes the SDK video recorder on the caller's dispatcher, logging before and after the call.
 */
package com.aldavia.cloud.meeting.viewmodel

import com.orhanobut.logger.Logger
import com.xt.sdk.XTSDK

suspend fun resumeVideoRecorderSuspend() {
    Logger.i("viewModel start resumeVideoRecorder")
    val sdk = XTSDK.getInstance()
    sdk.mediaInstance.resumeVideoRecorder()
    Logger.i("viewModel end resumeVideoRecorder")
}
