/*
 * Builds the daily step report screen and fills it from stored step data. initData reads the
 * launch mode from the incoming intent, and setupViews then loads an ad, wires the toolbar, logs a
 * page view and calls showStepData, which calls showTodayStep. Both showStepData and setupViews
 * branch on launchMode, so it must be stored before they run. The activity also has two public
 * helpers: a launcher-activity lookup and a gamma-corrected ARGB colour blender. Eleven nested
 * static logger classes follow, each with the same members and its own default tag and enabled
 * flag, which format plain messages, throwables, JSON and XML before handing them to
 * android.util.Log.
 */
package com.torvavel.tracker.step.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.config.store.ActivityRouter;
import com.config.store.AchievementManager;
import com.config.store.AchievementState;
import com.config.store.AchievementStore;
import com.config.store.common.AdManager;
import com.config.store.Analytics;
import com.torvavel.tracker.step.MyApp;
import com.torvavel.tracker.step.R;
import com.torvavel.tracker.step.core.step.StepCalculator;
import com.torvavel.tracker.step.core.step.entity.DayWalkStepEntity;
import com.torvavel.tracker.step.core.step.entity.TodayWalkStepEntity;
import com.torvavel.tracker.step.ui.activity.base.AbstractBaseActivity;
import com.torvavel.tracker.step.util.DateUtil;
import com.torvavel.tracker.step.view.DonutProgress;
import com.facebook.ads.sepcial.common.CherryAd;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Step report activity: all display work happens in setupViews and the methods it calls, and the
 * ads are released in onDestroy.
 */
public class DailyReportDLActivity extends AbstractBaseActivity {
    /**
     * Receives the all-time step count from AchievementManager. showTodayStep writes it only when
     * that count is zero or more; otherwise the text from the layout stays.
     */
    @BindView(R.id.text_total_step)
    TextView mTextTotalStep;
    /**
     * Shows how many times the step goal has been completed, formatted with the R.string.d
     * pattern.
     */
    @BindView(R.id.text_complete_goal_times)
    TextView mTextCompleteGoalTimes;
    /**
     * Shows the best single-day step count, which showStepData takes as the larger of today's
     * record and the stored maximum day.
     */
    @BindView(R.id.text_daily_max_step)
    TextView mTextDailyMaxStep;

    /**
     * Launch type that ActivityRouter reads from the intent. The value 1 clears the toolbar's
     * navigation icon and, before 16:00, makes the report show yesterday's steps; any other value
     * keeps the default behaviour. Until initData runs, the field holds 0.
     */
    private int launchMode;

    @Override
    public int getLayoutId() {
        // Each @BindView id in this class must exist in this layout for ButterKnife to bind it.
        return R.layout.activity_daily_report;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Must run before setupViews and showStepData, which both read launchMode.
        launchMode = ActivityRouter.getInstance().getActivityType(getIntent());
    }


    @Override
    protected void setupViews() {
        // The ad is requested before any step data is shown. loadAd catches its own exceptions, so
        // a failed ad request does not stop the rest of setup.
        loadAd();
        // Mode 1 clears the navigation icon. The click listener below is still attached, but it
        // has no visible icon to sit on.
        if (launchMode == 1) {
            mToolbarReport.setNavigationIcon(null);
        }

        // Tapping the navigation icon closes the report through finish().
        if (null != mToolbarReport) {
            mToolbarReport.setNavigationOnClickListener(v -> finish());
        }
        // One page-view event is recorded each time the views are set up.
        Analytics.logEvent("daily_report_pv");
        showStepData();
        initListeners();
    }

    /**
     * showTodayStep always sets this to R.string.good, whatever the step count is.
     */
    @BindView(R.id.text_goal_evaluation)
    TextView mTextGoalEvaluation;
    /**
     * Step count for the day that showStepData chooses, either today or yesterday.
     */
    @BindView(R.id.text_today_step)
    TextView mTextTodayStep;
    /**
     * Formatted active time from AchievementState.getTodayTotalTime. It is read independently of
     * which day's steps are shown.
     */
    @BindView(R.id.text_step_time)
    TextView mTextStepTime;
    /**
     * Calories text that StepCalculator derives from the displayed step count.
     */
    @BindView(R.id.text_step_kcal)
    TextView mTextStepKcal;
    /**
     * Distance text that StepCalculator derives from the displayed step count.
     */
    @BindView(R.id.text_step_km)
    TextView mTextStepKm;
    /**
     * Toolbar whose navigation icon closes the screen. Launch mode 1 clears that icon.
     */
    @BindView(R.id.toolbar_report)
    Toolbar mToolbarReport;
    /**
     * Ring whose maximum is the step goal and whose progress is the displayed step count.
     */
    @BindView(R.id.donutprogress_step)
    DonutProgress mDonutprogressStep;

    /**
     * Container that AdManager fills with this screen's ad.
     */
    @BindView(R.id.viewAdPlaceholder)
    FrameLayout mViewAdPlaceholder;


