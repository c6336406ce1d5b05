/*
 * Sets up the process in onCreate and holds process-wide state in its companion. The logger is
 * added first, and appContext is assigned before the lifecycle callbacks, the SDK, the
 * notification channels and EasyFloat are set up. XT SDK setup is handed to a five-thread
 * scheduled pool, so onCreate returns before initialize has run. executeTask and scheduleTask use
 * the same pool. The companion flags are plain vars: the lifecycle callbacks write the session
 * flags, and other code reads them through the is* accessors and derived properties.
 */
package com.aldavia.cloud.meeting

import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import com.lzf.easyfloat.EasyFloat
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import com.xt.sdk.XTSDK
import com.xt.sdk.XTTypes
import com.aldavia.cloud.meeting.callback.XTCallBack
import com.aldavia.cloud.meeting.constans.ConstansValues
import com.aldavia.cloud.meeting.util.SpUtils
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

class XTApplication : Application() {

    /**
     * A ScheduledThreadPoolExecutor keeps a fixed core of 5 threads with an unbounded queue, so
     * extra tasks wait instead of starting new threads.
     */
    private val mWorkService: ScheduledExecutorService =
        ScheduledThreadPoolExecutor(5, WorkThreadFactory())

    override fun onCreate() {
        super.onCreate()
        initLogger()
        appContext = this
        registerActivityLifecycleCallbacks()
        initXtSdk()
        createNotificationChannel()
        initEasyFloat()
    }

    private fun initEasyFloat() {
        EasyFloat.init(this)
    }

    private fun registerActivityLifecycleCallbacks() {
        // Counts resumed activities. It starts at zero so isAppForeground is false until the
        // first activity resumes.
        resumeActivityCount = 0
        registerActivityLifecycleCallbacks(XTActivityLifecycleCallbacks())
    }

