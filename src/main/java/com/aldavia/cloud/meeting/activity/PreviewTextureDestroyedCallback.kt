/*
 * Reattaches the meeting preview after its surface texture is destroyed. In the background it
 * shows the floating window and reattaches from that window's callback. In the foreground it
 * re-adds the TextureView at once. Both paths redraw names only when the name and member lists are
 * non-empty.
 */
package com.aldavia.cloud.meeting.activity

import androidx.lifecycle.Lifecycle
import com.orhanobut.logger.Logger

class PreviewTextureDestroyedCallback(
    private val meetingActivity: MeetingActivity,
) : () -> Unit {
    override fun invoke() {
        if (meetingActivity.isFinishing || meetingActivity.isDestroyed) return
        if (meetingActivity.lifecycle.currentState != Lifecycle.State.RESUMED) {
            Logger.i("onSurfaceTextureDestroyedCallback floatWindowService.show")
            meetingActivity.floatWindowService?.show(
                "floatMeeting",
                meetingActivity.previewST!!
            ) {
                // Rechecked because the activity may have finished before the floating window
                // calls back.
                if (meetingActivity.isFinishing || meetingActivity.isDestroyed) return@show
                meetingActivity.previewTV = meetingActivity.getPreviewTextureView()
                // Index 0 places the preview first among clRoot's children, so it draws beneath
                // them.
                meetingActivity.dataBinding.clRoot.addView(meetingActivity.previewTV, 0)
                //绘制用户名字
                if (meetingActivity.vm.screenMemberName.size > 0 && meetingActivity.vm.meetingMembers.size > 0) {
                    meetingActivity.drawNames()
                }
            }
        } else {
            Logger.i("onSurfaceTextureDestroyedCallback clRoot.addView")
            meetingActivity.previewTV = meetingActivity.getPreviewTextureView()
            meetingActivity.dataBinding.clRoot.addView(meetingActivity.previewTV, 0)
            //绘制用户名字
            if (meetingActivity.vm.screenMemberName.size > 0 && meetingActivity.vm.meetingMembers.size > 0) {
                meetingActivity.drawNames()
            }
        }
    }
}
