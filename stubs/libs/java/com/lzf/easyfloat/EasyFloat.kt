// Stand-in for the EasyFloat library (no registry serves it): only what this app calls, written
// from the app's calls. A float window is the given layout added to the WindowManager as an
// application overlay, draggable, settling at the nearer side edge.
package com.lzf.easyfloat

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.PixelFormat
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.FloatCallbacks
import com.lzf.easyfloat.interfaces.OnInvokeView
import kotlin.math.abs

class EasyFloat private constructor(private val context: Context) {
    private var layoutId = 0
    private var invokeView: OnInvokeView? = null
    private var showPattern = ShowPattern.BACKGROUND
    private var sidePattern = SidePattern.RESULT_HORIZONTAL
    private var tag: String = DEFAULT_TAG
    private var gravity = Gravity.START or Gravity.TOP
    private var offsetX = 0
    private var offsetY = 0
    private var widthMatch = false
    private var heightMatch = false
    private val callbacks = FloatCallbacks()

    fun setLayout(layoutId: Int, invokeView: OnInvokeView? = null) = apply {
        this.layoutId = layoutId
        this.invokeView = invokeView
    }

    fun setShowPattern(showPattern: ShowPattern) = apply { this.showPattern = showPattern }

    fun setSidePattern(sidePattern: SidePattern) = apply { this.sidePattern = sidePattern }

    fun setTag(floatTag: String?) = apply { tag = floatTag ?: DEFAULT_TAG }

    fun setGravity(gravity: Int, offsetX: Int = 0, offsetY: Int = 0) = apply {
        this.gravity = gravity
        this.offsetX = offsetX
        this.offsetY = offsetY
    }

    fun setMatchParent(widthMatch: Boolean = false, heightMatch: Boolean = false) = apply {
        this.widthMatch = widthMatch
        this.heightMatch = heightMatch
    }

    fun registerCallback(builder: FloatCallbacks.Builder.() -> Unit) = apply {
        callbacks.Builder().builder()
    }

