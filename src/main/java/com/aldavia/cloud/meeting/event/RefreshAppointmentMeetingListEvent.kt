/*
 * Fieldless class, so the type is its only content; instances compare by identity.
 */
package com.aldavia.cloud.meeting.event

class RefreshAppointmentMeetingListEvent
