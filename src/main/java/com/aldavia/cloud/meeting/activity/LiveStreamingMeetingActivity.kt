/*
 * Runs a live-streaming meeting screen that plays a remote stream into a preview TextureView,
 * shows elapsed time, and can move the video into a floating window when the screen is paused. The
 * ViewModel holds meeting state and drives the players, and EventBus events move that state
 * forward: a decoder invite starts playback, an I-frame sizes the preview, and a decoder bye or
 * stop-media event ends it. The preview SurfaceTexture is kept in previewST and reused across
 * TextureView instances, so the same texture can move between this layout and the
 * FloatWindowService overlay. Start-up ends with the overlay permission check, and every branch of
 * that check calls startLiveStreamingConference.
 */
package com.aldavia.cloud.meeting.activity

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.SurfaceTexture
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import com.lzf.easyfloat.interfaces.OnPermissionResult
import com.lzf.easyfloat.permission.PermissionUtils
import com.orhanobut.logger.Logger
import com.xt.sdk.XTSDK
import com.aldavia.cloud.meeting.R
import com.aldavia.cloud.meeting.XTApplication
import com.aldavia.cloud.meeting.databinding.ActivityLiveStreamingMeetingBinding
import com.aldavia.cloud.meeting.dialog.VDialog
import com.aldavia.cloud.meeting.event.DecoderByeEvent
import com.aldavia.cloud.meeting.event.DecoderInviteEvent
import com.aldavia.cloud.meeting.event.IFrameEvent
import com.aldavia.cloud.meeting.event.NeedReLoginEvent
import com.aldavia.cloud.meeting.event.NetworkStatusChangedEvent
import com.aldavia.cloud.meeting.event.StopMediaEvent
import com.aldavia.cloud.meeting.service.FloatWindowService
import com.aldavia.cloud.meeting.util.LayoutUtils
import com.aldavia.cloud.meeting.util.ResourceManager
import com.aldavia.cloud.meeting.util.SpUtils
import com.aldavia.cloud.meeting.util.XTUtils
import com.aldavia.cloud.meeting.view.NotDestroySTTextureView
import com.aldavia.cloud.meeting.viewmodel.LiveStreamingMeetingActivityViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 直播会议界面
 */
class LiveStreamingMeetingActivity : BaseActivity<ActivityLiveStreamingMeetingBinding>() {

    /**
     * Holds sceneName and the decoder, preview and network flags that the event handlers and
     * preview callbacks read and set.
     */
    val vm: LiveStreamingMeetingActivityViewModel by viewModels()

    override fun getLayout(): Int = R.layout.activity_live_streaming_meeting

    override fun isStatusBarTextBlack() = false

    override fun needRegisterEventBus() = true

    /**
     * Last laid-out preview size, stored after an I-frame rescale so that a recreated preview view
     * gets the same width and height; while null, new views fill the parent.
     */
    var previewWH: Pair<Int, Int>? = null

    /**
     * Created once by the first preview view's surface callback and then shared by later views and
     * the float window; released only in the onDestroy stop callback.
     */
    private var previewST: SurfaceTexture? = null
    private var previewTV: TextureView? = null

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Saved state takes priority over the launch intent, so a recreated activity restores the
        // ViewModel's own saved data rather than the original extras.
        savedInstanceState?.let {
            vm.initData(it)
        } ?: intent.extras?.let {
            vm.initData(it)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        vm.saveData(outState)
    }

    /**
     * Set from the binder in onServiceConnected; isBound turns true only there, and onPause moves
     * the preview out only once it is true.
     */
    var floatWindowService: FloatWindowService? = null
    var isBound = false
    /**
     * Records that bindService was called, so onDestroy unbinds only a connection this activity
     * actually opened.
     */
    private var isBindRequested = false

