/*
 * Pairs a phone number with an isRemind flag that can be changed after construction.
 */
package com.aldavia.cloud.meeting.bean

data class RemindBindPhone(
    val phoneNum: String,
    var isRemind: Boolean
) {
}
