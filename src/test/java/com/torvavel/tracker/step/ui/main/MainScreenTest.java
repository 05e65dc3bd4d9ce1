/*
 * Starts MainActivity as the app would and checks its five tabs, the daily report, its alarm,
 * ActivityRouter and the helper methods. Every activity is opened through open(), which records
 * its controller so close() can tear it down after the test, and the frame clock is paused so
 * frames only come as the test advances the looper. settle() mixes real sleeps with fake looper
 * time, so background loads can post back before assertions run. Days and hours are moved by
 * changing the default time zone, which close() restores. Tabs are located by fragment class in
 * the fragment manager.
 */
package com.torvavel.tracker.step.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import com.cg.baselibrary.rv.adapter.BaseRvAdapter;
import com.config.store.AchievementManager;
import com.config.store.AchievementState;
import com.config.store.AchievementStore;
import com.config.store.ActivityRouter;
import com.config.store.util.ConfigManager;
import com.hwangjr.rxbus.RxBus;
import com.torvavel.tracker.step.MyApp;
import com.torvavel.tracker.step.R;
import com.torvavel.tracker.step.config.Bean.UserSfRankConfigBean;
import com.torvavel.tracker.step.constant.entity.UserRankEntity;
import com.torvavel.tracker.step.constant.event.AchieveDailogEvent;
import com.torvavel.tracker.step.constant.event.StepSEEvent;
import com.torvavel.tracker.step.core.receiver.DailyReportReceiver;
import com.torvavel.tracker.step.core.step.StepService;
import com.torvavel.tracker.step.dailog.AchievementDialog;
import com.torvavel.tracker.step.ui.activity.DailyReportDLActivity;
import com.torvavel.tracker.step.ui.main.fragment.StepFragment;
import com.torvavel.tracker.step.ui.main.fragment.WalkAchievementFragment;
import com.torvavel.tracker.step.ui.main.fragment.WalkMeFragemnt;
import com.torvavel.tracker.step.ui.main.fragment.WalkRankingFragment;
import com.torvavel.tracker.step.ui.main.fragment.WalkTrackFragment;
import com.torvavel.tracker.step.util.DateUtil;
import com.torvavel.tracker.step.view.DonutProgress;
import com.torvavel.tracker.step.view.XBezierScoreView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.Method;
import java.time.Duration;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

