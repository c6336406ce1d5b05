// Stand-in for part of the EasyFloat library (no registry serves it): only what this app calls.
package com.lzf.easyfloat.interfaces

import android.view.MotionEvent
import android.view.View

/**
 * The callbacks a float window reports: its creation, each drag move and the end of a drag.
 */
class FloatCallbacks {
    internal var onCreateResult: ((Boolean, String?, View?) -> Unit)? = null
    internal var onDrag: ((View, MotionEvent) -> Unit)? = null
    internal var onDragEnd: ((View) -> Unit)? = null

    inner class Builder {
        fun createResult(action: (isCreated: Boolean, msg: String?, view: View?) -> Unit) {
            onCreateResult = action
        }

        fun drag(action: (view: View, event: MotionEvent) -> Unit) {
            onDrag = action
        }

        fun dragEnd(action: (view: View) -> Unit) {
            onDragEnd = action
        }
    }
}
