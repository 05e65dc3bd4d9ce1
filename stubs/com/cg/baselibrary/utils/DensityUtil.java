/*
 * Stand-in for the maker's base library (com.cg.baselibrary), which no registry serves: a small working
 * replacement with only the members this app calls.
 */
package com.cg.baselibrary.utils;

import android.content.res.Resources;

/** dp to pixels with the screen's density. */
public class DensityUtil {
    public static int dp2px(float dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
