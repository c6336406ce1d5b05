/*
 * Shows a live video feed from one remote resource and sends pan and zoom commands to it through
 * MonitorViewModel. At startup it checks the overlay permission, binds FloatWindowService if it
 * may, and then asks the view model to start playback. EventBus events drive the player: a decoder
 * invite starts audio and, once the preview surface exists, video; the first I-frame hides the
 * loading dialog. One SurfaceTexture is kept in previewST while preview views are removed and
 * rebuilt, so video can move to a floating window while the page is paused. Stop, logout and
 * token-expiry events close the page through vm.stop with a callback that hides the dialog and
 * finishes.
 */
package com.aldavia.cloud.meeting.activity

import android.content.Context
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.SurfaceTexture
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.MotionEvent
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Lifecycle

import com.lzf.easyfloat.interfaces.OnPermissionResult
import com.lzf.easyfloat.permission.PermissionUtils
import com.orhanobut.logger.Logger
import com.xt.sdk.XTSDK
import com.aldavia.cloud.meeting.R
import com.aldavia.cloud.meeting.XTApplication
import com.aldavia.cloud.meeting.databinding.ActivityMonitorBinding
import com.aldavia.cloud.meeting.dialog.VDialog
import com.aldavia.cloud.meeting.event.DecoderByeEvent
import com.aldavia.cloud.meeting.event.DecoderInviteEvent
import com.aldavia.cloud.meeting.event.IFrameEvent
import com.aldavia.cloud.meeting.event.LoginEvent
import com.aldavia.cloud.meeting.event.NeedReLoginEvent
import com.aldavia.cloud.meeting.event.StopMediaEvent
import com.aldavia.cloud.meeting.service.FloatWindowService
import com.aldavia.cloud.meeting.util.ResourceManager
import com.aldavia.cloud.meeting.util.SpUtils
import com.aldavia.cloud.meeting.util.XTUtils
import com.aldavia.cloud.meeting.view.NotDestroySTTextureView
import com.aldavia.cloud.meeting.viewmodel.MonitorViewModel
import com.yt.demo.view.RouletteView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MonitorActivity : BaseActivity<ActivityMonitorBinding>() {

    val vm: MonitorViewModel by viewModels()
    var previewTV: TextureView? = null
    /**
     * The single SurfaceTexture shared by every rebuilt preview view and by the floating window;
     * only the first availability callback sets it.
     */
    var previewST: SurfaceTexture? = null
    var floatWindowService: FloatWindowService? = null
    /**
     * Set only after onServiceConnected has finished setting up the floating window; onPause
     * checks it before detaching the preview.
     */
    var isBound: Boolean = false
    /**
     * True while the control groups are visible, so the first tap on the preview hides them.
     */
    private var isShowControl = true
    /**
     * Records that bindService was called, so onDestroy unbinds only in that case and only once.
     */
    private var isBindRequested = false

    override fun getLayout(): Int {
        return R.layout.activity_monitor
    }

    override fun isStatusBarTextBlack(): Boolean {
        return false
    }

    override fun needRegisterEventBus(): Boolean {
        return true
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // A recreated activity restores from its saved state; a fresh one reads the intent extras.
        // With neither, the view model is not initialised and initView finishes the page when
        // resourceId or resourceName is null.
        if (savedInstanceState == null) {
            val bundle = intent.extras
            if (bundle != null) {
                vm.initData(bundle)
            }
        } else {
            vm.initData(savedInstanceState)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.let { vm.saveData(it) }
    }

    private fun getPreviewTextureView(): TextureView {
        val textureView = NotDestroySTTextureView(
            this,
            previewST,
            {
                // When this rebuild callback runs on a live activity, a resumed page gets a new
                // preview view; otherwise the saved SurfaceTexture is handed to the floating
                // window, whose callback adds a preview view back later.
                if (!isFinishing && !isDestroyed) {
                    if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                        previewTV = getPreviewTextureView()
                        dataBinding.clRoot.addView(previewTV, 0)
                    } else {
                        floatWindowService?.show("floatMonitor", previewST!!) {
                            if (!this.isFinishing && !this.isDestroyed) {
                                previewTV = getPreviewTextureView()
                                dataBinding.clRoot.addView(previewTV, 0)
                            }
                        }
                    }
                }
            },
            { surfaceTexture: SurfaceTexture? ->
                if (previewST == null) {
                    previewST = surfaceTexture
                    Logger.i("[Meeting] preview onSurfaceTextureAvailable")
                    vm.isPreviewSurfaceCreated = true
                    if (vm.isDecoderInvite && !vm.isDecoderBye) {
                        vm.startVideoPlayer(Surface(surfaceTexture))
                    }
                }
            })
        val layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
        )
        // Height follows the width at 16:9: a 1920-pixel-wide parent gives a 1080-pixel-high view,
        // centred by the four parent constraints.
        layoutParams.dimensionRatio = "16:9"
        layoutParams.startToStart = ConstraintSet.PARENT_ID
        layoutParams.endToEnd = ConstraintSet.PARENT_ID
        layoutParams.topToTop = ConstraintSet.PARENT_ID
        layoutParams.bottomToBottom = ConstraintSet.PARENT_ID
        textureView.layoutParams = layoutParams
        textureView.id = R.id.tvPreview
        // A tap on the video toggles the right controls, the top bar and the zoom buttons
        // together.
        textureView.setOnClickListener(View.OnClickListener {
            if (isShowControl) {
                dataBinding.gpRight.visibility = View.GONE
                dataBinding.gpTop.visibility = View.GONE
                dataBinding.llSi.visibility = View.GONE
            } else {
                dataBinding.gpRight.visibility = View.VISIBLE
                dataBinding.gpTop.visibility = View.VISIBLE
                dataBinding.llSi.visibility = View.VISIBLE
            }
            isShowControl = !isShowControl
        })
        return textureView
    }

    override fun initView() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        dataBinding.viewModel = vm
        dataBinding.lifecycleOwner = this
        previewTV = getPreviewTextureView()
        // Index 0 puts the preview below the other children of clRoot, so the controls draw on top
        // of the video.
        dataBinding.clRoot.addView(previewTV, 0)
        dataBinding.tvName.text = vm.resourceName
        dataBinding.tvOrgan.text = vm.resourceParentName
        // Runs after binding, so the labels may briefly show null. With no id or name the page
        // toasts and finishes before wiring the controls or asking for permission.
        if (vm.resourceId == null || vm.resourceName == null) {
            toastCenter("传入数据异常")
            finish()
            return
        }
        functionInit()
        requestFloatPermission()
    }

    fun startPlayDevice(){
        // The loading dialog opened here stays up until an IFrameEvent or one of the stop or
        // logout handlers hides it.
        VDialog.getInstance().attachToActivity(this)
        VDialog.getInstance().showLoadingDialog("正在开启监控",true,true)
        vm.startPlayDevice()
    }

    private fun functionInit() {
        dataBinding.tvClose.setOnClickListener(View.OnClickListener { onBackPressed() })
        dataBinding.rvRoulette.setOnAngleSelectListener(object :
            RouletteView.OnAngleSelectListener {
            override fun onSelect(angle: Int) {
                // Each angle picked on the roulette is sent as a direction command with speed 50;
                // lifting the finger sends a stop.
                vm.publishDirectionControl(angle, 50)
            }

            override fun onActionUp() {
                vm.publishStopControl()
            }

        })
        dataBinding.ivReset.setOnClickListener(View.OnClickListener {
            dataBinding.rvRoulette.reset()
        })
        // Press-and-hold zoom. ACTION_DOWN zooms in unless XTUtils.fastClick() returns true.
        // ACTION_UP always sends a stop, even when the press was suppressed. Returning true
        // consumes every event, so the ACTION_UP still arrives.
        dataBinding.siEnlarge.setOnTouchListener(View.OnTouchListener { _, event: MotionEvent ->
            val action = event.action
            if (action == MotionEvent.ACTION_DOWN) {
                if (!XTUtils.fastClick()) {
                    vm.publishZoomControl(true, 50)
                }
                return@OnTouchListener true
            } else if (action == MotionEvent.ACTION_UP) {
                vm.publishStopControl()
            }
            true
        })
        dataBinding.siNarrow.setOnTouchListener(View.OnTouchListener { _, event: MotionEvent ->
            val action = event.action
            if (action == MotionEvent.ACTION_DOWN) {
                if (!XTUtils.fastClick()) {
                    vm.publishZoomControl(false, 50)
                }
                return@OnTouchListener true
            } else if (action == MotionEvent.ACTION_UP) {
                vm.publishStopControl()
            }
            true
        })
    }

    /**
     * Does not call super, so back only requests a stop. The page then closes from a stop
     * handler's callback or from the timeout in observeStop.
     */
    override fun onBackPressed() {
        VDialog.getInstance().showLoadingDialog("正在结束点播", true, true)
        vm.stopPlayDevice()
        observeStop()
    }

    // Closes the page anyway if stopping has not finished within 5 seconds
    private fun observeStop() {
        // Runs 5000 ms after the back press; if the page has not been destroyed by then, it forces
        // vm.stop and finishes.
        Handler(Looper.getMainLooper()).postDelayed({
            if (!isDestroyed) {
                Logger.d("结束点播超时，不再等待回调，直接关闭")
                vm.stop {
                    VDialog.getInstance().hideLoadingDialog()
                    finish()
                }
            }
        }, 5000)
    }

    override fun onResume() {
        super.onResume()
        // Coming back to the foreground hides the floating window; the rebuild callback has
        // already put a preview view back on the page.
        floatWindowService?.hide("floatMonitor")
    }

    override fun onPause() {
        super.onPause()
        // Only with a bound service is the preview view removed. previewST survives the removal
        // and can be passed to the floating window by the rebuild callback, since the page is no
        // longer resumed.
        if (isBound) {
            showFloatWindow()
        }
    }

    private fun showFloatWindow() {
        dataBinding.clRoot.removeView(previewTV)
        previewTV = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared SurfaceTexture is released and the service unbound only inside the stop
        // callback. Clearing isBindRequested first keeps a second call from unbinding twice.
        vm.stop {
            previewST?.release()
            if (isBindRequested) {
                isBindRequested = false
                unbindService(serviceConnection)
                floatWindowService = null
            }
        }
    }

    private fun requestFloatPermission() {
        // Every branch ends in startPlayDevice, so playback starts whether or not overlay
        // permission is granted; FloatWindowService is bound only when permission is present or
        // granted.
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
                                val intent = Intent(this@MonitorActivity, FloatWindowService::class.java)
                                bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
                                isBindRequested = true
                            }
                            startPlayDevice()
                        }
                    })
                }
                .setNegativeButton("取消") { _: DialogInterface, _: Int ->
                    startPlayDevice()
                }
                .setCancelable(false)
                .show()
        } else {
            val intent = Intent(this@MonitorActivity, FloatWindowService::class.java)
            bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
            isBindRequested = true
            startPlayDevice()
        }
    }

    //以上为公共处理

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlerDecoderInvite(event: DecoderInviteEvent) {
        Logger.d("[MonitorActivity] handlerDecoderInvite ${event.msg}")
        // The flag lets the surface-available callback start video later if the preview surface
        // does not exist yet; audio starts right away.
        vm.isDecoderInvite = true
        vm.startAudioPlayer()
        if (vm.isPreviewSurfaceCreated) {
            vm.startVideoPlayer(Surface(previewST))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleDecoderBye(event: DecoderByeEvent) {
        Logger.d("[MonitorActivity] handleDecoderBye ${event.msg}")
        // Once set, a preview surface that becomes available afterwards does not start the video
        // player.
        vm.isDecoderBye = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleIFrame(event: IFrameEvent) {
        Logger.d("[MonitorActivity] handleIFrame width = ${event.width} height = ${event.height}")
        // The first decoded I-frame means video is showing, so the loading dialog from
        // startPlayDevice or onBackPressed is dismissed.
        VDialog.getInstance().hideLoadingDialog()
    }

    //以下为登录异常处理
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleNeedReLogin(event: NeedReLoginEvent) {
        VDialog.getInstance().hideLoadingDialog()
        // Through executeTask it destroys ResourceManager, cancels the four status subscriptions,
        // logs out of the SDK, clears the stored user info, opens login with the other pages
        // cleared, and marks the app as logged out.
        XTApplication.getAppContext().executeTask(Runnable {
            ResourceManager.get().destroy()
            XTSDK.getInstance().businessInstance.cancelSubscribeResourceStatus("MainOrganizationUser")
            XTSDK.getInstance().businessInstance.cancelSubscribeResourceStatus("MainOrganizationDevice")
            XTSDK.getInstance().businessInstance.cancelSubscribeResourceStatus("MainUsersStatus")
            XTSDK.getInstance().businessInstance.cancelSubscribeResourceStatus("MainDevicesStatus")
            XTSDK.getInstance().logout()
            SpUtils.getInstance().clearUserInfo()
            XTUtils.startToLoginWithClearOther(this@MonitorActivity)
            XTApplication.setLoginSuccess(false)
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleTokenExpired(event: LoginEvent.HandleTokenExpiredEvent) {
        Logger.d("[MonitorActivity] handleTokenExpired")
        toast( "网络环境异常，请检查网络后重试")
        // Token expiry and a forced logout (below) both stop playback and close only this page,
        // leaving login state unchanged.
        vm.stop { VDialog.getInstance().hideLoadingDialog();finish() }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleCoverLogout(event: LoginEvent.CoverLogout) {
        Logger.d("[MonitorActivity] handleCoverLogout")
        toast("登录状态异常，请检查当前登录状态")
        vm.stop { VDialog.getInstance().hideLoadingDialog();finish() }
    }
    //以上为登录异常处理

    private var serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName?, iBinder: IBinder?) {
            Logger.d("ComponentName = $componentName")
            if (iBinder != null) {
                // The binder is cast to FloatWindowService.MeetingBinder. The floating window is
                // set up with a click handler that brings MonitorActivity back;
                // FLAG_ACTIVITY_NEW_TASK lets it start from the overlay.
                val binder = iBinder as FloatWindowService.MeetingBinder
                floatWindowService = binder.getService()
                floatWindowService?.initFloatWindow(R.layout.float_monitor,
                    "floatMonitor",
                    View.OnClickListener {
                        val intent = Intent(this@MonitorActivity, MonitorActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                    })
                isBound = true
            }
        }

        override fun onServiceDisconnected(componentName: ComponentName?) {
            // Clearing the flag means later pauses keep the preview on the page instead of
            // detaching it.
            isBound = false
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleStop(event: StopMediaEvent) {
        Logger.d("[MonitorActivity] handleStop")
        // A stop event from elsewhere closes the page the same way as the login errors, which also
        // ends a pending back-press wait.
        vm.stop { VDialog.getInstance().hideLoadingDialog();finish() }
    }

}
