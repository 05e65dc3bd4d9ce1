package com.facebook.ads.internal.pub.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.config.store.R;
import com.facebook.ads.sepcial.common.CherryBase;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;
import com.mopub.nativeads.RequestParameters;
import com.mopub.nativeads.ViewBinder;

import java.util.EnumSet;

import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(k = 1, mv = {1, 1, 11}, bv = {1, 0, 2}, d1 = {"\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0007\u0018\u00002\u00020\u0001:\u0005\u0003\u0004\u0005\u0006\u0007B\u0005\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\b"}, d2 = {"Lcom/android/cherry/ads/mopub/MoPubAdLoader;", "", "()V", "CrashUtils", "ILoadListener", "MoPubBannerLoader", "MoPubInterstitialLoader", "MoPubNativeLoader", "cherry_release"})
public final class MoPubAdLoader {
    @Metadata(k = 1, mv = {1, 1, 11}, bv = {1, 0, 2}, d1 = {"\0\u001c\n\u0002\u0018\u0002\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0002\b\u0006\bf\u0018\0*\u0004\b\0\u0010\u00012\u00020\u0002J\b\u0010\u0003\u001a\u00020\u0004H&J\b\u0010\u0005\u001a\u00020\u0004H&J \u0010\u0006\u001a\u00020\u00042\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\b2\u0006\u0010\n\u001a\u00020\bH&J\u0017\u0010\u000b\u001a\u00020\u00042\b\u0010\f\u001a\u0004\u0018\u00018\0H&\u00a2\u0006\u0002\u0010\r\u00a8\u0006\u000e"}, d2 = {"Lcom/android/cherry/ads/mopub/MoPubAdLoader$ILoadListener;", "T", "", "onAdClick", "", "onAdClose", "onAdError", "error", "", "slotId", "adType", "onAdLoaded", "baseAd", "(Ljava/lang/Object;)V", "cherry_release"})
    public static abstract interface ILoadListener<T extends Object>
    {

        public abstract void onAdLoaded(@Nullable T baseAd);

        public abstract void onAdError(@NotNull String error, @NotNull String slotId, @NotNull String adType);

        public abstract void onAdClick();

        public abstract void onAdClose();
    }

    @Metadata(k = 1, mv = {1, 1, 11}, bv = {1, 0, 2}, d1 = {"\u00002\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0010\u0002\n\0\b\u0016\u0018\u00002\u00020\u0001B-\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0005\u0012\f\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\t0\b\u00a2\u0006\u0002\u0010\nJ\b\u0010\u0015\u001a\u0004\u0018\u00010\tJ\u0006\u0010\u0016\u001a\u00020\u0017R\u0010\u0010\u0004\u001a\u0004\u0018\u00010\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0017\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\t0\b\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\fR\u001a\u0010\r\u001a\u00020\u000eX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000f\u0010\u0010\"\u0004\b\u0011\u0010\u0012R\u0011\u0010\u0006\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u0013\u0010\u0014\u00a8\u0006\u0018"}, d2 = {"Lcom/android/cherry/ads/mopub/MoPubAdLoader$MoPubBannerLoader;", "", "context", "Landroid/content/Context;", "adUnitAd", "", "slotId", "listener", "Lcom/android/cherry/ads/mopub/MoPubAdLoader$ILoadListener;", "Lcom/facebook/ads/sepcial/common/CherryBase$BaseBannerAd;", "(Landroid/content/Context;Ljava/lang/String;Ljava/lang/String;Lcom/android/cherry/ads/mopub/MoPubAdLoader$ILoadListener;)V", "getListener", "()Lcom/android/cherry/ads/mopub/MoPubAdLoader$ILoadListener;", "moPubView", "Lcom/mopub/mobileads/MoPubView;", "getMoPubView", "()Lcom/mopub/mobileads/MoPubView;", "setMoPubView", "(Lcom/mopub/mobileads/MoPubView;)V", "getSlotId", "()Ljava/lang/String;", "getAd", "loadAd", "", "cherry_release"})
    public static class MoPubBannerLoader {
        private final String adUnitAd;
        @NotNull
        private MoPubView moPubView;
        @NotNull
        private final String slotId;
        @NotNull
        private final ILoadListener<CherryBase.BaseBannerAd> listener;
        private boolean errorPending;

