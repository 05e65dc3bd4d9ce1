/*
 * Holds the four lists read from userlevel.json: the levels, and three achievement lists split by
 * type. It has only getters, so the fields are filled from outside, and a section the file lacks
 * stays null.
 */
package com.torvavel.tracker.step.config.Bean;

import com.torvavel.tracker.step.constant.entity.AchievementWalkEntity;
import com.torvavel.tracker.step.constant.entity.UserWalkLevelEntity;

import java.util.List;

/** userlevel.json: the walking levels and the km, daily-steps and combo achievements. */
public class StepSgConfigBean {
    private List<UserWalkLevelEntity> userLevelEntities;
    private List<AchievementWalkEntity> achievementKmEntities;
    /**
     * The daily-steps achievements; their numValue is a step count, not a km target as in the km
     * list.
     */
    private List<AchievementWalkEntity> achievementDailyStepsEntities;
    private List<AchievementWalkEntity> achievementComboEntities;

    public List<UserWalkLevelEntity> getUserLevelEntities() {
        return userLevelEntities;
    }

    public List<AchievementWalkEntity> getAchievementKmEntities() {
        return achievementKmEntities;
    }

    public List<AchievementWalkEntity> getAchievementDailyStepsEntities() {
        return achievementDailyStepsEntities;
    }

    public List<AchievementWalkEntity> getAchievementComboEntities() {
        return achievementComboEntities;
    }
}
