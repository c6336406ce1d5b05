/*
 * Checks whether the meeting activity has obtained an I-frame. If it has not and the activity is
 * still alive, it drops the loading dialog, shows a toast and schedules a forced logout. After
 * that the user is sent back to the login screen.
 */
package com.aldavia.cloud.meeting.activity

import android.os.Handler
import com.xt.sdk.XTSDK
import com.aldavia.cloud.meeting.XTApplication
import com.aldavia.cloud.meeting.dialog.VDialog
import com.aldavia.cloud.meeting.util.ResourceManager
import com.aldavia.cloud.meeting.util.SpUtils
import com.aldavia.cloud.meeting.util.XTUtils

internal class ObtainIFrameCheckTask(
    private val activity: SFUMeetingActivity,
    private val handler: Handler
): Runnable {
    override fun run() {
        // Nothing happens once the I-frame has arrived or the activity is destroyed.
        if (!activity.obtainedIFrame && !activity.isDestroyed) {
            VDialog.getInstance().hideLoadingDialog()
            activity.toast("获取分屏者信息为空，请重新登录")
            // There is a 500 ms wait before cleanup, so the toast can appear first.
            handler.postDelayed(Runnable {
                // The teardown runs through the application's task executor: resources are
                // destroyed, the four resource-status subscriptions are cancelled, the SDK is
                // logged out, saved user info is cleared, login is opened and the login flag is
                // reset.
                XTApplication.getAppContext().executeTask(Runnable {
                    ResourceManager.get().destroy()
                    XTSDK.getInstance().businessInstance.cancelSubscribeResourceStatus("MainOrganizationUser")
                    XTSDK.getInstance().businessInstance.cancelSubscribeResourceStatus("MainOrganizationDevice")
                    XTSDK.getInstance().businessInstance.cancelSubscribeResourceStatus("MainUsersStatus")
                    XTSDK.getInstance().businessInstance.cancelSubscribeResourceStatus("MainDevicesStatus")
                    XTSDK.getInstance().logout()
                    SpUtils.getInstance().clearUserInfo()
                    XTUtils.startToLoginWithClearOther(activity)
                    XTApplication.loginSuccess = false
                })
            }, 500)
        }
    }
}
