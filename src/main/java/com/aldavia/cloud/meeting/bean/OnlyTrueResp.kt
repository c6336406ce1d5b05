package com.aldavia.cloud.meeting.bean

/**
 * returnValue of operations that only answer success: result is the text "true".
 */
data class OnlyTrueResp(
    val result: String
)
