package com.torvavel.tracker.step;

import android.util.DisplayMetrics;

import com.cg.baselibrary.BaseApp;
import com.torvavel.tracker.step.util.ApplicationUtils;

/**
 * The application: the start of the app.
 */
public class MyApp extends BaseApp {
    private static MyApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ApplicationUtils.getInstance(this);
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
