/*
 * Shows a share screen with a back button and a view that passes a fixed invitation text, ending
 * in DOWNLOAD_URL, to XTUtils.sendSMS. The view model comes from viewModels, so it lives in this
 * activity's scope rather than being shared as a singleton.
 */
package com.aldavia.cloud.meeting.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.aldavia.cloud.meeting.R
import com.aldavia.cloud.meeting.databinding.ActivityShareDownloadUrlBinding
import com.aldavia.cloud.meeting.util.XTUtils
import com.aldavia.cloud.meeting.viewmodel.ShareDownloadUrlViewModel

class ShareDownloadUrlActivity : BaseActivity<ActivityShareDownloadUrlBinding>() {
    companion object {
        const val DOWNLOAD_URL = "http://meeting-download.example:88/download"
    }

    /**
     * Created lazily on first access and kept across configuration changes of this activity.
     */
    val vm by viewModels<ShareDownloadUrlViewModel>()

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        dataBinding.viewModel = vm
        dataBinding.lifecycleOwner = this
    }

    override fun initView() {
        super.initView()
        dataBinding.viewCommonHead.ivCommonBack.setOnClickListener {
            finish()
        }
        dataBinding.tvCircleOfFriends.setOnClickListener {
            // When fastClick() returns true, the tap is dropped and no message is sent.
            if (XTUtils.fastClick()) return@setOnClickListener
            XTUtils.sendSMS(
                this,
                "我正在使用示例云会议app，手机号码注册即可开启云端盛会。点击链接下载。${DOWNLOAD_URL}"
            )
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_share_download_url
    }
}
