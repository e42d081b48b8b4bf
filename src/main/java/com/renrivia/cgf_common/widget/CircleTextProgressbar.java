/*
 * Draws a filled inner circle, an outline ring and a progress arc behind the text, with progress
 * held as a whole number from 0 to 100. start resets progress for the current direction and posts
 * a runnable. Each run steps progress by one and redraws, then reposts itself after timeMillis/100
 * ms, until progress passes an end and is clamped back. stop removes the pending runnable. Setters
 * store a value and redraw, and setProgressType also resets progress.
 */
package com.renrivia.cgf_common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.ColorInt;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Round text view with a ring that fills (COUNT) or empties (COUNT_BACK) over timeMillis once
 * start() runs.
 */
public class CircleTextProgressbar extends TextView {

    public enum ProgressType {
        COUNT,
        COUNT_BACK
    }

    private int outLineColor = Color.BLACK;
    private int outLineWidth = 2;
    private int inCircleColor = Color.TRANSPARENT;
    private int progressLineColor = Color.BLUE;
    private int progressLineWidth = 8;
    private ProgressType mProgressType = ProgressType.COUNT;
    /**
     * This is the whole run length in ms, and each of the 100 steps waits timeMillis / 100. The
     * default 3000 gives 30 ms per step, and integer division turns values under 100 into 0 ms
     * steps.
     */
    private long timeMillis = 3000;
    private int progress = 0;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mArcRect = new RectF();

    private final Runnable progressChangeTask = new Runnable() {
        @Override
        public void run() {
            // Removing pending copies first means repeated posts never leave two copies of the
            // task stepping at once.
            removeCallbacks(this);
            progress += mProgressType == ProgressType.COUNT ? 1 : -1;
            // Trace for COUNT from 0: steps to 1 through 100 redraw and repost. The step to 101 is
            // clamped back to 100 and ends the run, and 100 has already been drawn.
            if (progress >= 0 && progress <= 100) {
                invalidate();
                postDelayed(this, timeMillis / 100);
            } else {
                progress = Math.max(0, Math.min(100, progress));
            }
        }
    };

    public CircleTextProgressbar(Context context) {
        this(context, null);
    }

    public CircleTextProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOutLineColor(@ColorInt int outLineColor) {
        this.outLineColor = outLineColor;
        invalidate();
    }

    public void setInCircleColor(@ColorInt int inCircleColor) {
        this.inCircleColor = inCircleColor;
        invalidate();
    }

    public void setProgressColor(@ColorInt int progressLineColor) {
        this.progressLineColor = progressLineColor;
        invalidate();
    }

    public void setProgressLineWidth(int progressLineWidth) {
        this.progressLineWidth = progressLineWidth;
        invalidate();
    }

    public void setProgressType(ProgressType progressType) {
        this.mProgressType = progressType;
        resetProgress();
        invalidate();
    }

    public void setTimeMillis(long timeMillis) {
        this.timeMillis = timeMillis;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public void start() {
        // stop runs before the reset so that a run already in progress cannot keep stepping from
        // the new start value.
        stop();
        resetProgress();
        post(progressChangeTask);
    }

    public void stop() {
        removeCallbacks(progressChangeTask);
    }

    private void resetProgress() {
        progress = mProgressType == ProgressType.COUNT ? 0 : 100;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float outerRadius = size / 2f;

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(inCircleColor);
        canvas.drawCircle(cx, cy, outerRadius - outLineWidth, mPaint);

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(outLineWidth);
        mPaint.setColor(outLineColor);
        // A stroke is centered on its path, so a radius reduced by half the stroke width keeps the
        // whole ring inside the view.
        canvas.drawCircle(cx, cy, outerRadius - outLineWidth / 2f, mPaint);

        // The arc is inset by the outline plus half its own width so that it sits just inside the
        // outline. With the defaults, that is 2 + 8/2 = 6 px.
        float inset = outLineWidth + progressLineWidth / 2f;
        mArcRect.set(cx - outerRadius + inset, cy - outerRadius + inset, cx + outerRadius - inset, cy + outerRadius - inset);
        mPaint.setStrokeWidth(progressLineWidth);
        mPaint.setColor(progressLineColor);
        // The arc starts at -90 degrees, the top, and sweeps clockwise. A progress of 25 gives a
        // 90 degree quarter ring.
        canvas.drawArc(mArcRect, -90, 360 * progress / 100f, false, mPaint);

        // The text is drawn last so that it stays on top of the circles.
        super.onDraw(canvas);
    }
}
