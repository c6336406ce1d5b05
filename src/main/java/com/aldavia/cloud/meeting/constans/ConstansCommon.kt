/*
 * Shared constants for login defaults, durations in milliseconds, request codes, a scan prefix and
 * invite-source codes, with no behaviour of their own.
 */
package com.aldavia.cloud.meeting.constans

object ConstansCommon {

    //来自哪里
    const val FROM_MODE = "from_mode"

    //是否点击RememberPwd的默认值
    const val DEFAULT_IS_REMEMBER_PWD = true

    //是否自动登录的默认值
    const val DEFAULT_IS_AUTO_LOGIN = true

    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    const val TEMP_PWD_CONTINUED_TIME = 24 * 60 * 60 * 1000L

    //登录类型，上一次是用账号密码的登录的
    const val LOGINTYPE_LASTTIME_PWD = 0

    //登录类型，上一次是用手机号+验证码的登录的
    const val LOGINTYPE_LASTTIME_VCODE = 1

    //手机验证码通用的验证码。用以闪过开发阶段，因短信配置出问题的登录
    const val UNIVERSAL_VCODE = "xtxk"

    /**
     * 验证码的有效时长（一天）
     */
    const val VCODE_CONTINUED_TIME: Long = 24 * 60 * 60 * 1000L

    //扫一扫功能显示传来的。XT_####
    const val XT_ = "XT_"

    //扫一扫跳转的requestCode
    const val SCAN_REQUEST_CODE = 100

    //邀请方式
    const val FROM_ADD_FRIEND = 1
    const val FROM_SEARCH_FRIEND = 3
    const val FROM_FRIEND_REQ = 2

    /**
     * Value 0, kept apart from the three invite codes 1 to 3 above.
     */
    const val FROM_SEARCH_ORGAN = 0
}
