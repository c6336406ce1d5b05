package com.aldavia.cloud.meeting.viewmodel

import com.xt.sdk.XTSDK
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SFUMeetingActivityViewModel.joinMeetingWork() {
    withContext(Dispatchers.IO) {
        // Audio (play), video and microphone (record) states are read on the IO thread at join.
        XTSDK.getInstance().businessInstance.joinConference(
            conferenceId, isAudioOpened, isVideoOpened, isMicrophoneOpened
        )
    }
}
