/*
 * Holds the state of one meeting screen across configuration changes: launch parameters read from
 * a Bundle, LiveData toggles for camera, speaker, microphone, raised hand, screen sharing and
 * network, and flags that track which media pipelines are running. Most public methods launch a
 * coroutine in viewModelScope and return at once, handing off to a suspend helper. Those helpers
 * update a running flag on the calling thread, then call the SDK media instance on Dispatchers.IO.
 * Separate launches have no guaranteed order, so stopMeeting and the WithStopBefore and ThenPause
 * methods run their steps in sequence inside one coroutine. initData and saveData read and write
 * the same keys for each launch mode, so the activity can rebuild the same fields from a saved
 * state.
 */
package com.aldavia.cloud.meeting.viewmodel

import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.media.MediaFormat
import android.media.projection.MediaProjection
import android.os.Bundle
import android.view.Surface
import android.view.SurfaceHolder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.orhanobut.logger.Logger
import com.xt.sdk.XTSDK
import com.xt.sdk.XTTypes
import com.aldavia.cloud.meeting.bean.Member
import com.aldavia.cloud.meeting.util.SpUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SFUMeetingActivityViewModel : ViewModel() {

    /**
     * The string constants are Bundle keys shared by initData and saveData. QUICK through
     * GROUP_MEETING are values of startConferenceFrom, and that value decides which group of keys
     * is read or written.
     */
    companion object {
        const val IS_VIDEO_OPENED: String = "isVideoOpened"
        const val IS_AUDIO_OPENED: String = "isAudioOpened"
        const val IS_MICROPHONE_OPENED: String = "isMicrophoneOpened"
        const val ALL_MUTE: String = "allMute"
        const val GROUP_ID: String = "groupId"
        const val CONFERENCE_ID: String = "conferenceId"
        const val INVITE_TITLE: String = "title"
        const val INVITE_CONTENT: String = "content"
        const val INVITE_BUTTONS: String = "buttons"
        const val INVITE_TEXT: String = "text"
        const val INVITE_MSG_ID: String = "msgId"
        const val MICROPHONE_ABILITY: String = "microphoneAbility"
        const val USER_NAME: String = "userName"
        const val DESCRIPTION: String = "description"
        const val SCENE_NAME: String = "sceneName"
        const val PASSWORD: String = "password"
        const val NEED_PASSWORD: String = "needPassword"
        const val START_CONFERENCE_FROM: String = "startConferenceFrom"
        const val MEMBERS = "members"
        /**
         * QUICK is the default mode. Neither initData nor saveData has a branch for it, so in this
         * mode only the mode value itself is saved and restored.
         */
        const val QUICK: Int = 1
        const val CREATE: Int = 2
        const val JOIN: Int = 3
        const val INVITE: Int = 4
        const val GROUP_MEETING: Int = 5
    }

    val meetingMembers: MutableList<XTTypes.XTConferenceDetail.XTConferenceMember> = ArrayList()      //会议成员列表
    var screenMemberName: List<XTTypes.XTScreenInfo.XTScreenMemberNameInfo> = ArrayList()
    /**
     * Private mutable backing fields, exposed read-only below. Apart from the network one they
     * start with no value, so for example videoOn.value is null until setVideoOn is called.
     */
    private val _videoOn = MutableLiveData<Boolean>()

    private val _speakerOn = MutableLiveData<Boolean>()

    private val _microphoneOn = MutableLiveData<Boolean>()

    private val _handsUp = MutableLiveData<Boolean>()

    private val _shareScreenOn = MutableLiveData<Boolean>()

    /**
     * Starts as true, so observers see "connected" before any network callback reports otherwise.
     */
    private var _networkConnected = MutableLiveData(true)

    /**
     * Overwritten by initData. Every read and write in initData and saveData branches on this
     * value.
     */
    var startConferenceFrom = QUICK
    var sceneName = ""
    var needPassword = false
    var password = ""
    var userName = ""
  	/**
  	 * Filled only in CREATE mode and copied unchanged into conferenceInfo.microphoneDisabled by
  	 * startCreateConference.
  	 */
  	var microphoneAbility = false
    var description = ""
    var members: ArrayList<Member> = ArrayList()
    /**
     * Set only in JOIN mode. initData and saveData do not touch conferenceID below.
     */
    var conferenceId = ""
    var msgId = ""
    var text = ""
    var title = ""
    var content = ""
    /**
     * The invite button labels, set only in INVITE mode. The array is empty when the Bundle has
     * none.
     */
    var buttons: Array<String> = arrayOf()
    var conferenceName: String = ""

    var conferenceID: String = ""
    /**
     * Default camera index, read only by the no-argument stopCaptureScreen.
     */
    var cameraIndex = 1
    //本会议的基准时间戳
    var base: Long = 0L

    var currentMember: XTTypes.XTConferenceDetail.XTConferenceMember? = null

    var isSurfaceCreated = false
    var isCaptureSurfaceCreated = false

    var isDecoderBye = false
    var isEncoderBye = false
    var isDecoderInvite = false
    var isEncoderInvite = false

    /**
     * Set and cleared by the start and stop helpers before their SDK calls, not after, so each
     * flag shows the requested state rather than a confirmed one.
     */
    var isAudioRecorderRunning = false
    var isVideoRecorderRunning = false
    var isSpeakerRunning = false

    /**
     * Plain UI flags kept here so popup visibility survives activity recreation. Nothing in this
     * class reads them.
     */
    var copyConferenceIdPopIsShowing = false
    var membersInMeetingPopIsShowing = false
    var stopConferencePopIsShowing = false

    /**
     * Plain role and status flags. Of these, only isMeetingStarted is written in this class, by
     * each start, join and reply method.
     */
    var isChairman = false
    var justSingleMember = false
    var isMeetingStarted = false
    var isShareScreening = false

    //joinMeeting需要
    var isMicrophoneOpened = false
    var isAudioOpened = false
    var isVideoOpened = false
    var isRestore = false

    //群组会议需要
    var allMute = false
    var groupId = ""

    /**
     * LiveData.setValue must be called on the main thread, and the same holds for every setter
     * below. Observers get the new value synchronously.
     */
    fun setVideoOn(videoOn: Boolean) {
        _videoOn.value = videoOn
    }

    /**
     * Returns the same backing object typed as LiveData, so callers can observe the value but
     * cannot set it.
     */
    val videoOn: LiveData<Boolean> get() {
        return _videoOn
    }

    fun setSpeakerOn(speakerOn: Boolean) {
        _speakerOn.value = speakerOn
    }

    val speakerOn: LiveData<Boolean> get() {
        return _speakerOn
    }

    fun setMicrophoneOn(microphoneOn: Boolean) {
        _microphoneOn.value = microphoneOn
    }

    val microphoneOn: LiveData<Boolean> get() {
        return _microphoneOn
    }

    fun setHandsUp(handsUp: Boolean) {
        _handsUp.value = handsUp
    }

    val handsUp: LiveData<Boolean> get() {
        return _handsUp
    }

    fun setShareScreenOn(shareScreenOn: Boolean) {
        _shareScreenOn.value = shareScreenOn
    }

    val shareScreenOn: LiveData<Boolean> get() {
        return _shareScreenOn
    }

    fun setNetworkConnected(networkConnected: Boolean) {
        _networkConnected.value = networkConnected
    }

    val networkConnected: LiveData<Boolean> get() {
        return _networkConnected
    }

    /**
     * Fire-and-forget: the request runs in viewModelScope and is cancelled if the ViewModel is
     * cleared.
     */
    fun publishConferenceLivingByChairman(sceneID: String) {
        viewModelScope.launch {
            publishConferenceLivingByChairmanWork(sceneID)
        }
    }

    /**
     * isMeetingStarted is set before the request is sent, so it stays true even if the conference
     * call later fails.
     */
    fun startQuickConference() {
        isMeetingStarted = true
        val conferenceInfo = XTTypes.XTConferenceInfo()
        // The scene name, description and operator all come from the stored "username" preference,
        // not from userName in this class.
        val username: String = SpUtils.getInstance().getValue("username", "")
        conferenceInfo.sceneName = "${username}的临时讨论会议"
        conferenceInfo.description = "该会议为${username}的临时讨论会议"
        conferenceInfo.operatorName = username
        viewModelScope.launch {
            startQuickConferenceWork(conferenceInfo)
        }

    }

    /**
     * Joins with whatever initData stored for JOIN mode. The flag is set before the coroutine
     * starts.
     */
    fun joinMeeting() {
        isMeetingStarted = true
        viewModelScope.launch {
            joinMeetingWork()
        }
    }


    /**
     * Reads only the keys for the given mode. If START_CONFERENCE_FROM is missing, Bundle.getInt
     * returns 0. That matches no branch, so every other field keeps its default.
     */
    fun initData(bundle: Bundle) {
        startConferenceFrom = bundle.getInt(START_CONFERENCE_FROM)
        when (startConferenceFrom) {
            CREATE -> {
                // Null strings become "" and null arrays or lists become empty, so these fields
                // are never null after restoring.
                sceneName = bundle.getString(SCENE_NAME) ?: ""
                needPassword = bundle.getBoolean(NEED_PASSWORD)
                password = bundle.getString(PASSWORD) ?: ""
                microphoneAbility = bundle.getBoolean(MICROPHONE_ABILITY)
                userName = bundle.getString(USER_NAME) ?: ""
                description = bundle.getString(DESCRIPTION) ?: ""
                members = bundle.getParcelableArrayList(MEMBERS) ?: ArrayList()
            }
            JOIN -> {
                conferenceId = bundle.getString(CONFERENCE_ID) ?: ""
                isVideoOpened = bundle.getBoolean(IS_VIDEO_OPENED)
                isAudioOpened = bundle.getBoolean(IS_AUDIO_OPENED)
                isMicrophoneOpened = bundle.getBoolean(IS_MICROPHONE_OPENED)
            }
            INVITE -> {
                msgId = bundle.getString(INVITE_MSG_ID) ?: ""
                text = bundle.getString(INVITE_TEXT) ?: ""
                title = bundle.getString(INVITE_TITLE) ?: ""
                content = bundle.getString(INVITE_CONTENT) ?: ""
                buttons = bundle.getStringArray(INVITE_BUTTONS) ?: arrayOf()
            }
            GROUP_MEETING -> {
                groupId = bundle.getString(GROUP_ID) ?: ""
                allMute = bundle.getBoolean(ALL_MUTE)
            }
            else -> {

            }
        }

    }

    /**
     * Writes exactly the keys initData reads for the same mode. Passing outState back to initData
     * therefore restores these fields; fields outside the current mode's branch are not saved.
     */
    fun saveData(outState: Bundle) {
        outState.putInt(START_CONFERENCE_FROM, startConferenceFrom)
        when (startConferenceFrom) {
            CREATE -> {
                outState.putString(SCENE_NAME, sceneName)
                outState.putBoolean(NEED_PASSWORD, needPassword)
                outState.putString(PASSWORD, password)
                outState.putBoolean(MICROPHONE_ABILITY, microphoneAbility)
                outState.putString(USER_NAME, userName)
                outState.putString(DESCRIPTION, description)
                outState.putParcelableArrayList(MEMBERS, members)
            }
            JOIN -> {
                outState.putString(CONFERENCE_ID, conferenceId)
                outState.putBoolean(IS_VIDEO_OPENED, isVideoOpened)
                outState.putBoolean(IS_AUDIO_OPENED, isAudioOpened)
                outState.putBoolean(IS_MICROPHONE_OPENED, isMicrophoneOpened)
            }
            INVITE -> {
                outState.putString(INVITE_MSG_ID, msgId)
                outState.putString(INVITE_TEXT, text)
                outState.putString(INVITE_TITLE, title)
                outState.putString(INVITE_CONTENT, content)
                outState.putStringArray(INVITE_BUTTONS, buttons)
            }
            GROUP_MEETING -> {
                outState.putString(GROUP_ID, groupId)
                outState.putBoolean(ALL_MUTE, allMute)
            }
            else -> {

            }
        }

    }

    /**
     * Builds the request from the fields initData filled in CREATE mode.
     */
    fun startCreateConference() {
        isMeetingStarted = true
        val conferenceInfo = XTTypes.XTConferenceInfo()
        conferenceInfo.sceneName = sceneName
        conferenceInfo.description = description
        conferenceInfo.operatorName = userName
        conferenceInfo.needPassword = needPassword
        conferenceInfo.password = password
        conferenceInfo.microphoneDisabled = microphoneAbility
        // Each member's position becomes its index. For example, members [A, B] map to entries (0,
        // A.id, A.name, A.type) and (1, B.id, B.name, B.type).
        conferenceInfo.members = members.mapIndexed { index, member ->
            XTTypes.XTConferenceInfo.XTConferenceMemberInfo(
                index,
                member.id,
                member.name,
                member.type
            )
        }

        viewModelScope.launch {
            startCreateConferenceWork(conferenceInfo)
        }
    }

    /**
     * Sets isMeetingStarted and launches the group conference request. groupId and allMute in this
     * class are filled by initData in GROUP_MEETING mode.
     */
    fun startGroupConference() {
        isMeetingStarted = true
        viewModelScope.launch {
            startGroupConferenceWork()
        }
    }


    /**
     * Uses only its arguments, not the conferenceID or isChairman fields. isConferenceOver is
     * passed on unchanged.
     */
    fun stopConference(conferenceID: String, isChairman: Boolean, isConferenceOver: Boolean) {
        viewModelScope.launch {
            stopConferenceWork(conferenceID, isChairman, isConferenceOver)
        }
    }


    /**
     * Replying to an invite also marks the meeting as started, before the reply is sent.
     */
    fun replyShowMessage(msgId: String, buttonText: String) {
        isMeetingStarted = true
        viewModelScope.launch {
            replyShowMessageWork(msgId, buttonText)
        }
    }

    /**
     * 发送会议邀请
     *
     * @param members 添加的成员列表
     */
    fun addMember(conferenceId: String, members: List<Member>) {
        // The list is passed to the worker as is. Each call starts its own coroutine, so two quick
        // calls are not ordered.
        viewModelScope.launch {
            addMemberWork(conferenceId, members)
        }
    }


    /**
     * 下发会议成员音频录制器状态
     * @param conferenceId 必填：会议id
     * @param memberIDs 成员userid列表
     * @param isOpened 是否可录音
     */
    fun publishMemberAudioRecorderStatus(
        conferenceId: String,
        memberIDs: List<String>,
        isOpened: Boolean
    ) {
        // Each of these publish, remove and speaker methods forwards its arguments to its matching
        // Work function in a new coroutine and returns without a result.
        viewModelScope.launch {
            publishMemberAudioRecorderStatusWork(conferenceId, memberIDs, isOpened)
        }
    }

    /**
     * 下发会议成员音频播放器状态
     * @param conferenceId 必填：会议id
     * @param memberIDs 成员userid列表
     * @param isOpened 是否可播音
     */
    fun publishMemberAudioPlayerStatus(
        conferenceId: String,
        memberIDs: List<String>,
        isOpened: Boolean
    ) {
        viewModelScope.launch {
            publishMemberAudioPlayerStatusWork(conferenceId, memberIDs, isOpened)
        }
    }

    fun publishMemberVideoRecorderStatus(
        conferenceId: String,
        memberIDs: List<String>,
        isOpened: Boolean
    ) {
        viewModelScope.launch {
            publishMemberVideoRecorderStatusWork(conferenceId, memberIDs, isOpened)
        }
    }

    /**
     * 移除成员
     *
     * @param memberIDs 成员userid列表
     */
    fun removeMemberFromConference(conferenceId: String, memberIDs: List<String>) {
        viewModelScope.launch {
            removeMemberFromConferenceWork(conferenceId, memberIDs)
        }
    }

    /**
     * 指派成员为共享者
     *
     * @param memberIDs 成员userid列表
     */
    fun setMultiSpeakerByChairman(conferenceId: String, memberIDs: List<String>) {
        viewModelScope.launch {
            setMultiSpeakerByChairmanWork(conferenceId, memberIDs)
        }
    }


    /**
     * 取消成员共享权限
     *
     * @param memberIDs 成员userid列表
     */
    fun cancelMultiSpeakerByChairman(conferenceId: String, memberIDs: List<String>) {
        viewModelScope.launch {
            cancelMultiSpeakerByChairmanWork(conferenceId, memberIDs)
        }
    }

    /**
     * 会议成员申请发言
     * @param conferenceId 必填：会议id
     */
    fun applySpeakingByMember(conferenceId: String) {
        viewModelScope.launch {
            applySpeakingByMemberWork(conferenceId)
        }
    }

    /**
     * 取消申请发言
     * @param conferenceId 必填：会议id
     */
    fun cancelSpeakingByMember(conferenceId: String) {
        viewModelScope.launch {
            cancelSpeakingByMemberWork(conferenceId)
        }
    }

    /**
     * Probed once, on first access, and cached for the ViewModel's lifetime. The supportedTypes
     * check runs first because getCapabilitiesForType throws IllegalArgumentException for a MIME
     * type the codec does not support. The && short-circuit keeps that call from running on
     * non-AVC encoders.
     */
    private val enableHardEncode: Boolean by lazy {
        //查找支持AVC的编码器中比特率控制模式是否有CQ
        MediaCodecList(MediaCodecList.REGULAR_CODECS).codecInfos.any { codecInfo ->
            codecInfo.isEncoder &&
                codecInfo.supportedTypes.any { it.equals(MediaFormat.MIMETYPE_VIDEO_AVC, ignoreCase = true) } &&
                codecInfo.getCapabilitiesForType(MediaFormat.MIMETYPE_VIDEO_AVC).encoderCapabilities
                    .isBitrateModeSupported(MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CQ)
        }
    }

    /**
     * 开始录屏：硬编码调用录屏接口，软编码切换视频采集通道
     */
    fun startCaptureScreen(mediaProjection: MediaProjection): Boolean {
        // Without a CQ-capable AVC encoder, the existing video recorder is switched to the
        // projection source. This branch returns true without checking any SDK result.
        if (!enableHardEncode) {
            //软编码：切换为录屏采集
            XTSDK.getInstance().mediaInstance.switchVideoRecorder(
                10,
                mediaProjection
            )

            return true
        } else {

            // On the hardware path the camera recorder is stopped first. The stop runs in a
            // launched coroutine, and isVideoRecorderRunning is cleared when that coroutine runs.
            if (isVideoRecorderRunning) {
                stopVideoRecorder()
            }
            // Returns the SDK's result for starting capture with default XTScreenCaptureInfo
            // settings.
            return XTSDK.getInstance().mediaInstance.startCaptureScreen(
                mediaProjection,
                XTTypes.XTScreenCaptureInfo()
            )
        }
    }

    /**
     * 终止录屏
     */
    fun stopCaptureScreen(cameraIndex: Int, holder: SurfaceHolder, isLandscape: Boolean = false) {
        // The software path switches the recorder back to the camera and pauses it only when
        // videoOn is explicitly false. A null videoOn counts as on.
        if (!enableHardEncode) {
            //软编码
            if (videoOn.value == false) {
                switchVideoRecorderThenPause(cameraIndex)
            } else {
                switchVideoRecorder(cameraIndex)
            }
        } else {
            //硬编码
            if (videoOn.value != false && !isVideoRecorderRunning) {
                startVideoRecorder(cameraIndex, holder, isLandscape)
            }
            XTSDK.getInstance().mediaInstance.stopCaptureScreen()

        }
    }

    /**
     * Uses the cameraIndex field. Unlike the overload above, the hardware path here only stops
     * screen capture and does not restart the camera.
     */
    fun stopCaptureScreen() {
        if (!enableHardEncode) {
            //软编码
            if (videoOn.value == false) {
                switchVideoRecorderThenPause(cameraIndex)
            } else {
                switchVideoRecorder(cameraIndex)
            }
        } else {
            //硬编码
            XTSDK.getInstance().mediaInstance.stopCaptureScreen()

        }
    }

    /**
     * The four stops run one after another in one coroutine, and each waits for its IO call. cost
     * is the elapsed milliseconds: for example, stops taking 40, 30, 20 and 10 ms give
     * callback(100). The callback runs on viewModelScope's main dispatcher.
     */
    fun stopMeeting(callback: (Long) -> Unit) {
        viewModelScope.launch {

            Logger.i("stopMeeting start")
            val start = System.currentTimeMillis()
            stopVideoRecorderSuspend()
            stopAudioRecorderSuspend()
            stopVideoPlayerSuspend()
            stopAudioPlayerSuspend()
            val end = System.currentTimeMillis()
            val cost = end - start
            callback.invoke(cost)
        }
    }


    /**
     * 先停止视频录制器再开启，保证先stop后start的运行顺序
     */
    fun startVideoRecorderWithStopBefore(
        cameraIndex: Int,
        holder: SurfaceHolder,
        isLandscape: Boolean
    ) {
        // stopVideoRecorderSuspend finishes before startVideoRecorder runs, and that order is the
        // point of this method. startVideoRecorder itself calls the SDK directly on the
        // coroutine's main thread.
        viewModelScope.launch {

            Logger.i("startVideoRecorderWithStopBefore stopVideoRecorder begin")
            stopVideoRecorderSuspend()
            Logger.i("startVideoRecorderWithStopBefore stopVideoRecorder end")


            Logger.i("startVideoRecorderWithStopBefore startVideoRecorder begin")
            startVideoRecorder(cameraIndex, holder, isLandscape)
            Logger.i("startVideoRecorderWithStopBefore startVideoRecorder end")

        }
    }

    /**
     * 类似于startVideoRecorderWithStopBefore，开启后再暂停
     */
    fun startVideoRecorderThenPauseWithStopBefore(
        cameraIndex: Int,
        holder: SurfaceHolder,
        isLandscape: Boolean
    ) {
        // Stop, start and pause run strictly in order. The camera is opened and then paused, so
        // the pipeline is ready while no video is sent.
        viewModelScope.launch {

            Logger.i("startVideoRecorderThenPause stopVideoRecorder begin")
            stopVideoRecorderSuspend()
            Logger.i("startVideoRecorderThenPause stopVideoRecorder end")


            Logger.i("startVideoRecorderThenPause startVideoRecorder begin")
            startVideoRecorder(cameraIndex, holder, isLandscape)
            Logger.i("startVideoRecorderThenPause startVideoRecorder end")


            Logger.i("startVideoRecorderThenPause pauseVideoRecorder begin")
            pauseVideoRecorderSuspend()
            Logger.i("startVideoRecorderThenPause pauseVideoRecorder end")

        }
    }

    /**
     * The player is stopped and restarted in one coroutine, so the new surface is attached only
     * after the old session ends.
     */
    fun startVideoPlayerWithStopBefore(surface: Surface) {
        viewModelScope.launch {
            stopVideoPlayerSuspend()
            startVideoPlayerSuspend(surface)
        }
    }

    /**
     * 开启视频播放器
     */
    fun startVideoPlayer(surface: Surface) {
        viewModelScope.launch {
            startVideoPlayerSuspend(surface)
        }
    }

    /**
     * Each suspend helper moves its SDK call onto Dispatchers.IO to keep it off the main thread,
     * then resumes on the caller's dispatcher.
     */
    private suspend fun startVideoPlayerSuspend(surface: Surface) {
        withContext(Dispatchers.IO) {
            XTSDK.getInstance().mediaInstance.startVideoPlayer(surface)

        }
    }

    /**
     * 关闭视频播放器
     */
    fun stopVideoPlayer() {
        viewModelScope.launch {
            stopVideoPlayerSuspend()
        }
    }

    private suspend fun stopVideoPlayerSuspend() {
        withContext(Dispatchers.IO) {
            XTSDK.getInstance().mediaInstance.stopVideoPlayer()
        }
    }

    /**
     * 开启摄像头采集
     * @param cameraIndex 摄像头id
     * @param holder 摄像头预览层
     * @param isLandscape 是否横屏，横屏时同时开启缩放
     */
    fun startVideoRecorder(cameraIndex: Int, holder: SurfaceHolder, isLandscape: Boolean = false) {
        // The flag is set before the SDK call, and the whole method runs on the caller's thread
        // rather than on IO.
        isVideoRecorderRunning = true
        Logger.i("viewModel start startVideoRecorder")

        val videoInfo = XTTypes.XTVideoInfo()
        videoInfo.cameraSurfaceHolder = holder
        videoInfo.cameraIndex = cameraIndex
        // Bitrate and resolution come from preferences, defaulting to 1024 kbps at 1280x720.
        videoInfo.kbpsBitRate = SpUtils.getInstance().getValue("BIT_RATE", 1024)
        videoInfo.width =
            SpUtils.getInstance().getValue("RESOLUTION_WIDTH", 1280)
        videoInfo.height =
            SpUtils.getInstance().getValue("RESOLUTION_HEIGHT", 720)

        Logger.i("enableHardEncode = ${enableHardEncode}")
        // Hardware encoding is used only when the lazy CQ probe succeeded. The same value chooses
        // the capture path in startCaptureScreen.
        videoInfo.enableHardEncode = enableHardEncode
        videoInfo.isLandscape = isLandscape
        // Scaling is switched on exactly when the preview is landscape.
        videoInfo.enableScale = isLandscape
        XTSDK.getInstance().mediaInstance.startVideoRecorder(videoInfo)
        Logger.i("viewModel end startVideoRecorder")


    }

    /**
     * 关闭摄像头采集
     */
    fun stopVideoRecorder() {
        viewModelScope.launch {
            stopVideoRecorderSuspend()
        }
    }

    private suspend fun stopVideoRecorderSuspend() {
        // The flag is cleared before switching to IO, so a reader sees false even while the SDK
        // stop is still running.
        isVideoRecorderRunning = false
        withContext(Dispatchers.IO) {
            XTSDK.getInstance().mediaInstance.stopVideoRecorder()
        }
    }

    /**
     * Resume and pause leave isVideoRecorderRunning as it is. Only start and stop change it.
     */
    fun resumeVideoRecorder() {
        viewModelScope.launch {
            resumeVideoRecorderSuspend()
        }
    }

    private suspend fun resumeVideoRecorderSuspend() {
        withContext(Dispatchers.IO) {
            XTSDK.getInstance().mediaInstance.resumeVideoRecorder()
        }
    }

    fun pauseVideoRecorder() {
        viewModelScope.launch {
            pauseVideoRecorderSuspend()
        }
    }

    private suspend fun pauseVideoRecorderSuspend() {
        withContext(Dispatchers.IO) {
            XTSDK.getInstance().mediaInstance.pauseVideoRecorder()
        }
    }

    /**
     * 开启音频采集器
     */
    fun startAudioRecorder() {
        Logger.i("viewModel start startAudioRecorder")
        viewModelScope.launch {
            startAudioRecorderSuspend()
        }
    }

    /**
     * The flag is set before the IO call. The audio pause and resume helpers below do not change
     * it.
     */
    private suspend fun startAudioRecorderSuspend() {
        isAudioRecorderRunning = true
        withContext(Dispatchers.IO) {
            XTSDK.getInstance().mediaInstance.startAudioRecorder()
        }
    }

    /**
     * 关闭音频采集器
     */
    fun stopAudioRecorder() {
        viewModelScope.launch {
            stopAudioRecorderSuspend()
        }
    }

    private suspend fun stopAudioRecorderSuspend() {
        isAudioRecorderRunning = false
        withContext(Dispatchers.IO) {
            XTSDK.getInstance().mediaInstance.stopAudioRecorder()
        }
    }

    /**
     * 恢复音频采集器
     */
    fun resumeAudioRecorder() {
        viewModelScope.launch {
            resumeAudioRecorderSuspend()
        }
    }

    private suspend fun resumeAudioRecorderSuspend() {
        withContext(Dispatchers.IO) {
            XTSDK.getInstance().mediaInstance.resumeAudioRecorder()
        }
    }

    /**
     * 暂停音频采集器
     */
    fun pauseAudioRecorder() {
        viewModelScope.launch {
            pauseAudioRecorderSuspend()
        }
    }

    private suspend fun pauseAudioRecorderSuspend() {
        withContext(Dispatchers.IO) {
            XTSDK.getInstance().mediaInstance.pauseAudioRecorder()
        }
    }

    fun startAudioPlayer() {
        viewModelScope.launch {
            startAudioPlayerSuspend()
        }
    }

    /**
     * isSpeakerRunning tracks the audio player. It is set here and cleared in
     * stopAudioPlayerSuspend, and pause or resume do not touch it.
     */
    private suspend fun startAudioPlayerSuspend() {
        isSpeakerRunning = true
        withContext(Dispatchers.IO) {
            XTSDK.getInstance().mediaInstance.startAudioPlayer()
        }
    }


    fun stopAudioPlayer() {
        viewModelScope.launch {
            stopAudioPlayerSuspend()
        }
    }

    private suspend fun stopAudioPlayerSuspend() {
        isSpeakerRunning = false
        withContext(Dispatchers.IO) {
            XTSDK.getInstance().mediaInstance.stopAudioPlayer()

        }
    }

    fun resumeAudioPlayer() {
        viewModelScope.launch {
            resumeAudioPlayerSuspend()
        }
    }

    private suspend fun resumeAudioPlayerSuspend() {
        withContext(Dispatchers.IO) {
            XTSDK.getInstance().mediaInstance.resumeAudioPlayer()
        }
    }

    fun pauseAudioPlayer() {
        viewModelScope.launch {
            pauseAudioPlayerSuspend()
        }
    }

    private suspend fun pauseAudioPlayerSuspend() {
        withContext(Dispatchers.IO) {
            XTSDK.getInstance().mediaInstance.pauseAudioPlayer()
        }
    }

    /**
     * 切换视频录制器并暂停。
     *
     * @param cameraIndex 摄像头id
     */
    fun switchVideoRecorderThenPause(cameraIndex: Int) {
        // The switch and the pause share one coroutine, so the pause always follows a completed
        // switch.
        viewModelScope.launch {
            switchVideoRecorderSuspend(cameraIndex)
            pauseVideoRecorderSuspend()
        }
    }

    fun switchVideoRecorder(cameraIndex: Int) {
        viewModelScope.launch {
            switchVideoRecorderSuspend(cameraIndex)
        }
    }

    /**
     * Switches the recorder back to the camera YUV source at the given index. The soft-encode
     * screen-capture path uses this to return to the camera.
     */
    private suspend fun switchVideoRecorderSuspend(cameraIndex: Int) {
        withContext(Dispatchers.IO) {
            XTSDK.getInstance().mediaInstance.switchVideoRecorder(
                XTTypes.XTVideoRecorderType.XTVideoSource_Camera_YUV,
                cameraIndex
            )
        }
    }
}
