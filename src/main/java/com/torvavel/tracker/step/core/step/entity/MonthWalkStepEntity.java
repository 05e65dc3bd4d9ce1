/*
 * Plain greenDAO entity that MonthWalkStepEntityDao maps to tb_month_step; the DAO uses the
 * all-args constructor when it reads rows.
 */
package com.torvavel.tracker.step.core.step.entity;

/**
 * A month of the history (month yyyy-MM) and the steps of its finished days.
 */
public class MonthWalkStepEntity {
    /**
     * Null until the entity is inserted; MonthWalkStepEntityDao then sets it to the new row id.
     */
    private Long id;
    private String month;
    private int step;

    public MonthWalkStepEntity(Long id, String month, int step) {
        this.id = id;
        this.month = month;
        this.step = step;
    }

    public MonthWalkStepEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }
}
