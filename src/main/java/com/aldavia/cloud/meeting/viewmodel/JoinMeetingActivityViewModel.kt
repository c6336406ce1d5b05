/*
 * Checks whether a meeting ID exists and whether it needs a password, then checks an entered
 * password, and publishes each answer through LiveData. Each execute method launches a coroutine
 * in viewModelScope, calls the SDK on the IO dispatcher, parses the JSON reply with Gson into
 * Result, and reduces it to an Int code or a Boolean. The two checks share no state, and the code
 * enforces no order between them.
 */
package com.aldavia.cloud.meeting.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.orhanobut.logger.Logger
import com.xt.sdk.XTSDK
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class JoinMeetingActivityViewModel : ViewModel() {

    companion object {
        val title = "加入会议"
        val backVisible = true
        /**
         * Also the fallback when the reply is empty, cannot be parsed, or has a non-zero
         * responseCode.
         */
        const val NOT_EXIST = 3

        // 存在并需要密码
        const val EXIST_AND_NEED_PASSWORD = 1

        // 存在并不需要密码
        const val EXIST_AND_NOT_NEED_PASSWORD = 2
    }

    private val _checkConferenceByIdResult = MutableLiveData<Int>()
    val checkConferenceByIdResult: LiveData<Int>
        get() = _checkConferenceByIdResult

    private val _checkPasswordResult = MutableLiveData<Boolean>()
    val checkPasswordResult: LiveData<Boolean>
        get() = _checkPasswordResult

    /**
     * Only responseCode and data.needPassword are read from the parsed reply.
     */
    data class Result(val responseCode: Int, val responseDesc: String, val data: Data)
    data class Data(val responseDescribe: String, val needPassword: Boolean)

    fun executeCheckId(conferenceId: String) {
        viewModelScope.launch {
            // The value is set only after withContext returns, back on viewModelScope's main
            // dispatcher, which setValue requires.
            _checkConferenceByIdResult.value = checkConferenceById(conferenceId)
        }
    }

    private suspend fun checkConferenceById(conferenceId: String): Int = withContext(Dispatchers.IO){
        var result: Int = NOT_EXIST
        val checkConferenceById = XTSDK.getInstance().businessInstance.checkConferenceById(conferenceId, 10)
        Logger.i("checkConferenceById = $checkConferenceById")
        if (checkConferenceById.isNullOrEmpty()) {// 登录状态异常
            Logger.i("登录状态异常")
        } else {
            // JsonSyntaxException extends JsonParseException, so malformed JSON gives null here,
            // and the result stays NOT_EXIST.
            val fromJson = try {
                Gson().fromJson(checkConferenceById, Result::class.java)
            } catch (e: JsonParseException) {
                null
            }
            if (fromJson != null) {
                if (fromJson.responseCode == 0) {
                    // For example, code 0 with needPassword true gives 1, code 0 with false gives
                    // 2, and code 5 gives 3.
                    result = if (fromJson.data.needPassword) {
                        EXIST_AND_NEED_PASSWORD
                    } else {
                        EXIST_AND_NOT_NEED_PASSWORD
                    }
                } else {
                    result = NOT_EXIST
                }
            }
        }
        return@withContext result
    }

    fun executeCheckPassword(conferenceId: String, password: String) {
        viewModelScope.launch {
            _checkPasswordResult.value = checkPassword(conferenceId, password)
        }
    }

    private suspend fun checkPassword(conferenceId: String, password: String): Boolean = withContext(Dispatchers.IO) {
        var result = false
        val checkPassword = XTSDK.getInstance().businessInstance.checkConferencePassword(conferenceId, password, 10)
        // Unlike the ID check, an empty reply is only logged and still reaches parsing, where Gson
        // returns null, so the result is false.
        if (checkPassword.isNullOrEmpty()) {// 登录状态异常
            Logger.i("登录状态异常")
        }
        Logger.i("checkPassword = $checkPassword")
        val fromJson = try {
            Gson().fromJson(checkPassword, Result::class.java)
        } catch (e: JsonParseException) {
            null
        }
        if (fromJson != null) {
            // Only responseCode 0 means the password was accepted; data is ignored.
            if (fromJson.responseCode == 0) {
                result = true
            }
        }
        return@withContext result
    }
}
