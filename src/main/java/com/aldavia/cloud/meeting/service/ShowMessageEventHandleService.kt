/*
 * Runs as a foreground service that subscribes to EventBus and turns incoming SDK message events
 * into UI. When the app is in the foreground, call and meeting invitations open an activity
 * directly. Otherwise they post a high-priority full-screen call notification and save the intent
 * on XTApplication. While XTApplication.isInMediaProcessing is set, invitations are answered
 * automatically and nothing is shown. Remind events are mapped by their text to narrower events
 * and also shown as a toast. Registration happens in onCreate and is undone in onDestroy, so the
 * handlers receive events only while the service exists.
 */
package com.aldavia.cloud.meeting.service

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.widget.Toast

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.xt.sdk.XTSDK
import com.aldavia.cloud.meeting.R
import com.aldavia.cloud.meeting.XTApplication
import com.aldavia.cloud.meeting.activity.MeetingActivity
import com.aldavia.cloud.meeting.activity.VideoCallActivity
import com.aldavia.cloud.meeting.event.NeedReLoginEvent
import com.aldavia.cloud.meeting.event.ShowCallingEvent
import com.aldavia.cloud.meeting.event.ShowInviteJoinMeetingEvent
import com.aldavia.cloud.meeting.event.ShowJoinMeetingApplyEvent
import com.aldavia.cloud.meeting.event.ShowRemindEvent
import com.aldavia.cloud.meeting.event.StopMediaEvent
import com.aldavia.cloud.meeting.event.VideoCallCanceledEvent
import com.aldavia.cloud.meeting.event.VideoCallRefusedEvent
import com.aldavia.cloud.meeting.event.VideoCallTimeoutEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 弹出消息事件处理服务
 *
 */
class ShowMessageEventHandleService : Service() {

    /**
     * Registers with EventBus before going foreground, so events posted after creation reach the
     * handlers below. The foreground notification uses channel "ForegroundService" and id 2; on
     * Android 8 and later that channel must already exist or the notification is not shown.
     */
    override fun onCreate() {
        super.onCreate()
        EventBus.getDefault().register(this)
        // 构建一个前台服务的通知
        val notification: Notification = NotificationCompat.Builder(this, "ForegroundService")
            .setSmallIcon(R.mipmap.logo)
            .setContentTitle("CloudMeeting")
            .setContentText("程序正在运行中")
            .build()

        // 开启服务的前台功能
        startForeground(2, notification)
    }

