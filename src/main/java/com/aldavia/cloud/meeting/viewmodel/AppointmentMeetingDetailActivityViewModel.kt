/*
 * ViewModel for a scheduled-conference detail screen, which keeps one group ID and loads, cancels
 * or edits that conference through the XTSDK business instance. The ID comes from a Bundle in
 * initData, or from setGroupId, and saveData writes it back under the same key, so the ID survives
 * recreation. Each public action launches in viewModelScope and calls a suspend helper that makes
 * the SDK call on Dispatchers.IO. The result is then published through its own LiveData on the
 * main thread. The ID must be set before obtainAppointmentMeetingDetail or remove runs, since both
 * read it.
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
import com.xt.sdk.XTTypes.XTArrangeConferenceDetail
import com.xt.sdk.XTTypes.XTConferenceGroupDetail
import com.xt.sdk.XTTypes.XTHttpResponse
import com.aldavia.cloud.meeting.bean.Member
import com.aldavia.xtwebadapter.http.request.EditMeetingGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class AppointmentMeetingDetailActivityViewModel : ViewModel() {
    companion object {
        private val title = "会议详情"

        public fun getTitle(): String {
            return title
        }

        /**
         * Bundle key shared by initData and saveData, so a restored state is read back under the
         * same name.
         */
        const val GROUP_ID = "groupId"

    }

    private val _appointmentMeetingDetail = MutableLiveData<XTArrangeConferenceDetail>()
    val appointmentMeetingDetail: LiveData<XTArrangeConferenceDetail>
        get() = _appointmentMeetingDetail

    /**
     * Always posts a non-null object: if the SDK returned nothing, observers get a
     * default-constructed detail rather than null.
     */
    fun obtainAppointmentMeetingDetail() {
        viewModelScope.launch {
            val group = queryArrangeConferenceDetail(this@AppointmentMeetingDetailActivityViewModel.groupId)
            _appointmentMeetingDetail.value = group
        }
    }

    /**
     * Starts from an empty detail and overwrites it only when the SDK string is non-empty.
     * Otherwise the log entry is the only sign of failure and the empty object is returned.
     */
    suspend fun queryArrangeConferenceDetail(groupId: String): XTArrangeConferenceDetail {
        var appointMeetingDetail = XTArrangeConferenceDetail()
        withContext(Dispatchers.IO) {
            val detailString = XTSDK.getInstance().businessInstance
                .queryArrangeConferenceDetail(groupId, 10)
            Logger.d("queryArrangeConferenceDetail = $detailString")
            if (detailString.isNullOrEmpty()) {
                Logger.i("登录状态异常")
            } else {
                appointMeetingDetail = XTSDK.getInstance().utilInstance
                    .getObjectFromJson(detailString, XTArrangeConferenceDetail::class.java)
            }
        }
        return appointMeetingDetail
    }

    private val _removeResult = MutableLiveData<Boolean>()
    val removeResult: LiveData<Boolean>
        get() = _removeResult

    fun remove() {
        viewModelScope.launch {
            val result = cancelArrangeConference()
            _removeResult.value = result
        }
    }

    /**
     * Cancels the conference for the stored group ID. The call returns true only when the
     * Gson-parsed reply is non-null, has responseCode 0 and has data.isSuccess true. For example,
     * {"responseCode":0,"data":{"isSuccess":false}} yields false.
     */
    suspend fun cancelArrangeConference(): Boolean {
        var result = false
        withContext(Dispatchers.IO) {
            val string = XTSDK.getInstance().businessInstance
                .cancelArrangeConference(this@AppointmentMeetingDetailActivityViewModel.getGroupId(), 10)
            val gson = Gson()
            val resultObj: Result? = gson.fromJson(string, Result::class.java)
            // The safe call on data is needed because Gson can leave the non-null Kotlin field
            // null when the reply has no data key.
            result = resultObj != null && resultObj.responseCode == 0 && resultObj.data?.isSuccess == true

        }
        return result
    }

    /**
     * Returns false for an empty string, or when returnValue is not a JSON object. Otherwise it
     * needs both responseCode 0 and returnValue.result true, and getInt throws if responseCode is
     * absent.
     */
    private fun isSucceed(responseStr: String): Boolean {
        var isLoginSucceed = false
        if (responseStr.isNotEmpty()) {
            val jsonObject = JSONObject(responseStr)
            val responseCode = jsonObject.getInt("responseCode")
            val returnValue = jsonObject.get("returnValue")
            if (returnValue is JSONObject) {
                val result = returnValue.getBoolean("result")
                isLoginSucceed = responseCode == 0 && result
            }
        }
        return isLoginSucceed
    }

    private val _editResult = MutableLiveData<Boolean>()
    val editResult: LiveData<Boolean>
        get() = _editResult

    fun edit(original: XTConferenceGroupDetail, sceneName: String, members: List<Member>) {
        viewModelScope.launch {
            val result = editConferenceGroup(original, sceneName, members)
            // The SDK response carries its code as a string, so success is a match on "0", not a
            // numeric check.
            _editResult.value = result.responseCode == "0"
        }
    }

    /**
     * Copies ID, description, password setting and default-scheme flag from the original group,
     * then replaces the name and member list. It serializes the request with Gson before switching
     * to IO.
     */
    suspend fun editConferenceGroup(
        original: XTConferenceGroupDetail,
        sceneName: String,
        members: List<Member>
    ): XTHttpResponse {
        var httpResponse = XTHttpResponse()
        val conferenceGroup = EditMeetingGroup()
        conferenceGroup.setGroupID(original.groupID)

        conferenceGroup.setDescription(original.description)

        conferenceGroup.setNeedPassword(original.needPassword)
        // The password is sent only when a password is required, with null turned into "", and is
        // blanked otherwise.
        conferenceGroup.setPassword(if (conferenceGroup.isNeedPassword) (original.password ?: "") else "")

        conferenceGroup.setDefaultScheme(original.isDefaultScheme)
        conferenceGroup.setSchemeID("")

        conferenceGroup.setGroupName(sceneName)

        val meetingUserList = mutableListOf<EditMeetingGroup.MeetingUser>()
        // Member order sets each index, so members [a, b] are sent with indexes 0 and 1. Every
        // member is marked as a non-spectator.
        members.forEachIndexed { index, it ->
            val user = EditMeetingGroup.MeetingUser()
            user.setIndex(index)
            user.setUserID(it.id)
            user.setIsSpectator("false")
            meetingUserList.add(user)
        }
        conferenceGroup.setMeetingUsers(meetingUserList)
        // The device list is always sent empty.
        conferenceGroup.setMeetingDevices((ArrayList()))
        val gson = Gson()
        val param = gson.toJson(conferenceGroup)

        withContext(Dispatchers.IO) {
            val responseStr = XTSDK.getInstance().businessInstance
                .editConferenceGroup(param, 10)
            httpResponse = XTSDK.getInstance().utilInstance
                .getObjectFromJson(responseStr, XTHttpResponse::class.java)
        }
        return httpResponse
    }

    /**
     * Shape of the cancel reply that Gson fills by field name.
     */
    data class Result(
        val responseCode: Int,
        val responseDesc: String,
        val data: SuccessData
    )

    data class SuccessData(
        val isSuccess: Boolean
    )

    private var groupId: String = ""//会议ID

    fun initData(extras: Bundle) {
        // A missing key leaves the ID as "".
        groupId = extras.getString(GROUP_ID) ?: ""
    }

    fun saveData(outState: Bundle) {
        outState.putString(GROUP_ID, groupId)
    }

    fun getGroupId(): String {
        return groupId
    }

    fun setGroupId(value: String) {
        groupId = value
    }
}
