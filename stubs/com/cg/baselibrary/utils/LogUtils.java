/*
 * Stand-in for the maker's base library (com.cg.baselibrary), which no registry serves: its log helper,
 * with only the members this app calls, writing to logcat.
 */
package com.cg.baselibrary.utils;

import android.util.Log;

public class LogUtils {

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }
}
