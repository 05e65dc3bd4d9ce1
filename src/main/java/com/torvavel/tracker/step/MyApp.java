/*
 * On creation, starts the app's parts in order. It stores itself as the static instance, opens the
 * step database and hands its session to AchievementStore, then updates and syncs the
 * achievements. It registers the activity tracker, tries to start the step service, and sets the
 * step alarm and the daily report alarm. The static screen-size helpers read through the stored
 * instance.
 */
package com.torvavel.tracker.step;

import android.content.Intent;
import android.util.DisplayMetrics;

import com.cg.baselibrary.BaseApp;
import com.config.store.AchievementManager;
import com.config.store.AchievementStore;
import com.facebook.ads.internal.pub.adapter.ActivityTracker;
import com.torvavel.tracker.step.core.receiver.DailyReportReceiver;
import com.torvavel.tracker.step.core.step.StepCalculator;
import com.torvavel.tracker.step.core.step.StepService;
import com.torvavel.tracker.step.db.greendao.WalkStepDaoMaster;
import com.torvavel.tracker.step.util.ApplicationUtils;

/**
 * The application: the start of the app.
 */
public class MyApp extends BaseApp {
    private static final String DB_NAME = "walk_step.db";
    private static MyApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so later steps can use getInstance. Before onCreate, getInstance returns null
        // and the screen-size helpers throw a NullPointerException.
        instance = this;
        ApplicationUtils.getInstance(this);
        AchievementStore.init(WalkStepDaoMaster.openSession(this, DB_NAME));
        AchievementManager.getInstance().updateAchievements();
        AchievementManager.getInstance().syncAchievementConfig();
        registerActivityLifecycleCallbacks(ActivityTracker.Companion.getInstance());
        try {
            startService(new Intent(this, StepService.class));
        } catch (IllegalStateException e) {
            // Starting a service is not allowed while the app is in the background.
        }
        // Both alarms are set on every start, each replacing the one left from the previous run.
        StepCalculator.scheduleAlert(this);
        DailyReportReceiver.schedule(this);
    }

    public static MyApp getInstance() {
        return instance;
    }

    public static int getScreenWidth() {
        DisplayMetrics metrics = instance.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenHeight() {
        DisplayMetrics metrics = instance.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    /** Tag-only class: the loggers use its simple name as their tag. */
    public static final class AppInfo {
    }
}
