/*
 * Holds the state of one meeting screen and turns UI requests into conference, media-capture and
 * live-stream operations that run in coroutines. Plain var flags record what has been requested,
 * while private MutableLiveData fields are exposed as read-only LiveData and changed only through
 * the set methods. Most action methods first set their flags synchronously and then launch a
 * matching Work function in viewModelScope, passing either plain arguments or this ViewModel
 * itself. The start source (quick, create, join, invite or group meeting) decides which extras
 * initData reads from a Bundle and saveData writes back, so both must stay in step, and initData
 * must run before startCreateConference builds its request from the loaded fields.
 */
package com.aldavia.cloud.meeting.viewmodel

import android.graphics.SurfaceTexture
import android.media.projection.MediaProjection
import android.os.Bundle
import android.view.Surface

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.orhanobut.logger.Logger
import com.xt.sdk.XTSDK
import com.xt.sdk.XTTypes
import com.aldavia.cloud.meeting.bean.LayoutMember
import com.aldavia.cloud.meeting.bean.Member
import com.aldavia.cloud.meeting.bean.NetFlowItem
import com.aldavia.cloud.meeting.util.SpUtils

import kotlinx.coroutines.launch

/**
 * Being a ViewModel, this instance outlives configuration changes, and launched work is cancelled
 * when it is cleared; the Bundle round trip in initData and saveData covers the case where the
 * instance itself is lost.
 */
class MeetingActivityViewModel : ViewModel() {

    // 恢复会议标识
    var isRestore = false

    // 是否已经启动了会议
    var isMeetingStarted = false

    // 会议 ID
    var conferenceID: String = ""

    // 会议名称
    var conferenceName: String = ""

    // 摄像头索引
    var cameraIndex = 1

    // 全员静音当前状态
    var allMute = false

    /*******************************************************状态标识*******************************************************/

    var isShowNetFlow = MutableLiveData(true)

    // 是否正在录制音频
    var isAudioRecorderRunning = false

    // 是否正在录制视频
    var isVideoRecorderRunning = false

    // 是否正在播放音频
    var isAudioPlayerRunning = false

    // 是否正在共享屏幕
    var isShareScreening = false

    // 采集输出的 SurfaceTexture 是否已创建
    var isCaptureSurfaceCreated = false

    // 预览的 SurfaceTexture 是否已创建
    var isPreviewSurfaceCreated = false

    // 是否收到解码器 invite 通知
    var isDecoderInvite = false

    // 是否收到解码器 bye 通知
    var isDecoderBye = false

    // 是否收到编码器 invite 通知
    var isEncoderInvite = false

    // 是否收到编码器 bye 通知
    var isEncoderBye = false

    /*******************************************************会议相关数据及状态标识*******************************************************/

    //会议成员列表
    val meetingMembers = mutableListOf<XTTypes.XTConferenceDetail.XTConferenceMember>()

    //会议当前各分屏成员信息
    val screenMembers = mutableListOf<XTTypes.XTConferenceDetail.XTLayoutMember>()

    //流量相关
    val netFlowItems = mutableListOf<NetFlowItem>()

    // 屏幕名称叠加列表
    var screenMemberName = mutableListOf<XTTypes.XTScreenInfo.XTScreenMemberNameInfo>()

    var base: Long = 0

    // 会议ID气泡显示状态
    var copyConferenceIdPopIsShowing = false

    // 会议信息气泡显示状态
    var copyConferenceInfoPopIsShowing = false

    // 带宽控制对话框显示状态
    var netFlowControlIsShowing = false

    // 开始会议直播对话框显示状态
    var startLiveStreamingPopIsShowing = false

    // 结束会议对话框显示状态
    var stopConferencePopIsShowing = false

    // 会中成员气泡显示状态
    var membersInMeetingPopIsShowing = false

    // 会议成员管控气泡显示状态
    var membersPopIsShowing = false

    // 当前登录人是否是主持人
    var isChairman = false

    // 是否只剩一位成员
    var justSingleMember = false

    // 当前登录人的个人信息
    var currentMember: XTTypes.XTConferenceDetail.XTConferenceMember? = null

    // 摄像头状态
    private val _videoOn = MutableLiveData<Boolean>()
    /**
     * Each LiveData pair exposes the mutable field read-only; these fields start with no value, so
     * observers receive nothing and value reads return null until the matching setter runs.
     */
    val videoOn: LiveData<Boolean>
        get() = _videoOn

