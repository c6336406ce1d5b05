/*
 * Passes a conference ID and member ID list to the SDK's multi-speaker call on Dispatchers.IO,
 * returning its result.
 */
package com.aldavia.cloud.meeting.viewmodel

import com.xt.sdk.XTSDK
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun setMultiSpeakerByChairmanWork(conferenceId:String,memberIDs:List<String>) = withContext(Dispatchers.IO){
    XTSDK.getInstance().businessInstance.setMultiSpeakerByChairman(conferenceId,memberIDs)
}
