package com.aldavia.cloud.meeting.bean

/**
 * Push sent when friend requests arrive; users are the requesting users.
 */
data class InformFrendNotify(
    val users: List<Any>? = null
)
