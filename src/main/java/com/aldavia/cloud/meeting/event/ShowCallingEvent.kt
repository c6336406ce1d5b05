/*
 * Data class holding one XTTypes.XTShowMessageInfo, compared by that value.
 */
package com.aldavia.cloud.meeting.event

import com.xt.sdk.XTTypes

data class ShowCallingEvent(val info: XTTypes.XTShowMessageInfo)
