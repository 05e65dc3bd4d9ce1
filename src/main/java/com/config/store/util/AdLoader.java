/*
 * A stateless singleton whose methods pass their arguments through unchanged. FrameLayout and
 * LinearLayout only narrow what callers may pass, since AdManager takes any ViewGroup.
 */
package com.config.store.util;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.config.store.common.AdManager;

/**
 * The native and banner calls under other names; hands on to com.config.store.common.AdManager.
 */
public class AdLoader {
    private static final AdLoader INSTANCE = new AdLoader();

    public static AdLoader getInstance() {
        return INSTANCE;
    }

    public void showAd(FrameLayout placeholder, String slotId, Activity activity) {
        AdManager.getInstance().loadAd(placeholder, slotId, activity);
    }

    public void showBanner(LinearLayout placeholder, String slotId, Activity activity) {
        AdManager.getInstance().loadBanner(placeholder, slotId, activity);
    }
}
