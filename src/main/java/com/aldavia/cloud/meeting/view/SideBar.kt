/*
 * Implements a vertical index strip of A to Z plus "#", giving each entry an equal slice of the
 * view's height. dispatchTouchEvent turns the touch y into a slice index, stores it in choose,
 * reports it to the listener, shows it in an optional TextView and invalidates. onDraw reads
 * choose and paints that letter white over a filled circle. Lifting the finger clears choose and
 * hides the TextView. mHeight is only measured inside onDraw, so mapping touches to letters relies
 * on an earlier draw.
 */
package com.aldavia.cloud.meeting.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.aldavia.cloud.meeting.R
import com.aldavia.cloud.meeting.util.XTUtils

class SideBar : View {
    interface OnTouchingLetterChangedListener {
        fun onTouchingLetterChanged(letter: String, index: Int): Unit
    }

    companion object {
        private val letterArray = arrayOf("A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#")
    }

    private var listener: OnTouchingLetterChangedListener? = null
    private var mWidth:Int = 0
    private var mHeight:Int = 0
    private var xPos:Float = 0f
    private var yPos:Float = 0f
    private var cxPos:Float = 0f
    private var cyPos:Float = 0f
    private var singleHeight: Float = 0f
    /**
     * Index of the highlighted letter, or -1 while no finger is down; written by
     * dispatchTouchEvent and read by onDraw.
     */
    private var choose = -1
    private val paint = Paint()
    private val cPaint = Paint()

    private var mTextDialog: TextView? = null
    private val cicleRadio = XTUtils.dp2px(context, 7f)
    private val mTextSize = XTUtils.dp2px(context, 10f).toFloat()

    constructor(context: Context): super(context)
    constructor(context: Context, attrs:AttributeSet?): super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle:Int): super(context, attrs, defStyle)

    fun setTextView(mTextDialog: TextView?) {
        this.mTextDialog = mTextDialog
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        mHeight = getHeight()
        mWidth = getWidth()
        // Gives 27 equal slots, so a bar 540px high gets 20px per letter.
        singleHeight = mHeight.toFloat() / letterArray.size
        cxPos = (mWidth / 2f)

        letterArray.forEachIndexed { index, s ->

            paint.color = context.getColor(R.color.splash_tv_company_name)
            paint.typeface = Typeface.DEFAULT_BOLD
            paint.isAntiAlias = true
            paint.textSize = mTextSize

            // The baseline sits at the bottom of the letter's slot, so slot 0 ("A") draws at y =
            // singleHeight.
            yPos = singleHeight * (index + 1)
            // Centres the glyph horizontally by subtracting half its measured width from the
            // view's midpoint.
            xPos = ((mWidth / 2).toFloat()) - (paint.measureText(letterArray[index]) / 2f)

            if(index == choose) {
                // 字母颜色以及背景颜色
                paint.color = Color.WHITE
                paint.isFakeBoldText = true
                cPaint.color = context.getColor(R.color.login_service_settings)
                cPaint.isAntiAlias = true
                cPaint.style = Paint.Style.FILL

                // Raises the circle centre above the baseline by half the glyph width, roughly the
                // glyph's vertical middle, and shares the text's x centre.
                cyPos = yPos - (paint.measureText(letterArray[index])) / 2f
                canvas.drawCircle(cxPos, cyPos, cicleRadio.toFloat(), cPaint)
                cPaint.reset()
            }

            canvas.drawText(letterArray[index], xPos, yPos, paint)
            // reset clears every attribute, which is why the colour, typeface, size and
            // antialiasing are set again at the start of each iteration.
            paint.reset()
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val oldChoose = choose
        // Truncates to a slot index: with height 540 and y = 100, 100 / 540 * 27 = 5.0, giving
        // index 5, "F". A touch below the bar gives 27 or more, which the range check below
        // rejects.
        val posIndex = ((event.y / mHeight) * letterArray.size).toInt()
        when (event.action) {
            MotionEvent.ACTION_UP -> {
                choose = -1        //初始化
                mTextDialog?.let {
                    it.visibility = View.INVISIBLE
                }
                invalidate()
            }
            else -> {
                // The listener and the TextView are updated only when the finger crosses into a
                // different slot, not on every move event.
                if (oldChoose != posIndex) {
                    if (posIndex >= 0 && posIndex < letterArray.size) {
                        listener?.onTouchingLetterChanged(letterArray[posIndex], posIndex)
                        mTextDialog?.let {
                            it.text = letterArray[posIndex]
                            it.visibility = View.VISIBLE

                            // Centres the TextView on the top edge of the chosen slot, offset by
                            // this view's top within its parent.
                            it.y = singleHeight * posIndex - it.height / 2 + top
                        }
                        choose = posIndex
                        invalidate()
                    }
                }
            }
        }
        // Returning true for every action marks each event as handled, so the whole gesture stays
        // with this view.
        return true
    }

    fun setListener(listener: OnTouchingLetterChangedListener?) {
        this.listener = listener
    }

}
