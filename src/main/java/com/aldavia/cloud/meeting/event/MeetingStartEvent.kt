/*
 * Immutable value holding one XTTypes.XTConferenceDetail, with data-class equality and copy over
 * it.
 */
package com.aldavia.cloud.meeting.event

import com.xt.sdk.XTTypes

data class MeetingStartEvent(val data: XTTypes.XTConferenceDetail)
