/*
 * Holds the untyped list carried in CommonListResp.returnValue.
 */
package com.aldavia.cloud.meeting.bean

data class CommonListRespReturnValue(
    val list: List<Any>
)
