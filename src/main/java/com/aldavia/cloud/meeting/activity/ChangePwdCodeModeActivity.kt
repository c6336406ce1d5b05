/*
 * Runs the password change screen in verification-code mode, using the view model from
 * ServiceSettingsViewModel.getInstance() and binding its fields to the layout. initView clears the
 * old-mode flag, prefills the stored phone number and resets status before it wires listeners and
 * observers. Edits to the new password or code re-check the save button, and toast messages from
 * the view model are shown here. A success message sets result 889 and closes the screen.
 */
package com.aldavia.cloud.meeting.activity

import android.os.Bundle
import com.aldavia.cloud.meeting.R
import com.aldavia.cloud.meeting.databinding.ActivityChangePwdBinding
import com.aldavia.cloud.meeting.util.SpUtils
import com.aldavia.cloud.meeting.viewmodel.ServiceSettingsViewModel

class ChangePwdCodeModeActivity : BaseActivity<ActivityChangePwdBinding>() {
    val viewModel: ServiceSettingsViewModel by lazy { ServiceSettingsViewModel.getInstance() }

    override fun getLayout(): Int {
        return R.layout.activity_change_pwd
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        dataBinding.viewModel = viewModel
        dataBinding.lifecycleOwner = this
    }

    override fun initView() {
        super.initView()
        // The editPwdToast observer below only reacts while this flag is false, so it is cleared
        // before the observers are attached.
        viewModel.isChangePwdOldMode.value=false
        // Shows the saved phone number, or an empty string if none was stored.
        viewModel.tvPhoneOrName.value=SpUtils.getInstance().getValue("phonenum", "")
        viewModel.resetStatusData()

        // Switching back to the other mode just closes this screen and returns to the one that
        // opened it.
        dataBinding.tvChangeModePwd.setOnClickListener {
            finish()
        }
        dataBinding.viewCommonHead.ivCommonBack.setOnClickListener {
            finish()
        }
        dataBinding.ivPasswordNew.setOnClickListener {
            viewModel.changeEye(viewModel.isNewPwdVisible, dataBinding.etPasswordNew)
        }
        // Each change to the new password or the code re-evaluates whether saving is allowed.
        viewModel.etNewPwd.observe(this) {
            viewModel.changeCanClickSavePwd(false)
        }
        viewModel.etVCode.observe(this) {
            viewModel.changeCanClickSavePwd(false)
        }
        viewModel.editPwdToast.observe(this) {
            if (!it.isNullOrEmpty() && viewModel.isChangePwdOldMode.value!!.not()) {
                toastCenter(it)
                // Success is found by matching the toast text against the localized success
                // string, so the result and finish depend on the view model posting exactly that
                // text.
                if (it == getString(R.string.change_pwd_success)) {
                    // Result code telling the caller that the password was changed
                    setResult(889)
                    finish()
                }
            }
        }
    }

}
