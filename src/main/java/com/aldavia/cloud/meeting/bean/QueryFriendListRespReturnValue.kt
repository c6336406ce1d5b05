/*
 * Friend-list payload holding ExFriendInfo entries together with a totalCount value.
 */
package com.aldavia.cloud.meeting.bean

data class QueryFriendListRespReturnValue(
    val list: List<ExFriendInfo>,
    val totalCount: Int
)
