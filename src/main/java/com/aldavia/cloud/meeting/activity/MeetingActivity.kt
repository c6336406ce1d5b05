package com.aldavia.cloud.meeting.activity

import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.IBinder
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lzf.easyfloat.interfaces.FloatCallbacks
import com.lzf.easyfloat.interfaces.OnInvokeView
import com.lzf.easyfloat.interfaces.OnPermissionResult
import com.lzf.easyfloat.permission.PermissionUtils
import com.orhanobut.logger.Logger
import com.xt.sdk.XTSDK
import com.aldavia.cloud.meeting.R
import com.aldavia.cloud.meeting.XTApplication
import com.aldavia.cloud.meeting.adapter.NetFlowAdapter
import com.aldavia.cloud.meeting.databinding.PopupMembersBinding
import com.aldavia.cloud.meeting.databinding.PopupNetFlowControlBinding
import com.aldavia.cloud.meeting.databinding.PopupStartLiveStreamingBinding
import com.aldavia.cloud.meeting.dialog.VDialog
import com.aldavia.cloud.meeting.service.FloatWindowService
import com.aldavia.cloud.meeting.util.ResourceManager
import com.aldavia.cloud.meeting.util.SpUtils
import com.aldavia.cloud.meeting.util.XTUtils
import kotlin.math.max
import kotlin.math.min

class MembersItemTouchListener(private val detector:GestureDetector): RecyclerView.OnItemTouchListener{
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        // Every event is fed to the detector, but returning false leaves scrolling and item clicks
        // to the RecyclerView while flings are still detected.
        detector.onTouchEvent(e)
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }

}

class MembersRvTouchListener(private val detector:GestureDetector):View.OnTouchListener{
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return if (detector.onTouchEvent(event)) true else v.onTouchEvent(event)
    }

}

class MembersRlTouchListener(private val detector:GestureDetector):View.OnTouchListener{
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return if (detector.onTouchEvent(event)) true else v.onTouchEvent(event)
    }

}

// Dismisses the members popup on a horizontal fling longer than 40dp.
class MembersGestureListener(private val activity: MeetingActivity,private val membersPopupWindow: PopupWindow):GestureDetector.OnGestureListener{
    /**
     * The 40dp threshold in pixels. At density 3 this is 120px.
     */
    private val limitedDistance = 40f * activity.resources.displayMetrics.density
    override fun onDown(e: MotionEvent): Boolean {
        return false
    }

    override fun onShowPress(e: MotionEvent) {
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return false
    }

    override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        return false
    }

    override fun onLongPress(e: MotionEvent) {
    }

    override fun onFling(
        e1: MotionEvent,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        // Only the horizontal span counts, in either direction. A mostly vertical fling with
        // enough sideways travel also dismisses.
        if (max(e1.x,e2.x)-min(e1.x,e2.x)>limitedDistance){
            if (membersPopupWindow.isShowing){
                membersPopupWindow.dismiss()
            }
            // The flag is cleared even when the popup was already hidden, so the state ends up
            // false either way.
            activity.vm.membersIsShowing=false
            return true
        }
        return false
    }

}

class MembersDismissListener(private val activity: MeetingActivity):PopupWindow.OnDismissListener{
    override fun onDismiss() {
        activity.vm.membersIsShowing=false
    }

}

class StopMeetingChecker(private val activity: MeetingActivity):Runnable{
    override fun run() {
        // This is a timeout fallback. It only acts if the activity still exists.
        if (!activity.isDestroyed){
            Logger.d("关闭会议超时，不再等待回调，直接关闭")
            // The loading dialog stays up until stopMeeting calls back.
            activity.vm.stopMeeting{
                VDialog.getInstance().hideLoadingDialog()
                activity.finish()
            }
        }
    }
}

