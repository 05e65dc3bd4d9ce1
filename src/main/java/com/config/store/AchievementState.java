/*
 * Every getter and setter looks up the preferences file anew through prefs() and writes with
 * apply(), so a new value is visible to later reads at once and reaches disk in the background.
 * Values are stored under fixed keys. Per-type values add the type number to a key prefix, so the
 * km type's next achievement lives under "next_achievement_1". Many getters are aliases that
 * return the same stored value under another name. No setter checks its input, so ranges are up to
 * the callers.
 */
package com.config.store;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.cg.baselibrary.BaseApp;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's progress and settings, kept in SharedPreferences so they survive a restart: level, daily
 * goal, report time and switch, the achievements worked toward and those reached (type 1 km, 2 daily
 * steps, 3 combo), combo days, goal-reached count, today's walk time, the saved rank and the sync flags.
 */
public class AchievementState {
    /**
     * The name of the preferences file; changing it starts every user over with defaults.
     */
    private static final String PREFS = "achievement_state";
    private static final String KEY_USER_LEVEL = "user_level";
    private static final String KEY_STEP_GOAL = "step_goal";
    private static final String KEY_REPORT_HOUR = "report_hour";
    private static final String KEY_REPORT_MINUTE = "report_minute";
    private static final String KEY_SWITCH_ON = "report_switch_on";
    /**
     * The full key is this prefix plus the type number, for example "next_achievement_2" for daily
     * steps.
     */
    private static final String KEY_NEXT_ACHIEVEMENT = "next_achievement_";
    /**
     * The full key is this prefix plus the type number, for example "completed_ids_3" for combo;
     * the value is a comma-joined id string.
     */
    private static final String KEY_COMPLETED_IDS = "completed_ids_";
    private static final String KEY_CURRENT_COMBO = "current_combo";
    private static final String KEY_MAX_COMBO = "max_combo";
    private static final String KEY_GOAL_COMPLETE_TIMES = "goal_complete_times";
    private static final String KEY_GOAL_REACHED_DATE = "goal_reached_date";
    private static final String KEY_WALK_TIME = "walk_time";
    private static final String KEY_SAVED_RANK = "saved_rank";
    private static final String KEY_CONFIG_SYNCED = "config_synced";
    private static final String KEY_ACHIEVEMENTS_UPDATED = "achievements_updated";
    private static final String KEY_STEP_PAGE_OPENED = "step_page_opened";

    /**
     * These numbers become part of stored keys, so changing one orphans the values already saved
     * under the old number.
     */
    private static final int TYPE_KM = 1;
    private static final int TYPE_DAILY_STEPS = 2;
    private static final int TYPE_COMBO = 3;

