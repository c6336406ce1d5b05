/*
 * Loads one past meeting's details for the detail screen. initData takes the group id from the
 * extras or saved state, obtainDetail queries the SDK on the IO dispatcher and posts the parsed
 * result to detail, and saveData writes the id back for recreation. A failed or empty query leaves
 * detail unchanged.
 */
package com.aldavia.cloud.meeting.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.orhanobut.logger.Logger
import com.xt.sdk.XTSDK
import com.xt.sdk.XTTypes.XTHistoryConferenceDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HistoryMeetingDetailActivityViewModel : ViewModel() {
    companion object {
        val title = "会议详情"
        val backVisible = true

        const val GROUP_ID = "groupId"
    }

    // 历史会议ID
    var groupId = ""

    // 会议是否已结束（媒体处理完成）
    val isMeetingFinished = MutableLiveData<Boolean>()

    private val _detail = MutableLiveData<XTHistoryConferenceDetail>()
    val detail: LiveData<XTHistoryConferenceDetail>
        get() = _detail

    /**
     * Call after initData, or the query runs without the group id.
     */
    fun obtainDetail() {
        viewModelScope.launch {
            // viewModelScope runs on the main thread, so setting value is allowed. A null result
            // keeps the previous value and observers get nothing.
            queryHistoryConferenceDetail(groupId)?.let { _detail.value = it }
        }
    }

    // 查询历史会议详情，失败时返回 null
    private suspend fun queryHistoryConferenceDetail(groupId: String): XTHistoryConferenceDetail? =
        withContext(Dispatchers.IO) {
            val detailString = XTSDK.getInstance().businessInstance.queryHistoryConferenceDetail(groupId, 10)
            Logger.d("queryHistoryConferenceDetail = $detailString")
            if (detailString.isNullOrEmpty()) {
                null
            } else {
                XTSDK.getInstance().utilInstance.getObjectFromJson(detailString, XTHistoryConferenceDetail::class.java)
            }
        }

    fun initData(bundle: Bundle) {
        // A missing key leaves the id empty rather than null.
        groupId = bundle.getString(GROUP_ID) ?: ""
    }

    fun saveData(outState: Bundle) {
        outState.putString(GROUP_ID, groupId)
    }
}
