/*
 * Runs stopTimed on the IO dispatcher, then calls callback back in the caller's context.
 */
package com.aldavia.cloud.meeting.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun VideoCallActivityViewModel.stop(callback: () -> Unit) {
    withContext(Dispatchers.IO) {
        stopTimed()
    }
    callback()
}
