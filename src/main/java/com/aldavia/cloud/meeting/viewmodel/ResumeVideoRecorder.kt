/*
 * Shifts resumeVideoRecorderOnIo, which logs and calls the SDK, onto Dispatchers.IO.
 */
package com.aldavia.cloud.meeting.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun resumeVideoRecorderWork() = withContext(Dispatchers.IO) {
    resumeVideoRecorderOnIo()
}
