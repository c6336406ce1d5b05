/*
 * Phone-number-and-code login screen over the same LoginViewModle instance as LoginPwdActivity.
 * initData prefills the number stored under phonenum, which this class reads but never writes, and
 * clears the code. Observers keep the code button and login button states current. A login click
 * hands over to the view model, and the LoginStatus answer, delivered on the main thread, either
 * records the code-login choice and opens MainActivity or hides the loading view.
 */
package com.aldavia.cloud.meeting.activity

import android.content.Intent
import android.os.Bundle
import com.orhanobut.logger.Logger
import com.aldavia.cloud.meeting.R
import com.aldavia.cloud.meeting.databinding.ActivityLoginVcodeBinding
import com.aldavia.cloud.meeting.event.LoginEvent
import com.aldavia.cloud.meeting.util.SpUtils
import com.aldavia.cloud.meeting.util.XTUtils
import com.aldavia.cloud.meeting.viewmodel.LoginViewModle
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 手机号验证码登录。The code is requested through LoginViewModle; the login is done by
 * LoginService on the LoginByPhoneNumEvent that the view model posts.
 */
class LoginVeriActivity : BaseActivity<ActivityLoginVcodeBinding>() {

    val viewModel by lazy { LoginViewModle.instance }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        dataBinding.viewModel = viewModel
        dataBinding.lifecycleOwner = this
        viewModel.phoneNum.value = SpUtils.instance.getValue("phonenum", "")
        // The code is not kept across visits, unlike the number.
        viewModel.verification.value = ""
        viewModel.isivLoginLoadingVisible.value = false
    }

    override fun initView() {
        super.initView()
        // A number change affects both buttons, while a code change affects only the login button.
        viewModel.phoneNum.observe(this) {
            viewModel.changeIsCanClickVeri()
            viewModel.changeLoginButton(false)
        }
        viewModel.verification.observe(this) {
            viewModel.changeLoginButton(false)
        }
        // The code button becomes clickable again when the countdown ends.
        viewModel.isVeriSending.observe(this) {
            viewModel.changeIsCanClickVeri()
        }
        dataBinding.ivBtLogin.setOnClickListener {
            // A null flag counts as not allowed; the loading view stays until a LoginStatus
            // arrives.
            if (XTUtils.fastClick() || viewModel.isCanLoginVCode.value != true) return@setOnClickListener
            viewModel.isivLoginLoadingVisible.value = true
            Logger.d("===> 手机号验证码登录 ${viewModel.phoneNum.value}")
            viewModel.onClickCodeLogin()
        }
        dataBinding.ivSetting.setOnClickListener {
            startActivity(Intent(this, ServiceSettingsActivity::class.java))
        }
        dataBinding.tvChangeMode.setOnClickListener {
            //切换为账号密码登录
            startActivity(Intent(this, LoginPwdActivity::class.java))
            finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginStatusEvent(loginStatus: LoginEvent.LoginStatus) {
        Logger.d("===> LoginVeriActivity LoginStatus =  ${loginStatus.state}")
        when (loginStatus.state) {
            LoginEvent.LoginStatus.STATUS_SUCCESS -> {
                // 登录成功：一天内启动时用手机号自动登录
                SpUtils.instance.putValue("IS_AUTO_VCODE_LOGIN", true)
                SpUtils.instance.putValue("VCODE_SAVETIME", System.currentTimeMillis())
                viewModel.clearDataByLoginSuccess()
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
            LoginEvent.LoginStatus.STATUS_FAILED -> {
                viewModel.isivLoginLoadingVisible.value = false
                toastCenter(loginStatus.msg)
            }
            else -> {
                viewModel.isivLoginLoadingVisible.value = false
            }
        }
    }

    /**
     * Needed for onLoginStatusEvent to receive events, as this class does not register itself.
     */
    override fun needRegisterEventBus(): Boolean = true

    override fun getLayout() = R.layout.activity_login_vcode
}
