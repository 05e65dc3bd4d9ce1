/*
 * Callers depend on this one-method contract instead of on a concrete screen class.
 */
package com.config.store;

import android.content.Context;

/**
 * Opens the app's main screen. ActivityRouter is the implementation.
 */
public interface ActivityLauncher
{
    void launchMainActivity(Context context);
}
