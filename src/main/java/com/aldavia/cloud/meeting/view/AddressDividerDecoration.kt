/*
 * Draws a thin horizontal line under each child currently attached to a RecyclerView, inset from
 * the list's padding by configurable left and right dp amounts. The constructor resolves the
 * divider drawable and converts every size to pixels once, and onDrawOver reuses those pixel
 * values on each frame, painting above the item views.
 */
package com.aldavia.cloud.meeting.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.aldavia.cloud.meeting.R
import com.aldavia.cloud.meeting.util.XTUtils

class AddressDividerDecoration(mContext: Context, leftDp: Float = 55f, rightDp: Float = 30f) : RecyclerView.ItemDecoration() {
    val mDivider: Drawable?
    var mDividerHeight: Int
    val leftPx:Int
    val rightPx:Int

    init {
        mDivider = ContextCompat.getDrawable(mContext, R.drawable.shape_line_divider)
        mDividerHeight = XTUtils.dp2px(mContext, 1f)
        leftPx = XTUtils.dp2px(mContext, leftDp)
        rightPx = XTUtils.dp2px(mContext, rightDp)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft + leftPx
        val right = parent.width - parent.paddingRight - rightPx
        val childCount: Int = parent.childCount

        for (index: Int in 0 until childCount) {
            val child: View = parent.getChildAt(index)
            val params: RecyclerView.LayoutParams = child.layoutParams as RecyclerView.LayoutParams
            // The line starts just below the child's bottom margin and is mDividerHeight tall;
            // because the loop covers every attached child, the last visible row also gets a line.
            val dividerTop = child.bottom + params.bottomMargin
            val dividerBottom = dividerTop + mDividerHeight

            // If the drawable could not be resolved, mDivider is null and the safe calls draw
            // nothing.
            mDivider?.setBounds(left, dividerTop, right, dividerBottom)
            mDivider?.draw(c)
        }
    }
}
