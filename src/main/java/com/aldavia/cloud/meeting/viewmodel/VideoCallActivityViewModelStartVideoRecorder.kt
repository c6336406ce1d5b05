/*
 * Fills an XTVideoInfo and starts the SDK video recorder on the IO dispatcher in the view model's
 * scope, combining caller-supplied camera, texture and orientation with saved encoder settings.
 */
package com.aldavia.cloud.meeting.viewmodel

import android.graphics.SurfaceTexture
import androidx.lifecycle.viewModelScope
import com.orhanobut.logger.Logger
import com.xt.capture.video.IStartVideoRecorderFailedCallBack
import com.xt.sdk.XTSDK
import com.xt.sdk.XTTypes
import com.aldavia.cloud.meeting.util.SpUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Bit rate and resolution come from saved settings; the result and later failure codes go to [_startVideoRecorderResult]. */
internal fun VideoCallActivityViewModel.startVideoRecorderAsync(st: SurfaceTexture?, cameraIndex: Int, isLandscape: Boolean) {
  viewModelScope.launch {
    withContext(Dispatchers.IO) {
      Logger.d("[VideoCallMedia] startVideoRecorder")
      val videoInfo = XTTypes.XTVideoInfo()
      videoInfo.surfaceTexture = st
      videoInfo.cameraIndex = cameraIndex
      // The second argument is the value used when nothing is stored under the key, giving 1024
      // kbps at 1280x720.
      videoInfo.kbpsBitRate = SpUtils.instance.getValue("BIT_RATE", 1024)
      videoInfo.width = SpUtils.instance.getValue("RESOLUTION_WIDTH", 1280)
      videoInfo.height = SpUtils.instance.getValue("RESOLUTION_HEIGHT", 720)
      // Reads the property once so the logged value and the one sent to the SDK match.
      val enableHardEncode = enableHardEncode
      Logger.i("enableHardEncode = $enableHardEncode")
      videoInfo.enableHardEncode = enableHardEncode
      videoInfo.isLandscape = isLandscape
      videoInfo.enableScale = false
      // postValue is needed off the main thread; start and failure codes share this LiveData.
      _startVideoRecorderResult.postValue(
        XTSDK.getInstance().mediaInstance.startVideoRecorder(videoInfo, IStartVideoRecorderFailedCallBack { error ->
            _startVideoRecorderResult.postValue(error)
          })
      )
    }
  }
}
