/*
 * Draws two arcs on the same square: a full background ring and, over it, a rounded arc whose
 * sweep is progress / max of 360 degrees. Either setter calls invalidate, so the ring is redrawn
 * whenever a value changes. The ring is centred, sized to the view's smaller side, and inset by
 * half the stroke so the stroke stays inside the view's bounds.
 */
package com.torvavel.tracker.step.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A ring that fills clockwise from the top in proportion to progress / max. */
public class DonutProgress extends View {
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int max = 100;
    private int progress;

    public DonutProgress(Context context) {
        this(context, null);
    }

    public DonutProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 10 dp converted to pixels, for example 30 px on a density-3 screen; both paints share
        // it, so the two rings line up.
        float stroke = 10 * getResources().getDisplayMetrics().density;
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(stroke);
        backPaint.setColor(Color.parseColor("#33FFFFFF"));
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(stroke);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        ringPaint.setColor(Color.parseColor("#FFB300"));
    }

    public void setMax(int max) {
        // Zero and negative values are ignored, so max stays positive and the division in onDraw
        // never divides by zero.
        if (max > 0) {
            this.max = max;
            invalidate();
        }
    }

    public int getMax() {
        return max;
    }

    public void setProgress(int progress) {
        // Not clamped here: onDraw caps it at max, and a negative value draws no arc.
        this.progress = progress;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = ringPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        // Example: a 200 x 100 view with a 30 px stroke gives size 100 and half 15, so the oval
        // runs from (65, 15) to (135, 85).
        float left = (getWidth() - size) / 2 + half;
        float top = (getHeight() - size) / 2 + half;
        oval.set(left, top, left + size - 2 * half, top + size - 2 * half);
        canvas.drawArc(oval, 0, 360, false, backPaint);
        // Example: progress 25 of 100 sweeps 90 degrees. The arc starts at -90 because 0 degrees
        // is at 3 o'clock in Canvas angles, so -90 is the top.
        float sweep = 360f * Math.min(progress, max) / max;
        if (sweep > 0) {
            canvas.drawArc(oval, -90, sweep, false, ringPaint);
        }
    }
}