// Logs the user out when no I-frame has arrived for the split screen.
class ObtainIFrameChecker(private val activity: MeetingActivity, private val handler:Handler):Runnable{
    override fun run() {
        // This does nothing once an I-frame has arrived or the activity is gone.
        if (!activity.obtainedIFrame&&!activity.isDestroyed){
            VDialog.getInstance().hideLoadingDialog()
            activity.toast("获取分屏者信息为空，请重新登录")
            // The logout runs 500 ms after the toast is shown.
            handler.postDelayed({
                XTApplication.appContext.executeTask {
                    // Resources are released and subscriptions cancelled before logout, while the
                    // session still exists. The login flag is cleared last.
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

class RequestFloatPermissionClick(private val activity: MeetingActivity):DialogInterface.OnClickListener{
    override fun onClick(di: DialogInterface, i: Int) {

        PermissionUtils.requestPermission(activity,object : OnPermissionResult {
            override fun permissionResult(isOpen: Boolean) {
                if (!isOpen){
                    activity.toast("悬浮窗权限授予失败，无法在其他应用之上显示内容")
                }
                else{
                    activity.bindService(Intent(activity,FloatWindowService::class.java),activity.serviceConnection,
                        Context.BIND_AUTO_CREATE)
                }
                // Video and audio permission is requested whether or not the overlay permission
                // was granted.
                activity.requestVideoAudioPermission()
            }
        })
    }

}

class ServiceConnectionImpl(private val activity: MeetingActivity):ServiceConnection{
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        Logger.d("ComponentName = $name")
        if (service!=null){
            // The cast only holds for a binder returned by FloatWindowService. Any other IBinder
            // throws ClassCastException.
            val binder = service as FloatWindowService.MeetingBinder
            activity.floatWindowService =binder.getService()
            activity.floatWindowService?.initFloatWindow(tag = "floatMeeting") {
                val intent = Intent(activity, MeetingActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                activity.startActivity(intent)
            }
            // bound is set only when a non-null binder arrived.
            activity.bound = true
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        activity.bound = false
    }

}

class ScreenCaptureFloatInit(private val activity: MeetingActivity):(FloatCallbacks.Builder)->Unit{
    override fun invoke(builder: FloatCallbacks.Builder) {
        builder.createResult{isCreated,_,view->
            if (isCreated){
                view?.setOnClickListener {
                    // Sharing is stopped before the meeting screen is brought back.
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
            view.getLocationOnScreen(location)
            view.findViewById<ConstraintLayout>(R.id.cl).setBackgroundResource(
                if (location[0]<=10){
                    R.drawable.bg_with_right_corner_ff222222
                }
                else{
                    R.drawable.bg_with_left_corner_ff222222
                }
            )

        }

        builder.drag{view,_->
            view.findViewById<ConstraintLayout>(R.id.cl).setBackgroundResource(R.drawable.bg_with_corner_ff222222)
        }
    }

}

class MemberControlDismissListener(private val popupWindow: PopupWindow):View.OnClickListener{
    override fun onClick(v: View) {
        popupWindow.dismiss()
    }
}

object ScreenCaptureFloatInvoke : OnInvokeView {
    override fun invoke(view: View) {

    }

}

class StartLiveStreamingClickListener(private val binding: PopupStartLiveStreamingBinding, private val popupWindow: PopupWindow):View.OnClickListener{
    override fun onClick(v: View?) {
        binding.etPassword.setText("")
    }

}

object NetFlowAdapterFactory:()->NetFlowAdapter{
    override fun invoke(): NetFlowAdapter {
        return NetFlowAdapter()
    }

}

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
            // The popup shows the activity's adapter, so data updates there appear here.
            netFlowGv.setAdapter(activity.netFlowAdapter)
            ivClose.setOnClickListener {

                popupWindow.dismiss()
                activity.vm.netFlowControlIsShowing= false
            }

            popupWindow.apply {
                // Being focusable and outside-touchable lets back presses and taps outside dismiss
                // the popup.
                isFocusable = true
                isOutsideTouchable = true
            }
            return popupWindow
        }

    }
}

class MembersPopFactory(private val activity: MeetingActivity):()->PopupWindow{
    override fun invoke(): PopupWindow {
        val viewBinding = DataBindingUtil.inflate<PopupMembersBinding>(
            activity.layoutInflater,
            R.layout.popup_members,
            null,
            false
        )

        viewBinding.apply {
            // These are the activity's own instances. A LayoutManager can be attached to only one
            // RecyclerView at a time.
            rvMembers.layoutManager = activity.membersGridLayoutManager
            rvMembers.adapter = activity.memberInMeetingGridAdapter

            activity.dataBinding.clTopActions.measuredHeight
            // The height is the measured height of viewMeasureHeight. It is 0 if that view has not
            // been measured yet.
            val popupWindow = PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT,
                    activity.dataBinding.viewMeasureHeight.measuredHeight
            )
            // This resets the flag on every dismissal path, including outside touches and the
            // fling handler.
            popupWindow.setOnDismissListener(MembersDismissListener(activity))
            val membersGestureDetector = GestureDetector(activity,MembersGestureListener(activity,popupWindow))
            rlMembers.setOnTouchListener(MembersRlTouchListener(membersGestureDetector))
            rvMembers.setOnTouchListener(MembersRvTouchListener(membersGestureDetector))
            // The item listener lets the detector see touches the RecyclerView intercepts from its
            // children, which its own OnTouchListener would not get.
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
