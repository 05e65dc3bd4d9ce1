/*
 * Stand-in for the maker's base library (com.cg.baselibrary), which no registry serves: a small working
 * replacement with only the members this app calls.
 */
package com.cg.baselibrary.utils;

/** The library's other name for DensityUtil. */
public class DensityUtils {
    public static int dpToPx(float dp) {
        return DensityUtil.dp2px(dp);
    }
}
