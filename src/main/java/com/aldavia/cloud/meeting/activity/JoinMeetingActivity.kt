/*
 * Screen for joining a meeting by number. The join button checks connection, login and SIP state,
 * then asks the view model to check the number. The observed result code picks one of three paths:
 * an error toast, a password prompt, or launching the meeting screen. The password path repeats
 * the same checks before asking the view model to verify the password. The singleton loading
 * dialog is shown before each request and hidden when a result arrives or the activity is
 * destroyed.
 */
package com.aldavia.cloud.meeting.activity

import android.content.Context
import android.content.Intent
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import com.aldavia.cloud.meeting.R
import com.aldavia.cloud.meeting.XTApplication
import com.aldavia.cloud.meeting.databinding.ActivityJoinMeetingBinding
import com.aldavia.cloud.meeting.dialog.InputPasswordDialog
import com.aldavia.cloud.meeting.dialog.VDialog
import com.aldavia.cloud.meeting.util.XTUtils
import com.aldavia.cloud.meeting.viewmodel.JoinMeetingActivityViewModel

class JoinMeetingActivity : BaseActivity<ActivityJoinMeetingBinding>() {

    private val vm: JoinMeetingActivityViewModel by viewModels()

    var password = ""

    override fun getLayout() = R.layout.activity_join_meeting

    override fun initView() {
        super.initView()
        dataBinding.lifecycleOwner = this
        dataBinding.viewModel = vm
        dataBinding.layoutTitle.ivCommonBack.setOnClickListener {
            finish()
        }
        dataBinding.tvJoinMeeting.setOnClickListener {
            // Drops the click when XTUtils.fastClick reports a rapid repeat, so a double tap does
            // not send two checks.
            if (XTUtils.fastClick()) {
                return@setOnClickListener
            }
            // Checks run in this order, and the first failure shows its own message and stops; the
            // request is sent only when socket, login and SIP registration all report success.
            if (!XTApplication.isWebSocketConnected()) {
                val msg = getString(R.string.network_status_error)
                toast(msg)
                return@setOnClickListener
            }
            if (!XTApplication.isLoginSuccess()) {
                val msg = getString(R.string.login_status_error)
                toast(msg)
                return@setOnClickListener
            }
            if (!XTApplication.isSipRegisterSuccess()) {
                val msg = getString(R.string.sip_status_error)
                toast(msg)
                return@setOnClickListener
            }
            // The dialog is a singleton, so it is re-attached to this activity before showing; it
            // stays up until one of the observers below hides it.
            VDialog.getInstance().attachToActivity(this)
            VDialog.getInstance().showLoadingDialog("会议号校验中")
            vm.executeCheckId(dataBinding.etMeetingNumber.text.toString())
        }
        // All three media switches start on; their states at launch time are what the meeting
        // screen receives.
        dataBinding.sMicrophoneOn.isChecked = true
        dataBinding.sAudioOn.isChecked = true
        dataBinding.sVideoOn.isChecked = true

        // Code 3 means no such meeting, 1 means a password is required and 2 means the meeting can
        // be entered directly; any other value only hides the loading dialog.
        vm.checkConferenceByIdResult.observe(this) {
            VDialog.getInstance().hideLoadingDialog()
            if (it == 3) {
                toast("会议不存在")
                return@observe
            }

            if (it == 1) {
                // 需要密码
                showInputPasswordDialog()
                return@observe
            }

            if (it == 2) {
                // 进入会议
                startMeetingActivityById()
                return@observe
            }
        }
        // True enters the meeting; false keeps the user here with an error, and the password
        // dialog can be used again.
        vm.checkPasswordResult.observe(this) {
            VDialog.getInstance().hideLoadingDialog()
            if (it) {
                // 密码校验成功 进入会议
                startMeetingActivityById()
                return@observe
            }
            toast("密码输入错误")
        }
    }

    private fun startMeetingActivityById() {
        // Hides the keyboard opened by the number field before switching screens.
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // 隐藏
        inputMethodManager.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        // 页面跳转
        val intent = Intent(this, MeetingActivity.modeClass()).apply {
            // Extras for the meeting screen: a fixed origin code of 3, the number field's current
            // text as conferenceId, and the three switch states.
            putExtra("startConferenceFrom", 3)
            putExtra("conferenceId", dataBinding.etMeetingNumber.text.toString())
            putExtra("isMicrophoneOpened", dataBinding.sMicrophoneOn.isChecked)
            putExtra("isAudioOpened", dataBinding.sAudioOn.isChecked)
            putExtra("isVideoOpened", dataBinding.sVideoOn.isChecked)
        }
        startActivity(intent)
    }

    private fun showInputPasswordDialog() {
        val inputPasswordDialog = InputPasswordDialog(this)
        // The confirm handler repeats the join button's tap guard and status checks before sending
        // anything.
        inputPasswordDialog.setOnConfirmClick(object : InputPasswordDialog.OnConfirmClick {
            override fun onClick(password: String) {
                if (XTUtils.fastClick()) {
                    return
                }
                if (!XTApplication.isWebSocketConnected()) {
                    val msg = getString(R.string.network_status_error)
                    toast(msg)
                    return
                }
                if (!XTApplication.isLoginSuccess()) {
                    val msg = getString(R.string.login_status_error)
                    toast(msg)
                    return
                }
                if (!XTApplication.isSipRegisterSuccess()) {
                    val msg = getString(R.string.sip_status_error)
                    toast(msg)
                    return
                }
                this@JoinMeetingActivity.password = password
                VDialog.getInstance().attachToActivity(this@JoinMeetingActivity)
                VDialog.getInstance().showLoadingDialog("密码校验中")
                // Verification pairs the number field's text with the entered password; the answer
                // arrives through checkPasswordResult.
                vm.executeCheckPassword(dataBinding.etMeetingNumber.text.toString(), password)
            }
        })
        inputPasswordDialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides the shared loading dialog so it does not stay attached after this activity is gone
        // while a check is pending.
        VDialog.getInstance().hideLoadingDialog()
    }
}
