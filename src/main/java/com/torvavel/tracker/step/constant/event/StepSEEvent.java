/*
 * Immutable and holds one int; each post carries today's total, not the change since the last
 * post.
 */
package com.torvavel.tracker.step.constant.event;

/** Posted on RxBus on each change of today's step count; carries today's running total. */
public class StepSEEvent {
    private final int step;

    public StepSEEvent(int step) {
        this.step = step;
    }

    public int getStep() {
        return step;
    }
}
