/*
 * Draws a grey track, a green fill covering progress percent of it, and the "N%" label just right
 * of the bar, all centred vertically. setProgress clamps the value to 0..100 and redraws.
 */
package com.renrivia.chegongfang.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A horizontal bar showing a percentage, 0 to 100, with the number at its end.
 */
public class LineProgress extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;

    public LineProgress(Context context) {
        this(context, null);
    }

    public LineProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.parseColor("#DDDDDD"));
        progressPaint.setColor(Color.parseColor("#08CC01"));
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setProgress(int progress) {
        // Clamps, e.g. 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String label = progress + "%";
        float textWidth = textPaint.measureText(label) + getPaddingRight();
        // The bar leaves room for the label, the right padding and an 8 px gap, e.g. width 300, no
        // padding and a 30 px label give 262; never below 0.
        float barWidth = Math.max(0, getWidth() - getPaddingLeft() - textWidth - 8);
        // A third of the view height, but at least 4 px.
        float barHeight = Math.max(4, getHeight() / 3f);
        float top = (getHeight() - barHeight) / 2f;
        float left = getPaddingLeft();
        canvas.drawRect(left, top, left + barWidth, top + barHeight, trackPaint);
        // Fill width is that share of the bar, e.g. 262 * 40 / 100 = 104.8 px at 40%.
        canvas.drawRect(left, top, left + barWidth * progress / 100f, top + barHeight, progressPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Ascent is negative, so subtracting half of ascent plus descent from the middle puts the
        // baseline where the text sits centred.
        canvas.drawText(label, left + barWidth + 8, getHeight() / 2f - (fm.ascent + fm.descent) / 2f, textPaint);
    }
}
