/*
 * Wraps already built MoPub native, banner and interstitial ad objects in the CherryBase ad types
 * so that callers can handle them the same way. Each wrapper holds the MoPub object and a slot id,
 * and reports a fixed AdTypes.AdPlacement name as its ad type. Each also forwards destroy, and
 * show for interstitials, to the object it wraps. None of these classes loads ads; they only
 * receive finished objects through their constructors.
 */
package com.facebook.ads.internal.pub.adapter;

import android.view.View;

import com.facebook.ads.sepcial.common.CherryBase;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;
import com.mopub.nativeads.NativeAd;

public final class MoPubAds {

    public static final class MoPubNativeAd extends CherryBase.BaseNativeAd {
        /**
         * Returned unchanged by getView and kept apart from nativeAd, so destroy leaves this view
         * alone.
         */
        private final View adView;
        // may be null
        private final NativeAd nativeAd;
        private final String slotId;

        public MoPubNativeAd(View view, NativeAd nativeAd, String slotId) {
            this.adView = view;
            this.nativeAd = nativeAd;
            this.slotId = slotId;
        }

        @Override
        public void destroy() {
            Logs.logger.info("MoPub Native destroy");
            // The null check lets a wrapper built without a NativeAd still be destroyed without a
            // NullPointerException.
            if (this.nativeAd != null) {
                this.nativeAd.destroy();
            }
        }

        @Override
        public String getAdType() {
            return AdTypes.AdPlacement.MopubNative.name();
        }

        @Override
        public String getSlotId() {
            return this.slotId;
        }

        @Override
        public View getView() {
            return this.adView;
        }
    }

    /**
     * Unlike the native wrapper, here the view is the MoPubView itself, so getView and destroy act
     * on the same object.
     */
    public static class MoPubBannerAd extends CherryBase.BaseBannerAd {
        private final MoPubView moPubView;
        private final String slotId;

        public MoPubBannerAd(MoPubView moPubView, String str) {
            super();
            this.moPubView = moPubView;
            this.slotId = str;
        }

        @Override
        public void destroy() {
            Logs.logger.debug("MoPub Banner destroy");
            // There is no null guard, so moPubView must be non-null when destroy runs.
            this.moPubView.destroy();
        }

        @Override
        public String getAdType() {
            return AdTypes.AdPlacement.MoPubBanner.name();
        }

        @Override
        public View getView() {
            return this.moPubView;
        }

        @Override
        public String getSlotId() {
            return this.slotId;
        }
    }

    public static class MoPubInterstitialAd extends CherryBase.BaseInterstitialAd {
        // may be null
        private final MoPubInterstitial interstitial;
        private final String slotId;

        public MoPubInterstitialAd(MoPubInterstitial moPubInterstitial, String str) {
            super();
            this.interstitial = moPubInterstitial;
            this.slotId = str;
        }

        @Override
        public void destroy() {
            // String concatenation logs "null" when no interstitial is held.
            Logs.logger.info("MoPub InterstitialAd destroy " + this.interstitial);
            if (this.interstitial != null) {
                this.interstitial.destroy();
            }
        }

        @Override
        public String getAdType() {
            return AdTypes.AdPlacement.MoPubInters.name();
        }

        @Override
        public String getSlotId() {
            return this.slotId;
        }

        @Override
        public void show() {
            // With no interstitial, show does nothing, and the caller gets no sign that nothing
            // was displayed.
            if (this.interstitial != null) {
                this.interstitial.show();
            }
        }
    }
}
