/*
 * Creates, but does not show, a full-width popup that displays the conference ID and copies it to
 * the clipboard when the copy icon is tapped. The dismiss listener clears the view model's showing
 * flag, so every way of closing the popup resets that flag.
 */
package com.aldavia.cloud.meeting.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import com.aldavia.cloud.meeting.R
import com.aldavia.cloud.meeting.databinding.PopupConferenceIdBinding

class CopyConferenceIdPopProvider(
    private val activity: MeetingActivity,
) : () -> PopupWindow {
    override fun invoke(): PopupWindow {
        // 1.加载布局文件
        val binding: PopupConferenceIdBinding = DataBindingUtil.inflate(
            activity.layoutInflater,
            R.layout.popup_conference_id,
            null,
            false
        ) as PopupConferenceIdBinding

        // 2.生成外部的popupWindow
        val view = binding.root
        // Height comes from a dimension resource converted to pixels and truncated to Int. Width
        // fills the parent.
        val height = activity.resources.getDimension(R.dimen.dp_119).toInt()
        val popupWindow = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, height)
        // 3.获取xml中的控件
        binding.tvContent.text = activity.vm.conferenceID
        binding.ivCopy.setOnClickListener {
            // 复制会议ID到粘贴板
            val clipboardManager =
                activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboardManager.setPrimaryClip(
                ClipData.newPlainText(
                    "vm.conferenceID",
                    activity.vm.conferenceID
                )
            )
            activity.toast("会议ID复制成功")
            popupWindow.dismiss()
        }
        // Runs for a copy tap, an outside touch or a back press alike.
        popupWindow.setOnDismissListener {
            activity.vm.copyConferenceIdPopIsShowing = false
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
