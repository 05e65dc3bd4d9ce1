/*
 * Checks, under Robolectric, the achievement stores that fill as the app starts, and how saved day
 * step totals roll up into week, month and year views. The first test reads the level and
 * achievement lists and the next-achievement id of each type. It then clears the
 * "achievement_state" preferences, saves a past day and a live count for today, and checks that
 * updateAchievements marks the km targets it passes. The second test saves day totals, one of them
 * twice, and reads them back through the week, month, year, best-day and rank queries. Both tests
 * share state through AchievementStore's static methods and the AchievementManager singleton.
 */
package com.config.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.torvavel.tracker.step.MyApp;
import com.torvavel.tracker.step.constant.entity.AchievementWalkEntity;
import com.torvavel.tracker.step.core.step.entity.DayWalkStepEntity;
import com.torvavel.tracker.step.core.step.entity.MonthWalkStepEntity;
import com.torvavel.tracker.step.util.DateUtil;
import com.torvavel.tracker.step.util.StepGenerator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** The stores as MyApp's start fills them, and the step history. */
@RunWith(RobolectricTestRunner.class)
public class AchievementDataTest {

    @Test
    public void startFillsStoresFromAssets() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApp);
        assertEquals(8, AchievementStore.getAllLevels().size());
        assertEquals("Legend", AchievementStore.getWalkLevel(8).getTitle());
        // Each of the three achievement types has five entries, and the last entry of each list
        // carries its own type number.
        for (int type = 1; type <= 3; type++) {
            List<AchievementWalkEntity> achievements = AchievementStore.getAchievements(type);
            assertEquals(5, achievements.size());
            assertEquals(type, achievements.get(4).getType());
        }
        // Without history the first km achievement is next; the others start at their first entry.
        assertEquals(1, AchievementState.getCurrentAchievementId());
        // Five entries per type with ids counted on from 1 give 1–5, 6–10 and 11–15, so types two
        // and three begin at 6 and 11.
        assertEquals(6, AchievementState.getTypeTwoAchievementId());
        assertEquals(11, AchievementState.getTypeThreeAchievementId());
        int ranks = AchievementManager.getInstance().getUserRanks().size();
        assertEquals(10, ranks);
        // The generator must supply at least one step value for each of the ten ranks.
        assertTrue(StepGenerator.generateSteps().length >= ranks);

        // With 9000 finished steps and 1000 live today (10000 steps = 7 km), 10 km (id 3) is next.
        RuntimeEnvironment.getApplication().getSharedPreferences("achievement_state", Context.MODE_PRIVATE)
                .edit().clear().commit();
        // getDayDates runs oldest first and ends at today, so index 0 of a two-day list is
        // yesterday, the same day as index 28 of the thirty-day list below.
        AchievementStore.saveDayWalkStep(DateUtil.getDayDates(2).get(0), 9000);
        AchievementStore.saveTodayWalkStep(DateUtil.getToday(), 1000);
        // The step count adds the saved history (9000) to today's live count (1000).
        assertEquals(10000, AchievementManager.getInstance().getStepCount());
        AchievementManager.getInstance().updateAchievements();
        // At 7 km the targets with ids 1 and 2 are passed, so both are recorded as completed in
        // that order and id 3 becomes current.
        assertEquals(3, AchievementState.getCurrentAchievementId());
        assertEquals(Arrays.asList(1L, 2L), AchievementState.getCompletedTypeOneIds());
    }

    @Test
    public void dayHistoryRolledIntoWeekMonthYear() {
        List<String> days = DateUtil.getDayDates(30);
        // Index 29 of this oldest-first list is today and index 28 is yesterday.
        String yesterday = days.get(28);
        String tenDaysAgo = days.get(20);
        AchievementStore.saveDayWalkStep(yesterday, 3000);
        // A second save for the same day replaces the first, so 4000 is kept rather than 7000.
        AchievementStore.saveDayWalkStep(yesterday, 4000); // rolled again: counted once
        AchievementStore.saveDayWalkStep(tenDaysAgo, 2000);

        List<DayWalkStepEntity> week = AchievementStore.queryWeekSteps();
        // The week holds seven days ending today. Yesterday sits at index 5, and today reads 0
        // because nothing has been saved for it yet.
        assertEquals(7, week.size());
        assertEquals(4000, week.get(5).getStep());
        assertEquals(0, week.get(6).getStep());
        int weekTotal = 0;
        for (DayWalkStepEntity day : week) weekTotal += day.getStep();
        // The day at index 20 lies outside the week, so only yesterday's 4000 counts.
        assertEquals(4000, weekTotal);

        List<DayWalkStepEntity> month = AchievementStore.queryMonthSteps();
        assertEquals(30, month.size());
        assertEquals(2000, month.get(20).getStep());
        assertEquals(4000, month.get(28).getStep());

        List<MonthWalkStepEntity> year = AchievementStore.queryYearSteps();
        assertEquals(12, year.size());
        int yearTotal = 0;
        for (MonthWalkStepEntity m : year) yearTotal += m.getStep();
        // Both saved days fall within the twelve months, which sum to 2000 + 4000. The last entry
        // is the current month.
        assertEquals(6000, yearTotal);
        assertEquals(DateUtil.getMonth(DateUtil.getToday()), year.get(11).getMonth());

        assertEquals(4000, AchievementStore.getBestDayStep().getStep());
        AchievementStore.saveTodayWalkStep(DateUtil.getToday(), 4500);
        // The rank count uses only today's live count (4500), while the step count adds that to
        // the 6000 already saved, giving 10500.
        assertEquals(4500, AchievementManager.getInstance().getRankCount());
        assertEquals(10500, AchievementManager.getInstance().getStepCount());
    }
}
