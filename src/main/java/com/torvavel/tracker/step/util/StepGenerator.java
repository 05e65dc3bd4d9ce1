/*
 * Keeps one shared Random for all callers. generateSteps and generateRandom fill a fresh array on
 * every call, so repeated calls give different figures. formatValue only formats a number, using
 * the context to fill the km_value string resource.
 */
package com.torvavel.tracker.step.util;

import android.content.Context;

import com.torvavel.tracker.step.R;

import java.util.Locale;
import java.util.Random;

/** Random step figures for the daily ranking, and the text of an achievement's km figure. */
public class StepGenerator {
    /** More than userrank.json has entries, so each entry gets its own value. */
    private static final int RANK_SIZE = 20;
    /** The ranked users walk more than the top band of the user's own rank (26000 steps). */
    private static final int RANK_STEP_MIN = 26000;
    private static final int RANK_STEP_MAX = 60000;

    private static final Random random = new Random();

    /** One step count per ranking entry, each from RANK_STEP_MIN up to RANK_STEP_MAX. */
    public static int[] generateSteps() {
        int[] steps = new int[RANK_SIZE];
        for (int i = 0; i < steps.length; i++) {
            // nextInt's bound is exclusive, so values run from 26000 to 59999; RANK_STEP_MAX
            // itself never occurs.
            steps[i] = RANK_STEP_MIN + random.nextInt(RANK_STEP_MAX - RANK_STEP_MIN);
        }
        return steps;
    }

    /** n values each strictly between min and max, as the rank check accepts them. */
    public static int[] generateRandom(int min, int max, int n) {
        int[] values = new int[n];
        for (int i = 0; i < n; i++) {
            // Example: min 10 and max 15 draws nextInt(4), which is 0 to 3, giving 11 to 14. max
            // must exceed min + 1, or nextInt gets a bound of 0 or less and throws.
            values[i] = min + 1 + random.nextInt(max - min - 1);
        }
        return values;
    }

    /** A km figure, in thousands from 1000 on: 42 gives "42 km", 1500 gives "1.5K km". */
    public static String formatValue(long count, Context context) {
        // Values from 1000 upward are rounded to one decimal: 1049 gives 1.0K and 1960 gives 2.0K.
        String value = count >= 1000 ? String.format(Locale.US, "%.1fK", count / 1000f) : String.valueOf(count);
        return context.getString(R.string.km_value, value);
    }
}
