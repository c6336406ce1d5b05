/*
 * Keeps the state of a live-streaming meeting screen and drives the SDK's media players and
 * conference signalling from that state. The scene ID, name and password move in and out of a
 * Bundle under the companion keys. The start and stop conference calls read the current sceneID
 * and password fields. Every SDK call runs in a viewModelScope coroutine switched to
 * Dispatchers.IO, so callers return at once and pending work is cancelled when the ViewModel is
 * cleared. stop does its work once, and later calls only fire their callback.
 */
package com.aldavia.cloud.meeting.viewmodel

import android.os.Bundle
import android.view.Surface
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.orhanobut.logger.Logger
import com.xt.sdk.XTSDK
import com.aldavia.cloud.meeting.util.SpUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class LiveStreamingMeetingActivityViewModel : ViewModel() {


    companion object {
        const val SCENE_ID = "sceneID"
        const val SCENE_NAME = "sceneName"
        const val PASSWORD = "password"
    }


    /**
     * Starts as true, so observers see a connected state until told otherwise; setNetworkConnected
     * uses LiveData's value setter, which must be called on the main thread.
     */
    private val _networkConnected = MutableLiveData(true)

    val networkConnected:LiveData<Boolean>
    get() = _networkConnected

    fun setNetworkConnected(value: Boolean) {
        _networkConnected.value = value
    }

    var sceneID: String = ""

    var password: String = ""

    var sceneName: String = ""

    /**
     * Set by the first stop call and read as its guard; nothing in this class sets it back to
     * false.
     */
    var isStopped = false

    var isDecoderBye = false

    var isDecoderInvite = false

    var isPreviewSurfaceCreated = false

    /**
     * A missing key yields an empty string rather than null, so the fields stay non-null; the keys
     * match the ones saveData writes, so saved state restores.
     */
    fun initData(bundle: Bundle) {
        sceneID = bundle.getString(SCENE_ID) ?: ""
        sceneName = bundle.getString(SCENE_NAME) ?: ""
        password = bundle.getString(PASSWORD) ?: ""
    }

    fun saveData(outState: Bundle) {
        outState.putString(SCENE_ID, sceneID)
        outState.putString(SCENE_NAME, sceneName)
        outState.putString(PASSWORD, password)
    }

    fun startAudioPlayer() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                Logger.d("[LiveStreamingMedia] startAudioPlayer")
                XTSDK.getInstance().mediaInstance.startAudioPlayer()
            }
        }
    }

    fun startVideoPlayer(surface: Surface) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                Logger.d("[LiveStreamingMedia] startVideoPlayer")
                XTSDK.getInstance().mediaInstance.startVideoPlayer(surface)
            }
        }
    }

    /**
     * Both calls run in one IO block, so the old video player is stopped before the new one starts
     * on the given surface.
     */
    fun startVideoPlayerWithStopBefore(surface: Surface) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                Logger.d("[LiveStreamingMedia] stopVideoPlayer")
                XTSDK.getInstance().mediaInstance.stopVideoPlayer()
                Logger.d("[LiveStreamingMedia] startVideoPlayer")
                XTSDK.getInstance().mediaInstance.startVideoPlayer(surface)
            }
        }
    }

    fun stop(callback:()->Unit) {
        if (isStopped) {
            callback.invoke()
            return
        }
        // Set before the coroutine launches, so a second call arriving while the players are still
        // stopping takes the early return instead of stopping twice; that call's callback then
        // fires at once, possibly before the stop finishes.
        isStopped = true
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                Logger.i("[LiveStreamingMedia] stop start")
                val start = System.currentTimeMillis()
                Logger.d("[LiveStreamingMedia] stopVideoPlayer")
                XTSDK.getInstance().mediaInstance.stopVideoPlayer()

                Logger.d("[LiveStreamingMedia] stopAudioPlayer")
                XTSDK.getInstance().mediaInstance.stopAudioPlayer()

                Logger.i("[LiveStreamingMedia] stop end use ${System.currentTimeMillis() - start}")
            }
            // Runs after withContext returns, back on the scope's main dispatcher, so the callback
            // sees both players already stopped.
            callback.invoke()
        }
    }

    fun startLiveStreamingConference() {
        viewModelScope.launch {
            startLiveStreamingConferenceSuspend(sceneID, password)
        }
    }

    private suspend fun startLiveStreamingConferenceSuspend(sceneID: String, broadcastPwd: String) {
        withContext(Dispatchers.IO) {
            // JSONObject.quote escapes and wraps sceneID and the password, so ab"c is sent as
            // "ab\"c"; isOperatedRole and fromTerminal go out as JSON strings, not booleans.
            XTSDK.getInstance().businessInstance.publishWSMessage("publishStartPlayConference", "{" +
                    "\"operatorToken\":\"${SpUtils.getInstance().getValue("tokenkey", "")}\"," +
                    "\"userID\":\"${SpUtils.getInstance().getValue("userid", "")}\", " +
                    "\"sceneID\":${JSONObject.quote(sceneID)}," +
                    "\"transportType\":\"unicast\"," +
                    "\"isOperatedRole\":\"false\"," +
                    "\"fromTerminal\":\"true\"," +
                    "\"password\":${JSONObject.quote(broadcastPwd)}" +
                    "}",
                "ConferenceControlService"
            )
        }
    }

    fun stopLiveStreamingConference() {
        viewModelScope.launch {
            stopLiveStreamingConferenceSuspend(sceneID)
        }
    }

    private suspend fun stopLiveStreamingConferenceSuspend(sceneID: String) {
        withContext(Dispatchers.IO) {
            // Carries the same token and user ID as the start message, but only the scene ID,
            // which names the conference to stop playing.
            XTSDK.getInstance().businessInstance.publishWSMessage("publishStopPlayConference", "{" +
                    "\"operatorToken\":\"${SpUtils.getInstance().getValue("tokenkey", "")}\"," +
                    "\"userID\":\"${SpUtils.getInstance().getValue("userid", "")}\", " +
                    "\"sceneID\":${JSONObject.quote(sceneID)}" +
                    "}",
                "ConferenceControlService"
            )
        }
    }

}
