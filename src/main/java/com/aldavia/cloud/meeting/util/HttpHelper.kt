/*
 * Wraps one OkHttpClient for the app's business API. Each public method names an operation and its
 * fields, post adds the stored token and turns the map into JSON with Gson, and enqueue runs the
 * call asynchronously and reports back on the main looper. commonGet goes through the same
 * enqueue, so GET and POST share the same error and thread rules.
 */
package com.aldavia.cloud.meeting.util

import android.os.Handler
import android.os.Looper
import com.aldavia.cloud.meeting.constans.ConstansValues
import com.google.gson.Gson
import com.xt.http.okhttp.callback.StringCallback
import com.xt.http.okhttp.request.GetRequest
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import java.io.IOException

/**
 * 业务服务器的 http 接口（README 的 "HTTP scheme" 一节）。
 * 每个操作 POST 一个 JSON 到 ConstansValues.getHttpUrl("/操作名")，JSON 里的 operatorToken 是登录时
 * 保存的 tokenkey；响应体原样在主线程交给 StringCallback，连不上或 http 状态不是 2xx 时走 onError。
 */
class HttpHelper private constructor() {

    companion object {
        @JvmField
        val instance = HttpHelper()

        fun getInstance() = instance

        @JvmField
        val gson = Gson()

        fun getGson() = gson

        /**
         * Sets the Content-Type header on every POST body.
         */
        private val JSON = MediaType.get("application/json; charset=utf-8")
    }

    /**
     * One shared client, so its connection pool is reused across calls.
     */
    private val client = OkHttpClient()
    /**
     * OkHttp calls back on its own worker threads, so results are posted here to reach
     * StringCallback on the UI thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * GET 任意地址（如服务器配置 config.txt），params 拼到查询串里
     */
    fun commonGet(url: String, params: Map<String, String>?, callback: StringCallback) {
        // Only the Request that GetRequest builds is used. The call itself runs through this
        // class's enqueue.
        enqueue(GetRequest(url, null, params, null, 0).generateRequest(), callback)
    }

    fun querySingleUserInfo(callback: StringCallback) {
        post("/querySingleUserInfo", mapOf(), callback)
    }

    fun saveSingleUserInfo(userName: String, callback: StringCallback) {
        post("/saveSingleUserInfo", mapOf("userName" to userName), callback)
    }

    /**
     * 旧密码模式带 oldPassword，手机验证码模式带 phoneNumber 和 verificationCode，另一种的参数传空
     */
    fun editUserPassword(
        phoneNumber: String,
        oldPassword: String,
        newPassword: String,
        verificationCode: String,
        callback: StringCallback
    ) {
        post(
            "/editUserPassword", mapOf(
                "phoneNumber" to phoneNumber,
                "oldPassword" to oldPassword,
                "newPassword" to newPassword,
                "verificationCode" to verificationCode
            ), callback
        )
    }

    fun saveUserPhone(phoneNumber: String, verificationCode: String, callback: StringCallback) {
        post("/saveUserPhone", mapOf("phoneNumber" to phoneNumber, "verificationCode" to verificationCode), callback)
    }

    fun queryFriendList(callback: StringCallback) {
        post("/queryFriendList", mapOf(), callback)
    }

    /**
     * 按手机号查注册用户
     */
    fun queryRegisterUsers(phoneNumber: String, callback: StringCallback) {
        post("/queryRegisterUsers", mapOf("phoneNumber" to phoneNumber), callback)
    }

    fun applyFrend(friendId: String, callback: StringCallback) {
        post("/applyFrend", mapOf("friendId" to friendId), callback)
    }

    fun queryFrendApply(callback: StringCallback) {
        post("/queryFrendApply", mapOf(), callback)
    }

    /**
     * 拒绝这些用户发来的好友申请
     */
    fun delFrendApply(ids: List<String>, callback: StringCallback) {
        // Gson writes the list as a JSON array, for example {"ids":["a","b"],"operatorToken":...}.
        post("/delFrendApply", mapOf("ids" to ids), callback)
    }

    /**
     * 同意 friendId 发来的好友申请
     */
    fun addToFrendList(friendId: String, callback: StringCallback) {
        post("/addToFrendList", mapOf("friendId" to friendId), callback)
    }

    fun delFrends(ids: List<String>, callback: StringCallback) {
        post("/delFrends", mapOf("ids" to ids), callback)
    }

    fun getLiveStreamingMeetingList(callback: StringCallback) {
        post("/getLiveStreamingMeetingList", mapOf(), callback)
    }

    fun getLocalNodeInfo(callback: StringCallback) {
        post("/getLocalNodeInfo", mapOf(), callback)
    }

    private fun post(method: String, params: Map<String, Any>, callback: StringCallback) {
        // Copies into a mutable map so the token can be added without touching the caller's map. A
        // caller key named operatorToken would be overwritten.
        val json = HashMap(params)
        // Read on every call, so a new login takes effect at once. With no saved token, an empty
        // string is sent.
        json["operatorToken"] = SpUtils.instance.getValue("tokenkey", "")
        val request = Request.Builder()
            .url(ConstansValues.getHttpUrl(method))
            .post(RequestBody.create(JSON, gson.toJson(json)))
            .build()
        enqueue(request, callback)
    }

    private fun enqueue(request: Request, callback: StringCallback) {
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // The request id given to StringCallback is always 0.
                mainHandler.post { callback.onError(call, e, 0) }
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    response.use {
                        // A non-2xx status such as 500 is turned into an IOException with its code
                        // and URL. The catch below turns it into onError, so callers handle one
                        // error path.
                        if (!it.isSuccessful) throw IOException("http ${it.code()} ${request.url()}")
                        // The body is read on the worker thread before posting, because use closes
                        // the response when this block ends.
                        val body = it.body()!!.string()
                        mainHandler.post { callback.onResponse(body, 0) }
                    }
                } catch (e: IOException) {
                    mainHandler.post { callback.onError(call, e, 0) }
                }
            }
        })
    }
}
