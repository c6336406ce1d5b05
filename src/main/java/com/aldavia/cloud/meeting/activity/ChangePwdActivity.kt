/*
 * Change-password screen in old-password mode, using the shared ServiceSettingsViewModel. A change
 * in any of the three password fields triggers a recheck of whether saving is allowed, and each
 * eye icon toggles visibility of its own field. Users with a stored phone number can switch to
 * ChangePwdCodeModeActivity. When that screen returns RESULT_CODE for REQUEST_CODE, this screen
 * closes too.
 */
package com.aldavia.cloud.meeting.activity

import android.content.Intent
import android.os.Bundle
import com.aldavia.cloud.meeting.R
import com.aldavia.cloud.meeting.databinding.ActivityChangePwdBinding
import com.aldavia.cloud.meeting.util.SpUtils
import com.aldavia.cloud.meeting.viewmodel.ServiceSettingsViewModel

class ChangePwdActivity : BaseActivity<ActivityChangePwdBinding>() {

    val viewModel by lazy {
        ServiceSettingsViewModel.getInstance()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        dataBinding.viewModel = viewModel
        dataBinding.lifecycleOwner = this
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the code-mode screen, so the mode flag,
        // the new password and the username from SpUtils are reset each time.
        viewModel.isChangePwdOldMode.value = true
        viewModel.etNewPwd.value = ""
        viewModel.tvPhoneOrName.value = SpUtils.getInstance().getValue("username", "")
    }

    override fun initView() {
        super.initView()
        //数据初始化
        viewModel.resetStatusData()

        dataBinding.tvChangeModeMsg.setOnClickListener {
            val phoneNum: String? = SpUtils.getInstance().getValue("phonenum", "")
            // Code mode needs a bound number; a missing or empty stored phonenum shows a centered
            // toast instead of opening the screen.
            if (phoneNum.isNullOrEmpty()) {
                toastCenter("未绑定手机号！")
            } else {
                //手机验证码方式
                startActivityForResult(Intent(this, ChangePwdCodeModeActivity::class.java),
                    REQUEST_CODE)
            }
        }

        dataBinding.viewCommonHead.ivCommonBack.setOnClickListener {
            //返回
            finish()
        }

        viewModel.etNewPwd.observe(this, {
            viewModel.changeCanClickSavePwd()
        })
        viewModel.etNewPwdConfirm.observe(this, {
            viewModel.changeCanClickSavePwd()
        })
        viewModel.etOldPwd.observe(this, {
            viewModel.changeCanClickSavePwd()
        })

        dataBinding.ivPasswordOld.setOnClickListener {
            // Each call passes the field's own visibility LiveData together with its EditText.
            viewModel.changeEye(viewModel.isOldPwdVisible, dataBinding.etPasswordOld)
        }
        dataBinding.ivPasswordNew.setOnClickListener {
            viewModel.changeEye(viewModel.isNewPwdVisible, dataBinding.etPasswordNew)
        }
        dataBinding.ivPasswordNewConfirm.setOnClickListener {
            viewModel.changeEye(viewModel.isNewPwdConfirmVisible, dataBinding.etPasswordNewConfirm)
        }

        viewModel.editPwdToast.observe(this, {
            if (!it.isNullOrEmpty()) {
                // Toasts are handled here only in old-password mode. In code mode this screen
                // ignores them. Only the success message closes it.
                if (viewModel.isChangePwdOldMode.value!!) {
                    toastCenter(it)
                    // Only the exact change_pwd_success text closes the screen; any other message
                    // is just shown.
                    if (it == getString(R.string.change_pwd_success)) finish()
                }
                // else、 not response

            }
        })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request or result code leaves this screen open.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_CODE) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared view model outlives this screen, so its verification code is cleared when the
        // screen is destroyed.
        viewModel.etVCode.value = ""
    }

    override fun getLayout() = R.layout.activity_change_pwd

    companion object {
        // requestCode
        const val REQUEST_CODE = 888

        // resultCode
        const val RESULT_CODE = 889
    }
}