    // 扬声器状态
    private val _speakerOn = MutableLiveData<Boolean>()
    val speakerOn: LiveData<Boolean>
        get() = _speakerOn

    // 麦克风状态
    private val _microphoneOn = MutableLiveData<Boolean>()
    val microphoneOn: LiveData<Boolean>
        get() = _microphoneOn

    // 举手状态
    private val _handsUp = MutableLiveData<Boolean>()
    val handsUp: LiveData<Boolean>
        get() = _handsUp

    // 屏幕共享状态
    private val _shareScreenOn = MutableLiveData<Boolean>()
    val shareScreenOn: LiveData<Boolean>
        get() = _shareScreenOn

    // 直播状态
    private val _liveStreamingOn = MutableLiveData<Boolean>()
    val liveStreamingOn: LiveData<Boolean>
        get() = _liveStreamingOn

    // 网络连接状态
    private var _networkConnected = MutableLiveData(true)
    /**
     * Unlike the other state fields, this one starts at true, so the screen assumes a connection
     * until told otherwise.
     */
    val networkConnected: LiveData<Boolean>
        get() = _networkConnected

    // 开启音频采集器的结果
    internal var _startAudioRecorderResult = MutableLiveData<Int>()
    /**
     * The mutable field is internal rather than private, so code elsewhere in the module can set
     * it, while this property offers it read-only.
     */
    val startAudioRecorderResult: LiveData<Int>
        get() = _startAudioRecorderResult

    // 开启视频采集器的结果
    internal var _startVideoRecorderResult = MutableLiveData<Int>()
    val startVideoRecorderResult: LiveData<Int>
        get() = _startVideoRecorderResult

    /*******************************************************设置全局状态标示*******************************************************/

    fun setVideoOn(value: Boolean) {
        // Assigning value goes through LiveData.setValue, which must be called on the main thread;
        // use postValue-style updates elsewhere if a caller is off the main thread.
        _videoOn.value = value
    }

    fun setSpeakerOn(value: Boolean) {
        _speakerOn.value = value
    }

    fun setMicrophoneOn(value: Boolean) {
        _microphoneOn.value = value
    }

    fun setHandsUp(value: Boolean) {
        _handsUp.value = value
    }

    fun setShareScreenOn(value: Boolean) {
        _shareScreenOn.value = value
    }

    fun setLiveStreamingOn(value: Boolean) {
        _liveStreamingOn.value = value
    }

    fun setNetworkConnected(value: Boolean) {
        _networkConnected.value = value
    }

    /*******************************************************状态设置*******************************************************/

    // 会议直播发布状态
    var isPublishConferenceLiving = false

    /*******************************************************关于会议流程*******************************************************/

    // 主持人发布会议直播
    fun publishConferenceLivingByChairman(sceneID: String) {
        // The guard makes repeat calls no-ops; because the flag is set before the coroutine is
        // launched, a second tap is ignored even if the first publish has not started, and
        // publishing again needs something to set the flag back to false.
        if (isPublishConferenceLiving) return
        isPublishConferenceLiving = true
        viewModelScope.launch { publishConferenceLivingByChairmanWork(this@MeetingActivityViewModel, sceneID) }
    }

    // 发起临时会议
    fun startQuickConference() {
        isMeetingStarted = true
        // A missing username falls back to an empty string, so the name becomes just the suffix;
        // with username "abc" the scene name is "abc的临时讨论会议".
        val username = SpUtils.getInstance().getValue("username", "")
        val info = XTTypes.XTConferenceInfo().apply {
            sceneName = "${username}的临时讨论会议"
            description = "该会议为${username}的临时讨论会议"
            operatorName = username
        }
        viewModelScope.launch { startQuickConferenceWork(info) }
    }

    // 加入会议
    fun joinMeeting() {
        isMeetingStarted = true
        viewModelScope.launch { joinMeetingWork(this@MeetingActivityViewModel) }
    }


    //设置发起会议的类型以执行不同的逻辑
    var startConferenceFrom = 1

