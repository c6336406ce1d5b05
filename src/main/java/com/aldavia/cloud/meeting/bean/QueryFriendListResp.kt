/*
 * Response envelope for the friend list, where returnValue may be null.
 */
package com.aldavia.cloud.meeting.bean

data class QueryFriendListResp(
    val responseCode: Int,
    val responseDesc: String,
    val returnValue: QueryFriendListRespReturnValue?
)
