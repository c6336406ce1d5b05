/*
 * Builds the popup for leaving or ending a conference. Leave and stop share one path and differ
 * only by the last stopConference argument: false means leave, true means end for everyone. With
 * no conference ID, both buttons simply finish the activity. Otherwise they show a loading dialog,
 * request the stop and start watching for completion.
 */
package com.aldavia.cloud.meeting.activity

import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.aldavia.cloud.meeting.R
import com.aldavia.cloud.meeting.databinding.PopupStopConferenceBinding
import com.aldavia.cloud.meeting.dialog.VDialog

internal class StopConferencePopFactory(private val activity: SFUMeetingActivity): () -> PopupWindow {
    override fun invoke(): PopupWindow {
        val binding = DataBindingUtil.inflate<PopupStopConferenceBinding>(activity.layoutInflater, R.layout.popup_stop_conference, null, false)
        val popupWindow = PopupWindow(binding.root, ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        binding.tvLeave.setOnClickListener {
            // The popup is dismissed before acting, so the dismiss listener clears the showing
            // flag.
            popupWindow.dismiss()
            if (activity.vm.conferenceID.isEmpty()) {
                activity.finish()
            } else {
                VDialog.getInstance().showLoadingDialog("正在离开会议")
                activity.vm.stopConference(activity.vm.conferenceID, activity.vm.isChairman, false)
                activity.observeStopMeeting()
            }

        }
        binding.tvStop.setOnClickListener {
            popupWindow.dismiss()
            if (activity.vm.conferenceID.isEmpty()) {
                activity.finish()
            } else {
                VDialog.getInstance().showLoadingDialog("正在结束会议")
                activity.vm.stopConference(activity.vm.conferenceID, activity.vm.isChairman, true)
                activity.observeStopMeeting()
            }

        }
        binding.tvCancel.setOnClickListener {
            popupWindow.dismiss()
        }
        // Every dismissal resets the view model's showing flag, whether it comes from a button or
        // a tap outside.
        popupWindow.setOnDismissListener {
            activity.vm.stopConferencePopIsShowing = false
        }
        // Focusable plus outside-touchable lets the popup close when the user taps outside it.
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = true
        popupWindow.animationStyle = R.style.pop_anim
        return popupWindow
    }
}
