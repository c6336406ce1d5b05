/*
 * Hands the conference info to the SDK's startConferenceForAck on the IO dispatcher, and the
 * caller suspends until the call returns.
 */
package com.aldavia.cloud.meeting.viewmodel

import com.xt.sdk.XTSDK
import com.xt.sdk.XTTypes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun startCreateConferenceWork(conferenceInfo: XTTypes.XTConferenceInfo) {
    withContext(Dispatchers.IO) {
        XTSDK.getInstance().businessInstance.startConferenceForAck(conferenceInfo)
    }
}
