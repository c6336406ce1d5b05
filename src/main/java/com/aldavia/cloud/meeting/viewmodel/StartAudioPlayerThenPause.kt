/*
 * Runs startAudioPlayerThenPauseOnIo on Dispatchers.IO, keeping the start-then-pause sequence off
 * the caller's thread.
 */
package com.aldavia.cloud.meeting.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun startAudioPlayerThenPauseWork() = withContext(Dispatchers.IO) {
    startAudioPlayerThenPauseOnIo()
}
