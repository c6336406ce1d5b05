/*
 * Suspends the caller while resumeAudioPlayerOnIo runs on Dispatchers.IO, returning its result.
 */
package com.aldavia.cloud.meeting.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun resumeAudioPlayerWork()= withContext(Dispatchers.IO) {
    resumeAudioPlayerOnIo()
}
