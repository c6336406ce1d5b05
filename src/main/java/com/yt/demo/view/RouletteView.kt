/*
 * Draws a roulette image in the middle of the view and turns the whole view by quarter turns when
 * it is pressed. A press picks one of four quarters, split by the diagonals through the centre,
 * and adds that quarter's angle to the view's rotation. It then passes the resulting sector number
 * to the listener and redraws. Release only notifies the listener, and the rotation builds up
 * across presses until reset sets it back to zero.
 */
package com.yt.demo.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.aldavia.cloud.meeting.R
import com.aldavia.cloud.meeting.util.XTUtils

class RouletteView : View {
    /**
     * Each constructor asserts the context is non-null, so a null context throws
     * NullPointerException.
     */
    constructor(context: Context?) : super(context) {
        this.mContext=context!!
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs){
        this.mContext=context!!
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        this.mContext=context!!
    }
    /**
     * onSelect receives the 0–3 sector number from angleCalculation, and onActionUp fires on every
     * ACTION_UP.
     */
    interface OnAngleSelectListener{
        fun onSelect(angle:Int)
        fun onActionUp()
    }
    var mContext: Context
    private var mWidth = 0
    private var mHeight = 0
    /**
     * Like mWidth and mHeight, this is set only in onDraw, so it stays 0 until the first draw.
     */
    private var mOrigin = 0
    private var mListener: OnAngleSelectListener? = null
    private val paint: Paint by  lazy {
        Paint()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        mWidth = width
        mHeight = height
        mOrigin = width / 2
        // The bitmap is decoded again on every draw and only ever shrunk: if either side is too
        // big, both sides are scaled to the view size, ignoring the aspect ratio.
        var rouletteBitmap = BitmapFactory.decodeResource(resources, R.drawable.monitor_roulette)
        if (rouletteBitmap.width > mWidth || rouletteBitmap.height > mHeight)
            rouletteBitmap = Bitmap.createScaledBitmap(
                rouletteBitmap, mWidth, mHeight, true
            )
        canvas?.drawBitmap(
            rouletteBitmap,
            (mWidth / 2 - rouletteBitmap.width / 2).toFloat(),
            (mHeight / 2 - rouletteBitmap.height / 2).toFloat(),
            paint
        )
        paint.reset()
    }
    /**
     * 处理触摸事件
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // A press for which fastClick returns true is consumed with no rotation and no
                // onSelect, though its ACTION_UP still calls onActionUp.
                if (XTUtils.fastClick()){
                    return true
                }
                // This is View.rotation in degrees, so 90 then 180 gives 270.
                rotation = rotation + clicksSection(event.x, event.y)
                mListener?.onSelect(angleCalculation(rotation))
                invalidate()
            }
            MotionEvent.ACTION_UP -> mListener?.onActionUp()
        }
        // Returning true for every event keeps the rest of the gesture, including ACTION_UP,
        // coming to this view.
        return true
    }

    /**
     * 计算所选扇区
     *
     * @param rotation 旋转角度
     * @return 所选扇区编号
     */
    private fun angleCalculation(rotation: Float): Int {
        // For example, 450 becomes 90 and then 90/90+1 = 2; 270 maps to 0, so 0, 90, 180 and 270
        // give 1, 2, 3 and 0.
        val intRotation = rotation.toInt()
        //减去整圈
        val oneCircleDownRotation = intRotation - intRotation / 360 * 360
        //计算所选的是圆形的哪一部分
        var sector = oneCircleDownRotation / 90 + 1
        sector = if (oneCircleDownRotation == 270) 0 else sector
        return sector
    }

    /**
     * 点击处所在的90度幅度
     *
     * @param downX X
     * @param downY Y
     * @return 90度幅度
     */
    private fun clicksSection(downX: Float, downY: Float): Int {
        var sector = 0
        val clickX = downX - mOrigin
        // Screen y grows downward, so it is flipped to point up. x is measured from mOrigin, half
        // the width, and y from half the height.
        val clickY = mHeight / 2 - downY
        // Top gives 0, right 90, bottom 180 and left 270. In a 200×200 view, (150,80) gives clickX
        // 50 and clickY 20, so the result is 90. Diagonal points in the upper half go to the top,
        // and the centre gives 0.
        if (clickX >= 0) {
            sector = if (clickY >= 0) {
                if (clickY >= clickX) {
                    0
                } else {
                    90
                }
            } else {
                if (-clickY <= clickX) {
                    90
                } else {
                    180
                }
            }
        } else {
            sector = if (clickY >= 0) {
                if (clickY >= -clickX) {
                    0
                } else {
                    270
                }
            } else {
                if (-clickY <= -clickX) {
                    270
                } else {
                    180
                }
            }
        }
        return sector
    }
    fun setOnAngleSelectListener(onAngleSelectListener: OnAngleSelectListener) {
        mListener = onAngleSelectListener
    }
    /**
     * Clears the rotation and redraws without calling the listener.
     */
    fun reset(){
        this.rotation=0f
        invalidate()
    }
}
