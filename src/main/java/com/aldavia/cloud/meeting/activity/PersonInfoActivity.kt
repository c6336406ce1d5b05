/*
 * Shows the user's profile screen, bound to the view model from
 * ServiceSettingsViewModel.getInstance(). initData links that view model to the layout and
 * requests the user's info, and onResume calls resetPersonInfo each time the screen comes to the
 * front. initView wires the back and bind-phone buttons and observes the view model's LiveData to
 * enable saving, show the account and show toasts.
 */
package com.aldavia.cloud.meeting.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.Toast
import com.aldavia.cloud.meeting.R
import com.aldavia.cloud.meeting.databinding.ActivityPersonInfoBinding
import com.aldavia.cloud.meeting.util.XTUtils
import com.aldavia.cloud.meeting.viewmodel.ServiceSettingsViewModel

class PersonInfoActivity : BaseActivity<ActivityPersonInfoBinding>() {

    val viewModel by lazy {
        ServiceSettingsViewModel.getInstance()
    }

    override fun getLayout(): Int {
        return R.layout.activity_person_info
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        dataBinding.viewModel = viewModel
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // refresh the views.
        dataBinding.lifecycleOwner = this
        viewModel.querySingleUserInfo()
    }

    override fun onResume() {
        super.onResume()
        // Also runs when returning from BindPhoneActivity.
        viewModel.resetPersonInfo()
    }

    override fun initView() {
        super.initView()
        dataBinding.viewCommonHead.ivCommonBack.setOnClickListener {
            finish()
        }
        viewModel.apply {
            etUserName.observe(this@PersonInfoActivity) { userName ->
                isCanClickSaveInfo.value = XTUtils.isUserNameValid(userName)
            }
            account.observe(this@PersonInfoActivity) { personInfo ->
                dataBinding.tvAccountValue.text = personInfo
            }
            saveInfoToast.observe(this@PersonInfoActivity) { text ->
                if (!text.isNullOrEmpty()) {
                    val toast = Toast.makeText(this@PersonInfoActivity, text, Toast.LENGTH_SHORT)
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                }
            }
        }
        dataBinding.tvBindPhone.setOnClickListener {
            startActivity(Intent(this, BindPhoneActivity::class.java))
        }
    }

}
