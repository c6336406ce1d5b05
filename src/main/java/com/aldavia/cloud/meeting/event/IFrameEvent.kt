package com.aldavia.cloud.meeting.event

/**
 * Carries a width and a height; equal when both values match.
 */
data class IFrameEvent(val width: Int, val height: Int)