        @Nullable
        public final CherryBase.BaseBannerAd getAd() {
            return new MoPubAds.MoPubBannerAd(moPubView, slotId);
        }

        public final void loadAd() {
            AdReporter.Companion.logRequest(slotId, AdReporter.AdType.MoPubBanner.name());
            AdReporter.Companion.putBoolean("cherry_banner_mopub_load", true);
            errorPending = true;
            moPubView.setBannerAdListener(new MoPubView.BannerAdListener() {
                @Override
                public void onBannerClicked(@Nullable MoPubView view) {
                    getListener().onAdClick();
                    AdReporter.Companion.logClick(getSlotId(), AdReporter.AdType.MoPubBanner.name());
                }

                @Override
                public void onBannerCollapsed(@Nullable MoPubView view) {
                    LogUtils.Companion.log("onBannerCollapsed");
                }

                @Override
                public void onBannerExpanded(@Nullable MoPubView view) {
                    LogUtils.Companion.log("onBannerExpanded");
                }

                @Override
                public void onBannerFailed(@Nullable MoPubView view, @Nullable MoPubErrorCode code) {
                    // Only the first failure after a load request is reported
                    if (errorPending) {
                        errorPending = false;
                        String error = code == null ? "" : code.toString();
                        getListener().onAdError(error, getSlotId(), AdReporter.AdType.MoPubBanner.name());
                        AdReporter.Companion.logFailed(getSlotId(), AdReporter.AdType.MoPubBanner.name(), error);
                        AdReporter.Companion.putBoolean("cherry_banner_mopub_load", false);
                    }
                }

                @Override
                public void onBannerLoaded(@Nullable MoPubView view) {
                    LogUtils.Companion.log("mopub banner");
                    getListener().onAdLoaded(getAd());
                    AdReporter.Companion.logLoaded(getSlotId(), AdReporter.AdType.MoPubBanner.name());
                }
            });
            moPubView.setAdUnitId(adUnitAd);
            moPubView.loadAd();
        }

        @NotNull
        public final MoPubView getMoPubView() {
            return moPubView;
        }

        @NotNull
        public final String getSlotId() {
            return slotId;
        }

        @NotNull
        public final ILoadListener<CherryBase.BaseBannerAd> getListener() {
            return listener;
        }

        public MoPubBannerLoader(@NotNull Context context, @Nullable String adUnitAd, @NotNull String slotId,
                                 @NotNull ILoadListener<CherryBase.BaseBannerAd> listener) {
            super();
            this.adUnitAd = adUnitAd;
            this.slotId = slotId;
            this.listener = listener;
            this.moPubView = new MoPubView(context);
        }
    }

    @Metadata(k = 1, mv = {1, 1, 11}, bv = {1, 0, 2}, d1 = {"\u00002\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0010\u0002\n\0\b\u0016\u0018\u00002\u00020\u0001B-\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0005\u0012\f\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\t0\b\u00a2\u0006\u0002\u0010\nJ\b\u0010\u0018\u001a\u0004\u0018\u00010\tJ\u0006\u0010\u0019\u001a\u00020\u001aR\u0013\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\fR\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\u000eR\u0017\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\t0\b\u00a2\u0006\b\n\0\u001a\u0004\b\u000f\u0010\u0010R\u001c\u0010\u0011\u001a\u0004\u0018\u00010\u0012X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0013\u0010\u0014\"\u0004\b\u0015\u0010\u0016R\u0011\u0010\u0006\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u0017\u0010\f\u00a8\u0006\u001b"}, d2 = {"Lcom/android/cherry/ads/mopub/MoPubAdLoader$MoPubInterstitialLoader;", "", "context", "Landroid/content/Context;", "adUnitAd", "", "slotId", "listener", "Lcom/android/cherry/ads/mopub/MoPubAdLoader$ILoadListener;", "Lcom/facebook/ads/sepcial/common/CherryBase$BaseInterstitialAd;", "(Landroid/content/Context;Ljava/lang/String;Ljava/lang/String;Lcom/android/cherry/ads/mopub/MoPubAdLoader$ILoadListener;)V", "getAdUnitAd", "()Ljava/lang/String;", "getContext", "()Landroid/content/Context;", "getListener", "()Lcom/android/cherry/ads/mopub/MoPubAdLoader$ILoadListener;", "mopubInterstitial", "Lcom/mopub/mobileads/MoPubInterstitial;", "getMopubInterstitial", "()Lcom/mopub/mobileads/MoPubInterstitial;", "setMopubInterstitial", "(Lcom/mopub/mobileads/MoPubInterstitial;)V", "getSlotId", "getAd", "loadAd", "", "cherry_release"})
    public static class MoPubInterstitialLoader {
        @NotNull
        private final Context context;
        @Nullable
        private final String adUnitAd;
        @NotNull
        private final String slotId;
        @NotNull
        private final ILoadListener<CherryBase.BaseInterstitialAd> listener;
        private boolean errorPending;
        @Nullable
        private MoPubInterstitial mopubInterstitial;

