/*
 * Companion.shared() calls BaseApp.getContext() on each call and keeps no copy, so it always gives
 * what BaseApp returns at that moment.
 */
package com.facebook.ads.sepcial.common;

import android.content.Context;

import com.cg.baselibrary.BaseApp;

/**
 * The ad layer's access to the app: shared() is the running application's context.
 */
public final class CherrySdk {
    public static final Companion Companion = new Companion();

    private CherrySdk() {
    }

    public static final class Companion {
        private Companion() {
        }

        public Context shared() {
            return BaseApp.getContext();
        }
    }
}
