/*
 * A stateless singleton that needs no setup. Every track call ends in an interstitial for the
 * slot: the one already preloaded if there is one, otherwise one loaded on the spot.
 */
package com.config.store.common;

import android.content.Context;

/**
 * A screen's page event for an ad slot: shows the slot's interstitial; hands on to AdManager.
 */
public class EventTracker {
    private static final EventTracker INSTANCE = new EventTracker();

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    public void track(String slotId, Context context) {
        AdManager.getInstance().showInterstitial(slotId, context);
    }
}
