/*
 * Wraps the SDK media stop-video-recorder call in a suspend function, logging before and after it.
 */
package com.aldavia.cloud.meeting.viewmodel

import com.orhanobut.logger.Logger
import com.xt.sdk.XTSDK

suspend fun stopVideoRecorderSuspend() {
    Logger.i("viewModel start stopVideoRecorder")
    XTSDK.getInstance().mediaInstance.stopVideoRecorder()
    Logger.i("viewModel end stopVideoRecorder")
}
