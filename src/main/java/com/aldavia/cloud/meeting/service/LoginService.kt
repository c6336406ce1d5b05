/*
 * Keeps the app logged in by polling and by reacting to login events. On create it registers with
 * EventBus and the network callback. A main-looper Handler then runs a loop every 15 s: it reads
 * the last login type and the saved credentials from SpUtils and posts login events. This service
 * also handles those events itself. It saves the login type, runs logout then login through the
 * application's executeTask, and guards against overlap with the shared isLoginProcessing flag and
 * a 15 s timeout message. A LoginStatus of 0 stops the loop and fetches the node id; the loop
 * restarts on splash, reconnect or token-expiry events.
 */
package com.aldavia.cloud.meeting.service

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log

import com.orhanobut.logger.Logger
import com.xt.http.okhttp.callback.StringCallback
import com.xt.sdk.XTSDK
import com.aldavia.cloud.meeting.XTApplication
import com.aldavia.cloud.meeting.bean.LocalNodeInfo
import com.aldavia.cloud.meeting.bean.LocalNodeInfoError
import com.aldavia.cloud.meeting.bean.RemindBindPhone
import com.aldavia.cloud.meeting.bean.RemindBindPhoneBean
import com.aldavia.cloud.meeting.event.LoginEvent
import com.aldavia.cloud.meeting.event.NetworkStatusChangedEvent
import com.aldavia.cloud.meeting.util.HttpHelper
import com.aldavia.cloud.meeting.util.NetworkUtil
import com.aldavia.cloud.meeting.util.SpUtils
import com.aldavia.cloud.meeting.util.XTUtils

import okhttp3.Call

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 监听网络  判断是否登录成功
 */
class LoginService : Service() {

    /**
     * Both delays are 15000 ms (15 s). isLoginProcessing lives in the companion, so it outlives
     * any single service instance and is shared by every instance in the process.
     */
    companion object {
        const val TAG = "LoginService"
        const val WHAT_LOOP_LOGIN = 2
        const val WHAT_LOGINPROCESSING = 3
        const val LOOP_LOGIN_TIME = 15000L
        const val LOGINPROCESSING_MAX_TIME = 15000L
        var isLoginProcessing = false //防止有重复登录的发生
    }

