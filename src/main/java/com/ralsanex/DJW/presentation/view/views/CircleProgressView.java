/*
 * setProgress clamps the value, stores the colour and asks for a redraw. onDraw then sizes the
 * stroke, ring and text from the current width and height, so the ring scales with its layout.
 */
package com.ralsanex.DJW.presentation.view.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that shows a percentage: a grey track, an arc of the given colour and the percent text in
 * the middle.
 */
public class CircleProgressView extends View {

    /**
     * The colour of an open loan's progress.
     */
    public static final int PROGRESS_COLOR = Color.rgb(0xff, 0x6a, 0x00);

    private float mPercent;
    private int mColor = PROGRESS_COLOR;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * percent runs from 0 to 100.
     */
    public void setProgress(float percent, int color) {
        // Out-of-range input is clamped: 120 becomes 100 and -5 becomes 0.
        mPercent = Math.max(0, Math.min(100, percent));
        mColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is a tenth of the shorter side. The oval is inset by one full stroke, so the
        // stroke, which is centred on the oval's edge, stays inside the view.
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        mOval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(stroke);
        mPaint.setColor(Color.rgb(0xe5, 0xe5, 0xe5));
        canvas.drawArc(mOval, 0, 360, false, mPaint);
        mPaint.setColor(mColor);
        // The arc starts at -90 degrees, the top, and sweeps clockwise: 25 percent draws 90
        // degrees.
        canvas.drawArc(mOval, -90, 360 * mPercent / 100, false, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(Math.min(getWidth(), getHeight()) / 4f);
        mPaint.setTextAlign(Paint.Align.CENTER);
        // The int cast drops decimals, so 42.9 shows as 42%. Moving the baseline by half of
        // descent plus ascent centres the text vertically.
        canvas.drawText((int) mPercent + "%", getWidth() / 2f,
                getHeight() / 2f - (mPaint.descent() + mPaint.ascent()) / 2, mPaint);
    }
}
