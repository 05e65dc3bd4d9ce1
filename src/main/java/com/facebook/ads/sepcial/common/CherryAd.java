/*
 * One shared CherryAd, reached through Companion.getInstance, records every view ad and
 * interstitial it shows in two lists and then shows it. destroyAll destroys everything recorded
 * and empties the lists, so a second call destroys nothing.
 */
package com.facebook.ads.sepcial.common;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the wrapped ads and keeps each one it shows until destroyAll destroys them.
 */
public final class CherryAd {
    public static final Companion Companion = new Companion();
    private static final CherryAd INSTANCE = new CherryAd();

    private final List<CherryAdBean.IAdView> adViews = new ArrayList<>();
    private final List<CherryAdBean.IInterstitialAdView> interstitialAds = new ArrayList<>();

    private CherryAd() {
    }

    public void show(ViewGroup parent, CherryAdBean.IAdView adView) {
        // Recorded before show, so the ad is still kept for destroyAll even if its show throws.
        adViews.add(adView);
        adView.show(parent);
    }

    public void show(CherryAdBean.IInterstitialAdView interstitialAd) {
        interstitialAds.add(interstitialAd);
        interstitialAd.show();
    }

    public void destroyAll() {
        for (CherryAdBean.IAdView adView : adViews) {
            adView.destroy();
        }
        for (CherryAdBean.IInterstitialAdView interstitialAd : interstitialAds) {
            interstitialAd.destroy();
        }
        // Cleared only after every destroy has returned; if one destroy throws, the lists keep all
        // their entries.
        adViews.clear();
        interstitialAds.clear();
    }

    public static final class Companion {
        private Companion() {
        }

        public CherryAd getInstance() {
            return INSTANCE;
        }
    }
}
