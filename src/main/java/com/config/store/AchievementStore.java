/*
 * All methods are static and share the session that init sets, so any call before init fails with
 * a NullPointerException. Dates and months are compared as text by the ge queries, so they follow
 * time order only while every string has the same zero-padded, year-first form, such as
 * yyyy-MM-dd. saveDayWalkStep keeps the day rows and the month totals in step by writing both. The
 * chart queries fill in missing days or months with unsaved zero entities, so callers always get a
 * list of fixed length. Many of the getters are aliases.
 */
package com.config.store;

import com.torvavel.tracker.step.constant.entity.AchievementWalkEntity;
import com.torvavel.tracker.step.constant.entity.UserWalkLevelEntity;
import com.torvavel.tracker.step.core.step.entity.DayWalkStepEntity;
import com.torvavel.tracker.step.core.step.entity.MonthWalkStepEntity;
import com.torvavel.tracker.step.core.step.entity.TodayWalkStepEntity;
import com.torvavel.tracker.step.db.greendao.AchievementWalkEntityDao;
import com.torvavel.tracker.step.db.greendao.DayWalkStepEntityDao;
import com.torvavel.tracker.step.db.greendao.MonthWalkStepEntityDao;
import com.torvavel.tracker.step.db.greendao.TodayWalkStepEntityDao;
import com.torvavel.tracker.step.db.greendao.UserWalkLevelEntityDao;
import com.torvavel.tracker.step.db.greendao.WalkStepDaoSession;
import com.torvavel.tracker.step.util.DateUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads and writes the database: walking levels, achievements (type 1 km, 2 daily steps, 3 combo),
 * today's live count per day, and the history of finished days and their months.
 */
public class AchievementStore {
    /**
     * These counts set how many points the week, month and year charts get.
     */
    private static final int DAYS_IN_WEEK = 7;
    private static final int DAYS_IN_MONTH = 30;
    private static final int MONTHS_IN_YEAR = 12;

    /**
     * Set once by init and shared by every method of the class.
     */
    private static WalkStepDaoSession session;

    /** Called once at the app's start with the opened database. */
    public static void init(WalkStepDaoSession daoSession) {
        session = daoSession;
    }

    // Levels.

    public static UserWalkLevelEntity findLevelById(long id) {
        // Loads by primary key and returns null when no row has that id.
        return session.getUserWalkLevelDao().load(id);
    }

    public static UserWalkLevelEntity getLevel(long id) {
        return findLevelById(id);
    }

    public static UserWalkLevelEntity getUserLevel(long id) {
        return findLevelById(id);
    }

    public static UserWalkLevelEntity getWalkLevel(long id) {
        return findLevelById(id);
    }

    public static UserWalkLevelEntity getUserWalkLevel(long id) {
        return findLevelById(id);
    }

    public static List<UserWalkLevelEntity> getAllLevels() {
        // Ordered by id from lowest to highest.
        return session.getUserWalkLevelDao().queryBuilder().orderAsc(UserWalkLevelEntityDao.Properties.id).list();
    }

    public static void saveUserLevels(List<UserWalkLevelEntity> levels) {
        // Rows with an existing key are replaced, and the whole list is written in one
        // transaction.
        session.getUserWalkLevelDao().insertOrReplaceInTx(levels);
    }

    // Achievements.

    public static AchievementWalkEntity getAchievement(long id) {
        return session.getAchievementWalkDao().load(id);
    }

    /**
     * Only rows of the given type, ordered by id from lowest to highest.
     */
    public static List<AchievementWalkEntity> getAchievements(int type) {
        return session.getAchievementWalkDao().queryBuilder()
                .where(AchievementWalkEntityDao.Properties.type.eq(type))
                .orderAsc(AchievementWalkEntityDao.Properties.id).list();
    }

    /** Stores the config's achievements of one type, replacing those with the same ids. */
    public static void saveAchievements(List<AchievementWalkEntity> achievements, int type) {
        // Overwrites the type on every entity in the caller's list before saving, so the type
        // passed in wins over any type the entities already had.
        for (AchievementWalkEntity achievement : achievements) {
            achievement.setType(type);
        }
        session.getAchievementWalkDao().insertOrReplaceInTx(achievements);
    }

    // Today's live count of a day.

    public static TodayWalkStepEntity getTodayWalkStep(String date) {
        // unique() returns null when no row has the date and fails when several rows do.
        return session.getTodayWalkStepDao().queryBuilder()
                .where(TodayWalkStepEntityDao.Properties.date.eq(date)).unique();
    }

    public static TodayWalkStepEntity getTodayStep(String date) {
        return getTodayWalkStep(date);
    }

    public static TodayWalkStepEntity getTodayStepEntity(String date) {
        return getTodayWalkStep(date);
    }

    public static TodayWalkStepEntity queryTodayStep(String date) {
        return getTodayWalkStep(date);
    }

    public static TodayWalkStepEntity getByDate(String date) {
        return getTodayWalkStep(date);
    }

    /** Keeps a day's live count. */
    public static void saveTodayWalkStep(String date, int step) {
        // An existing row is reused so that insertOrReplace updates it rather than adding a second
        // row for the same date; a new entity starts with a null id.
        TodayWalkStepEntity entity = getTodayWalkStep(date);
        if (entity == null) {
            entity = new TodayWalkStepEntity(null, date, step);
        }
        entity.setStep(step);
        session.getTodayWalkStepDao().insertOrReplace(entity);
    }

