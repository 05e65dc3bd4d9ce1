/*
 * Stand-in for the maker's base library (com.cg.baselibrary), which no registry serves: a small working
 * replacement with only the members this app calls.
 */
package com.cg.baselibrary;

import android.app.Application;
import android.content.Context;

/** The application base class: keeps the running application so that code without a context can reach it. */
public class BaseApp extends Application {
    private static BaseApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static Context getContext() {
        return instance;
    }

    public static Context getAppContext() {
        return instance == null ? null : instance.getApplicationContext();
    }
}
