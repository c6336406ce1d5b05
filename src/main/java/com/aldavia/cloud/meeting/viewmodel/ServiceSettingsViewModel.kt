/*
 * Holds the state and actions behind several account screens: server settings, personal info,
 * password change and phone binding. Each screen reads and writes MutableLiveData fields here, and
 * each action sends a request through HttpHelper with a StringCallback. Responses are first parsed
 * as CommonResp, where a String returnValue or data marks an error, then parsed again into a typed
 * bean. Successful results are cached with SpUtils and reported through a toast LiveData. All
 * screens share title and backVisible, and two 60-second CountDownTimers gate the
 * verification-code buttons.
 */
package com.aldavia.cloud.meeting.viewmodel

import android.os.CountDownTimer
import android.util.Log
import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import com.xt.http.okhttp.callback.StringCallback
import com.xt.sdk.XTSDK
import com.aldavia.cloud.meeting.R
import com.aldavia.cloud.meeting.XTApplication.Companion.appContext
import com.aldavia.cloud.meeting.bean.CommonResp
import com.aldavia.cloud.meeting.bean.CommonStringResp
import com.aldavia.cloud.meeting.bean.SingleUserInfoResp
import com.aldavia.cloud.meeting.constans.ConstansValues
import com.aldavia.cloud.meeting.util.HttpHelper
import com.aldavia.cloud.meeting.util.HttpHelper.Companion.gson
import com.aldavia.cloud.meeting.util.SpUtils
import com.aldavia.cloud.meeting.util.XTUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Call

class ServiceSettingsViewModel : ViewModel() {
    /**
     * The lazy delegate builds one shared instance on first access, and getInstance returns that
     * same object; the JvmName annotation keeps the property getter from clashing on the JVM with
     * the getInstance function.
     */
    companion object {
        @get:JvmName("instanceProp")
        val instance: ServiceSettingsViewModel by lazy { ServiceSettingsViewModel() }
        fun getInstance() = instance
    }


    // ==========================================服务页面============================================
    val saveSuccessToast = MutableLiveData<String>()
    /**
     * Starts as the service-settings string; resetStatusData, resetBindPhone and resetPersonInfo
     * overwrite it when their screens open.
     */
    val title = MutableLiveData(appContext.getString(R.string.service_settings))
    val backVisible = MutableLiveData(true)
    /**
     * url and port are read with !! in the success path of downloadServerSetting, so both must
     * hold values before that request returns.
     */
    val url = MutableLiveData<String>()
    val port = MutableLiveData<String>()

    /**
     * Repeated taps are dropped by the fastClick guard. Nothing is stored unless the request
     * succeeds.
     */
    fun downloadServerSetting(url: String) {
        if (XTUtils.fastClick()) return

        HttpHelper.instance.commonGet(
            url,
            null,
            object : StringCallback() {
                override fun onError(call: Call, e: Exception, id: Int) {
                    saveSuccessToast.value =
                        appContext.getString(R.string.tips_config_save_failed)
                    e.printStackTrace()
                }

                override fun onResponse(response: String, id: Int) {
                    Logger.d(response)
                    // On success the entered url and port are stored, then the raw response body
                    // is stored unparsed under IP_AND_PORT_SAVE_KEY; resetNetEnv(true) runs only
                    // after all three writes.
                    SpUtils.instance.putValue(
                        "download_config_ip",
                        this@ServiceSettingsViewModel.url.value!!
                    )
                    SpUtils.instance.putValue(
                        "download_config_port",
                        this@ServiceSettingsViewModel.port.value!!
                    )

                    SpUtils.instance.putValue(
                        "IP_AND_PORT_SAVE_KEY",
                        response
                    )
                    ConstansValues.resetNetEnv(true)
                    saveSuccessToast.value =
                        appContext.getString(R.string.tips_config_save_success)
                }
            }
        )
    }

    // =======================修改密码页===========================
    // true ---- 旧密码模式    false ----手机验证码模式
    val isChangePwdOldMode = MutableLiveData(true)
    /**
     * phoneNum, etUserName and account are filled by querySingleUserInfo and set to empty strings
     * when it fails.
     */
    val phoneNum = MutableLiveData<String>()
    val etUserName = MutableLiveData<String>()
    val account = MutableLiveData<String>()

