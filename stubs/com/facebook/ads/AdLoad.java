/*
 * Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): only the members the
 * app's ad loaders call. A load reports loaded with blank views; an empty ad unit id reports an error.
 */
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/** The stand-in's load: on the main thread, loaded for an ad unit id, an error for an empty one. */
final class AdLoad {
    private AdLoad() {
    }

    /**
     * Only an empty id fails here; the real SDK loads over the network and can also fail, for
     * example with no fill.
     */
    static void post(final Ad ad, final String adUnitId, final AdListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (TextUtils.isEmpty(adUnitId)) {
                    listener.onError(ad, new AdError(AdError.NO_AD_UNIT_ID, "No ad unit id"));
                } else {
                    listener.onAdLoaded(ad);
                }
            }
        });
    }
}
