/*
 * Bound service that manages EasyFloat app-level floating windows, each identified by a string
 * tag. A client binds, gets the instance through MeetingBinder.getService, and calls
 * initFloatWindow once per tag to create the window. After that, show attaches a texture view that
 * draws a given SurfaceTexture, and hide detaches it again. onDestroy dismisses the four tags
 * declared in the companion.
 */
package com.aldavia.cloud.meeting.service

import android.app.Service
import android.content.Intent
import android.graphics.SurfaceTexture
import android.os.Binder
import android.os.IBinder
import android.view.Gravity
import android.view.TextureView
import android.view.View
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.aldavia.cloud.meeting.R
import com.aldavia.cloud.meeting.view.NotDestroySTTextureView

class FloatWindowService : Service() {
    private val binder = MeetingBinder()

    companion object {
        const val FLOAT_MEETING = "floatMeeting"//浮窗tag
        const val FLOAT_LIVE_STREAMING_MEETING = "floatLiveStreamingMeeting"//浮窗tag
        const val FLOAT_VIDEO_CALL = "floatVideoCall"
        const val FLOAT_MONITOR = "floatMonitor"
    }

    override fun onBind(intent: Intent?): IBinder {
        return binder
    }

    /**
     * The click listener is attached only if creation succeeds and returns a view. If creation
     * fails, the call does nothing further.
     */
    fun initFloatWindow(
        @LayoutRes layoutRes: Int = R.layout.float_window,
        tag: String,
        onClickListener: View.OnClickListener
    ) {//初始一个浮窗
        EasyFloat.with(this)
            .setLayout(layoutRes) {}
            .setShowPattern(ShowPattern.BACKGROUND)
            .setSidePattern(SidePattern.RESULT_HORIZONTAL)
            .setTag(tag)
            .setGravity(Gravity.END or Gravity.CENTER_VERTICAL)
            .setMatchParent(widthMatch = false, heightMatch = false)
            .registerCallback {
                createResult { isCreated: Boolean, msg: String?, view: View? ->
                    if (isCreated && view != null) {
                        view.setOnClickListener(onClickListener)
                    }
                }
            }
            .show()
    }


    /**
     * The new view goes in at index 0, so it sits below the other children of clRoot, which is
     * where hide looks for it. It starts transparent and turns opaque 200 ms later. If the float
     * view or clRoot is missing, the float is shown without a video view.
     */
    fun show(tag: String, surfaceTexture: SurfaceTexture, onSurfaceTextureDestroyedCallback: () -> Unit) {
        val floatView = EasyFloat.getAppFloatView(tag)
        if (floatView != null) {
            val clRoot = floatView.findViewById<ConstraintLayout>(R.id.clRoot)
            if (clRoot != null) {
                val surfaceTextureView =
                    NotDestroySTTextureView(this, surfaceTexture, onSurfaceTextureDestroyedCallback).apply {
                        alpha = 0F
                    }
                clRoot.addView(surfaceTextureView, 0)
                clRoot.postDelayed({
                    surfaceTextureView.alpha = 1F
                }, 200)
            }
        }

        EasyFloat.showAppFloat(tag)
    }

    /**
     * This removes the first child of clRoot, which show placed there, before hiding the float.
     */
    fun hide(tag: String) {
        (EasyFloat.getAppFloatView(tag)?.findViewById<ConstraintLayout>(R.id.clRoot)
            ?.getChildAt(0) as TextureView?)?.run {
                (parent as ConstraintLayout).removeView(this)
            }
        EasyFloat.hideAppFloat(tag)
    }

    inner class MeetingBinder : Binder() {
        fun getService(): FloatWindowService = this@FloatWindowService
    }

    override fun onDestroy() {
        super.onDestroy()
        // Every known tag is dismissed so that no float window outlives the service.
        EasyFloat.dismissAppFloat(FLOAT_MEETING)
        EasyFloat.dismissAppFloat(FLOAT_LIVE_STREAMING_MEETING)
        EasyFloat.dismissAppFloat(FLOAT_VIDEO_CALL)
        EasyFloat.dismissAppFloat(FLOAT_MONITOR)
    }
}
