/*
 * Wraps one Boolean status; plain class, so equal statuses don't make instances equal.
 */
package com.aldavia.cloud.meeting.event

class NetworkStatusChangedEvent(val status: Boolean)
