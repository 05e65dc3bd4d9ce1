/*
 * Wraps loaded Facebook network ads in the CherryBase base types. Each wrapper keeps the network
 * object and the slot id it was loaded for, and exposes the view or the show call that its base
 * type asks for. On destroy it logs and releases the network ad. getAdType returns the AdPlacement
 * constant's name, the same string AdEvents writes after type=.
 */
package com.facebook.ads.internal.pub.adapter;

import android.view.View;

import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.sepcial.common.CherryBase;

/**
 * The Facebook loaders' base ads, each wrapping the network ad it was loaded with.
 */
public final class FacebookAd {

    private FacebookAd() {
    }

    public static final class FBBannerAd extends CherryBase.BaseBannerAd {
        private final AdView adView;
        private final String slotId;

        public FBBannerAd(AdView adView, String slotId) {
            this.adView = adView;
            this.slotId = slotId;
        }

        @Override
        public View getView() {
            return adView;
        }

        @Override
        public void destroy() {
            Logs.logger.debug("Facebook Banner destroy");
            // Releases the network banner; the field keeps its reference, so getView still returns
            // this same view afterwards.
            adView.destroy();
        }

        @Override
        public String getAdType() {
            // Gives "FacebookBanner", the enum constant's name.
            return AdEvents.AdPlacement.FacebookBanner.name();
        }

        @Override
        public String getSlotId() {
            return slotId;
        }
    }

    public static final class FBInterstitialAd extends CherryBase.BaseInterstitialAd {
        private final InterstitialAd interstitialAd;
        private final String slotId;

        public FBInterstitialAd(InterstitialAd interstitialAd, String slotId) {
            this.interstitialAd = interstitialAd;
            this.slotId = slotId;
        }

        @Override
        public void show() {
            // Hands straight to the network ad; this wrapper keeps no shown state of its own.
            interstitialAd.show();
        }

        @Override
        public void destroy() {
            Logs.logger.info("Facebook InterstitialAd destroy");
            interstitialAd.destroy();
        }

        @Override
        public String getAdType() {
            return AdEvents.AdPlacement.FacebookInters.name();
        }

        @Override
        public String getSlotId() {
            return slotId;
        }
    }

    public static final class FBNativeAd extends CherryBase.BaseNativeAd {
        /**
         * The laid-out native view, separate from the network NativeAd that filled it; destroy
         * releases only nativeAd and leaves this view where it is.
         */
        private final View adView;
        private final NativeAd nativeAd;
        private final String slotId;

        public FBNativeAd(View adView, NativeAd nativeAd, String slotId) {
            this.adView = adView;
            this.nativeAd = nativeAd;
            this.slotId = slotId;
        }

        @Override
        public View getView() {
            return adView;
        }

        @Override
        public void destroy() {
            Logs.logger.info("Facebook Native destroy");
            nativeAd.destroy();
        }

        @Override
        public String getAdType() {
            return AdEvents.AdPlacement.FacebookNative.name();
        }

        @Override
        public String getSlotId() {
            return slotId;
        }
    }
}
