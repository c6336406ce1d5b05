/*
 * Backs a meeting screen with three paged lists (appointment meetings, meeting groups and history
 * meetings) fetched through the XTSDK business API. For each list, an obtain method resets the
 * begin index to 0 and publishes the first page. A load-more method advances the index by COUNT
 * and publishes only the new page on a separate LiveData, so observers append it. Every query runs
 * on Dispatchers.IO, parses the SDK's JSON reply and stores the reported total in a field that the
 * next load-more call compares with the loaded size. setCurrentType keeps three boolean flags in
 * step with the selected type.
 */
package com.aldavia.cloud.meeting.viewmodel

import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.xt.sdk.XTSDK
import com.xt.sdk.XTTypes
import com.aldavia.cloud.meeting.bean.AppointmentMeeting
import com.aldavia.cloud.meeting.bean.HistoryMeeting
import com.aldavia.cloud.meeting.bean.MeetingGroup
import com.aldavia.cloud.meeting.util.XTUtils

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

class MeetingFragmentViewModel : ViewModel() {

    companion object {
        /**
         * Timeout argument passed to every XTSDK request made in this class.
         */
        const val TIMEOUT_SECONDS = 10
        /**
         * Page size: each query asks for COUNT entries and each load-more call moves its begin
         * index forward by the same amount, so pages start at 0, 10, 20 and so on.
         */
        const val COUNT = 10
    }

    val _isNetworkConnect = MutableLiveData<Boolean>()
    val _networkConnectContent = MutableLiveData<String>()

    /**
     * 当前是否没有数据
     * */
    private val _isEmpty = MutableLiveData<Boolean>()
    val empty: LiveData<Boolean> get() = _isEmpty
    /**
     * This is the only writer of _isEmpty here; nothing in this class computes emptiness itself.
     */
    fun setEmpty(isEmpty: Boolean) {
        _isEmpty.value = isEmpty
    }

    /**
     * 当前类型
     * */
    enum class Type {
        AppointmentMeeting, // 预约会议
        MeetingGroup, // 会议组
        HistoryMeeting // 历史会议
    }

    private val _currentType = MutableLiveData<Type>()
    val currentType: LiveData<Type> get() = _currentType

    /**
     * Exactly one flag is true after each call. Because setValue notifies observers at once, an
     * observer of currentType that reads the flags synchronously still sees their previous values.
     */
    fun setCurrentType(type: Type) {
        _currentType.value = type
        when (type) {
            Type.AppointmentMeeting -> {
                _isAppointmentMeeting.value = true
                _isMeetingGroup.value = false
                _isHistoryMeeting.value = false
            }
            Type.MeetingGroup -> {
                _isAppointmentMeeting.value = false
                _isMeetingGroup.value = true
                _isHistoryMeeting.value = false
            }
            Type.HistoryMeeting -> {
                _isAppointmentMeeting.value = false
                _isMeetingGroup.value = false
                _isHistoryMeeting.value = true
            }
        }
    }


    /**
     * 当前是否是预约会议, true: 是预约会议, false: 不是预约会议
     * */
    private val _isAppointmentMeeting = MutableLiveData<Boolean>()
    val isAppointmentMeeting: LiveData<Boolean> get() = _isAppointmentMeeting

    /**
     * 当前是否是会议组, true: 是会议组, false: 不是会议组
     * */
    private val _isMeetingGroup = MutableLiveData<Boolean>()
    val isMeetingGroup: LiveData<Boolean> get() = _isMeetingGroup

    /**
     * 当前是否是历史会议, true: 是历史会议, false: 不是历史会议
     * */
    private val _isHistoryMeeting = MutableLiveData<Boolean>()
    val isHistoryMeeting: LiveData<Boolean> get() = _isHistoryMeeting

