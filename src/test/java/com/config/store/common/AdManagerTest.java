/*
 * Drives the app's ad entry points under Robolectric with numeric slot ids: the two AdManager
 * classes (this package's and the util one), AdLoader, AdPreloader and EventTracker. Loads finish
 * only once the main looper is idled. The test then finds the ads in their placeholder views and
 * counts the placement lines logged under the "CherryAds" tag. It also covers showing a preloaded
 * interstitial on track, a failed Facebook banner falling back to MoPub, and destroyAll.
 */
package com.config.store.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.config.store.R;
import com.config.store.util.AdLoader;
import com.config.store.util.AdPreloader;
import com.facebook.ads.AdView;
import com.facebook.ads.sepcial.common.CherryAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    /**
     * Counts "CherryAds" lines equal to msg in full, so longer lines that merely start with msg
     * are not counted.
     */
    private static int logCount(String msg) {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("CherryAds")) {
            if (item.msg.equals(msg)) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void screenEntryPointsPutAdsIntoPlaceholders() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout reportNative = new FrameLayout(activity);
        LinearLayout rankingBanner = new LinearLayout(activity);
        FrameLayout meNative = new FrameLayout(activity);
        LinearLayout meBanner = new LinearLayout(activity);
        // This AdManager is the one in com.config.store.common. The next line uses the one in
        // com.config.store.util.
        AdManager.getInstance().loadAd(reportNative, "720001", activity);
        com.config.store.util.AdManager.getInstance().loadBanner(rankingBanner, "730001", activity);
        AdLoader.getInstance().showAd(meNative, "720001", activity);
        AdLoader.getInstance().showBanner(meBanner, "730001", activity);
        AdPreloader.getInstance().preload("710001", activity);
        // Loads report back through posts to the main looper, so the placeholders stay empty until
        // it is idled.
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(reportNative.getChildAt(0).findViewById(R.id.native_ad_title));
        assertNotNull(meNative.getChildAt(0).findViewById(R.id.native_ad_title));
        assertTrue(rankingBanner.getChildAt(0) instanceof AdView);
        assertTrue(meBanner.getChildAt(0) instanceof AdView);
        // The report and me screens both used slot 720001, so its native placement is logged
        // twice.
        assertEquals(2, logCount("ad placement slot=720001 type=FacebookNative"));

        // The preloaded interstitial shows at once; with none left, one is loaded and shown.
        EventTracker.getInstance().track("710001", activity);
        assertEquals(1, logCount("ad placement slot=710001 type=FacebookInters"));
        EventTracker.getInstance().track("710001", activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, logCount("ad placement slot=710001 type=FacebookInters"));

        // A Facebook error falls back to MoPub; with no unit id that fails too and nothing is shown.
        LinearLayout empty = new LinearLayout(activity);
        // An empty slot id fails on Facebook and then on MoPub for lack of a unit id, leaving the
        // placeholder empty.
        AdManager.getInstance().loadBanner(empty, "", activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, logCount("ad error MISSING_AD_UNIT_ID slot= type=MoPubBanner"));
        assertEquals(0, empty.getChildCount());

        CherryAd.Companion.getInstance().destroyAll();
        // Both banners shown above are Facebook banners, and each logs its own destroy.
        assertEquals(2, logCount("Facebook Banner destroy"));
    }
}
