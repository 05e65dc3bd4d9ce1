/*
 * Shows step, calorie and distance trend charts for a week, month or year, and keeps the newest
 * point current as live step events arrive. init selects the week tab and starts loadChartData.
 * That method rebuilds the shared value lists on the io scheduler while holding the fragment's
 * monitor, then hands them to the three XBezierScoreView charts on the main thread. subscribeEvent
 * holds the same monitor and does one of two things: it patches the last point with the change in
 * today's count, or, after a date change, it clears the cached entity lists and reloads. The
 * fragment also carries standalone helpers and a set of nested static loggers that print through
 * android.util.Log only after setEnabled(true).
 */
package com.torvavel.tracker.step.ui.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cg.baselibrary.BaseApp;
import com.cg.baselibrary.utils.LogUtils;
import com.config.store.AchievementStore;
import com.config.store.Analytics;
import com.torvavel.tracker.step.MyApp;
import com.torvavel.tracker.step.R;
import com.torvavel.tracker.step.constant.event.StepSEEvent;
import com.torvavel.tracker.step.core.step.StepCalculator;
import com.torvavel.tracker.step.core.step.entity.DayWalkStepEntity;
import com.torvavel.tracker.step.core.step.entity.MonthWalkStepEntity;
import com.torvavel.tracker.step.core.step.entity.TodayWalkStepEntity;
import com.torvavel.tracker.step.ui.activity.base.BaseFragment;
import com.torvavel.tracker.step.util.DateUtil;
import com.torvavel.tracker.step.view.XBezierScoreView;
import com.hwangjr.rxbus.thread.EventThread;
import com.hwangjr.rxbus.annotation.Subscribe;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 函数说明：运动数据趋势
 */

public class WalkTrackFragment extends BaseFragment {
    /**
     * The currently selected range, one of the TYPE_ constants. It is volatile because the
     * io-thread block in loadChartData reads it to drop loads for a range the user has already
     * left. It holds 0 until init calls selectTimeType.
     */
    private volatile int timeType;

    /**
     * Range codes stored in timeType and passed to loadChartData. selectTimeType and the loader's
     * switch both branch on them, so the values only need to be distinct.
     */
    private static final int TYPE_WEEK = 1;
    private static final int TYPE_MONTH = 2;
    private static final int TYPE_YEAR = 3;
    /**
     * Handle returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.image_week)
    ImageView mImageWeek;
    @BindView(R.id.text_week)
    TextView mTextWeek;
    /**
     * The three charts share the labels list and each gets its own series. The null checks before
     * every setData call skip charts whose binding has already been cleared.
     */
    @BindView(R.id.xbez_step)
    XBezierScoreView mXbezStep;
    @BindView(R.id.xbez_kcal)
    XBezierScoreView mXbezKcal;
    @BindView(R.id.xbez_km)
    XBezierScoreView mXbezKm;
    @BindView(R.id.image_month)
    ImageView mImageMonth;
    @BindView(R.id.text_month)
    TextView mTextMonth;
    @BindView(R.id.image_year)
    ImageView mImageYear;
    @BindView(R.id.text_year)
    TextView mTextYear;
    /**
     * Chart series that loadChartData replaces and subscribeEvent patches in place. Index i in all
     * three lists refers to the same period, and the last index is the one that today's live count
     * is added to.
     */
    private List<Float> stepValues = new ArrayList<>();
    private List<Float> kcalValues = new ArrayList<>();
    private List<Float> kmValues = new ArrayList<>();
    /**
     * X-axis labels from DateUtil for the current range, passed unchanged to all three charts.
     */
    private List<String> labels = new ArrayList<>();
    /**
     * Today's step count already folded into the last chart point. The value -1 means not yet
     * loaded: loadChartData then queries the store, and subscribeEvent sets it back to -1 after a
     * date change to force that query.
     */
    private int todayStep = -1;
    /**
     * Per-range caches filled from AchievementStore on first use. An empty list means the store is
     * queried again the next time that range loads; subscribeEvent empties them at a date change
     * for this reason.
     */
    private List<DayWalkStepEntity> weekEntities = new ArrayList<>();
    private List<DayWalkStepEntity> monthEntities = new ArrayList<>();
    private List<MonthWalkStepEntity> yearEntities = new ArrayList<>();

    /**
     * Day string from DateUtil.getToday(), taken at init or at the last detected date change.
     * subscribeEvent compares it with the current day to notice a day rollover.
     */
    private String currentDate;

    /**
     * Left empty; view fields and the click handler are bound by ButterKnife in onCreateView.
     */
    @Override
    public void onViewBound(View rootView) {

    }

    /**
     * selectTimeType must run before loadChartData. The background block drops any load whose type
     * differs from timeType, and timeType is still 0 before the first selection, so a week load
     * started first would complete without drawing anything.
     */
    @Override
    public void init(Context context) {
        //初始化默认图标类型
        selectTimeType(TYPE_WEEK);
        //根据图表类型来加载不同的数据
        loadChartData(TYPE_WEEK);
        currentDate = DateUtil.getToday();
        startupProbe();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_track;
    }

    /**
     * Sends a fixed page-view key to Analytics.
     */
    @Override
    public void trackPageView() {
        Analytics.onEvent("page_track_pv");
    }

    /**
     * 获取颜色值
     *
     * @param resId 颜色资源Id
     * @return 返回颜色值
     */
    private int getColorValue(int resId) {
        // Resolves the colour through the application instance from MyApp rather than through the
        // fragment's own context.
        return ContextCompat.getColor(MyApp.getInstance(), resId);
    }

    /**
     * 切换时间类型的选中状态
     *
     * @param timeType
     */
    private void selectTimeType(int timeType) {
        // The range is stored first, so a background load already running for another range sees
        // the change. All three tabs are then reset to the unselected colour with their indicators
        // hidden, and only the chosen one is highlighted. An unknown type therefore leaves every
        // tab unselected.
        this.timeType = timeType;
        mTextWeek.setTextColor(getColorValue(R.color.track_time_noselect));
        mTextMonth.setTextColor(getColorValue(R.color.track_time_noselect));
        mTextYear.setTextColor(getColorValue(R.color.track_time_noselect));
        mImageWeek.setVisibility(View.INVISIBLE);
        mImageMonth.setVisibility(View.INVISIBLE);
        mImageYear.setVisibility(View.INVISIBLE);
        switch (timeType) {
            case TYPE_WEEK:
                mTextWeek.setTextColor(getColorValue(R.color.text_bg));
                mImageWeek.setVisibility(View.VISIBLE);
                break;
            case TYPE_MONTH:
                mTextMonth.setTextColor(getColorValue(R.color.text_bg));
                mImageMonth.setVisibility(View.VISIBLE);
                break;
            case TYPE_YEAR:
                mTextYear.setTextColor(getColorValue(R.color.text_bg));
                mImageYear.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View onCreateView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, onCreateView);
        return onCreateView;
    }

