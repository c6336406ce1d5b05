/*
 * Builds the popup used to start a live stream, creating a new binding and PopupWindow each time
 * the provider is invoked as a function. The password switch decides whether the password field is
 * shown and required. Confirming dismisses the popup, then updates the view model and the
 * activity's meeting name for live streaming and asks the view model to start streaming with the
 * conference ID and the password. Dismissal resets the switch and field and clears the view
 * model's showing flag.
 */
package com.aldavia.cloud.meeting.activity

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import com.aldavia.cloud.meeting.R
import com.aldavia.cloud.meeting.databinding.PopupStartLiveStreamingBinding

internal class StartLiveStreamingPopProvider(
	private val activity: MeetingActivity,
) : () -> PopupWindow {
	override fun invoke(): PopupWindow {
		val mBinding = DataBindingUtil.inflate<PopupStartLiveStreamingBinding>(
			activity.layoutInflater, R.layout.popup_start_live_streaming, null, false
		)
		val popupWindow = PopupWindow(
			mBinding.root,
			activity.resources.getDimension(R.dimen.dp_320).toInt(),
			ViewGroup.LayoutParams.WRAP_CONTENT
		)
		mBinding.ivClear.setOnClickListener {
			popupWindow.dismiss()
		}
		mBinding.tvCancel.setOnClickListener {
			popupWindow.dismiss()
		}
		mBinding.tvConfirm.setOnClickListener {
			val password = mBinding.etPassword.text.toString()
			// With the switch on, an empty password shows a toast and returns, leaving the popup
			// open; with it off, the password is empty because unchecking clears the field.
			if (mBinding.sPsw.isChecked) {
				if (password.isEmpty()) {
					activity.toast("请输入直播密码")
					return@setOnClickListener
				}
			}
			popupWindow.dismiss()
			activity.vm.setLiveStreamingOn(true)
			activity.setMeetingNameByLiveStreamingStatus(true)
			activity.vm.startLiveStreaming(activity.vm.conferenceID, password)
		}
		mBinding.sPsw.setOnCheckedChangeListener { _, isChecked ->
			if (!isChecked) {
				// Clearing here also keeps a hidden, earlier-typed password from reaching the
				// start call.
				mBinding.etPassword.setText("")
				val inputMethodManager = activity.getSystemService(
					Context.INPUT_METHOD_SERVICE
				) as InputMethodManager
				inputMethodManager.hideSoftInputFromWindow(
					mBinding.etPassword.windowToken,
					InputMethodManager.HIDE_NOT_ALWAYS
				)
			}
			mBinding.etPassword.visibility = if (isChecked) View.VISIBLE else View.GONE
		}
		// Set after the change listener is attached, so if this changes the state the listener
		// also makes the field visible.
		mBinding.sPsw.isChecked = true
		// Resets the switch and field so a later show of this window starts checked and empty.
		popupWindow.setOnDismissListener {
			mBinding.sPsw.isChecked = true
			mBinding.etPassword.setText("")
			activity.vm.startLiveStreamingPopIsShowing = false
		}
		// Resize mode lets the window adjust when the keyboard opens for the password field.
		popupWindow.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
		popupWindow.isFocusable = true
		popupWindow.isOutsideTouchable = true
		popupWindow.animationStyle = R.style.pop_anim
		return popupWindow
	}
}
