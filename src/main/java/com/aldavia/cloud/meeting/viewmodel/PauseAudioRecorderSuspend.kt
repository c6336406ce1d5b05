/*
 * Pauses the SDK's audio recorder with a plain, non-suspending call on the caller's thread.
 */
package com.aldavia.cloud.meeting.viewmodel

import com.xt.sdk.XTSDK

internal fun pauseAudioRecorderSuspend() {
    XTSDK.getInstance().mediaInstance.pauseAudioRecorder()
}
