/*
 * Stops the SDK audio player on the IO dispatcher, and the caller suspends until it returns.
 */
package com.aldavia.cloud.meeting.viewmodel

import com.xt.sdk.XTSDK
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun stopAudioPlayerSuspend() {
    withContext(Dispatchers.IO) {
        XTSDK.getInstance().mediaInstance.stopAudioPlayer()
    }
}
