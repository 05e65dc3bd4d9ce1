/*
 * Gives each config a read-only version and leaves it to each subclass to say whether its content
 * is valid.
 */
package com.torvavel.tracker.step.config.Bean;

/**
 * A config kept by ConfigStore: its version decides between the internal file and the asset, and
 * only a valid config is stored.
 */
public abstract class BaseConfigBean {
    private long version;

    public long getVersion() {
        return version;
    }

    public abstract boolean isValid();
}
