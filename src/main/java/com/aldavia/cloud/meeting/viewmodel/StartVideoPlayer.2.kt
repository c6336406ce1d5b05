/*
 * Starts SDK video playback on the given surface on the IO dispatcher and returns
 * startVideoPlayer's Int result unchanged.
 */
package com.aldavia.cloud.meeting.viewmodel

import android.view.Surface
import com.xt.sdk.XTSDK
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun startVideoPlayerSuspend(surface: Surface): Int {
    return withContext(Dispatchers.IO) {
        XTSDK.getInstance().mediaInstance.startVideoPlayer(surface)
    }
}
