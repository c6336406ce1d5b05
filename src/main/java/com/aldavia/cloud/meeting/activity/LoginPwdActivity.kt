/*
 * Account-and-password login screen over the shared LoginViewModle singleton. initData fills the
 * fields and checkboxes from SpUtils, initView reacts to edits and clicks, and a login click posts
 * a LoginEvent. The LoginStatus answer arrives on the main thread and either stores the choices
 * and passwords and opens MainActivity, or hides the loading view. LoginVeriActivity uses the same
 * view model instance, so its state carries over between the two screens.
 */
package com.aldavia.cloud.meeting.activity

import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import com.orhanobut.logger.Logger
import com.aldavia.cloud.meeting.R
import com.aldavia.cloud.meeting.databinding.ActivityLoginPwdBinding
import com.aldavia.cloud.meeting.event.LoginEvent
import com.aldavia.cloud.meeting.util.SpUtils
import com.aldavia.cloud.meeting.util.XTUtils
import com.aldavia.cloud.meeting.viewmodel.LoginViewModle
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 账号密码登录。The login itself is done by LoginService on the posted LoginEvent; its result
 * comes back as LoginEvent.LoginStatus.
 */
class LoginPwdActivity : BaseActivity<ActivityLoginPwdBinding>() {

    /**
     * One instance is shared with LoginVeriActivity rather than created per activity.
     */
    val viewModel by lazy { LoginViewModle.instance }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        dataBinding.viewModel = viewModel
        dataBinding.lifecycleOwner = this
        // Both checkbox keys default to true when absent, so on a first start remember and auto
        // login are ticked and the password falls back to the empty default.
        val rememberPwd = SpUtils.instance.getValue("is_remember_pwd", true)
        viewModel.accout.value = SpUtils.instance.getValue("account", "")
        viewModel.password.value = if (rememberPwd) SpUtils.instance.getValue("userpwd", "") else ""
        // The view model outlives this screen, so a loading state left by an earlier attempt is
        // cleared here.
        viewModel.isivLoginLoadingVisible.value = false
        dataBinding.cbRememberPwd.isChecked = rememberPwd
        dataBinding.cbAutoLogin.isChecked = SpUtils.instance.getValue("is_auto_login", true)
    }

    override fun initView() {
        super.initView()
        // LiveData hands each observer the current value once the screen starts, so the button
        // state is computed for the prefilled values too, not only after edits.
        viewModel.accout.observe(this) {
            viewModel.changeLoginButton(true)
        }
        viewModel.password.observe(this) {
            viewModel.changeLoginButton(true)
        }
        dataBinding.ivLoginPassword.setOnClickListener {
            // 显示/隐藏密码
            it.isSelected = !it.isSelected
            // Selected means shown: HideReturnsTransformationMethod displays the plain text,
            // PasswordTransformationMethod masks it.
            dataBinding.etLoginPassword.transformationMethod = if (it.isSelected) {
                HideReturnsTransformationMethod.getInstance()
            } else {
                PasswordTransformationMethod.getInstance()
            }
            dataBinding.etLoginPassword.setSelection(dataBinding.etLoginPassword.text.length)
        }
        dataBinding.ivBtLogin.setOnClickListener {
            // A null isCanLogin counts as not allowed; the loading view is shown before posting so
            // that the LoginStatus answer can hide it again.
            if (XTUtils.fastClick() || viewModel.isCanLogin.value != true) return@setOnClickListener
            viewModel.isivLoginLoadingVisible.value = true
            Logger.d("===> 账号密码登录 ${viewModel.accout.value}")
            EventBus.getDefault().post(LoginEvent.LoginEvent(viewModel.accout.value!!, viewModel.password.value!!))
        }
        dataBinding.ivSetting.setOnClickListener {
            startActivity(Intent(this, ServiceSettingsActivity::class.java))
        }
        dataBinding.tvChangeMode.setOnClickListener {
            //切换为验证码登录
            startActivity(Intent(this, LoginVeriActivity::class.java))
            // Finishing here keeps switching modes back and forth from piling up login screens.
            finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginStatusEvent(loginStatus: LoginEvent.LoginStatus) {
        Logger.d("===> LoginPwdActivity LoginStatus =  ${loginStatus.state}")
        when (loginStatus.state) {
            LoginEvent.LoginStatus.STATUS_SUCCESS -> {
                // 登录成功：保存记住密码、自动登录的选择
                val rememberPwd = dataBinding.cbRememberPwd.isChecked
                val pwd = viewModel.password.value ?: ""
                SpUtils.instance.putValue("is_remember_pwd", rememberPwd)
                SpUtils.instance.putValue("is_auto_login", dataBinding.cbAutoLogin.isChecked)
                // Without "remember", the password is kept only as the temporary one that
                // LoginService may use for one day to log in again.
                SpUtils.instance.putValue("userpwd", if (rememberPwd) pwd else "")
                SpUtils.instance.putValue("temp_userpwd", pwd)
                SpUtils.instance.putValue("temp_userpwd_savetime", System.currentTimeMillis())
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
     * This class never calls EventBus.register itself; answering true asks the base class to,
     * without which onLoginStatusEvent would receive nothing.
     */
    override fun needRegisterEventBus(): Boolean = true

    override fun getLayout() = R.layout.activity_login_pwd
}
