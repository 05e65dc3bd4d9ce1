/*
 * Writes the ad layer's messages to Android's log under one tag. log and debug both use the debug
 * level, and info uses the info level.
 */
package com.facebook.ads.internal.pub.adapter;

import android.util.Log;

/**
 * The ad layer's log.
 */
public final class Logs {
    public static final Logger logger = new Logger("CherryAds");

    private Logs() {
    }

    public static final class Logger {
        private final String tag;

        Logger(String tag) {
            this.tag = tag;
        }

        public void log(String msg) {
            Log.d(tag, msg);
        }

        public void debug(String msg) {
            Log.d(tag, msg);
        }

        public void info(String msg) {
            Log.i(tag, msg);
        }
    }
}