/** The main screen and its five tabs, the daily report and ActivityRouter, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Controllers opened during the current test; static because the static open() fills it, and
     * cleared after each test.
     */
    private static final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * Captured when the test instance is made, before any test changes the zone, and restored in
     * close().
     */
    private final TimeZone zone = TimeZone.getDefault();

    /**
     * Frames come as the clock moves, as on a device: the steps tab's star pulses without end, which an
     * unpaused choreographer would keep drawing within one idle.
     */
    @Before
    public void paceFrames() {
        ShadowChoreographer.setPaused(true);
    }

    /** Closes the screens a test opened: their ads go with them, as in the app. */
    @After
    public void close() {
        for (ActivityController<?> controller : opened) {
            // setup() left each screen resumed, so it is torn down in lifecycle order.
            controller.pause().stop().destroy();
        }
        opened.clear();
        TimeZone.setDefault(zone);
    }

    private static <T extends android.app.Activity> T open(ActivityController<T> controller) {
        opened.add(controller);
        // setup() runs create, start and resume before the activity is returned.
        return controller.setup().get();
    }

    private static MainActivity start() {
        MainActivity activity = open(Robolectric.buildActivity(MainActivity.class));
        settle();
        return activity;
    }

    /** Lets the trend tab's background load post back and the main thread's delayed work run. */
    private static void settle() {
        // Ten rounds of a 20 ms real sleep, for the background thread, and 100 ms of looper time,
        // for delayed main-thread work: 1 s of looper time in all.
        for (int i = 0; i < 10; i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static <T extends Fragment> View page(MainActivity activity, Class<T> type) {
        // The first fragment of the class wins; the test fails if the pager never made it.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError(type.getSimpleName() + " not in the pager");
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static List<Float> weekSteps(MainActivity activity) {
        // The week chart's seven values; index 6 is today and index 5 yesterday.
        return ((XBezierScoreView) page(activity, WalkTrackFragment.class).findViewById(R.id.xbez_step)).getValues();
    }

    @Test
    public void eachTabShowsWhatTheStoresHold() {
        AchievementState.setStepGoal(8000);
        AchievementState.setReportHour(21);
        AchievementState.setReportMinute(5);
        AchievementStore.saveDayWalkStep(DateUtil.getYesterdayDate(), 5000);
        AchievementStore.saveTodayWalkStep(DateUtil.getToday(), 3456);
        MainActivity activity = start();

        View step = page(activity, StepFragment.class);
        assertEquals("3456", text(step, R.id.text_today_step));
        assertEquals("Goal: 8000", text(step, R.id.text_today_goal));
        DonutProgress ring = step.findViewById(R.id.donutprogress_step);
        assertEquals(8000, ring.getMax());
        assertEquals(3456, ring.getProgress());

        // The week chart: yesterday from the history, today's live count on the last point.
        List<Float> week = weekSteps(activity);
        assertEquals(7, week.size());
        // Yesterday's 5000 comes from the history and today's 3456 from the live record.
        assertEquals(5000f, week.get(5), 0f);
        assertEquals(3456f, week.get(6), 0f);

        // Achievements: three headers and three spacers around the three achievement sections.
        RecyclerView grid = page(activity, WalkAchievementFragment.class).findViewById(R.id.recycle_achievement_fragment);
        int sections = AchievementStore.getAchievements(1).size() + AchievementStore.getAchievements(2).size()
                + AchievementStore.getAchievements(3).size();
        assertTrue(sections > 0);
        // The 6 extra items are the three headers and three spacers.
        assertEquals(6 + sections, grid.getAdapter().getItemCount());
        // A row that showed a reached achievement shows the bar again for an open one.
        AchievementState.markKmAchievementReached(AchievementStore.getAchievements(1).get(0).getId());
        RecyclerView.Adapter adapter = grid.getAdapter();
        // A single holder bound twice checks that binding resets the bar's visibility.
        RecyclerView.ViewHolder row = adapter.createViewHolder(grid, adapter.getItemViewType(1));
        adapter.bindViewHolder(row, 1);
        // Position 1 is the first distance achievement, just marked reached, so its bar is hidden.
        assertEquals(View.GONE, row.itemView.findViewById(R.id.progress_level).getVisibility());
        adapter.bindViewHolder(row, 2);
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.progress_level).getVisibility());

        // Ranking: today's generated list; 3456 steps lie in the 3000-5000 band, placed 501 to 799.
        View rank = page(activity, WalkRankingFragment.class);
        RecyclerView list = rank.findViewById(R.id.recycle_user_rank);
        assertEquals(AchievementManager.getInstance().getUserRanks().size(), list.getAdapter().getItemCount());
        // The label reads "No. N"; the number is parsed out of it.
        int place = Integer.parseInt(text(rank, R.id.text_rank_login).replace("No. ", ""));
        assertTrue(place > 500 && place < 800);
        assertEquals(place, AchievementState.getSavedRank());
        // The medal image stays hidden at this place; it shows at place 1 in the later test.
        assertEquals(View.GONE, rank.findViewById(R.id.image_rank_number).getVisibility());

        // Minute 5 is shown zero-padded as 21:05.
        assertEquals("21:05", text(page(activity, WalkMeFragemnt.class), R.id.text_report_time_custom));
    }

    @Test
    public void rankListRegeneratedOnAnotherDay() {
        // GMT−12 and the later GMT+14 are 26 hours apart, so the local date under +14 is always at
        // least a day after the date under −12.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT-12:00"));
        UserSfRankConfigBean yesterday = new UserSfRankConfigBean();
        yesterday.setDate(DateUtil.getYesterdayDate());
        List<UserRankEntity> entities = AchievementManager.getInstance().getUserRanks();
        for (UserRankEntity entity : entities) {
            // Every stored entry gets 1 step, so a regenerated list shows up as steps above 1.
            entity.setStep(1);
        }
        yesterday.setUserRankEntities(entities);
        ConfigManager.getInstance().getRankConfig().updateConfig(yesterday);
        // A saved rank of 7 shows whether the rank was worked out again.
        AchievementState.setSavedRank(7);
        MainActivity activity = start();

        UserSfRankConfigBean today = ConfigManager.getInstance().getRankConfig().getConfig();
        assertEquals(DateUtil.getToday(), today.getDate());
        assertTrue(today.getUserRankEntities().get(0).getStep() > 1);
        assertTrue(AchievementState.getSavedRank() != 7);

        // The next day comes while the tab is shown: the next count shows the new day's rows.
        click(activity.findViewById(R.id.linear_rank));
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+14:00"));
        // A count of 0 posted like the service's; idling delivers it on the main thread.
        RxBus.get().post(new StepSEEvent(0));
        shadowOf(Looper.getMainLooper()).idle();
        UserSfRankConfigBean next = ConfigManager.getInstance().getRankConfig().getConfig();
        assertEquals(DateUtil.getToday(), next.getDate());
        RecyclerView list = page(activity, WalkRankingFragment.class).findViewById(R.id.recycle_user_rank);
        List<UserRankEntity> rows = ((BaseRvAdapter) list.getAdapter()).getData();
        // A sorted copy, by UserRankEntity's natural order, is compared with the adapter rows by
        // steps alone.
        List<UserRankEntity> kept = new ArrayList<>(next.getUserRankEntities());
        Collections.sort(kept);
        assertEquals(steps(kept), steps(rows));
    }

    private static List<Integer> steps(List<UserRankEntity> entities) {
        List<Integer> steps = new ArrayList<>();
        for (UserRankEntity entity : entities) {
            steps.add(entity.getStep());
        }
        return steps;
    }

    @Test
    public void stepEventFromTheServiceUpdatesStepTrendAndRankingTabs() throws Exception {
        MainActivity activity = start();
        // No count yet, so today's point is 0.
        assertEquals(0f, weekSteps(activity).get(6), 0f);

        // The service starts with a count of 70000 kept for today and reports it: more than every
        // generated ranking entry (26000 to 60000), so the user leads the list.
        keep("saveStepCount", long.class, 70000L);
        keep("saveDate", String.class, DateUtil.getToday());
        Robolectric.buildService(StepService.class).create();
        settle();
        // The count reaches the steps tab, the chart's last point and the ranking.
        assertEquals("70000", text(page(activity, StepFragment.class), R.id.text_today_step));
        assertEquals(70000f, weekSteps(activity).get(6), 0f);
        View rank = page(activity, WalkRankingFragment.class);
        assertEquals("No. 1", text(rank, R.id.text_rank_login));
        assertEquals(View.VISIBLE, rank.findViewById(R.id.image_rank_number).getVisibility());
        // The medal for place 1 is drawn from R.mipmap.first.
        assertEquals(R.mipmap.first, shadowOf(((android.widget.ImageView) rank.findViewById(R.id.image_rank_number))
                .getDrawable()).getCreatedFromResId());
        RecyclerView list = rank.findViewById(R.id.recycle_user_rank);
        // One row more than the generated entries: the user's own.
        assertEquals(AchievementManager.getInstance().getUserRanks().size() + 1, list.getAdapter().getItemCount());
    }

    /** The service's own count store (package-private StepStorage), as the service left it. */
    private static void keep(String saver, Class<?> type, Object value) throws Exception {
        // StepStorage is package-private in another package, so it is loaded by name and its
        // static saver is called through reflection with a null receiver.
        Method method = Class.forName("com.torvavel.tracker.step.core.step.StepStorage")
                .getDeclaredMethod(saver, Context.class, type);
        method.setAccessible(true);
        method.invoke(null, RuntimeEnvironment.getApplication(), value);
    }

    @Test
    public void achievementEventShowsTheDialogForThreeSeconds() {
        MainActivity activity = start();
        // A type-1 event; idling delivers it and shows the dialog.
        RxBus.get().post(new AchieveDailogEvent(1));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AchievementDialog);
        assertTrue(dialog.isShowing());
        // Three seconds of looper time pass and the dialog closes itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void tabClickSwitchesThePageAndTheMeTabOpensTheDailyReport() {
        MainActivity activity = start();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        assertEquals(0, pager.getCurrentItem());

        click(activity.findViewById(R.id.linear_rank));
        // The ranking tab is page 3; its title takes the selected colour and only its icon is
        // selected.
        assertEquals(3, pager.getCurrentItem());
        int selected = ContextCompat.getColor(activity, R.color.text_bg);
        assertEquals(selected, ((TextView) activity.findViewById(R.id.text_rank_title)).getCurrentTextColor());
        assertTrue(activity.findViewById(R.id.image_rank_bottom).isSelected());
        assertFalse(activity.findViewById(R.id.image_step).isSelected());
        // The page shown gets its page-view hook.
        assertTrue(pageViews().contains("page_ranking_pv"));
        assertFalse(pageViews().contains("page_setting_pv"));

        click(activity.findViewById(R.id.linear_me));
        // The me tab is page 4, and selecting it clears the ranking icon.
        assertEquals(4, pager.getCurrentItem());
        assertFalse(activity.findViewById(R.id.image_rank_bottom).isSelected());
        assertTrue(pageViews().contains("page_setting_pv"));
        click(page(activity, WalkMeFragemnt.class).findViewById(R.id.rel_item_report));
        Intent report = shadowOf(activity).getNextStartedActivity();
        assertEquals(DailyReportDLActivity.class.getName(), report.getComponent().getClassName());
        // Started from the me tab without a type, so the report reads type 0.
        assertEquals(0, ActivityRouter.getInstance().getActivityType(report));

        click(activity.findViewById(R.id.image_step));
        assertEquals(0, pager.getCurrentItem());
    }

    /** A tap, then the next frame: ButterKnife takes a new click once the frame has run. */
    private static void click(View view) {
        view.performClick();
        // 50 ms of looper time gives the paused choreographer its next frame, after which a new
        // click is taken.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static List<String> pageViews() {
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Analytics")) {
            events.add(item.msg);
        }
        return events;
    }

    /** Sets the default zone so that the local hour now is the given one. */
    private static void localHour(int hour) {
        // Worked example: UTC 23:00 and a wanted hour of 10 give −13, moved to +11, and 23 + 11 =
        // 34 is hour 10. The offset is kept within −12 to +14.
        int offset = hour - ZonedDateTime.now(ZoneOffset.UTC).getHour();
        if (offset < -12) {
            offset += 24;
        } else if (offset > 14) {
            offset -= 24;
        }
        // "%+03d" always writes a sign and two digits, as in GMT+11:00 or GMT-05:00; minutes stay
        // those of UTC.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)));
    }

    private static String reportSteps(int type) {
        Bundle bundle = new Bundle();
        // The type goes inside a nested bundle under BUNDLE_KEY, the layout the router test shows
        // getActivityType reading.
        bundle.putInt(ActivityRouter.TYPE_KEY, type);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DailyReportDLActivity.class)
                .putExtra(ActivityRouter.BUNDLE_KEY, bundle);
        DailyReportDLActivity report = open(Robolectric.buildActivity(DailyReportDLActivity.class, intent));
        return ((TextView) report.findViewById(R.id.text_today_step)).getText().toString();
    }

    @Test
    public void dailyReportShowsYesterdayForTypeOneBeforeFourPm() {
        // Ten o'clock is before four in the afternoon, so type 1 shows yesterday's 5000 and type 0
        // today's 1234.
        localHour(10);
        AchievementState.setGoalCompleteTimes(4);
        AchievementStore.saveDayWalkStep(DateUtil.getYesterdayDate(), 5000);
        AchievementStore.saveTodayWalkStep(DateUtil.getToday(), 1234);
        assertEquals("5000", reportSteps(1));
        assertEquals("1234", reportSteps(0));

        // No intent extras: type 0.
        DailyReportDLActivity report = open(Robolectric.buildActivity(DailyReportDLActivity.class));
        assertEquals("4", ((TextView) report.findViewById(R.id.text_complete_goal_times)).getText().toString());
        // The best day so far is yesterday's 5000.
        assertEquals("5000", ((TextView) report.findViewById(R.id.text_daily_max_step)).getText().toString());
        assertNotNull(((android.support.v7.widget.Toolbar) report.findViewById(R.id.toolbar_report)).getNavigationIcon());

        localHour(20);
        AchievementStore.saveTodayWalkStep(DateUtil.getToday(), 1234);
        // At 20:00 type 1 shows today's count too.
        assertEquals("1234", reportSteps(1));
    }

    @Test
    public void reportSwitchIsKeptAndTheAlarmAtThePickedTimeOpensTheReport() throws Exception {
        localHour(10);
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        MainActivity activity = start();
        // Armed at the start: the switch is on by default.
        assertNotNull(reportAlarm());
        click(activity.findViewById(R.id.linear_me));
        View me = page(activity, WalkMeFragemnt.class);
        click(me.findViewById(R.id.rel_item_report_time));
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The picker is set to 07:45 and confirmed with its positive button.
        picker.updateTime(7, 45);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Due at the next 07:45, which is tomorrow's at ten o'clock.
        ShadowAlarmManager.ScheduledAlarm alarm = reportAlarm();
        Calendar due = Calendar.getInstance();
        due.setTimeInMillis(alarm.triggerAtTime);
        assertEquals(7, due.get(Calendar.HOUR_OF_DAY));
        assertEquals(45, due.get(Calendar.MINUTE));
        // The alarm lies within the next 24 hours, which at 10:00 makes it tomorrow's 07:45.
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis());
        assertTrue(alarm.triggerAtTime <= System.currentTimeMillis() + AlarmManager.INTERVAL_DAY);

        // It goes off: the report opens from the background with launch type 1, showing yesterday; the next
        // day's is set.
        AchievementStore.saveDayWalkStep(DateUtil.getYesterdayDate(), 5000);
        alarm.operation.send();
        // The broadcast is delivered on the main looper; its receiver starts the report from the
        // application context.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent report = shadowOf(app).getNextStartedActivity();
        assertEquals(DailyReportDLActivity.class.getName(), report.getComponent().getClassName());
        // Started outside an activity, it needs a new task.
        assertTrue((report.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // The report is opened from the captured intent to check that it carries type 1.
        DailyReportDLActivity shown = open(Robolectric.buildActivity(DailyReportDLActivity.class, report));
        assertEquals("5000", ((TextView) shown.findViewById(R.id.text_today_step)).getText().toString());
        // The next day's alarm is set after it goes off.
        assertNotNull(reportAlarm());

        // Off: no alarm, and after a restart the switch is still off and none is set.
        click(me.findViewById(R.id.switch_btn));
        assertNull(reportAlarm());
        // Running the application's start again must not set the alarm while the stored switch is
        // off.
        app.onCreate();
        assertNull(reportAlarm());
        View meAgain = page(start(), WalkMeFragemnt.class);
        // A newly started main screen shows the stored off switch.
        assertFalse(((SwitchCompat) meAgain.findViewById(R.id.switch_btn)).isChecked());
    }

    /**
     * Finds the alarm whose PendingIntent targets DailyReportReceiver, passing over any other
     * alarm, such as the service's restart alarm.
     */
    private static ShadowAlarmManager.ScheduledAlarm reportAlarm() {
        AlarmManager alarmManager = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarmManager).getScheduledAlarms()) {
            if (DailyReportReceiver.class.getName().equals(shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName())) {
                return alarm;
            }
        }
        return null;
    }

    @Test
    public void routerNestsTheBundleAndFallsBackToTypeZero() {
        ActivityRouter router = ActivityRouter.getInstance();
        MainActivity activity = start();
        Bundle bundle = new Bundle();
        bundle.putInt(ActivityRouter.TYPE_KEY, 1);
        router.startActivity(activity, DailyReportDLActivity.class, bundle);
        // Started from an activity: the bundle is nested whole under BUNDLE_KEY, with no new-task
        // flag.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(1, started.getBundleExtra(ActivityRouter.BUNDLE_KEY).getInt(ActivityRouter.TYPE_KEY));
        assertEquals(1, router.getActivityType(started));
        assertEquals(0, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);

        // From the application context: a new task, no bundle, type 0.
        router.launchMainActivity(RuntimeEnvironment.getApplication());
        // The application context has no task, so the launch carries the new-task flag.
        Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertNull(main.getBundleExtra(ActivityRouter.BUNDLE_KEY));
        assertEquals(0, router.getActivityType(main));
        // A null intent gives type 0.
        assertEquals(0, router.getActivityType(null));
        // A type on the intent itself, or a nested bundle without one, is not read.
        assertEquals(0, router.getActivityType(new Intent().putExtra(ActivityRouter.TYPE_KEY, 1)));
        assertEquals(0, router.getActivityType(new Intent().putExtra(ActivityRouter.BUNDLE_KEY, new Bundle())));
    }

    @Test
    public void helperRules() throws Exception {
        WalkAchievementFragment sorts = new WalkAchievementFragment();
        int[] data = {5, 3, 9, 1, 3};
        // The sorts work in place; the flag picks ascending (true) or descending (false).
        sorts.selectionSort(data, true);
        assertEquals("[1, 3, 3, 5, 9]", java.util.Arrays.toString(data));
        sorts.insertionSort(data, false);
        assertEquals("[9, 5, 3, 3, 1]", java.util.Arrays.toString(data));
        sorts.bubbleSort(data, true);
        assertEquals("[1, 3, 3, 5, 9]", java.util.Arrays.toString(data));
        int[] quick = {4, 8, 1, 7, 1, 6};
        // quickSort takes inclusive bounds, 0 to length − 1, and keeps the duplicate 1s.
        sorts.quickSort(quick, 0, quick.length - 1, false);
        assertEquals("[8, 7, 6, 4, 1, 1]", java.util.Arrays.toString(quick));
        sorts.quickSortIterative(quick, true);
        assertEquals("[1, 1, 4, 6, 7, 8]", java.util.Arrays.toString(quick));
        // reverse turns a, b, c around and joinWithComma joins the result with ", ".
        assertEquals("c, b, a", sorts.joinWithComma(sorts.reverse(new Object[]{"a", "b", "c"})));

        // Colour blend in linear light: the ends give the ends, the middle of black and white is 0xBA grey.
        DailyReportDLActivity blend = new DailyReportDLActivity();
        // At 0 and 1 the ends come back exactly, alpha included: 0xFF at one end and 0x80 at the
        // other.
        assertEquals(0xFFFF0000, blend.interpolateColor(0f, 0xFFFF0000, 0x800000FF));
        assertEquals(0x800000FF, blend.interpolateColor(1f, 0xFFFF0000, 0x800000FF));
        assertEquals(0xFFBABABA, blend.interpolateColor(0.5f, 0xFF000000, 0xFFFFFFFF));

        WalkTrackFragment bytes = new WalkTrackFragment();
        // Each value is an exact power of 1024, so the two decimals are zeros.
        assertEquals("2.00KB", bytes.formatBytes(2048));
        assertEquals("5.00MB", bytes.formatBytes(5L * 1024 * 1024));
        assertEquals("3.00GB", bytes.formatBytes(3L * 1024 * 1024 * 1024));
        assertEquals("2.00TB", bytes.formatBytes(2L * 1024 * 1024 * 1024 * 1024));

        StepFragment checks = new StepFragment();
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        File file = new File(dir, "checked.txt");
        // createNewFile returns true only for a file it made, so the checks run on a fresh, empty
        // file.
        assertTrue(file.createNewFile());
        checks.checkReadableFile(file);
        checks.checkWritableFile(file);
        checks.checkDirectoryExists(dir);
        // Both bounds are inclusive: 5 is at most 5, and 1 lies within 1 to 5.
        checks.checkIntAtMost(5, 5, "n");
        checks.checkLongInRange(1, 1, 5, "n");
        // A missing file gives FileNotFoundException, while a directory passed as a file, or a
        // file passed as a directory, gives IllegalArgumentException.
        assertThrows(FileNotFoundException.class, () -> checks.checkReadableFile(new File(dir, "missing")));
        assertThrows(IllegalArgumentException.class, () -> checks.checkReadableFile(dir));
        assertThrows(IllegalArgumentException.class, () -> checks.checkDirectoryExists(file));
        // A null directory gives NullPointerException.
        assertThrows(NullPointerException.class, () -> checks.checkDirectoryExists(null));
        assertThrows(IllegalArgumentException.class, () -> checks.checkIntAtLeast(4, 5, "n"));
        assertThrows(IllegalArgumentException.class, () -> checks.checkLongInRange(6, 1, 5, "n"));
    }
}
