/*
 * Implements the SDK callback by turning login results and numeric SDK message codes into EventBus
 * events and into global flags on XTApplication. Login success stores the user name, user id and
 * token in SpUtils, sets the login flags, posts a LoginEvent and then starts ResourceManager.
 * onMessageReceived sends each known code to a private handler. Most handlers parse the payload
 * with the SDK's JSON helper, org.json, Gson or an XML converter and post the result, while the
 * SIP handlers only set XTApplication.sipRegisterSuccess. The forced-logout handler reverses the
 * login path: it destroys ResourceManager, cancels four status subscriptions and logs out of the
 * SDK.
 */
package com.aldavia.cloud.meeting.callback

import android.util.Log
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import com.xt.sdk.IXTCallback
import com.xt.sdk.XTSDK
import com.xt.sdk.XTTypes
import com.aldavia.cloud.meeting.XTApplication
import com.aldavia.cloud.meeting.bean.DecodeSipInfo
import com.aldavia.cloud.meeting.event.AgreeFriendEvent
import com.aldavia.cloud.meeting.event.DecoderByeEvent
import com.aldavia.cloud.meeting.event.DecoderInviteEvent
import com.aldavia.cloud.meeting.event.EncoderByeEvent
import com.aldavia.cloud.meeting.event.EncoderInviteEvent
import com.aldavia.cloud.meeting.event.FriendNotifyEvent
import com.aldavia.cloud.meeting.event.IFrameEvent
import com.aldavia.cloud.meeting.event.LiveStreamingStatusEvent
import com.aldavia.cloud.meeting.event.LoginEvent
import com.aldavia.cloud.meeting.event.MeetingMembersNameEvent
import com.aldavia.cloud.meeting.event.MeetingStartEvent
import com.aldavia.cloud.meeting.event.MeetingStopEvent
import com.aldavia.cloud.meeting.event.NetworkStatusChangedEvent
import com.aldavia.cloud.meeting.event.PullFPSEvent
import com.aldavia.cloud.meeting.event.ShowCallingEvent
import com.aldavia.cloud.meeting.event.ShowInviteJoinMeetingEvent
import com.aldavia.cloud.meeting.event.ShowJoinMeetingApplyEvent
import com.aldavia.cloud.meeting.event.ShowRemindEvent
import com.aldavia.cloud.meeting.event.StopMediaEvent
import com.aldavia.cloud.meeting.util.ResourceManager
import com.aldavia.cloud.meeting.util.SpUtils
import com.aldavia.xtwebadapter.websocket.cmd.SubscribeDeviceCmd
import com.aldavia.xtwebadapter.websocket.cmd.SubscribeUserCmd
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class XTCallBack : IXTCallback {


    /**
     * msg holds the login info as JSON. If it cannot be parsed, the method returns at once: no
     * values are stored, no flags change and no LoginEvent is posted.
     */
    override fun onLoginSuccess(code: Int, msg: String) {
        Logger.d("===> onLoginSuccess code=" + code + ", msg=" + msg)

        val loginInfo = XTSDK.getInstance().utilInstance.getObjectFromJson(msg,
            XTTypes.XTLoginInfo::class.java)
        if (loginInfo == null) {
            Logger.d("===> onLoginSuccess failed to json msg")

            return
        }

        // These are written before the event is posted, so handlers of that event can read them
        // from SpUtils.
        SpUtils.getInstance().putValue("username", loginInfo.userName)
        SpUtils.getInstance().putValue("userid", loginInfo.userID)
        SpUtils.getInstance().putValue("tokenkey", loginInfo.tokenKey)

        XTApplication.loginSuccess = true
        XTApplication.offlineMode = false

        // Status 0 carries the raw login JSON. onLoginFail posts status 1 with a text for the user
        // instead.
        EventBus.getDefault().post(LoginEvent.LoginStatus(0, msg))

        Logger.d("===> 发送登录成功的event")

        //登陆成功后，初始化资源管理器
        ResourceManager.get().init()

    }

    override fun onLoginFail(code: Int, msg: String) {
        // Starts from the wrong-credentials text, and only codes -2 and -3 replace it. For
        // example, code -3 posts LoginStatus(1, failResultAsTimeout), while code -1 or 7 reports a
        // bad user name or password. The SDK's msg is only logged.
        var result = failResult
        when (code) {
            -2 -> { //无网络
                result = failResultAsNoNetwork
            }
            -3 -> { //超时
                result = failResultAsTimeout
            }
        }

        Logger.d("===> onLoginFail code=" + code + ", msg=" + msg + ", result=" + result)
        // offlineMode is left as it was on failure. Only a successful login clears it.
        XTApplication.loginSuccess = false
        EventBus.getDefault().post(LoginEvent.LoginStatus(1, result))

    }

    override fun onVideoReceived(id: String?, data: ByteArray?, arg1: Int, arg2: Int, arg3: Int) {
    }

    override fun onAudioReceived(id: String?, data: ByteArray?, arg1: Int, arg2: Int, arg3: Int) {
    }

    override fun onDecodedVideoReceived(
        id: String?,
        data: ByteArray?,
        arg1: Int,
        arg2: Int,
        arg3: Int,
        arg4: Int
    ) {
    }

    override fun onDecodedAudioReceived(
        id: String?,
        arg1: Int,
        arg2: Int,
        arg3: Int,
        data: ByteArray?,
        arg4: Int
    ) {
    }

    /**
     * A code with no branch here is dropped without logging. Each handler receives msg unchanged.
     */
    override fun onMessageReceived(what: Int, msg: String) {
        when (what) {
            1048612 -> {
                handleSipSuccess()
            }
            1048600 -> {
                handleSipFailed()
            }
            1048582 -> { //业务状态
                handleBusinessStatus(msg)
            }
            1048581 -> { //Token 过期

                handleTokenExpired()
            }
            1048577 -> { //默认 other message
                handleOtherMessage(msg)

            }
            1048589 -> { //显示消息
                handleShowMessage(msg)

            }
            1048579 -> { //覆盖登出结果消息

                handleCoverLogoutResultMsg(msg)
            }
            1048580 -> { //会议人员名字


                handleMeetingMembersName(msg)
            }
            1048583 -> { //会议开始



                handleMeetingStart(msg)
            }
            1048584 -> { //会议结束
                handleMeetingStop(msg)
            }
            1048585 -> {//部门信息
                handleDepartmentList(msg)

            }
            // This code uses the same handler as the code above.
            1048586 -> {
                handleResourceStatus(msg)

            }
            1048587 -> {
                handleResourceStatus(msg)

            }
            1048588 -> {//通知信息/提醒
                handleShowRemind(msg)
            }
            1048590 -> {

                handleEncoderInvite(msg)
            }
            1048591 -> {

                handlerDecoderInvite(msg)
            }
            1048592 -> {
                handleEncoderBye(msg)
            }
            1048593 -> {
                handleDecoderBye(msg)
            }
            1048608 -> {
                handleDecodeSipInfo(msg)
            }

            1048594 -> {
                handleIFrame(msg)
            }

            1048598 -> {
                handleFriendNotify(msg)
            }
            1048599 -> {
                handleAgreeFriendNotify(msg)
            }
            1048601 -> {//停止拉流
                handleStopMediaByLocal()
            }
            1048614 -> {//拉流帧率信息
                handlePullFPS(msg)
            }

        }
    }

    private fun handleFriendNotify(msg: String) {
        EventBus.getDefault().post(FriendNotifyEvent(msg))
    }

    private fun handleAgreeFriendNotify(msg: String) {
        EventBus.getDefault().post(AgreeFriendEvent(msg))
    }

    /**
     * The parsed SDK object is posted without a wrapper, so subscribers listen for
     * XTDepartmentInfo directly.
     */
    private fun handleDepartmentList(msg: String) {

        Log.i("部门信息","===> "+msg)
        val depInfo = XTSDK.getInstance().utilInstance.getObjectFromJson(msg,XTTypes.XTDepartmentInfo::class.java)
        EventBus.getDefault().post(depInfo)

    }

    /**
     * This is the only public handler besides handleBusinessStatus. It posts the parsed
     * XTResourceInfo without a wrapper.
     */
    fun handleResourceStatus(msg: String) {

        Log.i("资源信息","===> "+msg)
        val resInfo = XTSDK.getInstance().utilInstance.getObjectFromJson(msg,XTTypes.XTResourceInfo::class.java)
        EventBus.getDefault().post(resInfo)

    }

    /**
     * Runs when another login takes over this session, and msg is not read. Teardown goes in this
     * order: resources are destroyed, the four subscriptions are cancelled by name, the SIP flag
     * is cleared, the SDK logs out, and only then is CoverLogout posted. loginSuccess is not reset
     * here.
     */
    private fun handleCoverLogoutResultMsg(msg : String) {

        ResourceManager.get().destroy()
        XTSDK.getInstance().businessInstance.cancelSubscribeResourceStatus("MainOrganizationUser")
        XTSDK.getInstance().businessInstance.cancelSubscribeResourceStatus("MainOrganizationDevice")
        XTSDK.getInstance().businessInstance.cancelSubscribeResourceStatus("MainUsersStatus")
        XTSDK.getInstance().businessInstance.cancelSubscribeResourceStatus("MainDevicesStatus")
        Logger.d("===> 被抢占登录了 主动logout")
        XTApplication.sipRegisterSuccess = false
        XTSDK.getInstance().logout()
        EventBus.getDefault().post(LoginEvent.CoverLogout())

    }


    /**
     * Unlike the handler for a login taken over by another session, this one does not log out or
     * cancel subscriptions. It only clears the SIP flag and notifies subscribers.
     */
    private fun handleTokenExpired() {
        Logger.d("===> TOKEN失效了")
        XTApplication.sipRegisterSuccess = false
        EventBus.getDefault().post(LoginEvent.HandleTokenExpiredEvent())

    }

    private fun handleMeetingMembersName(msg : String) {

        // The payload is parsed as XTScreenInfo and passed whole inside MeetingMembersNameEvent.
        val meetMember = XTSDK.getInstance().utilInstance.getObjectFromJson(msg, XTTypes.XTScreenInfo::class.java)
        Logger.d("handleMeetingMembersName objectFromJson = $meetMember")
        EventBus.getDefault().post(MeetingMembersNameEvent(meetMember))
    }

    private fun handleMeetingStart(msg : String) {

        // The full conference detail travels in MeetingStartEvent, so subscribers get every field
        // the SDK parsed.
        val meetingDetail = XTSDK.getInstance().utilInstance.getObjectFromJson(msg,
            XTTypes.XTConferenceDetail::class.java)

        Logger.d("handleMeetingStart objectFromJson = $meetingDetail")

        EventBus.getDefault().post(MeetingStartEvent(meetingDetail))

    }

    private fun handleEncoderInvite(msg : String) {

        EventBus.getDefault().post(EncoderInviteEvent(msg))

    }

    private fun handlerDecoderInvite(msg: String) {

        EventBus.getDefault().post(DecoderInviteEvent(msg))

    }

    private fun handleMeetingStop(msg : String) {

        // If msg is not valid JSON, the JSONException raised here is not caught in this class, so
        // it leaves onMessageReceived.
        val jsonObject = JSONObject(msg)
        // A missing sceneID becomes an empty string, so MeetingStopEvent always carries a non-null
        // id.
        val sceneID = if (jsonObject.has("sceneID")) jsonObject.getString("sceneID") else ""

        EventBus.getDefault().post(MeetingStopEvent(sceneID))

    }

    private fun handleEncoderBye(msg : String) {

        EventBus.getDefault().post(EncoderByeEvent(msg))

    }

    private fun handleDecoderBye(msg : String) {

        EventBus.getDefault().post(DecoderByeEvent(msg))

    }

    private fun handleIFrame(msg: String) {

        val jsonObject = JSONObject(msg)
        // Each missing dimension falls back on its own. For example, {"width":1920} yields
        // IFrameEvent(1920, 1280), and {} yields IFrameEvent(720, 1280).
        val width = if (jsonObject.has("width")) jsonObject.getInt("width") else 720
        val height = if (jsonObject.has("height")) jsonObject.getInt("height") else 1280

        EventBus.getDefault().post(IFrameEvent(width, height))

    }


    private fun handleShowMessage(msg : String) {

        val messageInfo = XTSDK.getInstance().utilInstance.getObjectFromJson(msg,
            XTTypes.XTShowMessageInfo::class.java) as XTTypes.XTShowMessageInfo

        val title = messageInfo.title
        // Titles are tested in this order and the first match wins. A title containing both the
        // invite phrase and the calling phrase posts only ShowInviteJoinMeetingEvent, and a title
        // with none of the three phrases posts nothing.
        when {
            title.contains("邀请入会") -> {
                EventBus.getDefault().post(ShowInviteJoinMeetingEvent(messageInfo))
            }
            title.contains("呼叫") -> {
                EventBus.getDefault().post(ShowCallingEvent(messageInfo))
            }
            title.contains("入会申请") -> {
                EventBus.getDefault().post(ShowJoinMeetingApplyEvent(messageInfo))
            }
        }
    }

    private fun handleShowRemind(msg : String) {

        // The parsed remind info is wrapped in ShowRemindEvent.
        val remindInfo = XTSDK.getInstance().utilInstance.getObjectFromJson(msg,
            XTTypes.XTRemindInfo::class.java)

        EventBus.getDefault().post(ShowRemindEvent(remindInfo))
    }

    fun handleBusinessStatus(msg: String) {

        val status = XTSDK.getInstance().utilInstance.getObjectFromJson(msg,
            XTTypes.XTBusinessStatus::class.java).status
        // Status 0 subscribes and then marks the link as up. Status 1 only marks it up, without
        // subscribing again. Status 2 marks it down. Any other value changes nothing.
        when (status) {
            0 -> {
                Logger.d("===> 首次连接成功")
                Logger.d("===> 订阅订阅用户组织 & 订阅设备组织")

                // The organization and subscribe ids come from the properties of newly created
                // command objects.
                val organizationUserCmd = SubscribeUserCmd()
                XTSDK.getInstance().businessInstance.subscribeOrganizationUser(organizationUserCmd.organizationID, organizationUserCmd.subscribeID)

                val organizationDeviceCmd = SubscribeDeviceCmd()
                XTSDK.getInstance().businessInstance.subscribeOrganizationDevice(organizationDeviceCmd.organizationID, organizationDeviceCmd.subscribeID)

                // The flag is set before the event is posted, so subscribers that read
                // XTApplication.webSocketConnected see the new state.
                XTApplication.webSocketConnected = true
                EventBus.getDefault().post(NetworkStatusChangedEvent(true))

            }
            1 -> {
                Logger.d("===> 重连成功")
                XTApplication.webSocketConnected = true
                EventBus.getDefault().post(NetworkStatusChangedEvent(true))
            }
            2 -> {
                XTApplication.webSocketConnected = false
                EventBus.getDefault().post(NetworkStatusChangedEvent(false))
                (Logger.d("===> 连接断开"))
            }

        }

    }

    private fun handleStopMediaByLocal() {
        EventBus.getDefault().post(StopMediaEvent())
    }

    private fun handleOtherMessage(msg : String) {
        Logger.d("handleOtherMessage msg = $msg")

        // The substring check lets unrelated messages skip JSON parsing. Only messages that
        // mention InformStartBroadcastConference are parsed.
        if (msg.contains("InformStartBroadcastConference")) {

            val jsonObject = JSONObject(msg)
            if (jsonObject.has("data")) {
                // The data field is read as a string and parsed again as its own JSONObject. For
                // example, {"data":"{\"isBroadcast\":true}"} posts LiveStreamingStatusEvent(true).
                val dataObj = JSONObject(jsonObject.getString("data"))
                if (dataObj.has("isBroadcast")) {
                    val isBroadcast = dataObj.getBoolean("isBroadcast")
                    Logger.d("handleOtherMessage post LiveStreamingStatusEvent isLiveStreaming = $isBroadcast")
                    EventBus.getDefault().post(LiveStreamingStatusEvent(isBroadcast))
                }
            }

        }


    }

    /**
     * This payload is XML, not JSON. When convertFromXML returns null, nothing is posted.
     * Otherwise the DecodeSipInfo itself is the event.
     */
    private fun handleDecodeSipInfo(msg : String) {
        Log.i("[Streaming]", "stream = $msg")
        val decoderSipInfo = DecodeSipInfo.convertFromXML(msg)
        decoderSipInfo?.let {
            EventBus.getDefault().post(it)
        }

    }

    private fun handleSipFailed() {
        // The token-expiry and forced-logout handlers also clear this flag.
        XTApplication.sipRegisterSuccess = false
    }

    private fun handleSipSuccess() {
        XTApplication.sipRegisterSuccess = true
    }

    /**
     * msg is parsed straight into the event class with Gson. Parse exceptions are swallowed, and a
     * null result, such as Gson gives for empty input, posts nothing.
     */
    private fun handlePullFPS(msg: String) {
        var pullFPSEvent: PullFPSEvent? = null
        try {
            pullFPSEvent = Gson().fromJson(msg, PullFPSEvent::class.java)
        } catch (e: Exception) {
            // 解析失败时不发送事件
        }
        pullFPSEvent?.also {
            EventBus.getDefault().post(it)
        }
    }

    /**
     * onLoginFail posts these texts to the UI as LoginStatus results.
     */
    companion object {
        //用户名或密码错误
        const val failResult = "用户名或密码错误"
        //没有网络，无法登录
        const val failResultAsNoNetwork = "没有网络，无法登录"
        //登录超时
        const val failResultAsTimeout = "登录超时"
    }

}
