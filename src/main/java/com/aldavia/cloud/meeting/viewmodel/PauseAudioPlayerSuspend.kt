/*
 * Pauses the SDK media instance's audio player.
 */
package com.aldavia.cloud.meeting.viewmodel

import com.xt.sdk.XTSDK

suspend fun SFUMeetingActivityViewModel.pauseAudioPlayerSuspend() {
    // Runs on the caller's dispatcher, with no switch to IO.
    XTSDK.getInstance().mediaInstance.pauseAudioPlayer()
}
