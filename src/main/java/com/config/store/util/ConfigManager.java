/*
 * getInstance builds one instance lazily under the class lock. The constructor wraps an empty
 * UserSfRankConfigBean in a ConfigStore tied to the file name and calls reload right away, so the
 * first getInstance call runs reload on the calling thread.
 */
package com.config.store.util;

import com.config.store.ConfigStore;
import com.torvavel.tracker.step.config.Bean.UserSfRankConfigBean;

/** Holds the app's stored configs: the day's ranking. */
public class ConfigManager {
    /** Kept in the app's files only; no asset has this name, so the stored ranking is what reload loads. */
    private static final String RANK_CONFIG_FILE = "user_rank_config.json";

    private static ConfigManager instance;

    private final ConfigStore<UserSfRankConfigBean> rankConfig;

    private ConfigManager() {
        rankConfig = new ConfigStore<>(new UserSfRankConfigBean(), RANK_CONFIG_FILE);
        rankConfig.reload();
    }

    /**
     * synchronized, so two threads calling at once cannot build two stores.
     */
    public static synchronized ConfigManager getInstance() {
        if (instance == null) {
            instance = new ConfigManager();
        }
        return instance;
    }

    /**
     * Returns the same ConfigStore every time, so every caller shares its state.
     */
    public ConfigStore<UserSfRankConfigBean> getRankConfig() {
        return rankConfig;
    }
}
