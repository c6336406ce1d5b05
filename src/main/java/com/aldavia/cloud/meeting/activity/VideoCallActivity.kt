/*
 * Runs one video call screen, either as the caller waiting for an answer or as the receiver being
 * rung, and then as the live call. Call state lives in the view model. Bus events mark when
 * sending and receiving media may start or must stop, and when the call ends. Video starts only
 * once both its invite event and its texture surface exist, whichever comes second. The remote
 * video is drawn on a texture view whose SurfaceTexture is kept across view rebuilds, so it can
 * move into a bound floating-window service when the screen leaves the foreground and come back on
 * resume.
 */
package com.aldavia.cloud.meeting.activity

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.graphics.SurfaceTexture
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.util.Log
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.Chronometer
import android.widget.ImageView
import android.widget.TextView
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
import com.aldavia.cloud.meeting.databinding.ActivityVideoCallBinding
import com.aldavia.cloud.meeting.dialog.VDialog
import com.aldavia.cloud.meeting.event.DecoderByeEvent
import com.aldavia.cloud.meeting.event.DecoderInviteEvent
import com.aldavia.cloud.meeting.event.EncoderByeEvent
import com.aldavia.cloud.meeting.event.EncoderInviteEvent
import com.aldavia.cloud.meeting.event.IFrameEvent
import com.aldavia.cloud.meeting.event.NeedReLoginEvent
import com.aldavia.cloud.meeting.event.StopMediaEvent
import com.aldavia.cloud.meeting.event.VideoCallCanceledEvent
import com.aldavia.cloud.meeting.event.VideoCallRefusedEvent
import com.aldavia.cloud.meeting.event.VideoCallTimeoutEvent
import com.aldavia.cloud.meeting.service.FloatWindowService
import com.aldavia.cloud.meeting.util.LayoutUtils
import com.aldavia.cloud.meeting.util.ResourceManager
import com.aldavia.cloud.meeting.util.SpUtils
import com.aldavia.cloud.meeting.util.XTUtils
import com.aldavia.cloud.meeting.view.NotDestroySTTextureView
import com.aldavia.cloud.meeting.viewmodel.VideoCallActivityViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VideoCallActivity : BaseActivity<ActivityVideoCallBinding>() {

    companion object {
        /**
         * Request code for the camera and microphone request, so onRequestPermissionsResult
         * ignores results for any other request.
         */
        const val PERMISSION_REQUEST_CODE = 100
    }

    val vm by viewModels<VideoCallActivityViewModel>()

    /**
     * Read once, on first use, from the "username" preference, with an empty string when unset;
     * passed as the local party's name when starting or stopping a call.
     */
    private val senderName: String by lazy {
        SpUtils.getInstance().getValue("username", "")
    }

    /**
     * The current remote-video view, held at index 0 of clRoot so it sits behind the call
     * controls; null while onPause has removed it.
     */
    private var previewTV: TextureView? = null

    /**
     * The first SurfaceTexture the preview reports, kept for the whole screen so rebuilt preview
     * views and the floating window reuse the same surface; released in onDestroy.
     */
    private var previewST: SurfaceTexture? = null

    /**
     * Last preview size worked out in handleIFrame; applied to each rebuilt preview view so a new
     * one keeps the video's scaled size.
     */
    var previewWH: Pair<Int, Int>? = null

    /**
     * Makes sure the in-call timer is set and started only on the first I-frame, not on every one.
     */
    private var isFirstObtainIFrame = false

    /**
     * isBound is true only once the service binder has arrived; isBindRequested is true once
     * bindService was called, so onDestroy unbinds exactly when a bind was made, even if the
     * connection never came up.
     */
    var isBound = false
    private var isBindRequested = false

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName?, service: IBinder?) {
            if (service != null) {
                // The binder is cast to the service's binder type to get the service instance
                // directly.
                service as FloatWindowService.MeetingBinder
                floatWindowService = service.getService()
                // Sets up the floating window under the tag that show and hide use later; tapping
                // it reopens this activity.
                floatWindowService?.initFloatWindow(
                    tag = "floatVideoCall",
                    onClickListener = View.OnClickListener {
                        val intent =
                            Intent(this@VideoCallActivity, VideoCallActivity::class.java).apply {
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            }
                        startActivity(intent)
                    }
                )
                // Set only when a binder arrived, so onPause removes the preview only when the
                // floating window can take over.
                isBound = true
            }
        }

        override fun onServiceDisconnected(className: ComponentName?) {
            isBound = false
        }
    }

    var floatWindowService: FloatWindowService? = null

    /**
     * Built lazily so it is created once and reused; the cancellable flag is off, so the only way
     * out is the button, which stops the recorder and turns the microphone off.
     */
    private val startAudioFailedDialog by lazy {
        AlertDialog.Builder(this)
            .setTitle("录音失败")
            .setPositiveButton("确定") { _, _ ->
                vm.stopAudioRecorder()
                vm.setMicrophoneOn(false)
            }
            .setCancelable(false)
            .create()
    }

    private val startVideoFailedDialog by lazy {
        AlertDialog.Builder(this)
            .setTitle("录制视频失败")
            .setPositiveButton("确定", null)
            .setCancelable(false)
            .create()
    }

    /**
     * True after any loss of focus, or after a request that was refused or delayed; onResume then
     * asks for focus again.
     */
    private var isLossAudioFocus = false

    /**
     * Only built on Android 8.0 and above, where AudioFocusRequest exists; null on older systems,
     * so both focus helpers do nothing there.
     */
    private val audioFocusRequest by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setOnAudioFocusChangeListener(object : AudioManager.OnAudioFocusChangeListener {
                    override fun onAudioFocusChange(focusChange: Int) {
                        when (focusChange) {
                            AudioManager.AUDIOFOCUS_GAIN -> {
                                Log.e("audioFocusRequest", "AUDIOFOCUS_GAIN")
                                isLossAudioFocus = false
                            }
                            AudioManager.AUDIOFOCUS_LOSS -> {
                                Log.e("audioFocusRequest", "AUDIOFOCUS_LOSS")
                                isLossAudioFocus = true
                            }
                            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                                Log.e("audioFocusRequest", "AUDIOFOCUS_LOSS_TRANSIENT")
                                isLossAudioFocus = true
                            }
                            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                                Log.e(
                                    "audioFocusRequest",
                                    "AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK"
                                )
                                isLossAudioFocus = true
                            }
                        }
                    }
                })
                .build()
        } else {
            null
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_video_call
    }

    override fun isStatusBarTextBlack(): Boolean {
        return false
    }

    override fun needRegisterEventBus(): Boolean {
        return true
    }

    /**
     * A fresh start reads call data from the launching intent's extras; a recreated activity reads
     * the bundle saved in onSaveInstanceState, so the call data survives recreation.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        if (savedInstanceState == null) {
            intent.extras?.let {
                vm.initData(it)
            }
        } else {
            vm.initData(savedInstanceState)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        vm.saveData(outState)
    }

    /**
     * Builds a new remote-video view around the saved previewST. The first callback rebuilds the
     * view: it does nothing once the activity is finishing or destroyed; when resumed it adds a
     * fresh view straight away, and otherwise it gives the surface to the floating window, whose
     * callback adds a fresh view later. The second callback receives a surface and keeps only the
     * first one.
     */
    private fun getPreviewTextureView(): TextureView {
        val textureView = NotDestroySTTextureView(
            this,
            previewST,
            {
                // Guards against adding views to an activity that is going away.
                if (isFinishing || isDestroyed) {
                    return@NotDestroySTTextureView
                }

                if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                    previewTV = getPreviewTextureView()
                    dataBinding.clRoot.addView(previewTV, 0)
                } else {
                    floatWindowService?.show(
                        "floatVideoCall",
                        previewST!!
                    ) {
                        if (isFinishing || isDestroyed) {
                            return@show
                        }

                        previewTV = getPreviewTextureView()
                        dataBinding.clRoot.addView(previewTV, 0)
                    }
                }
            },
            { surface ->
                if (previewST == null) {
                    previewST = surface
                    Logger.i("[Meeting] preview onSurfaceTextureAvailable")
                    vm.isPreviewSurfaceCreated = true
                    // Starts the player here only if the decoder invite came first, no bye
                    // followed, and the player is not already running; otherwise
                    // handlerDecoderInvite starts it.
                    if (vm.isDecoderInvite && !vm.isDecoderBye && !vm.isVideoPlayerRunning) {
                        vm.startVideoPlayer(Surface(surface))
                    }
                }

            })
        // A 0 by 0 size with all four sides tied to the parent fills the layout; a stored
        // previewWH overrides this with the scaled size.
        textureView.layoutParams = ConstraintLayout.LayoutParams(0, 0).apply {
            previewWH?.let { pair ->
                width = pair.first
                height = pair.second
            }
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        }
        // Each rebuilt view gets the same id, so the layout sees one preview view at a time.
        textureView.id = R.id.tvPreview
        return textureView
    }

    override fun initView() {
        super.initView()
        // Keeps the screen on for the whole call.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        dataBinding.lifecycleOwner = this
        dataBinding.viewModel = vm

        // Index 0 puts the video below every other child of clRoot.
        previewTV = getPreviewTextureView()
        dataBinding.clRoot.addView(previewTV, 0)

        VDialog.getInstance().attachToActivity(this)

        // The receiver sees the incoming-call layout and the caller sees the outgoing one;
        // handleIFrame hides both once video arrives.
        if (vm.isReceiver) {
            initLayoutCallingFrom()
        } else {
            initLayoutCallingTo()
        }

        vm.startAudioRecorderResult.observe(this) {
            // A null or non-zero result counts as failure.
            if (it == null || it != 0) {
                // Shows no second dialog while one is open, and shows none if the recorder is no
                // longer marked running.
                if (startAudioFailedDialog.isShowing || !vm.isAudioRecorderRunning) {
                    return@observe
                }

                startAudioFailedDialog.setMessage(
                    "检测到当前录音失败，可能由于手机的录音权限" +
                            "被系统或者其他软件禁止所致，暂时为您关闭麦克风，在您确认麦克风能正常启用" +
                            "后再手动开启，错误编码为 $it。"
                )
                startAudioFailedDialog.show()
            }
        }

        vm.startVideoRecorderResult.observe(this) {
            when {
                // A result of -3 while the recorder is still marked running makes the recorder
                // start again with the same camera and capture surface; 0 means success and needs
                // nothing.
                it == -3 && vm.isVideoRecorderRunning -> {
                    val id = vm.cameraIndex
                    val surfaceTexture = dataBinding.svCapture.surfaceTexture!!
                    vm.startVideoRecorder(id, surfaceTexture)
                }
                it == 0 -> {

                }
                else -> {
                    // Same guard as the audio dialog: one dialog at a time, and only while
                    // recording is still wanted.
                    if (startVideoFailedDialog.isShowing || !vm.isVideoRecorderRunning) {
                        return@observe
                    }

                    startVideoFailedDialog.setMessage(
                        "检测到当前视频录制失败，可能由于手机的录制" +
                                "权限被系统或者其他软件禁止所致，错误编码为 $it。"
                    )
                    startVideoFailedDialog.show()
                }
            }
        }

        dataBinding.svCapture.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                Logger.i("[VideoCall] capture onSurfaceTextureAvailable")
                // The surface half of the encoder start: recording begins here only if the encoder
                // invite came first and no bye followed; if the surface comes first,
                // handleEncoderInvite starts it.
                vm.isCaptureSurfaceCreated = true
                if (vm.isEncoderInvite && !vm.isEncoderBye) {
                    vm.startVideoRecorder(vm.cameraIndex, surface)
                }
            }

            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                Logger.i("[VideoCall] preview onSurfaceTextureDestroyed")
                // Returning false leaves the SurfaceTexture alive after the view lets go of it;
                // onDestroy releases it.
                return false
            }

            override fun onSurfaceTextureSizeChanged(
                surface: SurfaceTexture,
                width: Int,
                height: Int
            ) {

            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {

            }
        }

        // Wiring the controls comes before the permission chain, which leads to the call starting.
        functionInit()

        requestFloatPermission()
    }

    /**
     * Caller-side layout: shows the callee's name, a waiting timer, a spinning icon and a hang-up
     * button, and watches the results of starting and cancelling the call.
     */
    private fun initLayoutCallingTo() {
        dataBinding.layoutCallingTo.apply {
            visibility = View.VISIBLE

            findViewById<TextView>(R.id.tvName)!!.text = vm.receiverName

            val c = findViewById<Chronometer>(R.id.cTimer)!!
            // Ticks show wall time since this base: for t = 3,725,000 ms, hour = 1, minute =
            // (3,725,000 − 3,600,000) / 60,000 = 2, second = (125,000 − 120,000) / 1000 = 5, shown
            // as "01:02:05"; each part below 10 gets a leading zero.
            c.base = System.currentTimeMillis()
            c.onChronometerTickListener = Chronometer.OnChronometerTickListener {
                val t = System.currentTimeMillis() - it.base
                val hour = (t / 3600000).toInt()
                val minute = ((t - hour * 3600000) / 60000).toInt()
                val second = ((t - hour * 3600000 - minute * 60000) / 1000).toInt()

                it.text =
                    "${if (hour < 10) "0$hour" else "$hour"}:${if (minute < 10) "0$minute" else "$minute"}:${if (second < 10) "0$second" else "$second"}"
            }
            c.start()

            val hangupIV = findViewById<ImageView>(R.id.ivHangup)!!
            // Hang-up goes through onBackPressed, which sees this layout still visible and cancels
            // the call.
            hangupIV.setOnClickListener {
                if (XTUtils.fastClick()) {
                    return@setOnClickListener
                }
                onBackPressed()
            }

            val rotateAnimation = getRotateAnimation()
            findViewById<ImageView>(R.id.ivCalling)!!.apply {
                animation = rotateAnimation
                rotateAnimation.start()
            }

            // Whether the cancel succeeded or not, the screen marks itself finishing, stops media,
            // and finishes once stop completes; failure only adds a toast.
            vm.cancelVideoCallResult.observe(this@VideoCallActivity) {
                if (!it) {
                    toast("挂断异常")
                }

                vm.isFinishing = true

                vm.stop {
                    VDialog.getInstance().hideLoadingDialog()
                    finish()
                }
            }

            // A failed call start closes the screen at once.
            vm.startVideoCallResult.observe(this@VideoCallActivity) {
                if (!it) {
                    toast("呼叫失败")
                    finish()
                }
            }
        }
    }

    /**
     * Receiver-side layout: shows the caller's name from vm.sender.second, a ringing timer, a
     * spinning icon, and answer and hang-up buttons.
     */
    private fun initLayoutCallingFrom() {
        dataBinding.layoutCallingFrom.apply {
            visibility = View.VISIBLE

            val c = findViewById<Chronometer>(R.id.cTimer)!!
            c.base = System.currentTimeMillis()
            c.onChronometerTickListener = Chronometer.OnChronometerTickListener {
                val t = System.currentTimeMillis() - it.base
                val hour = (t / 3600000).toInt()
                val minute = ((t - hour * 3600000) / 60000).toInt()
                val second = ((t - hour * 3600000 - minute * 60000) / 1000).toInt()

                it.text =
                    "${if (hour < 10) "0$hour" else "$hour"}:${if (minute < 10) "0$minute" else "$minute"}:${if (second < 10) "0$second" else "$second"}"
            }
            c.start()

            findViewById<ImageView>(R.id.ivAnswer)!!.apply {
                setOnClickListener {
                    // fastClick screens out repeated taps.
                    if (XTUtils.fastClick()) return@setOnClickListener

                    XTUtils.onReleaseCallSound()

                    // Hiding this layout first means a later back press takes the in-call branch
                    // of onBackPressed instead of declining again.
                    dataBinding.layoutCallingFrom.visibility = View.GONE

                    // Answering replies to the incoming message with the first button; declining
                    // in onBackPressed uses the second.
                    vm.replyShowMessage(
                        vm.msgId,
                        vm.buttons[0]
                    )

                    // The loading dialog stays until handleIFrame hides it once video arrives.
                    VDialog.getInstance().showLoadingDialog("正在接通", true, true)
                }

            }
            findViewById<ImageView>(R.id.ivHangup)!!.apply {
                setOnClickListener {
                    if (XTUtils.fastClick()) {
                        return@setOnClickListener
                    }

                    onBackPressed()
                }
            }

            findViewById<TextView>(R.id.tvName)!!.text = vm.sender.second

            val rotateAnimation = getRotateAnimation()
            findViewById<ImageView>(R.id.ivCalling)!!.apply {
                animation = rotateAnimation
                rotateAnimation.start()
            }
        }
    }

    /**
     * One full turn about the view's centre every 2000 ms at constant speed, repeating until
     * cancelled in handleIFrame.
     */
    private fun getRotateAnimation(): Animation {
        val rotateAnimation =
            RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotateAnimation.apply {
            duration = 2000
            interpolator = LinearInterpolator()
            repeatCount = Animation.INFINITE
        }
        return rotateAnimation
    }

    /**
     * Checks the overlay permission first. The service is bound only when the permission is
     * already held or was just granted. Every path, including denial or cancel, then goes on to
     * the camera and microphone request, so the call does not depend on the floating window.
     */
    private fun requestFloatPermission() {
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
                                val intent =
                                    Intent(this@VideoCallActivity, FloatWindowService::class.java)
                                bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
                                isBindRequested = true
                            }
                            requestVideoAudioPermission()
                        }

                    })
                }
                .setNegativeButton("取消") { _, _ ->
                    requestVideoAudioPermission()
                }
                .setCancelable(false)
                .show()

        } else {
            val intent = Intent(this@VideoCallActivity, FloatWindowService::class.java)
            bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
            isBindRequested = true
            requestVideoAudioPermission()
        }
    }

    /**
     * Removes each permission that is already granted from the list; if none are left, or on
     * systems below Android 6.0 where these are granted at install, the call goes ahead at once,
     * otherwise the system is asked for the rest.
     */
    private fun requestVideoAudioPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permissions =
                mutableListOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO
                )
            val each = permissions.iterator()
            while (each.hasNext()) {
                if (checkSelfPermission(each.next()) == PackageManager.PERMISSION_GRANTED) {
                    each.remove()
                }
            }
            if (permissions.size > 0) {
                requestPermissions(permissions.toTypedArray(), PERMISSION_REQUEST_CODE)
            } else {
                operateVideoCall()
            }
        } else {
            operateVideoCall()
        }
    }

    /**
     * The receiver starts the ring sound; the caller places the call with the stored user name and
     * the callee's id and name.
     */
    private fun operateVideoCall() {
        if (vm.isReceiver) {
            XTUtils.onCallSound(this, 4)
        } else {
            vm.startVideoCall(senderName, vm.receiverID, vm.receiverName)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != PERMISSION_REQUEST_CODE) {
            return
        }

        var isFailed = false
        // Any single denial makes the whole request fail; every result is logged.
        for (i in permissions.indices) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                isFailed = true
            }
            Logger.i(permissions[i] + " granted = " + (grantResults[i] == PackageManager.PERMISSION_GRANTED))
        }

        // Denial shows a dialog that cannot be cancelled and closes the screen; with every
        // permission granted the call goes ahead as in requestVideoAudioPermission.
        if (isFailed) {
            AlertDialog.Builder(this)
                .setTitle("警告")
                .setMessage("授权失败，无法开启视频通话功能！")
                .setPositiveButton("确定") { _, _ ->
                    finish()
                }
                .setCancelable(false)
                .create()
                .show()
        } else {
            operateVideoCall()
        }

    }

    /**
     * Only takes the preview view out of the layout and drops the reference; called from onPause
     * when the service is bound.
     */
    private fun showFloatWindow() {
        dataBinding.clRoot.removeView(previewTV)
        previewTV = null
    }

    private fun functionInit() {
        dataBinding.ivSwitchCamera.apply {
            setOnClickListener {
                if (XTUtils.fastClick()) {
                    return@setOnClickListener
                }
                // Asks the SDK's media instance whether switching is possible now, and keeps the
                // current camera if not.
                val canSwitch = XTSDK.getInstance().mediaInstance.canSwitchVideoRecorder()
                if (!canSwitch) return@setOnClickListener

                // Flips between camera indexes 0 and 1; any value other than 1 becomes 1.
                vm.cameraIndex = if (vm.cameraIndex == 1) 0 else 1

                vm.switchVideoRecorder(vm.cameraIndex)
            }
        }

        // Shared by the icon and its label; hanging up goes through onBackPressed, which picks the
        // action from the visible layout.
        val hangupOnClick = View.OnClickListener {
            if (XTUtils.fastClick()) {
                return@OnClickListener
            }
            onBackPressed()
        }

        dataBinding.ivHangup.setOnClickListener(hangupOnClick)

        dataBinding.tvHangup.setOnClickListener(hangupOnClick)

        dataBinding.root.setOnClickListener {
            // Toggles the controls: a null or false value becomes true, and true becomes false.
            vm.showFunctions.value = vm.showFunctions.value != true
        }

        val onClickListener = View.OnClickListener {
            if (XTUtils.fastClick()) {
                return@OnClickListener
            }
            // Does nothing while the speaker state is null. Turning the speaker off pauses a
            // running player; turning it on resumes a running player or starts one.
            vm.speakerOn.value?.let {
                vm.setSpeakerOn(!it)
                if (it) {
                    if (vm.isAudioPlayerRunning) {
                        vm.pauseAudioPlayer()
                    }
                } else {
                    if (vm.isAudioPlayerRunning) {
                        vm.resumeAudioPlayer()
                    } else {
                        vm.startAudioPlayer()
                    }
                }
            }
        }

        dataBinding.ivSpeakerControl.setOnClickListener(onClickListener)

        dataBinding.tvSpeakerControl.setOnClickListener(onClickListener)

        val onClickListener2 = View.OnClickListener {
            if (XTUtils.fastClick()) return@OnClickListener

            // Same pattern for the microphone: turning it off pauses a running recorder; turning
            // it on resumes a running one or starts a new one.
            vm.microphoneOn.value?.let {
                vm.setMicrophoneOn(!it)
                if (it) {
                    if (vm.isAudioRecorderRunning) {
                        vm.pauseAudioRecorder()
                    }
                } else {
                    if (vm.isAudioRecorderRunning) {
                        vm.resumeAudioRecorder()
                    } else {
                        vm.startAudioRecorder()
                    }
                }
            }
        }

        dataBinding.ivMicrophoneControl.setOnClickListener(onClickListener2)

        dataBinding.tvMicrophoneControl.setOnClickListener(onClickListener2)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEncoderInvite(event: EncoderInviteEvent) {
        // Set before the surface check so the capture surface callback can start recording if the
        // surface arrives later.
        vm.isEncoderInvite = true

        Logger.i("VideoCallActivity handleEncoderInvite " + event.msg)

        if (vm.isCaptureSurfaceCreated) {
            val id = vm.cameraIndex
            // Asserts the capture surface exists, which isCaptureSurfaceCreated vouches for.
            val surfaceTexture = dataBinding.svCapture.surfaceTexture!!
            vm.startVideoRecorder(id, surfaceTexture)
        }

        // Audio recording and the microphone flag start straight away, with no surface needed.
        vm.startAudioRecorder()
        vm.setMicrophoneOn(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlerDecoderInvite(event: DecoderInviteEvent) {
        Logger.i("VideoCallActivity handlerDecoderInvite " + event.msg)

        // Set first so a preview surface that arrives later can still start the player in
        // getPreviewTextureView.
        vm.isDecoderInvite = true

        if (vm.isPreviewSurfaceCreated) {
            // Wraps the saved preview SurfaceTexture in a new Surface for the player.
            vm.startVideoPlayer(Surface(previewST))
        }

        // Audio playback starts at once, with the speaker on.
        vm.startAudioPlayer()
        vm.setSpeakerOn(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEncoderBye(event: EncoderByeEvent) {
        Logger.i("VideoCallActivity handleEncoderBye " + event.msg)

        // Once set, the capture surface callback no longer starts recording.
        vm.isEncoderBye = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleDecoderBye(event: DecoderByeEvent) {
        Logger.i("VideoCallActivity handleDecoderBye " + event.msg)

        // Once set, a later preview surface no longer starts the player.
        vm.isDecoderBye = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleIFrame(event: IFrameEvent) {
        Logger.i("VideoCallActivity handleIFrame ")

        // Scales the preview to the frame's width and height, then records the resulting size in
        // previewWH so rebuilt preview views reuse it; with no preview view the size stored is 0
        // by 0.
        LayoutUtils.autoScale(event.width, event.height, this, previewTV)

        val pW = previewTV?.layoutParams?.width ?: 0
        val pH = previewTV?.layoutParams?.height ?: 0
        previewWH = Pair(pW, pH)

        // The in-call timer starts on the first I-frame only, and its text uses the same hour,
        // minute and second format as the waiting timers.
        if (!isFirstObtainIFrame) {
            dataBinding.cTimer.apply {
                base = System.currentTimeMillis()
                onChronometerTickListener = Chronometer.OnChronometerTickListener {
                    val t = System.currentTimeMillis() - it.base
                    val hour = (t / 3600000).toInt()
                    val minute = ((t - hour * 3600000) / 60000).toInt()
                    val second = ((t - hour * 3600000 - minute * 60000) / 1000).toInt()

                    it.text =
                        "${if (hour < 10) "0$hour" else "$hour"}:${if (minute < 10) "0$minute" else "$minute"}:${if (second < 10) "0$second" else "$second"}"
                }
                start()
            }

            isFirstObtainIFrame = true
        }

        // From here the call counts as connected: the connecting dialog and both calling layouts
        // go away, with their timers and spinners stopped, so onBackPressed now takes the in-call
        // branch.
        VDialog.getInstance().hideLoadingDialog()

        dataBinding.layoutCallingTo.apply {
            visibility = View.GONE
            findViewById<Chronometer>(R.id.cTimer)!!.stop()
            findViewById<ImageView>(R.id.ivCalling)!!.animation?.cancel()
        }

        dataBinding.layoutCallingFrom.apply {
            visibility = View.GONE
            findViewById<Chronometer>(R.id.cTimer)!!.stop()
            findViewById<ImageView>(R.id.ivCalling)!!.animation?.cancel()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleVideoCallStop(event: StopMediaEvent) {
        Logger.d("VideoCallActivity handleVideoCallStop")

        VDialog.getInstance().showLoadingDialog("正在挂断", true, true)
        vm.stop {
            VDialog.getInstance().hideLoadingDialog()
            finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleVideoCallCanceled(event: VideoCallCanceledEvent) {
        Logger.d("VideoCallActivity handleVideoCallCanceled")

        // If the incoming layout is still visible the call was never answered, so only the ring
        // sound is stopped before closing; otherwise media is stopped first.
        if (dataBinding.layoutCallingFrom.visibility == View.VISIBLE) {
            XTUtils.onReleaseCallSound()

            finish()
            return
        }

        VDialog.getInstance().showLoadingDialog("正在挂断", true, true)
        vm.stop {
            VDialog.getInstance().hideLoadingDialog()
            finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleVideoCallTimeout(event: VideoCallTimeoutEvent) {
        XTUtils.onReleaseCallSound()

        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleVideoCallRefused(event: VideoCallRefusedEvent) {
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleNeedReLogin(event: NeedReLoginEvent) {
        VDialog.getInstance().hideLoadingDialog()

        XTApplication.appContext.executeTask {
            //释放相关资源
            ResourceManager.get().destroy()
            XTSDK.getInstance()
                .businessInstance
                .cancelSubscribeResourceStatus("MainOrganizationUser")
            XTSDK.getInstance()
                .businessInstance
                .cancelSubscribeResourceStatus("MainOrganizationDevice")
            XTSDK.getInstance()
                .businessInstance
                .cancelSubscribeResourceStatus("MainUsersStatus")
            XTSDK.getInstance()
                .businessInstance
                .cancelSubscribeResourceStatus("MainDevicesStatus")

            XTSDK.getInstance().logout()
            SpUtils.getInstance().clearUserInfo()
            XTUtils.startToLoginWithClearOther(this)

            XTApplication.loginSuccess = false
        }
    }

    /**
     * Never calls super, so the back key itself never closes the screen. While the outgoing layout
     * shows it cancels the call, and the screen closes in the cancelVideoCallResult observer.
     * While the incoming layout shows it declines with the second button and closes at once.
     * During the call it asks to stop the call and does not finish here.
     */
    override fun onBackPressed() {
        if (dataBinding.layoutCallingTo.visibility == View.VISIBLE) {
            vm.cancelVideoCall(vm.receiverID)
            VDialog.getInstance().showLoadingDialog("正在挂断", true, true)
        } else if (dataBinding.layoutCallingFrom.visibility == View.VISIBLE) {
            XTUtils.onReleaseCallSound()
            vm.replyShowMessage(
                vm.msgId,
                vm.buttons[1]
            )

            finish()
        } else {
            // The receiver names the caller by vm.sender, first the id and then the name; the
            // caller names the callee by receiverID and receiverName.
            if (vm.isReceiver) {
                vm.stopVideoCall(
                    senderName,
                    vm.sender.first,
                    vm.sender.second
                )
            } else {
                vm.stopVideoCall(senderName, vm.receiverID, vm.receiverName)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // All cleanup runs inside the callback that vm.stop calls when it completes, after media
        // has stopped.
        vm.stop {
            // Both SurfaceTextures are released here, since the capture listener returned false
            // and previewST is kept across preview views.
            dataBinding.svCapture.surfaceTexture?.release()

            previewST?.release()

            releaseAudioFocus()

            // Cleared before unbinding so a repeat pass cannot unbind twice.
            if (isBindRequested) {
                isBindRequested = false
                unbindService(serviceConnection)
                floatWindowService = null
            }

            VDialog.getInstance().hideLoadingDialog()

            dataBinding.cTimer.stop()

            XTSDK.getInstance().sendByeToEncodeSip()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Focus is asked for once here; onResume asks again only after a loss.
        requestAudioFocus()
    }

    override fun onResume() {
        super.onResume()
        // Back in the foreground, the floating window for this call is hidden.
        floatWindowService?.hide("floatVideoCall")

        if (isLossAudioFocus) {
            requestAudioFocus()
        }
    }

    override fun onPause() {
        super.onPause()
        // Takes the preview view out only when the floating window service is bound; its
        // SurfaceTexture stays in previewST.
        if (isBound) {
            showFloatWindow()
        }
    }

    /**
     * On Android 8.0 and above, asks for focus with the shared request; a refused or delayed
     * result is treated like a loss, so the next onResume asks again.
     */
    private fun requestAudioFocus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
            audioFocusRequest?.let {
                val result = audioManager.requestAudioFocus(it)
                when(result) {
                    AudioManager.AUDIOFOCUS_REQUEST_FAILED -> {
                        Log.e("audioFocusRequest", "AUDIOFOCUS_REQUEST_FAILED")
                        isLossAudioFocus = true
                    }
                    AudioManager.AUDIOFOCUS_REQUEST_DELAYED -> {
                        Log.e("audioFocusRequest", "AUDIOFOCUS_REQUEST_DELAYED")
                        isLossAudioFocus = true
                    }
                    AudioManager.AUDIOFOCUS_REQUEST_GRANTED -> {
                        Log.e("audioFocusRequest", "AUDIOFOCUS_REQUEST_GRANTED")
                        isLossAudioFocus = false
                    }
                }
            }

        }
    }

    /**
     * Gives up focus with the same request object that was used to gain it; does nothing below
     * Android 8.0 or when no request was built.
     */
    private fun releaseAudioFocus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (audioFocusRequest != null) {
                val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
                audioManager.abandonAudioFocusRequest(audioFocusRequest!!)
            }
        }
    }
}
