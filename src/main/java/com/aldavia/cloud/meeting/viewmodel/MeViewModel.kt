/*
 * Fetches the current user's profile over HTTP and exposes it as LiveData for a profile page. The
 * response is parsed twice with Gson: first as CommonResp to detect a string-valued returnValue or
 * data, which is treated as having no usable profile, then as SingleUserInfoResp to read userName
 * and phoneNumber. Results are also written to SpUtils. A QueryUserEvent is posted after every
 * response, but not on a network error.
 */
package com.aldavia.cloud.meeting.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.orhanobut.logger.Logger
import com.xt.http.okhttp.callback.StringCallback
import com.aldavia.cloud.meeting.R
import com.aldavia.cloud.meeting.XTApplication
import com.aldavia.cloud.meeting.bean.CommonResp
import com.aldavia.cloud.meeting.bean.SingleUserInfoResp
import com.aldavia.cloud.meeting.event.QueryUserEvent
import com.aldavia.cloud.meeting.util.HttpHelper
import com.aldavia.cloud.meeting.util.SpUtils

import okhttp3.Call

import org.greenrobot.eventbus.EventBus

class MeViewModel : ViewModel() {
    /**
     * The setters are private and nothing here assigns them, so both stay false.
     */
    var backVisible = false
        private set
    var isIvSearchVisible = false
        private set

    val title : String = XTApplication.appContext.getString(R.string.me)
    val userName = MutableLiveData<String>()
    val phoneNum = MutableLiveData<String>()
    val isShowBindPhone = MutableLiveData<Boolean>(false)
    val isShowNetFlow = MutableLiveData<Boolean>(true)

    fun querySingleUserInfo(){
        HttpHelper.getInstance().querySingleUserInfo(object : StringCallback() {
            override fun onError(call: Call, e: Exception, id: Int) {
                isShowBindPhone.value = false
                Logger.e("$e")
                e.printStackTrace()
            }

            override fun onResponse(response: String, id: Int) {
                Logger.d("$response")

                val commonResp = Gson().fromJson(response, CommonResp::class.java)
                // Either field arriving as a string is taken as a response without profile data,
                // so the bind-phone prompt is hidden and nothing is stored.
                if(commonResp.returnValue is String || commonResp.data is String){
                    isShowBindPhone.value = false
                }else{
                    val singleUserInfoResp = Gson().fromJson(response,SingleUserInfoResp::class.java)
                    userName.value = singleUserInfoResp.returnValue.userName

                    phoneNum.value = singleUserInfoResp.returnValue.phoneNumber

                    // The bind-phone prompt shows only when the profile has no phone number, e.g.
                    // a null or empty phoneNumber sets it true.
                    if(singleUserInfoResp.returnValue.phoneNumber.isNullOrEmpty()){
                        isShowBindPhone.value = true
                    }else{
                        isShowBindPhone.value = false
                        // Only a non-empty number is stored, so an earlier stored value is kept
                        // when the profile has none.
                        SpUtils.getInstance().putValue("phonenum",singleUserInfoResp.returnValue.phoneNumber)
                    }
                    SpUtils.getInstance().putValue("username",singleUserInfoResp.returnValue.userName)
                }

                //通知刷新
                EventBus.getDefault().post(QueryUserEvent())
            }
        })
    }
}
