/*
 * Runs the splash screen: it fades in the logo, decides whether to log in automatically with saved
 * credentials, and then opens either the login screen or MainActivity. initData drops duplicate
 * launches, resets the login and offline flags and starts LoginService. initView starts the
 * animation, queues a 15-second fallback to MainActivity, and then either queues the login screen
 * or queues a login event. Login results arrive through onLoginStatusEvent and become delayed
 * messages on mHandler, which does all the navigation. logoAnim must run before any
 * startActivityDelay call, because delays are measured from the time it records.
 */
package com.aldavia.cloud.meeting.activity

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.animation.AccelerateInterpolator
import androidx.lifecycle.ViewModelProvider
import com.orhanobut.logger.Logger
import com.aldavia.cloud.meeting.R
import com.aldavia.cloud.meeting.XTApplication
import com.aldavia.cloud.meeting.databinding.ActivitySplashBinding
import com.aldavia.cloud.meeting.event.LoginEvent
import com.aldavia.cloud.meeting.service.LoginService
import com.aldavia.cloud.meeting.util.NetworkUtil
import com.aldavia.cloud.meeting.util.SpUtils
import com.aldavia.cloud.meeting.util.XTUtils
import com.aldavia.cloud.meeting.viewmodel.SplashViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SplashActivity : BaseActivity<ActivitySplashBinding>() {
    val viewModel: SplashViewModel
            by lazy {
                ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))
                    .get(SplashViewModel::class.java)
            }

    /**
     * Saved credentials are read lazily, on first use in initView or the handler, and default to
     * an empty string so the emptiness and length checks treat missing values as absent.
     */
    val accout by lazy { SpUtils.getInstance().getValue("account", "") }
    val pwd by lazy { SpUtils.getInstance().getValue("userpwd", "") }
    val phone by lazy { SpUtils.getInstance().getValue("phonenum", "") }
    // 0 : 上次是账号登录 1:上次是万能手机号登录
    var loginTypeLastTime = -1
    /**
     * Set by logoAnim and used by startActivityDelay as the zero point for elapsed splash time.
     */
    var animResumetime = 0L

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // If the launcher starts this activity again in a task that already holds other
        // activities, it finishes at once so the existing task is kept as it is.
        if (!isTaskRoot) {
            val intent = intent
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER)) {
                val action = intent.action
                if (Intent.ACTION_MAIN == action) {
                    finish()
                    return
                }
            }
        }
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }
        dataBinding.splashViewModel = viewModel
        dataBinding.lifecycleOwner = this

        // Both flags are cleared before LoginService starts, so a result from an earlier session
        // cannot count as this launch's login.
        XTApplication.setLoginSuccess(false)
        XTApplication.setOfflineMode(false)
        startService(Intent(this@SplashActivity, LoginService::class.java))
    }

    override fun onDestroy() {
        super.onDestroy()
        mHandler.removeMessages(WHAT_GOTO_MAIN)
        mHandler.removeMessages(WHAT_GOTO_LOGIN)
        mHandler.removeMessages(WHAT_SEND_EVNET)
        NetworkUtil.get().removeNetworkStatusChangedListener(mNetWorkListener)
    }

    override fun initView() {
        logoAnim()
        // 如果15秒钟内未登录成功，将会跳转到主页面
        startActivityDelay(false ,true)

        Logger.d("account: ===>accout $accout")
        // If no type was ever stored, the default of 0 sends the launch down the
        // account-and-password path.
        loginTypeLastTime = SpUtils.getInstance().getValue("logintype_lasttime", 0)
        val autoLogin = SpUtils.getInstance().getValue("is_auto_login", true)
        if(loginTypeLastTime == 0){
            // Automatic login needs an account, a password and the is_auto_login flag. If any is
            // missing, the login screen opens after the minimum logo time.
            if (accout.isNullOrEmpty() || pwd.isNullOrEmpty() || !autoLogin) {
                startActivityDelay(true, false)
            } else {
                val isNetWorkOk = NetworkUtil.get().isNetworkAvailable()
                Logger.d("===> isNetworkAvailable $isNetWorkOk")
                if (isNetWorkOk) {
                    // 直接发起登录，延时1秒
                    Logger.d("===> 网络正常，账号存在，直接发起登录")
                    mHandler.sendEmptyMessageDelayed(WHAT_SEND_EVNET, SEND_EVNET_DELAY)
                } else {
                    // 设置监听，等待网络正常
                    Logger.d("===> 网络异常，监听网络状态变化")
                    // The listener removes itself on the first connected callback, so only one
                    // login event is queued per wait.
                    NetworkUtil.get().addNetworkStatusChangedListener(mNetWorkListener)
                }
            }
        }else{
            val isAutoVcodeLogin = SpUtils.getInstance().getValue("IS_AUTO_VCODE_LOGIN", false)
            // The phone path needs both the stored auto-login flag and a non-empty phone number.
            if(isAutoVcodeLogin && phone.length > 0){
                val vcodeSaveTime = SpUtils.getInstance().getValue("VCODE_SAVETIME", 0L)
                val currentTime = System.currentTimeMillis()
                // 万能验证码有效期为一天
                if((currentTime - vcodeSaveTime) > 86400000L){
                    Logger.d("===> 万能验证码有效期过时")
                    startActivityDelay(true, false)
                }else{
                    val isNetWorkOk = NetworkUtil.get().isNetworkAvailable()
                    if (isNetWorkOk) {
                        // 直接发起登录，延时1秒
                        Logger.d("===> 网络正常，电话存在，直接发起登录")
                        mHandler.sendEmptyMessageDelayed(WHAT_SEND_EVNET, SEND_EVNET_DELAY)
                    } else {
                        // 设置监听，等待网络正常
                        Logger.d("===> 网络异常，监听网络状态变化")
                        NetworkUtil.get().addNetworkStatusChangedListener(mNetWorkListener)
                    }
                }
            }else{
                startActivityDelay(true, false)
            }
        }
    }

    private fun logoAnim() {
        animResumetime = System.currentTimeMillis()
        // Both images start fully transparent, so the animation controls their whole appearance.
        dataBinding.ivSplashLogo.alpha = 0f
        dataBinding.ivSplashSlogan.alpha = 0f
        val validator =  ValueAnimator.ofFloat(0.0f, 1.0f)
        validator.duration = 2000
        validator.interpolator = AccelerateInterpolator()
        validator.addUpdateListener {
            dataBinding.ivSplashLogo.alpha = it.animatedValue as Float
            dataBinding.ivSplashSlogan.alpha = it.animatedValue as Float
        }
        validator.start()
    }

    /**
     * The event is delivered on the main thread. State 0 means success and state 1 means failure.
     * Any other state is ignored, which leaves the 15-second fallback pending.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginStatusEvent(loginStatus: LoginEvent.LoginStatus) {
        Logger.d("===> LoginEvent.LoginStatus =  ${loginStatus.state}")
        when (loginStatus.state) {
            0 -> {
                // 登录成功
                startActivityDelay(false, false)
            }
            1 -> {
                // 登录失败，超时则重新发起登录
                if("登录超时" == loginStatus.msg) {
                    mHandler.sendEmptyMessageDelayed(WHAT_SEND_EVNET, SEND_EVNET_DELAY)
                }else{
                    toastCenter(loginStatus.msg)
                    startActivityDelay(true, false)
                }
            }
        }
    }

    private fun startActivityDelay(isLoginActivity: Boolean, isMax: Boolean) {
        // This is the time in milliseconds since logoAnim started.
        val timeCast =  System.currentTimeMillis() - animResumetime

        // Examples: with isMax and 0 elapsed, the delay is 15000. Without isMax, 500 elapsed gives
        // 1500, so the logo stays for at least 2 s. 3000 elapsed gives 0, and a negative elapsed
        // time (clock moved back) also gives 0.
        val delayMillis = if (isMax){
            SPLAH_MAX_DELAY - timeCast
        }else{
            if (0 <= timeCast && 2000 >= timeCast) {
                SPLAH_MIN_DELAY - timeCast
            } else {
                0L
            }
        }
        Logger.d("===> delayMillis =  $delayMillis   是否是最大等待时长 $isMax")
        // Several navigation messages can be queued at once, such as the fallback and a result.
        // Whichever fires first navigates, and the GOTO_MAIN branch finishes the activity.
        mHandler.sendMessageDelayed(Message.obtain().apply {
            this.what = if(isLoginActivity)  WHAT_GOTO_LOGIN else WHAT_GOTO_MAIN
        }, delayMillis)
    }

    val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                WHAT_GOTO_MAIN -> {
                    Logger.d("===> 跳转MainActivity ${XTApplication.isLoginSuccess()}")
                    // If MainActivity is reached without a successful login, for example through
                    // the 15-second fallback, the app is switched to offline mode and a looping
                    // login retry is requested.
                    if (!XTApplication.isLoginSuccess()) {
                        // 未登录成功，进入离线模式
                        XTApplication.setOfflineMode(true)
                        // 开启循环检测
                        EventBus.getDefault().post(LoginEvent.LoopLoginOrAddNetListener(true))
                    }
                    this@SplashActivity.startActivity(
                        Intent(
                            this@SplashActivity,
                            MainActivity::class.java
                        )
                    )
                    finish()
                }
                WHAT_GOTO_LOGIN -> {
                    // The login branch does not call finish here, so the queued fallback stays
                    // pending until onDestroy runs.
                    XTUtils.startToLogin(this@SplashActivity)
                }
                WHAT_SEND_EVNET -> {
                    // 自动登录
                    if(loginTypeLastTime == 0){
                        EventBus.getDefault().post(LoginEvent.LoginEvent(accout, pwd))
                    }else{
                        EventBus.getDefault().post(LoginEvent.LoginByPhoneNumEvent(phone, "xtxk"))
                    }
                }
            }
        }
    }

    /**
     * 监听网络状态，等待登录
     */
    val mNetWorkListener: NetworkUtil.onNetworkStatusChangedListener =
        object : NetworkUtil.onNetworkStatusChangedListener{
            override fun networkStatusChanged(connected: Boolean) {
                Logger.d("SplashActivity ===> network status $connected")
                if(connected){
                    // The listener unregisters itself before queuing the login, so repeated
                    // connect callbacks cannot queue more login events.
                    NetworkUtil.get().removeNetworkStatusChangedListener(this)
                    // 延时1秒发送登录事件
                    mHandler.sendEmptyMessageDelayed(WHAT_SEND_EVNET, SEND_EVNET_DELAY)
                }
            }
        }

    override fun getLayout() = R.layout.activity_splash

    override fun needRegisterEventBus(): Boolean = true

    companion object {
        // 跳转到MainActivity
        const val WHAT_GOTO_MAIN = 0
        const val WHAT_GOTO_LOGIN = 1
        // 发送登录事件
        const val WHAT_SEND_EVNET = 3
        // Logo 展示最短时间
        const val SPLAH_MIN_DELAY = 2000L
        // Logo 展示最长时间
        const val SPLAH_MAX_DELAY = 15000L
        // 登录事件发送延时
        const val SEND_EVNET_DELAY = 1000L
    }
}
