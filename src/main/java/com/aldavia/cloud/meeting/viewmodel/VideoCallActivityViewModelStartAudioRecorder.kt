/*
 * Starts the SDK audio recorder on the IO dispatcher, launched in the view model's scope so that
 * the work is tied to the view model's lifetime rather than to the caller.
 */
package com.aldavia.cloud.meeting.viewmodel

import androidx.lifecycle.viewModelScope
import com.orhanobut.logger.Logger
import com.xt.capture.audio.IStartAudioRecorderFailedCallBack
import com.xt.sdk.XTSDK
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Posts the recorder start result, and later any asynchronous failure code, to [_startAudioRecorderResult]. */
internal fun VideoCallActivityViewModel.startAudioRecorderAsync() {
  viewModelScope.launch {
    withContext(Dispatchers.IO) {
      Logger.d("[VideoCallMedia] startAudioRecorder")
      // postValue is needed because this runs on an IO thread; the failure callback writes to the
      // same LiveData, so one observer handles both the start code and any error code.
      _startAudioRecorderResult.postValue(
        XTSDK.getInstance().mediaInstance.startAudioRecorder(IStartAudioRecorderFailedCallBack { error ->
            _startAudioRecorderResult.postValue(error)
          })
      )
    }
  }
}
