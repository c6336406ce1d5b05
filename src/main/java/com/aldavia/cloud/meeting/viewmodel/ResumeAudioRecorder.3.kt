/*
 * Resumes SDK audio recording on Dispatchers.IO, so the SDK call never runs on the caller's
 * thread.
 */
package com.aldavia.cloud.meeting.viewmodel

import com.xt.sdk.XTSDK
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun resumeAudioRecorder() {
    withContext(Dispatchers.IO) {
        XTSDK.getInstance().getMediaInstance().resumeAudioRecorder()
    }
}
