/*
 * Shared helpers for the app's screens: click throttling, unit conversion, EventBus registration,
 * input validation, ringtone playback, login navigation, date parsing and an SMS shortcut. Two
 * pieces of state live on the object and are shared by every caller: the last accepted click time
 * and the ringtone player. onCallSound creates and starts the player, and onReleaseCallSound stops
 * it and clears it so the next call can start afresh. The login helpers read the stored login type
 * from SpUtils to choose a screen.
 */
package com.aldavia.cloud.meeting.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.text.TextUtils
import android.util.Log
import com.orhanobut.logger.Logger
import com.aldavia.cloud.meeting.activity.LoginPwdActivity
import com.aldavia.cloud.meeting.activity.LoginVeriActivity
import com.aldavia.cloud.meeting.bean.ExFriendInfo
import com.aldavia.cloud.meeting.bean.FriendInfo
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.stream.Collectors
import org.greenrobot.eventbus.EventBus

object XTUtils {

    /**
     * Created by onCallSound and set back to null by onReleaseCallSound or by a failed prepare.
     */
    var mCallPlayer: MediaPlayer? = null
    const val GLOBAL_TAG = "XT_MOBILE"
    private var lastClickTime: Long = 0 // 上一次的点击时间
    private const val FAST_DU_TIME = 600L
    /**
     * Returns true when less than duTime has passed since the last accepted click. Rejected clicks
     * do not move lastClickTime, so with 600 ms, a click at 1000 is accepted, one at 1500 is
     * rejected and one at 1700 is accepted.
     */
    fun fastClick(duTime: Long): Boolean {
        val time = System.currentTimeMillis()
        val timeD = time - lastClickTime
        return if (timeD <= duTime) {
            Log.d(GLOBAL_TAG, "用户点击频率过快!")
            true
        } else {
            lastClickTime = time
            false

        }
    }

    fun fastClick(): Boolean {
        return fastClick(FAST_DU_TIME)
    }

