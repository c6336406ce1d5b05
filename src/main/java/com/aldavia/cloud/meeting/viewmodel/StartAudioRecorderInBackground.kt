/*
 * Starts the SDK audio recorder on an IO thread, reporting codes through
 * _startAudioRecorderResult.
 */
package com.aldavia.cloud.meeting.viewmodel

import com.orhanobut.logger.Logger
import com.xt.sdk.XTSDK
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 在IO线程开启录音，开启失败时回调结果码
suspend fun startAudioRecorderWork(vm: MeetingActivityViewModel) = with(vm) {
    withContext(Dispatchers.IO) {
        Logger.i("[MeetingMedia] startAudioRecorder")
        // The return code and any later callback code both post to this same field.
        _startAudioRecorderResult.postValue(XTSDK.getInstance().mediaInstance.startAudioRecorder { code ->
            _startAudioRecorderResult.postValue(code)
        })
    }
}
