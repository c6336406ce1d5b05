/*
 * Starts the conference described by the given info through the SDK business instance, running the
 * call on the IO dispatcher.
 */
package com.aldavia.cloud.meeting.viewmodel

import com.xt.sdk.XTSDK
import com.xt.sdk.XTTypes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MeetingActivityViewModel.startQuickConference(conferenceInfo: XTTypes.XTConferenceInfo) {
    withContext(Dispatchers.IO) {
        XTSDK.getInstance().businessInstance.startConference(conferenceInfo)
    }
}
