/*
 * Shows the walking-achievement screen. It looks up the current user's level and total step count,
 * fills in the level image, title and step thresholds, then places a marker and a covering layer
 * along a curve according to progress toward the next level. Views are bound with ButterKnife in
 * onCreate, and the methods that fill them read those fields, which stay null until binding has
 * run. Calendar and SimpleDateFormat helpers work on the device's current time and default locale.
 * Nested static logger classes each keep their own off-by-default switch and send formatted text,
 * exceptions, JSON and XML to android.util.Log, while a nested FileScanner walks a path on a
 * background thread and reports the files it collects, as a flat list or a tree, through a
 * callback.
 */
package com.torvavel.tracker.step.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvavel.tracker.step.R;
import com.torvavel.tracker.step.constant.entity.UserWalkLevelEntity;
import com.torvavel.tracker.step.ui.activity.base.AbstractBaseActivity;
import com.facebook.ads.sepcial.common.CherryAd;
import com.config.store.AchievementManager;
import com.config.store.AchievementState;
import com.config.store.AchievementStore;
import com.config.store.AppConstants;
import com.config.store.Analytics;
import com.config.store.common.EventTracker;
import com.config.store.ImageLoader;

import java.io.File;
import java.io.StringReader;
import java.io.StringWriter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The screen's state lives only in the bound view fields. The values shown are read from
 * AchievementStore, AchievementState and AchievementManager each time loadUserLevel runs, and
 * nothing is cached in the activity.
 */
public class WalkStepActivity extends AbstractBaseActivity {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    /**
     * Receives the page title text in initTitle.
     */
    @BindView(R.id.tv_page_title)
    TextView mTvPageTitle;

    /**
     * Shows the achievement image of the user's current level, loaded by ImageLoader from the
     * level entity's image value.
     */
    @BindView(R.id.image_user_level)
    ImageView mImageUserLevel;

    /**
     * Shows the title of the current level entity.
     */
    @BindView(R.id.text_user_level_ach)
    TextView mTextUserLevelAch;

    /**
     * Shows the total step count from AchievementManager, formatted through the total_steps string
     * resource.
     */
    @BindView(R.id.text_next_total_steps)
    TextView mTextNextTotalSteps;

    /**
     * The labels text_level2 through text_level8 show the step values at positions 1 to 7 of
     * AchievementStore.getAllLevels(). Position 0 has no label on this screen.
     */
    @BindView(R.id.text_level2)
    TextView mTextLevel2;
    @BindView(R.id.text_level3)
    TextView mTextLevel3;
    @BindView(R.id.text_level4)
    TextView mTextLevel4;
    @BindView(R.id.text_level5)
    TextView mTextLevel5;
    @BindView(R.id.text_level6)
    TextView mTextLevel6;
    @BindView(R.id.text_level7)
    TextView mTextLevel7;
    @BindView(R.id.text_level8)
    TextView mTextLevel8;

    /**
     * Marker that updateLevelLayout moves by changing its RelativeLayout margins and alignment
     * rule, placing it on the curve for the current level and progress point.
     */
    @BindView(R.id.image_user_go)
    ImageView mImageUserGo;

    /**
     * Covering layer whose top margin and height updateLevelLayout changes as the level id grows.
     * It is hidden from level id 8 upward.
     */
    @BindView(R.id.linear_cover)
    LinearLayout mLinearCover;

    /**
     * Overrides the base class hook by returning the content layout resource for this screen.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_step_achievement;
    }

    /**
     * Reports the page view, then fills the views in order: level lookup by the current user id,
     * then image and title, then updateLevelLayout for the marker and cover, then the step total,
     * then the threshold labels. The step total and threshold labels are set even when the level
     * lookup returns null.
     */
    @Override
    protected void loadUserLevel() {
        // Runs first, so a failure later in this method cannot skip the report; reportPageView
        // catches its own exceptions.
        reportPageView();
        //加载step waypoint对应图标信息
        UserWalkLevelEntity userWalkLevelEntity = AchievementStore.findLevelById(AchievementState.getCurrentUserId());
        // A null entity leaves the image, title, marker and cover as the layout defines them.
        if (userWalkLevelEntity != null) {
            // ImageLoader receives this activity as context, together with the target view.
            ImageLoader.getInstance().display(this, userWalkLevelEntity.getImageAchieve(), mImageUserLevel);
            mTextUserLevelAch.setText(userWalkLevelEntity.getTitle());
            //设置用户进度条
            updateLevelLayout(userWalkLevelEntity);
        }
        //加载step waypoint进度信息
        mTextNextTotalSteps.setText(String.format(getString(R.string.total_steps), AchievementManager.getInstance().getStepCount()));

        // Read from the store again on every call rather than kept in a field.
        List<UserWalkLevelEntity> userWalkLevelEntityList = AchievementStore.getAllLevels();
        // get(7) is the highest index read, so the list must hold at least eight entries. With
        // fewer entries none of the seven labels is set, not just the missing ones.
        if (userWalkLevelEntityList != null && userWalkLevelEntityList.size() >= 8) {
            // Each label formats one level's numValue into the steps_number resource. List
            // position 1 fills text_level2 and position 7 fills text_level8.
            mTextLevel2.setText(getString(R.string.steps_number, userWalkLevelEntityList.get(1).getNumValue()));
            mTextLevel3.setText(getString(R.string.steps_number, userWalkLevelEntityList.get(2).getNumValue()));
            mTextLevel4.setText(getString(R.string.steps_number, userWalkLevelEntityList.get(3).getNumValue()));
            mTextLevel5.setText(getString(R.string.steps_number, userWalkLevelEntityList.get(4).getNumValue()));
            mTextLevel6.setText(getString(R.string.steps_number, userWalkLevelEntityList.get(5).getNumValue()));
            mTextLevel7.setText(getString(R.string.steps_number, userWalkLevelEntityList.get(6).getNumValue()));
            mTextLevel8.setText(getString(R.string.steps_number, userWalkLevelEntityList.get(7).getNumValue()));
        }
    }

