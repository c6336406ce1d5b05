/*
 * Wraps one private SharedPreferences file in a lazily created singleton that reads and writes
 * values by key. The instance must be created after XTApplication.appContext is available, because
 * the constructor opens the file into the shared companion field that every method uses. Writes
 * pick the typed setter from the value's runtime type, and reads pick the typed getter from the
 * default's type.
 */
package com.aldavia.cloud.meeting.util

import android.content.Context
import android.content.SharedPreferences
import com.aldavia.cloud.meeting.XTApplication

class SpUtils {

    companion object {
        private const val PREFERENCE_NAME = "xt_mobile_config"
        /**
         * Assigned only in the init block, so touching it before the first instance exists would
         * throw.
         */
        private lateinit var sharedPf: SharedPreferences

        // 获得单例对象
        @get:JvmName("instanceProp")
        val instance: SpUtils by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            SpUtils()
        }
        fun getInstance() = instance
    }

    init {
        sharedPf = XTApplication.appContext.getSharedPreferences(
            PREFERENCE_NAME,
            Context.MODE_PRIVATE
        )
    }


    /**
     * Types other than the five handled ones are stored as their toString() text.
     */
    fun putValue(key: String, value: Any) {
        val editor = sharedPf.edit()
        when (value) {
            is String -> editor.putString(key, value)
            is Long -> editor.putLong(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    fun putManyValue(map: Map<String, Any>) {
        val editor = sharedPf.edit()
        for ((key, value) in map) {
            // Each pair goes through putValue, so it is typed and applied the same way as a single
            // write.
            putValue(key, value)
        }
        editor.apply()
    }

    /**
     * The default decides which getter runs, so getValue("k", 0) reads an Int. An unsupported
     * default type returns "" cast to T.
     */
    fun <T> getValue(key: String?, defaultValue: T): T {
        return when (defaultValue) {
            is Long -> sharedPf.getLong(key, defaultValue)
            is String -> sharedPf.getString(key, defaultValue) as Any
            is Int -> sharedPf.getInt(key, defaultValue)
            is Boolean -> sharedPf.getBoolean(key, defaultValue)
            is Float -> sharedPf.getFloat(key, defaultValue)
            else -> ""
        } as T
    }


    /**
     * 移除某个key值已经对应的值
     */
    fun remove(key: String?) {
        val editor = sharedPf.edit()
        editor.remove(key)
        editor.apply()
    }

    /**
     * 清除所有数据
     */
    fun clearAll() {
        val editor =  sharedPf.edit()
        editor.clear()
        editor.apply()
    }

    /**
     * 查询某个key是否存在
     */
    fun contains(key: String?): Boolean {
        return sharedPf.contains(key)
    }

    /**
     * 清楚账号信息
     */
    fun clearUserInfo() {
        // A missing login type reads as 0, which clears the phone number. Any other value clears
        // the account instead.
        if (getValue("logintype_lasttime", 0) == 0) {
            putValue("phonenum", "")
        } else {
            putValue("account", "")
        }
        putValue("userpwd", "")
        putValue("temp_userpwd", "")
        putValue("userid", "")
        putValue("username", "")
        putValue("tokenkey", "")
        putValue("nodeId", "")
        putValue("IS_AUTO_VCODE_LOGIN", false)
        putValue("friend_list_json", "")
    }
}