    // ********************** 预约会议 **********************
    var appointmentMeetingTotal: Int = 0
    /**
     * Start of the last requested page: 0 after obtainAppointmentMeetings, plus COUNT for each
     * load-more call that passes the guard.
     */
    var appointmentMeetingBeginIndex: Int = 0
    /**
     * Counts server entries consumed, not rows shown. Date headers are left out and entries
     * dropped for an empty arrangeTime are added back, so the count can be compared with
     * appointmentMeetingTotal.
     */
    var loadedAppointmentMeetingSize: Int = 0
    /**
     * Overwritten by each query with the number of entries in that page whose arrangeTime is
     * empty.
     */
    private var skippedAppointmentCount: Int = 0

    private val _appointmentMeetings = MutableLiveData<List<AppointmentMeeting>>()
    val appointmentMeetings: LiveData<List<AppointmentMeeting>> get() = _appointmentMeetings
    /**
     * Example: a first page of 10 entries, 2 with no arrangeTime and 8 falling on 3 dates, yields
     * 11 rows (3 headers and 8 meetings) and a loaded size of 8 + 2 = 10.
     */
    fun obtainAppointmentMeetings() {
        appointmentMeetingBeginIndex = 0
        viewModelScope.launch {
            val appointmentMeetings = queryAppointmentMeetingList(appointmentMeetingBeginIndex)
            loadedAppointmentMeetingSize =
                appointmentMeetings.count { !it.isGroup } + skippedAppointmentCount
            _appointmentMeetings.value = appointmentMeetings
        }
    }

    private val _deleteResult = MutableLiveData<Boolean>()
    val deleteAppointmentMeeting: LiveData<Boolean> get() = _deleteResult

    private val _moreAppointmentMeetings = MutableLiveData<List<AppointmentMeeting>>()
    val moreAppointmentMeetings: MutableLiveData<List<AppointmentMeeting>>
        get() = _moreAppointmentMeetings

    fun loadMoreAppointmentMeetings() {
        // Both values start at 0, so a call made before any first page has loaded returns at once.
        if (loadedAppointmentMeetingSize == appointmentMeetingTotal) {
            return
        }
        appointmentMeetingBeginIndex += COUNT
        viewModelScope.launch {
            val appointmentMeetings = queryAppointmentMeetingList(appointmentMeetingBeginIndex)
            // skippedAppointmentCount was just overwritten by this page's query, so the increment
            // counts only this page's entries.
            loadedAppointmentMeetingSize += appointmentMeetings.count { !it.isGroup } + skippedAppointmentCount
            _moreAppointmentMeetings.value = appointmentMeetings
        }
    }

    /**
     * The outcome goes to the deleteAppointmentMeeting LiveData; no list is reloaded here.
     */
    fun deleteAppointmentMeeting(appointmentMeeting: AppointmentMeeting) {
        viewModelScope.launch {
            val result = cancelArrangeConference(appointmentMeeting.meetingID)
            _deleteResult.value = result
        }
    }

    /**
     * 删除预约会议
     *
     * @param meetingID 预约会议id
     * @return 是否删除成功
     */
    private suspend fun cancelArrangeConference(meetingID: String): Boolean =
        withContext(Dispatchers.IO) {
            val json =
                XTSDK.getInstance().businessInstance.cancelArrangeConference(meetingID, TIMEOUT_SECONDS)
            val result = try {
                Gson().fromJson(json, Result::class.java)
            } catch (e: JsonParseException) {
                null
            }
            // Success needs both responseCode 0 and data.isSuccess. Malformed JSON or a missing
            // data field gives false.
            return@withContext (result?.responseCode == 0) && result?.data?.isSuccess == true
        }

    /**
     * Gson target for the cancel reply: a top-level responseCode and responseDesc, plus a data
     * object carrying isSuccess.
     */
    data class Result(
        val responseCode: Int,
        val responseDesc: String,
        val data: SuccessData
    )

    data class SuccessData(val isSuccess: Boolean)

    /**
     * Reads a reply shaped differently, where success sits in returnValue.result. An empty string
     * gives false without parsing. A missing responseCode or returnValue makes the JSONObject
     * getters throw, and a returnValue that is not an object leaves the result false.
     */
    private fun isSucceed(json: String): Boolean {
        var flag = false
        if (json.isNotEmpty()) {
            val jsonObject = JSONObject(json)
            val responseCode = jsonObject.getInt("responseCode")
            val returnValue = jsonObject["returnValue"]
            if (returnValue is JSONObject) {
                val result = returnValue.getBoolean("result")
                flag = (responseCode == 0) && result
            }
        }
        return flag
    }

