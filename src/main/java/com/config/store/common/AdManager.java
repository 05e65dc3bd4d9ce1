/*
 * A stateless singleton apart from the preloaded map, which is the only state that preload and
 * showInterstitial share. Each load builds a Facebook loader with an anonymous LoadListener. If
 * that loader fails, the listener builds the MoPub loader and passes itself along, so the same
 * show method handles an ad from either network.
 */
package com.config.store.common;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.config.store.R;
import com.facebook.ads.internal.pub.adapter.AdEvents;
import com.facebook.ads.internal.pub.adapter.FacebookAdLoader;
import com.facebook.ads.internal.pub.adapter.Logs;
import com.facebook.ads.internal.pub.adapter.MoPubAdLoader;
import com.facebook.ads.internal.pub.adapter.NativeViewBuilder;
import com.facebook.ads.sepcial.common.CherryAd;
import com.facebook.ads.sepcial.common.CherryAdBean;
import com.facebook.ads.sepcial.common.CherryBase;

import java.util.HashMap;
import java.util.Map;

/**
 * The screens' ad calls. Each slot loads through the Facebook loader, and through the MoPub loader when
 * Facebook reports an error; the loaded ad is shown through CherryAdBean's wrappers by CherryAd, which
 * keeps it until destroyAll. The app keeps no separate ad unit ids: a slot's id is the unit id asked for.
 */
public class AdManager {
    /**
     * There is a single instance, so every caller shares the same preloaded map.
     */
    private static final AdManager INSTANCE = new AdManager();

    /**
     * Keyed by slot id: an entry is added when a preload finishes and removed when it is shown, so
     * a slot holds at most one waiting interstitial.
     */
    private final Map<String, CherryAdBean.InterstitialAd> preloaded = new HashMap<>();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /** A native ad into the placeholder. */
    public void loadAd(final ViewGroup placeholder, final String slotId, final Activity activity) {
        // The view ids in layout_native_ad that the loader fills. The same builder goes to the
        // MoPub loader, so both networks fill the same layout.
        final NativeViewBuilder builder = new NativeViewBuilder(R.id.native_ad_media, R.id.native_ad_icon,
                R.id.native_ad_title, R.id.native_ad_body, R.id.native_ad_call_to_action, R.id.native_ad_choices);
        new FacebookAdLoader.FBNativeLoader(activity, slotId, R.layout.layout_native_ad, builder, slotId,
                new LoadListener<CherryBase.BaseNativeAd>(AdEvents.AdPlacement.FacebookNative) {
                    @Override
                    void show(CherryBase.BaseNativeAd ad) {
                        // The base ad is wrapped so CherryAd can show it in the placeholder.
                        CherryAd.Companion.getInstance().show(placeholder, new CherryAdBean.NativeAd(ad));
                    }

                    @Override
                    void loadMoPub() {
                        // Passing this makes the MoPub loader report back to the same listener, so
                        // a MoPub ad is shown through the same show method.
                        new MoPubAdLoader.MoPubNativeLoader(activity, slotId, R.layout.layout_native_ad, builder,
                                slotId, this).loadAd();
                    }
                }).loadAd();
    }

    /** A banner into the placeholder. */
    public void loadBanner(final ViewGroup placeholder, final String slotId, final Activity activity) {
        new FacebookAdLoader.FBBannerLoader(activity, slotId, slotId,
                new LoadListener<CherryBase.BaseBannerAd>(AdEvents.AdPlacement.FacebookBanner) {
                    @Override
                    void show(CherryBase.BaseBannerAd ad) {
                        CherryAd.Companion.getInstance().show(placeholder, new CherryAdBean.BannerAd(ad));
                    }

                    @Override
                    void loadMoPub() {
                        new MoPubAdLoader.MoPubBannerLoader(activity, slotId, slotId, this).loadAd();
                    }
                }).loadAd();
    }

    /** Loads the slot's interstitial and keeps it for showInterstitial. */
    public void preload(String slotId, Activity activity) {
        // showLoaded is false, so the loaded ad is stored for showInterstitial instead of being
        // shown.
        loadInterstitial(slotId, activity, false);
    }

    /** Shows the slot's preloaded interstitial, or loads one and shows it once loaded. */
    public void showInterstitial(String slotId, Context context) {
        // remove makes a preloaded ad show at most once; the next call for the slot loads a fresh
        // one.
        CherryAdBean.InterstitialAd interstitialAd = preloaded.remove(slotId);
        if (interstitialAd != null) {
            CherryAd.Companion.getInstance().show(interstitialAd);
        } else {
            // With nothing preloaded, the ad appears only after loading finishes, or not at all if
            // both networks fail.
            loadInterstitial(slotId, context, true);
        }
    }

    /**
     * showLoaded picks between showing the ad as soon as it arrives and storing it in preloaded.
     */
    private void loadInterstitial(final String slotId, final Context context, final boolean showLoaded) {
        new FacebookAdLoader.FBInterstitialLoader(context, slotId, slotId,
                new LoadListener<CherryBase.BaseInterstitialAd>(AdEvents.AdPlacement.FacebookInters) {
                    @Override
                    void show(CherryBase.BaseInterstitialAd ad) {
                        CherryAdBean.InterstitialAd interstitialAd = new CherryAdBean.InterstitialAd(ad);
                        if (showLoaded) {
                            CherryAd.Companion.getInstance().show(interstitialAd);
                        } else {
                            // Replaces any interstitial already waiting for this slot.
                            preloaded.put(slotId, interstitialAd);
                        }
                    }

                    @Override
                    void loadMoPub() {
                        new MoPubAdLoader.MoPubInterstitialLoader(context, slotId, slotId, this).loadAd();
                    }
                }).loadAd();
    }

    /**
     * One listener for both networks' loaders of a format: the error's ad type tells a Facebook failure,
     * which falls back to MoPub, from a MoPub one.
     */
    private abstract static class LoadListener<T> implements FacebookAdLoader.ILoadListener<T>,
            MoPubAdLoader.ILoadListener<T> {
        /**
         * The Facebook placement of this format; its enum name is compared with the ad type of
         * each error.
         */
        private final AdEvents.AdPlacement facebookType;

        LoadListener(AdEvents.AdPlacement facebookType) {
            this.facebookType = facebookType;
        }

        abstract void show(T ad);

        abstract void loadMoPub();

        @Override
        public void onAdLoaded(T baseAd) {
            // A null ad is ignored: nothing is shown and no fallback is tried.
            if (baseAd != null) {
                show(baseAd);
            }
        }

        @Override
        public void onAdError(String error, String slotId, String adType) {
            Logs.logger.log("ad error " + adType + " " + slotId + ": " + error);
            // Example: a Facebook native error carries the ad type "FacebookNative", which equals
            // facebookType.name(), so MoPub is tried. A MoPub error's type does not match, so the
            // chain ends after one fallback.
            if (facebookType.name().equals(adType)) {
                loadMoPub();
            }
        }

        /**
         * Clicks and closes need nothing from this class.
         */
        @Override
        public void onAdClick() {
        }

        @Override
        public void onAdClose() {
        }
    }
}
