/*
 * Base screen that inflates a data-binding layout, registers itself with ActivityStackManager and
 * sets a transparent status bar. It can also register with EventBus through XTUtils. onCreate
 * binds the layout, pushes the activity, registers, styles the status bar, then calls the subclass
 * hooks initData and initView. The activity is a main-thread coroutine scope that is cancelled in
 * onDestroy. On resume, any screen other than the call and meeting screens reopens a pending call
 * or meeting intent held by XTApplication.
 */
package com.aldavia.cloud.meeting.activity

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.aldavia.cloud.meeting.XTApplication
import com.aldavia.cloud.meeting.util.ActivityStackManager
import com.aldavia.cloud.meeting.util.XTUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

abstract class BaseActivity<T : ViewDataBinding> : AppCompatActivity(), CoroutineScope by MainScope() {

    /**
     * Assigned in onCreate before initData and initView, so subclasses may use it in those hooks;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var dataBinding: T

    // 该实例的类名
    private val classSimpleName by lazy {
        javaClass.simpleName
    }

    private val activityManager = ActivityStackManager.instance

    @LayoutRes
    abstract fun getLayout(): Int

    /**
     * 状态栏字体是否是黑色
     */
    open fun isStatusBarTextBlack() = true

    /**
     * 是否需要注册EventBus
     */
    protected open fun needRegisterEventBus() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView(this, getLayout())

        activityManager.push(this)

        // needRegisterEventBus is asked again in onDestroy, so it should return the same value
        // both times for registration and unregistration to pair up.
        if (needRegisterEventBus()) {
            // 注册EventBus
            XTUtils.registEventBus(this)
        }

        initStatusBar()
        initData(savedInstanceState)
        initView()
    }

    override fun onResume() {
        super.onResume()
        // The video call intent is checked before the meeting intent, so when both are set only
        // the call screen is opened; postDelayed starts it 200 ms later, after this onResume has
        // returned.
        if (this is MeetingActivity || this is SFUMeetingActivity || this is VideoCallActivity || this is LiveStreamingMeetingActivity) {
            // 不需要跳转
        } else {
            val videoCallIntent = XTApplication.videoCallIntent
            if (videoCallIntent != null) {
                // 有正在进行的音视频通话未处理
                Handler(Looper.getMainLooper()).postDelayed({
                    startActivity(videoCallIntent)
                }, 200)
            } else {
                val meetingIntent = XTApplication.meetingIntent
                if (meetingIntent != null) {
                    // 有正在进行的会议未处理
                    Handler(Looper.getMainLooper()).postDelayed({
                        startActivity(meetingIntent)
                    }, 200)
                }
            }
        }
    }

    private fun initStatusBar() {
        if (isStatusBarTextBlack()) {
            // LIGHT_STATUS_BAR draws dark status bar icons; LAYOUT_FULLSCREEN lets content extend
            // beneath the transparent status bar set below.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        } else {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     *  初始化数据
     */
    open fun initData(savedInstanceState: Bundle?) {}

    /**
     * 初始化View
     */
    open fun initView() {}

    override fun onDestroy() {
        super.onDestroy()
        // Cancels coroutines started with launch on this activity, such as a pending delayed
        // finish.
        cancel()
        activityManager.remove(this)

        if (needRegisterEventBus()) {
            XTUtils.unRegistEventBus(this)
        }
    }

    fun toast(content: String) {
        Toast.makeText(this, content, Toast.LENGTH_SHORT).show()
    }

    fun toastCenter(content: String) {
        val toast = Toast.makeText(this, content, Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

}
