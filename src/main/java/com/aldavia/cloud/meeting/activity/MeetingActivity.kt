/*
 * Runs the in-meeting screen: it starts, joins or restores a conference according to the view
 * model's settings, shows the decoded remote picture on a preview TextureView and feeds the local
 * camera through the capture TextureView. The chain on first creation is fixed: the float window
 * permission dialog comes first, then the camera and microphone permissions, and only then
 * startConference. SDK events arrive through EventBus on the main thread and drive the media: each
 * encoder or decoder starts only when both its invite flag and its surface are ready, so whichever
 * of the two arrives second triggers it. Popups are built lazily, and their visibility flags live
 * in MeetingActivityViewModel so that a recreated activity can reopen them. The small top-level
 * classes are listeners, factories and Runnables that reach back into the activity's internal
 * fields.
 */
package com.aldavia.cloud.meeting.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.SurfaceTexture
import android.graphics.drawable.ColorDrawable
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.AudioManager.AUDIOFOCUS_GAIN
import android.media.AudioManager.AUDIOFOCUS_LOSS
import android.media.AudioManager.AUDIOFOCUS_LOSS_TRANSIENT
import android.media.AudioManager.AUDIOFOCUS_REQUEST_DELAYED
import android.media.AudioManager.AUDIOFOCUS_REQUEST_FAILED
import android.media.AudioManager.AUDIOFOCUS_REQUEST_GRANTED
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.util.DisplayMetrics
import android.util.Log
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.Toast
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aldavia.cloud.meeting.R
import com.aldavia.cloud.meeting.XTApplication
import com.aldavia.cloud.meeting.adapter.MemberInMeetingAdapter
import com.aldavia.cloud.meeting.adapter.MemberInMeetingGridAdapter
import com.aldavia.cloud.meeting.adapter.NetFlowAdapter
import com.aldavia.cloud.meeting.adapter.OsdAdapter
import com.aldavia.cloud.meeting.bean.DecodeSipInfo
import com.aldavia.cloud.meeting.constans.SpKeyConstans
import com.aldavia.cloud.meeting.bean.LayoutMember
import com.aldavia.cloud.meeting.bean.Member
import com.aldavia.cloud.meeting.bean.NetFlowItem
import com.aldavia.cloud.meeting.bean.OsdItem
import com.aldavia.cloud.meeting.databinding.ActivityMeetingBinding
import com.aldavia.cloud.meeting.databinding.PopupConferenceInfoBinding
import com.aldavia.cloud.meeting.databinding.PopupMemberControlBinding
import com.aldavia.cloud.meeting.databinding.PopupMembersBinding
import com.aldavia.cloud.meeting.databinding.PopupMembersControlBinding
import com.aldavia.cloud.meeting.databinding.PopupNetFlowControlBinding
import com.aldavia.cloud.meeting.databinding.PopupStartLiveStreamingBinding
import com.aldavia.cloud.meeting.databinding.PopupStopConferenceBinding
import com.aldavia.cloud.meeting.dialog.VDialog
import com.aldavia.cloud.meeting.event.DecoderByeEvent
import com.aldavia.cloud.meeting.event.DecoderInviteEvent
import com.aldavia.cloud.meeting.event.EncoderByeEvent
import com.aldavia.cloud.meeting.event.EncoderInviteEvent
import com.aldavia.cloud.meeting.event.IFrameEvent
import com.aldavia.cloud.meeting.event.LiveStreamingStatusEvent
import com.aldavia.cloud.meeting.event.LoginEvent
import com.aldavia.cloud.meeting.event.MeetingMembersNameEvent
import com.aldavia.cloud.meeting.event.MeetingStartEvent
import com.aldavia.cloud.meeting.event.MeetingStopEvent
import com.aldavia.cloud.meeting.event.NeedReLoginEvent
import com.aldavia.cloud.meeting.event.NetworkStatusChangedEvent
import com.aldavia.cloud.meeting.event.PullFPSEvent
import com.aldavia.cloud.meeting.event.StartScreenCaptureEvent
import com.aldavia.cloud.meeting.service.FloatWindowService
import com.aldavia.cloud.meeting.service.ScreenCaptureService
import com.aldavia.cloud.meeting.util.LayoutUtils
import com.aldavia.cloud.meeting.util.ResourceManager
import com.aldavia.cloud.meeting.util.SpUtils
import com.aldavia.cloud.meeting.util.XTUtils
import com.aldavia.cloud.meeting.util.XTUtils.dp2px
import com.aldavia.cloud.meeting.util.XTUtils.fastClick
import com.aldavia.cloud.meeting.view.NotDestroySTTextureView
import com.aldavia.cloud.meeting.viewmodel.MeetingActivityViewModel
import com.aldavia.xtwebadapter.websocket.push.RefreshActivedSceneDetailParam
import com.lzf.easyfloat.EasyFloat
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.FloatCallbacks
import com.lzf.easyfloat.interfaces.OnInvokeView
import com.lzf.easyfloat.interfaces.OnPermissionResult
import com.lzf.easyfloat.permission.PermissionUtils
import com.orhanobut.logger.Logger
import com.xt.sdk.XTSDK
import com.xt.sdk.XTTypes
import kotlin.math.max
import kotlin.math.min
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Passes every intercepted event to the shared detector but always returns false, so the
 * RecyclerView keeps scrolling and its items still receive taps; only the fling handler acts on
 * what the detector sees.
 */
class MembersItemTouchListener(private val detector:GestureDetector): RecyclerView.OnItemTouchListener{
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        detector.onTouchEvent(e)
        return false
    }

    /**
     * Left empty: onInterceptTouchEvent never returns true, so the RecyclerView never routes later
     * events of a gesture here.
     */
    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }

}

/**
 * Consumes the event only when the detector reports it handled it (a long horizontal fling);
 * otherwise the view's own handling runs, so scrolling and clicks inside the list still work.
 */
class MembersRvTouchListener(private val detector:GestureDetector):View.OnTouchListener{
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return if (detector.onTouchEvent(event)) true else v.onTouchEvent(event)
    }

}

/**
 * Applies the same consume-or-forward rule to the popup's outer layout, so a fling over empty
 * space in the popup also closes it.
 */
class MembersRlTouchListener(private val detector:GestureDetector):View.OnTouchListener{
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return if (detector.onTouchEvent(event)) true else v.onTouchEvent(event)
    }

}

// Dismisses the members popup on a horizontal fling longer than 40dp.
class MembersGestureListener(private val activity: MeetingActivity,private val membersPopupWindow: PopupWindow):GestureDetector.OnGestureListener{
    /**
     * Converts 40dp to pixels once, when the listener is built; at a density of 3 the threshold is
     * 120 px.
     */
    private val limitedDistance = 40f * activity.resources.displayMetrics.density
    /**
     * Returning false here makes detector.onTouchEvent return false for ACTION_DOWN, so the touch
     * listeners hand the down event on to the view and normal taps stay possible.
     */
    override fun onDown(e: MotionEvent): Boolean {
        return false
    }

    override fun onShowPress(e: MotionEvent) {
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return false
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        return false
    }

    override fun onLongPress(e: MotionEvent) {
    }

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        // Uses the absolute horizontal distance, so a fling in either direction counts; when e1 is
        // null the start is taken as 0. Example at density 3: a fling from x 300 to x 150 covers
        // 150 px, which is more than 120, so the popup closes.
        if (max(e1?.x ?: 0f,e2.x)-min(e1?.x ?: 0f,e2.x)>limitedDistance){
            if (membersPopupWindow.isShowing){
                membersPopupWindow.dismiss()
            }
            // The flag is cleared even when the popup was not showing, so startConference will not
            // reopen it after the activity is recreated.
            activity.vm.membersPopIsShowing=false
            return true
        }
        return false
    }

}

/**
 * Keeps membersPopIsShowing in step with every kind of dismissal, including an outside touch and
 * the back key, which bypass the fling handler.
 */
class MembersDismissListener(private val activity: MeetingActivity):PopupWindow.OnDismissListener{
    override fun onDismiss() {
        activity.vm.membersPopIsShowing=false
    }

}

/**
 * observeStopMeeting posts this Runnable 5 s after a stop request. If the activity is still alive
 * at that point, it stops the meeting locally and finishes without waiting any longer for the
 * server's stop callback.
 */
class StopMeetingChecker(private val activity: MeetingActivity):Runnable{
    override fun run() {
        // Once the activity is destroyed, onDestroy has already called stopMeeting, so nothing is
        // done a second time.
        if (!activity.isDestroyed){
            Logger.d("关闭会议超时，不再等待回调，直接关闭")
            activity.vm.stopMeeting{
                VDialog.getInstance().hideLoadingDialog()
                activity.finish()
            }
        }
    }
}

// Logs the user out when no I-frame has arrived for the split screen.
class ObtainIFrameChecker(private val activity: MeetingActivity, private val handler:Handler):Runnable{
    /**
     * Acts only while no I-frame has arrived (handleIFrame sets obtainedIFrame) and the activity
     * still exists.
     */
    override fun run() {
        if (!activity.obtainedIFrame&&!activity.isDestroyed){
            VDialog.getInstance().hideLoadingDialog()
            activity.toast("获取分屏者信息为空，请重新登录")
            handler.postDelayed({
                // Runs the same logout sequence as handleNeedReLogin in the app's task executor:
                // it releases resources, cancels the four resource-status subscriptions, logs out
                // of the SDK, clears the stored user and opens the login screen with the other
                // activities cleared.
                XTApplication.appContext.executeTask {
                    ResourceManager.get().destroy()
                    XTSDK.getInstance().businessInstance.cancelSubscribeResourceStatus("MainOrganizationUser")
                    XTSDK.getInstance().businessInstance.cancelSubscribeResourceStatus("MainOrganizationDevice")
                    XTSDK.getInstance().businessInstance.cancelSubscribeResourceStatus("MainUsersStatus")
                    XTSDK.getInstance().businessInstance.cancelSubscribeResourceStatus("MainDevicesStatus")
                    XTSDK.getInstance().logout()
                    SpUtils.getInstance().clearUserInfo()
                    XTUtils.startToLoginWithClearOther(activity)
                    XTApplication.loginSuccess = false
                }
            },500)
        }
    }

}

/**
 * Handles the positive button of the float-permission dialog. Whatever the user decides in the
 * system permission screen, requestVideoAudioPermission is called afterwards, so the conference
 * can still start without floating windows.
 */
