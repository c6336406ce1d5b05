/*
 * Runs resumeAudioRecorderOnIo on Dispatchers.IO so the caller suspends rather than blocking.
 */
package com.aldavia.cloud.meeting.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun resumeAudioRecorderWork() = withContext(Dispatchers.IO) {
    resumeAudioRecorderOnIo()
}
