/*
 * Stops only the audio recorder, running the blocking SDK call on the IO dispatcher.
 */
package com.aldavia.cloud.meeting.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun VideoCallActivityViewModel.stopAudioRecorder() {
    withContext(Dispatchers.IO) {
        stopAudioRecorderBlock()
    }
}
