/*
 * Every form ends in Log.i under the fixed tag. onEvent and trackEvent are aliases of the
 * one-argument form, and the two-argument form joins the event and the value with a colon.
 */
package com.config.store;

import android.util.Log;

/** Page and click events: each is written to the log under the "Analytics" tag. */
public class Analytics {
    private static final String TAG = "Analytics";

    public static void logEvent(String event) {
        Log.i(TAG, event);
    }

    public static void logEvent(String event, String value) {
        Log.i(TAG, event + ": " + value);
    }

    public static void onEvent(String event) {
        logEvent(event);
    }

    public static void trackEvent(String event) {
        logEvent(event);
    }
}
