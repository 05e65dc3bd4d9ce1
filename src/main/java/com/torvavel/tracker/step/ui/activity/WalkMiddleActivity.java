/*
 * Relays the int type from the launching intent to MainActivity through ActivityRouter, then
 * closes itself so the relay screen does not stay open.
 */
package com.torvavel.tracker.step.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import com.config.store.ActivityRouter;
import com.torvavel.tracker.step.ui.main.MainActivity;

/**
 * Opened by a notification click: hands the notification's type on to the main screen and finishes.
 */
public class WalkMiddleActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = new Bundle();
        // A missing TYPE_KEY extra is forwarded as 0.
        bundle.putInt(ActivityRouter.TYPE_KEY, getIntent().getIntExtra(ActivityRouter.TYPE_KEY, 0));
        ActivityRouter.getInstance().startActivity(this, MainActivity.class, bundle);
        finish();
    }
}
