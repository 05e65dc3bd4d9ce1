/*
 * Carries only the achievement type, fixed when the event is made; no title or target travels with
 * it.
 */
package com.torvavel.tracker.step.constant.event;

/** Posted when an achievement is reached; type 1 km, 2 daily steps, 3 combo. */
public class AchieveDailogEvent {
    private final int type;

    public AchieveDailogEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
