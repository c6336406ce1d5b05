/*
 * Response envelope for a single user's info, with returnValue declared non-null.
 */
package com.aldavia.cloud.meeting.bean

data class SingleUserInfoResp(
    val responseCode: Int,
    val responseDesc: String,
    val returnValue: SingleUserInfoRespReturnValue
)
