/*
 * Passes each touch to a GestureDetector. Events it does not consume fall through to the view's
 * own touch handling.
 */
package com.aldavia.cloud.meeting.activity

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

class GestureTouchListener(private val gestureDetector: GestureDetector) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }
}
