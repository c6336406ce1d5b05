/*
 * Holds the state for a conference-group detail screen. groupId and sceneID are read from and
 * written to a Bundle, and groupId drives SDK calls that run on the IO dispatcher inside
 * viewModelScope. The fetch call parses detail JSON into meetingGroupDetail. The remove and edit
 * calls parse an XTHttpResponse and post a Boolean success flag. initData should run before the
 * fetch or remove calls, or they send an empty groupId. Editing builds its request from a detail
 * that has already been loaded.
 */
package com.aldavia.cloud.meeting.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import com.xt.sdk.XTSDK
import com.xt.sdk.XTTypes
import com.aldavia.cloud.meeting.bean.Member
import com.aldavia.xtwebadapter.http.request.EditMeetingGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MeetingGroupDetailActivityViewModel : ViewModel() {

    val isEdit = MutableLiveData<Boolean>()

    private val _meetingGroupDetail = MutableLiveData<XTTypes.XTConferenceGroupDetail>()
    val meetingGroupDetail: LiveData<XTTypes.XTConferenceGroupDetail> = _meetingGroupDetail

    var groupId = ""
    var sceneID = ""

    fun obtainMeetingGroupDetail() {
        viewModelScope.launch {
            _meetingGroupDetail.value = queryConferenceGroupDetail(groupId)
        }
    }

    private suspend fun queryConferenceGroupDetail(groupId: String) : XTTypes.XTConferenceGroupDetail {
        // If the SDK reply is null or empty, this default-constructed detail is returned.
        // Observers then receive an empty object rather than no update.
        var result = XTTypes.XTConferenceGroupDetail()
        withContext(Dispatchers.IO){
            val s = XTSDK.getInstance().businessInstance.queryConferenceGroupDetail(groupId, 10)
            Logger.d("queryConferenceGroupDetail = $s")
            if (s.isNullOrEmpty()) {
                Logger.i("登录状态异常")

            } else {
                result = XTSDK.getInstance().utilInstance.getObjectFromJson(s, XTTypes.XTConferenceGroupDetail::class.java) as XTTypes.XTConferenceGroupDetail

            }
        }
        return result
    }

    private val _removeResult = MutableLiveData<Boolean>()
    val removeMeetingGroupResult: LiveData<Boolean> = _removeResult

    fun removeMeetingGroup() {
        viewModelScope.launch {
            val response = removeConferenceGroups(groupId)
            // Success requires responseCode to be exactly "0". If parsing fails, the response
            // keeps its default values.
            _removeResult.value = response.responseCode == "0"
        }
    }

    private suspend fun removeConferenceGroups(groupIds: String) : XTTypes.XTHttpResponse {
        var result = XTTypes.XTHttpResponse()
        withContext(Dispatchers.IO) {
            val s = XTSDK.getInstance().businessInstance.removeConferenceGroups(groupIds, 10)
            // The safe cast with elvis keeps the default response when parsing yields null or a
            // different type.
            result = XTSDK.getInstance().utilInstance.getObjectFromJson(s, XTTypes.XTHttpResponse::class.java) as? XTTypes.XTHttpResponse ?: result

        }
        return result
    }

    private val _editResult = MutableLiveData<Boolean>()
    val editMeetingGroupResult: LiveData<Boolean> = _editResult

    fun editMeetingGroup(original: XTTypes.XTConferenceGroupDetail, sceneName: String, members: List<Member>) {
        viewModelScope.launch {
            val response = editConferenceGroup(original, sceneName, members)
            // An edit also fails when data is the string "false". For example, code "0" with data
            // "false" posts false.
            _editResult.value = response.responseCode == "0" && response.data != "false"
        }
    }

    private suspend fun editConferenceGroup(original: XTTypes.XTConferenceGroupDetail, sceneName: String, members: List<Member>): XTTypes.XTHttpResponse {
        var result = XTTypes.XTHttpResponse()
        val group = EditMeetingGroup()
        group.groupID = original.groupID
        group.description = original.description
        group.isNeedPassword = original.needPassword
        // A password is sent only when needPassword is true. Otherwise it is an empty string, and
        // it is also empty when the stored password is null.
        val password = if (!group.isNeedPassword) "" else original.password ?: ""
        group.password = password
        group.isDefaultScheme = original.isDefaultScheme
        // The request always carries an empty scheme ID and, below, an empty device list, whatever
        // the original group held.
        group.schemeID = ""
        group.groupName = sceneName
        // List order sets each user's index, so the second member gets index 1. Every user is
        // marked as not a spectator.
        group.meetingUsers = members.mapIndexed { i, member ->
            EditMeetingGroup.MeetingUser().apply {
                index = i
                userID = member.id
                isSpectator = "false"
            }
        }
        group.meetingDevices = arrayListOf()
        // Serialization happens on the caller's thread, before the switch to IO.
        val json = Gson().toJson(group)
        withContext(Dispatchers.IO) {
            val s = XTSDK.getInstance().businessInstance.editConferenceGroup(json, 10)
            result = XTSDK.getInstance().utilInstance.getObjectFromJson(s, XTTypes.XTHttpResponse::class.java) as? XTTypes.XTHttpResponse ?: result
        }
        return result
    }

    fun initData(extras: Bundle) {
        // Missing keys fall back to empty strings.
        groupId = extras.getString("groupId") ?: ""
        sceneID = extras.getString("sceneID") ?: ""
    }

    /**
     * Writes the same keys that initData reads, so the IDs survive recreation.
     */
    fun saveData(outState: Bundle) {
        outState.run {
            putString("groupId", groupId)
            putString("sceneID", sceneID)
        }
    }

    companion object {
        val title = "会议组详情"
        const val GROUP_ID = "groupId"
        const val SCENE_ID = "sceneID"
    }
}
