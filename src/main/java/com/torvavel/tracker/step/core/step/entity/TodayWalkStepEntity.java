/*
 * Plain greenDAO entity that TodayWalkStepEntityDao maps to tb_today_step; the DAO uses the
 * all-args constructor when it reads rows.
 */
package com.torvavel.tracker.step.core.step.entity;

/**
 * The live step count of one day (date yyyy-MM-dd), kept while that day is running.
 */
public class TodayWalkStepEntity {
    /**
     * Null until the entity is inserted; TodayWalkStepEntityDao then sets it to the new row id.
     */
    private Long id;
    private String date;
    private int step;

    public TodayWalkStepEntity(Long id, String date, int step) {
        this.id = id;
        this.date = date;
        this.step = step;
    }

    public TodayWalkStepEntity() {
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