    /**
     * Sends tracking event id 710001, with this activity, through EventTracker.
     */
    private void reportPageView() {
        // Any exception from the tracker is printed and dropped, so the screen still loads.
        try {
            EventTracker.getInstance().track("710001", this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据当前用户的levelId来动态
     */
    private void updateLevelLayout(UserWalkLevelEntity userWalkLevelEntity) {
        // Returns without changing the views when given no level, the same guard loadUserLevel
        // applies before calling.
        if (userWalkLevelEntity == null) {
            return;
        }
        // index picks one point from the CurveTables X and Y tables. It stays 0 unless one of the
        // branches below changes it.
        int index = 0;
        Long currentLevelSteps = userWalkLevelEntity.getNumValue();
        // The next level is looked up as id + 1, so level ids are expected to run in steps of one.
        UserWalkLevelEntity nextWalkLevelEntity = AchievementStore.findLevelById(userWalkLevelEntity.getId() + 1);
        // With no next level the target becomes 0. For any positive current threshold that makes
        // the gap below negative, which sends control to the index 4 branch.
        Long nextLevelSteps = nextWalkLevelEntity != null ? nextWalkLevelEntity.getNumValue() : 0;
        // Splits the step gap to the next level into four equal parts, using long division that
        // drops the remainder. Example: current 1000 and next 5000 give 1000 per part, and a gap
        // of 1003 gives 250.
        long levelStepInterval = (nextLevelSteps - currentLevelSteps) / 4;
        //必须在0之上才能调整水平线
        if (levelStepInterval >= 0) {
            // Read from AchievementManager, the same source as the total shown by loadUserLevel.
            int currentSteps = AchievementManager.getInstance().getStepCount();
            // Finds the first part whose upper threshold, currentLevelSteps + (i + 1) * interval,
            // is above the user's steps. Example: current 1000, interval 1000, steps 2500. At i =
            // 0 the threshold is 2000 (no match); at i = 1 it is 3000 (match), so index = 1. If no
            // threshold exceeds the steps, the loop ends without a break and index keeps 0.
            for (int i = 0; i < AppConstants.CurveTables.CURVE_X_VALUES.length; i++) {
                if (currentSteps < currentLevelSteps + (i + 1) * levelStepInterval) {
                    index = i;
                    break;
                }
            }
        } else {
            // A negative interval fixes the marker at table point 4.
            index = 4;
        }
        //防止出界
        if (index >= AppConstants.CurveTables.CURVE_X_VALUES.length) {
            return;
        }
        //左右交叉
        boolean isLeft = userWalkLevelEntity.getId() % 2 == 0;

        // The parameters are changed in place on the object the view already holds. The cast
        // requires mImageUserGo's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mImageUserGo.getLayoutParams();
        //尺子原点(0,0)r-尺子水平移动,h-尺子垂直移动,原点每个点叠加115
        if (isLeft) {
            int r = (AppConstants.CurveTables.CURVE_X_VALUES[index]);
            // The vertical offset adds 115 dp for each level above 1, plus the Y table value for
            // the progress point. Example: id 2 with a Y value of 20 gives 115 + 20 = 135 dp.
            float h = 115 * (userWalkLevelEntity.getId() - 1) + AppConstants.CurveTables.CURVE_Y_VALUES[index];
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            // Only the top and right margins are set; left and bottom are 0. Both offsets pass
            // through DensityUtils.dpToPx before use.
            layoutParams.setMargins(0, com.cg.baselibrary.utils.DensityUtils.dpToPx(h), com.cg.baselibrary.utils.DensityUtils.dpToPx(r), 0);
            // Writes the two computed offsets through LogUtils.d.
            com.cg.baselibrary.utils.LogUtils.d("h===" + "r===", "h===" + h + "r===" + r);
        } else {
            // Odd ids pin the marker to the parent's left edge, and the same X table value becomes
            // a left margin.
            int l = (AppConstants.CurveTables.CURVE_X_VALUES[index]);
            // Same vertical formula as the even branch; only the horizontal anchor differs.
            // Example: id 3 with a Y value of 0 gives 230 dp.
            float h = 115 * (userWalkLevelEntity.getId() - 1) + AppConstants.CurveTables.CURVE_Y_VALUES[index];
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            // The left and top margins carry the offsets; right and bottom are 0.
            layoutParams.setMargins(com.cg.baselibrary.utils.DensityUtils.dpToPx(l), com.cg.baselibrary.utils.DensityUtils.dpToPx(h), 0, 0);
            com.cg.baselibrary.utils.LogUtils.d("h===" + "r===", "h===" + h + "l===" + l);
        }
        //增加遮罩层
        if (userWalkLevelEntity.getId() < 8) {
            RelativeLayout.LayoutParams coverParams = (RelativeLayout.LayoutParams) mLinearCover.getLayoutParams();
            // The top margin and the height always add up to 882 dp. The cover's lower edge
            // therefore stays fixed while its top moves down 115 dp per level. Example: id 1 gives
            // margin 117 and height 765; id 7 gives margin 807 and height 75.
            float coverHeight = 882 - 117 - 115 * (userWalkLevelEntity.getId() - 1);
            coverParams.setMargins(0, com.cg.baselibrary.utils.DensityUtils.dpToPx(117 + 115 * (userWalkLevelEntity.getId() - 1)), 0, 0);
            // Height and margin are written into the existing parameter object, the same way as
            // for the marker.
            coverParams.height = com.cg.baselibrary.utils.DensityUtils.dpToPx(coverHeight);
        } else {
            mLinearCover.setVisibility(View.GONE);
        }
        logDateInfo();
    }

    /**
     * Calls the base implementation first, then makes the toolbar's navigation icon close this
     * activity.
     */
    @Override
    public void setListeners() {
        super.setListeners();
        // The null check lets this run even when binding has not filled mToolbar.
        if (mToolbar != null) {
            mToolbar.setNavigationOnClickListener(view -> finish());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base onCreate runs before ButterKnife.bind, so any view field it reaches is still
        // null at that point.
        super.onCreate(savedInstanceState);
        // Fills every @BindView field from the views of this activity.
        ButterKnife.bind(this);
        //埋点
        Analytics.logEvent("page_walking_level_pv");
    }

    /**
     * Lets the base class do its title setup first, then replaces the visible title with the
     * achievements string.
     */
    @Override
    protected void initTitle(Bundle savedInstanceState) {
        super.initTitle(savedInstanceState);
        // mTvPageTitle is used without a null check, so binding must be complete by the time this
        // runs.
        mTvPageTitle.setText(getString(R.string.achievements));
    }

    private void logDateInfo() {
        final String targetDate = "";
        if (TextUtils.isEmpty(targetDate)) {
            return;
        }
        final String dateFormat = "";
        final String format = formatNow(dateFormat);
        final int weekOfDate = getWeekOfMonth();
        final int dayOfDate = getDayOfWeek();
        final int year = getYear();
        final int day = getDayOfMonth();
        final int diff = compareDates("", "", dateFormat);
        final String afterDate = addDays("", 0);
        final long total = 1449455517602L;
        final String moonTime = formatMillis(total, dateFormat);
        final long seconds = parseToSeconds("", dateFormat);
    }

    /**
     * 获取当前时间
     *
     * @param format struct时间格式
     * @return 字符串形式的时间
     */
    public String formatNow(final String format) {
        // Formats the current moment with the given SimpleDateFormat pattern, in the default
        // locale and time zone. An invalid pattern makes the constructor throw
        // IllegalArgumentException.
        final Date date = new Date();
        // Each call builds its own formatter, because SimpleDateFormat keeps mutable parsing
        // state.
        final SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        return sdf.format(date);
    }

    /**
     * 获取当前 天在本月的第几周 从 0 开始 例如: 本月的第一天是周三，那今天为周三那么范围则是0；
     *
     * @return int
     */
    public int getWeekOfMonth() {
        // With a minimal first week of one day, the week holding the 1st is week 1, which gives 0
        // here. Where the locale requires more days in the first week, earlier days report week 0
        // and this returns -1.
        final Calendar cd = Calendar.getInstance();
        return cd.get(Calendar.WEEK_OF_MONTH) - 1;
    }

    /**
     * 获取当前日期周几
     *
     * @return 1-7 代表 周一到周日.
     */
    public int getDayOfWeek() {
        final Calendar cd = Calendar.getInstance();
        // Calendar numbers the days SUNDAY = 1 through SATURDAY = 7.
        final int i = cd.get(Calendar.DAY_OF_WEEK);
        // Moves Sunday from 1 to 7 and shifts the other days down by one, so Monday = 1 and
        // Saturday = 6.
        if (i == 1) {
            return 7;
        } else {
            return i - 1;
        }
    }

    /**
     * 获取当前年份
     *
     * @return int
     */
    public int getYear() {
        // GregorianCalendar.getInstance() is the static Calendar.getInstance() reached through the
        // subclass. It returns the default calendar for the current locale and time zone.
        final Calendar c = GregorianCalendar.getInstance();
        return c.get(Calendar.YEAR);
    }

    /**
     * 获取当前月份， 从 0 开始
     *
     * @return int
     */
    public int getMonth() {
        // Calendar.MONTH is 0-based: January is 0 and December is 11. Add 1 before showing it as a
        // month number.
        final Calendar c = GregorianCalendar.getInstance();
        return c.get(Calendar.MONTH);
    }

    /**
     * 返回该月的第几天
     *
     * @return int
     */
    public int getDayOfMonth() {
        // Calendar.DATE is the same field as DAY_OF_MONTH and starts at 1.
        final Calendar c = GregorianCalendar.getInstance();
        return c.get(Calendar.DATE);
    }

    /**
     * 比较两个struct类型的时间先后顺序.
     *
     * @param startTime 前面的时间
     * @param endTime   后面的时间
     * @param format    struct时间
     * @return endtime > starttime 则返回 -1, endtime < starttime 则返回 1, endtime =
     * starttime 则返回 0
     */
    public int compareDates(final String startTime, final String endTime, final String format) {
        // Both strings are parsed by one formatter with the same pattern, so they must share a
        // layout.
        final SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        final Date start;
        final Date end;
        try {
            start = sdf.parse(startTime);
            end = sdf.parse(endTime);
            // Compares epoch milliseconds. Example with pattern HH:mm: a start of 10:00 and an end
            // of 09:30 gives 1; swapping them gives -1.
            if (start.getTime() > end.getTime()) {
                return 1;
            } else if (start.getTime() < end.getTime()) {
                return -1;
            } else {
                return 0;
            }
        } catch (final Exception e) {
            e.printStackTrace();
            // Any exception, such as a ParseException or a bad pattern, lands here and returns 0,
            // the same value as equal times. The result alone cannot tell the two cases apart.
            return 0;
        }
    }

    /**
     * 获取 date 当前往后推 第N天时的日期 yyyy-MM-dd类型
     *
     * @param date yyyy-MM-dd
     * @param day  时间天数
     * @return yyyy-MM-dd 格式的日期
     */
    public String addDays(final String date, final int day) {
        // 此处定死格式为 yyyy-MM-dd
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        final Date current;
        try {
            // DateFormat.parse reads from the start of the string and ignores any text after a
            // match, so a trailing time part does not cause a failure.
            current = sdf.parse(date);
        } catch (final ParseException e) {
            e.printStackTrace();
            // An unparseable date returns null instead of throwing, so callers must check the
            // result.
            return null;
        }
        final long time = current.getTime();
        // The 24L makes the product long arithmetic. In int math, 30 days would be 2,592,000,000
        // ms, above the int maximum of 2,147,483,647. Negative day values move backward. Example:
        // day = 3 adds 259,200,000 ms.
        final long endTime = time + day * 24L * 60 * 60 * 1000;
        // The sum is formatted with the same yyyy-MM-dd pattern, so any time-of-day part is
        // dropped.
        return sdf.format(new Date(endTime));
    }

    /**
     * 格式化Object类型时间.
     *
     * @param date   时间
     * @param format struct类型
     * @return 格式化后时间
     */
    @Deprecated
    public String formatObject(final Object date, final String format) {
        // Format.format(Object) accepts a Date, or a Number taken as epoch milliseconds. Any other
        // type throws IllegalArgumentException.
        final SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        return sdf.format(date);
    }

    /**
     * 格式化毫秒类型时间值.
     *
     * @param milliseconds 毫秒时间
     * @param format       struct类型
     * @return 格式化后时间
     */
    public String formatMillis(final long milliseconds, final String format) {
        // The long is boxed to a Long and goes through DateFormat's Number path, so it is read as
        // milliseconds since the epoch in the default time zone.
        return new SimpleDateFormat(format, Locale.getDefault()).format(milliseconds);
    }

    public long parseToSeconds(String strDate, String format) {
        // Parses with the given pattern in the default locale. The resulting instant depends on
        // the default time zone unless the pattern itself carries a zone.
        SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.getDefault());
        Date strtodate = null;
        try {
            strtodate = formatter.parse(strDate);
            // Epoch milliseconds divided by 1000, truncated toward zero. Example: 90,500 ms gives
            // 90 seconds.
            long diff = strtodate.getTime();
            return diff / 1000;
        } catch (ParseException e) {
            // Only ParseException is handled here; the method then returns 0, which is also the
            // value for the epoch instant itself. A bad pattern throws out of the method from the
            // constructor.
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    protected void onDestroy() {
        // Calls destroyAll on the CherryAd instance before the base class runs its own teardown.
        CherryAd.Companion.getInstance().destroyAll();
        super.onDestroy();
    }

    /**
     * Every member is static, and all output is gated by this class's own enabled flag, which
     * starts false. Nothing reaches android.util.Log until setEnabled(true) is called on
     * NetLogger. Calls go from the log* methods, which add the class tag, to the *WithTag methods,
     * through formatMessage or formatThrowable, and end in printLog.
     */
    public static final class NetLogger {
        /**
         * getSimpleName() of LevelLogger gives "LevelLogger", so this class logs under that tag
         * rather than its own name.
         */
        private static final String tag = LevelLogger.class.getSimpleName();
        private static final int logLevel = Log.INFO;
        /**
         * Static and mutable, so one setEnabled call affects every caller in the process. The
         * other nested loggers keep separate flags.
         */
        private static boolean enabled = false;

        public static boolean isEnabled() {
            return enabled;
        }

        /**
         * The parameter hides the field, hence the class-qualified assignment.
         */
        public static void setEnabled(boolean enabled) {
            NetLogger.enabled = enabled;
        }

        /**
         * Treats null and "" alike; whitespace-only text counts as content here.
         */
        private static boolean isEmpty(String content) {
            return content == null || content.length() == 0;
        }

        /**
         * Final step of every output path: maps a Log priority to the matching Log call. Null
         * content is dropped silently.
         */
        private static void printLog(int level, String tag, String content) {
            if (content == null) {
                return;
            }
            switch (level) {
                case Log.DEBUG:
                    Log.d(tag, content);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, content);
                    break;
                case Log.VERBOSE:
                    Log.v(tag, content);
                    break;
                case Log.ERROR:
                    Log.e(tag, content);
                    break;
                case Log.WARN:
                    Log.w(tag, content);
                    break;
                case Log.INFO:
                    Log.i(tag, content);
                    break;
                // Any priority outside the six named cases, for example a raw 0, is written at
                // debug level.
                default:
                    Log.d(tag, content);
                    break;
            }
        }

        /**
         * Builds the text to log and never throws. Null inputs give fixed notes, and formatting
         * errors give the exception text.
         */
        private static String formatMessage(final String message, final Object[] params) {
            String msg = null;
            try {
                msg = "message is null";
                // A null message returns the literal "message is null" before params are examined.
                if (message == null) return msg;

                msg = "params is null";
                // A null varargs array is reported as "params is null". This happens when a caller
                // passes (Object[]) null explicitly.
                if (params == null) return msg;

                // With no params the message is returned unchanged, so a percent sign in it is not
                // interpreted. Example: ("%d steps", 42) gives "42 steps". ("%d steps", "x")
                // throws IllegalFormatConversionException, which is caught below.
                msg = !(params.length == 0) ? String.format(message, params) : message;
            } catch (Exception ex) {
                // The exception's toString(), its class name and message, replaces the text.
                msg = ex.toString();
            }
            return msg;
        }

        /**
         * Combines an optional throwable and message. No throwable gives the formatted message; a
         * throwable without a message gives its toString(); both together give "message :
         * throwable".
         */
        private static String formatThrowable(Throwable t, final String msg, final Object[] params) {
            String content;
            try {
                if (t == null) {
                    content = formatMessage(msg, params);
                } else if (msg == null) {
                    content = t.toString();
                } else {
                    content = formatMessage(msg, params) + " : " + t.toString();
                }
            } catch (Exception ex) {
                content = ex.toString();
            }
            return content;
        }

        /**
         * Logs debug information.
         *
         * @param msg    The message.
         * @param params The parameters that correspond to all of the placeholders  in
         *               the message.
         */
        public static void logDebug(String msg, Object... params) {
            // Goes through debugWithTag with the class tag, so the enabled check happens there.
            debugWithTag(tag, msg, params);
        }

        /**
         * @param exception The exception to log.
         */
        public static void logException(Throwable exception) {
            // The null binds to msg, and args becomes an empty array. A non-null exception is
            // logged as its toString(); a null one gives "message is null".
            exceptionWithTagMessage(tag, exception, null);
        }

        public static void logError(String msg, Object... params) {
            // A null throwable makes formatThrowable fall back to formatMessage, so the text is
            // logged at error priority with no exception part.
            logExceptionWithMessage((Throwable) null, msg, params);
        }

        /**
         * Delegates to exceptionWithTagMessage with the class tag.
         */
        public static void logExceptionWithMessage(Throwable exception, String msg, Object... params) {
            exceptionWithTagMessage(tag, exception, msg, params);
        }

        /**
         * @param msg    The message.
         * @param params The parameters that correspond to all of the placeholders  in
         *               the message.
         */
        public static void logWarn(String msg, Object... params) {
            warnWithTag(tag, msg, params);
        }

        /**
         * @param msg    The message.
         * @param params The parameters that correspond to all of the placeholders  in
         *               the message.
         */
        public static void logInfo(String msg, Object... params) {
            infoWithTag(tag, msg, params);
        }

        /**
         * @param msg    The message.
         * @param params The parameters that correspond to all of the placeholders  in
         *               the message.
         */
        public static void logVerbose(String msg, Object... params) {
            verboseWithTag(tag, msg, params);
        }

        /**
         * @param msg    The message.
         * @param params The parameters that correspond to all of the placeholders  in
         *               the message.
         */
        public static void logWtf(String msg, Object... params) {
            wtfWithTag(tag, msg, params);
        }

        public static void logJson(String json) {
            printJson(tag, json);
        }

        public static void logXml(String xml) {
            printXml(tag, xml);
        }

        public static void debugWithTag(String tag, String msg, Object... params) {
            // Checked before any formatting, so a disabled logger does no string work.
            if (!enabled) {
                return;
            }

            String message = formatMessage(msg, params);
            printLog(Log.DEBUG, tag, message);
        }

        public static void errorWithTag(String tag, String msg, Object... params) {
            if (!enabled) {
                return;
            }

            String message = formatMessage(msg, params);
            printLog(Log.ERROR, tag, message);
        }

        /**
         * Passes null for both message and params. A null exception yields "message is null",
         * because formatMessage checks the message first.
         */
        public static void exceptionWithTag(String tag, Throwable exception) {
            if (!enabled) {
                return;
            }

            String content = formatThrowable(exception, null, null);
            printLog(Log.ERROR, tag, content);
        }

        /**
         * The varargs array is forwarded unchanged to formatThrowable.
         */
        public static void exceptionWithTagMessage(String tag, Throwable exception, String msg, Object... args) {
            if (!enabled) {
                return;
            }

            String content = formatThrowable(exception, msg, args);
            printLog(Log.ERROR, tag, content);
        }

        public static void warnWithTag(String tag, String msg, Object... params) {
            if (!enabled) {
                return;
            }

            String message = formatMessage(msg, params);
            printLog(Log.WARN, tag, message);
        }

        public static void infoWithTag(String tag, String msg, Object... params) {
            if (!enabled) {
                return;
            }

            String message = formatMessage(msg, params);
            printLog(Log.INFO, tag, message);
        }

        public static void verboseWithTag(String tag, String msg, Object... params) {
            if (!enabled) {
                return;
            }

            String message = formatMessage(msg, params);
            printLog(Log.VERBOSE, tag, message);
        }

        public static void wtfWithTag(String tag, String msg, Object... params) {
            if (!enabled) {
                return;
            }

            String message = formatMessage(msg, params);
            printLog(Log.ASSERT, tag, message);
        }

        public static void printJson(String tag, String json) {
            if (!enabled) {
                return;
            }


            // An empty or null document is reported at error priority instead of being parsed.
            if (isEmpty(json)) {
                printLog(Log.ERROR, tag, "Empty/Null json content");
                return;
            }

            try {
                // The first character decides the parser. Leading whitespace sends the text to the
                // fallback note below.
                if (json.startsWith("{")) {
                    JSONObject jsonObject = new JSONObject(json);
                    // toString(4) pretty-prints with four spaces per nesting level.
                    String message = jsonObject.toString(4);
                    printLog(Log.DEBUG, tag, message);
                    return;
                }
                // A leading '[' is parsed as a JSONArray and indented the same way.
                if (json.startsWith("[")) {
                    JSONArray jsonArray = new JSONArray(json);
                    String message = jsonArray.toString(4);
                    printLog(Log.DEBUG, tag, message);
                    return;
                }

                // Text that starts with neither '{' nor '[' is not logged itself; only this note
                // is written, at debug priority.
                printLog(Log.DEBUG, tag, "json content format error");
            } catch (Exception e) {
                String cause;
                if (e == null) {
                    cause = "null";
                } else {
                    // Prefers the exception's cause when one is set, otherwise the exception's own
                    // toString().
                    Throwable t = e.getCause();
                    if (t != null) {
                        cause = t.toString();
                    } else {
                        try {
                            cause = e.toString();
                        } catch (Exception e2) {
                            cause = e2.toString();
                        }
                    }
                }

                // The raw input follows the cause on a new line, so the failing text appears in
                // the same log entry.
                String content = cause + "\n" + json;
                printLog(Log.ERROR, tag, content);
            }
        }

        public static void printXml(String tag, String xml) {
            if (!enabled) {
                return;
            }

            if (isEmpty(xml)) {
                printLog(Log.ERROR, tag, "Empty/Null xml content");
                return;
            }

            try {
                // Reads the XML from the string and writes into an in-memory StringWriter.
                Source xmlInput = new StreamSource(new StringReader(xml));
                StreamResult xmlOutput = new StreamResult(new StringWriter());
                // newTransformer() with no stylesheet gives an identity transform, which only
                // re-serializes the input.
                Transformer transformer = TransformerFactory.newInstance().newTransformer();
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                // Sets the implementation-specific indent-amount output property to 2 spaces.
                // OutputKeys.INDENT alone does not fix a width.
                transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                transformer.transform(xmlInput, xmlOutput);

                // Inserts a line break after the first '>', which ends the XML declaration when
                // the transformer writes one, so the root element starts on its own line.
                String message = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                printLog(Log.DEBUG, tag, message);
            } catch (Exception e) {
                String cause;
                if (e == null) {
                    cause = "null";
                } else {
                    Throwable t = e.getCause();
                    if (t != null) {
                        cause = t.toString();
                    } else {
                        try {
                            cause = e.toString();
                        } catch (Exception e2) {
                            cause = e2.toString();
                        }
                    }
                }

                // As in printJson, the cause and the raw input are logged together at error
                // priority.
                String content = cause + "\n" + xml;
                printLog(Log.ERROR, tag, content);
            }
        }
    }

    /**
     * Same static logging pipeline as NetLogger, but with its own enabled flag. Enabling NetLogger
     * leaves this class silent.
     */
    public static final class FileLogger {
        /**
         * Reaches LevelLogger through WalkStepActivity, which gives the tag "LevelLogger".
         */
        private static final String tag = WalkStepActivity.LevelLogger.class.getSimpleName();
        private static final int logLevel = Log.INFO;
        /**
         * Off until setEnabled(true); isEnabled reports the current value.
         */
        private static boolean enabled = false;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            FileLogger.enabled = enabled;
        }

        private static boolean isEmpty(String content) {
            return content == null || content.length() == 0;
        }

        private static void printLog(int level, String tag, String content) {
            if (content == null) {
                return;
            }
            // Each case calls the android.util.Log method of the same priority; ASSERT uses
            // Log.wtf.
            switch (level) {
                case Log.DEBUG:
                    Log.d(tag, content);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, content);
                    break;
                case Log.VERBOSE:
                    Log.v(tag, content);
                    break;
                case Log.ERROR:
                    Log.e(tag, content);
                    break;
                case Log.WARN:
                    Log.w(tag, content);
                    break;
                case Log.INFO:
                    Log.i(tag, content);
                    break;
                default:
                    Log.d(tag, content);
                    break;
            }
        }

        /**
         * Checks run in order, message then params, so a call with both null reports only the
         * message.
         */
        private static String formatMessage(final String message, final Object[] params) {
            String msg = null;
            try {
                msg = "message is null";
                if (message == null) return msg;

                msg = "params is null";
                if (params == null) return msg;

                // Example: ("%s of %s", 3, 8) gives "3 of 8". Arguments beyond the placeholders
                // are ignored by String.format.
                msg = !(params.length == 0) ? String.format(message, params) : message;
            } catch (Exception ex) {
                msg = ex.toString();
            }
            return msg;
        }

        /**
         * The catch covers toString() overrides that throw; their exception text is logged
         * instead.
         */
        private static String formatThrowable(Throwable t, final String msg, final Object[] params) {
            String content;
            try {
                if (t == null) {
                    content = formatMessage(msg, params);
                } else if (msg == null) {
                    content = t.toString();
                } else {
                    content = formatMessage(msg, params) + " : " + t.toString();
                }
            } catch (Exception ex) {
                content = ex.toString();
            }
            return content;
        }

        /**
         * Logs debug information.
         *
         * @param msg    The message.
         * @param params The parameters that correspond to all of the placeholders  in
         *               the message.
         */
        public static void logDebug(String msg, Object... params) {
            debugWithTag(tag, msg, params);
        }

        /**
         * @param exception The exception to log.
         */
        public static void logException(Throwable exception) {
            // Logs only the exception's toString(), not its stack trace.
            exceptionWithTagMessage(tag, exception, null);
        }

        public static void logError(String msg, Object... params) {
            // The cast selects the Throwable overload for the null argument.
            logExceptionWithMessage((Throwable) null, msg, params);
        }

        public static void logExceptionWithMessage(Throwable exception, String msg, Object... params) {
            exceptionWithTagMessage(tag, exception, msg, params);
        }

        /**
         * @param msg    The message.
         * @param params The parameters that correspond to all of the placeholders  in
         *               the message.
         */
        public static void logWarn(String msg, Object... params) {
            warnWithTag(tag, msg, params);
        }

        /**
         * @param msg    The message.
         * @param params The parameters that correspond to all of the placeholders  in
         *               the message.
         */
        public static void logInfo(String msg, Object... params) {
            infoWithTag(tag, msg, params);
        }

        /**
         * @param msg    The message.
         * @param params The parameters that correspond to all of the placeholders  in
         *               the message.
         */
        public static void logVerbose(String msg, Object... params) {
            verboseWithTag(tag, msg, params);
        }

        /**
         * @param msg    The message.
         * @param params The parameters that correspond to all of the placeholders  in
         *               the message.
         */
        public static void logWtf(String msg, Object... params) {
            wtfWithTag(tag, msg, params);
        }

        public static void logJson(String json) {
            printJson(tag, json);
        }

        public static void logXml(String xml) {
            printXml(tag, xml);
        }

        public static void debugWithTag(String tag, String msg, Object... params) {
            // Every *WithTag method takes its tag as a parameter that hides the static field, so a
            // caller can log under any tag.
            if (!enabled) {
                return;
            }

            String message = formatMessage(msg, params);
            printLog(Log.DEBUG, tag, message);
        }

        public static void errorWithTag(String tag, String msg, Object... params) {
            if (!enabled) {
                return;
            }

            String message = formatMessage(msg, params);
            printLog(Log.ERROR, tag, message);
        }

        /**
         * Unlike exceptionWithTagMessage, this takes no message text.
         */
        public static void exceptionWithTag(String tag, Throwable exception) {
            if (!enabled) {
                return;
            }

            String content = formatThrowable(exception, null, null);
            printLog(Log.ERROR, tag, content);
        }

        public static void exceptionWithTagMessage(String tag, Throwable exception, String msg, Object... args) {
            if (!enabled) {
                return;
            }

            String content = formatThrowable(exception, msg, args);
            printLog(Log.ERROR, tag, content);
        }

        public static void warnWithTag(String tag, String msg, Object... params) {
            if (!enabled) {
                return;
            }

            String message = formatMessage(msg, params);
            printLog(Log.WARN, tag, message);
        }

        public static void infoWithTag(String tag, String msg, Object... params) {
            if (!enabled) {
                return;
            }

            String message = formatMessage(msg, params);
            printLog(Log.INFO, tag, message);
        }

        public static void verboseWithTag(String tag, String msg, Object... params) {
            if (!enabled) {
                return;
            }

            String message = formatMessage(msg, params);
            printLog(Log.VERBOSE, tag, message);
        }

        public static void wtfWithTag(String tag, String msg, Object... params) {
            if (!enabled) {
                return;
            }

            String message = formatMessage(msg, params);
            printLog(Log.ASSERT, tag, message);
        }

        public static void printJson(String tag, String json) {
            if (!enabled) {
                return;
            }


            // An empty document produces an error line rather than an exception.
            if (isEmpty(json)) {
                printLog(Log.ERROR, tag, "Empty/Null json content");
                return;
            }

            try {
                // Example: the text {"a":1} is written over three lines with four-space
                // indentation.
                if (json.startsWith("{")) {
                    JSONObject jsonObject = new JSONObject(json);
                    String message = jsonObject.toString(4);
                    printLog(Log.DEBUG, tag, message);
                    return;
                }
                // Arrays are handled the same way through JSONArray.
                if (json.startsWith("[")) {
                    JSONArray jsonArray = new JSONArray(json);
                    String message = jsonArray.toString(4);
                    printLog(Log.DEBUG, tag, message);
                    return;
                }

                // Unclassified text is reported only by this note.
                printLog(Log.DEBUG, tag, "json content format error");
            } catch (Exception e) {
                String cause;
                if (e == null) {
                    cause = "null";
                } else {
                    // A cause, when present, replaces the outer exception in the log text.
                    Throwable t = e.getCause();
                    if (t != null) {
                        cause = t.toString();
                    } else {
                        try {
                            cause = e.toString();
                        } catch (Exception e2) {
                            cause = e2.toString();
                        }
                    }
                }

                String content = cause + "\n" + json;
                printLog(Log.ERROR, tag, content);
            }
        }

        public static void printXml(String tag, String xml) {
            if (!enabled) {
                return;
            }

            if (isEmpty(xml)) {
                printLog(Log.ERROR, tag, "Empty/Null xml content");
                return;
            }

            try {
                Source xmlInput = new StreamSource(new StringReader(xml));
                StreamResult xmlOutput = new StreamResult(new StringWriter());
                // TransformerFactory.newInstance() picks the platform's default implementation.
                Transformer transformer = TransformerFactory.newInstance().newTransformer();
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                transformer.transform(xmlInput, xmlOutput);

                // replaceFirst takes a regular expression, but '>' has no special meaning there,
                // so the first '>' is matched literally.
                String message = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                printLog(Log.DEBUG, tag, message);
            } catch (Exception e) {
                String cause;
                if (e == null) {
                    cause = "null";
                } else {
                    Throwable t = e.getCause();
                    if (t != null) {
                        cause = t.toString();
                    } else {
                        try {
                            cause = e.toString();
                        } catch (Exception e2) {
                            cause = e2.toString();
                        }
                    }
                }

                // The cause, then a newline, then the XML as received, at error priority.
                String content = cause + "\n" + xml;
                printLog(Log.ERROR, tag, content);
            }
        }
    }

    /**
     * Another copy of the static logger with a separate enabled switch. Output carries the
     * "LevelLogger" tag from its tag field, unless a *WithTag method is given a different tag.
     */
    public static final class CacheLogger {
        private static final String tag = WalkStepActivity.LevelLogger.class.getSimpleName();
        private static final int logLevel = Log.INFO;
        /**
         * The JVM default false means a fresh process logs nothing from this class.
         */
        private static boolean enabled = false;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            CacheLogger.enabled = enabled;
        }

        /**
         * Used only by printJson and printXml, to decide whether there is anything to parse.
         */
        private static boolean isEmpty(String content) {
            return content == null || content.length() == 0;
        }

        private static void printLog(int level, String tag, String content) {
            if (content == null) {
                return;
            }
            // Routes to the Log call for the given priority; unknown priorities use Log.d.
            switch (level) {
                case Log.DEBUG:
                    Log.d(tag, content);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, content);
                    break;
                case Log.VERBOSE:
                    Log.v(tag, content);
                    break;
                case Log.ERROR:
                    Log.e(tag, content);
                    break;
                case Log.WARN:
                    Log.w(tag, content);
                    break;
                case Log.INFO:
                    Log.i(tag, content);
                    break;
                default:
                    Log.d(tag, content);
                    break;
            }
        }

        /**
         * Returns a non-null string on every path: a note, the plain or formatted message, or
         * exception text.
         */
        private static String formatMessage(final String message, final Object[] params) {
            String msg = null;
            try {
                msg = "message is null";
                if (message == null) return msg;

                msg = "params is null";
                if (params == null) return msg;

                // Example: ("%d%%", 50) gives "50%". With an empty params array the same text
                // stays "%d%%".
                msg = !(params.length == 0) ? String.format(message, params) : message;
            } catch (Exception ex) {
                msg = ex.toString();
            }
            return msg;
        }

        /**
         * Example: an IOException with message disk, plus "read %s" and ["a.txt"], gives "read
         * a.txt : java.io.IOException: disk".
         */
        private static String formatThrowable(Throwable t, final String msg, final Object[] params) {
            String content;
            try {
                if (t == null) {
                    content = formatMessage(msg, params);
                } else if (msg == null) {
                    content = t.toString();
                } else {
                    content = formatMessage(msg, params) + " : " + t.toString();
                }
            } catch (Exception ex) {
                content = ex.toString();
            }
            return content;
        }

        /**
         * Logs debug information.
         *
         * @param msg    The message.
         * @param params The parameters that correspond to all of the placeholders  in
         *               the message.
         */
        public static void logDebug(String msg, Object... params) {
            debugWithTag(tag, msg, params);
        }

        /**
         * @param exception The exception to log.
         */
        public static void logException(Throwable exception) {
            // Same as exceptionWithTagMessage with no message.
            exceptionWithTagMessage(tag, exception, null);
        }

        public static void logError(String msg, Object... params) {
            // Error text with no throwable attached.
            logExceptionWithMessage((Throwable) null, msg, params);
        }

        public static void logExceptionWithMessage(Throwable exception, String msg, Object... params) {
            exceptionWithTagMessage(tag, exception, msg, params);
        }

        /**
         * @param msg    The message.
         * @param params The parameters that correspond to all of the placeholders  in
         *               the message.
         */
        public static void logWarn(String msg, Object... params) {
            warnWithTag(tag, msg, params);
        }

        /**
         * @param msg    The message.
         * @param params The parameters that correspond to all of the placeholders  in
         *               the message.
         */
        public static void logInfo(String msg, Object... params) {
            infoWithTag(tag, msg, params);
        }

        /**
         * @param msg    The message.
         * @param params The parameters that correspond to all of the placeholders  in
         *               the message.
         */
        public static void logVerbose(String msg, Object... params) {
            verboseWithTag(tag, msg, params);
        }

        /**
         * @param msg    The message.
         * @param params The parameters that correspond to all of the placeholders  in
         *               the message.
         */
        public static void logWtf(String msg, Object... params) {
            wtfWithTag(tag, msg, params);
        }

        public static void logJson(String json) {
            printJson(tag, json);
        }

        public static void logXml(String xml) {
            printXml(tag, xml);
        }

        public static void debugWithTag(String tag, String msg, Object... params) {
            // A disabled logger returns at once, but the caller has already evaluated the
            // arguments.
            if (!enabled) {
                return;
            }

            String message = formatMessage(msg, params);
            printLog(Log.DEBUG, tag, message);
        }

        public static void errorWithTag(String tag, String msg, Object... params) {
            if (!enabled) {
                return;
            }

            String message = formatMessage(msg, params);
            printLog(Log.ERROR, tag, message);
        }

        /**
         * Logs the throwable alone at error priority.
         */
        public static void exceptionWithTag(String tag, Throwable exception) {
            if (!enabled) {
                return;
            }

            String content = formatThrowable(exception, null, null);
            printLog(Log.ERROR, tag, content);
        }

        public static void exceptionWithTagMessage(String tag, Throwable exception, String msg, Object... args) {
            if (!enabled) {
                return;
            }

            String content = formatThrowable(exception, msg, args);
            printLog(Log.ERROR, tag, content);
        }

        public static void warnWithTag(String tag, String msg, Object... params) {
            if (!enabled) {
                return;
            }

            String message = formatMessage(msg, params);
            printLog(Log.WARN, tag, message);
        }

        public static void infoWithTag(String tag, String msg, Object... params) {
            if (!enabled) {
                return;
            }

            String message = formatMessage(msg, params);
            printLog(Log.INFO, tag, message);
        }

        public static void verboseWithTag(String tag, String msg, Object... params) {
            if (!enabled) {
                return;
            }

            String message = formatMessage(msg, params);
            printLog(Log.VERBOSE, tag, message);
        }

        public static void wtfWithTag(String tag, String msg, Object... params) {
            if (!enabled) {
                return;
            }

            String message = formatMessage(msg, params);
            printLog(Log.ASSERT, tag, message);
        }

        public static void printJson(String tag, String json) {
            if (!enabled) {
                return;
            }


            // Null and empty strings both take this early error path.
            if (isEmpty(json)) {
                printLog(Log.ERROR, tag, "Empty/Null json content");
                return;
            }

            try {
                // A string opening with '{' must parse fully as an object; a JSONException moves
                // control to the catch.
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

                // Written at debug priority when the input cannot be classified.
                printLog(Log.DEBUG, tag, "json content format error");
            } catch (Exception e) {
                String cause;
                if (e == null) {
                    cause = "null";
                } else {
                    // When no cause is set, the exception's own toString() is used.
                    Throwable t = e.getCause();
                    if (t != null) {
                        cause = t.toString();
                    } else {
                        try {
                            cause = e.toString();
                        } catch (Exception e2) {
                            cause = e2.toString();
                        }
                    }
                }

                String content = cause + "\n" + json;
                printLog(Log.ERROR, tag, content);
            }
        }

        public static void printXml(String tag, String xml) {
            if (!enabled) {
                return;
            }

            if (isEmpty(xml)) {
                printLog(Log.ERROR, tag, "Empty/Null xml content");
                return;
            }

            try {
                Source xmlInput = new StreamSource(new StringReader(xml));
                StreamResult xmlOutput = new StreamResult(new StringWriter());
                // A new factory and transformer are created on every call; none are kept between
                // calls.
                Transformer transformer = TransformerFactory.newInstance().newTransformer();
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                // Malformed XML makes transform throw a TransformerException, which the catch
                // handles.
                transformer.transform(xmlInput, xmlOutput);

                String message = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                printLog(Log.DEBUG, tag, message);
            } catch (Exception e) {
                String cause;
                if (e == null) {
                    cause = "null";
                } else {
                    Throwable t = e.getCause();
                    if (t != null) {
                        cause = t.toString();
                    } else {
                        try {
                            cause = e.toString();
                        } catch (Exception e2) {
                            cause = e2.toString();
                        }
                    }
                }

                // Error priority, with the cause and the original input.
                String content = cause + "\n" + xml;
                printLog(Log.ERROR, tag, content);
            }
        }
    }

