/*
 * Carries one message string; data class equality compares that string.
 */
package com.aldavia.cloud.meeting.event

data class EncoderInviteEvent(val msg: String)
