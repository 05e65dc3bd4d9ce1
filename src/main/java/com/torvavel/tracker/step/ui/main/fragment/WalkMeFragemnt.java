/*
 * Backs a settings-style screen whose clicks are logged as setting events. initData requests an ad
 * and a banner, sets the daily-report switch from the stored flag, loads the user's walk-level
 * image and shows the stored report time. Row clicks log analytics events and open screens or
 * dialogs. The switch and the time picker both write to AchievementState and then call
 * DailyReportReceiver.schedule, so scheduling reads the values just stored. ButterKnife binds the
 * views in onCreateView and clears them in onDestroyView, which is why later callbacks null-check
 * them. The file also holds standalone display, network, check-digit and date helpers, plus eleven
 * nested logging classes; each keeps its own enabled flag, off by default, and sends formatted
 * text, JSON or XML to android.util.Log.
 */
package com.torvavel.tracker.step.ui.main.fragment;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.config.store.AchievementState;
import com.config.store.AchievementStore;
import com.config.store.ActivityRouter;
import com.config.store.Analytics;
import com.config.store.ImageLoader;
import com.config.store.util.AdLoader;
import com.torvavel.tracker.step.R;
import com.torvavel.tracker.step.constant.entity.UserWalkLevelEntity;
import com.torvavel.tracker.step.core.receiver.DailyReportReceiver;
import com.torvavel.tracker.step.dailog.DailyGoalDialog;
import com.torvavel.tracker.step.ui.activity.AchievementGoActivity;
import com.torvavel.tracker.step.ui.activity.DailyReportDLActivity;
import com.torvavel.tracker.step.ui.activity.PrivacyActivity;
import com.torvavel.tracker.step.ui.activity.base.BaseFragment;
import com.torvavel.tracker.step.util.DateUtil;
import com.facebook.ads.sepcial.common.CherryAd;

import java.io.StringReader;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.xml.XMLConstants;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.json.JSONArray;
import org.json.JSONObject;

public class WalkMeFragemnt extends BaseFragment {

    /**
     * The view fields below are filled by ButterKnife.bind in onCreateView and set back to null by
     * unbinder.unbind in onDestroyView. Code that can run after the view is gone, such as a dialog
     * callback, must null-check them.
     */
    @BindView(R.id.image_user_level_me)
    ImageView mImageUserLevelMe;


    @BindView(R.id.text_report_time_custom)
    TextView mTextReportTimeCustom;
    @BindView(R.id.switch_btn)
    SwitchCompat mSwitchCompatBtn;
    @BindView(R.id.viewAdPlaceholder)
    FrameLayout viewAdPlaceholder;
    @BindView(R.id.ll_banner_me)
    LinearLayout llBannerMe;
    /**
     * Handle returned by ButterKnife.bind in onCreateView. onDestroyView calls unbind on it, so
     * binding has to have happened before the view is destroyed.
     */
    Unbinder unbinder;

    /**
     * Level record cached by initData. onLoaded compares its id with the current user id to decide
     * whether the image must be reloaded; it stays null if no record was found.
     */
    private UserWalkLevelEntity userWalkLevel;

    @Override
    public void initView(View view) {
    }

    @Override
    public void initData(Context context) {
        // The ad requests come first, but loadAds catches its own exceptions, so an ad failure
        // cannot stop the switch, image and time label below from being set.
        loadAds();
        boolean switchOn = AchievementState.isSwitchOn();
        // Mirrors the persisted flag. The listener attached in initListeners writes any later
        // change back and reschedules the report.
        mSwitchCompatBtn.setChecked(switchOn);

        // The lookup is by the current user id. A null result skips the image load, and the image
        // view keeps whatever the layout gives it.
        userWalkLevel = AchievementStore.getUserWalkLevel(AchievementState.getUserId());
        if (userWalkLevel != null) {
            ImageLoader.getInstance().loadImage(getActivity(), userWalkLevel.getImageUserLevel(), mImageUserLevelMe);
        }
        // The label is built from the stored hour and minute, the same pair the time-picker
        // callback writes, so both paths show the same format.
        mTextReportTimeCustom.setText(DateUtil.formatReportTime(AchievementState.getReportHour(), AchievementState.getReportMinute()));
        validateInput();
    }

    private void loadAds() {
        // Each ad call sits in its own try block, so if the placeholder ad throws, the banner
        // request still runs. Failures are only printed, not rethrown.
        try {
            AdLoader.getInstance().showAd(viewAdPlaceholder, "720001", getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The banner goes into the LinearLayout container; the placement id is passed as a
            // plain string to AdLoader.
            AdLoader.getInstance().showBanner(llBannerMe, "730001", getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // Each toggle stores the new state before rescheduling, so DailyReportReceiver.schedule
        // runs after the switch value has been written.
        mSwitchCompatBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                AchievementState.setSwitchOn(isChecked);
                DailyReportReceiver.schedule(compoundButton.getContext());
            }
        });
    }

    @OnClick({R.id.linear_user_login, R.id.rel_feedback, R.id.rel_item_achievement, R.id.rel_item_report, R.id.rel_item_report_time, R.id.rel_privacy, R.id.rel_rate, R.id.rel_steps_goal})
    public void onViewClicked(View view) {
        // One handler serves every id listed in @OnClick. The login, feedback and rate rows only
        // log an event here. The achievement, report and privacy rows also start an activity, and
        // the goal row opens a dialog.
        switch (view.getId()) {
            case R.id.linear_user_login:
                Analytics.logEvent("login_fb_click");
                break;
            case R.id.rel_feedback:
                Analytics.logEvent("setting_click_feedback");
                break;
            case R.id.rel_item_achievement:
                Analytics.logEvent("setting_click_achievement");
                Intent intent1 = new Intent(getActivity(), AchievementGoActivity.class);
                // Starts the screen from the host activity with a plain Intent, while the
                // daily-report row goes through ActivityRouter instead.
                getActivity().startActivity(intent1);
                break;
            case R.id.rel_item_report:
                Analytics.logEvent("setting_daily_report_click");
                ActivityRouter.getInstance().startActivity(getActivity(), DailyReportDLActivity.class);
                break;
            case R.id.rel_item_report_time:
                // No event is logged at click time; the picker callback logs one with the chosen
                // hour once a time is set.
                showReportTimePicker();
                break;
            case R.id.rel_privacy:
                Analytics.logEvent("setting_click_privacy");
                Intent intent = new Intent(getActivity(), PrivacyActivity.class);
                getActivity().startActivity(intent);
                break;
            case R.id.rel_rate:
                Analytics.logEvent("setting_click_rate");
                break;
            case R.id.rel_steps_goal:
                Analytics.logEvent("setting_click_set_goal");
                // The dialog is built on the host activity and shown at once; this handler does
                // not read its result.
                new DailyGoalDialog(getActivity()).show();

                break;
        }
    }

    private void showReportTimePicker() {
        // The picker opens at the current clock time, not at the stored report time, so reopening
        // it does not show the saved value.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());

        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        // The final true puts the dialog in 24-hour mode. The callback stores hour and minute
        // first, then reschedules, then logs the hour as a string (7 becomes "7"). The reschedule
        // therefore reads the new time.
        TimePickerDialog dialog = new TimePickerDialog(getActivity(), ((timePicker, hourOfDay, minute1) -> {
            AchievementState.setReportHour(hourOfDay);
            AchievementState.setReportMinute(minute1);
            DailyReportReceiver.schedule(timePicker.getContext());
            Analytics.logEvent("setting_daily_report_time_click", hourOfDay + "");
            // The dialog can outlive the fragment's view; after onDestroyView the bound label is
            // null and only the label update is skipped, while the stored time and the schedule
            // are still updated.
            if (this.mTextReportTimeCustom != null) {
                this.mTextReportTimeCustom.setText(DateUtil.formatReportTime(AchievementState.getReportHour(), AchievementState.getReportMinute()));
            }
        }), hour, minute, true);

        dialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super inflates the layout from getLayoutId. Binding has to follow it, so that the
        // @BindView fields and the @OnClick handler attach to that inflated view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Ads are destroyed before super.onDestroyView and before unbinding, while the bound ad
        // containers are still referenced by this fragment.
        CherryAd.Companion.getInstance().destroyAll();
        super.onDestroyView();
        // unbind runs last and sets the bound fields to null. Anything touching them afterwards
        // must check for null.
        unbinder.unbind();
    }

    @Override
    public void onLoaded() {
        // Every call logs a page-view event, whether or not the image is refreshed.
        Analytics.logEvent("page_setting_pv");
        // The image is reloaded only when a level was cached earlier and its id differs from the
        // current user id. If initData found no level, this path never reloads. The image view is
        // null-checked so that a call with no bound view only updates the cached record.
        if (userWalkLevel != null && userWalkLevel.getId() != AchievementState.getUserId()) {
            userWalkLevel = AchievementStore.getUserWalkLevel(AchievementState.getUserId());
            if (userWalkLevel != null && mImageUserLevelMe != null) {
                ImageLoader.getInstance().loadImage(getActivity(), userWalkLevel.getImageUserLevel(), mImageUserLevelMe);
            }
        }
    }


    private void validateInput() {
        String inputString = "";
        if (!TextUtils.isEmpty(inputString)) {
            computeLuhnCheckDigit(inputString);
            compareDates(inputString, inputString, inputString);
        }
    }

