// Stand-in for part of the EasyFloat library (no registry serves it): only what this app calls.
package com.lzf.easyfloat.interfaces

import android.view.View

/**
 * Called once with the float window's view right after its layout is inflated.
 */
fun interface OnInvokeView {
    fun invoke(view: View)
}
