/*
 * Builds an audio focus request that asks for full focus and keeps the meeting activity's
 * isLossAudioFocus flag in step with focus changes. Each call builds a fresh request. On Android
 * versions before O it returns null, so callers must handle null.
 */
package com.aldavia.cloud.meeting.activity

import android.media.AudioFocusRequest
import android.media.AudioManager.AUDIOFOCUS_GAIN
import android.media.AudioManager.AUDIOFOCUS_LOSS
import android.media.AudioManager.AUDIOFOCUS_LOSS_TRANSIENT
import android.media.AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK
import android.util.Log

class AudioFocusRequestProvider(
    private val activity: MeetingActivity,
) : () -> AudioFocusRequest? {
    override fun invoke(): AudioFocusRequest? {
        var audioFocusRequest: AudioFocusRequest? = null
        val osVersion = android.os.Build.VERSION.SDK_INT
        // AudioFocusRequest only exists from API 26, so older devices skip building and keep the
        // null.
        if (osVersion >= android.os.Build.VERSION_CODES.O) {
            audioFocusRequest = AudioFocusRequest.Builder(AUDIOFOCUS_GAIN)
                .setOnAudioFocusChangeListener { audioFocus: Int ->
                    when (audioFocus) {
                        // Every kind of loss (transient, duckable or permanent) sets the same
                        // flag. Only a full gain clears it, and any other focus code leaves it
                        // unchanged.
                        AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {//-3
                            Log.e("audioFocusRequest", "AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK")
                            activity.isLossAudioFocus = true;
                        }
                        AUDIOFOCUS_LOSS_TRANSIENT -> {//-2
                            Log.e("audioFocusRequest", "AUDIOFOCUS_LOSS_TRANSIENT")
                            activity.isLossAudioFocus = true;
                        }
                        AUDIOFOCUS_LOSS -> {//-1
                            Log.e("audioFocusRequest", "AUDIOFOCUS_LOSS")
                            activity.isLossAudioFocus = true;
                        }
                        AUDIOFOCUS_GAIN -> {//1
                            Log.e("audioFocusRequest", "AUDIOFOCUS_GAIN")
                            activity.isLossAudioFocus = false;
                        }
                    }
                }
                .build()
        }
        return audioFocusRequest
    }
}
