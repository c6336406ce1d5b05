/*
 * Dialog button handler that asks for the floating-window permission and then moves on to the
 * video and audio permission request.
 */
package com.aldavia.cloud.meeting.activity

import android.content.DialogInterface
import com.lzf.easyfloat.interfaces.OnPermissionResult
import com.lzf.easyfloat.permission.PermissionUtils

internal class RequestFloatPermissionListener(private val activity: SFUMeetingActivity): DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
        PermissionUtils.requestPermission(activity, object : OnPermissionResult {
            override fun permissionResult(isOpen: Boolean) {
                // A refusal only shows a toast. It does not stop the flow.
                if (!isOpen) {
                    activity.toast("悬浮窗权限授予失败，无法在其他应用之上显示内容")
                }
                activity.requestVideoAudioPermission()
            }
        })

    }
}