class RequestFloatPermissionClick(private val activity: MeetingActivity):DialogInterface.OnClickListener{
    override fun onClick(di: DialogInterface, i: Int) {

        PermissionUtils.requestPermission(activity,object : OnPermissionResult {
            override fun permissionResult(isOpen: Boolean) {
                if (!isOpen){
                    activity.toast("悬浮窗权限授予失败，无法在其他应用之上显示内容")
                }
                else{
                    // The service is bound only after the permission is granted. isBindRequested
                    // tells onDestroy that it must unbind.
                    activity.bindService(Intent(activity,FloatWindowService::class.java),activity.serviceConnection,
                        Context.BIND_AUTO_CREATE)
                    activity.isBindRequested = true
                }
                activity.requestVideoAudioPermission()
            }
        })
    }

}

class ServiceConnectionImpl(private val activity: MeetingActivity):ServiceConnection{
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        Logger.d("ComponentName = $name")
        if (service!=null){
            // Assumes that FloatWindowService returns its MeetingBinder from onBind.
            val binder = service as FloatWindowService.MeetingBinder
            activity.floatWindowService =binder.getService()
            // The tag "floatMeeting" is the one onResume hides. The click callback restarts this
            // activity with FLAG_ACTIVITY_NEW_TASK because it may fire while the app is in the
            // background.
            activity.floatWindowService?.initFloatWindow(tag = "floatMeeting") {
                val intent = Intent(activity, MeetingActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                activity.startActivity(intent)
            }
            // isBound is what lets onPause hand the preview over to the float window.
            activity.isBound = true
        }
    }

    /**
     * Only isBound is cleared here; floatWindowService keeps its reference until onDestroy
     * unbinds.
     */
    override fun onServiceDisconnected(name: ComponentName?) {
        activity.isBound = false
    }

}

/**
 * Sets up callbacks for the screen-capture float. A tap on it stops sharing and brings the meeting
 * back to the front, and the background shape changes while the float is dragged and when the drag
 * ends.
 */
class ScreenCaptureFloatInit(private val activity: MeetingActivity):(FloatCallbacks.Builder)->Unit{
    override fun invoke(builder: FloatCallbacks.Builder) {
        builder.createResult{isCreated,_,view->
            if (isCreated){
                view?.setOnClickListener {
                    activity.stopShareScreen()
                    val intent = Intent(activity,MeetingActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    activity.startActivity(intent)
                }
            }
        }

        builder.dragEnd { view->
            val location = IntArray(2)
            // After a drag the float snaps to a side (SidePattern.RESULT_HORIZONTAL). An x of at
            // most 10 px means it rests against the left edge, so only its right corners are
            // rounded; otherwise it rests on the right and its left corners are rounded.
            view.getLocationOnScreen(location)
            view.findViewById<ConstraintLayout>(R.id.cl)?.setBackgroundResource(
                if (location[0]<=10){
                    R.drawable.bg_with_right_corner_ff222222
                }
                else{
                    R.drawable.bg_with_left_corner_ff222222
                }
            )

        }

        // While the float is being dragged, all four corners are rounded, because it is not docked
        // to either edge.
        builder.drag{view,_->
            view.findViewById<ConstraintLayout>(R.id.cl)?.setBackgroundResource(R.drawable.bg_with_corner_ff222222)
        }
    }

}

class MemberControlDismissListener(private val popupWindow: PopupWindow):View.OnClickListener{
    override fun onClick(v: View) {
        popupWindow.dismiss()
    }
}

/**
 * Left empty: the float layout is shown exactly as inflated, and all behaviour comes from the
 * callbacks that ScreenCaptureFloatInit registers.
 */
object ScreenCaptureFloatInvoke : OnInvokeView {
    override fun invoke(view: View) {

    }

}

/**
 * Only clears the password input; the popup stays open.
 */
class StartLiveStreamingClickListener(private val binding: PopupStartLiveStreamingBinding, private val popupWindow: PopupWindow):View.OnClickListener{
    override fun onClick(v: View?) {
        binding.etPassword.setText("")
    }

}

/**
 * Used as a lazy initializer, so the activity ends up holding a single adapter that both the popup
 * and onReceiveEncoderSipInfo refresh.
 */
object NetFlowAdapterFactory:()->NetFlowAdapter{
    override fun invoke(): NetFlowAdapter {
        return NetFlowAdapter()
    }

}

/**
 * Builds a full-screen net flow popup. Its grid uses the activity's shared netFlowAdapter, so the
 * bitrate updates in onReceiveEncoderSipInfo reach it while it is showing.
 */
class NetFlowPopFactory(private val activity: MeetingActivity): () -> PopupWindow {
    override fun invoke(): PopupWindow {
        val binding  = DataBindingUtil.inflate<PopupNetFlowControlBinding>(
            activity.layoutInflater,
            R.layout.popup_net_flow_control,
            null,
            false
        )
        binding.apply {
            val popupWindow = PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            netFlowGv.setAdapter(activity.netFlowAdapter)
            ivClose.setOnClickListener {

                popupWindow.dismiss()
                activity.vm.netFlowControlIsShowing= false
            }

            popupWindow.apply {
                // Focusable plus outside-touchable lets the back key or a touch outside the
                // content dismiss the popup.
                isFocusable = true
                isOutsideTouchable = true
            }
            return popupWindow
        }

    }
}

/**
 * Builds the members grid popup that drops down under the top action bar. A single GestureDetector
 * is shared by three touch hooks, so a horizontal fling anywhere in the popup closes it.
 */
class MembersPopFactory(private val activity: MeetingActivity):()->PopupWindow{
    override fun invoke(): PopupWindow {
        val viewBinding = DataBindingUtil.inflate<PopupMembersBinding>(
            activity.layoutInflater,
            R.layout.popup_members,
            null,
            false
        )

        viewBinding.apply {
            // Shares the activity's GridLayoutManager, so updateMembersPop can change the column
            // count of a popup that already exists.
            rvMembers.layoutManager = activity.membersGridLayoutManager
            rvMembers.adapter = activity.memberInMeetingGridAdapter

            activity.dataBinding.clTopActions.measuredHeight
            // The height is the measured height of viewMeasureHeight, read once when the popup is
            // first created, because the popup is built lazily.
            val popupWindow = PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT,
                    activity.dataBinding.viewMeasureHeight.measuredHeight
            )
            // The dismiss listener clears membersPopIsShowing whatever closed the popup.
            popupWindow.setOnDismissListener(MembersDismissListener(activity))
            val membersGestureDetector = GestureDetector(activity,MembersGestureListener(activity,popupWindow))
            rlMembers.setOnTouchListener(MembersRlTouchListener(membersGestureDetector))
            rvMembers.setOnTouchListener(MembersRvTouchListener(membersGestureDetector))
            rvMembers.addOnItemTouchListener(MembersItemTouchListener(membersGestureDetector))
            popupWindow.apply {
                isFocusable = true
                isOutsideTouchable = true
                //设置背景色
                setBackgroundDrawable(ColorDrawable(activity.resources.getColor(android.R.color.transparent)))
            }
            return popupWindow
        }
    }
}

/**
 * 会议页面
 */
class MeetingActivity : BaseActivity<ActivityMeetingBinding>() {

    companion object {
        /**
         * Request codes used to tell apart the results of the permission request and of the
         * invite, screen-capture and layout activities.
         */
        const val PERMISSION_REQUEST_CODE = 100

        private const val REQUEST_MEMBERS_CODE = 200
        private const val REQUEST_CAPTURE_PERMISSION = 300
        private const val REQUEST_LAYOUT = 400
        /**
         * The EasyFloat tag used both to show the screen-capture float and to dismiss it.
         */
        private const val FLOAT_SCREEN_CAPTURE = "screenCapture"

        /**
         * The meeting screen chosen on the meeting mode screen: SFUMeetingActivity in SFU mode,
         * this one in joint mode (the default).
         */
        fun modeClass(): Class<*> = if (SpUtils.instance.getValue(SpKeyConstans.IS_JOINT_MEETING, true)) MeetingActivity::class.java else SFUMeetingActivity::class.java
    }

    /**
     * The view model outlives recreation and holds the meeting data, the media state and the popup
     * flags that startConference uses to reopen popups.
     */
    val vm: MeetingActivityViewModel by viewModels()

    /**
     * Returns the height in pixels of the default display; createMembersInMeetingPop sizes the
     * member list popup from it.
     */
    internal fun obtainScreenHeight(): Int {
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        Logger.d("displayMetrics.width = ${displayMetrics.widthPixels} ,displayMetrics.height = ${displayMetrics.heightPixels}")
        return displayMetrics.heightPixels
    }

    /**
     * The bars are set to INVISIBLE rather than GONE because the single-tap handler only toggles
     * between VISIBLE and INVISIBLE, so a tap can bring them back.
     */
    private fun goneActions() {
        dataBinding.clTopActions.visibility = View.INVISIBLE
        dataBinding.clBottomActions.visibility = View.INVISIBLE
        dataBinding.clBottomActionsMore.visibility = View.INVISIBLE
    }

    override fun getLayout(): Int {
        return R.layout.activity_meeting
    }

    /**
     * previewTV is set to null by showFloatWindow. previewST keeps the first surface texture the
     * preview reported and is released in onDestroy.
     */
    internal var previewTV: TextureView? = null
    internal var previewST: SurfaceTexture? = null
    /**
     * The preview size chosen by LayoutUtils.autoScale in handleIFrame, applied again whenever
     * getPreviewTextureView builds a new preview view.
     */
    var previewWH: Pair<Int, Int>? = null
    /**
     * The shadow view of the member list popup, dimmed while the per-member control popup is open.
     */
    internal var membersInMeetingShadow: View? = null