    /********************************************************************* 状态恢复 **************************************************************************/
    companion object {
        /**
         * Keys shared by initData and saveData, plus the start-source codes; QUICK equals the
         * default value of startConferenceFrom.
         */
        const val START_CONFERENCE_FROM = "startConferenceFrom"
        const val QUICK = 1
        const val CREATE = 2
        const val JOIN = 3
        const val INVITE = 4
        const val GROUP_MEETING = 5
        const val SCENE_NAME = "sceneName"
        const val NEED_PASSWORD = "needPassword"
        const val PASSWORD = "password"
        const val MICROPHONE_ABILITY = "microphoneAbility"
        const val USER_NAME = "userName"
        const val DESCRIPTION = "description"
        const val MEMBERS = "members"
        const val ALL_MUTE = "allMute"
        const val CONFERENCE_ID = "conferenceId"
        const val INVITE_MSG_ID = "msgId"
        const val INVITE_TEXT = "text"
        const val INVITE_TITLE = "title"
        const val INVITE_CONTENT = "content"
        const val INVITE_BUTTONS = "buttons"
        const val GROUP_ID = "groupId"
        const val IS_MICROPHONE_OPENED = "isMicrophoneOpened"
        const val IS_AUDIO_OPENED = "isAudioOpened"
        const val IS_VIDEO_OPENED = "isVideoOpened"
    }

    // 表明用户是否启用密码进入会议
    var needPassword = false

    // 创建会议时是否禁用麦克风
    var microphoneAbility = false

    // 音/视频采集的状态
    var isMicrophoneOpened = false

    /**
     * Read from and saved to the Bundle only for the JOIN start source.
     */
    var isAudioOpened = false

    var isVideoOpened = false

    // 会议名称
    var sceneName: String = ""

    // 入会密码
    var password: String = ""

    // 提议人姓名
    var userName: String = ""

    // 会议简介
    var description: String = ""

    // 成员列表数据
    var members: ArrayList<Member> = ArrayList()

    // 会议邀请消息ID
    var msgId: String = ""

    /**
     * Together with title, content and buttons, these invite fields are loaded and saved only for
     * the INVITE start source; otherwise they stay empty.
     */
    var text: String = ""

    var title: String = ""

    var content: String = ""

    var buttons: Array<String> = arrayOf()

    /**
     * Filled only from the JOIN bundle; it is a separate field from conferenceID, which is the one
     * jointLiveStreaming reads.
     */
    var conferenceId: String = ""

    // 群ID：仅供发起群会议时使用
    var groupId: String = ""

    // 初始化，和恢复时一样从 Bundle 里拿数据
    fun initData(bundle: Bundle) {
        // Only the branch matching the start source is read; QUICK and unknown codes have no
        // branch, so nothing beyond the mode changes, and missing strings become "" while missing
        // booleans become false.
        bundle.run {
            // getInt returns 0 when the key is absent, a value that matches no branch below, so a
            // bundle without the mode leaves every other field untouched.
            startConferenceFrom = bundle.getInt(START_CONFERENCE_FROM)
            when (startConferenceFrom) {
                CREATE -> {
                    sceneName = bundle.getString(SCENE_NAME) ?: ""
                    needPassword = bundle.getBoolean(NEED_PASSWORD)
                    password = bundle.getString(PASSWORD) ?: ""
                    microphoneAbility = bundle.getBoolean(MICROPHONE_ABILITY)
                    userName = bundle.getString(USER_NAME) ?: ""
                    description = bundle.getString(DESCRIPTION) ?: ""
                    // An absent list becomes a fresh empty list, so members is never null after
                    // loading.
                    members = bundle.getParcelableArrayList(MEMBERS) ?: ArrayList()
                }
                GROUP_MEETING -> {
                    groupId = bundle.getString(GROUP_ID) ?: ""
                    allMute = bundle.getBoolean(ALL_MUTE)
                }
                INVITE -> {
                    msgId = bundle.getString(INVITE_MSG_ID) ?: ""
                    text = bundle.getString(INVITE_TEXT) ?: ""
                    title = bundle.getString(INVITE_TITLE) ?: ""
                    content = bundle.getString(INVITE_CONTENT) ?: ""
                    buttons = bundle.getStringArray(INVITE_BUTTONS) ?: arrayOf()
                }
                JOIN -> {
                    conferenceId = bundle.getString(CONFERENCE_ID) ?: ""
                    isVideoOpened = bundle.getBoolean(IS_VIDEO_OPENED)
                    isAudioOpened = bundle.getBoolean(IS_AUDIO_OPENED)
                    isMicrophoneOpened = bundle.getBoolean(IS_MICROPHONE_OPENED)
                }
            }
        }
    }

