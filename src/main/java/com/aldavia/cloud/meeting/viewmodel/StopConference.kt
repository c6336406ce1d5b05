/*
 * Ends or leaves a conference through the SDK business instance, running the call on the IO
 * dispatcher.
 */
package com.aldavia.cloud.meeting.viewmodel

import com.orhanobut.logger.Logger
import com.xt.sdk.XTSDK
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun stopConferenceWork(conferenceID: String, isChairman: Boolean, isConferenceOver: Boolean) {
    withContext(Dispatchers.IO) {
        val businessInstance = XTSDK.getInstance().businessInstance
        val result = businessInstance.stopConference(conferenceID, isChairman, isConferenceOver)
        // The result is only logged, so callers cannot tell whether the stop succeeded.
        Logger.i("stopConference result = $result")
    }
}
