/*
 * Starts the SDK audio player off the main thread by launching in the view model's scope and
 * switching to the IO dispatcher; no result is reported.
 */
package com.aldavia.cloud.meeting.viewmodel

import androidx.lifecycle.viewModelScope
import com.orhanobut.logger.Logger
import com.xt.sdk.XTSDK
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun VideoCallActivityViewModel.startAudioPlayerAsync() {
  viewModelScope.launch {
    withContext(Dispatchers.IO) {
      Logger.d("[VideoCallMedia] startAudioPlayer")
      XTSDK.getInstance().mediaInstance.startAudioPlayer()
    }
  }
}
