/*
 * Node record holding its name, ID, prefix and IP and port pairs, all kept as strings.
 */
package com.aldavia.cloud.meeting.bean

data class Data(
    val asPort: String,
    val asip: String,
    val csPort: String,
    val csip: String,
    val nodeId: String,
    val nodeName: String,
    val prefix: String,
    val resourceIp: String
)
