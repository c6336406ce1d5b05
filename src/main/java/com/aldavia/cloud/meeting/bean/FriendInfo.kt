package com.aldavia.cloud.meeting.bean

/**
 * A friend request as the server lists it; isRead is the text "true" once the request was seen.
 */
data class FriendInfo(
    val userId: String = "",
    val userName: String = "",
    val phoneNumber: String = "",
    val isRead: String? = null
)
