/*
 * Immutable holder for one user's account, identity, name, phone number and organization flag.
 */
package com.aldavia.cloud.meeting.bean

data class SingleUserInfoRespReturnValue(
    val isHasOrg: Boolean,
    val targetNodeId: String,
    val userAccount: String,
    val userID: String,
    val userName: String,
    val phoneNumber: String
)
