/*
 * Switches the SDK video recorder to the camera at cameraIndex, running the call on the IO
 * dispatcher.
 */
package com.aldavia.cloud.meeting.viewmodel

import com.xt.sdk.XTSDK
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun VideoCallActivityViewModel.switchVideoRecorder(cameraIndex: Int) {
    withContext(Dispatchers.IO) {
        XTSDK.getInstance().mediaInstance.switchVideoRecorder(cameraIndex)
    }
}
