/*
 * Defines the three kinds of ad the loaders return, all sharing BaseAd's getAdType, getSlotId and
 * destroy. Native and banner ads give a View for the caller to place, while an interstitial shows
 * itself.
 */
package com.facebook.ads.sepcial.common;

import android.view.View;

/**
 * The base ads the network loaders hand out: each names its slot and placement type and releases its
 * network ad on destroy.
 */
public final class CherryBase {

    private CherryBase() {
    }

    public abstract static class BaseAd {
        public abstract String getAdType();

        public abstract String getSlotId();

        public abstract void destroy();
    }

    public abstract static class BaseNativeAd extends BaseAd {
        public abstract View getView();
    }

    public abstract static class BaseBannerAd extends BaseAd {
        public abstract View getView();
    }

    public abstract static class BaseInterstitialAd extends BaseAd {
        public abstract void show();
    }
}
