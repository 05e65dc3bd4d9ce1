/*
 * Runs the daily report as a self-renewing one-shot alarm. schedule sets a single alarm for the
 * stored time, and onReceive, when that alarm fires, opens the report and calls schedule again for
 * the next day. The switch and the time live in AchievementState, so calling schedule with the
 * switch off cancels the chain.
 */
package com.torvavel.tracker.step.core.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.config.store.AchievementState;
import com.config.store.ActivityRouter;
import com.torvavel.tracker.step.ui.activity.DailyReportDLActivity;

import java.util.Calendar;

/**
 * The daily report's alarm: at the stored report time it opens DailyReportDLActivity from the background with
 * launch type 1, and sets the next day's alarm.
 */
public class DailyReportReceiver extends BroadcastReceiver {
    public static final String ACTION_DAILY_REPORT = "action_daily_report";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Other actions are ignored, so only the alarm's intent opens the report.
        if (ACTION_DAILY_REPORT.equals(intent.getAction())) {
            Bundle bundle = new Bundle();
            bundle.putInt(ActivityRouter.TYPE_KEY, 1);
            ActivityRouter.getInstance().startActivity(context, DailyReportDLActivity.class, bundle);
            // Rescheduled after the report is opened; the stored time has just passed, so schedule
            // moves the alarm to tomorrow.
            schedule(context);
        }
    }

    /**
     * While the daily report switch is on, sets the alarm for the next stored report hour and minute, replacing
     * the one already set; while it is off, cancels it.
     */
    public static void schedule(Context context) {
        Intent intent = new Intent(context, DailyReportReceiver.class).setAction(ACTION_DAILY_REPORT);
        // The same target, the same action and request code 0 every time, so this PendingIntent
        // matches the one set before, and both cancel and set act on it.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (!AchievementState.isSwitchOn()) {
            alarmManager.cancel(pendingIntent);
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, AchievementState.getReportHour());
        calendar.set(Calendar.MINUTE, AchievementState.getReportMinute());
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Equal counts as past. With a report time of 08:00 and the time now 08:00:00.000 or
        // later, the alarm goes to 08:00 tomorrow; at 07:59 it stays today.
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
    }
}
