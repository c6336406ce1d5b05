/*
 * Switches the SDK video recorder to a camera index, passing back the SDK's integer result.
 */
package com.aldavia.cloud.meeting.viewmodel

import com.xt.sdk.XTSDK

suspend fun switchVideoRecorderSuspend(cameraIndex: Int) : Int {
    return XTSDK.getInstance().mediaInstance.switchVideoRecorder(cameraIndex)
}
