/*
 * Recomputed on each read: true only when the stored ONLY_USE_SOFT_ENCODER flag (default false) is
 * off and isQualcomm() is false.
 */
package com.aldavia.cloud.meeting.viewmodel

import com.aldavia.cloud.meeting.util.DeviceUtil
import com.aldavia.cloud.meeting.util.SpUtils

val readEnableHardEncode: Boolean
    get() = !SpUtils.getInstance().getValue("ONLY_USE_SOFT_ENCODER", false) && !DeviceUtil.isQualcomm()
