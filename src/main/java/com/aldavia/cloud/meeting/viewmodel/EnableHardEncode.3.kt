/*
 * Returns true for hardware encoding only when the ONLY_USE_SOFT_ENCODER preference is false
 * (false is passed as its default) and DeviceUtil.isQualcomm() returns false.
 */
package com.aldavia.cloud.meeting.viewmodel

import com.aldavia.cloud.meeting.util.DeviceUtil
import com.aldavia.cloud.meeting.util.SpUtils

internal object EnableHardEncode : Function0<Boolean> {
    override operator fun invoke(): Boolean {
        return !SpUtils.Companion.getInstance().getValue("ONLY_USE_SOFT_ENCODER", false) && !DeviceUtil.isQualcomm()
    }
}
