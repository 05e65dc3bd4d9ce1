/*
 * Turns three-axis sensor readings into a saved daily step count. onSensorChanged reduces each
 * event to one magnitude, isPeak and processMagnitude find peak-to-valley swings, updateThreshold
 * adapts how large a swing must be, and countStep credits steps only in sustained bursts before
 * saving through StepStorage and reporting to the ProgressListener. The count and its date string
 * are shared state; checkDate zeroes them when the formatted local date changes, and it runs at
 * construction, on time broadcasts and before every progress report. The constructor registers a
 * receiver that unregisterTimeReceiver removes. Static nested loggers, each with its own
 * off-by-default flag, write text, JSON and XML to Android's Log.
 */
package com.torvavel.tracker.step.core.step;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.util.Log;

import com.torvavel.tracker.step.MyApp;
import com.torvavel.tracker.step.core.step.receiver.TodayStepTSAAlertReceive.StepLogger;

import java.io.StringReader;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * All detection state lives in instance fields, so one detector should be fed one sensor stream;
 * samples from a second stream would interleave into the same peak, threshold and burst tracking.
 */
class StepDetector implements SensorEventListener {
    /**
     * 上下文
     */
    private Context context;

    /**
     * Tag handed to StepLogger when a time broadcast triggers a date check.
     */
    private final String TAG ="StepDetector";

    /**
     * Gets onStart after each daily reset and onProgress with the current count; every call site
     * checks it for null, so a detector can run without one.
     */
    private ProgressListener listener;
    /**
     * 当前步数
     */
    private int stepCount;

    /**
     * Date of the current count as yyyy-MM-dd, loaded from StepStorage; a null or stale stored
     * value differs from todayString and so forces a reset on the first check.
     */
    private String today;

    /**
     * The tick and clock receiver registered by the constructor; unregisterTimeReceiver removes it.
     */
    private BroadcastReceiver timeReceiver;

    /**
     * Restores the saved count and date before checking the date, so a count stored on an earlier
     * day is zeroed and saved before anyone reads it. refresh then pushes the starting value, so
     * the listener can get onStart and onProgress before the constructor returns.
     */
    public StepDetector(Context context,ProgressListener listener){
        this.context=context;
        this.listener=listener;
        // The stored count is narrowed to int with a cast, so values beyond the int range would
        // wrap.
        this.stepCount= (int) StepStorage.getSavedStepCount(this.context);
        this.today=StepStorage.getSavedDate(this.context);

        checkDate();
        // The receiver is registered on the Context passed in here, and unregisterTimeReceiver
        // removes it through the same field, so that Context must still be usable then.
        registerTimeReceiver();
        refresh();
    }
    