    override fun onBind(intent: Intent): Nothing? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        Logger.i("onCreate")
        // Subscription starts here and is undone in onDestroy. It must be active before the
        // splash, network and token events arrive, or they are lost to this service.
        XTUtils.registEventBus(this)
        //启动监听网络的广播
        val helper = NetworkUtil.get();
        helper.registerNetworkCallback()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Logger.i("onStartCommand")
        // Clears a flag that may still be true from an earlier instance, because the companion
        // keeps its value across service restarts in the same process. Without this, a new start
        // could refuse every login.
        isLoginProcessing = false
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.i("onDestroy")
        XTUtils.unRegistEventBus(this)
        // Drops any pending loop and timeout messages so the main-looper handler does not keep
        // running login work after the service is gone.
        mHandler.removeCallbacksAndMessages(null)
        //关闭监听网络的广播
        val helper = NetworkUtil.get();
        helper.unRegisterNetworkCallback()
    }

    /**
     * Runs on the main looper, the same thread as the MAIN-mode subscribers, so those readers and
     * writers of isLoginProcessing do not run concurrently.
     */
    private val mHandler: Handler =
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                when (msg.what) {
                    WHAT_LOOP_LOGIN -> {
                        whatLoopLogin(this)
                    }
                    WHAT_LOGINPROCESSING -> {
                        // Timeout path: no LoginStatus of 0 or 1 arrived within 15 s. It frees the
                        // flag and posts state 2, which onLoginStatusEvent in this class ignores.
                        isLoginProcessing = false
                        EventBus.getDefault().post(LoginEvent.LoginStatus(2, ""))
                    }
                }
            }
        }

    /**
     * Each run either posts one login event and reschedules itself 15 s later, or stops the loop
     * by posting an expiry event without rescheduling.
     */
    private fun whatLoopLogin(handler: Handler) {
        //上次登录类型：0 为用户名密码登录，其它为手机号和万能验证码登录
        val lastLoginType: Int = SpUtils.getInstance().getValue(
            "logintype_lasttime",
            -1
        )
        val ni = NetworkUtil.get()
        val netOk = ni.isNetworkAvailable
        Log.d(
            TAG, "===> 轮询登录 网络状态 ===> $netOk 离线模式 ===> ${XTApplication.isOfflineMode()} 登录状态 ===> ${XTApplication.isLoginSuccess()}" +
                    " 上次登录类型 ===> $lastLoginType 是否记住密码 ===> ${SpUtils.getInstance().getValue("is_remember_pwd", true)}"
        )
        // Only type 0 takes the password branch; the default -1 falls to the phone branch.
        // Example: with no saved type, and VCODE_SAVETIME defaulting to 0, now minus 0 exceeds
        // 86400000, so VcodeInvalidEvent is posted and the loop ends.
        if (lastLoginType == 0) {
            //记住密码 使用用户名和密码 登录
            if (SpUtils.getInstance()
                    .getValue("is_remember_pwd", true)
            ) {
                //用户名密码
                if (NetworkUtil.get().isNetworkAvailable()) {
                    EventBus.getDefault()
                        .post(LoginEvent.LoginEvent())
                }
                // Rescheduled even when the network is down, so polling continues every 15 s while
                // offline and simply skips the post.
                handler.sendEmptyMessageDelayed(WHAT_LOOP_LOGIN, LOOP_LOGIN_TIME)
            } else {//不记住密码 使用临时密码登录 需要判断该密码临时密码是否超过一天
                val pwdTime: Long = SpUtils.getInstance().getValue(
                    "temp_userpwd_savetime",
                    0L
                )
                // 86400000 ms is 24 h. A temp password saved 25 h ago fails this check;
                // TempLoginInvalidEvent is posted and the loop is not rescheduled.
                if (System.currentTimeMillis() - pwdTime > 86400000L) {
                    Logger.d("===> 不记住密码 并且超过一天")
                    EventBus.getDefault().post(LoginEvent.TempLoginInvalidEvent())
                } else {
                    if (NetworkUtil.get().isNetworkAvailable()) {
                        val tpwd = SpUtils.getInstance().getValue(
                            "temp_userpwd",
                            ""
                        )
                        EventBus.getDefault()
                            .post(LoginEvent.LoginEvent(loginPassword = tpwd))
                    }
                    handler.sendEmptyMessageDelayed(
                        WHAT_LOOP_LOGIN,
                        LOOP_LOGIN_TIME
                    )
                }
            }
        } else { //使用手机号和万能验证码 登录  判断验证码是否过时
            //获取万能验证码保存的时间
            val pwdTime: Long = SpUtils.getInstance().getValue(
                "VCODE_SAVETIME", 0L
            )
            if (System.currentTimeMillis() - pwdTime > 86400000L) {
                //验证码超过一天 过期 需提示用户去登录
                Logger.d("===> 万能验证码有效期过时")
                EventBus.getDefault().post(LoginEvent.VcodeInvalidEvent())
            } else {
                //验证码没有过期 使用手机号再做登录操作
                if (NetworkUtil.get().isNetworkAvailable()) {
                    val phonenum = SpUtils.getInstance().getValue(
                        "phonenum", ""
                    )
                    EventBus.getDefault().post(
                        LoginEvent.LoginByPhoneNumEvent(
                            phonenum, "xtxk"
                        )
                    )
                }
                handler.sendEmptyMessageDelayed(
                    WHAT_LOOP_LOGIN,
                    LOOP_LOGIN_TIME
                )
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(loginEvent: LoginEvent.LoginEvent) {
        // A login event with an empty name or password cancels the pending loop message and
        // returns without logging in.
        if (loginEvent.loginName.isNullOrEmpty() || loginEvent.loginPassword.isNullOrEmpty()) {
            Logger.d("===> 账号密码不合规 不做登录操作")
            mHandler.removeMessages(WHAT_LOOP_LOGIN)
            return
        }
        // Drops overlapping requests until a status of 0 or 1 arrives or the 15 s timeout clears
        // the flag.
        if (isLoginProcessing) {
            Logger.d("===> 已经处于登录流程中，不处理重复登录")
            return

        }
        isLoginProcessing = true
        Logger.d("===> 服务收到登录消息，发起登录操作")
        // Saving type 0 and clearing phonenum makes the next loop run take the password branch.
        // Logout precedes login so the SDK starts a fresh session.
        XTApplication.getAppContext().executeTask({
            // 默认使用账号密码登录保存类型
            SpUtils.getInstance().putValue("phonenum", "")
            SpUtils.getInstance().putValue("logintype_lasttime", 0)
            SpUtils.getInstance().putValue("account", loginEvent.loginName)
            XTSDK.getInstance().logout() // 先登出, 再开启下次登录
            XTSDK.getInstance().login(loginEvent.loginName, loginEvent.loginPassword, true, 10)
        })
        // Arms the timeout. onLoginStatusEvent removes it when a 0 or 1 status comes back first.
        mHandler.sendEmptyMessageDelayed(WHAT_LOGINPROCESSING, LOGINPROCESSING_MAX_TIME);
    }

    /**
     * Adds the current phonenum with flag true to the JSON list stored under
     * REMIND_BIND_PHONE_JSON, unless an entry with that number already exists. If the stored
     * string is empty, it starts a new one-entry list.
     */
    private fun saveRemindJson() {
        val phonenum = SpUtils.getInstance().getValue(
            "phonenum", ""
        )
        val remindJsonString = SpUtils.getInstance().getValue(
            "REMIND_BIND_PHONE_JSON", ""
        )
        val remindBean: RemindBindPhoneBean
        if (remindJsonString.isNotEmpty()) {
            remindBean = HttpHelper.gson.fromJson(
                remindJsonString,
                RemindBindPhoneBean::class.java
            )
            var isRemind = false
            for (bean in remindBean.list) {
                if (phonenum == bean.phoneNum) {
                    isRemind = true
                    break
                }
            }
            if (!isRemind) {
                remindBean.list.add(RemindBindPhone(phonenum, true))
            } else return
        } else {
            remindBean = RemindBindPhoneBean(
                mutableListOf(
                    RemindBindPhone(
                        phonenum, true
                    )
                )
            )
        }
        val json = HttpHelper.gson.toJson(remindBean)
        SpUtils.getInstance().putValue("REMIND_BIND_PHONE_JSON", json)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginByPhoneNumEvent(loginEvent: LoginEvent.LoginByPhoneNumEvent) {
        if (loginEvent.phoneNumber.isNullOrEmpty() || loginEvent.code.isNullOrEmpty()) {
            Logger.d("===> 账号验证码不合规 不做登录操作")
            mHandler.removeMessages(WHAT_LOOP_LOGIN)
            return
        }
        if (isLoginProcessing) {
            Logger.d("===> 已经处于登录流程中，不处理重复登录")
            return

        }
        isLoginProcessing = true
        Logger.d("===> 服务收到手机号登录消息，发起登录操作")
        // Saving type 1 and the phone number makes later loop runs take the phone branch with this
        // number.
        XTApplication.getAppContext().executeTask({
            // 默认使用手机号登录保存类型
            SpUtils.getInstance().putValue("logintype_lasttime", 1)
            SpUtils.getInstance().putValue("phonenum", loginEvent.phoneNumber)
            XTSDK.getInstance().logout() // 先登出, 再开启下次登录
            XTSDK.getInstance().loginByPhoneNumber(loginEvent.phoneNumber, loginEvent.code, true, 10)
        })
        mHandler.sendEmptyMessageDelayed(WHAT_LOGINPROCESSING, LOGINPROCESSING_MAX_TIME);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginStatusEvent(loginStatus: LoginEvent.LoginStatus) {
        // Only states 0 and 1 end the in-progress login; any other value, including the timeout's
        // 2, leaves the flag and messages untouched.
        if (1 == loginStatus.state
            || loginStatus.state == 0
        ) {
            Logger.d("===>LoginService LoginStatus =  ${loginStatus.state}")
            isLoginProcessing = false;
            mHandler.removeMessages(WHAT_LOGINPROCESSING);
            if (loginStatus.state == 0) {
                // State 0 is treated as success: the node id is fetched and polling stops.
                getLocalNodeInfo()
                //登录成功就移除消息
                mHandler.removeMessages(WHAT_LOOP_LOGIN)
            }
        }
    }

    private fun getLocalNodeInfo() {
        com.aldavia.cloud.meeting.util.HttpHelper.getInstance()
            .getLocalNodeInfo(object : StringCallback() {
                override fun onError(call: Call, error: Exception, id: Int) {
                    Logger.e(error.toString())
                    error.printStackTrace()
                }

                override fun onResponse(response: String, id: Int) {
                    Logger.d(response)
                    val errorBean = com.aldavia.cloud.meeting.util.HttpHelper.gson
                        .fromJson(response, LocalNodeInfoError::class.java)
                    // The response is first parsed as the error shape. When its data field comes
                    // out as a String it is logged as an error; otherwise it is parsed again as
                    // LocalNodeInfo and its nodeId is stored.
                    if (errorBean.data is String) {
                        Logger.e("getLocalNodeInfo ===> ${errorBean.data}")
                    } else {
                        val nodeInfo = com.google.gson.Gson().fromJson<LocalNodeInfo>(
                            response, LocalNodeInfo::class.java
                        )
                        Logger.d("getLocalNodeInfo ===> ${nodeInfo.data.nodeId}")
                        SpUtils.getInstance()
                            .putValue("nodeId", nodeInfo.data.nodeId)
                    }
                }
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoopLoginFromSplash(loopLogin: LoginEvent.LoopLoginOrAddNetListener) {
        Logger.d("===> LoopLoginOrAddNetListener ${loopLogin.isLoopLogin}")
        // True schedules the first loop run after 15 s, and only if not yet logged in. False
        // instead attaches the network listener so the loop starts on reconnect.
        if (loopLogin.isLoopLogin) {
            //开启轮询线程
            if (!XTApplication.isLoginSuccess())
                mHandler.sendEmptyMessageDelayed(WHAT_LOOP_LOGIN, LOOP_LOGIN_TIME)
        } else {
            val instance = NetworkUtil.get()
            instance.addNetworkStatusChangedListener(mNetWorkListener)
        }
    }

    /**
     * 网络改变的监听
     */
    val mNetWorkListener = object : NetworkUtil.onNetworkStatusChangedListener {
        override fun networkStatusChanged(connected: Boolean) {
            //有网 开启轮询登录
            EventBus.getDefault().post(NetworkStatusChangedEvent(connected))
            Logger.d("LoginService ===> network status 网络是否连接 = $connected  原是否登录成功状态 = ${XTApplication.isLoginSuccess()}")
            // removeMessages before sendEmptyMessage keeps a single loop pending, even when
            // connect events repeat; the run starts at once instead of after 15 s.
            if (connected && !XTApplication.isLoginSuccess()) {
                //开启轮询
                mHandler.removeMessages(WHAT_LOOP_LOGIN)
                mHandler.sendEmptyMessage(WHAT_LOOP_LOGIN)
            }
        }
    }

    /**
     * 处理Token失效事件：先登出，再重新开启轮询登录
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun handleTokenExpired(handleTokenExpiredEvent: LoginEvent.HandleTokenExpiredEvent) {
        // Runs on a background thread. The loop message it sends is still handled on the main
        // looper, straight after the logout.
        Logger.d("===>收到TOKEN失效了event 先登出再登录")
        XTSDK.getInstance().logout()
        //重新开启轮询登录
        mHandler.sendEmptyMessage(WHAT_LOOP_LOGIN)
    }
}