    /**
     * Builds the preview view around the saved previewST. The available-callback acts only while
     * previewST is null: it stores the surface, marks the preview surface as created and starts
     * the video player if the decoder has been invited, has not said bye and is not already
     * playing.
     */
    internal fun getPreviewTextureView(): TextureView {
        val textureView = NotDestroySTTextureView(this, previewST, PreviewTextureDestroyedCallback(this)) { surface ->
            if (previewST == null) {
                previewST = surface
                Logger.i("[Meeting] preview onSurfaceTextureAvailable")
                vm.isPreviewSurfaceCreated = true
                if (vm.isDecoderInvite && !vm.isDecoderBye && !vm.isVideoPlayerRunning) {
                    vm.startVideoPlayer(Surface(surface))
                }
            }
        }
        // A 0 by 0 size with all four edges tied to the parent makes the view fill the parent,
        // unless previewWH supplies a scaled size.
        textureView.layoutParams = ConstraintLayout.LayoutParams(0, 0).apply {
            previewWH?.let {
                width = it.first
                height = it.second
            }
            startToStart = ConstraintSet.PARENT_ID
            endToEnd = ConstraintSet.PARENT_ID
            topToTop = ConstraintSet.PARENT_ID
            bottomToBottom = ConstraintSet.PARENT_ID
        }
        // drawNames constrains the names overlay to this id, so the names follow the scaled video.
        textureView.id = R.id.tvPreview
        return textureView
    }

    internal val memberInMeetingAdapter: MemberInMeetingAdapter by lazy(MemberInMeetingAdapterProvider(this))
    /**
     * The grid adapter reads vm.meetingMembers directly, so it must be notified after every change
     * to that list.
     */
    internal val memberInMeetingGridAdapter: MemberInMeetingGridAdapter by lazy {
        MemberInMeetingGridAdapter(this, vm.meetingMembers).apply {
            onItemClickListener = MemberInMeetingGridItemClickListener()
        }
    }
    internal val membersGridLayoutManager: GridLayoutManager by lazy {
        // Starts with 3 columns; updateMembersPop reduces this for one or two members.
        GridLayoutManager(this, 3)
    }

    /**
     * Order in initView: bind the view model, add the preview behind the other views, observe the
     * recorder results, attach the capture surface listener, start the call timer, install the
     * gestures and the button handlers, and finally begin the permission chain.
     */
    override fun initView() {
        super.initView()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        dataBinding.apply {
            lifecycleOwner = this@MeetingActivity
            viewModel = vm

            setCLTopActionsPadding()

            previewTV = getPreviewTextureView()
            // Index 0 places the preview under every other child of clRoot, so the action bars and
            // the names overlay are drawn above it.
            clRoot.addView(previewTV, 0)

            // A result of 0 counts as success. Any other result, or null, shows the audio failure
            // dialog once, and only while the audio recorder is marked as running.
            vm.startAudioRecorderResult.observe(this@MeetingActivity) { result ->
                if (result != null && result == 0) {
                    return@observe
                }
                if (!startAudioFailedDialog.isShowing && vm.isAudioRecorderRunning) {
                    startAudioFailedDialog.setMessage(
                        "检测到当前录音失败，可能由于手机的录音权限被系统或者其他软件禁止所致。"
                    )
                    startAudioFailedDialog.show()
                }
            }

            vm.startVideoRecorderResult.observe(this@MeetingActivity) { result ->
                if (result != null && result == -3 && vm.isVideoRecorderRunning) {
                    val windowId = vm.cameraIndex
                    val surfaceTexture = dataBinding.svCapture.surfaceTexture!!

                    vm.startVideoRecorder(windowId, surfaceTexture, isLandscape())
                    return@observe
                }
                if (result != null && result == 0) {
                    return@observe
                }
                if (!startVideoFailedDialog.isShowing && vm.isVideoRecorderRunning) {
                    // Result -8 shows only a toast. The failure dialog is reserved for the other
                    // non-zero results.
                    if (result != null && result == -8) {
                        toast("检测到摄像头可能异常，正在恢复")
                        return@observe
                    }
                    startVideoFailedDialog.setMessage(
                        "检测到当前视频录制失败，可能由于手机的录制权限被系统或者其他软件禁止所致。"
                    )
                    startVideoFailedDialog.show()
                }
            }

            // Capture surface readiness is half of the condition for starting the video recorder;
            // handleEncoderInvite covers the case where the invite arrives after the surface.
            svCapture.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                    Logger.i("[Meeting] capture onSurfaceTextureAvailable")
                    vm.isCaptureSurfaceCreated = true
                    if (vm.isEncoderInvite && !vm.isEncoderBye && !vm.isVideoRecorderRunning) {
                        // A null videoOn counts as on. When video is off, the recorder is started
                        // and paused at once, so that turning video on later only needs a resume.
                        if (vm.videoOn.value != false) {
                            vm.startVideoRecorder(vm.cameraIndex, surface, isLandscape())
                        } else {
                            vm.startVideoRecorderThenPause(vm.cameraIndex, surface, isLandscape())
                        }
                    }
                }

                override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                    Logger.i("[Meeting] preview onSurfaceTextureDestroyed")
                    // Returning false keeps the TextureView from releasing the SurfaceTexture
                    // itself; onDestroy releases it through svCapture.
                    return false
                }

