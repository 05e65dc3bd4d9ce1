/*
 * Checks the step notification, which is posted under the tag "step". Creating StepService after
 * saving history past the first km target posts one notification. StepNotifier's mode 1 or 2
 * decides which of two groups in its custom view is visible. Tapping the notification opens
 * WalkMiddleActivity with the mode as "type", and that activity starts MainActivity and finishes.
 * Dismissing it, or a NotificationWalkReceiver given an empty intent, starts nothing.
 */
package com.torvavel.tracker.step.core.step;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.config.store.ActivityRouter;
import com.config.store.AchievementState;
import com.config.store.AchievementStore;
import com.torvavel.tracker.step.R;
import com.torvavel.tracker.step.core.noti.StepNotifier;
import com.torvavel.tracker.step.core.receiver.NotificationWalkReceiver;
import com.torvavel.tracker.step.ui.activity.WalkMiddleActivity;
import com.torvavel.tracker.step.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StepNotificationTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = (NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE);

    /**
     * Picks the active notification with the highest id and checks its tag. It fails with a null
     * pointer if none is active.
     */
    private Notification lastNotification() {
        StatusBarNotification last = null;
        for (StatusBarNotification posted : manager.getActiveNotifications()) {
            if (last == null || posted.getId() > last.getId()) {
                last = posted;
            }
        }
        assertEquals("step", last.getTag());
        return last.getNotification();
    }

    /**
     * Inflates the RemoteViews into a real view tree so the visibility of each group can be read.
     */
    private static View shown(Notification notification, Application app) {
        return notification.contentView.apply(app, new FrameLayout(app));
    }

    @Test
    public void reachedAchievementPostsItsNotificationAndModeTwoShowsTheOtherGroup() {
        // 2000 steps in the history make 1.4 km: past the first km target, nothing else.
        AchievementStore.saveDayWalkStep("2020-01-01", 2000);
        // Creating the service is enough to post the notification, with no start command.
        Robolectric.buildService(StepService.class).create();

        assertEquals(1, manager.getActiveNotifications().length);
        View views = shown(lastNotification(), app);
        assertEquals(View.VISIBLE, views.findViewById(R.id.rel_not1).getVisibility());
        assertEquals(View.GONE, views.findViewById(R.id.rel_not2).getVisibility());
        assertNotNull(((ImageView) views.findViewById(R.id.image_noti_icon)).getDrawable());

        // Mode 2 with the current achievement shows the other group.
        StepNotifier.getInstance().showNotification(2, AchievementStore.getAchievement(AchievementState.getCurrentAchievementId()));
        views = shown(lastNotification(), app);
        assertEquals(View.GONE, views.findViewById(R.id.rel_not1).getVisibility());
        assertEquals(View.VISIBLE, views.findViewById(R.id.rel_not2).getVisibility());
    }

    @Test
    public void clickOpensTheMainScreenThroughWalkMiddleActivityDismissAndNoActionDoNothing() throws Exception {
        StepNotifier.getInstance().showNotification(1, AchievementStore.getAchievement(AchievementState.getCurrentAchievementId()));
        Notification notification = lastNotification();

        // The content intent is sent and the looper idled before its effects are checked.
        notification.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> "notification_click: get_achievement".equals(log.msg)));
        Intent middle = shadowOf(app).getNextStartedActivity();
        assertEquals(WalkMiddleActivity.class.getName(), middle.getComponent().getClassName());
        // The notification's mode arrives as the "type" extra.
        assertEquals(1, middle.getIntExtra("type", 0));

        // Creating the activity is enough for it to start MainActivity and finish.
        WalkMiddleActivity activity = Robolectric.buildActivity(WalkMiddleActivity.class, middle).create().get();
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // ActivityRouter reads the type back from the intent that starts MainActivity.
        assertEquals(1, ActivityRouter.getInstance().getActivityType(main));
        assertTrue(activity.isFinishing());

        notification.deleteIntent.send();
        new NotificationWalkReceiver().onReceive(app, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        // Neither the dismissal nor the receiver given an empty intent started an activity.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
