package com.aldavia.cloud.meeting.bean

/**
 * One row of the common meeting group list.
 */
data class MeetingGroup(
    val groupName: String = "",
    val groupID: String = "",
    val sceneID: String = ""
)
