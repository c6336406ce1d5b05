/*
 * Response wrapper whose returnValue holds an untyped list, while data stays typed as Any.
 */
package com.aldavia.cloud.meeting.bean

data class CommonListResp(
    val data: Any,
    val responseCode: Int,
    val responseDesc: String,
    val returnValue: CommonListRespReturnValue
)