    /**
     * 获取用户信息
     */
    fun querySingleUserInfo() {
        // Both a failed request and an error-shaped response clear the three fields, so the screen
        // shows blanks rather than earlier values.
        HttpHelper.instance.querySingleUserInfo(object : StringCallback() {
            override fun onError(call: Call, e: Exception, id: Int) {
                etUserName.value = ""
                account.value = ""
                phoneNum.value = ""
                Logger.e(e.toString())
                e.printStackTrace()
            }

            override fun onResponse(response: String, id: Int) {
                Logger.d(response)

                val commomResp = gson.fromJson(response, CommonResp::class.java)

                // If returnValue or data was deserialized as a String, the payload is treated as
                // an error; otherwise it is parsed as user info.
                if (commomResp.returnValue is String || commomResp.data is String) {
                    etUserName.value = ""
                    account.value = ""
                    phoneNum.value = ""
                } else {
                    val bean = Gson().fromJson(response, SingleUserInfoResp::class.java)
                    etUserName.value = bean.returnValue.userName
                    account.value = bean.returnValue.userAccount
                    phoneNum.value = bean.returnValue.phoneNumber

                    // A null phoneNumber is stored as an empty string. The cached phonenum is what
                    // editUserPassword sends in verification-code mode.
                    SpUtils.instance.putValue(
                        "phonenum",
                        bean.returnValue.phoneNumber ?: ""
                    )
                    SpUtils.instance.putValue("username", bean.returnValue.userName)


                }


            }
        })
    }

    val isCanClickSaveInfo = MutableLiveData<Boolean>()
    val saveInfoToast = MutableLiveData<String>()

    /**
     * Save is disabled before the request, and both callbacks enable it again. etUserName must be
     * non-null when this is called.
     */
    fun saveSingleUserInfo() {
        isCanClickSaveInfo.value = false
        HttpHelper.instance.saveSingleUserInfo(etUserName.value!!, object : StringCallback() {
            override fun onResponse(response: String?, id: Int) {
                isCanClickSaveInfo.value = true
                Logger.d(response)
                viewModelScope.launch {
                    val commomResp = gson.fromJson(response, CommonResp::class.java)
                    // An error-shaped response returns without any toast, and so does a result
                    // other than the string "true".
                    if (commomResp.returnValue is String || commomResp.data is String) return@launch
                    if (gson.fromJson(
                            response,
                            CommonStringResp::class.java
                        ).returnValue.result == "true"
                    ) {
                        // The name is read from etUserName when the response arrives, so an edit
                        // made during the request is what gets cached.
                        SpUtils.instance.putValue("username", etUserName.value!!)
                        saveInfoToast.postValue(appContext.getString(R.string.change_success))
                    }

                }
            }

            override fun onError(call: Call?, e: Exception?, id: Int) {
                isCanClickSaveInfo.value = true
                Logger.e(e.toString())
                if (e != null) {
                    e.printStackTrace()
                }
            }
        })
    }

    //修改密码
    val editPwdToast = MutableLiveData<String>()

    /**
     * Old-password mode sends empty phone and code values; code mode sends the cached phonenum
     * (default empty) and an empty old password. Both branches read their fields with !!, and
     * changeCanClickSavePwd only enables submit once those fields are non-empty.
     */
    fun editUserPassword() {
        if (isChangePwdOldMode.value!!) {
            HttpHelper.instance.editUserPassword(
                "",
                etOldPwd.value!!,
                etNewPwd.value!!,
                "",
                editUserPasswordCallBack
            )
        } else {
            HttpHelper.instance.editUserPassword(
                SpUtils.instance.getValue("phonenum", ""),
                "",
                etNewPwd.value!!,
                etVCode.value!!,
                editUserPasswordCallBack
            )
        }
    }

