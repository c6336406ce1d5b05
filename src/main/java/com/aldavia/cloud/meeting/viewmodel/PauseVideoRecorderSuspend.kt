/*
 * Pauses the SDK's video recorder on the caller's thread, logging before and after the call to
 * bracket it.
 */
package com.aldavia.cloud.meeting.viewmodel

import com.orhanobut.logger.Logger
import com.xt.sdk.XTSDK

internal fun pauseVideoRecorderSuspend() {
    Logger.i("viewModel start pauseVideoRecorder")
    XTSDK.getInstance().mediaInstance.pauseVideoRecorder()
    Logger.i("viewModel end pauseVideoRecorder")
}