    override fun initView() {
        super.initView()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        dataBinding.lifecycleOwner = this
        dataBinding.viewModel = vm
        setCLTopActionsPadding()
        // Index 0 puts the preview below the other children of clRoot, so the top actions and
        // timer draw over the video.
        previewTV = getPreviewTextureView()
        dataBinding.clRoot.addView(previewTV, 0)
        setMeetingName()
        // The tick listener measures against this wall-clock base, not the Chronometer's own
        // format.
        dataBinding.cTimer.base = System.currentTimeMillis()
        dataBinding.cTimer.setOnChronometerTickListener {
            val cur = System.currentTimeMillis()
            // For example, 3,725,000 ms gives h = 1, 125,000 ms left, m = 2, s = 5, and the text
            // becomes "01:02:05".
            val aimDate = cur - it.base
            val h = (aimDate / (60 * 60 * 1000)).toInt()
            val t = aimDate - h * 60 * 60 * 1000
            val m = (t / (60 * 1000)).toInt()
            val s = ((t - m * 60 * 1000) / 1000).toInt()
            val strH = if (h < 10) "0$h" else h.toString()
            val strM = if (m < 10) "0$m" else m.toString()
            val strS = if (s < 10) "0$s" else s.toString()
            it.text = "$strH:$strM:$strS"
        }
        dataBinding.cTimer.start()
        // A tap on the screen toggles the top action bar between VISIBLE and GONE; an INVISIBLE
        // bar is left as it is.
        dataBinding.root.setOnClickListener {
            if (dataBinding.clTopActions.visibility == View.VISIBLE) {
                dataBinding.clTopActions.visibility = View.GONE
            } else if (dataBinding.clTopActions.visibility == View.GONE) {
                dataBinding.clTopActions.visibility = View.VISIBLE
            }
        }
        functionInit()
        // Runs last because its callbacks start the conference, so all views and listeners are
        // ready first.
        requestFloatPermission()
    }

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            Logger.d("ComponentName = $name")
            service?.let {
                // The binder must be a FloatWindowService.MeetingBinder; any other IBinder throws
                // here.
                val binder = it as FloatWindowService.MeetingBinder
                floatWindowService = binder.getService()
                // Tapping the float window reopens this activity with FLAG_ACTIVITY_NEW_TASK,
                // because it is started from the service's overlay context.
                floatWindowService?.initFloatWindow(tag = "floatLiveStreamingMeeting") {
                    val intent = Intent(this@LiveStreamingMeetingActivity, LiveStreamingMeetingActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    startActivity(intent)
                }
                isBound = true
            }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            //用户意外情况断开了连接或者服务崩了
            isBound = false
        }
    }

    /** --------------- 顶部操作功能 ---------------- */

    private fun setCLTopActionsPadding() {
        // Pushes the top bar below the status bar by that bar's height.
        dataBinding.clTopActions.setPadding(
            0, getStatusBarHeight(), 0, 0
        )
    }

    /**
     * 获取状态栏高度
     */
    private fun getStatusBarHeight(): Int {
        // Reads the platform's status_bar_height dimension by name and returns 0 when it does not
        // exist.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else {
            // Fallback is 24dp from API 23 onward and 25dp before that, rounded up; at density
            // 2.75, 24 × 2.75 = 66 px.
            val density = resources.displayMetrics.density
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Math.ceil((24 * density).toDouble())
            } else {
                Math.ceil((25 * density).toDouble())
            }).toInt()
        }
    }

    private fun setMeetingName() {
        // The trailing character is only a placeholder, and the span below replaces it with the
        // live_streaming_on drawable.
        val name = "${vm.sceneName}ⓘ"
        val ssb = SpannableString(name)
        ssb.setSpan(ImageSpan(this, R.drawable.live_streaming_on, ImageSpan.ALIGN_BASELINE), name.length - 1, name.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        dataBinding.tvMeetingName.text = ssb
    }

    internal fun startLiveStreamingConference() {
        VDialog.instance.attachToActivity(this)
        // The loading dialog stays up until handleIFrame hides it on the first decoded frame, or a
        // stop path hides it.
        VDialog.instance.showLoadingDialog("正在进入直播会议", true, true)
        vm.startLiveStreamingConference()
    }
    private fun stopStreamingMeeting() {
        // Marks the exit as user-initiated so onDestroy skips the "meeting ended" toast.
        isStopBySelf = true
        // A stop request is sent only while the stream is active, invited but not yet said bye;
        // otherwise the screen just closes.
        if (vm.isDecoderInvite && !vm.isDecoderBye) {
            VDialog.instance.showLoadingDialog("正在离开直播会议", true, true)
            vm.stopLiveStreamingConference()
            // Starts the timeout that forces the close if the stop-media event does not arrive
            // first.
            observeStopMeeting()
        } else {
            finish()
        }
    }
    /**
     * 监听会议流程结束回调
     */
    private fun observeStopMeeting() {
        // After 5 seconds, if the activity still exists, it stops the ViewModel itself and
        // finishes; if handleStopMedia already closed the screen, the isDestroyed check skips
        // this.
        Handler(Looper.getMainLooper()).postDelayed({
            if (!isDestroyed) {
                Logger.d("离开直播会议超时，不再等待回调，直接关闭")
                vm.stop {
                    VDialog.instance.hideLoadingDialog()
                    // 释放资源后关闭界面
                    finish()
                }
            }
        }, 5000)
    }

    private fun functionInit() {
        dataBinding.tvFinish.setOnClickListener {
            stopStreamingMeeting()
        }
    }

    private var isStopBySelf = false

    /**
     * vm.stop runs here too, so every exit path ends in the same cleanup: the SurfaceTexture is
     * released, the service unbound if it was requested, the dialog hidden, and the timer stopped.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Resources are released inside the stop callback; unbinding happens only if a bind was
        // requested.
        vm.stop {
            previewST?.release()
            if (isBindRequested) {
                isBindRequested = false
                unbindService(serviceConnection)
                floatWindowService = null
            }
            VDialog.instance.hideLoadingDialog()
            dataBinding.cTimer.stop()
            // The toast shows only when the screen closed for a reason other than the user's leave
            // or back action.
            if (!isStopBySelf) {
                toast("会议已结束或已经停止直播")
            }
        }
    }

    /**
     * Back does not finish directly; it goes through the same leave flow as the finish button.
     */
    override fun onBackPressed() {
        stopStreamingMeeting()
    }

    /** --------------- EventBus --------------- */

    /**
     * 开始接收音视频解码
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlerDecoderInvite(event: DecoderInviteEvent) {
        // Set before any playback so the surface callback knows it can start video if the texture
        // is created later.
        vm.isDecoderInvite = true
        Logger.d("[LiveStreamingMeetingActivity] handlerDecoderInvite ${event.msg}")
        vm.startAudioPlayer()
        // Video starts here only if the surface already exists; otherwise the surface-available
        // callback starts it, so the order of invite and surface does not matter.
        if (vm.isPreviewSurfaceCreated) {
            Logger.d("[LiveStreamingMeetingActivity] handlerDecoderInvite startVideoPlayer")
            vm.startVideoPlayer(Surface(previewST))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleIFrame(event: IFrameEvent) {
        Logger.d("[LiveStreamingMeetingActivity] handleIFrame width = ${event.width} height = ${event.height}")
        // Rescales the preview to the stream's aspect, then stores the result in previewWH for
        // views recreated later.
        LayoutUtils.autoScale(event.width, event.height, this, previewTV)
        previewWH = Pair(previewTV?.layoutParams?.width ?: 0, previewTV?.layoutParams?.height ?: 0)
        VDialog.instance.hideLoadingDialog()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleDecoderBye(event: DecoderByeEvent) {
        Logger.d("[LiveStreamingMeetingActivity] handleDecoderBye ${event.msg}")
        // After this, stopStreamingMeeting no longer sends a stop request and the surface callback
        // no longer starts video.
        vm.isDecoderBye = true
    }

    /**
     * 监听是否停止接收视频/音频解码
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleStopMedia(event: StopMediaEvent) {
        Logger.d("[LiveStreamingMeetingActivity] handleStopMedia")
        // Server-side stop: the ViewModel stops the players, then the callback closes the screen;
        // onDestroy then calls vm.stop again for its own cleanup.
        vm.stop {
            // 释放资源后关闭界面
            VDialog.instance.hideLoadingDialog()
            finish()
        }
    }

    /**
     * 需要重新登录
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleNeedReLogin(event: NeedReLoginEvent) {
        Logger.d("[LiveStreamingMeetingActivity] handleNeedReLogin")
        VDialog.instance.hideLoadingDialog()
        // Clears resources, drops the four status subscriptions, logs out, clears saved user info,
        // and opens login while clearing the other activities, all through the application's
        // executeTask.
        XTApplication.appContext.executeTask {
            ResourceManager.get().destroy()
            XTSDK.getInstance().businessInstance.cancelSubscribeResourceStatus("MainOrganizationUser")
            XTSDK.getInstance().businessInstance.cancelSubscribeResourceStatus("MainOrganizationDevice")
            XTSDK.getInstance().businessInstance.cancelSubscribeResourceStatus("MainUsersStatus")
            XTSDK.getInstance().businessInstance.cancelSubscribeResourceStatus("MainDevicesStatus")
            XTSDK.getInstance().logout()
            SpUtils.instance.clearUserInfo()
            XTUtils.startToLoginWithClearOther(this)
            XTApplication.loginSuccess = false
        }
    }

    /**
     * 监听当前网络状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun networkStatusChanged(event: NetworkStatusChangedEvent) {
        vm.setNetworkConnected(event.status)
    }

    /** --------------- 其他 --------------- */

    private fun getPreviewTextureView(): TextureView {
        // The first callback rebuilds the preview, and the second receives the SurfaceTexture;
        // passing previewST lets a new view reuse the existing texture.
        val tv = NotDestroySTTextureView(this, previewST, {
            // Nothing is rebuilt once the activity is finishing or destroyed.
            if (!(isFinishing || isDestroyed)) {
                // When resumed, a fresh view is put back in the layout; otherwise the texture is
                // handed to the float window, whose callback rebuilds the in-activity view later.
                if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                    previewTV = getPreviewTextureView()
                    dataBinding.clRoot.addView(previewTV, 0)
                } else {
                    // Reaching this needs previewST to be set already; the !! throws if no texture
                    // was ever created.
                    floatWindowService?.show("floatLiveStreamingMeeting", previewST!!) {
                        if (!(isFinishing || isDestroyed)) {
                            previewTV = getPreviewTextureView()
                            dataBinding.clRoot.addView(previewTV, 0)
                        }
                    }
                }
            }
        }, { surfaceTexture ->
            if (previewST == null) {
                // Only the first texture is kept, so later views reusing previewST do not restart
                // the video player.
                previewST = surfaceTexture
                Logger.i("[LiveStreaming] preview onSurfaceTextureAvailable")
                vm.isPreviewSurfaceCreated = true
                if (vm.isDecoderInvite && !vm.isDecoderBye) {
                    vm.startVideoPlayer(Surface(surfaceTexture))
                }
            }
        })
        // In ConstraintLayout a size of 0 means match constraints, so with all four edges tied to
        // the parent (ID 0) the view fills clRoot until previewWH gives a size.
        val params = ConstraintLayout.LayoutParams(0, 0)
        previewWH?.let {
            params.width = it.first
            params.height = it.second
        }
        params.startToStart = 0
        params.endToEnd = 0
        params.topToTop = 0
        params.bottomToBottom = 0
        tv.layoutParams = params
        // Every recreated view gets the same id, so at most one preview should be in the layout at
        // a time.
        tv.id = R.id.tvPreview
        return tv
    }

    private fun showFloatWindow() {
        // Removing the view from the layout does not release previewST; it stays available for the
        // float window.
        dataBinding.clRoot.removeView(previewTV)
        previewTV = null
    }

    override fun onResume() {
        super.onResume()
        // Returning to the foreground closes the float window, and the layout preview takes over
        // again through the rebuild callback.
        floatWindowService?.hide("floatLiveStreamingMeeting")
    }

    override fun onPause() {
        super.onPause()
        // Without a bound service there is nowhere to show the video, so the preview stays in the
        // layout while paused.
        if (isBound) {
            showFloatWindow()
        }
    }

    private fun requestFloatPermission() {
        // The dialog cannot be cancelled, so one of its two buttons must be chosen before the
        // conference starts.
        if (!PermissionUtils.checkPermission(this)) {
            AlertDialog.Builder(this)
                .setTitle("悬浮窗权限未开启")
                .setMessage("您的设备没有授权悬浮窗权限，视频悬浮窗功能将无法正常使用")
                .setPositiveButton("开启") { _, _ ->
                    PermissionUtils.requestPermission(this, object : OnPermissionResult {
                        override fun permissionResult(isOpen: Boolean) {
                            if (!isOpen) {
                                toast("悬浮窗权限授予失败，无法在其他应用之上显示内容")
                            } else {
                                bindService(Intent(this@LiveStreamingMeetingActivity, FloatWindowService::class.java), serviceConnection, Context.BIND_AUTO_CREATE)
                                isBindRequested = true
                            }
                            // Runs whether or not permission was granted; without it the meeting
                            // simply has no float window.
                            startLiveStreamingConference()
                        }
                    })
                }
                .setNegativeButton("取消") { _, _ ->
                    startLiveStreamingConference()
                }
                .setCancelable(false).show()
        } else {
            // Permission already granted: bind at once and enter the meeting.
            bindService(Intent(this@LiveStreamingMeetingActivity, FloatWindowService::class.java), serviceConnection, Context.BIND_AUTO_CREATE)
            isBindRequested = true
            startLiveStreamingConference()
        }
    }
}
