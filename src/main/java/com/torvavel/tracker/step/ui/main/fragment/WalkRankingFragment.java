/*
 * Shows a daily step leaderboard built from a list of ranked entries plus an entry for the user,
 * with the user's step count coming from today's stored record and later from step events on the
 * bus. initData runs the first load. loadRankList either reuses the entries cached in the rank
 * config for today or pulls the base entries, gives them steps from StepGenerator, and saves them
 * with today's date, so the generated numbers stay fixed through the day. calcRank picks a
 * displayed rank from the range tables and keeps a saved value while it stays inside the matching
 * band; a result of 0 instead inserts the user into the sorted list and ranks them by position.
 * The fragment also carries launcher-shortcut and external-storage helpers and ten nested static
 * loggers of the same shape, each switched on by its own flag and writing to logcat.
 */
package com.torvavel.tracker.step.ui.main.fragment;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.torvavel.tracker.step.R;
import com.torvavel.tracker.step.config.Bean.UserSfRankConfigBean;
import com.torvavel.tracker.step.constant.entity.UserRankEntity;
import com.torvavel.tracker.step.constant.event.StepSEEvent;
import com.torvavel.tracker.step.core.step.entity.TodayWalkStepEntity;
import com.torvavel.tracker.step.ui.activity.base.BaseFragment;
import com.torvavel.tracker.step.util.DateUtil;
import com.torvavel.tracker.step.util.StepGenerator;
import com.config.store.AchievementManager;
import com.config.store.AchievementState;
import com.config.store.AchievementStore;
import com.config.store.util.AdManager;
import com.config.store.Analytics;
import com.config.store.AppConstants;
import com.config.store.util.ConfigManager;
import com.config.store.GridUtils;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.facebook.ads.sepcial.common.CherryAd;
import com.hwangjr.rxbus.thread.EventThread;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fields bound by ButterKnife are null until onCreateView binds them, and are released again in
 * onDestroyView; rankList, myRank, currentDate and todayStep are the state that initData,
 * updateMyRank and subscribeEvent read and rewrite in turn.
 */
public class WalkRankingFragment extends BaseFragment {

    /**
     * Medal image beside the user's rank; it is hidden on every rank update and shown again only
     * when the user's sorted position is one of the first three.
     */
    @BindView(R.id.image_rank_number)
    ImageView mImageRankNumber;
    @BindView(R.id.image_rank_login_avatar)
    ImageView mImageRankLoginAvatar;
    @BindView(R.id.text_rank_user_name)
    TextView mTextRankUserName;
    /**
     * Shows the my_rank string filled with myRank's rank, which is either the value from calcRank
     * or a 1-based list position.
     */
    @BindView(R.id.text_rank_login)
    TextView mTextRankLogin;
    /**
     * Recycler for the leaderboard; the adapter it shows is the one that initData and
     * subscribeEvent fill through setData and addData.
     */
    @BindView(R.id.recycle_user_rank)
    RecyclerView mRecycleUserRank;
    /**
     * Container that the banner ad is loaded into.
     */
    @BindView(R.id.ll_banner_ad)
    LinearLayout llBannerAd;

    /**
     * Day string from DateUtil.getToday, set in initData and on day rollover; subscribeEvent
     * compares it with the current day to decide between a full reload and a step update.
     */
    private String currentDate;
    /**
     * Stored record for currentDate; null when nothing is stored for that day, which updateMyRank
     * treats as zero steps.
     */
    private TodayWalkStepEntity todayStep;
    /**
     * Binding handle returned by ButterKnife.bind, released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Leaderboard entries, cleared and refilled by loadRankList and possibly holding myRank after
     * insertion; sorting uses UserRankEntity's own compareTo, so the list order is whatever that
     * comparison defines.
     */
    private List<UserRankEntity> rankList = new ArrayList<>();
    /**
     * The user's own entry; null until updateMyRank first runs, and replaced by a new object on
     * every updateMyRank call.
     */
    private UserRankEntity myRank;

    @Override
    public void initViews(View view) {
        // Passes the recycler and the base adapter to GridUtils.setupList; initData later fills
        // that same adapter through setData and addData.
        GridUtils.setupList(getActivity(), mRecycleUserRank, getAdapter());
    }

    /**
     * Wraps the banner load so that any exception from the ad layer is printed and swallowed
     * instead of stopping initData, which calls this first.
     */
    private void loadBannerAd() {
        try {
            // The slot id string and the host activity are passed through as given; the ad is
            // placed into llBannerAd.
            AdManager.getInstance().loadBanner(llBannerAd, "730001", getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPageVisible() {
        super.onPageVisible();
        // Logs the page-view analytics event on every visibility change reported by the base
        // class, after the base class has handled it.
        Analytics.logEvent("page_ranking_pv");
    }

    @Override
    public void initData(Context context) {
        // Order matters here: the list must be loaded and sorted before updateMyRank, because
        // updateMyRank derives the user's id from rankList.size() and inserts into the already
        // sorted list.
        loadBannerAd();
        // The day is captured once here; subscribeEvent later compares against it to detect
        // midnight rollover.
        currentDate = DateUtil.getToday();
        // May return null when no record exists for today; updateMyRank then uses a step count of
        // 0.
        todayStep = AchievementStore.getByDate(currentDate);
        loadRankList();
        // The adapter gets data only when loadRankList produced entries; with an empty list the
        // adapter keeps what it held before.
        if (rankList != null && rankList.size() > 0) {
            Collections.sort(rankList);
            getAdapter().setData(rankList);
        }
        // Runs after the list is in place, e.g. with 30 loaded entries the user gets id 31 and, if
        // calcRank returns 0, is inserted into those 30.
        updateMyRank();
        // Turns off the recycler's own nested scrolling so that scrolling is handled by the layout
        // around it.
        mRecycleUserRank.setNestedScrollingEnabled(false);
        setupEmptyView();
    }

    /**
     * Builds a fresh user entry for currentDate, asks calcRank for a rank, and when that rank is 0
     * places the entry into the sorted list and uses its position; otherwise the drawn rank is
     * shown without touching the list.
     */
    private void updateMyRank() {
        // A new object each call; an earlier myRank stays wherever it was, so callers that reload
        // the list clear it first through loadRankList.
        myRank = new UserRankEntity();
        myRank.setDate(currentDate);

        // A missing record counts as zero steps, which sends calcRank into its zero-step branch
        // using row 0 of the tables.
        if (todayStep != null) {
            myRank.setStep(todayStep.getStep());
        } else {
            myRank.setStep(0);
        }
        // One past the current list size, e.g. 20 entries give user id 21.
        myRank.setUserId(rankList.size() + 1);
        myRank.setUserAvatar("avatar/image02.png");
        myRank.setUserName(getString(R.string.acount_default));
        // calcRank may also write a new saved rank through AchievementState as a side effect.
        myRank.setRank(calcRank(myRank.getStep()));

        // Hidden up front so the medal only reappears when one of the top-three checks below
        // matches.
        mImageRankNumber.setVisibility(View.GONE);
        // Only a zero result triggers list insertion, and only when there is a list to rank
        // against; a non-zero rank from calcRank is shown as it is.
        if (myRank != null && myRank.getRank() == 0 && rankList != null && rankList.size() > 0) {
            // Membership uses UserRankEntity's equals, so a second call cannot add the same entry
            // twice.
            if (!rankList.contains(myRank)) {
                rankList.add(myRank);
                // The adapter's list is updated as well so the recycler shows the user's row
                // alongside the loaded entries.
                getAdapter().addData(myRank);
            }
            if (getAdapter() != null && getAdapter().getData() != null) {
                // Sorting the adapter's data with the same comparison keeps the visible order in
                // line with the indexes computed from rankList below.
                Collections.sort(getAdapter().getData());
            }
            Collections.sort(rankList);
            // The sorted index becomes a 1-based rank, e.g. five entries ahead of the user give
            // index 5 and rank 6; indexOf relies on equals.
            final int rankIndex = rankList.indexOf(myRank);
            myRank.setRank(rankIndex + 1);
            // Indexes 0, 1 and 2 select the first, second and three mipmaps; any later index
            // leaves the image gone.
            if (rankIndex == 0) {
                mImageRankNumber.setVisibility(View.VISIBLE);
                mImageRankNumber.setImageResource(R.mipmap.first);
            } else if (rankIndex == 1) {
                mImageRankNumber.setVisibility(View.VISIBLE);
                mImageRankNumber.setImageResource(R.mipmap.second);
            } else if (rankIndex == 2) {
                mImageRankNumber.setVisibility(View.VISIBLE);
                mImageRankNumber.setImageResource(R.mipmap.three);
            }
            // A full refresh is used because sorting can move every row, not just the inserted
            // one.
            getAdapter().notifyDataSetChanged();
        }
        // Shown in all cases, whether the rank came from calcRank or from the list position.
        mTextRankLogin.setText(getString(R.string.my_rank, myRank.getRank()));
    }

    /**
     * Fills rankList for today: regenerates and caches a new set when the stored config is missing
     * or from another day, otherwise copies the cached entries.
     */
    private void loadRankList() {
        // Clearing first means a reload on day rollover replaces the entries rather than appending
        // to them.
        rankList.clear();
        UserSfRankConfigBean userSfRankConfigBean = ConfigManager.getInstance().getRankConfig().getConfig();
        // Regeneration happens when there is no config, its date is empty, or its date is not
        // today; on the same day the cached entries, and thus their step numbers, are reused.
        if (userSfRankConfigBean == null || TextUtils.isEmpty(userSfRankConfigBean.getDate())
                || (!TextUtils.isEmpty(userSfRankConfigBean.getDate()) && !userSfRankConfigBean.getDate().equals(DateUtil.getToday()))) {
            UserSfRankConfigBean userSfRankConfigBeanTemp = new UserSfRankConfigBean();
            // Base entries come from AchievementManager; a null or empty result leaves rankList
            // empty and nothing is cached.
            List<UserRankEntity> rankEntities = AchievementManager.getInstance().getUserRanks();
            if (rankEntities != null && rankEntities.size() > 0) {
                // generateSteps must return at least as many values as there are entities, since
                // entry i takes value i.
                int[] stepNumbers = StepGenerator.generateSteps();
                for (int i = 0; i < rankEntities.size(); i++) {
                    rankEntities.get(i).setStep(stepNumbers[i]);
                }
                // Stamping today's date makes later calls on the same day take the cached branch.
                userSfRankConfigBeanTemp.setDate(DateUtil.getToday());
                userSfRankConfigBeanTemp.setUserRankEntities(rankEntities);
                // The new set is saved before being added, so a later loadRankList the same day
                // reads these same step values back.
                ConfigManager.getInstance().getRankConfig().updateConfig(userSfRankConfigBeanTemp);
                rankList.addAll(rankEntities);
            }
            // Runs on every regeneration, even when no entities came back, so calcRank reuses an
            // earlier saved rank only if 0 lies strictly inside a band's pair of bounds.
            AchievementState.setSavedRank(0);
        } else {
            // Cached branch: entries are copied only when present; an empty cached list leaves
            // rankList empty.
            if (userSfRankConfigBean != null && userSfRankConfigBean.getUserRankEntities() != null && userSfRankConfigBean.getUserRankEntities().size() > 0) {
                rankList.addAll(userSfRankConfigBean.getUserRankEntities());
            }
        }
    }

    @OnClick(R.id.ll_item_rank_root)
    public void onViewClicked() {
        // The tap on the user's row only logs an analytics event.
        Analytics.logEvent("my_rank_click");
    }

    /**
     * Returns a rank for a step count from the range tables: a saved value if it lies strictly
     * inside the matching band's pair, otherwise a freshly drawn one that is saved; 0 tells the
     * caller to rank by list position instead.
     */
    private int calcRank(int step) {

        // Zero steps skip the band search and always use row 0 of the weight tables.
        if (step == 0) {
            int flag = AchievementState.getSavedRank();
            // Bounds are strict on both sides, so a saved value equal to either bound is replaced
            // rather than reused.
            if (AppConstants.RangeTables.WEIGHTS_PRIMARY[0] < flag && flag < AppConstants.RangeTables.WEIGHTS_SECONDARY[0]) {
                return flag;
            } else {
                // One value is drawn and saved, so repeated zero-step calls keep returning it
                // until the saved rank is reset or falls outside the row 0 pair; if generateRandom
                // can return a bound, that value is drawn again on the next call.
                int[] temp = StepGenerator.generateRandom(AppConstants.RangeTables.WEIGHTS_PRIMARY[0], AppConstants.RangeTables.WEIGHTS_SECONDARY[0], 1);
                AchievementState.setSavedRank(temp[0]);
                return temp[0];
            }
        } else {
            // Rows are scanned in order and the first matching row wins.
            for (int i = 0; i < AppConstants.RangeTables.THRESHOLDS_LOW.length; i++) {

                // Each band is open below and closed above, e.g. with a low bound of 1000 and a
                // high bound of 5000 at row 1, steps of 3200 or 5000 match row 1 but 1000 does
                // not.
                if (AppConstants.RangeTables.THRESHOLDS_LOW[i] < step && AppConstants.RangeTables.THRESHOLDS_HIGH[i] >= step) {

                    int flag = AchievementState.getSavedRank();
                    // The saved value is shared by all bands, so when the step moves into another
                    // band it is kept only if it also lies strictly inside that band's pair of
                    // bounds.
                    if (AppConstants.RangeTables.WEIGHTS_PRIMARY[i] < flag && flag < AppConstants.RangeTables.WEIGHTS_SECONDARY[i]) {
                        return flag;
                    } else {
                        // The drawn value comes from row i's pair and is saved for the next call
                        // in the same band.
                        int[] temp = StepGenerator.generateRandom(AppConstants.RangeTables.WEIGHTS_PRIMARY[i], AppConstants.RangeTables.WEIGHTS_SECONDARY[i], 1);
                        AchievementState.setSavedRank(temp[0]);
                        return temp[0];
                    }
                } else if (AppConstants.RangeTables.THRESHOLDS_LOW[i] < step && i == AppConstants.RangeTables.THRESHOLDS_LOW.length - 1) {
                    // Clearing the saved rank means a later drop back into a band draws fresh
                    // unless 0 fits inside that band's pair.
                    AchievementState.setSavedRank(0);
                    return 0;
                }
            }
        }

        // Reached when no row's low bound lies below the step, e.g. a negative count; returns 0
        // without touching the saved rank, which leads to insertion by position.
        return 0;
    }


    /**
     * Delivered by RxBus on the main thread, so the view updates below run there; it relies on
     * initData having already set currentDate.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD)
    public void subscribeEvent(StepSEEvent event) {
        if (event != null) {
            // A different day with a non-empty stored day means midnight passed, so the whole
            // board is rebuilt instead of just updating the step.
            if (!currentDate.equals(DateUtil.getToday()) && !TextUtils.isEmpty(currentDate)) {
                currentDate = DateUtil.getToday();
                // The stored record for the new day may be null, which updateMyRank treats as zero
                // steps.
                todayStep = AchievementStore.getByDate(DateUtil.getToday());
                // Rebuilds for the new day; since the cached config carries the old date, this
                // regenerates the entries and resets the saved rank.
                loadRankList();
                Collections.sort(rankList);
                // Unlike initData, setData runs here even when the reloaded list is empty.
                getAdapter().setData(rankList);
                // Creates a new user entry from the new day's record, replacing the one that was
                // cleared out of rankList.
                updateMyRank();
            } else {
                // Same day: the event's step count replaces the user's current value.
                int step = event.getStep();
                // Events that arrive before updateMyRank has created myRank are ignored.
                if (myRank != null) {
                    // When myRank is already in rankList it is the same object, so the new step
                    // count is what the next sort compares.
                    myRank.setStep(step);
                    // The rank can switch between a drawn value and 0 as the step count moves into
                    // or past a band.
                    myRank.setRank(calcRank(myRank.getStep()));
                    mImageRankNumber.setVisibility(View.GONE);
                    // Same insertion and medal logic as updateMyRank, applied to the existing
                    // entry rather than a new one.
                    if (myRank != null && myRank.getRank() == 0 && rankList != null && rankList.size() > 0) {
                        if (!rankList.contains(myRank)) {
                            // Also covers the first time the rank turns 0 during the day, adding
                            // the entry to both lists once.
                            rankList.add(myRank);
                            getAdapter().addData(myRank);
                        }
                        if (getAdapter() != null && getAdapter().getData() != null) {
                            Collections.sort(getAdapter().getData());
                        }
                        Collections.sort(rankList);
                        // The position is recomputed after the sort because the new step count may
                        // have moved the entry.
                        final int rankIndex = rankList.indexOf(myRank);
                        myRank.setRank(rankIndex + 1);
                        if (rankIndex == 0) {
                            mImageRankNumber.setVisibility(View.VISIBLE);
                            mImageRankNumber.setImageResource(R.mipmap.first);
                        } else if (rankIndex == 1) {
                            mImageRankNumber.setVisibility(View.VISIBLE);
                            mImageRankNumber.setImageResource(R.mipmap.second);
                        } else if (rankIndex == 2) {
                            mImageRankNumber.setVisibility(View.VISIBLE);
                            mImageRankNumber.setImageResource(R.mipmap.three);
                        }
                        // Redraws all rows because the sort may have reordered the list.
                        getAdapter().notifyDataSetChanged();
                    }
                    // Updated even when no insertion happened, showing the drawn rank in that
                    // case.
                    mTextRankLogin.setText(getString(R.string.my_rank, myRank.getRank()));
                }
            }
        }
    }

    private void setupEmptyView() {

    }

    @Override
    public int getLayoutId() {
        // Layout resource for this page.
        return R.layout.fragment_ranking;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class creates the root view; binding must come after so the annotated fields
        // resolve against this root.
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // Stores the handle so onDestroyView can release these bindings.
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        // Asks the shared CherryAd instance to destroy all its ads before the base class tears
        // down the view.
        CherryAd.Companion.getInstance().destroyAll();
        super.onDestroyView();

        // Releases the bindings from onCreateView; the bound view fields are not usable after
        // this.
        unbinder.unbind();
    }

    /**
     * Reads the whole stream into memory in 1024-byte chunks and returns it as text, closing both
     * streams on success; on any exception it prints the trace and returns an empty string.
     */
    public String readStreamToString(InputStream in) {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            // read returns -1 only at end of stream; each pass writes exactly len bytes, so short
            // reads are handled.
            while ((len = in.read(buffer)) != -1) {
                baos.write(buffer, 0, len);
                baos.flush();
            }


            // ByteArrayOutputStream.toString decodes with the platform default charset.
            String str = baos.toString();//stream to str
            baos.close();
            // The caller's stream is closed here, so it cannot be read again after this returns.
            in.close();

            return str;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Checks the launcher's favorites provider for a row whose title equals the trimmed app name;
     * a null cursor, e.g. when no such provider exists, gives false.
     */
    public boolean hasLauncherShortcut(Activity activity) {
        ContentResolver cr = activity.getContentResolver();
        Uri uri = Uri.parse("content://com.android.launcher.settings/favorites?notify=true");
        // Selects title and icon columns, filtering with a bound argument on the title column.
        Cursor c = cr.query(uri, new String[]{"title", "iconResource"}, "title=?",
                new String[]{activity.getString(R.string.app_name).trim()}, null);
        // Any matching row counts as an existing shortcut.
        return (c != null && c.getCount() > 0);
    }

    /**
     * Broadcasts a request to the launcher to add a home-screen shortcut named after the app that
     * opens the calling activity with the given icon resource.
     */
    public void installShortcut(Activity activity, int iconId) {
        Intent shortcut = new Intent(
                "com.android.launcher.action.INSTALL_SHORTCUT");

        String title = activity.getString(R.string.app_name);
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, title);
        // Asks the launcher not to add a second shortcut when one with this name already exists.
        shortcut.putExtra("duplicate", false);
        Intent intent = new Intent(Intent.ACTION_MAIN);
        // The shortcut's launch intent points at the runtime class of the calling activity.
        intent.setClassName(activity, activity.getClass().getName());
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);

        // The icon is resolved as a resource of the calling activity's package.
        Parcelable icon = Intent.ShortcutIconResource.fromContext(activity, iconId);
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);
        // Whether a shortcut appears depends on the launcher acting on this broadcast.
        activity.sendBroadcast(shortcut);
    }

    /**
     * Broadcasts a request to the launcher to remove the app's shortcut, identified by the app
     * name and a launch intent for the calling activity.
     */
    public void removeShortcut(Activity activity) {
        Intent shortcut = new Intent("com.android.launcher.action.UNINSTALL_SHORTCUT");

        String title = activity.getString(R.string.app_name);
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, title);//快捷方式名称

        // For a package p and an activity class p.ui.Home, getLocalClassName gives ui.Home, so the
        // name is p.ui.Home; it names the same class as installShortcut only when the activity's
        // class lies under the package name.
        String appClass = activity.getPackageName() + "." + activity.getLocalClassName();
        ComponentName comp = new ComponentName(activity.getPackageName(), appClass);
        // The launcher matches on both name and intent, so these must agree with what
        // installShortcut sent.
        shortcut.putExtra(
                Intent.EXTRA_SHORTCUT_INTENT,
                new Intent(Intent.ACTION_MAIN).setComponent(comp));

        activity.sendBroadcast(shortcut);
    }

