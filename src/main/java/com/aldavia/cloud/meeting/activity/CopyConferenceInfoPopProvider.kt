/*
 * Creates, but does not show, a full-width popup listing the conference ID, the live-streaming
 * password and the meeting name. Tapping any of them copies something to the clipboard, shows a
 * toast and closes the popup. The displayed texts are read from the view model once at creation,
 * while each click rereads the current value. Dismissal by any route clears
 * copyConferenceInfoPopIsShowing in the view model.
 */
package com.aldavia.cloud.meeting.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import com.aldavia.cloud.meeting.R
import com.aldavia.cloud.meeting.databinding.PopupConferenceInfoBinding

class CopyConferenceInfoPopProvider(
    private val activity: MeetingActivity,
) : () -> PopupWindow {
    override fun invoke(): PopupWindow {
        // 1.加载布局文件
        val binding: PopupConferenceInfoBinding = DataBindingUtil.inflate(
            activity.layoutInflater,
            R.layout.popup_conference_info,
            null,
            false
        ) as PopupConferenceInfoBinding

        // 2.生成外部的popupWindow
        val view = binding.root
        // Height is a dimension resource truncated to whole pixels.
        val height = activity.resources.getDimension(R.dimen.dp_210).toInt()
        val popupWindow = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, height)
        // 3.获取xml中的控件
        binding.tvMeetingIDValue.text = activity.vm.conferenceID
        binding.tvMeetingIDValue.setOnClickListener {
            // 复制会议ID到粘贴板
            val clipboardManager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboardManager.setPrimaryClip(
                ClipData.newPlainText(
                    "vm.conferenceID",
                    activity.vm.conferenceID
                )
            )
            activity.toast("会议ID复制成功")
            popupWindow.dismiss()
        }
        binding.tvLiveStreamingPswValue.text = activity.vm.broadcastPwd
        // Copies the password as plain text. The clip label only tags the clipboard entry.
        binding.tvLiveStreamingPswValue.setOnClickListener {
            // 复制直播密码到粘贴板
            val clipboardManager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboardManager.setPrimaryClip(
                ClipData.newPlainText(
                    "vm.broadcastPwd",
                    activity.vm.broadcastPwd
                )
            )
            activity.toast("直播密码复制成功")
            popupWindow.dismiss()
        }
        binding.tvMeetingName.text = activity.vm.conferenceName
        // Shows the meeting name but copies the text from jointLiveStreaming(), not the name
        // itself.
        binding.tvMeetingName.setOnClickListener {
            // 复制直播会议信息到粘贴板
            val clipboardManager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboardManager.setPrimaryClip(
                ClipData.newPlainText(
                    "vm.tvMeetingName",
                    activity.vm.jointLiveStreaming()
                )
            )
            activity.toast("直播会议信息已复制到粘贴板")
            popupWindow.dismiss()
        }
        // Runs on every close, whether from a field tap, an outside touch or the back key, so the
        // showing flag is reset in each case.
        popupWindow.setOnDismissListener {
            activity.vm.copyConferenceInfoPopIsShowing = false
        }
        // 设置窗口是否可获取焦点
        popupWindow.isFocusable = true
        //点击外部是否关闭
        popupWindow.isOutsideTouchable = true
        //设置动画
        popupWindow.animationStyle = R.style.pop_anim
        return popupWindow
    }
}
