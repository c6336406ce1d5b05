package com.aldavia.cloud.meeting.bean

/**
 * One row of the history meeting list.
 */
data class HistoryMeeting(
    val beginDateTime: String = "",
    val meetingName: String = "",
    val meetingID: String = ""
)
