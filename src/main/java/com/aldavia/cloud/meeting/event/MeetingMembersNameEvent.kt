/*
 * Carries one XTTypes.XTScreenInfo value as an event payload.
 */
package com.aldavia.cloud.meeting.event

import com.xt.sdk.XTTypes

data class MeetingMembersNameEvent(val data: XTTypes.XTScreenInfo)
