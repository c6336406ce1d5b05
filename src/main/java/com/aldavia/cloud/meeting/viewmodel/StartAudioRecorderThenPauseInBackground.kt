/*
 * Starts the SDK audio recorder on an IO thread, then pauses it at once, posting result codes to
 * _startAudioRecorderResult.
 */
package com.aldavia.cloud.meeting.viewmodel

import com.orhanobut.logger.Logger
import com.xt.sdk.XTSDK
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 需要将录音状态由开启修改为暂停
suspend fun startAudioRecorderThenPauseWork(vm: MeetingActivityViewModel) = with(vm) {
    withContext(Dispatchers.IO) {
        Logger.i("[MeetingMedia] startAudioRecorder")
        _startAudioRecorderResult.postValue(XTSDK.getInstance().mediaInstance.startAudioRecorder { code ->
            _startAudioRecorderResult.postValue(code)
        })

        // 开启录音后暂停
        Logger.i("[MeetingMedia] pauseAudioRecorder")
        // Runs once start returns, whatever its code, so even a failed start is followed by a
        // pause.
        XTSDK.getInstance().mediaInstance.pauseAudioRecorder()
    }
}
