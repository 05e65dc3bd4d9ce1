/*
 * A header or closing row in the achievement grid, shown with view type 3; the title and content
 * matter only on a header row.
 */
package com.torvavel.tracker.step.constant.entity;

/**
 * A section row of the achievement grid: type 1 is a header with title and content, any other
 * type the blank row closing a section.
 */
public class AchieveTopEntity extends BaseEntity {
    private String achievementTitle;
    private String achievementContent;
    /**
     * 1 marks a header; any other value, including the default 0 of a new object, marks a closing
     * blank row.
     */
    private int type;

    @Override
    public int getItemType() {
        return 3;
    }

    public String getAchievementTitle() {
        return achievementTitle;
    }

    public void setAchievementTitle(String achievementTitle) {
        this.achievementTitle = achievementTitle;
    }

    public String getAchievementContent() {
        return achievementContent;
    }

    public void setAchievementContent(String achievementContent) {
        this.achievementContent = achievementContent;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