    public String getStorageState() {
        // Raw state string of the primary external storage.
        return Environment.getExternalStorageState();
    }

    public boolean isStorageMounted() {
        // Only MEDIA_MOUNTED counts, so a read-only mount is treated as not mounted.
        return getStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    public File getStorageDir() {
        // Null whenever storage is not mounted, so callers must check before using the directory.
        return isStorageMounted() ? Environment.getExternalStorageDirectory() : null;
    }

    public String getStoragePath() {
        File dir = getStorageDir();
        // Passes through the null from getStorageDir when storage is absent.
        return dir != null ? dir.getPath() : null;
    }

    public String getStorageDirString() {
        // Gives the same result as getStoragePath, since File.toString returns the path, but
        // checks the state directly.
        boolean sdCardExist = Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
        return sdCardExist ? Environment.getExternalStorageDirectory()
                .toString() : null;
    }

    /**
     * Static-only logger over android.util.Log; every entry point first checks this class's own
     * enabled flag, so enabling another nested logger does not switch this one on.
     */
    public static final class DebugLogger {

        /**
         * A static boolean starts false, so nothing is logged until setEnabled(true) is called on
         * this class.
         */
        private static boolean enabled;
        /**
         * Resolves to RankLogger's simple name, and every overload without an explicit tag logs
         * under it.
         */
        private static final String tag = RankLogger.class.getSimpleName();
        private static final int defaultLevel = Log.INFO;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enable) {
            DebugLogger.enabled = enable;
        }

        /**
         * Null and zero length are treated alike; whitespace-only content counts as non-empty and
         * goes on to parsing.
         */
        private static boolean isEmpty(String value) {
            return value == null || value.length() == 0;
        }

        /**
         * Maps the level to the matching Log call; null messages are dropped, and a level outside
         * the six constants, e.g. 99, is logged at debug.
         */
        private static void printLog(int level, String tag, String msg) {
            if (msg == null)
                return;
            switch (level) {
                case Log.VERBOSE:
                    Log.v(tag, msg);
                    break;
                case Log.DEBUG:
                    Log.d(tag, msg);
                    break;
                case Log.INFO:
                    Log.i(tag, msg);
                    break;
                case Log.WARN:
                    Log.w(tag, msg);
                    break;
                case Log.ERROR:
                    Log.e(tag, msg);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, msg);
                    break;
                default:
                    Log.d(tag, msg);
                    break;
            }
        }

        /**
         * Null message gives a placeholder, a null params array replaces the text with a notice,
         * and an empty params array leaves the text untouched, so "100%" survives; otherwise
         * String.format runs, e.g. ("steps %d", 42) gives "steps 42".
         */
        private static String formatMessage(String message, Object... params) {
            try {
                if (message == null) {
                    message = "message is null";
                } else if (params == null) {
                    message = "params is null";
                } else if (params.length != 0) {
                    message = String.format(message, params);
                }
            } catch (Exception e) {
                // A bad pattern or mismatched argument does not escape; the exception's text
                // becomes the logged message instead.
                message = e.toString();
            }
            return message;
        }

        /**
         * Joins an optional message and an optional throwable into one line: "text : throwable"
         * when both are present, the throwable's text alone when the message is null, and plain
         * formatting when there is no throwable.
         */
        private static String formatWithThrowable(Throwable throwable,
                                                  String message, Object... params) {
            String errorMsg = "";
            try {
                if (throwable != null) {
                    if (message != null) {
                        // e.g. "save failed for %s" with "today" and an IOException gives "save
                        // failed for today : " followed by the exception's toString.
                        errorMsg = formatMessage(message, params) + " : "
                                + throwable.toString();
                    } else {
                        errorMsg = throwable.toString();
                    }
                } else {
                    errorMsg = formatMessage(message, params);
                }
            } catch (Exception e) {
                errorMsg = e.toString();
            }
            return errorMsg;
        }

        /** ↓↓↓↓↓下面使用默认tag↓↓↓↓↓ */
        public static void debug(String message, Object... params) {
            // A two-string call such as debug("a", "b") binds to the tag-first overload, the more
            // specific one, so "a" becomes the tag rather than a pattern.
            debug(tag, message, params);
        }

        public static void error(Throwable throwable) {
            // Passes a null message and an empty array to the four-argument overload, which yields
            // the throwable's text alone.
            error(tag, throwable, null, new Object[0]);
        }

        public static void error(String message, Object... params) {
            // The cast is needed because a bare null would match both the throwable-first and the
            // tag-first overloads; with a null throwable the path ends in formatMessage.
            error((Throwable) null, message, params);
        }

        public static void error(Throwable throwable, String message,
                                 Object... params) {
            error(tag, throwable, message, params);
        }

        public static void warn(String message, Object... params) {
            warn(tag, message, params);
        }

        public static void info(String message, Object... params) {
            info(tag, message, params);
        }

        public static void verbose(String message, Object... params) {
            verbose(tag, message, params);
        }

        public static void wtf(String message, Object... params) {
            wtf(tag, message, params);
        }

        public static void json(String json) {
            json(tag, json);
        }

        public static void xml(String xml) {
            xml(tag, xml);
        }

        /** ↓↓↓↓↓下面日志打印的参数第一个为tag,其余的参数和上面是一样的↓↓↓↓↓ */

        public static void debug(String tag, String message, Object... params) {
            // Formatting happens only when enabled, so a disabled logger costs just the flag check
            // and the varargs array built at the call site.
            if (enabled) {
                message = formatMessage(message, params);
                printLog(Log.DEBUG, tag, message);
            }
        }

        public static void error(String tag, String message, Object... params) {
            if (enabled) {
                message = formatMessage(message, params);
                printLog(Log.ERROR, tag, message);
            }
        }

        public static void error(String tag, Throwable throwable) {
            if (enabled) {
                // No params are passed; with a null throwable the result is "message is null".
                String message = formatWithThrowable(throwable, null);
                printLog(Log.ERROR, tag, message);
            }
        }

