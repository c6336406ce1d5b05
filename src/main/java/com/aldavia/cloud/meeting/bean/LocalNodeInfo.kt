package com.aldavia.cloud.meeting.bean

/**
 * Answer of the local node query when it succeeds.
 */
data class LocalNodeInfo(
    val responseCode: Int,
    val responseDesc: String,
    val data: Data
)
