/*
 * Four Int audio and video bitrate and fps values, each zero when omitted.
 */
package com.aldavia.cloud.meeting.event

data class PullFPSEvent(
    val audioBitrate: Int = 0,
    val audioFps: Int = 0,
    val videoBitrate: Int = 0,
    val videoFps: Int = 0,
)
