/*
 * Fetches the live-streaming meeting list over HTTP, parses the JSON reply with Gson and publishes
 * it through LiveData for a screen to observe. obtainList starts the request, and its callback
 * does the work. It turns each server record into a LiveStreamingMeeting, sorts the records newest
 * first and groups them by calendar day. It then emits one flat list in which each day's meetings
 * follow a header entry marked isCustomTopic = true. A network error, an empty body, unparseable
 * JSON or a non-zero responseCode each emit an empty list and set empty to true.
 */
package com.aldavia.cloud.meeting.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.orhanobut.logger.Logger
import com.xt.http.okhttp.callback.StringCallback
import com.aldavia.cloud.meeting.bean.LiveStreamingMeeting
import com.aldavia.cloud.meeting.util.HttpHelper
import com.aldavia.cloud.meeting.util.XTUtils

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale

import okhttp3.Call

class LiveStreamingMeetingListActivityViewModel : ViewModel() {

    /**
     * Screen constants read through getters: fixed title text and back-button visibility.
     */
    companion object {

        val title: String
            get() = "直播会议"

        val backVisible: Boolean
            get() = true
    }

    private val _isEmpty = MutableLiveData<Boolean>()
    val empty: LiveData<Boolean>
        get() = _isEmpty

    /**
     * Assigns LiveData.value directly, which is only allowed on the main thread.
     */
    fun setEmpty(isEmpty: Boolean) {
        _isEmpty.value = isEmpty
    }

    private val _liveStreamingMeetingList = MutableLiveData<List<LiveStreamingMeeting>>()
    val list: LiveData<List<LiveStreamingMeeting>>
        get() = _liveStreamingMeetingList

    fun obtainList() {
        HttpHelper.instance.getLiveStreamingMeetingList(object : StringCallback() {
            override fun onError(call: Call?, e: Exception?, id: Int) {
                Logger.d("[queryBroadcastSceneInfos] error " + e?.message)

                _liveStreamingMeetingList.value = ArrayList()
                setEmpty(true)
            }

            override fun onResponse(response: String?, id: Int) {
                // A null or empty body is handled the same way as a network failure.
                if (response == null || response.isEmpty()) {
                    Logger.d("[queryBroadcastSceneInfos] error " + "网络连接异常")

                    _liveStreamingMeetingList.value = ArrayList()
                    setEmpty(true)
                    return
                }

                // A parse failure is only logged, so result stays null and the check below takes
                // the empty-list path.
                var result: LiveStreamingMeetingListResult? = null
                try {
                    result = Gson().fromJson<LiveStreamingMeetingListResult>(
                        response,
                        LiveStreamingMeetingListResult::class.java
                    )
                } catch (e: Exception) {
                    Logger.d("[queryBroadcastSceneInfos] error " + "格式异常 " + e.message)
                }

                if (result == null) {
                    _liveStreamingMeetingList.value = ArrayList()
                    setEmpty(true)

                    return
                }

                // Only code 0 counts as success; any other code logs responseDesc and clears the
                // list.
                if (result.responseCode != 0) {
                    Logger.d("[queryBroadcastSceneInfos] error " + result.responseDesc)

                    _liveStreamingMeetingList.value = ArrayList()
                    setEmpty(true)
                    return
                }

                // mList receives the final list with day headers, while liveStreamingMeetings
                // holds one entry per server record before grouping.
                val mList: MutableList<LiveStreamingMeeting> = ArrayList()
                val liveStreamingMeetings: MutableList<LiveStreamingMeeting> = ArrayList()

                for (d in result.data) {
                    // broadcasting is true only when broadcastPwd is non-null and non-empty;
                    // pC_Url takes the same value, or "" when it is absent.
                    val m = LiveStreamingMeeting(
                        beginDateTime = d.beginTime,
                        sceneName = d.sceneName,
                        sceneID = d.sceneID,
                        pC_Url = d.broadcastPwd ?: "",
                        chairmanName = d.chairmanName,
                        isCustomTopic = false,
                        broadcasting = d.broadcastPwd.isNullOrEmpty().not()
                    )

                    liveStreamingMeetings.add(m)
                }

                // Sorting newest first before grouping gives day groups in descending order and
                // puts the newest meetings first inside each day.
                if (liveStreamingMeetings.size > 1) {
                    liveStreamingMeetings.sortByDescending {
                        XTUtils.parseDateTime(it.beginDateTime)!!
                    }
                }

                // LinkedHashMap keeps days in first-seen order, so the sorted order survives. For
                // example, two meetings on a later day and one on an earlier day give [header, m1,
                // m2, header, m3], which is five entries.
                val map = LinkedHashMap<String, MutableList<LiveStreamingMeeting>>()
                for (m in liveStreamingMeetings) {
                    // The key is the day part of the begin time, formatted as yyyy-MM-dd.
                    val key =
                        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(
                            XTUtils.parseDateTime(
                                m.beginDateTime
                            )!!
                        )
                    val values = map.getOrPut(key) { ArrayList() }
                    values.add(m)
                }

                for ((key, values) in map) {
                    // A header entry carries the day key in beginDateTime; isCustomTopic = true is
                    // what separates it from real meetings.
                    val headerCell =
                        LiveStreamingMeeting(
                            beginDateTime = key,
                            isCustomTopic = true
                        )

                    mList.add(headerCell)
                    mList.addAll(values)
                }

                _liveStreamingMeetingList.value = mList
                // mList is empty only when data contained no records.
                setEmpty(mList.isEmpty())
            }
        })
    }

    /**
     * One server record; Gson fills these fields by matching their names to the JSON keys.
     */
    data class LiveStreamingMeetingListData(
        val sceneID: String,
        val sceneName: String,
        val description: String,
        val chairmanName: String,
        val chairmanID: String,
        val sceneType: String,
        val broadcastPwd: String?,
        val sceneSipId: String,
        val beginTime: String,
        val isBroadcast: String
    )

    /**
     * Reply envelope: a status code, its description and the list of records.
     */
    data class LiveStreamingMeetingListResult(
        val responseCode: Int,
        val responseDesc: String,
        val data: List<LiveStreamingMeetingListData>
    )
}
