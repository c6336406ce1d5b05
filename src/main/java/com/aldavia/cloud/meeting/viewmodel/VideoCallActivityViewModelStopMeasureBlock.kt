/*
 * Stops the SDK video recorder, audio recorder, video player and audio player in that order,
 * logging before each, all on the calling thread.
 */
package com.aldavia.cloud.meeting.viewmodel

import com.orhanobut.logger.Logger
import com.xt.sdk.XTSDK

internal fun VideoCallActivityViewModel.stopMeasureBlock() {
    Logger.d("[VideoCallMedia] stopVideoRecorder")
    XTSDK.getInstance().mediaInstance.stopVideoRecorder()
    Logger.d("[VideoCallMedia] stopAudioRecorder")
    XTSDK.getInstance().mediaInstance.stopAudioRecorder()
    Logger.d("[VideoCallMedia] stopVideoPlayer")
    XTSDK.getInstance().mediaInstance.stopVideoPlayer()
    Logger.d("[VideoCallMedia] stopAudioPlayer")
    XTSDK.getInstance().mediaInstance.stopAudioPlayer()
}