                override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
                }

                override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
                }
            }

            cTimer.also {
                // A fresh start stamps the current time; after a restore the saved base is reused,
                // so the elapsed meeting time carries on instead of starting again.
                if (!vm.isRestore) {
                    vm.base = System.currentTimeMillis()
                }
                it.base = vm.base
                it.setOnChronometerTickListener(ChronometerTickListener)
                it.start()
            }

            val gestureDetector = GestureDetector(
                this@MeetingActivity,
                object : GestureDetector.SimpleOnGestureListener() {
                    // onDown must return true, or GestureDetector would not go on to report flings
                    // and taps for this gesture.
                    override fun onDown(e: MotionEvent): Boolean {
                        return true
                    }

                    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                        // A leftward swipe of at least 50dp opens the members popup. Example at
                        // density 2: a swipe from x 600 to x 450 gives -150, which is at most
                        // -100, so the popup opens.
                        return if (e2.x - (e1?.x ?: 0f) <= -dp2px(
                                this@MeetingActivity,
                                50
                            )
                        ) {
                            showMembersPop()
                            true
                        } else {
                            super.onFling(e1, e2, velocityX, velocityY)
                        }
                    }

                    // A tap swaps the top and bottom bars between VISIBLE and INVISIBLE, but it
                    // only ever hides the extra bottom bar.
                    override fun onSingleTapUp(e: MotionEvent): Boolean {
                        dataBinding.apply {
                            if (clTopActions.visibility == View.VISIBLE) {
                                clTopActions.visibility = View.INVISIBLE
                            } else if (clTopActions.visibility == View.INVISIBLE) {
                                clTopActions.visibility = View.VISIBLE
                            }
                            if (clBottomActions.visibility == View.VISIBLE) {
                                clBottomActions.visibility = View.INVISIBLE
                            } else if (clBottomActions.visibility == View.INVISIBLE) {
                                clBottomActions.visibility = View.VISIBLE
                            }
                            if (clBottomActionsMore.visibility == View.VISIBLE) {
                                clBottomActionsMore.visibility = View.INVISIBLE
                            }
                        }
                        return true
                    }
                },
            )

            root.setOnTouchListener(GestureTouchListener(gestureDetector))


            functionInit()

            // The permission chain ends in startConference, so the meeting starts only after this
            // point.
            requestFloatPermission()
        }
    }


    private fun setCLTopActionsPadding() {
        dataBinding.clTopActions.setPadding(0, statusBarHeight, 0, 0)
    }

    /**
     * When the user is alone (size 1) the capture view fills the height with a width taken from
     * its constraints, so the local camera is shown. With more members it shrinks to 1x1 px, which
     * keeps a surface for the encoder while the remote preview takes the screen.
     */
    private fun resetCaptureSurfaceViewWH(size: Int) {
        val lp = dataBinding.svCapture.layoutParams
        if (size == 1) {
            lp.width = 0
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            lp.width = 1
            lp.height = 1
        }
        dataBinding.svCapture.layoutParams = lp
    }

    /**
     * Looks up the platform's status_bar_height dimension. If that resource is missing it falls
     * back to 24dp (25dp before API 23), rounded up; at density 2.75 this gives ceil(66.0) = 66
     * px.
     */
    private val statusBarHeight: Int
        get() {
            val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
            var result = 0
            if (resourceId > 0) {
                result = resources.getDimensionPixelSize(resourceId)
            } else {
                val metrics = resources.displayMetrics
                result = Math.ceil(
                    (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) 24 * metrics.density else 25 * metrics.density).toDouble()
                ).toInt()
            }
            return result
        }

    /**
     * Asks for the overlay permission only when it is missing; the dialog cannot be cancelled, and
     * both of its buttons lead on to requestVideoAudioPermission. With the permission already
     * granted, the service is bound straight away.
     */
    private fun requestFloatPermission() {
        if (!PermissionUtils.checkPermission(this)) {
            AlertDialog.Builder(this)
                .setTitle("悬浮窗权限未开启")
                .setMessage("您的设备没有授权悬浮窗权限，视频悬浮窗功能将无法正常使用")
                .setPositiveButton("开启", RequestFloatPermissionClick(this))
                .setNegativeButton("取消") { _, _ ->
                    requestVideoAudioPermission()
                }
                .setCancelable(false)
                .show()
            return
        }
        bindService(Intent(this, FloatWindowService::class.java), serviceConnection, Context.BIND_AUTO_CREATE)
        isBindRequested = true
        requestVideoAudioPermission()
    }

    /**
     * Removes the permissions already granted through the iterator, then requests only the rest.
     * An empty list, or a device below API 23 where permissions are granted at install, goes
     * straight to startConference.
     */
    fun requestVideoAudioPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permission = mutableListOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
            permission.iterator().apply {
                while (hasNext()) {
                    if (PackageManager.PERMISSION_GRANTED == checkSelfPermission(next())) {
                        remove()
                    }
                }
            }

            if (permission.isNotEmpty()) {
                requestPermissions(permission.toTypedArray(), PERMISSION_REQUEST_CODE)
            } else {
                startConference()
            }
        } else {
            startConference()
        }
    }

    /**
     * After a restore with a meeting already running, it only redraws the title and the names and
     * reopens the popups that were showing. Otherwise it starts the flow chosen by
     * startConferenceFrom (1 quick, 2 create, 3 join, 4 invitation, 5 group); any other value does
     * nothing.
     */
    private fun startConference() {
        if (vm.isRestore && vm.isMeetingStarted) {
            setMeetingNameByLiveStreamingStatus(vm.liveStreamingOn.value == true)
            drawNames()
            // Posting to the root waits until the view is attached and laid out, which
            // showAtLocation and showAsDropDown need.
            dataBinding.root.post {
                if (vm.copyConferenceIdPopIsShowing) {
                    showCopyConferenceIdPop()
                }
                if (vm.copyConferenceInfoPopIsShowing) {
                    showCopyConferenceInfoPop()
                }
                if (vm.startLiveStreamingPopIsShowing) {
                    showStartLiveStreamingPop()
                }
                if (vm.netFlowControlIsShowing) {
                    showNetFlowPop()
                }
                if (vm.stopConferencePopIsShowing) {
                    showStopConferencePop()
                }
                if (vm.membersInMeetingPopIsShowing) {
                    showMembersInMeetingPop()
                }
                if (vm.membersPopIsShowing) {
                    showMembersPop()
                }
            }
        } else {
            // The loading dialog helper has to be attached to this activity before the loading
            // dialogs below are shown.
            VDialog.getInstance().attachToActivity(this)
            when (vm.startConferenceFrom) {
                1 -> {
                    VDialog.getInstance().showLoadingDialog("正在开启会议", true, true)
                    vm.startQuickConference()
                    observeObtainIFrame()
                }

                2 -> {
                    VDialog.getInstance().showLoadingDialog("正在开启会议", true, true)
                    vm.startCreateConference()
                    observeObtainIFrame()
                }

                3 -> {
                    VDialog.getInstance().showLoadingDialog("正在加入会议", true, true)
                    vm.joinMeeting()
                    observeObtainIFrame()
                }

                4 -> {
                    // For an invitation, the I-frame watch starts only once the user accepts,
                    // inside showInviteDialog.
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
     * Ties the names overlay to the four edges of tvPreview with a size taken from the
     * constraints, so the names cover exactly the area of the scaled video.
     */
    internal fun drawNames() {
        (dataBinding.flNames.layoutParams as ConstraintLayout.LayoutParams).also {
            it.width = 0
            it.height = 0
            it.topToTop = R.id.tvPreview
            it.bottomToBottom = R.id.tvPreview
            it.startToStart = R.id.tvPreview
            it.endToEnd = R.id.tvPreview
            dataBinding.flNames.layoutParams = it
        }

        // Posting lets flNames take its new size before the OSD adapter places the names. Member
        // data is passed as RefreshActivedSceneDetailParam.Member objects, with microphoneAbility
        // turned into a string.
        dataBinding.flNames.post {
            osdAdapter.setData(vm.screenMemberName.map { info ->
                OsdItem().apply {
                    this.index = info.index.toInt()
                    this.osdName = info.memberName
                    this.osdId = info.memberID
                }
            })
            osdAdapter.setMembers(vm.meetingMembers.map { member ->
                RefreshActivedSceneDetailParam.Member().also {
                    it.userID = member.userID
                    it.userName = member.userName
                    it.microphoneAbility = member.microphoneAbility.toString()
                    it.encoderID = member.encoderID
                    it.decoderID = member.decoderID
                }
            })
        }
    }

    /**
     * Checks 20 s later whether any I-frame has arrived. If none has and the activity is still
     * alive, it hides the loading dialog and shows an error alert, while the activity stays open.
     * Each call posts its own check, and the checks are not cancelled when a frame arrives; they
     * simply find obtainedIFrame set.
     */
    private fun observeObtainIFrame() {
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            if (!obtainedIFrame && !isFinishing && !isDestroyed) {
                VDialog.getInstance().hideLoadingDialog()
                AlertDialog.Builder(this@MeetingActivity).apply {
                    setTitle("错误")
                    setMessage("开启会议失败，可能的原因：部分用户超限")
                    setPositiveButton("确定", null)
                }.setCancelable(false).create().show()
            }
        }, 20000)
    }

    internal fun observeStopMeeting() {
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(StopMeetingChecker(this), 5000)
    }

    /**
     * Requires vm.buttons to hold at least two entries: the first replies with acceptance and
     * starts the I-frame watch, the second replies and then finishes the activity.
     */
    private fun showInviteDialog() {
        AlertDialog.Builder(this).apply {
            setTitle(vm.title)
                .setMessage(vm.text)
                .setPositiveButton(vm.buttons[0]) { _, _ ->
                    vm.replyShowMessage(vm.msgId, vm.buttons[0])
                    observeObtainIFrame()
                }
                .setNegativeButton(vm.buttons[1]) { _, _ ->
                    vm.replyShowMessage(vm.msgId, vm.buttons[1])
                    finish()
                }.setCancelable(false)
        }.create().show()
    }

    /**
     * Any denied permission shows a dialog that cannot be cancelled and finishes the activity. If
     * every permission is granted, the conference starts. Empty result arrays leave hasDenied
     * false and also start it.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PERMISSION_REQUEST_CODE -> {
                var hasDenied = false

                permissions.forEachIndexed { index, permission ->
                    if (grantResults[index] != PackageManager.PERMISSION_GRANTED) {
                        hasDenied = true
                    }
                    Logger.d("$permission granted = " + (grantResults[index] == PackageManager.PERMISSION_GRANTED))
                }

                if (hasDenied) {
                    AlertDialog.Builder(this)
                        .setTitle("警告")
                        .setMessage("授权失败，无法开启会议功能！")
                        .setPositiveButton("确定") { _, _ ->
                            finish()
                        }
                        .setCancelable(false).create().show()
                } else {
                    startConference()
                }
            }
        }
    }

    /**
     * The copy-ID, copy-info, stop and live-streaming popups are created by providers the first
     * time they are shown.
     */
    private val copyConferenceIdPop: PopupWindow by lazy(CopyConferenceIdPopProvider(this))

    private val copyConferenceInfoPop: PopupWindow by lazy(CopyConferenceInfoPopProvider(this))

    internal val netFlowAdapter: NetFlowAdapter by lazy(NetFlowAdapterFactory)

    private val netFlowPop: PopupWindow by lazy(NetFlowPopFactory(this))

    private val stopConferencePop: PopupWindow by lazy(StopConferencePopProvider(this))

    private val membersInMeetingPop: PopupWindow by lazy { createMembersInMeetingPop() }

    /**
     * The member list popup with the chairman's controls: invite (request code
     * REQUEST_MEMBERS_CODE), mute all others, release all, take back every speaking right.
     */
    private fun createMembersInMeetingPop(): PopupWindow {
        // The lazy membersInMeetingPop calls this once, so the listeners below are installed a
        // single time and read vm's current state whenever they fire.
        val binding = DataBindingUtil.inflate<PopupMembersControlBinding>(
            layoutInflater, R.layout.popup_members_control, null, false)
        binding.rvMembers.addItemDecoration(DefaultItemDecoration(
            resources.getColor(R.color.popup_split_line_color),
            ViewGroup.LayoutParams.MATCH_PARENT,
            resources.getDimension(R.dimen.dp_1).toInt()))
        // Stored so that showMemberControlPop can dim this popup while a member's controls are
        // open.
        membersInMeetingShadow = binding.vShadow
        binding.rvMembers.adapter = memberInMeetingAdapter
        // 80% of the screen height; on a 2400 px display the popup is 1920 px tall.
        val popupWindow = PopupWindow(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, (obtainScreenHeight() * 0.8f).toInt())
        binding.ivFold.setOnClickListener {
            popupWindow.dismiss()
        }
        // needShowFloatWindow is set to false before leaving for InviteMemberActivity, so onPause
        // does not remove the preview for an in-app screen.
        val toInvite = View.OnClickListener {
            popupWindow.dismiss()
            needShowFloatWindow = false
            startActivityForResult(Intent(this, InviteMemberActivity::class.java), REQUEST_MEMBERS_CODE)
        }
        binding.tvInviteOfMemberUse.setOnClickListener(toInvite)
        binding.tvInvite.setOnClickListener(toInvite)
        binding.tvAllMute.setOnClickListener {
            // Nothing is done when the user is alone in the meeting.
            if (vm.meetingMembers.size == 1) {
                return@setOnClickListener
            }
            // A microphoneAbility of true means the microphone is off, the inverse of what the
            // control popups show. This marks every other member as muted and publishes false for
            // their IDs.
            val others = vm.meetingMembers.filter { it.userID != vm.currentMember?.userID }
            others.forEach { it.microphoneAbility = true }
            memberInMeetingAdapter.notifyDataSetChanged()
            vm.publishMemberAudioRecorderStatus(vm.conferenceID, others.map { it.userID }, false)
        }
        binding.tvAllMuteRelieve.setOnClickListener {
            // Release turns this device's microphone on and marks everyone, the current user
            // included, as unmuted, then publishes true for every member ID.
            vm.setMicrophoneOn(true)
            vm.meetingMembers.forEach { it.microphoneAbility = false }
            memberInMeetingAdapter.notifyDataSetChanged()
            vm.publishMemberAudioRecorderStatus(vm.conferenceID, vm.meetingMembers.map { it.userID }, true)
        }
        binding.tvTakeBackSpeak.setOnClickListener {
            vm.setHandsUp(false)
            vm.meetingMembers.forEach {
                // The chairman keeps the role and only loses isSpeak; every other member is set
                // back to "member". The cancel request covers all member IDs.
                if (it.role == "chairman") it.isSpeak = false else it.role = "member"
            }
            memberInMeetingAdapter.notifyDataSetChanged()
            vm.cancelMultiSpeakerByChairman(vm.conferenceID, vm.meetingMembers.map { it.userID })
        }
        popupWindow.setOnDismissListener {
            vm.membersInMeetingPopIsShowing = false
        }
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = true
        popupWindow.animationStyle = R.style.pop_anim
        popupWindow.setBackgroundDrawable(ColorDrawable(resources.getColor(android.R.color.transparent)))
        return popupWindow
    }

    /**
     * A tap on a member in the grid popup opens the member controls for the chairman, as a tap in
     * the member list does.
     */
    inner class MemberInMeetingGridItemClickListener : MemberInMeetingGridAdapter.OnItemClickListener {
        override fun click(item: XTTypes.XTConferenceDetail.XTConferenceMember) {
            // Only the chairman gets the member control popup; for other users the tap does
            // nothing.
            if (vm.isChairman) showMemberControlPop(item)
        }
    }

    private val membersPop: PopupWindow by lazy(MembersPopFactory(this))

    private val startLiveStreamingPop: PopupWindow by lazy(StartLiveStreamingPopProvider(this))

    private val startAudioFailedDialog: AlertDialog by lazy {
        AlertDialog.Builder(this).setTitle("录音失败").setPositiveButton("确定", null).setCancelable(false).create()
    }

    private val startVideoFailedDialog: AlertDialog by lazy {
        AlertDialog.Builder(this).setTitle("录制视频失败").setPositiveButton("确定", null).setCancelable(false).create()
    }

    /**
     * The OSD adapter draws into flNames; drawNames, the name events and the bitrate events all
     * update it.
     */
    private val osdAdapter: OsdAdapter by lazy { OsdAdapter(dataBinding.flNames) }

    internal fun setMeetingNameByLiveStreamingStatus(liveStreamingOn: Boolean) {
        // the trailing placeholder character is replaced by the live streaming icon
        val name = vm.conferenceName + "\u24d8"
        if (liveStreamingOn) {
            val spannable = SpannableString(name)
            // The image covers exactly the last character (from length-1 to length), so the
            // conference name itself stays as text.
            spannable.setSpan(
                ImageSpan(this, R.drawable.live_streaming_on, DynamicDrawableSpan.ALIGN_BASELINE),
                name.length - 1,
                name.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            dataBinding.tvMeetingName.text = spannable
        } else {
            dataBinding.tvMeetingName.text = name
        }
    }

    /**
     * Each show function records its popup's flag in vm, so startConference can reopen the popup
     * after recreation.
     */
    private fun showCopyConferenceIdPop() {
        goneActions()
        copyConferenceIdPop.showAtLocation(dataBinding.root, Gravity.BOTTOM, 0, 0)
        vm.copyConferenceIdPopIsShowing = true
    }

    private fun showCopyConferenceInfoPop() {
        goneActions()
        copyConferenceInfoPop.showAtLocation(dataBinding.root, Gravity.BOTTOM, 0, 0)
        vm.copyConferenceInfoPopIsShowing = true
        updateCopyConferenceInfoPop()
    }

    /**
     * The password row is hidden when broadcastPwd is empty and shown otherwise; this runs every
     * time the popup opens.
     */
    private fun updateCopyConferenceInfoPop() {
        DataBindingUtil.getBinding<PopupConferenceInfoBinding>(copyConferenceInfoPop.contentView)?.let { popBinding ->
            popBinding.tvLiveStreamingPswValue.text = vm.broadcastPwd
            if (vm.broadcastPwd.isEmpty()) {
                popBinding.tvLiveStreamingPswValue.visibility = View.GONE
                popBinding.tvLiveStreamingPsw.visibility = View.GONE
            } else {
                popBinding.tvLiveStreamingPswValue.visibility = View.VISIBLE
                popBinding.tvLiveStreamingPsw.visibility = View.VISIBLE
            }
        }
    }

    private fun showStartLiveStreamingPop() {
        goneActions()
        startLiveStreamingPop.showAtLocation(dataBinding.root, Gravity.CENTER, 0, 0)
        vm.startLiveStreamingPopIsShowing = true
    }

    private fun showNetFlowPop() {
        netFlowPop.showAtLocation(dataBinding.root, Gravity.TOP, 0, 0)
        netFlowAdapter.refreshData(vm.netFlowItems)
        vm.netFlowControlIsShowing = true
    }

    private fun showStopConferencePop() {
        goneActions()
        stopConferencePop.showAtLocation(dataBinding.root, Gravity.BOTTOM, 0, 0)
        vm.stopConferencePopIsShowing = true
        updateStopConferencePop()
    }

    /**
     * Chairman alone: only the finish option. Chairman with others: the description, leave and
     * finish. Any other member: only leave.
     */
    private fun updateStopConferencePop() {
        DataBindingUtil.getBinding<PopupStopConferenceBinding>(
            stopConferencePop.contentView
        )?.let { binding ->
            binding.showDesc = vm.isChairman && !vm.justSingleMember
            binding.showLeaveMeeting = !vm.isChairman || !vm.justSingleMember
            binding.showFinishMeeting = vm.isChairman
        }
    }

    /**
     * Builds a new popup on every call. The binding's on flags are the inverse of the member's
     * ability flags. Each action dismisses the popup, flips the local flag, mirrors the change on
     * this device when the member is the current user, notifies the list and publishes the old
     * ability value as the new on state. Example: microphoneAbility false (on) leads to
     * microphoneAbility true and publishing false (off).
     */
    internal fun showMemberControlPop(item: XTTypes.XTConferenceDetail.XTConferenceMember) {
        goneActions()
        membersInMeetingShadow?.visibility = View.VISIBLE

        val binding = DataBindingUtil.inflate<PopupMemberControlBinding>(
            layoutInflater, R.layout.popup_member_control, null, false
        )
        val popWindow = PopupWindow(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val microphoneAbility = item.microphoneAbility
        binding.microphoneOn = !microphoneAbility
        val audioAbility = item.audioAbility
        binding.audioOn = !audioAbility
        val videoAbility = item.videoAbility
        binding.videoOn = !videoAbility
        // Speaking counts as on for a chairman with isSpeak set, or for a member whose role is
        // "speak".
        binding.speakOn = item.isSpeak || item.role == "speak"
        binding.isChairman = item.role == "chairman"

        binding.tvMicrophoneControl.setOnClickListener {
            popWindow.dismiss()
            if (item.userID == vm.currentMember?.userID) {
                vm.setMicrophoneOn(microphoneAbility)
            }
            item.microphoneAbility = !microphoneAbility
            memberInMeetingAdapter.notifyDataSetChanged()
            vm.publishMemberAudioRecorderStatus(
                vm.conferenceID,
                listOf(item.userID),
                microphoneAbility,
            )
        }
        binding.tvAudioControl.setOnClickListener {
            popWindow.dismiss()
            if (item.userID == vm.currentMember?.userID) {
                vm.setSpeakerOn(audioAbility)
            }
            item.audioAbility = !audioAbility
            memberInMeetingAdapter.notifyDataSetChanged()
            vm.publishMemberAudioPlayerStatus(
                vm.conferenceID,
                listOf(item.userID),
                audioAbility,
            )
        }
        binding.tvVideoControl.setOnClickListener {
            popWindow.dismiss()
            if (item.userID == vm.currentMember?.userID) {
                vm.setVideoOn(videoAbility)
            }
            item.videoAbility = !videoAbility
            memberInMeetingAdapter.notifyDataSetChanged()
            vm.publishMemberVideoRecorderStatus(
                vm.conferenceID,
                listOf(item.userID),
                videoAbility,
            )
        }
        binding.tvSpeakControl.setOnClickListener {
            popWindow.dismiss()
            if (item.userID == vm.currentMember?.userID) {
                // binding.speakOn false means the member is being given the right to speak, so
                // this device raises its hand.
                vm.setHandsUp(binding.speakOn == false)
            }
            // A chairman's speaking right lives in isSpeak; for anyone else it lives in the role,
            // which switches between "speak" and "member".
            if (binding.isChairman == true) {
                item.isSpeak = binding.speakOn == false
            } else {
                item.role = if (binding.speakOn == true) {
                    "member"
                } else {
                    "speak"
                }
            }
            memberInMeetingAdapter.notifyDataSetChanged()
            if (binding.speakOn == true) {
                vm.cancelMultiSpeakerByChairman(vm.conferenceID, listOf(item.userID))
            } else {
                vm.setMultiSpeakerByChairman(vm.conferenceID, listOf(item.userID))
            }
        }
        binding.tvRemove.setOnClickListener {
            // The member is dropped from the local list before the removal request is sent.
            vm.meetingMembers.remove(item)
            memberInMeetingAdapter.notifyDataSetChanged()
            popWindow.dismiss()
            vm.removeMemberFromConference(vm.conferenceID, listOf(item.userID))
        }
        binding.tvCancel.setOnClickListener(MemberControlDismissListener(popWindow))

        // Hides the shadow that was shown when this popup opened, however the popup closes.
        popWindow.setOnDismissListener {
            membersInMeetingShadow?.visibility = View.GONE
        }

        popWindow.isFocusable = true
        popWindow.isOutsideTouchable = true
        popWindow.animationStyle = R.style.pop_anim
        popWindow.showAtLocation(dataBinding.root, Gravity.BOTTOM, 0, 0)
    }

    private fun showMembersInMeetingPop() {
        goneActions()
        membersInMeetingPop.showAtLocation(dataBinding.root, Gravity.BOTTOM, 0, 0)
        vm.membersInMeetingPopIsShowing = true
        updateMembersInMeetingPop()
    }

    /**
     * Shows both bars first, so that the drop-down anchors under a visible top bar.
     */
    private fun showMembersPop() {
        dataBinding.clTopActions.visibility = View.VISIBLE
        dataBinding.clBottomActions.visibility = View.VISIBLE
        membersPop.showAsDropDown(dataBinding.clTopActions)
        vm.membersPopIsShowing = true
        updateMembersPop()
    }

    /**
     * The column count is the member count, capped at 3: one member gives 1, two give 2, three or
     * more give 3. An empty list also gives 3.
     */
    private fun updateMembersPop() {
        when (vm.meetingMembers.size) {
            1 -> {
                membersGridLayoutManager.spanCount = 1
            }

            2 -> {
                membersGridLayoutManager.spanCount = 2
            }

            else -> {
                membersGridLayoutManager.spanCount = 3
            }
        }
        memberInMeetingGridAdapter.notifyDataSetChanged()

        DataBindingUtil.getBinding<PopupMembersBinding>(membersPop.contentView)?.let { binding ->
            binding.tvSumMembers.text = vm.meetingMembers.size.toString() + " 人"
        }
    }

    /**
     * The list's bottom edge is tied to the chairman's button row or to the plain invite button,
     * depending on the role.
     */
    private fun updateMembersInMeetingPop() {
        memberInMeetingAdapter.notifyDataSetChanged()

        DataBindingUtil.getBinding<PopupMembersControlBinding>(membersInMeetingPop.contentView)?.let { binding ->
            binding.isChairman = vm.isChairman
            (binding.rvMembers.layoutParams as ConstraintLayout.LayoutParams).apply {
                bottomToTop = if (binding.isChairman == true) R.id.tvAllMute else R.id.tvInviteOfMemberUse
            }
        }
    }

    /**
     * Stores the names of the members shown on screen, so that later drawNames calls reuse them,
     * and updates the overlay at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleMeetingMembersName(event: MeetingMembersNameEvent) {
        Logger.d("[MeetingActivity] handleMeetingMembersName $event")
        vm.screenMemberName = event.data.screenMemberName
        osdAdapter.setData(vm.screenMemberName.map { info ->
            OsdItem().apply {
                this.index = info.index.toInt()
                this.osdName = info.memberName
                this.osdId = info.memberID
            }
        })
    }

    /**
     * Does nothing while the net flow display is off. For each item, upload is the recv_bitrate of
     * the source resource matching encodeID, and receive is the recv_bitrate of the destination
     * matching decodeID; a missing resource counts as 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEncoderSipInfo(sipInfo: DecodeSipInfo) {
        if (vm.isShowNetFlow.value == false) {
            return
        }
        for (item in vm.netFlowItems) {
            val srcResource = sipInfo.getSrcResourceById(item.encodeID)
            if (srcResource != null) {
                item.uploadValue = srcResource.recv_bitrate.toLong()
            } else {
                item.uploadValue = 0
            }
            val dstResource = sipInfo.getDstResourceById(item.decodeID)
            if (dstResource != null) {
                item.receiveValue = dstResource.recv_bitrate.toLong()
            } else {
                item.receiveValue = 0
            }
            // The current user's own values are also written to the small net flow panel, but only
            // while that panel is visible.
            if (item.isSelf) {
                if (dataBinding.clNetFlow.visibility == View.VISIBLE) {
                    dataBinding.tvUpload.text = item.uploadValue.toString() + "kb/s"
                    dataBinding.tvReceive.text = item.receiveValue.toString() + "kb/s"
                }
            }
        }
        osdAdapter.refreshNetFlowData(vm.netFlowItems)
        // The popup grid is refreshed only while it is showing; showNetFlowPop loads fresh data
        // when it opens.
        if (netFlowPop.isShowing) {
            netFlowAdapter.refreshData(vm.netFlowItems)
        }
    }

    /**
     * Replaces the member lists with the server's data, then derives everything that depends on
     * them: the capture view size, the current member, the net flow items, the role-dependent
     * controls, the media toggles, pausing or resuming the running media, and the open popups.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) fun handleMeetingStart(event: MeetingStartEvent) {
        Logger.d("[MeetingActivity] handleMeetingStart $event")
        event.data.apply {
            vm.meetingMembers.clear()
            vm.meetingMembers.addAll(members)
            resetCaptureSurfaceViewWH(vm.meetingMembers.size)
            vm.screenMembers.clear()
            screenMembers?.let {
                if (it.isNotEmpty()) {
                    vm.screenMembers.addAll(it)
                }
            }
            osdAdapter.setMembers(vm.meetingMembers.map { member ->
                RefreshActivedSceneDetailParam.Member().also {
                    it.userID = member.userID
                    it.userName = member.userName
                    it.microphoneAbility = member.microphoneAbility.toString()
                    it.encoderID = member.encoderID
                    it.decoderID = member.decoderID
                }
            })
            // The current member is the entry whose userID matches the stored "userid"; it stays
            // null when none matches.
            vm.currentMember = vm.meetingMembers.firstOrNull { it.userID == SpUtils.getInstance().getValue("userid", "") }
            vm.netFlowItems.clear()
            vm.netFlowItems.addAll(members.map { member ->
                NetFlowItem().apply {
                    isSelf = TextUtils.equals(member.userID, vm.currentMember?.userID)
                    memberName = member.userName
                    encodeID = member.encoderID
                    decodeID = member.decoderID
                }
            })
            vm.conferenceName = sceneName
            vm.conferenceID = sceneID
            // justSingleMember feeds the options of the stop popup.
            vm.justSingleMember = vm.meetingMembers.size == 1
            // Only the chairman publishes the living conference and sees the live streaming and
            // layout controls.
            vm.isChairman = vm.currentMember?.role == "chairman"
            if (vm.isChairman) {
                vm.publishConferenceLivingByChairman(vm.conferenceID)
                dataBinding.ivLiveStreamingControl.visibility = View.VISIBLE
                dataBinding.tvLiveStreamingControl.visibility = View.VISIBLE
                dataBinding.ivLayout.visibility = View.VISIBLE
                dataBinding.tvLayout.visibility = View.VISIBLE
            } else {
                vm.isPublishConferenceLiving = false
                dataBinding.ivLiveStreamingControl.visibility = View.INVISIBLE
                dataBinding.tvLiveStreamingControl.visibility = View.INVISIBLE
                dataBinding.ivLayout.visibility = View.GONE
                dataBinding.tvLayout.visibility = View.GONE
            }
            // The server's ability flags mean "disabled", so each one is inverted into the
            // matching on state.
            vm.setMicrophoneOn(!vm.currentMember?.microphoneAbility!!)
            vm.setVideoOn(!vm.currentMember?.videoAbility!!)
            vm.setSpeakerOn(!vm.currentMember?.audioAbility!!)
            // The hand state comes from isSpeak for a chairman and from the "speak" role for
            // everyone else.
            vm.setHandsUp(
                if (vm.isChairman) {
                    vm.currentMember?.isSpeak ?: false
                } else {
                    vm.currentMember?.role == "speak"
                },
            )
            vm.setShareScreenOn(vm.shareScreenOn.value ?: false)
            vm.setLiveStreamingOn(vm.liveStreamingOn.value ?: false)

            setMeetingNameByLiveStreamingStatus(vm.liveStreamingOn.value == true)

            if (vm.isAudioRecorderRunning) {
                if (vm.microphoneOn.value == false) {
                    vm.pauseAudioRecorder()
                } else {
                    vm.resumeAudioRecorder()
                }
            }
            if (vm.isVideoRecorderRunning) {
                if (vm.videoOn.value == false) {
                    vm.pauseVideoRecorder()
                } else if (!vm.isShareScreening) {
                    vm.resumeVideoRecorder()
                }
            }
            if (vm.isAudioPlayerRunning) {
                if (vm.speakerOn.value == false) {
                    vm.pauseAudioPlayer()
                } else {
                    vm.resumeAudioPlayer()
                }
            }
            updateStopConferencePop()
            updateMembersInMeetingPop()
            updateMembersPop()
        }
    }

    /**
     * Records the invite first, so that a capture surface created later can start the recorder
     * itself. Audio recording starts either way, paused when the microphone is off.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) fun handleEncoderInvite(event: EncoderInviteEvent) {
        vm.isEncoderInvite = true
        Logger.d("[MeetingActivity] handleEncoderInvite ${event.msg}")
        if (vm.isCaptureSurfaceCreated) {
            if (vm.videoOn.value != false) {
                vm.startVideoRecorder(vm.cameraIndex, dataBinding.svCapture.surfaceTexture!!, isLandscape())
            } else {
                vm.startVideoRecorderThenPause(vm.cameraIndex, dataBinding.svCapture.surfaceTexture!!, isLandscape())
            }
        }
        if (vm.microphoneOn.value != false) {
            vm.startAudioRecorder()
        } else {
            vm.startAudioRecorderThenPause()
        }
    }

    fun isLandscape() = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    /**
     * Audio playback starts at once, paused if the speaker is off. Video playback starts here only
     * if the preview surface already exists; otherwise the preview's available-callback starts it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) fun handlerDecoderInvite(event: DecoderInviteEvent) {
        vm.isDecoderInvite = true
        Logger.d("[MeetingActivity] handlerDecoderInvite ${event.msg}")
        if (vm.speakerOn.value != false) {
            vm.startAudioPlayer()
        } else {
            vm.startAudioPlayerThenPause()
        }
        if (vm.isPreviewSurfaceCreated) {
            Logger.d("handlerDecoderInvite startVideoPlayer")
            vm.startVideoPlayer(Surface(previewST))
        }
    }

    /**
     * The server ended the meeting, so the media is stopped and the activity finishes once that is
     * done.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) fun handleMeetingStop(event: MeetingStopEvent) {
        Logger.d("[MeetingActivity] handleMeetingStop ${event.msg}")
        vm.stopMeeting {
            VDialog.getInstance().hideLoadingDialog()
            finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN) fun handleEncoderBye(event: EncoderByeEvent) {
        Logger.d("[MeetingActivity] handleEncoderBye ${event.msg}")
        vm.isEncoderBye = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN) fun handleDecoderBye(event: DecoderByeEvent) {
        Logger.d("[MeetingActivity] handleDecoderBye ${event.msg}")
        vm.isDecoderBye = true
    }

    /**
     * Marks the I-frame as received for the 20 s checks, sizes previewTV to the stream's width and
     * height, and keeps the result in previewWH for later rebuilds of the preview.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) fun handleIFrame(event: IFrameEvent) {
        Logger.d("[MeetingActivity] handleIFrame width = ${event.width} height = ${event.height}")
        obtainedIFrame = true
        LayoutUtils.autoScale(event.width, event.height, this, previewTV)
        previewWH = Pair(previewTV?.layoutParams?.width ?: 0, previewTV?.layoutParams?.height ?: 0)
        // Names are redrawn only when both the screen names and the member list are known.
        if (vm.screenMemberName.isNotEmpty() && vm.meetingMembers.isNotEmpty()) {
            drawNames()
        }
        VDialog.getInstance().hideLoadingDialog()
    }

    /**
     * Runs the logout sequence on the app's task executor and goes to the login screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) fun handleNeedReLogin(event: NeedReLoginEvent) {
        VDialog.getInstance().hideLoadingDialog()
        XTApplication.appContext.executeTask {
            ResourceManager.get().destroy()
            XTSDK.getInstance().businessInstance.cancelSubscribeResourceStatus("MainOrganizationUser")
            XTSDK.getInstance().businessInstance.cancelSubscribeResourceStatus("MainOrganizationDevice")
            XTSDK.getInstance().businessInstance.cancelSubscribeResourceStatus("MainUsersStatus")
            XTSDK.getInstance().businessInstance.cancelSubscribeResourceStatus("MainDevicesStatus")
            XTSDK.getInstance().logout()
            SpUtils.getInstance().clearUserInfo()
            XTUtils.startToLoginWithClearOther(this)
            XTApplication.loginSuccess = false
        }
    }

    /**
     * A token expiry and a login taken over elsewhere both show a toast and then stop the meeting
     * and finish.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) fun handleTokenExpired(event: LoginEvent.HandleTokenExpiredEvent) {
        Logger.d("[MeetingActivity] handleTokenExpired")
        toast("网络环境异常，请检查网络后重试")
        vm.stopMeeting {
            VDialog.getInstance().hideLoadingDialog()
            finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN) fun handleCoverLogout(event: LoginEvent.CoverLogout) {
        Logger.d("[MeetingActivity] handleCoverLogout")
        toast("登录状态异常，请检查当前登录状态")
        vm.stopMeeting {
            VDialog.getInstance().hideLoadingDialog()
            finish()
        }
    }

    /**
     * Counts consecutive pull events reporting 0 video fps; any non-zero fps resets the count.
     */
    private var pullVideoZeroFPSCount = 0
    private val maxZeroFPSCount = 15

    @Subscribe(threadMode = ThreadMode.MAIN) fun handlePullFPS(event: PullFPSEvent) {
        if (event.videoFps == 0) {
            pullVideoZeroFPSCount++
        } else {
            pullVideoZeroFPSCount = 0
        }
        // The fifteenth zero in a row resets the count and leaves the meeting, for example about
        // 15 zero reports while the video is frozen.
        if (pullVideoZeroFPSCount >= maxZeroFPSCount) {
            pullVideoZeroFPSCount = 0
            toast("检测到会议异常，请稍后重试")
            // With no conference ID yet, the activity just finishes. Otherwise it asks the server
            // to stop; the third argument is true only for a chairman who is alone, and the 5 s
            // fallback finishes even if no reply comes.
            if (vm.conferenceID.isEmpty()) {
                finish()
            } else {
                VDialog.getInstance().showLoadingDialog("正在退出会议")
                if (vm.isChairman && vm.meetingMembers.size == 1) {
                    vm.stopConference(vm.conferenceID, vm.isChairman, true)
                } else {
                    vm.stopConference(vm.conferenceID, vm.isChairman, false)
                }
                observeStopMeeting()
            }
        }
    }

    private val mediaProjectionManager: MediaProjectionManager by lazy {
        getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
    }

    /**
     * On a successful capture start, a current user without the hand raised is given the right to
     * speak, both locally and through a request. The float preview is then suppressed, the capture
     * float is shown and the home screen is opened. On failure, both sharing flags are reset.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) fun handleStartScreenCapture(event: StartScreenCaptureEvent) {
        var mediaProjection = event.mediaProjection

        if (vm.startCaptureScreen(mediaProjection)) {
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
            needShowFloatWindow = false
            showScreenCaptureFloat()
            startHome()
        } else {
            vm.setShareScreenOn(false)
            vm.isShareScreening = false
            toast("启动共享屏幕失败！")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN) fun networkStatusChanged(event: NetworkStatusChangedEvent) {
        vm.setNetworkConnected(event.status)
    }

    @Subscribe(threadMode = ThreadMode.MAIN) fun handleLiveStreamingStatusEvent(event: LiveStreamingStatusEvent) {
        vm.setLiveStreamingOn(event.isLiveStreaming)
        setMeetingNameByLiveStreamingStatus(event.isLiveStreaming)
    }

    /**
     * Opens the launcher in a new task, sending the meeting to the background while the media
     * keeps running.
     */
    private fun startHome() {
        val intent = Intent(Intent.ACTION_MAIN, null)
        intent.addCategory(Intent.CATEGORY_HOME)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
        startActivity(intent)
    }

    /**
     * The float carries FLOAT_SCREEN_CAPTURE as its tag so stopShareScreen and the share button
     * can dismiss it; its click and drag handling comes from ScreenCaptureFloatInit.
     */
    private fun showScreenCaptureFloat() {
        EasyFloat.with(this)
            .setLayout(R.layout.float_screen_capture, ScreenCaptureFloatInvoke)
            .setShowPattern(ShowPattern.BACKGROUND)
            .setSidePattern(SidePattern.RESULT_HORIZONTAL)
            .setTag(FLOAT_SCREEN_CAPTURE)
            .setGravity(Gravity.START or Gravity.TOP)
            .setMatchParent(widthMatch = false, heightMatch = false)
            .registerCallback(ScreenCaptureFloatInit(this))
            .show()
    }

    /**
     * Clears both sharing flags, switches the video recorder back to the current camera on the
     * capture surface, stops the capture service and removes the float. The !! requires the
     * capture surface to exist.
     */
    internal fun stopShareScreen() {
        vm.setShareScreenOn(false)
        vm.isShareScreening = false
        vm.stopCaptureScreen(vm.cameraIndex, dataBinding.svCapture.surfaceTexture!!, isLandscape())
        stopService(Intent(this, ScreenCaptureService::class.java))
        EasyFloat.dismissAppFloat(FLOAT_SCREEN_CAPTURE)
    }

    /**
     * The back key opens the stop popup instead of closing the screen.
     */
    override fun onBackPressed() {
        showStopConferencePop()
    }

    override fun needRegisterEventBus(): Boolean {
        return true
    }

    override fun isStatusBarTextBlack(): Boolean {
        return false
    }

    /**
     * Results from the invite list, the layout screen and the system screen-capture prompt all
     * arrive here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_MEMBERS_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Keeps only the selected people whose id is not already some member's userID;
                    // an empty or null result sends no request.
                    val selectedMembers = data?.getParcelableArrayListExtra<Member>("selectedMembers")
                        ?.filter { nm -> vm.meetingMembers.none { om -> nm.id == om.userID } }
                        ?.toMutableList()
                    if (selectedMembers != null && selectedMembers.isNotEmpty()) {
                        vm.addMember(vm.conferenceID, selectedMembers)
                    }
                }
            }

            REQUEST_LAYOUT -> {
                if (resultCode == Activity.RESULT_OK) {
                    // A result without data clears the layout with an empty list; otherwise only
                    // the entries marked selected are sent.
                    if (data == null) {
                        vm.layoutMembers(vm.conferenceID, listOf())
                    } else {
                        val selectedMembers = data.getParcelableArrayListExtra<LayoutMember>("members")
                            ?.filter { member ->
                                member.isSelected
                            }
                        vm.layoutMembers(vm.conferenceID, selectedMembers?.toList() ?: listOf())
                    }
                }
            }

            REQUEST_CAPTURE_PERMISSION -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // Hands the capture grant to ScreenCaptureService, as a foreground service
                    // from API 26 on. A refusal or missing data resets the sharing flags.
                    Intent(this, ScreenCaptureService::class.java).apply {
                        putExtra("resultCode", resultCode)
                        putExtra("resultData", data)
                    }.also { intent ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            startForegroundService(intent)
                        } else {
                            startService(intent)
                        }
                    }
                } else {
                    vm.setShareScreenOn(false)
                    vm.isShareScreening = false
                    Toast.makeText(this, "授予截屏权限失败", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requests audio focus once at creation; onResume retries only after a failed or delayed
        // request.
        requestAudioFocus()
    }

    override fun onStart() {
        super.onStart()
        // Coming back to the activity ends any running screen share.
        if (vm.isShareScreening) {
            stopShareScreen()
        }
    }

    /**
     * Set back to true on each resume and cleared just before the activity opens its own screens
     * or system prompts, so that onPause only hands the preview to the float window when the user
     * actually leaves.
     */
    var needShowFloatWindow = true

    override fun onResume() {
        super.onResume()
        needShowFloatWindow = true
        Logger.i("[MeetingActivity] onResume")
        // The meeting float window is hidden while the activity is in front.
        floatWindowService?.hide("floatMeeting")
        if (isLossAudioFocus) {
            requestAudioFocus()
        }
        // Reads the net flow display setting each time, so a change made elsewhere takes effect on
        // return.
        val needShow = SpUtils.getInstance().getValue("is_show_net_flow", false)
        vm.isShowNetFlow.value = needShow
        osdAdapter.setShowNetFlow(needShow)
    }

    internal var isLossAudioFocus = false

    override fun onPause() {
        super.onPause()
        Logger.i("[MeetingActivity] onPause needShowFloatWindow = $needShowFloatWindow")
        // When leaving for another app while the float service is bound, the preview view is
        // removed from the layout.
        if (needShowFloatWindow && isBound) {
            showFloatWindow()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The view model writes the meeting data into the saved state; initData reads it back.
        vm.saveData(outState)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // A fresh start reads the intent extras. A restore sets isRestore first, which keeps the
        // timer base and makes startConference reopen the popups instead of starting a new
        // meeting.
        if (savedInstanceState == null) intent.extras?.let { vm.initData(it) } else {
            vm.isRestore = true
            vm.initData(savedInstanceState)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // All cleanup runs in the stopMeeting callback: it releases both surface textures,
        // abandons audio focus, unbinds the float service if a bind was requested, hides the
        // loading dialog, stops the timer and sends a bye to the encoder.
        vm.stopMeeting {
            dataBinding.svCapture.surfaceTexture?.release()
            previewST?.release()
            releaseAudioFocus()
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

    /**
     * Set by handleIFrame and read by the delayed I-frame checks.
     */
    var obtainedIFrame = false

    var isBound: Boolean = false
    internal var isBindRequested = false
    var floatWindowService: FloatWindowService? = null

    /**
     * A single connection object, so that unbindService in onDestroy receives the same instance
     * that was bound.
     */
    var serviceConnection = ServiceConnectionImpl(this)

    private fun functionInit() {
        dataBinding.apply {

            ivStartHome.setOnClickListener {
                // A click is ignored when fastClick() returns true; every button below starts with
                // this check except the two that only show a toast.
                if (fastClick()) {
                    return@setOnClickListener
                }
                startHome()
            }

            ivSwitchCamera.setOnClickListener {
                if (fastClick()) {
                    return@setOnClickListener
                }
                // The camera switches only when the SDK allows it and video is on; the index
                // alternates between 0 and 1.
                if (!XTSDK.getInstance().mediaInstance.canSwitchVideoRecorder()) {
                    return@setOnClickListener
                }
                if (vm.videoOn.value == false) {
                    return@setOnClickListener
                }
                vm.cameraIndex = if (vm.cameraIndex == 1) 0 else 1
                vm.switchVideoRecorder(vm.cameraIndex)
            }

            tvMeetingName.setOnClickListener {
                if (fastClick()) {
                    return@setOnClickListener
                }
                // While live streaming, the name opens the info popup with the streaming password;
                // otherwise it opens the conference ID popup.
                if (vm.liveStreamingOn.value == true) {
                    showCopyConferenceInfoPop()
                } else {
                    showCopyConferenceIdPop()
                }
            }

            clNetFlow.setOnClickListener {
                if (fastClick()) {
                    return@setOnClickListener
                }
                showNetFlowPop()
            }

            tvFinish.setOnClickListener {
                if (fastClick()) {
                    return@setOnClickListener
                }
                showStopConferencePop()
            }

            val imListener = View.OnClickListener {
                toast("此功能正在开发中...")
            }
            ivIMControl.setOnClickListener(imListener)
            tvIMControl.setOnClickListener(imListener)

            val handsListener = View.OnClickListener {
                if (fastClick()) {
                    return@OnClickListener
                }
                // A null hand state ignores the click. The new state is stored in isSpeak for a
                // chairman and in the role for anyone else, and then a cancel or apply request is
                // sent depending on the old state.
                val old = vm.handsUp.value
                if (old != null) {
                    vm.setHandsUp(!old)
                    if (vm.isChairman) {
                        vm.currentMember?.isSpeak = !old
                    } else {
                        vm.currentMember?.role = if (!old) {
                            "speak"
                        } else {
                            "member"
                        }
                    }
                    memberInMeetingAdapter.notifyDataSetChanged()
                    if (old) {
                        vm.cancelSpeakingByMember(vm.conferenceID)
                    } else {
                        vm.applySpeakingByMember(vm.conferenceID)
                    }
                }
            }
            ivHandsControl.setOnClickListener(handsListener)
            tvHandsControl.setOnClickListener(handsListener)

            val whiteBoardListener = View.OnClickListener {
                toast("此功能正在开发中...")
            }
            ivWhiteBoardControl.setOnClickListener(whiteBoardListener)
            tvWhiteBoardControl.setOnClickListener(whiteBoardListener)

            val shareScreenListener = View.OnClickListener {
                if (fastClick()) {
                    return@OnClickListener
                }
                // Turning sharing on marks isShareScreening before asking for capture permission,
                // so every failure path has to clear it. Turning it off stops capture only if a
                // share is actually running.
                val old = vm.shareScreenOn.value
                if (old != null) {
                    vm.setShareScreenOn(!old)
                    if (old) {
                        if (vm.isShareScreening) {
                            vm.isShareScreening = false
                            vm.stopCaptureScreen(vm.cameraIndex, dataBinding.svCapture.surfaceTexture!!, isLandscape())
                            stopService(Intent(this@MeetingActivity, ScreenCaptureService::class.java))
                            EasyFloat.dismissAppFloat(FLOAT_SCREEN_CAPTURE)
                        }
                    } else {
                        vm.isShareScreening = true
                        requestCapture()
                    }
                }
            }
            ivShareScreenControl.setOnClickListener(shareScreenListener)
            tvShareScreenControl.setOnClickListener(shareScreenListener)

            val liveStreamingListener = View.OnClickListener {
                if (fastClick()) {
                    return@OnClickListener
                }
                val old = vm.liveStreamingOn.value
                if (old != null) {
                    // Stopping takes effect at once; starting opens the popup that asks for the
                    // password first.
                    if (old) {
                        vm.setLiveStreamingOn(!old)
                        setMeetingNameByLiveStreamingStatus(!old)
                        vm.stopLiveStreaming(vm.conferenceID)
                    } else {
                        showStartLiveStreamingPop()
                    }
                }
            }
            ivLiveStreamingControl.setOnClickListener(liveStreamingListener)
            tvLiveStreamingControl.setOnClickListener(liveStreamingListener)

            val videoListener = View.OnClickListener {
                if (fastClick()) {
                    return@OnClickListener
                }
                val old = vm.videoOn.value
                if (old != null) {
                    // Nothing happens without a current member. The ability flag is the inverse of
                    // the on state, so it takes the old value, while !old is published as the new
                    // state. The speaker and microphone buttons below follow the same rule.
                    vm.currentMember?.userID?.let {
                        vm.setVideoOn(!old)
                        vm.currentMember?.videoAbility = old
                        memberInMeetingAdapter.notifyDataSetChanged()
                        vm.publishMemberVideoRecorderStatus(vm.conferenceID, listOf(it), !old)
                    }
                }
            }
            ivVideoControl.setOnClickListener(videoListener)
            tvVideoControl.setOnClickListener(videoListener)

            val speakerListener = View.OnClickListener {
                if (fastClick()) {
                    return@OnClickListener
                }
                val old = vm.speakerOn.value
                if (old != null) {
                    vm.currentMember?.userID?.let {
                        vm.setSpeakerOn(!old)
                        vm.currentMember?.audioAbility = old
                        memberInMeetingAdapter.notifyDataSetChanged()
                        vm.publishMemberAudioPlayerStatus(vm.conferenceID, listOf(it), !old)
                    }
                }
            }
            ivSpeakerControl.setOnClickListener(speakerListener)
            tvSpeakerControl.setOnClickListener(speakerListener)

            val microphoneListener = View.OnClickListener {
                if (fastClick()) {
                    return@OnClickListener
                }
                val old = vm.microphoneOn.value
                if (old != null) {
                    vm.currentMember?.userID?.let {
                        vm.setMicrophoneOn(!old)
                        vm.currentMember?.microphoneAbility = old
                        memberInMeetingAdapter.notifyDataSetChanged()
                        vm.publishMemberAudioRecorderStatus(vm.conferenceID, listOf(it), !old)
                    }
                }
            }
            ivMicrophoneControl.setOnClickListener(microphoneListener)
            tvMicrophoneControl.setOnClickListener(microphoneListener)

            val memberListener = View.OnClickListener {
                if (fastClick()) {
                    return@OnClickListener
                }
                showMembersInMeetingPop()
            }
            ivMemberControl.setOnClickListener(memberListener)
            tvMemberControl.setOnClickListener(memberListener)

            val layoutListener = View.OnClickListener {
                if (fastClick()) {
                    return@OnClickListener
                }
                val lms = mutableListOf<LayoutMember>()
                // The layout list puts the on-screen members first, sorted and marked as selected
                // with type "User", then adds the other meeting members as unselected with their
                // own resource type.
                lms.addAll(vm.screenMembers.sortedWith(XTLayoutMemberComparator()).map { member ->
                    LayoutMember(member.userID, member.userName, "User", true)
                })

                // Subtracting lms drops the members equal to an entry already added, as
                // LayoutMember's equality decides.
                lms.addAll(vm.meetingMembers.map { member ->
                    LayoutMember(member.userID, member.userName, member.resourceType, false)
                } - lms.toSet())

                // needShowFloatWindow is cleared because LayoutMembersActivity belongs to this
                // app.
                needShowFloatWindow = false

                val intent = Intent(this@MeetingActivity, LayoutMembersActivity::class.java)
                intent.putParcelableArrayListExtra("members", ArrayList(lms))
                startActivityForResult(intent, REQUEST_LAYOUT)
            }
            ivLayout.setOnClickListener(layoutListener)
            tvLayout.setOnClickListener(layoutListener)
        }
    }

    private fun requestCapture() {
        val screenCaptureIntent: Intent = mediaProjectionManager.createScreenCaptureIntent()
        // The capture prompt is launched only if some activity can handle the intent; if none can,
        // the sharing flags are reset and a toast is shown.
        if (packageManager.resolveActivity(screenCaptureIntent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            needShowFloatWindow = false
            startActivityForResult(screenCaptureIntent, REQUEST_CAPTURE_PERMISSION)
        } else {
            vm.setShareScreenOn(false)
            vm.isShareScreening = false
            Toast.makeText(this, "当前设备不支持截屏", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Removes the preview view from the layout and drops the reference; previewST is kept.
     */
    private fun showFloatWindow() {
        dataBinding.clRoot.removeView(previewTV)
        previewTV = null
    }

    /**
     * Built once, and only on API 26 and above; below that it is null and both focus functions do
     * nothing.
     */
    private val audioFocusRequest: AudioFocusRequest? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) createAudioFocusRequest() else null
    }

    private fun requestAudioFocus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // Failed and delayed results set isLossAudioFocus, which makes onResume ask again; a
            // grant clears it.
            val result = audioFocusRequest?.let { audioManager.requestAudioFocus(it) }
            when (result) {
                AUDIOFOCUS_REQUEST_FAILED -> {
                    Log.e("audioFocusRequest", "AUDIOFOCUS_REQUEST_FAILED")
                    isLossAudioFocus = true
                }

                AUDIOFOCUS_REQUEST_GRANTED -> {
                    Log.e("audioFocusRequest", "AUDIOFOCUS_REQUEST_GRANTED")
                    isLossAudioFocus = false
                }

                AUDIOFOCUS_REQUEST_DELAYED -> {
                    Log.e("audioFocusRequest", "AUDIOFOCUS_REQUEST_DELAYED")
                    isLossAudioFocus = true
                }
            }
        }
    }

    private fun releaseAudioFocus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A null request means there is nothing to abandon.
            if (audioFocusRequest == null) {
                return
            }
            val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
            audioManager.abandonAudioFocusRequest(audioFocusRequest!!)
        }
    }

    @SuppressLint("WrongConstant")
    @RequiresApi(Build.VERSION_CODES.O)
    private fun createAudioFocusRequest(): AudioFocusRequest? =
        AudioFocusRequest.Builder(AUDIOFOCUS_GAIN).run {
            setAudioAttributes(AudioAttributes.Builder().run {
                setUsage(AudioAttributes.USAGE_MEDIA)
                setContentType(AudioAttributes.CONTENT_TYPE_UNKNOWN)
                build()
            })
            setAcceptsDelayedFocusGain(false)
            setWillPauseWhenDucked(true)
            setOnAudioFocusChangeListener({ focusChange ->
                when (focusChange) {
                    AUDIOFOCUS_LOSS -> {
                        Log.e("MeetingActivity", "onAudioFocusChange: AUDIOFOCUS_LOSS")
                    }

                    AUDIOFOCUS_GAIN -> {
                        Log.e("MeetingActivity", "onAudioFocusChange: AUDIOFOCUS_GAIN")
                    }

                    AUDIOFOCUS_LOSS_TRANSIENT -> {
                        Log.e("MeetingActivity", "onAudioFocusChange: AUDIOFOCUS_LOSS_TRANSIENT")
                    }

                    else -> {
                        Log.e("MeetingActivity", "onAudioFocusChange: $focusChange")
                    }
                }
            })
            build()
        }
}
