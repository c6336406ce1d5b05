/*
 * Holds the state of one video call screen and passes its actions to the media SDK and the call
 * helpers. Launch arguments arrive in initData, which fills either the receiver's invite fields or
 * the caller's target fields, depending on isReceiver. saveData writes the same keys back so the
 * screen can be recreated. Call, media and shutdown actions launch on viewModelScope, move
 * blocking work to Dispatchers.IO and report outcomes through LiveData that the screen observes.
 * The start methods refuse once isFinishing is set, and stop runs teardown at most once per
 * instance.
 */
package com.aldavia.cloud.meeting.viewmodel

import android.graphics.SurfaceTexture
import android.os.Bundle
import android.view.Surface
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.orhanobut.logger.Logger
import com.xt.sdk.XTSDK
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import kotlin.jvm.internal.Ref

class VideoCallActivityViewModel : ViewModel() {

    // receiver
    var isReceiver: Boolean = false
    /**
     * Caller-side fields, filled only when isReceiver is false; the invite fields below are filled
     * only when it is true.
     */
    var receiverID: String = ""
    var receiverName: String = ""
    var msgId: String = ""
    var text: String = ""
    var title: String = ""
    var content: String = ""
    var buttons: Array<String> = arrayOf()
    /**
     * Derived from content by getSender rather than read from the bundle, so saveData does not
     * store it.
     */
    var sender: Pair<String, String> = Pair("", "")

    var showFunctions = MutableLiveData<Boolean>().apply { value = false }
    var cameraIndex = 1

    var isFinishing = false
    var isStopped = false

    var isVideoRecorderRunning = false
    var isVideoPlayerRunning = false
    var isAudioRecorderRunning = false
    var isAudioPlayerRunning = false

    /**
     * Speaker and microphone start with no value, so observers receive nothing until the setters
     * run; the setters assign value directly, so they must be called on the main thread.
     */
    private val _speakerOn = MutableLiveData<Boolean>()
    val speakerOn: LiveData<Boolean> = _speakerOn
    fun setSpeakerOn(value: Boolean) { _speakerOn.value = value }

    private val _microphoneOn = MutableLiveData<Boolean>()
    val microphoneOn: LiveData<Boolean> = _microphoneOn
    fun setMicrophoneOn(value: Boolean) { _microphoneOn.value = value }

    /**
     * Internal and mutable so other code in the module can publish recorder start codes; this
     * class itself never writes them.
     */
    internal var _startAudioRecorderResult = MutableLiveData<Int>()
    val startAudioRecorderResult: LiveData<Int>
        get() = _startAudioRecorderResult

    internal var _startVideoRecorderResult = MutableLiveData<Int>()
    val startVideoRecorderResult: LiveData<Int>
        get() = _startVideoRecorderResult

    private val _startVideoCallResult = MutableLiveData<Boolean>()
    val startVideoCallResult: LiveData<Boolean> = _startVideoCallResult

    private val _cancelVideoCallResult = MutableLiveData<Boolean>()
    val cancelVideoCallResult: LiveData<Boolean> = _cancelVideoCallResult

    //VIDEO PLAYER
    var isDecoderInvite = false
    var isDecoderBye = false
    var isPreviewSurfaceCreated = false

    /**
     * The lazy initializer always yields false.
     */
    internal val enableHardEncode: Boolean by lazy {
        false
    }

    var isCaptureSurfaceCreated = false

    //SENDER
    var isEncoderInvite = false
    var isEncoderBye = false


    /**
     * A missing string or array becomes empty rather than null, so the fields are never null after
     * this call.
     */
    fun initData(bundle: Bundle) {
        isReceiver = bundle.getBoolean(IS_RECEIVER)
        if (isReceiver) {
            msgId = bundle.getString(INVITE_MSG_ID) ?: ""
            text = bundle.getString(INVITE_TEXT) ?: ""
            title = bundle.getString(INVITE_TITLE) ?: ""
            content = bundle.getString(INVITE_CONTENT) ?: ""
            buttons = bundle.getStringArray(INVITE_BUTTONS) ?: arrayOf()
            sender = getSender(content)
        } else {
            receiverID = bundle.getString(RECEIVER_ID) ?: ""
            receiverName = bundle.getString(RECEIVER_NAME) ?: ""
        }
    }


    /**
     * Writes the same keys that initData reads, split by role in the same way, so this bundle can
     * be passed back to initData on recreation.
     */
    fun saveData(outState: Bundle) {
        outState.putBoolean(IS_RECEIVER, isReceiver)
        if (isReceiver) {
            outState.putString(INVITE_MSG_ID, msgId)
            outState.putString(INVITE_TEXT, text)
            outState.putString(INVITE_TITLE, title)
            outState.putString(INVITE_CONTENT, content)
            outState.putStringArray(INVITE_BUTTONS, buttons)
        } else {
            outState.putString(RECEIVER_ID, receiverID)
            outState.putString(RECEIVER_NAME, receiverName)
        }
    }


