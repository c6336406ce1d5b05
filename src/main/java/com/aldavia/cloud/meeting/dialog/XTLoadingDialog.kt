/*
 * Fixed-size loading dialog that shows a text tip with either a spinner or an image.
 */
package com.aldavia.cloud.meeting.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.aldavia.cloud.meeting.R
import com.aldavia.cloud.meeting.util.XTUtils

class XTLoadingDialog(context: Context, var isLoading: Boolean = true) : XTBaseDialog(context) {

    /**
     * Holds the tip so that text set before onCreate is still applied once initView finds the
     * view.
     */
    private var tipContent: String? = null
    private var tvContent: TextView? = null

    fun setDialogCancelable(cancel: Boolean) {
        setCancelable(cancel)
        setCanceledOnTouchOutside(cancel)
    }

    /**
     * Before the first show, tvContent is still null, so only tipContent is stored.
     */
    fun setTipContent(content: String) {
        tipContent = content
        tvContent?.text = content
    }

    override fun initView() {
        tvContent = findViewById(R.id.tipContent)
        val bar = findViewById<ProgressBar>(R.id.progressBar)
        val view = findViewById<ImageView>(R.id.iv_dialog)
        tvContent?.text = tipContent
        // true shows the spinner and false shows the image. The flag is read only here, so
        // changing it after creation has no visible effect.
        if (isLoading) {
            bar?.visibility = View.VISIBLE
            view?.visibility = View.GONE
        } else {
            bar?.visibility = View.GONE
            view?.visibility = View.VISIBLE
        }
    }

    /**
     * Both sides are 160 dp converted to pixels, so the dialog is square.
     */
    override fun dialogWidth(): Int {
        return XTUtils.dp2px(context, 160f)
    }

    override fun dialogHeight(): Int {
        return XTUtils.dp2px(context, 160f)
    }

    override fun dialogBackgroundResId(): Int {
        return R.drawable.shape_dialog_bg
    }

    override fun layoutResId(): Int {
        return R.layout.loading_tip
    }

}
