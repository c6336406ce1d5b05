/*
 * Runs one conference session on screen, from the permission prompts through to leaving the
 * meeting. After the overlay, camera and microphone checks, it starts, joins or accepts a meeting
 * according to the view model's startConferenceFrom value. Two SurfaceHolder callbacks and the
 * main-thread EventBus handlers share flags in the view model: surface created, encoder or decoder
 * invited, and bye received. A recorder or player therefore starts when the second of its surface
 * and its invite arrives, whichever that is. Button and popup clicks flip LiveData toggles, update
 * member rows and publish the new state for the conference. A main-looper handler runs a 20-second
 * watchdog that waits for the first I-frame.
 */
package com.aldavia.cloud.meeting.activity

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Chronometer
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.OnInvokeView
import com.lzf.easyfloat.interfaces.OnPermissionResult
import com.lzf.easyfloat.permission.PermissionUtils
import com.orhanobut.logger.Logger
import com.xt.sdk.XTSDK
import com.xt.sdk.XTTypes
import com.aldavia.cloud.meeting.R
import com.aldavia.cloud.meeting.XTApplication
import com.aldavia.cloud.meeting.adapter.MemberInMeetingAdapter
import com.aldavia.cloud.meeting.adapter.OsdAdapter
import com.aldavia.cloud.meeting.bean.Member
import com.aldavia.cloud.meeting.bean.OsdItem
import com.aldavia.cloud.meeting.databinding.ActivitySfuMeetingBinding
import com.aldavia.cloud.meeting.databinding.PopupMemberControlBinding
import com.aldavia.cloud.meeting.databinding.PopupMembersControlBinding
import com.aldavia.cloud.meeting.databinding.PopupStopConferenceBinding
import com.aldavia.cloud.meeting.dialog.VDialog
import com.aldavia.cloud.meeting.event.DecoderByeEvent
import com.aldavia.cloud.meeting.event.DecoderInviteEvent
import com.aldavia.cloud.meeting.event.EncoderByeEvent
import com.aldavia.cloud.meeting.event.EncoderInviteEvent
import com.aldavia.cloud.meeting.event.IFrameEvent
import com.aldavia.cloud.meeting.event.MeetingMembersNameEvent
import com.aldavia.cloud.meeting.event.MeetingStartEvent
import com.aldavia.cloud.meeting.event.MeetingStopEvent
import com.aldavia.cloud.meeting.event.NeedReLoginEvent
import com.aldavia.cloud.meeting.event.NetworkStatusChangedEvent
import com.aldavia.cloud.meeting.event.StartScreenCaptureEvent
import com.aldavia.cloud.meeting.service.FloatWindowService
import com.aldavia.cloud.meeting.service.ScreenCaptureService
import com.aldavia.cloud.meeting.util.ResourceManager
import com.aldavia.cloud.meeting.util.SpUtils
import com.aldavia.cloud.meeting.util.XTUtils
import com.aldavia.cloud.meeting.viewmodel.SFUMeetingActivityViewModel
import com.aldavia.xtwebadapter.websocket.push.RefreshActivedSceneDetailParam
import kotlin.math.ceil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Meeting screen built on BaseActivity. It binds FloatWindowService for its whole lifetime and
 * keeps its session state in the view model, so a recreated activity can resume without starting
 * the meeting again.
 */
class SFUMeetingActivity : BaseActivity<ActivitySfuMeetingBinding>() {
    companion object {
        /**
         * Request codes tell the permission results and the activity results apart in
         * onRequestPermissionsResult and onActivityResult.
         */
        const val PERMISSION_REQUEST_CODE = 100
        /**
         * onActivityResult only reads a member list when it comes back under this code with
         * RESULT_OK.
         */
        private const val REQUEST_MEMBERS_CODE = 200
        private const val REQUEST_CAPTURE_PERMISSION = 300
        /**
         * The floating capture window is shown under this tag, and the share-off click handler
         * dismisses it by the same tag.
         */
        private const val FLOAT_SCREEN_CAPTURE = "screenCapture"
    }

    val vm: SFUMeetingActivityViewModel by viewModels()
    /**
     * Built on first use by a creator object that is given this activity, so nothing is inflated
     * before the first popup is shown.
     */
    internal val memberInMeetingAdapter by lazy(MemberInMeetingAdapterCreator(this))
    private val copyConferenceIdPop by lazy(ConferenceIdPopCreator(this))
    private val stopConferencePop by lazy(StopConferencePopFactory(this))
    private val membersInMeetingPop by lazy(MembersInMeetingPopCreator(this))
    /**
     * Dimming view that is made visible while a member-control popup is open and hidden again when
     * that popup is dismissed. While it is null, both steps do nothing.
     */
    internal var membersInMeetingShadow: View? = null
    /**
     * Draws member names over the video cells in flNames. Because it is lazy, dataBinding is only
     * read on first use.
     */
    private val osdAdapter by lazy { OsdAdapter(dataBinding.flNames) }
    private val mediaProjectionManager by lazy {
        getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
    }
    /**
     * Set by serviceConnection when the bind succeeds. isBound turns true then and false on
     * disconnect, but the service reference itself is cleared only in onDestroy.
     */
    var floatWindowService: FloatWindowService? = null
    var isBound = false

    override fun getLayout() = R.layout.activity_sfu_meeting

    override fun isStatusBarTextBlack() = false

    override fun needRegisterEventBus() = true

    /**
     * Returns the default display's height in pixels and logs both dimensions. It is internal so
     * that helpers in this package can size their views.
     */
    internal fun obtainScreenHeight(): Int {
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        Logger.i("displayMetrics.width = ${displayMetrics.widthPixels} ,displayMetrics.height = ${displayMetrics.heightPixels}")
        return displayMetrics.heightPixels
    }

