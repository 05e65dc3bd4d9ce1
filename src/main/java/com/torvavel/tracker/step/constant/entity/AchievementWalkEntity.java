/*
 * An achievement row with an id, a title, two image names, a type and a target. It is filled
 * either through the full constructor or through the empty one and the setters, and it is shown as
 * list view type 1.
 */
package com.torvavel.tracker.step.constant.entity;

/**
 * One achievement from userlevel.json, stored in tb_achieve_level. type: 1 km, 2 daily steps,
 * 3 combo days; numValue is the target in that unit.
 */
public class AchievementWalkEntity extends BaseEntity {
    /**
     * Boxed, so it is null until set.
     */
    private Long id;
    private String title;
    private String imageAchieveImage;
    private String imageAcheveDialog;
    private int type;
    /**
     * Boxed: getNumValue returns null until set, and unboxing that null in arithmetic or a
     * comparison throws.
     */
    private Long numValue;

    /**
     * The arguments follow the field order: id, title, the two image names, type, then the target.
     */
    public AchievementWalkEntity(Long id, String title, String imageAchieveImage, String imageAcheveDialog,
                                 int type, Long numValue) {
        this.id = id;
        this.title = title;
        this.imageAchieveImage = imageAchieveImage;
        this.imageAcheveDialog = imageAcheveDialog;
        this.type = type;
        this.numValue = numValue;
    }

    /**
     * Leaves every field at null or 0, so type 0 matches none of 1, 2 or 3 until setType is
     * called.
     */
    public AchievementWalkEntity() {
    }

    @Override
    public int getItemType() {
        return 1;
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

    public String getImageAchieveImage() {
        return imageAchieveImage;
    }

    public void setImageAchieveImage(String imageAchieveImage) {
        this.imageAchieveImage = imageAchieveImage;
    }

    public String getImageAcheveDialog() {
        return imageAcheveDialog;
    }

    public void setImageAcheveDialog(String imageAcheveDialog) {
        this.imageAcheveDialog = imageAcheveDialog;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Long getNumValue() {
        return numValue;
    }

    public void setNumValue(Long numValue) {
        this.numValue = numValue;
    }
}