    /**
     * Passes the placeholder, a fixed placement id and this activity to AdManager. Any exception
     * is printed and dropped, so the report still renders without an ad.
     */
    private void loadAd() {
        try {
            AdManager.getInstance().loadAd(mViewAdPlaceholder, "720001", this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showStepData() {

        // The goal becomes the donut's maximum first, so the progress set later in showTodayStep
        // is measured against it.
        int stepAim = AchievementState.getStepGoal();
        mDonutprogressStep.setMax(stepAim);

        int goalCompleteTimes = AchievementState.getGoalCompleteTimes();
        mTextCompleteGoalTimes.setText(getString(R.string.d, goalCompleteTimes));

        // Today's record is looked up by date and used twice below: for the best-day text, and in
        // the default case for the displayed count. Either lookup may return null when nothing is
        // stored.
        TodayWalkStepEntity todayWalkStepEntity = AchievementStore.getTodayStepEntity(DateUtil.getTodayDate());
        DayWalkStepEntity dayWalkStepEntity = AchievementStore.getMaxDayStepEntity();
        // Best day is the larger of the two records. For example, today 8000 and stored best 6500
        // shows 8000, and a tie shows the stored value. If only one record exists it is shown, and
        // with neither the text is 0.
        if (null != dayWalkStepEntity && null != todayWalkStepEntity) {
            if (todayWalkStepEntity.getStep() > dayWalkStepEntity.getStep()) {
                mTextDailyMaxStep.setText(getString(R.string.d, (todayWalkStepEntity.getStep())));
            } else {
                mTextDailyMaxStep.setText(getString(R.string.d, (dayWalkStepEntity.getStep())));
            }
        } else if (null != dayWalkStepEntity) {
            mTextDailyMaxStep.setText(getString(R.string.d, (dayWalkStepEntity.getStep())));
        } else if (null != todayWalkStepEntity) {
            mTextDailyMaxStep.setText(getString(R.string.d, (todayWalkStepEntity.getStep())));
        } else {
            mTextDailyMaxStep.setText(getString(R.string.d, 0));
        }

        // Current hour of the day. It is used only to choose which day's steps to display.
        int hour = DateUtil.getCurrentHour();
        // In launch mode 1 before 16:00 the report shows yesterday's total. At hour 9 it loads
        // yesterday's record; at hour 16, or in any other mode, it uses today's record. A missing
        // record on either path shows 0.
        if (launchMode == 1 && hour < 16) {

            DayWalkStepEntity dayWalkStepEntity1 = AchievementStore.getDayStepEntity(DateUtil.getYesterdayDate());
            if (null != dayWalkStepEntity1) {
                showTodayStep(dayWalkStepEntity1.getStep());
            } else {
                showTodayStep(0);
            }
        } else {
            if (null != todayWalkStepEntity) {
                showTodayStep(todayWalkStepEntity.getStep());
            } else {
                showTodayStep(0);
            }
        }
    }

    /**
     * Fills the per-day views from one step count. Active time and the all-time total are read
     * from their own sources, so they do not follow the day chosen in showStepData.
     */
    private void showTodayStep(int stepTodayCount) {
        mTextTodayStep.setText(getString(R.string.d, stepTodayCount));
        // Calories and distance are computed by StepCalculator from the count passed in, not read
        // from a stored record.
        mTextStepKcal.setText((StepCalculator.getCalories(stepTodayCount)));
        mTextStepKm.setText((StepCalculator.getDistance(stepTodayCount)));
        // Progress is measured against the goal that showStepData set as the donut's maximum.
        mDonutprogressStep.setProgress(stepTodayCount);

        // Read from AchievementState, not from the step record, so in yesterday mode this still
        // shows today's accumulated time.
        long todayTotalTime = AchievementState.getTodayTotalTime();
        mTextStepTime.setText(DateUtil.formatTime(todayTotalTime));
        mTextGoalEvaluation.setText(getString(R.string.good));

        // A negative count skips the update and leaves the view's existing text in place.
        if (AchievementManager.getInstance().getStepCount() >= 0) {
            mTextTotalStep.setText(getString(R.string.d, AchievementManager.getInstance().getStepCount()));
        }
    }

    /**
     * Resolves this app's own launcher activity. It builds a MAIN intent with the LAUNCHER
     * category, limited to the context's package, and returns the class name of the matched
     * ActivityInfo.
     */
    public String getLauncherActivityName(Context context) {

        PackageManager pm = context.getPackageManager();

        Intent intent = new Intent(Intent.ACTION_MAIN);

        intent.setPackage(context.getPackageName());

        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // MATCH_DEFAULT_ONLY matches only activities that also accept the DEFAULT category, which
        // is why a second lookup with no flags follows.
        ResolveInfo resolveInfo = pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (resolveInfo == null) {
            // 如果MATCH_DEFAULT_ONLY为空的，那么久取出所有
            resolveInfo = pm.resolveActivity(intent, 0);
        }
        // If neither lookup finds an activity, resolveInfo is still null here and this access
        // throws NullPointerException. The package must therefore declare a launcher activity.
        ActivityInfo activityInfo = resolveInfo.activityInfo;
        String className = activityInfo.name;
        return className;

    }

    private void initListeners() {

    }

    /**
     * Blends two ARGB colours by fraction. Alpha is interpolated directly. Each colour channel is
     * raised to the power 2.2, blended, then raised to 1/2.2, which approximates blending in
     * linear light. The packed int is returned boxed as an Integer typed Object.
     */
    public Object interpolateColor(float fraction, int startValue, int endValue) {
        // Shifting and then masking with 0xff isolates one byte. The mask also drops the sign bits
        // that >> copies in from a negative int such as opaque 0xFF000000.
        float startA = ((startValue >> 24) & 0xff) / 255.0f;
        // The power 2.2 approximates sRGB decoding and turns a 0..1 channel value into linear
        // intensity.
        float startR = (float) Math.pow(((startValue >> 16) & 0xff) / 255.0f, 2.2d);
        float startG = (float) Math.pow(((startValue >> 8) & 0xff) / 255.0f, 2.2d);
        float startB = (float) Math.pow(((startValue >> 0) & 0xff) / 255.0f, 2.2d);

        float endA = ((endValue >> 24) & 0xff) / 255.0f;
        float endR = (float) Math.pow(((endValue >> 16) & 0xff) / 255.0f, 2.2d);
        float endG = (float) Math.pow(((endValue >> 8) & 0xff) / 255.0f, 2.2d);
        float endB = (float) Math.pow(((endValue >> 0) & 0xff) / 255.0f, 2.2d);

        // compute the interpolated color in linear space
        float a = startA + fraction * (endA - startA);
        // Worked example: with fraction 0.5 from opaque black to opaque white, each linear channel
        // is 0 + 0.5 * (1 - 0) = 0.5.
        float r = startR + fraction * (endR - startR);
        float g = startG + fraction * (endG - startG);
        float b = startB + fraction * (endB - startB);

        // convert back to sRGB in the [0..255] range
        a = a * 255.0f;
        // Continuing the example, 0.5 to the power 1/2.2 is about 0.7297, and times 255 that is
        // about 186.1. Each channel rounds to 186 (0xBA), giving 0xFFBABABA rather than the
        // 0xFF808080 of a plain sRGB average.
        r = (float) Math.pow(r, 1.0d / 2.2d) * 255.0f;
        g = (float) Math.pow(g, 1.0d / 2.2d) * 255.0f;
        b = (float) Math.pow(b, 1.0d / 2.2d) * 255.0f;

        // Repacks the channels as A<<24 | R<<16 | G<<8 | B. fraction is expected in 0..1: outside
        // it a channel can leave 0..255 and its extra bits spill into the neighbouring channel.
        // Opaque alpha makes the int negative, which is normal for ARGB.
        return Math.round(a) << 24 | Math.round(r) << 16 | Math.round(g) << 8 | Math.round(b);
    }

    @Override
    protected void onDestroy() {
        // Ads are released before the superclass finishes destroying the activity.
        CherryAd.Companion.getInstance().destroyAll();
        super.onDestroy();
    }

    /**
     * Static logger. Each public method checks this class's enabled flag, builds its text with
     * formatMessage, formatThrowable or a JSON/XML pretty-printer, and passes it to printLog at a
     * fixed Log level. The overloads without a tag parameter just supply the default tag.
     */
    public static final class LogWriter {

        /**
         * Default tag is the simple name of MyApp.AppInfo, which is "AppInfo". Every overload
         * without a tag parameter uses it.
         */
        private static final String tag = MyApp.AppInfo.class.getSimpleName();
        /**
         * Starts false, so nothing is logged until setEnabled(true) is called. The flag is static
         * and belongs to this class only, so enabling another nested logger leaves this one off.
         */
        private static boolean enabled = false;
        private static final int defaultLevel = Log.INFO;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            LogWriter.enabled = enabled;
        }

        private static boolean isEmpty(String line) {
            return line == null || line.length() == 0;
        }

        /**
         * Maps a Log priority constant to the matching Log call, for example Log.WARN to Log.w.
         * Any other int falls through to Log.d, and a null message prints nothing.
         */
        private static void printLog(int level, String tag, String msg) {
            if (msg == null) {
                return;
            }
            switch (level) {
                case Log.INFO:
                    Log.i(tag, msg);
                    break;
                case Log.WARN:
                    Log.w(tag, msg);
                    break;
                case Log.DEBUG:
                    Log.d(tag, msg);
                    break;
                case Log.ERROR:
                    Log.e(tag, msg);
                    break;
                case Log.VERBOSE:
                    Log.v(tag, msg);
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
         * Calls String.format only when at least one parameter is given, so a message with no
         * params comes back untouched, keeping any literal '%'. For example, ("steps %d", 42)
         * gives "steps 42".
         */
        private static String formatMessage(String message, Object... params) {

            try {
                if (message != null) {
                    if (params != null) {
                        // An empty varargs array skips formatting. A null array instead replaces
                        // the whole message with "params is null".
                        if (params.length != 0)
                            message = String.format(message, params);
                    } else {
                        message = "params is null";
                    }
                } else {
                    message = "message is null";
                }

            } catch (Exception e) {
                // A bad format such as ("%d", "abc") throws an IllegalFormatException. Its
                // toString becomes the logged text in place of the message.
                message = e.toString();
            }
            return message;
        }

        /**
         * Produces "<formatted message> : <tr.toString()>". With no message only tr.toString() is
         * used, and with no throwable it falls back to formatMessage. The stack trace is not
         * included in any branch.
         */
        private static String formatThrowable(Throwable tr, String msg, Object... params) {
            String message;
            try {
                if (tr != null) {
                    if (msg != null) {
                        message = formatMessage(msg, params);
                        message += " : " + tr.toString();
                    } else {
                        message = tr.toString();
                    }
                } else {
                    message = formatMessage(msg, params);
                }

            } catch (Exception e) {
                message = e.toString();
            }

            return message;
        }


        /**
         * Shortcut using the default tag. A call with two Strings, such as debug("a", "b"),
         * resolves to the tag-first overload instead, so "a" becomes the tag and "b" the message.
         */
        public static void debug(String msg, Object... params) {
            debug(tag, msg, params);
        }

        /**
         * Resolves to the four-argument logThrowable with a null message, so the text is just
         * tr.toString() at ERROR level. A null tr logs "message is null".
         */
        public static void error(Throwable tr) {
            logThrowable(tag, tr, null);
        }


        /**
         * The null first argument selects the Throwable-first overload, so the formatted message
         * is logged at ERROR level with no throwable attached.
         */
        public static void errorMessage(String msg, Object... params) {
            logThrowable(null, msg, params);
        }


        public static void logThrowable(Throwable tr, String msg, Object... params) {
            logThrowable(tag, tr, msg, params);
        }


        public static void warn(String msg, Object... params) {
            warn(tag, msg, params);
        }

        public static void info(String msg, Object... params) {
            info(tag, msg, params);
        }

        public static void verbose(String msg, Object... params) {
            verbose(tag, msg, params);
        }

        public static void wtf(String msg, Object... params) {
            wtf(tag, msg, params);
        }

        public static void logJson(String jsonString) {
            logJson(tag, jsonString);
        }


        public static void logXml(String xmlString) {
            logXml(tag, xmlString);
        }

        public static void debug(String tag, String msg, Object... params) {
            if (enabled) {

                String message;

                message = formatMessage(msg, params);

                printLog(Log.DEBUG, tag, message);

            }
        }


        public static void error(String tag, String msg, Object... params) {
            if (enabled) {
                String message;

                message = formatMessage(msg, params);

                printLog(Log.ERROR, tag, message);

            }
        }


        public static void errorWithThrowable(String tag, Throwable tr) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(tr, null));
            }

        }


        public static void logThrowable(String tag, Throwable tr, String msg, Object... params) {
            if (enabled) {
                String message;

                message = formatThrowable(tr, msg, params);

                printLog(Log.ERROR, tag, message);

            }

        }

        public static void warn(String tag, String msg, Object... params) {
            if (enabled) {
                String message;

                message = formatMessage(msg, params);

                printLog(Log.WARN, tag, message);

            }
        }

        public static void info(String tag, String msg, Object... params) {
            if (enabled) {
                String message;

                message = formatMessage(msg, params);

                printLog(Log.INFO, tag, message);

            }
        }

        public static void verbose(String tag, String msg, Object... params) {
            if (enabled) {
                String message;

                message = formatMessage(msg, params);

                printLog(Log.VERBOSE, tag, message);

            }
        }

        public static void wtf(String tag, String msg, Object... params) {
            if (enabled) {
                String message;

                message = formatMessage(msg, params);

                printLog(Log.ASSERT, tag, message);

            }
        }

        /**
         * Pretty-prints a JSON object or array at DEBUG level. Empty or null input and parse
         * failures are logged at ERROR level instead.
         */
        public static void logJson(String tag, String jsonString) {

            if (enabled) {

                String message = "";


                if (isEmpty(jsonString)) {

                    message = "Empty/Null json content";
                    printLog(Log.ERROR, tag, message);

                    return;
                }

                try {
                    // Only the first character chooses the parser, so input with leading
                    // whitespace, such as " {}", goes to the format-error branch and is not
                    // parsed.
                    if (jsonString.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(jsonString);
                        message = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, message);

                    } else if (jsonString.startsWith("[")) {
                        JSONArray jsonArray = null;

                        jsonArray = new JSONArray(jsonString);

                        message = jsonArray.toString(4);
                        printLog(Log.DEBUG, tag, message);

                    } else {
                        // Input that is neither an object nor an array is reported at DEBUG level,
                        // and the content itself is not printed.
                        message = "json content format error";
                        printLog(Log.DEBUG, tag, message);

                    }

                } catch (Exception e) {

                    if (e != null) {
                        // Uses the exception's cause when there is one; otherwise the exception's
                        // own toString, such as a JSONException text, describes the failure.
                        if (e.getCause() != null)
                            message = e.getCause().toString();
                        else {
                            try {
                                message = e.toString();
                            } catch (Exception e1) {
                                message = e1.toString();
                            }
                        }
                    } else {
                        message = "null";
                    }

                    // The raw input is appended on a new line so the text that failed to parse
                    // appears beside the error.
                    message += "\n" + jsonString;

                    printLog(Log.ERROR, tag, message);

                }
            }
        }


        /**
         * Re-indents XML through an identity Transformer with two-space indentation and logs it at
         * DEBUG level. Empty input and transform failures go to ERROR level.
         */
        public static void logXml(String tag, String xmlString) {

            if (enabled) {

                String message = "";

                if (isEmpty(xmlString)) {

                    message = "Empty/Null xml content";
                    printLog(Log.ERROR, tag, message);

                    return;
                }

                try {

                    Source xmlInput = new StreamSource(new StringReader(xmlString));
                    StreamResult xmlOutput = new StreamResult(new StringWriter());
                    Transformer transformer = TransformerFactory.newInstance().newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    // The indent width is set through a namespace-qualified output property. A
                    // JAXP transformer that does not recognise a qualified property does not throw
                    // for it; it keeps its own default indentation instead.
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(xmlInput, xmlOutput);

                    // Inserts a line break after the first '>' of the output, which ends the XML
                    // declaration when the transformer writes one, so the root element starts on
                    // its own line.
                    message = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");

                    printLog(Log.DEBUG, tag, message);

                } catch (Exception e) {


                    if (e != null) {
                        if (e.getCause() != null)
                            message = e.getCause().toString();
                        else {
                            try {
                                message = e.toString();
                            } catch (Exception e1) {
                                message = e1.toString();
                            }
                        }
                    } else {
                        message = "null";
                    }

                    message += "\n" + xmlString;
                    printLog(Log.ERROR, tag, message);


                }
            }
        }
    }

    /**
     * Mirrors LogWriter member for member but keeps its own enabled flag, so output through
     * LogReader depends only on LogReader.setEnabled.
     */
    public static final class LogReader {

        /**
         * Every nested logger derives its default tag the same way, so all their default-tag lines
         * share one logcat tag.
         */
        private static final String tag = MyApp.AppInfo.class.getSimpleName();
        private static boolean enabled = false;
        private static final int defaultLevel = Log.INFO;

        public static boolean isEnabled() {
            return enabled;
        }

        /**
         * Each logging method reads the flag when it is called, so a change made here takes effect
         * on the very next call.
         */
        public static void setEnabled(boolean enabled) {
            LogReader.enabled = enabled;
        }

        private static boolean isEmpty(String line) {
            return line == null || line.length() == 0;
        }