    /**
     * On a fresh launch, state comes from the intent extras, and nothing is loaded if there are
     * none. On recreation, isRestore is set before loading the saved bundle, so the timer and
     * startConference continue the running meeting instead of starting a new one.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        if (savedInstanceState == null) {
            val extras = intent.extras
            extras?.let { vm.initData(it) }
        } else {
            vm.isRestore = true
            vm.initData(savedInstanceState)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes the view model state into the bundle that initData reads back on recreation.
        vm.saveData(outState)
    }

    /**
     * Hides all three action bars so they do not sit on top of a bottom popup.
     */
    private fun goneActions() {
        with(dataBinding) {
            clTopActions.visibility = View.GONE
            clBottomActions.visibility = View.GONE
            clBottomActionsMore.visibility = View.GONE
        }
    }

    override fun initView() {
        super.initView()

        // Keeps the display awake for as long as this window is showing.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Setting a lifecycle owner lets LiveData expressions in the layout update by themselves.
        dataBinding.lifecycleOwner = this
        dataBinding.viewModel = vm

        setCLTopActionsPadding()
        // Sets absolute pixel sizes on the cells. setSVWidthHeight later reads these parent sizes,
        // so this must run before any I-frame arrives.
        setCLSurfacesWidthHeight()

        dataBinding.svCapture.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                // Recorded so that handleEncoderInvite can start the camera itself if the invite
                // comes after the surface.
                vm.isCaptureSurfaceCreated = true
                // The camera is started here only if an encoder invite has come, no bye has
                // followed and screen sharing is not active. When video is off, the variant that
                // pauses after starting is used.
                if (vm.isEncoderInvite && !vm.isEncoderBye && vm.shareScreenOn.value != true) {
                    if (vm.videoOn.value == false) {
                        vm.startVideoRecorderThenPauseWithStopBefore(
                            vm.cameraIndex,
                            dataBinding.svCapture.holder,
                            isLandscape()
                        )
                    } else {
                        vm.startVideoRecorderWithStopBefore(
                            vm.cameraIndex,
                            dataBinding.svCapture.holder,
                            isLandscape()
                        )
                    }
                }
            }

