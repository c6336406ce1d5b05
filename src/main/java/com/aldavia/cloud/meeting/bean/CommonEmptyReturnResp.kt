/*
 * Response wrapper holding a code, a description and an EmptyReturn value with no fields.
 */
package com.aldavia.cloud.meeting.bean

data class CommonEmptyReturnResp(
    val responseCode: Int,
    val responseDesc: String,
    val returnValue: EmptyReturn
)
