/*
 * Collects styleable attribute arrays as constants that views read by index, in a holder class
 * that cannot be instantiated.
 */
package com.torvavel.tracker.step.styleable;

import com.torvavel.tracker.step.R;

/**
 * Attribute arrays for obtainStyledAttributes. The order is the one the views read by index.
 */
public final class AttrStyleables {
    /** 0 colour, 1 duration, 2 radius, 3 ripple amount, 4 scale, 5 stroke width, 6 type. */
    public static final int[] RippleBackground = {
            R.attr.rb_color, R.attr.rb_duration, R.attr.rb_radius, R.attr.rb_rippleAmount,
            R.attr.rb_scale, R.attr.rb_strokeWidth, R.attr.rb_type
    };

    /**
     * Private, so the class is used only through its static arrays.
     */
    private AttrStyleables() {
    }
}