    /**
     * Behaves exactly like the other nested loggers; its only state is its own enabled flag, so
     * enabling it does not enable any sibling.
     */
    public static final class DataLogger {
        /**
         * The tag text is "LevelLogger", taken from that class's simple name.
         */
        private static final String tag = WalkStepActivity.LevelLogger.class.getSimpleName();
        private static final int logLevel = Log.INFO;
        private static boolean enabled = false;

        public static boolean isEnabled() {
            return enabled;
        }

        /**
         * The flag is a plain static boolean, neither volatile nor guarded by a lock.
         */
        public static void setEnabled(boolean enabled) {
            DataLogger.enabled = enabled;
        }

        private static boolean isEmpty(String content) {
            return content == null || content.length() == 0;
        }

        private static void printLog(int level, String tag, String content) {
            if (content == null) {
                return;
            }
            // Priorities map one to one to Log methods; unknown ones fall back to Log.d.
            switch (level) {
                case Log.DEBUG:
                    Log.d(tag, content);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, content);
                    break;
                case Log.VERBOSE:
                    Log.v(tag, content);
                    break;
                case Log.ERROR:
                    Log.e(tag, content);
                    break;
                case Log.WARN:
                    Log.w(tag, content);
                    break;
                case Log.INFO:
                    Log.i(tag, content);
                    break;
                default:
                    Log.d(tag, content);
                    break;
            }
        }

