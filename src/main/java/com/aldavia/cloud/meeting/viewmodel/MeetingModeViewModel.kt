/*
 * Holds state for the meeting mode screen: a title read from app resources, a back-button
 * visibility flag, and a joint-meeting flag kept in SpUtils.
 */
package com.aldavia.cloud.meeting.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.aldavia.cloud.meeting.R
import com.aldavia.cloud.meeting.XTApplication
import com.aldavia.cloud.meeting.util.SpUtils

class MeetingModeViewModel : ViewModel() {

    val title = MutableLiveData(XTApplication.appContext.getString(R.string.meeting_mode))
    val backVisible = MutableLiveData(true)

    /**
     * Every read and write goes to SpUtils under "IS_JOINT_MEETING"; when no value is stored, the
     * getter returns true.
     */
    var isJointMeeting: Boolean
        get() = SpUtils.instance.getValue("IS_JOINT_MEETING", true)
        set(value) {
            SpUtils.instance.putValue("IS_JOINT_MEETING", value)
        }
}
