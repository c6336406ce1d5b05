package com.aldavia.cloud.meeting.bean

/**
 * One row of the live-streaming list. A row with isCustomTopic true is a day header whose
 * beginDateTime holds the day; pC_Url holds the live password, and broadcasting tells that one is
 * needed.
 */
data class LiveStreamingMeeting(
    val beginDateTime: String = "",
    val sceneName: String = "",
    val sceneID: String = "",
    val pC_Url: String = "",
    val chairmanName: String = "",
    val isCustomTopic: Boolean = false,
    val broadcasting: Boolean = false
) {
    val isGroup: Boolean get() = isCustomTopic
    val needPassword: Boolean get() = broadcasting
    val meetingName: String get() = sceneName
    val meetingID: String get() = sceneID
    val password: String get() = pC_Url
}