    private suspend fun queryAppointmentMeetingList(beginIndex: Int): List<AppointmentMeeting> =
        withContext(Dispatchers.IO) {
            // Output rows: for each date, a header entry followed by that date's meetings.
            val appointmentMeetings = ArrayList<AppointmentMeeting>()
            val meetings = ArrayList<AppointmentMeeting>()

            // Requests a page of COUNT entries from beginIndex, matching the load-more step.
            val result = XTSDK.getInstance().businessInstance.queryArrangeConferenceList(
                beginIndex,
                COUNT,
                TIMEOUT_SECONDS
            )

            val list = XTSDK.getInstance().utilInstance.getObjectFromJson(
                result,
                XTTypes.XTArrangeConferenceListInfo::class.java
            )

            // Written on the IO thread as a side effect of the query; the load-more guard reads it
            // afterwards.
            appointmentMeetingTotal = list?.totalCount ?: 0
            skippedAppointmentCount = list?.list?.count { TextUtils.isEmpty(it.arrangeTime) } ?: 0

            list?.list?.forEach {
                // Entries with an empty arrangeTime are dropped before sorting but still count
                // toward the loaded size.
                if (!TextUtils.isEmpty(it.arrangeTime)) {
                    meetings.add(
                        AppointmentMeeting(
                            it.arrangeTime,
                            it.sceneName,
                            it.sceneID,
                            false
                        )
                    )
                }
            }

            // Sorting first matters because groupBy keeps keys in order of first appearance, so
            // headers come out in date order only when the meetings are already sorted.
            if (meetings.size > 1) {
                meetings.sortBy { XTUtils.parseDateTime(it.beginDateTime)!! }
            }

            // 按日期分组, 每组前插入一条日期标题
            val groupedMap = meetings
                .groupBy {
                    // The key is the calendar date in the default locale's time zone, so meetings
                    // at different times on the same day share one header.
                    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                        .format(XTUtils.parseDateTime(it.beginDateTime)!!)
                }

            // Grouping covers only this page, so a date whose meetings span two pages gets a
            // header in each page's list.
            for (key in groupedMap.keys) {
                // Header rows carry the date string first, two empty strings and true for the
                // group flag; that flag is what the loaded-size counts exclude.
                appointmentMeetings.add(
                    AppointmentMeeting(
                        key,
                        "",
                        "",
                        true
                    )
                )
                groupedMap[key]?.let { appointmentMeetings.addAll(it) }
            }

            return@withContext appointmentMeetings
        }

    // ********************** 会议组 **********************
    var conferenceGroupTotal: Int = 0
    var conferenceGroupBeginIndex: Int = 0
    var loadedConferenceGroupSize: Int = 0

    private val _meetingGroups = MutableLiveData<List<MeetingGroup>>()
    val meetingGroups: LiveData<List<MeetingGroup>> get() = _meetingGroups

    fun obtainMeetingGroups() {
        conferenceGroupBeginIndex = 0
        viewModelScope.launch {
            val meetingGroups = queryConferenceGroupList(conferenceGroupBeginIndex)
            // Unlike appointments, every returned entry is one row, so the loaded size is simply
            // the list size.
            loadedConferenceGroupSize = meetingGroups.size
            _meetingGroups.value = meetingGroups
        }
    }

    private val _moreMeetingGroups = MutableLiveData<List<MeetingGroup>>()
    val moreMeetingGroups: LiveData<List<MeetingGroup>> get() = _moreMeetingGroups

    fun loadMoreMeetingGroups() {
        if (loadedConferenceGroupSize == conferenceGroupTotal) {
            return
        }
        conferenceGroupBeginIndex += COUNT
        viewModelScope.launch {
            val meetingGroups = queryConferenceGroupList(conferenceGroupBeginIndex)
            loadedConferenceGroupSize += meetingGroups.size
            _moreMeetingGroups.value = meetingGroups
        }
    }

