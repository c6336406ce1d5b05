/*
 * Draws a text view's string sized and placed to the exact pixel bounds of its glyphs, leaving out
 * the usual padding and font spacing. onMeasure and onDraw both call calculateTextParams, which
 * fills the shared mBounds rect from the current text and text size. onMeasure sizes the view from
 * that rect, and onDraw shifts it to place the text.
 */
package com.aldavia.cloud.meeting.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class OsdTextView extends AppCompatTextView {

    private final Paint mPaint = new Paint();
    private final Rect mBounds = new Rect();

    public OsdTextView(Context context) {
        super(context);
    }

    public OsdTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OsdTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = calculateTextParams();

        int left = mBounds.left;
        int bottom = mBounds.bottom;
        // Bounds are relative to the baseline origin. For example, left 2, top -20, bottom 5
        // becomes a rect 25 high, so drawing at x -2 and y 25-5=20 puts the glyph top at y 0.
        mBounds.offset(-mBounds.left, -mBounds.top);
        mPaint.setAntiAlias(true);
        mPaint.setColor(getCurrentTextColor());
        canvas.drawText(text, -left, mBounds.bottom - bottom, mPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        calculateTextParams();
        int w = mBounds.right - mBounds.left;
        int h = mBounds.bottom - mBounds.top;

        // Size the view to the tight text bounds
        setMeasuredDimension(w, h);
    }

    private String calculateTextParams() {
        String text = getText().toString();
        int textLength = text.length();
        mPaint.setTextSize(getTextSize());
        mPaint.getTextBounds(text, 0, textLength, mBounds);
        if (textLength == 0) {
            mBounds.right = mBounds.left;
        }
        return text;
    }
}