    /**
     * Unregistering drops EventBus's reference to this instance. stopForeground(true) also removes
     * the id 2 notification.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        stopForeground(true)
    }

    /**
     * 显示 邀请加入会议通知
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showInviteJoinMeeting(event: ShowInviteJoinMeetingEvent) {
        // 判断是否有音视频在进行，如果有则直接回复
        if (XTApplication.isInMediaProcessing) {
            // 正在音视频通话，友好回复
            XTApplication.appContext.executeTask(Runnable {
                // The automatic reply sends buttons[1], so the event must carry at least two
                // buttons. With fewer, the index throws inside the submitted task, not in this
                // handler.
                val xtSdk = XTSDK.getInstance()
                xtSdk.businessInstance.replyShowMessage(
                    event.info.msgId,
                    event.info.buttons[1]
                )
            })
            // Returning here means an auto-answered invitation produces no activity, no
            // notification and no saved intent.
            return
        }


        // 邀请加入会议 被叫
        val intent = Intent(this, MeetingActivity.modeClass()).apply {
            // These extras match those in showCalling, except that this value selects the start
            // mode. The buttons list is converted to an array because putExtra has no overload for
            // a plain List.
            putExtra("startConferenceFrom", 4) // 邀请的会议
            putExtra("msgId", event.info.msgId)
            putExtra("text", event.info.text)
            putExtra("title", event.info.title)
            putExtra("content", event.info.content)
            putExtra("buttons", event.info.buttons.toTypedArray())
        }


        // The foreground flag picks the delivery path. Starting an activity from a Service context
        // needs FLAG_ACTIVITY_NEW_TASK; in the background, a full-screen intent notification is
        // used instead.
        if (XTApplication.isAppForeground) {
            // 应用在前台时，直接启动 Activity
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } else {
            // 构建 PendingIntent
            val fullScreenIntent =
                PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

            // 构建 Notification
            val builder = NotificationCompat.Builder(
                this,
                "Meeting"
            )
                .setSmallIcon(R.drawable.icon_meeting_default)
                .setContentTitle(event.info.title)
                .setContentText("${event.info.text}，请进入应用")
                .setFullScreenIntent(fullScreenIntent, true) // 全屏 Intent
                .setPriority(NotificationCompat.PRIORITY_HIGH) // 高优先级
                .setCategory(NotificationCompat.CATEGORY_CALL) // 设置为呼叫类型
                .setAutoCancel(true)

            // 显示 Notification
            NotificationManagerCompat.from(this).notify(100, builder.build())
            // Request code 0 with FLAG_UPDATE_CURRENT means a later invitation replaces the extras
            // of the pending intent already posted. Likewise, notification id 100 replaces the
            // earlier meeting notification, while calls use 200, so the two kinds never overwrite
            // each other. The intent is kept in XTApplication.meetingIntent, overwriting any
            // earlier one.
            XTApplication.meetingIntent = intent
        }
    }

    /**
     * Handles an incoming video call the same way showInviteJoinMeeting handles an invitation,
     * including the automatic reply while media is in progress. It targets VideoCallActivity,
     * marks the receiving side with isReceiver, uses notification id 200 and stores the intent in
     * XTApplication.videoCallIntent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showCalling(event: ShowCallingEvent) {
        // 判断是否有音视频在进行，如果有则直接回复
        if (XTApplication.isInMediaProcessing) {
            // 正在音视频通话，友好回复
            XTApplication.appContext.executeTask(Runnable {
                val xtSdk = XTSDK.getInstance()
                xtSdk.businessInstance.replyShowMessage(
                    event.info.msgId,
                    event.info.buttons[1]
                )
            })
            return
        }


        val intent = Intent(this, VideoCallActivity::class.java).apply {
            putExtra("isReceiver", true)
            putExtra("msgId", event.info.msgId)
            putExtra("text", event.info.text)
            putExtra("title", event.info.title)
            putExtra("content", event.info.content)
            putExtra("buttons", event.info.buttons.toTypedArray())
        }


        if (XTApplication.isAppForeground) {
            // 应用在前台时，直接启动 Activity
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } else {
            // 构建 PendingIntent
            val fullScreenIntent =
                PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

            // 构建 Notification
            val builder = NotificationCompat.Builder(
                this,
                "Meeting"
            )
                .setSmallIcon(R.drawable.icon_meeting_default)
                .setContentTitle(event.info.title)
                .setContentText("${event.info.text}，请进入应用")
                .setFullScreenIntent(fullScreenIntent, true) // 全屏 Intent
                .setPriority(NotificationCompat.PRIORITY_HIGH) // 高优先级
                .setCategory(NotificationCompat.CATEGORY_CALL) // 设置为呼叫类型
                .setAutoCancel(true)

            // 显示 Notification
            NotificationManagerCompat.from(this).notify(200, builder.build())
            // Because the target activity class differs from the meeting one, request code 0 here
            // still yields a PendingIntent separate from the meeting invitation's.
            XTApplication.videoCallIntent = intent
        }
    }

    /**
     * Maps a remind message to a narrower event by substring, testing the phrases in order so only
     * the first match is posted. Text that matches none posts nothing, and the toast at the end
     * shows the text in every case. The first two phrases differ by one character, so neither
     * contains the other.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showRemind(event: ShowRemindEvent) {
        val text = event.info.text
        if (text.contains("停止呼叫")) {
            // 对方挂断
            EventBus.getDefault().post(VideoCallCanceledEvent())
        } else if (text.contains("停止了呼叫")) {
            // 断开传输流
            EventBus.getDefault().post(StopMediaEvent())
        } else if (text.contains("呼叫超时")) {
            // 对方未接听
            EventBus.getDefault().post(VideoCallTimeoutEvent())
        } else if (text.contains("拒绝呼叫邀请") || text.contains("拒绝了你的呼叫请求")) {
            // 呼叫被拒
            EventBus.getDefault().post(VideoCallRefusedEvent())
        } else if (text.contains("分屏信息失败")) {
            // 需要重新登录
            EventBus.getDefault().post(NeedReLoginEvent())
        }

        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }

    /**
     * Returning null makes the service start-only; binding yields no interface.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * START_STICKY asks the system to recreate the service after it is killed and call this again
     * with a null intent. The intent is never read here, so that case needs no handling.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return START_STICKY
    }

    // 加入会议申请事件，不做处理
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showJoinMeetingApply(event: ShowJoinMeetingApplyEvent) {
    }
}
