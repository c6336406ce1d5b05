/*
 * Acts as the main screen: four tab fragments share one container, and the bottom navigation bar
 * switches between them by hiding the fragment held in currentFragment and showing the chosen one.
 * The message service is started from both initView and onCreate and stopped in onDestroy.
 * EventBus handlers react to a session being taken over, a session expiring and a user query, each
 * with a dialog that cannot be dismissed by tapping outside it. Each resume re-checks notification
 * permission and the "Meeting" channel. Bind-phone reminder state lives in SpUtils keys.
 */
package com.aldavia.cloud.meeting.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.LabelVisibilityMode.LABEL_VISIBILITY_LABELED
import com.orhanobut.logger.Logger
import com.aldavia.cloud.meeting.R
import com.aldavia.cloud.meeting.bean.RemindBindPhone
import com.aldavia.cloud.meeting.bean.RemindBindPhoneBean
import com.aldavia.cloud.meeting.databinding.ActivityMainBinding
import com.aldavia.cloud.meeting.dialog.SelectDialog
import com.aldavia.cloud.meeting.event.LoginEvent
import com.aldavia.cloud.meeting.event.QueryUserEvent
import com.aldavia.cloud.meeting.fragment.AddressBookFragment
import com.aldavia.cloud.meeting.fragment.MeFragment
import com.aldavia.cloud.meeting.fragment.MeetingFragment
import com.aldavia.cloud.meeting.fragment.MonitorFragment
import com.aldavia.cloud.meeting.service.ShowMessageEventHandleService
import com.aldavia.cloud.meeting.util.HttpHelper
import com.aldavia.cloud.meeting.util.NotificationUtil
import com.aldavia.cloud.meeting.util.SpUtils
import com.aldavia.cloud.meeting.util.XTUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseActivity<ActivityMainBinding>() {

    private lateinit var meetingFragment: MeetingFragment
    private lateinit var addressBookFragment: AddressBookFragment
    private lateinit var meFragment: MeFragment
    /**
     * Declared as plain Fragment, so tab checks below test currentFragment with `is
     * MonitorFragment` rather than comparing against this field's type.
     */
    private lateinit var monitorFragment: Fragment

    /**
     * The single fragment that is visible at any time; every tab switch hides it before showing
     * the new one, so it must always point at the shown fragment or two fragments would be visible
     * together.
     */
    private lateinit var currentFragment: Fragment

    override fun initView() {
        super.initView()

        meetingFragment = MeetingFragment()
        addressBookFragment = AddressBookFragment()
        meFragment = MeFragment()
        monitorFragment = MonitorFragment()


        // All four fragments are added once and stay attached; only meetingFragment starts
        // visible. Those restored after a recreation are removed first, so no second set stays.
        supportFragmentManager.fragments.forEach { supportFragmentManager.beginTransaction().remove(it).commitNow() }
        // Each fragment is tagged with its class's simple name, so the four tags are distinct;
        // this commit is asynchronous, unlike the commitNow removals above, which have already
        // finished by this point.
        supportFragmentManager
                .beginTransaction()
                .add(R.id.flContainer, meetingFragment, meetingFragment.javaClass.simpleName)
                .add(R.id.flContainer, addressBookFragment, addressBookFragment.javaClass.simpleName)
                .add(R.id.flContainer, meFragment, meFragment.javaClass.simpleName)
                .add(R.id.flContainer, monitorFragment, monitorFragment.javaClass.simpleName)
                .hide(addressBookFragment)
                .hide(meFragment)
                .hide(monitorFragment)
                .show(meetingFragment)
                .commit()

        // Must match the fragment left visible by the transaction above, since the first tab
        // switch hides whatever this holds.
        currentFragment = meetingFragment

        // 底栏icon 本来什么样就是什么样
        dataBinding.bnv.itemIconTintList = null
        // 始终显示图标下面的标签
        dataBinding.bnv.labelVisibilityMode = LABEL_VISIBILITY_LABELED

        // Reselecting the current tab does nothing because of the `is` checks; e.g. on the meeting
        // tab, tapping Me hides meetingFragment, shows meFragment and stores it, and tapping Me
        // again skips the transaction. Returning true marks the tapped item as selected.
        dataBinding.bnv.setOnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.meetingFragment -> if (currentFragment !is MeetingFragment) {
                    supportFragmentManager
                            .beginTransaction()
                            .hide(currentFragment)
                            .show(meetingFragment)
                            .commit()
                    currentFragment = meetingFragment
                }
                R.id.monitorFragment -> if (currentFragment !is MonitorFragment) {
                    supportFragmentManager
                        .beginTransaction()
                        .hide(currentFragment)
                        .show(monitorFragment)
                        .commit()
                    currentFragment = monitorFragment
                }
                R.id.addressBookFragment -> if (currentFragment !is AddressBookFragment) {
                    supportFragmentManager
                        .beginTransaction()
                        .hide(currentFragment)
                        .show(addressBookFragment)
                        .commit()
                    currentFragment = addressBookFragment
                }
                R.id.meFragment    -> if (currentFragment !is MeFragment) {
                    supportFragmentManager
                            .beginTransaction()
                            .hide(currentFragment)
                            .show(meFragment)
                            .commit()
                    currentFragment = meFragment
                }
            }
            true
        }
        // Posts this login event on the default bus for whatever subscribers are registered
        // elsewhere; the false argument is passed through unchanged.
        EventBus.getDefault().post(LoginEvent.LoopLoginOrAddNetListener(false))

        // From Android O on, a background-startable service must be started as a foreground
        // service, and it then has to promote itself with startForeground in time or the system
        // stops it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(Intent(this@MainActivity, ShowMessageEventHandleService::class.java))
        } else {
            startService(Intent(this@MainActivity, ShowMessageEventHandleService::class.java))
        }
    }

    /**
     * Runs on the main thread because it builds a dialog; since the dialog cannot be cancelled,
     * the only way out is the button, which clears stored user info and opens login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginStatusEvent(loginStatus: LoginEvent.CoverLogout) {
        Logger.d("===> 你的账号已在其他地方登录！")
        AlertDialog.Builder(this@MainActivity)
            .setTitle("警告")
            .setMessage("你的账号已在其他地方登录！")
            .setPositiveButton("确定") { _, _ ->
                SpUtils.getInstance().clearUserInfo()
                XTUtils.startToLogin(this as Activity)
            }
            .setCancelable(false)
            .create()
            .show()
    }

    /**
     * Both invalid-session events share one dialog through logoutEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTempLoginInvalidEvent(loginStatus: LoginEvent.TempLoginInvalidEvent) {
        logoutEvent()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVCodeInvalidEvent(loginStatus: LoginEvent.VcodeInvalidEvent) {
        logoutEvent()
    }

    private fun logoutEvent() {
        Logger.d("===> 你的账号已登录失效，请重新登录！")
        AlertDialog.Builder(this@MainActivity)
                .setTitle("提示")
                .setMessage("你的账号已登录失效，请重新登录！")
                .setPositiveButton("确定") { _, _ ->
                    SpUtils.getInstance().clearUserInfo()
                    XTUtils.startToLogin(this as Activity)
                }
                .setCancelable(false)
                .create()
                .show()
    }

    override fun isStatusBarTextBlack(): Boolean {
        return false
    }

    /**
     * Back sends the whole task to the background instead of finishing, so this activity and its
     * service keep running.
     */
    override fun onBackPressed() {
        moveTaskToBack(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Starting an already running service does not create a second instance; it only delivers
        // another start command to the existing one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(Intent(this@MainActivity, ShowMessageEventHandleService::class.java))
        } else {
            startService(Intent(this@MainActivity, ShowMessageEventHandleService::class.java))
        }
    }

    override fun onResume() {
        super.onResume()

        // These two checks are independent, so when both fail two dialogs open, the channel dialog
        // on top; because they run on every resume, returning from settings with the feature still
        // off shows them again.
        if (!NotificationUtil.notificationEnabled(this)) {
            AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle("提醒")
                .setMessage("尊敬的用户您好，为了方便您能及时收到入会邀请和视频呼叫提醒，烦请打开通知功能，谢谢！")
                .setPositiveButton("确定") { _, _ ->
                    NotificationUtil.openNotificationSetting(this)
                }
                .show()
        }

        if (!NotificationUtil.channelEnabled(this, "Meeting")) {
            AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle("提醒")
                .setMessage("尊敬的用户您好，为了方便您能及时收到入会邀请和视频呼叫提醒，烦请打开通知渠道，谢谢！")
                .setPositiveButton("确定") { _, _ ->
                    NotificationUtil.openNotificationChannelSetting(this, "Meeting")
                }
                .show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs only when the activity is really destroyed, not when back is pressed, because back
        // just moves the task to the background.
        stopService(Intent(this@MainActivity, ShowMessageEventHandleService::class.java))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onQueryUserEvent(event: QueryUserEvent) {
        showTipDialog()
    }

    /**
     * Prompts only when no phone number is stored (default empty) and the reminder flag is still
     * on (default true). Cancel turns the flag off for good, while confirm leaves it on, so a
     * later QueryUserEvent prompts again if the phone is still unbound.
     */
    private fun showTipDialog() {
        val phoneNum = SpUtils.getInstance().getValue("phonenum", "")
        val isRemindBindPhone = SpUtils.getInstance().getValue("IS_REMIND_BIND_PHONE", true)
        if(phoneNum.isEmpty() && isRemindBindPhone){
            val dialog = SelectDialog(
                this@MainActivity,
                getString(R.string.binding_phone_tip),
                getString(R.string.binding_phone_content),
                getString(R.string.goto_binding_phone),
                getString(R.string.no_more_reminders),false)
            dialog.setOnConfirmClick(object : SelectDialog.OnConfirmClick{
                override fun onClick() {
                    startActivity(Intent(this@MainActivity,BindPhoneActivity::class.java))
                }
            })
            dialog.setOnCancelClick(object :SelectDialog.OnCancelClick{
                override fun onClick() {
                    SpUtils.getInstance().putValue("IS_REMIND_BIND_PHONE",false)
                }
            })
            dialog.show()
        }
    }

    /**
     * Keeps a per-phone-number reminder list as JSON: an empty stored value starts a new list with
     * one entry, otherwise the entry for the current number is updated or appended. E.g. stored
     * [A:true], current number B, isRemind false gives [A:true, B:false].
     */
    private fun saveRemindJson(isRemind: Boolean) {
        val phoneNum = SpUtils.getInstance().getValue("phonenum", "")
        SpUtils.getInstance().getValue("REMIND_BIND_PHONE_JSON","").let { remindJson ->
            var remindBindPhoneBean: RemindBindPhoneBean
            if (remindJson.isNotEmpty()) {
                remindBindPhoneBean = HttpHelper.gson.fromJson<RemindBindPhoneBean>(remindJson, RemindBindPhoneBean::class.java)
                // Matches on the stored phone number, which may be empty, so an empty number is
                // tracked as its own entry.
                val existing = remindBindPhoneBean.list.firstOrNull { item -> phoneNum == item.phoneNum }
                if (existing != null) {
                    existing.isRemind = isRemind
                } else {
                    remindBindPhoneBean.list.add(RemindBindPhone(phoneNum, isRemind))
                }
            } else {
                remindBindPhoneBean = RemindBindPhoneBean(mutableListOf(RemindBindPhone(phoneNum, isRemind)))
            }
            SpUtils.getInstance().putValue("REMIND_BIND_PHONE_JSON", HttpHelper.gson.toJson(remindBindPhoneBean))
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_main
    }

    override fun needRegisterEventBus() = true
}
