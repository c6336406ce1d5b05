/*
 * Password-entry dialog on XTBaseDialog. The base class takes its layout, size and background from
 * the overrides here, and initView wires the cancel and confirm buttons. Confirm hands the entered
 * text to the OnConfirmClick set through setOnConfirmClick. If none is set, the text is dropped.
 */
package com.aldavia.cloud.meeting.dialog

import android.content.Context
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.aldavia.cloud.meeting.R

/**
 * titleRes serves both as the heading and as the toast text shown when confirm is pressed with an
 * empty field.
 */
class InputPasswordDialog(context: Context, private var titleRes: Int = R.string.please_input_password) : XTBaseDialog(context) {

    private var mOnConfirmClick: OnConfirmClick? = null

    override fun layoutResId(): Int {
        return R.layout.dialog_input_password
    }

    override fun initView() {
        val etPassword = findViewById<EditText>(R.id.etPassword)
        findViewById<TextView>(R.id.tv_dialog_title)?.setText(titleRes)
        findViewById<TextView>(R.id.dialog_cancel)?.setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.dialog_confirm)?.setOnClickListener {
            val password = etPassword?.text.toString()
            // Empty input keeps the dialog open; only non-empty text dismisses it, and the
            // callback runs after dismiss.
            if (password.isEmpty()) {
                Toast.makeText(context, titleRes, Toast.LENGTH_SHORT).show()
            } else {
                dismiss()
                mOnConfirmClick?.onClick(password)
            }
        }
        setCanceledOnTouchOutside(true)
        // 允许弹出软键盘
        window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
    }

    override fun dialogHeight(): Int {
        return context.resources.getDimensionPixelSize(R.dimen.dp_177)
    }

    override fun dialogWidth(): Int {
        return context.resources.getDimensionPixelSize(R.dimen.dp_320)
    }

    override fun dialogBackgroundResId(): Int {
        return R.drawable.shape_dialog_whitebg
    }

    fun setOnConfirmClick(onClick: OnConfirmClick) {
        mOnConfirmClick = onClick
    }

    interface OnConfirmClick {
        fun onClick(password: String)
    }
}
