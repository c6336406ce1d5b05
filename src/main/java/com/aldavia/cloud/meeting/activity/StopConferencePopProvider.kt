/*
 * Builds the popup offering to leave the meeting, end it, or cancel, creating a new window on each
 * invocation. Leave and end both dismiss first, then either finish the activity when there is no
 * conference ID, or show a loading dialog, ask the view model to stop the conference and start
 * observing the stop result on the activity. The two paths differ only in the last argument to the
 * stop call: false for leave, true for end.
 */
package com.aldavia.cloud.meeting.activity

import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import com.aldavia.cloud.meeting.R
import com.aldavia.cloud.meeting.databinding.PopupStopConferenceBinding
import com.aldavia.cloud.meeting.dialog.VDialog

internal class StopConferencePopProvider(
	private val activity: MeetingActivity
) : () -> PopupWindow {
	override fun invoke(): PopupWindow {
		val mBinding = DataBindingUtil.inflate<PopupStopConferenceBinding>(
			activity.layoutInflater, R.layout.popup_stop_conference, null, false
		)
		val popupWindow = PopupWindow(
			mBinding.root,
			ViewGroup.LayoutParams.MATCH_PARENT,
			ViewGroup.LayoutParams.WRAP_CONTENT
		)
		mBinding.tvLeave.setOnClickListener {
			popupWindow.dismiss()
			// With an empty conference ID no stop call is made and the activity simply finishes.
			if (activity.vm.conferenceID.isEmpty()) {
				activity.finish()
			} else {
				VDialog.getInstance().showLoadingDialog("正在离开会议")
				activity.vm.stopConference(
					activity.vm.conferenceID,
					activity.vm.isChairman,
					false
				)
				activity.observeStopMeeting()
			}
		}

		mBinding.tvStop.setOnClickListener {
			popupWindow.dismiss()
			if (activity.vm.conferenceID.isEmpty()) {
				activity.finish()
			} else {
				// Same flow as leaving, but passes true as the last stop argument.
				VDialog.getInstance().showLoadingDialog("正在结束会议")
				activity.vm.stopConference(
					activity.vm.conferenceID,
					activity.vm.isChairman,
					true
				)
				activity.observeStopMeeting()
			}
		}

		mBinding.tvCancel.setOnClickListener {
			popupWindow.dismiss()
		}

		// Runs on every way of closing, including outside touches enabled below, so the showing
		// flag is cleared whichever button or touch closed the popup.
		popupWindow.setOnDismissListener {
			activity.vm.stopConferencePopIsShowing = false
		}
		popupWindow.isFocusable = true
		popupWindow.isOutsideTouchable = true
		popupWindow.animationStyle = R.style.pop_anim
		return popupWindow
	}
}
