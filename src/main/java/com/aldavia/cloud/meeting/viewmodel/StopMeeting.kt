/*
 * Stops meeting media on the IO dispatcher in a fixed order: video capture, audio capture, video
 * playback, then audio playback, and logs the elapsed milliseconds.
 */
package com.aldavia.cloud.meeting.viewmodel

import com.orhanobut.logger.Logger
import com.xt.sdk.XTSDK
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 停止会议的音视频采集与播放，完成后回调
 */
suspend fun stopMeetingWork(vm: MeetingActivityViewModel, callback:()->Unit?) = with(vm) {
    withContext(Dispatchers.IO){
        Logger.i("[MeetingMedia] stopMeeting start")
        val startTime = System.currentTimeMillis()
        // Each running flag on the view model is cleared before its SDK stop call, so it already
        // reads false while that stop is still in progress.
        isVideoRecorderRunning = false
        Logger.i("[MeetingMedia] stopVideoRecorder")
        XTSDK.getInstance().mediaInstance.stopVideoRecorder()

        isAudioRecorderRunning = false
        Logger.i("[MeetingMedia] stopAudioRecorder")
        XTSDK.getInstance().mediaInstance.stopAudioRecorder()

        isVideoPlayerRunning = false
        Logger.i("[MeetingMedia] stopVideoPlayer")
        XTSDK.getInstance().mediaInstance.stopVideoPlayer()

        isAudioPlayerRunning = false
        Logger.i("[MeetingMedia] stopAudioPlayer")
        XTSDK.getInstance().mediaInstance.stopAudioPlayer()
        Logger.i("[MeetingMedia] stopMeeting end use ${System.currentTimeMillis()-startTime}")
    }
    // Runs back on the caller's context after all four stops return. If a stop throws, the
    // callback is skipped.
    callback()
}
