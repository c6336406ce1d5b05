/*
 * Builds the popup that shows the conference ID from the activity's view model and copies it to
 * the clipboard when the copy icon is tapped. The layout is inflated through data binding and
 * sized to full width with a fixed dimension height. Any dismissal, including the one after a
 * copy, clears the view model's copyConferenceIdPopIsShowing flag.
 */
package com.aldavia.cloud.meeting.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.databinding.DataBindingUtil

import com.aldavia.cloud.meeting.R
import com.aldavia.cloud.meeting.databinding.PopupConferenceIdBinding

internal class ConferenceIdPopCreator(
    private val activity: SFUMeetingActivity
) : () -> PopupWindow {
    override fun invoke(): PopupWindow {
        val binding: PopupConferenceIdBinding =
            DataBindingUtil.inflate(
                activity.layoutInflater,
                R.layout.popup_conference_id,
                null,
                false)
        val contentView:View = binding.root
        //宽高
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = activity.resources.getDimension(R.dimen.dp_119).toInt()
        val popupWindow = PopupWindow(contentView, width, height)
        // The label is set once, at creation, so a later change to vm.conferenceID does not show
        // until a new popup is built.
        binding.tvContent.apply { text = activity.vm.conferenceID }
        binding.ivCopy.setOnClickListener{
            val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The clipboard gets the ID as it is at tap time, which can differ from the label.
            clipboard.setPrimaryClip(
                ClipData.newPlainText("vm.conferenceID", activity.vm.conferenceID))
            activity.toast("会议ID复制成功")
            popupWindow.dismiss()
        }
        popupWindow.setOnDismissListener {
            activity.vm.copyConferenceIdPopIsShowing = false
        }
        // Being focusable and outside-touchable lets a tap outside the window close it, which also
        // runs the dismiss listener.
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = true
        popupWindow.animationStyle = R.style.pop_anim
        return popupWindow
    }
}
