/*
 * setData copies the lists and the unit, then asks for a redraw. onDraw recomputes every point
 * from the current size on each draw, scaling values against the largest one and multiplying their
 * heights by phase, which startAnim moves from 0 to 1. phase starts at 1 and is 1 again after an
 * animation completes, so setData alone draws the full curve.
 */
package com.torvavel.tracker.step.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A chart: one point per value, joined by a smooth Bezier curve, with the labels under the points and the
 * largest value (with its unit) over the top. startAnim grows the curve from the base line.
 */
public class XBezierScoreView extends View {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private List<String> labels = new ArrayList<>();
    private List<Float> values = new ArrayList<>();
    private String unit = "";
    /**
     * Fraction of the full height drawn, from 0 to 1.
     */
    private float phase = 1f;
    private ValueAnimator animator;

    public XBezierScoreView(Context context) {
        this(context, null);
    }

    public XBezierScoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
        linePaint.setColor(Color.parseColor("#2E7D32"));
        pointPaint.setColor(Color.parseColor("#FF8F00"));
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(11 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<String> labels, List<Float> values, String unit) {
        // Copies the lists, so later changes to the caller's lists do not alter the chart; null
        // becomes an empty list.
        this.labels = labels == null ? new ArrayList<String>() : new ArrayList<>(labels);
        this.values = values == null ? new ArrayList<Float>() : new ArrayList<>(values);
        this.unit = unit == null ? "" : unit;
        invalidate();
    }

    public List<Float> getValues() {
        return values;
    }

    public void startAnim(long duration) {
        // A running animation is cancelled first, so two animators never write phase at once.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        // Each frame stores phase and redraws; at 0 every point sits on the base line.
        animator.addUpdateListener(animation -> {
            phase = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelled on detach, so the animator stops invalidating a view that is no longer shown.
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = values.size();
        // With no values, nothing is drawn, not even the labels or the maximum.
        if (count == 0) {
            return;
        }
        float textHeight = textPaint.getTextSize();
        // One text height of margin on the left and right, and two above and below, leaves room
        // for the maximum text at the top and the labels under the base line.
        float left = getPaddingLeft() + textHeight;
        float right = getWidth() - getPaddingRight() - textHeight;
        float top = getPaddingTop() + 2 * textHeight;
        float bottom = getHeight() - getPaddingBottom() - 2 * textHeight;
        float maxValue = 0;
        for (Float v : values) {
            // Null values count as 0, and maxValue starts at 0, so all-zero or all-negative data
            // leaves it at 0 and every point sits on the base line.
            maxValue = Math.max(maxValue, v == null ? 0 : v);
        }
        // Example: 7 values across 600 px are placed 100 px apart; a single value is centred,
        // because step would otherwise divide by zero.
        float step = count > 1 ? (right - left) / (count - 1) : 0;
        float[] xs = new float[count];
        float[] ys = new float[count];
        for (int i = 0; i < count; i++) {
            float v = values.get(i) == null ? 0 : values.get(i);
            xs[i] = count > 1 ? left + i * step : (left + right) / 2;
            // Example: with bottom 300 and top 100, a value of 50 against a max of 100 at phase
            // 0.5 gives 300 - 200 * 0.5 * 0.5 = 250.
            ys[i] = bottom - (maxValue > 0 ? (bottom - top) * v / maxValue * phase : 0);
        }
        path.reset();
        path.moveTo(xs[0], ys[0]);
        for (int i = 1; i < count; i++) {
            // Both control points share the midpoint x and keep the y of their own end, so the
            // curve leaves and enters each point horizontally and never rises or dips past its two
            // ends.
            float midX = (xs[i - 1] + xs[i]) / 2;
            path.cubicTo(midX, ys[i - 1], midX, ys[i], xs[i], ys[i]);
        }
        canvas.drawPath(path, linePaint);
        for (int i = 0; i < count; i++) {
            // The dot radius is 1.5 times the line width, which is 3 dp.
            canvas.drawCircle(xs[i], ys[i], linePaint.getStrokeWidth() * 1.5f, pointPaint);
            // Labels beyond the number of values are ignored, and a missing or null label leaves
            // its point unlabelled.
            if (i < labels.size() && labels.get(i) != null) {
                canvas.drawText(labels.get(i), xs[i], bottom + 1.5f * textHeight, textPaint);
            }
        }
        // Shows the data's largest value even while the curve is animating.
        canvas.drawText(formatValue(maxValue) + unit, (left + right) / 2, top - textHeight, textPaint);
    }

    private static String formatValue(float value) {
        // Whole values print without decimals (12.0 gives 12); others get two decimals in the
        // default locale, so 12.5 gives 12.50.
        return value == (long) value ? String.valueOf((long) value) : String.format("%.2f", value);
    }
}
