/*
 * Converts steps with two fixed rates: stepsToKm multiplies by 0.0007 and getKcal by 0.04. Every
 * text and progress method goes through those two, and the …Text and format… methods only call
 * another method, so changing a rate changes all of them. scheduleAlert stands apart and sets the
 * one-hour service-restart alarm.
 */
package com.torvavel.tracker.step.core.step;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.torvavel.tracker.step.core.step.receiver.TodayStepTSAAlertReceive;

import java.util.Locale;

/** Kcal and km from a step count, their texts, and the progress toward a km achievement. */
public class StepCalculator {
    /** One step is taken as 0.7 m. */
    private static final double KM_PER_STEP = 0.0007;
    /**
     * Kcal per step: 1000 steps give 40.0 kcal.
     */
    private static final double KCAL_PER_STEP = 0.04;
    /** The restart alarm goes off an hour after it is set. */
    private static final long ALERT_INTERVAL_MS = AlarmManager.INTERVAL_HOUR;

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
        // Locale.US keeps a dot as the decimal mark whatever the device language; 1234 steps give
        // 49.36 kcal, shown as "49.4".
        return String.format(Locale.US, "%.1f", getKcal(steps));
    }

    public static String getCaloriesText(int steps) {
        return getCalories(steps);
    }

    public static String getDistance(int steps) {
        // Formats the double to two decimals: 1234 steps give 0.8638 km, shown as "0.86".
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
        // The cast truncates: 2857 steps are 1.9999 km and count as 1, while 2858 steps reach 2.
        return (int) stepsToKm(steps);
    }

    public static int toAchievementProgress(int steps) {
        return calculateProgress(steps);
    }

    /**
     * Sets the alarm that sends TodayStepTSAAlertReceive.ACTION_STEP_ALERT; the receiver starts
     * StepService and sets it again. A new call replaces the alarm already set.
     */
    public static void scheduleAlert(Context context) {
        Intent intent = new Intent(context, TodayStepTSAAlertReceive.class);
        intent.setAction(TodayStepTSAAlertReceive.ACTION_STEP_ALERT);
        // Request code 0 and the fixed action match the previous call's PendingIntent, so set
        // replaces that alarm rather than adding a second one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + ALERT_INTERVAL_MS, pendingIntent);
    }
}
