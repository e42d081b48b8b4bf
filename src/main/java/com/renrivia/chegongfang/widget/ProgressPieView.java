/*
 * Draws a wedge that grows clockwise from the top as progress rises from 0 to 100. setProgress
 * clamps the value and asks for a redraw, and onDraw fits a centred circle to the view's shorter
 * side.
 */
package com.renrivia.chegongfang.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A pie that fills clockwise with the progress, 0 to 100.
 */
public class ProgressPieView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public ProgressPieView(Context context) {
        this(context, null);
    }

    public ProgressPieView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#9908CC01"));
    }

    public void setProgress(int progress) {
        // Values outside 0..100 are pinned, so 150 becomes 100 and -5 becomes 0, and the sweep
        // never passes a full circle.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The circle's diameter is the shorter side, centred on the other: a 200 by 100 view gets
        // a 100 square from x 50 to x 150.
        float size = Math.min(getWidth(), getHeight());
        oval.set((getWidth() - size) / 2f, (getHeight() - size) / 2f, (getWidth() + size) / 2f, (getHeight() + size) / 2f);
        // An angle of -90 starts at the top, and each point adds 3.6 degrees, so 25 sweeps 90
        // degrees; useCenter true closes the arc into a wedge.
        canvas.drawArc(oval, -90, 360f * progress / 100f, true, paint);
    }
}
