package com.aldavia.cloud.meeting.event

/**
 * Carries one flag that tells whether live streaming is on.
 */
data class LiveStreamingStatusEvent(val isLiveStreaming: Boolean)
