/*
 * Suspends the caller while startAudioPlayerOnIo starts the SDK audio player on Dispatchers.IO.
 */
package com.aldavia.cloud.meeting.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun startAudioPlayerWork() = withContext(Dispatchers.IO) {
    startAudioPlayerOnIo()
}
