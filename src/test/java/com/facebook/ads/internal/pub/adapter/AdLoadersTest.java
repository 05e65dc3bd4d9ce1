/*
 * Checks the Facebook and MoPub loaders for banner, native and interstitial ads directly. Each
 * loader reports to an ILoadListener, here a Recorder. Loaded ads are wrapped in CherryAdBean
 * types and shown, clicked and destroyed through the CherryAd singleton, which logs each step
 * under "CherryAds". Loads report only after the main looper is idled, so every test calls idle()
 * before reading a Recorder. Further tests cover empty or null unit ids, several loads of one
 * format at once, and wrappers given a null ad or a null parent.
 */
package com.facebook.ads.internal.pub.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.config.store.R;
import com.facebook.ads.AdView;
import com.facebook.ads.MediaView;
import com.facebook.ads.sepcial.common.CherryAd;
import com.facebook.ads.sepcial.common.CherryAdBean;
import com.facebook.ads.sepcial.common.CherryBase;
import com.mopub.mobileads.MoPubView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdLoadersTest {
    /**
     * A new activity is built before each test and serves as the context for every loader.
     */
    private Activity activity;

    /**
     * Implements both networks' listener interfaces, so one Recorder can serve loaders of either
     * kind. It keeps loaded ads in arrival order and stores only the ad type of each error, which
     * the tests count and match.
     */
    static class Recorder<T> implements FacebookAdLoader.ILoadListener<T>, MoPubAdLoader.ILoadListener<T> {
        final List<T> loaded = new ArrayList<>();
        final List<String> errors = new ArrayList<>();

        @Override
        public void onAdLoaded(T baseAd) {
            loaded.add(baseAd);
        }

        @Override
        public void onAdError(String error, String slotId, String adType) {
            errors.add(adType);
        }

        /**
         * Clicks and closes are not recorded here. Clicks are checked through the log instead.
         */
        @Override
        public void onAdClick() {
        }

        @Override
        public void onAdClose() {
        }
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Passes the ids of layout_native_ad's views in the order the NativeViewBuilder constructor
     * takes them. Every native loader in these tests uses it.
     */
    static NativeViewBuilder viewBuilder() {
        return new NativeViewBuilder(R.id.native_ad_media, R.id.native_ad_icon, R.id.native_ad_title,
                R.id.native_ad_body, R.id.native_ad_call_to_action, R.id.native_ad_choices);
    }

    /** Whether the ad layer logged a line starting with msg. */
    static boolean logged(String msg) {
        // Matches by prefix, so lines with text after msg still count.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("CherryAds")) {
            if (item.msg.startsWith(msg)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs every task due on the main looper, which is when the loaders' callbacks arrive.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void facebookAdsLoadShowReportAndDestroy() {
        Recorder<CherryBase.BaseBannerAd> banners = new Recorder<>();
        Recorder<CherryBase.BaseNativeAd> natives = new Recorder<>();
        Recorder<CherryBase.BaseInterstitialAd> inters = new Recorder<>();
        // Slots s1 to s3 differ, so each placement line can be traced to its own loader.
        new FacebookAdLoader.FBBannerLoader(activity, "fb-banner", "s1", banners).loadAd();
        new FacebookAdLoader.FBNativeLoader(activity, "fb-native", R.layout.layout_native_ad, viewBuilder(), "s2", natives).loadAd();
        new FacebookAdLoader.FBInterstitialLoader(activity, "fb-inters", "s3", inters).loadAd();
        idle();

        FrameLayout bannerParent = new FrameLayout(activity);
        FrameLayout nativeParent = new FrameLayout(activity);
        CherryAd ads = CherryAd.Companion.getInstance();
        ads.show(bannerParent, new CherryAdBean.BannerAd(banners.loaded.get(0)));
        ads.show(nativeParent, new CherryAdBean.NativeAd(natives.loaded.get(0)));
        // An interstitial is shown without a parent view.
        ads.show(new CherryAdBean.InterstitialAd(inters.loaded.get(0)));

        assertTrue(bannerParent.getChildAt(0) instanceof AdView);
        View nativeView = nativeParent.getChildAt(0);
        ViewGroup media = nativeView.findViewById(R.id.native_ad_media);
        // The Facebook MediaView is added after the layout's own children of the media container,
        // so it is the last child.
        assertTrue(media.getChildAt(media.getChildCount() - 1) instanceof MediaView);
        // The AdChoices view took the placeholder's place.
        assertNull(nativeView.findViewById(R.id.native_ad_choices));
        assertTrue(logged("ad placement slot=s1 type=FacebookBanner"));
        assertTrue(logged("ad placement slot=s2 type=FacebookNative"));
        assertTrue(logged("ad placement slot=s3 type=FacebookInters"));
        // performClick returns true only when a click listener is attached, so this shows the
        // title was registered, and the click is logged with its slot.
        assertTrue(nativeView.findViewById(R.id.native_ad_title).performClick());
        assertTrue(logged("ad click slot=s2 type=FacebookNative"));

        ads.destroyAll();
        assertTrue(logged("Facebook Banner destroy"));
        assertTrue(logged("Facebook Native destroy"));
        assertTrue(logged("Facebook InterstitialAd destroy"));
        // destroyAll also removes the click listener that was registered on the title.
        assertFalse(nativeView.findViewById(R.id.native_ad_title).hasOnClickListeners());
    }

    @Test
    public void moPubAdsLoadShowReportAndDestroy() {
        Recorder<CherryBase.BaseBannerAd> banners = new Recorder<>();
        Recorder<CherryBase.BaseNativeAd> natives = new Recorder<>();
        Recorder<CherryBase.BaseInterstitialAd> inters = new Recorder<>();
        new MoPubAdLoader.MoPubBannerLoader(activity, "mp-banner", "s4", banners).loadAd();
        new MoPubAdLoader.MoPubNativeLoader(activity, "mp-native", R.layout.layout_native_ad, viewBuilder(), "s5", natives).loadAd();
        // Needs the current activity, which the app's lifecycle callbacks keep.
        new MoPubAdLoader.MoPubInterstitialLoader(activity, "mp-inters", "s6", inters).loadAd();
        idle();

        FrameLayout bannerParent = new FrameLayout(activity);
        FrameLayout nativeParent = new FrameLayout(activity);
        CherryAd ads = CherryAd.Companion.getInstance();
        ads.show(bannerParent, new CherryAdBean.BannerAd(banners.loaded.get(0)));
        ads.show(nativeParent, new CherryAdBean.NativeAd(natives.loaded.get(0)));
        ads.show(new CherryAdBean.InterstitialAd(inters.loaded.get(0)));

        assertTrue(bannerParent.getChildAt(0) instanceof MoPubView);
        View nativeView = nativeParent.getChildAt(0);
        // The MoPub native layout makes its media image view visible.
        assertEquals(View.VISIBLE, nativeView.findViewById(R.id.mopub_native_ad_media_image).getVisibility());
        assertTrue(logged("ad placement slot=s4 type=MoPubBanner"));
        assertTrue(logged("ad placement slot=s5 type=MopubNative"));
        assertTrue(logged("ad placement slot=s6 type=MoPubInters"));
        // Here the whole native view takes the click, not just the title.
        assertTrue(nativeView.performClick());
        assertTrue(logged("ad click slot=s5 type=MopubNative"));

        ads.destroyAll();
        assertTrue(logged("MoPub Banner destroy"));
        assertTrue(logged("MoPub Native destroy"));
        // The MoPub interstitial destroy line carries the ad's class name.
        assertTrue(logged("MoPub InterstitialAd destroy com.mopub.mobileads.MoPubInterstitial"));
    }

    @Test
    public void emptyAdUnitIdReachesOnAdErrorOncePerLoad() {
        Recorder<CherryBase.BaseBannerAd> banners = new Recorder<>();
        // An empty unit id makes the load fail.
        FacebookAdLoader.FBBannerLoader fbBanner = new FacebookAdLoader.FBBannerLoader(activity, "", "s1", banners);
        fbBanner.loadAd();
        idle();
        // A second error from the SDK within the same load is not passed on.
        fbBanner.getFbAdView().loadAd();
        idle();
        // One loadAd call lets one error through, even when the SDK view is loaded again.
        assertEquals(1, banners.errors.size());
        // A new loadAd starts a new load, so its error is passed on as well.
        fbBanner.loadAd();
        idle();
        assertEquals(2, banners.errors.size());
        assertTrue(banners.loaded.isEmpty());

        Recorder<CherryBase.BaseNativeAd> natives = new Recorder<>();
        // A null Facebook id and an empty MoPub id each report once, with their own ad type.
        new FacebookAdLoader.FBNativeLoader(activity, null, R.layout.layout_native_ad, viewBuilder(), "s2", natives).loadAd();
        new MoPubAdLoader.MoPubNativeLoader(activity, "", R.layout.layout_native_ad, viewBuilder(), "s5", natives).loadAd();
        idle();
        assertEquals(2, natives.errors.size());
        assertTrue(natives.errors.contains("FacebookNative") && natives.errors.contains("MopubNative"));
        assertTrue(logged("ad error No ad unit id slot=s1 type=FacebookBanner"));

        // Two slots of one format loading at once each hear their own error.
        Recorder<CherryBase.BaseInterstitialAd> inters = new Recorder<>();
        new FacebookAdLoader.FBInterstitialLoader(activity, "", "s3", inters).loadAd();
        new FacebookAdLoader.FBInterstitialLoader(activity, "", "s6", inters).loadAd();
        idle();
        // Each of the two loaders receives its own error, giving two in all.
        assertEquals(2, inters.errors.size());
    }

    @Test
    public void wrappersWithNullAdOrNullParent() {
        // The parent starts with one child, so an empty count afterwards shows that show() cleared
        // it even though there was no ad.
        FrameLayout parent = new FrameLayout(activity);
        parent.addView(new View(activity));
        new CherryAdBean.NativeAd(null).show(parent);
        assertEquals(0, parent.getChildCount());
        parent.addView(new View(activity));
        new CherryAdBean.BannerAd(null).show(parent);
        assertEquals(0, parent.getChildCount());
        // A null interstitial can be shown and destroyed, and no null ad logs a placement.
        new CherryAdBean.InterstitialAd(null).show();
        new CherryAdBean.NativeAd(null).destroy();
        new CherryAdBean.BannerAd(null).destroy();
        new CherryAdBean.InterstitialAd(null).destroy();
        assertFalse(logged("ad placement slot=null type=null"));

        Recorder<CherryBase.BaseBannerAd> banners = new Recorder<>();
        Recorder<CherryBase.BaseNativeAd> natives = new Recorder<>();
        new FacebookAdLoader.FBBannerLoader(activity, "fb-banner", "s1", banners).loadAd();
        new FacebookAdLoader.FBNativeLoader(activity, "fb-native", R.layout.layout_native_ad, viewBuilder(), "s2", natives).loadAd();
        idle();
        // With no parent a banner still reports its placement; a native ad does not.
        new CherryAdBean.BannerAd(banners.loaded.get(0)).show(null);
        new CherryAdBean.NativeAd(natives.loaded.get(0)).show(null);
        assertTrue(logged("ad placement slot=s1 type=FacebookBanner"));
        assertFalse(logged("ad placement slot=s2 type=FacebookNative"));
    }
}
