/*
 * Response wrapper whose returnValue is an OnlyTrueResp, not a String.
 */
package com.aldavia.cloud.meeting.bean

data class CommonStringResp(
    val responseCode: Int,
    val responseDesc: String,
    val returnValue: OnlyTrueResp
)
