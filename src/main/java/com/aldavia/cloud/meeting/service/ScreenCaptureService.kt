/*
 * Turns a screen-capture permission result into a MediaProjection and hands it to the rest of the
 * app through EventBus. Each start puts the service in the foreground with a notification, reads
 * the result code and data Intent from the extras named by RESULT_CODE and RESULT_DATA, builds the
 * projection and posts StartScreenCaptureEvent. Destroying it leaves the foreground and removes
 * the notification.
 */
package com.aldavia.cloud.meeting.service

import android.app.Notification
import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionManager
import android.os.IBinder
import android.os.Parcelable

import androidx.core.app.NotificationCompat

import com.aldavia.cloud.meeting.R
import com.aldavia.cloud.meeting.event.StartScreenCaptureEvent

import org.greenrobot.eventbus.EventBus

class ScreenCaptureService : Service() {

    companion object {
        const val RESULT_CODE = "resultCode"
        const val RESULT_DATA = "resultData"
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    private fun createNotification(): Notification {
        return NotificationCompat.Builder(this, "ScreenCaptureService")
            .setSmallIcon(R.mipmap.logo)
            .setContentTitle("CloudMeeting")
            .setContentText("正在使用共享屏幕")
            .build()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Entering the foreground first matters because newer Android versions refuse a media
        // projection unless a foreground service is running.
        startForeground(3, createNotification())
        val mediaProjectionManager =
            getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        // A null intent, as on a system restart of the service, skips the projection and posts
        // nothing.
        if (intent != null) {
            val resultCode = intent.getIntExtra(RESULT_CODE, 0)
            val resultData: Intent = intent.getParcelableExtra<Parcelable>(RESULT_DATA) as Intent
            val mediaProjection = mediaProjectionManager.getMediaProjection(resultCode, resultData)
            EventBus.getDefault().post(StartScreenCaptureEvent(mediaProjection))
        }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing true also removes the notification shown by startForeground.
        stopForeground(true)
    }
}
