package com.torvavel.tracker.step.core.step;

import java.util.Locale;

/** Kcal and km from a step count, their texts, and the progress toward a km achievement. */
public class StepCalculator {
    /** One step is taken as 0.7 m. */
    private static final double KM_PER_STEP = 0.0007;
    private static final double KCAL_PER_STEP = 0.04;

    public static float getKcal(int steps) {
        return (float) (steps * KCAL_PER_STEP);
    }

    public static double stepsToKm(int steps) {
        return steps * KM_PER_STEP;
    }

    public static float getKm(int steps) {
        return (float) stepsToKm(steps);
    }

    public static String getCalories(int steps) {
        return String.format(Locale.US, "%.1f", getKcal(steps));
    }

    public static String getCaloriesText(int steps) {
        return getCalories(steps);
    }

    public static String getDistance(int steps) {
        return String.format(Locale.US, "%.2f", stepsToKm(steps));
    }

    public static String getDistanceText(int steps) {
        return getDistance(steps);
    }

    public static String formatDistance(int steps) {
        return getDistance(steps);
    }

    /** Whole km walked: the progress of a km achievement, whose target is in km. */
    public static int calculateProgress(int steps) {
        return (int) stepsToKm(steps);
    }

    public static int toAchievementProgress(int steps) {
        return calculateProgress(steps);
    }
}
