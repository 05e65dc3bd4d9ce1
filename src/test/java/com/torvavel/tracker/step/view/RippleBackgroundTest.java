/*
 * Builds a RippleBackground from an attribute set made in the test and checks the circle views it
 * creates: how many there are, their size and that they start hidden. It then checks that
 * startAnimation shows the circles and turns isAnimating on, and that stopAnimation turns it off.
 * Only these visible effects are asserted; animation timing is not.
 */
package com.torvavel.tracker.step.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.AttributeSet;
import android.view.View;

import com.torvavel.tracker.step.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RippleBackgroundTest {
    @Test
    public void buildsCirclesFromAttributesAndStartsAndStops() {
        // Sizes are in px so that the expected width does not change with the test screen's
        // density.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.rb_rippleAmount, "3")
                .addAttribute(R.attr.rb_radius, "10px")
                .addAttribute(R.attr.rb_strokeWidth, "2px")
                .addAttribute(R.attr.rb_type, "strokeRipple")
                .build();
        RippleBackground ripple = new RippleBackground(RuntimeEnvironment.getApplication(), attrs);
        assertEquals(3, ripple.getChildCount());
        // Ring mode: the circle's square holds radius plus stroke on each side.
        assertEquals(24, ripple.getChildAt(0).getLayoutParams().width);
        assertEquals(View.INVISIBLE, ripple.getChildAt(0).getVisibility());

        ripple.startAnimation();
        assertTrue(ripple.isAnimating());
        assertEquals(View.VISIBLE, ripple.getChildAt(2).getVisibility());
        ripple.stopAnimation();
        assertFalse(ripple.isAnimating());
    }
}
