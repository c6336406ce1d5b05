/*
 * Stores saved host and port strings for the clogin, http, ota and ws endpoints, plus isHttps and
 * isWss flags.
 */
package com.aldavia.cloud.meeting.bean

data class SavedSettingData(
    val cloginIp: String,
    val cloginPort: String,
    val httpIp: String,
    val httpPort: String,
    val isHttps: Boolean,
    val isWss: Boolean,
    val otaIp: String,
    val otaPort: String,
    val wsIp: String,
    val wsPort: String
)
