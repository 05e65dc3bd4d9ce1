/*
 * Plain greenDAO entity that DayWalkStepEntityDao maps to tb_day_step; the DAO uses the all-args
 * constructor when it reads rows.
 */
package com.torvavel.tracker.step.core.step.entity;

/**
 * A finished day of the history (date yyyy-MM-dd) and its steps.
 */
public class DayWalkStepEntity {
    /**
     * Null until the entity is inserted; the DAO then sets it to the new row id.
     */
    private Long id;
    private String date;
    private int step;

    public DayWalkStepEntity(Long id, String date, int step) {
        this.id = id;
        this.date = date;
        this.step = step;
    }

    public DayWalkStepEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }
}
