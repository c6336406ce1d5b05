/*
 * Holds the state of a screen that creates a meeting group, schedules a meeting or edits a
 * scheduled meeting, and sends each of these requests to the XTSDK business instance. Each public
 * action launches a coroutine in viewModelScope, makes the SDK call on Dispatchers.IO, and sets a
 * success flag on its own LiveData for the screen to observe. initData fills the mode flags and
 * meeting fields from a Bundle, and saveData writes them back. In edit mode these fields hold the
 * meeting being changed, and editAppointmentMeeting reads sceneID and description from them.
 */
package com.aldavia.cloud.meeting.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.xt.sdk.XTSDK
import com.xt.sdk.XTTypes
import com.aldavia.cloud.meeting.bean.Member
import com.aldavia.xtwebadapter.http.request.AddMeetingGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class CreateMeetingActivityViewModel : ViewModel() {

    /**
     * Shape of the JSON that addConferenceGroup returns, as Gson parses it; only responseCode is
     * checked.
     */
    data class CreateMeetingGroupResult(val responseCode: Int, val responseDesc: String, val data: Boolean)

    /**
     * Only this class writes the mutable holder; observers get the read-only cast below. Each
     * request sets true on success and false otherwise.
     */
    private val _createMeetingGroupResult = MutableLiveData<Boolean>()
    val createMeetingGroupResult = _createMeetingGroupResult as LiveData<Boolean>

    private val _createAppointmentMeetingResult = MutableLiveData<Boolean>()
    val createAppointmentMeetingResult = _createAppointmentMeetingResult as LiveData<Boolean>

    private val _editAppointmentMeetingResult = MutableLiveData<Boolean>()
    val editAppointmentMeetingResult = _editAppointmentMeetingResult as LiveData<Boolean>

    /**
     * Starting values before initData; initData replaces both flags with Bundle values, and an
     * absent key reads as false.
     */
    var isAppointmentMeeting = true
    var isEditAppointmentMeeting = false
    /**
     * Meeting fields that are restored and saved only in edit mode; sceneID and description are
     * the values editAppointmentMeeting sends.
     */
    var sceneID = ""
    var sceneName = ""
    var startTime = ""
    var arrangeLengthMinute: Int = 0
    var needPassword: Boolean = false
    var password = ""
    var microphoneAbility = ""
    var description = ""

    fun createAppointmentMeeting(
        sceneName: String,
        startTime: String,
        arrangeLengthMinute: Int,
        needPassword: Boolean,
        password: String,
        microphoneAbility: Boolean,
        userName: String,
        description: String,
        members: List<Member>
    ) {
        // After withContext the coroutine resumes on the main dispatcher of viewModelScope, so
        // .value is set on the main thread.
        viewModelScope.launch {
            _createAppointmentMeetingResult.value = createAppointmentMeetingSuspend(
                sceneName,
                startTime,
                arrangeLengthMinute,
                needPassword,
                password,
                microphoneAbility,
                userName,
                description,
                members
            )
        }
    }

    /**
     * Fills a conference info with startType "arrange" and the duration as a decimal string, for
     * example 45 minutes becomes "45". The password is sent empty when needPassword is false.
     * Returns true only when startConference returns 0.
     */
    private suspend fun createAppointmentMeetingSuspend(
        sceneName: String,
        startTime: String,
        arrangeLengthMinute: Int,
        needPassword: Boolean,
        password: String,
        microphoneAbility: Boolean,
        userName: String,
        description: String,
        members: List<Member>
    )
        : Boolean {
        return withContext(Dispatchers.IO) {
            val startAppointmentMeetingInfo = XTTypes.XTConferenceInfo()
            startAppointmentMeetingInfo.sceneName = sceneName
            startAppointmentMeetingInfo.description = description
            startAppointmentMeetingInfo.operatorName = userName
            startAppointmentMeetingInfo.arrangeTime = startTime
            startAppointmentMeetingInfo.arrangeLength = arrangeLengthMinute.toString()
            startAppointmentMeetingInfo.needPassword = needPassword
            startAppointmentMeetingInfo.password = if (needPassword) password else ""
            startAppointmentMeetingInfo.microphoneDisabled = microphoneAbility
            startAppointmentMeetingInfo.startType = "arrange"
            XTSDK.getInstance().businessInstance.startConference(startAppointmentMeetingInfo) == 0
        }
    }

    /**
     * Parses a reply shaped {responseCode, returnValue:{result}} and is true only when the code is
     * 0 and result is true. An empty string or a returnValue that is not an object gives false,
     * while malformed JSON or a missing key throws JSONException.
     */
    private fun isSucceed(json: String): Boolean {
        if (json.isNotEmpty()) {
            val obj = JSONObject(json)
            val responseCode = obj.getInt("responseCode")
            val returnValue = obj["returnValue"]
            return if (returnValue is JSONObject) {
                val result = returnValue.getBoolean("result")
                responseCode == 0 && result
            } else {
                false
            }
        } else {
            return false
        }
    }

    fun createMeetingGroup(
        needPassword: Boolean,
        password: String,
        sceneName: String,
        description: String,
        members: List<Member>
    ) {
        // Same flow as the appointment request: the IO work runs first, then the Boolean is set on
        // the main thread.
        viewModelScope.launch {
            _createMeetingGroupResult.value =
                createMeetingGroupSuspend(needPassword, password, sceneName, description, members)
        }
    }

    private suspend fun createMeetingGroupSuspend(
        needPassword: Boolean,
        password: String,
        sceneName: String,
        description: String,
        members: List<Member>
    ): Boolean {

        return withContext(Dispatchers.IO) {

            val addMeetingGroup = AddMeetingGroup()
            addMeetingGroup.groupName = sceneName
            addMeetingGroup.description = description
            addMeetingGroup.needPassword = needPassword
            addMeetingGroup.password = if (needPassword) password else ""

            // Each member becomes a user numbered by list position, so the second member gets
            // index 1; an empty list sends an empty user list.
            val meetingUsers = ArrayList<AddMeetingGroup.MeetingUser>(members.size)
            members.forEachIndexed { index, member ->
                val meetingUser = AddMeetingGroup.MeetingUser()
                meetingUser.index = index
                meetingUser.userID = member.id
                meetingUsers.add(meetingUser)
            }
            addMeetingGroup.meetingUsers = meetingUsers

            // Devices are always sent as an empty list.
            val meetingDevices = ArrayList<AddMeetingGroup.MeetingDevice>(0)
            addMeetingGroup.meetingDevices = meetingDevices
            val json = Gson().toJson(addMeetingGroup)
            val createResult =
                XTSDK.getInstance().businessInstance.addConferenceGroup(json, 10)
            // Gson returns null for an empty reply, and the safe call turns that into false.
            // Malformed JSON throws JsonSyntaxException inside the coroutine.
            val createMeetingGroupResult =
                Gson().fromJson(createResult, CreateMeetingGroupResult::class.java)
            createMeetingGroupResult?.responseCode == 0
        }
    }

    fun editAppointmentMeeting(
        sceneName: String,
        startTime: String,
        arrangeLengthMinute: Int,
        needPassword: Boolean,
        password: String,
        microphoneAbility: Boolean,
        userName: String,
        members: List<Member>
    ) {
        viewModelScope.launch {
            // sceneID and description come from this view model's fields, set by initData, not
            // from the caller's arguments.
            _editAppointmentMeetingResult.value = editAppointmentMeetingSuspend(
                sceneID,
                sceneName,
                startTime,
                arrangeLengthMinute,
                needPassword,
                password,
                microphoneAbility,
                userName,
                description,
                members
            )
        }
    }

    private suspend fun editAppointmentMeetingSuspend(
        sceneID: String,
        sceneName: String,
        startTime: String,
        arrangeLengthMinute: Int,
        needPassword: Boolean,
        password: String,
        microphoneAbility: Boolean,
        userName: String,
        description: String,
        members: List<Member>
    ): Boolean {
        return withContext(Dispatchers.IO) {
            val startAppointmentMeetingInfo = XTTypes.XTConferenceInfo()
            startAppointmentMeetingInfo.sceneID = sceneID
            startAppointmentMeetingInfo.sceneName = sceneName
            startAppointmentMeetingInfo.description = description
            startAppointmentMeetingInfo.operatorName = userName
            startAppointmentMeetingInfo.arrangeTime = startTime
            startAppointmentMeetingInfo.arrangeLength = arrangeLengthMinute.toString()
            startAppointmentMeetingInfo.needPassword = needPassword
            startAppointmentMeetingInfo.password = if (needPassword) password else ""
            startAppointmentMeetingInfo.microphoneDisabled = microphoneAbility
            startAppointmentMeetingInfo.startType = "arrange"
            val editResult =
                XTSDK.getInstance().businessInstance.editArranageConference(startAppointmentMeetingInfo, 10)
            // Success needs responseCode 0 and returnValue.result true. If returnValue is missing,
            // Gson leaves it null despite the non-null type, and the safe calls turn that into
            // false.
            val successData = Gson().fromJson(editResult, Result::class.java)
            successData?.responseCode == 0 && successData?.returnValue?.result == true
        }
    }

    /**
     * Reply shapes that Gson fills when it parses the edit result.
     */
    data class Result(val responseCode: Int, val responseDesc: String, val returnValue: SuccessData)

    data class SuccessData(val result: Boolean)

    /**
     * The meeting fields are read only in edit mode; otherwise they keep their current values.
     * Missing strings become empty and a missing int becomes 0.
     */
    fun initData(bundle: Bundle) {
        isAppointmentMeeting = bundle.getBoolean(IS_APPOINTMENT_MEETING)
        isEditAppointmentMeeting = bundle.getBoolean(IS_EDIT_APPOINTMENT_MEETING)
        if (isEditAppointmentMeeting) {
            sceneName = bundle.getString(SCENE_NAME) ?: ""
            sceneID = bundle.getString(SCENE_ID) ?: ""
            startTime = bundle.getString(START_TIME) ?: ""
            arrangeLengthMinute = bundle.getInt(ARRANGE_LENGTH_MINUTE)
            needPassword = bundle.getBoolean(NEED_PASSWORD)
            password = bundle.getString(PASSWORD) ?: ""
            description = bundle.getString(DESCRIPTION) ?: ""
            microphoneAbility = bundle.getString(MICROPHONE_ABILITY) ?: ""
        }
    }

    /**
     * Writes the same keys that initData reads, so passing this Bundle to initData restores the
     * same flags and edit fields.
     */
    fun saveData(outState: Bundle) {
        outState.putBoolean(IS_APPOINTMENT_MEETING, isAppointmentMeeting)
        outState.putBoolean(IS_EDIT_APPOINTMENT_MEETING, isEditAppointmentMeeting)
        if (isEditAppointmentMeeting) {
            outState.putString(SCENE_ID, sceneID)
            outState.putString(SCENE_NAME, sceneName)
            outState.putString(START_TIME, startTime)
            outState.putInt(ARRANGE_LENGTH_MINUTE, arrangeLengthMinute)
            outState.putBoolean(NEED_PASSWORD, needPassword)
            outState.putString(PASSWORD, password)
            outState.putString(DESCRIPTION, description)
            outState.putString(MICROPHONE_ABILITY, microphoneAbility)
        }
    }

    /**
     * Edit mode decides the title first; only outside edit mode does the appointment flag choose
     * between the other two titles.
     */
    fun title(): String {
        return if (isEditAppointmentMeeting) {
            "修改会议信息"
        } else {
            if (isAppointmentMeeting) {
                "预约会议"
            } else {
                "常用会议组"
            }
        }
    }

    /**
     * Bundle keys shared by initData and saveData; any Bundle passed to initData has to use these
     * keys.
     */
    companion object {
        const val IS_APPOINTMENT_MEETING = "isAppointmentMeeting"
        const val IS_EDIT_APPOINTMENT_MEETING = "isEditAppointmentMeeting"

        const val SCENE_NAME = "sceneName"
        const val SCENE_ID = "sceneID"
        const val START_TIME = "startTime"
        const val ARRANGE_LENGTH_MINUTE = "arrangeLengthMinute"
        const val NEED_PASSWORD = "needPassword"
        const val PASSWORD = "password"
        const val DESCRIPTION = "description"
        const val MICROPHONE_ABILITY = "microphoneAbility"
    }

}
