/*
 * Pairs the ranking entries with the day they belong to. Unlike StepSgConfigBean it extends
 * BaseConfigBean, so it carries a version and has an isValid check.
 */
package com.torvavel.tracker.step.config.Bean;

import com.torvavel.tracker.step.constant.entity.UserRankEntity;

import java.util.List;

/** The ranking: userrank.json's entries, and the day they were given their steps. */
public class UserSfRankConfigBean extends BaseConfigBean {
    /**
     * A null or empty date makes isValid false even when entries are present.
     */
    private String date;
    private List<UserRankEntity> userRankEntities;

    /** A day's ranking is valid when it names its day and holds entries. */
    @Override
    public boolean isValid() {
        return date != null && !date.isEmpty() && userRankEntities != null && !userRankEntities.isEmpty();
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<UserRankEntity> getUserRankEntities() {
        return userRankEntities;
    }

    public void setUserRankEntities(List<UserRankEntity> userRankEntities) {
        this.userRankEntities = userRankEntities;
    }
}
