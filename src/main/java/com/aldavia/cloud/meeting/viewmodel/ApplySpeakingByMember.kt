/*
 * Runs the SDK's applySpeakingByMember call for one conference on the IO dispatcher, suspending
 * the caller until it returns.
 */
package com.aldavia.cloud.meeting.viewmodel

import com.xt.sdk.XTSDK
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun applySpeakingByMemberWork(conferenceId: String) {
    withContext(Dispatchers.IO) {
        XTSDK.getInstance().businessInstance.applySpeakingByMember(conferenceId)
    }
}