    // The history: finished days and months.

    public static DayWalkStepEntity getDayWalkStep(String date) {
        return session.getDayWalkStepDao().queryBuilder()
                .where(DayWalkStepEntityDao.Properties.date.eq(date)).unique();
    }

    public static DayWalkStepEntity getDayStepEntity(String date) {
        return getDayWalkStep(date);
    }

    /** The finished day with the most steps, or null without history. */
    public static DayWalkStepEntity getBestDayStep() {
        // Sorts by step from highest to lowest and takes one row; on a tie, whichever row the
        // database returns first wins.
        List<DayWalkStepEntity> best = session.getDayWalkStepDao().queryBuilder()
                .orderDesc(DayWalkStepEntityDao.Properties.step).limit(1).list();
        return best.isEmpty() ? null : best.get(0);
    }

    public static DayWalkStepEntity getMaxDayStepEntity() {
        return getBestDayStep();
    }

    public static DayWalkStepEntity getDayStep() {
        return getBestDayStep();
    }

    public static List<MonthWalkStepEntity> getMonthWalkSteps() {
        return session.getMonthWalkStepDao().loadAll();
    }

    /**
     * Rolls a finished day into the history: the day's record gets its steps and its month's total
     * changes by the difference, so rolling the same day again does not count it twice.
     */
    public static void saveDayWalkStep(String date, int step) {
        // before holds the steps already counted for the day (0 for a new day), so the month total
        // changes only by the difference.
        DayWalkStepEntity day = getDayWalkStep(date);
        int before = 0;
        if (day == null) {
            day = new DayWalkStepEntity(null, date, step);
        } else {
            before = day.getStep();
            day.setStep(step);
        }
        // The day row is written before the month total; both writes happen outside a shared
        // transaction.
        session.getDayWalkStepDao().insertOrReplace(day);

        // The month key must use the same format that DateUtil.getMonthDates returns, or
        // queryYearSteps will not find the row.
        String month = DateUtil.getMonth(date);
        MonthWalkStepEntity monthEntity = session.getMonthWalkStepDao().queryBuilder()
                .where(MonthWalkStepEntityDao.Properties.month.eq(month)).unique();
        if (monthEntity == null) {
            // A new month starts at 0 and then gets the full step count below.
            monthEntity = new MonthWalkStepEntity(null, month, 0);
        }
        // Example: a day stored with 4000 steps in a month totalling 50000, saved again with 6500,
        // leaves the month at 50000 + 6500 - 4000 = 52500. A new day simply adds its steps.
        monthEntity.setStep(monthEntity.getStep() + step - before);
        session.getMonthWalkStepDao().insertOrReplace(monthEntity);
    }

    /** The last 7 days up to today, oldest first; a day without history has 0 steps. */
    public static List<DayWalkStepEntity> queryWeekSteps() {
        return queryDays(DAYS_IN_WEEK);
    }

    /** The last 30 days up to today, oldest first. */
    public static List<DayWalkStepEntity> queryMonthSteps() {
        return queryDays(DAYS_IN_MONTH);
    }

    /** The last 12 months up to this one, oldest first; a month without history has 0 steps. */
    public static List<MonthWalkStepEntity> queryYearSteps() {
        // The first month in the list is the oldest one, and it bounds the query. The list must
        // not be empty, because get(0) is read from it.
        List<String> months = DateUtil.getMonthDates(MONTHS_IN_YEAR);
        Map<String, MonthWalkStepEntity> stored = new HashMap<>();
        // Only months from the oldest listed one onward are loaded, and they are keyed by month,
        // so stored months that are not in the list are ignored.
        for (MonthWalkStepEntity entity : session.getMonthWalkStepDao().queryBuilder()
                .where(MonthWalkStepEntityDao.Properties.month.ge(months.get(0))).list()) {
            stored.put(entity.getMonth(), entity);
        }
        List<MonthWalkStepEntity> result = new ArrayList<>();
        for (String month : months) {
            MonthWalkStepEntity entity = stored.get(month);
            // The zero placeholders are never saved; they only fill the chart.
            result.add(entity != null ? entity : new MonthWalkStepEntity(null, month, 0));
        }
        return result;
    }

    /**
     * Example with count 7: DateUtil gives the dates from six days ago through today. One query
     * loads the stored rows from the first date on, and each date with no row becomes an unsaved
     * entity with 0 steps.
     */
    private static List<DayWalkStepEntity> queryDays(int count) {
        List<String> dates = DateUtil.getDayDates(count);
        Map<String, DayWalkStepEntity> stored = new HashMap<>();
        for (DayWalkStepEntity entity : session.getDayWalkStepDao().queryBuilder()
                .where(DayWalkStepEntityDao.Properties.date.ge(dates.get(0))).list()) {
            stored.put(entity.getDate(), entity);
        }
        List<DayWalkStepEntity> result = new ArrayList<>();
        for (String date : dates) {
            DayWalkStepEntity entity = stored.get(date);
            result.add(entity != null ? entity : new DayWalkStepEntity(null, date, 0));
        }
        return result;
    }
}
