/*
 * Fallback for ending a meeting, run only while the activity is alive.
 */
package com.aldavia.cloud.meeting.activity

import com.aldavia.cloud.meeting.dialog.VDialog

internal class ObserveStopMeetingTask(private val activity: SFUMeetingActivity): Runnable {
    override fun run() {
        if (!activity.isDestroyed) {
            VDialog.getInstance().hideLoadingDialog()
            activity.toast("网络异常，未能正常关闭会议")
            // Stops the meeting again, then clears the loading dialog and closes the activity.
            activity.vm.stopMeeting {
                VDialog.getInstance().hideLoadingDialog()
                activity.finish()
            }
        }
    }

}
