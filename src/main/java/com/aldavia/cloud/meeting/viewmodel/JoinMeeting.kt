package com.aldavia.cloud.meeting.viewmodel

import com.xt.sdk.XTSDK
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun joinMeetingWork(vm: MeetingActivityViewModel) = with(vm) {
    // Sends the view model's audio (play), video and microphone (record) flags as they are at call time.
    withContext(Dispatchers.IO) {
        XTSDK.getInstance().businessInstance.joinConference(
            conferenceId, isAudioOpened, isVideoOpened, isMicrophoneOpened
        )
    }
}
