package com.torvavel.tracker.step.ui.activity.base;

/**
 * An event handed to an ActivityEventListener.
 */
public class ActivityEvent {
}
