/*
 * Publishes a scene's fixed screen-member layout as one websocket message through the SDK,
 * building the JSON by hand on the IO dispatcher.
 */
package com.aldavia.cloud.meeting.viewmodel

import com.orhanobut.logger.Logger
import com.xt.sdk.XTSDK
import com.aldavia.cloud.meeting.bean.LayoutMember
import com.aldavia.cloud.meeting.util.SpUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LayoutMembersTask(private val sceneID: String, private val members: List<LayoutMember>) {

    suspend fun run(): Unit = withContext(Dispatchers.IO) {
        val params = "{" +
                "\"operatorToken\":\"${SpUtils.getInstance().getValue("tokenkey", "")}\"," +
                "\"sceneID\":\"${sceneID}\"," +
                "\"screenMembers\":\"[${members.mapIndexed { index, it ->
                    "{\\\"userID\\\":\\\"${it.id}\\\",\\\"userName\\\":\\\"${escapeJson(escapeJson(it.name))}\\\",\\\"screenIndex\\\":$index}"
                }.joinToString(",")}]\"" +
                "}"
        Logger.i("params = $params")
        XTSDK.getInstance().businessInstance.publishWSMessage("publishSetScreenFixedMember", params, "ConferenceControlService")
    }

    /**
     * Backslashes are escaped first, so the backslashes added before quotes are not doubled again.
     */
    private fun escapeJson(s: String): String = s.replace("\\", "\\\\").replace("\"", "\\\"")



}

suspend fun layoutMembersWork(sceneID: String, members: List<LayoutMember>) = LayoutMembersTask(sceneID, members).run()
