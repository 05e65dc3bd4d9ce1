/*
 * Declares the single callback through which activity events are delivered.
 */
package com.torvavel.tracker.step.ui.activity.base;

public interface ActivityEventListener {
    void handleEvent(ActivityEvent event);
}
