/*
 * Key strings for values the app stores and reads back, such as credentials, login preferences, a
 * cached friend list, privacy consent and encoder settings; the object only declares the names.
 */
package com.aldavia.cloud.meeting.constans

object SpKeyConstans {

    const val NODEID = "nodeId"

    /**
     * Each value is the stored key itself, so changing a string leaves data saved under the old
     * string unreachable.
     */
    const val USERNAME = "username"
    const val ACCOUNT = "account"
    const val USERPWD = "userpwd"
    const val USERID = "userid"
    const val TOKENKEY = "tokenkey"
    const val PHONENUM = "phonenum"

    const val IS_REMEMBER_PWD = "is_remember_pwd"
    const val IS_AUTO_LOGIN = "is_auto_login"

    //记住上一次使用的是用手机号验证码登录，还是账号密码登录的。
    const val LOGINTYPE_LASTTIME = "logintype_lasttime"

    const val TEMP_USERPWD = "temp_userpwd"    //临时的密码。这里用于存放上一次验证码登录时时，服务器返回的临时密码
    const val TEMP_USERPWD_SAVETIME = "temp_userpwd_savetime"  //上一次存放临时密码时候的时间

    const val VCODE_SAVETIME = "VCODE_SAVETIME"  //上一次存放验证码时的时间

    /*是否显示网络流量检测*/
    const val IS_SHOW_NET_FLOW = "is_show_net_flow"

    /* 上一次保存的联系人列表 json */
    const val FRIEND_LIST_JSON = "friend_list_json"

    const val FRIEND_LIST_SAVEDID = "friend_list_savedid"

    /**
     * 提醒绑定手机的数据，以json保存
     */
    const val REMIND_BIND_PHONE_JSON = "REMIND_BIND_PHONE_JSON"

    /**
     * 是否提醒绑定手机
     */
    const val IS_REMIND_BIND_PHONE = "IS_REMIND_BIND_PHONE"

    /**
     * 是否用验证码登录自动
     */
    const val IS_AUTO_VCODE_LOGIN = "IS_AUTO_VCODE_LOGIN"

    /**
     * 是否联席发言
     */
    const val IS_JOINT_MEETING = "IS_JOINT_MEETING"

    /* 是否已经同意了隐私政策 */
    const val AGREE_PRIVACY = "AGREE_PRIVACY"

    /*是否开启了XTSDK的日志*/
    const val IS_OPEN_XTSDK_LOG = "IS_OPEN_XTSDK_LOG"

    /**
     * Resolution is kept as two separate keys rather than one combined value.
     */
    const val RESOLUTION_WIDTH = "RESOLUTION_WIDTH"
    const val RESOLUTION_HEIGHT = "RESOLUTION_HEIGHT"
    const val BIT_RATE = "BIT_RATE"

    const val ONLY_USE_SOFT_ENCODER = "ONLY_USE_SOFT_ENCODER"
}
