/*
 * Data class holding one XTTypes.XTRemindInfo, with equality and copy over it.
 */
package com.aldavia.cloud.meeting.event

import com.xt.sdk.XTTypes

data class ShowRemindEvent(val info: XTTypes.XTRemindInfo)
