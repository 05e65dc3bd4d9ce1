/*
 * Cannot be instantiated; only the class itself is meant to be used, through its simple name.
 */
package com.torvavel.tracker.step.util.log;

/**
 * Tag-only class: loggers use its simple name as their tag.
 */
public final class AppLogTag {
    private AppLogTag() {
    }
}