    private fun createNotificationChannel() {
        // Notification channels exist only from API 26. On older versions nothing is created here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName = getString(R.string.channel_name)
            val channelDescription = getString(R.string.channel_description)
            // Once a channel exists, the system keeps its importance, lights, vibration and
            // similar settings. Changing these values has no effect on installs where the channel
            // was already created.
            val channel = NotificationChannel(CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_HIGH).apply {
                    description = channelDescription
                    enableLights(true)
                    enableVibration(true)
                    lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                    setBypassDnd(true)
                    setShowBadge(false)
                }

            val foregroundServiceChannel = NotificationChannel(FOREGROUND_SERVICE_CHANNEL_ID, "前台服务", NotificationManager.IMPORTANCE_DEFAULT).apply {
                    description = "用于接收呼叫或是会议邀请"
                    setShowBadge(false)
                }

            val screenCaptureChannel = NotificationChannel(SCREEN_CAPTURE_CHANNEL_ID, "共享屏幕", NotificationManager.IMPORTANCE_DEFAULT).apply {
                    description = "用于共享屏幕时通知用户"
                    setShowBadge(false)
                }

            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // This runs on every launch. For channels that already exist it updates at most their
            // name and description.
            notificationManager.createNotificationChannels(listOf(channel, foregroundServiceChannel, screenCaptureChannel))
        }
    }

    private fun initXtSdk() {
        // This runs on a worker thread, so code that needs XTSDK cannot assume initialize has
        // finished when onCreate returns.
        mWorkService.execute {
            ConstansValues.resetNetEnv(false)
            val config = XTTypes.XTConfig()
            config.deviceType = 2
            val xtPayloadInfo = XTTypes.XTPayloadInfo()
            config.payloadInfo = xtPayloadInfo
            // The preference defaults to false when it is unset.
            config.enableReportRecvFlowBySipInfo = SpUtils.getInstance()
                .getValue("is_show_net_flow", false)
            config.enableReportNetFlowInfo = true
            ConstansValues.setXtServerInfo(config)
            // Chooses between SDK log levels 1 and 5 using the IS_OPEN_XTSDK_LOG preference, which
            // defaults to off.
            if (SpUtils.getInstance().getValue("IS_OPEN_XTSDK_LOG", false)) {
                XTSDK.getInstance().setLogInfo(1, false, "")
            } else {
                XTSDK.getInstance().setLogInfo(5, false, "")
            }
            // The return value of initialize is only written to the log.
            Logger.i("===> initialize " + XTSDK.getInstance().initialize(this, config, XTCallBack()))
        }
    }

    private fun initLogger() {
        val formatStrategy = PrettyFormatStrategy.newBuilder()
            .tag(GLOBAL_TAG)
            .methodCount(METHOD_COUNT)
            .build()
        Logger.addLogAdapter(AndroidLogAdapter(formatStrategy))
    }
    /**
     * Even execute wraps the task in a future on this pool type, so an exception thrown by the
     * task is stored there and never reaches UncaughtExceptionLogger.
     */
    fun executeTask(task: Runnable) {
        mWorkService.execute(task)
    }

    fun scheduleTask(task: Runnable, delay: Long, timeUnit: TimeUnit) {
        // The returned ScheduledFuture is discarded, so callers cannot cancel the task or read its
        // result.
        mWorkService.schedule(task, delay, timeUnit)
    }

    companion object {
        const val METHOD_COUNT = 3
        const val GLOBAL_TAG = "CloudMeeting"
        const val CHANNEL_ID = "Meeting"
        /**
         * The lifecycle callbacks cancel notifications by this ID and VIDEO_CALL_NOTIFICATION_ID
         * when a session activity is created.
         */
        const val MEETING_NOTIFICATION_ID = 100
        const val VIDEO_CALL_NOTIFICATION_ID = 200
        const val FOREGROUND_SERVICE_CHANNEL_ID = "ForegroundService"
        const val FOREGROUND_NOTIFICATION_ID = 2
        const val SCREEN_CAPTURE_CHANNEL_ID = "ScreenCaptureService"
        const val SCREEN_CAPTURE_NOTIFICATION_ID = 3

        /**
         * Reading this before Application.onCreate has run throws
         * UninitializedPropertyAccessException.
         */
        lateinit var appContext: XTApplication
        /**
         * The JvmName avoids a clash with the property's generated getAppContext getter, so Java
         * callers use appContextOf().
         */
        @JvmName("appContextOf") fun getAppContext() = appContext
        /**
         * Both intents are set to null when a session activity is created.
         */
        var videoCallIntent: Intent? = null
        var meetingIntent: Intent? = null

        // The flags are set as `loginSuccess = …` or setLoginSuccess(…) and read as isLoginSuccess().
        var webSocketConnected: Boolean = false
        var sipRegisterSuccess: Boolean = false
        var loginSuccess: Boolean = false
        var isMeeting: Boolean = false
        var isVideoCalling: Boolean = false
        var isInLiveStreaming: Boolean = false  // 直播推流中
        var offlineMode: Boolean = false      // 是否离线模式
        fun isWebSocketConnected() = webSocketConnected
        fun isSipRegisterSuccess() = sipRegisterSuccess
        fun isLoginSuccess() = loginSuccess
        fun isOfflineMode() = offlineMode
        /**
         * The JVM names put* avoid clashing with the property setters the compiler generates for
         * loginSuccess and offlineMode.
         */
        @JvmName("putLoginSuccess") fun setLoginSuccess(success: Boolean) { loginSuccess = success }
        @JvmName("putOfflineMode") fun setOfflineMode(offline: Boolean) { offlineMode = offline }

        /**
         * This is changed only by the resume and pause callbacks and reset to zero in onCreate.
         */
        internal var resumeActivityCount: Int = 0

        val isAppForeground: Boolean get() = resumeActivityCount > 0

        /**
         * 判断是否正在进行媒体处理（直播推流/会议/视频通话）
         */
        val isInMediaProcessing: Boolean get() = isMeeting || isVideoCalling || isInLiveStreaming
    }
}
