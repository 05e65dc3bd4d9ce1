/*
 * Persists the detector's running count and the day it belongs to in a private SharedPreferences
 * file. The getters fall back to 0 or null when nothing was saved, and each save writes a single
 * key.
 */
package com.torvavel.tracker.step.core.step;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps StepDetector's count and the yyyy-MM-dd date it belongs to in SharedPreferences, so a
 * restarted detector resumes today's total.
 */
class StepStorage {
    private static final String PREFS_NAME = "step_storage";
    private static final String KEY_STEP_COUNT = "step_count";
    private static final String KEY_DATE = "step_date";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 0 when nothing has been saved yet.
     */
    static long getSavedStepCount(Context context) {
        return getPreferences(context).getLong(KEY_STEP_COUNT, 0L);
    }

    static void saveStepCount(Context context, long stepCount) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a read right after it already sees the new value.
        getPreferences(context).edit().putLong(KEY_STEP_COUNT, stepCount).apply();
    }

    /**
     * null when no date has been saved yet.
     */
    static String getSavedDate(Context context) {
        return getPreferences(context).getString(KEY_DATE, null);
    }

    static void saveDate(Context context, String date) {
        getPreferences(context).edit().putString(KEY_DATE, date).apply();
    }
}