        public static void error(String tag, Throwable throwable,
                                 String message, Object... params) {
            if (enabled) {
                message = formatWithThrowable(throwable, message, params);
                printLog(Log.ERROR, tag, message);
            }
        }

        public static void warn(String tag, String message, Object... params) {
            if (enabled) {
                message = formatMessage(message, params);
                printLog(Log.WARN, tag, message);
            }
        }

        public static void info(String tag, String message, Object... params) {
            if (enabled) {
                message = formatMessage(message, params);
                printLog(Log.INFO, tag, message);
            }
        }

        public static void verbose(String tag, String message, Object... params) {
            if (enabled) {
                message = formatMessage(message, params);
                printLog(Log.VERBOSE, tag, message);
            }
        }

        public static void wtf(String tag, String message, Object... params) {
            if (enabled) {
                message = formatMessage(message, params);
                printLog(Log.ASSERT, tag, message);
            }
        }

        /** ↓↓↓↓↓以json格式打印日志,默认使用debug级别日志↓↓↓↓↓ */

        public static void json(String tag, String json) {
            // An empty or null input is reported at error level instead of being parsed.
            if (enabled) {
                if (isEmpty(json)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;
                }

                try {
                    // Only the first character is checked and nothing is trimmed, so input with
                    // leading whitespace falls through to the format error message.
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        // toString(4) indents each nesting level by four spaces.
                        String message = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, message);
                        return;
                    }
                    if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        String message = jsonArray.toString(4);
                        printLog(Log.DEBUG, tag, message);
                        return;
                    }
                    // Text starting with neither bracket is not parsed, only reported at debug
                    // level.
                    printLog(Log.DEBUG, tag, "json content format error");
                } catch (Exception e) {
                    // Parse failures are JSONExceptions that usually carry no cause, so the
                    // exception's own text is used; the raw input is appended after a newline for
                    // context.
                    Throwable cause = e != null ? e.getCause() : null;
                    String errorMessage = null;
                    if (cause != null) {
                        errorMessage = cause.toString();

                    } else {
                        errorMessage = "null";
                        try {
                            if (e != null) {
                                errorMessage = e.toString();
                            }
                        } catch (Exception e1) {
                            errorMessage = e1.toString();
                        }
                    }
                    String message = errorMessage + "\n" + json;
                    printLog(Log.ERROR, tag, message);

                }
            }
        }

        /** ↓↓↓↓↓以xml格式打印日志,默认使用debug级别日志↓↓↓↓↓ */

        public static void xml(String tag, String xml) {
            // Empty input is reported at error level; otherwise the text is re-serialized with
            // indentation and logged at debug.
            if (enabled) {
                if (isEmpty(xml)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }

                try {
                    Source xmlInput = new StreamSource(new StringReader(xml));
                    StreamResult xmlOutput = new StreamResult(new StringWriter());
                    // An identity transformer copies the input unchanged apart from the output
                    // formatting set below.
                    Transformer transformer = TransformerFactory.newInstance()
                            .newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    // The namespaced key sets a two-space indent; because it is
                    // namespace-qualified, a transformer that does not know it ignores it instead
                    // of throwing.
                    transformer.setOutputProperty(
                            "{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(xmlInput, xmlOutput);

                    // The first closing bracket, normally the end of the XML declaration the
                    // transformer writes, gets a newline after it so the root element starts on
                    // its own line.
                    String message = xmlOutput.getWriter().toString()
                            .replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tag, message);
                } catch (Exception e) {

                    // Transform errors often wrap the underlying parse error, so the cause's text
                    // is preferred when there is one.
                    Throwable cause = e != null ? e.getCause() : null;
                    String errorMessage = null;
                    if (cause != null) {
                        errorMessage = cause.toString();
                    } else {
                        errorMessage = "null";
                        try {
                            if (e != null) {
                                errorMessage = e.toString();
                            }
                        } catch (Exception e1) {
                            errorMessage = e1.toString();
                        }
                    }
                    // The original input follows the error text so the failing document appears in
                    // the log.
                    String message = errorMessage + "\n" + xml;
                    printLog(Log.ERROR, tag, message);
                }
            }
        }
    }

    /**
     * Same logging surface as DebugLogger but with its own independent flag; while off, every
     * call, including json and xml, returns without formatting anything.
     */
    public static final class ReleaseLogger {

        /**
         * False until setEnabled(true) is called on this class; toggling DebugLogger has no effect
         * here.
         */
        private static boolean enabled;
        /**
         * Every overload without an explicit tag logs under RankLogger's simple name.
         */
        private static final String tag = RankLogger.class.getSimpleName();
        private static final int defaultLevel = Log.INFO;

        public static boolean isEnabled() {
            // Lets callers skip building costly arguments when this logger is off.
            return enabled;
        }

        public static void setEnabled(boolean enable) {
            ReleaseLogger.enabled = enable;
        }

        private static boolean isEmpty(String value) {
            return value == null || value.length() == 0;
        }

        /**
         * Null messages never reach Log; unknown level values fall back to debug output.
         */
        private static void printLog(int level, String tag, String msg) {
            if (msg == null)
                return;
            switch (level) {
                case Log.VERBOSE:
                    Log.v(tag, msg);
                    break;
                case Log.DEBUG:
                    Log.d(tag, msg);
                    break;
                case Log.INFO:
                    Log.i(tag, msg);
                    break;
                case Log.WARN:
                    Log.w(tag, msg);
                    break;
                case Log.ERROR:
                    Log.e(tag, msg);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, msg);
                    break;
                default:
                    Log.d(tag, msg);
                    break;
            }
        }

        private static String formatMessage(String message, Object... params) {
            try {
                if (message == null) {
                    message = "message is null";
                } else if (params == null) {
                    message = "params is null";
                } else if (params.length != 0) {
                    message = String.format(message, params);
                }
            } catch (Exception e) {
                // e.g. ("%d steps", "abc") would fail on the conversion, so the logged text
                // becomes that exception's description.
                message = e.toString();
            }
            return message;
        }

        /**
         * The outer catch turns any failure, including one thrown by a throwable's toString, into
         * the text of that failure.
         */
        private static String formatWithThrowable(Throwable throwable,
                                                  String message, Object... params) {
            String errorMsg = "";
            try {
                if (throwable != null) {
                    // The throwable's text follows the formatted message after " : ", without a
                    // stack trace.
                    if (message != null) {
                        errorMsg = formatMessage(message, params) + " : "
                                + throwable.toString();
                    } else {
                        errorMsg = throwable.toString();
                    }
                } else {
                    errorMsg = formatMessage(message, params);
                }
            } catch (Exception e) {
                errorMsg = e.toString();
            }
            return errorMsg;
        }

        /** ↓↓↓↓↓下面使用默认tag↓↓↓↓↓ */
        public static void debug(String message, Object... params) {
            // The default-tag forms only forward; the enabled check happens in the tag-first
            // overload they call.
            debug(tag, message, params);
        }

        public static void error(Throwable throwable) {
            error(tag, throwable, null, new Object[0]);
        }

        public static void error(String message, Object... params) {
            // Casting null to Throwable picks the throwable-first overload, which forwards with
            // the default tag.
            error((Throwable) null, message, params);
        }

        public static void error(Throwable throwable, String message,
                                 Object... params) {
            error(tag, throwable, message, params);
        }

        public static void warn(String message, Object... params) {
            warn(tag, message, params);
        }

        public static void info(String message, Object... params) {
            info(tag, message, params);
        }

        public static void verbose(String message, Object... params) {
            verbose(tag, message, params);
        }

        public static void wtf(String message, Object... params) {
            wtf(tag, message, params);
        }

        public static void json(String json) {
            json(tag, json);
        }

        public static void xml(String xml) {
            xml(tag, xml);
        }

        /** ↓↓↓↓↓下面日志打印的参数第一个为tag,其余的参数和上面是一样的↓↓↓↓↓ */

        public static void debug(String tag, String message, Object... params) {
            if (enabled) {
                message = formatMessage(message, params);
                printLog(Log.DEBUG, tag, message);
            }
        }

        public static void error(String tag, String message, Object... params) {
            if (enabled) {
                message = formatMessage(message, params);
                printLog(Log.ERROR, tag, message);
            }
        }

        public static void error(String tag, Throwable throwable) {
            if (enabled) {
                // A call with only a tag and a throwable logs the throwable's text, or "message is
                // null" when the throwable is null.
                String message = formatWithThrowable(throwable, null);
                printLog(Log.ERROR, tag, message);
            }
        }

        public static void error(String tag, Throwable throwable,
                                 String message, Object... params) {
            if (enabled) {
                // With both a throwable and a message, the output reads "formatted message :
                // throwable".
                message = formatWithThrowable(throwable, message, params);
                printLog(Log.ERROR, tag, message);
            }
        }

        public static void warn(String tag, String message, Object... params) {
            if (enabled) {
                message = formatMessage(message, params);
                printLog(Log.WARN, tag, message);
            }
        }

        public static void info(String tag, String message, Object... params) {
            if (enabled) {
                message = formatMessage(message, params);
                printLog(Log.INFO, tag, message);
            }
        }

        public static void verbose(String tag, String message, Object... params) {
            if (enabled) {
                message = formatMessage(message, params);
                printLog(Log.VERBOSE, tag, message);
            }
        }

        public static void wtf(String tag, String message, Object... params) {
            if (enabled) {
                message = formatMessage(message, params);
                printLog(Log.ASSERT, tag, message);
            }
        }

        /** ↓↓↓↓↓以json格式打印日志,默认使用debug级别日志↓↓↓↓↓ */

        public static void json(String tag, String json) {
            // Checks the flag before anything else, so disabled calls never parse their input.
            if (enabled) {
                if (isEmpty(json)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;
                }

                try {
                    // An object is re-serialized with four-space indents and logged at debug.
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        String message = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, message);
                        return;
                    }
                    // An array is handled the same way as an object but through JSONArray.
                    if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        String message = jsonArray.toString(4);
                        printLog(Log.DEBUG, tag, message);
                        return;
                    }
                    // Input that is neither an object nor an array only logs a fixed note, not the
                    // content.
                    printLog(Log.DEBUG, tag, "json content format error");
                } catch (Exception e) {
                    // The catch logs at error level with the failure text followed by the raw
                    // input.
                    Throwable cause = e != null ? e.getCause() : null;
                    String errorMessage = null;
                    if (cause != null) {
                        errorMessage = cause.toString();

                    } else {
                        errorMessage = "null";
                        try {
                            if (e != null) {
                                errorMessage = e.toString();
                            }
                        } catch (Exception e1) {
                            errorMessage = e1.toString();
                        }
                    }
                    String message = errorMessage + "\n" + json;
                    printLog(Log.ERROR, tag, message);

                }
            }
        }

        /** ↓↓↓↓↓以xml格式打印日志,默认使用debug级别日志↓↓↓↓↓ */

        public static void xml(String tag, String xml) {
            // Like json, nothing is parsed when disabled, and empty input is logged as an error.
            if (enabled) {
                if (isEmpty(xml)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }

                try {
                    // Input and output are in-memory string streams, so no files are touched.
                    Source xmlInput = new StreamSource(new StringReader(xml));
                    StreamResult xmlOutput = new StreamResult(new StringWriter());
                    Transformer transformer = TransformerFactory.newInstance()
                            .newTransformer();
                    // Turns on indentation for the serialized document.
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty(
                            "{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(xmlInput, xmlOutput);

                    // Only the first closing bracket gets the added line break; the rest of the
                    // layout comes from the transformer.
                    String message = xmlOutput.getWriter().toString()
                            .replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tag, message);
                } catch (Exception e) {

                    // Failures are reported at error level together with the original text.
                    Throwable cause = e != null ? e.getCause() : null;
                    String errorMessage = null;
                    if (cause != null) {
                        errorMessage = cause.toString();
                    } else {
                        errorMessage = "null";
                        try {
                            if (e != null) {
                                errorMessage = e.toString();
                            }
                        } catch (Exception e1) {
                            errorMessage = e1.toString();
                        }

                    }
                    String message = errorMessage + "\n" + xml;
                    printLog(Log.ERROR, tag, message);
                }
            }
        }
    }

    /**
     * A further copy of the logger with its own on/off switch; code enabling AppLogger affects
     * only calls made through AppLogger.
     */
    public static final class AppLogger {

        /**
         * Off by default; every public method checks it before doing work.
         */
        private static boolean enabled;
        /**
         * Shared default tag taken from RankLogger's simple name.
         */
        private static final String tag = RankLogger.class.getSimpleName();
        private static final int defaultLevel = Log.INFO;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enable) {
            AppLogger.enabled = enable;
        }

        /**
         * Guards json and xml; a string of spaces is not treated as empty.
         */
        private static boolean isEmpty(String value) {
            return value == null || value.length() == 0;
        }

        /**
         * Switches on the android.util.Log level constants; ASSERT goes to Log.wtf, whose handling
         * of the message is up to the platform.
         */
        private static void printLog(int level, String tag, String msg) {
            if (msg == null)
                return;
            switch (level) {
                case Log.VERBOSE:
                    Log.v(tag, msg);
                    break;
                case Log.DEBUG:
                    Log.d(tag, msg);
                    break;
                case Log.INFO:
                    Log.i(tag, msg);
                    break;
                case Log.WARN:
                    Log.w(tag, msg);
                    break;
                case Log.ERROR:
                    Log.e(tag, msg);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, msg);
                    break;
                default:
                    Log.d(tag, msg);
                    break;
            }
        }

        /**
         * Leaves the message untouched when no arguments are given, so only calls with arguments
         * go through String.format.
         */
        private static String formatMessage(String message, Object... params) {
            try {
                // A null pattern logs the fixed placeholder, regardless of any arguments passed.
                if (message == null) {
                    message = "message is null";
                } else if (params == null) {
                    message = "params is null";
                } else if (params.length != 0) {
                    message = String.format(message, params);
                }
            } catch (Exception e) {
                message = e.toString();
            }
            return message;
        }

        /**
         * With a null throwable this is exactly formatMessage; otherwise the throwable's toString
         * is appended or used alone.
         */
        private static String formatWithThrowable(Throwable throwable,
                                                  String message, Object... params) {
            String errorMsg = "";
            try {
                if (throwable != null) {
                    if (message != null) {
                        errorMsg = formatMessage(message, params) + " : "
                                + throwable.toString();
                    } else {
                        errorMsg = throwable.toString();
                    }
                } else {
                    errorMsg = formatMessage(message, params);
                }
            } catch (Exception e) {
                errorMsg = e.toString();
            }
            return errorMsg;
        }

        /** ↓↓↓↓↓下面使用默认tag↓↓↓↓↓ */
        public static void debug(String message, Object... params) {
            // Forwards with the default tag; beware that a second String argument would be taken
            // as the message and the first as the tag.
            debug(tag, message, params);
        }

        public static void error(Throwable throwable) {
            // Produces the throwable's description alone at error level under the default tag.
            error(tag, throwable, null, new Object[0]);
        }

        public static void error(String message, Object... params) {
            // The null throwable makes formatWithThrowable fall back to plain message formatting.
            error((Throwable) null, message, params);
        }

        public static void error(Throwable throwable, String message,
                                 Object... params) {
            error(tag, throwable, message, params);
        }

        public static void warn(String message, Object... params) {
            warn(tag, message, params);
        }

        public static void info(String message, Object... params) {
            info(tag, message, params);
        }

        public static void verbose(String message, Object... params) {
            verbose(tag, message, params);
        }

        public static void wtf(String message, Object... params) {
            wtf(tag, message, params);
        }

        public static void json(String json) {
            json(tag, json);
        }

        public static void xml(String xml) {
            xml(tag, xml);
        }

        /** ↓↓↓↓↓下面日志打印的参数第一个为tag,其余的参数和上面是一样的↓↓↓↓↓ */

        public static void debug(String tag, String message, Object... params) {
            // Formatting and output happen only while enabled; otherwise the call returns at once.
            if (enabled) {
                message = formatMessage(message, params);
                printLog(Log.DEBUG, tag, message);
            }
        }

        public static void error(String tag, String message, Object... params) {
            if (enabled) {
                message = formatMessage(message, params);
                printLog(Log.ERROR, tag, message);
            }
        }

        public static void error(String tag, Throwable throwable) {
            if (enabled) {
                // The single-argument call to formatWithThrowable passes an empty params array, so
                // a null throwable yields "message is null".
                String message = formatWithThrowable(throwable, null);
                printLog(Log.ERROR, tag, message);
            }
        }

        public static void error(String tag, Throwable throwable,
                                 String message, Object... params) {
            if (enabled) {
                // Both parts go through formatWithThrowable so a formatting failure still produces
                // a logged line.
                message = formatWithThrowable(throwable, message, params);
                printLog(Log.ERROR, tag, message);
            }
        }

        public static void warn(String tag, String message, Object... params) {
            if (enabled) {
                message = formatMessage(message, params);
                printLog(Log.WARN, tag, message);
            }
        }

        public static void info(String tag, String message, Object... params) {
            if (enabled) {
                message = formatMessage(message, params);
                printLog(Log.INFO, tag, message);
            }
        }

        public static void verbose(String tag, String message, Object... params) {
            if (enabled) {
                message = formatMessage(message, params);
                printLog(Log.VERBOSE, tag, message);
            }
        }

        public static void wtf(String tag, String message, Object... params) {
            if (enabled) {
                message = formatMessage(message, params);
                printLog(Log.ASSERT, tag, message);
            }
        }

        /** ↓↓↓↓↓以json格式打印日志,默认使用debug级别日志↓↓↓↓↓ */

        public static void json(String tag, String json) {
            // The whole method is skipped while disabled; otherwise empty input produces an error
            // line and stops.
            if (enabled) {
                if (isEmpty(json)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;
                }

                try {
                    // Decides by the first character only, so a document starting with a space or
                    // newline is reported as a format error.
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        String message = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, message);
                        return;
                    }
                    if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        String message = jsonArray.toString(4);
                        printLog(Log.DEBUG, tag, message);
                        return;
                    }
                    // Logged at debug, not error, even though the content was not printed.
                    printLog(Log.DEBUG, tag, "json content format error");
                } catch (Exception e) {
                    // A cause is rarely set on a JSON parse error, so the exception's own
                    // description is usually what appears.
                    Throwable cause = e != null ? e.getCause() : null;
                    String errorMessage = null;
                    if (cause != null) {
                        errorMessage = cause.toString();

                    } else {
                        errorMessage = "null";
                        try {
                            if (e != null) {
                                errorMessage = e.toString();
                            }
                        } catch (Exception e1) {
                            errorMessage = e1.toString();
                        }
                    }
                    // Error text first, then the raw input on the next line.
                    String message = errorMessage + "\n" + json;
                    printLog(Log.ERROR, tag, message);

                }
            }
        }

        /** ↓↓↓↓↓以xml格式打印日志,默认使用debug级别日志↓↓↓↓↓ */

        public static void xml(String tag, String xml) {
            // Empty input is reported at error level; valid XML is logged pretty-printed at debug.
            if (enabled) {
                if (isEmpty(xml)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }

                try {
                    Source xmlInput = new StreamSource(new StringReader(xml));
                    StreamResult xmlOutput = new StreamResult(new StringWriter());
                    // A new transformer is created per call, so formatting settings never carry
                    // over between calls.
                    Transformer transformer = TransformerFactory.newInstance()
                            .newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    // Two spaces per nesting level when the transformer honours the namespaced
                    // key.
                    transformer.setOutputProperty(
                            "{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(xmlInput, xmlOutput);

                    // Splits the declaration from the root element by adding one newline after the
                    // first closing bracket.
                    String message = xmlOutput.getWriter().toString()
                            .replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tag, message);
                } catch (Exception e) {

                    // Prefers the wrapped cause's text, falling back to the exception's own.
                    Throwable cause = e != null ? e.getCause() : null;
                    String errorMessage = null;
                    if (cause != null) {
                        errorMessage = cause.toString();
                    } else {
                        errorMessage = "null";
                        try {
                            if (e != null) {
                                errorMessage = e.toString();
                            }
                        } catch (Exception e1) {
                            errorMessage = e1.toString();
                        }
                    }
                    String message = errorMessage + "\n" + xml;
                    printLog(Log.ERROR, tag, message);
                }
            }
        }
    }

    /**
     * Another independent copy of the logger; its flag, tag and output path are separate from the
     * other nested loggers, though all write to logcat.
     */
    public static final class ConsoleLogger {

        /**
         * Must be set to true through setEnabled before any of this class's calls produce output.
         */
        private static boolean enabled;
        /**
         * Logs under RankLogger's simple name unless a tag is given.
         */
        private static final String tag = RankLogger.class.getSimpleName();
        private static final int defaultLevel = Log.INFO;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enable) {
            ConsoleLogger.enabled = enable;
        }

        private static boolean isEmpty(String value) {
            return value == null || value.length() == 0;
        }

        /**
         * Drops null messages; levels other than the six Log constants print at debug.
         */
        private static void printLog(int level, String tag, String msg) {
            if (msg == null)
                return;
            switch (level) {
                case Log.VERBOSE:
                    Log.v(tag, msg);
                    break;
                case Log.DEBUG:
                    Log.d(tag, msg);
                    break;
                case Log.INFO:
                    Log.i(tag, msg);
                    break;
                case Log.WARN:
                    Log.w(tag, msg);
                    break;
                case Log.ERROR:
                    Log.e(tag, msg);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, msg);
                    break;
                default:
                    Log.d(tag, msg);
                    break;
            }
        }

        /**
         * Three guards come before formatting: null text, null argument array, and an empty
         * argument array, which skips String.format entirely.
         */
        private static String formatMessage(String message, Object... params) {
            try {
                if (message == null) {
                    message = "message is null";
                } else if (params == null) {
                    message = "params is null";
                } else if (params.length != 0) {
                    // e.g. ("walked %d of %d", 3000, 6000) gives "walked 3000 of 6000".
                    message = String.format(message, params);
                }
            } catch (Exception e) {
                // Any formatting exception replaces the message with its description, so logging
                // never throws from here.
                message = e.toString();
            }
            return message;
        }

        /**
         * Returns an empty string only if nothing is assigned, which the branches below rule out;
         * each path sets errorMsg.
         */
        private static String formatWithThrowable(Throwable throwable,
                                                  String message, Object... params) {
            String errorMsg = "";
            try {
                if (throwable != null) {
                    if (message != null) {
                        errorMsg = formatMessage(message, params) + " : "
                                + throwable.toString();
                    } else {
                        errorMsg = throwable.toString();
                    }
                } else {
                    errorMsg = formatMessage(message, params);
                }
            } catch (Exception e) {
                errorMsg = e.toString();
            }
            return errorMsg;
        }

        /** ↓↓↓↓↓下面使用默认tag↓↓↓↓↓ */
        public static void debug(String message, Object... params) {
            debug(tag, message, params);
        }

        public static void error(Throwable throwable) {
            // The explicit empty array keeps this on the four-argument overload with a null
            // message.
            error(tag, throwable, null, new Object[0]);
        }

        public static void error(String message, Object... params) {
            // Routes through the throwable-first overload so the message formatting happens in
            // formatWithThrowable.
            error((Throwable) null, message, params);
        }

        public static void error(Throwable throwable, String message,
                                 Object... params) {
            error(tag, throwable, message, params);
        }

        public static void warn(String message, Object... params) {
            warn(tag, message, params);
        }

        public static void info(String message, Object... params) {
            info(tag, message, params);
        }

        public static void verbose(String message, Object... params) {
            verbose(tag, message, params);
        }

        public static void wtf(String message, Object... params) {
            wtf(tag, message, params);
        }

        public static void json(String json) {
            json(tag, json);
        }

        public static void xml(String xml) {
            xml(tag, xml);
        }

        /** ↓↓↓↓↓下面日志打印的参数第一个为tag,其余的参数和上面是一样的↓↓↓↓↓ */

        public static void debug(String tag, String message, Object... params) {
            // Applies the arguments, then prints at debug if enabled.
            if (enabled) {
                message = formatMessage(message, params);
                printLog(Log.DEBUG, tag, message);
            }
        }

        public static void error(String tag, String message, Object... params) {
            if (enabled) {
                message = formatMessage(message, params);
                printLog(Log.ERROR, tag, message);
            }
        }

        public static void error(String tag, Throwable throwable) {
            if (enabled) {
                // Handles a lone throwable; its description is the entire log line.
                String message = formatWithThrowable(throwable, null);
                printLog(Log.ERROR, tag, message);
            }
        }

        public static void error(String tag, Throwable throwable,
                                 String message, Object... params) {
            if (enabled) {
                message = formatWithThrowable(throwable, message, params);
                printLog(Log.ERROR, tag, message);
            }
        }

        public static void warn(String tag, String message, Object... params) {
            if (enabled) {
                message = formatMessage(message, params);
                printLog(Log.WARN, tag, message);
            }
        }

        public static void info(String tag, String message, Object... params) {
            if (enabled) {
                message = formatMessage(message, params);
                printLog(Log.INFO, tag, message);
            }
        }

        public static void verbose(String tag, String message, Object... params) {
            if (enabled) {
                message = formatMessage(message, params);
                printLog(Log.VERBOSE, tag, message);
            }
        }

        public static void wtf(String tag, String message, Object... params) {
            if (enabled) {
                message = formatMessage(message, params);
                printLog(Log.ASSERT, tag, message);
            }
        }

        /** ↓↓↓↓↓以json格式打印日志,默认使用debug级别日志↓↓↓↓↓ */

        public static void json(String tag, String json) {
            // Disabled calls return without checking or parsing the input.
            if (enabled) {
                if (isEmpty(json)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;
                }

                try {
                    // A leading brace selects JSONObject; a leading bracket is tried next.
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        String message = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, message);
                        return;
                    }
                    if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        String message = jsonArray.toString(4);
                        printLog(Log.DEBUG, tag, message);
                        return;
                    }
                    // Plain text that is not JSON is acknowledged without being echoed.
                    printLog(Log.DEBUG, tag, "json content format error");
                } catch (Exception e) {
                    // The error line combines the failure text with the unparsed input.
                    Throwable cause = e != null ? e.getCause() : null;
                    String errorMessage = null;
                    if (cause != null) {
                        errorMessage = cause.toString();

                    } else {
                        errorMessage = "null";
                        try {
                            if (e != null) {
                                errorMessage = e.toString();
                            }
                        } catch (Exception e1) {
                            errorMessage = e1.toString();
                        }
                    }
                    String message = errorMessage + "\n" + json;
                    printLog(Log.ERROR, tag, message);

                }
            }
        }

        /** ↓↓↓↓↓以xml格式打印日志,默认使用debug级别日志↓↓↓↓↓ */

        public static void xml(String tag, String xml) {
            // Empty content short-circuits with an error line.
            if (enabled) {
                if (isEmpty(xml)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }

                try {
                    // The string is read through a StringReader and written to a StringWriter, so
                    // the whole document is held in memory.
                    Source xmlInput = new StreamSource(new StringReader(xml));
                    StreamResult xmlOutput = new StreamResult(new StringWriter());
                    Transformer transformer = TransformerFactory.newInstance()
                            .newTransformer();
                    // Indentation is on; the amount comes from the namespaced property below.
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty(
                            "{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(xmlInput, xmlOutput);

                    // The writer's text is the full serialized document, declaration included,
                    // before the first line break is added.
                    String message = xmlOutput.getWriter().toString()
                            .replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tag, message);
                } catch (Exception e) {

                    // The catch reports the cause when there is one, else the exception.
                    Throwable cause = e != null ? e.getCause() : null;
                    String errorMessage = null;
                    if (cause != null) {
                        errorMessage = cause.toString();
                    } else {
                        errorMessage = "null";
                        try {
                            if (e != null) {
                                errorMessage = e.toString();
                            }
                        } catch (Exception e1) {
                            errorMessage = e1.toString();
                        }
                    }
                    String message = errorMessage + "\n" + xml;
                    printLog(Log.ERROR, tag, message);
                }
            }
        }
    }

    /**
     * Independent copy of the logger whose output goes only to logcat through printLog, with its
     * own enable flag.
     */
    public static final class FileLogger {

        /**
         * Unset, this logger stays silent; setEnabled toggles only this class.
         */
        private static boolean enabled;
        /**
         * RankLogger's simple name serves as this class's default tag.
         */
        private static final String tag = RankLogger.class.getSimpleName();
        private static final int defaultLevel = Log.INFO;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enable) {
            FileLogger.enabled = enable;
        }

        /**
         * Used only by json and xml to reject null or zero-length input.
         */
        private static boolean isEmpty(String value) {
            return value == null || value.length() == 0;
        }

        /**
         * Routes each level constant to its Log method; the default branch catches any other
         * integer.
         */
        private static void printLog(int level, String tag, String msg) {
            if (msg == null)
                return;
            switch (level) {
                case Log.VERBOSE:
                    Log.v(tag, msg);
                    break;
                case Log.DEBUG:
                    Log.d(tag, msg);
                    break;
                case Log.INFO:
                    Log.i(tag, msg);
                    break;
                case Log.WARN:
                    Log.w(tag, msg);
                    break;
                case Log.ERROR:
                    Log.e(tag, msg);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, msg);
                    break;
                default:
                    Log.d(tag, msg);
                    break;
            }
        }

        /**
         * Keeps the message as given when there are no arguments; with arguments, the format
         * result or the failure text is returned.
         */
        private static String formatMessage(String message, Object... params) {
            try {
                if (message == null) {
                    message = "message is null";
                } else if (params == null) {
                    // Only an explicitly null varargs array reaches this branch, and its notice
                    // replaces the message text.
                    message = "params is null";
                } else if (params.length != 0) {
                    message = String.format(message, params);
                }
            } catch (Exception e) {
                message = e.toString();
            }
            return message;
        }

        /**
         * Never throws: failures while building the text become the text of that failure.
         */
        private static String formatWithThrowable(Throwable throwable,
                                                  String message, Object... params) {
            String errorMsg = "";
            try {
                if (throwable != null) {
                    if (message != null) {
                        // e.g. message "sync", no params, and a timeout exception give "sync : "
                        // followed by the exception's description.
                        errorMsg = formatMessage(message, params) + " : "
                                + throwable.toString();
                    } else {
                        errorMsg = throwable.toString();
                    }
                } else {
                    errorMsg = formatMessage(message, params);
                }
            } catch (Exception e) {
                errorMsg = e.toString();
            }
            return errorMsg;
        }

        /** ↓↓↓↓↓下面使用默认tag↓↓↓↓↓ */
        public static void debug(String message, Object... params) {
            // Default-tag shorthand; the enabled check lives in the overload it calls.
            debug(tag, message, params);
        }

        public static void error(Throwable throwable) {
            // Logs only the throwable's description, under the default tag.
            error(tag, throwable, null, new Object[0]);
        }

        public static void error(String message, Object... params) {
            error((Throwable) null, message, params);
        }

        public static void error(Throwable throwable, String message,
                                 Object... params) {
            error(tag, throwable, message, params);
        }

        public static void warn(String message, Object... params) {
            warn(tag, message, params);
        }

        public static void info(String message, Object... params) {
            info(tag, message, params);
        }

        public static void verbose(String message, Object... params) {
            verbose(tag, message, params);
        }

        public static void wtf(String message, Object... params) {
            wtf(tag, message, params);
        }

        public static void json(String json) {
            json(tag, json);
        }

        public static void xml(String xml) {
            xml(tag, xml);
        }

        /** ↓↓↓↓↓下面日志打印的参数第一个为tag,其余的参数和上面是一样的↓↓↓↓↓ */

        public static void debug(String tag, String message, Object... params) {
            // Nothing is formatted unless this logger is enabled.
            if (enabled) {
                message = formatMessage(message, params);
                printLog(Log.DEBUG, tag, message);
            }
        }

        public static void error(String tag, String message, Object... params) {
            if (enabled) {
                message = formatMessage(message, params);
                printLog(Log.ERROR, tag, message);
            }
        }

        public static void error(String tag, Throwable throwable) {
            if (enabled) {
                // Passing null for the message makes the throwable's description the whole line.
                String message = formatWithThrowable(throwable, null);
                printLog(Log.ERROR, tag, message);
            }
        }

        public static void error(String tag, Throwable throwable,
                                 String message, Object... params) {
            if (enabled) {
                // Formats the message and appends the throwable's description when both are given.
                message = formatWithThrowable(throwable, message, params);
                printLog(Log.ERROR, tag, message);
            }
        }

        public static void warn(String tag, String message, Object... params) {
            if (enabled) {
                message = formatMessage(message, params);
                printLog(Log.WARN, tag, message);
            }
        }

        public static void info(String tag, String message, Object... params) {
            if (enabled) {
                message = formatMessage(message, params);
                printLog(Log.INFO, tag, message);
            }
        }

        public static void verbose(String tag, String message, Object... params) {
            if (enabled) {
                message = formatMessage(message, params);
                printLog(Log.VERBOSE, tag, message);
            }
        }

        public static void wtf(String tag, String message, Object... params) {
            if (enabled) {
                message = formatMessage(message, params);
                printLog(Log.ASSERT, tag, message);
            }
        }

        /** ↓↓↓↓↓以json格式打印日志,默认使用debug级别日志↓↓↓↓↓ */

        public static void json(String tag, String json) {
            // When disabled the call returns before the empty check; when enabled, empty input is
            // an error line.
            if (enabled) {
                if (isEmpty(json)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;
                }

                try {
                    // Only a leading brace or bracket triggers parsing; anything else gets the
                    // fixed debug note.
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        // Four spaces of indent per nesting level in the printed output.
                        String message = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, message);
                        return;
                    }
                    if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        String message = jsonArray.toString(4);
                        printLog(Log.DEBUG, tag, message);
                        return;
                    }
                    printLog(Log.DEBUG, tag, "json content format error");
                } catch (Exception e) {
                    // The logged error text is the cause's description if present, otherwise the
                    // exception's, followed by the input.
                    Throwable cause = e != null ? e.getCause() : null;
                    String errorMessage = null;
                    if (cause != null) {
                        errorMessage = cause.toString();

                    } else {
                        errorMessage = "null";
                        try {
                            if (e != null) {
                                errorMessage = e.toString();
                            }
                        } catch (Exception e1) {
                            errorMessage = e1.toString();
                        }
                    }
                    String message = errorMessage + "\n" + json;
                    printLog(Log.ERROR, tag, message);

                }
            }
        }

        /** ↓↓↓↓↓以xml格式打印日志,默认使用debug级别日志↓↓↓↓↓ */

        public static void xml(String tag, String xml) {
            // Checks the flag and rejects empty input before creating a transformer.
            if (enabled) {
                if (isEmpty(xml)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }

                try {
                    Source xmlInput = new StreamSource(new StringReader(xml));
                    StreamResult xmlOutput = new StreamResult(new StringWriter());
                    // newTransformer with no stylesheet gives an identity copy, so only layout
                    // changes.
                    Transformer transformer = TransformerFactory.newInstance()
                            .newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    // Sets two spaces per level through the namespaced key that a transformer may
                    // ignore.
                    transformer.setOutputProperty(
                            "{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(xmlInput, xmlOutput);

                    // Adds a newline after the first closing bracket to split the declaration from
                    // the document body.
                    String message = xmlOutput.getWriter().toString()
                            .replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tag, message);
                } catch (Exception e) {

                    // Error output pairs the failure description with the original input.
                    Throwable cause = e != null ? e.getCause() : null;
                    String errorMessage = null;
                    if (cause != null) {
                        errorMessage = cause.toString();
                    } else {
                        errorMessage = "null";
                        try {
                            if (e != null) {
                                errorMessage = e.toString();
                            }
                        } catch (Exception e1) {
                            errorMessage = e1.toString();
                        }
                    }
                    String message = errorMessage + "\n" + xml;
                    printLog(Log.ERROR, tag, message);
                }
            }
        }
    }

    /**
     * Independent copy of the logger, switched by its own static flag and otherwise identical in
     * output.
     */
    public static final class StackLogger {

        /**
         * Defaults to false, so calls are no-ops until enabled on this class.
         */
        private static boolean enabled;
        /**
         * Default tag for the shorthand overloads, taken from RankLogger's simple name.
         */
        private static final String tag = RankLogger.class.getSimpleName();
        private static final int defaultLevel = Log.INFO;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enable) {
            StackLogger.enabled = enable;
        }

        private static boolean isEmpty(String value) {
            return value == null || value.length() == 0;
        }

        /**
         * A null message is never passed to Log; out-of-range level numbers print at debug.
         */
        private static void printLog(int level, String tag, String msg) {
            if (msg == null)
                return;
            switch (level) {
                case Log.VERBOSE:
                    Log.v(tag, msg);
                    break;
                case Log.DEBUG:
                    Log.d(tag, msg);
                    break;
                case Log.INFO:
                    Log.i(tag, msg);
                    break;
                case Log.WARN:
                    Log.w(tag, msg);
                    break;
                case Log.ERROR:
                    Log.e(tag, msg);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, msg);
                    break;
                default:
                    Log.d(tag, msg);
                    break;
            }
        }

        /**
         * An empty argument list means the text is logged as written; only with arguments are
         * format specifiers interpreted.
         */
        private static String formatMessage(String message, Object... params) {
            try {
                if (message == null) {
                    message = "message is null";
                } else if (params == null) {
                    message = "params is null";
                } else if (params.length != 0) {
                    message = String.format(message, params);
                }
            } catch (Exception e) {
                // A failed String.format, e.g. an unknown conversion, leaves the exception's
                // description as the message.
                message = e.toString();
            }
            return message;
        }

        /**
         * Throwable and message both present: joined with " : "; throwable only: its description;
         * message only: formatMessage.
         */
        private static String formatWithThrowable(Throwable throwable,
                                                  String message, Object... params) {
            String errorMsg = "";
            try {
                if (throwable != null) {
                    if (message != null) {
                        errorMsg = formatMessage(message, params) + " : "
                                + throwable.toString();
                    } else {
                        errorMsg = throwable.toString();
                    }
                } else {
                    errorMsg = formatMessage(message, params);
                }
            } catch (Exception e) {
                errorMsg = e.toString();
            }
            return errorMsg;
        }

        /** ↓↓↓↓↓下面使用默认tag↓↓↓↓↓ */
        public static void debug(String message, Object... params) {
            // Forwards to the tag-first debug with the class tag.
            debug(tag, message, params);
        }

        public static void error(Throwable throwable) {
            error(tag, throwable, null, new Object[0]);
        }

        public static void error(String message, Object... params) {
            // The cast selects the throwable-first overload; a plain null would leave the call
            // ambiguous.
            error((Throwable) null, message, params);
        }

        public static void error(Throwable throwable, String message,
                                 Object... params) {
            error(tag, throwable, message, params);
        }

        public static void warn(String message, Object... params) {
            warn(tag, message, params);
        }

        public static void info(String message, Object... params) {
            info(tag, message, params);
        }

        public static void verbose(String message, Object... params) {
            verbose(tag, message, params);
        }

        public static void wtf(String message, Object... params) {
            wtf(tag, message, params);
        }

        public static void json(String json) {
            json(tag, json);
        }

        public static void xml(String xml) {
            xml(tag, xml);
        }

        /** ↓↓↓↓↓下面日志打印的参数第一个为tag,其余的参数和上面是一样的↓↓↓↓↓ */

        public static void debug(String tag, String message, Object... params) {
            // The flag is checked here, not in the shorthand that forwards to this method.
            if (enabled) {
                message = formatMessage(message, params);
                printLog(Log.DEBUG, tag, message);
            }
        }

        public static void error(String tag, String message, Object... params) {
            if (enabled) {
                message = formatMessage(message, params);
                printLog(Log.ERROR, tag, message);
            }
        }

        public static void error(String tag, Throwable throwable) {
            if (enabled) {
                // With no message and no throwable the line logged is "message is null".
                String message = formatWithThrowable(throwable, null);
                printLog(Log.ERROR, tag, message);
            }
        }

        public static void error(String tag, Throwable throwable,
                                 String message, Object... params) {
            if (enabled) {
                message = formatWithThrowable(throwable, message, params);
                printLog(Log.ERROR, tag, message);
            }
        }

        public static void warn(String tag, String message, Object... params) {
            if (enabled) {
                message = formatMessage(message, params);
                printLog(Log.WARN, tag, message);
            }
        }

        public static void info(String tag, String message, Object... params) {
            if (enabled) {
                message = formatMessage(message, params);
                printLog(Log.INFO, tag, message);
            }
        }

        public static void verbose(String tag, String message, Object... params) {
            if (enabled) {
                message = formatMessage(message, params);
                printLog(Log.VERBOSE, tag, message);
            }
        }

        public static void wtf(String tag, String message, Object... params) {
            if (enabled) {
                message = formatMessage(message, params);
                printLog(Log.ASSERT, tag, message);
            }
        }

        /** ↓↓↓↓↓以json格式打印日志,默认使用debug级别日志↓↓↓↓↓ */

        public static void json(String tag, String json) {
            // The whole body runs only when enabled; empty input is reported as an error.
            if (enabled) {
                if (isEmpty(json)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;
                }

                try {
                    // No trimming is done, so valid JSON preceded by whitespace is reported as a
                    // format error.
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        String message = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, message);
                        return;
                    }
                    if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        String message = jsonArray.toString(4);
                        printLog(Log.DEBUG, tag, message);
                        return;
                    }
                    printLog(Log.DEBUG, tag, "json content format error");
                } catch (Exception e) {
                    // The raw input is appended below the failure text in the error line.
                    Throwable cause = e != null ? e.getCause() : null;
                    String errorMessage = null;
                    if (cause != null) {
                        errorMessage = cause.toString();

                    } else {
                        errorMessage = "null";
                        try {
                            if (e != null) {
                                errorMessage = e.toString();
                            }
                        } catch (Exception e1) {
                            errorMessage = e1.toString();
                        }
                    }
                    String message = errorMessage + "\n" + json;
                    printLog(Log.ERROR, tag, message);

                }
            }
        }

        /** ↓↓↓↓↓以xml格式打印日志,默认使用debug级别日志↓↓↓↓↓ */

        public static void xml(String tag, String xml) {
            // Disabled calls skip the work; empty input gives an error line.
            if (enabled) {
                if (isEmpty(xml)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }

                try {
                    Source xmlInput = new StreamSource(new StringReader(xml));
                    StreamResult xmlOutput = new StreamResult(new StringWriter());
                    // A fresh identity transformer per call holds no state between calls.
                    Transformer transformer = TransformerFactory.newInstance()
                            .newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty(
                            "{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(xmlInput, xmlOutput);

                    // Puts the root element on its own line after the declaration.
                    String message = xmlOutput.getWriter().toString()
                            .replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tag, message);
                } catch (Exception e) {

                    // A cause, when present, supplies the error text; otherwise the exception's
                    // own description is used.
                    Throwable cause = e != null ? e.getCause() : null;
                    String errorMessage = null;
                    if (cause != null) {
                        errorMessage = cause.toString();
                    } else {
                        errorMessage = "null";
                        try {
                            if (e != null) {
                                errorMessage = e.toString();
                            }
                        } catch (Exception e1) {
                            errorMessage = e1.toString();
                        }
                    }
                    String message = errorMessage + "\n" + xml;
                    printLog(Log.ERROR, tag, message);
                }
            }
        }
    }

    /**
     * Independent copy of the logger; its name does not restrict it to XML, and it offers the same
     * full set of calls.
     */
    public static final class XmlLogger {

        /**
         * Off until setEnabled(true) on this class; other loggers' flags do not affect it.
         */
        private static boolean enabled;
        /**
         * Uses RankLogger's simple name as the default tag.
         */
        private static final String tag = RankLogger.class.getSimpleName();
        private static final int defaultLevel = Log.INFO;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enable) {
            XmlLogger.enabled = enable;
        }

        private static boolean isEmpty(String value) {
            return value == null || value.length() == 0;
        }

        /**
         * Drops null messages; unknown levels print at debug.
         */
        private static void printLog(int level, String tag, String msg) {
            if (msg == null)
                return;
            switch (level) {
                case Log.VERBOSE:
                    Log.v(tag, msg);
                    break;
                case Log.DEBUG:
                    Log.d(tag, msg);
                    break;
                case Log.INFO:
                    Log.i(tag, msg);
                    break;
                case Log.WARN:
                    Log.w(tag, msg);
                    break;
                case Log.ERROR:
                    Log.e(tag, msg);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, msg);
                    break;
                default:
                    Log.d(tag, msg);
                    break;
            }
        }

        /**
         * With arguments the pattern goes through String.format, with none it stays verbatim, and
         * failures turn into their description.
         */
        private static String formatMessage(String message, Object... params) {
            try {
                if (message == null) {
                    message = "message is null";
                } else if (params == null) {
                    // An explicit null for the arguments replaces the message with this notice.
                    message = "params is null";
                } else if (params.length != 0) {
                    message = String.format(message, params);
                }
            } catch (Exception e) {
                message = e.toString();
            }
            return message;
        }

        /**
         * Combines the formatted message with the throwable's text, or returns either alone when
         * the other is missing.
         */
        private static String formatWithThrowable(Throwable throwable,
                                                  String message, Object... params) {
            String errorMsg = "";
            try {
                if (throwable != null) {
                    if (message != null) {
                        errorMsg = formatMessage(message, params) + " : "
                                + throwable.toString();
                    } else {
                        errorMsg = throwable.toString();
                    }
                } else {
                    errorMsg = formatMessage(message, params);
                }
            } catch (Exception e) {
                errorMsg = e.toString();
            }
            return errorMsg;
        }

        /** ↓↓↓↓↓下面使用默认tag↓↓↓↓↓ */
        public static void debug(String message, Object... params) {
            // Shorthand that supplies the default tag; the next overload does the flag check.
            debug(tag, message, params);
        }

        public static void error(Throwable throwable) {
            // The null message and empty array mean only the throwable's description is logged.
            error(tag, throwable, null, new Object[0]);
        }

        public static void error(String message, Object... params) {
            error((Throwable) null, message, params);
        }

        public static void error(Throwable throwable, String message,
                                 Object... params) {
            error(tag, throwable, message, params);
        }

        public static void warn(String message, Object... params) {
            warn(tag, message, params);
        }

        public static void info(String message, Object... params) {
            info(tag, message, params);
        }

        public static void verbose(String message, Object... params) {
            verbose(tag, message, params);
        }

        public static void wtf(String message, Object... params) {
            wtf(tag, message, params);
        }

        public static void json(String json) {
            json(tag, json);
        }

        public static void xml(String xml) {
            xml(tag, xml);
        }

        /** ↓↓↓↓↓下面日志打印的参数第一个为tag,其余的参数和上面是一样的↓↓↓↓↓ */

        public static void debug(String tag, String message, Object... params) {
            // Formats, then prints at debug, only while enabled.
            if (enabled) {
                message = formatMessage(message, params);
                printLog(Log.DEBUG, tag, message);
            }
        }

        public static void error(String tag, String message, Object... params) {
            if (enabled) {
                message = formatMessage(message, params);
                printLog(Log.ERROR, tag, message);
            }
        }

        public static void error(String tag, Throwable throwable) {
            if (enabled) {
                // A tag plus throwable logs the throwable's description alone.
                String message = formatWithThrowable(throwable, null);
                printLog(Log.ERROR, tag, message);
            }
        }

        public static void error(String tag, Throwable throwable,
                                 String message, Object... params) {
            if (enabled) {
                message = formatWithThrowable(throwable, message, params);
                printLog(Log.ERROR, tag, message);
            }
        }

        public static void warn(String tag, String message, Object... params) {
            if (enabled) {
                message = formatMessage(message, params);
                printLog(Log.WARN, tag, message);
            }
        }

        public static void info(String tag, String message, Object... params) {
            if (enabled) {
                message = formatMessage(message, params);
                printLog(Log.INFO, tag, message);
            }
        }

        public static void verbose(String tag, String message, Object... params) {
            if (enabled) {
                message = formatMessage(message, params);
                printLog(Log.VERBOSE, tag, message);
            }
        }

        public static void wtf(String tag, String message, Object... params) {
            if (enabled) {
                message = formatMessage(message, params);
                printLog(Log.ASSERT, tag, message);
            }
        }

        /** ↓↓↓↓↓以json格式打印日志,默认使用debug级别日志↓↓↓↓↓ */

        public static void json(String tag, String json) {
            // Empty input is an error when enabled; disabled calls do nothing.
            if (enabled) {
                if (isEmpty(json)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;
                }

                try {
                    // Object text is pretty-printed with four-space indents at debug level.
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        String message = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, message);
                        return;
                    }
                    if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        String message = jsonArray.toString(4);
                        printLog(Log.DEBUG, tag, message);
                        return;
                    }
                    // Text that is not an object or array yields a fixed debug note.
                    printLog(Log.DEBUG, tag, "json content format error");
                } catch (Exception e) {
                    // The failure text and the raw input form one error line.
                    Throwable cause = e != null ? e.getCause() : null;
                    String errorMessage = null;
                    if (cause != null) {
                        errorMessage = cause.toString();

                    } else {
                        errorMessage = "null";
                        try {
                            if (e != null) {
                                errorMessage = e.toString();
                            }
                        } catch (Exception e1) {
                            errorMessage = e1.toString();
                        }
                    }
                    String message = errorMessage + "\n" + json;
                    printLog(Log.ERROR, tag, message);

                }
            }
        }

        /** ↓↓↓↓↓以xml格式打印日志,默认使用debug级别日志↓↓↓↓↓ */

        public static void xml(String tag, String xml) {
            // Empty input gives an error line; otherwise the document is reformatted and logged at
            // debug.
            if (enabled) {
                if (isEmpty(xml)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }

                try {
                    Source xmlInput = new StreamSource(new StringReader(xml));
                    StreamResult xmlOutput = new StreamResult(new StringWriter());
                    // The identity transformer only re-serializes, applying the indent settings.
                    Transformer transformer = TransformerFactory.newInstance()
                            .newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    // A two-space indent through the namespaced key, which unsupported
                    // transformers skip quietly.
                    transformer.setOutputProperty(
                            "{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(xmlInput, xmlOutput);

                    // One newline is inserted after the first closing bracket, usually the end of
                    // the declaration.
                    String message = xmlOutput.getWriter().toString()
                            .replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tag, message);
                } catch (Exception e) {

                    // The wrapped cause is preferred as the error text.
                    Throwable cause = e != null ? e.getCause() : null;
                    String errorMessage = null;
                    if (cause != null) {
                        errorMessage = cause.toString();
                    } else {
                        errorMessage = "null";
                        try {
                            if (e != null) {
                                errorMessage = e.toString();
                            }
                        } catch (Exception e1) {
                            errorMessage = e1.toString();
                        }
                    }
                    String message = errorMessage + "\n" + xml;
                    printLog(Log.ERROR, tag, message);
                }
            }
        }
    }

    /**
     * Independent copy of the logger; despite the name it handles every level and XML too, under
     * its own flag.
     */
    public static final class JsonLogger {

        /**
         * Starts false; enable with setEnabled(true) on this class to see any output.
         */
        private static boolean enabled;
        /**
         * RankLogger's simple name is the tag for the shorthand forms.
         */
        private static final String tag = RankLogger.class.getSimpleName();
        private static final int defaultLevel = Log.INFO;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enable) {
            JsonLogger.enabled = enable;
        }

        private static boolean isEmpty(String value) {
            return value == null || value.length() == 0;
        }

        /**
         * Maps each Log level constant to its call; unknown values print at debug and null
         * messages are skipped.
         */
        private static void printLog(int level, String tag, String msg) {
            if (msg == null)
                return;
            switch (level) {
                case Log.VERBOSE:
                    Log.v(tag, msg);
                    break;
                case Log.DEBUG:
                    Log.d(tag, msg);
                    break;
                case Log.INFO:
                    Log.i(tag, msg);
                    break;
                case Log.WARN:
                    Log.w(tag, msg);
                    break;
                case Log.ERROR:
                    Log.e(tag, msg);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, msg);
                    break;
                default:
                    Log.d(tag, msg);
                    break;
            }
        }

        /**
         * Only formats when arguments are present, so plain text containing percent signs is
         * logged unchanged.
         */
        private static String formatMessage(String message, Object... params) {
            try {
                if (message == null) {
                    message = "message is null";
                } else if (params == null) {
                    message = "params is null";
                } else if (params.length != 0) {
                    // e.g. ("%s: %d", "today", 4200) gives "today: 4200".
                    message = String.format(message, params);
                }
            } catch (Exception e) {
                // Any formatting exception becomes the logged text instead of propagating.
                message = e.toString();
            }
            return message;
        }

        /**
         * Never returns null: each branch assigns a string, and formatMessage itself only gives
         * null if it is handed null, which the null branch prevents.
         */
        private static String formatWithThrowable(Throwable throwable,
                                                  String message, Object... params) {
            String errorMsg = "";
            try {
                if (throwable != null) {
                    if (message != null) {
                        errorMsg = formatMessage(message, params) + " : "
                                + throwable.toString();
                    } else {
                        errorMsg = throwable.toString();
                    }
                } else {
                    errorMsg = formatMessage(message, params);
                }
            } catch (Exception e) {
                errorMsg = e.toString();
            }
            return errorMsg;
        }

        /** ↓↓↓↓↓下面使用默认tag↓↓↓↓↓ */
        public static void debug(String message, Object... params) {
            // Shorthand using the default tag; the enabled check is in the tag-first overload.
            debug(tag, message, params);
        }

        public static void error(Throwable throwable) {
            error(tag, throwable, null, new Object[0]);
        }

        public static void error(String message, Object... params) {
            // The Throwable cast avoids ambiguity with the tag-first String overload.
            error((Throwable) null, message, params);
        }

        public static void error(Throwable throwable, String message,
                                 Object... params) {
            error(tag, throwable, message, params);
        }

        public static void warn(String message, Object... params) {
            warn(tag, message, params);
        }

        public static void info(String message, Object... params) {
            info(tag, message, params);
        }

        public static void verbose(String message, Object... params) {
            verbose(tag, message, params);
        }

        public static void wtf(String message, Object... params) {
            wtf(tag, message, params);
        }

        public static void json(String json) {
            json(tag, json);
        }

        public static void xml(String xml) {
            xml(tag, xml);
        }

        /** ↓↓↓↓↓下面日志打印的参数第一个为tag,其余的参数和上面是一样的↓↓↓↓↓ */

        public static void debug(String tag, String message, Object... params) {
            // All work is skipped when disabled.
            if (enabled) {
                message = formatMessage(message, params);
                printLog(Log.DEBUG, tag, message);
            }
        }

        public static void error(String tag, String message, Object... params) {
            if (enabled) {
                message = formatMessage(message, params);
                printLog(Log.ERROR, tag, message);
            }
        }

        public static void error(String tag, Throwable throwable) {
            if (enabled) {
                // A lone throwable produces its description as the log line.
                String message = formatWithThrowable(throwable, null);
                printLog(Log.ERROR, tag, message);
            }
        }

        public static void error(String tag, Throwable throwable,
                                 String message, Object... params) {
            if (enabled) {
                message = formatWithThrowable(throwable, message, params);
                printLog(Log.ERROR, tag, message);
            }
        }

        public static void warn(String tag, String message, Object... params) {
            if (enabled) {
                message = formatMessage(message, params);
                printLog(Log.WARN, tag, message);
            }
        }

        public static void info(String tag, String message, Object... params) {
            if (enabled) {
                message = formatMessage(message, params);
                printLog(Log.INFO, tag, message);
            }
        }

        public static void verbose(String tag, String message, Object... params) {
            if (enabled) {
                message = formatMessage(message, params);
                printLog(Log.VERBOSE, tag, message);
            }
        }

        public static void wtf(String tag, String message, Object... params) {
            if (enabled) {
                message = formatMessage(message, params);
                printLog(Log.ASSERT, tag, message);
            }
        }

        /** ↓↓↓↓↓以json格式打印日志,默认使用debug级别日志↓↓↓↓↓ */

        public static void json(String tag, String json) {
            // Disabled calls return immediately; enabled calls reject empty input with an error
            // line.
            if (enabled) {
                if (isEmpty(json)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;
                }

                try {
                    // The first character chooses between object and array parsing; no whitespace
                    // is skipped.
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        // Re-serialized with four-space indentation before logging at debug.
                        String message = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, message);
                        return;
                    }
                    if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        String message = jsonArray.toString(4);
                        printLog(Log.DEBUG, tag, message);
                        return;
                    }
                    printLog(Log.DEBUG, tag, "json content format error");
                } catch (Exception e) {
                    // The cause's text if available, else the exception's, followed by the input
                    // on a new line.
                    Throwable cause = e != null ? e.getCause() : null;
                    String errorMessage = null;
                    if (cause != null) {
                        errorMessage = cause.toString();

                    } else {
                        errorMessage = "null";
                        try {
                            if (e != null) {
                                errorMessage = e.toString();
                            }
                        } catch (Exception e1) {
                            errorMessage = e1.toString();
                        }
                    }
                    String message = errorMessage + "\n" + json;
                    printLog(Log.ERROR, tag, message);

                }
            }
        }

        /** ↓↓↓↓↓以xml格式打印日志,默认使用debug级别日志↓↓↓↓↓ */

        public static void xml(String tag, String xml) {
            // Requires the flag; empty input leads to an error line and no parsing.
            if (enabled) {
                if (isEmpty(xml)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }

                try {
                    Source xmlInput = new StreamSource(new StringReader(xml));
                    StreamResult xmlOutput = new StreamResult(new StringWriter());
                    // A new transformer per call, configured below for indented output.
                    Transformer transformer = TransformerFactory.newInstance()
                            .newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty(
                            "{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(xmlInput, xmlOutput);

                    // The serialized text gets a newline after its first closing bracket.
                    String message = xmlOutput.getWriter().toString()
                            .replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tag, message);
                } catch (Exception e) {

                    // Error reporting prefers the wrapped cause's description.
                    Throwable cause = e != null ? e.getCause() : null;
                    String errorMessage = null;
                    if (cause != null) {
                        errorMessage = cause.toString();
                    } else {
                        errorMessage = "null";
                        try {
                            if (e != null) {
                                errorMessage = e.toString();
                            }
                        } catch (Exception e1) {
                            errorMessage = e1.toString();
                        }
                    }
                    String message = errorMessage + "\n" + xml;
                    printLog(Log.ERROR, tag, message);
                }
            }
        }
    }

    /**
     * Independent copy of the logger with the same calls and formatting rules, switched by its own
     * flag.
     */
    public static final class TraceLogger {

        /**
         * False by default, so the logger is silent until setEnabled(true) is called on this
         * class.
         */
        private static boolean enabled;
        /**
         * Default tag equal to RankLogger's simple name.
         */
        private static final String tag = RankLogger.class.getSimpleName();
        private static final int defaultLevel = Log.INFO;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enable) {
            TraceLogger.enabled = enable;
        }

        private static boolean isEmpty(String value) {
            return value == null || value.length() == 0;
        }

        /**
         * Level values outside the six Log constants fall back to debug; null messages are
         * ignored.
         */
        private static void printLog(int level, String tag, String msg) {
            if (msg == null)
                return;
            switch (level) {
                case Log.VERBOSE:
                    Log.v(tag, msg);
                    break;
                case Log.DEBUG:
                    Log.d(tag, msg);
                    break;
                case Log.INFO:
                    Log.i(tag, msg);
                    break;
                case Log.WARN:
                    Log.w(tag, msg);
                    break;
                case Log.ERROR:
                    Log.e(tag, msg);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, msg);
                    break;
                default:
                    Log.d(tag, msg);
                    break;
            }
        }

        /**
         * Handles null text and a null argument array with fixed notices; formats only when
         * arguments exist.
         */
        private static String formatMessage(String message, Object... params) {
            try {
                if (message == null) {
                    message = "message is null";
                } else if (params == null) {
                    message = "params is null";
                } else if (params.length != 0) {
                    message = String.format(message, params);
                }
            } catch (Exception e) {
                // A format failure is logged as the exception's description rather than thrown.
                message = e.toString();
            }
            return message;
        }

        /**
         * Output shape: "message : throwable", throwable alone, or the formatted message alone.
         */
        private static String formatWithThrowable(Throwable throwable,
                                                  String message, Object... params) {
            String errorMsg = "";
            try {
                if (throwable != null) {
                    if (message != null) {
                        errorMsg = formatMessage(message, params) + " : "
                                + throwable.toString();
                    } else {
                        errorMsg = throwable.toString();
                    }
                } else {
                    errorMsg = formatMessage(message, params);
                }
            } catch (Exception e) {
                errorMsg = e.toString();
            }
            return errorMsg;
        }

        /** ↓↓↓↓↓下面使用默认tag↓↓↓↓↓ */
        public static void debug(String message, Object... params) {
            // Passes the default tag to the overload that checks the flag.
            debug(tag, message, params);
        }

        public static void error(Throwable throwable) {
            // Explicit empty arguments keep the four-argument overload selected with a null
            // message.
            error(tag, throwable, null, new Object[0]);
        }

        public static void error(String message, Object... params) {
            // The cast routes the call through the throwable-first path.
            error((Throwable) null, message, params);
        }

        public static void error(Throwable throwable, String message,
                                 Object... params) {
            error(tag, throwable, message, params);
        }

        public static void warn(String message, Object... params) {
            warn(tag, message, params);
        }

        public static void info(String message, Object... params) {
            info(tag, message, params);
        }

        public static void verbose(String message, Object... params) {
            verbose(tag, message, params);
        }

        public static void wtf(String message, Object... params) {
            wtf(tag, message, params);
        }

        public static void json(String json) {
            json(tag, json);
        }

        public static void xml(String xml) {
            xml(tag, xml);
        }

        /** ↓↓↓↓↓下面日志打印的参数第一个为tag,其余的参数和上面是一样的↓↓↓↓↓ */

        public static void debug(String tag, String message, Object... params) {
            // Prints at debug only when this logger is enabled.
            if (enabled) {
                message = formatMessage(message, params);
                printLog(Log.DEBUG, tag, message);
            }
        }

        public static void error(String tag, String message, Object... params) {
            if (enabled) {
                message = formatMessage(message, params);
                printLog(Log.ERROR, tag, message);
            }
        }

        public static void error(String tag, Throwable throwable) {
            if (enabled) {
                // With a null throwable the logged text is "message is null".
                String message = formatWithThrowable(throwable, null);
                printLog(Log.ERROR, tag, message);
            }
        }

        public static void error(String tag, Throwable throwable,
                                 String message, Object... params) {
            if (enabled) {
                message = formatWithThrowable(throwable, message, params);
                printLog(Log.ERROR, tag, message);
            }
        }

        public static void warn(String tag, String message, Object... params) {
            if (enabled) {
                message = formatMessage(message, params);
                printLog(Log.WARN, tag, message);
            }
        }

        public static void info(String tag, String message, Object... params) {
            if (enabled) {
                message = formatMessage(message, params);
                printLog(Log.INFO, tag, message);
            }
        }

        public static void verbose(String tag, String message, Object... params) {
            if (enabled) {
                message = formatMessage(message, params);
                printLog(Log.VERBOSE, tag, message);
            }
        }

        public static void wtf(String tag, String message, Object... params) {
            if (enabled) {
                message = formatMessage(message, params);
                printLog(Log.ASSERT, tag, message);
            }
        }

        /** ↓↓↓↓↓以json格式打印日志,默认使用debug级别日志↓↓↓↓↓ */

        public static void json(String tag, String json) {
            // Skipped entirely when disabled; empty input becomes an error line.
            if (enabled) {
                if (isEmpty(json)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;
                }

                try {
                    // Parsing is chosen from the first character only.
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        String message = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, message);
                        return;
                    }
                    if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        String message = jsonArray.toString(4);
                        printLog(Log.DEBUG, tag, message);
                        return;
                    }
                    // Non-JSON text is only acknowledged at debug level.
                    printLog(Log.DEBUG, tag, "json content format error");
                } catch (Exception e) {
                    // Logs the failure text together with the unparsed input at error level.
                    Throwable cause = e != null ? e.getCause() : null;
                    String errorMessage = null;
                    if (cause != null) {
                        errorMessage = cause.toString();

                    } else {
                        errorMessage = "null";
                        try {
                            if (e != null) {
                                errorMessage = e.toString();
                            }
                        } catch (Exception e1) {
                            errorMessage = e1.toString();
                        }
                    }
                    String message = errorMessage + "\n" + json;
                    printLog(Log.ERROR, tag, message);

                }
            }
        }

        /** ↓↓↓↓↓以xml格式打印日志,默认使用debug级别日志↓↓↓↓↓ */

        public static void xml(String tag, String xml) {
            // The flag and empty checks run before any transformer is created.
            if (enabled) {
                if (isEmpty(xml)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }

                try {
                    Source xmlInput = new StreamSource(new StringReader(xml));
                    StreamResult xmlOutput = new StreamResult(new StringWriter());
                    // Identity transformation: content is unchanged, only indentation is added.
                    Transformer transformer = TransformerFactory.newInstance()
                            .newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty(
                            "{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(xmlInput, xmlOutput);

                    // Adds a line break after the first closing bracket so the root starts on a
                    // new line.
                    String message = xmlOutput.getWriter().toString()
                            .replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tag, message);
                } catch (Exception e) {

                    // The cause's description is used when the exception wraps one.
                    Throwable cause = e != null ? e.getCause() : null;
                    String errorMessage = null;
                    if (cause != null) {
                        errorMessage = cause.toString();
                    } else {
                        errorMessage = "null";
                        try {
                            if (e != null) {
                                errorMessage = e.toString();
                            }
                        } catch (Exception e1) {
                            errorMessage = e1.toString();
                        }
                    }
                    String message = errorMessage + "\n" + xml;
                    printLog(Log.ERROR, tag, message);
                }
            }
        }
    }

    /**
     * Independent copy of the logger with its own flag; the calls and formatting match the other
     * nested loggers.
     */
    public static final class MessageLogger {

        /**
         * Off until setEnabled(true) is called on this class.
         */
        private static boolean enabled;
        /**
         * Shorthand calls log under RankLogger's simple name.
         */
        private static final String tag = RankLogger.class.getSimpleName();
        private static final int defaultLevel = Log.INFO;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enable) {
            MessageLogger.enabled = enable;
        }

        private static boolean isEmpty(String value) {
            return value == null || value.length() == 0;
        }

        /**
         * Null messages are skipped; unrecognized level numbers log at debug.
         */
        private static void printLog(int level, String tag, String msg) {
            if (msg == null)
                return;
            switch (level) {
                case Log.VERBOSE:
                    Log.v(tag, msg);
                    break;
                case Log.DEBUG:
                    Log.d(tag, msg);
                    break;
                case Log.INFO:
                    Log.i(tag, msg);
                    break;
                case Log.WARN:
                    Log.w(tag, msg);
                    break;
                case Log.ERROR:
                    Log.e(tag, msg);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, msg);
                    break;
                default:
                    Log.d(tag, msg);
                    break;
            }
        }

        /**
         * An empty argument array keeps the text verbatim; otherwise String.format is applied and
         * its failures are caught.
         */
        private static String formatMessage(String message, Object... params) {
            try {
                if (message == null) {
                    message = "message is null";
                } else if (params == null) {
                    // Replaces the message with a notice when the argument array itself is null.
                    message = "params is null";
                } else if (params.length != 0) {
                    message = String.format(message, params);
                }
            } catch (Exception e) {
                message = e.toString();
            }
            return message;
        }

        /**
         * The throwable is rendered with toString, so only its class and message appear, not its
         * stack.
         */
        private static String formatWithThrowable(Throwable throwable,
                                                  String message, Object... params) {
            String errorMsg = "";
            try {
                if (throwable != null) {
                    if (message != null) {
                        errorMsg = formatMessage(message, params) + " : "
                                + throwable.toString();
                    } else {
                        errorMsg = throwable.toString();
                    }
                } else {
                    errorMsg = formatMessage(message, params);
                }
            } catch (Exception e) {
                errorMsg = e.toString();
            }
            return errorMsg;
        }

        /** ↓↓↓↓↓下面使用默认tag↓↓↓↓↓ */
        public static void debug(String message, Object... params) {
            // Forwards with the default tag; the enabled check comes next.
            debug(tag, message, params);
        }

        public static void error(Throwable throwable) {
            error(tag, throwable, null, new Object[0]);
        }

        public static void error(String message, Object... params) {
            // Casting null to Throwable resolves the overload choice toward the throwable-first
            // path.
            error((Throwable) null, message, params);
        }

        public static void error(Throwable throwable, String message,
                                 Object... params) {
            error(tag, throwable, message, params);
        }

        public static void warn(String message, Object... params) {
            warn(tag, message, params);
        }

        public static void info(String message, Object... params) {
            info(tag, message, params);
        }

        public static void verbose(String message, Object... params) {
            verbose(tag, message, params);
        }

        public static void wtf(String message, Object... params) {
            wtf(tag, message, params);
        }

        public static void json(String json) {
            json(tag, json);
        }

        public static void xml(String xml) {
            xml(tag, xml);
        }

        /** ↓↓↓↓↓下面日志打印的参数第一个为tag,其余的参数和上面是一样的↓↓↓↓↓ */

        public static void debug(String tag, String message, Object... params) {
            // Formats and prints only if enabled.
            if (enabled) {
                message = formatMessage(message, params);
                printLog(Log.DEBUG, tag, message);
            }
        }

        public static void error(String tag, String message, Object... params) {
            if (enabled) {
                message = formatMessage(message, params);
                printLog(Log.ERROR, tag, message);
            }
        }

        public static void error(String tag, Throwable throwable) {
            if (enabled) {
                // The throwable's description alone, or "message is null" when it is null.
                String message = formatWithThrowable(throwable, null);
                printLog(Log.ERROR, tag, message);
            }
        }

        public static void error(String tag, Throwable throwable,
                                 String message, Object... params) {
            if (enabled) {
                // Message and throwable are joined with " : " in the logged line.
                message = formatWithThrowable(throwable, message, params);
                printLog(Log.ERROR, tag, message);
            }
        }

        public static void warn(String tag, String message, Object... params) {
            if (enabled) {
                message = formatMessage(message, params);
                printLog(Log.WARN, tag, message);
            }
        }

        public static void info(String tag, String message, Object... params) {
            if (enabled) {
                message = formatMessage(message, params);
                printLog(Log.INFO, tag, message);
            }
        }

        public static void verbose(String tag, String message, Object... params) {
            if (enabled) {
                message = formatMessage(message, params);
                printLog(Log.VERBOSE, tag, message);
            }
        }

        public static void wtf(String tag, String message, Object... params) {
            if (enabled) {
                message = formatMessage(message, params);
                printLog(Log.ASSERT, tag, message);
            }
        }

        /** ↓↓↓↓↓以json格式打印日志,默认使用debug级别日志↓↓↓↓↓ */

        public static void json(String tag, String json) {
            // When enabled, empty input is an error; otherwise parsing is attempted.
            if (enabled) {
                if (isEmpty(json)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;
                }

                try {
                    // Objects and arrays are recognized by the first character, without trimming.
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        String message = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, message);
                        return;
                    }
                    if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        String message = jsonArray.toString(4);
                        printLog(Log.DEBUG, tag, message);
                        return;
                    }
                    // Text that matches neither case is noted at debug without echoing it.
                    printLog(Log.DEBUG, tag, "json content format error");
                } catch (Exception e) {
                    // On parse failure the error line carries the failure text and the raw input.
                    Throwable cause = e != null ? e.getCause() : null;
                    String errorMessage = null;
                    if (cause != null) {
                        errorMessage = cause.toString();

                    } else {
                        errorMessage = "null";
                        try {
                            if (e != null) {
                                errorMessage = e.toString();
                            }
                        } catch (Exception e1) {
                            errorMessage = e1.toString();
                        }
                    }
                    String message = errorMessage + "\n" + json;
                    printLog(Log.ERROR, tag, message);

                }
            }
        }

        /** ↓↓↓↓↓以xml格式打印日志,默认使用debug级别日志↓↓↓↓↓ */

        public static void xml(String tag, String xml) {
            // Empty input is reported; non-empty input is reformatted only while enabled.
            if (enabled) {
                if (isEmpty(xml)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }

                try {
                    Source xmlInput = new StreamSource(new StringReader(xml));
                    StreamResult xmlOutput = new StreamResult(new StringWriter());
                    // A fresh identity transformer is built for each call.
                    Transformer transformer = TransformerFactory.newInstance()
                            .newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty(
                            "{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(xmlInput, xmlOutput);

                    // A newline is added after the first closing bracket to separate the
                    // declaration.
                    String message = xmlOutput.getWriter().toString()
                            .replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tag, message);
                } catch (Exception e) {

                    // Error text comes from the cause when present.
                    Throwable cause = e != null ? e.getCause() : null;
                    String errorMessage = null;
                    if (cause != null) {
                        errorMessage = cause.toString();
                    } else {
                        errorMessage = "null";
                        try {
                            if (e != null) {
                                errorMessage = e.toString();
                            }
                        } catch (Exception e1) {
                            errorMessage = e1.toString();
                        }
                    }
                    String message = errorMessage + "\n" + xml;
                    printLog(Log.ERROR, tag, message);
                }
            }
        }
    }

    /**
     * Same logging surface as the other nested loggers, but it logs under a fixed literal tag of
     * its own while the others take RankLogger's simple name as theirs.
     */
    public static final class RankLogger {

        /**
         * False until setEnabled(true) is called on this class.
         */
        private static boolean enabled;
        /**
         * Literal default tag used by every shorthand overload of this class.
         */
        private static final String tag = "WalkRankingFragment$a";
        private static final int defaultLevel = Log.INFO;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enable) {
            RankLogger.enabled = enable;
        }

        private static boolean isEmpty(String value) {
            return value == null || value.length() == 0;
        }

        /**
         * Sends each level to its Log call; unknown levels go to debug and null messages are
         * dropped.
         */
        private static void printLog(int level, String tag, String msg) {
            if (msg == null)
                return;
            switch (level) {
                case Log.VERBOSE:
                    Log.v(tag, msg);
                    break;
                case Log.DEBUG:
                    Log.d(tag, msg);
                    break;
                case Log.INFO:
                    Log.i(tag, msg);
                    break;
                case Log.WARN:
                    Log.w(tag, msg);
                    break;
                case Log.ERROR:
                    Log.e(tag, msg);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, msg);
                    break;
                default:
                    Log.d(tag, msg);
                    break;
            }
        }

        /**
         * Interprets format specifiers only when arguments are given, and catches any formatting
         * exception.
         */
        private static String formatMessage(String message, Object... params) {
            try {
                if (message == null) {
                    message = "message is null";
                } else if (params == null) {
                    message = "params is null";
                } else if (params.length != 0) {
                    message = String.format(message, params);
                }
            } catch (Exception e) {
                // The exception's description replaces a message that could not be formatted.
                message = e.toString();
            }
            return message;
        }

        /**
         * Builds one line from an optional message and an optional throwable, falling back to
         * plain formatting without a throwable.
         */
        private static String formatWithThrowable(Throwable throwable,
                                                  String message, Object... params) {
            String errorMsg = "";
            try {
                if (throwable != null) {
                    if (message != null) {
                        errorMsg = formatMessage(message, params) + " : "
                                + throwable.toString();
                    } else {
                        errorMsg = throwable.toString();
                    }
                } else {
                    errorMsg = formatMessage(message, params);
                }
            } catch (Exception e) {
                errorMsg = e.toString();
            }
            return errorMsg;
        }

        /** ↓↓↓↓↓下面使用默认tag↓↓↓↓↓ */
        public static void debug(String message, Object... params) {
            // Uses this class's literal tag, then defers to the flag-checking overload.
            debug(tag, message, params);
        }

        public static void error(Throwable throwable) {
            // Logs only the throwable's description with the literal tag.
            error(tag, throwable, null, new Object[0]);
        }

        public static void error(String message, Object... params) {
            // The cast to Throwable keeps the call off the tag-first String overload.
            error((Throwable) null, message, params);
        }

        public static void error(Throwable throwable, String message,
                                 Object... params) {
            error(tag, throwable, message, params);
        }

        public static void warn(String message, Object... params) {
            warn(tag, message, params);
        }

        public static void info(String message, Object... params) {
            info(tag, message, params);
        }

        public static void verbose(String message, Object... params) {
            verbose(tag, message, params);
        }

        public static void wtf(String message, Object... params) {
            wtf(tag, message, params);
        }

        public static void json(String json) {
            json(tag, json);
        }

        public static void xml(String xml) {
            xml(tag, xml);
        }

        /** ↓↓↓↓↓下面日志打印的参数第一个为tag,其余的参数和上面是一样的↓↓↓↓↓ */

        public static void debug(String tag, String message, Object... params) {
            // Formatting and printing happen only while enabled.
            if (enabled) {
                message = formatMessage(message, params);
                printLog(Log.DEBUG, tag, message);
            }
        }

        public static void error(String tag, String message, Object... params) {
            if (enabled) {
                message = formatMessage(message, params);
                printLog(Log.ERROR, tag, message);
            }
        }

        public static void error(String tag, Throwable throwable) {
            if (enabled) {
                // A lone throwable becomes the whole message.
                String message = formatWithThrowable(throwable, null);
                printLog(Log.ERROR, tag, message);
            }
        }

        public static void error(String tag, Throwable throwable,
                                 String message, Object... params) {
            if (enabled) {
                message = formatWithThrowable(throwable, message, params);
                printLog(Log.ERROR, tag, message);
            }
        }

        public static void warn(String tag, String message, Object... params) {
            if (enabled) {
                message = formatMessage(message, params);
                printLog(Log.WARN, tag, message);
            }
        }

        public static void info(String tag, String message, Object... params) {
            if (enabled) {
                message = formatMessage(message, params);
                printLog(Log.INFO, tag, message);
            }
        }

        public static void verbose(String tag, String message, Object... params) {
            if (enabled) {
                message = formatMessage(message, params);
                printLog(Log.VERBOSE, tag, message);
            }
        }

        public static void wtf(String tag, String message, Object... params) {
            if (enabled) {
                message = formatMessage(message, params);
                printLog(Log.ASSERT, tag, message);
            }
        }

        /** ↓↓↓↓↓以json格式打印日志,默认使用debug级别日志↓↓↓↓↓ */

        public static void json(String tag, String json) {
            // Disabled calls return at once; empty input is reported as an error.
            if (enabled) {
                if (isEmpty(json)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;
                }

                try {
                    // Chooses object or array parsing by the first character, without skipping
                    // whitespace.
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        String message = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, message);
                        return;
                    }
                    if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        String message = jsonArray.toString(4);
                        printLog(Log.DEBUG, tag, message);
                        return;
                    }
                    // Other text only logs a fixed debug note.
                    printLog(Log.DEBUG, tag, "json content format error");
                } catch (Exception e) {
                    // The error line holds the failure text followed by the raw input.
                    Throwable cause = e != null ? e.getCause() : null;
                    String errorMessage = null;
                    if (cause != null) {
                        errorMessage = cause.toString();

                    } else {
                        errorMessage = "null";
                        try {
                            if (e != null) {
                                errorMessage = e.toString();
                            }
                        } catch (Exception e1) {
                            errorMessage = e1.toString();
                        }
                    }
                    String message = errorMessage + "\n" + json;
                    printLog(Log.ERROR, tag, message);

                }
            }
        }

        /** ↓↓↓↓↓以xml格式打印日志,默认使用debug级别日志↓↓↓↓↓ */

        public static void xml(String tag, String xml) {
            // Requires the flag; empty input is reported instead of transformed.
            if (enabled) {
                if (isEmpty(xml)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }

                try {
                    Source xmlInput = new StreamSource(new StringReader(xml));
                    StreamResult xmlOutput = new StreamResult(new StringWriter());
                    // A per-call identity transformer with indentation settings applied below.
                    Transformer transformer = TransformerFactory.newInstance()
                            .newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty(
                            "{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(xmlInput, xmlOutput);

                    // Inserts one newline after the first closing bracket of the output.
                    String message = xmlOutput.getWriter().toString()
                            .replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tag, message);
                } catch (Exception e) {

                    // Prefers the wrapped cause's description for the error text.
                    Throwable cause = e != null ? e.getCause() : null;
                    String errorMessage = null;
                    if (cause != null) {
                        errorMessage = cause.toString();
                    } else {
                        errorMessage = "null";
                        try {
                            if (e != null) {
                                errorMessage = e.toString();
                            }
                        } catch (Exception e1) {
                            errorMessage = e1.toString();
                        }
                    }
                    String message = errorMessage + "\n" + xml;
                    printLog(Log.ERROR, tag, message);
                }
            }
        }
    }
}
