package com.torvavel.tracker.step.core.step;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;

import com.config.store.AchievementState;
import com.config.store.AchievementStore;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.thread.EventThread;
import com.torvavel.tracker.step.constant.event.AchieveDailogEvent;
import com.torvavel.tracker.step.constant.event.StepSEEvent;
import com.torvavel.tracker.step.core.receiver.DailyReportReceiver;
import com.torvavel.tracker.step.core.step.receiver.TodayStepTSAAlertReceive;
import com.torvavel.tracker.step.util.DateUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowSensor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StepServiceTest {
    private final List<Integer> steps = new ArrayList<>();
    private final List<Integer> achievements = new ArrayList<>();
    private final Object subscriber = new Object() {
        @Subscribe(thread = EventThread.TRAMPOLINE)
        public void onStep(StepSEEvent event) {
            steps.add(event.getStep());
        }

        @Subscribe(thread = EventThread.TRAMPOLINE)
        public void onAchievement(AchieveDailogEvent event) {
            achievements.add(event.getType());
        }
    };
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        RxBus.get().register(subscriber);
    }

    @After
    public void tearDown() {
        RxBus.get().unregister(subscriber);
    }

    @Test
    public void samplesCountByBurstRuleAndKeepTodaysRecord() throws Exception {
        SensorManager sensorManager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensorManager).addSensor(accelerometer);
        Robolectric.buildService(StepService.class).create();

        sample(sensorManager, accelerometer, 5);
        for (int i = 1; i <= 11; i++) {
            // One peak (valley 5, peak 15) per step, 0.41 s apart: over the 0.4 s minimum, within
            // the 3 s burst gap.
            sample(sensorManager, accelerometer, 10);
            sample(sensorManager, accelerometer, 15);
            Thread.sleep(410);
            sample(sensorManager, accelerometer, 5);
        }
        // The restored 0 at once, nothing for steps 1 to 9, the burst of 10, then one by one.
        assertEquals(Arrays.asList(0, 10, 11), steps);
        assertEquals(11, AchievementStore.getTodayWalkStep(DateUtil.getToday()).getStep());
        assertEquals(11, StepStorage.getSavedStepCount(app));
        // Walk time: only the 0.41 s from 10 to 11; the wait before the burst was over 3 s.
        long walkTime = AchievementState.getWalkTime();
        assertTrue(walkTime >= 400 && walkTime < 3000);
    }

    @Test
    public void newDayResetsCountAndMovesLastDayIntoHistory() {
        String yesterday = DateUtil.getYesterdayDate();
        StepStorage.saveStepCount(app, 4200);
        StepStorage.saveDate(app, yesterday);
        AchievementStore.saveTodayWalkStep(yesterday, 4200);
        AchievementState.setWalkTime(60000);

        ServiceController<StepService> service = Robolectric.buildService(StepService.class).create();

        assertEquals(Arrays.asList(0), steps);
        assertEquals(0, StepStorage.getSavedStepCount(app));
        assertEquals(DateUtil.getToday(), StepStorage.getSavedDate(app));
        assertEquals(0, AchievementStore.getTodayWalkStep(DateUtil.getToday()).getStep());
        assertEquals(4200, AchievementStore.getDayWalkStep(yesterday).getStep());
        assertEquals(4200, AchievementStore.getMonthWalkSteps().get(0).getStep());
        assertEquals(0, AchievementState.getWalkTime());

        // The day-change receiver goes with the service, so a restarted service has only its own.
        assertEquals(1, timeReceivers());
        service.destroy();
        assertEquals(0, timeReceivers());
    }

    private int timeReceivers() {
        int count = 0;
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            if (wrapper.getIntentFilter().hasAction(Intent.ACTION_TIME_TICK)) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void reachedAchievementsAreMarkedAndTheNextChosen() {
        // 8000 steps in the history and 6000 today make 9.8 km: past the 1 km and 5 km targets
        // (ids 1, 2).
        AchievementStore.saveDayWalkStep("2020-01-01", 8000);
        long kmId = AchievementState.getCurrentAchievementId();
        assertEquals(1, kmId);
        // 6000 steps today are past the first daily-steps target (5000, id 6).
        saveToday(6000);

        Robolectric.buildService(StepService.class).create();

        // One km achievement per count, the next one chosen; the daily-steps id stays on the
        // reached one for the popup.
        assertTrue(AchievementState.getCompletedTypeOneIds().contains(1L));
        assertFalse(AchievementState.getCompletedTypeOneIds().contains(2L));
        assertEquals(2, AchievementState.getCurrentAchievementId());
        assertEquals(Arrays.asList(6L), AchievementState.getCompletedTypeTwoIds());
        assertEquals(6, AchievementState.getTypeTwoAchievementId());
        assertEquals(Arrays.asList(1, 2), achievements);

        // The next count reaches the 5 km one and moves the daily-steps id past the reached one.
        Robolectric.buildService(StepService.class).create();
        assertEquals(Arrays.asList(1L, 2L), AchievementState.getCompletedTypeOneIds());
        assertEquals(3, AchievementState.getCurrentAchievementId());
        assertEquals(7, AchievementState.getTypeTwoAchievementId());
        assertEquals(Arrays.asList(1, 2, 1), achievements);
    }

    @Test
    public void goalOnTwoDaysInARowMakesComboOfTwo() {
        AchievementState.setGoalReachedDate(DateUtil.getYesterdayDate());
        AchievementState.setCurrentCombo(1);
        AchievementState.setMaxCombo(1);
        AchievementState.setGoalCompleteTimes(1);
        saveToday(AchievementState.getStepGoal());

        Robolectric.buildService(StepService.class).create();
        assertEquals(2, AchievementState.getCurrentCombo());
        assertEquals(2, AchievementState.getMaxCombo());
        assertEquals(2, AchievementState.getGoalCompleteTimes());

        // Counted once a day.
        Robolectric.buildService(StepService.class).create();
        assertEquals(2, AchievementState.getCurrentCombo());
        assertEquals(2, AchievementState.getGoalCompleteTimes());

        // A day without the goal in between ends the combo at the day change; reaching it starts
        // again at 1, the longest stays.
        AchievementState.setGoalReachedDate("2020-01-01");
        StepStorage.saveDate(app, "2020-01-02");
        Robolectric.buildService(StepService.class).create();
        assertEquals(0, AchievementState.getCurrentCombo());
        saveToday(AchievementState.getStepGoal());
        Robolectric.buildService(StepService.class).create();
        assertEquals(1, AchievementState.getCurrentCombo());
        assertEquals(2, AchievementState.getMaxCombo());
    }

    @Test
    public void startAndAlertStartServiceAndScheduleTheAlarm() throws Exception {
        AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager shadowAlarmManager = shadowOf(alarmManager);
        // The daily report's alarm off, so that the restart alarm is the only one.
        AchievementState.setSwitchOn(false);
        DailyReportReceiver.schedule(app);
        // MyApp's start.
        assertEquals(StepService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        ShadowAlarmManager.ScheduledAlarm alarm = shadowAlarmManager.getNextScheduledAlarm();
        assertNotNull(alarm);

        alarmManager.cancel(alarm.operation);

        // Another action does nothing.
        new TodayStepTSAAlertReceive().onReceive(app, new Intent("other"));
        assertNull(shadowOf(app).getNextStartedService());
        assertNull(shadowAlarmManager.getNextScheduledAlarm());

        // The alarm goes off: the receiver starts the service and sets the next alarm.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(StepService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertNotNull(shadowAlarmManager.getNextScheduledAlarm());
    }

    private void saveToday(int step) {
        StepStorage.saveStepCount(app, step);
        StepStorage.saveDate(app, DateUtil.getToday());
    }

    private static void sample(SensorManager sensorManager, Sensor sensor, float value) {
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensor).setValues(new float[]{0, 0, value}).setTimestamp(System.nanoTime()).build());
    }
}