        private static void printLog(int level, String tag, String msg) {
            if (msg == null) {
                return;
            }
            // Worked mapping: level Log.ERROR goes to Log.e, Log.VERBOSE to Log.v, and a value
            // such as 0 matches no case and is printed through Log.d.
            switch (level) {
                case Log.INFO:
                    Log.i(tag, msg);
                    break;
                case Log.WARN:
                    Log.w(tag, msg);
                    break;
                case Log.DEBUG:
                    Log.d(tag, msg);
                    break;
                case Log.ERROR:
                    Log.e(tag, msg);
                    break;
                case Log.VERBOSE:
                    Log.v(tag, msg);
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
         * Every branch returns a non-null string: the message as is, the formatted text, "message
         * is null", "params is null", or the toString of a formatting exception.
         */
        private static String formatMessage(String message, Object... params) {

            try {
                if (message != null) {
                    if (params != null) {
                        if (params.length != 0)
                            message = String.format(message, params);
                    } else {
                        message = "params is null";
                    }
                } else {
                    message = "message is null";
                }

            } catch (Exception e) {
                message = e.toString();
            }
            return message;
        }

        private static String formatThrowable(Throwable tr, String msg, Object... params) {
            String message;
            try {
                if (tr != null) {
                    if (msg != null) {
                        message = formatMessage(msg, params);
                        message += " : " + tr.toString();
                    } else {
                        message = tr.toString();
                    }
                } else {
                    message = formatMessage(msg, params);
                }

            } catch (Exception e) {
                message = e.toString();
            }

            return message;
        }


        public static void debug(String msg, Object... params) {
            debug(tag, msg, params);
        }

        public static void error(Throwable tr) {
            logThrowable(tag, tr, null);
        }


        public static void errorMessage(String msg, Object... params) {
            logThrowable(null, msg, params);
        }


        /**
         * Fills in the default tag and forwards to the tagged logThrowable, which decides whether
         * anything is printed.
         */
        public static void logThrowable(Throwable tr, String msg, Object... params) {
            logThrowable(tag, tr, msg, params);
        }


        public static void warn(String msg, Object... params) {
            warn(tag, msg, params);
        }

        public static void info(String msg, Object... params) {
            info(tag, msg, params);
        }

        public static void verbose(String msg, Object... params) {
            verbose(tag, msg, params);
        }

        public static void wtf(String msg, Object... params) {
            wtf(tag, msg, params);
        }

        public static void logJson(String jsonString) {
            logJson(tag, jsonString);
        }


        public static void logXml(String xmlString) {
            logXml(tag, xmlString);
        }

        public static void debug(String tag, String msg, Object... params) {
            if (enabled) {

                String message;

                message = formatMessage(msg, params);

                printLog(Log.DEBUG, tag, message);

            }
        }


        /**
         * Logs a formatted message at ERROR level with no throwable. To include one, use
         * logThrowable or errorWithThrowable.
         */
        public static void error(String tag, String msg, Object... params) {
            if (enabled) {
                String message;

                message = formatMessage(msg, params);

                printLog(Log.ERROR, tag, message);

            }
        }


        public static void errorWithThrowable(String tag, Throwable tr) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(tr, null));
            }

        }


        /**
         * Worked example: tr = new IllegalStateException("x"), msg "load %s" and params {"day"}
         * log "load day : java.lang.IllegalStateException: x" at ERROR level.
         */
        public static void logThrowable(String tag, Throwable tr, String msg, Object... params) {
            if (enabled) {
                String message;

                message = formatThrowable(tr, msg, params);

                printLog(Log.ERROR, tag, message);

            }

        }

        public static void warn(String tag, String msg, Object... params) {
            if (enabled) {
                String message;

                message = formatMessage(msg, params);

                printLog(Log.WARN, tag, message);

            }
        }

        public static void info(String tag, String msg, Object... params) {
            if (enabled) {
                String message;

                message = formatMessage(msg, params);

                printLog(Log.INFO, tag, message);

            }
        }

        public static void verbose(String tag, String msg, Object... params) {
            if (enabled) {
                String message;

                message = formatMessage(msg, params);

                printLog(Log.VERBOSE, tag, message);

            }
        }

        public static void wtf(String tag, String msg, Object... params) {
            if (enabled) {
                String message;

                message = formatMessage(msg, params);

                printLog(Log.ASSERT, tag, message);

            }
        }