    /**
     * Mirrors initData key for key, so a bundle written here and fed back to initData restores the
     * same fields; adding a field to one branch requires adding it to the other method too.
     */
    fun saveData(outState: Bundle) {
        outState.run {
            // The mode is always written first; for QUICK it is the only value stored.
            putInt(START_CONFERENCE_FROM, startConferenceFrom)
            when (startConferenceFrom) {
                CREATE -> {
                    putString(SCENE_NAME, sceneName)
                    putBoolean(NEED_PASSWORD, needPassword)
                    putString(PASSWORD, password)
                    putBoolean(MICROPHONE_ABILITY, microphoneAbility)
                    putString(USER_NAME, userName)
                    putString(DESCRIPTION, description)
                    putParcelableArrayList(MEMBERS, members)
                }
                GROUP_MEETING -> {
                    putString(GROUP_ID, groupId)
                    putBoolean(ALL_MUTE, allMute)
                }
                INVITE -> {
                    putString(INVITE_MSG_ID, msgId)
                    putString(INVITE_TEXT, text)
                    putString(INVITE_TITLE, title)
                    putString(INVITE_CONTENT, content)
                    putStringArray(INVITE_BUTTONS, buttons)
                }
                JOIN -> {
                    putString(CONFERENCE_ID, conferenceId)
                    putBoolean(IS_VIDEO_OPENED, isVideoOpened)
                    putBoolean(IS_AUDIO_OPENED, isAudioOpened)
                    putBoolean(IS_MICROPHONE_OPENED, isMicrophoneOpened)
                }
            }
        }
    }

    //发起会议
    fun startCreateConference() {
        // Built entirely from fields loaded by initData; called without a CREATE bundle, it sends
        // empty strings, false flags and no members.
        isMeetingStarted = true
        val info = XTTypes.XTConferenceInfo().apply {
            sceneName = this@MeetingActivityViewModel.sceneName
            description = this@MeetingActivityViewModel.description
            operatorName = this@MeetingActivityViewModel.userName
            needPassword = this@MeetingActivityViewModel.needPassword
            password = this@MeetingActivityViewModel.password
            // The flag is passed through unchanged, so microphoneAbility = true produces
            // microphoneDisabled = true.
            microphoneDisabled = this@MeetingActivityViewModel.microphoneAbility
            // The list position becomes the first constructor argument, so members [A, B] become
            // entries with index 0 for A and 1 for B; reordering members changes those indexes.
            members = this@MeetingActivityViewModel.members.mapIndexed { index, member ->
                XTTypes.XTConferenceInfo.XTConferenceMemberInfo(index, member.id, member.name, member.type)
            }
        }
        viewModelScope.launch { startCreateConferenceWork(info) }
    }

    //发起群会议
    fun startGroupConference() {
        isMeetingStarted = true
        // The Work function receives this instance rather than a prepared info object, so it sees
        // the fields as they are when it runs.
        viewModelScope.launch { startGroupConferenceWork(this@MeetingActivityViewModel) }
    }

    //结束会议
    fun stopConference(conferenceID: String, isChairman: Boolean, isConferenceOver: Boolean) {
        // Does not touch isStopped or isMeetingStarted; stopMeeting has its own once-only guard.
        viewModelScope.launch { stopConferenceWork(conferenceID, isChairman, isConferenceOver) }
    }

    /*******************************************************关于会议邀请*******************************************************/

    // 回复会议邀请
    fun replyShowMessage(msgId: String, buttonText: String) {
        // The meeting is marked started before the reply is sent, whichever button text is passed.
        isMeetingStarted = true
        viewModelScope.launch { replyShowMessageWork(msgId, buttonText) }
    }

    /*******************************************************会控相关*******************************************************/

    // 添加成员
    fun addMember(conferenceId: String, members: List<Member>) {
        // Like the member-control wrappers below, each call launches its own coroutine; nothing
        // here waits for or orders concurrent calls.
        viewModelScope.launch { addMemberWork(conferenceId, members) }
    }

    // 静音（对会议内成员）
    fun publishMemberAudioRecorderStatus(conferenceId: String, memberIDs: List<String>, isOpened: Boolean) {
        viewModelScope.launch { publishMemberAudioRecorderStatusWork(conferenceId, memberIDs, isOpened) }
    }

    // 开启或关闭会议成员音频播放
    fun publishMemberAudioPlayerStatus(conferenceId: String, memberIDs: List<String>, isOpened: Boolean) {
        viewModelScope.launch { publishMemberAudioPlayerStatusWork(conferenceId, memberIDs, isOpened) }
    }

