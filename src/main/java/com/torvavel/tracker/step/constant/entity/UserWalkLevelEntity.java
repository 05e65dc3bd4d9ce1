/*
 * A walking level row: an id, a title, the step count that starts the level, and three image
 * names. Unlike the achievement and rank rows it is not a BaseEntity, so it has no list view type.
 */
package com.torvavel.tracker.step.constant.entity;

/**
 * One walking level from userlevel.json (ids 1 to 8), stored in tb_user_level. numValue is the
 * all-time step count the level starts at.
 */
public class UserWalkLevelEntity {
    private Long id;
    private String title;
    /**
     * Boxed, so it is null until set; unboxing that null to compare it with an int throws.
     */
    private Long numValue;
    private String imageUserLevel;
    private String imageAchieve;
    private String imageNoAchieve;

    /**
     * The arguments follow the field order: id, title, starting steps, then the level, achieved
     * and not-achieved image names.
     */
    public UserWalkLevelEntity(Long id, String title, Long numValue, String imageUserLevel, String imageAchieve,
                               String imageNoAchieve) {
        this.id = id;
        this.title = title;
        this.numValue = numValue;
        this.imageUserLevel = imageUserLevel;
        this.imageAchieve = imageAchieve;
        this.imageNoAchieve = imageNoAchieve;
    }

    /**
     * Leaves every field null, for code that fills the row through the setters.
     */
    public UserWalkLevelEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Long getNumValue() {
        return numValue;
    }

    public void setNumValue(Long numValue) {
        this.numValue = numValue;
    }

    public String getImageUserLevel() {
        return imageUserLevel;
    }

    public void setImageUserLevel(String imageUserLevel) {
        this.imageUserLevel = imageUserLevel;
    }

    public String getImageAchieve() {
        return imageAchieve;
    }

    public void setImageAchieve(String imageAchieve) {
        this.imageAchieve = imageAchieve;
    }

    public String getImageNoAchieve() {
        return imageNoAchieve;
    }

    public void setImageNoAchieve(String imageNoAchieve) {
        this.imageNoAchieve = imageNoAchieve;
    }
}
