/*
 * Logs, then resumes SDK audio playback on the calling thread without switching dispatchers.
 */
package com.aldavia.cloud.meeting.viewmodel

import com.orhanobut.logger.Logger
import com.xt.sdk.XTSDK

/**
 * 恢复音频播放
 */
fun resumeAudioPlayerOnIo() {
    Logger.i("[MeetingMedia] resumeAudioPlayer")
    XTSDK.getInstance().mediaInstance.resumeAudioPlayer()
}
