/*
 * Shows the signed-in user's account page: preference values and a view model shared with the host
 * activity feed the bound layout, and taps launch the settings, profile, password, phone-binding,
 * meeting-mode and share screens. initData binds the view model and loads the network-flow flag,
 * and onResume refreshes the name and phone number from preferences on every return. initView
 * wires every listener, including two hidden five-tap gestures, a switch that writes to both
 * preferences and XTSDK, and a QR code built from the stored user id. Logout asks for
 * confirmation, shows a loading dialog and runs its teardown through XTApplication.executeTask;
 * onDestroy hides that dialog.
 */
package com.aldavia.cloud.meeting.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.xt.sdk.XTSDK
import com.aldavia.cloud.meeting.R
import com.aldavia.cloud.meeting.XTApplication
import com.aldavia.cloud.meeting.activity.BindPhoneActivity
import com.aldavia.cloud.meeting.activity.ChangePwdActivity
import com.aldavia.cloud.meeting.activity.ConfigActivity
import com.aldavia.cloud.meeting.activity.MeetingModeActivity
import com.aldavia.cloud.meeting.activity.PersonInfoActivity
import com.aldavia.cloud.meeting.activity.ServiceSettingsActivity
import com.aldavia.cloud.meeting.activity.ShareDownloadUrlActivity
import com.aldavia.cloud.meeting.databinding.FragmentMeBinding
import com.aldavia.cloud.meeting.dialog.QrCodeDialog
import com.aldavia.cloud.meeting.dialog.SelectDialog
import com.aldavia.cloud.meeting.dialog.VDialog
import com.aldavia.cloud.meeting.qrcode.CreateQRBitmp
import com.aldavia.cloud.meeting.util.ResourceManager
import com.aldavia.cloud.meeting.util.SpUtils
import com.aldavia.cloud.meeting.util.XTUtils
import com.aldavia.cloud.meeting.viewmodel.MeViewModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MeFragment : BaseFragment<FragmentMeBinding>() {
    /**
     * Scoped to requireActivity(), so other fragments of the same activity that ask for
     * MeViewModel this way get this same instance and its LiveData.
     */
    private val viewModel: MeViewModel by viewModels({ requireActivity() })
    override fun getLayout(): Int {
        return R.layout.fragment_me
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        dataBinding.viewModel = viewModel
        dataBinding.lifecycleOwner = this
        viewModel.querySingleUserInfo()

        viewModel.isShowNetFlow.value = SpUtils.getInstance().getValue("is_show_net_flow", false)
    }

    override fun onResume() {
        super.onResume()
        // Re-read on every resume rather than once, so values changed while another screen was in
        // front appear on return.
        viewModel.userName.value = SpUtils.getInstance().getValue("username", "")

        val phoneNum = SpUtils.getInstance().getValue("phonenum", "")
        viewModel.phoneNum.value = phoneNum

        // The bind-phone entry is shown only while no phone number is stored; an empty string
        // counts as unbound.
        viewModel.isShowBindPhone.value = phoneNum.isEmpty()

    }

    override fun initView() {
        super.initView()
        dataBinding.tvLogout.setOnClickListener {
            logout()
        }

        dataBinding.tvServersetting.setOnClickListener {
            // Each screen launcher returns early whenever XTUtils.fastClick() is true, so a quick
            // repeat does not start the activity twice.
            if (XTUtils.fastClick()){
                return@setOnClickListener
            }
            startActivity(Intent(requireContext(), ServiceSettingsActivity::class.java))
        }

        dataBinding.tvPersonalinfo.setOnClickListener {
            if (XTUtils.fastClick()) {
                return@setOnClickListener
            }
            startActivity(Intent(requireContext(), PersonInfoActivity::class.java))
        }

        dataBinding.tvChangpwd.setOnClickListener {
            if (XTUtils.fastClick()) {
                return@setOnClickListener
            }
            startActivity(Intent(requireContext(), ChangePwdActivity::class.java))
        }

        dataBinding.tvBindPhone.setOnClickListener {
            if (XTUtils.fastClick()) {
                return@setOnClickListener
            }
            startActivity(Intent(requireContext(), BindPhoneActivity::class.java))
        }

        dataBinding.tvMeetingMode.setOnClickListener {
            if (XTUtils.fastClick()) {
                return@setOnClickListener
            }
            startActivity(Intent(requireContext(), MeetingModeActivity::class.java))
        }

        // The true fallback applies only when isShowNetFlow holds no value yet; reading the
        // preference itself defaults to false.
        dataBinding.sNetFlowDetect.isChecked = viewModel.isShowNetFlow.value ?: true
        // Attached after isChecked is set, so setting the initial state fires no callback and
        // makes no write or SDK call.
        dataBinding.sNetFlowDetect.setOnCheckedChangeListener { _, isChecked ->
            SpUtils.getInstance().putValue("is_show_net_flow", isChecked)
            viewModel.isShowNetFlow.value = isChecked

            // The SDK update runs in a GlobalScope coroutine, which is not cancelled when this
            // fragment is destroyed.
            GlobalScope.launch{
                XTSDK.getInstance()
                    .updateEnableReportRecvFlowBySipInfo(isChecked)
            }
        }

        dataBinding.tvShare.setOnClickListener {
            if (XTUtils.fastClick()) {
                return@setOnClickListener
            }
            startActivity(Intent(requireContext(), ShareDownloadUrlActivity::class.java))
        }

        // Five taps on the avatar within 3 seconds toggle XTSDK logging
        var clickCount = 0
        // Both counters are locals captured by the listener and persist between taps. The fifth
        // tap always resets the count, even when the window has passed. Example: taps at 0, 1000,
        // 2000, 2500 and 3500 ms give 3500 > 3000, so nothing toggles and counting restarts.
        var firstTime: Long = 0
        dataBinding.ivHead.setOnClickListener {
            clickCount++
            if (clickCount == 1) {
                firstTime = System.currentTimeMillis()
            }

            if (clickCount == 5) {
                clickCount = 0
                val lastTime = System.currentTimeMillis()
                if ((lastTime - firstTime) <= 3000) {
                    val isSdkLogEnable = SpUtils.getInstance()
                        .getValue("IS_OPEN_XTSDK_LOG", false)
                    // Reads the stored flag, calls setLogInfo with the opposite setting and saves
                    // the inverted flag, so each successful gesture flips the state.
                    if (isSdkLogEnable) {
                        toast("关闭XTSDK日志")
                        XTSDK.getInstance().setLogInfo(5, false, "")
                        SpUtils.getInstance().putValue("IS_OPEN_XTSDK_LOG", false)
                    } else {
                        toast("开启XTSDK日志")
                        XTSDK.getInstance().setLogInfo(1, false, "")
                        SpUtils.getInstance().putValue("IS_OPEN_XTSDK_LOG", true)
                    }
                }
            }
        }

        // Five taps on the title within 3 seconds open the config screen
        var clickTitleCount = 0
        var firstTitleTime: Long = 0
        dataBinding.viewCommonHead.tvCommonTitle.setOnClickListener {
            clickTitleCount++
            if (clickTitleCount == 1) {
                firstTitleTime = System.currentTimeMillis()
            }

            // Uses the same five-tap, 3000 ms rule as the avatar gesture, with its own counters,
            // so taps on the avatar and on the title are counted separately.
            if (clickTitleCount == 5) {
                clickTitleCount = 0
                val lastTitleTime = System.currentTimeMillis()
                if ((lastTitleTime - firstTitleTime) <= 3000) {
                    startActivity(Intent(requireContext(),ConfigActivity::class.java))
                }
            }
        }

        initQrCode()

    }

    /**
     * Runs once from initView. With no stored userid the image is hidden and qrBitmap stays null,
     * so the click listener does nothing. Otherwise the code is "XT_" plus the id (userid 42 gives
     * "XT_42"), drawn with the app logo.
     */
    private fun initQrCode() {
        val userid = SpUtils.getInstance().getValue("userid", "")
        var qrBitmap: Bitmap? = null
        if (userid.isNullOrEmpty()){
            dataBinding.ivQrcode.visibility = View.GONE
        }else{
            dataBinding.ivQrcode.visibility = View.VISIBLE
            val logoBitmap = BitmapFactory.decodeResource(resources, R.mipmap.logo)
            val content = "XT_$userid"
            qrBitmap = CreateQRBitmp.createQRCodeBitmap(content,logoBitmap)
            dataBinding.ivQrcode.setImageBitmap(qrBitmap)
        }

        dataBinding.ivQrcode.setOnClickListener {
            if (XTUtils.fastClick()) {
                return@setOnClickListener
            }

            // qrBitmap is the local captured when the listener was created, so the dialog shows
            // the bitmap generated here.
            qrBitmap?.let {
                QrCodeDialog(requireContext(), bitmap = it).show()
            }
        }

    }
    /**
     * Nothing is torn down until the user confirms. The loading dialog is attached and shown
     * before the task starts. The task then destroys ResourceManager, cancels the four
     * resource-status subscriptions before XTSDK.logout(), clears stored user info, opens login
     * and clears the login flag.
     */
    private fun logout() {
        if (XTUtils.fastClick()) {
            return
        }
        val selectDialog = SelectDialog(requireContext(), "提示","退出将删除个人信息","确认")
        selectDialog.setOnConfirmClick{
            VDialog.getInstance().attachToActivity(requireActivity())
            VDialog.getInstance().showLoadingDialog("正在退出")
            XTApplication.getAppContext().executeTask {
                ResourceManager.get().destroy()
                XTSDK.getInstance().businessInstance.cancelSubscribeResourceStatus("MainOrganizationUser")
                XTSDK.getInstance().businessInstance.cancelSubscribeResourceStatus("MainOrganizationDevice")
                XTSDK.getInstance().businessInstance.cancelSubscribeResourceStatus("MainUsersStatus")
                XTSDK.getInstance().businessInstance.cancelSubscribeResourceStatus("MainDevicesStatus")
                XTSDK.getInstance().logout()
                SpUtils.getInstance().clearUserInfo()
                XTUtils.startToLogin(requireActivity())
                XTApplication.setLoginSuccess(false)
            }
        }
        selectDialog.show()

    }


    override fun onDestroy() {
        // Hidden before super.onDestroy() so a loading dialog left from logout does not outlive
        // this fragment.
        VDialog.getInstance().hideLoadingDialog()
        super.onDestroy()
    }

}
