package com.aldavia.cloud.meeting.bean

/**
 * A row of the organization search result: type 0 is a header ("设备"/"成员") showing name, any other
 * type is the found node in structure.
 */
data class ExOraganStructure(
    val name: String,
    val type: Int = 1,
    val structure: MonitorOrganizationStructure? = null
)