        /**
         * Example: a null message gives "message is null" even when params are present.
         */
        private static String formatMessage(final String message, final Object[] params) {
            String msg = null;
            try {
                msg = "message is null";
                if (message == null) return msg;

                msg = "params is null";
                if (params == null) return msg;

                // String.format uses the default locale, so numbers follow the device's settings,
                // for example the separators produced by %,d or %.1f.
                msg = !(params.length == 0) ? String.format(message, params) : message;
            } catch (Exception ex) {
                msg = ex.toString();
            }
            return msg;
        }

        /**
         * When both the throwable and the message are absent, the message path still runs and
         * returns "message is null".
         */
        private static String formatThrowable(Throwable t, final String msg, final Object[] params) {
            String content;
            try {
                if (t == null) {
                    content = formatMessage(msg, params);
                } else if (msg == null) {
                    content = t.toString();
                } else {
                    content = formatMessage(msg, params) + " : " + t.toString();
                }
            } catch (Exception ex) {
                content = ex.toString();
            }
            return content;
        }

        /**
         * Logs debug information.
         *
         * @param msg    The message.
         * @param params The parameters that correspond to all of the placeholders  in
         *               the message.
         */
        public static void logDebug(String msg, Object... params) {
            debugWithTag(tag, msg, params);
        }

        /**
         * @param exception The exception to log.
         */
        public static void logException(Throwable exception) {
            // Passes the exception with no message, so its toString() is the whole log line.
            exceptionWithTagMessage(tag, exception, null);
        }

        public static void logError(String msg, Object... params) {
            // Same output as errorWithTag with the class tag.
            logExceptionWithMessage((Throwable) null, msg, params);
        }

        public static void logExceptionWithMessage(Throwable exception, String msg, Object... params) {
            // Delegates to exceptionWithTagMessage with the class tag.
            exceptionWithTagMessage(tag, exception, msg, params);
        }

        /**
         * @param msg    The message.
         * @param params The parameters that correspond to all of the placeholders  in
         *               the message.
         */
        public static void logWarn(String msg, Object... params) {
            warnWithTag(tag, msg, params);
        }

        /**
         * @param msg    The message.
         * @param params The parameters that correspond to all of the placeholders  in
         *               the message.
         */
        public static void logInfo(String msg, Object... params) {
            infoWithTag(tag, msg, params);
        }

        /**
         * @param msg    The message.
         * @param params The parameters that correspond to all of the placeholders  in
         *               the message.
         */
        public static void logVerbose(String msg, Object... params) {
            verboseWithTag(tag, msg, params);
        }

        /**
         * @param msg    The message.
         * @param params The parameters that correspond to all of the placeholders  in
         *               the message.
         */
        public static void logWtf(String msg, Object... params) {
            wtfWithTag(tag, msg, params);
        }

        public static void logJson(String json) {
            printJson(tag, json);
        }

        public static void logXml(String xml) {
            printXml(tag, xml);
        }

        public static void debugWithTag(String tag, String msg, Object... params) {
            // Same gate as every *WithTag method in this class.
            if (!enabled) {
                return;
            }

            String message = formatMessage(msg, params);
            printLog(Log.DEBUG, tag, message);
        }

        public static void errorWithTag(String tag, String msg, Object... params) {
            if (!enabled) {
                return;
            }

            String message = formatMessage(msg, params);
            printLog(Log.ERROR, tag, message);
        }

        public static void exceptionWithTag(String tag, Throwable exception) {
            if (!enabled) {
                return;
            }

            String content = formatThrowable(exception, null, null);
            printLog(Log.ERROR, tag, content);
        }

        /**
         * Forwards the varargs array to formatThrowable unchanged.
         */
        public static void exceptionWithTagMessage(String tag, Throwable exception, String msg, Object... args) {
            if (!enabled) {
                return;
            }

            String content = formatThrowable(exception, msg, args);
            printLog(Log.ERROR, tag, content);
        }

        public static void warnWithTag(String tag, String msg, Object... params) {
            if (!enabled) {
                return;
            }

            String message = formatMessage(msg, params);
            printLog(Log.WARN, tag, message);
        }

        public static void infoWithTag(String tag, String msg, Object... params) {
            if (!enabled) {
                return;
            }

            String message = formatMessage(msg, params);
            printLog(Log.INFO, tag, message);
        }

        public static void verboseWithTag(String tag, String msg, Object... params) {
            if (!enabled) {
                return;
            }

            String message = formatMessage(msg, params);
            printLog(Log.VERBOSE, tag, message);
        }

        public static void wtfWithTag(String tag, String msg, Object... params) {
            if (!enabled) {
                return;
            }

            String message = formatMessage(msg, params);
            printLog(Log.ASSERT, tag, message);
        }

        public static void printJson(String tag, String json) {
            if (!enabled) {
                return;
            }


            // Stops before parsing when there is no text.
            if (isEmpty(json)) {
                printLog(Log.ERROR, tag, "Empty/Null json content");
                return;
            }

            try {
                // Object path: parsed into a JSONObject and re-serialized with indentation.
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

                // Text that does not start like JSON gets only this note.
                printLog(Log.DEBUG, tag, "json content format error");
            } catch (Exception e) {
                String cause;
                if (e == null) {
                    cause = "null";
                } else {
                    Throwable t = e.getCause();
                    if (t != null) {
                        cause = t.toString();
                    } else {
                        try {
                            cause = e.toString();
                        } catch (Exception e2) {
                            cause = e2.toString();
                        }
                    }
                }

                // The raw JSON follows the cause, so both appear in one entry.
                String content = cause + "\n" + json;
                printLog(Log.ERROR, tag, content);
            }
        }

