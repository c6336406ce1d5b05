package com.aldavia.cloud.meeting.bean

/**
 * The local node answer read loosely: data is a String (the error text) when the query failed.
 */
data class LocalNodeInfoError(
    val responseCode: Int,
    val responseDesc: String,
    val data: Any?
)
