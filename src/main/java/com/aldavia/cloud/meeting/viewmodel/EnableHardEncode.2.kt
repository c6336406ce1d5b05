package com.aldavia.cloud.meeting.viewmodel

import com.aldavia.cloud.meeting.util.DeviceUtil
import com.aldavia.cloud.meeting.util.SpUtils

// Hardware encoding is used unless the soft encoder is forced or the device is Qualcomm-based.
val enableHardEncode = {
    !SpUtils.getInstance().getValue("ONLY_USE_SOFT_ENCODER", false) &&
            !DeviceUtil.isQualcomm()
}