    // 禁用或启用会议成员视频采集
    fun publishMemberVideoRecorderStatus(conferenceId: String, memberIDs: List<String>, isOpened: Boolean) {
        viewModelScope.launch { publishMemberVideoRecorderStatusWork(conferenceId, memberIDs, isOpened) }
    }

    // 踢出会议成员
    fun removeMemberFromConference(conferenceId: String, memberIDs: List<String>) {
        viewModelScope.launch { removeMemberFromConferenceWork(conferenceId, memberIDs) }
    }

    // 分配发言人（请注意：只有主持人可以调用）
    fun setMultiSpeakerByChairman(conferenceId: String, memberIDs: List<String>) {
        viewModelScope.launch { setMultiSpeakerByChairmanWork(conferenceId, memberIDs) }
    }

    // 取消发言人
    fun cancelMultiSpeakerByChairman(conferenceId: String, memberIDs: List<String>) {
        viewModelScope.launch { cancelMultiSpeakerByChairmanWork(conferenceId, memberIDs) }
    }

    // 申请发言人
    fun applySpeakingByMember(conferenceId: String) {
        viewModelScope.launch { applySpeakingByMemberWork(conferenceId) }
    }

    // 取消申请发言人
    fun cancelSpeakingByMember(conferenceId: String) {
        viewModelScope.launch { cancelSpeakingByMemberWork(conferenceId) }
    }

    /*******************************************************关于共享屏幕*******************************************************/

    internal val enableHardEncode by lazy(::readEnableHardEncode)

    //开启共享屏幕
    fun startCaptureScreen(mediaProjection: MediaProjection): Boolean {
        // 未启用硬编码：将视频采集器切换为屏幕采集器；启用硬编码：停止视频采集后启动屏幕采集
        if (!enableHardEncode) {
            // Without hard encoding the running recorder is switched in place to the screen
            // source, and true is returned without checking any result.
            XTSDK.getInstance().getMediaInstance().switchVideoRecorder(10, mediaProjection)
            return true
        }

        // With hard encoding the camera recorder is stopped first; the flag clears at once, while
        // the stop itself runs in a launched coroutine.
        if (isVideoRecorderRunning) {
            stopVideoRecorder()
        }

        // 启动共享屏幕服务
        return XTSDK.getInstance().getMediaInstance().startCaptureScreen(mediaProjection, XTTypes.XTScreenCaptureInfo())
    }

    //关闭共享屏幕
    fun stopCaptureScreen(cameraIndex: Int, st: SurfaceTexture, isLandscape: Boolean = false) {
        // 未启用硬编码：切回摄像头采集器，摄像头关闭时切换后暂停
        if (!enableHardEncode) {
            // A null value (never set) fails the == false test and is treated as camera on, so the
            // switch goes to the active camera recorder.
            if (videoOn.value == false) {
                switchVideoRecorderThenPause(cameraIndex)
            } else {
                switchVideoRecorder(cameraIndex)
            }
            return
        }

        // The != false test also treats null as on, and the camera is restarted only if its
        // recorder is not already marked running; this happens before the screen capture service
        // is stopped.
        if (videoOn.value != false && !isVideoRecorderRunning) {
            startVideoRecorder(cameraIndex, st, isLandscape)
        }

        // 关闭共享屏幕服务
        XTSDK.getInstance().getMediaInstance().stopCaptureScreen()
    }

    /*******************************************************停止会议相关*******************************************************/

    var isStopped = false

    // 停止会议，只执行一次；重复调用时直接回调
    fun stopMeeting(callback: () -> Unit) {
        // Once-only guard: later calls skip the work and invoke the callback right away on the
        // calling thread, while the first call hands its callback to stopMeetingWork.
        if (isStopped) {
            callback.invoke()
            return
        }
        isStopped = true
        viewModelScope.launch { stopMeetingWork(this@MeetingActivityViewModel, callback) }
    }

    /*******************************************************音视频采集播放*******************************************************/

    fun startVideoRecorderThenPause(cameraIndex: Int, st: SurfaceTexture, isLandscape: Boolean) {
        // As with the other start methods, the running flag records the request, not the outcome,
        // and is set before the Work function is launched.
        isVideoRecorderRunning = true
        viewModelScope.launch { startVideoRecorderThenPauseWork(this@MeetingActivityViewModel, st, cameraIndex, isLandscape) }
    }

    // 是否正在播放视频
    var isVideoPlayerRunning = false

