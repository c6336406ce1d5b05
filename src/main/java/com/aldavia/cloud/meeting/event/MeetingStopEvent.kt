/*
 * Holds a single msg String; data-class equality compares instances by that text.
 */
package com.aldavia.cloud.meeting.event

data class MeetingStopEvent(val msg: String)
