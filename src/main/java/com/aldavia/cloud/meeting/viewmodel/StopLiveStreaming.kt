/*
 * Turns off broadcasting for a scene by publishing a WebSocket message through the SDK business
 * instance, on the IO dispatcher.
 */
package com.aldavia.cloud.meeting.viewmodel

import com.xt.sdk.XTSDK
import com.aldavia.cloud.meeting.util.SpUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * With `with(vm)`, `broadcastPwd` is read from the view model.
 */
suspend fun stopLiveStreamingWork(vm: MeetingActivityViewModel, sceneID: String) = with(vm) {
    withContext(Dispatchers.IO) {
        // `JSONObject.quote` escapes the token, scene ID and password so they cannot break the
        // JSON built by hand.
        XTSDK.getInstance().businessInstance.publishWSMessage(
            "publishStartBroadcastConference",
            "{\"operatorToken\":${JSONObject.quote(SpUtils.getInstance()
                .getValue("tokenkey", ""))}, \"sceneID\":${JSONObject.quote(sceneID)},\"isBroadcast\":\"false\",\"broadcastPwd\":${JSONObject.quote(broadcastPwd)}}",
            "ConferenceControlService"
        )
    }
}
