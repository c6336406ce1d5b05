package com.aldavia.cloud.meeting.viewmodel

import com.xt.sdk.XTSDK
import com.aldavia.cloud.meeting.util.SpUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun stopLiveStreamingWork(vm: MeetingActivityViewModel, sceneID: String) = with(vm) {
    withContext(Dispatchers.IO) {
        // Stopping is sent as publishStartBroadcastConference with isBroadcast set to the string
        // "false", carrying the stored operator token and broadcastPwd.
        XTSDK.getInstance().businessInstance.publishWSMessage(
            "publishStartBroadcastConference",
            "{\"operatorToken\":\"${SpUtils.getInstance()
                .getValue("tokenkey", "")}\", \"sceneID\":\"${jsonEscape(sceneID)}\",\"isBroadcast\":\"false\",\"broadcastPwd\":\"${jsonEscape(broadcastPwd)}\"}",
            "ConferenceControlService"
        )
    }
}

private fun jsonEscape(value: Any?): String =
    "$value".replace("\\", "\\\\").replace("\"", "\\\"")
