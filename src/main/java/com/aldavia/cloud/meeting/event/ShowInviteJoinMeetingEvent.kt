/*
 * Holds the same XTShowMessageInfo type as ShowCallingEvent; only the class tells them apart.
 */
package com.aldavia.cloud.meeting.event

import com.xt.sdk.XTTypes

data class ShowInviteJoinMeetingEvent(val info: XTTypes.XTShowMessageInfo)
