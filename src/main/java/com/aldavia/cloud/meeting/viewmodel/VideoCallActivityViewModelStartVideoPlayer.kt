/*
 * Hands the given Surface to the SDK video player on the IO dispatcher within the view model's
 * scope, so the caller returns at once and gets no result back.
 */
package com.aldavia.cloud.meeting.viewmodel

import android.view.Surface
import androidx.lifecycle.viewModelScope
import com.orhanobut.logger.Logger
import com.xt.sdk.XTSDK
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun VideoCallActivityViewModel.startVideoPlayerAsync(surface: Surface) {
  viewModelScope.launch {
    withContext(Dispatchers.IO) {
      Logger.d("[VideoCallMedia] startVideoPlayer")
      XTSDK.getInstance().mediaInstance.startVideoPlayer(surface)
    }
  }
}
