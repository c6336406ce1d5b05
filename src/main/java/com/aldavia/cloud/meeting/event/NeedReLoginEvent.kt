/*
 * Fieldless class; not a data class, so instances compare by identity.
 */
package com.aldavia.cloud.meeting.event

class NeedReLoginEvent
