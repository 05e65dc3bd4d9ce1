/*
 * Gives the MoPub loaders a second API over AdEvents. Companion's log methods map one to one onto
 * AdEvents.reporter's report methods, and putBoolean/getBoolean map onto its preference flags, so
 * both APIs write the same log lines and the same cherry_ads flags. AdType re-exports three of the
 * AdPlacement constants.
 */
package com.facebook.ads.internal.pub.adapter;

/**
 * AdEvents.reporter and AdEvents.AdPlacement under the names the MoPub loaders use; hands on to them.
 */
public final class AdReporter {
    public static final Companion Companion = new Companion();

    private AdReporter() {
    }

    public static final class AdType {
        /**
         * These are the same enum constants, not copies, so an == comparison against
         * AdEvents.AdPlacement holds.
         */
        public static final AdEvents.AdPlacement MoPubBanner = AdEvents.AdPlacement.MoPubBanner;
        public static final AdEvents.AdPlacement MoPubInters = AdEvents.AdPlacement.MoPubInters;
        public static final AdEvents.AdPlacement MopubNative = AdEvents.AdPlacement.MopubNative;

        private AdType() {
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * A request is logged as the "load" event.
         */
        public void logRequest(String slotId, String adType) {
            AdEvents.reporter.reportLoadStart(slotId, adType);
        }

        public void logLoaded(String slotId, String adType) {
            AdEvents.reporter.reportLoaded(slotId, adType);
        }

        public void logClick(String slotId, String adType) {
            AdEvents.reporter.reportClick(slotId, adType);
        }

        public void logFailed(String slotId, String adType, String error) {
            AdEvents.reporter.reportError(slotId, adType, error);
        }

        public void logClose(String slotId, String adType) {
            AdEvents.reporter.reportDismiss(slotId, adType);
        }

        public void putBoolean(String key, boolean value) {
            AdEvents.reporter.setFlag(key, value);
        }

        public boolean getBoolean(String key, boolean defValue) {
            return AdEvents.reporter.getFlag(key, defValue);
        }
    }
}
