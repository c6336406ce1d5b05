/*
 * Shows one scheduled meeting and lets the user start it, copy its ID or an invitation text, edit
 * it in CreateMeetingActivity, or delete it. The view model holds the state. initData seeds it
 * from the launching intent's extras or from a saved bundle. obtainAppointmentMeetingDetail
 * fetches the meeting, and the appointmentMeetingDetail observer caches the result in data and
 * fills the views. Every action reads that cached data, so until a detail with a non-empty sceneID
 * arrives, starting does nothing and copying uses null or empty text. A successful delete posts a
 * list-refresh event, clears the calendar event, asking for permissions if needed, and finishes.
 */
package com.aldavia.cloud.meeting.activity

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.orhanobut.logger.Logger
import com.xt.sdk.XTTypes
import com.aldavia.cloud.meeting.R
import com.aldavia.cloud.meeting.XTApplication
import com.aldavia.cloud.meeting.databinding.ActivityAppointmentMeetingDetailBinding
import com.aldavia.cloud.meeting.databinding.PopupAppointmentMeetingDetailMoreBinding
import com.aldavia.cloud.meeting.event.RefreshAppointmentMeetingListEvent
import com.aldavia.cloud.meeting.util.CalendarReminderUtils
import com.aldavia.cloud.meeting.util.XTUtils
import com.aldavia.cloud.meeting.viewmodel.AppointmentMeetingDetailActivityViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.greenrobot.eventbus.EventBus