    /**
     * Creates the float window. An existing window with the same tag is kept, and the creation
     * reports failure.
     */
    fun show() {
        if (floats.containsKey(tag)) {
            callbacks.onCreateResult?.invoke(false, "浮窗 tag 已存在: $tag", null)
            return
        }
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val view = FrameLayout(context)
        LayoutInflater.from(context).inflate(layoutId, view, true)
        val params = WindowManager.LayoutParams().apply {
            type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE
            }
            format = PixelFormat.RGBA_8888
            flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            width = if (widthMatch) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
            height = if (heightMatch) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.START or Gravity.TOP
        }
        // The position is kept as x/y from the top left, so the given gravity is turned into one.
        val metrics = context.resources.displayMetrics
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val frame = Rect()
        Gravity.apply(gravity, view.measuredWidth, view.measuredHeight,
            Rect(0, 0, metrics.widthPixels, metrics.heightPixels), offsetX, offsetY, frame)
        params.x = frame.left
        params.y = frame.top
        val float = FloatWindow(tag, view, params, windowManager, showPattern, sidePattern, callbacks)
        view.visibility = if (float.allowedNow()) View.VISIBLE else View.GONE
        try {
            // EasyFloat checks the overlay permission before creating an app float and asks the
            // user for it when missing. This stub never asks: without the permission, the window
            // manager's refusal is reported as a failed creation.
            windowManager.addView(view, params)
        } catch (e: RuntimeException) {
            // Without the overlay permission the window manager refuses the window.
            callbacks.onCreateResult?.invoke(false, e.toString(), null)
            return
        }
        floats[tag] = float
        view.setOnTouchListener(float)
        invokeView?.invoke(view)
        callbacks.onCreateResult?.invoke(true, null, view)
    }

    private class FloatWindow(
        val tag: String,
        val view: View,
        val params: WindowManager.LayoutParams,
        val windowManager: WindowManager,
        val showPattern: ShowPattern,
        val sidePattern: SidePattern,
        val callbacks: FloatCallbacks
    ) : View.OnTouchListener {
        /** false once the app hid it; true once the app showed it again. */
        var needShow = true
        private var downX = 0f
        private var downY = 0f
        private var startX = 0
        private var startY = 0
        private var dragging = false
        private val touchSlop = ViewConfiguration.get(view.context).scaledTouchSlop

        /**
         * Any pattern other than BACKGROUND counts as always allowed here, whereas EasyFloat hides
         * ONLY_FOREGROUND floats while the app is in the background.
         */
        fun allowedNow() = showPattern != ShowPattern.BACKGROUND || startedActivities == 0

        fun setVisible(visible: Boolean) {
            view.visibility = if (visible) View.VISIBLE else View.GONE
        }

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.rawX
                    downY = event.rawY
                    startX = params.x
                    startY = params.y
                    dragging = false
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = event.rawX - downX
                    val dy = event.rawY - downY
                    if (!dragging && (abs(dx) > touchSlop || abs(dy) > touchSlop)) {
                        dragging = true
                        // The view's own press (and so its click) ends when a drag begins.
                        val cancel = MotionEvent.obtain(event).apply { action = MotionEvent.ACTION_CANCEL }
                        v.onTouchEvent(cancel)
                        cancel.recycle()
                    }
                    if (dragging) {
                        params.x = startX + dx.toInt()
                        params.y = startY + dy.toInt()
                        windowManager.updateViewLayout(view, params)
                        callbacks.onDrag?.invoke(view, event)
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragging) {
                    // Only RESULT_HORIZONTAL snaps to an edge in this stub. EasyFloat's other side
                    // patterns, such as sticking to the left, right, top or bottom, leave the
                    // float wherever it was dropped here.
                    if (sidePattern == SidePattern.RESULT_HORIZONTAL) {
                        val screenWidth = view.resources.displayMetrics.widthPixels
                        params.x = if (params.x + view.width / 2 < screenWidth / 2) 0 else screenWidth - view.width
                        windowManager.updateViewLayout(view, params)
                    }
                    callbacks.onDragEnd?.invoke(view)
                }
            }
            return dragging
        }
    }

    companion object {
        private const val DEFAULT_TAG = "default"
        private val floats = LinkedHashMap<String, FloatWindow>()
        private var startedActivities = 0

        /**
         * Follows the app going to and coming from the background, which BACKGROUND floats need.
         */
        fun init(application: Application) {
            // once per process: nothing started and no float yet
            startedActivities = 0
            floats.clear()
            application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                override fun onActivityStarted(activity: Activity) {
                    if (startedActivities++ == 0) {
                        floats.values.filter { it.showPattern == ShowPattern.BACKGROUND }.forEach { it.setVisible(false) }
                    }
                }

                override fun onActivityStopped(activity: Activity) {
                    if (--startedActivities == 0) {
                        floats.values.filter { it.showPattern == ShowPattern.BACKGROUND && it.needShow }
                            .forEach { it.setVisible(true) }
                    }
                }

                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
                override fun onActivityResumed(activity: Activity) {}
                override fun onActivityPaused(activity: Activity) {}
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
                override fun onActivityDestroyed(activity: Activity) {}
            })
        }

        fun with(context: Context) = EasyFloat(context)

        fun getAppFloatView(tag: String?): View? = floats[tag ?: DEFAULT_TAG]?.view

        fun showAppFloat(tag: String?) {
            floats[tag ?: DEFAULT_TAG]?.run {
                needShow = true
                setVisible(true)
            }
        }

        fun hideAppFloat(tag: String?) {
            floats[tag ?: DEFAULT_TAG]?.run {
                needShow = false
                setVisible(false)
            }
        }

        fun dismissAppFloat(tag: String?) {
            floats.remove(tag ?: DEFAULT_TAG)?.run {
                try {
                    windowManager.removeView(view)
                } catch (e: IllegalArgumentException) {
                    // Already gone from the window manager.
                }
            }
        }
    }
}