    /**
     * ACTION_TIME_TICK is sent about once a minute, so a midnight rollover is noticed within
     * roughly a minute even while no steps arrive; ACTION_TIME_CHANGED covers the user changing
     * the clock or date.
     */
    private void registerTimeReceiver() {
        final IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_TIME_TICK);
        filter.addAction(Intent.ACTION_TIME_CHANGED);
        timeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                final String action = intent.getAction();
                if (Intent.ACTION_TIME_TICK.equals(action) || Intent.ACTION_TIME_CHANGED.equals(action)) {
                    StepLogger.infoFormatted(TAG,"ACTION_TIME_TICK");
                    // checkDate only compares strings, so a broadcast on the same day costs one
                    // format and compare and changes nothing.
                    checkDate();
                }
            }
        };
        // The anonymous receiver holds a reference to this detector until it is unregistered.
        context.registerReceiver(timeReceiver,filter);
    }

    /**
     * Called when the hosting service is destroyed, so the receiver no longer holds this detector
     * and each new detector's receiver is the only one.
     */
    void unregisterTimeReceiver() {
        // Android throws IllegalArgumentException when unregistering a receiver that is not
        // registered, so this must run exactly once per detector.
        context.unregisterReceiver(timeReceiver);
    }
    
    /**
     * 检测日期更替
     */
    private synchronized void checkDate(){
        // Any difference counts as a new day, including a null stored date and a date moved
        // backwards by a clock change; in each case the count restarts at zero.
        if (!todayString().equals(today)){
            stepCount=0;
            // The zeroed count and new date are saved before onStart fires, so a listener reading
            // StepStorage in onStart already sees the new day.
            StepStorage.saveStepCount(context,stepCount);
            today=todayString();
            StepStorage.saveDate(context,today);
            // Also clears burstCount and both event times, so a burst begun before midnight does
            // not carry into the new day's first burst; threshold and swing history are kept.
            reset(0);
            if (listener!=null){
                listener.onStart();
            }
        }
    }

    /**
     * Uses the device's default time zone, so the day boundary is local midnight; a fresh
     * SimpleDateFormat per call means no formatter state is shared between callers.
     */
    private String todayString(){
        final Date date = new Date(System.currentTimeMillis());
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    /**
     * 刷新步数
     */
    private void refresh(){
        // Checking the date first means the value passed to onProgress always belongs to the
        // current date string.
        checkDate();
        if (listener!=null){
            listener.onProgress(stepCount);
        }
    }

    /**
     * Latest x, y and z readings copied from the event; index 2 is written through the local count
     * in onSensorChanged.
     */
    float[] accelValues=new float[3];// 加速度的 x,y,z 方向的值
    /**
     * Number of past peak-to-valley swings that thresholdFor averages.
     */
    final int HISTORY_SIZE =4;
    /**
     * Oldest-first window of swings; updateThreshold fills it in order, then shifts it left and
     * appends.
     */
    float[] history=new float[HISTORY_SIZE];
    /**
     * Slots filled so far; it stops at HISTORY_SIZE, and from then on it only marks the window as
     * full.
     */
    int historyIndex=0;
    /**
     * True while the newest sample is not below the one before it.
     */
    boolean rising=false;
    /**
     * Consecutive rising samples so far; cleared on the first fall.
     */
    int risingStreak=0;
    /**
     * Length of the rise that just ended, captured on the first falling sample so isPeak can still
     * judge it after risingStreak is cleared.
     */
    int lastRisingStreak=0;
    /**
     * Direction before the current sample; compared with rising to spot a turn.
     */
    boolean wasRising=false;
    /**
     * Top of the most recent peak that isPeak reported.
     */
    float peakValue=0;
    /**
     * Bottom of the most recent turn from falling to rising; peakValue minus valleyValue is the
     * swing tested against threshold and minDelta.
     */
    float valleyValue=0;
    /**
     * Time of the last peak that passed the interval test and then either counted a step or
     * updated the threshold; it starts at 0, so the very first peak always clears the 400 ms gap.
     */
    long lastPeakTime=0L;
    /**
     * lastPeakTime as it stood before the current peak, so both gates measure from the last
     * accepted peak and not from the last one seen.
     */
    long prevPeakTime=0;
    /**
     * Wall-clock time of the peak being examined.
     */
    long nowTime=0;

    /**
     * Magnitude of the newest event.
     */
    float magnitude=0;
    /**
     * Previous magnitude; 0 means no sample yet, so processMagnitude only seeds it on the first
     * event.
     */
    float lastMagnitude=0;
    /**
     * Swings from 1.3 up to just under the current threshold still feed the threshold history
     * without counting a step.
     */
    final float minDelta=1.3F;  //峰谷差值要超过 minDelta 才用于更新阀值
    /**
     * Swing a peak needs in order to count; starts at 2.0, and once four swings are stored it is
     * replaced by one of 1.7, 2.0, 2.3, 3.3 or 4.3 from thresholdFor.
     */
    float threshold=2.0F;
    /**
     * At 400 ms, no more than two and a half peaks per second can be accepted.
     */
    int minIntervalMs=400; //两步间最短间隔时间

    /**
     * Taking the magnitude drops direction, so detection does not depend on how the device is
     * held. Example: readings (3, 4, 12) give sqrt(9 + 16 + 144) = 13.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        // Used only as the index of the third axis.
        int count=2;
            accelValues[0]=event.values[0];
            accelValues[1]=event.values[1];
            accelValues[count]=event.values[count];

        //计算总的加速度值
        magnitude= (float) Math.sqrt(accelValues[0]*accelValues[0]+accelValues[1]*accelValues[1]+accelValues[count]*accelValues[count]);

        processMagnitude(magnitude);
    }

    /**
     * Each new sample lets isPeak judge the previous one, so a peak is reported one event after
     * its top, with the top's value. Both gates below test the same interval, so a peak that
     * counts a step can also adapt the threshold.
     */
    private void processMagnitude(float M) {
        //开始设定上一次...为当前值
        if (lastMagnitude==0){
            // A reading of exactly 0 also re-seeds here; isPeak is skipped, so direction state is
            // left as it was.
            lastMagnitude=M;
        }else {

//            判断峰值
            if (isPeak(M,lastMagnitude)){

                // Saved before either gate can overwrite lastPeakTime, so the second gate measures
                // from the same earlier peak as the first.
                prevPeakTime=lastPeakTime;
                nowTime=System.currentTimeMillis();

                //发现两个峰值的时间间隔大于最小间隔(minIntervalMs)和正负差值>阀值（threshold）
                if ((nowTime-prevPeakTime >=minIntervalMs)&&peakValue-valleyValue>=threshold){
                    // Only accepted peaks advance lastPeakTime; a peak that fails the interval
                    // test leaves it alone, so rapid jitter cannot keep pushing the window
                    // forward.
                    lastPeakTime=nowTime;
                    // Example: peak 12.0, valley 9.5, threshold 2.0, 600 ms since the last
                    // accepted peak: the swing of 2.5 passes, countStep runs, and the second gate
                    // then stores 2.5 in the history.
                    countStep();
                }
                //发现两个峰值的时间间隔大于最小间隔(minIntervalMs)和正负差值>minDelta，更新阀值
                if ((nowTime-prevPeakTime >=minIntervalMs)&&peakValue-valleyValue>=minDelta) {
                    lastPeakTime = nowTime;
                    // Example: a swing of 1.6 under threshold 2.0 counts no step but is still
                    // stored, so a run of small swings pulls the next average, and with it the
                    // threshold, down.
                    threshold=updateThreshold(peakValue-valleyValue);
                }
            }
        }
        // Runs after isPeak in every branch, so each event is compared with the one just before
        // it.
        lastMagnitude = M;
    }

    /**
     * Equal values count as rising, so a flat top extends the rise. Example: 9, 10, 11, 10 gives
     * rises at 10 and 11 (streak 2), then the fall to 10 ends a two-sample rise and reports a peak
     * of 11.
     */
    private boolean isPeak(float M,float lastM) {
        wasRising= rising;
        if (M>=lastM){
            rising=true;
            risingStreak++;
        }else {
            lastRisingStreak=risingStreak;
            risingStreak=0;
            rising=false;
        }

        // The 20 bound lets a one-sample rise through when it reaches 20 or more; a shorter rise
        // below that returns false and leaves peakValue unchanged.
        if (!rising && wasRising && (lastRisingStreak>=2||lastM>=20F)){//peak
            peakValue=lastM;
            return true;
        }else if (!wasRising && rising){//valley
            valleyValue=lastM;
            return false;
        }
        // A continuing rise or fall returns false.
        return false;
    }

    /**
     * Returns the current threshold unchanged until four swings are stored. Example: swings 3, 3,
     * 4, 6 fill the window; a fifth swing gets thresholdFor of those four, average 4 giving 2.3,
     * and only then is stored. The swing passed in first affects the threshold on the following
     * call.
     */
    private float updateThreshold(float valueOfPeakToValley) {
        float newThreshold=threshold;
        //如果没达到对比，则进行填充阀值
        if (historyIndex <HISTORY_SIZE){
            history[historyIndex]=valueOfPeakToValley;
            historyIndex++;
        }else {
            //根据历史差值计算新的阀值
            newThreshold=thresholdFor(history,HISTORY_SIZE);
            // The shift drops the entry at index 0, the oldest.
            for (int i = 1; i < HISTORY_SIZE; i++) {
                history[i-1]=history[i];
            }
            history[HISTORY_SIZE -1]=valueOfPeakToValley;
        }
        return newThreshold;
    }

    /**
     * Averages the window and maps it into bands: 8 and above gives 4.3, 7 up to 8 gives 3.3, 4 up
     * to 7 gives 2.3, 3 up to 4 gives 2.0, anything lower gives 1.7. Example: average 7.5 gives
     * 3.3, average 2.9 gives 1.7.
     */
    private float thresholdFor(float[] history,int length) {
        float newThreshold=0f;
        for (int i = 0; i < length; i++) {
            newThreshold+=history[i];
        }

        // length is always HISTORY_SIZE here, so this divides by 4.
        newThreshold/=length;
        //根据不同的阀值范围进行分组
        return newThreshold>=8?4.3f:newThreshold>=7&&newThreshold<8?3.3f:newThreshold>=4&&newThreshold<7?2.3f:newThreshold>=3&&newThreshold<4?2f:1.7f;
    }

    /**
     * Accuracy changes are ignored; only readings drive detection.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Time of the candidate step before the latest one; with lastEventTime it gives the gap
     * checked against 3000 ms.
     */
    private long previousEventTime;
    /**
     * Time of the latest candidate step; 0 after construction or reset, so the first candidate
     * always starts a new burst.
     */
    private long lastEventTime;

    // 间隔 3 秒内连续走满 10 步后一次计入，之后每步加一
    private void countStep(){
        // Trace from reset: the first candidate sees a gap from 0 and sets burstCount to 1;
        // candidates two to nine, each within 3000 ms of the one before, raise it to 9; the tenth
        // credits all 10 at once; each later one adds 1. A gap over 3000 ms restarts at 1 and
        // drops an uncredited burst.
        previousEventTime=lastEventTime;
        lastEventTime=System.currentTimeMillis();
        // The gap is between consecutive candidates, not from the start of the burst, so a steady
        // walk with under 3 s between steps stays in one burst indefinitely.
        if (lastEventTime-previousEventTime<=3000){
            if (burstCount<9){
                burstCount++;
            }else if (burstCount==9){
                burstCount++;
                stepCount+=burstCount;
                // Saved on every credited step rather than batched, so an abrupt stop loses at
                // most the uncredited part of a burst.
                StepStorage.saveStepCount(context,stepCount);
                // refresh runs checkDate first, so if the date changed since the last check, the
                // count just saved is zeroed before onProgress sees it.
                refresh();
            }else {
                stepCount++;
                StepStorage.saveStepCount(context,stepCount);
                refresh();
            }
        }else {
            // The candidate that breaks the gap counts as the first of the next burst.
            burstCount=1;
        }
    }
    /**
     * 0 only after construction or reset; 1 to 9 means a burst not yet credited; 10 means credited
     * and now counting one by one.
     */
    private int burstCount=0;

    /**
     * Called only from checkDate, with 0; stepCount is set from the argument, and the burst
     * counter and both event times are cleared so the next candidate starts a fresh burst.
     */
    private void reset(int i) {
        stepCount=i;
        burstCount=0;
        previousEventTime=0;
        lastEventTime=0;
    }


    
    /**
     * Returns the in-memory count without a date check, so just after midnight it can still hold
     * the earlier day's total until the next tick or refresh.
     */
    public int getStepCount(){
        return stepCount;
    }
    /**
     * Static helper that writes to Android's Log; every public call does nothing until
     * setEnabled(true), and the flag belongs to this class alone, so enabling it leaves the other
     * nested loggers silent.
     */
    public static final class AppLogger {
        private static final int logLevel = 4;
        /**
         * getSimpleName gives "AppInfo", the nested class's own name, which becomes the default
         * tag.
         */
        private static final String tag = MyApp.AppInfo.class.getSimpleName();
        /**
         * Defaults to false, so nothing prints until setEnabled(true) is called.
         */
        private static boolean enabled;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            AppLogger.enabled = enabled;
        }

        /**
         * Whitespace-only text is not empty here and goes on to the JSON or XML parser.
         */
        private static boolean isEmpty(String line) {
            return (line == null) || (line.length() == 0);
        }

        /**
         * A null message is dropped. Log.ASSERT maps to Log.wtf, and any value outside the six Log
         * priorities falls back to Log.d.
         */
        private static void printLog(int type, String tagInfo, String msg) {
            if (msg == null) {
                return;
            }
            switch (type) {
                case (Log.ASSERT):
                    Log.wtf(tagInfo, msg);
                    break;
                case (Log.DEBUG):
                    Log.d(tagInfo, msg);
                    break;
                case (Log.ERROR):
                    Log.e(tagInfo, msg);
                    break;
                case (Log.INFO):
                    Log.i(tagInfo, msg);
                    break;
                case (Log.VERBOSE):
                    Log.v(tagInfo, msg);
                    break;
                case (Log.WARN):
                    Log.w(tagInfo, msg);
                    break;
                default:
                    Log.d(tagInfo, msg);
                    break;
            }
        }

        /**
         * Traces: ("steps %d", 12) gives "steps 12"; a message with no params is returned
         * untouched, so a literal '%' in it prints as is; ("%d", "x") makes String.format throw
         * and the exception's text is returned instead.
         */
        private static String formatMessage(String message, Object... params) {
            try {
                if (message == null) {
                    message = "message is null";
                } else if (params == null) {
                    // A lone null argument arrives as a null array, so debug("x", null) prints
                    // "params is null" instead of "x".
                    message = "params is null";
                } else if (params.length == 0) {
                    // do nothings
                } else {
                    message = String.format(message, params);
                }
            } catch (Exception ex) {
                message = ex.toString();
            }
            return message;
        }

        /** 格式化异常信息 */
        private static String formatThrowable(Throwable ex, String message, Object... params) {
            // Example: (IOException("disk"), "save %s", "a") gives "save a : java.io.IOException:
            // disk"; a null exception reduces to formatMessage alone, and a null message with an
            // exception prints just the exception.
            try {
                if (ex == null) {
                    message = formatMessage(message, params);
                } else if (message == null) {
                    message = ex.toString();
                } else {
                    message = formatMessage(message, params) + " : " + ex.toString();
                }
            } catch (Exception ex2) {
                message = ex2.toString();
            }
            return message;
        }

        /** ---------- 普通级别 ---------- */
        public static void debug(String message, Object... params) {
            // The short overloads pass this class's tag to the tagged versions, so each level has
            // a single enabled check.
            debugFormatted(AppLogger.tag, message, params);
        }

        public static void logException(Throwable ex) {
            // The trailing null binds to message and leaves params empty, so a non-null ex prints
            // its toString alone while a null ex prints "message is null".
            errorWithCause(AppLogger.tag, ex, null);
        }

        public static void error(String message, Object... params) {
            // Passes no throwable, so the text goes through formatMessage only and is printed at
            // error level.
            logError(null, message, params);
        }

        public static void logError(Throwable ex, String message, Object... params) {
            errorWithCause(AppLogger.tag, ex, message, params);
        }

        public static void warn(String message, Object... params) {
            warnFormatted(AppLogger.tag, message, params);
        }

        public static void info(String message, Object... params) {
            infoFormatted(AppLogger.tag, message, params);
        }

        public static void verbose(String message, Object... params) {
            verboseFormatted(AppLogger.tag, message, params);
        }

        public static void wtf(String message, Object... params) {
            wtfFormatted(AppLogger.tag, message, params);
        }

        /** ---------- Json ---------- */
        public static void printJson(String json) {
            printJsonWithTag(AppLogger.tag, json);
        }

        /** ---------- Xml ---------- */
        public static void printXml(String xml) {
            printXmlWithTag(AppLogger.tag, xml);
        }

        /** ---------- 指定级别 ---------- */
        public static void debugFormatted(String tagInfo, String message, Object... params) {
            // The flag is tested before formatting, so while disabled no String.format work is
            // done.
            if (enabled) {
                printLog(Log.DEBUG, tagInfo, AppLogger.formatMessage(message, params));
            }
        }

        public static void errorFormatted(String tagInfo, String message, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tagInfo, AppLogger.formatMessage(message, params));
            }
        }

        public static void errorWithThrowable(String tagInfo, Throwable ex) {
            if (enabled) {
                // Gives the same text as logException, but under a tag the caller picks.
                printLog(Log.ERROR, tagInfo, AppLogger.formatThrowable(ex, null));
            }
        }

        public static void errorWithCause(String tagInfo, Throwable ex, String message, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tagInfo, AppLogger.formatThrowable(ex, message, params));
            }
        }

        public static void warnFormatted(String tagInfo, String message, Object... params) {
            if (enabled) {
                printLog(Log.WARN, tagInfo, AppLogger.formatMessage(message, params));
            }
        }

        public static void infoFormatted(String tagInfo, String message, Object... params) {
            if (enabled) {
                printLog(Log.INFO, tagInfo, AppLogger.formatMessage(message, params));
            }
        }

        public static void verboseFormatted(String tagInfo, String message, Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tagInfo, AppLogger.formatMessage(message, params));
            }
        }

        public static void wtfFormatted(String tagInfo, String message, Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tagInfo, AppLogger.formatMessage(message, params));
            }
        }

        /** ---------- 指定级别[Json] ---------- */
        public static void printJsonWithTag(String tagInfo, String json) {
            // Empty or null input is reported at error level instead of being handed to the
            // parser.
            if (enabled) {
                if (isEmpty(json)) {
                    printLog(Log.ERROR, tagInfo, "Empty/Null json content");
                    return;
                }

                try {
                    // Only the first character picks the parser, so leading whitespace or a bare
                    // value such as 42 ends at the format-error message.
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        // toString(4) pretty-prints with four spaces per nesting level, so nested
                        // objects appear one key per line.
                        String message = jsonObject.toString(4);
                        printLog(Log.DEBUG, tagInfo, message);
                        return;
                    }

                    if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        String message = jsonArray.toString(4);
                        printLog(Log.DEBUG, tagInfo, message);
                        return;
                    }

                    printLog(Log.DEBUG, tagInfo, "json content format error");
                } catch (Exception e) {
                    // The cause's text is preferred when there is one; the raw input follows on a
                    // new line so the offending text shows in the log.
                    String msg = "null";
                    if (e != null) {
                        Throwable throwable = e.getCause();
                        if (throwable != null) {
                            msg = throwable.toString();
                        } else {
                            try {
                                msg = e.toString();
                            } catch (Exception ex) {
                                msg = ex.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tagInfo, msg + "\n" + json);
                }
            }
        }

        /** ---------- 指定级别[Xml] ---------- */
        public static void printXmlWithTag(String tagInfo, String xml) {
            // A Transformer made without a stylesheet copies its input unchanged, so this only
            // re-emits the XML with indentation switched on.
            if (enabled) {
                if (isEmpty(xml)) {
                    printLog(Log.ERROR, tagInfo, "Empty/Null xml content");
                    return;
                }
                try {
                    StreamSource streamSource = new StreamSource(new StringReader(xml));
                    StreamResult streamResult = new StreamResult(new StringWriter());
                    TransformerFactory factory = TransformerFactory.newInstance();
                    try {
                        // 禁止加载外部 DTD 与样式表
                        factory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalDTD", "");
                        factory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalStylesheet", "");
                    } catch (IllegalArgumentException ignored) {
                        // 当前实现不支持这些属性
                    }
                    Transformer transformer = factory.newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    // A namespaced output key, which JAXP allows implementations that do not know
                    // it to ignore, so the indent width can differ by platform.
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(streamSource, streamResult);
                    String message = streamResult.getWriter().toString();
                    // Breaks the line after the first '>', which ends the XML declaration when the
                    // transformer writes one, so the root element starts on its own line.
                    message = message.replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tagInfo, message);
                } catch (Exception e) {
                    // Malformed XML surfaces from transform as an exception; its cause or text is
                    // logged at error level followed by the raw input.
                    String msg = "null";
                    if (e != null) {
                        Throwable throwable = e.getCause();
                        if (throwable != null) {
                            msg = throwable.toString();
                        } else {
                            try {
                                msg = e.toString();
                            } catch (Exception ex) {
                                msg = ex.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tagInfo, msg + "\n" + xml);
                }
            }
        }
    }

    /**
     * Same logging API as AppLogger with its own static enabled flag; turning this class on does
     * not enable any other nested logger, and it also tags by default with "AppInfo".
     */
    public static final class TagLogger {
        private static final int logLevel = 4;
        private static final String tag = MyApp.AppInfo.class.getSimpleName();
        /**
         * Starts false; only setEnabled changes it.
         */
        private static boolean enabled;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            TagLogger.enabled = enabled;
        }

        private static boolean isEmpty(String line) {
            return (line == null) || (line.length() == 0);
        }

        /**
         * Priority example: Log.INFO goes to Log.i, while an arbitrary value such as 42 matches no
         * case and prints through Log.d.
         */
        private static void printLog(int type, String tagInfo, String msg) {
            if (msg == null) {
                return;
            }
            switch (type) {
                case (Log.ASSERT):
                    Log.wtf(tagInfo, msg);
                    break;
                case (Log.DEBUG):
                    Log.d(tagInfo, msg);
                    break;
                case (Log.ERROR):
                    Log.e(tagInfo, msg);
                    break;
                case (Log.INFO):
                    Log.i(tagInfo, msg);
                    break;
                case (Log.VERBOSE):
                    Log.v(tagInfo, msg);
                    break;
                case (Log.WARN):
                    Log.w(tagInfo, msg);
                    break;
                default:
                    Log.d(tagInfo, msg);
                    break;
            }
        }

        /**
         * Example: ("%s of %d", "step", 3) gives "step of 3". Every exception from formatting is
         * caught, so a bad pattern never escapes to the caller.
         */
        private static String formatMessage(String message, Object... params) {
            try {
                if (message == null) {
                    message = "message is null";
                } else if (params == null) {
                    message = "params is null";
                } else if (params.length == 0) {
                    // do nothings
                } else {
                    // An argument shortage such as ("%s %s", "a") throws
                    // MissingFormatArgumentException, whose text becomes the logged message.
                    message = String.format(message, params);
                }
            } catch (Exception ex) {
                message = ex.toString();
            }
            return message;
        }

        /** 格式化异常信息 */
        private static String formatThrowable(Throwable ex, String message, Object... params) {
            // formatMessage already catches its own failures, so this outer catch only matters
            // when the throwable's toString itself throws.
            try {
                if (ex == null) {
                    message = formatMessage(message, params);
                } else if (message == null) {
                    message = ex.toString();
                } else {
                    message = formatMessage(message, params) + " : " + ex.toString();
                }
            } catch (Exception ex2) {
                message = ex2.toString();
            }
            return message;
        }

        /** ---------- 普通级别 ---------- */
        public static void debug(String message, Object... params) {
            debugFormatted(TagLogger.tag, message, params);
        }

        public static void logException(Throwable ex) {
            // With ex null this logs the literal "message is null" at error level.
            errorWithCause(TagLogger.tag, ex, null);
        }

        public static void error(String message, Object... params) {
            // Routes through logError with no throwable, keeping one path for all error text.
            logError(null, message, params);
        }

        public static void logError(Throwable ex, String message, Object... params) {
            errorWithCause(TagLogger.tag, ex, message, params);
        }

        public static void warn(String message, Object... params) {
            warnFormatted(TagLogger.tag, message, params);
        }

        public static void info(String message, Object... params) {
            infoFormatted(TagLogger.tag, message, params);
        }

        public static void verbose(String message, Object... params) {
            verboseFormatted(TagLogger.tag, message, params);
        }

        public static void wtf(String message, Object... params) {
            wtfFormatted(TagLogger.tag, message, params);
        }

        /** ---------- Json ---------- */
        public static void printJson(String json) {
            // Uses the class tag; otherwise handled exactly as in printJsonWithTag.
            printJsonWithTag(TagLogger.tag, json);
        }

        /** ---------- Xml ---------- */
        public static void printXml(String xml) {
            printXmlWithTag(TagLogger.tag, xml);
        }

        /** ---------- 指定级别 ---------- */
        public static void debugFormatted(String tagInfo, String message, Object... params) {
            if (enabled) {
                printLog(Log.DEBUG, tagInfo, TagLogger.formatMessage(message, params));
            }
        }

        public static void errorFormatted(String tagInfo, String message, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tagInfo, TagLogger.formatMessage(message, params));
            }
        }

        public static void errorWithThrowable(String tagInfo, Throwable ex) {
            if (enabled) {
                printLog(Log.ERROR, tagInfo, TagLogger.formatThrowable(ex, null));
            }
        }

        public static void errorWithCause(String tagInfo, Throwable ex, String message, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tagInfo, TagLogger.formatThrowable(ex, message, params));
            }
        }

        public static void warnFormatted(String tagInfo, String message, Object... params) {
            if (enabled) {
                printLog(Log.WARN, tagInfo, TagLogger.formatMessage(message, params));
            }
        }

        public static void infoFormatted(String tagInfo, String message, Object... params) {
            if (enabled) {
                printLog(Log.INFO, tagInfo, TagLogger.formatMessage(message, params));
            }
        }

        public static void verboseFormatted(String tagInfo, String message, Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tagInfo, TagLogger.formatMessage(message, params));
            }
        }

        public static void wtfFormatted(String tagInfo, String message, Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tagInfo, TagLogger.formatMessage(message, params));
            }
        }

        /** ---------- 指定级别[Json] ---------- */
        public static void printJsonWithTag(String tagInfo, String json) {
            // Example: "[1,2]" starts with '[' and is printed by JSONArray with one element per
            // line, indented four spaces.
            if (enabled) {
                if (isEmpty(json)) {
                    printLog(Log.ERROR, tagInfo, "Empty/Null json content");
                    return;
                }

                try {
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        String message = jsonObject.toString(4);
                        printLog(Log.DEBUG, tagInfo, message);
                        return;
                    }

                    if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        String message = jsonArray.toString(4);
                        printLog(Log.DEBUG, tagInfo, message);
                        return;
                    }

                    // Input that starts with neither brace nor bracket is reported at debug level,
                    // unlike empty input, which goes to error.
                    printLog(Log.DEBUG, tagInfo, "json content format error");
                } catch (Exception e) {
                    String msg = "null";
                    if (e != null) {
                        Throwable throwable = e.getCause();
                        if (throwable != null) {
                            msg = throwable.toString();
                        } else {
                            try {
                                msg = e.toString();
                            } catch (Exception ex) {
                                msg = ex.toString();
                            }
                        }
                    }
                    // Logged at error level with the exception text first and the unparsed input
                    // on the next line.
                    printLog(Log.ERROR, tagInfo, msg + "\n" + json);
                }
            }
        }

        /** ---------- 指定级别[Xml] ---------- */
        public static void printXmlWithTag(String tagInfo, String xml) {
            // Each call builds a new TransformerFactory and Transformer, so no transformer state
            // carries over between calls.
            if (enabled) {
                if (isEmpty(xml)) {
                    printLog(Log.ERROR, tagInfo, "Empty/Null xml content");
                    return;
                }
                try {
                    StreamSource streamSource = new StreamSource(new StringReader(xml));
                    StreamResult streamResult = new StreamResult(new StringWriter());
                    TransformerFactory factory = TransformerFactory.newInstance();
                    try {
                        // 禁止加载外部 DTD 与样式表
                        factory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalDTD", "");
                        factory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalStylesheet", "");
                    } catch (IllegalArgumentException ignored) {
                        // 当前实现不支持这些属性
                    }
                    // newTransformer with no arguments gives the identity transform, so the output
                    // has the same content as the input.
                    Transformer transformer = factory.newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(streamSource, streamResult);
                    String message = streamResult.getWriter().toString();
                    // replaceFirst takes a regular expression, but '>' has no special meaning
                    // there, so the literal character is matched.
                    message = message.replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tagInfo, message);
                } catch (Exception e) {
                    String msg = "null";
                    if (e != null) {
                        Throwable throwable = e.getCause();
                        if (throwable != null) {
                            msg = throwable.toString();
                        } else {
                            try {
                                msg = e.toString();
                            } catch (Exception ex) {
                                msg = ex.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tagInfo, msg + "\n" + xml);
                }
            }
        }
    }

    /**
     * Same logging API as AppLogger; all public methods are static and route through the tagged
     * variants, which check this class's own flag.
     */
    public static final class MessageLogger {
        private static final int logLevel = 4;
        private static final String tag = MyApp.AppInfo.class.getSimpleName();
        /**
         * Shared by every caller in the process, so one setEnabled call turns on output for all of
         * them.
         */
        private static boolean enabled;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            MessageLogger.enabled = enabled;
        }

        /**
         * Only the JSON and XML printers use this; plain messages rely on formatMessage's own null
         * handling.
         */
        private static boolean isEmpty(String line) {
            return (line == null) || (line.length() == 0);
        }

        private static void printLog(int type, String tagInfo, String msg) {
            if (msg == null) {
                return;
            }
            // Each case ends with break, so exactly one Log method runs per call.
            switch (type) {
                case (Log.ASSERT):
                    Log.wtf(tagInfo, msg);
                    break;
                case (Log.DEBUG):
                    Log.d(tagInfo, msg);
                    break;
                case (Log.ERROR):
                    Log.e(tagInfo, msg);
                    break;
                case (Log.INFO):
                    Log.i(tagInfo, msg);
                    break;
                case (Log.VERBOSE):
                    Log.v(tagInfo, msg);
                    break;
                case (Log.WARN):
                    Log.w(tagInfo, msg);
                    break;
                default:
                    Log.d(tagInfo, msg);
                    break;
            }
        }

        /**
         * Text such as "100% done" with no arguments prints unchanged; with any argument it would
         * go through String.format, and the lone '%' would make the exception text print instead.
         */
        private static String formatMessage(String message, Object... params) {
            try {
                if (message == null) {
                    message = "message is null";
                } else if (params == null) {
                    message = "params is null";
                } else if (params.length == 0) {
                    // do nothings
                } else {
                    message = String.format(message, params);
                }
            } catch (Exception ex) {
                message = ex.toString();
            }
            return message;
        }

        /** 格式化异常信息 */
        private static String formatThrowable(Throwable ex, String message, Object... params) {
            // With a throwable and a null message, any params are ignored and only the throwable's
            // toString prints.
            try {
                if (ex == null) {
                    message = formatMessage(message, params);
                } else if (message == null) {
                    message = ex.toString();
                } else {
                    message = formatMessage(message, params) + " : " + ex.toString();
                }
            } catch (Exception ex2) {
                message = ex2.toString();
            }
            return message;
        }

        /** ---------- 普通级别 ---------- */
        public static void debug(String message, Object... params) {
            debugFormatted(MessageLogger.tag, message, params);
        }

        public static void logException(Throwable ex) {
            // A convenient way to log a caught exception with the default tag; output is
            // ex.toString with no stack trace.
            errorWithCause(MessageLogger.tag, ex, null);
        }

        public static void error(String message, Object... params) {
            logError(null, message, params);
        }

        public static void logError(Throwable ex, String message, Object... params) {
            // Every error variant ends in errorWithCause or errorFormatted, so the enabled check
            // happens once per call.
            errorWithCause(MessageLogger.tag, ex, message, params);
        }

        public static void warn(String message, Object... params) {
            warnFormatted(MessageLogger.tag, message, params);
        }

        public static void info(String message, Object... params) {
            infoFormatted(MessageLogger.tag, message, params);
        }

        public static void verbose(String message, Object... params) {
            verboseFormatted(MessageLogger.tag, message, params);
        }

        public static void wtf(String message, Object... params) {
            wtfFormatted(MessageLogger.tag, message, params);
        }

        /** ---------- Json ---------- */
        public static void printJson(String json) {
            printJsonWithTag(MessageLogger.tag, json);
        }

        /** ---------- Xml ---------- */
        public static void printXml(String xml) {
            printXmlWithTag(MessageLogger.tag, xml);
        }

        /** ---------- 指定级别 ---------- */
        public static void debugFormatted(String tagInfo, String message, Object... params) {
            // Disabled means the message is not even formatted, so arguments with expensive
            // toString methods cost nothing beyond the call.
            if (enabled) {
                printLog(Log.DEBUG, tagInfo, MessageLogger.formatMessage(message, params));
            }
        }

        public static void errorFormatted(String tagInfo, String message, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tagInfo, MessageLogger.formatMessage(message, params));
            }
        }

        public static void errorWithThrowable(String tagInfo, Throwable ex) {
            if (enabled) {
                // The null message leaves formatThrowable with just the exception, or "message is
                // null" when ex is null too.
                printLog(Log.ERROR, tagInfo, MessageLogger.formatThrowable(ex, null));
            }
        }

        public static void errorWithCause(String tagInfo, Throwable ex, String message, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tagInfo, MessageLogger.formatThrowable(ex, message, params));
            }
        }

        public static void warnFormatted(String tagInfo, String message, Object... params) {
            if (enabled) {
                printLog(Log.WARN, tagInfo, MessageLogger.formatMessage(message, params));
            }
        }

        public static void infoFormatted(String tagInfo, String message, Object... params) {
            if (enabled) {
                printLog(Log.INFO, tagInfo, MessageLogger.formatMessage(message, params));
            }
        }

        public static void verboseFormatted(String tagInfo, String message, Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tagInfo, MessageLogger.formatMessage(message, params));
            }
        }

        public static void wtfFormatted(String tagInfo, String message, Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tagInfo, MessageLogger.formatMessage(message, params));
            }
        }

        /** ---------- 指定级别[Json] ---------- */
        public static void printJsonWithTag(String tagInfo, String json) {
            // Example: "{a:" starts with '{', the JSONObject constructor throws, and the catch
            // logs that exception's text followed by "{a:".
            if (enabled) {
                if (isEmpty(json)) {
                    printLog(Log.ERROR, tagInfo, "Empty/Null json content");
                    return;
                }

                try {
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        String message = jsonObject.toString(4);
                        printLog(Log.DEBUG, tagInfo, message);
                        return;
                    }

                    if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        String message = jsonArray.toString(4);
                        printLog(Log.DEBUG, tagInfo, message);
                        return;
                    }

                    printLog(Log.DEBUG, tagInfo, "json content format error");
                } catch (Exception e) {
                    String msg = "null";
                    if (e != null) {
                        Throwable throwable = e.getCause();
                        if (throwable != null) {
                            msg = throwable.toString();
                        } else {
                            try {
                                msg = e.toString();
                            } catch (Exception ex) {
                                msg = ex.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tagInfo, msg + "\n" + json);
                }
            }
        }

        /** ---------- 指定级别[Xml] ---------- */
        public static void printXmlWithTag(String tagInfo, String xml) {
            // Example: "<a><b/></a>" comes back with b on its own line, indented under a.
            if (enabled) {
                if (isEmpty(xml)) {
                    printLog(Log.ERROR, tagInfo, "Empty/Null xml content");
                    return;
                }
                try {
                    StreamSource streamSource = new StreamSource(new StringReader(xml));
                    StreamResult streamResult = new StreamResult(new StringWriter());
                    TransformerFactory factory = TransformerFactory.newInstance();
                    try {
                        // 禁止加载外部 DTD 与样式表
                        factory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalDTD", "");
                        factory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalStylesheet", "");
                    } catch (IllegalArgumentException ignored) {
                        // 当前实现不支持这些属性
                    }
                    Transformer transformer = factory.newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    // The indent amount is set as text, "2", since output properties are
                    // string-valued.
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(streamSource, streamResult);
                    String message = streamResult.getWriter().toString();
                    message = message.replaceFirst(">", ">\n");
                    // Pretty-printed XML is logged at debug level; only failures go to error.
                    printLog(Log.DEBUG, tagInfo, message);
                } catch (Exception e) {
                    String msg = "null";
                    if (e != null) {
                        Throwable throwable = e.getCause();
                        if (throwable != null) {
                            msg = throwable.toString();
                        } else {
                            try {
                                msg = e.toString();
                            } catch (Exception ex) {
                                msg = ex.toString();
                            }
                        }
                    }
                    // The raw input is appended after the error text, so even unparsable XML
                    // appears in the log.
                    printLog(Log.ERROR, tagInfo, msg + "\n" + xml);
                }
            }
        }
    }

    /**
     * Same logging API as AppLogger under its own flag; calls made before setEnabled(true) are
     * dropped, not buffered.
     */
    public static final class ConsoleLogger {
        private static final int logLevel = 4;
        private static final String tag = MyApp.AppInfo.class.getSimpleName();
        /**
         * Static and shared, so the setting lasts for the life of the process unless changed
         * again.
         */
        private static boolean enabled;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            // Only this class's flag changes; the other nested loggers keep their own settings.
            ConsoleLogger.enabled = enabled;
        }

        private static boolean isEmpty(String line) {
            return (line == null) || (line.length() == 0);
        }

        private static void printLog(int type, String tagInfo, String msg) {
            // Null can reach here only through formatting helpers that always return a string, so
            // in practice this only matters for direct calls.
            if (msg == null) {
                return;
            }
            switch (type) {
                case (Log.ASSERT):
                    Log.wtf(tagInfo, msg);
                    break;
                case (Log.DEBUG):
                    Log.d(tagInfo, msg);
                    break;
                case (Log.ERROR):
                    Log.e(tagInfo, msg);
                    break;
                case (Log.INFO):
                    Log.i(tagInfo, msg);
                    break;
                case (Log.VERBOSE):
                    Log.v(tagInfo, msg);
                    break;
                case (Log.WARN):
                    Log.w(tagInfo, msg);
                    break;
                default:
                    Log.d(tagInfo, msg);
                    break;
            }
        }

        /**
         * Trace: ("%.1f km", 2.345) gives "2.3 km" under the default locale; the decimal separator
         * follows that locale.
         */
        private static String formatMessage(String message, Object... params) {
            try {
                if (message == null) {
                    message = "message is null";
                } else if (params == null) {
                    message = "params is null";
                } else if (params.length == 0) {
                    // do nothings
                } else {
                    message = String.format(message, params);
                }
            } catch (Exception ex) {
                message = ex.toString();
            }
            return message;
        }

        /** 格式化异常信息 */
        private static String formatThrowable(Throwable ex, String message, Object... params) {
            // Formatting and concatenation both sit inside the try, so this method returns a
            // string rather than throwing.
            try {
                if (ex == null) {
                    message = formatMessage(message, params);
                } else if (message == null) {
                    message = ex.toString();
                } else {
                    message = formatMessage(message, params) + " : " + ex.toString();
                }
            } catch (Exception ex2) {
                message = ex2.toString();
            }
            return message;
        }

        /** ---------- 普通级别 ---------- */
        public static void debug(String message, Object... params) {
            // Logs at debug level under "AppInfo".
            debugFormatted(ConsoleLogger.tag, message, params);
        }

        public static void logException(Throwable ex) {
            errorWithCause(ConsoleLogger.tag, ex, null);
        }

        public static void error(String message, Object... params) {
            // Equivalent to errorFormatted with the class tag, since a null throwable reduces to
            // formatMessage.
            logError(null, message, params);
        }

        public static void logError(Throwable ex, String message, Object... params) {
            errorWithCause(ConsoleLogger.tag, ex, message, params);
        }

        public static void warn(String message, Object... params) {
            warnFormatted(ConsoleLogger.tag, message, params);
        }

        public static void info(String message, Object... params) {
            infoFormatted(ConsoleLogger.tag, message, params);
        }

        public static void verbose(String message, Object... params) {
            verboseFormatted(ConsoleLogger.tag, message, params);
        }

        public static void wtf(String message, Object... params) {
            wtfFormatted(ConsoleLogger.tag, message, params);
        }

        /** ---------- Json ---------- */
        public static void printJson(String json) {
            // Uses the class tag "AppInfo".
            printJsonWithTag(ConsoleLogger.tag, json);
        }

        /** ---------- Xml ---------- */
        public static void printXml(String xml) {
            printXmlWithTag(ConsoleLogger.tag, xml);
        }

        /** ---------- 指定级别 ---------- */
        public static void debugFormatted(String tagInfo, String message, Object... params) {
            // Tagged variant used by debug; a custom tag lets callers group lines by their own
            // source.
            if (enabled) {
                printLog(Log.DEBUG, tagInfo, ConsoleLogger.formatMessage(message, params));
            }
        }

        public static void errorFormatted(String tagInfo, String message, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tagInfo, ConsoleLogger.formatMessage(message, params));
            }
        }

        public static void errorWithThrowable(String tagInfo, Throwable ex) {
            if (enabled) {
                printLog(Log.ERROR, tagInfo, ConsoleLogger.formatThrowable(ex, null));
            }
        }

        public static void errorWithCause(String tagInfo, Throwable ex, String message, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tagInfo, ConsoleLogger.formatThrowable(ex, message, params));
            }
        }

        public static void warnFormatted(String tagInfo, String message, Object... params) {
            if (enabled) {
                printLog(Log.WARN, tagInfo, ConsoleLogger.formatMessage(message, params));
            }
        }

        public static void infoFormatted(String tagInfo, String message, Object... params) {
            if (enabled) {
                printLog(Log.INFO, tagInfo, ConsoleLogger.formatMessage(message, params));
            }
        }

        public static void verboseFormatted(String tagInfo, String message, Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tagInfo, ConsoleLogger.formatMessage(message, params));
            }
        }

        public static void wtfFormatted(String tagInfo, String message, Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tagInfo, ConsoleLogger.formatMessage(message, params));
            }
        }

        /** ---------- 指定级别[Json] ---------- */
        public static void printJsonWithTag(String tagInfo, String json) {
            // Nothing is printed while disabled, not even the empty-input error.
            if (enabled) {
                if (isEmpty(json)) {
                    printLog(Log.ERROR, tagInfo, "Empty/Null json content");
                    return;
                }

                try {
                    // JSON that starts with '{' is parsed fully, so trailing text after the
                    // closing brace raises JSONException and is logged as an error.
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        String message = jsonObject.toString(4);
                        printLog(Log.DEBUG, tagInfo, message);
                        return;
                    }

                    if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        String message = jsonArray.toString(4);
                        printLog(Log.DEBUG, tagInfo, message);
                        return;
                    }

                    printLog(Log.DEBUG, tagInfo, "json content format error");
                } catch (Exception e) {
                    // Starts as the text "null" and is replaced either by the cause's text or by
                    // the exception's own text.
                    String msg = "null";
                    if (e != null) {
                        Throwable throwable = e.getCause();
                        if (throwable != null) {
                            msg = throwable.toString();
                        } else {
                            try {
                                msg = e.toString();
                            } catch (Exception ex) {
                                msg = ex.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tagInfo, msg + "\n" + json);
                }
            }
        }

        /** ---------- 指定级别[Xml] ---------- */
        public static void printXmlWithTag(String tagInfo, String xml) {
            // The empty check precedes any parser setup, so blank input costs no factory creation.
            if (enabled) {
                if (isEmpty(xml)) {
                    printLog(Log.ERROR, tagInfo, "Empty/Null xml content");
                    return;
                }
                try {
                    StreamSource streamSource = new StreamSource(new StringReader(xml));
                    StreamResult streamResult = new StreamResult(new StringWriter());
                    TransformerFactory factory = TransformerFactory.newInstance();
                    try {
                        // 禁止加载外部 DTD 与样式表
                        factory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalDTD", "");
                        factory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalStylesheet", "");
                    } catch (IllegalArgumentException ignored) {
                        // 当前实现不支持这些属性
                    }
                    Transformer transformer = factory.newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(streamSource, streamResult);
                    String message = streamResult.getWriter().toString();
                    // Only the first '>' is affected; later elements keep the transformer's own
                    // line breaks.
                    message = message.replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tagInfo, message);
                } catch (Exception e) {
                    String msg = "null";
                    if (e != null) {
                        Throwable throwable = e.getCause();
                        if (throwable != null) {
                            msg = throwable.toString();
                        } else {
                            try {
                                msg = e.toString();
                            } catch (Exception ex) {
                                msg = ex.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tagInfo, msg + "\n" + xml);
                }
            }
        }
    }

    /**
     * Same logging API as AppLogger; its static flag, tag and helpers are separate from every
     * other nested logger.
     */
    public static final class FormatLogger {
        private static final int logLevel = 4;
        private static final String tag = MyApp.AppInfo.class.getSimpleName();
        /**
         * Not touched by any other class in this file except through setEnabled.
         */
        private static boolean enabled;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            FormatLogger.enabled = enabled;
        }

        private static boolean isEmpty(String line) {
            return (line == null) || (line.length() == 0);
        }

        /**
         * The switch keys on Log priority constants, so callers must pass those values to get the
         * matching level.
         */
        private static void printLog(int type, String tagInfo, String msg) {
            if (msg == null) {
                return;
            }
            switch (type) {
                case (Log.ASSERT):
                    Log.wtf(tagInfo, msg);
                    break;
                case (Log.DEBUG):
                    Log.d(tagInfo, msg);
                    break;
                case (Log.ERROR):
                    Log.e(tagInfo, msg);
                    break;
                case (Log.INFO):
                    Log.i(tagInfo, msg);
                    break;
                case (Log.VERBOSE):
                    Log.v(tagInfo, msg);
                    break;
                case (Log.WARN):
                    Log.w(tagInfo, msg);
                    break;
                default:
                    Log.d(tagInfo, msg);
                    break;
            }
        }

        /**
         * Example: ("%d%%", 80) gives "80%", while a message passed with no params keeps "%%" as
         * two characters.
         */
        private static String formatMessage(String message, Object... params) {
            try {
                if (message == null) {
                    message = "message is null";
                } else if (params == null) {
                    message = "params is null";
                } else if (params.length == 0) {
                    // do nothings
                } else {
                    // String.format uses the default locale, so number formatting can vary between
                    // devices.
                    message = String.format(message, params);
                }
            } catch (Exception ex) {
                message = ex.toString();
            }
            return message;
        }

        /** 格式化异常信息 */
        private static String formatThrowable(Throwable ex, String message, Object... params) {
            // Example: (null, "x=%d", 5) gives "x=5", the same as formatMessage alone.
            try {
                if (ex == null) {
                    message = formatMessage(message, params);
                } else if (message == null) {
                    message = ex.toString();
                } else {
                    message = formatMessage(message, params) + " : " + ex.toString();
                }
            } catch (Exception ex2) {
                message = ex2.toString();
            }
            return message;
        }

        /** ---------- 普通级别 ---------- */
        public static void debug(String message, Object... params) {
            debugFormatted(FormatLogger.tag, message, params);
        }

        public static void logException(Throwable ex) {
            // Prints the exception's toString only; no stack trace is written.
            errorWithCause(FormatLogger.tag, ex, null);
        }

        public static void error(String message, Object... params) {
            // Same as errorFormatted with the class tag, since a null throwable reduces to
            // formatMessage.
            logError(null, message, params);
        }

        public static void logError(Throwable ex, String message, Object... params) {
            errorWithCause(FormatLogger.tag, ex, message, params);
        }

        public static void warn(String message, Object... params) {
            warnFormatted(FormatLogger.tag, message, params);
        }

        public static void info(String message, Object... params) {
            infoFormatted(FormatLogger.tag, message, params);
        }

        public static void verbose(String message, Object... params) {
            verboseFormatted(FormatLogger.tag, message, params);
        }

        public static void wtf(String message, Object... params) {
            wtfFormatted(FormatLogger.tag, message, params);
        }

        /** ---------- Json ---------- */
        public static void printJson(String json) {
            // Pretty-prints JSON under the default tag when enabled.
            printJsonWithTag(FormatLogger.tag, json);
        }

        /** ---------- Xml ---------- */
        public static void printXml(String xml) {
            printXmlWithTag(FormatLogger.tag, xml);
        }

        /** ---------- 指定级别 ---------- */
        public static void debugFormatted(String tagInfo, String message, Object... params) {
            if (enabled) {
                // Log.DEBUG output may be filtered by the device's log settings even when this
                // flag is on.
                printLog(Log.DEBUG, tagInfo, FormatLogger.formatMessage(message, params));
            }
        }

        public static void errorFormatted(String tagInfo, String message, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tagInfo, FormatLogger.formatMessage(message, params));
            }
        }

        public static void errorWithThrowable(String tagInfo, Throwable ex) {
            if (enabled) {
                printLog(Log.ERROR, tagInfo, FormatLogger.formatThrowable(ex, null));
            }
        }

        public static void errorWithCause(String tagInfo, Throwable ex, String message, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tagInfo, FormatLogger.formatThrowable(ex, message, params));
            }
        }

        public static void warnFormatted(String tagInfo, String message, Object... params) {
            if (enabled) {
                printLog(Log.WARN, tagInfo, FormatLogger.formatMessage(message, params));
            }
        }

        public static void infoFormatted(String tagInfo, String message, Object... params) {
            if (enabled) {
                printLog(Log.INFO, tagInfo, FormatLogger.formatMessage(message, params));
            }
        }

        public static void verboseFormatted(String tagInfo, String message, Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tagInfo, FormatLogger.formatMessage(message, params));
            }
        }

        public static void wtfFormatted(String tagInfo, String message, Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tagInfo, FormatLogger.formatMessage(message, params));
            }
        }

        /** ---------- 指定级别[Json] ---------- */
        public static void printJsonWithTag(String tagInfo, String json) {
            // Only text that starts with '{' or '[' is parsed; anything else is reported without
            // parsing.
            if (enabled) {
                if (isEmpty(json)) {
                    printLog(Log.ERROR, tagInfo, "Empty/Null json content");
                    return;
                }

                try {
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        String message = jsonObject.toString(4);
                        printLog(Log.DEBUG, tagInfo, message);
                        return;
                    }

                    if (json.startsWith("[")) {
                        // JSONArray parses the whole input, so a trailing comma or unmatched
                        // bracket becomes a logged error.
                        JSONArray jsonArray = new JSONArray(json);
                        String message = jsonArray.toString(4);
                        printLog(Log.DEBUG, tagInfo, message);
                        return;
                    }

                    printLog(Log.DEBUG, tagInfo, "json content format error");
                } catch (Exception e) {
                    // Placeholder text used only if neither the cause nor the exception gives a
                    // string.
                    String msg = "null";
                    if (e != null) {
                        Throwable throwable = e.getCause();
                        if (throwable != null) {
                            msg = throwable.toString();
                        } else {
                            try {
                                msg = e.toString();
                            } catch (Exception ex) {
                                msg = ex.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tagInfo, msg + "\n" + json);
                }
            }
        }

        /** ---------- 指定级别[Xml] ---------- */
        public static void printXmlWithTag(String tagInfo, String xml) {
            // The input is read through a StringReader, so no file or network source is opened for
            // the document itself.
            if (enabled) {
                if (isEmpty(xml)) {
                    printLog(Log.ERROR, tagInfo, "Empty/Null xml content");
                    return;
                }
                try {
                    StreamSource streamSource = new StreamSource(new StringReader(xml));
                    StreamResult streamResult = new StreamResult(new StringWriter());
                    TransformerFactory factory = TransformerFactory.newInstance();
                    try {
                        // 禁止加载外部 DTD 与样式表
                        factory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalDTD", "");
                        factory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalStylesheet", "");
                    } catch (IllegalArgumentException ignored) {
                        // 当前实现不支持这些属性
                    }
                    Transformer transformer = factory.newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(streamSource, streamResult);
                    String message = streamResult.getWriter().toString();
                    // Without this break, the declaration and the root element would share the
                    // first line.
                    message = message.replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tagInfo, message);
                } catch (Exception e) {
                    String msg = "null";
                    if (e != null) {
                        Throwable throwable = e.getCause();
                        if (throwable != null) {
                            msg = throwable.toString();
                        } else {
                            try {
                                msg = e.toString();
                            } catch (Exception ex) {
                                msg = ex.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tagInfo, msg + "\n" + xml);
                }
            }
        }
    }

    /**
     * Same logging API as AppLogger, each method static; its enabled flag is independent of the
     * others.
     */
    public static final class JsonXmlLogger {
        private static final int logLevel = 4;
        private static final String tag = MyApp.AppInfo.class.getSimpleName();
        /**
         * false until setEnabled(true), so JSON and XML pretty-printing are also off by default.
         */
        private static boolean enabled;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            JsonXmlLogger.enabled = enabled;
        }

        private static boolean isEmpty(String line) {
            return (line == null) || (line.length() == 0);
        }

        /**
         * Maps Log priorities one to one; Log.ASSERT is routed to Log.wtf rather than Log.println.
         */
        private static void printLog(int type, String tagInfo, String msg) {
            if (msg == null) {
                return;
            }
            switch (type) {
                case (Log.ASSERT):
                    Log.wtf(tagInfo, msg);
                    break;
                case (Log.DEBUG):
                    Log.d(tagInfo, msg);
                    break;
                case (Log.ERROR):
                    Log.e(tagInfo, msg);
                    break;
                case (Log.INFO):
                    Log.i(tagInfo, msg);
                    break;
                case (Log.VERBOSE):
                    Log.v(tagInfo, msg);
                    break;
                case (Log.WARN):
                    Log.w(tagInfo, msg);
                    break;
                default:
                    Log.d(tagInfo, msg);
                    break;
            }
        }

        /**
         * Example: ("%s", (Object) null) passes a one-element array and prints "null"; only a null
         * array prints "params is null".
         */
        private static String formatMessage(String message, Object... params) {
            try {
                if (message == null) {
                    message = "message is null";
                } else if (params == null) {
                    message = "params is null";
                } else if (params.length == 0) {
                    // do nothings
                } else {
                    message = String.format(message, params);
                }
            } catch (Exception ex) {
                message = ex.toString();
            }
            return message;
        }

        /** 格式化异常信息 */
        private static String formatThrowable(Throwable ex, String message, Object... params) {
            // Example: (new RuntimeException("x"), null) prints "java.lang.RuntimeException: x".
            try {
                if (ex == null) {
                    message = formatMessage(message, params);
                } else if (message == null) {
                    message = ex.toString();
                } else {
                    message = formatMessage(message, params) + " : " + ex.toString();
                }
            } catch (Exception ex2) {
                message = ex2.toString();
            }
            return message;
        }

        /** ---------- 普通级别 ---------- */
        public static void debug(String message, Object... params) {
            debugFormatted(JsonXmlLogger.tag, message, params);
        }

        public static void logException(Throwable ex) {
            // With a null ex the logged line is "message is null".
            errorWithCause(JsonXmlLogger.tag, ex, null);
        }

        public static void error(String message, Object... params) {
            logError(null, message, params);
        }

        public static void logError(Throwable ex, String message, Object... params) {
            errorWithCause(JsonXmlLogger.tag, ex, message, params);
        }

        public static void warn(String message, Object... params) {
            warnFormatted(JsonXmlLogger.tag, message, params);
        }

        public static void info(String message, Object... params) {
            infoFormatted(JsonXmlLogger.tag, message, params);
        }

        public static void verbose(String message, Object... params) {
            verboseFormatted(JsonXmlLogger.tag, message, params);
        }

        public static void wtf(String message, Object... params) {
            wtfFormatted(JsonXmlLogger.tag, message, params);
        }

        /** ---------- Json ---------- */
        public static void printJson(String json) {
            // Shorthand for printJsonWithTag with "AppInfo".
            printJsonWithTag(JsonXmlLogger.tag, json);
        }

        /** ---------- Xml ---------- */
        public static void printXml(String xml) {
            // Shorthand for printXmlWithTag with "AppInfo".
            printXmlWithTag(JsonXmlLogger.tag, xml);
        }

        /** ---------- 指定级别 ---------- */
        public static void debugFormatted(String tagInfo, String message, Object... params) {
            if (enabled) {
                printLog(Log.DEBUG, tagInfo, JsonXmlLogger.formatMessage(message, params));
            }
        }

        public static void errorFormatted(String tagInfo, String message, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tagInfo, JsonXmlLogger.formatMessage(message, params));
            }
        }

        public static void errorWithThrowable(String tagInfo, Throwable ex) {
            if (enabled) {
                printLog(Log.ERROR, tagInfo, JsonXmlLogger.formatThrowable(ex, null));
            }
        }

        public static void errorWithCause(String tagInfo, Throwable ex, String message, Object... params) {
            if (enabled) {
                // Used by logException, logError and error alike, so all three share one enabled
                // check and one formatting path.
                printLog(Log.ERROR, tagInfo, JsonXmlLogger.formatThrowable(ex, message, params));
            }
        }

        public static void warnFormatted(String tagInfo, String message, Object... params) {
            if (enabled) {
                printLog(Log.WARN, tagInfo, JsonXmlLogger.formatMessage(message, params));
            }
        }

        public static void infoFormatted(String tagInfo, String message, Object... params) {
            if (enabled) {
                printLog(Log.INFO, tagInfo, JsonXmlLogger.formatMessage(message, params));
            }
        }

        public static void verboseFormatted(String tagInfo, String message, Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tagInfo, JsonXmlLogger.formatMessage(message, params));
            }
        }

        public static void wtfFormatted(String tagInfo, String message, Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tagInfo, JsonXmlLogger.formatMessage(message, params));
            }
        }

        /** ---------- 指定级别[Json] ---------- */
        public static void printJsonWithTag(String tagInfo, String json) {
            // Empty input logs an error line; otherwise the input is tried as a JSON object or
            // array.
            if (enabled) {
                if (isEmpty(json)) {
                    printLog(Log.ERROR, tagInfo, "Empty/Null json content");
                    return;
                }

                try {
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        // Indentation is four spaces per level; nested arrays and objects each
                        // open a new indented block.
                        String message = jsonObject.toString(4);
                        printLog(Log.DEBUG, tagInfo, message);
                        return;
                    }

                    if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        String message = jsonArray.toString(4);
                        printLog(Log.DEBUG, tagInfo, message);
                        return;
                    }

                    // Reached for input such as "abc" or " {}", since the leading-character tests
                    // fail.
                    printLog(Log.DEBUG, tagInfo, "json content format error");
                } catch (Exception e) {
                    String msg = "null";
                    if (e != null) {
                        Throwable throwable = e.getCause();
                        if (throwable != null) {
                            msg = throwable.toString();
                        } else {
                            try {
                                msg = e.toString();
                            } catch (Exception ex) {
                                msg = ex.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tagInfo, msg + "\n" + json);
                }
            }
        }

        /** ---------- 指定级别[Xml] ---------- */
        public static void printXmlWithTag(String tagInfo, String xml) {
            // Identity transform with indentation; only the layout of the XML changes.
            if (enabled) {
                if (isEmpty(xml)) {
                    printLog(Log.ERROR, tagInfo, "Empty/Null xml content");
                    return;
                }
                try {
                    StreamSource streamSource = new StreamSource(new StringReader(xml));
                    StreamResult streamResult = new StreamResult(new StringWriter());
                    TransformerFactory factory = TransformerFactory.newInstance();
                    try {
                        // 禁止加载外部 DTD 与样式表
                        factory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalDTD", "");
                        factory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalStylesheet", "");
                    } catch (IllegalArgumentException ignored) {
                        // 当前实现不支持这些属性
                    }
                    // Created after the factory attributes are set, so the transformer inherits
                    // them when the factory accepts them.
                    Transformer transformer = factory.newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(streamSource, streamResult);
                    String message = streamResult.getWriter().toString();
                    // Adds a newline after the first closing angle bracket only.
                    message = message.replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tagInfo, message);
                } catch (Exception e) {
                    String msg = "null";
                    if (e != null) {
                        Throwable throwable = e.getCause();
                        if (throwable != null) {
                            msg = throwable.toString();
                        } else {
                            try {
                                msg = e.toString();
                            } catch (Exception ex) {
                                msg = ex.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tagInfo, msg + "\n" + xml);
                }
            }
        }
    }

    /**
     * Same logging API as AppLogger; despite the name it logs text and JSON as well as XML, under
     * its own flag.
     */
    public static final class XmlLogger {
        private static final int logLevel = 4;
        private static final String tag = MyApp.AppInfo.class.getSimpleName();
        /**
         * Each nested logger keeps a separate copy of this flag.
         */
        private static boolean enabled;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            XmlLogger.enabled = enabled;
        }

        private static boolean isEmpty(String line) {
            return (line == null) || (line.length() == 0);
        }

        /**
         * A null msg returns before the switch, so Log never receives a null message from here.
         */
        private static void printLog(int type, String tagInfo, String msg) {
            if (msg == null) {
                return;
            }
            switch (type) {
                case (Log.ASSERT):
                    Log.wtf(tagInfo, msg);
                    break;
                case (Log.DEBUG):
                    Log.d(tagInfo, msg);
                    break;
                case (Log.ERROR):
                    Log.e(tagInfo, msg);
                    break;
                case (Log.INFO):
                    Log.i(tagInfo, msg);
                    break;
                case (Log.VERBOSE):
                    Log.v(tagInfo, msg);
                    break;
                case (Log.WARN):
                    Log.w(tagInfo, msg);
                    break;
                default:
                    Log.d(tagInfo, msg);
                    break;
            }
        }

        /**
         * Example: ("%05d", 42) gives "00042"; ("%q", 1) throws UnknownFormatConversionException,
         * whose text is returned.
         */
        private static String formatMessage(String message, Object... params) {
            try {
                if (message == null) {
                    message = "message is null";
                } else if (params == null) {
                    message = "params is null";
                } else if (params.length == 0) {
                    // do nothings
                } else {
                    message = String.format(message, params);
                }
            } catch (Exception ex) {
                message = ex.toString();
            }
            return message;
        }

        /** 格式化异常信息 */
        private static String formatThrowable(Throwable ex, String message, Object... params) {
            // Example: (ex, "", x) gives " : " followed by ex.toString, since an empty message is
            // not null.
            try {
                if (ex == null) {
                    message = formatMessage(message, params);
                } else if (message == null) {
                    message = ex.toString();
                } else {
                    message = formatMessage(message, params) + " : " + ex.toString();
                }
            } catch (Exception ex2) {
                message = ex2.toString();
            }
            return message;
        }

        /** ---------- 普通级别 ---------- */
        public static void debug(String message, Object... params) {
            debugFormatted(XmlLogger.tag, message, params);
        }

        public static void logException(Throwable ex) {
            // Logs the exception's toString at error level under the class tag.
            errorWithCause(XmlLogger.tag, ex, null);
        }

        public static void error(String message, Object... params) {
            logError(null, message, params);
        }

        public static void logError(Throwable ex, String message, Object... params) {
            errorWithCause(XmlLogger.tag, ex, message, params);
        }

        public static void warn(String message, Object... params) {
            warnFormatted(XmlLogger.tag, message, params);
        }

        public static void info(String message, Object... params) {
            infoFormatted(XmlLogger.tag, message, params);
        }

        public static void verbose(String message, Object... params) {
            verboseFormatted(XmlLogger.tag, message, params);
        }

        public static void wtf(String message, Object... params) {
            wtfFormatted(XmlLogger.tag, message, params);
        }

        /** ---------- Json ---------- */
        public static void printJson(String json) {
            printJsonWithTag(XmlLogger.tag, json);
        }

        /** ---------- Xml ---------- */
        public static void printXml(String xml) {
            // Pretty-prints XML under the default tag.
            printXmlWithTag(XmlLogger.tag, xml);
        }

        /** ---------- 指定级别 ---------- */
        public static void debugFormatted(String tagInfo, String message, Object... params) {
            if (enabled) {
                printLog(Log.DEBUG, tagInfo, XmlLogger.formatMessage(message, params));
            }
        }

        public static void errorFormatted(String tagInfo, String message, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tagInfo, XmlLogger.formatMessage(message, params));
            }
        }

        public static void errorWithThrowable(String tagInfo, Throwable ex) {
            // Output equals formatThrowable with no message: ex.toString, or "message is null" for
            // a null ex.
            if (enabled) {
                printLog(Log.ERROR, tagInfo, XmlLogger.formatThrowable(ex, null));
            }
        }

        public static void errorWithCause(String tagInfo, Throwable ex, String message, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tagInfo, XmlLogger.formatThrowable(ex, message, params));
            }
        }

        public static void warnFormatted(String tagInfo, String message, Object... params) {
            if (enabled) {
                printLog(Log.WARN, tagInfo, XmlLogger.formatMessage(message, params));
            }
        }

        public static void infoFormatted(String tagInfo, String message, Object... params) {
            if (enabled) {
                printLog(Log.INFO, tagInfo, XmlLogger.formatMessage(message, params));
            }
        }

        public static void verboseFormatted(String tagInfo, String message, Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tagInfo, XmlLogger.formatMessage(message, params));
            }
        }

        public static void wtfFormatted(String tagInfo, String message, Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tagInfo, XmlLogger.formatMessage(message, params));
            }
        }

        /** ---------- 指定级别[Json] ---------- */
        public static void printJsonWithTag(String tagInfo, String json) {
            // The enabled check wraps everything, including the empty-input report.
            if (enabled) {
                if (isEmpty(json)) {
                    printLog(Log.ERROR, tagInfo, "Empty/Null json content");
                    return;
                }

                try {
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        // Produces indented text only; the parsed object is not kept.
                        String message = jsonObject.toString(4);
                        printLog(Log.DEBUG, tagInfo, message);
                        return;
                    }

                    if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        String message = jsonArray.toString(4);
                        printLog(Log.DEBUG, tagInfo, message);
                        return;
                    }

                    printLog(Log.DEBUG, tagInfo, "json content format error");
                } catch (Exception e) {
                    // The catch takes the cause when present, so wrapped parser errors show their
                    // underlying message.
                    String msg = "null";
                    if (e != null) {
                        Throwable throwable = e.getCause();
                        if (throwable != null) {
                            msg = throwable.toString();
                        } else {
                            try {
                                msg = e.toString();
                            } catch (Exception ex) {
                                msg = ex.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tagInfo, msg + "\n" + json);
                }
            }
        }

        /** ---------- 指定级别[Xml] ---------- */
        public static void printXmlWithTag(String tagInfo, String xml) {
            // Example: "<r><i>1</i></r>" is logged with i indented under r; "<r>" alone fails to
            // parse and is logged as an error with the input.
            if (enabled) {
                if (isEmpty(xml)) {
                    printLog(Log.ERROR, tagInfo, "Empty/Null xml content");
                    return;
                }
                try {
                    StreamSource streamSource = new StreamSource(new StringReader(xml));
                    StreamResult streamResult = new StreamResult(new StringWriter());
                    TransformerFactory factory = TransformerFactory.newInstance();
                    try {
                        // 禁止加载外部 DTD 与样式表
                        factory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalDTD", "");
                        factory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalStylesheet", "");
                    } catch (IllegalArgumentException ignored) {
                        // 当前实现不支持这些属性
                    }
                    Transformer transformer = factory.newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(streamSource, streamResult);
                    String message = streamResult.getWriter().toString();
                    // The first '>' usually closes the XML declaration, so only that line break is
                    // added.
                    message = message.replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tagInfo, message);
                } catch (Exception e) {
                    String msg = "null";
                    if (e != null) {
                        Throwable throwable = e.getCause();
                        if (throwable != null) {
                            msg = throwable.toString();
                        } else {
                            try {
                                msg = e.toString();
                            } catch (Exception ex) {
                                msg = ex.toString();
                            }
                        }
                    }
                    // Error output repeats the XML exactly as passed in.
                    printLog(Log.ERROR, tagInfo, msg + "\n" + xml);
                }
            }
        }
    }

    /**
     * Same logging API as AppLogger with an independent static flag; it writes only to Android's
     * Log, not to any stream.
     */
    public static final class StreamLogger {
        private static final int logLevel = 4;
        private static final String tag = MyApp.AppInfo.class.getSimpleName();
        /**
         * Off by default; setEnabled(true) turns on every method of this class at once.
         */
        private static boolean enabled;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            StreamLogger.enabled = enabled;
        }

        private static boolean isEmpty(String line) {
            return (line == null) || (line.length() == 0);
        }

        /**
         * Exactly one Log call per message; no splitting of long text is done, so Log may truncate
         * very long lines.
         */
        private static void printLog(int type, String tagInfo, String msg) {
            if (msg == null) {
                return;
            }
            switch (type) {
                case (Log.ASSERT):
                    Log.wtf(tagInfo, msg);
                    break;
                case (Log.DEBUG):
                    Log.d(tagInfo, msg);
                    break;
                case (Log.ERROR):
                    Log.e(tagInfo, msg);
                    break;
                case (Log.INFO):
                    Log.i(tagInfo, msg);
                    break;
                case (Log.VERBOSE):
                    Log.v(tagInfo, msg);
                    break;
                case (Log.WARN):
                    Log.w(tagInfo, msg);
                    break;
                default:
                    Log.d(tagInfo, msg);
                    break;
            }
        }

        /**
         * Example: ("%s=%s", "k", "v") gives "k=v"; extra arguments beyond the pattern are ignored
         * by String.format.
         */
        private static String formatMessage(String message, Object... params) {
            try {
                if (message == null) {
                    message = "message is null";
                } else if (params == null) {
                    message = "params is null";
                } else if (params.length == 0) {
                    // do nothings
                } else {
                    message = String.format(message, params);
                }
            } catch (Exception ex) {
                message = ex.toString();
            }
            return message;
        }

        /** 格式化异常信息 */
        private static String formatThrowable(Throwable ex, String message, Object... params) {
            // Concatenation order is message, then " : ", then the exception, so the caller's text
            // leads the line.
            try {
                if (ex == null) {
                    message = formatMessage(message, params);
                } else if (message == null) {
                    message = ex.toString();
                } else {
                    message = formatMessage(message, params) + " : " + ex.toString();
                }
            } catch (Exception ex2) {
                message = ex2.toString();
            }
            return message;
        }

        /** ---------- 普通级别 ---------- */
        public static void debug(String message, Object... params) {
            // Debug-level shorthand using "AppInfo" as the tag.
            debugFormatted(StreamLogger.tag, message, params);
        }

        public static void logException(Throwable ex) {
            // The trailing null lands in message, not in params.
            errorWithCause(StreamLogger.tag, ex, null);
        }

        public static void error(String message, Object... params) {
            // Error-level shorthand with no throwable.
            logError(null, message, params);
        }

        public static void logError(Throwable ex, String message, Object... params) {
            errorWithCause(StreamLogger.tag, ex, message, params);
        }

        public static void warn(String message, Object... params) {
            warnFormatted(StreamLogger.tag, message, params);
        }

        public static void info(String message, Object... params) {
            infoFormatted(StreamLogger.tag, message, params);
        }

        public static void verbose(String message, Object... params) {
            verboseFormatted(StreamLogger.tag, message, params);
        }

        public static void wtf(String message, Object... params) {
            wtfFormatted(StreamLogger.tag, message, params);
        }

        /** ---------- Json ---------- */
        public static void printJson(String json) {
            // Delegates with the class tag.
            printJsonWithTag(StreamLogger.tag, json);
        }

        /** ---------- Xml ---------- */
        public static void printXml(String xml) {
            printXmlWithTag(StreamLogger.tag, xml);
        }

        /** ---------- 指定级别 ---------- */
        public static void debugFormatted(String tagInfo, String message, Object... params) {
            if (enabled) {
                printLog(Log.DEBUG, tagInfo, StreamLogger.formatMessage(message, params));
            }
        }

        public static void errorFormatted(String tagInfo, String message, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tagInfo, StreamLogger.formatMessage(message, params));
            }
        }

        public static void errorWithThrowable(String tagInfo, Throwable ex) {
            if (enabled) {
                printLog(Log.ERROR, tagInfo, StreamLogger.formatThrowable(ex, null));
            }
        }

        public static void errorWithCause(String tagInfo, Throwable ex, String message, Object... params) {
            if (enabled) {
                // Common error path; the throwable and message are merged by formatThrowable.
                printLog(Log.ERROR, tagInfo, StreamLogger.formatThrowable(ex, message, params));
            }
        }

        public static void warnFormatted(String tagInfo, String message, Object... params) {
            if (enabled) {
                printLog(Log.WARN, tagInfo, StreamLogger.formatMessage(message, params));
            }
        }

        public static void infoFormatted(String tagInfo, String message, Object... params) {
            if (enabled) {
                printLog(Log.INFO, tagInfo, StreamLogger.formatMessage(message, params));
            }
        }

        public static void verboseFormatted(String tagInfo, String message, Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tagInfo, StreamLogger.formatMessage(message, params));
            }
        }

        public static void wtfFormatted(String tagInfo, String message, Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tagInfo, StreamLogger.formatMessage(message, params));
            }
        }

        /** ---------- 指定级别[Json] ---------- */
        public static void printJsonWithTag(String tagInfo, String json) {
            // Example: "{}" is valid and prints as "{}"; "" prints the empty-content error.
            if (enabled) {
                if (isEmpty(json)) {
                    printLog(Log.ERROR, tagInfo, "Empty/Null json content");
                    return;
                }

                try {
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        String message = jsonObject.toString(4);
                        printLog(Log.DEBUG, tagInfo, message);
                        return;
                    }

                    // Reached only when the input does not start with '{'.
                    if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        String message = jsonArray.toString(4);
                        printLog(Log.DEBUG, tagInfo, message);
                        return;
                    }

                    printLog(Log.DEBUG, tagInfo, "json content format error");
                } catch (Exception e) {
                    String msg = "null";
                    if (e != null) {
                        // getCause may be null for parser errors, in which case the exception's
                        // own text is used.
                        Throwable throwable = e.getCause();
                        if (throwable != null) {
                            msg = throwable.toString();
                        } else {
                            try {
                                msg = e.toString();
                            } catch (Exception ex) {
                                msg = ex.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tagInfo, msg + "\n" + json);
                }
            }
        }

        /** ---------- 指定级别[Xml] ---------- */
        public static void printXmlWithTag(String tagInfo, String xml) {
            // Example: "<x a='1'/>" is re-emitted with attribute values in double quotes and
            // indentation applied.
            if (enabled) {
                if (isEmpty(xml)) {
                    printLog(Log.ERROR, tagInfo, "Empty/Null xml content");
                    return;
                }
                try {
                    StreamSource streamSource = new StreamSource(new StringReader(xml));
                    StreamResult streamResult = new StreamResult(new StringWriter());
                    TransformerFactory factory = TransformerFactory.newInstance();
                    try {
                        // 禁止加载外部 DTD 与样式表
                        factory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalDTD", "");
                        factory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalStylesheet", "");
                    } catch (IllegalArgumentException ignored) {
                        // 当前实现不支持这些属性
                    }
                    // Factory settings fall back silently when unsupported, so the transformer may
                    // run with implementation defaults.
                    Transformer transformer = factory.newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(streamSource, streamResult);
                    String message = streamResult.getWriter().toString();
                    message = message.replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tagInfo, message);
                } catch (Exception e) {
                    String msg = "null";
                    if (e != null) {
                        Throwable throwable = e.getCause();
                        if (throwable != null) {
                            msg = throwable.toString();
                        } else {
                            try {
                                msg = e.toString();
                            } catch (Exception ex) {
                                msg = ex.toString();
                            }
                        }
                    }
                    // Failures never propagate; the caller only sees an error line in the log.
                    printLog(Log.ERROR, tagInfo, msg + "\n" + xml);
                }
            }
        }
    }

    /**
     * Same logging API as AppLogger, with its own flag and the default "AppInfo" tag; it returns
     * nothing to callers and never throws from formatting.
     */
    public static final class ReportLogger {
        private static final int logLevel = 4;
        private static final String tag = MyApp.AppInfo.class.getSimpleName();
        /**
         * A class-level switch; there is no per-level setting, so enabling it turns on every
         * level.
         */
        private static boolean enabled;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            ReportLogger.enabled = enabled;
        }

        private static boolean isEmpty(String line) {
            return (line == null) || (line.length() == 0);
        }

        /**
         * Log.VERBOSE and Log.DEBUG lines may be hidden by device log filters regardless of this
         * class's flag.
         */
        private static void printLog(int type, String tagInfo, String msg) {
            if (msg == null) {
                return;
            }
            switch (type) {
                case (Log.ASSERT):
                    Log.wtf(tagInfo, msg);
                    break;
                case (Log.DEBUG):
                    Log.d(tagInfo, msg);
                    break;
                case (Log.ERROR):
                    Log.e(tagInfo, msg);
                    break;
                case (Log.INFO):
                    Log.i(tagInfo, msg);
                    break;
                case (Log.VERBOSE):
                    Log.v(tagInfo, msg);
                    break;
                case (Log.WARN):
                    Log.w(tagInfo, msg);
                    break;
                default:
                    Log.d(tagInfo, msg);
                    break;
            }
        }

        /**
         * Example: ("%,d", 12345) gives "12,345" in an English locale; the separator follows the
         * default locale.
         */
        private static String formatMessage(String message, Object... params) {
            try {
                if (message == null) {
                    message = "message is null";
                } else if (params == null) {
                    message = "params is null";
                } else if (params.length == 0) {
                    // do nothings
                } else {
                    message = String.format(message, params);
                }
            } catch (Exception ex) {
                message = ex.toString();
            }
            return message;
        }

        /** 格式化异常信息 */
        private static String formatThrowable(Throwable ex, String message, Object... params) {
            // Example: (new IllegalStateException(), "stop") gives "stop :
            // java.lang.IllegalStateException".
            try {
                if (ex == null) {
                    message = formatMessage(message, params);
                } else if (message == null) {
                    message = ex.toString();
                } else {
                    message = formatMessage(message, params) + " : " + ex.toString();
                }
            } catch (Exception ex2) {
                message = ex2.toString();
            }
            return message;
        }

        /** ---------- 普通级别 ---------- */
        public static void debug(String message, Object... params) {
            debugFormatted(ReportLogger.tag, message, params);
        }

        public static void logException(Throwable ex) {
            // Convenience for logging a caught exception without extra text.
            errorWithCause(ReportLogger.tag, ex, null);
        }

        public static void error(String message, Object... params) {
            logError(null, message, params);
        }

        public static void logError(Throwable ex, String message, Object... params) {
            // Formats message with params, then appends " : " and the throwable when ex is
            // non-null.
            errorWithCause(ReportLogger.tag, ex, message, params);
        }

        public static void warn(String message, Object... params) {
            warnFormatted(ReportLogger.tag, message, params);
        }

        public static void info(String message, Object... params) {
            infoFormatted(ReportLogger.tag, message, params);
        }

        public static void verbose(String message, Object... params) {
            verboseFormatted(ReportLogger.tag, message, params);
        }

        public static void wtf(String message, Object... params) {
            wtfFormatted(ReportLogger.tag, message, params);
        }

        /** ---------- Json ---------- */
        public static void printJson(String json) {
            printJsonWithTag(ReportLogger.tag, json);
        }

        /** ---------- Xml ---------- */
        public static void printXml(String xml) {
            // XML pretty-print using the class tag.
            printXmlWithTag(ReportLogger.tag, xml);
        }

        /** ---------- 指定级别 ---------- */
        public static void debugFormatted(String tagInfo, String message, Object... params) {
            if (enabled) {
                printLog(Log.DEBUG, tagInfo, ReportLogger.formatMessage(message, params));
            }
        }

        public static void errorFormatted(String tagInfo, String message, Object... params) {
            // Formats and logs at error level with no throwable.
            if (enabled) {
                printLog(Log.ERROR, tagInfo, ReportLogger.formatMessage(message, params));
            }
        }

        public static void errorWithThrowable(String tagInfo, Throwable ex) {
            if (enabled) {
                printLog(Log.ERROR, tagInfo, ReportLogger.formatThrowable(ex, null));
            }
        }

        public static void errorWithCause(String tagInfo, Throwable ex, String message, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tagInfo, ReportLogger.formatThrowable(ex, message, params));
            }
        }

        public static void warnFormatted(String tagInfo, String message, Object... params) {
            if (enabled) {
                printLog(Log.WARN, tagInfo, ReportLogger.formatMessage(message, params));
            }
        }

        public static void infoFormatted(String tagInfo, String message, Object... params) {
            if (enabled) {
                printLog(Log.INFO, tagInfo, ReportLogger.formatMessage(message, params));
            }
        }

        public static void verboseFormatted(String tagInfo, String message, Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tagInfo, ReportLogger.formatMessage(message, params));
            }
        }

        public static void wtfFormatted(String tagInfo, String message, Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tagInfo, ReportLogger.formatMessage(message, params));
            }
        }

        /** ---------- 指定级别[Json] ---------- */
        public static void printJsonWithTag(String tagInfo, String json) {
            // Parsing happens only while enabled, so disabled calls do not validate the JSON.
            if (enabled) {
                if (isEmpty(json)) {
                    printLog(Log.ERROR, tagInfo, "Empty/Null json content");
                    return;
                }

                try {
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        // The output is a new string; the caller's input is not changed.
                        String message = jsonObject.toString(4);
                        printLog(Log.DEBUG, tagInfo, message);
                        return;
                    }

                    if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        String message = jsonArray.toString(4);
                        printLog(Log.DEBUG, tagInfo, message);
                        return;
                    }

                    printLog(Log.DEBUG, tagInfo, "json content format error");
                } catch (Exception e) {
                    // Text that starts the error line unless the exception provides something
                    // better.
                    String msg = "null";
                    if (e != null) {
                        Throwable throwable = e.getCause();
                        if (throwable != null) {
                            msg = throwable.toString();
                        } else {
                            try {
                                msg = e.toString();
                            } catch (Exception ex) {
                                msg = ex.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tagInfo, msg + "\n" + json);
                }
            }
        }

        /** ---------- 指定级别[Xml] ---------- */
        public static void printXmlWithTag(String tagInfo, String xml) {
            // Example: "<a>text</a>" keeps its text node inside a; only whitespace between
            // elements changes.
            if (enabled) {
                if (isEmpty(xml)) {
                    printLog(Log.ERROR, tagInfo, "Empty/Null xml content");
                    return;
                }
                try {
                    StreamSource streamSource = new StreamSource(new StringReader(xml));
                    StreamResult streamResult = new StreamResult(new StringWriter());
                    TransformerFactory factory = TransformerFactory.newInstance();
                    try {
                        // 禁止加载外部 DTD 与样式表
                        factory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalDTD", "");
                        factory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalStylesheet", "");
                    } catch (IllegalArgumentException ignored) {
                        // 当前实现不支持这些属性
                    }
                    // Identity transformer; it has no stylesheet, so element names and content
                    // pass through unchanged.
                    Transformer transformer = factory.newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(streamSource, streamResult);
                    String message = streamResult.getWriter().toString();
                    message = message.replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tagInfo, message);
                } catch (Exception e) {
                    String msg = "null";
                    if (e != null) {
                        Throwable throwable = e.getCause();
                        if (throwable != null) {
                            msg = throwable.toString();
                        } else {
                            try {
                                msg = e.toString();
                            } catch (Exception ex) {
                                msg = ex.toString();
                            }
                        }
                    }
                    // Error line plus the original XML on the next line.
                    printLog(Log.ERROR, tagInfo, msg + "\n" + xml);
                }
            }
        }
    }

    /**
     * Same logging API as AppLogger under its own flag; despite the name it records no stack
     * traces, only exception toString text.
     */
    public static final class TraceLogger {
        private static final int logLevel = 4;
        private static final String tag = MyApp.AppInfo.class.getSimpleName();
        /**
         * Starts false, so the class is silent until setEnabled(true).
         */
        private static boolean enabled;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            TraceLogger.enabled = enabled;
        }

        private static boolean isEmpty(String line) {
            return (line == null) || (line.length() == 0);
        }

        /**
         * Log.ERROR goes to Log.e and Log.WARN to Log.w; unmatched values use Log.d.
         */
        private static void printLog(int type, String tagInfo, String msg) {
            if (msg == null) {
                return;
            }
            switch (type) {
                case (Log.ASSERT):
                    Log.wtf(tagInfo, msg);
                    break;
                case (Log.DEBUG):
                    Log.d(tagInfo, msg);
                    break;
                case (Log.ERROR):
                    Log.e(tagInfo, msg);
                    break;
                case (Log.INFO):
                    Log.i(tagInfo, msg);
                    break;
                case (Log.VERBOSE):
                    Log.v(tagInfo, msg);
                    break;
                case (Log.WARN):
                    Log.w(tagInfo, msg);
                    break;
                default:
                    Log.d(tagInfo, msg);
                    break;
            }
        }

        /**
         * Example: ("%b", (Object) null) gives "false"; a null message gives "message is null"
         * whatever the params.
         */
        private static String formatMessage(String message, Object... params) {
            try {
                if (message == null) {
                    message = "message is null";
                } else if (params == null) {
                    message = "params is null";
                } else if (params.length == 0) {
                    // do nothings
                } else {
                    message = String.format(message, params);
                }
            } catch (Exception ex) {
                message = ex.toString();
            }
            return message;
        }

        /** 格式化异常信息 */
        private static String formatThrowable(Throwable ex, String message, Object... params) {
            // Example: (null, null) gives "message is null", because a null exception defers to
            // formatMessage.
            try {
                if (ex == null) {
                    message = formatMessage(message, params);
                } else if (message == null) {
                    message = ex.toString();
                } else {
                    message = formatMessage(message, params) + " : " + ex.toString();
                }
            } catch (Exception ex2) {
                message = ex2.toString();
            }
            return message;
        }

        /** ---------- 普通级别 ---------- */
        public static void debug(String message, Object... params) {
            debugFormatted(TraceLogger.tag, message, params);
        }

        public static void logException(Throwable ex) {
            // Logs only ex.toString, so the exception's stack frames do not appear.
            errorWithCause(TraceLogger.tag, ex, null);
        }

        public static void error(String message, Object... params) {
            logError(null, message, params);
        }

        public static void logError(Throwable ex, String message, Object... params) {
            // Shared by error and by callers who have a throwable.
            errorWithCause(TraceLogger.tag, ex, message, params);
        }

        public static void warn(String message, Object... params) {
            warnFormatted(TraceLogger.tag, message, params);
        }

        public static void info(String message, Object... params) {
            infoFormatted(TraceLogger.tag, message, params);
        }

        public static void verbose(String message, Object... params) {
            verboseFormatted(TraceLogger.tag, message, params);
        }

        public static void wtf(String message, Object... params) {
            wtfFormatted(TraceLogger.tag, message, params);
        }

        /** ---------- Json ---------- */
        public static void printJson(String json) {
            // Delegates to printJsonWithTag with "AppInfo".
            printJsonWithTag(TraceLogger.tag, json);
        }

        /** ---------- Xml ---------- */
        public static void printXml(String xml) {
            printXmlWithTag(TraceLogger.tag, xml);
        }

        /** ---------- 指定级别 ---------- */
        public static void debugFormatted(String tagInfo, String message, Object... params) {
            if (enabled) {
                printLog(Log.DEBUG, tagInfo, TraceLogger.formatMessage(message, params));
            }
        }

        public static void errorFormatted(String tagInfo, String message, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tagInfo, TraceLogger.formatMessage(message, params));
            }
        }

        public static void errorWithThrowable(String tagInfo, Throwable ex) {
            // Single-argument error logging for a throwable under a caller-chosen tag.
            if (enabled) {
                printLog(Log.ERROR, tagInfo, TraceLogger.formatThrowable(ex, null));
            }
        }

        public static void errorWithCause(String tagInfo, Throwable ex, String message, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tagInfo, TraceLogger.formatThrowable(ex, message, params));
            }
        }

        public static void warnFormatted(String tagInfo, String message, Object... params) {
            if (enabled) {
                printLog(Log.WARN, tagInfo, TraceLogger.formatMessage(message, params));
            }
        }

        public static void infoFormatted(String tagInfo, String message, Object... params) {
            if (enabled) {
                printLog(Log.INFO, tagInfo, TraceLogger.formatMessage(message, params));
            }
        }

        public static void verboseFormatted(String tagInfo, String message, Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tagInfo, TraceLogger.formatMessage(message, params));
            }
        }

        public static void wtfFormatted(String tagInfo, String message, Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tagInfo, TraceLogger.formatMessage(message, params));
            }
        }

        /** ---------- 指定级别[Json] ---------- */
        public static void printJsonWithTag(String tagInfo, String json) {
            // Example: "[{\"a\":1}]" is printed as an array with the object nested and indented
            // another four spaces.
            if (enabled) {
                if (isEmpty(json)) {
                    printLog(Log.ERROR, tagInfo, "Empty/Null json content");
                    return;
                }

                try {
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        String message = jsonObject.toString(4);
                        printLog(Log.DEBUG, tagInfo, message);
                        return;
                    }

                    if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        String message = jsonArray.toString(4);
                        printLog(Log.DEBUG, tagInfo, message);
                        return;
                    }

                    // Input of the wrong shape is not an error here; it gets a debug line.
                    printLog(Log.DEBUG, tagInfo, "json content format error");
                } catch (Exception e) {
                    String msg = "null";
                    if (e != null) {
                        Throwable throwable = e.getCause();
                        if (throwable != null) {
                            msg = throwable.toString();
                        } else {
                            try {
                                msg = e.toString();
                            } catch (Exception ex) {
                                msg = ex.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tagInfo, msg + "\n" + json);
                }
            }
        }

        /** ---------- 指定级别[Xml] ---------- */
        public static void printXmlWithTag(String tagInfo, String xml) {
            // Example: "not xml" fails in transform and is logged as an error followed by "not
            // xml".
            if (enabled) {
                if (isEmpty(xml)) {
                    printLog(Log.ERROR, tagInfo, "Empty/Null xml content");
                    return;
                }
                try {
                    StreamSource streamSource = new StreamSource(new StringReader(xml));
                    StreamResult streamResult = new StreamResult(new StringWriter());
                    TransformerFactory factory = TransformerFactory.newInstance();
                    try {
                        // 禁止加载外部 DTD 与样式表
                        factory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalDTD", "");
                        factory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalStylesheet", "");
                    } catch (IllegalArgumentException ignored) {
                        // 当前实现不支持这些属性
                    }
                    Transformer transformer = factory.newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(streamSource, streamResult);
                    // The StringWriter holds the whole result, so very large input is formatted
                    // fully in memory.
                    String message = streamResult.getWriter().toString();
                    message = message.replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tagInfo, message);
                } catch (Exception e) {
                    String msg = "null";
                    if (e != null) {
                        Throwable throwable = e.getCause();
                        if (throwable != null) {
                            msg = throwable.toString();
                        } else {
                            try {
                                msg = e.toString();
                            } catch (Exception ex) {
                                msg = ex.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tagInfo, msg + "\n" + xml);
                }
            }
        }
    }

    /**
     * Same logging API as AppLogger; all members are static, its flag is separate, and every
     * public method is a no-op while that flag is false.
     */
    public static final class LogHelper {
        private static final int logLevel = 4;
        private static final String tag = MyApp.AppInfo.class.getSimpleName();
        /**
         * One flag for all levels and formats in this class.
         */
        private static boolean enabled;

        public static boolean isEnabled() {
            return enabled;
        }

        /**
         * Callers that never call this get no output from this class.
         */
        public static void setEnabled(boolean enabled) {
            LogHelper.enabled = enabled;
        }

        private static boolean isEmpty(String line) {
            return (line == null) || (line.length() == 0);
        }

        /**
         * Messages are passed to Log unchanged; no prefix, thread name or timestamp is added.
         */
        private static void printLog(int type, String tagInfo, String msg) {
            if (msg == null) {
                return;
            }
            switch (type) {
                case (Log.ASSERT):
                    Log.wtf(tagInfo, msg);
                    break;
                case (Log.DEBUG):
                    Log.d(tagInfo, msg);
                    break;
                case (Log.ERROR):
                    Log.e(tagInfo, msg);
                    break;
                case (Log.INFO):
                    Log.i(tagInfo, msg);
                    break;
                case (Log.VERBOSE):
                    Log.v(tagInfo, msg);
                    break;
                case (Log.WARN):
                    Log.w(tagInfo, msg);
                    break;
                default:
                    Log.d(tagInfo, msg);
                    break;
            }
        }

        /**
         * Example: ("%s steps", 10) gives "10 steps"; with no params "%s steps" is printed
         * literally.
         */
        private static String formatMessage(String message, Object... params) {
            try {
                if (message == null) {
                    message = "message is null";
                } else if (params == null) {
                    message = "params is null";
                } else if (params.length == 0) {
                    // do nothings
                } else {
                    message = String.format(message, params);
                }
            } catch (Exception ex) {
                message = ex.toString();
            }
            return message;
        }

        /** 格式化异常信息 */
        private static String formatThrowable(Throwable ex, String message, Object... params) {
            // Every branch assigns message, so the returned string is never null.
            try {
                if (ex == null) {
                    message = formatMessage(message, params);
                } else if (message == null) {
                    message = ex.toString();
                } else {
                    message = formatMessage(message, params) + " : " + ex.toString();
                }
            } catch (Exception ex2) {
                message = ex2.toString();
            }
            return message;
        }

        /** ---------- 普通级别 ---------- */
        public static void debug(String message, Object... params) {
            debugFormatted(LogHelper.tag, message, params);
        }

        public static void logException(Throwable ex) {
            // Prints ex.toString at error level, or "message is null" when ex is null.
            errorWithCause(LogHelper.tag, ex, null);
        }

        public static void error(String message, Object... params) {
            // Text-only error logging; no throwable is attached.
            logError(null, message, params);
        }

        public static void logError(Throwable ex, String message, Object... params) {
            errorWithCause(LogHelper.tag, ex, message, params);
        }

        public static void warn(String message, Object... params) {
            warnFormatted(LogHelper.tag, message, params);
        }

        public static void info(String message, Object... params) {
            infoFormatted(LogHelper.tag, message, params);
        }

        public static void verbose(String message, Object... params) {
            verboseFormatted(LogHelper.tag, message, params);
        }

        public static void wtf(String message, Object... params) {
            wtfFormatted(LogHelper.tag, message, params);
        }

        /** ---------- Json ---------- */
        public static void printJson(String json) {
            // Default-tag JSON pretty-print.
            printJsonWithTag(LogHelper.tag, json);
        }

        /** ---------- Xml ---------- */
        public static void printXml(String xml) {
            // Default-tag XML pretty-print.
            printXmlWithTag(LogHelper.tag, xml);
        }

        /** ---------- 指定级别 ---------- */
        public static void debugFormatted(String tagInfo, String message, Object... params) {
            if (enabled) {
                // The formatted string is built only after the flag check passes.
                printLog(Log.DEBUG, tagInfo, LogHelper.formatMessage(message, params));
            }
        }

        public static void errorFormatted(String tagInfo, String message, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tagInfo, LogHelper.formatMessage(message, params));
            }
        }

        public static void errorWithThrowable(String tagInfo, Throwable ex) {
            if (enabled) {
                printLog(Log.ERROR, tagInfo, LogHelper.formatThrowable(ex, null));
            }
        }

        public static void errorWithCause(String tagInfo, Throwable ex, String message, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tagInfo, LogHelper.formatThrowable(ex, message, params));
            }
        }

        public static void warnFormatted(String tagInfo, String message, Object... params) {
            if (enabled) {
                printLog(Log.WARN, tagInfo, LogHelper.formatMessage(message, params));
            }
        }

        public static void infoFormatted(String tagInfo, String message, Object... params) {
            if (enabled) {
                printLog(Log.INFO, tagInfo, LogHelper.formatMessage(message, params));
            }
        }

        public static void verboseFormatted(String tagInfo, String message, Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tagInfo, LogHelper.formatMessage(message, params));
            }
        }

        public static void wtfFormatted(String tagInfo, String message, Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tagInfo, LogHelper.formatMessage(message, params));
            }
        }

        /** ---------- 指定级别[Json] ---------- */
        public static void printJsonWithTag(String tagInfo, String json) {
            // Example: "{\"k\":[1,2]}" prints the key with its array expanded one element per
            // line.
            if (enabled) {
                if (isEmpty(json)) {
                    printLog(Log.ERROR, tagInfo, "Empty/Null json content");
                    return;
                }

                try {
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        String message = jsonObject.toString(4);
                        printLog(Log.DEBUG, tagInfo, message);
                        return;
                    }

                    if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        String message = jsonArray.toString(4);
                        printLog(Log.DEBUG, tagInfo, message);
                        return;
                    }

                    printLog(Log.DEBUG, tagInfo, "json content format error");
                } catch (Exception e) {
                    // Falls back to the exception's own text when no cause is attached.
                    String msg = "null";
                    if (e != null) {
                        Throwable throwable = e.getCause();
                        if (throwable != null) {
                            msg = throwable.toString();
                        } else {
                            try {
                                msg = e.toString();
                            } catch (Exception ex) {
                                msg = ex.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tagInfo, msg + "\n" + json);
                }
            }
        }

        /** ---------- 指定级别[Xml] ---------- */
        public static void printXmlWithTag(String tagInfo, String xml) {
            // Example: "<?xml version=\"1.0\"?><r/>" is re-emitted with the declaration followed
            // by a line break and the root element.
            if (enabled) {
                if (isEmpty(xml)) {
                    printLog(Log.ERROR, tagInfo, "Empty/Null xml content");
                    return;
                }
                try {
                    StreamSource streamSource = new StreamSource(new StringReader(xml));
                    StreamResult streamResult = new StreamResult(new StringWriter());
                    TransformerFactory factory = TransformerFactory.newInstance();
                    try {
                        // 禁止加载外部 DTD 与样式表
                        factory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalDTD", "");
                        factory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalStylesheet", "");
                    } catch (IllegalArgumentException ignored) {
                        // 当前实现不支持这些属性
                    }
                    Transformer transformer = factory.newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(streamSource, streamResult);
                    String message = streamResult.getWriter().toString();
                    // Only the first '>' gains a newline; the rest of the layout comes from the
                    // transformer's indentation.
                    message = message.replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tagInfo, message);
                } catch (Exception e) {
                    String msg = "null";
                    if (e != null) {
                        Throwable throwable = e.getCause();
                        if (throwable != null) {
                            msg = throwable.toString();
                        } else {
                            try {
                                msg = e.toString();
                            } catch (Exception ex) {
                                msg = ex.toString();
                            }
                        }
                    }
                    // Logged at error level, with the raw XML after the exception text, so the
                    // failing input stays visible.
                    printLog(Log.ERROR, tagInfo, msg + "\n" + xml);
                }
            }
        }
    }
}
