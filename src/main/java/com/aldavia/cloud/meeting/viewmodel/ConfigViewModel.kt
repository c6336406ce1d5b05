/*
 * Supplies only a fixed page title and keeps no state.
 */
package com.aldavia.cloud.meeting.viewmodel

import androidx.lifecycle.ViewModel

/**
 * 参数配置页面：分辨率、码率和软编码开关由 ConfigActivity 直接读写 SpUtils
 */
class ConfigViewModel : ViewModel() {
    companion object {
        val title = "参数配置"
    }
}
