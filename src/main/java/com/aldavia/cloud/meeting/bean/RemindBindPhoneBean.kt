/*
 * Holds a mutable list of RemindBindPhone entries that callers can change in place.
 */
package com.aldavia.cloud.meeting.bean

data class RemindBindPhoneBean(val list: MutableList<RemindBindPhone>) {
}