            override fun surfaceChanged(
                holder: SurfaceHolder,
                format: Int,
                width: Int,
                height: Int
            ) {
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                // Only the flag is cleared here; the recorder is not stopped when this surface
                // goes away.
                vm.isCaptureSurfaceCreated = false
                if (vm.isEncoderInvite && !vm.isEncoderBye && !isFinishing && vm.shareScreenOn.value != true) {
                }
            }
        })

        dataBinding.sv1.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                Logger.d("player surfaceCreated")
                // Paired with handlerDecoderInvite: whichever of the surface or the decoder invite
                // comes second starts the video player.
                vm.isSurfaceCreated = true
                if (vm.isDecoderInvite && !vm.isDecoderBye) {
                    vm.startVideoPlayerWithStopBefore(dataBinding.sv1.holder.surface)
                }
            }

            override fun surfaceChanged(
                holder: SurfaceHolder,
                format: Int,
                width: Int,
                height: Int
            ) {
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                Logger.d("player surfaceDestroyed")
                vm.isSurfaceCreated = false
                // The player renders into this surface, so it is stopped whenever the surface is
                // destroyed.
                vm.stopVideoPlayer()
            }
        })

        with(dataBinding.cTimer) {
            // A fresh start stores the current wall-clock time. A restored activity keeps the
            // saved base, so the elapsed time carries on across recreation.
            if (!vm.isRestore) {
                vm.base = System.currentTimeMillis()
            }
            base = vm.base
            // base holds wall-clock millis, so the elapsed time is formatted here
            onChronometerTickListener = Chronometer.OnChronometerTickListener { chronometer ->
                val totalSeconds = (System.currentTimeMillis() - chronometer.base) / 1000L
                // For example, 3725 elapsed seconds gives hours 1, minutes 2, seconds 5 and the
                // text "01:02:05". 125 seconds gives hours 0 and the shorter "02:05".
                val seconds = (totalSeconds % 60).toInt()
                val minutes = (totalSeconds / 60L % 60).toInt()
                val hours = (totalSeconds / 3600L).toInt()
                chronometer.text = if (hours == 0) {
                    String.format("%02d:%02d", minutes, seconds)
                } else {
                    String.format("%02d:%02d:%02d", hours, minutes, seconds)
                }
            }
            // Starting the chronometer makes the tick listener above run about once a second.
            start()
        }

        // A tap on the background toggles the top and bottom bars, but only ever hides the extra
        // bar. A bar in INVISIBLE state is left as it is, because only VISIBLE and GONE are
        // tested.
        dataBinding.root.setOnClickListener {
            with(dataBinding) {
                if (clTopActions.visibility == View.VISIBLE) {
                    clTopActions.visibility = View.GONE
                } else if (clTopActions.visibility == View.GONE) {
                    clTopActions.visibility = View.VISIBLE
                }
                if (clBottomActions.visibility == View.VISIBLE) {
                    clBottomActions.visibility = View.GONE
                } else if (clBottomActions.visibility == View.GONE) {
                    clBottomActions.visibility = View.VISIBLE
                }
                if (clBottomActionsMore.visibility == View.VISIBLE) {
                    clBottomActionsMore.visibility = View.GONE
                }
            }
        }

        functionInit()
        // Begins the permission chain: overlay, then camera and audio, and finally
        // startConference.
        requestFloatPermission()
    }

    private fun setCLTopActionsPadding() {
        // Pushes the top bar's content below the status bar by that bar's height.
        dataBinding.clTopActions.setPadding(0, getStatusBarHeight(), 0, 0)
    }

    /**
     * Fits the largest 32:45 box into the display, then splits it into one cell of full width and
     * two fifths of the height plus six half-width cells of one fifth each. Those six cells make
     * three rows, so the heights add up to the whole box.
     */
    private fun setCLSurfacesWidthHeight() {
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        var screenWidth = displayMetrics.widthPixels
        var screenHeight = displayMetrics.heightPixels
        Logger.i("screen width = $screenWidth, screen height = $screenHeight")

        val standardWidth = 32f
        val standardHeight = 45f
        val svWidth: Int
        val svHeight: Int
        // On a 1080x2340 screen, 1080/32 = 33.75 is less than 2340/45 = 52, so width is 1080 and
        // height is 1080*45/32 = 1518. On a 2340x1080 screen the first branch applies, giving
        // 768x1080.
        if (screenWidth / standardWidth >= screenHeight / standardHeight) {
            svWidth = (screenHeight * (standardWidth / standardHeight)).toInt()
            svHeight = screenHeight
        } else {
            svWidth = screenWidth
            svHeight = (screenWidth * standardHeight / standardWidth).toInt()
        }
        Logger.i("clSurfaces = $svWidth, clSurfaces = $svHeight")

        with(dataBinding.clSurfaces.layoutParams) {
            width = svWidth
            height = svHeight
            dataBinding.clSurfaces.layoutParams = this
        }
        listOf(
            dataBinding.fl1, dataBinding.fl2, dataBinding.fl3, dataBinding.fl4,
            dataBinding.fl5, dataBinding.fl6, dataBinding.fl7
        ).forEachIndexed { index, frameLayout ->
            if (index == 0) {
                with(frameLayout.layoutParams) {
                    width = svWidth
                    // With a 1518-pixel box, the first cell is 607 pixels high, the others are 303
                    // pixels high and 540 pixels wide.
                    height = (svHeight * 2f / 5).toInt()
                    frameLayout.layoutParams = this
                }
            } else {
                with(frameLayout.layoutParams) {
                    width = svWidth / 2
                    height = (svHeight * 1f / 5).toInt()
                    frameLayout.layoutParams = this
                }
            }
        }
        // The surfaces get the same sizes as their cells, so each one fills its cell until
        // setSVWidthHeight fits it to a stream.
        listOf(
            dataBinding.sv1, dataBinding.sv2, dataBinding.sv3, dataBinding.sv4,
            dataBinding.sv5, dataBinding.sv6, dataBinding.sv7
        ).forEachIndexed { index, surfaceView ->
            if (index == 0) {
                with(surfaceView.layoutParams) {
                    width = svWidth
                    height = (svHeight * 2f / 5).toInt()
                    surfaceView.layoutParams = this
                }
            } else {
                with(surfaceView.layoutParams) {
                    width = svWidth / 2
                    height = (svHeight * 1f / 5).toInt()
                    surfaceView.layoutParams = this
                }
            }
        }
    }

    /**
     * Letterboxes a w:h video inside the SurfaceView's parent cell. It reads the parent's
     * layout-param pixels set by setCLSurfacesWidthHeight, and the surface must sit directly in a
     * FrameLayout because of the cast.
     */
    private fun setSVWidthHeight(w: Int, h: Int, surfaceView: SurfaceView) {
        val parent = surfaceView.parent as FrameLayout
        val parentLayoutParams = parent.layoutParams
        val parentWidth = parentLayoutParams.width
        val parentHeight = parentLayoutParams.height
        Logger.i("parent width = $parentWidth, parent height = $parentHeight")
        val svWidth: Int
        val svHeight: Int
        // For a 1080x607 cell and a 1280x720 stream, 1080/1280 = 0.84375 is at least 607/720 =
        // 0.8431. So the height stays 607 and the width becomes 607*1280/720 = 1079.
        if (parentWidth / w.toFloat() >= parentHeight / h.toFloat()) {
            svWidth = (parentHeight * w / h.toFloat()).toInt()
            svHeight = parentHeight
        } else {
            svWidth = parentWidth
            svHeight = (parentWidth * h / w.toFloat()).toInt()
        }
        Logger.i("svWidth = $svWidth, svHeight = $svHeight")
        with(surfaceView.layoutParams) {
            width = svWidth
            height = svHeight
            surfaceView.layoutParams = this
        }
    }

    private fun getStatusBarHeight(): Int {
        // 获取status_bar_height资源的ID
        var result = 0
        // Looks up the platform's status_bar_height dimen by name. If it is missing, it uses 24dp
        // from API 23 on and 25dp before, multiplies by density and rounds up, so at density 1.33
        // it gets 24*1.33 = 31.92, which becomes 32.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        result = if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            resources.getDimensionPixelSize(resourceId)
        } else {
            val metrics = resources.displayMetrics
            val density = metrics.density
            val height =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    24
                } else {
                    25
                }
            ceil(height * density).toInt()
        }
        return result
    }

    /**
     * The overlay-permission dialog cannot be cancelled. Choosing "取消" still goes on to the camera
     * and audio request, so a missing overlay grant does not stop the meeting.
     */
    private fun requestFloatPermission() {
        // float window permission check
        if (!PermissionUtils.checkPermission(this)) {
            AlertDialog.Builder(this)
                .setTitle("悬浮窗权限未开启")
                .setMessage("您的设备没有授权悬浮窗权限，视频悬浮窗功能将无法正常使用")
                .setPositiveButton("开启", RequestFloatPermissionListener(this)).setNegativeButton(
                    "取消"
                ) { _, _ ->
                    requestVideoAudioPermission()
                }.setCancelable(false).show()
        } else {
            requestVideoAudioPermission()
        }
    }

    /**
     * Internal so that RequestFloatPermissionListener, which is not a member of this class, can
     * continue the chain.
     */
    internal fun requestVideoAudioPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permission = mutableListOf(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
            )
            // The iterator's remove drops permissions that are already granted while the list is
            // being walked, so only the missing ones are requested.
            val iterator = permission.iterator()
            while (iterator.hasNext()) {
                val pm = iterator.next()
                if (checkSelfPermission(pm) == PackageManager.PERMISSION_GRANTED) {
                    iterator.remove()
                }
            }
            // If nothing is missing, or the device is below API 23 where permissions are granted
            // at install time, the conference starts at once.
            if (permission.size > 0) {
                requestPermissions(permission.toTypedArray(), PERMISSION_REQUEST_CODE)
            } else {
                startConference()
            }
        } else {
            startConference()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PERMISSION_REQUEST_CODE -> {
                // Any single denied permission leads to a dialog that cannot be cancelled and
                // whose only button finishes the activity. If the permissions array comes back
                // empty, goSetting stays false and the conference starts.
                var goSetting = false
                permissions.forEachIndexed { index, s ->
                    if (grantResults[index] != PackageManager.PERMISSION_GRANTED) {
                        goSetting = true
                    }
                    Logger.i("$s granted = ${grantResults[index] == PackageManager.PERMISSION_GRANTED}")
                }
                if (goSetting) {
                    AlertDialog.Builder(this).setTitle("警告")
                        .setMessage("授权失败，无法开启会议功能！")
                        .setPositiveButton(
                            "确定"
                        ) { _, _ ->
                            finish()
                        }.setCancelable(false).create().show()
                } else {
                    startConference()
                }
            }
            else -> {
            }
        }
    }

    private fun startConference() {
        // Restore path: the meeting is already running, so only the title and name overlays are
        // redrawn. The popups that were open are reopened in a post, after the root view is
        // attached, because showAtLocation needs it attached.
        if (vm.isRestore && vm.isMeetingStarted) {
            // The marker character follows the name, and tapping the name opens the popup for
            // copying the conference ID.
            dataBinding.tvMeetingName.text = "${vm.conferenceName}ⓘ"
            drawNames()
            dataBinding.root.post {
                if (vm.copyConferenceIdPopIsShowing) {
                    showCopyConferenceIdPop()
                }
                if (vm.stopConferencePopIsShowing) {
                    showStopConferencePop()
                }
                if (vm.membersInMeetingPopIsShowing) {
                    showMembersInMeetingPop()
                }
            }
        } else {
            VDialog.getInstance().attachToActivity(this)
            // Values 1, 2, 3 and 5 show a loading dialog, call the matching view model start and
            // arm the I-frame watchdog. Value 4 waits for the user's answer in the invite dialog.
            // Any other value does nothing.
            when (vm.startConferenceFrom) {
                1 -> { // 快速会议
                    VDialog.getInstance().showLoadingDialog("正在开启会议", true, true)
                    vm.startQuickConference()
                    observeObtainIFrame()
                }
                2 -> {
                    VDialog.getInstance().showLoadingDialog("正在开启会议", true, true)
                    vm.startCreateConference()
                    observeObtainIFrame()
                }
                3 -> { // 加入会议
                    VDialog.getInstance().showLoadingDialog("正在加入会议", true, true)
                    vm.joinMeeting()
                    observeObtainIFrame()
                }
                4 -> { // 被邀请加入会议
                    showInviteDialog()
                }
                5 -> {
                    VDialog.getInstance().showLoadingDialog("正在开启会议", true, true)
                    vm.startGroupConference()
                    observeObtainIFrame()
                }
            }
        }
    }

    /**
     * Posted so it runs after flNames has been laid out. It rebuilds the overlay items by screen
     * index, name and ID, and the member list with each microphone ability turned into a string.
     */
    private fun drawNames() {
        dataBinding.flNames.post {
            osdAdapter.setData(vm.screenMemberName.map {
                OsdItem().apply {
                    setIndex(it.index.toInt())
                    setOsdName(it.memberName)
                    setOsdId(it.memberID)
                }
            })
            osdAdapter.setMembers(vm.meetingMembers.map {
                RefreshActivedSceneDetailParam.Member().apply {
                    setUserID(it.userID)
                    setUserName(it.userName)
                    setMicrophoneAbility(it.microphoneAbility.toString())
                }
            })
        }
    }

    /**
     * Shared by handleIFrame and the watchdog. Either one sets it, and a pending watchdog acts
     * only while it is still false.
     */
    var obtainedIFrame = false

    /**
     * Bound to the main looper so its tasks can touch views. onDestroy removes every pending task.
     */
    private val watchdogHandler = Handler(Looper.getMainLooper())

    /**
     * Each call posts its own 20-second check. The first check that runs while no frame has
     * arrived sets the flag, so later checks see true and do nothing.
     */
    private fun observeObtainIFrame() {
        // 使用Handler来延迟20秒
        watchdogHandler.postDelayed({
            if (!obtainedIFrame) {
                obtainedIFrame = true
                VDialog.getInstance().hideLoadingDialog()
                toast("获取不到码流")
                // When no stream arrives, the loading dialog is hidden and a stop-meeting task is
                // scheduled after a toast.
                observeStopMeeting()
            }
        }, 20000)
    }

    internal fun observeStopMeeting() {
        // ObserveStopMeetingTask runs after 10 seconds on the same handler, so onDestroy cancels
        // it if the activity goes first.
        watchdogHandler.postDelayed(ObserveStopMeetingTask(this), 10000)
    }

    /**
     * Title, text and the two button labels come from the view model, so buttons must hold at
     * least two entries. The chosen label goes back with msgId. Accepting arms the watchdog and
     * refusing finishes the activity, and the dialog cannot be cancelled.
     */
    private fun showInviteDialog() {
        AlertDialog.Builder(this)
            .setTitle(vm.title)
            .setMessage(vm.text)
            .setPositiveButton(vm.buttons[0]) { _, _ ->
                vm.replyShowMessage(vm.msgId, vm.buttons[0])
                observeObtainIFrame()
            }
            .setNegativeButton(vm.buttons[1]) { _, _ ->
                vm.replyShowMessage(vm.msgId, vm.buttons[1])
                finish()
            }.setCancelable(false).create().show()
    }

    private fun requestCapture() {
        val intent = mediaProjectionManager.createScreenCaptureIntent()
        // If no activity can handle the capture intent, the share flags set by the click handler
        // are reset. Otherwise the result comes back in onActivityResult under
        // REQUEST_CAPTURE_PERMISSION.
        val resolveInfo = packageManager.resolveActivity(
            intent,
            PackageManager.MATCH_DEFAULT_ONLY
        )
        if (resolveInfo != null) {
            startActivityForResult(intent, REQUEST_CAPTURE_PERMISSION)
        } else {
            vm.setShareScreenOn(false)
            vm.isShareScreening = false
            Toast.makeText(this, "当前设备不支持截屏", Toast.LENGTH_SHORT).show()
        }
    }

    private fun functionInit() {
        with(dataBinding) {
            // 切换镜头
            ivSwitchCamera.setOnClickListener {
                // Switching needs the media instance to allow it and video not to be off. The
                // index toggles between 0 and 1, and any other value becomes 1.
                if (!XTSDK.getInstance().mediaInstance.canSwitchVideoRecorder()) {
                    return@setOnClickListener
                }
                val videoOn = vm.videoOn.value
                if (videoOn == false) return@setOnClickListener
                vm.cameraIndex = if (vm.cameraIndex == 1) 0 else 1
                vm.switchVideoRecorder(vm.cameraIndex)
            }

            tvMeetingName.setOnClickListener {
                showCopyConferenceIdPop()
            }

            tvFinish.setOnClickListener {
                showStopConferencePop()
            }

            View.OnClickListener {
                toast("此功能正在开发中...")
            }.let {
                ivIMControl.setOnClickListener(it)
                tvIMControl.setOnClickListener(it)
            }

            View.OnClickListener {
                // Nothing happens while handsUp has no value. handsUp true means the user is
                // speaking, so a tap lowers the hand. Chairmen are tracked through isSpeak and
                // others through role "member" or "speak". For example, a member with false gets
                // true, role "speak" and an applySpeakingByMember call.
                vm.handsUp.value?.let { handsUp ->
                    vm.setHandsUp(!handsUp)
                    if (vm.isChairman) {
                        vm.currentMember?.isSpeak = !handsUp
                    } else {
                        vm.currentMember?.role = if (handsUp) "member" else "speak"
                    }
                    memberInMeetingAdapter.notifyDataSetChanged()
                    if (handsUp) {
                        vm.cancelSpeakingByMember(vm.conferenceID)
                    } else {
                        vm.applySpeakingByMember(vm.conferenceID)
                    }
                }
            }.let {
                ivHandsControl.setOnClickListener(it)
                tvHandsControl.setOnClickListener(it)
            }

            View.OnClickListener {
                toast("此功能正在开发中...")
            }.let {
                ivWhiteBoardControl.setOnClickListener(it)
                tvWhiteBoardControl.setOnClickListener(it)
            }

            View.OnClickListener {
                // The toggle is flipped before the outcome is known. requestCapture,
                // onActivityResult and handleStartScreenCapture set it back to false if capture
                // cannot start. isShareScreening stops a second tap from requesting capture twice.
                vm.shareScreenOn.value?.let { shareScreenOn ->
                    vm.setShareScreenOn(!shareScreenOn)
                    if (shareScreenOn) {
                        if (vm.isShareScreening) {
                            vm.isShareScreening = false
                            // Turning sharing off gives the recorder the camera index and capture
                            // surface again. It also stops the foreground capture service and
                            // removes the floating window.
                            vm.stopCaptureScreen(
                                vm.cameraIndex,
                                dataBinding.svCapture.holder,
                                isLandscape()
                            )
                            // 停止前台服务
                            stopService(Intent(this@SFUMeetingActivity, ScreenCaptureService::class.java))
                            EasyFloat.dismissAppFloat(FLOAT_SCREEN_CAPTURE)
                        }
                    } else {
                        if (!vm.isShareScreening) {
                            vm.isShareScreening = true
                            requestCapture()
                        }
                    }
                }
            }.let {
                ivShareScreenControl.setOnClickListener(it)
                tvShareScreenControl.setOnClickListener(it)
            }

            View.OnClickListener {
                // Needs both a video value and a current member with a user ID. Ability flags hold
                // the opposite of the on state: if video was on (true), it becomes false,
                // videoAbility becomes true and false is published.
                vm.videoOn.value?.let {
                    vm.currentMember?.userID?.let { userID ->
                        vm.setVideoOn(!it)
                        vm.currentMember?.videoAbility = it
                        memberInMeetingAdapter.notifyDataSetChanged()
                        vm.publishMemberVideoRecorderStatus(
                            vm.conferenceID,
                            listOf(userID),
                            !it
                        )
                    }
                }
            }.let {
                ivVideoControl.setOnClickListener(it)
                tvVideoControl.setOnClickListener(it)
            }

            View.OnClickListener {
                // Same pattern for the speaker: audioAbility stores the old on value, which is the
                // opposite of the new one, and the new state is published for this user only.
                vm.speakerOn.value?.let {
                    vm.currentMember?.userID?.let { userID ->
                        vm.setSpeakerOn(!it)
                        vm.currentMember?.audioAbility = it
                        memberInMeetingAdapter.notifyDataSetChanged()
                        vm.publishMemberAudioPlayerStatus(
                            vm.conferenceID,
                            listOf(userID),
                            !it
                        )
                    }
                }
            }.let {
                ivSpeakerControl.setOnClickListener(it)
                tvSpeakerControl.setOnClickListener(it)
            }

            View.OnClickListener {
                // Same pattern for the microphone: microphoneAbility stores the opposite of the
                // new on state before the new state is published.
                vm.microphoneOn.value?.let {
                    vm.currentMember?.userID?.let { userID ->
                        vm.setMicrophoneOn(!it)
                        vm.currentMember?.microphoneAbility = it
                        memberInMeetingAdapter.notifyDataSetChanged()
                        vm.publishMemberAudioRecorderStatus(
                            vm.conferenceID,
                            listOf(userID),
                            !it
                        )
                    }
                }
            }.let {
                ivMicrophoneControl.setOnClickListener(it)
                tvMicrophoneControl.setOnClickListener(it)
            }

            View.OnClickListener {
                showMembersInMeetingPop()
            }.let {
                ivMemberControl.setOnClickListener(it)
                tvMemberControl.setOnClickListener(it)
            }
        }
    }

    private fun showCopyConferenceIdPop() {
        goneActions()
        copyConferenceIdPop.showAtLocation(dataBinding.root, Gravity.BOTTOM, 0, 0)
        // The showing flags are saved with the view model, so startConference reopens these popups
        // after recreation.
        vm.copyConferenceIdPopIsShowing = true
    }

    private fun showStopConferencePop() {
        goneActions()
        stopConferencePop.showAtLocation(dataBinding.root, Gravity.BOTTOM, 0, 0)
        vm.stopConferencePopIsShowing = true
        updateStopConferencePop()
    }

    /**
     * A chairman with others present sees the description, leave and finish. A chairman alone sees
     * only finish. A non-chairman sees only leave. If the content view has no binding, nothing
     * changes.
     */
    private fun updateStopConferencePop() {
        DataBindingUtil.getBinding<PopupStopConferenceBinding>(stopConferencePop.contentView)
            ?.apply {
                showDesc = vm.isChairman && !vm.justSingleMember
                showLeaveMeeting = !(vm.isChairman && vm.justSingleMember)
                showFinishMeeting = vm.isChairman
            }
    }

    /**
     * Builds a new popup each time for one member. Each button works from the ability values read
     * when the popup opened, inverts that value, and publishes it. When the member is the local
     * user, the local toggle is updated too.
     */
    fun showMemberControlPop(item: XTTypes.XTConferenceDetail.XTConferenceMember) {
        goneActions()
        membersInMeetingShadow?.visibility = View.VISIBLE
        val popupMemberControlBinding = DataBindingUtil.inflate<PopupMemberControlBinding>(
            layoutInflater,
            R.layout.popup_member_control,
            null,
            false
        )
        popupMemberControlBinding.root.let {
            PopupWindow(it, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                popupMemberControlBinding.apply {
                    val microphoneAbility = item.microphoneAbility
                    // Binding flags are the opposite of the member's ability flags, matching the
                    // inversion used in handleMeetingStart.
                    microphoneOn = !microphoneAbility
                    val audioAbility = item.audioAbility
                    audioOn = !audioAbility
                    val videoAbility = item.videoAbility
                    videoOn = !videoAbility
                    speakOn = item.isSpeak || item.role.equals("speak")
                    isChairman = item.role.equals("chairman")
                    tvMicrophoneControl.setOnClickListener {
                        dismiss()
                        if (item.userID == vm.currentMember?.userID) {
                            // If the ability was true, meaning the microphone is off, the local
                            // toggle becomes on, the ability becomes false and true is published.
                            vm.setMicrophoneOn(microphoneAbility)
                        }
                        item.microphoneAbility = !microphoneAbility
                        memberInMeetingAdapter.notifyDataSetChanged()
                        vm.publishMemberAudioRecorderStatus(
                            vm.conferenceID,
                            listOf(item.userID),
                            microphoneAbility
                        )
                    }
                    tvAudioControl.setOnClickListener {
                        dismiss()
                        if (item.userID == vm.currentMember?.userID) {
                            vm.setSpeakerOn(audioAbility)
                        }
                        item.audioAbility = !audioAbility
                        memberInMeetingAdapter.notifyDataSetChanged()
                        vm.publishMemberAudioPlayerStatus(
                            vm.conferenceID,
                            listOf(item.userID),
                            audioAbility
                        )
                    }
                    tvVideoControl.setOnClickListener {
                        dismiss()
                        if (item.userID == vm.currentMember?.userID) {
                            vm.setVideoOn(videoAbility)
                        }
                        item.videoAbility = !videoAbility
                        memberInMeetingAdapter.notifyDataSetChanged()
                        vm.publishMemberVideoRecorderStatus(
                            vm.conferenceID,
                            listOf(item.userID),
                            videoAbility
                        )
                    }
                    tvSpeakControl.setOnClickListener {
                        dismiss()
                        if (item.userID == vm.currentMember?.userID) {
                            // speakOn and isChairman are nullable binding values, so they are
                            // compared with true and false. A null speakOn is handled like false.
                            vm.setHandsUp(speakOn == false)
                        }
                        if (isChairman == true) {
                            item.isSpeak = speakOn == false
                        } else {
                            item.role = if (speakOn == true) "member" else "speak"
                        }
                        memberInMeetingAdapter.notifyDataSetChanged()
                        if (speakOn == true) {
                            vm.cancelMultiSpeakerByChairman(
                                vm.conferenceID,
                                listOf(item.userID)
                            )
                        } else {
                            vm.setMultiSpeakerByChairman(vm.conferenceID, listOf(item.userID))
                        }
                    }
                    tvRemove.setOnClickListener {
                        // The member is removed from the local list and the adapter is refreshed
                        // before the removal is sent.
                        vm.meetingMembers.remove(item)
                        memberInMeetingAdapter.notifyDataSetChanged()

                        dismiss()
                        vm.removeMemberFromConference(vm.conferenceID, listOf(item.userID))
                    }
                    tvCancel.setOnClickListener {
                        dismiss()
                    }
                    setOnDismissListener {
                        membersInMeetingShadow?.visibility = View.GONE
                    }
                    // Focusable together with outside touches lets a tap outside dismiss the
                    // popup, and dismissing also hides the shadow.
                    isFocusable = true
                    isOutsideTouchable = true
                    animationStyle = R.style.pop_anim
                    showAtLocation(dataBinding.root, Gravity.BOTTOM, 0, 0)
                }
            }
        }
    }

    private fun showMembersInMeetingPop() {
        goneActions()
        membersInMeetingPop.showAtLocation(dataBinding.root, Gravity.BOTTOM, 0, 0)
        vm.membersInMeetingPopIsShowing = true
        updateMembersInMeetingPop()
    }

    /**
     * Anchors the member list above tvAllMute for a chairman or tvInviteOfMemberUse otherwise, so
     * the list ends above whichever row of controls is present.
     */
    private fun updateMembersInMeetingPop() {
        memberInMeetingAdapter.notifyDataSetChanged()
        DataBindingUtil.getBinding<PopupMembersControlBinding>(membersInMeetingPop.contentView)
            ?.apply {
                isChairman = vm.isChairman
                with(rvMembers.layoutParams as ConstraintLayout.LayoutParams) {
                    bottomToTop = if (isChairman == true) {
                        R.id.tvAllMute
                    } else {
                        R.id.tvInviteOfMemberUse
                    }
                }
            }
    }

    /**
     * Stores the screen names and redraws the overlay directly, without the post used by
     * drawNames.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleMeetingMembersName(event: MeetingMembersNameEvent) {
        Logger.i("MeetingActivity handleMeetingMembersName $event")
        vm.screenMemberName = event.data.screenMemberName
        osdAdapter.setData(vm.screenMemberName.map {
            OsdItem().apply {
                setIndex(it.index.toInt())
                setOsdName(it.memberName)
                setOsdId(it.memberID)
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleMeetingStart(event: MeetingStartEvent) {
        Logger.i("MeetingActivity handleMeetingStart $event")
        val eventData = event.data
        with(vm.meetingMembers) {
            // The member list is replaced, not merged. The current member is the one whose userID
            // matches the stored "userid" value.
            clear()
            addAll(eventData.members)
        }
        osdAdapter.setMembers(vm.meetingMembers.map {
            RefreshActivedSceneDetailParam.Member().apply {
                setUserID(it.userID)
                setUserName(it.userName)
                setMicrophoneAbility(it.microphoneAbility.toString())
            }
        })
        vm.currentMember = vm.meetingMembers.firstOrNull {
            it.userID == SpUtils.getInstance().getValue("userid", "")
        }

        dataBinding.tvMeetingName.text = "${eventData.sceneName}ⓘ"
        vm.conferenceName = eventData.sceneName
        vm.conferenceID = eventData.sceneID
        // justSingleMember and isChairman control which stop options updateStopConferencePop shows
        // at the end of this handler.
        vm.justSingleMember = vm.meetingMembers.size == 1
        vm.isChairman = vm.currentMember?.role == "chairman"
        if (vm.isChairman) {
            vm.publishConferenceLivingByChairman(vm.conferenceID)
        }
        // The on toggles are set to the opposite of the member's ability flags.
        vm.setMicrophoneOn(!vm.currentMember?.microphoneAbility!!)
        vm.setVideoOn(!vm.currentMember?.videoAbility!!)
        vm.setSpeakerOn(!vm.currentMember?.audioAbility!!)
        vm.setHandsUp(
            if (vm.isChairman) {
                vm.currentMember?.isSpeak ?: false
            } else {
                vm.currentMember?.role.equals("speak")
            }
        )
        // Writes the current value back, or false when there is none, so that the share click
        // handler's null check always finds a value.
        vm.setShareScreenOn(vm.shareScreenOn.value ?: false)

        // For each stream, an off toggle pauses a running component, and an on toggle resumes it.
        // A component that is not yet running is started only when the matching invite has come
        // and no bye has followed.
        if (vm.microphoneOn.value == false) {
            if (vm.isAudioRecorderRunning) {
                vm.pauseAudioRecorder()
            }
        } else {
            if (vm.isAudioRecorderRunning) {
                vm.resumeAudioRecorder()
            } else if (vm.isEncoderInvite && !vm.isEncoderBye) {
                vm.startAudioRecorder()
            }
        }
        // The camera is left untouched while screen sharing is active.
        if (vm.videoOn.value == false) {
            if (vm.isVideoRecorderRunning) {
                vm.pauseVideoRecorder()
            }
        } else if (!vm.isShareScreening) {
            if (vm.isVideoRecorderRunning) {
                vm.resumeVideoRecorder()
            } else {
                if (vm.isEncoderInvite && !vm.isEncoderBye) {
                    vm.startVideoRecorder(vm.cameraIndex, dataBinding.svCapture.holder, isLandscape())
                }
            }
        }
        if (vm.speakerOn.value == false) {
            if (vm.isSpeakerRunning) {
                vm.pauseAudioPlayer()
            }
        } else {
            if (vm.isSpeakerRunning) {
                vm.resumeAudioPlayer()
            } else if (vm.isDecoderInvite && !vm.isDecoderBye) {
                vm.startAudioPlayer()
            }
        }

        // The chairman and single-member flags may have changed, so both popups are refreshed.
        updateStopConferencePop()
        updateMembersInMeetingPop()
    }

    /**
     * Counterpart of the capture surfaceCreated callback. A video toggle with no value counts as
     * on, so the camera starts when a surface exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEncoderInvite(event: EncoderInviteEvent) {
        vm.isEncoderInvite = true
        Logger.i("MeetingActivity handleEncoderInvite ${event.msg}")
        if (vm.isCaptureSurfaceCreated && vm.videoOn.value != false) {
            vm.startVideoRecorder(
                vm.cameraIndex,
                dataBinding.svCapture.holder,
                isLandscape()
            )
        }
        if (vm.microphoneOn.value != false) {
            vm.startAudioRecorder()
        }
    }

    /**
     * Passed to every video recorder start so that capture follows the current orientation.
     */
    fun isLandscape(): Boolean {
        return resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    /**
     * Counterpart of the sv1 surfaceCreated callback. Audio starts unless the speaker is off, and
     * video starts only when the player surface exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlerDecoderInvite(event: DecoderInviteEvent) {
        vm.isDecoderInvite = true
        Logger.i("MeetingActivity handlerDecoderInvite ${event.msg}")
        if (vm.speakerOn.value != false) {
            vm.startAudioPlayer()
        }
        if (vm.isSurfaceCreated) {
            Logger.i("handlerDecoderInvite startVideoPlayer")
            vm.startVideoPlayer(dataBinding.sv1.holder.surface)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleMeetingStop(event: MeetingStopEvent) {
        Logger.i("MeetingActivity handleMeetingStop ${event.msg}")
        // The activity finishes only from the stop callback, after the loading dialog is hidden.
        vm.stopMeeting {
            Logger.i("stopMeeting end $it")
            VDialog.getInstance().hideLoadingDialog()
            finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEncoderBye(event: EncoderByeEvent) {
        Logger.i("MeetingActivity handleEncoderBye ${event.msg}")
        // After a bye, the surface callbacks and handleMeetingStart no longer start recorders or
        // players.
        vm.isEncoderBye = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleDecoderBye(event: DecoderByeEvent) {
        Logger.i("MeetingActivity handleDecoderBye ${event.msg}")
        vm.isDecoderBye = true
    }

    /**
     * Sets the flag the watchdog checks, fits sv1 to the stream's size, draws names once both
     * lists have data and closes the loading dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleIFrame(event: IFrameEvent) {
        obtainedIFrame = true
        setSVWidthHeight(event.width, event.height, dataBinding.sv1)
        if (vm.screenMemberName.size > 0 && vm.meetingMembers.size > 0) {
            drawNames()
        }
        Logger.i("MeetingActivity handleIFrame ")
        VDialog.getInstance().hideLoadingDialog()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleNeedReLogin(event: NeedReLoginEvent) {
        VDialog.getInstance().hideLoadingDialog()
        // On the application's task runner, frees resources, cancels the four status
        // subscriptions, logs out, clears stored user data, opens login while clearing other
        // activities and marks the app as logged out.
        XTApplication.getAppContext().executeTask {
            ResourceManager.get().destroy()
            XTSDK.getInstance().businessInstance.cancelSubscribeResourceStatus("MainOrganizationUser")
            XTSDK.getInstance().businessInstance.cancelSubscribeResourceStatus("MainOrganizationDevice")
            XTSDK.getInstance().businessInstance.cancelSubscribeResourceStatus("MainUsersStatus")
            XTSDK.getInstance().businessInstance.cancelSubscribeResourceStatus("MainDevicesStatus")
            XTSDK.getInstance().logout()
            SpUtils.getInstance().clearUserInfo()
            XTUtils.startToLoginWithClearOther(this)
            XTApplication.setLoginSuccess(false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleStartScreenCapture(event: StartScreenCaptureEvent) {
        // If capture starts and the user is not already speaking, the hand is raised through the
        // same steps as the hands-up button. The float is then shown and the launcher opened.
        if (vm.startCaptureScreen(event.mediaProjection)) {
            if (vm.handsUp.value == false) {
                vm.setHandsUp(true)
                if (vm.isChairman) {
                    vm.currentMember?.isSpeak = true
                } else {
                    vm.currentMember?.role = "speak"
                }
                memberInMeetingAdapter.notifyDataSetChanged()
                vm.applySpeakingByMember(vm.conferenceID)
            }
            showScreenCaptureFloat()
            startHome()
        } else {
            vm.setShareScreenOn(false)
            vm.isShareScreening = false
            toast("启动共享屏幕失败！")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun networkStatusChanged(event: NetworkStatusChangedEvent) {
        vm.setNetworkConnected(event.status)
    }

    /**
     * Opens the launcher and leaves this activity running in the background.
     */
    fun startHome() {
        val intent = Intent(Intent.ACTION_MAIN, null)
        intent.addCategory(Intent.CATEGORY_HOME)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
        startActivity(intent)
    }

    /**
     * The tag lets the share-off handler dismiss this float. It snaps to a horizontal side and
     * uses ScreenCaptureFloatConfig for its callbacks.
     */
    fun showScreenCaptureFloat() {
        EasyFloat.with(this).setLayout(R.layout.float_screen_capture, object : OnInvokeView {
            override fun invoke(view: View) {
            }
        })
            .setShowPattern(ShowPattern.BACKGROUND)
            .setSidePattern(SidePattern.RESULT_HORIZONTAL)
            .setTag(FLOAT_SCREEN_CAPTURE)
            .setGravity(Gravity.START or Gravity.TOP)
            .setMatchParent(widthMatch = false, heightMatch = false)
            .registerCallback(ScreenCaptureFloatConfig(this)).show()
    }

    override fun onBackPressed() {
        // Back never finishes directly. It opens the stop popup, so leaving goes through that
        // popup's choices.
        showStopConferencePop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the bind in onCreate. The watchdog is cleared last, so neither the 20-second
        // check nor the stop task runs after destruction.
        unbindService(serviceConnection)
        floatWindowService = null
        VDialog.getInstance().hideLoadingDialog()
        dataBinding.cTimer.stop()
        watchdogHandler.removeCallbacksAndMessages(null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_MEMBERS_CODE && resultCode == Activity.RESULT_OK) {
            // Drops selected members whose ID already matches a userID in the meeting. addMember
            // is called only when at least one new member is left.
            val selectedMembers = data?.getParcelableArrayListExtra<Member>("selectedMembers")?.filter {
                val id = it.getId()
                vm.meetingMembers.firstOrNull { member ->
                    id.equals(member.userID)
                } == null
            }?.toMutableList()
            if (!selectedMembers.isNullOrEmpty()) {
                // 处理选中的成员
                vm.addMember(vm.conferenceID, selectedMembers)
            }
        } else if (requestCode == REQUEST_CAPTURE_PERMISSION) {
            // 授权截屏
            if (resultCode == Activity.RESULT_OK && data != null) {
                // The capture result code and data are passed to ScreenCaptureService. From
                // Android O on it must be started with startForegroundService, and a plain
                // startService is used before that.
                val serviceIntent = Intent(this, ScreenCaptureService::class.java).apply {
                    putExtra("resultCode", resultCode)
                    putExtra("resultData", data)
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(serviceIntent)
                } else {
                    startService(serviceIntent)
                }
            } else {
                // A denied or empty result resets both share flags so the toggle shows sharing as
                // off.
                vm.setShareScreenOn(false)
                vm.isShareScreening = false
                Toast.makeText(this, "授予截屏权限失败", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is kept until onDestroy, and BIND_AUTO_CREATE creates the service if it is
        // not running.
        bindService(
            Intent(this, FloatWindowService::class.java),
            serviceConnection,
            Context.BIND_AUTO_CREATE
        )
    }

    /**
     * Declared below onCreate but set up during construction, so it already exists when onCreate
     * binds.
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            Logger.i("ComponentName = $name")
            service?.let {
                // The binder is cast to MeetingBinder, so the service is expected to return that
                // type.
                floatWindowService = (it as FloatWindowService.MeetingBinder).getService()
                isBound = true
            }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            isBound = false
        }
    }
}
