/*
 * Parses a friend-list JSON response into QueryFriendListResp through a lazily created singleton.
 * Each entry of returnValue.list becomes an ExFriendInfo whose optional string fields default to
 * empty. Two further fields are derived from userName through CharacterParser. Any parse error is
 * logged and turns into a null result. Two sample response strings are kept as properties: one
 * with three entries, and one whose returnValue is empty.
 */
package com.aldavia.cloud.meeting.util

import com.orhanobut.logger.Logger
import com.aldavia.cloud.meeting.address.CharacterParser
import com.aldavia.cloud.meeting.bean.ExFriendInfo
import com.aldavia.cloud.meeting.bean.QueryFriendListResp
import com.aldavia.cloud.meeting.bean.QueryFriendListRespReturnValue

import java.util.Locale

import kotlin.LazyThreadSafetyMode

import org.json.JSONObject

class JsonUtil private constructor() {

    companion object {
        /**
         * JvmName renames the property getter so that on the JVM it does not clash with the
         * getInstance() function below, which Java callers use instead.
         */
        @get:JvmName("instanceProp")
        val instance: JsonUtil by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            JsonUtil()
        }
        fun getInstance() = instance
    }

    val haveData: String =
        "{\"responseCode\":0," +
                "\"responseDesc\":\"\"," +
                "\"returnValue\":{" +
                "\"totalCount\":3," +
                "\"list\":[{\"sipId\":\"25400153674\"" +
                ",\"pinyin\":\"ZhangSan\"" +
                ",\"userName\":\"张三\"" +
                ",\"userId\":\"add488ace8184d308aabc70774d29156\"}" +
                ",{\"sipId\":\"25400071328\"" +
                ",\"pinyin\":\"LiSi\"" +
                ",\"userName\":\"李四\"" +
                ",\"userId\":\"e1f371f3fc874041bcfe3d4e11069866\"}" +
                ",{\"sipId\":\"25400153673\"" +
                ",\"pinyin\":\"WangWu\"" +
                ",\"userName\":\"王五\"" +
                ",\"userId\":\"7cf8509c8c284b97b194b77848007963\"}" +
                "]" +
                "}" +
                "}"


    /**
     * Passing this string to parseToExfriendInfo returns null: returnValue has no list key, so
     * getJSONArray throws before any entry is read.
     */
    val haveNoData: String =
        "{\"responseCode\":0," +
                "\"responseDesc\":\"\"," +
                "\"returnValue\":{}" +
                "}"

    fun parseToExfriendInfo(jsonString: String): QueryFriendListResp? {
        try {
            // Each required key (returnValue, list, responseCode, responseDesc) is fetched with a
            // throwing getter. A missing one therefore makes the method return null rather than a
            // partial object.
            val xiangduiJsonObject = JSONObject(jsonString)
            val returnValueJsonObject = xiangduiJsonObject.getJSONObject("returnValue")
            val list: MutableList<ExFriendInfo> = ArrayList()
            val listJsonArray = returnValueJsonObject.getJSONArray("list")
            val size = listJsonArray.length()
            for (i in 0 until size) {
                val jsonObject = listJsonArray.getJSONObject(i)
                var phoneNumber: String =""
                // isNull is true both for an absent key and for a JSON null, so either case leaves
                // the field as an empty string.
                if(!jsonObject.isNull("phoneNumber")){
                    phoneNumber = jsonObject.getString("phoneNumber")
                }

                var pinyin: String =""
                if(!jsonObject.isNull("pinyin")){
                    pinyin = jsonObject.getString("pinyin")
                }

                var sipId: String =""
                if(!jsonObject.isNull("sipId")){
                    sipId = jsonObject.getString("sipId")
                }

                var userId: String =""
                if(!jsonObject.isNull("userId")){
                    userId = jsonObject.getString("userId")
                }

                var userName: String =""
                if(!jsonObject.isNull("userName")){
                    userName = jsonObject.getString("userName")
                }

                // selling and lastLetter are computed only when userName is present; otherwise
                // both stay empty rather than becoming "#".
                var selling: String =""
                if(!jsonObject.isNull("userName")){
                    selling = CharacterParser.getInstance().getSelling(jsonObject.getString("userName"))
                }

                var lastLetter: String = ""
                if(!jsonObject.isNull("userName")){
                    lastLetter = generateLastLetter(jsonObject.getString("userName"))
                }

                val friendInfo = ExFriendInfo(
                    0,
                    phoneNumber,
                    pinyin,
                    sipId,
                    userId,
                    userName,
                    selling,
                    lastLetter
                )

                list.add(friendInfo)
            }

            // totalCount is optional and stays 0 when missing. It is read from the response, not
            // counted from the list, so the two can differ.
            var totalCount = 0
            if(!returnValueJsonObject.isNull("totalCount")) {
                totalCount = returnValueJsonObject.getInt("totalCount")
            }
            val queryFriendListRespReturnValue = QueryFriendListRespReturnValue(
                list, totalCount
            )

            // The top-level code and description are read only after the list has parsed, so a bad
            // list fails first.
            val responseCode = xiangduiJsonObject.getInt("responseCode")
            val responseDesc = xiangduiJsonObject.getString("responseDesc")

            return QueryFriendListResp(responseCode, responseDesc, queryFriendListRespReturnValue)
        } catch (e: Exception) {
            // The exception is logged and swallowed, and control falls through to the null return
            // below.
            Logger.e(e.toString())
        }
        return null
    }

    // 取拼音首字母的大写，非英文字母时返回 "#"
    private fun generateLastLetter(userName: String): String {
        // Takes the first character of the CharacterParser result and uppercases it with the
        // default locale. For example, a result starting with 'w' gives "W" (code 87, inside
        // 65..90), so "W" is returned. A result starting with '3' gives code 51, so "#" is
        // returned. An empty result also gives "#".
        var selling: String = CharacterParser.getInstance().getSelling(userName)
        if (selling.isEmpty()) {
            return "#"
        }
        val sortString = selling.substring(0, 1).uppercase(Locale.getDefault())
        var phoneticAlphabet = sortString.toCharArray()[0].code
        if ((phoneticAlphabet in 97..122) || phoneticAlphabet in 65..90) {
            return sortString
        }
        return "#"
    }
}