        public static void printXml(String tag, String xml) {
            if (!enabled) {
                return;
            }

            if (isEmpty(xml)) {
                printLog(Log.ERROR, tag, "Empty/Null xml content");
                return;
            }

            try {
                // The input is read from the given string through a StringReader.
                Source xmlInput = new StreamSource(new StringReader(xml));
                StreamResult xmlOutput = new StreamResult(new StringWriter());
                Transformer transformer = TransformerFactory.newInstance().newTransformer();
                // INDENT "yes" asks the transformer to add line breaks and indentation.
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                transformer.transform(xmlInput, xmlOutput);

                // Only the first '>' gets a newline after it.
                String message = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                printLog(Log.DEBUG, tag, message);
            } catch (Exception e) {
                String cause;
                if (e == null) {
                    cause = "null";
                } else {
                    Throwable t = e.getCause();
                    if (t != null) {
                        cause = t.toString();
                    } else {
                        try {
                            cause = e.toString();
                        } catch (Exception e2) {
                            cause = e2.toString();
                        }
                    }
                }

                // A cause line, then the XML as received.
                String content = cause + "\n" + xml;
                printLog(Log.ERROR, tag, content);
            }
        }
    }

    /**
     * Static logger with the shared pipeline. The public log* methods add the tag, the *WithTag
     * methods check this class's enabled flag and format the text, and printLog writes it through
     * android.util.Log.
     */
    public static final class SyncLogger {
        /**
         * The simple name of LevelLogger, so "LevelLogger".
         */
        private static final String tag = WalkStepActivity.LevelLogger.class.getSimpleName();
        private static final int logLevel = Log.INFO;
        private static boolean enabled = false;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            SyncLogger.enabled = enabled;
        }

        /**
         * A length check only; " " counts as content.
         */
        private static boolean isEmpty(String content) {
            return content == null || content.length() == 0;
        }

        private static void printLog(int level, String tag, String content) {
            if (content == null) {
                return;
            }
            // DEBUG, ASSERT, VERBOSE, ERROR, WARN and INFO each have a case; ASSERT goes to
            // Log.wtf.
            switch (level) {
                case Log.DEBUG:
                    Log.d(tag, content);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, content);
                    break;
                case Log.VERBOSE:
                    Log.v(tag, content);
                    break;
                case Log.ERROR:
                    Log.e(tag, content);
                    break;
                case Log.WARN:
                    Log.w(tag, content);
                    break;
                case Log.INFO:
                    Log.i(tag, content);
                    break;
                default:
                    Log.d(tag, content);
                    break;
            }
        }

        /**
         * Catches everything String.format throws and turns it into text.
         */
        private static String formatMessage(final String message, final Object[] params) {
            String msg = null;
            try {
                msg = "message is null";
                if (message == null) return msg;

                msg = "params is null";
                if (params == null) return msg;

                // Example: ("%s", (Object) null) gives "null", because the params array then holds
                // one null element.
                msg = !(params.length == 0) ? String.format(message, params) : message;
            } catch (Exception ex) {
                msg = ex.toString();
            }
            return msg;
        }

        /**
         * Combined output is the formatted message, then " : ", then the throwable's string.
         */
        private static String formatThrowable(Throwable t, final String msg, final Object[] params) {
            String content;
            try {
                if (t == null) {
                    content = formatMessage(msg, params);
                } else if (msg == null) {
                    content = t.toString();
                } else {
                    content = formatMessage(msg, params) + " : " + t.toString();
                }
            } catch (Exception ex) {
                content = ex.toString();
            }
            return content;
        }

        /**
         * Logs debug information.
         *
         * @param msg    The message.
         * @param params The parameters that correspond to all of the placeholders  in
         *               the message.
         */
        public static void logDebug(String msg, Object... params) {
            debugWithTag(tag, msg, params);
        }

        /**
         * @param exception The exception to log.
         */
        public static void logException(Throwable exception) {
            // Single-argument form; the message slot receives null.
            exceptionWithTagMessage(tag, exception, null);
        }

        public static void logError(String msg, Object... params) {
            // The throwable slot is null, so only the formatted message is written, at error
            // priority.
            logExceptionWithMessage((Throwable) null, msg, params);
        }

        public static void logExceptionWithMessage(Throwable exception, String msg, Object... params) {
            exceptionWithTagMessage(tag, exception, msg, params);
        }

        /**
         * @param msg    The message.
         * @param params The parameters that correspond to all of the placeholders  in
         *               the message.
         */
        public static void logWarn(String msg, Object... params) {
            warnWithTag(tag, msg, params);
        }

        /**
         * @param msg    The message.
         * @param params The parameters that correspond to all of the placeholders  in
         *               the message.
         */
        public static void logInfo(String msg, Object... params) {
            infoWithTag(tag, msg, params);
        }

        /**
         * @param msg    The message.
         * @param params The parameters that correspond to all of the placeholders  in
         *               the message.
         */
        public static void logVerbose(String msg, Object... params) {
            verboseWithTag(tag, msg, params);
        }

        /**
         * @param msg    The message.
         * @param params The parameters that correspond to all of the placeholders  in
         *               the message.
         */
        public static void logWtf(String msg, Object... params) {
            wtfWithTag(tag, msg, params);
        }

        public static void logJson(String json) {
            printJson(tag, json);
        }

        public static void logXml(String xml) {
            printXml(tag, xml);
        }

        public static void debugWithTag(String tag, String msg, Object... params) {
            // Returns before formatting when disabled.
            if (!enabled) {
                return;
            }

            String message = formatMessage(msg, params);
            printLog(Log.DEBUG, tag, message);
        }

        public static void errorWithTag(String tag, String msg, Object... params) {
            if (!enabled) {
                return;
            }

            String message = formatMessage(msg, params);
            printLog(Log.ERROR, tag, message);
        }

        /**
         * Null message and params are passed on; the output is the exception's toString(), or
         * "message is null" when the exception is null.
         */
        public static void exceptionWithTag(String tag, Throwable exception) {
            if (!enabled) {
                return;
            }

            String content = formatThrowable(exception, null, null);
            printLog(Log.ERROR, tag, content);
        }

        public static void exceptionWithTagMessage(String tag, Throwable exception, String msg, Object... args) {
            if (!enabled) {
                return;
            }

            String content = formatThrowable(exception, msg, args);
            printLog(Log.ERROR, tag, content);
        }

        public static void warnWithTag(String tag, String msg, Object... params) {
            if (!enabled) {
                return;
            }

            String message = formatMessage(msg, params);
            printLog(Log.WARN, tag, message);
        }

        public static void infoWithTag(String tag, String msg, Object... params) {
            if (!enabled) {
                return;
            }

            String message = formatMessage(msg, params);
            printLog(Log.INFO, tag, message);
        }

        public static void verboseWithTag(String tag, String msg, Object... params) {
            if (!enabled) {
                return;
            }

            String message = formatMessage(msg, params);
            printLog(Log.VERBOSE, tag, message);
        }

        public static void wtfWithTag(String tag, String msg, Object... params) {
            if (!enabled) {
                return;
            }

            String message = formatMessage(msg, params);
            printLog(Log.ASSERT, tag, message);
        }

        public static void printJson(String tag, String json) {
            if (!enabled) {
                return;
            }


            // Nothing to parse, so an error note is logged.
            if (isEmpty(json)) {
                printLog(Log.ERROR, tag, "Empty/Null json content");
                return;
            }

            try {
                // A leading '{' selects JSONObject parsing.
                if (json.startsWith("{")) {
                    JSONObject jsonObject = new JSONObject(json);
                    String message = jsonObject.toString(4);
                    printLog(Log.DEBUG, tag, message);
                    return;
                }
                // A leading '[' selects JSONArray parsing.
                if (json.startsWith("[")) {
                    JSONArray jsonArray = new JSONArray(json);
                    String message = jsonArray.toString(4);
                    printLog(Log.DEBUG, tag, message);
                    return;
                }

                // Fallback note for text that starts with any other character.
                printLog(Log.DEBUG, tag, "json content format error");
            } catch (Exception e) {
                String cause;
                if (e == null) {
                    cause = "null";
                } else {
                    // Uses the cause first, otherwise the exception's own text.
                    Throwable t = e.getCause();
                    if (t != null) {
                        cause = t.toString();
                    } else {
                        try {
                            cause = e.toString();
                        } catch (Exception e2) {
                            cause = e2.toString();
                        }
                    }
                }

                String content = cause + "\n" + json;
                printLog(Log.ERROR, tag, content);
            }
        }

        public static void printXml(String tag, String xml) {
            if (!enabled) {
                return;
            }

            if (isEmpty(xml)) {
                printLog(Log.ERROR, tag, "Empty/Null xml content");
                return;
            }

            try {
                Source xmlInput = new StreamSource(new StringReader(xml));
                StreamResult xmlOutput = new StreamResult(new StringWriter());
                // Identity transformer from the default factory.
                Transformer transformer = TransformerFactory.newInstance().newTransformer();
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                transformer.transform(xmlInput, xmlOutput);

                // Adds a newline after the first '>' of the serialized output.
                String message = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                printLog(Log.DEBUG, tag, message);
            } catch (Exception e) {
                String cause;
                if (e == null) {
                    cause = "null";
                } else {
                    Throwable t = e.getCause();
                    if (t != null) {
                        cause = t.toString();
                    } else {
                        try {
                            cause = e.toString();
                        } catch (Exception e2) {
                            cause = e2.toString();
                        }
                    }
                }

                // Logged at error priority together with the original XML.
                String content = cause + "\n" + xml;
                printLog(Log.ERROR, tag, content);
            }
        }
    }

    /**
     * Same static pipeline again, gated only by TimerLogger.enabled.
     */
    public static final class TimerLogger {
        /**
         * Resolves to "LevelLogger".
         */
        private static final String tag = WalkStepActivity.LevelLogger.class.getSimpleName();
        private static final int logLevel = Log.INFO;
        private static boolean enabled = false;

        public static boolean isEnabled() {
            return enabled;
        }

        /**
         * Takes effect for every later call in the process.
         */
        public static void setEnabled(boolean enabled) {
            TimerLogger.enabled = enabled;
        }

        private static boolean isEmpty(String content) {
            return content == null || content.length() == 0;
        }

        private static void printLog(int level, String tag, String content) {
            if (content == null) {
                return;
            }
            // The switch drops nothing except null content, which was checked just above.
            switch (level) {
                case Log.DEBUG:
                    Log.d(tag, content);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, content);
                    break;
                case Log.VERBOSE:
                    Log.v(tag, content);
                    break;
                case Log.ERROR:
                    Log.e(tag, content);
                    break;
                case Log.WARN:
                    Log.w(tag, content);
                    break;
                case Log.INFO:
                    Log.i(tag, content);
                    break;
                default:
                    Log.d(tag, content);
                    break;
            }
        }

        /**
         * Never returns null.
         */
        private static String formatMessage(final String message, final Object[] params) {
            String msg = null;
            try {
                msg = "message is null";
                if (message == null) return msg;

                msg = "params is null";
                if (params == null) return msg;

                // Example: ("%d ms", 12L) gives "12 ms".
                msg = !(params.length == 0) ? String.format(message, params) : message;
            } catch (Exception ex) {
                msg = ex.toString();
            }
            return msg;
        }

        /**
         * Example: a null throwable with "x" and an empty array gives "x".
         */
        private static String formatThrowable(Throwable t, final String msg, final Object[] params) {
            String content;
            try {
                if (t == null) {
                    content = formatMessage(msg, params);
                } else if (msg == null) {
                    content = t.toString();
                } else {
                    content = formatMessage(msg, params) + " : " + t.toString();
                }
            } catch (Exception ex) {
                content = ex.toString();
            }
            return content;
        }

        /**
         * Logs debug information.
         *
         * @param msg    The message.
         * @param params The parameters that correspond to all of the placeholders  in
         *               the message.
         */
        public static void logDebug(String msg, Object... params) {
            debugWithTag(tag, msg, params);
        }

        /**
         * @param exception The exception to log.
         */
        public static void logException(Throwable exception) {
            // The message argument is null, so for a non-null exception formatThrowable takes the
            // throwable-only branch.
            exceptionWithTagMessage(tag, exception, null);
        }

        public static void logError(String msg, Object... params) {
            // Error priority, with no throwable part.
            logExceptionWithMessage((Throwable) null, msg, params);
        }

        public static void logExceptionWithMessage(Throwable exception, String msg, Object... params) {
            exceptionWithTagMessage(tag, exception, msg, params);
        }

        /**
         * @param msg    The message.
         * @param params The parameters that correspond to all of the placeholders  in
         *               the message.
         */
        public static void logWarn(String msg, Object... params) {
            warnWithTag(tag, msg, params);
        }

        /**
         * @param msg    The message.
         * @param params The parameters that correspond to all of the placeholders  in
         *               the message.
         */
        public static void logInfo(String msg, Object... params) {
            infoWithTag(tag, msg, params);
        }

        /**
         * @param msg    The message.
         * @param params The parameters that correspond to all of the placeholders  in
         *               the message.
         */
        public static void logVerbose(String msg, Object... params) {
            verboseWithTag(tag, msg, params);
        }

        /**
         * @param msg    The message.
         * @param params The parameters that correspond to all of the placeholders  in
         *               the message.
         */
        public static void logWtf(String msg, Object... params) {
            wtfWithTag(tag, msg, params);
        }

        public static void logJson(String json) {
            printJson(tag, json);
        }

        public static void logXml(String xml) {
            printXml(tag, xml);
        }

        public static void debugWithTag(String tag, String msg, Object... params) {
            // Disabled check comes before formatting.
            if (!enabled) {
                return;
            }

            String message = formatMessage(msg, params);
            printLog(Log.DEBUG, tag, message);
        }

        public static void errorWithTag(String tag, String msg, Object... params) {
            if (!enabled) {
                return;
            }

            String message = formatMessage(msg, params);
            printLog(Log.ERROR, tag, message);
        }

        /**
         * Logs the exception only.
         */
        public static void exceptionWithTag(String tag, Throwable exception) {
            if (!enabled) {
                return;
            }

            String content = formatThrowable(exception, null, null);
            printLog(Log.ERROR, tag, content);
        }

        public static void exceptionWithTagMessage(String tag, Throwable exception, String msg, Object... args) {
            if (!enabled) {
                return;
            }

            String content = formatThrowable(exception, msg, args);
            printLog(Log.ERROR, tag, content);
        }

        public static void warnWithTag(String tag, String msg, Object... params) {
            if (!enabled) {
                return;
            }

            String message = formatMessage(msg, params);
            printLog(Log.WARN, tag, message);
        }

        public static void infoWithTag(String tag, String msg, Object... params) {
            if (!enabled) {
                return;
            }

            String message = formatMessage(msg, params);
            printLog(Log.INFO, tag, message);
        }

        public static void verboseWithTag(String tag, String msg, Object... params) {
            if (!enabled) {
                return;
            }

            String message = formatMessage(msg, params);
            printLog(Log.VERBOSE, tag, message);
        }

        public static void wtfWithTag(String tag, String msg, Object... params) {
            if (!enabled) {
                return;
            }

            String message = formatMessage(msg, params);
            printLog(Log.ASSERT, tag, message);
        }

        public static void printJson(String tag, String json) {
            if (!enabled) {
                return;
            }


            // Null or empty JSON produces an error note.
            if (isEmpty(json)) {
                printLog(Log.ERROR, tag, "Empty/Null json content");
                return;
            }

            try {
                // Objects are re-serialized with four-space indentation.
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

                // Debug note for input that starts with neither brace nor bracket.
                printLog(Log.DEBUG, tag, "json content format error");
            } catch (Exception e) {
                String cause;
                if (e == null) {
                    cause = "null";
                } else {
                    // The cause, if any, is preferred over the outer exception.
                    Throwable t = e.getCause();
                    if (t != null) {
                        cause = t.toString();
                    } else {
                        try {
                            cause = e.toString();
                        } catch (Exception e2) {
                            cause = e2.toString();
                        }
                    }
                }

                // Cause and input go into one error entry.
                String content = cause + "\n" + json;
                printLog(Log.ERROR, tag, content);
            }
        }

        public static void printXml(String tag, String xml) {
            if (!enabled) {
                return;
            }

            if (isEmpty(xml)) {
                printLog(Log.ERROR, tag, "Empty/Null xml content");
                return;
            }

            try {
                Source xmlInput = new StreamSource(new StringReader(xml));
                StreamResult xmlOutput = new StreamResult(new StringWriter());
                // Builds an identity transformer with no stylesheet.
                Transformer transformer = TransformerFactory.newInstance().newTransformer();
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                transformer.transform(xmlInput, xmlOutput);

                // First '>' gains a following newline.
                String message = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                printLog(Log.DEBUG, tag, message);
            } catch (Exception e) {
                String cause;
                if (e == null) {
                    cause = "null";
                } else {
                    Throwable t = e.getCause();
                    if (t != null) {
                        cause = t.toString();
                    } else {
                        try {
                            cause = e.toString();
                        } catch (Exception e2) {
                            cause = e2.toString();
                        }
                    }
                }

                // Error priority with the original text.
                String content = cause + "\n" + xml;
                printLog(Log.ERROR, tag, content);
            }
        }
    }

    /**
     * Static logger whose enabled flag is independent of the other nested loggers; every output
     * path ends in printLog.
     */
    public static final class ApiLogger {
        /**
         * The tag value is "LevelLogger", from the class literal's simple name.
         */
        private static final String tag = WalkStepActivity.LevelLogger.class.getSimpleName();
        private static final int logLevel = Log.INFO;
        private static boolean enabled = false;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            // Class-qualified, because the parameter hides the field.
            ApiLogger.enabled = enabled;
        }

        private static boolean isEmpty(String content) {
            return content == null || content.length() == 0;
        }

        private static void printLog(int level, String tag, String content) {
            if (content == null) {
                return;
            }
            // INFO goes to Log.i; anything not listed goes to Log.d.
            switch (level) {
                case Log.DEBUG:
                    Log.d(tag, content);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, content);
                    break;
                case Log.VERBOSE:
                    Log.v(tag, content);
                    break;
                case Log.ERROR:
                    Log.e(tag, content);
                    break;
                case Log.WARN:
                    Log.w(tag, content);
                    break;
                case Log.INFO:
                    Log.i(tag, content);
                    break;
                default:
                    Log.d(tag, content);
                    break;
            }
        }

        /**
         * Possible outcomes, in order of the checks: null message, null params, no params,
         * formatted text, or exception text.
         */
        private static String formatMessage(final String message, final Object[] params) {
            String msg = null;
            try {
                msg = "message is null";
                if (message == null) return msg;

                msg = "params is null";
                if (params == null) return msg;

                // Example: ("user %s", "a", "b") gives "user a"; the extra value is ignored.
                msg = !(params.length == 0) ? String.format(message, params) : message;
            } catch (Exception ex) {
                msg = ex.toString();
            }
            return msg;
        }

        /**
         * No throwable gives the message only; a throwable without a message gives the throwable
         * only; otherwise both are joined by " : ".
         */
        private static String formatThrowable(Throwable t, final String msg, final Object[] params) {
            String content;
            try {
                if (t == null) {
                    content = formatMessage(msg, params);
                } else if (msg == null) {
                    content = t.toString();
                } else {
                    content = formatMessage(msg, params) + " : " + t.toString();
                }
            } catch (Exception ex) {
                content = ex.toString();
            }
            return content;
        }

        /**
         * Logs debug information.
         *
         * @param msg    The message.
         * @param params The parameters that correspond to all of the placeholders  in
         *               the message.
         */
        public static void logDebug(String msg, Object... params) {
            debugWithTag(tag, msg, params);
        }

        /**
         * @param exception The exception to log.
         */
        public static void logException(Throwable exception) {
            // One-argument convenience that logs the throwable's text under the class tag.
            exceptionWithTagMessage(tag, exception, null);
        }

        public static void logError(String msg, Object... params) {
            // The explicit cast keeps the null typed as Throwable for overload selection.
            logExceptionWithMessage((Throwable) null, msg, params);
        }

        public static void logExceptionWithMessage(Throwable exception, String msg, Object... params) {
            exceptionWithTagMessage(tag, exception, msg, params);
        }

        /**
         * @param msg    The message.
         * @param params The parameters that correspond to all of the placeholders  in
         *               the message.
         */
        public static void logWarn(String msg, Object... params) {
            warnWithTag(tag, msg, params);
        }

        /**
         * @param msg    The message.
         * @param params The parameters that correspond to all of the placeholders  in
         *               the message.
         */
        public static void logInfo(String msg, Object... params) {
            infoWithTag(tag, msg, params);
        }

        /**
         * @param msg    The message.
         * @param params The parameters that correspond to all of the placeholders  in
         *               the message.
         */
        public static void logVerbose(String msg, Object... params) {
            verboseWithTag(tag, msg, params);
        }

        /**
         * @param msg    The message.
         * @param params The parameters that correspond to all of the placeholders  in
         *               the message.
         */
        public static void logWtf(String msg, Object... params) {
            wtfWithTag(tag, msg, params);
        }

        public static void logJson(String json) {
            printJson(tag, json);
        }

        public static void logXml(String xml) {
            printXml(tag, xml);
        }

        public static void debugWithTag(String tag, String msg, Object... params) {
            // When disabled, returns early and formats nothing.
            if (!enabled) {
                return;
            }

            String message = formatMessage(msg, params);
            printLog(Log.DEBUG, tag, message);
        }

        public static void errorWithTag(String tag, String msg, Object... params) {
            if (!enabled) {
                return;
            }

            String message = formatMessage(msg, params);
            printLog(Log.ERROR, tag, message);
        }

        /**
         * Calls formatThrowable with null message and params.
         */
        public static void exceptionWithTag(String tag, Throwable exception) {
            if (!enabled) {
                return;
            }

            String content = formatThrowable(exception, null, null);
            printLog(Log.ERROR, tag, content);
        }

        public static void exceptionWithTagMessage(String tag, Throwable exception, String msg, Object... args) {
            if (!enabled) {
                return;
            }

            String content = formatThrowable(exception, msg, args);
            printLog(Log.ERROR, tag, content);
        }

        public static void warnWithTag(String tag, String msg, Object... params) {
            if (!enabled) {
                return;
            }

            String message = formatMessage(msg, params);
            printLog(Log.WARN, tag, message);
        }

        public static void infoWithTag(String tag, String msg, Object... params) {
            if (!enabled) {
                return;
            }

            String message = formatMessage(msg, params);
            printLog(Log.INFO, tag, message);
        }

        public static void verboseWithTag(String tag, String msg, Object... params) {
            if (!enabled) {
                return;
            }

            String message = formatMessage(msg, params);
            printLog(Log.VERBOSE, tag, message);
        }

        public static void wtfWithTag(String tag, String msg, Object... params) {
            if (!enabled) {
                return;
            }

            String message = formatMessage(msg, params);
            printLog(Log.ASSERT, tag, message);
        }

        public static void printJson(String tag, String json) {
            if (!enabled) {
                return;
            }


            // Null or empty input is logged as an error note.
            if (isEmpty(json)) {
                printLog(Log.ERROR, tag, "Empty/Null json content");
                return;
            }

            try {
                // '{' prefix: object parser with four-space indent.
                if (json.startsWith("{")) {
                    JSONObject jsonObject = new JSONObject(json);
                    String message = jsonObject.toString(4);
                    printLog(Log.DEBUG, tag, message);
                    return;
                }
                // '[' prefix: array parser with the same indent.
                if (json.startsWith("[")) {
                    JSONArray jsonArray = new JSONArray(json);
                    String message = jsonArray.toString(4);
                    printLog(Log.DEBUG, tag, message);
                    return;
                }

                // Neither prefix: only the note is logged.
                printLog(Log.DEBUG, tag, "json content format error");
            } catch (Exception e) {
                String cause;
                if (e == null) {
                    cause = "null";
                } else {
                    // The cause wins over the outer exception when set.
                    Throwable t = e.getCause();
                    if (t != null) {
                        cause = t.toString();
                    } else {
                        try {
                            cause = e.toString();
                        } catch (Exception e2) {
                            cause = e2.toString();
                        }
                    }
                }

                // The cause, a newline, then the raw JSON.
                String content = cause + "\n" + json;
                printLog(Log.ERROR, tag, content);
            }
        }

        public static void printXml(String tag, String xml) {
            if (!enabled) {
                return;
            }

            if (isEmpty(xml)) {
                printLog(Log.ERROR, tag, "Empty/Null xml content");
                return;
            }

            try {
                Source xmlInput = new StreamSource(new StringReader(xml));
                StreamResult xmlOutput = new StreamResult(new StringWriter());
                // The identity transform re-serializes the XML using the indent settings below.
                Transformer transformer = TransformerFactory.newInstance().newTransformer();
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                transformer.transform(xmlInput, xmlOutput);

                // The first '>' gains a newline.
                String message = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                printLog(Log.DEBUG, tag, message);
            } catch (Exception e) {
                String cause;
                if (e == null) {
                    cause = "null";
                } else {
                    Throwable t = e.getCause();
                    if (t != null) {
                        cause = t.toString();
                    } else {
                        try {
                            cause = e.toString();
                        } catch (Exception e2) {
                            cause = e2.toString();
                        }
                    }
                }

                // Failure output joins the cause and the input.
                String content = cause + "\n" + xml;
                printLog(Log.ERROR, tag, content);
            }
        }
    }

    /**
     * Copy of the static logging pipeline with its own enabled switch, off by default.
     */
    public static final class ReportLogger {
        /**
         * Same "LevelLogger" tag as most sibling loggers.
         */
        private static final String tag = WalkStepActivity.LevelLogger.class.getSimpleName();
        private static final int logLevel = Log.INFO;
        private static boolean enabled = false;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            // Only this class's flag changes.
            ReportLogger.enabled = enabled;
        }

        private static boolean isEmpty(String content) {
            return content == null || content.length() == 0;
        }

        private static void printLog(int level, String tag, String content) {
            if (content == null) {
                return;
            }
            // Dispatches to Log.d, Log.wtf, Log.v, Log.e, Log.w or Log.i.
            switch (level) {
                case Log.DEBUG:
                    Log.d(tag, content);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, content);
                    break;
                case Log.VERBOSE:
                    Log.v(tag, content);
                    break;
                case Log.ERROR:
                    Log.e(tag, content);
                    break;
                case Log.WARN:
                    Log.w(tag, content);
                    break;
                case Log.INFO:
                    Log.i(tag, content);
                    break;
                default:
                    Log.d(tag, content);
                    break;
            }
        }

        /**
         * Turns a message and its arguments into one string without throwing.
         */
        private static String formatMessage(final String message, final Object[] params) {
            String msg = null;
            try {
                msg = "message is null";
                if (message == null) return msg;

                msg = "params is null";
                if (params == null) return msg;

                // An empty array skips String.format, so text like "100%" is logged as written.
                msg = !(params.length == 0) ? String.format(message, params) : message;
            } catch (Exception ex) {
                msg = ex.toString();
            }
            return msg;
        }

        /**
         * The " : " separator appears only when both a message and a throwable are given.
         */
        private static String formatThrowable(Throwable t, final String msg, final Object[] params) {
            String content;
            try {
                if (t == null) {
                    content = formatMessage(msg, params);
                } else if (msg == null) {
                    content = t.toString();
                } else {
                    content = formatMessage(msg, params) + " : " + t.toString();
                }
            } catch (Exception ex) {
                content = ex.toString();
            }
            return content;
        }

        /**
         * Logs debug information.
         *
         * @param msg    The message.
         * @param params The parameters that correspond to all of the placeholders  in
         *               the message.
         */
        public static void logDebug(String msg, Object... params) {
            debugWithTag(tag, msg, params);
        }

        /**
         * @param exception The exception to log.
         */
        public static void logException(Throwable exception) {
            // Message slot null, args empty.
            exceptionWithTagMessage(tag, exception, null);
        }

        public static void logError(String msg, Object... params) {
            // Error text with no exception attached.
            logExceptionWithMessage((Throwable) null, msg, params);
        }

        public static void logExceptionWithMessage(Throwable exception, String msg, Object... params) {
            exceptionWithTagMessage(tag, exception, msg, params);
        }

        /**
         * @param msg    The message.
         * @param params The parameters that correspond to all of the placeholders  in
         *               the message.
         */
        public static void logWarn(String msg, Object... params) {
            warnWithTag(tag, msg, params);
        }

        /**
         * @param msg    The message.
         * @param params The parameters that correspond to all of the placeholders  in
         *               the message.
         */
        public static void logInfo(String msg, Object... params) {
            infoWithTag(tag, msg, params);
        }

        /**
         * @param msg    The message.
         * @param params The parameters that correspond to all of the placeholders  in
         *               the message.
         */
        public static void logVerbose(String msg, Object... params) {
            verboseWithTag(tag, msg, params);
        }

        /**
         * @param msg    The message.
         * @param params The parameters that correspond to all of the placeholders  in
         *               the message.
         */
        public static void logWtf(String msg, Object... params) {
            wtfWithTag(tag, msg, params);
        }

        public static void logJson(String json) {
            printJson(tag, json);
        }

        public static void logXml(String xml) {
            printXml(tag, xml);
        }

        public static void debugWithTag(String tag, String msg, Object... params) {
            // Every public output path checks the flag here or in the matching method.
            if (!enabled) {
                return;
            }

            String message = formatMessage(msg, params);
            printLog(Log.DEBUG, tag, message);
        }

        public static void errorWithTag(String tag, String msg, Object... params) {
            if (!enabled) {
                return;
            }

            String message = formatMessage(msg, params);
            printLog(Log.ERROR, tag, message);
        }

        /**
         * Exception-only variant with an explicit tag.
         */
        public static void exceptionWithTag(String tag, Throwable exception) {
            if (!enabled) {
                return;
            }

            String content = formatThrowable(exception, null, null);
            printLog(Log.ERROR, tag, content);
        }

        /**
         * Message and exception variant with an explicit tag.
         */
        public static void exceptionWithTagMessage(String tag, Throwable exception, String msg, Object... args) {
            if (!enabled) {
                return;
            }

            String content = formatThrowable(exception, msg, args);
            printLog(Log.ERROR, tag, content);
        }

        public static void warnWithTag(String tag, String msg, Object... params) {
            if (!enabled) {
                return;
            }

            String message = formatMessage(msg, params);
            printLog(Log.WARN, tag, message);
        }

        public static void infoWithTag(String tag, String msg, Object... params) {
            if (!enabled) {
                return;
            }

            String message = formatMessage(msg, params);
            printLog(Log.INFO, tag, message);
        }

        public static void verboseWithTag(String tag, String msg, Object... params) {
            if (!enabled) {
                return;
            }

            String message = formatMessage(msg, params);
            printLog(Log.VERBOSE, tag, message);
        }

        public static void wtfWithTag(String tag, String msg, Object... params) {
            if (!enabled) {
                return;
            }

            String message = formatMessage(msg, params);
            printLog(Log.ASSERT, tag, message);
        }

        public static void printJson(String tag, String json) {
            if (!enabled) {
                return;
            }


            // No input means an error note and no parse.
            if (isEmpty(json)) {
                printLog(Log.ERROR, tag, "Empty/Null json content");
                return;
            }

            try {
                // Object input is indented four spaces per level.
                if (json.startsWith("{")) {
                    JSONObject jsonObject = new JSONObject(json);
                    String message = jsonObject.toString(4);
                    printLog(Log.DEBUG, tag, message);
                    return;
                }
                // Array input is indented the same way.
                if (json.startsWith("[")) {
                    JSONArray jsonArray = new JSONArray(json);
                    String message = jsonArray.toString(4);
                    printLog(Log.DEBUG, tag, message);
                    return;
                }

                // Other input is not echoed; only this note appears.
                printLog(Log.DEBUG, tag, "json content format error");
            } catch (Exception e) {
                String cause;
                if (e == null) {
                    cause = "null";
                } else {
                    // Reports the cause text when there is one.
                    Throwable t = e.getCause();
                    if (t != null) {
                        cause = t.toString();
                    } else {
                        try {
                            cause = e.toString();
                        } catch (Exception e2) {
                            cause = e2.toString();
                        }
                    }
                }

                // The failing JSON is appended after the cause.
                String content = cause + "\n" + json;
                printLog(Log.ERROR, tag, content);
            }
        }

        public static void printXml(String tag, String xml) {
            if (!enabled) {
                return;
            }

            if (isEmpty(xml)) {
                printLog(Log.ERROR, tag, "Empty/Null xml content");
                return;
            }

            try {
                Source xmlInput = new StreamSource(new StringReader(xml));
                StreamResult xmlOutput = new StreamResult(new StringWriter());
                // A fresh transformer for each call.
                Transformer transformer = TransformerFactory.newInstance().newTransformer();
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                transformer.transform(xmlInput, xmlOutput);

                // Newline after the first '>'.
                String message = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                printLog(Log.DEBUG, tag, message);
            } catch (Exception e) {
                String cause;
                if (e == null) {
                    cause = "null";
                } else {
                    Throwable t = e.getCause();
                    if (t != null) {
                        cause = t.toString();
                    } else {
                        try {
                            cause = e.toString();
                        } catch (Exception e2) {
                            cause = e2.toString();
                        }
                    }
                }

                // Error priority with the cause and the XML.
                String content = cause + "\n" + xml;
                printLog(Log.ERROR, tag, content);
            }
        }
    }

    /**
     * Static logger like its siblings; UiLogger.enabled alone decides whether anything is written.
     */
    public static final class UiLogger {
        /**
         * Evaluates to "LevelLogger".
         */
        private static final String tag = WalkStepActivity.LevelLogger.class.getSimpleName();
        private static final int logLevel = Log.INFO;
        private static boolean enabled = false;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            // Sets the flag for all later calls.
            UiLogger.enabled = enabled;
        }

        private static boolean isEmpty(String content) {
            return content == null || content.length() == 0;
        }

        private static void printLog(int level, String tag, String content) {
            if (content == null) {
                return;
            }
            // Maps each Log priority constant to its method; ASSERT maps to Log.wtf.
            switch (level) {
                case Log.DEBUG:
                    Log.d(tag, content);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, content);
                    break;
                case Log.VERBOSE:
                    Log.v(tag, content);
                    break;
                case Log.ERROR:
                    Log.e(tag, content);
                    break;
                case Log.WARN:
                    Log.w(tag, content);
                    break;
                case Log.INFO:
                    Log.i(tag, content);
                    break;
                default:
                    Log.d(tag, content);
                    break;
            }
        }

        /**
         * Null checks first, then optional formatting, all inside one try.
         */
        private static String formatMessage(final String message, final Object[] params) {
            String msg = null;
            try {
                msg = "message is null";
                if (message == null) return msg;

                msg = "params is null";
                if (params == null) return msg;

                // Example: ("%.1f km", 2.25) gives "2.3 km" in a locale that uses a dot for
                // decimals.
                msg = !(params.length == 0) ? String.format(message, params) : message;
            } catch (Exception ex) {
                msg = ex.toString();
            }
            return msg;
        }

        /**
         * A throwable without a message is logged by toString() alone.
         */
        private static String formatThrowable(Throwable t, final String msg, final Object[] params) {
            String content;
            try {
                if (t == null) {
                    content = formatMessage(msg, params);
                } else if (msg == null) {
                    content = t.toString();
                } else {
                    content = formatMessage(msg, params) + " : " + t.toString();
                }
            } catch (Exception ex) {
                content = ex.toString();
            }
            return content;
        }

        /**
         * Logs debug information.
         *
         * @param msg    The message.
         * @param params The parameters that correspond to all of the placeholders  in
         *               the message.
         */
        public static void logDebug(String msg, Object... params) {
            debugWithTag(tag, msg, params);
        }

        /**
         * @param exception The exception to log.
         */
        public static void logException(Throwable exception) {
            // Logs the throwable under the class tag with no message.
            exceptionWithTagMessage(tag, exception, null);
        }

        public static void logError(String msg, Object... params) {
            // Uses the error path with a null throwable.
            logExceptionWithMessage((Throwable) null, msg, params);
        }

        public static void logExceptionWithMessage(Throwable exception, String msg, Object... params) {
            exceptionWithTagMessage(tag, exception, msg, params);
        }

        /**
         * @param msg    The message.
         * @param params The parameters that correspond to all of the placeholders  in
         *               the message.
         */
        public static void logWarn(String msg, Object... params) {
            warnWithTag(tag, msg, params);
        }

        /**
         * @param msg    The message.
         * @param params The parameters that correspond to all of the placeholders  in
         *               the message.
         */
        public static void logInfo(String msg, Object... params) {
            infoWithTag(tag, msg, params);
        }

        /**
         * @param msg    The message.
         * @param params The parameters that correspond to all of the placeholders  in
         *               the message.
         */
        public static void logVerbose(String msg, Object... params) {
            verboseWithTag(tag, msg, params);
        }

        /**
         * @param msg    The message.
         * @param params The parameters that correspond to all of the placeholders  in
         *               the message.
         */
        public static void logWtf(String msg, Object... params) {
            wtfWithTag(tag, msg, params);
        }

        public static void logJson(String json) {
            printJson(tag, json);
        }

        public static void logXml(String xml) {
            printXml(tag, xml);
        }

        public static void debugWithTag(String tag, String msg, Object... params) {
            // Returns immediately while this logger is disabled.
            if (!enabled) {
                return;
            }

            String message = formatMessage(msg, params);
            printLog(Log.DEBUG, tag, message);
        }

        public static void errorWithTag(String tag, String msg, Object... params) {
            if (!enabled) {
                return;
            }

            String message = formatMessage(msg, params);
            printLog(Log.ERROR, tag, message);
        }

        /**
         * Logs an exception under the given tag.
         */
        public static void exceptionWithTag(String tag, Throwable exception) {
            if (!enabled) {
                return;
            }

            String content = formatThrowable(exception, null, null);
            printLog(Log.ERROR, tag, content);
        }

        /**
         * Logs a message and an exception under the given tag.
         */
        public static void exceptionWithTagMessage(String tag, Throwable exception, String msg, Object... args) {
            if (!enabled) {
                return;
            }

            String content = formatThrowable(exception, msg, args);
            printLog(Log.ERROR, tag, content);
        }

        public static void warnWithTag(String tag, String msg, Object... params) {
            if (!enabled) {
                return;
            }

            String message = formatMessage(msg, params);
            printLog(Log.WARN, tag, message);
        }

        public static void infoWithTag(String tag, String msg, Object... params) {
            if (!enabled) {
                return;
            }

            String message = formatMessage(msg, params);
            printLog(Log.INFO, tag, message);
        }

        public static void verboseWithTag(String tag, String msg, Object... params) {
            if (!enabled) {
                return;
            }

            String message = formatMessage(msg, params);
            printLog(Log.VERBOSE, tag, message);
        }

        public static void wtfWithTag(String tag, String msg, Object... params) {
            if (!enabled) {
                return;
            }

            String message = formatMessage(msg, params);
            printLog(Log.ASSERT, tag, message);
        }

        public static void printJson(String tag, String json) {
            if (!enabled) {
                return;
            }


            // Empty or null JSON produces an error note.
            if (isEmpty(json)) {
                printLog(Log.ERROR, tag, "Empty/Null json content");
                return;
            }

            try {
                // Parses as an object when the text begins with '{'.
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

                // Reached for text that begins with any other character.
                printLog(Log.DEBUG, tag, "json content format error");
            } catch (Exception e) {
                String cause;
                if (e == null) {
                    cause = "null";
                } else {
                    // Uses the cause when one is attached.
                    Throwable t = e.getCause();
                    if (t != null) {
                        cause = t.toString();
                    } else {
                        try {
                            cause = e.toString();
                        } catch (Exception e2) {
                            cause = e2.toString();
                        }
                    }
                }

                // Cause line followed by the input.
                String content = cause + "\n" + json;
                printLog(Log.ERROR, tag, content);
            }
        }

        public static void printXml(String tag, String xml) {
            if (!enabled) {
                return;
            }

            if (isEmpty(xml)) {
                printLog(Log.ERROR, tag, "Empty/Null xml content");
                return;
            }

            try {
                Source xmlInput = new StreamSource(new StringReader(xml));
                StreamResult xmlOutput = new StreamResult(new StringWriter());
                // Default factory, identity transformer.
                Transformer transformer = TransformerFactory.newInstance().newTransformer();
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                transformer.transform(xmlInput, xmlOutput);

                // Puts a newline after the first '>'.
                String message = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                printLog(Log.DEBUG, tag, message);
            } catch (Exception e) {
                String cause;
                if (e == null) {
                    cause = "null";
                } else {
                    Throwable t = e.getCause();
                    if (t != null) {
                        cause = t.toString();
                    } else {
                        try {
                            cause = e.toString();
                        } catch (Exception e2) {
                            cause = e2.toString();
                        }
                    }
                }

                // Logged at error priority.
                String content = cause + "\n" + xml;
                printLog(Log.ERROR, tag, content);
            }
        }
    }

    /**
     * Same static logger pattern, with EventLogger.enabled as its own gate.
     */
    public static final class EventLogger {
        /**
         * Also "LevelLogger".
         */
        private static final String tag = WalkStepActivity.LevelLogger.class.getSimpleName();
        private static final int logLevel = Log.INFO;
        private static boolean enabled = false;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            // Affects only this class.
            EventLogger.enabled = enabled;
        }

        private static boolean isEmpty(String content) {
            return content == null || content.length() == 0;
        }

        private static void printLog(int level, String tag, String content) {
            if (content == null) {
                return;
            }
            // Picks the Log method from the priority; unknown values go to debug.
            switch (level) {
                case Log.DEBUG:
                    Log.d(tag, content);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, content);
                    break;
                case Log.VERBOSE:
                    Log.v(tag, content);
                    break;
                case Log.ERROR:
                    Log.e(tag, content);
                    break;
                case Log.WARN:
                    Log.w(tag, content);
                    break;
                case Log.INFO:
                    Log.i(tag, content);
                    break;
                default:
                    Log.d(tag, content);
                    break;
            }
        }

        /**
         * Always yields some text, even for null input or a bad format string.
         */
        private static String formatMessage(final String message, final Object[] params) {
            String msg = null;
            try {
                msg = "message is null";
                if (message == null) return msg;

                msg = "params is null";
                if (params == null) return msg;

                // Example: ("%s/%s", 4, 8) gives "4/8".
                msg = !(params.length == 0) ? String.format(message, params) : message;
            } catch (Exception ex) {
                msg = ex.toString();
            }
            return msg;
        }

        /**
         * Chooses between message only, throwable only, or both joined with " : ".
         */
        private static String formatThrowable(Throwable t, final String msg, final Object[] params) {
            String content;
            try {
                if (t == null) {
                    content = formatMessage(msg, params);
                } else if (msg == null) {
                    content = t.toString();
                } else {
                    content = formatMessage(msg, params) + " : " + t.toString();
                }
            } catch (Exception ex) {
                content = ex.toString();
            }
            return content;
        }

        /**
         * Logs debug information.
         *
         * @param msg    The message.
         * @param params The parameters that correspond to all of the placeholders  in
         *               the message.
         */
        public static void logDebug(String msg, Object... params) {
            debugWithTag(tag, msg, params);
        }

        /**
         * @param exception The exception to log.
         */
        public static void logException(Throwable exception) {
            // Single-argument form; msg is null and args is empty.
            exceptionWithTagMessage(tag, exception, null);
        }

        public static void logError(String msg, Object... params) {
            // Error priority without a throwable.
            logExceptionWithMessage((Throwable) null, msg, params);
        }

        public static void logExceptionWithMessage(Throwable exception, String msg, Object... params) {
            exceptionWithTagMessage(tag, exception, msg, params);
        }

        /**
         * @param msg    The message.
         * @param params The parameters that correspond to all of the placeholders  in
         *               the message.
         */
        public static void logWarn(String msg, Object... params) {
            warnWithTag(tag, msg, params);
        }

        /**
         * @param msg    The message.
         * @param params The parameters that correspond to all of the placeholders  in
         *               the message.
         */
        public static void logInfo(String msg, Object... params) {
            infoWithTag(tag, msg, params);
        }

        /**
         * @param msg    The message.
         * @param params The parameters that correspond to all of the placeholders  in
         *               the message.
         */
        public static void logVerbose(String msg, Object... params) {
            verboseWithTag(tag, msg, params);
        }

        /**
         * @param msg    The message.
         * @param params The parameters that correspond to all of the placeholders  in
         *               the message.
         */
        public static void logWtf(String msg, Object... params) {
            wtfWithTag(tag, msg, params);
        }

        public static void logJson(String json) {
            printJson(tag, json);
        }

        public static void logXml(String xml) {
            printXml(tag, xml);
        }

        public static void debugWithTag(String tag, String msg, Object... params) {
            // The enabled flag is read on each call.
            if (!enabled) {
                return;
            }

            String message = formatMessage(msg, params);
            printLog(Log.DEBUG, tag, message);
        }

        public static void errorWithTag(String tag, String msg, Object... params) {
            if (!enabled) {
                return;
            }

            String message = formatMessage(msg, params);
            printLog(Log.ERROR, tag, message);
        }

        /**
         * Exception-only logging under a given tag.
         */
        public static void exceptionWithTag(String tag, Throwable exception) {
            if (!enabled) {
                return;
            }

            String content = formatThrowable(exception, null, null);
            printLog(Log.ERROR, tag, content);
        }

        /**
         * Message plus exception under a given tag.
         */
        public static void exceptionWithTagMessage(String tag, Throwable exception, String msg, Object... args) {
            if (!enabled) {
                return;
            }

            String content = formatThrowable(exception, msg, args);
            printLog(Log.ERROR, tag, content);
        }

        public static void warnWithTag(String tag, String msg, Object... params) {
            if (!enabled) {
                return;
            }

            String message = formatMessage(msg, params);
            printLog(Log.WARN, tag, message);
        }

        public static void infoWithTag(String tag, String msg, Object... params) {
            if (!enabled) {
                return;
            }

            String message = formatMessage(msg, params);
            printLog(Log.INFO, tag, message);
        }

        public static void verboseWithTag(String tag, String msg, Object... params) {
            if (!enabled) {
                return;
            }

            String message = formatMessage(msg, params);
            printLog(Log.VERBOSE, tag, message);
        }

        public static void wtfWithTag(String tag, String msg, Object... params) {
            if (!enabled) {
                return;
            }

            String message = formatMessage(msg, params);
            printLog(Log.ASSERT, tag, message);
        }

        public static void printJson(String tag, String json) {
            if (!enabled) {
                return;
            }


            // Error note for missing JSON.
            if (isEmpty(json)) {
                printLog(Log.ERROR, tag, "Empty/Null json content");
                return;
            }

            try {
                // Object branch, four-space indent.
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

                // Fallback note; the input is not printed.
                printLog(Log.DEBUG, tag, "json content format error");
            } catch (Exception e) {
                String cause;
                if (e == null) {
                    cause = "null";
                } else {
                    // Cause preferred over the outer exception.
                    Throwable t = e.getCause();
                    if (t != null) {
                        cause = t.toString();
                    } else {
                        try {
                            cause = e.toString();
                        } catch (Exception e2) {
                            cause = e2.toString();
                        }
                    }
                }

                // Cause and raw JSON in one entry.
                String content = cause + "\n" + json;
                printLog(Log.ERROR, tag, content);
            }
        }

        public static void printXml(String tag, String xml) {
            if (!enabled) {
                return;
            }

            if (isEmpty(xml)) {
                printLog(Log.ERROR, tag, "Empty/Null xml content");
                return;
            }

            try {
                Source xmlInput = new StreamSource(new StringReader(xml));
                StreamResult xmlOutput = new StreamResult(new StringWriter());
                // Identity transformer from the default factory.
                Transformer transformer = TransformerFactory.newInstance().newTransformer();
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                transformer.transform(xmlInput, xmlOutput);

                // Line break after the first '>'.
                String message = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                printLog(Log.DEBUG, tag, message);
            } catch (Exception e) {
                String cause;
                if (e == null) {
                    cause = "null";
                } else {
                    Throwable t = e.getCause();
                    if (t != null) {
                        cause = t.toString();
                    } else {
                        try {
                            cause = e.toString();
                        } catch (Exception e2) {
                            cause = e2.toString();
                        }
                    }
                }

                // Error priority with the original XML.
                String content = cause + "\n" + xml;
                printLog(Log.ERROR, tag, content);
            }
        }
    }

    /**
     * The logger whose simple name the sibling loggers use as their tag. Its own output, however,
     * uses the literal string below, and its enabled flag is separate from all the others.
     */
    public static final class LevelLogger {
        /**
         * A fixed string literal rather than a class-name lookup; the log* methods of this class
         * write under exactly this text.
         */
        private static final String tag = "WalkStepActivity$b";
        private static final int logLevel = Log.INFO;
        /**
         * Starts false, so this class is silent until enabled.
         */
        private static boolean enabled = false;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            // Qualified with the class name because the parameter hides the field.
            LevelLogger.enabled = enabled;
        }

        private static boolean isEmpty(String content) {
            return content == null || content.length() == 0;
        }

        private static void printLog(int level, String tag, String content) {
            if (content == null) {
                return;
            }
            // Dispatches by priority; ASSERT goes to Log.wtf and unknown values to Log.d.
            switch (level) {
                case Log.DEBUG:
                    Log.d(tag, content);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, content);
                    break;
                case Log.VERBOSE:
                    Log.v(tag, content);
                    break;
                case Log.ERROR:
                    Log.e(tag, content);
                    break;
                case Log.WARN:
                    Log.w(tag, content);
                    break;
                case Log.INFO:
                    Log.i(tag, content);
                    break;
                default:
                    Log.d(tag, content);
                    break;
            }
        }

        /**
         * Returns a note for null input, the raw message when there are no params, or the
         * formatted text.
         */
        private static String formatMessage(final String message, final Object[] params) {
            String msg = null;
            try {
                msg = "message is null";
                if (message == null) return msg;

                msg = "params is null";
                if (params == null) return msg;

                // Example: ("level %d", 3) gives "level 3"; ("level %d") with no params stays
                // "level %d".
                msg = !(params.length == 0) ? String.format(message, params) : message;
            } catch (Exception ex) {
                msg = ex.toString();
            }
            return msg;
        }

        /**
         * Exceptions thrown while building the text are turned into their toString().
         */
        private static String formatThrowable(Throwable t, final String msg, final Object[] params) {
            String content;
            try {
                if (t == null) {
                    content = formatMessage(msg, params);
                } else if (msg == null) {
                    content = t.toString();
                } else {
                    content = formatMessage(msg, params) + " : " + t.toString();
                }
            } catch (Exception ex) {
                content = ex.toString();
            }
            return content;
        }

        /**
         * Logs debug information.
         *
         * @param msg    The message.
         * @param params The parameters that correspond to all of the placeholders  in
         *               the message.
         */
        public static void logDebug(String msg, Object... params) {
            // Uses the literal tag above.
            debugWithTag(tag, msg, params);
        }

        /**
         * @param exception The exception to log.
         */
        public static void logException(Throwable exception) {
            // Logs the throwable's toString() under the literal tag.
            exceptionWithTagMessage(tag, exception, null);
        }

        public static void logError(String msg, Object... params) {
            // Error-priority text with no throwable.
            logExceptionWithMessage((Throwable) null, msg, params);
        }

        public static void logExceptionWithMessage(Throwable exception, String msg, Object... params) {
            exceptionWithTagMessage(tag, exception, msg, params);
        }

        /**
         * @param msg    The message.
         * @param params The parameters that correspond to all of the placeholders  in
         *               the message.
         */
        public static void logWarn(String msg, Object... params) {
            warnWithTag(tag, msg, params);
        }

        /**
         * @param msg    The message.
         * @param params The parameters that correspond to all of the placeholders  in
         *               the message.
         */
        public static void logInfo(String msg, Object... params) {
            infoWithTag(tag, msg, params);
        }

        /**
         * @param msg    The message.
         * @param params The parameters that correspond to all of the placeholders  in
         *               the message.
         */
        public static void logVerbose(String msg, Object... params) {
            verboseWithTag(tag, msg, params);
        }

        /**
         * @param msg    The message.
         * @param params The parameters that correspond to all of the placeholders  in
         *               the message.
         */
        public static void logWtf(String msg, Object... params) {
            wtfWithTag(tag, msg, params);
        }

        public static void logJson(String json) {
            printJson(tag, json);
        }

        public static void logXml(String xml) {
            printXml(tag, xml);
        }

        public static void debugWithTag(String tag, String msg, Object... params) {
            // Returns before formatting when disabled.
            if (!enabled) {
                return;
            }

            String message = formatMessage(msg, params);
            printLog(Log.DEBUG, tag, message);
        }

        public static void errorWithTag(String tag, String msg, Object... params) {
            if (!enabled) {
                return;
            }

            String message = formatMessage(msg, params);
            printLog(Log.ERROR, tag, message);
        }

        /**
         * Passes null message and params, so only the exception's text, or "message is null", is
         * written.
         */
        public static void exceptionWithTag(String tag, Throwable exception) {
            if (!enabled) {
                return;
            }

            String content = formatThrowable(exception, null, null);
            printLog(Log.ERROR, tag, content);
        }

        /**
         * Joins the formatted message and the exception with " : ".
         */
        public static void exceptionWithTagMessage(String tag, Throwable exception, String msg, Object... args) {
            if (!enabled) {
                return;
            }

            String content = formatThrowable(exception, msg, args);
            printLog(Log.ERROR, tag, content);
        }

        public static void warnWithTag(String tag, String msg, Object... params) {
            if (!enabled) {
                return;
            }

            String message = formatMessage(msg, params);
            printLog(Log.WARN, tag, message);
        }

        public static void infoWithTag(String tag, String msg, Object... params) {
            if (!enabled) {
                return;
            }

            String message = formatMessage(msg, params);
            printLog(Log.INFO, tag, message);
        }

        public static void verboseWithTag(String tag, String msg, Object... params) {
            if (!enabled) {
                return;
            }

            String message = formatMessage(msg, params);
            printLog(Log.VERBOSE, tag, message);
        }

        public static void wtfWithTag(String tag, String msg, Object... params) {
            if (!enabled) {
                return;
            }

            String message = formatMessage(msg, params);
            printLog(Log.ASSERT, tag, message);
        }

        public static void printJson(String tag, String json) {
            if (!enabled) {
                return;
            }


            // Error note when there is no JSON.
            if (isEmpty(json)) {
                printLog(Log.ERROR, tag, "Empty/Null json content");
                return;
            }

            try {
                // Object text is re-serialized with four-space indentation.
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

                // Debug note for text that starts with neither '{' nor '['.
                printLog(Log.DEBUG, tag, "json content format error");
            } catch (Exception e) {
                String cause;
                if (e == null) {
                    cause = "null";
                } else {
                    // Uses the cause if present.
                    Throwable t = e.getCause();
                    if (t != null) {
                        cause = t.toString();
                    } else {
                        try {
                            cause = e.toString();
                        } catch (Exception e2) {
                            cause = e2.toString();
                        }
                    }
                }

                // Cause followed by the raw JSON.
                String content = cause + "\n" + json;
                printLog(Log.ERROR, tag, content);
            }
        }

        public static void printXml(String tag, String xml) {
            if (!enabled) {
                return;
            }

            if (isEmpty(xml)) {
                printLog(Log.ERROR, tag, "Empty/Null xml content");
                return;
            }

            try {
                Source xmlInput = new StreamSource(new StringReader(xml));
                StreamResult xmlOutput = new StreamResult(new StringWriter());
                // Identity transformer; only the indentation changes.
                Transformer transformer = TransformerFactory.newInstance().newTransformer();
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                transformer.transform(xmlInput, xmlOutput);

                // Newline inserted after the first '>'.
                String message = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                printLog(Log.DEBUG, tag, message);
            } catch (Exception e) {
                String cause;
                if (e == null) {
                    cause = "null";
                } else {
                    Throwable t = e.getCause();
                    if (t != null) {
                        cause = t.toString();
                    } else {
                        try {
                            cause = e.toString();
                        } catch (Exception e2) {
                            cause = e2.toString();
                        }
                    }
                }

                // Error priority with cause and XML.
                String content = cause + "\n" + xml;
                printLog(Log.ERROR, tag, content);
            }
        }
    }

    //特定目录下文件扫描
    public static final class FileScanner {
        /**
         * One node of the result: the file, plus the entries collected under it in tree mode. As
         * an inner class, each entry holds a reference to the scanner that created it.
         */
        public final class FileEntry {
            public File file;
            /**
             * Stays null for plain files and in flat mode. In tree mode each subdirectory gets a
             * list, which may be empty.
             */
            public List<FileEntry> children = null;

            public FileEntry(File file) {
                this.file = file;
            }
        }

        /**
         * The callback the scan code actually calls. It forwards accept checks to the listener,
         * accepting every path when no listener is set, and on completion clears scanning before
         * notifying the listener.
         */
        private ScanCallback callback = new ScanCallback() {
            @Override
            public boolean acceptDirectory(File file) {
                if (listener != null) {
                    return listener.acceptDirectory(file);
                }
                return true;
            }

            @Override
            public boolean acceptFile(File file) {
                if (listener != null) {
                    return listener.acceptFile(file);
                }
                return true;
            }

            @Override
            public void onScanComplete(List<FileEntry> list, long startTime, long endTime) {
                // scanning is reset only here, before the listener runs, so a listener may start a
                // new scan from inside onScanComplete.
                scanning = false;
                if (listener != null) {
                    listener.onScanComplete(list, startTime, endTime);
                }
            }
        };

        /**
         * The caller's callback. It may be null; results are then dropped and every path is
         * accepted.
         */
        private ScanCallback listener;
        private boolean scanning = false; // スキャン中ならtrue、停止中ならfalse
        /**
         * Reset to false at the start of each scan, so a cancel made before scan() has no effect
         * on that run.
         */
        private boolean cancelled = false; // キャンセルされたらtrue
        /**
         * Passed to onScanComplete. For a null or blank root the callback receives -1 for both
         * times and this field keeps its old value.
         */
        private long startTime = 0; // スキャン開始時間
        private long endTime = 0; // スキャン終了時間

        /**
         * Creates a FileScanner instance.
         */
        public FileScanner() {
        }

        /**
         * Creates a FileScanner instance.
         */
        public FileScanner(ScanCallback listener) {
            // The listener can also be set later with setListener.
            this.listener = listener;
        }

        /**
         * Sets a scanner listener.
         */
        public FileScanner setListener(ScanCallback listener) {
            // Returns this for chaining. Replacing the listener during a scan changes the accept
            // checks and the completion target from that point on.
            this.listener = listener;
            return this;
        }

        /**
         * Returns true if it's scanning.
         */
        public boolean isScanning() {
            return scanning;
        }

        /**
         * Cancels scanning.
         */
        public void cancel() {
            // Only sets a flag. collectFiles checks it each time it enters a path, and the scan
            // still completes and reports the entries gathered so far.
            cancelled = true;
        }

        /**
         * Returns true if it was cancelled.
         */
        public boolean isCancelled() {
            return cancelled;
        }

        /**
         * Gets a start time of scanning.
         */
        public long getStartTime() {
            return startTime;
        }

        /**
         * Gets a end time of scanning.
         */
        public long getEndTime() {
            return endTime;
        }

        /**
         * Scans files under the given path. Directories are scanned on a background thread.
         *
         * @param root      ルートフォルダのパス指定
         * @param recursive サブフォルダをツリー構造で取得する場合はtrue
         */
        public synchronized void scan(String root, final boolean recursive) {
            if (scanning) return; // #scan() が複数回同時に呼ばれても実行は1回だけ
            // A null or blank root reports a null list with times -1 at once and does not set
            // scanning.
            if (root == null || root.trim().length() == 0) {
                callback.onScanComplete(null, -1, -1);
                return;
            }
            // The state for this run is set while the method's lock is held. The background thread
            // later writes endTime and clears scanning without holding it.
            scanning = true;
            cancelled = false;
            startTime = System.currentTimeMillis();
            try {
                final File directory = new File(root);
                if (directory != null) {
                    // A root that is a plain file is returned as a one-entry list on the calling
                    // thread; acceptFile and acceptDirectory are not consulted for it.
                    if (directory.isFile()) {
                        List<FileEntry> list = new ArrayList<FileEntry>();
                        list.add(new FileEntry(directory));
                        endTime = System.currentTimeMillis();
                        callback.onScanComplete(list, startTime, endTime);
                    } else {
                        // list() returns null when the path does not exist, is not a directory or
                        // cannot be read. That case and an empty directory both report a null list
                        // on the calling thread.
                        String[] files = directory.list();
                        if (files == null || files.length == 0) {
                            endTime = System.currentTimeMillis();
                            callback.onScanComplete(null, startTime, endTime);
                        } else {
                            // Non-empty directories are walked on a new thread, so onScanComplete
                            // and the listener run on that thread, not the caller's. Listener code
                            // that updates views has to post that work to the main thread.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    ArrayList<FileEntry> list = new ArrayList<FileEntry>();
                                    // recursive true builds a tree of FileEntry nodes. false
                                    // gathers every accepted file at all depths into one flat
                                    // list.
                                    collectFiles(directory, list, recursive);
                                    endTime = System.currentTimeMillis();
                                    callback.onScanComplete(list, startTime, endTime);
                                }
                            }).start();
                        }
                    }
                }
            } catch (Exception e) {
                // Exceptions from the synchronous part, such as a SecurityException from the file
                // checks, report a null list with the recorded times.
                endTime = System.currentTimeMillis();
                callback.onScanComplete(null, startTime, endTime);
            }
        }

        /**
         * Walks one path into list. The checks run in order: cancellation, existence, then
         * acceptDirectory, which is asked about every path that reaches this method, plain files
         * included.
         */
        private void collectFiles(File directory, List<FileEntry> list, boolean recursive) {
            try {
                if (cancelled) return;
                if (directory == null || !directory.exists()) return;
                if (!callback.acceptDirectory(directory)) return;

                if (directory.isDirectory()) {
                    // listFiles gives no defined order, so entry order follows what the file
                    // system returns.
                    final File[] files = directory.listFiles();
                    if (files == null) return;
                    for (File f : files) {
                        // Tree mode: each subdirectory gets its own child list and one FileEntry,
                        // and files are checked with acceptFile only.
                        if (recursive) {
                            if (f.isDirectory()) {
                                ArrayList<FileEntry> list2 = new ArrayList<FileEntry>();
                                // The subdirectory's entry is added after its children are
                                // collected, even when acceptDirectory rejects it; its children
                                // list then stays empty.
                                collectFiles(f, list2, recursive);
                                FileEntry fileEntry = new FileEntry(f);
                                fileEntry.children = list2;
                                list.add(fileEntry);
                            } else {
                                if (callback.acceptFile(f)) list.add(new FileEntry(f));
                            }
                        } else {
                            // Flat mode passes every child, file or directory, back into this
                            // method with the same list, so nested files end up alongside
                            // top-level ones.
                            collectFiles(f, list, recursive);
                        }
                    }
                } else {
                    // Reached for a plain file in flat mode, after acceptDirectory has already
                    // accepted it.
                    if (callback.acceptFile(directory)) list.add(new FileEntry(directory));
                }
            } catch (Exception ignored) {
                // スキャン中の例外は無視する
            }
        }

        /**
         * スキャンにコールバックするインターフェース Interface that call back to scanning.
         */
        public interface ScanCallback {
            /**
             * Called once for each scan that starts. results is null for a blank root, an empty or
             * unlistable directory, or a synchronous failure; the times are -1 for a blank root.
             */
            void onScanComplete(List<FileEntry> results, long startTime, long endTime);

            /**
             * Return false to skip a path. In flat mode plain files also come here before
             * acceptFile.
             */
            boolean acceptDirectory(File file);

            /**
             * Return false to leave a file out of the results.
             */
            boolean acceptFile(File file);
        }
    }
}