    /**
     * Expects content to be a JSON array whose first element holds command.params, e.g.
     * [{"command":{"params":{"senderID":"7","senderName":"Ann"}}}] gives Pair("7", "Ann"). On
     * success the inner return leaves the function directly. Any parse error, missing key or empty
     * array falls into the catch, which logs the message and yields a pair of empty strings.
     */
    private fun getSender(content: String): Pair<String, String> {
        val result = try {
            val jsonObject = JSONArray(content).getJSONObject(0)
                .getJSONObject("command")
                .getJSONObject("params")
            return Pair(
                jsonObject.getString("senderID"),
                jsonObject.getString("senderName")
            )
        } catch (e: Exception) {
            e.message?.let { Logger.i("视频呼叫内容解析异常 $it") }
            Pair("", "")
        }
        return result
    }


    fun startVideoCall(
        senderName: String,
        receiverID: String,
        receiverName: String
    ) {
        // Runs on viewModelScope's main dispatcher, so the result can be assigned with value
        // rather than posted.
        viewModelScope.launch {
            _startVideoCallResult.value = startVideoCallSuspend(senderName, receiverID, receiverName)
        }
    }


    fun stopVideoCall(
        senderName: String,
        receiverID: String,
        receiverName: String
    ){
        // Fire and forget: no result is exposed for stopping a call.
        viewModelScope.launch {
            stopVideoCallSuspend(senderName, receiverID, receiverName)
        }
    }


    fun cancelVideoCall(resourceId: String) {
        viewModelScope.launch {
            // The resource and business types are fixed for every cancel.
            _cancelVideoCallResult.value = cancelVideoCallSuspend(
                resourceId,
                "User",
                "Call"
            )
        }
    }


    private suspend fun cancelVideoCallSuspend(
        resourceId: String,
        resourceType: String,
        businessType: String
    ): Boolean = withContext(Dispatchers.IO) {
        // BooleanRef starts false, so the returned value is false unless the invoked
        // CancelVideoCallSuspend changes element.
        val result = Ref.BooleanRef()
        CancelVideoCallSuspend(result, resourceId, resourceType, businessType)()
        return@withContext result.element
    }


    fun replyShowMessage(msgId: String, buttonText: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                replyShowMessageWork(msgId, buttonText)
            }
        }
    }


    fun startVideoPlayer(surface: Surface) {
        // Each start method returns early once isFinishing is set. Otherwise it raises its running
        // flag before starting, so the flag reflects a requested start, not a confirmed one.
        if (isFinishing) return
        isVideoPlayerRunning = true
        startVideoPlayerAsync(surface)
    }


    /**
     * The cameraIndex parameter shadows the property of the same name, and this method leaves that
     * property unchanged.
     */
    fun startVideoRecorder(
        cameraIndex: Int,
        st: SurfaceTexture,
        isLandscape: Boolean = false
    ) {
        if (isFinishing) return
        isVideoRecorderRunning = true
        startVideoRecorderAsync(
                    st = st,
                    cameraIndex = cameraIndex,
                    isLandscape = isLandscape
                )
    }


    fun startAudioRecorder() {
        if (isFinishing) return
        isAudioRecorderRunning = true
        startAudioRecorderAsync()
    }


    /**
     * Clears the flag and stops the audio recorder, so the next microphone toggle starts it again.
     */
    fun stopAudioRecorder() {
        isAudioRecorderRunning = false
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                stopAudioRecorderBlock()
            }
        }
    }


    fun startAudioPlayer() {
        if (isFinishing) return
        isAudioPlayerRunning = true
        startAudioPlayerAsync()
    }


    /**
     * Unlike the start methods, this does not check isFinishing.
     */
    fun switchVideoRecorder(cameraIndex: Int){
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                XTSDK.getInstance().mediaInstance.switchVideoRecorder(cameraIndex)
            }
        }
    }


    /**
     * Resume and pause leave the running flags unchanged.
     */
    fun resumeAudioRecorder() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                XTSDK.getInstance().mediaInstance.resumeAudioRecorder()
            }
        }
    }


    fun pauseAudioRecorder() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                XTSDK.getInstance().mediaInstance.pauseAudioRecorder()
            }
        }
    }


    fun resumeAudioPlayer() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                XTSDK.getInstance().mediaInstance.resumeAudioPlayer()
            }
        }
    }


    fun pauseAudioPlayer() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                XTSDK.getInstance().mediaInstance.pauseAudioPlayer()
            }
        }
    }


    /**
     * Teardown runs only once because isStopped is set before launching; any later call runs the
     * callback at once on the caller's thread. The first call runs stopTimed on IO, waits 500 ms,
     * then runs the callback on Main. If viewModelScope is cancelled before then, the callback is
     * not run.
     */
    fun stop(callback: () -> Unit) {
        if (isStopped) {
            callback()
            return
        }
        isStopped = true
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                stopTimed()

                delay(500)
                withContext(Dispatchers.Main) {
                    callback()
                }
            }
        }
    }


    /**
     * Bundle keys shared by initData and saveData.
     */
    companion object {
        const val IS_RECEIVER = "isReceiver"
        const val INVITE_MSG_ID = "msgId"
        const val INVITE_TEXT = "text"
        const val INVITE_TITLE = "title"
        const val INVITE_CONTENT = "content"
        const val INVITE_BUTTONS = "buttons"
        const val RECEIVER_ID = "receiverID"
        const val RECEIVER_NAME = "receiverName"
    }

}
