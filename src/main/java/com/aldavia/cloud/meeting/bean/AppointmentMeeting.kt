/*
 * Appointment meeting record whose fields all default to an empty string or false.
 */
package com.aldavia.cloud.meeting.bean

data class AppointmentMeeting(
    val beginDateTime: String = "",
    val meetingName: String = "",
    val meetingID: String = "",
    val isGroup: Boolean = false
)
