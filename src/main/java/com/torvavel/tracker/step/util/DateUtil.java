/*
 * Builds date strings from Calendar.getInstance, so they follow the device's time zone, and
 * formats them with Locale.US so digits and month names do not change with the user's language.
 * The list methods all go through dates, which steps back count - 1 units from now and then
 * forward one unit at a time, so every list ends at the current day or month. Day keys sort as
 * text in date order, and getMonth relies on each day key starting with its month key.
 */
package com.torvavel.tracker.step.util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Day keys (yyyy-MM-dd), month keys (yyyy-MM), the chart labels for them and the time texts.
 */
public class DateUtil {
    private static final String DAY_PATTERN = "yyyy-MM-dd";
    private static final String MONTH_PATTERN = "yyyy-MM";

    public static String getToday() {
        return format(Calendar.getInstance(), DAY_PATTERN);
    }

    public static String getTodayDate() {
        return getToday();
    }

    public static String getYesterdayDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        return format(calendar, DAY_PATTERN);
    }

    /** The month key of a day key: "2024-03-15" gives "2024-03". */
    public static String getMonth(String date) {
        // Takes the first seven characters, the length of yyyy-MM; a string shorter than that
        // throws StringIndexOutOfBoundsException.
        return date.substring(0, MONTH_PATTERN.length());
    }

    public static int getCurrentHour() {
        // 0 to 23, in the device's time zone.
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    /** The last count days up to today, oldest first. */
    public static List<String> getDayDates(int count) {
        return dates(count, Calendar.DAY_OF_MONTH, DAY_PATTERN);
    }

    /** The last count months up to this month, oldest first. */
    public static List<String> getMonthDates(int count) {
        return dates(count, Calendar.MONTH, MONTH_PATTERN);
    }

    public static List<String> getWeekLabels(int count) {
        return dates(count, Calendar.DAY_OF_MONTH, "MM/dd");
    }

    public static List<String> getMonthLabels(int count) {
        return dates(count, Calendar.DAY_OF_MONTH, "MM/dd");
    }

    public static List<String> getYearLabels(int count) {
        // MMM with Locale.US gives short English month names such as Jan.
        return dates(count, Calendar.MONTH, "MMM");
    }

    /** A walk time in milliseconds as hours and minutes, e.g. 01:05. */
    public static String formatDuration(long millis) {
        // Integer division drops partial minutes: 3,899,999 ms is 64 minutes, printed as 01:04.
        // Hours do not wrap, so 25 hours prints as 25:00.
        long minutes = millis / 60000;
        return String.format(Locale.US, "%02d:%02d", minutes / 60, minutes % 60);
    }

    public static String formatTime(long millis) {
        return formatDuration(millis);
    }

    public static String formatReportTime(int hour, int minute) {
        return String.format(Locale.US, "%02d:%02d", hour, minute);
    }

    private static List<String> dates(int count, int field, String pattern) {
        List<String> list = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        // The first of the month keeps month steps from skipping a short month (31 March - 1 = 3 March).
        if (field == Calendar.MONTH) {
            calendar.set(Calendar.DAY_OF_MONTH, 1);
        }
        // Example: count 7 on 10 May moves back to 4 May, then adds 4 May through 10 May. A count
        // of 0 or less gives an empty list.
        calendar.add(field, 1 - count);
        for (int i = 0; i < count; i++) {
            list.add(format(calendar, pattern));
            calendar.add(field, 1);
        }
        return list;
    }

    private static String format(Calendar calendar, String pattern) {
        // A new SimpleDateFormat is made on every call, because SimpleDateFormat is not
        // thread-safe and these static helpers may be called from any thread.
        return new SimpleDateFormat(pattern, Locale.US).format(calendar.getTime());
    }
}
