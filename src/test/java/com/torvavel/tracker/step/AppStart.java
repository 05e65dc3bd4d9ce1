/*
 * Starts the app under Robolectric with native graphics. Frames are paused and an accelerometer is
 * registered before anything else runs. The test starts every service the Application has asked
 * for, then launches the MAIN/LAUNCHER activity. It calls settle() before each screenshot() so
 * that background work and animations appear in the PNG.
 */
package com.torvavel.tracker.step;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSensor;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command: does the host's part only. Android creates the Application named in the manifest, starts
 * the services the app starts and the launcher activity; a tap on each tab of the bottom bar writes a PNG of
 * that tab to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Frames come as the clock moves, as on a device, so endless animations don't hold up an idle.
        ShadowChoreographer.setPaused(true);
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        // The device's accelerometer, and the services the app started, started as Android would.
        SensorManager sensorManager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // Added before the services start, so any service looking for an accelerometer finds one.
        Shadows.shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        Intent started;
        // Each call removes one recorded service start, so the loop also picks up services started
        // by the ones created here, and it ends when none are left.
        while ((started = Shadows.shadowOf(app).getNextStartedService()) != null) {
            Class<? extends Service> service = Class.forName(started.getComponent().getClassName()).asSubclass(Service.class);
            // The service is created first and then started with flags 0 and start id 1.
            Robolectric.buildService(service, started).create().startCommand(0, 1);
            System.out.println("AppStart: " + service.getName() + " started");
        }
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(main, 0);
        // With no launcher activity the run stops once the services are up.
        if (launchers.isEmpty()) {
            System.out.println("AppStart: " + app.getClass().getName() + " started; no launcher activity");
            return;
        }
        // If several activities match, the first one is used.
        Class<? extends Activity> launcher = Class.forName(launchers.get(0).activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, main).setup().get();
        settle();
        screenshot(activity, "start");
        int[] tabs = {R.id.image_step, R.id.linear_track, R.id.linear_achieve, R.id.linear_rank, R.id.linear_me};
        String[] names = {"steps", "trend", "achievements", "ranking", "me"};
        for (int i = 0; i < tabs.length; i++) {
            View tab = activity.findViewById(tabs[i]);
            // A tab id missing from the layout is skipped, so the other tabs are still captured.
            if (tab == null) {
                continue;
            }
            tab.performClick();
            settle();
            // File names carry the tab's position from 1 and its name, for example "tab-2-trend".
            screenshot(activity, "tab-" + (i + 1) + "-" + names[i]);
        }
        System.out.println("AppStart: " + launcher.getName() + " started; screens in target/screens/");
    }

    /** Lets background loads post back and the main thread's animations run. */
    static void settle() throws Exception {
        // Each round gives background threads 30 ms of real time to post results, then moves the
        // looper clock 300 ms. Ten rounds advance the clock 3 s in all.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }
    }

    static void screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The decor view is measured and laid out at exactly 1080×1920, so every screenshot has
        // that size whatever the emulated display.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        // Drawing yields real pixels only because the class runs in NATIVE graphics mode.
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory. mkdirs does nothing if the folder already
        // exists.
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality value of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
