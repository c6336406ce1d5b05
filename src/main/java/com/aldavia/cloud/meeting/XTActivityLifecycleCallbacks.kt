/*
 * Keeps XTApplication's process-wide state in step with activity lifecycle events. Creating a
 * meeting, video-call or live-streaming activity sets that session's flag, and destroying it
 * clears the flag. Creating any of these activities also cancels both pending call notifications.
 * Resume and pause events keep the count behind isAppForeground.
 */
package com.aldavia.cloud.meeting

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import com.aldavia.cloud.meeting.activity.LiveStreamingMeetingActivity
import com.aldavia.cloud.meeting.activity.MeetingActivity
import com.aldavia.cloud.meeting.activity.SFUMeetingActivity
import com.aldavia.cloud.meeting.activity.VideoCallActivity

class XTActivityLifecycleCallbacks: Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // MeetingActivity and SFUMeetingActivity share the single isMeeting flag.
        val isMeeting = activity is MeetingActivity || activity is SFUMeetingActivity
        if (isMeeting) {
            XTApplication.isMeeting = true
        } else if (activity is VideoCallActivity) {
            XTApplication.isVideoCalling = true
        } else if (activity is LiveStreamingMeetingActivity) {
            XTApplication.isInLiveStreaming = true
        }
        // Any of the three session activities clears both the meeting and the video-call
        // notification, together with their stored intents, whichever session actually started.
        if (isMeeting || activity is VideoCallActivity || activity is LiveStreamingMeetingActivity) {
            //取消通知
            XTApplication.meetingIntent = null
            NotificationManagerCompat.from(activity).cancel(XTApplication.MEETING_NOTIFICATION_ID)
            XTApplication.videoCallIntent = null
            NotificationManagerCompat.from(activity).cancel(XTApplication.VIDEO_CALL_NOTIFICATION_ID)
        }
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        // When one activity opens another, the old one is paused before the new one resumes, so
        // the count briefly goes from 1 to 0 and back to 1, and isAppForeground is false in
        // between.
        XTApplication.resumeActivityCount++
    }

    override fun onActivityPaused(activity: Activity) {
        XTApplication.resumeActivityCount--
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Other activity types fall through the when without changing any flag.
        when (activity) {
            is MeetingActivity, is SFUMeetingActivity -> {
                XTApplication.isMeeting = false
            }
            is VideoCallActivity -> {
                XTApplication.isVideoCalling = false
            }
            is LiveStreamingMeetingActivity -> {
                XTApplication.isInLiveStreaming = false
            }
        }
    }
}