    /**
     * One lazily built callback serves both modes. An error-shaped response posts the failure
     * toast, a "true" result caches the new password and posts success, and any other result shows
     * nothing.
     */
    private val editUserPasswordCallBack by lazy {
        object : StringCallback() {
            override fun onResponse(response: String?, id: Int) {
                Logger.d(response)

                viewModelScope.launch {
                    val commomResp = gson.fromJson(response, CommonResp::class.java)
                    if (commomResp.returnValue is String || commomResp.data is String) {
                        editPwdToast.postValue(appContext.getString(R.string.change_pwd_failed))
                        return@launch
                    }
                    val bean = gson.fromJson(response, CommonStringResp::class.java)
                    if (bean.returnValue.result == "true") {
                        // etNewPwd is read at response time, so it must not be cleared by
                        // resetStatusData before the reply arrives.
                        SpUtils.instance.putValue("userpwd", etNewPwd.value!!)
                        editPwdToast.postValue(appContext.getString(R.string.change_pwd_success))
                    }
                }

            }

            override fun onError(call: Call?, e: Exception?, id: Int) {
                editPwdToast.value = appContext.getString(R.string.change_pwd_failed)
                Logger.e(e.toString())
                if (e != null) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * The three password fields are checked by changeCanClickSavePwd and emptied by
     * resetStatusData.
     */
    val etOldPwd = MutableLiveData<String>()
    val etNewPwd = MutableLiveData<String>()
    val etNewPwdConfirm = MutableLiveData<String>()
    /**
     * onClickGetVeri requests a code for this value; the request and countdown start only when it
     * is non-null.
     */
    val tvPhoneOrName = MutableLiveData<String>()
    val etVCode = MutableLiveData<String>()
    val isOldPwdVisible = MutableLiveData<Boolean>(false)
    val isNewPwdVisible = MutableLiveData<Boolean>(false)
    val isNewPwdConfirmVisible = MutableLiveData<Boolean>(false)

    //控制提交是否可以点击
    val isCanClickSavePwd = MutableLiveData<Boolean>(false)

    // 是否可以点击获取验证码
    val isCanClickVeri = MutableLiveData<Boolean>(true)
    /**
     * Stays true from the code request until the timer finishes; changeIsCanClickVeri derives
     * isCanClickVeri from it.
     */
    val isVeriSending = MutableLiveData<Boolean>(false)
    val get_verification_code = MutableLiveData(appContext.getString(R.string.login_get_verification_code))
    /**
     * Runs 60000 ms, ticking every 1000 ms; the label shows whole seconds left, e.g. 59400 ms
     * gives 59 followed by the resend suffix.
     */
    val countDownTimer by lazy {
        object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                get_verification_code.value = (millisUntilFinished / 1000).toString() + "s后重新发送"
            }

            /**
             * The sending flag must be cleared before changeIsCanClickVeri runs, or the button
             * would stay disabled.
             */
            override fun onFinish() {
                get_verification_code.value = appContext.getString(R.string.login_get_verification_code)
                isVeriSending.value = false
                changeIsCanClickVeri()
            }
        }


    }


    /**
     * Password mode needs all three fields non-empty, each at least 6 characters, and new equal to
     * confirm: old "abc123", new "pass12", confirm "pass12" gives true, while confirm "pass1"
     * gives false. Code mode needs a new password of 6 or more and a code of exactly 4. The
     * isNullOrEmpty checks come first, so && short-circuiting keeps the later !! from meeting
     * null.
     */
    fun changeCanClickSavePwd(isPwdMode: Boolean = true) {
        if (isPwdMode) {
            isCanClickSavePwd.value = !etNewPwd.value.isNullOrEmpty()
                    && !etOldPwd.value.isNullOrEmpty()
                    && !etNewPwdConfirm.value.isNullOrEmpty()
                    && etOldPwd.value!!.length >= 6
                    && etNewPwd.value!!.length >= 6
                    && etNewPwdConfirm.value!!.length >= 6
                    && etNewPwd.value!! == etNewPwdConfirm.value!!
        } else {
            isCanClickSavePwd.value = !etNewPwd.value.isNullOrEmpty()
                    && !etVCode.value.isNullOrEmpty()
                    && etNewPwd.value!!.length >= 6
                    && etVCode.value!!.length == 4
        }
    }

    fun changeIsCanClickVeri() {
        isCanClickVeri.value = !isVeriSending.value!!
    }

    /**
     * The sending flag is set before the clickable flag is recomputed, so the button disables at
     * once. The SDK call runs on the IO dispatcher, and its result is only logged.
     */
    fun onClickGetVeri() {
        isVeriSending.value = true
        changeIsCanClickVeri()
        tvPhoneOrName.value?.run {
            Log.i("onClickGetVeri", "联网获取验证码，倒计时开始 ")
            countDownTimer.start()

            viewModelScope.launch(Dispatchers.IO) {
                var result = XTSDK.getInstance().getVerificationCode(this@run,5)
                Logger.d("===>发送验证码 $result")
            }
        }


    }

    /**
     * The input type is chosen from the flag's value before it is flipped: true sets 0x81, false
     * sets 0x90.
     */
    fun changeEye(isVisible: MutableLiveData<Boolean>, eText: EditText) {
        if (isVisible.value!!) {
            eText.inputType = 0x81
        } else {
            eText.inputType = 0x90
        }
        isVisible.value = !isVisible.value!!
    }

    /**
     * Clears the password inputs, visibility flags and toast; etVCode, isChangePwdOldMode and the
     * timer are left as they are. LiveData redelivers its last value to new observers, so clearing
     * the toast keeps an old message from showing again.
     */
    fun resetStatusData() {
        title.value = appContext.getString(R.string.chang_pwd)
        backVisible.value = true
        etNewPwdConfirm.value = ""
        etNewPwd.value = ""
        etOldPwd.value = ""
        isOldPwdVisible.value = false
        isNewPwdVisible.value = false
        isNewPwdConfirmVisible.value = false
        editPwdToast.value = ""

    }

    //=========================绑定手机=============================
    val etBindPhone = MutableLiveData("")
    /**
     * Starts as an empty string, so the !! in changeCanClickBind holds before any input.
     */
    val etBindVCode = MutableLiveData<String>("")
    val tvBindVCode = MutableLiveData<String>(appContext.getString(R.string.login_get_verification_code))
    /**
     * Starts false and becomes true only through changeCanClickBindVCode, once the phone is valid
     * and no code is being sent.
     */
    val isCanClickBindVCode = MutableLiveData<Boolean>(false)
    val isBindVCodeSending = MutableLiveData<Boolean>(false)
    val isCanClickBind = MutableLiveData<Boolean>(false)
    val bindPhoneToast = MutableLiveData<String>("")
    /**
     * A separate timer lets the binding countdown run independently of the password one. onFinish
     * rechecks the phone, so the button comes back only if the current number is still valid.
     */
    val bindVcodeDownTimer by lazy {
        object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                tvBindVCode.value = (millisUntilFinished / 1000).toString() + "s后重新发送"
            }

            override fun onFinish() {
                tvBindVCode.value = appContext.getString(R.string.login_get_verification_code)
                isBindVCodeSending.value = false
                changeCanClickBindVCode()
            }
        }

    }

    /**
     * Resets the inputs, title and toast only; the sending flag and timer are untouched.
     */
    fun resetBindPhone() {
        etBindPhone.value = ""
        etBindVCode.value = ""
        title.value = appContext.getString(R.string.bind_phone)
        backVisible.value = true
        bindPhoneToast.value = ""
    }

    /**
     * etBindPhone starts as "" rather than null, so this block runs whenever the field holds any
     * value; isCanClickBindVCode is what keeps invalid numbers from reaching this call.
     */
    fun onClickBindVCode() {
        isBindVCodeSending.value = true
        changeCanClickBindVCode()
        etBindPhone.value?.run {
            Log.i("onClickGetVeri", "联网获取验证码，倒计时开始 ")
            bindVcodeDownTimer.start()

            viewModelScope.launch(Dispatchers.IO) {
                var result = XTSDK.getInstance().getVerificationCode(this@run,5)
                Logger.d("===>发送验证码 $result")
            }
        }
    }

    /**
     * A failed request or an error-shaped response shows the failure toast. A "true" result caches
     * the phone, posts success and calls querySingleUserInfo, which overwrites phonenum with the
     * server's value.
     */
    fun onClickBind() {
        HttpHelper.instance.saveUserPhone(etBindPhone.value!!, etBindVCode.value!!, object : StringCallback() {
            override fun onError(call: Call?, e: Exception?, id: Int) {
                if (e != null) {
                    e.printStackTrace()
                }
                bindPhoneToast.value = appContext.getString(R.string.bind_failed)
            }

            override fun onResponse(response: String, id: Int) {
                Logger.d(response)
                viewModelScope.launch {
                    var commonResp = gson.fromJson(response, CommonResp::class.java)
                    if (commonResp.returnValue is String || commonResp.data is String) {
                        bindPhoneToast.postValue(appContext.getString(R.string.bind_failed))
                        return@launch
                    } else {
                        var bean = gson.fromJson(response, CommonStringResp::class.java)
                        if (bean.returnValue.result == "true") {
                            SpUtils.instance.putValue("phonenum", etBindPhone.value ?: "")
                            bindPhoneToast.postValue(appContext.getString(R.string.bind_success))
                            querySingleUserInfo()
                        } else {
                            // Any other result shows the server's responseDesc only when
                            // responseCode is 1; other codes show nothing.
                            if (bean.responseCode == 1) {
                                // viewModelScope runs on the main thread, so setting value
                                // directly is allowed here alongside postValue.
                                bindPhoneToast.value = bean.responseDesc
                            }
                        }
                    }
                }


            }
        })
    }

    /**
     * 验证手机号
     */
    fun changeCanClickBindVCode() {
        // Valid phone and no code being sent gives true; a request in progress keeps it false
        // whatever the number.
        isCanClickBindVCode.value = XTUtils.isPhoneNum(etBindPhone.value) && !isBindVCodeSending.value!!
    }

    /**
     * 验证码
     */
    fun changeCanClickBind() {
        // Accepts a code of 4 or more characters, unlike the exact length of 4 in the password
        // screen's code mode.
        isCanClickBind.value = XTUtils.isPhoneNum(etBindPhone.value) && etBindVCode.value!!.length >= 4

    }

    /**
     * Clearing saveInfoToast keeps an earlier success message from being redelivered when the
     * screen observes it again.
     */
    fun resetPersonInfo() {
        backVisible.value = true
        title.value = appContext.getString(R.string.personalinfo)
        saveInfoToast.value = ""
    }
}
