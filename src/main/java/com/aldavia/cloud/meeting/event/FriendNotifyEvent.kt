/*
 * Carries one info string; not a data class, so identity equality.
 */
package com.aldavia.cloud.meeting.event

class FriendNotifyEvent(val info: String)
