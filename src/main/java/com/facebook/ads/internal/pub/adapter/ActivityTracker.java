/*
 * Holds only a weak reference, so the tracker never keeps an activity alive, and
 * getCurrentActivity returns null once that activity has been collected. Created and resumed
 * activities become current. Destroying the current activity clears it, while destroying any other
 * activity leaves it in place.
 */
package com.facebook.ads.internal.pub.adapter;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * The current activity, kept through the app's activity lifecycle callbacks (registered by the app).
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * The constructor is private, so Companion.getInstance is the only way other classes can reach
     * the single tracker.
     */
    public static final Companion Companion = new Companion();
    private static final ActivityTracker INSTANCE = new ActivityTracker();

    private WeakReference<Activity> current;

    private ActivityTracker() {
    }

    public Activity getCurrentActivity() {
        return current == null ? null : current.get();
    }

    private void setCurrent(Activity activity) {
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        setCurrent(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Marks an activity as current again when the user comes back to it from another one.
        setCurrent(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Compares by identity. If the reference has already been collected, null never equals a
        // live activity, so current is left as it is.
        if (getCurrentActivity() == activity) {
            current = null;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public ActivityTracker getInstance() {
            return INSTANCE;
        }
    }
}
