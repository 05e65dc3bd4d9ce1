/*
 * Shows the walking-achievement screen: the current level's badge and title, the next level's
 * locked badge, a progress bar of total steps against a level threshold, and a three-column grid
 * of achievement entries grouped under full-width section rows. Its overrides of the base
 * activity's hooks build it. initView sets the title and attaches the grid with getAdapter().
 * initData reads level and step data from AchievementState, AchievementStore and
 * AchievementManager, fills that adapter through bindAchievements, then installs a span lookup
 * that reads the same adapter's items list. Standalone helpers and a series of nested static
 * logging classes sit alongside; each logging class has its own off-by-default switch and formats
 * messages or pretty-prints JSON and XML to logcat.
 */
package com.torvavel.tracker.step.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvavel.tracker.step.MyApp;
import com.torvavel.tracker.step.R;
import com.torvavel.tracker.step.constant.entity.AchieveTopEntity;
import com.torvavel.tracker.step.constant.entity.AchievementWalkEntity;
import com.torvavel.tracker.step.constant.entity.UserWalkLevelEntity;
import com.torvavel.tracker.step.core.step.StepCalculator;
import com.torvavel.tracker.step.core.step.entity.DayWalkStepEntity;
import com.torvavel.tracker.step.core.step.entity.TodayWalkStepEntity;
import com.torvavel.tracker.step.ui.activity.base.AbstractBaseActivity;
import com.torvavel.tracker.step.util.DateUtil;
import com.facebook.ads.sepcial.common.CherryAd;
import com.config.store.GridUtils;
import com.config.store.util.AdPreloader;
import com.config.store.Analytics;
import com.config.store.AchievementManager;
import com.config.store.ImageLoader;
import com.config.store.AchievementState;
import com.config.store.AchievementStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.StringReader;
import java.io.StringWriter;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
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
 * 我的成就的Activity
 */
public class AchievementGoActivity extends AbstractBaseActivity {

