/*
 * Forwards log(msg) to Logs.logger.log, which writes a debug line under the CherryAds tag; nothing
 * is kept here.
 */
package com.facebook.ads.internal.pub.adapter;

/**
 * The ad layer's log under the name the MoPub loaders use; hands on to Logs.logger.
 */
public final class LogUtils {
    public static final Companion Companion = new Companion();

    private LogUtils() {
    }

    public static final class Companion {
        private Companion() {
        }

        public void log(String msg) {
            Logs.logger.log(msg);
        }
    }
}