    /**
     * The platform returns the same cached SharedPreferences instance for a given name, so
     * repeated lookups share one in-memory copy.
     */
    private static SharedPreferences prefs() {
        return BaseApp.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    // The user's level id (1 to 8).

    public static long getUserLevel() {
        // With nothing stored the level is 1, so a new user starts at the lowest level.
        return prefs().getLong(KEY_USER_LEVEL, 1);
    }

    public static void setUserLevel(long levelId) {
        prefs().edit().putLong(KEY_USER_LEVEL, levelId).apply();
    }

    /**
     * This and the three aliases below all return the stored level id, not a separate value.
     */
    public static long getCurrentLevel() {
        return getUserLevel();
    }

    public static long getCurrentLevelId() {
        return getUserLevel();
    }

    public static long getCurrentUserId() {
        return getUserLevel();
    }

    public static long getUserId() {
        return getUserLevel();
    }

    // Daily goal and daily report.

    public static int getStepGoal() {
        // With nothing stored the goal is 10000 steps.
        return prefs().getInt(KEY_STEP_GOAL, 10000);
    }

    public static void setStepGoal(int stepGoal) {
        prefs().edit().putInt(KEY_STEP_GOAL, stepGoal).apply();
    }

    public static int getReportHour() {
        // With nothing stored the report time is 20:00, built from hour 20 and minute 0.
        return prefs().getInt(KEY_REPORT_HOUR, 20);
    }

    public static void setReportHour(int hour) {
        prefs().edit().putInt(KEY_REPORT_HOUR, hour).apply();
    }

    public static int getReportMinute() {
        return prefs().getInt(KEY_REPORT_MINUTE, 0);
    }

    public static void setReportMinute(int minute) {
        prefs().edit().putInt(KEY_REPORT_MINUTE, minute).apply();
    }

    public static boolean isSwitchOn() {
        // The report switch is on until setSwitchOn(false) is called.
        return prefs().getBoolean(KEY_SWITCH_ON, true);
    }

    public static void setSwitchOn(boolean on) {
        prefs().edit().putBoolean(KEY_SWITCH_ON, on).apply();
    }

    // The achievement worked toward, per type.

    public static void setNextKmAchievement(long id) {
        prefs().edit().putLong(KEY_NEXT_ACHIEVEMENT + TYPE_KM, id).apply();
    }

    /**
     * Returns 0 when no next km achievement has been set; the two getters below behave the same
     * for their types.
     */
    public static long getCurrentAchievementId() {
        return prefs().getLong(KEY_NEXT_ACHIEVEMENT + TYPE_KM, 0);
    }

    public static void setNextDailyStepsAchievement(long id) {
        prefs().edit().putLong(KEY_NEXT_ACHIEVEMENT + TYPE_DAILY_STEPS, id).apply();
    }

    public static long getTypeTwoAchievementId() {
        return prefs().getLong(KEY_NEXT_ACHIEVEMENT + TYPE_DAILY_STEPS, 0);
    }

    public static void setNextComboAchievement(long id) {
        prefs().edit().putLong(KEY_NEXT_ACHIEVEMENT + TYPE_COMBO, id).apply();
    }

    public static long getTypeThreeAchievementId() {
        return prefs().getLong(KEY_NEXT_ACHIEVEMENT + TYPE_COMBO, 0);
    }

    // The achievements reached, per type.

    public static void markKmAchievementReached(long id) {
        addCompletedId(TYPE_KM, id);
    }

    public static void markDailyStepsAchievementReached(long id) {
        addCompletedId(TYPE_DAILY_STEPS, id);
    }

    public static void markComboAchievementReached(long id) {
        addCompletedId(TYPE_COMBO, id);
    }

    public static List<Long> getCompletedTypeOneIds() {
        return getCompletedIds(TYPE_KM);
    }

    public static List<Long> getCompletedTypeTwoIds() {
        return getCompletedIds(TYPE_DAILY_STEPS);
    }

    public static List<Long> getCompletedTypeThreeIds() {
        return getCompletedIds(TYPE_COMBO);
    }

    /**
     * Parses the stored string on every call: "3,5,9" gives [3, 5, 9], and an absent or empty
     * value gives an empty list. A piece that is not a number throws NumberFormatException.
     */
    private static List<Long> getCompletedIds(int type) {
        List<Long> ids = new ArrayList<>();
        String stored = prefs().getString(KEY_COMPLETED_IDS + type, "");
        if (!TextUtils.isEmpty(stored)) {
            for (String id : stored.split(",")) {
                ids.add(Long.parseLong(id));
            }
        }
        return ids;
    }

    /**
     * Reads the list, adds the id if it is new and writes the whole list back, keeping insertion
     * order. For example, [3, 5] plus 5 writes nothing, while [3, 5] plus 9 stores "3,5,9".
     */
    private static void addCompletedId(int type, long id) {
        List<Long> ids = getCompletedIds(type);
        if (!ids.contains(id)) {
            ids.add(id);
            prefs().edit().putString(KEY_COMPLETED_IDS + type, TextUtils.join(",", ids)).apply();
        }
    }

    // Combo: days in a row the goal was reached.

    public static int getCurrentCombo() {
        // Defaults to 0 days when no combo has been stored.
        return prefs().getInt(KEY_CURRENT_COMBO, 0);
    }

    public static void setCurrentCombo(int days) {
        prefs().edit().putInt(KEY_CURRENT_COMBO, days).apply();
    }

    public static int getComboDays() {
        return getCurrentCombo();
    }

    /** The progress of a combo achievement: the days of the running combo. */
    public static int getTypeThreeProgress() {
        return getCurrentCombo();
    }

    public static int getMaxCombo() {
        // Stored apart from the running combo: setCurrentCombo never updates it, so callers have
        // to raise it themselves when a combo passes it.
        return prefs().getInt(KEY_MAX_COMBO, 0);
    }

    public static void setMaxCombo(int days) {
        prefs().edit().putInt(KEY_MAX_COMBO, days).apply();
    }

    public static int getMaxComboDays() {
        return getMaxCombo();
    }

    // Goal-reached count and today's walk time (milliseconds).

    public static int getGoalCompleteTimes() {
        // Defaults to 0 when the goal has never been reached.
        return prefs().getInt(KEY_GOAL_COMPLETE_TIMES, 0);
    }

    public static void setGoalCompleteTimes(int times) {
        prefs().edit().putInt(KEY_GOAL_COMPLETE_TIMES, times).apply();
    }

    /** The day (yyyy-MM-dd) the goal was last reached, null before the first time. */
    public static String getGoalReachedDate() {
        return prefs().getString(KEY_GOAL_REACHED_DATE, null);
    }

    public static void setGoalReachedDate(String date) {
        prefs().edit().putString(KEY_GOAL_REACHED_DATE, date).apply();
    }

    public static long getWalkTime() {
        // Defaults to 0 ms; getTodayTotalTime returns the same value.
        return prefs().getLong(KEY_WALK_TIME, 0);
    }

    public static void setWalkTime(long millis) {
        prefs().edit().putLong(KEY_WALK_TIME, millis).apply();
    }

    public static long getTodayTotalTime() {
        return getWalkTime();
    }

    // The user's rank in the day's ranking, 0 when not yet given.

    public static int getSavedRank() {
        return prefs().getInt(KEY_SAVED_RANK, 0);
    }

    public static void setSavedRank(int rank) {
        prefs().edit().putInt(KEY_SAVED_RANK, rank).apply();
    }

    // Flags.

    public static boolean isConfigSynced() {
        // Both flags default to false, and this class has no method that sets them back once they
        // are marked.
        return prefs().getBoolean(KEY_CONFIG_SYNCED, false);
    }

    public static void markConfigSynced() {
        prefs().edit().putBoolean(KEY_CONFIG_SYNCED, true).apply();
    }

    public static boolean isAchievementsUpdated() {
        return prefs().getBoolean(KEY_ACHIEVEMENTS_UPDATED, false);
    }

    public static void markAchievementsUpdated() {
        prefs().edit().putBoolean(KEY_ACHIEVEMENTS_UPDATED, true).apply();
    }

    /**
     * This class only sets this flag and has no getter for it.
     */
    public static void markStepPageOpened() {
        prefs().edit().putBoolean(KEY_STEP_PAGE_OPENED, true).apply();
    }
}