    private suspend fun queryConferenceGroupList(
        beginIndex: Int
    ): List<MeetingGroup> = withContext(Dispatchers.IO) {
        val meetingGroups = ArrayList<MeetingGroup>()
        val result = XTSDK.getInstance().businessInstance.queryConferenceGroupList(
            "",
            beginIndex,
            COUNT,
            TIMEOUT_SECONDS
        )
        val list = XTSDK.getInstance().utilInstance
            .getObjectFromJson(result, XTTypes.XTConferenceGroupListInfo::class.java)
        // A reply that yields no object gives a total of 0 and no rows, so after such a first page
        // the next loadMoreMeetingGroups call returns at once.
        conferenceGroupTotal = list?.totalCount ?: 0
        // A null sceneID becomes an empty string; the other fields pass through as the SDK returns
        // them.
        list?.list?.forEach {
            meetingGroups.add(
                MeetingGroup(
                    it.groupName,
                    it.groupID,
                    it.sceneID ?: ""
                )
            )
        }
        return@withContext meetingGroups
    }

    // ********************** 历史会议 **********************
    var historyMeetingTotal: Int = 0
    var historyMeetingBeginIndex: Int = 0
    var loadedHistoryMeetingSize: Int = 0

    private val _historyMeetings = MutableLiveData<List<HistoryMeeting>>()
    val historyMeetings: LiveData<List<HistoryMeeting>> get() = _historyMeetings

    /**
     * 获取历史会议列表
     *
     * @return Unit
     */
    fun obtainHistoryMeetings() {
        historyMeetingBeginIndex = 0
        viewModelScope.launch {
            val historyMeetings = queryHistoryMeetingList(historyMeetingBeginIndex)
            loadedHistoryMeetingSize = historyMeetings.size
            _historyMeetings.value = historyMeetings
        }
    }

    private val _moreHistoryMeetings = MutableLiveData<List<HistoryMeeting>>()
    val moreHistoryMeetings: LiveData<List<HistoryMeeting>> get() = _moreHistoryMeetings

    /**
     * 加载更多历史会议列表
     *
     * @return Unit
     */
    fun loadMoreHistoryMeetings() {
        // Same stopping rule as the other lists: loading continues only while the loaded count
        // differs from the total in the latest reply.
        if (loadedHistoryMeetingSize == historyMeetingTotal) {
            return
        }
        historyMeetingBeginIndex += COUNT
        viewModelScope.launch {
            val historyMeetings = queryHistoryMeetingList(historyMeetingBeginIndex)
            loadedHistoryMeetingSize += historyMeetings.size
            _moreHistoryMeetings.value = historyMeetings
        }
    }

    /**
     * 查询历史会议列表
     *
     * @param beginIndex 开始位置
     * @return List<HistoryMeeting>
     */
    private suspend fun queryHistoryMeetingList(
        beginIndex: Int
    ): List<HistoryMeeting> = withContext(Dispatchers.IO) {
        val historyMeetings = ArrayList<HistoryMeeting>()
        // Requests COUNT entries starting at beginIndex, with the three leading string arguments
        // passed empty.
        val result =
            XTSDK.getInstance().businessInstance.queryHistoryConferenceList(
                "",
                "",
                "",
                beginIndex,
                COUNT,
                true,
                TIMEOUT_SECONDS
            )
        val list =
            XTSDK.getInstance().utilInstance.getObjectFromJson(
                result,
                XTTypes.XTHistoryConferenceListInfo::class.java
            )
        historyMeetingTotal = list?.totalCount ?: 0
        // Each entry maps to one row of beginTime, sceneName and sceneID, with no sorting or
        // grouping, so the server's order is kept.
        list?.list?.forEach {
            historyMeetings.add(
                HistoryMeeting(
                    it.beginTime,
                    it.sceneName,
                    it.sceneID
                )
            )
        }
        return@withContext historyMeetings
    }
}
