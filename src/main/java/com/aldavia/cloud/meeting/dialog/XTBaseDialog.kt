/*
 * Base for themed AlertDialogs whose subclasses supply the layout, view setup, size and
 * background. onCreate sets the layout before calling initView, so the views exist when initView
 * runs. onStart applies the background and size to the window each time the dialog starts.
 */
package com.aldavia.cloud.meeting.dialog

import android.content.Context
import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import com.aldavia.cloud.meeting.R

abstract class XTBaseDialog(context: Context, theme: Int = R.style.XTDialogTheme) : AlertDialog(context, theme) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutResId())
        initView()
    }

    /**
     * Overrides must call super, or the window background and size are not applied.
     */
    @CallSuper
    override fun onStart() {
        super.onStart()
        window!!.setBackgroundDrawableResource(dialogBackgroundResId())
        window!!.setLayout(dialogWidth(), dialogHeight())
    }


    @LayoutRes
    abstract fun layoutResId(): Int

    abstract fun initView()

    abstract fun dialogWidth(): Int

    abstract fun dialogHeight(): Int

    @DrawableRes
    abstract fun dialogBackgroundResId(): Int
}
