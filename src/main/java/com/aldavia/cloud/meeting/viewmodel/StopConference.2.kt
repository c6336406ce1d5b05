/*
 * Ends a conference through the SDK on the IO dispatcher, passing the ID and both flags straight
 * through.
 */
package com.aldavia.cloud.meeting.viewmodel

import com.orhanobut.logger.Logger
import com.xt.sdk.XTSDK
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 *     Desc  :结束会议
 */
suspend fun stopConference(conferenceID: String, isChairman: Boolean, isConferenceOver: Boolean) {
    withContext(Dispatchers.IO) {
        // The SDK result is only logged, so callers cannot react to it.
        Logger.i(
            "stopConference result = " + XTSDK.getInstance().businessInstance.stopConference(
                conferenceID,
                isChairman,
                isConferenceOver
            )
        )
    }
}
