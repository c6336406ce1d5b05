/*
 * Two-button confirm and cancel dialog on XTBaseDialog, with the title, content and button labels
 * passed in or taken from app string resources. initView fills in the texts and wires each button
 * to call its registered callback and then dismiss. The height override picks a taller box for
 * long content.
 */
package com.aldavia.cloud.meeting.dialog

import android.content.Context
import android.widget.TextView
import com.aldavia.cloud.meeting.R
import com.aldavia.cloud.meeting.XTApplication
import com.aldavia.cloud.meeting.util.XTUtils

/**
 * Defaults are read from XTApplication.appContext when the dialog is constructed, so that context
 * must already exist.
 */
class SelectDialog(context: Context
                   ,private val title: String = XTApplication.appContext.getString(R.string.tips)
                   ,private val content: String = XTApplication.appContext.getString(R.string.exit_delete_personal_info)
                   ,private val confirmText: String = XTApplication.appContext.getString(R.string.confirm)
                   ,private val cancelText: String = XTApplication.appContext.getString(R.string.think_again)
                   ,private val cancelAble: Boolean = true) : XTBaseDialog(context) {

    private var mOnConfirmClick: OnConfirmClick? = null
    private var mOnCancelClick: OnCancelClick? = null

    override fun layoutResId(): Int {
        return R.layout.dialog_select
    }

    override fun initView() {
        val dialogCancel = findViewById<TextView>(R.id.dialog_cancel)
        val dialogConfirm = findViewById<TextView>(R.id.dialog_confirm)
        val dialogTitle = findViewById<TextView>(R.id.tv_dialog_title)
        val dialogContent = findViewById<TextView>(R.id.tv_dialog_content)
        dialogTitle?.text = title
        dialogContent?.text = content
        dialogCancel?.let {
            it.text = cancelText
            it.setOnClickListener {
                mOnCancelClick?.onClick()
                dismiss()
            }
        }
        dialogConfirm?.let {
            it.text = confirmText
            it.setOnClickListener {
                mOnConfirmClick?.onClick()
                dismiss()
            }
        }
        // cancelAble governs only outside touches. Dismissals other than the cancel button never
        // call mOnCancelClick.
        setCanceledOnTouchOutside(cancelAble)
    }

    override fun dialogHeight(): Int {
        // Content longer than 30 characters gets 231dp instead of 167dp, so a 31-character message
        // picks 231.
        return XTUtils.dp2px(context, if (content.length > 30) 231F else 167F)
    }

    override fun dialogWidth(): Int {
        return XTUtils.dp2px(context, 320F)
    }

    override fun dialogBackgroundResId(): Int {
        return R.drawable.shape_dialog_whitebg
    }

    fun setOnConfirmClick(onClick: OnConfirmClick) {
        mOnConfirmClick = onClick
    }

    fun setOnCancelClick(onClick: OnCancelClick) {
        mOnCancelClick = onClick
    }

    /**
     * As a fun interface this accepts a Kotlin lambda; OnCancelClick is a plain interface, so
     * Kotlin callers need an object expression for it.
     */
    fun interface OnConfirmClick {
        fun onClick()
    }

    interface OnCancelClick {
        fun onClick()
    }
}
