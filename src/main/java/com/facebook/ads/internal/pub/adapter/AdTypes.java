/*
 * Re-exports the three MoPub constants of AdEvents.AdPlacement under AdTypes.AdPlacement. Each
 * field holds the very same enum value, so name() gives the report's type and == comparisons with
 * the original hold.
 */
package com.facebook.ads.internal.pub.adapter;

/**
 * The MoPub ads' placement types under another name; they are AdEvents.AdPlacement's.
 */
public final class AdTypes {

    private AdTypes() {
    }

    public static final class AdPlacement {
        public static final AdEvents.AdPlacement MoPubBanner = AdEvents.AdPlacement.MoPubBanner;
        public static final AdEvents.AdPlacement MoPubInters = AdEvents.AdPlacement.MoPubInters;
        public static final AdEvents.AdPlacement MopubNative = AdEvents.AdPlacement.MopubNative;

        private AdPlacement() {
        }
    }
}
