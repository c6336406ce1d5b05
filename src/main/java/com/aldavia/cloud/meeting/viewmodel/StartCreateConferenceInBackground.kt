/*
 * Sends a start-conference request for the given info through the SDK business instance, off the
 * calling thread on IO.
 */
package com.aldavia.cloud.meeting.viewmodel

import com.xt.sdk.XTSDK
import com.xt.sdk.XTTypes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun startCreateConferenceInBackground(conferenceInfo: XTTypes.XTConferenceInfo) {
    withContext(Dispatchers.IO) {
        XTSDK.getInstance().businessInstance.startConferenceForAck(conferenceInfo)
    }
}