        @Nullable
        public final CherryBase.BaseInterstitialAd getAd() {
            return new MoPubAds.MoPubInterstitialAd(mopubInterstitial, slotId);
        }

        public final void loadAd() {
            Activity activity = ActivityTracker.Companion.getInstance().getCurrentActivity();
            if (activity == null) {
                listener.onAdError("MoPub no activity", slotId, AdReporter.AdType.MoPubInters.name());
                return;
            }
            AdReporter.Companion.logRequest(slotId, AdReporter.AdType.MoPubInters.name());
            AdReporter.Companion.putBoolean("cherry_inters_mopub_load", true);
            errorPending = true;
            String unitId = adUnitAd == null ? "" : adUnitAd;
            this.mopubInterstitial = new MoPubInterstitial(activity, unitId);
            MoPubInterstitial interstitial = this.mopubInterstitial;
            if (interstitial != null) {
                interstitial.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
                    @Override
                    public void onInterstitialClicked(@Nullable MoPubInterstitial interstitial) {
                        getListener().onAdClick();
                        AdReporter.Companion.logClick(getSlotId(), AdReporter.AdType.MoPubInters.name());
                    }

                    @Override
                    public void onInterstitialDismissed(@Nullable MoPubInterstitial interstitial) {
                        getListener().onAdClose();
                        AdReporter.Companion.logClose(getSlotId(), AdReporter.AdType.MoPubInters.name());
                    }

                    @Override
                    public void onInterstitialFailed(@Nullable MoPubInterstitial interstitial, @Nullable MoPubErrorCode code) {
                        // Only the first failure after a load request is reported
                        if (errorPending) {
                            errorPending = false;
                            getListener().onAdError("MoPub mopubInterstitial error " + code, getSlotId(),
                                    AdReporter.AdType.MoPubInters.name());
                            AdReporter.Companion.logFailed(getSlotId(), AdReporter.AdType.MoPubInters.name(),
                                    "errorCode = " + code);
                            AdReporter.Companion.putBoolean("cherry_inters_mopub_load", false);
                        }
                    }

                    @Override
                    public void onInterstitialLoaded(@Nullable MoPubInterstitial interstitial) {
                        if (interstitial != null && interstitial.isReady()) {
                            getListener().onAdLoaded(getAd());
                            AdReporter.Companion.logLoaded(getSlotId(), AdReporter.AdType.MoPubInters.name());
                        }
                    }

                    @Override
                    public void onInterstitialShown(@Nullable MoPubInterstitial interstitial) {
                    }
                });
            }
            MoPubInterstitial loaded = this.mopubInterstitial;
            if (loaded != null) {
                loaded.load();
            }
        }

        @NotNull
        public final String getSlotId() {
            return slotId;
        }

        @Nullable
        public final MoPubInterstitial getMopubInterstitial() {
            return mopubInterstitial;
        }

        @NotNull
        public final ILoadListener<CherryBase.BaseInterstitialAd> getListener() {
            return listener;
        }

        public MoPubInterstitialLoader(@NotNull Context context, @Nullable String adUnitAd, @NotNull String slotId,
                                       @NotNull ILoadListener<CherryBase.BaseInterstitialAd> listener) {
            super();
            this.context = context;
            this.adUnitAd = adUnitAd;
            this.slotId = slotId;
            this.listener = listener;
        }
    }

    @Metadata(k = 1, mv = {1, 1, 11}, bv = {1, 0, 2}, d1 = {"\0F\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u0002\n\0\b\u0016\u0018\u00002\u00020\u0001B;\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\u0006\u0010\b\u001a\u00020\t\u0012\u0006\u0010\n\u001a\u00020\u0005\u0012\f\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\r0\f\u00a2\u0006\u0002\u0010\u000eJ\b\u0010\u001d\u001a\u0004\u0018\u00010\rJ\u0006\u0010\u001e\u001a\u00020\u001fR\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u000f\u0010\u0010R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0017\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\r0\f\u00a2\u0006\b\n\0\u001a\u0004\b\u0011\u0010\u0012R\u001c\u0010\u0013\u001a\u0004\u0018\u00010\u0014X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0015\u0010\u0016\"\u0004\b\u0017\u0010\u0018R\u0010\u0010\u0019\u001a\u0004\u0018\u00010\u001aX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\tX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0011\u0010\n\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u001b\u0010\u001c\u00a8\u0006 "}, d2 = {"Lcom/android/cherry/ads/mopub/MoPubAdLoader$MoPubNativeLoader;", "", "context", "Landroid/content/Context;", "adUnitAd", "", "layoutId", "", "nativeViewBuilder", "Lcom/android/cherry/ads/NativeViewBuilder;", "slotId", "listener", "Lcom/android/cherry/ads/mopub/MoPubAdLoader$ILoadListener;", "Lcom/facebook/ads/sepcial/common/CherryBase$BaseNativeAd;", "(Landroid/content/Context;Ljava/lang/String;ILcom/android/cherry/ads/NativeViewBuilder;Ljava/lang/String;Lcom/android/cherry/ads/mopub/MoPubAdLoader$ILoadListener;)V", "getContext", "()Landroid/content/Context;", "getListener", "()Lcom/android/cherry/ads/mopub/MoPubAdLoader$ILoadListener;", "moPubNative", "Lcom/mopub/nativeads/MoPubNative;", "getMoPubNative", "()Lcom/mopub/nativeads/MoPubNative;", "setMoPubNative", "(Lcom/mopub/nativeads/MoPubNative;)V", "nativeAd", "Lcom/mopub/nativeads/NativeAd;", "getSlotId", "()Ljava/lang/String;", "getAd", "loadAd", "", "cherry_release"})
    public static class MoPubNativeLoader {
        @NotNull
        private final Context context;
        private final String adUnitAd;
        private final int layoutId;
        private final NativeViewBuilder nativeViewBuilder;
        @NotNull
        private final String slotId;
        @NotNull
        private final ILoadListener<CherryBase.BaseNativeAd> listener;
        private boolean errorPending;
        private NativeAd nativeAd;
        @Nullable
        private MoPubNative moPubNative;

        @Nullable
        public final CherryBase.BaseNativeAd getAd() {
            if (nativeAd != null) {
                View adView = nativeAd.createAdView(context, null);
                if (nativeAd != null) {
                    nativeAd.renderAdView(adView);
                }
                if (nativeAd != null) {
                    nativeAd.prepare(adView);
                }
                ImageView mainImage = (ImageView) adView.findViewById(R.id.mopub_native_ad_media_image);
                if (mainImage != null) {
                    mainImage.setVisibility(View.VISIBLE);
                }
                if (nativeAd != null) {
                    nativeAd.setMoPubNativeEventListener(new NativeAd.MoPubNativeEventListener() {
                        @Override
                        public void onClick(@Nullable View view) {
                            getListener().onAdClick();
                            AdReporter.Companion.logClick(getSlotId(), AdReporter.AdType.MopubNative.name());
                        }

                        @Override
                        public void onImpression(@Nullable View view) {
                        }
                    });
                }
                return new MoPubAds.MoPubNativeAd(adView, nativeAd, slotId);
            }
            LogUtils.Companion.log("MoPub Native getAd = null");
            return null;
        }

        public final void loadAd() {
            AdReporter.Companion.logRequest(slotId, AdReporter.AdType.MopubNative.name());
            AdReporter.Companion.putBoolean("cherry_native_mopub_load", true);
            errorPending = true;
            this.moPubNative = new MoPubNative(context, adUnitAd, new MoPubNative.MoPubNativeNetworkListener() {
                @Override
                public void onNativeFail(@Nullable NativeErrorCode code) {
                    // Only the first failure after a load request is reported
                    if (errorPending) {
                        errorPending = false;
                        getListener().onAdError(String.valueOf(code), getSlotId(), AdReporter.AdType.MopubNative.name());
                        AdReporter.Companion.logFailed(getSlotId(), AdReporter.AdType.MopubNative.name(),
                                "errorCode = " + code);
                        AdReporter.Companion.putBoolean("cherry_native_mopub_load", false);
                    }
                }

                @Override
                public void onNativeLoad(@Nullable NativeAd ad) {
                    if (ad != null) {
                        MoPubNativeLoader.this.nativeAd = ad;
                        CherryBase.BaseNativeAd baseAd = getAd();
                        if (baseAd != null) {
                            getListener().onAdLoaded(baseAd);
                            AdReporter.Companion.logLoaded(getSlotId(), AdReporter.AdType.MopubNative.name());
                        }
                    }
                }
            });
            ViewBinder.Builder builder = new ViewBinder.Builder(layoutId);
            if (nativeViewBuilder.getMainImageId() >= 0) {
                builder.mainImageId(R.id.mopub_native_ad_media_image);
            }
            if (nativeViewBuilder.getIconImageId() >= 0) {
                builder.iconImageId(nativeViewBuilder.getIconImageId());
            }
            if (nativeViewBuilder.getTitleId() >= 0) {
                builder.titleId(nativeViewBuilder.getTitleId());
            }
            if (nativeViewBuilder.getTextId() >= 0) {
                builder.textId(nativeViewBuilder.getTextId());
            }
            if (nativeViewBuilder.getCallToActionId() >= 0) {
                builder.callToActionId(nativeViewBuilder.getCallToActionId());
            }
            if (nativeViewBuilder.getPrivacyIconId() >= 0) {
                builder.privacyInformationIconImageId(nativeViewBuilder.getPrivacyIconId());
            }
            MoPubStaticNativeAdRenderer renderer = new MoPubStaticNativeAdRenderer(builder.build());
            MoPubNative current = this.moPubNative;
            if (current != null) {
                current.registerAdRenderer(renderer);
            }
            EnumSet<RequestParameters.NativeAdAsset> assets = EnumSet.of(RequestParameters.NativeAdAsset.TITLE,
                    RequestParameters.NativeAdAsset.TEXT,
                    RequestParameters.NativeAdAsset.CALL_TO_ACTION_TEXT,
                    RequestParameters.NativeAdAsset.MAIN_IMAGE,
                    RequestParameters.NativeAdAsset.ICON_IMAGE);
            RequestParameters parameters = new RequestParameters.Builder().desiredAssets(assets).build();
            MoPubNative requester = this.moPubNative;
            if (requester != null) {
                requester.makeRequest(parameters);
            }
        }

        @NotNull
        public final String getSlotId() {
            return slotId;
        }

        @Nullable
        public final MoPubNative getMoPubNative() {
            return moPubNative;
        }

        @NotNull
        public final ILoadListener<CherryBase.BaseNativeAd> getListener() {
            return listener;
        }

        public MoPubNativeLoader(@NotNull Context context, @NotNull String adUnitAd, int layoutId,
                                 @NotNull NativeViewBuilder nativeViewBuilder, @NotNull String slotId,
                                 @NotNull ILoadListener<CherryBase.BaseNativeAd> listener) {
            super();
            this.context = context;
            this.adUnitAd = adUnitAd;
            this.layoutId = layoutId;
            this.nativeViewBuilder = nativeViewBuilder;
            this.slotId = slotId;
            this.listener = listener;
        }
    }
}
