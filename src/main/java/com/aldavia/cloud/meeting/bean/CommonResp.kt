/*
 * Generic response wrapper in which both data and returnValue are typed as Any.
 */
package com.aldavia.cloud.meeting.bean

data class CommonResp(
    val data: Any,
    val responseCode: Int,
    val responseDesc: String,
    val returnValue: Any
)
