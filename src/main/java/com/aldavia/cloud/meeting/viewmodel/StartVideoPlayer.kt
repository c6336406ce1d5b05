/*
 * Starts SDK video playback onto the given Surface, with both the log line and the SDK call run on
 * the IO dispatcher.
 */
package com.aldavia.cloud.meeting.viewmodel

import android.view.Surface
import com.orhanobut.logger.Logger
import com.xt.sdk.XTSDK
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun startVideoPlayerWork(surface: Surface) {
    withContext(Dispatchers.IO){
        Logger.i("[MeetingMedia] startVideoPlayer")
        XTSDK.getInstance().mediaInstance.startVideoPlayer(surface)
    }
}
