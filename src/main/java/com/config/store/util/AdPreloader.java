/*
 * Stateless. The preloaded interstitial waits in common.AdManager's map for its slot until
 * showInterstitial shows it, and a second preload for the same slot replaces it.
 */
package com.config.store.util;

import android.app.Activity;

import com.config.store.common.AdManager;

/**
 * The interstitial preload under another name; hands on to com.config.store.common.AdManager.
 */
public class AdPreloader {
    private static final AdPreloader INSTANCE = new AdPreloader();

    public static AdPreloader getInstance() {
        return INSTANCE;
    }

    public void preload(String slotId, Activity activity) {
        AdManager.getInstance().preload(slotId, activity);
    }
}