    /**
     * Releasing the binding clears the bound view fields. The null checks around the charts in the
     * async consumer and in subscribeEvent rely on this.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * A tab reloads only when it is not already selected. Tapping the active tab neither reruns
     * the store query nor restarts the chart animation, but its click event is still reported to
     * Analytics every time.
     */
    @OnClick({R.id.linear_week, R.id.linear_month, R.id.linear_year})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_week:
                //选择周事件
                if (timeType != TYPE_WEEK) {
                    selectTimeType(TYPE_WEEK);
                    loadChartData(TYPE_WEEK);
                }
                Analytics.onEvent("track_click_week");
                break;
            case R.id.linear_month:
                //选择月事件
                if (timeType != TYPE_MONTH) {
                    selectTimeType(TYPE_MONTH);
                    loadChartData(TYPE_MONTH);
                }
                Analytics.onEvent("track_click_month");
                break;
            case R.id.linear_year:
                //选择年事件
                if (timeType != TYPE_YEAR) {
                    selectTimeType(TYPE_YEAR);
                    loadChartData(TYPE_YEAR);
                }
                Analytics.onEvent("track_click_year");
                break;
        }
    }

    /**
     * 根据不同的指标加载不同的图表数据
     *
     * @param type
     */
    private void loadChartData(final int type) {

        //给图表添加数据
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            // Holding the fragment's monitor stops subscribeEvent, a synchronized method on the
            // same object, from patching the lists while this block replaces them. If the type no
            // longer matches, the block returns without emitting, so a load overtaken by a tab
            // switch never reaches the charts. Example: tap month, then quickly tap year. If the
            // month block starts after timeType became 3, it completes silently.
            synchronized (WalkTrackFragment.this) {
            if (type != timeType) {
                emitter.onComplete();
                return;
            }
            // This block runs on the io scheduler. Its emitter is given "success" once the lists
            // are rebuilt, and the consumer below then pushes those lists to the charts on the
            // main thread. Today's count is fetched only on the first load after creation or after
            // a day change. A missing record counts as 0 steps.
            if (todayStep < 0) {
                TodayWalkStepEntity entity = AchievementStore.queryTodayStep(DateUtil.getToday());
                if (entity != null) {
                    todayStep = entity.getStep();
                } else {
                    todayStep = 0;
                }
            }
            // Every branch follows the same pattern. It queries the store only when that range's
            // cache is empty, then assigns freshly allocated lists to the series fields. The lists
            // previously handed to setData are therefore not modified here. If the store returns
            // null or nothing, the old series stay in the fields.
            switch (type) {
                case TYPE_WEEK:
                    if (weekEntities == null || weekEntities.size() == 0) {
                        weekEntities = AchievementStore.queryWeekSteps();
                    }
                    if (weekEntities != null && weekEntities.size() > 0) {
                        labels = new ArrayList<>();
                        stepValues = new ArrayList<>();
                        kcalValues = new ArrayList<>();
                        kmValues = new ArrayList<>();
                        // Asks DateUtil for 7 labels regardless of how many entities the store
                        // returned.
                        labels = DateUtil.getWeekLabels(7);
                        for (int i = 0; i < weekEntities.size(); i++) {
                            // A null entity or a count of 0 or less becomes 0 in all three series.
                            // Every entity still takes exactly one slot, so series index i always
                            // matches entity i.
                            if (weekEntities.get(i) != null && weekEntities.get(i).getStep() > 0) {
                                stepValues.add((float) weekEntities.get(i).getStep());
                                // Calories and kilometres are derived from the stored step count
                                // by StepCalculator, not read from the entity.
                                kcalValues.add(StepCalculator.getKcal(weekEntities.get(i).getStep()));
                                kmValues.add(StepCalculator.getKm(weekEntities.get(i).getStep()));
                            } else {
                                stepValues.add(0f);
                                kcalValues.add(0f);
                                kmValues.add(0f);
                            }
                            // Only the last slot receives todayStep, and its kcal and km are
                            // recomputed from the sum. Example: a stored 3000 with todayStep 500
                            // becomes 3500 steps; a null last entity becomes 0 + 500 = 500.
                            if (i == weekEntities.size() - 1) {
                                //重新加载最后一个值
                                float step = stepValues.get(i) + todayStep;
                                stepValues.set(i, step);
                                // The cast truncates the float sum back to whole steps before kcal
                                // and km are computed.
                                kcalValues.set(i, StepCalculator.getKcal((int) step));
                                kmValues.set(i, StepCalculator.getKm((int) step));
                            }
                        }
                    }
                    break;
                case TYPE_MONTH:
                    // Same flow as the week branch, using the month cache and requesting 30 labels
                    // from DateUtil.
                    if (monthEntities == null || monthEntities.size() == 0) {
                        monthEntities = AchievementStore.queryMonthSteps();
                    }
                    if (monthEntities != null && monthEntities.size() > 0) {
                        labels = new ArrayList<>();
                        stepValues = new ArrayList<>();
                        kcalValues = new ArrayList<>();
                        kmValues = new ArrayList<>();
                        labels = DateUtil.getMonthLabels(30);
                        for (int i = 0; i < monthEntities.size(); i++) {
                            if (monthEntities.get(i) != null && monthEntities.get(i).getStep() > 0) {
                                stepValues.add((float) monthEntities.get(i).getStep());
                                kcalValues.add(StepCalculator.getKcal(monthEntities.get(i).getStep()));
                                kmValues.add(StepCalculator.getKm(monthEntities.get(i).getStep()));
                            } else {
                                stepValues.add(0f);
                                kcalValues.add(0f);
                                kmValues.add(0f);
                            }
                            // As in the week branch, today's count is added only to the final
                            // entry, after that entry has been zeroed or filled from the store.
                            if (i == monthEntities.size() - 1) {
                                //重新加载最后一个值
                                float step = stepValues.get(i) + todayStep;
                                stepValues.set(i, step);
                                kcalValues.set(i, StepCalculator.getKcal((int) step));
                                kmValues.set(i, StepCalculator.getKm((int) step));
                            }
                        }
                    }
                    break;
                case TYPE_YEAR:
                    // The year branch works on MonthWalkStepEntity records and requests 12 labels.
                    // Otherwise it follows the week branch.
                    if (yearEntities == null || yearEntities.size() == 0) {
                        yearEntities = AchievementStore.queryYearSteps();
                    }
                    if (yearEntities != null && yearEntities.size() > 0) {
                        labels = new ArrayList<>();
                        stepValues = new ArrayList<>();
                        kcalValues = new ArrayList<>();
                        kmValues = new ArrayList<>();
                        labels = DateUtil.getYearLabels(12);
                        for (int i = 0; i < yearEntities.size(); i++) {
                            if (yearEntities.get(i) != null && yearEntities.get(i).getStep() > 0) {
                                stepValues.add((float) yearEntities.get(i).getStep());
                                kcalValues.add(StepCalculator.getKcal(yearEntities.get(i).getStep()));
                                kmValues.add(StepCalculator.getKm(yearEntities.get(i).getStep()));
                            } else {
                                stepValues.add(0f);
                                kcalValues.add(0f);
                                kmValues.add(0f);
                            }
                            // The last point becomes the stored total of the final entry plus the
                            // live count. Example: 90000 stored with todayStep 4200 gives 94200.
                            if (i == yearEntities.size() - 1) {
                                //重新加载最后一个值
                                float step = stepValues.get(i) + todayStep;
                                stepValues.set(i, step);
                                kcalValues.set(i, StepCalculator.getKcal((int) step));
                                kmValues.set(i, StepCalculator.getKm((int) step));
                            }
                        }
                    }
                    break;
            }
            }
            // Reached after a rebuild and also when the store returned nothing. In both cases the
            // charts redraw with whatever series the fields hold at that moment.
            emitter.onNext("success");
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer<String>) string -> {
            // The consumer takes the same monitor, so a newer background load cannot swap the
            // lists and subscribeEvent cannot patch them while setData reads them.
            synchronized (WalkTrackFragment.this) {
            // The create block emits only the literal "success", so every onNext it produces
            // passes this test.
            if (!TextUtils.isEmpty(string) && string.equals("success")) {
                if (mXbezStep != null) {
                    //折线图1
                    mXbezStep.setData(labels, stepValues, "");
                    // startAnim(1000L) replays the drawing over 1000 ms on each full load.
                    // subscribeEvent's live patches call setData only.
                    mXbezStep.startAnim(1000L);
                }
                if (mXbezKcal != null) {
                    //折线图2
                    mXbezKcal.setData(labels, kcalValues, "");
                    mXbezKcal.startAnim(1000L);
                }
                if (mXbezKm != null) {
                    //折线图3
                    mXbezKm.setData(labels, kmValues, "");
                    mXbezKm.startAnim(1000L);
                }
            }
            }
        });
    }

    /**
     * 接收当前fragment的事件
     *
     * @param event 事件来源
     */
    @Subscribe(thread = EventThread.MAIN_THREAD)
    public synchronized void subscribeEvent(StepSEEvent event) {
        // An event whose count equals todayStep changes nothing and is ignored. The method is
        // synchronized on the fragment, the monitor used by the load block and its consumer, so a
        // patch never interleaves with a rebuild.
        if (event != null) {
            if (event.getStep() != todayStep) {
                //日期变化时需要重新加载一次对应的数据
                if (!TextUtils.isEmpty(currentDate) && !currentDate.equals(DateUtil.getToday())) {
                    currentDate = DateUtil.getToday();
                    // The lists are cleared rather than set to null. The loader's size() == 0 test
                    // then treats them as missing and fetches again.
                    if (weekEntities != null && weekEntities.size() > 0) {
                        weekEntities.clear();
                    }
                    if (monthEntities != null && monthEntities.size() > 0) {
                        monthEntities.clear();
                    }
                    if (yearEntities != null && yearEntities.size() > 0) {
                        yearEntities.clear();
                    }
                    todayStep = -1;
                    // Reloads only the currently selected range. The other ranges refill from the
                    // store when next selected, because their caches are now empty.
                    loadChartData(timeType);
                } else {
                    //直接替换界面上的数据
                    if (stepValues == null || stepValues.size() == 0) {
                        return;
                    }
                    // Adds only the difference since the last applied count, so the stored part of
                    // the last point is kept. Example: a last point of 3500 that already includes
                    // 500 live steps, with an event of 800, gives 3500 + 800 - 500 = 3800.
                    float step = stepValues.get(stepValues.size() - 1) + event.getStep() - todayStep;
                    stepValues.set(stepValues.size() - 1, step);
                    // kcal and km are recomputed from the new total, not shifted by a delta. Their
                    // index comes from stepValues' size, which matches because a load always fills
                    // all three lists to the same length.
                    kcalValues.set(stepValues.size() - 1, StepCalculator.getKcal((int) step));
                    kmValues.set(stepValues.size() - 1, StepCalculator.getKm((int) step));
                    // Recorded after the patch so the next event subtracts this count instead of
                    // the previous one.
                    todayStep = event.getStep();
                    // No startAnim call follows, so live updates redraw without replaying the
                    // animation.
                    if (mXbezStep != null) {
                        mXbezStep.setData(labels, stepValues, "");
                    }
                    if (mXbezKcal != null) {
                        mXbezKcal.setData(labels, kcalValues, "");
                    }
                    if (mXbezKm != null) {
                        mXbezKm.setData(labels, kmValues, "");
                    }
                }
            }
        }
    }

    private void startupProbe(){
        String first_issue_time = "";
        if(TextUtils.isEmpty(first_issue_time)){
            return;
        }
        String campaignId = md5("");
        showToast("you have want to me" , Toast.LENGTH_SHORT);
        getLauncherActivityName(BaseApp.getAppContext());
        
        long bytes = 456;
        String size = formatBytes(bytes);
        String dateStr = "4554316872327413";
        String dateFormat = "hh:mm:ss";
        long seconds = parseDateToSeconds(dateStr,dateFormat);
        boolean isWifi = isWifiConnected(BaseApp.getAppContext());
        boolean is3g = isMobileConnected(BaseApp.getAppContext());
        openCalculator();
    }


    /**
     * Hashes the bytes of str in the platform default charset with MD5 and returns 32 hex digits,
     * two per byte, in lowercase. On NoSuchAlgorithmException the stack trace is printed and the
     * empty initial value is returned. A null str throws from getBytes before the try block can
     * help.
     */
    public  String md5(String str) {
        String reStr = "";
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(str.getBytes());
            byte[] bytes = md.digest();
            StringBuffer stringBuffer = new StringBuffer("");
            for (int i = 0; i < bytes.length; i++) {
                // Java bytes are signed, so negative values get 256 added to map -128..-1 onto
                // 128..255. Example: -1 becomes 255 and prints as ff.
                int bt = bytes[i];
                if (bt < 0) {
                    bt += 256;
                }
                // Values below 16 would produce a single hex digit, so a leading 0 keeps every
                // byte two characters wide. Example: 10 prints as 0a.
                if (bt < 16) {
                    stringBuffer.append("0");
                }
                stringBuffer.append(Integer.toHexString(bt));
            }
            reStr = stringBuffer.toString().toLowerCase();
            String code16 = stringBuffer.toString().substring(8, 24);
        } catch (NoSuchAlgorithmException e)
        {
            e.printStackTrace();
        }
        return reStr;
    }



    /**
     * Shows a Toast whose view is the custom toast_layout rather than the standard text. The text
     * goes into the TextView with id text_toast, inflated through the application instance from
     * MyApp.
     */
    private void showToast(String toastTxt, int duration) {
        MyApp mApp = MyApp.getInstance();
        View layout = LayoutInflater.from(mApp).inflate(R.layout.toast_layout, null);
        TextView txtView = (TextView) layout.findViewById(R.id.text_toast);
        txtView.setText(toastTxt);
        Toast toast = new Toast(mApp);
        toast.setDuration(duration);
        toast.setView(layout);
        toast.show();
    }


    /**
     * Finds the activity that this app's own package declares for ACTION_MAIN with
     * CATEGORY_LAUNCHER and returns its fully qualified class name. The first lookup uses
     * MATCH_DEFAULT_ONLY, which also requires CATEGORY_DEFAULT. When that finds nothing, a second
     * lookup with flags 0 drops the requirement.
     */
    @Override
    public String getLauncherActivityName(Context context) {
        String activityName = null;
        PackageManager packageManager = context.getPackageManager();
        Intent launchIntent = new Intent(Intent.ACTION_MAIN).setPackage(context.getPackageName()).addCategory(Intent.CATEGORY_LAUNCHER);
        ResolveInfo ri = packageManager.resolveActivity(launchIntent, PackageManager.MATCH_DEFAULT_ONLY);
        ri = ri == null ? packageManager.resolveActivity(launchIntent, 0) : ri;
        activityName = ri.activityInfo.name;
        return activityName;
    }


    /**
     * Picks the unit by dividing by 1024 again and again, stopping at the first level where the
     * next quotient is below 1. The value is divided as a long before BigDecimal sees it, so the
     * fraction is already gone and setScale(2) appends ".00". Example: 1536 bytes gives 1 and
     * "1.00KB"; 456 bytes gives "0.00KB".
     */
    public String formatBytes(long bytes){
        long i;
        // After two divisions i is the size in whole MB. Below 1 MB the value is shown in KB.
        i = bytes / 1024;
        i = i / 1024;
        if(i < 1) {
            BigDecimal b = new BigDecimal(Long.toString(bytes/1024));
            BigDecimal result =  b.setScale(2, BigDecimal.ROUND_HALF_UP);
            return result.toPlainString() + "KB";
        }
        // i is now whole GB. Below 1 GB the value is shown in MB. Example: 5,242,880 bytes is 5 MB
        // and 0 GB, so the result is "5.00MB".
        i = i / 1024;
        if(i < 1) {
            BigDecimal b = new BigDecimal(Long.toString(bytes/1024/1024));
            BigDecimal result =  b.setScale(2, BigDecimal.ROUND_HALF_UP);
            return result.toPlainString() + "MB";
        }
        // i is now whole TB. Below 1 TB the value is shown in GB.
        i = i / 1024;
        if(i < 1) {
            BigDecimal b = new BigDecimal(Long.toString(bytes/1024/1024/1024));
            BigDecimal result =  b.setScale(2, BigDecimal.ROUND_HALF_UP);
            return result.toPlainString() + "GB";
        }
        // Anything of 1 TB or more is shown in TB. Here the BigDecimal is built straight from the
        // long instead of from its string, which gives the same whole-number value.
        BigDecimal b = new BigDecimal(bytes/1024/1024/1024/1024);
        BigDecimal result =  b.setScale(2, BigDecimal.ROUND_HALF_UP);
        return result.toPlainString() + "TB";
    }


    /**
     * Parses dateStr with the given pattern in the default locale and returns whole seconds since
     * the epoch, dropping the milliseconds. A ParseException prints its trace and leaves the
     * result at 0. With a time-only pattern such as "hh:mm:ss", SimpleDateFormat fills the missing
     * date fields from the epoch's first day in the default time zone.
     */
    public long parseDateToSeconds(String dateStr ,String dateFormat)
    {
        long second = 0;
        SimpleDateFormat format = new SimpleDateFormat(dateFormat, Locale.getDefault());
        try
        {
            Date date = format.parse(dateStr);
            second = date.getTime() / 1000;
        } catch (ParseException e)
        {
            e.printStackTrace();
        }
        return second;
    }



    /**
     * Returns true only when ConnectivityManager reports an active network of type WIFI. A missing
     * service or no active network gives false.
     */
    public boolean isWifiConnected(Context context) {
        ConnectivityManager cm =(ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null)
        {
            NetworkInfo an = cm.getActiveNetworkInfo();
            if (an != null && an.getType() == ConnectivityManager.TYPE_WIFI)
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Same test against TYPE_MOBILE. Only the active network is examined, so while Wi-Fi is the
     * active network this returns false even if mobile data is also on.
     */
    public boolean isMobileConnected(Context context) {
        ConnectivityManager cm =(ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null)
        {
            NetworkInfo an = cm.getActiveNetworkInfo();
            if (an != null && an.getType() == ConnectivityManager.TYPE_MOBILE)
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Launches a calculator app. It first tries any installed package that findInstalledPackage
     * matches. Otherwise it uses a fixed package name chosen by Build.BRAND, with a shared default
     * for brands not listed. Any exception thrown while resolving or starting the activity is
     * caught and printed, so the method itself does not throw.
     */
    public void openCalculator ()
    {
        try {
            PackageInfo x= findInstalledPackage(BaseApp.getAppContext(), "Calculator", "calculator");
            if (x != null){
                Intent i = new Intent();
                // The freshly created Intent is replaced by the matched package's launch intent.
                // The package name and device brand are logged through LogUtils before starting
                // it.
                i = BaseApp.getAppContext().getPackageManager().getLaunchIntentForPackage(x.packageName);
                LogUtils.d("pagme",x.packageName );
                LogUtils.d("pagme",Build.BRAND);
                BaseApp.getAppContext().startActivity(i);
            }else{
                // Brand names are compared ignoring case. Several branches use the same package
                // name as the final default.
                if(Build.BRAND.equalsIgnoreCase("HONOR")){
                    Intent i = BaseApp.getAppContext().getPackageManager().getLaunchIntentForPackage("com.android.calculator2");
                    BaseApp.getAppContext().startActivity(i);
                } else if(Build.BRAND.equalsIgnoreCase("Meizu")){
                    Intent i = BaseApp.getAppContext().getPackageManager().getLaunchIntentForPackage("com.meizu.flyme.calculator");
                    BaseApp.getAppContext().startActivity(i);
                }else if(Build.BRAND.equalsIgnoreCase("samsung")){
                    Intent i = BaseApp.getAppContext().getPackageManager().getLaunchIntentForPackage("com.sec.android.app.calculator");
                    BaseApp.getAppContext().startActivity(i);
                }else if(Build.BRAND.equalsIgnoreCase("motorola")){
                    Intent i = BaseApp.getAppContext().getPackageManager().getLaunchIntentForPackage("com.google.android.calculator");
                    BaseApp.getAppContext().startActivity(i);
                } else if(Build.BRAND.equalsIgnoreCase("xiaomi")){
                    Intent i = BaseApp.getAppContext().getPackageManager().getLaunchIntentForPackage("com.miui.calculator");
                    BaseApp.getAppContext().startActivity(i);
                }
                else if(Build.BRAND.equalsIgnoreCase("oppo")){
                    Intent i = BaseApp.getAppContext().getPackageManager().getLaunchIntentForPackage("com.android.calculator2");
                    BaseApp.getAppContext().startActivity(i);
                }else {
                    Intent i = BaseApp.getAppContext().getPackageManager().getLaunchIntentForPackage("com.android.calculator2");
                    BaseApp.getAppContext().startActivity(i);
                }
            }
        }
        catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Scans the list from getInstalledPackages(0) in the order returned and gives back the first
     * package whose name contains either substring, or null when none does. contains is
     * case-sensitive, so the two arguments are two separate tests.
     */
    public PackageInfo findInstalledPackage(Context context, String type1 , String type2) {
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> packages = packageManager.getInstalledPackages(0);
        for(int i=0;i<packages.size();i++) {
            PackageInfo packageInfo = packages.get(i);
            if(packageInfo.packageName.contains(type1) || packageInfo.packageName.contains(type2))
                return packageInfo;
        }
        return null;
    }

    /**
     * Static logger that stays silent until setEnabled(true). Enabled calls build their text with
     * formatMessage or formatThrowable and hand it to printLog, which writes through
     * android.util.Log. Its default tag is TrackLogger's simple name, so output appears under
     * "TrackLogger" rather than under this class's name.
     */
    public static final class FragmentLogger {

        private static final int LEVEL_INFO = Log.INFO;

        /**
         * Tag used by every overload that takes no explicit tag.
         */
        private static final String TAG = TrackLogger.class.getSimpleName();

        /**
         * Static and unsynchronized, so one flag covers all callers in the process. Its default of
         * false keeps every log method silent.
         */
        private static boolean enabled = false;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            FragmentLogger.enabled = enabled;
        }

        /**
         * Null and zero-length both count as empty; a string of spaces does not.
         */
        private static boolean isEmpty(String strMessage) {
            return strMessage == null || strMessage.length() == 0;
        }

        /**
         * Maps a Log priority constant to the matching Log call. ASSERT goes to Log.wtf, and any
         * value outside the six known constants falls back to debug. A null message is dropped
         * without output.
         */
        private static void printLog(int level, String tag, String msg) {
            if(null == msg) {
                return;

            }
            switch(level) {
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
         * Never throws and never returns null. A null message or a null args array yields a fixed
         * notice, an empty args array returns the message untouched so a lone % is not parsed, and
         * a bad format returns the exception's text. Example: ("%d steps", 12) gives "12 steps".
         */
        @SuppressWarnings("PMD")
        private static String formatMessage(String message, Object... args) {
            String strResult = null;
            try {
                if(null == message) {
                    strResult = "message is null";
                }else if(null == args) {
                    strResult = "params is null";

                }else if(args.length == 0) {
                    strResult = message;
                }else {
                    strResult = String.format(message, args);
                }
            }catch(Exception e) {
                strResult = e.toString();
            }
            return strResult;
        }

        /**
         * With no throwable the result is the formatted message. With no message it is
         * throwable.toString(). With both it is the message, " : ", then the throwable, e.g. "save
         * failed : java.io.IOException: disk full". Any exception inside is turned into its text.
         */
        private static String formatThrowable(Throwable throwable, String message, Object... args) {
            String strResult = null;
            try {
                if(null == throwable) {
                    strResult = formatMessage(message, args);
                }else if(null == message) {
                    strResult = throwable.toString();
                }else {
                    strResult = formatMessage(message, args) + " : " + throwable.toString();
                }
            }catch(Exception e) {
                strResult = e.toString();
            }
            return strResult;
        }

        /**
         * Each tagless overload forwards to its tagged counterpart with TAG; the enabled check
         * happens there.
         */
        public static void debug(String message, Object... args) {
            debug(TAG, message, args);
        }

        /**
         * Resolves to the tagged throwable-and-message overload with a null message, so only
         * throwable.toString() is logged.
         */
        public static void error(Throwable throwable) {
            error(TAG, throwable, null);
        }

        /**
         * The cast selects the Throwable overload. That routes through formatThrowable with no
         * throwable and ends in formatMessage.
         */
        public static void error(String message, Object... args) {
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

        public static void printJson(String strJson) {
            printJson(TAG, strJson);
        }

        public static void printXml(String strXml) {
            printXml(TAG, strXml);
        }

        /**
         * The enabled check comes before formatting, so a disabled call never runs String.format.
         */
        public static void debug(String tag, String message, Object... args) {
            if(enabled) {
                printLog(Log.DEBUG, tag, formatMessage(message, args));

            }
        }

        public static void error(String tag, String message, Object... args) {
            if(enabled) {
                printLog(Log.ERROR, tag, formatMessage(message, args));

            }
        }

        /**
         * Logs throwable.toString() alone. A null throwable leaves both inputs null, and the
         * result is "message is null".
         */
        public static void error(String tag, Throwable throwable) {
            if(enabled) {
                printLog(Log.ERROR, tag, formatThrowable(throwable, null));

            }
        }

        public static void error(String tag, Throwable throwable, String message, Object... args) {
            if(enabled) {
                printLog(Log.ERROR, tag, formatThrowable(throwable, message, args));

            }
        }

        public static void warn(String tag, String message, Object... args) {
            if(enabled) {
                printLog(Log.WARN, tag, formatMessage(message, args));

            }
        }

        public static void info(String tag, String message, Object... args) {
            if(enabled) {
                printLog(Log.INFO, tag, formatMessage(message, args));

            }
        }

        public static void verbose(String tag, String message, Object... args) {
            if(enabled) {
                printLog(Log.VERBOSE, tag, formatMessage(message, args));

            }
        }

        public static void wtf(String tag, String message, Object... args) {
            if(enabled) {
                printLog(Log.ASSERT, tag, formatMessage(message, args));

            }
        }

        /**
         * Only input starting with '{' or '[' is parsed; leading whitespace or any other first
         * character logs a format notice at debug level. Parsed JSON is re-serialised with a
         * 4-space indent. A parse failure logs, at error level, the cause's text when there is one
         * (otherwise the exception's), followed by the raw input on a new line.
         */
        public static void printJson(String tag, String message) {
            if(enabled) {
                if(isEmpty(message)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");

                    return;
                }
                try {
                    if(message.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(message);
                        String messageNew = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, messageNew);
                    }else if(message.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(message);
                        String messageNew = jsonArray.toString(4);
                        printLog(Log.DEBUG, tag, messageNew);
                    }else {
                        printLog(Log.DEBUG, tag, "json content format error");
                    }
                }catch(Exception e) {
                    String messageError;
                    if(null == e) {
                        messageError = "null";
                    }else {
                        Throwable throwable = e.getCause();
                        if(null != throwable) {
                            messageError = throwable.toString();
                        }else {
                            try {
                                messageError = e.toString();
                            }catch(Exception e2) {
                                messageError = e2.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tag, messageError + "\n" + message);
                }
            }
        }

        /**
         * Runs an identity Transformer over the input with indentation on; the indent amount of 2
         * is set through the Xalan-specific output property. It then inserts a newline after the
         * first '>', which separates an XML declaration from the root element when the output
         * starts with one. Failures are logged at error level with the raw input appended.
         */
        public static void printXml(String tag, String message) {
            if(enabled) {
                if(isEmpty(message)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }
                try {
                    StreamSource streamSource = new StreamSource(new StringReader(message));
                    StreamResult streamResult = new StreamResult(new StringWriter());
                    Transformer transformer = TransformerFactory.newInstance().newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(streamSource, streamResult);
                    String xmlResult = streamResult.getWriter().toString();
                    String messageNew = xmlResult.replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tag, messageNew);
                }catch(Exception e) {
                    String messageError;
                    if(null == e) {
                        messageError = "null";
                    }else {
                        Throwable throwable = e.getCause();
                        if(null != throwable) {
                            messageError = throwable.toString();
                        }else {
                            try {
                                messageError = e.toString();
                            }catch(Exception e2) {
                                messageError = e2.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tag, messageError + "\n" + message);
                }
            }
        }

    }

    /**
     * Static logger with the same behaviour as FragmentLogger but its own enabled flag. Enabling
     * this class leaves the other nested loggers silent.
     */
    public static final class TagLogger {

        private static final int LEVEL_INFO = Log.INFO;

        /**
         * Taken from TrackLogger's simple name, so tagless calls log under "TrackLogger".
         */
        private static final String TAG = TrackLogger.class.getSimpleName();

        /**
         * Class-level switch, false by default. No method here writes anything until
         * setEnabled(true) is called.
         */
        private static boolean enabled = false;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            TagLogger.enabled = enabled;
        }

        private static boolean isEmpty(String strMessage) {
            return strMessage == null || strMessage.length() == 0;
        }

        /**
         * Picks the Log method from the priority constant. Unlisted values are written at debug
         * level, and a null message produces no output.
         */
        private static void printLog(int level, String tag, String msg) {
            if(null == msg) {
                return;

            }
            switch(level) {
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
         * Example of the no-args path: ("100% done") with no arguments is returned as is. With one
         * argument, String.format would treat "% d" as a conversion instead.
         */
        @SuppressWarnings("PMD")
        private static String formatMessage(String message, Object... args) {
            String strResult = null;
            try {
                if(null == message) {
                    strResult = "message is null";
                }else if(null == args) {
                    strResult = "params is null";

                }else if(args.length == 0) {
                    strResult = message;
                }else {
                    strResult = String.format(message, args);
                }
            }catch(Exception e) {
                strResult = e.toString();
            }
            return strResult;
        }

        /**
         * Combines a throwable and a message. Example: an IllegalStateException with message "bad
         * state" and the format "step %d" with argument 3 gives "step 3 :
         * java.lang.IllegalStateException: bad state".
         */
        private static String formatThrowable(Throwable throwable, String message, Object... args) {
            String strResult = null;
            try {
                if(null == throwable) {
                    strResult = formatMessage(message, args);
                }else if(null == message) {
                    strResult = throwable.toString();
                }else {
                    strResult = formatMessage(message, args) + " : " + throwable.toString();
                }
            }catch(Exception e) {
                strResult = e.toString();
            }
            return strResult;
        }

        public static void debug(String message, Object... args) {
            debug(TAG, message, args);
        }

        /**
         * Passing null as the message makes formatThrowable return only the throwable's string
         * form.
         */
        public static void error(Throwable throwable) {
            error(TAG, throwable, null);
        }

        public static void error(String message, Object... args) {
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

        public static void printJson(String strJson) {
            printJson(TAG, strJson);
        }

        public static void printXml(String strXml) {
            printXml(TAG, strXml);
        }

        /**
         * Tagged variant. The caller's tag goes straight to Log, and a null tag is passed through
         * unchanged.
         */
        public static void debug(String tag, String message, Object... args) {
            if(enabled) {
                printLog(Log.DEBUG, tag, formatMessage(message, args));

            }
        }

        public static void error(String tag, String message, Object... args) {
            if(enabled) {
                printLog(Log.ERROR, tag, formatMessage(message, args));

            }
        }

        /**
         * Error-level output from the throwable alone, formatted by formatThrowable with no
         * message.
         */
        public static void error(String tag, Throwable throwable) {
            if(enabled) {
                printLog(Log.ERROR, tag, formatThrowable(throwable, null));

            }
        }

        public static void error(String tag, Throwable throwable, String message, Object... args) {
            if(enabled) {
                printLog(Log.ERROR, tag, formatThrowable(throwable, message, args));

            }
        }

        public static void warn(String tag, String message, Object... args) {
            if(enabled) {
                printLog(Log.WARN, tag, formatMessage(message, args));

            }
        }

        public static void info(String tag, String message, Object... args) {
            if(enabled) {
                printLog(Log.INFO, tag, formatMessage(message, args));

            }
        }

        public static void verbose(String tag, String message, Object... args) {
            if(enabled) {
                printLog(Log.VERBOSE, tag, formatMessage(message, args));

            }
        }

        public static void wtf(String tag, String message, Object... args) {
            if(enabled) {
                printLog(Log.ASSERT, tag, formatMessage(message, args));

            }
        }

        /**
         * Pretty-prints a JSON object or array at debug level with an indent of 4. Empty or null
         * input logs a fixed error notice instead. Text starting with anything other than '{' or
         * '[' is not parsed at all.
         */
        public static void printJson(String tag, String message) {
            if(enabled) {
                if(isEmpty(message)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");

                    return;
                }
                try {
                    if(message.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(message);
                        String messageNew = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, messageNew);
                    }else if(message.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(message);
                        String messageNew = jsonArray.toString(4);
                        printLog(Log.DEBUG, tag, messageNew);
                    }else {
                        printLog(Log.DEBUG, tag, "json content format error");
                    }
                }catch(Exception e) {
                    String messageError;
                    if(null == e) {
                        messageError = "null";
                    }else {
                        Throwable throwable = e.getCause();
                        if(null != throwable) {
                            messageError = throwable.toString();
                        }else {
                            try {
                                messageError = e.toString();
                            }catch(Exception e2) {
                                messageError = e2.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tag, messageError + "\n" + message);
                }
            }
        }

        /**
         * Reformats XML with a 2-space indent and logs it at debug level. When the transform
         * throws, the cause's text, or else the exception's own, is logged at error level above
         * the original input.
         */
        public static void printXml(String tag, String message) {
            if(enabled) {
                if(isEmpty(message)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }
                try {
                    StreamSource streamSource = new StreamSource(new StringReader(message));
                    StreamResult streamResult = new StreamResult(new StringWriter());
                    Transformer transformer = TransformerFactory.newInstance().newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(streamSource, streamResult);
                    String xmlResult = streamResult.getWriter().toString();
                    String messageNew = xmlResult.replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tag, messageNew);
                }catch(Exception e) {
                    String messageError;
                    if(null == e) {
                        messageError = "null";
                    }else {
                        Throwable throwable = e.getCause();
                        if(null != throwable) {
                            messageError = throwable.toString();
                        }else {
                            try {
                                messageError = e.toString();
                            }catch(Exception e2) {
                                messageError = e2.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tag, messageError + "\n" + message);
                }
            }
        }

    }

    /**
     * Independent static logger with its own enabled flag, built the same way as FragmentLogger.
     * All levels from verbose to wtf are available through it once enabled.
     */
    public static final class DebugLogger {

        private static final int LEVEL_INFO = Log.INFO;

        /**
         * Default tag shared with most of the nested loggers: TrackLogger's simple name.
         */
        private static final String TAG = TrackLogger.class.getSimpleName();

        /**
         * Default false. setEnabled(true) turns on every method of this class at once; there is no
         * per-level filter.
         */
        private static boolean enabled = false;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            DebugLogger.enabled = enabled;
        }

        private static boolean isEmpty(String strMessage) {
            return strMessage == null || strMessage.length() == 0;
        }

        /**
         * The six Log priority constants each map to their own call; any other integer is logged
         * with Log.d.
         */
        private static void printLog(int level, String tag, String msg) {
            if(null == msg) {
                return;

            }
            switch(level) {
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
         * Handles bad input without throwing. Example: ("%d", "abc") returns the
         * IllegalFormatConversionException's text rather than propagating it.
         */
        @SuppressWarnings("PMD")
        private static String formatMessage(String message, Object... args) {
            String strResult = null;
            try {
                if(null == message) {
                    strResult = "message is null";
                }else if(null == args) {
                    strResult = "params is null";

                }else if(args.length == 0) {
                    strResult = message;
                }else {
                    strResult = String.format(message, args);
                }
            }catch(Exception e) {
                strResult = e.toString();
            }
            return strResult;
        }

        /**
         * Only a non-null message gets the " : " separator. A throwable with a null message is
         * rendered by its toString alone.
         */
        private static String formatThrowable(Throwable throwable, String message, Object... args) {
            String strResult = null;
            try {
                if(null == throwable) {
                    strResult = formatMessage(message, args);
                }else if(null == message) {
                    strResult = throwable.toString();
                }else {
                    strResult = formatMessage(message, args) + " : " + throwable.toString();
                }
            }catch(Exception e) {
                strResult = e.toString();
            }
            return strResult;
        }

        /**
         * Convenience overload that supplies TAG and defers the enabled check to the tagged debug.
         */
        public static void debug(String message, Object... args) {
            debug(TAG, message, args);
        }

        /**
         * Calls the four-argument tagged error with a null message and no format arguments.
         */
        public static void error(Throwable throwable) {
            error(TAG, throwable, null);
        }

        public static void error(String message, Object... args) {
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

        public static void printJson(String strJson) {
            printJson(TAG, strJson);
        }

        public static void printXml(String strXml) {
            printXml(TAG, strXml);
        }

        /**
         * Formats only while enabled, then logs at DEBUG priority.
         */
        public static void debug(String tag, String message, Object... args) {
            if(enabled) {
                printLog(Log.DEBUG, tag, formatMessage(message, args));

            }
        }

        public static void error(String tag, String message, Object... args) {
            if(enabled) {
                printLog(Log.ERROR, tag, formatMessage(message, args));

            }
        }

        /**
         * The throwable is passed with a null message and no format arguments, so its toString
         * becomes the whole log line.
         */
        public static void error(String tag, Throwable throwable) {
            if(enabled) {
                printLog(Log.ERROR, tag, formatThrowable(throwable, null));

            }
        }

        public static void error(String tag, Throwable throwable, String message, Object... args) {
            if(enabled) {
                printLog(Log.ERROR, tag, formatThrowable(throwable, message, args));

            }
        }

        public static void warn(String tag, String message, Object... args) {
            if(enabled) {
                printLog(Log.WARN, tag, formatMessage(message, args));

            }
        }

        public static void info(String tag, String message, Object... args) {
            if(enabled) {
                printLog(Log.INFO, tag, formatMessage(message, args));

            }
        }

        public static void verbose(String tag, String message, Object... args) {
            if(enabled) {
                printLog(Log.VERBOSE, tag, formatMessage(message, args));

            }
        }

        public static void wtf(String tag, String message, Object... args) {
            if(enabled) {
                printLog(Log.ASSERT, tag, formatMessage(message, args));

            }
        }

        /**
         * Object input goes through JSONObject and array input through JSONArray, each
         * re-serialised with a 4-space indent. On error the message is built from the exception's
         * cause when present, and the raw input follows on a new line.
         */
        public static void printJson(String tag, String message) {
            if(enabled) {
                if(isEmpty(message)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");

                    return;
                }
                try {
                    if(message.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(message);
                        String messageNew = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, messageNew);
                    }else if(message.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(message);
                        String messageNew = jsonArray.toString(4);
                        printLog(Log.DEBUG, tag, messageNew);
                    }else {
                        printLog(Log.DEBUG, tag, "json content format error");
                    }
                }catch(Exception e) {
                    String messageError;
                    if(null == e) {
                        messageError = "null";
                    }else {
                        Throwable throwable = e.getCause();
                        if(null != throwable) {
                            messageError = throwable.toString();
                        }else {
                            try {
                                messageError = e.toString();
                            }catch(Exception e2) {
                                messageError = e2.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tag, messageError + "\n" + message);
                }
            }
        }

        /**
         * Identity transform with indenting enabled. replaceFirst adds a line break only after the
         * first '>' in the result, leaving later elements as the transformer indented them.
         */
        public static void printXml(String tag, String message) {
            if(enabled) {
                if(isEmpty(message)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }
                try {
                    StreamSource streamSource = new StreamSource(new StringReader(message));
                    StreamResult streamResult = new StreamResult(new StringWriter());
                    Transformer transformer = TransformerFactory.newInstance().newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(streamSource, streamResult);
                    String xmlResult = streamResult.getWriter().toString();
                    String messageNew = xmlResult.replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tag, messageNew);
                }catch(Exception e) {
                    String messageError;
                    if(null == e) {
                        messageError = "null";
                    }else {
                        Throwable throwable = e.getCause();
                        if(null != throwable) {
                            messageError = throwable.toString();
                        }else {
                            try {
                                messageError = e.toString();
                            }catch(Exception e2) {
                                messageError = e2.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tag, messageError + "\n" + message);
                }
            }
        }

    }

    /**
     * Another independent static logger mirroring FragmentLogger, toggled by its own flag. Its
     * output goes to android.util.Log like the others.
     */
    public static final class ReleaseLogger {

        private static final int LEVEL_INFO = Log.INFO;

        /**
         * Resolves at class initialisation to TrackLogger's simple name.
         */
        private static final String TAG = TrackLogger.class.getSimpleName();

        /**
         * Not volatile. A change made on one thread is not guaranteed by this code to be seen
         * immediately by logging calls on another.
         */
        private static boolean enabled = false;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            ReleaseLogger.enabled = enabled;
        }

        private static boolean isEmpty(String strMessage) {
            return strMessage == null || strMessage.length() == 0;
        }

        /**
         * A null msg returns early; otherwise the priority picks the Log method, with Log.d as the
         * fallback for unknown levels.
         */
        private static void printLog(int level, String tag, String msg) {
            if(null == msg) {
                return;

            }
            switch(level) {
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
         * Four outcomes: a notice for a null message, a notice for a null args array, the message
         * verbatim when no arguments were passed, and String.format otherwise. Any format error is
         * replaced by its exception text.
         */
        @SuppressWarnings("PMD")
        private static String formatMessage(String message, Object... args) {
            String strResult = null;
            try {
                if(null == message) {
                    strResult = "message is null";
                }else if(null == args) {
                    strResult = "params is null";

                }else if(args.length == 0) {
                    strResult = message;
                }else {
                    strResult = String.format(message, args);
                }
            }catch(Exception e) {
                strResult = e.toString();
            }
            return strResult;
        }

        /**
         * Example of a throwable with no message: a NullPointerException gives
         * "java.lang.NullPointerException".
         */
        private static String formatThrowable(Throwable throwable, String message, Object... args) {
            String strResult = null;
            try {
                if(null == throwable) {
                    strResult = formatMessage(message, args);
                }else if(null == message) {
                    strResult = throwable.toString();
                }else {
                    strResult = formatMessage(message, args) + " : " + throwable.toString();
                }
            }catch(Exception e) {
                strResult = e.toString();
            }
            return strResult;
        }

        /**
         * Tagless debug; everything past the default TAG is handled by the tagged overload.
         */
        public static void debug(String message, Object... args) {
            debug(TAG, message, args);
        }

        public static void error(Throwable throwable) {
            error(TAG, throwable, null);
        }

        public static void error(String message, Object... args) {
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

        public static void printJson(String strJson) {
            printJson(TAG, strJson);
        }

        public static void printXml(String strXml) {
            printXml(TAG, strXml);
        }

        /**
         * Debug-level entry with the caller's tag. Nothing is formatted while the logger is
         * disabled.
         */
        public static void debug(String tag, String message, Object... args) {
            if(enabled) {
                printLog(Log.DEBUG, tag, formatMessage(message, args));

            }
        }

        public static void error(String tag, String message, Object... args) {
            if(enabled) {
                printLog(Log.ERROR, tag, formatMessage(message, args));

            }
        }

        /**
         * Throwable-only error logging under the caller's tag.
         */
        public static void error(String tag, Throwable throwable) {
            if(enabled) {
                printLog(Log.ERROR, tag, formatThrowable(throwable, null));

            }
        }

        public static void error(String tag, Throwable throwable, String message, Object... args) {
            if(enabled) {
                printLog(Log.ERROR, tag, formatThrowable(throwable, message, args));

            }
        }

        public static void warn(String tag, String message, Object... args) {
            if(enabled) {
                printLog(Log.WARN, tag, formatMessage(message, args));

            }
        }

        public static void info(String tag, String message, Object... args) {
            if(enabled) {
                printLog(Log.INFO, tag, formatMessage(message, args));

            }
        }

        public static void verbose(String tag, String message, Object... args) {
            if(enabled) {
                printLog(Log.VERBOSE, tag, formatMessage(message, args));

            }
        }

        public static void wtf(String tag, String message, Object... args) {
            if(enabled) {
                printLog(Log.ASSERT, tag, formatMessage(message, args));

            }
        }

        /**
         * A string beginning with '{' becomes an indented object dump and one beginning with '['
         * an indented array dump, both at debug priority. A parse error is logged at error
         * priority together with the input that failed.
         */
        public static void printJson(String tag, String message) {
            if(enabled) {
                if(isEmpty(message)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");

                    return;
                }
                try {
                    if(message.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(message);
                        String messageNew = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, messageNew);
                    }else if(message.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(message);
                        String messageNew = jsonArray.toString(4);
                        printLog(Log.DEBUG, tag, messageNew);
                    }else {
                        printLog(Log.DEBUG, tag, "json content format error");
                    }
                }catch(Exception e) {
                    String messageError;
                    if(null == e) {
                        messageError = "null";
                    }else {
                        Throwable throwable = e.getCause();
                        if(null != throwable) {
                            messageError = throwable.toString();
                        }else {
                            try {
                                messageError = e.toString();
                            }catch(Exception e2) {
                                messageError = e2.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tag, messageError + "\n" + message);
                }
            }
        }

        /**
         * Produces indented XML through javax.xml.transform. A malformed document is reported at
         * error level with the raw text, and no exception reaches the caller.
         */
        public static void printXml(String tag, String message) {
            if(enabled) {
                if(isEmpty(message)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }
                try {
                    StreamSource streamSource = new StreamSource(new StringReader(message));
                    StreamResult streamResult = new StreamResult(new StringWriter());
                    Transformer transformer = TransformerFactory.newInstance().newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(streamSource, streamResult);
                    String xmlResult = streamResult.getWriter().toString();
                    String messageNew = xmlResult.replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tag, messageNew);
                }catch(Exception e) {
                    String messageError;
                    if(null == e) {
                        messageError = "null";
                    }else {
                        Throwable throwable = e.getCause();
                        if(null != throwable) {
                            messageError = throwable.toString();
                        }else {
                            try {
                                messageError = e.toString();
                            }catch(Exception e2) {
                                messageError = e2.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tag, messageError + "\n" + message);
                }
            }
        }

    }

    /**
     * Static logger with the same structure as the others and its own independent enabled flag.
     * Nothing is written until setEnabled(true).
     */
    public static final class ConsoleLogger {

        private static final int LEVEL_INFO = Log.INFO;

        /**
         * Tag reused from TrackLogger's simple name, so this class's output is not distinguished
         * by tag from that of most sibling loggers.
         */
        private static final String TAG = TrackLogger.class.getSimpleName();

        /**
         * Per-class switch, false at start.
         */
        private static boolean enabled = false;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            ConsoleLogger.enabled = enabled;
        }

        private static boolean isEmpty(String strMessage) {
            return strMessage == null || strMessage.length() == 0;
        }

        /**
         * Central writer. Every public method of this class ends here after its own enabled check.
         */
        private static void printLog(int level, String tag, String msg) {
            if(null == msg) {
                return;

            }
            switch(level) {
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
         * Returns the message as given when args is empty, which keeps format characters in plain
         * messages literal. Example: ("50%") stays "50%".
         */
        @SuppressWarnings("PMD")
        private static String formatMessage(String message, Object... args) {
            String strResult = null;
            try {
                if(null == message) {
                    strResult = "message is null";
                }else if(null == args) {
                    strResult = "params is null";

                }else if(args.length == 0) {
                    strResult = message;
                }else {
                    strResult = String.format(message, args);
                }
            }catch(Exception e) {
                strResult = e.toString();
            }
            return strResult;
        }

        /**
         * When the throwable is null the message is formatted on its own. With both present, " : "
         * joins the formatted message and throwable.toString().
         */
        private static String formatThrowable(Throwable throwable, String message, Object... args) {
            String strResult = null;
            try {
                if(null == throwable) {
                    strResult = formatMessage(message, args);
                }else if(null == message) {
                    strResult = throwable.toString();
                }else {
                    strResult = formatMessage(message, args) + " : " + throwable.toString();
                }
            }catch(Exception e) {
                strResult = e.toString();
            }
            return strResult;
        }

        public static void debug(String message, Object... args) {
            debug(TAG, message, args);
        }

        public static void error(Throwable throwable) {
            error(TAG, throwable, null);
        }

        /**
         * The cast to Throwable steers this call to the throwable-first overload with a null
         * throwable, so the result matches a plain formatted message at error level.
         */
        public static void error(String message, Object... args) {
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

        public static void printJson(String strJson) {
            printJson(TAG, strJson);
        }

        public static void printXml(String strXml) {
            printXml(TAG, strXml);
        }

        /**
         * Tagged debug: checks enabled, formats, then writes at DEBUG.
         */
        public static void debug(String tag, String message, Object... args) {
            if(enabled) {
                printLog(Log.DEBUG, tag, formatMessage(message, args));

            }
        }

        public static void error(String tag, String message, Object... args) {
            if(enabled) {
                printLog(Log.ERROR, tag, formatMessage(message, args));

            }
        }

        /**
         * Writes throwable.toString() at error level; a null throwable gives the fixed
         * null-message notice.
         */
        public static void error(String tag, Throwable throwable) {
            if(enabled) {
                printLog(Log.ERROR, tag, formatThrowable(throwable, null));

            }
        }

        public static void error(String tag, Throwable throwable, String message, Object... args) {
            if(enabled) {
                printLog(Log.ERROR, tag, formatThrowable(throwable, message, args));

            }
        }

        public static void warn(String tag, String message, Object... args) {
            if(enabled) {
                printLog(Log.WARN, tag, formatMessage(message, args));

            }
        }

        public static void info(String tag, String message, Object... args) {
            if(enabled) {
                printLog(Log.INFO, tag, formatMessage(message, args));

            }
        }

        public static void verbose(String tag, String message, Object... args) {
            if(enabled) {
                printLog(Log.VERBOSE, tag, formatMessage(message, args));

            }
        }

        public static void wtf(String tag, String message, Object... args) {
            if(enabled) {
                printLog(Log.ASSERT, tag, formatMessage(message, args));

            }
        }

        /**
         * Empty or null input is reported at error level as missing JSON content. Other non-JSON
         * starts produce a debug notice, and valid JSON is logged with a 4-space indent.
         */
        public static void printJson(String tag, String message) {
            if(enabled) {
                if(isEmpty(message)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");

                    return;
                }
                try {
                    if(message.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(message);
                        String messageNew = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, messageNew);
                    }else if(message.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(message);
                        String messageNew = jsonArray.toString(4);
                        printLog(Log.DEBUG, tag, messageNew);
                    }else {
                        printLog(Log.DEBUG, tag, "json content format error");
                    }
                }catch(Exception e) {
                    String messageError;
                    if(null == e) {
                        messageError = "null";
                    }else {
                        Throwable throwable = e.getCause();
                        if(null != throwable) {
                            messageError = throwable.toString();
                        }else {
                            try {
                                messageError = e.toString();
                            }catch(Exception e2) {
                                messageError = e2.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tag, messageError + "\n" + message);
                }
            }
        }

        /**
         * The transformer output is a string from a StringWriter. Only its first '>' gets a
         * newline appended before the text is logged at debug level.
         */
        public static void printXml(String tag, String message) {
            if(enabled) {
                if(isEmpty(message)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }
                try {
                    StreamSource streamSource = new StreamSource(new StringReader(message));
                    StreamResult streamResult = new StreamResult(new StringWriter());
                    Transformer transformer = TransformerFactory.newInstance().newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(streamSource, streamResult);
                    String xmlResult = streamResult.getWriter().toString();
                    String messageNew = xmlResult.replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tag, messageNew);
                }catch(Exception e) {
                    String messageError;
                    if(null == e) {
                        messageError = "null";
                    }else {
                        Throwable throwable = e.getCause();
                        if(null != throwable) {
                            messageError = throwable.toString();
                        }else {
                            try {
                                messageError = e.toString();
                            }catch(Exception e2) {
                                messageError = e2.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tag, messageError + "\n" + message);
                }
            }
        }

    }

    /**
     * Static logger built like FragmentLogger with a separate enabled flag. printLog here writes
     * through android.util.Log like the other nested loggers.
     */
    public static final class FileLogger {

        private static final int LEVEL_INFO = Log.INFO;

        /**
         * Same tag source as the sibling loggers: TrackLogger's simple name.
         */
        private static final String TAG = TrackLogger.class.getSimpleName();

        /**
         * Starts false, so every call is a no-op until setEnabled(true).
         */
        private static boolean enabled = false;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            FileLogger.enabled = enabled;
        }

        private static boolean isEmpty(String strMessage) {
            return strMessage == null || strMessage.length() == 0;
        }

        /**
         * Unknown priority values fall through to Log.d, so no message is lost because of a bad
         * level number.
         */
        private static void printLog(int level, String tag, String msg) {
            if(null == msg) {
                return;

            }
            switch(level) {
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
         * A null args array, possible when a caller passes (Object[]) null, yields "params is
         * null" instead of an exception.
         */
        @SuppressWarnings("PMD")
        private static String formatMessage(String message, Object... args) {
            String strResult = null;
            try {
                if(null == message) {
                    strResult = "message is null";
                }else if(null == args) {
                    strResult = "params is null";

                }else if(args.length == 0) {
                    strResult = message;
                }else {
                    strResult = String.format(message, args);
                }
            }catch(Exception e) {
                strResult = e.toString();
            }
            return strResult;
        }

        /**
         * Wraps the whole composition in a catch, so a throwable whose toString fails still yields
         * that failure's text instead of throwing.
         */
        private static String formatThrowable(Throwable throwable, String message, Object... args) {
            String strResult = null;
            try {
                if(null == throwable) {
                    strResult = formatMessage(message, args);
                }else if(null == message) {
                    strResult = throwable.toString();
                }else {
                    strResult = formatMessage(message, args) + " : " + throwable.toString();
                }
            }catch(Exception e) {
                strResult = e.toString();
            }
            return strResult;
        }

        public static void debug(String message, Object... args) {
            debug(TAG, message, args);
        }

        /**
         * Throwable-only error at the default TAG, routed through the four-argument tagged
         * overload.
         */
        public static void error(Throwable throwable) {
            error(TAG, throwable, null);
        }

        public static void error(String message, Object... args) {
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

        public static void printJson(String strJson) {
            printJson(TAG, strJson);
        }

        public static void printXml(String strXml) {
            printXml(TAG, strXml);
        }

        /**
         * The format work runs only after the enabled check passes.
         */
        public static void debug(String tag, String message, Object... args) {
            if(enabled) {
                printLog(Log.DEBUG, tag, formatMessage(message, args));

            }
        }

        public static void error(String tag, String message, Object... args) {
            if(enabled) {
                printLog(Log.ERROR, tag, formatMessage(message, args));

            }
        }

        /**
         * Equivalent to the four-argument error with a null message.
         */
        public static void error(String tag, Throwable throwable) {
            if(enabled) {
                printLog(Log.ERROR, tag, formatThrowable(throwable, null));

            }
        }

        public static void error(String tag, Throwable throwable, String message, Object... args) {
            if(enabled) {
                printLog(Log.ERROR, tag, formatThrowable(throwable, message, args));

            }
        }

        public static void warn(String tag, String message, Object... args) {
            if(enabled) {
                printLog(Log.WARN, tag, formatMessage(message, args));

            }
        }

        public static void info(String tag, String message, Object... args) {
            if(enabled) {
                printLog(Log.INFO, tag, formatMessage(message, args));

            }
        }

        public static void verbose(String tag, String message, Object... args) {
            if(enabled) {
                printLog(Log.VERBOSE, tag, formatMessage(message, args));

            }
        }

        public static void wtf(String tag, String message, Object... args) {
            if(enabled) {
                printLog(Log.ASSERT, tag, formatMessage(message, args));

            }
        }

        /**
         * Pretty-prints JSON text beginning with '{' or '[' at an indent of 4. Text that fails to
         * parse is written at error level after the failure description.
         */
        public static void printJson(String tag, String message) {
            if(enabled) {
                if(isEmpty(message)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");

                    return;
                }
                try {
                    if(message.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(message);
                        String messageNew = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, messageNew);
                    }else if(message.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(message);
                        String messageNew = jsonArray.toString(4);
                        printLog(Log.DEBUG, tag, messageNew);
                    }else {
                        printLog(Log.DEBUG, tag, "json content format error");
                    }
                }catch(Exception e) {
                    String messageError;
                    if(null == e) {
                        messageError = "null";
                    }else {
                        Throwable throwable = e.getCause();
                        if(null != throwable) {
                            messageError = throwable.toString();
                        }else {
                            try {
                                messageError = e.toString();
                            }catch(Exception e2) {
                                messageError = e2.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tag, messageError + "\n" + message);
                }
            }
        }

        /**
         * Pretty-prints XML with an indent of 2 and breaks the line after the first '>'.
         * Transformer or parse failures are logged at error level together with the raw input.
         */
        public static void printXml(String tag, String message) {
            if(enabled) {
                if(isEmpty(message)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }
                try {
                    StreamSource streamSource = new StreamSource(new StringReader(message));
                    StreamResult streamResult = new StreamResult(new StringWriter());
                    Transformer transformer = TransformerFactory.newInstance().newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(streamSource, streamResult);
                    String xmlResult = streamResult.getWriter().toString();
                    String messageNew = xmlResult.replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tag, messageNew);
                }catch(Exception e) {
                    String messageError;
                    if(null == e) {
                        messageError = "null";
                    }else {
                        Throwable throwable = e.getCause();
                        if(null != throwable) {
                            messageError = throwable.toString();
                        }else {
                            try {
                                messageError = e.toString();
                            }catch(Exception e2) {
                                messageError = e2.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tag, messageError + "\n" + message);
                }
            }
        }

    }

    /**
     * Independent static logger mirroring FragmentLogger. Despite the class name, it exposes
     * debug, info, warn, verbose and wtf as well as error, all gated by one flag.
     */
    public static final class ErrorLogger {

        private static final int LEVEL_INFO = Log.INFO;

        /**
         * Tagless calls log under TrackLogger's simple name.
         */
        private static final String TAG = TrackLogger.class.getSimpleName();

        /**
         * Default false; while false, every public method returns without output.
         */
        private static boolean enabled = false;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            ErrorLogger.enabled = enabled;
        }

        private static boolean isEmpty(String strMessage) {
            return strMessage == null || strMessage.length() == 0;
        }

        /**
         * Level dispatch shared by all methods of this class. The ASSERT constant is sent to
         * Log.wtf, the others to their matching Log call.
         */
        private static void printLog(int level, String tag, String msg) {
            if(null == msg) {
                return;

            }
            switch(level) {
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
         * Example: ("%s walked %d", "Ann", 5000) gives "Ann walked 5000". A missing argument such
         * as ("%s %s", "a") returns the MissingFormatArgumentException's text.
         */
        @SuppressWarnings("PMD")
        private static String formatMessage(String message, Object... args) {
            String strResult = null;
            try {
                if(null == message) {
                    strResult = "message is null";
                }else if(null == args) {
                    strResult = "params is null";

                }else if(args.length == 0) {
                    strResult = message;
                }else {
                    strResult = String.format(message, args);
                }
            }catch(Exception e) {
                strResult = e.toString();
            }
            return strResult;
        }

        /**
         * The throwable is appended after " : " when a message is present, or stands alone when
         * the message is null.
         */
        private static String formatThrowable(Throwable throwable, String message, Object... args) {
            String strResult = null;
            try {
                if(null == throwable) {
                    strResult = formatMessage(message, args);
                }else if(null == message) {
                    strResult = throwable.toString();
                }else {
                    strResult = formatMessage(message, args) + " : " + throwable.toString();
                }
            }catch(Exception e) {
                strResult = e.toString();
            }
            return strResult;
        }

        public static void debug(String message, Object... args) {
            debug(TAG, message, args);
        }

        /**
         * Logs only the throwable's string form under TAG.
         */
        public static void error(Throwable throwable) {
            error(TAG, throwable, null);
        }

        public static void error(String message, Object... args) {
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

        public static void printJson(String strJson) {
            printJson(TAG, strJson);
        }

        public static void printXml(String strXml) {
            printXml(TAG, strXml);
        }

        /**
         * Enabled-gated debug with a caller-supplied tag.
         */
        public static void debug(String tag, String message, Object... args) {
            if(enabled) {
                printLog(Log.DEBUG, tag, formatMessage(message, args));

            }
        }

        public static void error(String tag, String message, Object... args) {
            if(enabled) {
                printLog(Log.ERROR, tag, formatMessage(message, args));

            }
        }

        /**
         * Throwable-only error; no format arguments are used.
         */
        public static void error(String tag, Throwable throwable) {
            if(enabled) {
                printLog(Log.ERROR, tag, formatThrowable(throwable, null));

            }
        }

        public static void error(String tag, Throwable throwable, String message, Object... args) {
            if(enabled) {
                printLog(Log.ERROR, tag, formatThrowable(throwable, message, args));

            }
        }

        public static void warn(String tag, String message, Object... args) {
            if(enabled) {
                printLog(Log.WARN, tag, formatMessage(message, args));

            }
        }

        public static void info(String tag, String message, Object... args) {
            if(enabled) {
                printLog(Log.INFO, tag, formatMessage(message, args));

            }
        }

        public static void verbose(String tag, String message, Object... args) {
            if(enabled) {
                printLog(Log.VERBOSE, tag, formatMessage(message, args));

            }
        }

        public static void wtf(String tag, String message, Object... args) {
            if(enabled) {
                printLog(Log.ASSERT, tag, formatMessage(message, args));

            }
        }

        /**
         * Example: "[1,2]" is parsed as a JSONArray and logged with each element on its own
         * indented line. "x" is logged at debug level as a content format error.
         */
        public static void printJson(String tag, String message) {
            if(enabled) {
                if(isEmpty(message)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");

                    return;
                }
                try {
                    if(message.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(message);
                        String messageNew = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, messageNew);
                    }else if(message.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(message);
                        String messageNew = jsonArray.toString(4);
                        printLog(Log.DEBUG, tag, messageNew);
                    }else {
                        printLog(Log.DEBUG, tag, "json content format error");
                    }
                }catch(Exception e) {
                    String messageError;
                    if(null == e) {
                        messageError = "null";
                    }else {
                        Throwable throwable = e.getCause();
                        if(null != throwable) {
                            messageError = throwable.toString();
                        }else {
                            try {
                                messageError = e.toString();
                            }catch(Exception e2) {
                                messageError = e2.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tag, messageError + "\n" + message);
                }
            }
        }

        /**
         * Indents XML by 2 and splits the line after the first '>'. On failure, the error line
         * holds the cause's description or the exception's own, then the original input.
         */
        public static void printXml(String tag, String message) {
            if(enabled) {
                if(isEmpty(message)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }
                try {
                    StreamSource streamSource = new StreamSource(new StringReader(message));
                    StreamResult streamResult = new StreamResult(new StringWriter());
                    Transformer transformer = TransformerFactory.newInstance().newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(streamSource, streamResult);
                    String xmlResult = streamResult.getWriter().toString();
                    String messageNew = xmlResult.replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tag, messageNew);
                }catch(Exception e) {
                    String messageError;
                    if(null == e) {
                        messageError = "null";
                    }else {
                        Throwable throwable = e.getCause();
                        if(null != throwable) {
                            messageError = throwable.toString();
                        }else {
                            try {
                                messageError = e.toString();
                            }catch(Exception e2) {
                                messageError = e2.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tag, messageError + "\n" + message);
                }
            }
        }

    }

    /**
     * Static logger with the same methods and flow as FragmentLogger and its own enabled flag, so
     * turning it on does not enable any sibling logger.
     */
    public static final class InfoLogger {

        private static final int LEVEL_INFO = Log.INFO;

        /**
         * Tag resolves to TrackLogger's simple name.
         */
        private static final String TAG = TrackLogger.class.getSimpleName();

        /**
         * Off by default. Each public method checks this flag, directly or through the overload it
         * forwards to.
         */
        private static boolean enabled = false;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            InfoLogger.enabled = enabled;
        }

        private static boolean isEmpty(String strMessage) {
            return strMessage == null || strMessage.length() == 0;
        }

        /**
         * Converts the priority to the matching Log call; values other than the six constants log
         * at debug priority.
         */
        private static void printLog(int level, String tag, String msg) {
            if(null == msg) {
                return;

            }
            switch(level) {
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
         * Example: (null, 1) gives "message is null" without touching the arguments. ("%x", 255)
         * gives "ff".
         */
        @SuppressWarnings("PMD")
        private static String formatMessage(String message, Object... args) {
            String strResult = null;
            try {
                if(null == message) {
                    strResult = "message is null";
                }else if(null == args) {
                    strResult = "params is null";

                }else if(args.length == 0) {
                    strResult = message;
                }else {
                    strResult = String.format(message, args);
                }
            }catch(Exception e) {
                strResult = e.toString();
            }
            return strResult;
        }

        /**
         * Builds "<formatted message> : <throwable>" when both exist. Missing parts collapse to
         * whichever one is present.
         */
        private static String formatThrowable(Throwable throwable, String message, Object... args) {
            String strResult = null;
            try {
                if(null == throwable) {
                    strResult = formatMessage(message, args);
                }else if(null == message) {
                    strResult = throwable.toString();
                }else {
                    strResult = formatMessage(message, args) + " : " + throwable.toString();
                }
            }catch(Exception e) {
                strResult = e.toString();
            }
            return strResult;
        }

        public static void debug(String message, Object... args) {
            debug(TAG, message, args);
        }

        /**
         * Error entry taking only a throwable; the message is null downstream.
         */
        public static void error(Throwable throwable) {
            error(TAG, throwable, null);
        }

        /**
         * Message-only error. The null Throwable cast keeps formatting in formatThrowable's
         * message-only branch.
         */
        public static void error(String message, Object... args) {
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

        public static void printJson(String strJson) {
            printJson(TAG, strJson);
        }

        public static void printXml(String strXml) {
            printXml(TAG, strXml);
        }

        /**
         * Debug with an explicit tag, formatted only while enabled.
         */
        public static void debug(String tag, String message, Object... args) {
            if(enabled) {
                printLog(Log.DEBUG, tag, formatMessage(message, args));

            }
        }

        public static void error(String tag, String message, Object... args) {
            if(enabled) {
                printLog(Log.ERROR, tag, formatMessage(message, args));

            }
        }

        /**
         * Throwable-only error under an explicit tag.
         */
        public static void error(String tag, Throwable throwable) {
            if(enabled) {
                printLog(Log.ERROR, tag, formatThrowable(throwable, null));

            }
        }

        public static void error(String tag, Throwable throwable, String message, Object... args) {
            if(enabled) {
                printLog(Log.ERROR, tag, formatThrowable(throwable, message, args));

            }
        }

        public static void warn(String tag, String message, Object... args) {
            if(enabled) {
                printLog(Log.WARN, tag, formatMessage(message, args));

            }
        }

        public static void info(String tag, String message, Object... args) {
            if(enabled) {
                printLog(Log.INFO, tag, formatMessage(message, args));

            }
        }

        public static void verbose(String tag, String message, Object... args) {
            if(enabled) {
                printLog(Log.VERBOSE, tag, formatMessage(message, args));

            }
        }

        public static void wtf(String tag, String message, Object... args) {
            if(enabled) {
                printLog(Log.ASSERT, tag, formatMessage(message, args));

            }
        }

        /**
         * JSON is recognised by its first character only. Example: "{\"a\":1}" is logged
         * re-indented at 4 spaces, while input with a leading space goes to the format-error
         * notice.
         */
        public static void printJson(String tag, String message) {
            if(enabled) {
                if(isEmpty(message)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");

                    return;
                }
                try {
                    if(message.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(message);
                        String messageNew = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, messageNew);
                    }else if(message.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(message);
                        String messageNew = jsonArray.toString(4);
                        printLog(Log.DEBUG, tag, messageNew);
                    }else {
                        printLog(Log.DEBUG, tag, "json content format error");
                    }
                }catch(Exception e) {
                    String messageError;
                    if(null == e) {
                        messageError = "null";
                    }else {
                        Throwable throwable = e.getCause();
                        if(null != throwable) {
                            messageError = throwable.toString();
                        }else {
                            try {
                                messageError = e.toString();
                            }catch(Exception e2) {
                                messageError = e2.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tag, messageError + "\n" + message);
                }
            }
        }

        /**
         * Example: "<?xml version=\"1.0\"?><a><b/></a>" comes back indented, and the newline
         * inserted after the first '>' puts the declaration on its own line. Failures log the
         * error text and then the raw input.
         */
        public static void printXml(String tag, String message) {
            if(enabled) {
                if(isEmpty(message)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }
                try {
                    StreamSource streamSource = new StreamSource(new StringReader(message));
                    StreamResult streamResult = new StreamResult(new StringWriter());
                    Transformer transformer = TransformerFactory.newInstance().newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(streamSource, streamResult);
                    String xmlResult = streamResult.getWriter().toString();
                    String messageNew = xmlResult.replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tag, messageNew);
                }catch(Exception e) {
                    String messageError;
                    if(null == e) {
                        messageError = "null";
                    }else {
                        Throwable throwable = e.getCause();
                        if(null != throwable) {
                            messageError = throwable.toString();
                        }else {
                            try {
                                messageError = e.toString();
                            }catch(Exception e2) {
                                messageError = e2.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tag, messageError + "\n" + message);
                }
            }
        }

    }

    /**
     * Static logger with FragmentLogger's structure and a flag of its own. It offers every level,
     * not only warnings.
     */
    public static final class WarnLogger {

        private static final int LEVEL_INFO = Log.INFO;

        /**
         * TrackLogger's simple name, used as the tag for all tagless overloads.
         */
        private static final String TAG = TrackLogger.class.getSimpleName();

        /**
         * Default false, so the class produces no output until enabled.
         */
        private static boolean enabled = false;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            WarnLogger.enabled = enabled;
        }

        private static boolean isEmpty(String strMessage) {
            return strMessage == null || strMessage.length() == 0;
        }

        /**
         * Single exit point to android.util.Log for this class. A null msg is ignored.
         */
        private static void printLog(int level, String tag, String msg) {
            if(null == msg) {
                return;

            }
            switch(level) {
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
         * A null message is checked before the args, so (null, (Object[]) null) reports the
         * message notice, not the params notice.
         */
        @SuppressWarnings("PMD")
        private static String formatMessage(String message, Object... args) {
            String strResult = null;
            try {
                if(null == message) {
                    strResult = "message is null";
                }else if(null == args) {
                    strResult = "params is null";

                }else if(args.length == 0) {
                    strResult = message;
                }else {
                    strResult = String.format(message, args);
                }
            }catch(Exception e) {
                strResult = e.toString();
            }
            return strResult;
        }

        /**
         * Errors raised while composing, for example from a throwable's toString, are caught and
         * their text returned instead.
         */
        private static String formatThrowable(Throwable throwable, String message, Object... args) {
            String strResult = null;
            try {
                if(null == throwable) {
                    strResult = formatMessage(message, args);
                }else if(null == message) {
                    strResult = throwable.toString();
                }else {
                    strResult = formatMessage(message, args) + " : " + throwable.toString();
                }
            }catch(Exception e) {
                strResult = e.toString();
            }
            return strResult;
        }

        public static void debug(String message, Object... args) {
            debug(TAG, message, args);
        }

        /**
         * Delegates with a null message, so formatThrowable returns throwable.toString().
         */
        public static void error(Throwable throwable) {
            error(TAG, throwable, null);
        }

        public static void error(String message, Object... args) {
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

        public static void printJson(String strJson) {
            printJson(TAG, strJson);
        }

        public static void printXml(String strXml) {
            printXml(TAG, strXml);
        }

        /**
         * Debug with explicit tag; skips all formatting when disabled.
         */
        public static void debug(String tag, String message, Object... args) {
            if(enabled) {
                printLog(Log.DEBUG, tag, formatMessage(message, args));

            }
        }

        public static void error(String tag, String message, Object... args) {
            if(enabled) {
                printLog(Log.ERROR, tag, formatMessage(message, args));

            }
        }

        /**
         * Error with explicit tag and throwable only.
         */
        public static void error(String tag, Throwable throwable) {
            if(enabled) {
                printLog(Log.ERROR, tag, formatThrowable(throwable, null));

            }
        }

        public static void error(String tag, Throwable throwable, String message, Object... args) {
            if(enabled) {
                printLog(Log.ERROR, tag, formatThrowable(throwable, message, args));

            }
        }

        public static void warn(String tag, String message, Object... args) {
            if(enabled) {
                printLog(Log.WARN, tag, formatMessage(message, args));

            }
        }

        public static void info(String tag, String message, Object... args) {
            if(enabled) {
                printLog(Log.INFO, tag, formatMessage(message, args));

            }
        }

        public static void verbose(String tag, String message, Object... args) {
            if(enabled) {
                printLog(Log.VERBOSE, tag, formatMessage(message, args));

            }
        }

        public static void wtf(String tag, String message, Object... args) {
            if(enabled) {
                printLog(Log.ASSERT, tag, formatMessage(message, args));

            }
        }

        /**
         * Empty input logs a fixed error notice and returns. JSON starting with '{' or '[' is
         * re-indented at 4. Exceptions are reduced to the cause's text when a cause exists,
         * otherwise to their own text.
         */
        public static void printJson(String tag, String message) {
            if(enabled) {
                if(isEmpty(message)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");

                    return;
                }
                try {
                    if(message.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(message);
                        String messageNew = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, messageNew);
                    }else if(message.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(message);
                        String messageNew = jsonArray.toString(4);
                        printLog(Log.DEBUG, tag, messageNew);
                    }else {
                        printLog(Log.DEBUG, tag, "json content format error");
                    }
                }catch(Exception e) {
                    String messageError;
                    if(null == e) {
                        messageError = "null";
                    }else {
                        Throwable throwable = e.getCause();
                        if(null != throwable) {
                            messageError = throwable.toString();
                        }else {
                            try {
                                messageError = e.toString();
                            }catch(Exception e2) {
                                messageError = e2.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tag, messageError + "\n" + message);
                }
            }
        }

        /**
         * Identity transform with indent 2. The first '>' of the output is followed by an inserted
         * newline before logging at debug priority.
         */
        public static void printXml(String tag, String message) {
            if(enabled) {
                if(isEmpty(message)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }
                try {
                    StreamSource streamSource = new StreamSource(new StringReader(message));
                    StreamResult streamResult = new StreamResult(new StringWriter());
                    Transformer transformer = TransformerFactory.newInstance().newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(streamSource, streamResult);
                    String xmlResult = streamResult.getWriter().toString();
                    String messageNew = xmlResult.replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tag, messageNew);
                }catch(Exception e) {
                    String messageError;
                    if(null == e) {
                        messageError = "null";
                    }else {
                        Throwable throwable = e.getCause();
                        if(null != throwable) {
                            messageError = throwable.toString();
                        }else {
                            try {
                                messageError = e.toString();
                            }catch(Exception e2) {
                                messageError = e2.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tag, messageError + "\n" + message);
                }
            }
        }

    }

    /**
     * Static logger with the same methods as FragmentLogger, gated by its own enabled flag. Output
     * is written with android.util.Log.
     */
    public static final class TraceLogger {

        private static final int LEVEL_INFO = Log.INFO;

        /**
         * Tag comes from TrackLogger's simple name, as in most sibling classes.
         */
        private static final String TAG = TrackLogger.class.getSimpleName();

        /**
         * Starts false; setEnabled(true) is needed before any method writes.
         */
        private static boolean enabled = false;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            TraceLogger.enabled = enabled;
        }

        private static boolean isEmpty(String strMessage) {
            return strMessage == null || strMessage.length() == 0;
        }

        /**
         * Dispatches on priority. VERBOSE through ASSERT map to their own calls, and everything
         * else logs at debug.
         */
        private static void printLog(int level, String tag, String msg) {
            if(null == msg) {
                return;

            }
            switch(level) {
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
         * The args.length == 0 branch skips String.format entirely. Example: "%" alone is returned
         * as "%" instead of raising UnknownFormatConversionException.
         */
        @SuppressWarnings("PMD")
        private static String formatMessage(String message, Object... args) {
            String strResult = null;
            try {
                if(null == message) {
                    strResult = "message is null";
                }else if(null == args) {
                    strResult = "params is null";

                }else if(args.length == 0) {
                    strResult = message;
                }else {
                    strResult = String.format(message, args);
                }
            }catch(Exception e) {
                strResult = e.toString();
            }
            return strResult;
        }

        /**
         * Example: a throwable with a null message gives just its toString, such as
         * "java.lang.RuntimeException: boom".
         */
        private static String formatThrowable(Throwable throwable, String message, Object... args) {
            String strResult = null;
            try {
                if(null == throwable) {
                    strResult = formatMessage(message, args);
                }else if(null == message) {
                    strResult = throwable.toString();
                }else {
                    strResult = formatMessage(message, args) + " : " + throwable.toString();
                }
            }catch(Exception e) {
                strResult = e.toString();
            }
            return strResult;
        }

        public static void debug(String message, Object... args) {
            debug(TAG, message, args);
        }

        /**
         * Forwards with TAG and a null message to the four-argument error.
         */
        public static void error(Throwable throwable) {
            error(TAG, throwable, null);
        }

        public static void error(String message, Object... args) {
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

        public static void printJson(String strJson) {
            printJson(TAG, strJson);
        }

        public static void printXml(String strXml) {
            printXml(TAG, strXml);
        }

        /**
         * Tagged debug; returns immediately when disabled.
         */
        public static void debug(String tag, String message, Object... args) {
            if(enabled) {
                printLog(Log.DEBUG, tag, formatMessage(message, args));

            }
        }

        public static void error(String tag, String message, Object... args) {
            if(enabled) {
                printLog(Log.ERROR, tag, formatMessage(message, args));

            }
        }

        /**
         * Error with only a throwable and a caller tag.
         */
        public static void error(String tag, Throwable throwable) {
            if(enabled) {
                printLog(Log.ERROR, tag, formatThrowable(throwable, null));

            }
        }

        public static void error(String tag, Throwable throwable, String message, Object... args) {
            if(enabled) {
                printLog(Log.ERROR, tag, formatThrowable(throwable, message, args));

            }
        }

        public static void warn(String tag, String message, Object... args) {
            if(enabled) {
                printLog(Log.WARN, tag, formatMessage(message, args));

            }
        }

        public static void info(String tag, String message, Object... args) {
            if(enabled) {
                printLog(Log.INFO, tag, formatMessage(message, args));

            }
        }

        public static void verbose(String tag, String message, Object... args) {
            if(enabled) {
                printLog(Log.VERBOSE, tag, formatMessage(message, args));

            }
        }

        public static void wtf(String tag, String message, Object... args) {
            if(enabled) {
                printLog(Log.ASSERT, tag, formatMessage(message, args));

            }
        }

        /**
         * Only strings starting with '{' or '[' are parsed into JSON and reprinted with a 4-space
         * indent. Failures log the description and the original text at error priority.
         */
        public static void printJson(String tag, String message) {
            if(enabled) {
                if(isEmpty(message)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");

                    return;
                }
                try {
                    if(message.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(message);
                        String messageNew = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, messageNew);
                    }else if(message.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(message);
                        String messageNew = jsonArray.toString(4);
                        printLog(Log.DEBUG, tag, messageNew);
                    }else {
                        printLog(Log.DEBUG, tag, "json content format error");
                    }
                }catch(Exception e) {
                    String messageError;
                    if(null == e) {
                        messageError = "null";
                    }else {
                        Throwable throwable = e.getCause();
                        if(null != throwable) {
                            messageError = throwable.toString();
                        }else {
                            try {
                                messageError = e.toString();
                            }catch(Exception e2) {
                                messageError = e2.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tag, messageError + "\n" + message);
                }
            }
        }

        /**
         * XML pretty-printing with a 2-space indent. After the transform, a newline is inserted
         * after the first '>' before logging.
         */
        public static void printXml(String tag, String message) {
            if(enabled) {
                if(isEmpty(message)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }
                try {
                    StreamSource streamSource = new StreamSource(new StringReader(message));
                    StreamResult streamResult = new StreamResult(new StringWriter());
                    Transformer transformer = TransformerFactory.newInstance().newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(streamSource, streamResult);
                    String xmlResult = streamResult.getWriter().toString();
                    String messageNew = xmlResult.replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tag, messageNew);
                }catch(Exception e) {
                    String messageError;
                    if(null == e) {
                        messageError = "null";
                    }else {
                        Throwable throwable = e.getCause();
                        if(null != throwable) {
                            messageError = throwable.toString();
                        }else {
                            try {
                                messageError = e.toString();
                            }catch(Exception e2) {
                                messageError = e2.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tag, messageError + "\n" + message);
                }
            }
        }

    }

    /**
     * Static logger whose simple name is the default tag of the other nested loggers. Its own
     * default tag is a fixed string literal rather than a class name, and it has its own enabled
     * flag like the rest.
     */
    public static final class TrackLogger {

        private static final int LEVEL_INFO = Log.INFO;

        /**
         * Fixed literal used as the tag by every tagless overload of this class.
         */
        private static final String TAG = "WalkTrackFragment$a";

        /**
         * Default false; all output from this class waits for setEnabled(true).
         */
        private static boolean enabled = false;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            TrackLogger.enabled = enabled;
        }

        private static boolean isEmpty(String strMessage) {
            return strMessage == null || strMessage.length() == 0;
        }

        /**
         * Writes through the Log call matching the priority and falls back to Log.d for unknown
         * values. A null msg produces nothing.
         */
        private static void printLog(int level, String tag, String msg) {
            if(null == msg) {
                return;

            }
            switch(level) {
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
         * Example: ("day %d of %d", 3, 7) gives "day 3 of 7". With no arguments the text is
         * returned without being parsed as a format.
         */
        @SuppressWarnings("PMD")
        private static String formatMessage(String message, Object... args) {
            String strResult = null;
            try {
                if(null == message) {
                    strResult = "message is null";
                }else if(null == args) {
                    strResult = "params is null";

                }else if(args.length == 0) {
                    strResult = message;
                }else {
                    strResult = String.format(message, args);
                }
            }catch(Exception e) {
                strResult = e.toString();
            }
            return strResult;
        }

        /**
         * Joins the formatted message and the throwable with " : " when both are present;
         * otherwise returns whichever one exists.
         */
        private static String formatThrowable(Throwable throwable, String message, Object... args) {
            String strResult = null;
            try {
                if(null == throwable) {
                    strResult = formatMessage(message, args);
                }else if(null == message) {
                    strResult = throwable.toString();
                }else {
                    strResult = formatMessage(message, args) + " : " + throwable.toString();
                }
            }catch(Exception e) {
                strResult = e.toString();
            }
            return strResult;
        }

        public static void debug(String message, Object... args) {
            debug(TAG, message, args);
        }

        /**
         * Throwable-only error using this class's literal tag.
         */
        public static void error(Throwable throwable) {
            error(TAG, throwable, null);
        }

        public static void error(String message, Object... args) {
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

        public static void printJson(String strJson) {
            printJson(TAG, strJson);
        }

        public static void printXml(String strXml) {
            printXml(TAG, strXml);
        }

        /**
         * Tagged debug; nothing is formatted or written while disabled.
         */
        public static void debug(String tag, String message, Object... args) {
            if(enabled) {
                printLog(Log.DEBUG, tag, formatMessage(message, args));

            }
        }

        public static void error(String tag, String message, Object... args) {
            if(enabled) {
                printLog(Log.ERROR, tag, formatMessage(message, args));

            }
        }

        /**
         * Throwable-only error with the caller's tag.
         */
        public static void error(String tag, Throwable throwable) {
            if(enabled) {
                printLog(Log.ERROR, tag, formatThrowable(throwable, null));

            }
        }

        public static void error(String tag, Throwable throwable, String message, Object... args) {
            if(enabled) {
                printLog(Log.ERROR, tag, formatThrowable(throwable, message, args));

            }
        }

        public static void warn(String tag, String message, Object... args) {
            if(enabled) {
                printLog(Log.WARN, tag, formatMessage(message, args));

            }
        }

        public static void info(String tag, String message, Object... args) {
            if(enabled) {
                printLog(Log.INFO, tag, formatMessage(message, args));

            }
        }

        public static void verbose(String tag, String message, Object... args) {
            if(enabled) {
                printLog(Log.VERBOSE, tag, formatMessage(message, args));

            }
        }

        public static void wtf(String tag, String message, Object... args) {
            if(enabled) {
                printLog(Log.ASSERT, tag, formatMessage(message, args));

            }
        }

        /**
         * Parses and re-indents JSON objects and arrays by 4 at debug level. Empty input, non-JSON
         * starts and parse failures each produce their own notice; a parse failure also logs the
         * raw input.
         */
        public static void printJson(String tag, String message) {
            if(enabled) {
                if(isEmpty(message)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");

                    return;
                }
                try {
                    if(message.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(message);
                        String messageNew = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, messageNew);
                    }else if(message.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(message);
                        String messageNew = jsonArray.toString(4);
                        printLog(Log.DEBUG, tag, messageNew);
                    }else {
                        printLog(Log.DEBUG, tag, "json content format error");
                    }
                }catch(Exception e) {
                    String messageError;
                    if(null == e) {
                        messageError = "null";
                    }else {
                        Throwable throwable = e.getCause();
                        if(null != throwable) {
                            messageError = throwable.toString();
                        }else {
                            try {
                                messageError = e.toString();
                            }catch(Exception e2) {
                                messageError = e2.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tag, messageError + "\n" + message);
                }
            }
        }

        /**
         * Re-indents XML by 2 and inserts a newline after the first '>'. Parse or transform errors
         * are logged at error priority with the input text appended.
         */
        public static void printXml(String tag, String message) {
            if(enabled) {
                if(isEmpty(message)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }
                try {
                    StreamSource streamSource = new StreamSource(new StringReader(message));
                    StreamResult streamResult = new StreamResult(new StringWriter());
                    Transformer transformer = TransformerFactory.newInstance().newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(streamSource, streamResult);
                    String xmlResult = streamResult.getWriter().toString();
                    String messageNew = xmlResult.replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tag, messageNew);
                }catch(Exception e) {
                    String messageError;
                    if(null == e) {
                        messageError = "null";
                    }else {
                        Throwable throwable = e.getCause();
                        if(null != throwable) {
                            messageError = throwable.toString();
                        }else {
                            try {
                                messageError = e.toString();
                            }catch(Exception e2) {
                                messageError = e2.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tag, messageError + "\n" + message);
                }
            }
        }

    }

}