    /**
     * These view fields are filled by ButterKnife.bind(this) in onCreate, which runs after
     * super.onCreate returns; before that call each one holds null.
     */
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_page_title)
    TextView mTvPageTitle;
    @BindView(R.id.image_current_level)
    ImageView mImageViewCurrentLevel;
    @BindView(R.id.text_user_level)
    TextView mTvUserLevel;

    /**
     * Its maximum is a level's step threshold taken from UserWalkLevelEntity.getNumValue(), and
     * its progress is the total step count; initData sets both.
     */
    @BindView(R.id.progress_level)
    ProgressBar mBarLevel;
    /**
     * Shows the total step count through the R.string.total_steps format string, the same count
     * that drives mBarLevel.
     */
    @BindView(R.id.text_next_total_steps)
    TextView mTvNextTotalSteps;
    /**
     * Holds the achievement grid; initView gives it three columns and initData makes every item
     * that is not an AchievementWalkEntity span all three.
     */
    @BindView(R.id.recycle_achievement)
    RecyclerView mRecycleAchievement;
    /**
     * Shows the next level's not-yet-achieved image; initData sets it INVISIBLE when no next level
     * exists, which keeps its space in the layout so neighbouring views do not shift.
     */
    @BindView(R.id.image_next_level)
    ImageView mImageNextLevel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_achievement;
    }

    /**
     * Sets the page title and attaches the grid, after the base initView has run, so the grid is
     * set up on top of whatever the base class prepares.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mTvPageTitle.setText(getString(R.string.achievements_cap));

        // Three columns, matching the 3 that getSpanSize2 returns for full-width rows, so the two
        // numbers must change together; with 4 columns a 3-span header would leave one free cell
        // beside it.
        GridUtils.initGrid(this,mRecycleAchievement, getAdapter(),3);
    }

    /**
     * Wires the toolbar's navigation icon to finish(), closing this screen the same way as the
     * back key.
     */
    @Override
    public void initToolbar() {
        super.initToolbar();
        // With no toolbar bound, no navigation listener is set and only the base toolbar setup
        // applies.
        if (mToolbar != null) {
            mToolbar.setNavigationOnClickListener(v -> finish());
        }
    }

    /**
     * Fills the screen from stored level and step data, then fills the grid and sets its span
     * rule. The ad preload runs first and any exception from it is swallowed, so it never stops
     * the rest of this method.
     */
    @Override
    protected void initData() {
        loadAd();
        // Level numbers are consecutive keys into AchievementStore: this one picks the earned
        // level and currentLevel + 1 below picks the next, e.g. level 3 looks up level 4.
        long currentLevel = AchievementState.getCurrentLevel();
        UserWalkLevelEntity userWalkLevelEntity = AchievementStore.getLevel(currentLevel);
        // getLevel can return null; then the current badge and title keep whatever the layout
        // shows, while the progress code below still runs.
        if (userWalkLevelEntity != null) {
            ImageLoader.getInstance().loadImage(this, userWalkLevelEntity.getImageAchieve(),
                    mImageViewCurrentLevel);
            mTvUserLevel.setText(userWalkLevelEntity.getTitle());
        }

        // getStepCount() is read again for the progress bar and for the distance below; each call
        // goes back to the AchievementManager singleton.
        mTvNextTotalSteps.setText(String.format(getString(R.string.total_steps), AchievementManager.getInstance().getStepCount()));
        UserWalkLevelEntity levelEntity = AchievementStore.getLevel(currentLevel + 1);
        // A next level exists, so its threshold becomes the bar maximum: with numValue 10000 and
        // 4200 steps the bar shows 42 percent.
        if (levelEntity != null) {
            mImageNextLevel.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadImage(this, levelEntity.getImageNoAchieve(),
                    mImageNextLevel);
            // Long.intValue keeps only the low 32 bits, so a threshold above Integer.MAX_VALUE
            // would wrap to a different, possibly negative, int.
            int maxLevel = new Long(levelEntity.getNumValue()).intValue();
            mBarLevel.setMax(maxLevel);
        } else {
            // At the top level the current threshold becomes the maximum, so any count past it
            // shows a full bar; when neither level entity is found the bar keeps the maximum it
            // already had.
            if (userWalkLevelEntity != null) {
                int max = new Long(userWalkLevelEntity.getNumValue()).intValue();
                mBarLevel.setMax(max);
            }
            mImageNextLevel.setVisibility(View.INVISIBLE);
        }
        // StepCalculator.getDistance turns the step count into the distance text that
        // bindAchievements puts in the total-distance row.
        String currentStep = StepCalculator.getDistance(AchievementManager.getInstance().getStepCount());
        // ProgressBar clamps progress into its range, so 12000 steps against a 10000 maximum draws
        // a full bar instead of overflowing.
        mBarLevel.setProgress(AchievementManager.getInstance().getStepCount());
        // bindAchievements only appends rows, so running initData a second time on the same
        // adapter would add every row again.
        bindAchievements(currentStep);
        // 获取当前的GridLayoutManager
        GridLayoutManager layoutManager = (GridLayoutManager) mRecycleAchievement.getLayoutManager();
        // 为GridLayoutManager设置一个SpanSizeLookup对象
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Each lookup reads getAdapter().items when the grid lays out, so spans follow the
                // items as they stand at that moment, including any added after this lookup was
                // set.
                int type = getSpanSize2(position, getAdapter().items);
                return type;
            }
        });
        // Takes the grid out of nested-scroll dispatch, so it does not start nested scrolls with
        // an enclosing scrolling parent.
        mRecycleAchievement.setNestedScrollingEnabled(false);
        onLoaded();
    }

    /**
     * Binds the views once the base onCreate has run, then records the page-view event under a
     * fixed event name.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        Analytics.logEvent("page_achievement_pv");
    }

    /**
     * Tapping the next-level text records a click event and opens WalkStepActivity on top of this
     * screen, which stays on the back stack.
     */
    @OnClick(R.id.text_next_level)
    public void onViewClicked() {
        Analytics.logEvent("achievement_level_click");
        startActivity(new Intent(this, WalkStepActivity.class));
    }

    /**
     * Asks the AdPreloader singleton to preload the given placement id for this activity; any
     * exception it throws is printed and dropped, so initData carries on.
     */
    private void loadAd() {
        try {
            AdPreloader.getInstance().preload("710001", this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();


    }

    /**
     * 自定义goodsList的布局。
     *
     * @param position position
     * @return 设置position为type的item去占用几个单位（problem：单位大小自定义）
     */
    private int getSpanSize2(int position, List<Object> goodsList) {
        // Any AchievementWalkEntity takes one of the three columns and every other item, such as
        // an AchieveTopEntity header or spacer, takes the whole row; items [header, walk, walk,
        // walk, walk, spacer] give rows [header], [walk walk walk], [walk], [spacer], since a
        // 3-span item never fits beside a 1-span one.
        return goodsList.get(position) instanceof AchievementWalkEntity ? 1 : 3;
    }


    /**
     * Appends grid rows in display order: total-distance header and first list, spacer,
     * daily-steps header and second list, spacer, combo header and third list, closing spacer. It
     * never clears the adapter, so rows already present stay ahead of these.
     */
    private void bindAchievements(String currentStep) {
        // Each list, requested with the argument 1, 2 or 3, is added right after the header row of
        // its own section further down.
        List<AchievementWalkEntity> topDaysList = AchievementStore.getAchievements(1);
        List<AchievementWalkEntity> dayStepList = AchievementStore.getAchievements(2);
        List<AchievementWalkEntity> topComboList = AchievementStore.getAchievements(3);

        AchieveTopEntity achieveEntityTotalWays = new AchieveTopEntity();
        achieveEntityTotalWays.setAchievementTitle(getString(R.string.total_distance));
        achieveEntityTotalWays.setAchievementContent(getString(R.string.total_distance_value, currentStep));
        // Type 1 goes on each row built with a title and content, and type 2 on the three rows
        // built without them.
        achieveEntityTotalWays.setType(1);


        // daily steps
        AchieveTopEntity achieveEntityDays = new AchieveTopEntity();
        achieveEntityDays.setAchievementTitle(getString(R.string.daily_steps));
        // Today's entry is looked up by the date from DateUtil.getTodayDate(); the best-day record
        // is read separately just below.
        TodayWalkStepEntity todayWalkStepEntityTop = AchievementStore.getTodayStep(DateUtil.getTodayDate());
        DayWalkStepEntity dayWalkStepEntityTop = AchievementStore.getBestDayStep();
        // dayStepMax is the larger of today's and the best day's steps, or whichever one exists,
        // or 0 when both are null: today 8000 with best 6500 gives 8000, and best 6500 alone gives
        // 6500, so a record set today shows even when the best-day entry holds less.
        int dayStepMax = 0;
        if (todayWalkStepEntityTop != null && dayWalkStepEntityTop != null) {
            dayStepMax = Math.max(todayWalkStepEntityTop.getStep(), dayWalkStepEntityTop.getStep());
        } else if (todayWalkStepEntityTop != null) {
            dayStepMax = todayWalkStepEntityTop.getStep();
        } else if (dayWalkStepEntityTop != null) {
            dayStepMax = dayWalkStepEntityTop.getStep();
        }
        achieveEntityDays.setAchievementContent(getString(R.string.daily_steps_value, dayStepMax));
        achieveEntityDays.setType(1);


        // Three separate spacer rows; each is an AchieveTopEntity, not an AchievementWalkEntity,
        // so getSpanSize2 gives each the full row.
        AchieveTopEntity achieveTopEntity00 = new AchieveTopEntity();
        achieveTopEntity00.setType(2);
        AchieveTopEntity achieveTopEntity01 = new AchieveTopEntity();
        achieveTopEntity01.setType(2);
        AchieveTopEntity achieveTopEntity02 = new AchieveTopEntity();
        achieveTopEntity02.setType(2);


        AchieveTopEntity achieveEntityCombo = new AchieveTopEntity();
        achieveEntityCombo.setAchievementTitle(getString(R.string.combo));
        // Shows the larger of the current combo days and the stored maximum, e.g. current 5 with
        // maximum 3 shows 5, so a running streak that beats the record appears at once.
        achieveEntityCombo.setAchievementContent(getString(R.string.combo_value,
                Math.max(AchievementState.getComboDays(), AchievementState.getMaxComboDays())));
        achieveEntityCombo.setType(1);


        // The order of these calls is the display order; moving a list ahead of its header would
        // put that section's achievements above its title row.
        getAdapter().addItem(achieveEntityTotalWays);
        getAdapter().addItems(topDaysList);

        getAdapter().addItem(achieveTopEntity00);
        getAdapter().addItem(achieveEntityDays);
        getAdapter().addItems(dayStepList);

        getAdapter().addItem(achieveTopEntity01);
        getAdapter().addItem(achieveEntityCombo);
        getAdapter().addItems(topComboList);

        // A closing spacer after the last section, full width like the other two.
        getAdapter().addItem(achieveTopEntity02);
    }

    /**
     * Hides the soft keyboard using the focused view's window token; with no focused view there is
     * no token and nothing happens. HIDE_NOT_ALWAYS leaves open a keyboard that was shown with
     * SHOW_FORCED.
     */
    public void hideKeyboard(Activity activity) {
        if (activity.getCurrentFocus() != null)
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Formats with a DecimalFormat pattern and the default locale's symbols, so
     * formatNumber(1234.567, "0.00") gives "1234.57" in an English locale and may use a comma
     * elsewhere; rounding is HALF_EVEN and an invalid pattern throws IllegalArgumentException.
     */
    public String formatNumber(double num, String format) {
        DecimalFormat df = new DecimalFormat(format);
        return df.format(num);
    }

    /**
     * Bitmap到byte[]
     */
    public byte[] bitmapToBytes(Bitmap bm) {
        // The whole PNG is encoded into memory before the array is returned; PNG is lossless, so
        // the quality value 100 does not change the output.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    /**
     * 字符串转32位小写MD5
     *
     * @param plainText 字符串
     * @return 32位小写MD5
     */
    public String md5(String plainText) {
        // Stays the empty string when MD5 is unavailable, so callers receive "" in that case
        // instead of a digest.
        String re_md5 = new String();
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, which is UTF-8 on Android, so the same
            // text gives the same bytes to hash on every device.
            md.update(plainText.getBytes());
            byte b[] = md.digest();

            int i;

            StringBuffer buf = new StringBuffer("");
            for (int offset = 0; offset < b.length; offset++) {
                // Java bytes are signed, so adding 256 maps -128..-1 onto 128..255; a byte of -1
                // becomes 255 and prints as "ff".
                i = b[offset];
                if (i < 0)
                    i += 256;
                // Values under 16 get a leading zero, so 10 prints as "0a" and each byte takes
                // exactly two characters; the 16-byte digest thus yields 32 characters.
                if (i < 16)
                    buf.append("0");
                buf.append(Integer.toHexString(i));
            }
            //32位
            re_md5 = buf.toString().toLowerCase();
            //16位
            buf.toString().substring(8, 24);
        } catch (NoSuchAlgorithmException e) {
            // On NoSuchAlgorithmException the trace is printed and the empty re_md5 is returned; a
            // null plainText instead throws NullPointerException at getBytes, which this catch
            // does not cover.
            e.printStackTrace();
        }
        return re_md5;
    }


    /**
     * Does nothing for a null context or a null or empty path; otherwise starts a VIEW intent for
     * the APK with the package-archive MIME type, which the system installer answers. Whether the
     * file exists is not checked here.
     */
    public void installApk(Context context, String mFilePath) {
        if (context == null || TextUtils.isEmpty(mFilePath)) {
            return;
        }
        Intent intent = new Intent();
        // Needed because context may be a non-Activity context, and Android lets such a context
        // start an activity only with FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        // From Android 7 a file URI handed to another app throws, so the installer gets a content
        // URI from the manifest's FileProvider with leave to read it.
        File apkFile = new File(mFilePath);
        Uri apkUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority is the package name plus ".fileprovider" and must match a provider
            // declared in the manifest; getUriForFile throws IllegalArgumentException when the
            // file lies outside that provider's configured paths.
            apkUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            // Below Android 7 a plain file URI is handed over, which needs no read grant.
            apkUri = Uri.fromFile(apkFile);
        }
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        // If no installed activity handles this intent, startActivity throws
        // ActivityNotFoundException to the caller.
        context.startActivity(intent);
    }

    /**
     * Reads versionName from this package's own PackageInfo; NameNotFoundException prints the
     * trace and falls back to "1.0.0".
     */
    public String getVersionName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(packageName, 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "1.0.0";
        }
    }

    /**
     * Same lookup as getVersionName but returns versionCode, with 1 as the fallback when the
     * package is not found.
     */
    public int getVersionCode(Context context) {
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(packageName, 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 1;
        }
    }


    /**
     * Shows a toast with a custom view from R.layout.toast_layout, built on the application
     * context from MyApp.getInstance() rather than this activity; duration goes straight to
     * Toast.setDuration, so it must be Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
     */
    private void showToast(String msg, int duration) {
        Context mContext = MyApp.getInstance();
        // Inflating with a null parent means the root view's layout_ attributes are not applied,
        // since no parent supplies layout params.
        View toastView = LayoutInflater.from(mContext).inflate(R.layout.toast_layout, null);
        TextView text_toast = (TextView) toastView.findViewById(R.id.text_toast);
        text_toast.setText(msg);
        Toast toast = new Toast(mContext);
        toast.setDuration(duration);
        toast.setView(toastView);
        toast.show();
    }

    private void onLoaded() {
    }

    @Override
    protected void onDestroy() {
        CherryAd.Companion.getInstance().destroyAll();
        super.onDestroy();
    }

    /**
     * 日志代理类，日志打印之前前先判断是否开启日志打印功能{@link LogHelper#setEnabled(boolean)}
     */
    public static final class LogHelper {
        private static final int level = Log.INFO;
        /**
         * Off by default: until setEnabled(true), every print method in LogHelper returns at once.
         * The flag is static and belongs to this class alone, so switching on any other logging
         * class in this file leaves LogHelper silent.
         */
        private static boolean enabled = false;
        /**
         * getSimpleName() on a nested class drops the outer class name, so every tag-less method
         * below logs under "AppInfo".
         */
        private static final String tag = MyApp.AppInfo.class.getSimpleName();

        public static boolean isEnabled() {
            return enabled;
        }

        /**
         * Takes effect for later calls only; messages sent while disabled are not buffered or
         * replayed.
         */
        public static void setEnabled(boolean enable) {
            enabled = enable;
        }

        private static boolean isNullOrEmpty(String msg) {
            // Only null and zero-length strings count as empty; a string of spaces passes and goes
            // on to parsing.
            return msg == null || msg.length() == 0;
        }

        //日志打印
        private static void printLog(int level, String tag, String msg) {
            // A null message produces no output at any level.
            if (msg == null) {
                return;
            }
            // Maps an android.util.Log level constant to the matching Log call; ASSERT goes to
            // Log.wtf and any value outside the six known levels falls to debug.
            switch (level) {
                case Log.ASSERT:
                    Log.wtf(tag, msg);
                    break;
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
                default:
                    Log.d(tag, msg);
                    break;
            }
        }

        /**
         * Never returns null: a null message gives "message is null", a null params array gives
         * "params is null", no params returns the message as is so a literal percent sign
         * survives, and otherwise String.format fills the placeholders.
         */
        private static String formatMessage(String message, Object... params) {
            String log = null;
            try {
                if (message != null) {
                    if (params == null) {
                        log = "params is null";
                    } else if (params.length == 0) {
                        log = message;
                    } else {
                        // formatMessage("steps %d of %d", 4200, 10000) yields "steps 4200 of
                        // 10000"; a mismatched spec such as %d with a String throws
                        // IllegalFormatException, and the catch logs that exception's text
                        // instead.
                        log = String.format(message, params);
                    }
                } else {
                    log = "message is null";
                }
            } catch (final Exception e) {
                log = e.toString();
            }
            return log;
        }

        /**
         * Joins the formatted message and the cause with " : ": message "read %s" with "a" and an
         * IOException("x") gives "read a : java.io.IOException: x". A cause without a message
         * gives just cause.toString(), and no cause falls back to formatMessage.
         */
        private static String buildMessage(final Throwable cause, String message, Object... params) {
            String msg = null;
            try {
                if (cause != null) {
                    if (message != null) {
                        msg = formatMessage(message, params) + " : " + cause.toString();
                    } else {
                        msg = cause.toString();
                    }
                } else {
                    msg = formatMessage(message, params);
                }
            } catch (final Exception e) {
                msg = e.toString();
            }
            return msg;
        }

        public static void debug(String message, Object... params) {
            // The shortcut methods add the fixed tag and delegate; the enabled check sits in the
            // Format methods they call.
            debugFormat(tag, message, params);
        }

        public static void errorThrowable(Throwable cause) {
            // The lone null binds to message and params becomes an empty array, so the output is
            // cause.toString(); a null cause logs "message is null".
            errorWithCauseFormat(tag, cause, null);
        }

        public static void errorMessage(String message, Object... params) {
            // Passes no cause, so buildMessage reduces to formatMessage and the error line holds
            // only the formatted text.
            errorWithThrowable(null, message, params);
        }

        public static void errorWithThrowable(Throwable cause, String message, Object... params) {
            errorWithCauseFormat(tag, cause, message, params);
        }

        public static void warning(String message, Object... params) {
            warningFormat(tag, message, params);
        }

        public static void info(String message, Object... params) {
            infoFormat(tag, message, params);
        }

        public static void verbose(String message, Object... params) {
            verboseFormat(tag, message, params);
        }

        public static void wtf(String message, Object... params) {
            wtfFormat(tag, message, params);
        }

        public static void printJson(String json) {
            printJsonWithTag(tag, json);
        }

        public static void printXml(String xml) {
            printXmlWithTag(tag, xml);
        }

        public static void debugFormat(String tag, String message,
                                       Object... params) {
            // Returns before any formatting, so a disabled logger spends nothing on String.format,
            // though the caller has already built the argument array.
            if (!enabled) return;
            printLog(Log.DEBUG, tag, formatMessage(message, params));
        }

        public static void errorFormat(String tag, String message,
                                       Object... params) {
            if (!enabled) return;
            printLog(Log.ERROR, tag, formatMessage(message, params));
        }

        public static void errorWithCause(String tag, final Throwable cause) {
            if (!enabled) return;
            // Logs only cause.toString() at error level, since message binds to null here.
            printLog(Log.ERROR, tag, buildMessage(cause, null));
        }

        public static void errorWithCauseFormat(String tag, final Throwable cause,
                                                String message, Object... params) {
            if (!enabled) return;
            printLog(Log.ERROR, tag, buildMessage(cause, message, params));
        }

        public static void warningFormat(String tag, String message,
                                         Object... params) {
            if (!enabled) return;
            printLog(Log.WARN, tag, formatMessage(message, params));
        }

        public static void infoFormat(String tag, String message,
                                      Object... params) {
            if (!enabled) return;
            printLog(Log.INFO, tag, formatMessage(message, params));
        }

        public static void verboseFormat(String tag, String message,
                                         Object... params) {
            if (!enabled) return;
            printLog(Log.VERBOSE, tag, formatMessage(message, params));
        }

        public static void wtfFormat(String tag, String message,
                                     Object... params) {
            if (!enabled) return;
            printLog(Log.ASSERT, tag, formatMessage(message, params));
        }

        public static void printJsonWithTag(String tag, String json) {
            if (!enabled) return;
            // Null or empty input logs a fixed error line and never reaches the parser.
            if (isNullOrEmpty(json)) {
                printLog(Log.ERROR, tag, "Empty/Null json content");
                return;
            }
            String msg = "null";
            try {
                // Input starting with { is parsed as an object and re-serialized with four spaces
                // per nesting level, so {"a":1} becomes three lines with "a": 1 indented by four
                // spaces.
                if (json.startsWith("{")) {
                    JSONObject jsonObject = new JSONObject(json);
                    msg = jsonObject.toString(4);
                    printLog(Log.DEBUG, tag, msg);
                    return;
                }
                // Input starting with [ is handled the same way as a JSON array.
                if (json.startsWith("[")) {
                    JSONArray jsonArray = new JSONArray(json);
                    msg = jsonArray.toString(4);
                    printLog(Log.DEBUG, tag, msg);
                    return;
                }
                // Any other first character, including whitespace before { or [, logs this fixed
                // note at debug level and drops the input.
                printLog(Log.DEBUG, tag, "json content format error");
                return;
            } catch (final Exception e) {
                if (e != null) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        msg = cause.toString();
                    } else {
                        try {
                            msg = e.toString();
                        } catch (final Exception ignored) {
                            msg = ignored.toString();
                        }
                    }
                }
            }
            // Logs the failure reason at error level, with the raw input on the next line so the
            // bad text can be inspected.
            printLog(Log.ERROR, tag, msg + "\n" + json);
        }

        public static void printXmlWithTag(String tag, String xml) {
            if (!enabled) {
                return;
            }
            if (isNullOrEmpty(xml)) {
                printLog(Log.ERROR, tag, "Empty/Null xml content");
                return;
            }

            String msg = "null";

            try {
                // Runs an identity Transformer over the string, which re-serializes the same
                // document with indentation added.
                Source xmlInput = new StreamSource(new StringReader(xml));
                StreamResult xmlOutput = new StreamResult(new StringWriter());
                Transformer transformer = TransformerFactory.newInstance()
                        .newTransformer();
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                // This Apache XSLT output property sets two spaces per level on transformers that
                // honor it; OutputKeys.INDENT alone does not fix the width.
                transformer.setOutputProperty(
                        "{http://xml.apache.org/xslt}indent-amount", "2");
                transformer.transform(xmlInput, xmlOutput);

                // replaceFirst puts a line break after the first >, which closes the XML
                // declaration the transformer writes by default, so the root element starts on its
                // own line.
                msg = xmlOutput.getWriter().toString()
                        .replaceFirst(">", ">\n");

                printLog(Log.DEBUG, tag, msg);
                return;
            } catch (final Exception e) {
                if (e != null) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        msg = cause.toString();
                    } else {
                        try {
                            msg = e.toString();
                        } catch (final Exception ignored) {
                            msg = ignored.toString();
                        }
                    }
                }
            }
            // Malformed XML ends here: the transformer's error text, then the original input on a
            // new line, at error level.
            printLog(Log.ERROR, tag, msg + "\n" + xml);
        }
    }

    /**
     * 日志代理类，日志打印之前前先判断是否开启日志打印功能{@link LogTools#setEnabled(boolean)}
     */
    public static final class LogTools {
        private static final int level = Log.INFO;
        /**
         * LogTools keeps its own static switch, false at start; LogHelper.setEnabled(true) does
         * not turn this class on.
         */
        private static boolean enabled = false;
        /**
         * Resolves to "AppInfo", the simple name of MyApp.AppInfo, and is used by debug, info and
         * the other calls that take no tag.
         */
        private static final String tag = MyApp.AppInfo.class.getSimpleName();

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enable) {
            enabled = enable;
        }

        private static boolean isNullOrEmpty(String msg) {
            return msg == null || msg.length() == 0;
        }

        //日志打印
        private static void printLog(int level, String tag, String msg) {
            // Drops a null message silently instead of passing it on to android.util.Log.
            if (msg == null) {
                return;
            }
            switch (level) {
                case Log.ASSERT:
                    Log.wtf(tag, msg);
                    break;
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
                default:
                    Log.d(tag, msg);
                    break;
            }
        }

        /**
         * formatMessage("%s km", "3.2") gives "3.2 km", while formatMessage("100%") with no
         * arguments returns "100%" untouched because String.format is skipped.
         */
        private static String formatMessage(String message, Object... params) {
            String log = null;
            try {
                if (message != null) {
                    if (params == null) {
                        log = "params is null";
                    } else if (params.length == 0) {
                        log = message;
                    } else {
                        log = String.format(message, params);
                    }
                } else {
                    log = "message is null";
                }
            } catch (final Exception e) {
                log = e.toString();
            }
            return log;
        }

        /**
         * With a cause and no message the result is exactly cause.toString(); with neither, it
         * becomes "message is null".
         */
        private static String buildMessage(final Throwable cause, String message, Object... params) {
            String msg = null;
            try {
                if (cause != null) {
                    if (message != null) {
                        msg = formatMessage(message, params) + " : " + cause.toString();
                    } else {
                        msg = cause.toString();
                    }
                } else {
                    msg = formatMessage(message, params);
                }
            } catch (final Exception e) {
                msg = e.toString();
            }
            return msg;
        }

        public static void debug(String message, Object... params) {
            debugFormat(tag, message, params);
        }

        public static void errorThrowable(Throwable cause) {
            // Produces the same output as errorWithCause(tag, cause): both reach buildMessage with
            // a null message and an empty params array.
            errorWithCauseFormat(tag, cause, null);
        }

        public static void errorMessage(String message, Object... params) {
            errorWithThrowable(null, message, params);
        }

        public static void errorWithThrowable(Throwable cause, String message, Object... params) {
            errorWithCauseFormat(tag, cause, message, params);
        }

        public static void warning(String message, Object... params) {
            warningFormat(tag, message, params);
        }

        public static void info(String message, Object... params) {
            infoFormat(tag, message, params);
        }

        public static void verbose(String message, Object... params) {
            verboseFormat(tag, message, params);
        }

        public static void wtf(String message, Object... params) {
            wtfFormat(tag, message, params);
        }

        public static void printJson(String json) {
            printJsonWithTag(tag, json);
        }

        public static void printXml(String xml) {
            printXmlWithTag(tag, xml);
        }

        public static void debugFormat(String tag, String message,
                                       Object... params) {
            if (!enabled) return;
            printLog(Log.DEBUG, tag, formatMessage(message, params));
        }

        public static void errorFormat(String tag, String message,
                                       Object... params) {
            if (!enabled) return;
            printLog(Log.ERROR, tag, formatMessage(message, params));
        }

        public static void errorWithCause(String tag, final Throwable cause) {
            if (!enabled) return;
            printLog(Log.ERROR, tag, buildMessage(cause, null));
        }

        public static void errorWithCauseFormat(String tag, final Throwable cause,
                                                String message, Object... params) {
            if (!enabled) return;
            printLog(Log.ERROR, tag, buildMessage(cause, message, params));
        }

        public static void warningFormat(String tag, String message,
                                         Object... params) {
            if (!enabled) return;
            printLog(Log.WARN, tag, formatMessage(message, params));
        }

        public static void infoFormat(String tag, String message,
                                      Object... params) {
            if (!enabled) return;
            printLog(Log.INFO, tag, formatMessage(message, params));
        }

        public static void verboseFormat(String tag, String message,
                                         Object... params) {
            if (!enabled) return;
            printLog(Log.VERBOSE, tag, formatMessage(message, params));
        }

        public static void wtfFormat(String tag, String message,
                                     Object... params) {
            if (!enabled) return;
            printLog(Log.ASSERT, tag, formatMessage(message, params));
        }

        public static void printJsonWithTag(String tag, String json) {
            if (!enabled) return;
            // An empty string is turned away here as well as null, before any JSON parsing starts.
            if (isNullOrEmpty(json)) {
                printLog(Log.ERROR, tag, "Empty/Null json content");
                return;
            }
            String msg = "null";
            try {
                if (json.startsWith("{")) {
                    JSONObject jsonObject = new JSONObject(json);
                    msg = jsonObject.toString(4);
                    printLog(Log.DEBUG, tag, msg);
                    return;
                }
                if (json.startsWith("[")) {
                    JSONArray jsonArray = new JSONArray(json);
                    msg = jsonArray.toString(4);
                    printLog(Log.DEBUG, tag, msg);
                    return;
                }
                // Input such as "  {}" with leading spaces, or plain text like "ok", ends here at
                // debug level without echoing the input.
                printLog(Log.DEBUG, tag, "json content format error");
                return;
            } catch (final Exception e) {
                if (e != null) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        msg = cause.toString();
                    } else {
                        try {
                            msg = e.toString();
                        } catch (final Exception ignored) {
                            msg = ignored.toString();
                        }
                    }
                }
            }
            printLog(Log.ERROR, tag, msg + "\n" + json);
        }

        public static void printXmlWithTag(String tag, String xml) {
            if (!enabled) {
                return;
            }
            if (isNullOrEmpty(xml)) {
                printLog(Log.ERROR, tag, "Empty/Null xml content");
                return;
            }

            String msg = "null";

            try {
                Source xmlInput = new StreamSource(new StringReader(xml));
                StreamResult xmlOutput = new StreamResult(new StringWriter());
                // Each call builds a fresh TransformerFactory and Transformer; nothing is kept
                // between calls.
                Transformer transformer = TransformerFactory.newInstance()
                        .newTransformer();
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                transformer.setOutputProperty(
                        "{http://xml.apache.org/xslt}indent-amount", "2");
                transformer.transform(xmlInput, xmlOutput);

                // Only the first > gets an added newline; every later tag keeps the line breaks
                // and indentation the transformer produced.
                msg = xmlOutput.getWriter().toString()
                        .replaceFirst(">", ">\n");

                printLog(Log.DEBUG, tag, msg);
                return;
            } catch (final Exception e) {
                if (e != null) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        msg = cause.toString();
                    } else {
                        try {
                            msg = e.toString();
                        } catch (final Exception ignored) {
                            msg = ignored.toString();
                        }
                    }
                }
            }
            // The error line carries the failure reason first and the unmodified XML after a
            // newline.
            printLog(Log.ERROR, tag, msg + "\n" + xml);
        }
    }

    /**
     * 日志代理类，日志打印之前前先判断是否开启日志打印功能{@link LogWriter#setEnabled(boolean)}
     */
    public static final class LogWriter {
        private static final int level = Log.INFO;
        /**
         * LogWriter's own switch, false at start and changed only through LogWriter.setEnabled.
         */
        private static boolean enabled = false;
        /**
         * The same "AppInfo" tag as the other logging classes here, so their output cannot be told
         * apart by tag alone.
         */
        private static final String tag = MyApp.AppInfo.class.getSimpleName();

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enable) {
            enabled = enable;
        }

        /**
         * Used by the JSON and XML printers to reject input before it is parsed.
         */
        private static boolean isNullOrEmpty(String msg) {
            return msg == null || msg.length() == 0;
        }

        //日志打印
        private static void printLog(int level, String tag, String msg) {
            if (msg == null) {
                return;
            }
            // Switches on the level parameter, which shadows the class field of the same name, so
            // the caller's chosen level always decides the Log call.
            switch (level) {
                case Log.ASSERT:
                    Log.wtf(tag, msg);
                    break;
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
                default:
                    Log.d(tag, msg);
                    break;
            }
        }

        /**
         * Returns exception text instead of throwing: a format of "%q" with one argument yields
         * the text of an UnknownFormatConversionException.
         */
        private static String formatMessage(String message, Object... params) {
            String log = null;
            try {
                if (message != null) {
                    if (params == null) {
                        log = "params is null";
                    } else if (params.length == 0) {
                        log = message;
                    } else {
                        log = String.format(message, params);
                    }
                } else {
                    log = "message is null";
                }
            } catch (final Exception e) {
                log = e.toString();
            }
            return log;
        }

        /**
         * formatMessage already catches its own errors, so this outer catch covers exceptions from
         * cause.toString() or the string joining.
         */
        private static String buildMessage(final Throwable cause, String message, Object... params) {
            String msg = null;
            try {
                if (cause != null) {
                    if (message != null) {
                        msg = formatMessage(message, params) + " : " + cause.toString();
                    } else {
                        msg = cause.toString();
                    }
                } else {
                    msg = formatMessage(message, params);
                }
            } catch (final Exception e) {
                msg = e.toString();
            }
            return msg;
        }

        public static void debug(String message, Object... params) {
            debugFormat(tag, message, params);
        }

        public static void errorThrowable(Throwable cause) {
            // Errors at the fixed tag with only the throwable's text; passing null as cause logs
            // "message is null" at error level.
            errorWithCauseFormat(tag, cause, null);
        }

        public static void errorMessage(String message, Object... params) {
            errorWithThrowable(null, message, params);
        }

        public static void errorWithThrowable(Throwable cause, String message, Object... params) {
            errorWithCauseFormat(tag, cause, message, params);
        }

        public static void warning(String message, Object... params) {
            warningFormat(tag, message, params);
        }

        public static void info(String message, Object... params) {
            infoFormat(tag, message, params);
        }

        public static void verbose(String message, Object... params) {
            verboseFormat(tag, message, params);
        }

        public static void wtf(String message, Object... params) {
            wtfFormat(tag, message, params);
        }

        public static void printJson(String json) {
            printJsonWithTag(tag, json);
        }

        public static void printXml(String xml) {
            printXmlWithTag(tag, xml);
        }

        public static void debugFormat(String tag, String message,
                                       Object... params) {
            // Every Format method has this shape: check the switch, format, then hand a fixed
            // level and the caller's tag to printLog.
            if (!enabled) return;
            printLog(Log.DEBUG, tag, formatMessage(message, params));
        }

        public static void errorFormat(String tag, String message,
                                       Object... params) {
            if (!enabled) return;
            printLog(Log.ERROR, tag, formatMessage(message, params));
        }

        public static void errorWithCause(String tag, final Throwable cause) {
            if (!enabled) return;
            printLog(Log.ERROR, tag, buildMessage(cause, null));
        }

        public static void errorWithCauseFormat(String tag, final Throwable cause,
                                                String message, Object... params) {
            if (!enabled) return;
            printLog(Log.ERROR, tag, buildMessage(cause, message, params));
        }

        public static void warningFormat(String tag, String message,
                                         Object... params) {
            if (!enabled) return;
            printLog(Log.WARN, tag, formatMessage(message, params));
        }

        public static void infoFormat(String tag, String message,
                                      Object... params) {
            if (!enabled) return;
            printLog(Log.INFO, tag, formatMessage(message, params));
        }

        public static void verboseFormat(String tag, String message,
                                         Object... params) {
            if (!enabled) return;
            printLog(Log.VERBOSE, tag, formatMessage(message, params));
        }

        public static void wtfFormat(String tag, String message,
                                     Object... params) {
            if (!enabled) return;
            printLog(Log.ASSERT, tag, formatMessage(message, params));
        }

        public static void printJsonWithTag(String tag, String json) {
            if (!enabled) return;
            if (isNullOrEmpty(json)) {
                printLog(Log.ERROR, tag, "Empty/Null json content");
                return;
            }
            String msg = "null";
            try {
                // An object literal is re-indented with four spaces, so nested objects step in by
                // a further four spaces per level.
                if (json.startsWith("{")) {
                    JSONObject jsonObject = new JSONObject(json);
                    msg = jsonObject.toString(4);
                    printLog(Log.DEBUG, tag, msg);
                    return;
                }
                if (json.startsWith("[")) {
                    JSONArray jsonArray = new JSONArray(json);
                    msg = jsonArray.toString(4);
                    printLog(Log.DEBUG, tag, msg);
                    return;
                }
                // Neither { nor [ at position 0 means the text is not logged at all, only this
                // note.
                printLog(Log.DEBUG, tag, "json content format error");
                return;
            } catch (final Exception e) {
                if (e != null) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        msg = cause.toString();
                    } else {
                        try {
                            msg = e.toString();
                        } catch (final Exception ignored) {
                            msg = ignored.toString();
                        }
                    }
                }
            }
            // Printed at error level so malformed JSON stands out from the debug-level pretty
            // output.
            printLog(Log.ERROR, tag, msg + "\n" + json);
        }

        public static void printXmlWithTag(String tag, String xml) {
            if (!enabled) {
                return;
            }
            if (isNullOrEmpty(xml)) {
                printLog(Log.ERROR, tag, "Empty/Null xml content");
                return;
            }

            String msg = "null";

            try {
                // The string is wrapped in a StringReader so the transformer reads it as a stream,
                // and its output collects in a StringWriter.
                Source xmlInput = new StreamSource(new StringReader(xml));
                StreamResult xmlOutput = new StreamResult(new StringWriter());
                Transformer transformer = TransformerFactory.newInstance()
                        .newTransformer();
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                transformer.setOutputProperty(
                        "{http://xml.apache.org/xslt}indent-amount", "2");
                transformer.transform(xmlInput, xmlOutput);

                msg = xmlOutput.getWriter().toString()
                        .replaceFirst(">", ">\n");

                printLog(Log.DEBUG, tag, msg);
                return;
            } catch (final Exception e) {
                if (e != null) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        msg = cause.toString();
                    } else {
                        try {
                            msg = e.toString();
                        } catch (final Exception ignored) {
                            msg = ignored.toString();
                        }
                    }
                }
            }
            // The reason and the raw XML are sent together in one error-level call.
            printLog(Log.ERROR, tag, msg + "\n" + xml);
        }
    }

    /**
     * 日志代理类，日志打印之前前先判断是否开启日志打印功能{@link LogPrinter#setEnabled(boolean)}
     */
    public static final class LogPrinter {
        private static final int level = Log.INFO;
        /**
         * LogPrinter's switch starts false; every print method here checks it first and returns
         * while it stays false.
         */
        private static boolean enabled = false;
        /**
         * Tag "AppInfo" for the shortcut methods; the Format methods take a tag argument instead.
         */
        private static final String tag = MyApp.AppInfo.class.getSimpleName();

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enable) {
            enabled = enable;
        }

        private static boolean isNullOrEmpty(String msg) {
            return msg == null || msg.length() == 0;
        }

        //日志打印
        private static void printLog(int level, String tag, String msg) {
            // The tag parameter shadows the class field, so callers of the Format methods decide
            // which tag appears in logcat.
            if (msg == null) {
                return;
            }
            switch (level) {
                case Log.ASSERT:
                    Log.wtf(tag, msg);
                    break;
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
                default:
                    Log.d(tag, msg);
                    break;
            }
        }

        /**
         * params.length is 0 for a call like info("done"), which logs "done" without any format
         * parsing.
         */
        private static String formatMessage(String message, Object... params) {
            String log = null;
            try {
                if (message != null) {
                    if (params == null) {
                        log = "params is null";
                    } else if (params.length == 0) {
                        log = message;
                    } else {
                        log = String.format(message, params);
                    }
                } else {
                    log = "message is null";
                }
            } catch (final Exception e) {
                log = e.toString();
            }
            return log;
        }

        /**
         * A chained cause is not unfolded: only the outer throwable's toString() appears, not its
         * own getCause().
         */
        private static String buildMessage(final Throwable cause, String message, Object... params) {
            String msg = null;
            try {
                if (cause != null) {
                    if (message != null) {
                        msg = formatMessage(message, params) + " : " + cause.toString();
                    } else {
                        msg = cause.toString();
                    }
                } else {
                    msg = formatMessage(message, params);
                }
            } catch (final Exception e) {
                msg = e.toString();
            }
            return msg;
        }

        public static void debug(String message, Object... params) {
            debugFormat(tag, message, params);
        }

        public static void errorThrowable(Throwable cause) {
            // Routes through errorWithCauseFormat, so the enabled check happens there and not in
            // this method.
            errorWithCauseFormat(tag, cause, null);
        }

        public static void errorMessage(String message, Object... params) {
            errorWithThrowable(null, message, params);
        }

        public static void errorWithThrowable(Throwable cause, String message, Object... params) {
            errorWithCauseFormat(tag, cause, message, params);
        }

        public static void warning(String message, Object... params) {
            warningFormat(tag, message, params);
        }

        public static void info(String message, Object... params) {
            infoFormat(tag, message, params);
        }

        public static void verbose(String message, Object... params) {
            verboseFormat(tag, message, params);
        }

        public static void wtf(String message, Object... params) {
            wtfFormat(tag, message, params);
        }

        public static void printJson(String json) {
            printJsonWithTag(tag, json);
        }

        public static void printXml(String xml) {
            printXmlWithTag(tag, xml);
        }

        public static void debugFormat(String tag, String message,
                                       Object... params) {
            // A Log.DEBUG line built from the formatted message, or from the error text
            // formatMessage substitutes when formatting fails.
            if (!enabled) return;
            printLog(Log.DEBUG, tag, formatMessage(message, params));
        }

        public static void errorFormat(String tag, String message,
                                       Object... params) {
            if (!enabled) return;
            printLog(Log.ERROR, tag, formatMessage(message, params));
        }

        public static void errorWithCause(String tag, final Throwable cause) {
            if (!enabled) return;
            printLog(Log.ERROR, tag, buildMessage(cause, null));
        }

        public static void errorWithCauseFormat(String tag, final Throwable cause,
                                                String message, Object... params) {
            if (!enabled) return;
            printLog(Log.ERROR, tag, buildMessage(cause, message, params));
        }

        public static void warningFormat(String tag, String message,
                                         Object... params) {
            if (!enabled) return;
            printLog(Log.WARN, tag, formatMessage(message, params));
        }

        public static void infoFormat(String tag, String message,
                                      Object... params) {
            if (!enabled) return;
            printLog(Log.INFO, tag, formatMessage(message, params));
        }

        public static void verboseFormat(String tag, String message,
                                         Object... params) {
            if (!enabled) return;
            printLog(Log.VERBOSE, tag, formatMessage(message, params));
        }

        public static void wtfFormat(String tag, String message,
                                     Object... params) {
            if (!enabled) return;
            printLog(Log.ASSERT, tag, formatMessage(message, params));
        }

        public static void printJsonWithTag(String tag, String json) {
            if (!enabled) return;
            if (isNullOrEmpty(json)) {
                printLog(Log.ERROR, tag, "Empty/Null json content");
                return;
            }
            String msg = "null";
            try {
                // Only a leading { selects JSONObject parsing; the check does not look past the
                // first character.
                if (json.startsWith("{")) {
                    JSONObject jsonObject = new JSONObject(json);
                    msg = jsonObject.toString(4);
                    printLog(Log.DEBUG, tag, msg);
                    return;
                }
                // [1,2] comes out as an opening bracket, each element on its own line indented
                // four spaces, and a closing bracket.
                if (json.startsWith("[")) {
                    JSONArray jsonArray = new JSONArray(json);
                    msg = jsonArray.toString(4);
                    printLog(Log.DEBUG, tag, msg);
                    return;
                }
                // Text that starts with neither bracket is treated as a format error without being
                // parsed.
                printLog(Log.DEBUG, tag, "json content format error");
                return;
            } catch (final Exception e) {
                if (e != null) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        msg = cause.toString();
                    } else {
                        try {
                            msg = e.toString();
                        } catch (final Exception ignored) {
                            msg = ignored.toString();
                        }
                    }
                }
            }
            // The error line joins the reason and the original JSON with a newline between them.
            printLog(Log.ERROR, tag, msg + "\n" + json);
        }

        public static void printXmlWithTag(String tag, String xml) {
            if (!enabled) {
                return;
            }
            if (isNullOrEmpty(xml)) {
                printLog(Log.ERROR, tag, "Empty/Null xml content");
                return;
            }

            String msg = "null";

            try {
                // The XML is parsed and re-serialized by a default TransformerFactory instance
                // created on each call.
                Source xmlInput = new StreamSource(new StringReader(xml));
                StreamResult xmlOutput = new StreamResult(new StringWriter());
                Transformer transformer = TransformerFactory.newInstance()
                        .newTransformer();
                // Turns on line breaks between elements in the output.
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                transformer.setOutputProperty(
                        "{http://xml.apache.org/xslt}indent-amount", "2");
                transformer.transform(xmlInput, xmlOutput);

                // The first > in the result gets a newline after it; by default that is the end of
                // the XML declaration.
                msg = xmlOutput.getWriter().toString()
                        .replaceFirst(">", ">\n");

                printLog(Log.DEBUG, tag, msg);
                return;
            } catch (final Exception e) {
                if (e != null) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        msg = cause.toString();
                    } else {
                        try {
                            msg = e.toString();
                        } catch (final Exception ignored) {
                            msg = ignored.toString();
                        }
                    }
                }
            }
            // A parse or transform failure is logged with the input appended, at error level.
            printLog(Log.ERROR, tag, msg + "\n" + xml);
        }
    }

    /**
     * 日志代理类，日志打印之前前先判断是否开启日志打印功能{@link LogFacade#setEnabled(boolean)}
     */
    public static final class LogFacade {
        private static final int level = Log.INFO;
        /**
         * LogFacade is silent until its own setEnabled(true) call; the other logging classes'
         * switches have no effect on it.
         */
        private static boolean enabled = false;
        /**
         * Fixed at class load to "AppInfo" and used by every method here that does not take a tag.
         */
        private static final String tag = MyApp.AppInfo.class.getSimpleName();

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enable) {
            enabled = enable;
        }

        private static boolean isNullOrEmpty(String msg) {
            return msg == null || msg.length() == 0;
        }

        //日志打印
        private static void printLog(int level, String tag, String msg) {
            // Null text is dropped before the level switch, so no android.util.Log call receives
            // null.
            if (msg == null) {
                return;
            }
            switch (level) {
                case Log.ASSERT:
                    Log.wtf(tag, msg);
                    break;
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
                default:
                    Log.d(tag, msg);
                    break;
            }
        }

        /**
         * A lone null argument, as in info("x %s", null), arrives as a null array and is logged as
         * "params is null" instead of being formatted.
         */
        private static String formatMessage(String message, Object... params) {
            String log = null;
            try {
                if (message != null) {
                    if (params == null) {
                        log = "params is null";
                    } else if (params.length == 0) {
                        log = message;
                    } else {
                        log = String.format(message, params);
                    }
                } else {
                    log = "message is null";
                }
            } catch (final Exception e) {
                log = e.toString();
            }
            return log;
        }

        /**
         * With a null message and a non-null cause, params are ignored and only cause.toString()
         * is logged.
         */
        private static String buildMessage(final Throwable cause, String message, Object... params) {
            String msg = null;
            try {
                if (cause != null) {
                    if (message != null) {
                        msg = formatMessage(message, params) + " : " + cause.toString();
                    } else {
                        msg = cause.toString();
                    }
                } else {
                    msg = formatMessage(message, params);
                }
            } catch (final Exception e) {
                msg = e.toString();
            }
            return msg;
        }

        public static void debug(String message, Object... params) {
            debugFormat(tag, message, params);
        }

        public static void errorThrowable(Throwable cause) {
            // Gives the single null to message and an empty array to params, so buildMessage sees
            // no message.
            errorWithCauseFormat(tag, cause, null);
        }

        public static void errorMessage(String message, Object... params) {
            // A null cause is passed, so the formatted message alone is logged at error level.
            errorWithThrowable(null, message, params);
        }

        public static void errorWithThrowable(Throwable cause, String message, Object... params) {
            errorWithCauseFormat(tag, cause, message, params);
        }

        public static void warning(String message, Object... params) {
            warningFormat(tag, message, params);
        }

        public static void info(String message, Object... params) {
            infoFormat(tag, message, params);
        }

        public static void verbose(String message, Object... params) {
            verboseFormat(tag, message, params);
        }

        public static void wtf(String message, Object... params) {
            wtfFormat(tag, message, params);
        }

        public static void printJson(String json) {
            printJsonWithTag(tag, json);
        }

        public static void printXml(String xml) {
            printXmlWithTag(tag, xml);
        }

        public static void debugFormat(String tag, String message,
                                       Object... params) {
            // The check comes first, so nothing at all is formatted or logged while the switch is
            // off.
            if (!enabled) return;
            printLog(Log.DEBUG, tag, formatMessage(message, params));
        }

        public static void errorFormat(String tag, String message,
                                       Object... params) {
            if (!enabled) return;
            printLog(Log.ERROR, tag, formatMessage(message, params));
        }

        public static void errorWithCause(String tag, final Throwable cause) {
            if (!enabled) return;
            // Passes null as the message, so the logged text is just the throwable's toString().
            printLog(Log.ERROR, tag, buildMessage(cause, null));
        }

        public static void errorWithCauseFormat(String tag, final Throwable cause,
                                                String message, Object... params) {
            if (!enabled) return;
            printLog(Log.ERROR, tag, buildMessage(cause, message, params));
        }

        public static void warningFormat(String tag, String message,
                                         Object... params) {
            if (!enabled) return;
            printLog(Log.WARN, tag, formatMessage(message, params));
        }

        public static void infoFormat(String tag, String message,
                                      Object... params) {
            if (!enabled) return;
            printLog(Log.INFO, tag, formatMessage(message, params));
        }

        public static void verboseFormat(String tag, String message,
                                         Object... params) {
            if (!enabled) return;
            printLog(Log.VERBOSE, tag, formatMessage(message, params));
        }

        public static void wtfFormat(String tag, String message,
                                     Object... params) {
            if (!enabled) return;
            printLog(Log.ASSERT, tag, formatMessage(message, params));
        }

        public static void printJsonWithTag(String tag, String json) {
            if (!enabled) return;
            // Null and "" are rejected with their own error line, before any JSON parsing.
            if (isNullOrEmpty(json)) {
                printLog(Log.ERROR, tag, "Empty/Null json content");
                return;
            }
            String msg = "null";
            try {
                // {"steps":[1,2]} becomes a multi-line object whose array elements are indented
                // eight spaces, four per nesting level.
                if (json.startsWith("{")) {
                    JSONObject jsonObject = new JSONObject(json);
                    msg = jsonObject.toString(4);
                    printLog(Log.DEBUG, tag, msg);
                    return;
                }
                if (json.startsWith("[")) {
                    JSONArray jsonArray = new JSONArray(json);
                    msg = jsonArray.toString(4);
                    printLog(Log.DEBUG, tag, msg);
                    return;
                }
                // Reached when the text is neither an object nor an array by its first character;
                // the input is not echoed.
                printLog(Log.DEBUG, tag, "json content format error");
                return;
            } catch (final Exception e) {
                if (e != null) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        msg = cause.toString();
                    } else {
                        try {
                            msg = e.toString();
                        } catch (final Exception ignored) {
                            msg = ignored.toString();
                        }
                    }
                }
            }
            // The failure text and the JSON that failed go to one error-level call.
            printLog(Log.ERROR, tag, msg + "\n" + json);
        }

        public static void printXmlWithTag(String tag, String xml) {
            if (!enabled) {
                return;
            }
            if (isNullOrEmpty(xml)) {
                printLog(Log.ERROR, tag, "Empty/Null xml content");
                return;
            }

            String msg = "null";

            try {
                // StreamSource over a StringReader feeds the whole string to the transformer in
                // one pass.
                Source xmlInput = new StreamSource(new StringReader(xml));
                StreamResult xmlOutput = new StreamResult(new StringWriter());
                Transformer transformer = TransformerFactory.newInstance()
                        .newTransformer();
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                transformer.setOutputProperty(
                        "{http://xml.apache.org/xslt}indent-amount", "2");
                // Copies the input document to the output unchanged apart from whitespace, since
                // no stylesheet is given.
                transformer.transform(xmlInput, xmlOutput);

                // A regex with no special characters, so replaceFirst matches the first literal >
                // only.
                msg = xmlOutput.getWriter().toString()
                        .replaceFirst(">", ">\n");

                printLog(Log.DEBUG, tag, msg);
                return;
            } catch (final Exception e) {
                if (e != null) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        msg = cause.toString();
                    } else {
                        try {
                            msg = e.toString();
                        } catch (final Exception ignored) {
                            msg = ignored.toString();
                        }
                    }
                }
            }
            // A TransformerException from malformed XML ends here, reported with the input at
            // error level.
            printLog(Log.ERROR, tag, msg + "\n" + xml);
        }
    }

    /**
     * 日志代理类，日志打印之前前先判断是否开启日志打印功能{@link LogDispatcher#setEnabled(boolean)}
     */
    public static final class LogDispatcher {
        private static final int level = Log.INFO;
        /**
         * LogDispatcher's own switch, off at start; enabling any other logging class leaves this
         * one disabled.
         */
        private static boolean enabled = false;
        /**
         * Shortcut methods log under "AppInfo", the simple name of MyApp.AppInfo.
         */
        private static final String tag = MyApp.AppInfo.class.getSimpleName();

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enable) {
            enabled = enable;
        }

        private static boolean isNullOrEmpty(String msg) {
            return msg == null || msg.length() == 0;
        }

        //日志打印
        private static void printLog(int level, String tag, String msg) {
            if (msg == null) {
                return;
            }
            // Log.ASSERT goes to Log.wtf, a value outside the six known levels falls back to
            // Log.d.
            switch (level) {
                case Log.ASSERT:
                    Log.wtf(tag, msg);
                    break;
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
                default:
                    Log.d(tag, msg);
                    break;
            }
        }

        /**
         * "%d%%" with 5 gives "5%", since the escaped percent sign is handled only when params are
         * present.
         */
        private static String formatMessage(String message, Object... params) {
            String log = null;
            try {
                if (message != null) {
                    if (params == null) {
                        log = "params is null";
                    } else if (params.length == 0) {
                        log = message;
                    } else {
                        log = String.format(message, params);
                    }
                } else {
                    log = "message is null";
                }
            } catch (final Exception e) {
                log = e.toString();
            }
            return log;
        }

        /**
         * The " : " separator appears only when both a message and a cause are given.
         */
        private static String buildMessage(final Throwable cause, String message, Object... params) {
            String msg = null;
            try {
                if (cause != null) {
                    if (message != null) {
                        msg = formatMessage(message, params) + " : " + cause.toString();
                    } else {
                        msg = cause.toString();
                    }
                } else {
                    msg = formatMessage(message, params);
                }
            } catch (final Exception e) {
                msg = e.toString();
            }
            return msg;
        }

        public static void debug(String message, Object... params) {
            debugFormat(tag, message, params);
        }

        public static void errorThrowable(Throwable cause) {
            // Equivalent to errorWithCause(tag, cause) under the fixed tag.
            errorWithCauseFormat(tag, cause, null);
        }

        public static void errorMessage(String message, Object... params) {
            errorWithThrowable(null, message, params);
        }

        public static void errorWithThrowable(Throwable cause, String message, Object... params) {
            errorWithCauseFormat(tag, cause, message, params);
        }

        public static void warning(String message, Object... params) {
            warningFormat(tag, message, params);
        }

        public static void info(String message, Object... params) {
            infoFormat(tag, message, params);
        }

        public static void verbose(String message, Object... params) {
            verboseFormat(tag, message, params);
        }

        public static void wtf(String message, Object... params) {
            wtfFormat(tag, message, params);
        }

        public static void printJson(String json) {
            printJsonWithTag(tag, json);
        }

        public static void printXml(String xml) {
            printXmlWithTag(tag, xml);
        }

        public static void debugFormat(String tag, String message,
                                       Object... params) {
            if (!enabled) return;
            // The tag argument here replaces the class field for this call only.
            printLog(Log.DEBUG, tag, formatMessage(message, params));
        }

        public static void errorFormat(String tag, String message,
                                       Object... params) {
            if (!enabled) return;
            printLog(Log.ERROR, tag, formatMessage(message, params));
        }

        public static void errorWithCause(String tag, final Throwable cause) {
            if (!enabled) return;
            printLog(Log.ERROR, tag, buildMessage(cause, null));
        }

        public static void errorWithCauseFormat(String tag, final Throwable cause,
                                                String message, Object... params) {
            if (!enabled) return;
            printLog(Log.ERROR, tag, buildMessage(cause, message, params));
        }

        public static void warningFormat(String tag, String message,
                                         Object... params) {
            if (!enabled) return;
            printLog(Log.WARN, tag, formatMessage(message, params));
        }

        public static void infoFormat(String tag, String message,
                                      Object... params) {
            if (!enabled) return;
            printLog(Log.INFO, tag, formatMessage(message, params));
        }

        public static void verboseFormat(String tag, String message,
                                         Object... params) {
            if (!enabled) return;
            printLog(Log.VERBOSE, tag, formatMessage(message, params));
        }

        public static void wtfFormat(String tag, String message,
                                     Object... params) {
            if (!enabled) return;
            printLog(Log.ASSERT, tag, formatMessage(message, params));
        }

        public static void printJsonWithTag(String tag, String json) {
            if (!enabled) return;
            // Rejects null and "" up front with a fixed error line.
            if (isNullOrEmpty(json)) {
                printLog(Log.ERROR, tag, "Empty/Null json content");
                return;
            }
            String msg = "null";
            try {
                if (json.startsWith("{")) {
                    JSONObject jsonObject = new JSONObject(json);
                    msg = jsonObject.toString(4);
                    printLog(Log.DEBUG, tag, msg);
                    return;
                }
                // An array literal such as [{"a":1}] is pretty-printed with its inner objects
                // indented as well.
                if (json.startsWith("[")) {
                    JSONArray jsonArray = new JSONArray(json);
                    msg = jsonArray.toString(4);
                    printLog(Log.DEBUG, tag, msg);
                    return;
                }
                // No echo of the input here, unlike the exception path, which logs it.
                printLog(Log.DEBUG, tag, "json content format error");
                return;
            } catch (final Exception e) {
                if (e != null) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        msg = cause.toString();
                    } else {
                        try {
                            msg = e.toString();
                        } catch (final Exception ignored) {
                            msg = ignored.toString();
                        }
                    }
                }
            }
            // The input follows the reason on a new line so both appear in one log entry.
            printLog(Log.ERROR, tag, msg + "\n" + json);
        }

        public static void printXmlWithTag(String tag, String xml) {
            if (!enabled) {
                return;
            }
            if (isNullOrEmpty(xml)) {
                printLog(Log.ERROR, tag, "Empty/Null xml content");
                return;
            }

            String msg = "null";

            try {
                Source xmlInput = new StreamSource(new StringReader(xml));
                StreamResult xmlOutput = new StreamResult(new StringWriter());
                // A new factory and transformer per call; no state survives between calls.
                Transformer transformer = TransformerFactory.newInstance()
                        .newTransformer();
                // Makes the transformer break lines between elements; the width comes from the
                // next property.
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                transformer.setOutputProperty(
                        "{http://xml.apache.org/xslt}indent-amount", "2");
                transformer.transform(xmlInput, xmlOutput);

                msg = xmlOutput.getWriter().toString()
                        .replaceFirst(">", ">\n");

                printLog(Log.DEBUG, tag, msg);
                return;
            } catch (final Exception e) {
                if (e != null) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        msg = cause.toString();
                    } else {
                        try {
                            msg = e.toString();
                        } catch (final Exception ignored) {
                            msg = ignored.toString();
                        }
                    }
                }
            }
            // When the transform throws, the reason and the original XML are logged together at
            // error level.
            printLog(Log.ERROR, tag, msg + "\n" + xml);
        }
    }


    /**
     * 日志代理类，日志打印之前前先判断是否开启日志打印功能{@link LogEmitter#setEnabled(boolean)}
     */
    public static final class LogEmitter {
        private static final int level = Log.INFO;
        /**
         * LogEmitter starts disabled and is switched only by its own setEnabled.
         */
        private static boolean enabled = false;
        /**
         * Used as the tag by every method here that takes none, giving "AppInfo" in logcat.
         */
        private static final String tag = MyApp.AppInfo.class.getSimpleName();

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enable) {
            enabled = enable;
        }

        private static boolean isNullOrEmpty(String msg) {
            return msg == null || msg.length() == 0;
        }

        //日志打印
        private static void printLog(int level, String tag, String msg) {
            // A null message leaves logcat untouched regardless of level.
            if (msg == null) {
                return;
            }
            switch (level) {
                case Log.ASSERT:
                    Log.wtf(tag, msg);
                    break;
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
                default:
                    Log.d(tag, msg);
                    break;
            }
        }

        /**
         * With params present, formatting follows String.format with the default locale, so "%.1f
         * km" with 2.5 gives "2.5 km" in an English locale.
         */
        private static String formatMessage(String message, Object... params) {
            String log = null;
            try {
                if (message != null) {
                    if (params == null) {
                        log = "params is null";
                    } else if (params.length == 0) {
                        log = message;
                    } else {
                        log = String.format(message, params);
                    }
                } else {
                    log = "message is null";
                }
            } catch (final Exception e) {
                log = e.toString();
            }
            return log;
        }

        /**
         * Any exception thrown while building the text is turned into its own toString() rather
         * than propagated.
         */
        private static String buildMessage(final Throwable cause, String message, Object... params) {
            String msg = null;
            try {
                if (cause != null) {
                    if (message != null) {
                        msg = formatMessage(message, params) + " : " + cause.toString();
                    } else {
                        msg = cause.toString();
                    }
                } else {
                    msg = formatMessage(message, params);
                }
            } catch (final Exception e) {
                msg = e.toString();
            }
            return msg;
        }

        public static void debug(String message, Object... params) {
            debugFormat(tag, message, params);
        }

        public static void errorThrowable(Throwable cause) {
            // Logs cause.toString() at error level under "AppInfo", or "message is null" for a
            // null cause.
            errorWithCauseFormat(tag, cause, null);
        }

        public static void errorMessage(String message, Object... params) {
            // The null cause makes buildMessage fall through to formatMessage alone.
            errorWithThrowable(null, message, params);
        }

        public static void errorWithThrowable(Throwable cause, String message, Object... params) {
            errorWithCauseFormat(tag, cause, message, params);
        }

        public static void warning(String message, Object... params) {
            warningFormat(tag, message, params);
        }

        public static void info(String message, Object... params) {
            infoFormat(tag, message, params);
        }

        public static void verbose(String message, Object... params) {
            verboseFormat(tag, message, params);
        }

        public static void wtf(String message, Object... params) {
            wtfFormat(tag, message, params);
        }

        public static void printJson(String json) {
            printJsonWithTag(tag, json);
        }

        public static void printXml(String xml) {
            printXmlWithTag(tag, xml);
        }

        public static void debugFormat(String tag, String message,
                                       Object... params) {
            if (!enabled) return;
            printLog(Log.DEBUG, tag, formatMessage(message, params));
        }

        public static void errorFormat(String tag, String message,
                                       Object... params) {
            if (!enabled) return;
            // Error level with the caller's tag and the formatted text; no throwable text is
            // added.
            printLog(Log.ERROR, tag, formatMessage(message, params));
        }

        public static void errorWithCause(String tag, final Throwable cause) {
            if (!enabled) return;
            printLog(Log.ERROR, tag, buildMessage(cause, null));
        }

        public static void errorWithCauseFormat(String tag, final Throwable cause,
                                                String message, Object... params) {
            if (!enabled) return;
            printLog(Log.ERROR, tag, buildMessage(cause, message, params));
        }

        public static void warningFormat(String tag, String message,
                                         Object... params) {
            if (!enabled) return;
            printLog(Log.WARN, tag, formatMessage(message, params));
        }

        public static void infoFormat(String tag, String message,
                                      Object... params) {
            if (!enabled) return;
            printLog(Log.INFO, tag, formatMessage(message, params));
        }

        public static void verboseFormat(String tag, String message,
                                         Object... params) {
            if (!enabled) return;
            printLog(Log.VERBOSE, tag, formatMessage(message, params));
        }

        public static void wtfFormat(String tag, String message,
                                     Object... params) {
            if (!enabled) return;
            printLog(Log.ASSERT, tag, formatMessage(message, params));
        }

        public static void printJsonWithTag(String tag, String json) {
            if (!enabled) return;
            // Empty or null JSON gets this error line and stops.
            if (isNullOrEmpty(json)) {
                printLog(Log.ERROR, tag, "Empty/Null json content");
                return;
            }
            String msg = "null";
            try {
                // Pretty printing needs a successful parse; text that starts with { but is
                // malformed goes to the catch below.
                if (json.startsWith("{")) {
                    JSONObject jsonObject = new JSONObject(json);
                    msg = jsonObject.toString(4);
                    printLog(Log.DEBUG, tag, msg);
                    return;
                }
                if (json.startsWith("[")) {
                    JSONArray jsonArray = new JSONArray(json);
                    msg = jsonArray.toString(4);
                    printLog(Log.DEBUG, tag, msg);
                    return;
                }
                // The input starts with some other character, so only this debug note is written.
                printLog(Log.DEBUG, tag, "json content format error");
                return;
            } catch (final Exception e) {
                if (e != null) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        msg = cause.toString();
                    } else {
                        try {
                            msg = e.toString();
                        } catch (final Exception ignored) {
                            msg = ignored.toString();
                        }
                    }
                }
            }
            // The text that failed to parse follows its error message, both at error level.
            printLog(Log.ERROR, tag, msg + "\n" + json);
        }

        public static void printXmlWithTag(String tag, String xml) {
            if (!enabled) {
                return;
            }
            if (isNullOrEmpty(xml)) {
                printLog(Log.ERROR, tag, "Empty/Null xml content");
                return;
            }

            String msg = "null";

            try {
                // Source and result wrap in-memory string streams, so no file or network access is
                // involved.
                Source xmlInput = new StreamSource(new StringReader(xml));
                StreamResult xmlOutput = new StreamResult(new StringWriter());
                Transformer transformer = TransformerFactory.newInstance()
                        .newTransformer();
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                transformer.setOutputProperty(
                        "{http://xml.apache.org/xslt}indent-amount", "2");
                transformer.transform(xmlInput, xmlOutput);

                msg = xmlOutput.getWriter().toString()
                        .replaceFirst(">", ">\n");

                // The indented XML is logged at debug level, the same level as pretty JSON.
                printLog(Log.DEBUG, tag, msg);
                return;
            } catch (final Exception e) {
                if (e != null) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        msg = cause.toString();
                    } else {
                        try {
                            msg = e.toString();
                        } catch (final Exception ignored) {
                            msg = ignored.toString();
                        }
                    }
                }
            }
            // At error level: reason first, raw XML after a newline.
            printLog(Log.ERROR, tag, msg + "\n" + xml);
        }
    }

    /**
     * 日志代理类，日志打印之前前先判断是否开启日志打印功能{@link LogRelay#setEnabled(boolean)}
     */
    public static final class LogRelay {
        private static final int level = Log.INFO;
        /**
         * LogRelay's switch, false at start; its print methods check it before doing any work.
         */
        private static boolean enabled = false;
        /**
         * The shared "AppInfo" tag for debug, info, warning and the other tag-less calls.
         */
        private static final String tag = MyApp.AppInfo.class.getSimpleName();

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enable) {
            enabled = enable;
        }

        private static boolean isNullOrEmpty(String msg) {
            return msg == null || msg.length() == 0;
        }

        //日志打印
        private static void printLog(int level, String tag, String msg) {
            if (msg == null) {
                return;
            }
            // Picks the android.util.Log method matching the level argument passed in.
            switch (level) {
                case Log.ASSERT:
                    Log.wtf(tag, msg);
                    break;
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
                default:
                    Log.d(tag, msg);
                    break;
            }
        }

        /**
         * An explicit null message is logged as the text "message is null", so a call is never
         * silently empty.
         */
        private static String formatMessage(String message, Object... params) {
            String log = null;
            try {
                if (message != null) {
                    if (params == null) {
                        log = "params is null";
                    } else if (params.length == 0) {
                        log = message;
                    } else {
                        log = String.format(message, params);
                    }
                } else {
                    log = "message is null";
                }
            } catch (final Exception e) {
                log = e.toString();
            }
            return log;
        }

        /**
         * A message and a cause give "formatted : cause", e.g. "load failed :
         * java.lang.IllegalStateException" for a cause without detail.
         */
        private static String buildMessage(final Throwable cause, String message, Object... params) {
            String msg = null;
            try {
                if (cause != null) {
                    if (message != null) {
                        msg = formatMessage(message, params) + " : " + cause.toString();
                    } else {
                        msg = cause.toString();
                    }
                } else {
                    msg = formatMessage(message, params);
                }
            } catch (final Exception e) {
                msg = e.toString();
            }
            return msg;
        }

        public static void debug(String message, Object... params) {
            debugFormat(tag, message, params);
        }

        public static void errorThrowable(Throwable cause) {
            // Passes the throwable with a null message to errorWithCauseFormat.
            errorWithCauseFormat(tag, cause, null);
        }

        public static void errorMessage(String message, Object... params) {
            errorWithThrowable(null, message, params);
        }

        public static void errorWithThrowable(Throwable cause, String message, Object... params) {
            errorWithCauseFormat(tag, cause, message, params);
        }

        public static void warning(String message, Object... params) {
            warningFormat(tag, message, params);
        }

        public static void info(String message, Object... params) {
            infoFormat(tag, message, params);
        }

        public static void verbose(String message, Object... params) {
            verboseFormat(tag, message, params);
        }

        public static void wtf(String message, Object... params) {
            wtfFormat(tag, message, params);
        }

        public static void printJson(String json) {
            printJsonWithTag(tag, json);
        }

        public static void printXml(String xml) {
            printXmlWithTag(tag, xml);
        }

        public static void debugFormat(String tag, String message,
                                       Object... params) {
            if (!enabled) return;
            // Debug level, caller's tag, formatted message; returns early while disabled.
            printLog(Log.DEBUG, tag, formatMessage(message, params));
        }

        public static void errorFormat(String tag, String message,
                                       Object... params) {
            if (!enabled) return;
            printLog(Log.ERROR, tag, formatMessage(message, params));
        }

        public static void errorWithCause(String tag, final Throwable cause) {
            if (!enabled) return;
            printLog(Log.ERROR, tag, buildMessage(cause, null));
        }

        public static void errorWithCauseFormat(String tag, final Throwable cause,
                                                String message, Object... params) {
            if (!enabled) return;
            printLog(Log.ERROR, tag, buildMessage(cause, message, params));
        }

        public static void warningFormat(String tag, String message,
                                         Object... params) {
            if (!enabled) return;
            printLog(Log.WARN, tag, formatMessage(message, params));
        }

        public static void infoFormat(String tag, String message,
                                      Object... params) {
            if (!enabled) return;
            printLog(Log.INFO, tag, formatMessage(message, params));
        }

        public static void verboseFormat(String tag, String message,
                                         Object... params) {
            if (!enabled) return;
            printLog(Log.VERBOSE, tag, formatMessage(message, params));
        }

        public static void wtfFormat(String tag, String message,
                                     Object... params) {
            if (!enabled) return;
            printLog(Log.ASSERT, tag, formatMessage(message, params));
        }

        public static void printJsonWithTag(String tag, String json) {
            if (!enabled) return;
            // Null or zero-length input stops here with an error line.
            if (isNullOrEmpty(json)) {
                printLog(Log.ERROR, tag, "Empty/Null json content");
                return;
            }
            String msg = "null";
            try {
                // Objects print with four-space indentation per level.
                if (json.startsWith("{")) {
                    JSONObject jsonObject = new JSONObject(json);
                    msg = jsonObject.toString(4);
                    printLog(Log.DEBUG, tag, msg);
                    return;
                }
                // Arrays print the same way, one element per line.
                if (json.startsWith("[")) {
                    JSONArray jsonArray = new JSONArray(json);
                    msg = jsonArray.toString(4);
                    printLog(Log.DEBUG, tag, msg);
                    return;
                }
                printLog(Log.DEBUG, tag, "json content format error");
                return;
            } catch (final Exception e) {
                if (e != null) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        msg = cause.toString();
                    } else {
                        try {
                            msg = e.toString();
                        } catch (final Exception ignored) {
                            msg = ignored.toString();
                        }
                    }
                }
            }
            // Both the reason and the original text appear in the one error-level entry.
            printLog(Log.ERROR, tag, msg + "\n" + json);
        }

        public static void printXmlWithTag(String tag, String xml) {
            if (!enabled) {
                return;
            }
            if (isNullOrEmpty(xml)) {
                printLog(Log.ERROR, tag, "Empty/Null xml content");
                return;
            }

            String msg = "null";

            try {
                // The transformer reads the XML from a StringReader and writes into a StringWriter
                // that becomes the result text.
                Source xmlInput = new StreamSource(new StringReader(xml));
                StreamResult xmlOutput = new StreamResult(new StringWriter());
                Transformer transformer = TransformerFactory.newInstance()
                        .newTransformer();
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                transformer.setOutputProperty(
                        "{http://xml.apache.org/xslt}indent-amount", "2");
                transformer.transform(xmlInput, xmlOutput);

                // Adds a newline after the first > so the declaration and the root element sit on
                // separate lines.
                msg = xmlOutput.getWriter().toString()
                        .replaceFirst(">", ">\n");

                printLog(Log.DEBUG, tag, msg);
                return;
            } catch (final Exception e) {
                if (e != null) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        msg = cause.toString();
                    } else {
                        try {
                            msg = e.toString();
                        } catch (final Exception ignored) {
                            msg = ignored.toString();
                        }
                    }
                }
            }
            // Failed transforms are reported with the input at error level.
            printLog(Log.ERROR, tag, msg + "\n" + xml);
        }
    }


    /**
     * 日志代理类，日志打印之前前先判断是否开启日志打印功能{@link LogSink#setEnabled(boolean)}
     */
    public static final class LogSink {
        private static final int level = Log.INFO;
        /**
         * LogSink's own flag, off until LogSink.setEnabled(true); separate from every other
         * logging class here.
         */
        private static boolean enabled = false;
        /**
         * Resolves to "AppInfo" once, when the class is loaded.
         */
        private static final String tag = MyApp.AppInfo.class.getSimpleName();

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enable) {
            enabled = enable;
        }

        private static boolean isNullOrEmpty(String msg) {
            return msg == null || msg.length() == 0;
        }

        //日志打印
        private static void printLog(int level, String tag, String msg) {
            // Returns without logging for null text, so nothing reaches logcat.
            if (msg == null) {
                return;
            }
            switch (level) {
                case Log.ASSERT:
                    Log.wtf(tag, msg);
                    break;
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
                default:
                    Log.d(tag, msg);
                    break;
            }
        }

        /**
         * Catches formatting errors and returns their text, so a bad pattern never breaks the
         * caller.
         */
        private static String formatMessage(String message, Object... params) {
            String log = null;
            try {
                if (message != null) {
                    if (params == null) {
                        log = "params is null";
                    } else if (params.length == 0) {
                        log = message;
                    } else {
                        log = String.format(message, params);
                    }
                } else {
                    log = "message is null";
                }
            } catch (final Exception e) {
                log = e.toString();
            }
            return log;
        }

        /**
         * For a null cause this is exactly formatMessage(message, params).
         */
        private static String buildMessage(final Throwable cause, String message, Object... params) {
            String msg = null;
            try {
                if (cause != null) {
                    if (message != null) {
                        msg = formatMessage(message, params) + " : " + cause.toString();
                    } else {
                        msg = cause.toString();
                    }
                } else {
                    msg = formatMessage(message, params);
                }
            } catch (final Exception e) {
                msg = e.toString();
            }
            return msg;
        }

        public static void debug(String message, Object... params) {
            debugFormat(tag, message, params);
        }

        public static void errorThrowable(Throwable cause) {
            // A null cause with the null message logs the text "message is null" at error level.
            errorWithCauseFormat(tag, cause, null);
        }

        public static void errorMessage(String message, Object... params) {
            errorWithThrowable(null, message, params);
        }

        public static void errorWithThrowable(Throwable cause, String message, Object... params) {
            errorWithCauseFormat(tag, cause, message, params);
        }

        public static void warning(String message, Object... params) {
            warningFormat(tag, message, params);
        }

        public static void info(String message, Object... params) {
            infoFormat(tag, message, params);
        }

        public static void verbose(String message, Object... params) {
            verboseFormat(tag, message, params);
        }

        public static void wtf(String message, Object... params) {
            wtfFormat(tag, message, params);
        }

        public static void printJson(String json) {
            printJsonWithTag(tag, json);
        }

        public static void printXml(String xml) {
            printXmlWithTag(tag, xml);
        }

        public static void debugFormat(String tag, String message,
                                       Object... params) {
            if (!enabled) return;
            printLog(Log.DEBUG, tag, formatMessage(message, params));
        }

        public static void errorFormat(String tag, String message,
                                       Object... params) {
            if (!enabled) return;
            printLog(Log.ERROR, tag, formatMessage(message, params));
        }

        public static void errorWithCause(String tag, final Throwable cause) {
            if (!enabled) return;
            // The null message means only the throwable's toString() is logged.
            printLog(Log.ERROR, tag, buildMessage(cause, null));
        }

        public static void errorWithCauseFormat(String tag, final Throwable cause,
                                                String message, Object... params) {
            if (!enabled) return;
            printLog(Log.ERROR, tag, buildMessage(cause, message, params));
        }

        public static void warningFormat(String tag, String message,
                                         Object... params) {
            if (!enabled) return;
            printLog(Log.WARN, tag, formatMessage(message, params));
        }

        public static void infoFormat(String tag, String message,
                                      Object... params) {
            if (!enabled) return;
            printLog(Log.INFO, tag, formatMessage(message, params));
        }

        public static void verboseFormat(String tag, String message,
                                         Object... params) {
            if (!enabled) return;
            printLog(Log.VERBOSE, tag, formatMessage(message, params));
        }

        public static void wtfFormat(String tag, String message,
                                     Object... params) {
            if (!enabled) return;
            printLog(Log.ASSERT, tag, formatMessage(message, params));
        }

        public static void printJsonWithTag(String tag, String json) {
            if (!enabled) return;
            // The guard keeps "" and null from reaching the JSON parser.
            if (isNullOrEmpty(json)) {
                printLog(Log.ERROR, tag, "Empty/Null json content");
                return;
            }
            String msg = "null";
            try {
                // Object text is parsed and re-printed with four spaces of indentation.
                if (json.startsWith("{")) {
                    JSONObject jsonObject = new JSONObject(json);
                    msg = jsonObject.toString(4);
                    printLog(Log.DEBUG, tag, msg);
                    return;
                }
                if (json.startsWith("[")) {
                    JSONArray jsonArray = new JSONArray(json);
                    msg = jsonArray.toString(4);
                    printLog(Log.DEBUG, tag, msg);
                    return;
                }
                // Anything not starting with { or [ is reported as a format error at debug level,
                // without the input.
                printLog(Log.DEBUG, tag, "json content format error");
                return;
            } catch (final Exception e) {
                if (e != null) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        msg = cause.toString();
                    } else {
                        try {
                            msg = e.toString();
                        } catch (final Exception ignored) {
                            msg = ignored.toString();
                        }
                    }
                }
            }
            // Error-level output: reason, newline, raw JSON.
            printLog(Log.ERROR, tag, msg + "\n" + json);
        }

        public static void printXmlWithTag(String tag, String xml) {
            if (!enabled) {
                return;
            }
            if (isNullOrEmpty(xml)) {
                printLog(Log.ERROR, tag, "Empty/Null xml content");
                return;
            }

            String msg = "null";

            try {
                // StreamSource reads the given string; the result is collected in memory.
                Source xmlInput = new StreamSource(new StringReader(xml));
                StreamResult xmlOutput = new StreamResult(new StringWriter());
                Transformer transformer = TransformerFactory.newInstance()
                        .newTransformer();
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                transformer.setOutputProperty(
                        "{http://xml.apache.org/xslt}indent-amount", "2");
                transformer.transform(xmlInput, xmlOutput);

                // The first > is followed by a newline, moving the root element below the
                // declaration.
                msg = xmlOutput.getWriter().toString()
                        .replaceFirst(">", ">\n");

                printLog(Log.DEBUG, tag, msg);
                return;
            } catch (final Exception e) {
                if (e != null) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        msg = cause.toString();
                    } else {
                        try {
                            msg = e.toString();
                        } catch (final Exception ignored) {
                            msg = ignored.toString();
                        }
                    }
                }
            }
            // The reason and the raw XML go out in one error-level entry.
            printLog(Log.ERROR, tag, msg + "\n" + xml);
        }
    }

    /**
     * 日志代理类，日志打印之前前先判断是否开启日志打印功能{@link LogManager#setEnabled(boolean)}
     */
    public static final class LogManager {
        private static final int level = Log.INFO;
        /**
         * Starts false; LogManager logs nothing until its own setEnabled(true) call.
         */
        private static boolean enabled = false;
        /**
         * The tag for tag-less calls, "AppInfo". Outside this file the class is named
         * AchievementGoActivity.LogManager, which keeps it apart from
         * java.util.logging.LogManager.
         */
        private static final String tag = MyApp.AppInfo.class.getSimpleName();

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enable) {
            enabled = enable;
        }

        private static boolean isNullOrEmpty(String msg) {
            return msg == null || msg.length() == 0;
        }

        //日志打印
        private static void printLog(int level, String tag, String msg) {
            // Null messages end here before any android.util.Log call.
            if (msg == null) {
                return;
            }
            switch (level) {
                case Log.ASSERT:
                    Log.wtf(tag, msg);
                    break;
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
                default:
                    Log.d(tag, msg);
                    break;
            }
        }

        /**
         * No placeholders are read when params is empty, so text like "50%" is logged as given.
         */
        private static String formatMessage(String message, Object... params) {
            String log = null;
            try {
                if (message != null) {
                    if (params == null) {
                        log = "params is null";
                    } else if (params.length == 0) {
                        log = message;
                    } else {
                        log = String.format(message, params);
                    }
                } else {
                    log = "message is null";
                }
            } catch (final Exception e) {
                log = e.toString();
            }
            return log;
        }

        /**
         * Only the outermost throwable's toString() is used; its nested causes do not appear.
         */
        private static String buildMessage(final Throwable cause, String message, Object... params) {
            String msg = null;
            try {
                if (cause != null) {
                    if (message != null) {
                        msg = formatMessage(message, params) + " : " + cause.toString();
                    } else {
                        msg = cause.toString();
                    }
                } else {
                    msg = formatMessage(message, params);
                }
            } catch (final Exception e) {
                msg = e.toString();
            }
            return msg;
        }

        public static void debug(String message, Object... params) {
            debugFormat(tag, message, params);
        }

        public static void errorThrowable(Throwable cause) {
            // Error-level output of the cause alone, through errorWithCauseFormat.
            errorWithCauseFormat(tag, cause, null);
        }

        public static void errorMessage(String message, Object... params) {
            errorWithThrowable(null, message, params);
        }

        public static void errorWithThrowable(Throwable cause, String message, Object... params) {
            errorWithCauseFormat(tag, cause, message, params);
        }

        public static void warning(String message, Object... params) {
            warningFormat(tag, message, params);
        }

        public static void info(String message, Object... params) {
            infoFormat(tag, message, params);
        }

        public static void verbose(String message, Object... params) {
            verboseFormat(tag, message, params);
        }

        public static void wtf(String message, Object... params) {
            wtfFormat(tag, message, params);
        }

        public static void printJson(String json) {
            printJsonWithTag(tag, json);
        }

        public static void printXml(String xml) {
            printXmlWithTag(tag, xml);
        }

        public static void debugFormat(String tag, String message,
                                       Object... params) {
            if (!enabled) return;
            // The enabled check runs before formatMessage, so nothing is formatted while the
            // switch is off.
            printLog(Log.DEBUG, tag, formatMessage(message, params));
        }

        public static void errorFormat(String tag, String message,
                                       Object... params) {
            if (!enabled) return;
            printLog(Log.ERROR, tag, formatMessage(message, params));
        }

        public static void errorWithCause(String tag, final Throwable cause) {
            if (!enabled) return;
            printLog(Log.ERROR, tag, buildMessage(cause, null));
        }

        public static void errorWithCauseFormat(String tag, final Throwable cause,
                                                String message, Object... params) {
            if (!enabled) return;
            printLog(Log.ERROR, tag, buildMessage(cause, message, params));
        }

        public static void warningFormat(String tag, String message,
                                         Object... params) {
            if (!enabled) return;
            printLog(Log.WARN, tag, formatMessage(message, params));
        }

        public static void infoFormat(String tag, String message,
                                      Object... params) {
            if (!enabled) return;
            printLog(Log.INFO, tag, formatMessage(message, params));
        }

        public static void verboseFormat(String tag, String message,
                                         Object... params) {
            if (!enabled) return;
            printLog(Log.VERBOSE, tag, formatMessage(message, params));
        }

        public static void wtfFormat(String tag, String message,
                                     Object... params) {
            if (!enabled) return;
            printLog(Log.ASSERT, tag, formatMessage(message, params));
        }

        public static void printJsonWithTag(String tag, String json) {
            if (!enabled) return;
            // Null or empty JSON produces this fixed error line instead of a parse attempt.
            if (isNullOrEmpty(json)) {
                printLog(Log.ERROR, tag, "Empty/Null json content");
                return;
            }
            String msg = "null";
            try {
                // The first character decides the parser: { leads to JSONObject.
                if (json.startsWith("{")) {
                    JSONObject jsonObject = new JSONObject(json);
                    msg = jsonObject.toString(4);
                    printLog(Log.DEBUG, tag, msg);
                    return;
                }
                // [ leads to JSONArray; both print with four-space indentation.
                if (json.startsWith("[")) {
                    JSONArray jsonArray = new JSONArray(json);
                    msg = jsonArray.toString(4);
                    printLog(Log.DEBUG, tag, msg);
                    return;
                }
                printLog(Log.DEBUG, tag, "json content format error");
                return;
            } catch (final Exception e) {
                if (e != null) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        msg = cause.toString();
                    } else {
                        try {
                            msg = e.toString();
                        } catch (final Exception ignored) {
                            msg = ignored.toString();
                        }
                    }
                }
            }
            // After a parse failure the raw JSON is shown beneath the reason.
            printLog(Log.ERROR, tag, msg + "\n" + json);
        }

        public static void printXmlWithTag(String tag, String xml) {
            if (!enabled) {
                return;
            }
            if (isNullOrEmpty(xml)) {
                printLog(Log.ERROR, tag, "Empty/Null xml content");
                return;
            }

            String msg = "null";

            try {
                // The input string is read through a StringReader wrapped in a StreamSource.
                Source xmlInput = new StreamSource(new StringReader(xml));
                StreamResult xmlOutput = new StreamResult(new StringWriter());
                Transformer transformer = TransformerFactory.newInstance()
                        .newTransformer();
                // Asks for line breaks; the two-space width is set by the next property.
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                transformer.setOutputProperty(
                        "{http://xml.apache.org/xslt}indent-amount", "2");
                transformer.transform(xmlInput, xmlOutput);

                msg = xmlOutput.getWriter().toString()
                        .replaceFirst(">", ">\n");

                printLog(Log.DEBUG, tag, msg);
                return;
            } catch (final Exception e) {
                if (e != null) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        msg = cause.toString();
                    } else {
                        try {
                            msg = e.toString();
                        } catch (final Exception ignored) {
                            msg = ignored.toString();
                        }
                    }
                }
            }
            // Transform failures log the reason and the original XML at error level.
            printLog(Log.ERROR, tag, msg + "\n" + xml);
        }
    }


    /**
     * 日志代理类，日志打印之前前先判断是否开启日志打印功能{@link LogBridge#setEnabled(boolean)}
     */
    public static final class LogBridge {
        private static final int level = Log.INFO;
        /**
         * LogBridge's own switch, off at start; only LogBridge.setEnabled changes it.
         */
        private static boolean enabled = false;
        /**
         * The "AppInfo" tag for this class's tag-less calls.
         */
        private static final String tag = MyApp.AppInfo.class.getSimpleName();

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enable) {
            enabled = enable;
        }

        private static boolean isNullOrEmpty(String msg) {
            return msg == null || msg.length() == 0;
        }

        //日志打印
        private static void printLog(int level, String tag, String msg) {
            if (msg == null) {
                return;
            }
            // Switches on the level argument, mapping each known Log constant to its call and
            // anything else to debug.
            switch (level) {
                case Log.ASSERT:
                    Log.wtf(tag, msg);
                    break;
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
                default:
                    Log.d(tag, msg);
                    break;
            }
        }

        /**
         * A null message reports "message is null"; a non-null message with a null params array
         * reports "params is null".
         */
        private static String formatMessage(String message, Object... params) {
            String log = null;
            try {
                if (message != null) {
                    if (params == null) {
                        log = "params is null";
                    } else if (params.length == 0) {
                        log = message;
                    } else {
                        log = String.format(message, params);
                    }
                } else {
                    log = "message is null";
                }
            } catch (final Exception e) {
                log = e.toString();
            }
            return log;
        }

        /**
         * With both cause and message, the formatted text comes first and the cause's text after "
         * : ".
         */
        private static String buildMessage(final Throwable cause, String message, Object... params) {
            String msg = null;
            try {
                if (cause != null) {
                    if (message != null) {
                        msg = formatMessage(message, params) + " : " + cause.toString();
                    } else {
                        msg = cause.toString();
                    }
                } else {
                    msg = formatMessage(message, params);
                }
            } catch (final Exception e) {
                msg = e.toString();
            }
            return msg;
        }

        public static void debug(String message, Object... params) {
            debugFormat(tag, message, params);
        }

        public static void errorThrowable(Throwable cause) {
            // Logs the throwable alone, since the single null binds to message.
            errorWithCauseFormat(tag, cause, null);
        }

        public static void errorMessage(String message, Object... params) {
            // A call without a throwable, so the error text is just the formatted message.
            errorWithThrowable(null, message, params);
        }

        public static void errorWithThrowable(Throwable cause, String message, Object... params) {
            errorWithCauseFormat(tag, cause, message, params);
        }

        public static void warning(String message, Object... params) {
            warningFormat(tag, message, params);
        }

        public static void info(String message, Object... params) {
            infoFormat(tag, message, params);
        }

        public static void verbose(String message, Object... params) {
            verboseFormat(tag, message, params);
        }

        public static void wtf(String message, Object... params) {
            wtfFormat(tag, message, params);
        }

        public static void printJson(String json) {
            printJsonWithTag(tag, json);
        }

        public static void printXml(String xml) {
            printXmlWithTag(tag, xml);
        }

        public static void debugFormat(String tag, String message,
                                       Object... params) {
            if (!enabled) return;
            // Returns immediately while disabled; otherwise logs the formatted text at debug
            // level.
            printLog(Log.DEBUG, tag, formatMessage(message, params));
        }

        public static void errorFormat(String tag, String message,
                                       Object... params) {
            if (!enabled) return;
            printLog(Log.ERROR, tag, formatMessage(message, params));
        }

        public static void errorWithCause(String tag, final Throwable cause) {
            if (!enabled) return;
            printLog(Log.ERROR, tag, buildMessage(cause, null));
        }

        public static void errorWithCauseFormat(String tag, final Throwable cause,
                                                String message, Object... params) {
            if (!enabled) return;
            printLog(Log.ERROR, tag, buildMessage(cause, message, params));
        }

        public static void warningFormat(String tag, String message,
                                         Object... params) {
            if (!enabled) return;
            printLog(Log.WARN, tag, formatMessage(message, params));
        }

        public static void infoFormat(String tag, String message,
                                      Object... params) {
            if (!enabled) return;
            printLog(Log.INFO, tag, formatMessage(message, params));
        }

        public static void verboseFormat(String tag, String message,
                                         Object... params) {
            if (!enabled) return;
            printLog(Log.VERBOSE, tag, formatMessage(message, params));
        }

        public static void wtfFormat(String tag, String message,
                                     Object... params) {
            if (!enabled) return;
            printLog(Log.ASSERT, tag, formatMessage(message, params));
        }

        public static void printJsonWithTag(String tag, String json) {
            if (!enabled) return;
            // Rejects null and empty JSON before parsing.
            if (isNullOrEmpty(json)) {
                printLog(Log.ERROR, tag, "Empty/Null json content");
                return;
            }
            String msg = "null";
            try {
                // Objects are re-serialized with four spaces per nesting level and logged at debug
                // level.
                if (json.startsWith("{")) {
                    JSONObject jsonObject = new JSONObject(json);
                    msg = jsonObject.toString(4);
                    printLog(Log.DEBUG, tag, msg);
                    return;
                }
                if (json.startsWith("[")) {
                    JSONArray jsonArray = new JSONArray(json);
                    msg = jsonArray.toString(4);
                    printLog(Log.DEBUG, tag, msg);
                    return;
                }
                // Neither { nor [ first, so the text is reported as malformed without being parsed
                // or echoed.
                printLog(Log.DEBUG, tag, "json content format error");
                return;
            } catch (final Exception e) {
                if (e != null) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        msg = cause.toString();
                    } else {
                        try {
                            msg = e.toString();
                        } catch (final Exception ignored) {
                            msg = ignored.toString();
                        }
                    }
                }
            }
            // The parse error text and the input are logged together at error level.
            printLog(Log.ERROR, tag, msg + "\n" + json);
        }

        public static void printXmlWithTag(String tag, String xml) {
            if (!enabled) {
                return;
            }
            if (isNullOrEmpty(xml)) {
                printLog(Log.ERROR, tag, "Empty/Null xml content");
                return;
            }

            String msg = "null";

            try {
                // A StreamSource over the input string feeds the identity transform.
                Source xmlInput = new StreamSource(new StringReader(xml));
                StreamResult xmlOutput = new StreamResult(new StringWriter());
                Transformer transformer = TransformerFactory.newInstance()
                        .newTransformer();
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                transformer.setOutputProperty(
                        "{http://xml.apache.org/xslt}indent-amount", "2");
                transformer.transform(xmlInput, xmlOutput);

                // Puts the root element on its own line by breaking after the first >.
                msg = xmlOutput.getWriter().toString()
                        .replaceFirst(">", ">\n");

                printLog(Log.DEBUG, tag, msg);
                return;
            } catch (final Exception e) {
                if (e != null) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        msg = cause.toString();
                    } else {
                        try {
                            msg = e.toString();
                        } catch (final Exception ignored) {
                            msg = ignored.toString();
                        }
                    }
                }
            }
            // Malformed XML is logged at error level along with the text that failed.
            printLog(Log.ERROR, tag, msg + "\n" + xml);
        }
    }

}
