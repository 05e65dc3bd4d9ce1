/*
 * Its simple name matches com.config.store.common.AdManager, so the call below has to use the
 * fully qualified name. It holds no state and only narrows the placeholder to a LinearLayout.
 */
package com.config.store.util;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * The banner call under another name; hands on to com.config.store.common.AdManager.
 */
public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void loadBanner(LinearLayout placeholder, String slotId, Activity activity) {
        com.config.store.common.AdManager.getInstance().loadBanner(placeholder, slotId, activity);
    }
}
