/*
 * Logs, then stops the SDK audio recorder on the calling thread; stopAudioRecorder invokes it on
 * IO.
 */
package com.aldavia.cloud.meeting.viewmodel

import com.orhanobut.logger.Logger
import com.xt.sdk.XTSDK

internal fun VideoCallActivityViewModel.stopAudioRecorderBlock() {
    Logger.d("[VideoCallMedia] stopAudioRecorder")
    XTSDK.getInstance().mediaInstance.stopAudioRecorder()
}
