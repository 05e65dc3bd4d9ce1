/*
 * Checks, in Robolectric's simulated app, that ApplicationUtils gives the app's id both as the
 * package name from its instance and as the current process name from its static call.
 */
package com.torvavel.tracker.step.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApplicationUtilsTest {
    @Test
    public void readsTheAppsOwnPackageAndProcess() {
        Context app = RuntimeEnvironment.getApplication();
        assertEquals("com.torvavel.tracker.step", ApplicationUtils.getInstance(app).getPackageName());
        // Android names an app's default process after its package, so this expects the app to be
        // running in that default process.
        assertEquals("com.torvavel.tracker.step", ApplicationUtils.getProcessName(app));
    }
}
