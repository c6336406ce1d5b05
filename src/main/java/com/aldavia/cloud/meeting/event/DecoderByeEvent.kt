/*
 * Holds one message string; data class, so equal when messages match.
 */
package com.aldavia.cloud.meeting.event

data class DecoderByeEvent(val msg: String)
