/*
 * Builds bottom popup windows with one or two action rows and a cancel row, all inflated from one
 * data-binding layout. The public factory methods pass localized labels to create, which hides the
 * second row and its divider when no second label is given. The click handlers live in fields and
 * are read only when a row is tapped, so they can be set before or after a popup is built. Any
 * dismissal resets the activity window alpha to 1.0, which undoes dimming a caller applied through
 * setWindowAlpha.
 */
package com.aldavia.cloud.meeting.popupwindow

import android.app.Activity
import android.view.View
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.aldavia.cloud.meeting.R
import com.aldavia.cloud.meeting.XTApplication
import com.aldavia.cloud.meeting.databinding.PopupCreateConferenceBinding

/**
 * 描述：底部弹窗
 */
class BottomPopupWindowCreator private constructor(private val mActivity: Activity) {
    fun interface OnFirstClick {
        fun onClick()
    }

    fun interface OnSecondClick {
        fun onClick()
    }

    private var mOnFirstClick: OnFirstClick? = null
    private var mOnSecondClick: OnSecondClick? = null

    companion object {
        /**
         * Each call returns a new instance, so handlers set on one instance do not apply to popups
         * built by another.
         */
        fun getInstance(mActivity: Activity): BottomPopupWindowCreator {
            return BottomPopupWindowCreator(
                mActivity
            )
        }
    }

    fun createConference(): PopupWindow {
        return create(
            XTApplication.appContext.getString(R.string.appointment_meeting),
            XTApplication.appContext.getString(R.string.common_meeting_group)
        )
    }

    fun createCallOrAdd(): PopupWindow {
        return create(
            XTApplication.appContext.getString(R.string.video_call),
            XTApplication.appContext.getString(R.string.add_to_friend)
        )
    }

    fun createCall(): PopupWindow {
        return create(
            XTApplication.appContext.getString(R.string.video_call),
            null
        )
    }

    fun createMonitor(): PopupWindow {
        return create(
            XTApplication.appContext.getString(R.string.video_monitor),
            null
        )
    }

    /**
     * A null first label leaves whatever text the layout gives the first row.
     */
    private fun create(first: String?, second: String?): PopupWindow {
        val layoutInflater = mActivity.layoutInflater
        val binding = DataBindingUtil.inflate<PopupCreateConferenceBinding>(
            layoutInflater,
            R.layout.popup_create_conference,
            null,
            false
        )
        val contentView = binding.root
        val popupWindow = PopupWindow(
            contentView,
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        if (first != null) {
            binding.tvAppointmentMeeting.text = first
        }
        // Both null and empty count as absent. For example, createCall passes null, so only the
        // video call row and the cancel row are shown.
        if (second.isNullOrEmpty()) {
            binding.tvMeetingGroup.visibility = View.GONE
            binding.vLeave.visibility = View.GONE
        } else {
            binding.tvMeetingGroup.text = second
        }

        // The handler is read at tap time, so one set after create still fires. With no handler
        // set, the tap just dismisses the popup.
        binding.tvAppointmentMeeting.setOnClickListener {
            mOnFirstClick?.onClick()
            popupWindow.dismiss()
        }

        binding.tvMeetingGroup.setOnClickListener {
            mOnSecondClick?.onClick()
            popupWindow.dismiss()
        }

        binding.tvCancel.setOnClickListener { popupWindow.dismiss() }

        // This runs on every dismissal path (row tap, cancel, or an outside touch), so the dimmed
        // window is always restored.
        popupWindow.setOnDismissListener { setWindowAlpha(1.0f) }
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = true
        popupWindow.animationStyle = R.style.pop_anim
        return popupWindow
    }


    /**
     * This changes the opacity of the whole activity window, for example 0.5 to dim it while the
     * popup is shown.
     */
    fun setWindowAlpha(alpha: Float) {
        val lp = mActivity.window.attributes
        lp.alpha = alpha
        mActivity.window.attributes = lp
    }

    fun setOnFirstClick(onClick: OnFirstClick) {
        this.mOnFirstClick = onClick
    }

    // Also set as properties (windowAlpha = …, onFirstClick = …); the setters keep other JVM names.
    var windowAlpha: Float
        get() = mActivity.window.attributes.alpha
        /**
         * Without the rename, this setter would get the same JVM signature as the explicit
         * setWindowAlpha(Float) method and fail to compile.
         */
        @JvmName("windowAlphaOf") set(alpha) = setWindowAlpha(alpha)

    var onFirstClick: OnFirstClick?
        get() = mOnFirstClick
        /**
         * The same clash with setOnFirstClick is avoided here. Unlike that method, this setter
         * accepts null, which clears the handler.
         */
        @JvmName("onFirstClickOf") set(onClick) { mOnFirstClick = onClick }

    fun setOnSecondClick(onClick: OnSecondClick) {
        this.mOnSecondClick = onClick
    }

}
