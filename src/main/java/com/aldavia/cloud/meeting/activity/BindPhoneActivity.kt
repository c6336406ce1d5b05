/*
 * Phone-binding screen that binds the shared ServiceSettingsViewModel to its layout, reacts to
 * input changes by recomputing which buttons are enabled, and shows the view model's toast
 * messages.
 */
package com.aldavia.cloud.meeting.activity

import android.os.Bundle
import android.view.Gravity
import android.widget.Toast
import com.aldavia.cloud.meeting.R
import com.aldavia.cloud.meeting.databinding.ActivityBindPhoneBinding
import com.aldavia.cloud.meeting.viewmodel.ServiceSettingsViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BindPhoneActivity : BaseActivity<ActivityBindPhoneBinding>() {

    val viewModel by lazy {
        ServiceSettingsViewModel.getInstance()
    }

    override fun initData(savedInstanceState: Bundle?) {
        dataBinding.viewModel = viewModel
        dataBinding.lifecycleOwner = this
        //初始化数据
        viewModel.resetBindPhone()
    }

    override fun initView() {
        dataBinding.viewCommonHead.ivCommonBack.setOnClickListener {
            //返回
            finish()
        }
        viewModel.bindPhoneToast.observe(this, {
            if (!it.isNullOrEmpty()) {
                val toast = Toast.makeText(this, it, Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
                // Success is detected by comparing the message text with the bind_success string;
                // the screen then closes after one second, unless onDestroy cancels the coroutine
                // first.
                if (it == getString(R.string.bind_success)) {
                    //绑定成功
                    launch {
                        delay(1000)
                        finish()
                    }
                }
            }
        })
        viewModel.etBindPhone.observe(this, {
            viewModel.changeCanClickBindVCode()
            viewModel.changeCanClickBind()
        })
        viewModel.etBindVCode.observe(this, {
            viewModel.changeCanClickBind()
        })
    }

    override fun getLayout() = R.layout.activity_bind_phone

}