class AppointmentMeetingDetailActivity : BaseActivity<ActivityAppointmentMeetingDetailBinding>() {
    companion object {
        /**
         * Both formatters use the device's default locale and render the start and end of the
         * meeting in the detail observer.
         */
        val timeFormat: SimpleDateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault())
        /**
         * Request codes matched in onActivityResult and onRequestPermissionsResult respectively.
         */
        const val REQUEST_EDIT_MEETING = 100
        const val PERMISSION_REQUEST_CODE = 220
    }

    /**
     * Last detail with a non-empty sceneID from the view model; it stays null until one arrives,
     * and the copy, edit, start and calendar actions all read the meeting from here.
     */
    private var data: XTTypes.XTArrangeConferenceDetail? = null
    private val vm: AppointmentMeetingDetailActivityViewModel by viewModels()

    /**
     * On first creation the intent extras seed the view model, and after recreation the bundle
     * written by onSaveInstanceState does, so the same meeting can be fetched again; without
     * extras vm.initData is not called.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        if (savedInstanceState == null) {
            intent?.extras?.let {
                vm.initData(it)
            }
        } else {
            vm.initData(savedInstanceState)
        }
    }

    /**
     * Lets the view model write the state that initData reads back after recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        vm.saveData(outState)
    }

    override fun initView() {
        super.initView()

        dataBinding.apply {
            lifecycleOwner = this@AppointmentMeetingDetailActivity
            viewModel = vm

            layoutTitle.ivCommonBack.setOnClickListener { onBackPressed() }
            layoutTitle.ivTitleMore.setOnClickListener {
                showMoreFunctionPop()
            }

            tvFunction.setOnClickListener {
                // Checks run in this order and stop at the first failure, each with its own toast:
                // repeated click, websocket, login, then SIP registration.
                if (XTUtils.fastClick()) {
                    return@setOnClickListener
                }

                if (!XTApplication.isWebSocketConnected()) {
                    toast(getString(R.string.network_status_error))
                    return@setOnClickListener
                }

                if (!XTApplication.isLoginSuccess()) {
                    toast(getString(R.string.login_status_error))
                    return@setOnClickListener
                }

                if (!XTApplication.isSipRegisterSuccess()) {
                    toast(getString(R.string.sip_status_error))
                    return@setOnClickListener
                }

                // Does nothing while no detail is cached.
                startMeetingActivityById()
            }

            ivCopy.setOnClickListener {
                val cmb: ClipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Copies only the meeting ID.
                cmb.setPrimaryClip(ClipData.newPlainText("conferenceID", data?.sceneID))
                toastCenter("复制成功")
            }
        }

        // On success the list is told to refresh before the calendar cleanup, which ends in
        // finish() either directly or after the permission result; on failure the screen stays
        // open.
        vm.removeResult.observe(this) {
            if (it) {
                EventBus.getDefault().post(RefreshAppointmentMeetingListEvent())
                removeEventFromCalendar()
            } else {
                toast("删除会议失败")
            }
        }

        // A detail without sceneID counts as a failed fetch: it is not cached, so earlier data and
        // views stay unchanged.
        vm.appointmentMeetingDetail.observe(this) {
            if (it.sceneID.isNullOrEmpty()) {
                toast("会议详情获取失败")
                return@observe
            }

            data = it

            dataBinding.apply {
                tvMeetingName.text = it.sceneName
                tvMeetingIDValue.text = it.sceneID
                tvMeetingPswValue.text = if (it.pwd.isNullOrEmpty()) "无" else it.pwd
                tvDuration.text = formatArrangeLength(it.arrangeLength)

                // When XTUtils.parseDateTime returns null, the four time views keep their text.
                // The end time is the start plus arrangeLength minutes, so 23:30 plus 90 gives
                // 01:00 on the next date.
                val startTime: Date? = XTUtils.parseDateTime(it.arrangeTime)
                if (startTime != null) {
                    val calendar: Calendar = Calendar.getInstance()
                    calendar.time = startTime
                    calendar.add(Calendar.MINUTE, it.arrangeLength)
                    val endTime: Date = calendar.time

                    tvStartTime.text = timeFormat.format(startTime)
                    tvStartDate.text = dateFormat.format(startTime)
                    tvEndTime.text = timeFormat.format(endTime)
                    tvEndDate.text = dateFormat.format(endTime)
                }
            }
        }

        // Starts the fetch whose result the observer above renders.
        vm.obtainAppointmentMeetingDetail()
    }

    /**
     * For example, 45 gives 45分钟, 125 gives 2小时5分钟 and 60 gives 1小时0分钟, because the minutes part
     * is printed even when it is zero once an hour is reached.
     */
    private fun formatArrangeLength(arrangeLength: Int): String {
        return if (arrangeLength < 60) {
            "${arrangeLength}分钟"
        } else {
            "${arrangeLength / 60}小时${arrangeLength % 60}分钟"
        }
    }

    /*
     * 显示更多操作弹窗
     */
    private fun showMoreFunctionPop() {
        // Dims the activity window behind the popup; the dismiss listener restores full opacity
        // however the popup is closed.
        setWindowAlpha(0.7f)

        val dataBinding: PopupAppointmentMeetingDetailMoreBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.popup_appointment_meeting_detail_more,
            null,
            false
        )
        val root = dataBinding.root

        // Full width and content height, shown at the bottom of the activity's root view.
        val pop = PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        dataBinding.apply {
            tvCopy.setOnClickListener {
                pop.dismiss()
                val cmb: ClipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                cmb.setPrimaryClip(ClipData.newPlainText("conferenceInfo", jointConferenceInfo()))
                toastCenter("复制成功")
            }
            // Passes the cached meeting fields as extras; if nothing is loaded, only the two flags
            // are sent. The result returns through onActivityResult under REQUEST_EDIT_MEETING.
            tvEdit.setOnClickListener {
                val intent = Intent(this@AppointmentMeetingDetailActivity, CreateMeetingActivity::class.java)
                intent.putExtra("isAppointmentMeeting", true)
                intent.putExtra("isEditAppointmentMeeting", true)
                data?.let {
                    intent.putExtra("sceneID", it.sceneID)
                    intent.putExtra("sceneName", it.sceneName)
                    intent.putExtra("startTime", it.arrangeTime)
                    intent.putExtra("arrangeLengthMinute", it.arrangeLength)
                    intent.putExtra("needPassword", !it.pwd.isNullOrEmpty())
                    intent.putExtra("password", it.pwd)
                    intent.putExtra("description", it.description)
                    intent.putExtra("microphoneAbility", it.microphoneAbility)
                }
                startActivityForResult(intent, REQUEST_EDIT_MEETING)
                pop.dismiss()
            }
            tvDelete.setOnClickListener {
                pop.dismiss()
                // The outcome arrives through the removeResult observer.
                vm.remove()
            }
            tvCancel.setOnClickListener {
                pop.dismiss()
            }
        }

        pop.setOnDismissListener {
            setWindowAlpha(1.0f)
        }
        // Being focusable and outside-touchable lets a tap outside or the back key dismiss the
        // popup, which also resets the alpha.
        pop.isFocusable = true
        pop.isOutsideTouchable = true
        pop.animationStyle = R.style.pop_anim

        pop.showAtLocation(this.dataBinding.root, Gravity.BOTTOM, 0, 0)
    }

    /*
     * 拼接会议描述信息
     */
    private fun jointConferenceInfo(): String {
        // Returns an empty string when nothing is loaded; arrangeTime is inserted as received,
        // without reformatting.
        return data?.let {
            "${it.creatorName}邀请您在 ${it.arrangeTime} 参加会议名称为 “${it.sceneName}” 的会议，会议ID为 ${it.sceneID}${pwdDesc(it.pwd)}。"
        } ?: ""
    }

    /*
     * 拼接密码描述
     */
    private fun pwdDesc(pwd: String?): String {
        // A null or empty password adds nothing, so the sentence ends right after the meeting ID.
        return pwd?.let {
            if (it.isEmpty()) {
                ""
            } else {
                "，会议密码为 $it"
            }
        } ?: ""
    }

    /**
     * The changed alpha applies only once the modified params are assigned back to
     * window.attributes.
     */
    private fun setWindowAlpha(alpha: Float) {
        val lp: WindowManager.LayoutParams = window.attributes
        lp.alpha = alpha
        window.attributes = lp
    }

    /*
     * 开始会议
     */
    private fun startMeetingActivityById() {
        data?.let {
            // Passes the value 3 as startConferenceFrom and sets all three media flags to true;
            // the target class comes from MeetingActivity.modeClass().
            val intent = Intent(this, MeetingActivity.modeClass())
            intent.putExtra("startConferenceFrom", 3)
            intent.putExtra("conferenceId", it.sceneID)
            intent.putExtra("isMicrophoneOpened", true)
            intent.putExtra("isAudioOpened", true)
            intent.putExtra("isVideoOpened", true)
            startActivity(intent)
        }
    }

    /**
     * Only RESULT_OK from the edit screen refetches this meeting and refreshes the list; a
     * cancelled edit changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            REQUEST_EDIT_MEETING -> {
                if (resultCode == Activity.RESULT_OK) {
                    vm.obtainAppointmentMeetingDetail()
                    EventBus.getDefault().post(RefreshAppointmentMeetingListEvent())
                }
            }
        }
    }

    /**
     * Removes already granted permissions from the list. If any remain on API 23 or higher, it
     * requests only those and the rest continues in onRequestPermissionsResult. Below API 23, or
     * when both permissions are already granted, deleteCalendarEvent is called with sceneName and
     * the activity finishes at once.
     */
    private fun removeEventFromCalendar() {
        val permissionList = mutableListOf(
            Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR
        )
        // An explicit iterator allows removing entries while looping.
        val iterator = permissionList.iterator()
        while (iterator.hasNext()) {
            val permission = iterator.next()
            if (ContextCompat.checkSelfPermission(
                    this,
                    permission
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                iterator.remove()
            }
        }

        if (permissionList.isNotEmpty()) {
            if (Build.VERSION.SDK_INT >= 23) {
                requestPermissions(permissionList.toTypedArray(), PERMISSION_REQUEST_CODE)
            } else {
                CalendarReminderUtils.deleteCalendarEvent(this, data?.sceneName)
                finish()
            }
        } else {
            CalendarReminderUtils.deleteCalendarEvent(this, data?.sceneName)
            finish()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Deletes the calendar event only when every requested permission was granted, but
        // finishes in every case because the meeting itself is already removed.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Empty result arrays mean the request was cancelled.
            var isAllGranted = grantResults.isNotEmpty()

            // Logs each permission's outcome and clears the flag on any denial.
            for (i in permissions.indices) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    isAllGranted = false
                }
                Logger.i("${permissions[i]} granted = ${grantResults[i] == PackageManager.PERMISSION_GRANTED}")
            }

            if (isAllGranted) {
                CalendarReminderUtils.deleteCalendarEvent(this, data?.sceneName)
            }
            finish()
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_appointment_meeting_detail
    }
}
