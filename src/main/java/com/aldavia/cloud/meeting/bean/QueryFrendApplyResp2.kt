/*
 * Models a JSON response envelope whose returnValue type is picked at runtime. convertResponse
 * builds a parameterized type from the given class and passes it to Gson, so returnValue
 * deserializes as that class rather than a generic map.
 */
package com.aldavia.cloud.meeting.bean

import com.google.gson.Gson
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

data class QueryFrendApplyResp2<T>(
    val responseCode: Int,
    val responseDesc: String,
    val returnValue: T
) {
    companion object {
        fun <T> convertResponse(response: String, cls: Class<T>): QueryFrendApplyResp2<T> {
            val type = getType(cls)
            return Gson().fromJson(response, type)
        }

        // Parameterized type QueryFrendApplyResp2<args> so Gson can resolve the generic returnValue
        private fun getType(vararg args: Type) = object : ParameterizedType {
            override fun getRawType(): Class<*> {
                return QueryFrendApplyResp2::class.java
            }

            override fun getActualTypeArguments(): Array<out Type> {
                return args
            }

            // The owner type is null because QueryFrendApplyResp2 is a top-level class, not a
            // nested one.
            override fun getOwnerType(): Type? {
                return null
            }
        }
    }
}
