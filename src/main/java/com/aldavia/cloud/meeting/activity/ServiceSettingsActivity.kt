/*
 * Lets the user enter a server IP and port, prefilled from stored preferences, and checks them
 * before asking the view model to download configuration from a URL built from both. The view
 * model is a shared singleton bound to the layout, so url, port and title live beyond this
 * activity. The observer on url keeps the save button's look and clickability in step with whether
 * url is empty. A non-empty saveSuccessToast message from the view model shows a toast and closes
 * the loading dialog opened on save.
 */
package com.aldavia.cloud.meeting.activity

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.Observer
import com.aldavia.cloud.meeting.R
import com.aldavia.cloud.meeting.constans.ConstansValues
import com.aldavia.cloud.meeting.databinding.ActivityServiceSettingsBinding
import com.aldavia.cloud.meeting.dialog.VDialog
import com.aldavia.cloud.meeting.util.SpUtils
import com.aldavia.cloud.meeting.util.XTUtils
import com.aldavia.cloud.meeting.viewmodel.ServiceSettingsViewModel

class ServiceSettingsActivity : BaseActivity<ActivityServiceSettingsBinding>() {
    /**
     * getInstance() returns one shared object, so every opening of this screen sees values left by
     * the previous one.
     */
    val viewModle by lazy { ServiceSettingsViewModel.getInstance() }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        dataBinding.viewModel = viewModle
        dataBinding.lifecycleOwner = this
    }


    override fun initView() {
        super.initView()
        viewModle.backVisible.value = true
        viewModle.title.value = getString(R.string.service_settings)
        // These defaults apply only when nothing is stored under the key; the stored value
        // overwrites any edit left in the singleton.
        viewModle.url.value = SpUtils.getInstance().getValue("download_config_ip", "203.0.113.10");
        viewModle.port.value = SpUtils.getInstance().getValue("download_config_port", "80");

        // Only url drives the button state; an empty port still leaves the button clickable, and
        // the port is checked on save.
        viewModle.url.observe(this, Observer {
            if (TextUtils.isEmpty(it)) {
                dataBinding.btSave.isClickable = false
                dataBinding.btSave.setBackgroundResource(R.drawable.shape_login_noallow)
            } else {
                dataBinding.btSave.isClickable = true
                dataBinding.btSave.setBackgroundResource(R.drawable.ripple_login_bt)
            }
        })


        dataBinding.viewCommonHead.ivCommonBack.setOnClickListener {
            finish()
        }

        dataBinding.btSave.setOnClickListener {

            // Checks run in order: empty url, IP format, then port format. The !! below relies on
            // the emptiness check ruling out null.
            if (TextUtils.isEmpty(viewModle.url.value)) {
                toast(getString(R.string.tips_items_blank))
            } else if (!XTUtils.isIp(viewModle.url.value!!)) {
                toast(getString(R.string.tips_inputip_error))
            } else if (!XTUtils.isPort(viewModle.port.value)) {
                toast(getString(R.string.tips_inputport_error))
            } else {
                // The dialog is attached to this activity before it is shown.
                VDialog.getInstance().attachToActivity(this)
                VDialog.getInstance().showLoadingDialog("保存中")

                val downloadConfigUrl = ConstansValues.getDownloadConfigUrl(
                    viewModle.url.value?:"",
                    viewModle.port.value ?: ""
                )
                Log.i("TAG", "onClickSave: ===> 去下载配置  $downloadConfigUrl")
                viewModle.downloadServerSetting(downloadConfigUrl)
            }
        }
        // Empty messages are ignored, which lets onDestroy clear the value without triggering a
        // toast.
        viewModle.saveSuccessToast.observe(this, Observer {
            if (!TextUtils.isEmpty(it)) {
                toast(it)
                VDialog.getInstance().hideLoadingDialog()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // LiveData keeps its last value, so without this reset the next observer would get the old
        // message as soon as it subscribes.
        viewModle.saveSuccessToast.value = ""
    }

    override fun getLayout(): Int {
        return R.layout.activity_service_settings
    }
}
