/*
 * Publishes a start-broadcast message to ConferenceControlService through the SDK on an IO thread,
 * with a hand-built JSON body.
 */
package com.aldavia.cloud.meeting.viewmodel

import com.xt.sdk.XTSDK
import com.aldavia.cloud.meeting.util.SpUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun startLiveStreamingWork(sceneID: String, broadcastPwd: String){
    // isBroadcast goes as the string "true", not a JSON boolean, while the other values are
    // quoted.
    withContext(Dispatchers.IO) {
        // 值经过JSON转义后拼入消息体
        XTSDK.getInstance().businessInstance.publishWSMessage("publishStartBroadcastConference","{\"operatorToken\":" + JSONObject.quote(SpUtils.getInstance().getValue("tokenkey","")) + ", \"sceneID\":" + JSONObject.quote(sceneID) + ",\"isBroadcast\":\"true\",\"broadcastPwd\":" + JSONObject.quote(broadcastPwd) + "}","ConferenceControlService")
    }
}