        /**
         * Parses into a JSONObject or JSONArray and re-serialises with toString(4). For
         * {"steps":1200} the output spans three lines, with the key indented four spaces between
         * the braces.
         */
        public static void logJson(String tag, String jsonString) {

            if (enabled) {

                String message = "";


                if (isEmpty(jsonString)) {

                    message = "Empty/Null json content";
                    printLog(Log.ERROR, tag, message);

                    return;
                }

                try {
                    if (jsonString.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(jsonString);
                        message = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, message);

                    } else if (jsonString.startsWith("[")) {
                        JSONArray jsonArray = null;

                        // An invalid array throws JSONException from this constructor, which skips
                        // the DEBUG print and lands in the catch block.
                        jsonArray = new JSONArray(jsonString);

                        message = jsonArray.toString(4);
                        printLog(Log.DEBUG, tag, message);

                    } else {
                        message = "json content format error";
                        printLog(Log.DEBUG, tag, message);

                    }

                } catch (Exception e) {

                    if (e != null) {
                        if (e.getCause() != null)
                            message = e.getCause().toString();
                        else {
                            try {
                                message = e.toString();
                            } catch (Exception e1) {
                                message = e1.toString();
                            }
                        }
                    } else {
                        message = "null";
                    }

                    message += "\n" + jsonString;

                    printLog(Log.ERROR, tag, message);

                }
            }
        }


        /**
         * Any failure, including malformed XML reported as a TransformerException, is logged at
         * ERROR level with the cause if one is present and the raw input.
         */
        public static void logXml(String tag, String xmlString) {

            if (enabled) {

                String message = "";

                if (isEmpty(xmlString)) {

                    message = "Empty/Null xml content";
                    printLog(Log.ERROR, tag, message);

                    return;
                }

                try {

                    // The input string is wrapped as a StreamSource and the output collected in a
                    // StringWriter, so the whole document is held in memory.
                    Source xmlInput = new StreamSource(new StringReader(xmlString));
                    StreamResult xmlOutput = new StreamResult(new StringWriter());
                    Transformer transformer = TransformerFactory.newInstance().newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(xmlInput, xmlOutput);

                    // getWriter returns the StringWriter created above, so toString gives the
                    // complete transformed text.
                    message = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");

                    printLog(Log.DEBUG, tag, message);

                } catch (Exception e) {


                    if (e != null) {
                        if (e.getCause() != null)
                            message = e.getCause().toString();
                        else {
                            try {
                                message = e.toString();
                            } catch (Exception e1) {
                                message = e1.toString();
                            }
                        }
                    } else {
                        message = "null";
                    }

                    message += "\n" + xmlString;
                    printLog(Log.ERROR, tag, message);


                }
            }
        }
    }

    /**
     * Another self-contained logger with the same API. Its enabled flag and default tag are static
     * fields of LogRecorder alone.
     */
    public static final class LogRecorder {

        private static final String tag = MyApp.AppInfo.class.getSimpleName();
        private static boolean enabled = false;
        private static final int defaultLevel = Log.INFO;

        /**
         * Reports the static flag that gates every logging method in this class.
         */
        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            LogRecorder.enabled = enabled;
        }

        /**
         * Treats only null and "" as empty. A whitespace-only string such as " " is not empty and
         * continues to parsing.
         */
        private static boolean isEmpty(String line) {
            return line == null || line.length() == 0;
        }

        private static void printLog(int level, String tag, String msg) {
            if (msg == null) {
                return;
            }
            switch (level) {
                case Log.INFO:
                    Log.i(tag, msg);
                    break;
                case Log.WARN:
                    Log.w(tag, msg);
                    break;
                case Log.DEBUG:
                    Log.d(tag, msg);
                    break;
                case Log.ERROR:
                    Log.e(tag, msg);
                    break;
                case Log.VERBOSE:
                    Log.v(tag, msg);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, msg);
                    break;

                // Any level not listed above, for example a custom value like 42, is printed at
                // debug priority.
                default:
                    Log.d(tag, msg);
                    break;
            }
        }

        private static String formatMessage(String message, Object... params) {

            try {
                if (message != null) {
                    if (params != null) {
                        if (params.length != 0)
                            message = String.format(message, params);
                    } else {
                        // Reached when a caller passes an explicit null array, as in debug("x",
                        // (Object[]) null). The message text is then lost and "params is null" is
                        // logged.
                        message = "params is null";
                    }
                } else {
                    // A null message is logged as the literal text "message is null", so printLog
                    // never sees null from this path.
                    message = "message is null";
                }

            } catch (Exception e) {
                message = e.toString();
            }
            return message;
        }

        private static String formatThrowable(Throwable tr, String msg, Object... params) {
            String message;
            try {
                // With a throwable present, its toString is always part of the result; the message
                // part is added only when msg is non-null.
                if (tr != null) {
                    if (msg != null) {
                        message = formatMessage(msg, params);
                        message += " : " + tr.toString();
                    } else {
                        message = tr.toString();
                    }
                } else {
                    message = formatMessage(msg, params);
                }

            } catch (Exception e) {
                message = e.toString();
            }

            return message;
        }


        public static void debug(String msg, Object... params) {
            debug(tag, msg, params);
        }

        public static void error(Throwable tr) {
            logThrowable(tag, tr, null);
        }


        public static void errorMessage(String msg, Object... params) {
            logThrowable(null, msg, params);
        }


        public static void logThrowable(Throwable tr, String msg, Object... params) {
            logThrowable(tag, tr, msg, params);
        }


        /**
         * Default-tag shortcut. Like the other shortcuts, warn("a", "b") with two Strings resolves
         * to the tagged overload and uses "a" as the tag.
         */
        public static void warn(String msg, Object... params) {
            warn(tag, msg, params);
        }

        public static void info(String msg, Object... params) {
            info(tag, msg, params);
        }

        public static void verbose(String msg, Object... params) {
            verbose(tag, msg, params);
        }

        /**
         * Logs at assert priority through the tagged wtf overload, using the default tag.
         */
        public static void wtf(String msg, Object... params) {
            wtf(tag, msg, params);
        }

        public static void logJson(String jsonString) {
            logJson(tag, jsonString);
        }


        public static void logXml(String xmlString) {
            logXml(tag, xmlString);
        }

        public static void debug(String tag, String msg, Object... params) {
            if (enabled) {

                String message;

                message = formatMessage(msg, params);

                printLog(Log.DEBUG, tag, message);

            }
        }


        public static void error(String tag, String msg, Object... params) {
            if (enabled) {
                String message;

                message = formatMessage(msg, params);

                printLog(Log.ERROR, tag, message);

            }
        }


        /**
         * Same output as error(Throwable), but with a tag chosen by the caller.
         */
        public static void errorWithThrowable(String tag, Throwable tr) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(tr, null));
            }

        }


        public static void logThrowable(String tag, Throwable tr, String msg, Object... params) {
            if (enabled) {
                String message;

                message = formatThrowable(tr, msg, params);

                printLog(Log.ERROR, tag, message);

            }

        }

        public static void warn(String tag, String msg, Object... params) {
            if (enabled) {
                String message;

                message = formatMessage(msg, params);

                printLog(Log.WARN, tag, message);

            }
        }

        public static void info(String tag, String msg, Object... params) {
            if (enabled) {
                String message;

                message = formatMessage(msg, params);

                printLog(Log.INFO, tag, message);

            }
        }

        public static void verbose(String tag, String msg, Object... params) {
            if (enabled) {
                String message;

                message = formatMessage(msg, params);

                printLog(Log.VERBOSE, tag, message);

            }
        }

        /**
         * Maps to Log.ASSERT, which printLog routes to Log.wtf rather than to a plain print call.
         */
        public static void wtf(String tag, String msg, Object... params) {
            if (enabled) {
                String message;

                message = formatMessage(msg, params);

                printLog(Log.ASSERT, tag, message);

            }
        }

        public static void logJson(String tag, String jsonString) {

            if (enabled) {

                String message = "";


                // Empty or null input returns early after a single ERROR line and never reaches
                // the parsers.
                if (isEmpty(jsonString)) {

                    message = "Empty/Null json content";
                    printLog(Log.ERROR, tag, message);

                    return;
                }

                try {
                    if (jsonString.startsWith("{")) {
                        // The JSONObject constructor both validates and parses. A trailing comma
                        // or unquoted garbage throws here, before anything is printed at DEBUG
                        // level.
                        JSONObject jsonObject = new JSONObject(jsonString);
                        message = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, message);

                    } else if (jsonString.startsWith("[")) {
                        JSONArray jsonArray = null;

                        jsonArray = new JSONArray(jsonString);

                        message = jsonArray.toString(4);
                        printLog(Log.DEBUG, tag, message);

                    } else {
                        message = "json content format error";
                        printLog(Log.DEBUG, tag, message);

                    }

                } catch (Exception e) {

                    if (e != null) {
                        if (e.getCause() != null)
                            message = e.getCause().toString();
                        else {
                            try {
                                message = e.toString();
                            } catch (Exception e1) {
                                message = e1.toString();
                            }
                        }
                    } else {
                        message = "null";
                    }

                    message += "\n" + jsonString;

                    printLog(Log.ERROR, tag, message);

                }
            }
        }


        public static void logXml(String tag, String xmlString) {

            if (enabled) {

                String message = "";

                if (isEmpty(xmlString)) {

                    message = "Empty/Null xml content";
                    printLog(Log.ERROR, tag, message);

                    return;
                }

                try {

                    Source xmlInput = new StreamSource(new StringReader(xmlString));
                    StreamResult xmlOutput = new StreamResult(new StringWriter());
                    // A new factory and transformer are created on every call, so no transformer
                    // state is carried from one call to the next.
                    Transformer transformer = TransformerFactory.newInstance().newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(xmlInput, xmlOutput);

                    message = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");

                    printLog(Log.DEBUG, tag, message);

                } catch (Exception e) {


                    if (e != null) {
                        if (e.getCause() != null)
                            message = e.getCause().toString();
                        else {
                            try {
                                message = e.toString();
                            } catch (Exception e1) {
                                message = e1.toString();
                            }
                        }
                    } else {
                        message = "null";
                    }

                    message += "\n" + xmlString;
                    printLog(Log.ERROR, tag, message);


                }
            }
        }
    }

    /**
     * Same structure as the loggers above: a static enabled gate, shared formatters, and
     * level-specific public methods that end in printLog.
     */
    public static final class LogEmitter {

        private static final String tag = MyApp.AppInfo.class.getSimpleName();
        /**
         * False until setEnabled(true), so every public method here returns without formatting or
         * printing by default.
         */
        private static boolean enabled = false;
        private static final int defaultLevel = Log.INFO;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            LogEmitter.enabled = enabled;
        }

        private static boolean isEmpty(String line) {
            return line == null || line.length() == 0;
        }

        private static void printLog(int level, String tag, String msg) {
            // A null message is dropped before any Log call is made.
            if (msg == null) {
                return;
            }
            switch (level) {
                case Log.INFO:
                    Log.i(tag, msg);
                    break;
                case Log.WARN:
                    Log.w(tag, msg);
                    break;
                case Log.DEBUG:
                    Log.d(tag, msg);
                    break;
                case Log.ERROR:
                    Log.e(tag, msg);
                    break;
                case Log.VERBOSE:
                    Log.v(tag, msg);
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

            // The try covers String.format, so a mismatched format and arguments cannot propagate
            // out of a logging call.
            try {
                if (message != null) {
                    if (params != null) {
                        if (params.length != 0)
                            message = String.format(message, params);
                    } else {
                        message = "params is null";
                    }
                } else {
                    message = "message is null";
                }

            } catch (Exception e) {
                message = e.toString();
            }
            return message;
        }

        private static String formatThrowable(Throwable tr, String msg, Object... params) {
            String message;
            try {
                if (tr != null) {
                    if (msg != null) {
                        message = formatMessage(msg, params);
                        // The separator is " : ", so msg "sync" with an IOException whose message
                        // is "timeout" gives "sync : java.io.IOException: timeout".
                        message += " : " + tr.toString();
                    } else {
                        message = tr.toString();
                    }
                } else {
                    message = formatMessage(msg, params);
                }

            } catch (Exception e) {
                message = e.toString();
            }

            return message;
        }


        public static void debug(String msg, Object... params) {
            debug(tag, msg, params);
        }

        public static void error(Throwable tr) {
            logThrowable(tag, tr, null);
        }


        public static void errorMessage(String msg, Object... params) {
            logThrowable(null, msg, params);
        }


        public static void logThrowable(Throwable tr, String msg, Object... params) {
            logThrowable(tag, tr, msg, params);
        }


        public static void warn(String msg, Object... params) {
            warn(tag, msg, params);
        }

        /**
         * Default-tag info. A single-argument call such as info("ready") resolves here; two
         * Strings go to the tagged overload.
         */
        public static void info(String msg, Object... params) {
            info(tag, msg, params);
        }

        public static void verbose(String msg, Object... params) {
            verbose(tag, msg, params);
        }

        public static void wtf(String msg, Object... params) {
            wtf(tag, msg, params);
        }

        public static void logJson(String jsonString) {
            logJson(tag, jsonString);
        }


        public static void logXml(String xmlString) {
            logXml(tag, xmlString);
        }

        public static void debug(String tag, String msg, Object... params) {
            if (enabled) {

                String message;

                message = formatMessage(msg, params);

                printLog(Log.DEBUG, tag, message);

            }
        }


        public static void error(String tag, String msg, Object... params) {
            if (enabled) {
                String message;

                message = formatMessage(msg, params);

                printLog(Log.ERROR, tag, message);

            }
        }


        public static void errorWithThrowable(String tag, Throwable tr) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(tr, null));
            }

        }


        public static void logThrowable(String tag, Throwable tr, String msg, Object... params) {
            if (enabled) {
                String message;

                message = formatThrowable(tr, msg, params);

                printLog(Log.ERROR, tag, message);

            }

        }

        /**
         * Formats the message and prints it at WARN priority through Log.w.
         */
        public static void warn(String tag, String msg, Object... params) {
            if (enabled) {
                String message;

                message = formatMessage(msg, params);

                printLog(Log.WARN, tag, message);

            }
        }

        /**
         * Formats the message and prints it at INFO priority through Log.i.
         */
        public static void info(String tag, String msg, Object... params) {
            if (enabled) {
                String message;

                message = formatMessage(msg, params);

                printLog(Log.INFO, tag, message);

            }
        }

        public static void verbose(String tag, String msg, Object... params) {
            if (enabled) {
                String message;

                message = formatMessage(msg, params);

                printLog(Log.VERBOSE, tag, message);

            }
        }

        public static void wtf(String tag, String msg, Object... params) {
            if (enabled) {
                String message;

                message = formatMessage(msg, params);

                printLog(Log.ASSERT, tag, message);

            }
        }

        public static void logJson(String tag, String jsonString) {

            // The flag is checked before the empty-input test, so a disabled logger prints nothing
            // even for empty input.
            if (enabled) {

                String message = "";


                if (isEmpty(jsonString)) {

                    message = "Empty/Null json content";
                    printLog(Log.ERROR, tag, message);

                    return;
                }

                try {
                    if (jsonString.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(jsonString);
                        // toString(4) indents each nesting level by four more spaces; an object
                        // inside an object has its keys indented by eight.
                        message = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, message);

                    } else if (jsonString.startsWith("[")) {
                        JSONArray jsonArray = null;

                        jsonArray = new JSONArray(jsonString);

                        message = jsonArray.toString(4);
                        printLog(Log.DEBUG, tag, message);

                    } else {
                        message = "json content format error";
                        printLog(Log.DEBUG, tag, message);

                    }

                } catch (Exception e) {

                    if (e != null) {
                        if (e.getCause() != null)
                            message = e.getCause().toString();
                        else {
                            // The toString call is wrapped in its own try, so an exception from it
                            // is replaced by the toString of that second exception.
                            try {
                                message = e.toString();
                            } catch (Exception e1) {
                                message = e1.toString();
                            }
                        }
                    } else {
                        message = "null";
                    }

                    message += "\n" + jsonString;

                    printLog(Log.ERROR, tag, message);

                }
            }
        }


        public static void logXml(String tag, String xmlString) {

            if (enabled) {

                String message = "";

                // Null or "" XML logs "Empty/Null xml content" at ERROR level and returns without
                // creating a transformer.
                if (isEmpty(xmlString)) {

                    message = "Empty/Null xml content";
                    printLog(Log.ERROR, tag, message);

                    return;
                }

                try {

                    Source xmlInput = new StreamSource(new StringReader(xmlString));
                    StreamResult xmlOutput = new StreamResult(new StringWriter());
                    Transformer transformer = TransformerFactory.newInstance().newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    // transform parses and writes in one step; a parse error surfaces here as an
                    // exception and skips the DEBUG print.
                    transformer.transform(xmlInput, xmlOutput);

                    message = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");

                    printLog(Log.DEBUG, tag, message);

                } catch (Exception e) {


                    if (e != null) {
                        if (e.getCause() != null)
                            message = e.getCause().toString();
                        else {
                            try {
                                message = e.toString();
                            } catch (Exception e1) {
                                message = e1.toString();
                            }
                        }
                    } else {
                        message = "null";
                    }

                    message += "\n" + xmlString;
                    // Failures print at ERROR level, with the exception (or its cause) on the
                    // first line and the raw XML after it.
                    printLog(Log.ERROR, tag, message);


                }
            }
        }
    }

    /**
     * Logger with the same members as the other nested classes. Its own enabled flag must be
     * switched on before anything is printed.
     */
    public static final class LogRouter {

        /**
         * Resolved once when the class initialises; the value is the simple class name "AppInfo".
         */
        private static final String tag = MyApp.AppInfo.class.getSimpleName();
        private static boolean enabled = false;
        private static final int defaultLevel = Log.INFO;

        public static boolean isEnabled() {
            return enabled;
        }

        /**
         * Assigns the static flag; it is shared by every caller of LogRouter in the process.
         */
        public static void setEnabled(boolean enabled) {
            LogRouter.enabled = enabled;
        }

        private static boolean isEmpty(String line) {
            return line == null || line.length() == 0;
        }

        private static void printLog(int level, String tag, String msg) {
            if (msg == null) {
                return;
            }
            // Each Log priority constant has exactly one case; for example, Log.INFO prints
            // through Log.i.
            switch (level) {
                case Log.INFO:
                    Log.i(tag, msg);
                    break;
                case Log.WARN:
                    Log.w(tag, msg);
                    break;
                case Log.DEBUG:
                    Log.d(tag, msg);
                    break;
                case Log.ERROR:
                    Log.e(tag, msg);
                    break;
                case Log.VERBOSE:
                    Log.v(tag, msg);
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
                if (message != null) {
                    if (params != null) {
                        if (params.length != 0)
                            message = String.format(message, params);
                    } else {
                        message = "params is null";
                    }
                } else {
                    message = "message is null";
                }

            } catch (Exception e) {
                message = e.toString();
            }
            // Returns the message unchanged when params is an empty array; this is the path for
            // every call without arguments.
            return message;
        }

        private static String formatThrowable(Throwable tr, String msg, Object... params) {
            String message;
            try {
                if (tr != null) {
                    if (msg != null) {
                        message = formatMessage(msg, params);
                        message += " : " + tr.toString();
                    } else {
                        // With a throwable and a null message, only tr.toString() is logged. For
                        // new RuntimeException("x") that is "java.lang.RuntimeException: x".
                        message = tr.toString();
                    }
                } else {
                    message = formatMessage(msg, params);
                }

            } catch (Exception e) {
                message = e.toString();
            }

            return message;
        }


        public static void debug(String msg, Object... params) {
            debug(tag, msg, params);
        }

        public static void error(Throwable tr) {
            logThrowable(tag, tr, null);
        }


        public static void errorMessage(String msg, Object... params) {
            logThrowable(null, msg, params);
        }


        public static void logThrowable(Throwable tr, String msg, Object... params) {
            logThrowable(tag, tr, msg, params);
        }


        public static void warn(String msg, Object... params) {
            warn(tag, msg, params);
        }

        public static void info(String msg, Object... params) {
            info(tag, msg, params);
        }

        /**
         * Default-tag verbose. verbose("a", "b") with two Strings resolves to the tag-first
         * overload, so "a" is the tag.
         */
        public static void verbose(String msg, Object... params) {
            verbose(tag, msg, params);
        }

        public static void wtf(String msg, Object... params) {
            wtf(tag, msg, params);
        }

        public static void logJson(String jsonString) {
            logJson(tag, jsonString);
        }


        public static void logXml(String xmlString) {
            logXml(tag, xmlString);
        }

        public static void debug(String tag, String msg, Object... params) {
            // String.format runs only inside this check, so a disabled logger spends no time
            // formatting.
            if (enabled) {

                String message;

                message = formatMessage(msg, params);

                printLog(Log.DEBUG, tag, message);

            }
        }


        public static void error(String tag, String msg, Object... params) {
            if (enabled) {
                String message;

                message = formatMessage(msg, params);

                printLog(Log.ERROR, tag, message);

            }
        }


        public static void errorWithThrowable(String tag, Throwable tr) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(tr, null));
            }

        }


        public static void logThrowable(String tag, Throwable tr, String msg, Object... params) {
            if (enabled) {
                String message;

                message = formatThrowable(tr, msg, params);

                printLog(Log.ERROR, tag, message);

            }

        }

        public static void warn(String tag, String msg, Object... params) {
            if (enabled) {
                String message;

                message = formatMessage(msg, params);

                printLog(Log.WARN, tag, message);

            }
        }

        public static void info(String tag, String msg, Object... params) {
            if (enabled) {
                String message;

                message = formatMessage(msg, params);

                printLog(Log.INFO, tag, message);

            }
        }

        /**
         * Prints at VERBOSE priority through Log.v after the usual formatting.
         */
        public static void verbose(String tag, String msg, Object... params) {
            if (enabled) {
                String message;

                message = formatMessage(msg, params);

                printLog(Log.VERBOSE, tag, message);

            }
        }

        public static void wtf(String tag, String msg, Object... params) {
            if (enabled) {
                String message;

                message = formatMessage(msg, params);

                printLog(Log.ASSERT, tag, message);

            }
        }

        public static void logJson(String tag, String jsonString) {

            if (enabled) {

                String message = "";


                if (isEmpty(jsonString)) {

                    message = "Empty/Null json content";
                    printLog(Log.ERROR, tag, message);

                    return;
                }

                try {
                    if (jsonString.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(jsonString);
                        message = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, message);

                    } else if (jsonString.startsWith("[")) {
                        JSONArray jsonArray = null;

                        jsonArray = new JSONArray(jsonString);

                        // For the array [1,2], toString(4) prints each element on its own line,
                        // indented four spaces, between the brackets.
                        message = jsonArray.toString(4);
                        printLog(Log.DEBUG, tag, message);

                    } else {
                        message = "json content format error";
                        printLog(Log.DEBUG, tag, message);

                    }

                } catch (Exception e) {

                    if (e != null) {
                        if (e.getCause() != null)
                            message = e.getCause().toString();
                        else {
                            try {
                                message = e.toString();
                            } catch (Exception e1) {
                                message = e1.toString();
                            }
                        }
                    } else {
                        message = "null";
                    }

                    message += "\n" + jsonString;

                    printLog(Log.ERROR, tag, message);

                }
            }
        }


        public static void logXml(String tag, String xmlString) {

            if (enabled) {

                String message = "";

                if (isEmpty(xmlString)) {

                    message = "Empty/Null xml content";
                    printLog(Log.ERROR, tag, message);

                    return;
                }

                try {

                    // The document is read from an in-memory StringReader, so no file or network
                    // source is involved.
                    Source xmlInput = new StreamSource(new StringReader(xmlString));
                    StreamResult xmlOutput = new StreamResult(new StringWriter());
                    Transformer transformer = TransformerFactory.newInstance().newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(xmlInput, xmlOutput);

                    message = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");

                    printLog(Log.DEBUG, tag, message);

                } catch (Exception e) {


                    if (e != null) {
                        // When the exception wraps a cause, such as an XML parse error, the
                        // cause's toString is logged instead of the wrapper's.
                        if (e.getCause() != null)
                            message = e.getCause().toString();
                        else {
                            try {
                                message = e.toString();
                            } catch (Exception e1) {
                                message = e1.toString();
                            }
                        }
                    } else {
                        message = "null";
                    }

                    message += "\n" + xmlString;
                    printLog(Log.ERROR, tag, message);


                }
            }
        }
    }

    /**
     * Nested logger identical in behaviour to the others. LogFormatter.setEnabled(true) turns on
     * only this class's output.
     */
    public static final class LogFormatter {

        private static final String tag = MyApp.AppInfo.class.getSimpleName();
        /**
         * Each nested logger has a separate static flag, so LogFormatter stays silent even when
         * other nested loggers are enabled.
         */
        private static boolean enabled = false;
        private static final int defaultLevel = Log.INFO;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            LogFormatter.enabled = enabled;
        }

        /**
         * Helper for logJson and logXml: true only for null or zero length.
         */
        private static boolean isEmpty(String line) {
            return line == null || line.length() == 0;
        }

        private static void printLog(int level, String tag, String msg) {
            if (msg == null) {
                return;
            }
            switch (level) {
                case Log.INFO:
                    Log.i(tag, msg);
                    break;
                case Log.WARN:
                    Log.w(tag, msg);
                    break;
                case Log.DEBUG:
                    Log.d(tag, msg);
                    break;
                case Log.ERROR:
                    Log.e(tag, msg);
                    break;
                case Log.VERBOSE:
                    Log.v(tag, msg);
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
         * Example with several arguments: ("%s walked %d", "Ann", 3000) gives "Ann walked 3000".
         * Extra arguments beyond the placeholders are ignored by String.format.
         */
        private static String formatMessage(String message, Object... params) {

            try {
                if (message != null) {
                    if (params != null) {
                        if (params.length != 0)
                            message = String.format(message, params);
                    } else {
                        message = "params is null";
                    }
                } else {
                    message = "message is null";
                }

            } catch (Exception e) {
                // The exception text replaces the whole message, so a formatting mistake shows up
                // in logcat as an exception description.
                message = e.toString();
            }
            return message;
        }

        private static String formatThrowable(Throwable tr, String msg, Object... params) {
            String message;
            try {
                if (tr != null) {
                    if (msg != null) {
                        message = formatMessage(msg, params);
                        message += " : " + tr.toString();
                    } else {
                        message = tr.toString();
                    }
                } else {
                    // With no throwable this is the same as formatMessage, including its "message
                    // is null" fallback for a null msg.
                    message = formatMessage(msg, params);
                }

            } catch (Exception e) {
                message = e.toString();
            }

            return message;
        }


        public static void debug(String msg, Object... params) {
            debug(tag, msg, params);
        }

        public static void error(Throwable tr) {
            logThrowable(tag, tr, null);
        }


        public static void errorMessage(String msg, Object... params) {
            logThrowable(null, msg, params);
        }


        public static void logThrowable(Throwable tr, String msg, Object... params) {
            logThrowable(tag, tr, msg, params);
        }


        public static void warn(String msg, Object... params) {
            warn(tag, msg, params);
        }

        public static void info(String msg, Object... params) {
            info(tag, msg, params);
        }

        public static void verbose(String msg, Object... params) {
            verbose(tag, msg, params);
        }

        public static void wtf(String msg, Object... params) {
            wtf(tag, msg, params);
        }

        /**
         * Default-tag JSON logging, forwarded to the tagged logJson below.
         */
        public static void logJson(String jsonString) {
            logJson(tag, jsonString);
        }


        public static void logXml(String xmlString) {
            logXml(tag, xmlString);
        }

        public static void debug(String tag, String msg, Object... params) {
            if (enabled) {

                String message;

                message = formatMessage(msg, params);

                // Prints at DEBUG priority through printLog, which ignores a null message.
                printLog(Log.DEBUG, tag, message);

            }
        }


        public static void error(String tag, String msg, Object... params) {
            if (enabled) {
                String message;

                message = formatMessage(msg, params);

                printLog(Log.ERROR, tag, message);

            }
        }


        public static void errorWithThrowable(String tag, Throwable tr) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(tr, null));
            }

        }


        /**
         * Worked example: a throwable alone with msg null logs just its toString, for instance
         * "java.lang.NullPointerException" when it has no message.
         */
        public static void logThrowable(String tag, Throwable tr, String msg, Object... params) {
            if (enabled) {
                String message;

                message = formatThrowable(tr, msg, params);

                printLog(Log.ERROR, tag, message);

            }

        }

        public static void warn(String tag, String msg, Object... params) {
            if (enabled) {
                String message;

                message = formatMessage(msg, params);

                printLog(Log.WARN, tag, message);

            }
        }

        public static void info(String tag, String msg, Object... params) {
            if (enabled) {
                String message;

                message = formatMessage(msg, params);

                printLog(Log.INFO, tag, message);

            }
        }

        public static void verbose(String tag, String msg, Object... params) {
            if (enabled) {
                String message;

                message = formatMessage(msg, params);

                printLog(Log.VERBOSE, tag, message);

            }
        }

        public static void wtf(String tag, String msg, Object... params) {
            if (enabled) {
                String message;

                message = formatMessage(msg, params);

                printLog(Log.ASSERT, tag, message);

            }
        }

        public static void logJson(String tag, String jsonString) {

            if (enabled) {

                String message = "";


                if (isEmpty(jsonString)) {

                    message = "Empty/Null json content";
                    printLog(Log.ERROR, tag, message);

                    return;
                }

                try {
                    if (jsonString.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(jsonString);
                        message = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, message);

                    } else if (jsonString.startsWith("[")) {
                        JSONArray jsonArray = null;

                        jsonArray = new JSONArray(jsonString);

                        message = jsonArray.toString(4);
                        printLog(Log.DEBUG, tag, message);

                    } else {
                        // Text that starts with neither '{' nor '[', such as "true" or "42", is
                        // reported as a format error even though it is valid JSON on its own.
                        message = "json content format error";
                        printLog(Log.DEBUG, tag, message);

                    }

                } catch (Exception e) {

                    if (e != null) {
                        if (e.getCause() != null)
                            message = e.getCause().toString();
                        else {
                            try {
                                message = e.toString();
                            } catch (Exception e1) {
                                message = e1.toString();
                            }
                        }
                    } else {
                        message = "null";
                    }

                    message += "\n" + jsonString;

                    printLog(Log.ERROR, tag, message);

                }
            }
        }


        public static void logXml(String tag, String xmlString) {

            if (enabled) {

                String message = "";

                if (isEmpty(xmlString)) {

                    message = "Empty/Null xml content";
                    printLog(Log.ERROR, tag, message);

                    return;
                }

                try {

                    Source xmlInput = new StreamSource(new StringReader(xmlString));
                    StreamResult xmlOutput = new StreamResult(new StringWriter());
                    Transformer transformer = TransformerFactory.newInstance().newTransformer();
                    // "yes" asks the transformer to add line breaks and indentation between
                    // elements.
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(xmlInput, xmlOutput);

                    // replaceFirst treats ">" as a regular expression, but '>' has no special
                    // meaning there, so it matches the literal character.
                    message = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");

                    printLog(Log.DEBUG, tag, message);

                } catch (Exception e) {


                    if (e != null) {
                        if (e.getCause() != null)
                            message = e.getCause().toString();
                        else {
                            try {
                                message = e.toString();
                            } catch (Exception e1) {
                                message = e1.toString();
                            }
                        }
                    } else {
                        message = "null";
                    }

                    message += "\n" + xmlString;
                    printLog(Log.ERROR, tag, message);


                }
            }
        }
    }

    /**
     * Another self-contained logger. Public methods gate on the enabled flag, format the text, and
     * pass it with a fixed level to printLog.
     */
    public static final class LogDispatcher {

        private static final String tag = MyApp.AppInfo.class.getSimpleName();
        private static boolean enabled = false;
        private static final int defaultLevel = Log.INFO;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            LogDispatcher.enabled = enabled;
        }

        private static boolean isEmpty(String line) {
            return line == null || line.length() == 0;
        }

        /**
         * Central output point: every public method in this class ends here with one of the six
         * Log priorities.
         */
        private static void printLog(int level, String tag, String msg) {
            if (msg == null) {
                return;
            }
            switch (level) {
                case Log.INFO:
                    Log.i(tag, msg);
                    break;
                case Log.WARN:
                    Log.w(tag, msg);
                    break;
                case Log.DEBUG:
                    Log.d(tag, msg);
                    break;
                case Log.ERROR:
                    Log.e(tag, msg);
                    break;
                case Log.VERBOSE:
                    Log.v(tag, msg);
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
                if (message != null) {
                    if (params != null) {
                        // Zero arguments means no formatting, so debug("100%") logs "100%"
                        // unchanged, while debug("100%", 1) goes through String.format and fails
                        // on the lone '%'.
                        if (params.length != 0)
                            message = String.format(message, params);
                    } else {
                        message = "params is null";
                    }
                } else {
                    message = "message is null";
                }

            } catch (Exception e) {
                message = e.toString();
            }
            return message;
        }

        private static String formatThrowable(Throwable tr, String msg, Object... params) {
            String message;
            try {
                if (tr != null) {
                    if (msg != null) {
                        message = formatMessage(msg, params);
                        message += " : " + tr.toString();
                    } else {
                        message = tr.toString();
                    }
                } else {
                    message = formatMessage(msg, params);
                }

            } catch (Exception e) {
                message = e.toString();
            }

            return message;
        }


        public static void debug(String msg, Object... params) {
            debug(tag, msg, params);
        }

        /**
         * The null message makes formatThrowable log only the throwable's toString at ERROR level
         * under the default tag.
         */
        public static void error(Throwable tr) {
            logThrowable(tag, tr, null);
        }


        /**
         * The Throwable-first overload is chosen because null fits Throwable and msg is a String,
         * so no throwable text is added.
         */
        public static void errorMessage(String msg, Object... params) {
            logThrowable(null, msg, params);
        }


        public static void logThrowable(Throwable tr, String msg, Object... params) {
            logThrowable(tag, tr, msg, params);
        }


        public static void warn(String msg, Object... params) {
            warn(tag, msg, params);
        }

        public static void info(String msg, Object... params) {
            info(tag, msg, params);
        }

        public static void verbose(String msg, Object... params) {
            verbose(tag, msg, params);
        }

        public static void wtf(String msg, Object... params) {
            wtf(tag, msg, params);
        }

        public static void logJson(String jsonString) {
            logJson(tag, jsonString);
        }


        /**
         * Default-tag XML logging, forwarded to the tagged logXml below.
         */
        public static void logXml(String xmlString) {
            logXml(tag, xmlString);
        }

        public static void debug(String tag, String msg, Object... params) {
            if (enabled) {

                String message;

                message = formatMessage(msg, params);

                printLog(Log.DEBUG, tag, message);

            }
        }


        /**
         * Same formatting as the other level methods, printed at ERROR priority without any
         * throwable text.
         */
        public static void error(String tag, String msg, Object... params) {
            if (enabled) {
                String message;

                message = formatMessage(msg, params);

                printLog(Log.ERROR, tag, message);

            }
        }


        public static void errorWithThrowable(String tag, Throwable tr) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(tr, null));
            }

        }


        public static void logThrowable(String tag, Throwable tr, String msg, Object... params) {
            if (enabled) {
                String message;

                message = formatThrowable(tr, msg, params);

                printLog(Log.ERROR, tag, message);

            }

        }

        public static void warn(String tag, String msg, Object... params) {
            if (enabled) {
                String message;

                message = formatMessage(msg, params);

                printLog(Log.WARN, tag, message);

            }
        }

        public static void info(String tag, String msg, Object... params) {
            if (enabled) {
                String message;

                message = formatMessage(msg, params);

                printLog(Log.INFO, tag, message);

            }
        }

        public static void verbose(String tag, String msg, Object... params) {
            if (enabled) {
                String message;

                message = formatMessage(msg, params);

                printLog(Log.VERBOSE, tag, message);

            }
        }

        /**
         * Uses the assert level. printLog sends it to Log.wtf, which is handled differently from
         * Log.e by the platform.
         */
        public static void wtf(String tag, String msg, Object... params) {
            if (enabled) {
                String message;

                message = formatMessage(msg, params);

                printLog(Log.ASSERT, tag, message);

            }
        }

        public static void logJson(String tag, String jsonString) {

            if (enabled) {

                String message = "";


                if (isEmpty(jsonString)) {

                    // This fixed text is logged instead of the content, so an empty input leaves
                    // no JSON in logcat.
                    message = "Empty/Null json content";
                    printLog(Log.ERROR, tag, message);

                    return;
                }

                try {
                    if (jsonString.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(jsonString);
                        message = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, message);

                    } else if (jsonString.startsWith("[")) {
                        JSONArray jsonArray = null;

                        jsonArray = new JSONArray(jsonString);

                        message = jsonArray.toString(4);
                        printLog(Log.DEBUG, tag, message);

                    } else {
                        message = "json content format error";
                        printLog(Log.DEBUG, tag, message);

                    }

                } catch (Exception e) {

                    // Builds the error text from the caught exception, preferring its cause.
                    if (e != null) {
                        if (e.getCause() != null)
                            message = e.getCause().toString();
                        else {
                            try {
                                message = e.toString();
                            } catch (Exception e1) {
                                message = e1.toString();
                            }
                        }
                    } else {
                        message = "null";
                    }

                    message += "\n" + jsonString;

                    printLog(Log.ERROR, tag, message);

                }
            }
        }


        public static void logXml(String tag, String xmlString) {

            if (enabled) {

                String message = "";

                if (isEmpty(xmlString)) {

                    // Empty input is an error case here, unlike malformed-but-non-empty input,
                    // which still reaches the transformer.
                    message = "Empty/Null xml content";
                    printLog(Log.ERROR, tag, message);

                    return;
                }

                try {

                    Source xmlInput = new StreamSource(new StringReader(xmlString));
                    // The output goes to a StringWriter, and its text is read back after transform
                    // completes.
                    StreamResult xmlOutput = new StreamResult(new StringWriter());
                    Transformer transformer = TransformerFactory.newInstance().newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(xmlInput, xmlOutput);

                    message = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");

                    printLog(Log.DEBUG, tag, message);

                } catch (Exception e) {


                    if (e != null) {
                        if (e.getCause() != null)
                            message = e.getCause().toString();
                        else {
                            try {
                                message = e.toString();
                            } catch (Exception e1) {
                                message = e1.toString();
                            }
                        }
                    } else {
                        message = "null";
                    }

                    // The original XML follows the error on a new line, so it can be compared with
                    // the reported failure.
                    message += "\n" + xmlString;
                    printLog(Log.ERROR, tag, message);


                }
            }
        }
    }

    /**
     * Logger with the same static API as the classes above and its own enabled switch.
     */
    public static final class LogTrace {

        /**
         * Lines logged through the shortcut overloads of this class carry this tag.
         */
        private static final String tag = MyApp.AppInfo.class.getSimpleName();
        private static boolean enabled = false;
        private static final int defaultLevel = Log.INFO;

        /**
         * Returns the current gate; every logging method checks the same field on each call.
         */
        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            LogTrace.enabled = enabled;
        }

        private static boolean isEmpty(String line) {
            return line == null || line.length() == 0;
        }

        private static void printLog(int level, String tag, String msg) {
            if (msg == null) {
                return;
            }
            switch (level) {
                case Log.INFO:
                    Log.i(tag, msg);
                    break;
                case Log.WARN:
                    Log.w(tag, msg);
                    break;
                case Log.DEBUG:
                    Log.d(tag, msg);
                    break;
                case Log.ERROR:
                    Log.e(tag, msg);
                    break;
                case Log.VERBOSE:
                    Log.v(tag, msg);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, msg);
                    break;

                // Unknown levels are not rejected; they print at debug priority, so a wrong
                // constant still produces output.
                default:
                    Log.d(tag, msg);
                    break;
            }
        }

        private static String formatMessage(String message, Object... params) {

            try {
                if (message != null) {
                    if (params != null) {
                        if (params.length != 0)
                            message = String.format(message, params);
                    } else {
                        // Replaces the message entirely, so the caller's text is not shown when
                        // params is null.
                        message = "params is null";
                    }
                } else {
                    message = "message is null";
                }

            } catch (Exception e) {
                message = e.toString();
            }
            return message;
        }

        private static String formatThrowable(Throwable tr, String msg, Object... params) {
            String message;
            try {
                // A throwable decides which branch runs: present, it is shown through toString;
                // absent, only the formatted message remains.
                if (tr != null) {
                    if (msg != null) {
                        message = formatMessage(msg, params);
                        message += " : " + tr.toString();
                    } else {
                        message = tr.toString();
                    }
                } else {
                    message = formatMessage(msg, params);
                }

            } catch (Exception e) {
                message = e.toString();
            }

            return message;
        }


        /**
         * Default-tag debug. debug("count %d", 5) resolves here because 5 is not a String, and
         * logs "count 5".
         */
        public static void debug(String msg, Object... params) {
            debug(tag, msg, params);
        }

        public static void error(Throwable tr) {
            logThrowable(tag, tr, null);
        }


        public static void errorMessage(String msg, Object... params) {
            logThrowable(null, msg, params);
        }


        public static void logThrowable(Throwable tr, String msg, Object... params) {
            logThrowable(tag, tr, msg, params);
        }


        public static void warn(String msg, Object... params) {
            warn(tag, msg, params);
        }

        public static void info(String msg, Object... params) {
            info(tag, msg, params);
        }

        public static void verbose(String msg, Object... params) {
            verbose(tag, msg, params);
        }

        public static void wtf(String msg, Object... params) {
            wtf(tag, msg, params);
        }

        public static void logJson(String jsonString) {
            logJson(tag, jsonString);
        }


        public static void logXml(String xmlString) {
            logXml(tag, xmlString);
        }

        /**
         * Tagged debug: the explicit tag replaces the default tag for this line only.
         */
        public static void debug(String tag, String msg, Object... params) {
            if (enabled) {

                String message;

                message = formatMessage(msg, params);

                printLog(Log.DEBUG, tag, message);

            }
        }


        public static void error(String tag, String msg, Object... params) {
            if (enabled) {
                String message;

                message = formatMessage(msg, params);

                printLog(Log.ERROR, tag, message);

            }
        }


        /**
         * Passes null as the message, so only tr.toString() is printed at ERROR level under the
         * given tag.
         */
        public static void errorWithThrowable(String tag, Throwable tr) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(tr, null));
            }

        }


        public static void logThrowable(String tag, Throwable tr, String msg, Object... params) {
            if (enabled) {
                String message;

                message = formatThrowable(tr, msg, params);

                printLog(Log.ERROR, tag, message);

            }

        }

        public static void warn(String tag, String msg, Object... params) {
            if (enabled) {
                String message;

                message = formatMessage(msg, params);

                printLog(Log.WARN, tag, message);

            }
        }

        public static void info(String tag, String msg, Object... params) {
            if (enabled) {
                String message;

                message = formatMessage(msg, params);

                printLog(Log.INFO, tag, message);

            }
        }

        public static void verbose(String tag, String msg, Object... params) {
            if (enabled) {
                String message;

                message = formatMessage(msg, params);

                printLog(Log.VERBOSE, tag, message);

            }
        }

        public static void wtf(String tag, String msg, Object... params) {
            if (enabled) {
                String message;

                message = formatMessage(msg, params);

                printLog(Log.ASSERT, tag, message);

            }
        }

        /**
         * Both the object and the array branches re-serialise with toString(4) and print at DEBUG
         * level; all failures print at ERROR level.
         */
        public static void logJson(String tag, String jsonString) {

            if (enabled) {

                String message = "";


                if (isEmpty(jsonString)) {

                    message = "Empty/Null json content";
                    printLog(Log.ERROR, tag, message);

                    return;
                }

                try {
                    if (jsonString.startsWith("{")) {
                        // A JSONException thrown here skips the remaining branches and goes to the
                        // catch block with the raw input.
                        JSONObject jsonObject = new JSONObject(jsonString);
                        message = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, message);

                    } else if (jsonString.startsWith("[")) {
                        // Initialised to null and then assigned; the constructor either returns a
                        // parsed array or throws.
                        JSONArray jsonArray = null;

                        jsonArray = new JSONArray(jsonString);

                        message = jsonArray.toString(4);
                        printLog(Log.DEBUG, tag, message);

                    } else {
                        message = "json content format error";
                        printLog(Log.DEBUG, tag, message);

                    }

                } catch (Exception e) {

                    if (e != null) {
                        if (e.getCause() != null)
                            message = e.getCause().toString();
                        else {
                            try {
                                message = e.toString();
                            } catch (Exception e1) {
                                message = e1.toString();
                            }
                        }
                    } else {
                        message = "null";
                    }

                    message += "\n" + jsonString;

                    printLog(Log.ERROR, tag, message);

                }
            }
        }


        /**
         * XML pretty-printer: identity transform with indentation, one line break after the first
         * '>', then a DEBUG print.
         */
        public static void logXml(String tag, String xmlString) {

            if (enabled) {

                String message = "";

                if (isEmpty(xmlString)) {

                    message = "Empty/Null xml content";
                    printLog(Log.ERROR, tag, message);

                    return;
                }

                try {

                    Source xmlInput = new StreamSource(new StringReader(xmlString));
                    StreamResult xmlOutput = new StreamResult(new StringWriter());
                    // TransformerFactory.newInstance picks the platform's default JAXP
                    // implementation, so the exact whitespace of the output follows that
                    // implementation.
                    Transformer transformer = TransformerFactory.newInstance().newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(xmlInput, xmlOutput);

                    message = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");

                    printLog(Log.DEBUG, tag, message);

                } catch (Exception e) {


                    if (e != null) {
                        if (e.getCause() != null)
                            message = e.getCause().toString();
                        else {
                            try {
                                message = e.toString();
                            } catch (Exception e1) {
                                message = e1.toString();
                            }
                        }
                    } else {
                        message = "null";
                    }

                    message += "\n" + xmlString;
                    printLog(Log.ERROR, tag, message);


                }
            }
        }
    }

    /**
     * Nested logger with the same members as the others and its own static state.
     */
    public static final class LogSink {

        private static final String tag = MyApp.AppInfo.class.getSimpleName();
        /**
         * The default of false means calls made before setEnabled(true) are silently skipped, not
         * queued.
         */
        private static boolean enabled = false;
        private static final int defaultLevel = Log.INFO;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            LogSink.enabled = enabled;
        }

        private static boolean isEmpty(String line) {
            return line == null || line.length() == 0;
        }

        private static void printLog(int level, String tag, String msg) {
            if (msg == null) {
                return;
            }
            // Example: a wtf call arrives with Log.ASSERT and goes to Log.wtf; a warn call arrives
            // with Log.WARN and goes to Log.w.
            switch (level) {
                case Log.INFO:
                    Log.i(tag, msg);
                    break;
                case Log.WARN:
                    Log.w(tag, msg);
                    break;
                case Log.DEBUG:
                    Log.d(tag, msg);
                    break;
                case Log.ERROR:
                    Log.e(tag, msg);
                    break;
                case Log.VERBOSE:
                    Log.v(tag, msg);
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
                if (message != null) {
                    if (params != null) {
                        if (params.length != 0)
                            message = String.format(message, params);
                    } else {
                        message = "params is null";
                    }
                } else {
                    // Guarantees printLog receives text even for a null message, so the call still
                    // leaves a trace in logcat.
                    message = "message is null";
                }

            } catch (Exception e) {
                message = e.toString();
            }
            return message;
        }

        /**
         * Every path, including a throwing toString, is caught, so building the message never
         * throws to the caller.
         */
        private static String formatThrowable(Throwable tr, String msg, Object... params) {
            String message;
            try {
                if (tr != null) {
                    if (msg != null) {
                        message = formatMessage(msg, params);
                        message += " : " + tr.toString();
                    } else {
                        message = tr.toString();
                    }
                } else {
                    message = formatMessage(msg, params);
                }

            } catch (Exception e) {
                message = e.toString();
            }

            return message;
        }


        public static void debug(String msg, Object... params) {
            debug(tag, msg, params);
        }

        public static void error(Throwable tr) {
            logThrowable(tag, tr, null);
        }


        public static void errorMessage(String msg, Object... params) {
            logThrowable(null, msg, params);
        }


        /**
         * Default-tag form of the message-plus-throwable logger; output is always at ERROR level.
         */
        public static void logThrowable(Throwable tr, String msg, Object... params) {
            logThrowable(tag, tr, msg, params);
        }


        public static void warn(String msg, Object... params) {
            warn(tag, msg, params);
        }

        /**
         * Default-tag info. With a non-String second argument, such as info("steps %d", 10), this
         * overload is chosen.
         */
        public static void info(String msg, Object... params) {
            info(tag, msg, params);
        }

        public static void verbose(String msg, Object... params) {
            verbose(tag, msg, params);
        }

        public static void wtf(String msg, Object... params) {
            wtf(tag, msg, params);
        }

        public static void logJson(String jsonString) {
            logJson(tag, jsonString);
        }


        public static void logXml(String xmlString) {
            logXml(tag, xmlString);
        }

        public static void debug(String tag, String msg, Object... params) {
            if (enabled) {

                String message;

                message = formatMessage(msg, params);

                printLog(Log.DEBUG, tag, message);

            }
        }


        public static void error(String tag, String msg, Object... params) {
            if (enabled) {
                String message;

                message = formatMessage(msg, params);

                printLog(Log.ERROR, tag, message);

            }
        }


        public static void errorWithThrowable(String tag, Throwable tr) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(tr, null));
            }

        }


        public static void logThrowable(String tag, Throwable tr, String msg, Object... params) {
            if (enabled) {
                String message;

                message = formatThrowable(tr, msg, params);

                printLog(Log.ERROR, tag, message);

            }

        }

        public static void warn(String tag, String msg, Object... params) {
            if (enabled) {
                String message;

                message = formatMessage(msg, params);

                printLog(Log.WARN, tag, message);

            }
        }

        /**
         * Tagged info: formats the message and prints it at INFO priority.
         */
        public static void info(String tag, String msg, Object... params) {
            if (enabled) {
                String message;

                message = formatMessage(msg, params);

                printLog(Log.INFO, tag, message);

            }
        }

        public static void verbose(String tag, String msg, Object... params) {
            if (enabled) {
                String message;

                message = formatMessage(msg, params);

                printLog(Log.VERBOSE, tag, message);

            }
        }

        public static void wtf(String tag, String msg, Object... params) {
            if (enabled) {
                String message;

                message = formatMessage(msg, params);

                printLog(Log.ASSERT, tag, message);

            }
        }

        public static void logJson(String tag, String jsonString) {

            if (enabled) {

                String message = "";


                // A null or zero-length string stops here with one ERROR line.
                if (isEmpty(jsonString)) {

                    message = "Empty/Null json content";
                    printLog(Log.ERROR, tag, message);

                    return;
                }

                try {
                    if (jsonString.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(jsonString);
                        message = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, message);

                    } else if (jsonString.startsWith("[")) {
                        JSONArray jsonArray = null;

                        jsonArray = new JSONArray(jsonString);

                        message = jsonArray.toString(4);
                        // Arrays are printed with the same four-space indentation as objects.
                        printLog(Log.DEBUG, tag, message);

                    } else {
                        message = "json content format error";
                        printLog(Log.DEBUG, tag, message);

                    }

                } catch (Exception e) {

                    if (e != null) {
                        // The cause, when present, usually names the underlying problem more
                        // directly than the wrapper exception.
                        if (e.getCause() != null)
                            message = e.getCause().toString();
                        else {
                            try {
                                message = e.toString();
                            } catch (Exception e1) {
                                message = e1.toString();
                            }
                        }
                    } else {
                        message = "null";
                    }

                    message += "\n" + jsonString;

                    printLog(Log.ERROR, tag, message);

                }
            }
        }


        public static void logXml(String tag, String xmlString) {

            if (enabled) {

                String message = "";

                if (isEmpty(xmlString)) {

                    message = "Empty/Null xml content";
                    printLog(Log.ERROR, tag, message);

                    return;
                }

                try {

                    Source xmlInput = new StreamSource(new StringReader(xmlString));
                    StreamResult xmlOutput = new StreamResult(new StringWriter());
                    Transformer transformer = TransformerFactory.newInstance().newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    // Sets the number of spaces per nesting level to 2 for transformers that
                    // honour this property.
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(xmlInput, xmlOutput);

                    message = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");

                    printLog(Log.DEBUG, tag, message);

                } catch (Exception e) {


                    if (e != null) {
                        if (e.getCause() != null)
                            message = e.getCause().toString();
                        else {
                            try {
                                message = e.toString();
                            } catch (Exception e1) {
                                message = e1.toString();
                            }
                        }
                    } else {
                        message = "null";
                    }

                    message += "\n" + xmlString;
                    printLog(Log.ERROR, tag, message);


                }
            }
        }
    }

    /**
     * Logger with its own enabled flag and default tag; like the others it writes only to
     * android.util.Log.
     */
    public static final class LogPrinter {

        private static final String tag = MyApp.AppInfo.class.getSimpleName();
        private static boolean enabled = false;
        private static final int defaultLevel = Log.INFO;

        public static boolean isEnabled() {
            return enabled;
        }

        /**
         * Sets the static gate for every caller of LogPrinter; callers that need logging from the
         * start must set it before their first call.
         */
        public static void setEnabled(boolean enabled) {
            LogPrinter.enabled = enabled;
        }

        private static boolean isEmpty(String line) {
            return line == null || line.length() == 0;
        }

        private static void printLog(int level, String tag, String msg) {
            // Both formatters and the JSON/XML paths pass their text through this null check
            // before printing.
            if (msg == null) {
                return;
            }
            switch (level) {
                case Log.INFO:
                    Log.i(tag, msg);
                    break;
                case Log.WARN:
                    Log.w(tag, msg);
                    break;
                case Log.DEBUG:
                    Log.d(tag, msg);
                    break;
                case Log.ERROR:
                    Log.e(tag, msg);
                    break;
                case Log.VERBOSE:
                    Log.v(tag, msg);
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
         * Formatting is skipped when the varargs array is empty, which is what Java passes when a
         * call lists no arguments after the message.
         */
        private static String formatMessage(String message, Object... params) {

            try {
                if (message != null) {
                    if (params != null) {
                        if (params.length != 0)
                            message = String.format(message, params);
                    } else {
                        message = "params is null";
                    }
                } else {
                    message = "message is null";
                }

            } catch (Exception e) {
                message = e.toString();
            }
            return message;
        }

        private static String formatThrowable(Throwable tr, String msg, Object... params) {
            String message;
            try {
                if (tr != null) {
                    if (msg != null) {
                        message = formatMessage(msg, params);
                        // The throwable is appended after the message, never before, so the
                        // message text always opens the line.
                        message += " : " + tr.toString();
                    } else {
                        message = tr.toString();
                    }
                } else {
                    message = formatMessage(msg, params);
                }

            } catch (Exception e) {
                message = e.toString();
            }

            return message;
        }


        public static void debug(String msg, Object... params) {
            debug(tag, msg, params);
        }

        public static void error(Throwable tr) {
            logThrowable(tag, tr, null);
        }


        public static void errorMessage(String msg, Object... params) {
            logThrowable(null, msg, params);
        }


        public static void logThrowable(Throwable tr, String msg, Object... params) {
            logThrowable(tag, tr, msg, params);
        }


        /**
         * Default-tag warn. warn("disk low") resolves here, while warn("disk", "low") goes to the
         * tagged overload.
         */
        public static void warn(String msg, Object... params) {
            warn(tag, msg, params);
        }

        public static void info(String msg, Object... params) {
            info(tag, msg, params);
        }

        public static void verbose(String msg, Object... params) {
            verbose(tag, msg, params);
        }

        /**
         * Forwards to the tagged wtf with the default tag; output is at assert priority.
         */
        public static void wtf(String msg, Object... params) {
            wtf(tag, msg, params);
        }

        public static void logJson(String jsonString) {
            logJson(tag, jsonString);
        }


        public static void logXml(String xmlString) {
            logXml(tag, xmlString);
        }

        public static void debug(String tag, String msg, Object... params) {
            if (enabled) {

                String message;

                message = formatMessage(msg, params);

                printLog(Log.DEBUG, tag, message);

            }
        }


        public static void error(String tag, String msg, Object... params) {
            if (enabled) {
                String message;

                message = formatMessage(msg, params);

                printLog(Log.ERROR, tag, message);

            }
        }


        public static void errorWithThrowable(String tag, Throwable tr) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(tr, null));
            }

        }


        public static void logThrowable(String tag, Throwable tr, String msg, Object... params) {
            if (enabled) {
                String message;

                message = formatThrowable(tr, msg, params);

                printLog(Log.ERROR, tag, message);

            }

        }

        /**
         * Tagged warn: formatted text goes to Log.w through printLog.
         */
        public static void warn(String tag, String msg, Object... params) {
            if (enabled) {
                String message;

                message = formatMessage(msg, params);

                printLog(Log.WARN, tag, message);

            }
        }

        public static void info(String tag, String msg, Object... params) {
            if (enabled) {
                String message;

                message = formatMessage(msg, params);

                printLog(Log.INFO, tag, message);

            }
        }

        public static void verbose(String tag, String msg, Object... params) {
            if (enabled) {
                String message;

                message = formatMessage(msg, params);

                printLog(Log.VERBOSE, tag, message);

            }
        }

        public static void wtf(String tag, String msg, Object... params) {
            if (enabled) {
                String message;

                message = formatMessage(msg, params);

                printLog(Log.ASSERT, tag, message);

            }
        }

        /**
         * JSON pretty-printer with the same rules as the other nested loggers: empty input is
         * reported at ERROR level, '{' or '[' chooses the parser, and failures carry the raw
         * input.
         */
        public static void logJson(String tag, String jsonString) {

            if (enabled) {

                String message = "";


                if (isEmpty(jsonString)) {

                    message = "Empty/Null json content";
                    printLog(Log.ERROR, tag, message);

                    return;
                }

                try {
                    // startsWith checks the first character only; no trimming happens before it.
                    if (jsonString.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(jsonString);
                        message = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, message);

                    } else if (jsonString.startsWith("[")) {
                        JSONArray jsonArray = null;

                        jsonArray = new JSONArray(jsonString);

                        message = jsonArray.toString(4);
                        printLog(Log.DEBUG, tag, message);

                    } else {
                        message = "json content format error";
                        printLog(Log.DEBUG, tag, message);

                    }

                } catch (Exception e) {

                    if (e != null) {
                        if (e.getCause() != null)
                            message = e.getCause().toString();
                        else {
                            try {
                                message = e.toString();
                            } catch (Exception e1) {
                                message = e1.toString();
                            }
                        }
                    } else {
                        message = "null";
                    }

                    message += "\n" + jsonString;

                    // One ERROR line holds both the failure description and, after a newline, the
                    // input that caused it.
                    printLog(Log.ERROR, tag, message);

                }
            }
        }


        public static void logXml(String tag, String xmlString) {

            if (enabled) {

                String message = "";

                if (isEmpty(xmlString)) {

                    message = "Empty/Null xml content";
                    printLog(Log.ERROR, tag, message);

                    return;
                }

                try {

                    // The whole XML string is processed in memory through a reader and writer
                    // pair.
                    Source xmlInput = new StreamSource(new StringReader(xmlString));
                    StreamResult xmlOutput = new StreamResult(new StringWriter());
                    Transformer transformer = TransformerFactory.newInstance().newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(xmlInput, xmlOutput);

                    // For an input like "<a><b/></a>", the line break after the declaration's '>'
                    // puts "<a>" on its own line, with "<b/>" indented below it.
                    message = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");

                    printLog(Log.DEBUG, tag, message);

                } catch (Exception e) {


                    if (e != null) {
                        if (e.getCause() != null)
                            message = e.getCause().toString();
                        else {
                            try {
                                message = e.toString();
                            } catch (Exception e1) {
                                message = e1.toString();
                            }
                        }
                    } else {
                        message = "null";
                    }

                    message += "\n" + xmlString;
                    printLog(Log.ERROR, tag, message);


                }
            }
        }
    }

    /**
     * Logger with the same API as every other nested class here; its enabled flag is independent
     * of theirs.
     */
    public static final class LogTarget {

        /**
         * Resolves to "AppInfo", the simple name of MyApp.AppInfo, for the shortcut overloads.
         */
        private static final String tag = MyApp.AppInfo.class.getSimpleName();
        /**
         * Off by default, so LogTarget prints nothing until its own setEnabled(true) is called.
         */
        private static boolean enabled = false;
        private static final int defaultLevel = Log.INFO;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            LogTarget.enabled = enabled;
        }

        /**
         * Only null and zero-length strings count as empty; content is not trimmed first.
         */
        private static boolean isEmpty(String line) {
            return line == null || line.length() == 0;
        }

        private static void printLog(int level, String tag, String msg) {
            if (msg == null) {
                return;
            }
            switch (level) {
                case Log.INFO:
                    Log.i(tag, msg);
                    break;
                case Log.WARN:
                    Log.w(tag, msg);
                    break;
                case Log.DEBUG:
                    Log.d(tag, msg);
                    break;
                case Log.ERROR:
                    Log.e(tag, msg);
                    break;
                case Log.VERBOSE:
                    Log.v(tag, msg);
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
                if (message != null) {
                    if (params != null) {
                        if (params.length != 0)
                            message = String.format(message, params);
                    } else {
                        message = "params is null";
                    }
                } else {
                    message = "message is null";
                }

            } catch (Exception e) {
                // Any exception from String.format, such as a missing argument for "%s %s" given
                // one value, becomes the returned text.
                message = e.toString();
            }
            return message;
        }

        private static String formatThrowable(Throwable tr, String msg, Object... params) {
            String message;
            try {
                if (tr != null) {
                    if (msg != null) {
                        message = formatMessage(msg, params);
                        message += " : " + tr.toString();
                    } else {
                        // Only toString of the throwable is used, so the stack frames never appear
                        // in this logger's output.
                        message = tr.toString();
                    }
                } else {
                    message = formatMessage(msg, params);
                }

            } catch (Exception e) {
                message = e.toString();
            }

            return message;
        }


        public static void debug(String msg, Object... params) {
            debug(tag, msg, params);
        }

        public static void error(Throwable tr) {
            logThrowable(tag, tr, null);
        }


        public static void errorMessage(String msg, Object... params) {
            logThrowable(null, msg, params);
        }


        public static void logThrowable(Throwable tr, String msg, Object... params) {
            logThrowable(tag, tr, msg, params);
        }


        public static void warn(String msg, Object... params) {
            warn(tag, msg, params);
        }

        public static void info(String msg, Object... params) {
            info(tag, msg, params);
        }

        /**
         * Default-tag verbose. A non-String second argument keeps the call on this overload
         * instead of the tagged one.
         */
        public static void verbose(String msg, Object... params) {
            verbose(tag, msg, params);
        }

        public static void wtf(String msg, Object... params) {
            wtf(tag, msg, params);
        }

        public static void logJson(String jsonString) {
            logJson(tag, jsonString);
        }


        public static void logXml(String xmlString) {
            logXml(tag, xmlString);
        }

        public static void debug(String tag, String msg, Object... params) {
            if (enabled) {

                String message;

                message = formatMessage(msg, params);

                printLog(Log.DEBUG, tag, message);

            }
        }


        public static void error(String tag, String msg, Object... params) {
            if (enabled) {
                String message;

                message = formatMessage(msg, params);

                printLog(Log.ERROR, tag, message);

            }
        }


        public static void errorWithThrowable(String tag, Throwable tr) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(tr, null));
            }

        }


        /**
         * Tagged throwable logging at ERROR level. With tr null and msg "x", the result is just
         * "x".
         */
        public static void logThrowable(String tag, Throwable tr, String msg, Object... params) {
            if (enabled) {
                String message;

                message = formatThrowable(tr, msg, params);

                printLog(Log.ERROR, tag, message);

            }

        }

        public static void warn(String tag, String msg, Object... params) {
            if (enabled) {
                String message;

                message = formatMessage(msg, params);

                printLog(Log.WARN, tag, message);

            }
        }

        public static void info(String tag, String msg, Object... params) {
            if (enabled) {
                String message;

                message = formatMessage(msg, params);

                printLog(Log.INFO, tag, message);

            }
        }

        /**
         * Formats the message and prints it at VERBOSE priority through Log.v.
         */
        public static void verbose(String tag, String msg, Object... params) {
            if (enabled) {
                String message;

                message = formatMessage(msg, params);

                printLog(Log.VERBOSE, tag, message);

            }
        }

        public static void wtf(String tag, String msg, Object... params) {
            if (enabled) {
                String message;

                message = formatMessage(msg, params);

                printLog(Log.ASSERT, tag, message);

            }
        }

        public static void logJson(String tag, String jsonString) {

            // The enabled check comes first, so a disabled logger does not even look at the JSON
            // input.
            if (enabled) {

                String message = "";


                if (isEmpty(jsonString)) {

                    message = "Empty/Null json content";
                    printLog(Log.ERROR, tag, message);

                    return;
                }

                try {
                    if (jsonString.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(jsonString);
                        message = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, message);

                    } else if (jsonString.startsWith("[")) {
                        JSONArray jsonArray = null;

                        jsonArray = new JSONArray(jsonString);

                        message = jsonArray.toString(4);
                        printLog(Log.DEBUG, tag, message);

                    } else {
                        // The reason is logged without the input, unlike the parse-failure path,
                        // which appends the raw text.
                        message = "json content format error";
                        printLog(Log.DEBUG, tag, message);

                    }

                } catch (Exception e) {

                    if (e != null) {
                        if (e.getCause() != null)
                            message = e.getCause().toString();
                        else {
                            try {
                                message = e.toString();
                            } catch (Exception e1) {
                                message = e1.toString();
                            }
                        }
                    } else {
                        message = "null";
                    }

                    // The raw JSON follows the error on its own line, so the failing text appears
                    // in the same log entry.
                    message += "\n" + jsonString;

                    printLog(Log.ERROR, tag, message);

                }
            }
        }


        /**
         * XML pretty-printer: it indents with the identity transformer, adds one line break after
         * the first '>', and logs at DEBUG level; failures log at ERROR level with the input.
         */
        public static void logXml(String tag, String xmlString) {

            if (enabled) {

                String message = "";

                if (isEmpty(xmlString)) {

                    message = "Empty/Null xml content";
                    printLog(Log.ERROR, tag, message);

                    return;
                }

                try {

                    Source xmlInput = new StreamSource(new StringReader(xmlString));
                    StreamResult xmlOutput = new StreamResult(new StringWriter());
                    Transformer transformer = TransformerFactory.newInstance().newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    // Parsing and serialising both happen in this call; any failure skips the
                    // DEBUG print and goes to the catch block.
                    transformer.transform(xmlInput, xmlOutput);

                    message = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");

                    printLog(Log.DEBUG, tag, message);

                } catch (Exception e) {


                    if (e != null) {
                        if (e.getCause() != null)
                            message = e.getCause().toString();
                        else {
                            try {
                                message = e.toString();
                            } catch (Exception e1) {
                                message = e1.toString();
                            }
                        }
                    } else {
                        message = "null";
                    }

                    message += "\n" + xmlString;
                    // Last step of the failure path: the combined error and raw XML are printed at
                    // ERROR level under the given tag.
                    printLog(Log.ERROR, tag, message);


                }
            }
        }
    }
}
