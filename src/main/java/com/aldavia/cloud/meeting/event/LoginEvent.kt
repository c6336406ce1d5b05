/*
 * Groups login-related event types as nested classes inside one outer class.
 */
package com.aldavia.cloud.meeting.event

import com.aldavia.cloud.meeting.util.SpUtils

/**
 * The outer class has no members of its own and only namespaces the nested types, such as
 * LoginEvent.LoginEvent.
 */
class LoginEvent{
    /**
     * Each default reads the saved account or password from SpUtils when the instance is built,
     * with an empty string passed as the default.
     */
    class LoginEvent constructor(
        var loginName: String = SpUtils.getInstance().getValue("account", ""),
        var loginPassword: String = SpUtils.getInstance().getValue("userpwd", "")
    )

    class LoginStatus(var state: Int, var msg: String) {
        companion object {
            const val STATUS_SUCCESS = 0 //登录成功
            const val STATUS_FAILED = 1 //登录失败
            const val STATUS_RESET_ISLOGINPROCESSING = 2 //重置登录处理标识
        }
    }

    class LoginGetVeriCode(var phoneNumber: String)

    class LoopLoginOrAddNetListener(var isLoopLogin: Boolean)

    //强制下线通知
    class CoverLogout

    data class LoginByPhoneNumEvent(val phoneNumber: String, val code: String)


    //token过期
    class HandleTokenExpiredEvent

    //临时身份校验失败
    class TempLoginInvalidEvent

    //验证token无效通知
    class VcodeInvalidEvent

}
