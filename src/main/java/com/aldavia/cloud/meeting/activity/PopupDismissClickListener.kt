/*
 * A click listener that dismisses the given popup, for close buttons.
 */
package com.aldavia.cloud.meeting.activity

import android.view.View
import android.widget.PopupWindow

internal class PopupDismissClickListener(private val popupWindow: PopupWindow): View.OnClickListener {
    override fun onClick(v: View?) {
        popupWindow.dismiss()
    }
}
