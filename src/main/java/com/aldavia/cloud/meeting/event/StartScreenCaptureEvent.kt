/*
 * Holds an Android MediaProjection; data-class equality compares that projection reference.
 */
package com.aldavia.cloud.meeting.event

import android.media.projection.MediaProjection

data class StartScreenCaptureEvent(val mediaProjection: MediaProjection)