    @JvmStatic
    fun dp2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 rounds to the nearest pixel, so 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (dpValue * scale + 0.5f).toInt()
    }

    fun registEventBus(obj: Any) {
        val isRegistered = EventBus.getDefault().isRegistered(obj)
        Logger.d("registEventBus ===> " + obj.javaClass.simpleName + "    " + isRegistered)
        // Checking first lets screens call this repeatedly without registering twice.
        if (!isRegistered) {
            EventBus.getDefault().register(obj)
        }
    }

    fun unRegistEventBus(obj: Any) {
        val isRegistered = EventBus.getDefault().isRegistered(obj)
        Logger.d("unRegistEventBus ===> " + obj.javaClass.simpleName + "    " + isRegistered)
        if (isRegistered) {
            EventBus.getDefault().unregister(obj)
        }
    }

    fun isIp(ipAddress: String): Boolean {
        // 定义正则表达式
        val regex = "\\d{1,3}\\.(\\d{1,3})\\.(\\d{1,3})\\.\\d{1,3}"
        // 判断ip地址是否与正则表达式匹配
        return ipAddress.matches(regex.toRegex())
    }


    fun isPort(port: String?): Boolean {
        val mPort: String? = port
        if (TextUtils.isEmpty(mPort)) {
            // Empty or null counts as valid; a non-numeric value is invalid.
            return true
        } else {
            // "8080" passes, while "70000" fails the range check and "abc" fails to parse.
            val p = mPort!!.toIntOrNull() ?: return false
            if (p < 0 || 65535 < p) {
                return false
            }
            return true
        }
    }

    fun isPhoneNum(num: String?): Boolean {
        if (num == null || num.isEmpty()) {
            return false
        }

        // The whole string must be one of the listed prefixes followed by exactly eight digits.
        val regex = "^((13[0-9])|(15[^4])|(18[0-9])|(17[0-8])|(14[5-9])|(166)|(19[8,9]))\\d{8}$"
        return num.matches(regex.toRegex())
    }

    fun isUserNameValid(account: String?): Boolean {
        // 用户账号是否包含空格
        if (account?.trim()?.isEmpty() != false || account.contains(" ")) {
            // 用户名包括空格
            return false
        }
        val filter =
            "[`~!@#$%^&*()+=|{}':;',\\\\[\\\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]"
        // 用来判断用户名是否有非法字符
        return !filter.toRegex().containsMatchIn(account)
    }


    @JvmStatic
    fun sp2px(context: Context, spValue: Int): Int {
        // Uses scaledDensity, so the result follows the user's font size setting as well as screen
        // density.
        val fontScale = context.resources.displayMetrics.scaledDensity
        return (spValue * fontScale + 0.5f).toInt()
    }


    @JvmStatic
    fun sp2px(context: Context, spValue: Float): Int {
        val fontScale = context.resources.displayMetrics.scaledDensity
        return (spValue * fontScale + 0.5f).toInt()
    }

    @JvmStatic
    fun dp2px(context: Context, dpValue: Int): Int {
        val scale = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }



    // 删除重复数组
    fun delRepeat(list: List<FriendInfo>): List<FriendInfo> {
        // Duplicates are judged by FriendInfo equality, and the first occurrence of each is kept
        // in list order.
        return list.stream().distinct().collect(Collectors.toList())
    }

    // 删除重复数组
    fun delRepeatExFriendInfo(list: List<ExFriendInfo>): MutableList<ExFriendInfo> {
        return list.stream().distinct().collect(Collectors.toList())
    }


    fun getWidthPixels(): Int {
        // Reads the system-wide display metrics, so no Context is needed.
        val widthPixels = Resources.getSystem().displayMetrics.widthPixels
        return widthPixels
    }

    fun onCallSound(context: Context, streamType: Int) {
        try {
            val uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
            // An existing player is reused and only restarted, so streamType is applied only when
            // the player is first created.
            if (mCallPlayer == null) {
                mCallPlayer = MediaPlayer()
                mCallPlayer?.also {
                    it.setDataSource(context, uri)
                    it.setAudioStreamType(streamType)
                    it.isLooping = true
                    try {
                        it.prepare()
                    } catch (e: Exception) {
                        Logger.e("Exception is $e")
                        it.release()
                        // Clearing the player after a failed prepare makes the start below a
                        // no-op.
                        mCallPlayer = null
                    }
                }
            }
            mCallPlayer?.start()
        } catch (e: Exception) {
            Logger.e("Exception is $e")
        }
    }

    fun onReleaseCallSound() {
        try {
            mCallPlayer?.let {
                it.stop()
                it.release()
                // Reset to null so the next onCallSound builds a new player.
                mCallPlayer = null
            }
        } catch (e: Exception) {
            Logger.e("Exception is $e")
        }
    }


    fun startToLogin(context: Activity) {
        // A missing login type defaults to 0, which selects the password login screen.
        if (SpUtils.instance.getValue("logintype_lasttime", 0) == 0) {
            context.startActivity(Intent(context, LoginPwdActivity::class.java))
        } else {
            context.startActivity(Intent(context, LoginVeriActivity::class.java))
        }

        context.finish()
    }

    fun startToLoginWithClearOther(context: Activity) {
        val intent = if (SpUtils.instance.getValue("logintype_lasttime", 0) == 0) {
            Intent(context, LoginPwdActivity::class.java)
        } else {
            Intent(context, LoginVeriActivity::class.java)
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Together these flags empty the current task, so the login screen becomes the only
        // screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
        context.finish()
    }






    fun parseDateTime(dateTime: String): Date? {
        var tempDateTime = dateTime
        var date: Date? = null
        val list = mutableListOf(
            "yyyy-MM-dd HH:mm:ss",
            "yyyy-MM-dd HH:mm",
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            "yyyy-MM-dd'T'HH:mm:ss.SS'Z'",
        )
        // Tries each pattern in order and stops at the first one that parses. Input with minutes
        // but no seconds fails the first pattern and succeeds on the second. If no pattern
        // matches, null is returned.
        while (list.size > 0) {
            val tempS = list.removeAt(0)
            try {
                val sdf = SimpleDateFormat(tempS, Locale.getDefault())
                date = sdf.parse(tempDateTime)
                if (tempS.contains("Z")) {
                    val calendar = Calendar.getInstance()
                    calendar.time = date!!
                    // Strings in the 'Z' formats are parsed as local time and then moved forward
                    // eight hours.
                    calendar.add(Calendar.HOUR_OF_DAY, 8)
                    date = calendar.time
                }
            }catch (e: Exception) {}
            if (date != null)
                break
        }
        return date
    }


    fun sendSMS(context: Context, message: String) {
        val uri = Intent(Intent.ACTION_VIEW)
        uri.type = "vnd.android-dir/mms-sms"
        uri.putExtra("sms_body", message)
        // If no app can handle the SMS intent, nothing happens and no error is raised.
        if (uri.resolveActivity(context.packageManager) != null) {
            context.startActivity(uri)
        }
    }


}
