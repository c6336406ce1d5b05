/*
 * Holds the list of FriendInfo entries carried in a friend-apply response.
 */
package com.aldavia.cloud.meeting.bean

data class QueryFrendApplyRespReturnValue(
    val list: List<FriendInfo>
)
