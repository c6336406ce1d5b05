/*
 * Holds the state of a login screen with two modes, account/password and phone/verification code,
 * as LiveData the view binds to. The enable flags are recomputed only when the view calls
 * changeLoginButton or changeIsCanClickVeri after an edit. onClickGetVeri starts a 60-second
 * countdown that rewrites the send-button label and requests a code on a background task.
 * onClickCodeLogin passes the phone and code to subscribers as an EventBus event, and
 * clearDataByLoginSuccess stops the countdown and resets the secrets and flags.
 */
package com.aldavia.cloud.meeting.viewmodel

import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.orhanobut.logger.Logger
import com.xt.sdk.XTSDK
import com.aldavia.cloud.meeting.R
import com.aldavia.cloud.meeting.XTApplication
import com.aldavia.cloud.meeting.event.LoginEvent
import com.aldavia.cloud.meeting.util.SpUtils
import com.aldavia.cloud.meeting.util.XTUtils

import org.greenrobot.eventbus.EventBus

class LoginViewModle : ViewModel(){

    companion object {
        /**
         * Lazily built shared instance; it is separate from any instance a ViewModelProvider
         * creates, so state is shared only among callers that use it.
         */
        val instance : LoginViewModle by lazy {
            LoginViewModle()
        }
    }

    //==== 用户名登录 =====
    val accout = MutableLiveData<String>()
    val password = MutableLiveData<String>(SpUtils.getInstance().getValue("userpwd",""))
    //是否可登录
    val isCanLogin = MutableLiveData<Boolean>(!TextUtils.isEmpty(accout.value) and !TextUtils.isEmpty(password.value))

    //==== 手机号验证码登录 =====
    val phoneNum = MutableLiveData<String>()
    val verification = MutableLiveData<String>()
    //是否可登录
    val isCanLoginVCode = MutableLiveData<Boolean>(false)
    //获取验证码
    val get_verification_code = MutableLiveData<String>(XTApplication.appContext.getString(R.string.login_get_verification_code))
    val isVeriSending = MutableLiveData<Boolean>(false)
    //是否可点击发送验证码
    val isCanClickVeri = MutableLiveData<Boolean>(false)
    //是否显示登录中的loading
    val isivLoginLoadingVisible = MutableLiveData<Boolean>(false)
    //验证码数据
    val vCodeToast = MutableLiveData<String>()

    private val countDownTimer = object : CountDownTimer(60000,1000){
        override fun onFinish() {
            get_verification_code.value = XTApplication.appContext.getString(R.string.login_get_verification_code)
            isVeriSending.value = false
        }
        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, e.g. 59999 ms left shows 59s.
            get_verification_code.value = "${millisUntilFinished/1000}s后重新发送"
        }
    }

    fun onClickDelete(){
        accout.value = ""
    }

    fun onClickDeletePhone(){
        phoneNum.value = ""
    }

    fun changeLoginButton(isPwdMode : Boolean){
        if(isPwdMode){
            isCanLogin.value = !TextUtils.isEmpty(accout.value) and !TextUtils.isEmpty(password.value)
        }else{
            isCanLoginVCode.value = !TextUtils.isEmpty(phoneNum.value) and !TextUtils.isEmpty(verification.value)
        }
    }

    fun onClickGetVeri(){
        // Set before the null check, so changeIsCanClickVeri reports false until onFinish or
        // clearDataByLoginSuccess clears it, even when no phone number was entered.
        isVeriSending.value = true
        val phoneNum = phoneNum.value

        phoneNum?.let {
            Log.i("LoginViewModle","联网获取验证码，倒计时开始 ")
            countDownTimer.start()
            XTApplication.appContext.executeTask {
                //联网获取验证码
                val code = XTSDK.getInstance().getVerificationCode(it,5)
                Logger.d("===>发送验证码 $code")
            }
        }
    }

    fun onClickCodeLogin(){
        phoneNum.value?.apply {
            // The !! throws if the code field was never set while a phone number is.
            EventBus.getDefault().post(LoginEvent.LoginByPhoneNumEvent(this,verification.value!!))
        }
    }

    //更改是否可点击验证码
    fun changeIsCanClickVeri(){
        // The !! relies on isVeriSending holding a value; it starts false and is only ever
        // assigned booleans.
        isCanClickVeri.value = !phoneNum.value.isNullOrEmpty() && !isVeriSending.value!! && XTUtils.isPhoneNum(phoneNum.value)
    }

    fun clearDataByLoginSuccess(){
        password.value = ""
        verification.value = ""
        isivLoginLoadingVisible.value = false
        // Cancelled first so a pending tick cannot overwrite the label reset below.
        countDownTimer.cancel()
        get_verification_code.value = XTApplication.appContext.getString(R.string.login_get_verification_code)
        isVeriSending.value = false
    }
}
