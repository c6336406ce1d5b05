/*
 * A no-op OnInvokeView for floats that need no view setup.
 */
package com.aldavia.cloud.meeting.activity

import android.view.View
import com.lzf.easyfloat.interfaces.OnInvokeView

internal object EmptyOnInvokeView: OnInvokeView {
    override fun invoke(view: View) {
    }
}
