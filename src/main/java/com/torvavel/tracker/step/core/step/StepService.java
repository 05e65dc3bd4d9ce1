package com.torvavel.tracker.step.core.step;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.IBinder;

import com.config.store.AchievementManager;
import com.config.store.AchievementState;
import com.config.store.AchievementStore;
import com.hwangjr.rxbus.RxBus;
import com.torvavel.tracker.step.constant.entity.AchievementWalkEntity;
import com.torvavel.tracker.step.constant.event.AchieveDailogEvent;
import com.torvavel.tracker.step.constant.event.StepSEEvent;
import com.torvavel.tracker.step.core.noti.StepNotifier;
import com.torvavel.tracker.step.core.step.entity.TodayWalkStepEntity;
import com.torvavel.tracker.step.util.DateUtil;

import java.util.List;

/**
 * Counts steps while the app runs: feeds accelerometer samples to a StepDetector and, on each
 * count, keeps today's record, posts StepSEEvent on RxBus and runs the achievement checks.
 */
public class StepService extends Service {
    /**
     * Gaps between counts up to this long are walking time, the same bound as the detector's
     * burst rule.
     */
    private static final long WALK_GAP_MS = 3000;

    private SensorManager sensorManager;
    private StepDetector stepDetector;
    /**
     * The day of the count last kept, read from StepStorage before the detector replaces it.
     */
    private String countDate;
    private long lastCountTime;

    private final ProgressListener progressListener = new ProgressListener() {
        /**
         * A new day: the live count of the day last kept goes into the history (its day and month
         * totals), today's walk time starts at zero, and a combo not continued yesterday ends.
         */
        @Override
        public void onStart() {
            if (countDate != null && !countDate.equals(DateUtil.getToday())) {
                TodayWalkStepEntity entity = AchievementStore.getTodayWalkStep(countDate);
                if (entity != null) {
                    AchievementStore.saveDayWalkStep(countDate, entity.getStep());
                }
                AchievementState.setWalkTime(0);
            }
            countDate = DateUtil.getToday();
            String goalDate = AchievementState.getGoalReachedDate();
            if (!countDate.equals(goalDate) && !DateUtil.getYesterdayDate().equals(goalDate)) {
                AchievementState.setCurrentCombo(0);
            }
        }

        @Override
        public void onProgress(int progress) {
            countDate = DateUtil.getToday();
            AchievementStore.saveTodayWalkStep(countDate, progress);
            long now = System.currentTimeMillis();
            if (lastCountTime > 0 && now - lastCountTime <= WALK_GAP_MS) {
                AchievementState.setWalkTime(AchievementState.getWalkTime() + now - lastCountTime);
            }
            lastCountTime = now;
            RxBus.get().post(new StepSEEvent(progress));
            checkAchievements(progress);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        countDate = StepStorage.getSavedDate(this);
        // The detector restores the saved count and reports it at once.
        stepDetector = new StepDetector(this, progressListener);
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // A device without an accelerometer keeps the restored count and counts nothing more.
        if (accelerometer != null) {
            sensorManager.registerListener(stepDetector, accelerometer, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Restarted by the system after it kills the process; the alert alarm restarts it too.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        sensorManager.unregisterListener(stepDetector);
        stepDetector.unregisterTimeReceiver();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * The checks behind AchievementState's ids: the km achievement by the all-time distance, the
     * daily-steps achievement by today's steps, the goal (goal-reached count and combo days) and
     * the combo achievement by the running combo.
     */
    private void checkAchievements(int todayStep) {
        checkKmAchievement();
        checkDailyStepsAchievement(todayStep);
        checkGoal(todayStep);
        checkComboAchievement();
    }

    /**
     * Reached when the target is not above the distance, as in AchievementManager's sync. The
     * next one is chosen before the event: the steps page shows the one it held and then loads
     * the next.
     */
    private void checkKmAchievement() {
        AchievementWalkEntity entity = AchievementStore.getAchievement(AchievementState.getCurrentAchievementId());
        if (entity == null || AchievementState.getCompletedTypeOneIds().contains(entity.getId())) {
            return;
        }
        int totalStep = AchievementManager.getInstance().getStepCount();
        if (entity.getNumValue() <= StepCalculator.stepsToKm(totalStep)) {
            AchievementState.markKmAchievementReached(entity.getId());
            AchievementWalkEntity next = followingAchievement(entity);
            if (next != null) {
                AchievementState.setNextKmAchievement(next.getId());
            }
            announce(1, entity);
        }
    }

    /**
     * The steps page shows the daily-steps and combo popups from the id kept for their type, so a
     * reached id stays until the next count, which moves past it.
     */
    private void checkDailyStepsAchievement(int todayStep) {
        AchievementWalkEntity entity = workedToward(AchievementState.getTypeTwoAchievementId(),
                AchievementState.getCompletedTypeTwoIds());
        if (entity == null) {
            return;
        }
        AchievementState.setNextDailyStepsAchievement(entity.getId());
        if (todayStep >= entity.getNumValue()) {
            AchievementState.markDailyStepsAchievementReached(entity.getId());
            announce(2, entity);
        }
    }

    /**
     * Counts the goal once a day. The combo grows when the goal was also reached yesterday and
     * starts again at 1 otherwise; the longest combo follows it.
     */
    private void checkGoal(int todayStep) {
        String today = DateUtil.getToday();
        String goalDate = AchievementState.getGoalReachedDate();
        if (todayStep < AchievementState.getStepGoal() || today.equals(goalDate)) {
            return;
        }
        AchievementState.setGoalCompleteTimes(AchievementState.getGoalCompleteTimes() + 1);
        int combo = DateUtil.getYesterdayDate().equals(goalDate) ? AchievementState.getCurrentCombo() + 1 : 1;
        AchievementState.setCurrentCombo(combo);
        if (combo > AchievementState.getMaxCombo()) {
            AchievementState.setMaxCombo(combo);
        }
        AchievementState.setGoalReachedDate(today);
    }

    private void checkComboAchievement() {
        AchievementWalkEntity entity = workedToward(AchievementState.getTypeThreeAchievementId(),
                AchievementState.getCompletedTypeThreeIds());
        if (entity == null) {
            return;
        }
        AchievementState.setNextComboAchievement(entity.getId());
        if (AchievementState.getCurrentCombo() >= entity.getNumValue()) {
            AchievementState.markComboAchievementReached(entity.getId());
            announce(3, entity);
        }
    }

    /**
     * A reached achievement: the screens hear of it on RxBus, the user through a notification that
     * shows it.
     */
    private void announce(int type, AchievementWalkEntity entity) {
        RxBus.get().post(new AchieveDailogEvent(type));
        StepNotifier.getInstance().showNotification(1, entity);
    }

    /**
     * The achievement with this id or, once it is reached, the first one of its type after it not
     * yet reached; null when there is none.
     */
    private AchievementWalkEntity workedToward(long id, List<Long> completedIds) {
        AchievementWalkEntity entity = AchievementStore.getAchievement(id);
        while (entity != null && completedIds.contains(entity.getId())) {
            entity = followingAchievement(entity);
        }
        return entity;
    }

    /**
     * The next achievement of the same type in id order, or null after the last one.
     */
    private AchievementWalkEntity followingAchievement(AchievementWalkEntity entity) {
        List<AchievementWalkEntity> achievements = AchievementStore.getAchievements(entity.getType());
        for (AchievementWalkEntity achievement : achievements) {
            if (achievement.getId() > entity.getId()) {
                return achievement;
            }
        }
        return null;
    }
}