    fun startVideoPlayer(surface: Surface) {
        isVideoPlayerRunning = true
        viewModelScope.launch { startVideoPlayerWork(surface) }
    }

    /**
     * isLandscape defaults to false, which is what the hard-encode branch of stopCaptureScreen
     * passes through when its own default is used.
     */
    fun startVideoRecorder(cameraIndex: Int, st: SurfaceTexture, isLandscape: Boolean = false) {
        isVideoRecorderRunning = true
        viewModelScope.launch { startVideoRecorderWork(this@MeetingActivityViewModel, st, cameraIndex, isLandscape) }
    }

    private fun stopVideoRecorder() {
        isVideoRecorderRunning = false
        viewModelScope.launch { stopVideoRecorderWork() }
    }

    /**
     * Resume and pause leave isVideoRecorderRunning unchanged; the recorder counts as running
     * while paused.
     */
    fun resumeVideoRecorder() {
        viewModelScope.launch { resumeVideoRecorderWork() }
    }

    fun pauseVideoRecorder() {
        viewModelScope.launch { pauseVideoRecorderWork() }
    }

    /**
     * Like the player start methods, this passes the ViewModel so the Work function can reach its
     * state; the flag is true even if starting fails.
     */
    fun startAudioRecorder() {
        isAudioRecorderRunning = true
        viewModelScope.launch { startAudioRecorderWork(this@MeetingActivityViewModel) }
    }

    fun startAudioRecorderThenPause() {
        isAudioRecorderRunning = true
        viewModelScope.launch { startAudioRecorderThenPauseWork(this@MeetingActivityViewModel) }
    }

    fun resumeAudioRecorder() {
        viewModelScope.launch { resumeAudioRecorderWork() }
    }

    fun pauseAudioRecorder() {
        viewModelScope.launch { pauseAudioRecorderWork() }
    }

    fun startAudioPlayer() {
        isAudioPlayerRunning = true
        viewModelScope.launch { startAudioPlayerWork() }
    }

    fun startAudioPlayerThenPause() {
        isAudioPlayerRunning = true
        viewModelScope.launch { startAudioPlayerThenPauseWork() }
    }

    fun resumeAudioPlayer() {
        viewModelScope.launch { resumeAudioPlayerWork() }
    }

    fun pauseAudioPlayer() {
        viewModelScope.launch { pauseAudioPlayerWork() }
    }

    /*******************************************************视频采集器切换*******************************************************/

    private fun switchVideoRecorderThenPause(cameraIndex: Int) {
        viewModelScope.launch { switchVideoRecorderThenPauseWork(cameraIndex) }
    }

    fun switchVideoRecorder(cameraIndex: Int) {
        viewModelScope.launch { switchVideoRecorderWork(cameraIndex) }
    }

    /*******************************************************关于直播*******************************************************/

    // 直播密码
    var broadcastPwd: String = ""

    /**
     * The password is stored before the coroutine is launched, so jointLiveStreaming includes it
     * even if the start has not finished or fails.
     */
    fun startLiveStreaming(sceneID: String, broadcastPwd: String) {
        this.broadcastPwd = broadcastPwd
        viewModelScope.launch { startLiveStreamingWork(sceneID, broadcastPwd) }
    }

    // 结束直播
    fun stopLiveStreaming(sceneID: String) {
        // broadcastPwd is not cleared here, so invite text built after stopping still includes the
        // last password.
        viewModelScope.launch { stopLiveStreamingWork(this@MeetingActivityViewModel, sceneID) }
    }

    // 拼接直播邀请文案
    fun jointLiveStreaming(): String {
        // An empty password selects the shorter text; with name "周会" and ID "123" it yields "周会
        // 正在直播，邀您观看，会议ID为 123。", and with password "9" it adds "，直播密码为 9".
        return if (broadcastPwd.isEmpty()) {
            "$conferenceName 正在直播，邀您观看，会议ID为 ${conferenceID}。"
        } else {
            "$conferenceName 正在直播，邀您观看，会议ID为 ${conferenceID}，直播密码为 ${broadcastPwd}。"
        }
    }

    /*******************************************************关于分屏或者合图格式修改*******************************************************/

    fun layoutMembers(sceneID: String, members: List<LayoutMember>) {
        // Only the member count is logged, not the member details.
        Logger.i("layoutMembers = ${members.size}")
        viewModelScope.launch { layoutMembersWork(sceneID, members) }
    }

}
