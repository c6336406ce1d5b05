/*
 * Starts a conference from the given info through the SDK's plain startConference rather than
 * startConferenceForAck, and runs the call on the IO dispatcher.
 */
package com.aldavia.cloud.meeting.viewmodel

import com.xt.sdk.XTSDK
import com.xt.sdk.XTTypes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 *     Desc  :快速会议
 */
suspend fun startQuickConferenceWork(conferenceInfo: XTTypes.XTConferenceInfo) {
    withContext(Dispatchers.IO) {
        XTSDK.getInstance().businessInstance.startConference(conferenceInfo)
    }
}
