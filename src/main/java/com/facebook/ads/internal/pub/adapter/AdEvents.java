/*
 * Turns ad events into log lines. Reporter's report methods and Placement.report each pass an
 * event word, the slot id and the placement type to the shared static report, which writes one
 * info line through Logs.logger. Reporter also keeps boolean flags in the app's private cherry_ads
 * preferences, reached through CherrySdk's context, so the flags survive restarts. Apart from
 * those preferences, both singletons hold no state.
 */
package com.facebook.ads.internal.pub.adapter;

import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.ads.sepcial.common.CherrySdk;

/**
 * The ad layer's reports: each load, load result, click and dismiss of a slot (reporter), and each ad
 * shown in a placement (placement). The reporter also keeps the loaders' once-per-load flags.
 */
public final class AdEvents {
    public static final Reporter reporter = new Reporter();
    public static final Placement placement = new Placement();

    private AdEvents() {
    }

    /** The ad formats of each network; the report's type is the constant's name. */
    public enum AdPlacement {
        FacebookBanner, FacebookInters, FacebookNative, MoPubBanner, MoPubInters, MopubNative
    }

    public static final class Reporter {
        /**
         * Every flag key shares this one preferences file, so a key used by two loaders is a
         * single flag.
         */
        private static final String PREFS = "cherry_ads";

        private Reporter() {
        }

        public void reportLoadStart(String slotId, String adType) {
            report("load", slotId, adType);
        }

        public void reportLoaded(String slotId, String adType) {
            report("loaded", slotId, adType);
        }

        public void reportClick(String slotId, String adType) {
            report("click", slotId, adType);
        }

        public void reportDismiss(String slotId, String adType) {
            report("dismiss", slotId, adType);
        }

        public void reportError(String slotId, String adType, String error) {
            // The error text is folded into the event word: error "timeout" gives the line "ad
            // error timeout slot=… type=…".
            report("error " + error, slotId, adType);
        }

        public void setFlag(String key, boolean value) {
            // apply() updates the in-memory copy at once and writes to disk later, so a getFlag
            // right after this sees the new value.
            prefs().edit().putBoolean(key, value).apply();
        }

        public boolean getFlag(String key, boolean defValue) {
            return prefs().getBoolean(key, defValue);
        }

        /**
         * Fetched on every call rather than held in a field; Android returns the same instance for
         * the same file name.
         */
        private SharedPreferences prefs() {
            return CherrySdk.Companion.shared().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        }
    }

    public static final class Placement {
        private Placement() {
        }

        public void report(String slotId, String adType) {
            AdEvents.report("placement", slotId, adType);
        }
    }

    /**
     * Example: report("load", "s1", "MoPubBanner") logs "ad load slot=s1 type=MoPubBanner"; a null
     * argument prints as "null".
     */
    static void report(String event, String slotId, String adType) {
        Logs.logger.info("ad " + event + " slot=" + slotId + " type=" + adType);
    }
}
