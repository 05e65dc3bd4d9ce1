/*
 * Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): only the members the
 * app's ad loaders call. A load reports loaded with blank views; an empty ad unit id reports an error.
 */
package com.facebook.ads;

import android.content.Context;

/** A full-screen ad; the stand-in shows nothing and reports it displayed. */
public class InterstitialAd implements Ad {
    private final String adUnitId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(final InterstitialAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        loaded = false;
        final InterstitialAdListener target = listener;
        AdLoad.post(this, adUnitId, target == null ? null : new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                target.onError(ad, adError);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                loaded = true;
                target.onAdLoaded(ad);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * Shows nothing, unlike the SDK's full-screen ad, and never calls onInterstitialDismissed; it
     * only reports the ad displayed.
     */
    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        if (listener != null) {
            listener.onInterstitialDisplayed(this);
        }
        return true;
    }

    @Override
    public void destroy() {
        loaded = false;
        listener = null;
    }
}
