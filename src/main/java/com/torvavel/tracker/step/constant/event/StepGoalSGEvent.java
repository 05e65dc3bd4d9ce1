package com.torvavel.tracker.step.constant.event;

/** Posted after the daily step goal was changed; the new goal is read from AchievementState. */
public class StepGoalSGEvent {
}
