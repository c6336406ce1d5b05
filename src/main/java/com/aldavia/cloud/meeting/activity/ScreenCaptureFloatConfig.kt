/*
 * Configures the callbacks of the screen-capture floating window. Tapping the float ends screen
 * sharing and reopens the meeting activity. Dragging changes the float's background shape to match
 * where it sits.
 */
package com.aldavia.cloud.meeting.activity

import android.content.Intent
import androidx.constraintlayout.widget.ConstraintLayout
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.interfaces.FloatCallbacks
import com.aldavia.cloud.meeting.R
import com.aldavia.cloud.meeting.service.ScreenCaptureService

internal class ScreenCaptureFloatConfig(private val activity: SFUMeetingActivity): (FloatCallbacks.Builder) -> Unit {
    override fun invoke(builder: FloatCallbacks.Builder) {
        // The click handler is attached only when the float was created and its view exists.
        builder.createResult { result, _, view ->
            if (result && view != null) {
                // Clears the share flags, stops capture and its service, removes the float, then
                // brings the meeting activity back.
                view.setOnClickListener {
                    activity.vm.setShareScreenOn(false)
                    activity.vm.isShareScreening = false
                    activity.vm.stopCaptureScreen()
                    activity.stopService(Intent(activity, ScreenCaptureService::class.java))
                    EasyFloat.dismissAppFloat("screenCapture")
                    val intent = Intent(activity, SFUMeetingActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    activity.startActivity(intent)
                }
            }
        }
        builder.dragEnd {
            val location = IntArray(2)
            it.getLocationOnScreen(location)
            // Any x of 10 px or less counts as docked at the left edge. For example, x=0 gets
            // right-side corners, and x=300 gets left-side corners.
            if (location[0] <= 10) {
                it.findViewById<ConstraintLayout>(R.id.cl)?.setBackgroundResource(R.drawable.bg_with_right_corner_ff222222)
            } else {
                it.findViewById<ConstraintLayout>(R.id.cl)?.setBackgroundResource(R.drawable.bg_with_left_corner_ff222222)
            }
        }
        // While moving, every corner is rounded. If the view has no cl child, the background is
        // left unchanged.
        builder.drag { view, _ ->
            view.findViewById<ConstraintLayout>(R.id.cl)?.setBackgroundResource(R.drawable.bg_with_corner_ff222222)
        }
    }
}