    // 获取屏幕的旋转度数
    public int getRotationDegrees(Activity activity) {
        // Display.getRotation returns one of the four Surface rotation constants. Each maps to its
        // angle, for example ROTATION_270 gives 270, and any other value falls back to 0.
        int rotationMode = activity.getWindowManager().getDefaultDisplay().getRotation();
        switch (rotationMode) {
            case Surface.ROTATION_0:
                return 0;
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }

    // 判断屏幕是否是横屏模式
    public final boolean isLandscape(Context context) {
        // Reads the current resource Configuration. Any orientation value other than LANDSCAPE
        // yields false, so this and isPortrait can both return false, for example when the value
        // is undefined.
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    // 判断屏幕是否是竖屏模式
    public final boolean isPortrait(Context context) {
        // Mirror of isLandscape: true only for ORIENTATION_PORTRAIT.
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;

    }

    // 窗口透明度渐变动画
    public void animateWindowAlpha(float fromAlpha, float toAlpha, Activity activity) {
        // The window is captured once and reused by every frame of the animation.
        final Window window = activity.getWindow();
        ValueAnimator alpha = ValueAnimator.ofFloat(fromAlpha, toAlpha);
        // Over 500 ms the value moves from fromAlpha to toAlpha. For example 1f to 0.5f dims the
        // window to half opacity in half a second.
        alpha.setDuration(500); // 动画时长
        alpha.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame reads the current attributes, changes only alpha and writes them
                // back, so the other window attributes set elsewhere are kept.
                WindowManager.LayoutParams params = window.getAttributes();
                // ofFloat animators report a boxed Float, so the cast unboxes it.
                params.alpha = (float) animation.getAnimatedValue();
                window.setAttributes(params);
            }
        });
        alpha.start();
    }

    // 检测WiFi是否已连接
    public boolean isNetworkConnected(Context context) {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only the WiFi network type is queried. A device connected only over mobile data
        // therefore gets false.
        NetworkInfo info = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (info.isConnected()) {
            return true;
        } else {
            return false;
        }
    }

    public char computeLuhnCheckDigit(String number) {
        // Null, empty, all-space or any non-digit input returns 'N'. The regex runs on the
        // untrimmed string, so " 123" contains a space and also returns 'N'. In Java, \d matches
        // only ASCII 0 to 9.
        if (number == null || number.trim().length() == 0 || !number.matches("\\d+")) {
            return 'N';
        }
        char[] dirty = number.trim().toCharArray();
        int sum = 0;
        boolean alternate = true;
        // Walks from the rightmost digit, doubling that digit and every second one to its left.
        // This gives the doubling positions the check digit will have once it is appended.
        for (int i = dirty.length - 1; i >= 0; i--) {
            int n = dirty[i] - '0';
            if (alternate) {
                n *= 2;
                if (n > 9) {
                    // For a doubled value of 10 to 18, (n % 10) + 1 equals n - 9, the sum of its
                    // two digits. For example, 8 doubled is 16 and becomes 7.
                    n = (n % 10) + 1;
                }
            }
            sum += n;
            alternate = !alternate;
        }
        // The check digit is what brings the total up to a multiple of ten. For "7992739871" the
        // digit values from the right are 2,7,7,9,6,7,4,9,9,7, the sum is 67, 67 % 10 is 7, 10 - 7
        // is 3, and the result is '3'.
        int checkdigit = sum % 10;
        if (checkdigit == 0) {
            // A sum that is already a multiple of ten gives '0'. For example, "0" doubles to 0,
            // the sum is 0, and the result is '0'.
            checkdigit = 0 + '0';
        } else {
            checkdigit = 10 - checkdigit;
            // Adding '0' turns the value 1 to 9 into its ASCII digit character before the cast on
            // return.
            checkdigit = checkdigit + '0';
        }
        return (char) checkdigit;
    }

    public int compareDates(String dateOne, String dateTwo, String format) {
        // The formatter is built outside the try, so a malformed pattern throws
        // IllegalArgumentException to the caller instead of returning 0.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.getDefault());
        try {
            Date oneDate = simpleDateFormat.parse(dateOne);
            Date twoDate = simpleDateFormat.parse(dateTwo);
            // The comparison is on epoch milliseconds. For example, "10:30" and "09:15" with
            // "HH:mm" return 1, and swapping them returns -1.
            if (oneDate.getTime() > twoDate.getTime()) {
                return 1;
            } else if (oneDate.getTime() < twoDate.getTime()) {
                return -1;
            } else {
                return 0;
            }
        } catch (Exception exception) {
            // A parse failure of either string is printed and falls through to 0, so callers
            // cannot tell unparsable input from equal values.
            exception.printStackTrace();
        }
        return 0;
    }


    /*Log日志*/
    public static final class LogUtil {
        /**
         * Each of the eleven logging classes keeps its own static flag, so enabling one enables no
         * other. The flag starts false, and every logging method checks it, so nothing is written
         * until setEnabled(true) is called on this class.
         */
        private static boolean enabled = false;
        /**
         * Tag for the overloads that take no tag argument. The other ten classes use
         * LogUtil.class.getSimpleName(), which is "LogUtil", so their untagged output shares that
         * tag instead of this literal.
         */
        private static final String TAG = "WalkMeFragemnt$a";
        private static final int DEFAULT_LEVEL = Log.INFO;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            LogUtil.enabled = enabled;
        }

        private static boolean isBlank(String string) {
            // Only null or zero length counts as blank. A whitespace-only string such as "  "
            // passes this check and goes on to parsing.
            return string == null || string.length() == 0;
        }

        /**
         * Low-level logging call.
         *
         * @param level The priority/type of this log message
         * @param tag   Used to identify the source of a log message.  It usually identifies
         *              the class or activity where the log call occurs.
         * @param msg   The message you would like logged.
         */
        private static void printLog(int level, String tag, String msg) {
            // A null message is dropped without output. Levels map to the Log method of the same
            // priority, with ASSERT going to Log.wtf. Any unlisted level, for example 99, falls
            // back to Log.d.
            if (msg == null) return;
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

        private static String formatMessage(String format, Object... args) {
            try {
                // A null format gives "message is null" and a null args array gives "params is
                // null". An empty array returns the format unformatted, so a lone "%d" prints
                // literally. Otherwise String.format runs, for example ("steps=%d", 42) gives
                // "steps=42".
                if (format != null) {
                    if (args == null) {
                        return "params is null";
                    } else if (args.length == 0) {
                        return format;
                    } else {
                        return String.format(format, args);
                    }
                } else {
                    return "message is null";
                }
            } catch (Exception e) {
                // A bad pattern or argument, for example ("steps=%d", "x"), makes String.format
                // throw. The exception's text becomes the logged message, so formatting never
                // escapes as an exception.
                return e.toString();
            }
        }

        private static String formatThrowable(Throwable throwable, String format, Object... args) {
            try {
                // With both a throwable and a format, the output is "message : throwable". With a
                // throwable and no format, it is only the throwable's toString. With no throwable,
                // it is plain formatMessage output.
                if (throwable != null) {
                    if (format != null) {
                        return formatMessage(format, args) + " : " + throwable.toString();
                    } else {
                        return throwable.toString();
                    }
                } else {
                    return formatMessage(format, args);
                }
            } catch (Exception e) {
                return e.toString();
            }
        }

        /**
         * Provide major log function API, by default mode
         *
         * @param message The message you would like logged.
         * @param args    The value(s) that should be apply to placeholder of message.
         */
        public static void debug(String message, Object... args) {
            // The tagless overloads forward to the tagged ones with TAG, so the enabled check
            // happens once, in the tagged method.
            debug(TAG, message, args);
        }

        public static void error(Throwable throwable) {
            // Passes a null message and an empty argument array, so formatThrowable returns the
            // throwable's toString alone, without the " : " separator.
            error(TAG, throwable, null, new Object[0]);
        }

        public static void error(String message, Object... args) {
            // The cast picks the Throwable overload; a bare null would match both it and the
            // (String, String, Object...) form and fail to compile as ambiguous.
            error((Throwable) null, message, args);
        }

        public static void error(Throwable throwable, String message, Object... args) {
            error(TAG, throwable, message, args);
        }

        public static void warn(String message, Object... args) {
            warn(TAG, message, args);
        }

        public static void info(String message, Object... args) {
            info(TAG, message, args);
        }

        public static void verbose(String message, Object... args) {
            verbose(TAG, message, args);
        }

        public static void wtf(String message, Object... args) {
            wtf(TAG, message, args);
        }

        public static void printJson(String json) {
            printJson(TAG, json);
        }

        public static void printXml(String xml) {
            printXml(TAG, xml);
        }


        /**
         * Provide minor log function API, by custom mode
         *
         * @param tag     Used to identify the source of a log message.  It usually identifies
         *                the class or activity where the log call occurs.
         * @param message The message you would like logged.
         * @param args    The value(s) that should be apply to placeholder of message.
         */
        public static void debug(String tag, String message, Object... args) {
            if (enabled) {
                // Formatting sits inside the enabled check, so a disabled logger skips the
                // String.format work entirely.
                printLog(Log.DEBUG, tag, formatMessage(message, args));
            }
        }

        public static void error(String tag, String message, Object... args) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatMessage(message, args));
            }
        }

        public static void error(String tag, Throwable throwable) {
            if (enabled) {
                // The varargs array is empty here. A null throwable therefore falls through to
                // formatMessage(null, ...) and logs "message is null" at ERROR priority.
                printLog(Log.ERROR, tag, formatThrowable(throwable, null));
            }
        }

        public static void error(String tag, Throwable throwable, String message, Object... args) {
            if (enabled) {
                // With a null throwable this behaves like error(tag, message, args); with one it
                // appends " : " and the throwable's text after the formatted message.
                printLog(Log.ERROR, tag, formatThrowable(throwable, message, args));
            }
        }

        public static void warn(String tag, String message, Object... args) {
            if (enabled) {
                printLog(Log.WARN, tag, formatMessage(message, args));
            }
        }

        public static void info(String tag, String message, Object... args) {
            if (enabled) {
                printLog(Log.INFO, tag, formatMessage(message, args));
            }
        }

        public static void verbose(String tag, String message, Object... args) {
            if (enabled) {
                printLog(Log.VERBOSE, tag, formatMessage(message, args));
            }
        }

        public static void wtf(String tag, String message, Object... args) {
            if (enabled) {
                printLog(Log.ASSERT, tag, formatMessage(message, args));
            }
        }

        public static void printJson(String tag, String json) {
            if (enabled) {
                // Blank input logs a fixed error line and returns before any parsing.
                if (isBlank(json)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;
                }
                try {
                    // The first character alone picks object or array parsing, without trimming.
                    // Input with leading whitespace, or a bare value like 42, goes to the
                    // format-error line at DEBUG priority, not ERROR.
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        // toString(4) re-serialises the parsed object, so key order and spacing in
                        // the output come from JSONObject, not from the input text.
                        String message = jsonObject.toString(4); // 最多缩进4格
                        printLog(Log.DEBUG, tag, message);
                    } else if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        String message = jsonArray.toString(4); // 最多缩进4格
                        printLog(Log.DEBUG, tag, message);
                    } else {
                        printLog(Log.DEBUG, tag, "json content format error");
                    }
                } catch (Exception e) {
                    // Prefers the cause's text over the exception's own. The raw input is appended
                    // on the next line so the unparsed content is still visible.
                    String err = e != null ? (e.getCause() != null ? e.getCause().toString() : (e.toString())) : "null";
                    printLog(Log.ERROR, tag, err + "\n" + json);
                }
            }
        }

        public static void printXml(String tag, String xml) {
            if (enabled) {
                if (isBlank(xml)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }
                try {
                    // The string is wrapped in a reader and transformed into a StringWriter in
                    // memory; nothing touches files.
                    Source xmlInput = new StreamSource(new StringReader(xml));
                    StreamResult xmlOutput = new StreamResult(new StringWriter());
                    TransformerFactory tf = TransformerFactory.newInstance();
                    try {
                        // Block external DTDs and stylesheets where the implementation supports it
                        tf.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
                        tf.setAttribute(XMLConstants.ACCESS_EXTERNAL_STYLESHEET, "");
                    } catch (IllegalArgumentException ignored) {
                    }
                    // newTransformer with no stylesheet gives an identity transform, which copies
                    // the input document and only re-indents it.
                    Transformer transformer = tf.newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    // The namespaced indent-amount key sets two spaces per level in transformers
                    // that honour it. Standard INDENT alone does not fix the width.
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(xmlInput, xmlOutput);
                    // The identity output starts with an XML declaration by default, and the first
                    // '>' closes it. The added line break puts the root element on its own line,
                    // for example "<a><b/></a>" prints the declaration, then "<a>", then an
                    // indented "<b/>".
                    String message = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tag, message);
                } catch (Exception e) {
                    // Malformed XML lands here, and the error line carries the cause's text and
                    // then the original input.
                    String err = e != null ? (e.getCause() != null ? e.getCause().toString() : (e.toString())) : "null";
                    printLog(Log.ERROR, tag, err + "\n" + xml);
                }
            }
        }
    }


    /**
     * Same members and behavior as LogUtil: static methods gated by its own enabled flag,
     * formatting through formatMessage and formatThrowable, and output through printLog.
     */
    public static final class TraceLogger {

        /**
         * Separate from every other class's flag and false at start, so this class logs only after
         * its own setEnabled(true).
         */
        private static boolean enabled = false;
        /**
         * The simple name of the nested LogUtil class, "LogUtil", is the tag for every call that
         * omits one.
         */
        private static final String TAG = LogUtil.class.getSimpleName();

        private static final int DEFAULT_LEVEL = Log.INFO;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            TraceLogger.enabled = enabled;
        }

        private static boolean isBlank(String string) {
            // Only null or zero length counts as blank here; whitespace-only JSON or XML still
            // reaches the parser.
            return string == null || string.length() == 0;
        }

        /**
         * Low-level logging call.
         *
         * @param level The priority/type of this log message
         * @param tag   Used to identify the source of a log message.  It usually identifies
         *              the class or activity where the log call occurs.
         * @param msg   The message you would like logged.
         */
        private static void printLog(int level, String tag, String msg) {
            // Null messages are skipped. Known priorities map one-to-one to Log methods, ASSERT
            // goes to Log.wtf, and anything else is written with Log.d.
            if (msg == null) return;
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

        private static String formatMessage(String format, Object... args) {
            try {
                // Rules in order: null format gives "message is null", null args gives "params is
                // null", no args returns the format as is, otherwise String.format. For example
                // ("%s km", 3) gives "3 km".
                if (format != null) {
                    if (args == null) {
                        return "params is null";
                    } else if (args.length == 0) {
                        return format;
                    } else {
                        return String.format(format, args);
                    }
                } else {
                    return "message is null";
                }
            } catch (Exception e) {
                // Formatting errors are converted to the exception text rather than thrown.
                return e.toString();
            }
        }

        private static String formatThrowable(Throwable throwable, String format, Object... args) {
            try {
                // Joins formatted message and throwable with " : " only when both exist; a
                // throwable with a null format logs just its toString.
                if (throwable != null) {
                    if (format != null) {
                        return formatMessage(format, args) + " : " + throwable.toString();
                    } else {
                        return throwable.toString();
                    }
                } else {
                    return formatMessage(format, args);
                }
            } catch (Exception e) {
                return e.toString();
            }
        }

        /**
         * Provide major log function API, by default mode
         *
         * @param message The message you would like logged.
         * @param args    The value(s) that should be apply to placeholder of message.
         */
        public static void debug(String message, Object... args) {
            debug(TAG, message, args);
        }

        public static void error(Throwable throwable) {
            // An empty argument array with a null message makes the output exactly the throwable's
            // toString.
            error(TAG, throwable, null, new Object[0]);
        }

        public static void error(String message, Object... args) {
            // Casting null to Throwable selects the three-argument overload and avoids an
            // ambiguous call.
            error((Throwable) null, message, args);
        }

        public static void error(Throwable throwable, String message, Object... args) {
            error(TAG, throwable, message, args);
        }

        public static void warn(String message, Object... args) {
            warn(TAG, message, args);
        }

        public static void info(String message, Object... args) {
            info(TAG, message, args);
        }

        public static void verbose(String message, Object... args) {
            verbose(TAG, message, args);
        }

        public static void wtf(String message, Object... args) {
            wtf(TAG, message, args);
        }

        public static void printJson(String json) {
            printJson(TAG, json);
        }

        public static void printXml(String xml) {
            printXml(TAG, xml);
        }

        /**
         * Provide minor log function API, by custom mode
         *
         * @param tag     Used to identify the source of a log message.  It usually identifies
         *                the class or activity where the log call occurs.
         * @param message The message you would like logged.
         * @param args    The value(s) that should be apply to placeholder of message.
         */
        public static void debug(String tag, String message, Object... args) {
            if (enabled) {
                // Message formatting only runs when this class is enabled.
                printLog(Log.DEBUG, tag, formatMessage(message, args));
            }
        }

        public static void error(String tag, String message, Object... args) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatMessage(message, args));
            }
        }

        public static void error(String tag, Throwable throwable) {
            if (enabled) {
                // Here a null throwable with the implicit empty args yields "message is null"
                // rather than nothing.
                printLog(Log.ERROR, tag, formatThrowable(throwable, null));
            }
        }

        public static void error(String tag, Throwable throwable, String message, Object... args) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(throwable, message, args));
            }
        }

        public static void warn(String tag, String message, Object... args) {
            if (enabled) {
                printLog(Log.WARN, tag, formatMessage(message, args));
            }
        }

        public static void info(String tag, String message, Object... args) {
            if (enabled) {
                printLog(Log.INFO, tag, formatMessage(message, args));
            }
        }

        public static void verbose(String tag, String message, Object... args) {
            if (enabled) {
                printLog(Log.VERBOSE, tag, formatMessage(message, args));
            }
        }

        public static void wtf(String tag, String message, Object... args) {
            if (enabled) {
                printLog(Log.ASSERT, tag, formatMessage(message, args));
            }
        }

        public static void printJson(String tag, String json) {
            if (enabled) {
                // Null or empty JSON logs an error line and stops.
                if (isBlank(json)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;
                }
                try {
                    // No trimming happens; only a leading '{' or '[' is parsed, and anything else
                    // logs the format-error text at DEBUG.
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        String message = jsonObject.toString(4); // 最多缩进4格
                        printLog(Log.DEBUG, tag, message);
                    } else if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        String message = jsonArray.toString(4); // 最多缩进4格
                        printLog(Log.DEBUG, tag, message);
                    } else {
                        printLog(Log.DEBUG, tag, "json content format error");
                    }
                } catch (Exception e) {
                    // The cause's text wins over the exception's own when present; the unparsed
                    // JSON follows on a new line.
                    String err = e != null ? (e.getCause() != null ? e.getCause().toString() : (e.toString())) : "null";
                    printLog(Log.ERROR, tag, err + "\n" + json);
                }
            }
        }

        public static void printXml(String tag, String xml) {
            if (enabled) {
                if (isBlank(xml)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }
                try {
                    // An identity transform from an in-memory reader to an in-memory writer is
                    // used only to re-indent the XML.
                    Source xmlInput = new StreamSource(new StringReader(xml));
                    StreamResult xmlOutput = new StreamResult(new StringWriter());
                    TransformerFactory tf = TransformerFactory.newInstance();
                    try {
                        // Block external DTDs and stylesheets where the implementation supports it
                        tf.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
                        tf.setAttribute(XMLConstants.ACCESS_EXTERNAL_STYLESHEET, "");
                    } catch (IllegalArgumentException ignored) {
                    }
                    // No stylesheet is passed, so the transformer copies the document unchanged
                    // apart from indentation.
                    Transformer transformer = tf.newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(xmlInput, xmlOutput);
                    // Inserts a newline after the first '>', which with default settings closes
                    // the XML declaration, so the root element starts on a fresh line.
                    String message = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tag, message);
                } catch (Exception e) {
                    // Parse or transform failures log the cause or exception text followed by the
                    // raw XML.
                    String err = e != null ? (e.getCause() != null ? e.getCause().toString() : (e.toString())) : "null";
                    printLog(Log.ERROR, tag, err + "\n" + xml);
                }
            }
        }
    }

    public static final class ErrorLogger {
        /**
         * Same structure as LogUtil, with an independent flag that starts false; nothing is
         * written until this class itself is enabled.
         */
        private static boolean enabled = false;
        /**
         * Calls without a tag use "LogUtil", the simple name of that nested class.
         */
        private static final String TAG = LogUtil.class.getSimpleName();
        private static final int DEFAULT_LEVEL = Log.INFO;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            ErrorLogger.enabled = enabled;
        }

        private static boolean isBlank(String string) {
            // Only null or zero length counts as blank; a string of spaces is passed on to
            // parsing.
            return string == null || string.length() == 0;
        }

        /**
         * Low-level logging call.
         *
         * @param level The priority/type of this log message
         * @param tag   Used to identify the source of a log message.  It usually identifies
         *              the class or activity where the log call occurs.
         * @param msg   The message you would like logged.
         */
        private static void printLog(int level, String tag, String msg) {
            // Drops null messages. Known priorities map to the matching Log method, ASSERT to
            // Log.wtf, and any other level, such as 0, goes to Log.d.
            if (msg == null) return;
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

        private static String formatMessage(String format, Object... args) {
            try {
                // Null format and null args each produce a fixed notice string. No args returns
                // the format verbatim, so "100%" stays "100%", while any args go through
                // String.format.
                if (format != null) {
                    if (args == null) {
                        return "params is null";
                    } else if (args.length == 0) {
                        return format;
                    } else {
                        return String.format(format, args);
                    }
                } else {
                    return "message is null";
                }
            } catch (Exception e) {
                // A formatting exception's text becomes the message, so a bad pattern still logs
                // something.
                return e.toString();
            }
        }

        private static String formatThrowable(Throwable throwable, String format, Object... args) {
            try {
                // Output is "formatted message : throwable" when both are present, the throwable
                // alone when the format is null, or plain formatting when the throwable is null.
                if (throwable != null) {
                    if (format != null) {
                        return formatMessage(format, args) + " : " + throwable.toString();
                    } else {
                        return throwable.toString();
                    }
                } else {
                    return formatMessage(format, args);
                }
            } catch (Exception e) {
                return e.toString();
            }
        }

        /**
         * Provide major log function API, by default mode
         *
         * @param message The message you would like logged.
         * @param args    The value(s) that should be apply to placeholder of message.
         */
        public static void debug(String message, Object... args) {
            debug(TAG, message, args);
        }

        public static void error(Throwable throwable) {
            // A null message with empty args makes the log line exactly the throwable's toString.
            error(TAG, throwable, null, new Object[0]);
        }

        public static void error(String message, Object... args) {
            // The Throwable cast steers the call to the three-argument overload that adds TAG.
            error((Throwable) null, message, args);
        }

        public static void error(Throwable throwable, String message, Object... args) {
            error(TAG, throwable, message, args);
        }

        public static void warn(String message, Object... args) {
            warn(TAG, message, args);
        }

        public static void info(String message, Object... args) {
            info(TAG, message, args);
        }

        public static void verbose(String message, Object... args) {
            verbose(TAG, message, args);
        }

        public static void wtf(String message, Object... args) {
            wtf(TAG, message, args);
        }

        public static void printJson(String json) {
            printJson(TAG, json);
        }

        public static void printXml(String xml) {
            printXml(TAG, xml);
        }

        /**
         * Provide minor log function API, by custom mode
         *
         * @param tag     Used to identify the source of a log message.  It usually identifies
         *                the class or activity where the log call occurs.
         * @param message The message you would like logged.
         * @param args    The value(s) that should be apply to placeholder of message.
         */
        public static void debug(String tag, String message, Object... args) {
            if (enabled) {
                // Formatting happens only after the enabled check, so disabled calls stay cheap.
                printLog(Log.DEBUG, tag, formatMessage(message, args));
            }
        }

        public static void error(String tag, String message, Object... args) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatMessage(message, args));
            }
        }

        public static void error(String tag, Throwable throwable) {
            if (enabled) {
                // With no message arguments, a null throwable ends up as "message is null" at
                // ERROR priority.
                printLog(Log.ERROR, tag, formatThrowable(throwable, null));
            }
        }

        public static void error(String tag, Throwable throwable, String message, Object... args) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(throwable, message, args));
            }
        }

        public static void warn(String tag, String message, Object... args) {
            if (enabled) {
                printLog(Log.WARN, tag, formatMessage(message, args));
            }
        }

        public static void info(String tag, String message, Object... args) {
            if (enabled) {
                printLog(Log.INFO, tag, formatMessage(message, args));
            }
        }

        public static void verbose(String tag, String message, Object... args) {
            if (enabled) {
                printLog(Log.VERBOSE, tag, formatMessage(message, args));
            }
        }

        public static void wtf(String tag, String message, Object... args) {
            if (enabled) {
                printLog(Log.ASSERT, tag, formatMessage(message, args));
            }
        }

        public static void printJson(String tag, String json) {
            if (enabled) {
                // Blank JSON is reported as an error and not parsed.
                if (isBlank(json)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;
                }
                try {
                    // The choice rests on the first character only; leading whitespace or a scalar
                    // like "true" logs the format-error text.
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        String message = jsonObject.toString(4); // 最多缩进4格
                        printLog(Log.DEBUG, tag, message);
                    } else if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        String message = jsonArray.toString(4); // 最多缩进4格
                        printLog(Log.DEBUG, tag, message);
                    } else {
                        printLog(Log.DEBUG, tag, "json content format error");
                    }
                } catch (Exception e) {
                    // Logs the cause's text when the exception has one, else the exception itself,
                    // and then the original JSON.
                    String err = e != null ? (e.getCause() != null ? e.getCause().toString() : (e.toString())) : "null";
                    printLog(Log.ERROR, tag, err + "\n" + json);
                }
            }
        }

        public static void printXml(String tag, String xml) {
            if (enabled) {
                if (isBlank(xml)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }
                try {
                    // The XML is re-indented through an in-memory identity transform.
                    Source xmlInput = new StreamSource(new StringReader(xml));
                    StreamResult xmlOutput = new StreamResult(new StringWriter());
                    TransformerFactory tf = TransformerFactory.newInstance();
                    try {
                        // Block external DTDs and stylesheets where the implementation supports it
                        tf.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
                        tf.setAttribute(XMLConstants.ACCESS_EXTERNAL_STYLESHEET, "");
                    } catch (IllegalArgumentException ignored) {
                    }
                    // The default transformer without a stylesheet copies input to output as is,
                    // apart from the indentation set next.
                    Transformer transformer = tf.newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(xmlInput, xmlOutput);
                    // The line break after the first '>' separates the XML declaration from the
                    // root element in the logged text.
                    String message = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tag, message);
                } catch (Exception e) {
                    // Invalid XML produces an ERROR line carrying the cause or exception text plus
                    // the unmodified input.
                    String err = e != null ? (e.getCause() != null ? e.getCause().toString() : (e.toString())) : "null";
                    printLog(Log.ERROR, tag, err + "\n" + xml);
                }
            }
        }
    }

    public static final class DetailLogger {

        /**
         * Its own false-by-default flag gates every logging method of this class, independently of
         * LogUtil and the others.
         */
        private static boolean enabled = false;
        /**
         * Untagged calls are written under "LogUtil", the simple name of that nested class.
         */
        private static final String TAG = LogUtil.class.getSimpleName();

        private static final int DEFAULT_LEVEL = Log.INFO;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            DetailLogger.enabled = enabled;
        }

        private static boolean isBlank(String string) {
            // Returns true only for null or zero length; whitespace-only input is not treated as
            // blank.
            return string == null || string.length() == 0;
        }

        /**
         * Low-level logging call.
         *
         * @param level The priority/type of this log message
         * @param tag   Used to identify the source of a log message.  It usually identifies
         *              the class or activity where the log call occurs.
         * @param msg   The message you would like logged.
         */
        private static void printLog(int level, String tag, String msg) {
            // Null messages are skipped; priorities map to Log methods, ASSERT to Log.wtf, and
            // unknown values to Log.d.
            if (msg == null) return;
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

        private static String formatMessage(String format, Object... args) {
            try {
                // Checks run in order: null format, null args array, empty args (format used as
                // is), then String.format. For example ("%d/%d", 3, 4) gives "3/4".
                if (format != null) {
                    if (args == null) {
                        return "params is null";
                    } else if (args.length == 0) {
                        return format;
                    } else {
                        return String.format(format, args);
                    }
                } else {
                    return "message is null";
                }
            } catch (Exception e) {
                // Any formatting exception, such as too few arguments for the pattern, is logged
                // as its own text.
                return e.toString();
            }
        }

        private static String formatThrowable(Throwable throwable, String format, Object... args) {
            try {
                // Both parts present gives "message : throwable"; a null format logs only the
                // throwable; a null throwable means plain message formatting.
                if (throwable != null) {
                    if (format != null) {
                        return formatMessage(format, args) + " : " + throwable.toString();
                    } else {
                        return throwable.toString();
                    }
                } else {
                    return formatMessage(format, args);
                }
            } catch (Exception e) {
                return e.toString();
            }
        }

        /**
         * Provide major log function API, by default mode
         *
         * @param message The message you would like logged.
         * @param args    The value(s) that should be apply to placeholder of message.
         */
        public static void debug(String message, Object... args) {
            debug(TAG, message, args);
        }

        public static void error(Throwable throwable) {
            // With no message, the throwable's toString is the whole line.
            error(TAG, throwable, null, new Object[0]);
        }

        public static void error(String message, Object... args) {
            // Null is cast to Throwable so the compiler picks the three-argument error overload.
            error((Throwable) null, message, args);
        }

        public static void error(Throwable throwable, String message, Object... args) {
            error(TAG, throwable, message, args);
        }

        public static void warn(String message, Object... args) {
            warn(TAG, message, args);
        }

        public static void info(String message, Object... args) {
            info(TAG, message, args);
        }

        public static void verbose(String message, Object... args) {
            verbose(TAG, message, args);
        }

        public static void wtf(String message, Object... args) {
            wtf(TAG, message, args);
        }

        public static void printJson(String json) {
            printJson(TAG, json);
        }

        public static void printXml(String xml) {
            printXml(TAG, xml);
        }

        /**
         * Provide minor log function API, by custom mode
         *
         * @param tag     Used to identify the source of a log message.  It usually identifies
         *                the class or activity where the log call occurs.
         * @param message The message you would like logged.
         * @param args    The value(s) that should be apply to placeholder of message.
         */
        public static void debug(String tag, String message, Object... args) {
            if (enabled) {
                // String.format only runs when the flag is set.
                printLog(Log.DEBUG, tag, formatMessage(message, args));
            }
        }

        public static void error(String tag, String message, Object... args) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatMessage(message, args));
            }
        }

        public static void error(String tag, Throwable throwable) {
            if (enabled) {
                // A null throwable here gives "message is null", since the format is null too.
                printLog(Log.ERROR, tag, formatThrowable(throwable, null));
            }
        }

        public static void error(String tag, Throwable throwable, String message, Object... args) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(throwable, message, args));
            }
        }

        public static void warn(String tag, String message, Object... args) {
            if (enabled) {
                printLog(Log.WARN, tag, formatMessage(message, args));
            }
        }

        public static void info(String tag, String message, Object... args) {
            if (enabled) {
                printLog(Log.INFO, tag, formatMessage(message, args));
            }
        }

        public static void verbose(String tag, String message, Object... args) {
            if (enabled) {
                printLog(Log.VERBOSE, tag, formatMessage(message, args));
            }
        }

        public static void wtf(String tag, String message, Object... args) {
            if (enabled) {
                printLog(Log.ASSERT, tag, formatMessage(message, args));
            }
        }

        public static void printJson(String tag, String json) {
            if (enabled) {
                // An empty or null payload is logged as an error instead of being parsed.
                if (isBlank(json)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;
                }
                try {
                    // Only a leading '{' or '[' starts parsing; anything else, including text with
                    // leading spaces, logs the fixed format-error line.
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        String message = jsonObject.toString(4); // 最多缩进4格
                        printLog(Log.DEBUG, tag, message);
                    } else if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        String message = jsonArray.toString(4); // 最多缩进4格
                        printLog(Log.DEBUG, tag, message);
                    } else {
                        printLog(Log.DEBUG, tag, "json content format error");
                    }
                } catch (Exception e) {
                    // The logged error prefers the cause's description and appends the raw JSON
                    // after a newline.
                    String err = e != null ? (e.getCause() != null ? e.getCause().toString() : (e.toString())) : "null";
                    printLog(Log.ERROR, tag, err + "\n" + json);
                }
            }
        }

        public static void printXml(String tag, String xml) {
            if (enabled) {
                if (isBlank(xml)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }
                try {
                    // Reader and writer are in memory, so the transform only produces a
                    // re-indented string.
                    Source xmlInput = new StreamSource(new StringReader(xml));
                    StreamResult xmlOutput = new StreamResult(new StringWriter());
                    TransformerFactory tf = TransformerFactory.newInstance();
                    try {
                        // Block external DTDs and stylesheets where the implementation supports it
                        tf.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
                        tf.setAttribute(XMLConstants.ACCESS_EXTERNAL_STYLESHEET, "");
                    } catch (IllegalArgumentException ignored) {
                    }
                    // An identity transformer: it copies the parsed document and applies the
                    // indentation settings below.
                    Transformer transformer = tf.newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(xmlInput, xmlOutput);
                    // After the first '>', which ends the default XML declaration, a newline is
                    // inserted so the root element starts on its own line.
                    String message = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tag, message);
                } catch (Exception e) {
                    // On failure the error line carries the cause or exception text and then the
                    // XML exactly as given.
                    String err = e != null ? (e.getCause() != null ? e.getCause().toString() : (e.toString())) : "null";
                    printLog(Log.ERROR, tag, err + "\n" + xml);
                }
            }
        }
    }

    public static final class NoticeLogger {

        /**
         * Gates every logging method of this class. It starts false and is not shared with the
         * other loggers.
         */
        private static boolean enabled = false;
        /**
         * The tag for untagged calls is "LogUtil", the simple name of that class.
         */
        private static final String TAG = LogUtil.class.getSimpleName();

        // 默认的日志输出级别为普通
        private static final int DEFAULT_LEVEL = Log.INFO;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            NoticeLogger.enabled = enabled;
        }

        private static boolean isBlank(String string) {
            // Only null or zero length counts as blank; whitespace-only text goes on to parsing.
            return string == null || string.length() == 0;
        }

        /**
         * Low-level logging call.
         *
         * @param level The priority/type of this log message
         * @param tag   Used to identify the source of a log message.  It usually identifies
         *              the class or activity where the log call occurs.
         * @param msg   The message you would like logged.
         */
        private static void printLog(int level, String tag, String msg) {
            // Null messages produce nothing. Each known priority maps to its Log method, ASSERT to
            // Log.wtf, and unknown values to Log.d.
            if (msg == null) return;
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

        private static String formatMessage(String format, Object... args) {
            try {
                // A null format or a null args array returns a fixed notice string. An empty array
                // keeps the format as written, and otherwise String.format fills it in, for
                // example ("%s!", "go") gives "go!".
                if (format != null) {
                    if (args == null) {
                        return "params is null";
                    } else if (args.length == 0) {
                        return format;
                    } else {
                        return String.format(format, args);
                    }
                } else {
                    return "message is null";
                }
            } catch (Exception e) {
                // The exception's text replaces the message when String.format rejects the pattern
                // or arguments.
                return e.toString();
            }
        }

        private static String formatThrowable(Throwable throwable, String format, Object... args) {
            try {
                // The " : " join is used only when both a message and a throwable are given;
                // otherwise one part alone is logged.
                if (throwable != null) {
                    if (format != null) {
                        return formatMessage(format, args) + " : " + throwable.toString();
                    } else {
                        return throwable.toString();
                    }
                } else {
                    return formatMessage(format, args);
                }
            } catch (Exception e) {
                return e.toString();
            }
        }

        /**
         * Provide major log function API, by default mode
         *
         * @param message The message you would like logged.
         * @param args    The value(s) that should be apply to placeholder of message.
         */
        public static void debug(String message, Object... args) {
            debug(TAG, message, args);
        }

        public static void error(Throwable throwable) {
            // A null message with an empty args array yields the bare throwable text.
            error(TAG, throwable, null, new Object[0]);
        }

        public static void error(String message, Object... args) {
            // The cast resolves the overload toward the Throwable variant, which then supplies
            // TAG.
            error((Throwable) null, message, args);
        }

        public static void error(Throwable throwable, String message, Object... args) {
            error(TAG, throwable, message, args);
        }

        public static void warn(String message, Object... args) {
            warn(TAG, message, args);
        }

        public static void info(String message, Object... args) {
            info(TAG, message, args);
        }

        public static void verbose(String message, Object... args) {
            verbose(TAG, message, args);
        }

        public static void wtf(String message, Object... args) {
            wtf(TAG, message, args);
        }

        public static void printJson(String json) {
            printJson(TAG, json);
        }

        public static void printXml(String xml) {
            printXml(TAG, xml);
        }

        /**
         * Provide minor log function API, by custom mode
         *
         * @param tag     Used to identify the source of a log message.  It usually identifies
         *                the class or activity where the log call occurs.
         * @param message The message you would like logged.
         * @param args    The value(s) that should be apply to placeholder of message.
         */
        public static void debug(String tag, String message, Object... args) {
            if (enabled) {
                // The enabled check comes before formatting, so disabled calls do no string work.
                printLog(Log.DEBUG, tag, formatMessage(message, args));
            }
        }

        public static void error(String tag, String message, Object... args) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatMessage(message, args));
            }
        }

        public static void error(String tag, Throwable throwable) {
            if (enabled) {
                // When the throwable is null, the null format makes the line read "message is
                // null".
                printLog(Log.ERROR, tag, formatThrowable(throwable, null));
            }
        }

        public static void error(String tag, Throwable throwable, String message, Object... args) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(throwable, message, args));
            }
        }

        public static void warn(String tag, String message, Object... args) {
            if (enabled) {
                printLog(Log.WARN, tag, formatMessage(message, args));
            }
        }

        public static void info(String tag, String message, Object... args) {
            if (enabled) {
                printLog(Log.INFO, tag, formatMessage(message, args));
            }
        }

        public static void verbose(String tag, String message, Object... args) {
            if (enabled) {
                printLog(Log.VERBOSE, tag, formatMessage(message, args));
            }
        }

        public static void wtf(String tag, String message, Object... args) {
            if (enabled) {
                printLog(Log.ASSERT, tag, formatMessage(message, args));
            }
        }

        public static void printJson(String tag, String json) {
            if (enabled) {
                // Null or empty input logs an error and returns without parsing.
                if (isBlank(json)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;
                }
                try {
                    // The first character chooses object or array parsing; any other start logs
                    // the format-error text at DEBUG.
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        String message = jsonObject.toString(4); // 最多缩进4格
                        printLog(Log.DEBUG, tag, message);
                    } else if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        String message = jsonArray.toString(4); // 最多缩进4格
                        printLog(Log.DEBUG, tag, message);
                    } else {
                        printLog(Log.DEBUG, tag, "json content format error");
                    }
                } catch (Exception e) {
                    // The cause's text is used when present, and the original JSON is appended on
                    // the following line.
                    String err = e != null ? (e.getCause() != null ? e.getCause().toString() : (e.toString())) : "null";
                    printLog(Log.ERROR, tag, err + "\n" + json);
                }
            }
        }

        public static void printXml(String tag, String xml) {
            if (enabled) {
                if (isBlank(xml)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }
                try {
                    // The XML is parsed from a StringReader and written back to a StringWriter
                    // with indentation.
                    Source xmlInput = new StreamSource(new StringReader(xml));
                    StreamResult xmlOutput = new StreamResult(new StringWriter());
                    TransformerFactory tf = TransformerFactory.newInstance();
                    try {
                        // Block external DTDs and stylesheets where the implementation supports it
                        tf.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
                        tf.setAttribute(XMLConstants.ACCESS_EXTERNAL_STYLESHEET, "");
                    } catch (IllegalArgumentException ignored) {
                    }
                    // A transformer created without a stylesheet copies the document, changing
                    // only the layout.
                    Transformer transformer = tf.newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(xmlInput, xmlOutput);
                    // Splits the XML declaration from the root element by adding a newline after
                    // the first '>'.
                    String message = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tag, message);
                } catch (Exception e) {
                    // Malformed input leads to an ERROR line containing the cause or exception
                    // text and then the input.
                    String err = e != null ? (e.getCause() != null ? e.getCause().toString() : (e.toString())) : "null";
                    printLog(Log.ERROR, tag, err + "\n" + xml);
                }
            }
        }
    }

    public static final class InfoLogger {


        /**
         * Own enabled flag, false until setEnabled(true) on this class; it does not follow
         * LogUtil's flag.
         */
        private static boolean enabled = false;
        /**
         * Untagged calls log under "LogUtil", the simple name of that nested class.
         */
        private static final String TAG = LogUtil.class.getSimpleName();
        private static final int DEFAULT_LEVEL = Log.INFO;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            InfoLogger.enabled = enabled;
        }

        private static boolean isBlank(String string) {
            // Null or zero length only; spaces alone do not count as blank.
            return string == null || string.length() == 0;
        }

        /**
         * Low-level logging call.
         *
         * @param level The priority/type of this log message
         * @param tag   Used to identify the source of a log message.  It usually identifies
         *              the class or activity where the log call occurs.
         * @param msg   The message you would like logged.
         */
        private static void printLog(int level, String tag, String msg) {
            // A null message is dropped; priorities go to the same-named Log method, ASSERT to
            // Log.wtf, and unknown levels to Log.d.
            if (msg == null) return;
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

        private static String formatMessage(String format, Object... args) {
            try {
                // The fixed strings "message is null" and "params is null" cover the null cases.
                // Empty args skip formatting, and otherwise String.format applies, for example
                // ("%.1f", 2.25) gives a one-decimal string.
                if (format != null) {
                    if (args == null) {
                        return "params is null";
                    } else if (args.length == 0) {
                        return format;
                    } else {
                        return String.format(format, args);
                    }
                } else {
                    return "message is null";
                }
            } catch (Exception e) {
                // If String.format throws, the exception's text is logged instead of propagating.
                return e.toString();
            }
        }

        private static String formatThrowable(Throwable throwable, String format, Object... args) {
            try {
                // Message and throwable are joined with " : " only when both exist.
                if (throwable != null) {
                    if (format != null) {
                        return formatMessage(format, args) + " : " + throwable.toString();
                    } else {
                        return throwable.toString();
                    }
                } else {
                    return formatMessage(format, args);
                }
            } catch (Exception e) {
                return e.toString();
            }
        }

        /**
         * Provide major log function API, by default mode
         *
         * @param message The message you would like logged.
         * @param args    The value(s) that should be apply to placeholder of message.
         */
        public static void debug(String message, Object... args) {
            debug(TAG, message, args);
        }

        public static void error(Throwable throwable) {
            // Logs only the throwable's toString, because the message is null and there are no
            // arguments.
            error(TAG, throwable, null, new Object[0]);
        }

        public static void error(String message, Object... args) {
            // The Throwable cast routes the call to the three-argument overload.
            error((Throwable) null, message, args);
        }

        public static void error(Throwable throwable, String message, Object... args) {
            error(TAG, throwable, message, args);
        }

        public static void warn(String message, Object... args) {
            warn(TAG, message, args);
        }

        public static void info(String message, Object... args) {
            info(TAG, message, args);
        }

        public static void verbose(String message, Object... args) {
            verbose(TAG, message, args);
        }

        public static void wtf(String message, Object... args) {
            wtf(TAG, message, args);
        }

        public static void printJson(String json) {
            printJson(TAG, json);
        }

        public static void printXml(String xml) {
            printXml(TAG, xml);
        }

        /**
         * Provide minor log function API, by custom mode
         *
         * @param tag     Used to identify the source of a log message.  It usually identifies
         *                the class or activity where the log call occurs.
         * @param message The message you would like logged.
         * @param args    The value(s) that should be apply to placeholder of message.
         */
        public static void debug(String tag, String message, Object... args) {
            if (enabled) {
                // Formatting runs only once the flag is confirmed set.
                printLog(Log.DEBUG, tag, formatMessage(message, args));
            }
        }

        public static void error(String tag, String message, Object... args) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatMessage(message, args));
            }
        }

        public static void error(String tag, Throwable throwable) {
            if (enabled) {
                // A null throwable combined with the null format logs "message is null".
                printLog(Log.ERROR, tag, formatThrowable(throwable, null));
            }
        }

        public static void error(String tag, Throwable throwable, String message, Object... args) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(throwable, message, args));
            }
        }

        public static void warn(String tag, String message, Object... args) {
            if (enabled) {
                printLog(Log.WARN, tag, formatMessage(message, args));
            }
        }

        public static void info(String tag, String message, Object... args) {
            if (enabled) {
                printLog(Log.INFO, tag, formatMessage(message, args));
            }
        }

        public static void verbose(String tag, String message, Object... args) {
            if (enabled) {
                printLog(Log.VERBOSE, tag, formatMessage(message, args));
            }
        }

        public static void wtf(String tag, String message, Object... args) {
            if (enabled) {
                printLog(Log.ASSERT, tag, formatMessage(message, args));
            }
        }

        public static void printJson(String tag, String json) {
            if (enabled) {
                // Blank input is logged as an error without any parse attempt.
                if (isBlank(json)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;
                }
                try {
                    // Parsing starts only for a leading '{' or '['; other input gets the DEBUG
                    // format-error line.
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        String message = jsonObject.toString(4); // 最多缩进4格
                        printLog(Log.DEBUG, tag, message);
                    } else if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        String message = jsonArray.toString(4); // 最多缩进4格
                        printLog(Log.DEBUG, tag, message);
                    } else {
                        printLog(Log.DEBUG, tag, "json content format error");
                    }
                } catch (Exception e) {
                    // Prefers the cause's text, then appends the unparsed JSON on a new line.
                    String err = e != null ? (e.getCause() != null ? e.getCause().toString() : (e.toString())) : "null";
                    printLog(Log.ERROR, tag, err + "\n" + json);
                }
            }
        }

        public static void printXml(String tag, String xml) {
            if (enabled) {
                if (isBlank(xml)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }
                try {
                    // An in-memory identity transform is used purely to indent the XML.
                    Source xmlInput = new StreamSource(new StringReader(xml));
                    StreamResult xmlOutput = new StreamResult(new StringWriter());
                    TransformerFactory tf = TransformerFactory.newInstance();
                    try {
                        // Block external DTDs and stylesheets where the implementation supports it
                        tf.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
                        tf.setAttribute(XMLConstants.ACCESS_EXTERNAL_STYLESHEET, "");
                    } catch (IllegalArgumentException ignored) {
                    }
                    // No stylesheet is given, so the output mirrors the input structure with added
                    // indentation.
                    Transformer transformer = tf.newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(xmlInput, xmlOutput);
                    // The newline after the first '>' moves the root element off the declaration
                    // line.
                    String message = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tag, message);
                } catch (Exception e) {
                    // A failed transform logs the cause or exception text followed by the original
                    // XML.
                    String err = e != null ? (e.getCause() != null ? e.getCause().toString() : (e.toString())) : "null";
                    printLog(Log.ERROR, tag, err + "\n" + xml);
                }
            }
        }
    }

    public static final class WarnLogger {

        /**
         * A private flag for this class alone, false at start, checked by every logging method
         * before any output.
         */
        private static boolean enabled = false;
        /**
         * "LogUtil", the simple class name, is the tag when none is passed.
         */
        private static final String TAG = LogUtil.class.getSimpleName();
        private static final int DEFAULT_LEVEL = Log.INFO;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            WarnLogger.enabled = enabled;
        }

        private static boolean isBlank(String string) {
            // Blank means null or zero length only.
            return string == null || string.length() == 0;
        }

        /**
         * Low-level logging call.
         *
         * @param level The priority/type of this log message
         * @param tag   Used to identify the source of a log message.  It usually identifies
         *              the class or activity where the log call occurs.
         * @param msg   The message you would like logged.
         */
        private static void printLog(int level, String tag, String msg) {
            // Null messages are ignored; priorities map to Log methods, with ASSERT to Log.wtf and
            // any unknown level to Log.d.
            if (msg == null) return;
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

        private static String formatMessage(String format, Object... args) {
            try {
                // Handles a null format and null args with fixed strings, returns the format
                // untouched for empty args, and otherwise formats it, for example ("%05d", 42)
                // gives "00042".
                if (format != null) {
                    if (args == null) {
                        return "params is null";
                    } else if (args.length == 0) {
                        return format;
                    } else {
                        return String.format(format, args);
                    }
                } else {
                    return "message is null";
                }
            } catch (Exception e) {
                // Formatting exceptions turn into their text, so logging itself does not throw
                // here.
                return e.toString();
            }
        }

        private static String formatThrowable(Throwable throwable, String format, Object... args) {
            try {
                // Both present gives "message : throwable"; a throwable alone gives its toString;
                // no throwable gives plain formatting.
                if (throwable != null) {
                    if (format != null) {
                        return formatMessage(format, args) + " : " + throwable.toString();
                    } else {
                        return throwable.toString();
                    }
                } else {
                    return formatMessage(format, args);
                }
            } catch (Exception e) {
                return e.toString();
            }
        }

        /**
         * Provide major log function API, by default mode
         *
         * @param message The message you would like logged.
         * @param args    The value(s) that should be apply to placeholder of message.
         */
        public static void debug(String message, Object... args) {
            debug(TAG, message, args);
        }

        public static void error(Throwable throwable) {
            // The line becomes just the throwable's text, since no message or arguments are
            // passed.
            error(TAG, throwable, null, new Object[0]);
        }

        public static void error(String message, Object... args) {
            // Casting null to Throwable avoids the ambiguity with the (String, String, Object...)
            // overload.
            error((Throwable) null, message, args);
        }

        public static void error(Throwable throwable, String message, Object... args) {
            error(TAG, throwable, message, args);
        }

        public static void warn(String message, Object... args) {
            warn(TAG, message, args);
        }

        public static void info(String message, Object... args) {
            info(TAG, message, args);
        }

        public static void verbose(String message, Object... args) {
            verbose(TAG, message, args);
        }

        public static void wtf(String message, Object... args) {
            wtf(TAG, message, args);
        }

        public static void printJson(String json) {
            printJson(TAG, json);
        }

        public static void printXml(String xml) {
            printXml(TAG, xml);
        }

        /**
         * Provide minor log function API, by custom mode
         *
         * @param tag     Used to identify the source of a log message.  It usually identifies
         *                the class or activity where the log call occurs.
         * @param message The message you would like logged.
         * @param args    The value(s) that should be apply to placeholder of message.
         */
        public static void debug(String tag, String message, Object... args) {
            if (enabled) {
                // The enabled flag is checked before the message is formatted.
                printLog(Log.DEBUG, tag, formatMessage(message, args));
            }
        }

        public static void error(String tag, String message, Object... args) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatMessage(message, args));
            }
        }

        public static void error(String tag, Throwable throwable) {
            if (enabled) {
                // With the throwable null and the format null, the output is "message is null".
                printLog(Log.ERROR, tag, formatThrowable(throwable, null));
            }
        }

        public static void error(String tag, Throwable throwable, String message, Object... args) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(throwable, message, args));
            }
        }

        public static void warn(String tag, String message, Object... args) {
            if (enabled) {
                printLog(Log.WARN, tag, formatMessage(message, args));
            }
        }

        public static void info(String tag, String message, Object... args) {
            if (enabled) {
                printLog(Log.INFO, tag, formatMessage(message, args));
            }
        }

        public static void verbose(String tag, String message, Object... args) {
            if (enabled) {
                printLog(Log.VERBOSE, tag, formatMessage(message, args));
            }
        }

        public static void wtf(String tag, String message, Object... args) {
            if (enabled) {
                printLog(Log.ASSERT, tag, formatMessage(message, args));
            }
        }

        public static void printJson(String tag, String json) {
            if (enabled) {
                // Null or empty JSON produces an error line and an early return.
                if (isBlank(json)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;
                }
                try {
                    // Only '{' or '[' as the very first character leads to parsing; everything
                    // else logs the format-error line.
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        String message = jsonObject.toString(4); // 最多缩进4格
                        printLog(Log.DEBUG, tag, message);
                    } else if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        String message = jsonArray.toString(4); // 最多缩进4格
                        printLog(Log.DEBUG, tag, message);
                    } else {
                        printLog(Log.DEBUG, tag, "json content format error");
                    }
                } catch (Exception e) {
                    // The cause's description is preferred; the raw JSON follows after a newline.
                    String err = e != null ? (e.getCause() != null ? e.getCause().toString() : (e.toString())) : "null";
                    printLog(Log.ERROR, tag, err + "\n" + json);
                }
            }
        }

        public static void printXml(String tag, String xml) {
            if (enabled) {
                if (isBlank(xml)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }
                try {
                    // The XML string is run through an in-memory transform to get an indented
                    // copy.
                    Source xmlInput = new StreamSource(new StringReader(xml));
                    StreamResult xmlOutput = new StreamResult(new StringWriter());
                    TransformerFactory tf = TransformerFactory.newInstance();
                    try {
                        // Block external DTDs and stylesheets where the implementation supports it
                        tf.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
                        tf.setAttribute(XMLConstants.ACCESS_EXTERNAL_STYLESHEET, "");
                    } catch (IllegalArgumentException ignored) {
                    }
                    // Created without a stylesheet, this transformer performs an identity copy.
                    Transformer transformer = tf.newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(xmlInput, xmlOutput);
                    // Adds a newline after the first '>' so the declaration and root element sit
                    // on separate lines.
                    String message = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tag, message);
                } catch (Exception e) {
                    // Failures log the cause or exception text together with the input XML.
                    String err = e != null ? (e.getCause() != null ? e.getCause().toString() : (e.toString())) : "null";
                    printLog(Log.ERROR, tag, err + "\n" + xml);
                }
            }
        }
    }

    public static final class VerboseLogger {
        /**
         * Separate false-by-default flag; enabling LogUtil or any other class leaves this one off.
         */
        private static boolean enabled = false;
        /**
         * Untagged calls use the tag "LogUtil", the simple name of that class.
         */
        private static final String TAG = LogUtil.class.getSimpleName();
        // 默认的日志输出级别为普通
        private static final int DEFAULT_LEVEL = Log.INFO;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            VerboseLogger.enabled = enabled;
        }

        private static boolean isBlank(String string) {
            // Returns true only for null or an empty string.
            return string == null || string.length() == 0;
        }

        /**
         * Low-level logging call.
         *
         * @param level The priority/type of this log message
         * @param tag   Used to identify the source of a log message.  It usually identifies
         *              the class or activity where the log call occurs.
         * @param msg   The message you would like logged.
         */
        private static void printLog(int level, String tag, String msg) {
            // Nothing is written for a null message; known priorities use the matching Log method,
            // ASSERT uses Log.wtf, and others use Log.d.
            if (msg == null) return;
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

        private static String formatMessage(String format, Object... args) {
            try {
                // Fixed strings cover a null format or null args. Empty args mean no formatting,
                // and otherwise String.format runs, for example ("%s:%s", "a", "b") gives "a:b".
                if (format != null) {
                    if (args == null) {
                        return "params is null";
                    } else if (args.length == 0) {
                        return format;
                    } else {
                        return String.format(format, args);
                    }
                } else {
                    return "message is null";
                }
            } catch (Exception e) {
                // A formatting failure is logged as the exception's text.
                return e.toString();
            }
        }

        private static String formatThrowable(Throwable throwable, String format, Object... args) {
            try {
                // Uses " : " between message and throwable only when both are supplied.
                if (throwable != null) {
                    if (format != null) {
                        return formatMessage(format, args) + " : " + throwable.toString();
                    } else {
                        return throwable.toString();
                    }
                } else {
                    return formatMessage(format, args);
                }
            } catch (Exception e) {
                return e.toString();
            }
        }

        /**
         * Provide major log function API, by default mode
         *
         * @param message The message you would like logged.
         * @param args    The value(s) that should be apply to placeholder of message.
         */
        public static void debug(String message, Object... args) {
            debug(TAG, message, args);
        }

        public static void error(Throwable throwable) {
            // Logs the throwable's toString alone, with no message prefix.
            error(TAG, throwable, null, new Object[0]);
        }

        public static void error(String message, Object... args) {
            // The Throwable cast makes the call resolve to the three-argument overload.
            error((Throwable) null, message, args);
        }

        public static void error(Throwable throwable, String message, Object... args) {
            error(TAG, throwable, message, args);
        }

        public static void warn(String message, Object... args) {
            warn(TAG, message, args);
        }

        public static void info(String message, Object... args) {
            info(TAG, message, args);
        }

        public static void verbose(String message, Object... args) {
            verbose(TAG, message, args);
        }

        public static void wtf(String message, Object... args) {
            wtf(TAG, message, args);
        }

        public static void printJson(String json) {
            printJson(TAG, json);
        }

        public static void printXml(String xml) {
            printXml(TAG, xml);
        }

        /**
         * Provide minor log function API, by custom mode
         *
         * @param tag     Used to identify the source of a log message.  It usually identifies
         *                the class or activity where the log call occurs.
         * @param message The message you would like logged.
         * @param args    The value(s) that should be apply to placeholder of message.
         */
        public static void debug(String tag, String message, Object... args) {
            if (enabled) {
                // Formatting is skipped entirely while the flag is off.
                printLog(Log.DEBUG, tag, formatMessage(message, args));
            }
        }

        public static void error(String tag, String message, Object... args) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatMessage(message, args));
            }
        }

        public static void error(String tag, Throwable throwable) {
            if (enabled) {
                // A null throwable here yields "message is null" at ERROR priority.
                printLog(Log.ERROR, tag, formatThrowable(throwable, null));
            }
        }

        public static void error(String tag, Throwable throwable, String message, Object... args) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(throwable, message, args));
            }
        }

        public static void warn(String tag, String message, Object... args) {
            if (enabled) {
                printLog(Log.WARN, tag, formatMessage(message, args));
            }
        }

        public static void info(String tag, String message, Object... args) {
            if (enabled) {
                printLog(Log.INFO, tag, formatMessage(message, args));
            }
        }

        public static void verbose(String tag, String message, Object... args) {
            if (enabled) {
                printLog(Log.VERBOSE, tag, formatMessage(message, args));
            }
        }

        public static void wtf(String tag, String message, Object... args) {
            if (enabled) {
                printLog(Log.ASSERT, tag, formatMessage(message, args));
            }
        }

        public static void printJson(String tag, String json) {
            if (enabled) {
                // Empty or null JSON is reported as an error, not parsed.
                if (isBlank(json)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;
                }
                try {
                    // The first character decides between object and array; any other start logs
                    // the format-error line at DEBUG.
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        String message = jsonObject.toString(4); // 最多缩进4格
                        printLog(Log.DEBUG, tag, message);
                    } else if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        String message = jsonArray.toString(4); // 最多缩进4格
                        printLog(Log.DEBUG, tag, message);
                    } else {
                        printLog(Log.DEBUG, tag, "json content format error");
                    }
                } catch (Exception e) {
                    // The error text is the cause's description if there is one, followed by the
                    // raw JSON.
                    String err = e != null ? (e.getCause() != null ? e.getCause().toString() : (e.toString())) : "null";
                    printLog(Log.ERROR, tag, err + "\n" + json);
                }
            }
        }

        public static void printXml(String tag, String xml) {
            if (enabled) {
                if (isBlank(xml)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }
                try {
                    // Input and output both live in memory; the transform only re-indents.
                    Source xmlInput = new StreamSource(new StringReader(xml));
                    StreamResult xmlOutput = new StreamResult(new StringWriter());
                    TransformerFactory tf = TransformerFactory.newInstance();
                    try {
                        // Block external DTDs and stylesheets where the implementation supports it
                        tf.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
                        tf.setAttribute(XMLConstants.ACCESS_EXTERNAL_STYLESHEET, "");
                    } catch (IllegalArgumentException ignored) {
                    }
                    // The no-stylesheet transformer copies the document node for node.
                    Transformer transformer = tf.newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(xmlInput, xmlOutput);
                    // The first '>' closes the default XML declaration, and the newline after it
                    // starts the root element on its own line.
                    String message = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tag, message);
                } catch (Exception e) {
                    // Broken XML is logged as the cause or exception text plus the original
                    // string.
                    String err = e != null ? (e.getCause() != null ? e.getCause().toString() : (e.toString())) : "null";
                    printLog(Log.ERROR, tag, err + "\n" + xml);
                }
            }
        }
    }

    public static final class ReleaseLogger {

        /**
         * This class's own switch, false initially, which every logging method checks before
         * writing.
         */
        private static boolean enabled = false;
        /**
         * Calls without a tag are logged under "LogUtil".
         */
        private static final String TAG = LogUtil.class.getSimpleName();
        // 默认的日志输出级别为普通
        private static final int DEFAULT_LEVEL = Log.INFO;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            ReleaseLogger.enabled = enabled;
        }

        private static boolean isBlank(String string) {
            // Only null or zero length counts as blank; whitespace passes through.
            return string == null || string.length() == 0;
        }

        /**
         * Low-level logging call.
         *
         * @param level The priority/type of this log message
         * @param tag   Used to identify the source of a log message.  It usually identifies
         *              the class or activity where the log call occurs.
         * @param msg   The message you would like logged.
         */
        private static void printLog(int level, String tag, String msg) {
            // Null messages are skipped; priorities map to Log methods, ASSERT to Log.wtf, and
            // unlisted levels to Log.d.
            if (msg == null) return;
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

        private static String formatMessage(String format, Object... args) {
            try {
                // Null format or null args give fixed notice strings, empty args keep the format
                // verbatim, and otherwise the format is filled, for example ("%x", 255) gives
                // "ff".
                if (format != null) {
                    if (args == null) {
                        return "params is null";
                    } else if (args.length == 0) {
                        return format;
                    } else {
                        return String.format(format, args);
                    }
                } else {
                    return "message is null";
                }
            } catch (Exception e) {
                // The exception text is returned when the pattern and arguments do not match.
                return e.toString();
            }
        }

        private static String formatThrowable(Throwable throwable, String format, Object... args) {
            try {
                // Produces "message : throwable" only when both are present; otherwise the single
                // available part is logged.
                if (throwable != null) {
                    if (format != null) {
                        return formatMessage(format, args) + " : " + throwable.toString();
                    } else {
                        return throwable.toString();
                    }
                } else {
                    return formatMessage(format, args);
                }
            } catch (Exception e) {
                return e.toString();
            }
        }

        /**
         * Provide major log function API, by default mode
         *
         * @param message The message you would like logged.
         * @param args    The value(s) that should be apply to placeholder of message.
         */
        public static void debug(String message, Object... args) {
            debug(TAG, message, args);
        }

        public static void error(Throwable throwable) {
            // With a null message and no arguments, only the throwable's toString is logged.
            error(TAG, throwable, null, new Object[0]);
        }

        public static void error(String message, Object... args) {
            // The cast chooses the Throwable overload, which adds the default TAG.
            error((Throwable) null, message, args);
        }

        public static void error(Throwable throwable, String message, Object... args) {
            error(TAG, throwable, message, args);
        }

        public static void warn(String message, Object... args) {
            warn(TAG, message, args);
        }

        public static void info(String message, Object... args) {
            info(TAG, message, args);
        }

        public static void verbose(String message, Object... args) {
            verbose(TAG, message, args);
        }

        public static void wtf(String message, Object... args) {
            wtf(TAG, message, args);
        }

        public static void printJson(String json) {
            printJson(TAG, json);
        }

        public static void printXml(String xml) {
            printXml(TAG, xml);
        }

        /**
         * Provide minor log function API, by custom mode
         *
         * @param tag     Used to identify the source of a log message.  It usually identifies
         *                the class or activity where the log call occurs.
         * @param message The message you would like logged.
         * @param args    The value(s) that should be apply to placeholder of message.
         */
        public static void debug(String tag, String message, Object... args) {
            if (enabled) {
                // The flag is checked before any formatting work.
                printLog(Log.DEBUG, tag, formatMessage(message, args));
            }
        }

        public static void error(String tag, String message, Object... args) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatMessage(message, args));
            }
        }

        public static void error(String tag, Throwable throwable) {
            if (enabled) {
                // A null throwable leads to "message is null", since no format is given either.
                printLog(Log.ERROR, tag, formatThrowable(throwable, null));
            }
        }

        public static void error(String tag, Throwable throwable, String message, Object... args) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(throwable, message, args));
            }
        }

        public static void warn(String tag, String message, Object... args) {
            if (enabled) {
                printLog(Log.WARN, tag, formatMessage(message, args));
            }
        }

        public static void info(String tag, String message, Object... args) {
            if (enabled) {
                printLog(Log.INFO, tag, formatMessage(message, args));
            }
        }

        public static void verbose(String tag, String message, Object... args) {
            if (enabled) {
                printLog(Log.VERBOSE, tag, formatMessage(message, args));
            }
        }

        public static void wtf(String tag, String message, Object... args) {
            if (enabled) {
                printLog(Log.ASSERT, tag, formatMessage(message, args));
            }
        }

        public static void printJson(String tag, String json) {
            if (enabled) {
                // Blank JSON is logged as an error and the method returns.
                if (isBlank(json)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;
                }
                try {
                    // Only a leading '{' or '[' triggers parsing; other text logs the fixed
                    // format-error line.
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        String message = jsonObject.toString(4); // 最多缩进4格
                        printLog(Log.DEBUG, tag, message);
                    } else if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        String message = jsonArray.toString(4); // 最多缩进4格
                        printLog(Log.DEBUG, tag, message);
                    } else {
                        printLog(Log.DEBUG, tag, "json content format error");
                    }
                } catch (Exception e) {
                    // Logs the cause's text when available, then the JSON as received.
                    String err = e != null ? (e.getCause() != null ? e.getCause().toString() : (e.toString())) : "null";
                    printLog(Log.ERROR, tag, err + "\n" + json);
                }
            }
        }

        public static void printXml(String tag, String xml) {
            if (enabled) {
                if (isBlank(xml)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }
                try {
                    // The XML is indented by an identity transform entirely in memory.
                    Source xmlInput = new StreamSource(new StringReader(xml));
                    StreamResult xmlOutput = new StreamResult(new StringWriter());
                    TransformerFactory tf = TransformerFactory.newInstance();
                    try {
                        // Block external DTDs and stylesheets where the implementation supports it
                        tf.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
                        tf.setAttribute(XMLConstants.ACCESS_EXTERNAL_STYLESHEET, "");
                    } catch (IllegalArgumentException ignored) {
                    }
                    // No stylesheet is supplied, so the transformer copies the document as is.
                    Transformer transformer = tf.newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(xmlInput, xmlOutput);
                    // The newline after the first '>' separates the XML declaration from the rest
                    // of the output.
                    String message = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tag, message);
                } catch (Exception e) {
                    // On error, the cause or exception text and the original XML are logged
                    // together.
                    String err = e != null ? (e.getCause() != null ? e.getCause().toString() : (e.toString())) : "null";
                    printLog(Log.ERROR, tag, err + "\n" + xml);
                }
            }
        }
    }

    public static final class DebugLogger {
        /**
         * Independent flag, off by default, gating every logging method of this class only.
         */
        private static boolean enabled = false;

        /**
         * "LogUtil", the nested class's simple name, serves as the default tag.
         */
        private static final String TAG = LogUtil.class.getSimpleName();

        // 默认的日志输出级别为普通
        private static final int DEFAULT_LEVEL = Log.INFO;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            DebugLogger.enabled = enabled;
        }

        private static boolean isBlank(String string) {
            // True only for null or zero length; spaces do not count as blank.
            return string == null || string.length() == 0;
        }

        /**
         * Low-level logging call.
         *
         * @param level The priority/type of this log message
         * @param tag   Used to identify the source of a log message.  It usually identifies
         *              the class or activity where the log call occurs.
         * @param msg   The message you would like logged.
         */
        private static void printLog(int level, String tag, String msg) {
            // A null message is ignored; priorities go to matching Log methods, ASSERT to Log.wtf,
            // and unknown values to Log.d.
            if (msg == null) return;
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

        private static String formatMessage(String format, Object... args) {
            try {
                // Null format or null args return fixed notices, empty args return the format
                // unchanged, and otherwise String.format applies, for example ("%b", true) gives
                // "true".
                if (format != null) {
                    if (args == null) {
                        return "params is null";
                    } else if (args.length == 0) {
                        return format;
                    } else {
                        return String.format(format, args);
                    }
                } else {
                    return "message is null";
                }
            } catch (Exception e) {
                // Any exception from String.format becomes the logged text.
                return e.toString();
            }
        }

        private static String formatThrowable(Throwable throwable, String format, Object... args) {
            try {
                // " : " joins message and throwable only if both exist.
                if (throwable != null) {
                    if (format != null) {
                        return formatMessage(format, args) + " : " + throwable.toString();
                    } else {
                        return throwable.toString();
                    }
                } else {
                    return formatMessage(format, args);
                }
            } catch (Exception e) {
                return e.toString();
            }
        }

        /**
         * Provide major log function API, by default mode
         *
         * @param message The message you would like logged.
         * @param args    The value(s) that should be apply to placeholder of message.
         */
        public static void debug(String message, Object... args) {
            debug(TAG, message, args);
        }

        public static void error(Throwable throwable) {
            // The line consists of the throwable's toString alone, since there is no message.
            error(TAG, throwable, null, new Object[0]);
        }

        public static void error(String message, Object... args) {
            // Null is cast to Throwable to pick the three-argument overload unambiguously.
            error((Throwable) null, message, args);
        }

        public static void error(Throwable throwable, String message, Object... args) {
            error(TAG, throwable, message, args);
        }

        public static void warn(String message, Object... args) {
            warn(TAG, message, args);
        }

        public static void info(String message, Object... args) {
            info(TAG, message, args);
        }

        public static void verbose(String message, Object... args) {
            verbose(TAG, message, args);
        }

        public static void wtf(String message, Object... args) {
            wtf(TAG, message, args);
        }

        public static void printJson(String json) {
            printJson(TAG, json);
        }

        public static void printXml(String xml) {
            printXml(TAG, xml);
        }

        /**
         * Provide minor log function API, by custom mode
         *
         * @param tag     Used to identify the source of a log message.  It usually identifies
         *                the class or activity where the log call occurs.
         * @param message The message you would like logged.
         * @param args    The value(s) that should be apply to placeholder of message.
         */
        public static void debug(String tag, String message, Object... args) {
            if (enabled) {
                // No formatting takes place unless the flag is set.
                printLog(Log.DEBUG, tag, formatMessage(message, args));
            }
        }

        public static void error(String tag, String message, Object... args) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatMessage(message, args));
            }
        }

        public static void error(String tag, Throwable throwable) {
            if (enabled) {
                // A null throwable plus the null format gives "message is null".
                printLog(Log.ERROR, tag, formatThrowable(throwable, null));
            }
        }

        public static void error(String tag, Throwable throwable, String message, Object... args) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(throwable, message, args));
            }
        }

        public static void warn(String tag, String message, Object... args) {
            if (enabled) {
                printLog(Log.WARN, tag, formatMessage(message, args));
            }
        }

        public static void info(String tag, String message, Object... args) {
            if (enabled) {
                printLog(Log.INFO, tag, formatMessage(message, args));
            }
        }

        public static void verbose(String tag, String message, Object... args) {
            if (enabled) {
                printLog(Log.VERBOSE, tag, formatMessage(message, args));
            }
        }

        public static void wtf(String tag, String message, Object... args) {
            if (enabled) {
                printLog(Log.ASSERT, tag, formatMessage(message, args));
            }
        }

        public static void printJson(String tag, String json) {
            if (enabled) {
                // Null or empty JSON is logged as an error and parsing is skipped.
                if (isBlank(json)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;
                }
                try {
                    // Parsing depends only on the first character being '{' or '['; other input
                    // logs the format-error line.
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        String message = jsonObject.toString(4); // 最多缩进4格
                        printLog(Log.DEBUG, tag, message);
                    } else if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        String message = jsonArray.toString(4); // 最多缩进4格
                        printLog(Log.DEBUG, tag, message);
                    } else {
                        printLog(Log.DEBUG, tag, "json content format error");
                    }
                } catch (Exception e) {
                    // The cause's text is preferred; the unparsed JSON follows on a new line.
                    String err = e != null ? (e.getCause() != null ? e.getCause().toString() : (e.toString())) : "null";
                    printLog(Log.ERROR, tag, err + "\n" + json);
                }
            }
        }

        public static void printXml(String tag, String xml) {
            if (enabled) {
                if (isBlank(xml)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }
                try {
                    // The XML goes through an in-memory identity transform solely for indentation.
                    Source xmlInput = new StreamSource(new StringReader(xml));
                    StreamResult xmlOutput = new StreamResult(new StringWriter());
                    TransformerFactory tf = TransformerFactory.newInstance();
                    try {
                        // Block external DTDs and stylesheets where the implementation supports it
                        tf.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
                        tf.setAttribute(XMLConstants.ACCESS_EXTERNAL_STYLESHEET, "");
                    } catch (IllegalArgumentException ignored) {
                    }
                    // Without a stylesheet the transformer reproduces the input document.
                    Transformer transformer = tf.newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(xmlInput, xmlOutput);
                    // Puts the root element on its own line by breaking after the first '>', which
                    // closes the default declaration.
                    String message = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tag, message);
                } catch (Exception e) {
                    // A failure logs the cause or exception text followed by the XML as given.
                    String err = e != null ? (e.getCause() != null ? e.getCause().toString() : (e.toString())) : "null";
                    printLog(Log.ERROR, tag, err + "\n" + xml);
                }
            }
        }
    }

    public static final class SafeLogger {
        /**
         * Its own flag, false at start; every logging method here returns without output until
         * setEnabled(true) is called on this class.
         */
        private static boolean enabled = false;
        /**
         * Untagged calls are logged with "LogUtil", the simple name of that nested class.
         */
        private static final String TAG = LogUtil.class.getSimpleName();
        // 默认的日志输出级别为普通
        private static final int DEFAULT_LEVEL = Log.INFO;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            SafeLogger.enabled = enabled;
        }

        private static boolean isBlank(String string) {
            // Only null or zero-length strings count as blank.
            return string == null || string.length() == 0;
        }

        /**
         * Low-level logging call.
         *
         * @param level The priority/type of this log message
         * @param tag   Used to identify the source of a log message.  It usually identifies
         *              the class or activity where the log call occurs.
         * @param msg   The message you would like logged.
         */
        private static void printLog(int level, String tag, String msg) {
            // Null messages produce no output; priorities map to their Log methods, ASSERT to
            // Log.wtf, and any other level to Log.d.
            if (msg == null) return;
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

        private static String formatMessage(String format, Object... args) {
            try {
                // Null format and null args map to fixed notices, empty args keep the format
                // literal, and otherwise String.format runs, for example ("%d steps", 500) gives
                // "500 steps".
                if (format != null) {
                    if (args == null) {
                        return "params is null";
                    } else if (args.length == 0) {
                        return format;
                    } else {
                        return String.format(format, args);
                    }
                } else {
                    return "message is null";
                }
            } catch (Exception e) {
                // A rejected pattern or argument logs the exception's text instead of throwing.
                return e.toString();
            }
        }

        private static String formatThrowable(Throwable throwable, String format, Object... args) {
            try {
                // The " : " join is used only when both message and throwable are non-null.
                if (throwable != null) {
                    if (format != null) {
                        return formatMessage(format, args) + " : " + throwable.toString();
                    } else {
                        return throwable.toString();
                    }
                } else {
                    return formatMessage(format, args);
                }
            } catch (Exception e) {
                return e.toString();
            }
        }

        /**
         * Provide major log function API, by default mode
         *
         * @param message The message you would like logged.
         * @param args    The value(s) that should be apply to placeholder of message.
         */
        public static void debug(String message, Object... args) {
            debug(TAG, message, args);
        }

        public static void error(Throwable throwable) {
            // Only the throwable's toString is logged, because no message is passed.
            error(TAG, throwable, null, new Object[0]);
        }

        public static void error(String message, Object... args) {
            // The Throwable cast sends the call to the overload that supplies TAG.
            error((Throwable) null, message, args);
        }

        public static void error(Throwable throwable, String message, Object... args) {
            error(TAG, throwable, message, args);
        }

        public static void warn(String message, Object... args) {
            warn(TAG, message, args);
        }

        public static void info(String message, Object... args) {
            info(TAG, message, args);
        }

        public static void verbose(String message, Object... args) {
            verbose(TAG, message, args);
        }

        public static void wtf(String message, Object... args) {
            wtf(TAG, message, args);
        }

        public static void printJson(String json) {
            printJson(TAG, json);
        }

        public static void printXml(String xml) {
            printXml(TAG, xml);
        }

        /**
         * Provide minor log function API, by custom mode
         *
         * @param tag     Used to identify the source of a log message.  It usually identifies
         *                the class or activity where the log call occurs.
         * @param message The message you would like logged.
         * @param args    The value(s) that should be apply to placeholder of message.
         */
        public static void debug(String tag, String message, Object... args) {
            if (enabled) {
                // The enabled check guards the formatting as well as the write.
                printLog(Log.DEBUG, tag, formatMessage(message, args));
            }
        }

        public static void error(String tag, String message, Object... args) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatMessage(message, args));
            }
        }

        public static void error(String tag, Throwable throwable) {
            if (enabled) {
                // With a null throwable and a null format the text is "message is null".
                printLog(Log.ERROR, tag, formatThrowable(throwable, null));
            }
        }

        public static void error(String tag, Throwable throwable, String message, Object... args) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(throwable, message, args));
            }
        }

        public static void warn(String tag, String message, Object... args) {
            if (enabled) {
                printLog(Log.WARN, tag, formatMessage(message, args));
            }
        }

        public static void info(String tag, String message, Object... args) {
            if (enabled) {
                printLog(Log.INFO, tag, formatMessage(message, args));
            }
        }

        public static void verbose(String tag, String message, Object... args) {
            if (enabled) {
                printLog(Log.VERBOSE, tag, formatMessage(message, args));
            }
        }

        public static void wtf(String tag, String message, Object... args) {
            if (enabled) {
                printLog(Log.ASSERT, tag, formatMessage(message, args));
            }
        }

        public static void printJson(String tag, String json) {
            if (enabled) {
                // Null or empty JSON yields an error line and an early return.
                if (isBlank(json)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;
                }
                try {
                    // The leading character picks object or array parsing; any other start logs
                    // the format-error line at DEBUG.
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        String message = jsonObject.toString(4); // 最多缩进4格
                        printLog(Log.DEBUG, tag, message);
                    } else if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        String message = jsonArray.toString(4); // 最多缩进4格
                        printLog(Log.DEBUG, tag, message);
                    } else {
                        printLog(Log.DEBUG, tag, "json content format error");
                    }
                } catch (Exception e) {
                    // Prefers the cause's text over the exception's, then appends the original
                    // JSON on a new line.
                    String err = e != null ? (e.getCause() != null ? e.getCause().toString() : (e.toString())) : "null";
                    printLog(Log.ERROR, tag, err + "\n" + json);
                }
            }
        }

        public static void printXml(String tag, String xml) {
            if (enabled) {
                if (isBlank(xml)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }
                try {
                    // Reads the XML from memory and writes an indented copy back to memory.
                    Source xmlInput = new StreamSource(new StringReader(xml));
                    StreamResult xmlOutput = new StreamResult(new StringWriter());
                    TransformerFactory tf = TransformerFactory.newInstance();
                    try {
                        // Block external DTDs and stylesheets where the implementation supports it
                        tf.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
                        tf.setAttribute(XMLConstants.ACCESS_EXTERNAL_STYLESHEET, "");
                    } catch (IllegalArgumentException ignored) {
                    }
                    // A transformer with no stylesheet makes an identity copy of the document.
                    Transformer transformer = tf.newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(xmlInput, xmlOutput);
                    // The newline after the first '>' splits the XML declaration from the root
                    // element.
                    String message = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tag, message);
                } catch (Exception e) {
                    // Invalid XML logs the cause or exception text and then the input unchanged.
                    String err = e != null ? (e.getCause() != null ? e.getCause().toString() : (e.toString())) : "null";
                    printLog(Log.ERROR, tag, err + "\n" + xml);
                }
            }
        }
    }

}
