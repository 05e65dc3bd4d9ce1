/*
 * Shows the privacy page in an in-app web view on a screen whose toolbar back arrow closes it. The
 * same class also carries recursive helpers that measure or delete a directory tree and format a
 * byte count, plus eleven nested static logger classes built from the same code. ButterKnife binds
 * the views in onCreate. The web view gets the bound progress bar and a fixed page address. Each
 * logger has its own enabled flag, off by default, and sends every public call through
 * formatMessage or buildMessage into printLog, which picks the android.util.Log method for the
 * priority.
 */
package com.torvavel.tracker.step.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvavel.tracker.step.MyApp;
import com.torvavel.tracker.step.R;
import com.torvavel.tracker.step.ui.activity.base.AbstractBaseActivity;
import com.torvavel.tracker.step.view.AppWebView;

import java.io.File;
import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigDecimal;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Activity for the privacy page. The three file helpers are instance methods but read no activity
 * state. The nested logger classes are static and reach nothing in the activity.
 */
public class PrivacyActivity extends AbstractBaseActivity {

    /**
     * ButterKnife fills these four fields in onCreate by looking up each id in this activity's
     * views. Before bind runs, each of them is null.
     */
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_page_title)
    TextView mTvPageTitle;
    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;

    @BindView(R.id.appWebView)
    AppWebView mAppWebView;

    /**
     * Holds the address last handed to the web view by loadPrivacyPage. Nothing else in the shown
     * code reads it back.
     */
    private String pageUrl;

    /**
     * Adds up file.length() for every non-directory entry under dir, recursing into each
     * subdirectory. Example: a folder holding a 100-byte file and a subfolder with a 50-byte file
     * returns 100 + 50 = 150.
     */
    public long getDirSize(File dir) {
        long dirSize = 0;
        File[] files = dir.listFiles();
        // listFiles returns null rather than throwing when dir is not a directory or cannot be
        // read. Returning 0 here makes such a branch add nothing to the parent's total.
        if (files == null) {
            return dirSize;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // 递归调用继续统计
                dirSize += getDirSize(file);
            } else {
                // 单个文件
                dirSize += file.length();
            }
        }
        return dirSize;
    }

    /**
     * Deletes depth-first: every child is visited before its parent, because File.delete removes a
     * directory only once it is empty. Nested entries are always passed true, so with deleteSelf
     * false only the top path survives, emptied. Example: on /cache holding a.txt and sub/b.txt,
     * deletePath("/cache", false) removes b.txt before sub, removes a.txt, and keeps /cache.
     */
    public void deletePath(String path, boolean deleteSelf) {
        // TextUtils.isEmpty treats both null and "" as empty, so neither reaches new File.
        if (TextUtils.isEmpty(path)) {
            return;
        }

        // Anything thrown while listing or deleting at this level is printed and swallowed. The
        // caller gets no sign of which entries were left behind.
        try {
            File f = new File(path);
            if (f.isDirectory()) {
                File files[] = f.listFiles();
                for (File file : files) {
                    deletePath(file.getAbsolutePath(), true);
                }
            }

            if (deleteSelf) {
                // A file is deleted straight away. A directory goes only if the recursion above
                // left it with no entries, so one child that cannot be deleted keeps each of its
                // ancestors in place.
                if (!f.isDirectory()) {
                    // 如果是文件，删除
                    f.delete();
                } else {
                    // 目录
                    if (f.listFiles().length == 0) {
                        // 目录下没有文件或者目录，删除
                        f.delete();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns a byte count into text by dividing once by 1024 to get KB, then again by 1024 while
     * the next step still stays at or above 1, keeping the last whole value. Example: 5,000,000
     * bytes becomes 4882 KB, then 4 MB; the next division gives 0, so the result is "4.00MB".
     * Every division is on a long, so the decimals always read .00, and any input under 1024 bytes
     * gives "0.00KB".
     */
    public String formatSize(long size) {
        String unit = "";
        // 将byte换为KB
        size = size / 1024;
        // do/while(false) runs its body exactly once; it is there so each break can leave as soon
        // as a unit is picked. Passing all three checks means at least 1024 GB, which is labelled
        // TB.
        do {
            long lastSize = size;
            size = size / 1024;
            // 不足1MB
            if (size < 1) {
                unit = "KB";
                size = lastSize;
                break;
            }

            lastSize = size;
            size = size / 1024;
            // 不足1GB
            if (size < 1) {
                unit = "MB";
                size = lastSize;
                break;
            }

            lastSize = size;
            size = size / 1024;
            // 不足1TB
            if (size < 1) {
                unit = "GB";
                size = lastSize;
                break;
            }

            unit = "TB";
        } while (false);

        // BigDecimal with scale 2 and ROUND_HALF_UP prints the whole number with two decimals and
        // no exponent. The unit follows with no space, e.g. "12.00GB".
        return new BigDecimal(Long.toString(size)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + unit;
    }

    /**
     * Static logcat wrapper. Every public call checks this class's own enabled flag, builds one
     * string from the message and its arguments, and passes it to printLog at a fixed priority.
     * The flag is separate from the flag in each sibling logger.
     */
    public static final class TrackerLog {//简易日志工具类
        /**
         * getSimpleName on a nested class returns only the innermost name. Every overload without
         * a tag argument therefore logs under AppInfo, the same tag the sibling loggers use.
         */
        private static final String tag = MyApp.AppInfo.class.getSimpleName();//日志标识
        /**
         * One static flag shared by every caller in the process. Flipping it changes all later
         * calls on this class, and on no other logger class.
         */
        private static boolean enabled = false;//是否启用日志输出
        private static final int level = Log.INFO;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean value) {
            enabled = value;
        }

        private static boolean isNullOrEmpty(String message) {
            return null == message || message.length() == 0;
        }

        /**
         * Maps the six android.util.Log priority constants to Log.v, d, i, w, e and wtf. Any other
         * int falls through to Log.d. Only a null msg is dropped; an empty string is still
         * written.
         */
        private static void printLog(int priority, String tag, String msg) {
            if (msg == null) {//消息为空,直接返回
                return;
            }
            switch (priority) {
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
         * A null msg yields the literal "message is null", and an explicit null array yields
         * "params is null". With no arguments msg is used verbatim, so a stray % is never parsed.
         * Otherwise String.format fills the placeholders. A bad pattern such as "%d" given a
         * String is caught, and the exception's toString becomes the logged text.
         */
        private static String formatMessage(String msg, Object... params) {
            String logMessage;
            try {
                if (msg == null) {
                    logMessage = "message is null";
                } else if (params == null) {
                    logMessage = "params is null";
                } else if (params.length == 0) {//无参直接输出不需要格式化
                    logMessage = msg;
                } else {
                    logMessage = String.format(msg, params);
                }

            } catch (Exception ex) {
                logMessage = ex.toString();
            }
            return logMessage;
        }

        /**
         * With no throwable this is just formatMessage. With a throwable and a null msg it is only
         * the throwable's toString, and the arguments are ignored. With both it reads "text :
         * throwable", e.g. "save failed : java.io.IOException: disk full".
         */
        private static String buildMessage(Throwable exception, String msg, Object... params) {
            String logMessage;
            try {
                if (exception == null) {
                    logMessage = formatMessage(msg, params);
                } else if (msg == null) {
                    logMessage = exception.toString();
                } else {
                    logMessage = formatMessage(msg, params) + " : " + exception.toString();
                }
            } catch (Exception ex) {
                logMessage = ex.toString();
            }
            return logMessage;
        }

        public static void debug(String msg, Object... params) {//输出调试日志
            debug(tag, msg, params);
        }

        /**
         * Passing a null msg makes buildMessage log only ex.toString() at ERROR. If ex is null
         * too, the call falls through to formatMessage and logs "message is null".
         */
        public static void logThrowable(Throwable ex) {//输出错误日志
            logError(tag, ex, null, new Object[0]);
        }

        public static void error(String msg, Object... params) {
            logThrowable(null, msg, params);
        }

        public static void logThrowable(Throwable ex, String msg, Object... params) {
            logError(tag, ex, msg, params);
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

        public static void logJson(String msg) {
            logJson(tag, msg);
        }

        public static void logXml(String msg) {
            logXml(tag, msg);
        }

        /**
         * The enabled test comes before formatMessage, so a disabled logger never runs
         * String.format or the arguments' toString conversions.
         */
        public static void debug(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.DEBUG, tag, formatMessage(msg, params));
            }
        }

        public static void error(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatMessage(msg, params));
            }
        }

        public static void logError(String tag, Throwable ex) {
            if (enabled) {
                printLog(Log.ERROR, tag, buildMessage(ex, null));
            }
        }

        public static void logError(String tag, Throwable ex, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, buildMessage(ex, msg, params));
            }
        }

        public static void warn(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.WARN, tag, formatMessage(msg, params));
            }
        }

        public static void info(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.INFO, tag, formatMessage(msg, params));
            }
        }

        public static void verbose(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tag, formatMessage(msg, params));
            }
        }

        public static void wtf(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tag, formatMessage(msg, params));
            }
        }

        /**
         * Pretty-prints JSON at DEBUG with four-space indentation. Null or empty input logs an
         * ERROR line instead. Only the first character picks JSONObject or JSONArray, so input
         * with leading whitespace ends in the "json content format error" line.
         */
        public static void logJson(String tag, String msg) {
            if (enabled) {
                if (isNullOrEmpty(msg)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;
                }
                try {
                    if (msg.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(msg);
                        printLog(Log.DEBUG, tag, jsonObject.toString(4));
                    } else if (msg.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(msg);
                        printLog(Log.DEBUG, tag, jsonArray.toString(4));
                    } else {
                        printLog(Log.DEBUG, tag, "json content format error");
                    }
                } catch (Exception e) {
                    // Picks the text for a parse failure: the cause's toString when a cause
                    // exists, otherwise the exception's own. The raw input is appended on the next
                    // line, so the unparsed text still reaches the log at ERROR.
                    String exMessage = "null";
                    if (e != null) {
                        Throwable traceException = e.getCause();
                        if (traceException != null) {
                            exMessage = traceException.toString();
                        } else {
                            try {
                                exMessage = e.toString();
                            } catch (Exception ex) {
                                exMessage = ex.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tag, exMessage + "\n" + msg);
                }
            }
        }

        /**
         * Re-indents XML by running it through a Transformer built with no stylesheet. Such a
         * transformer copies the input unchanged except for the output settings: indentation
         * switched on, and a processor-specific indent amount of 2.
         */
        public static void logXml(String tag, String msg) {
            if (enabled) {
                if (isNullOrEmpty(msg)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }
                try {
                    StreamSource xmlInput = new StreamSource(new StringReader(msg));
                    StreamResult xmlOutput = new StreamResult(new StringWriter());
                    Transformer transformer = TransformerFactory.newInstance().newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(xmlInput, xmlOutput);
                    // replaceFirst adds a line break after the first '>', putting the first tag on
                    // its own line. That tag is usually the XML declaration the transformer writes
                    // ahead of the root element.
                    printLog(Log.DEBUG, tag, xmlOutput.getWriter().toString().replaceFirst(">", ">\n"));
                } catch (Exception e) {
                    String exMessage = "null";
                    if (e != null) {
                        Throwable traceException = e.getCause();
                        if (traceException != null) {
                            exMessage = traceException.toString();
                        } else {
                            try {
                                exMessage = e.toString();
                            } catch (Exception ex) {
                                exMessage = ex.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tag, exMessage + "\n" + msg);
                }
            }
        }
    }

    /**
     * Same logger code as the other nested classes, with its own enabled flag but the same AppInfo
     * tag. Its lines therefore cannot be told apart by tag; only which class's flag is on decides
     * whether they appear.
     */
    public static final class DeviceLog {//简易日志工具类
        private static final String tag = MyApp.AppInfo.class.getSimpleName();//日志标识
        /**
         * Starts false, so every logging method in this class returns without output until
         * setEnabled(true) runs.
         */
        private static boolean enabled = false;//是否启用日志输出
        private static final int level = Log.INFO;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean value) {
            enabled = value;
        }

        /**
         * Used only by logJson and logXml to reject null or zero-length input before any parsing
         * starts.
         */
        private static boolean isNullOrEmpty(String message) {
            return null == message || message.length() == 0;
        }

        private static void printLog(int priority, String tag, String msg) {
            if (msg == null) {//消息为空,直接返回
                return;
            }
            switch (priority) {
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
                // Log.ASSERT is routed to Log.wtf, so these messages get the platform's
                // what-a-terrible-failure handling rather than an ordinary log line.
                case Log.ASSERT:
                    Log.wtf(tag, msg);
                    break;
                default:
                    Log.d(tag, msg);
                    break;
            }
        }

        private static String formatMessage(String msg, Object... params) {
            String logMessage;
            try {
                if (msg == null) {
                    logMessage = "message is null";
                } else if (params == null) {
                    logMessage = "params is null";
                } else if (params.length == 0) {//无参直接输出不需要格式化
                    logMessage = msg;
                } else {
                    logMessage = String.format(msg, params);
                }

            } catch (Exception ex) {
                logMessage = ex.toString();
            }
            return logMessage;
        }

        private static String buildMessage(Throwable exception, String msg, Object... params) {
            String logMessage;
            try {
                if (exception == null) {
                    logMessage = formatMessage(msg, params);
                } else if (msg == null) {
                    // With a throwable but no message, any arguments passed are ignored.
                    logMessage = exception.toString();
                } else {
                    logMessage = formatMessage(msg, params) + " : " + exception.toString();
                }
            } catch (Exception ex) {
                logMessage = ex.toString();
            }
            return logMessage;
        }

        public static void debug(String msg, Object... params) {//输出调试日志
            debug(tag, msg, params);
        }

        public static void logThrowable(Throwable ex) {//输出错误日志
            logError(tag, ex, null, new Object[0]);
        }

        /**
         * Goes through logThrowable with no throwable. The output matches error(tag, msg, params)
         * called with the default tag: formatted text at ERROR.
         */
        public static void error(String msg, Object... params) {
            logThrowable(null, msg, params);
        }

        /**
         * Every default-tag error path ends in logError(tag, ex, msg, params). A change to how
         * ERROR lines are composed therefore belongs in buildMessage.
         */
        public static void logThrowable(Throwable ex, String msg, Object... params) {
            logError(tag, ex, msg, params);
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

        public static void logJson(String msg) {
            logJson(tag, msg);
        }

        public static void logXml(String msg) {
            logXml(tag, msg);
        }

        public static void debug(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.DEBUG, tag, formatMessage(msg, params));
            }
        }

        public static void error(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatMessage(msg, params));
            }
        }

        /**
         * The empty varargs array reaches buildMessage. A non-null ex therefore prints its
         * toString alone, and a null ex prints "message is null".
         */
        public static void logError(String tag, Throwable ex) {
            if (enabled) {
                printLog(Log.ERROR, tag, buildMessage(ex, null));
            }
        }

        public static void logError(String tag, Throwable ex, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, buildMessage(ex, msg, params));
            }
        }

        public static void warn(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.WARN, tag, formatMessage(msg, params));
            }
        }

        public static void info(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.INFO, tag, formatMessage(msg, params));
            }
        }

        public static void verbose(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tag, formatMessage(msg, params));
            }
        }

        public static void wtf(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tag, formatMessage(msg, params));
            }
        }

        public static void logJson(String tag, String msg) {
            if (enabled) {
                if (isNullOrEmpty(msg)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;
                }
                try {
                    // The first character only chooses the parser. JSONObject and JSONArray still
                    // read the whole text and throw on malformed content, which the catch below
                    // reports.
                    if (msg.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(msg);
                        printLog(Log.DEBUG, tag, jsonObject.toString(4));
                    } else if (msg.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(msg);
                        printLog(Log.DEBUG, tag, jsonArray.toString(4));
                    } else {
                        printLog(Log.DEBUG, tag, "json content format error");
                    }
                } catch (Exception e) {
                    String exMessage = "null";
                    if (e != null) {
                        Throwable traceException = e.getCause();
                        if (traceException != null) {
                            exMessage = traceException.toString();
                        } else {
                            try {
                                exMessage = e.toString();
                            } catch (Exception ex) {
                                exMessage = ex.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tag, exMessage + "\n" + msg);
                }
            }
        }

        public static void logXml(String tag, String msg) {
            if (enabled) {
                if (isNullOrEmpty(msg)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }
                try {
                    StreamSource xmlInput = new StreamSource(new StringReader(msg));
                    StreamResult xmlOutput = new StreamResult(new StringWriter());
                    // A new factory and transformer are built on every call; nothing is cached
                    // between calls.
                    Transformer transformer = TransformerFactory.newInstance().newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(xmlInput, xmlOutput);
                    printLog(Log.DEBUG, tag, xmlOutput.getWriter().toString().replaceFirst(">", ">\n"));
                } catch (Exception e) {
                    String exMessage = "null";
                    if (e != null) {
                        Throwable traceException = e.getCause();
                        if (traceException != null) {
                            exMessage = traceException.toString();
                        } else {
                            try {
                                exMessage = e.toString();
                            } catch (Exception ex) {
                                exMessage = ex.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tag, exMessage + "\n" + msg);
                }
            }
        }
    }

    /**
     * Another copy of the shared logger code. Only its own enabled flag separates it from the
     * sibling classes; the tag, formats and priorities are the same.
     */
    public static final class NetworkLog {//简易日志工具类
        /**
         * The tag is fixed when the class initialises. A different tag needs one of the overloads
         * that take a tag argument.
         */
        private static final String tag = MyApp.AppInfo.class.getSimpleName();//日志标识
        private static boolean enabled = false;//是否启用日志输出
        private static final int level = Log.INFO;

        public static boolean isEnabled() {
            return enabled;
        }

        /**
         * Writes the static flag directly with no synchronisation. A caller changing it from one
         * thread and logging from another relies on Java's ordinary memory rules for static
         * fields.
         */
        public static void setEnabled(boolean value) {
            enabled = value;
        }

        private static boolean isNullOrEmpty(String message) {
            return null == message || message.length() == 0;
        }

        private static void printLog(int priority, String tag, String msg) {
            if (msg == null) {//消息为空,直接返回
                return;
            }
            switch (priority) {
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
                // Unknown priorities are written at DEBUG rather than rejected, so a mistyped
                // priority still produces output.
                default:
                    Log.d(tag, msg);
                    break;
            }
        }

        private static String formatMessage(String msg, Object... params) {
            String logMessage;
            try {
                // Checked before params so that a null message gets a fixed text, whatever
                // arguments came with it.
                if (msg == null) {
                    logMessage = "message is null";
                } else if (params == null) {
                    logMessage = "params is null";
                } else if (params.length == 0) {//无参直接输出不需要格式化
                    logMessage = msg;
                } else {
                    // Reached only with a non-null msg and at least one argument. Extra arguments
                    // beyond the placeholders are ignored by String.format; too few make it throw.
                    logMessage = String.format(msg, params);
                }

            } catch (Exception ex) {
                // Any formatting exception becomes the logged text, so a broken pattern still
                // leaves a trace instead of failing the caller.
                logMessage = ex.toString();
            }
            return logMessage;
        }

        private static String buildMessage(Throwable exception, String msg, Object... params) {
            String logMessage;
            try {
                if (exception == null) {
                    logMessage = formatMessage(msg, params);
                } else if (msg == null) {
                    logMessage = exception.toString();
                } else {
                    // The formatted part comes first, then " : ", then the throwable. Example:
                    // ("retry %d", 3) with a timeout exception logs "retry 3 : " followed by that
                    // exception's toString.
                    logMessage = formatMessage(msg, params) + " : " + exception.toString();
                }
            } catch (Exception ex) {
                logMessage = ex.toString();
            }
            return logMessage;
        }

        public static void debug(String msg, Object... params) {//输出调试日志
            debug(tag, msg, params);
        }

        /**
         * Sends an explicitly empty argument array together with the null message. buildMessage
         * then takes its throwable-only branch when ex is non-null.
         */
        public static void logThrowable(Throwable ex) {//输出错误日志
            logError(tag, ex, null, new Object[0]);
        }

        public static void error(String msg, Object... params) {
            logThrowable(null, msg, params);
        }

        public static void logThrowable(Throwable ex, String msg, Object... params) {
            logError(tag, ex, msg, params);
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

        public static void logJson(String msg) {
            logJson(tag, msg);
        }

        public static void logXml(String msg) {
            logXml(tag, msg);
        }

        public static void debug(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.DEBUG, tag, formatMessage(msg, params));
            }
        }

        /**
         * Formats msg and logs it at ERROR without any throwable part. logError is the method that
         * appends one.
         */
        public static void error(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatMessage(msg, params));
            }
        }

        public static void logError(String tag, Throwable ex) {
            if (enabled) {
                printLog(Log.ERROR, tag, buildMessage(ex, null));
            }
        }

        public static void logError(String tag, Throwable ex, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, buildMessage(ex, msg, params));
            }
        }

        public static void warn(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.WARN, tag, formatMessage(msg, params));
            }
        }

        public static void info(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.INFO, tag, formatMessage(msg, params));
            }
        }

        public static void verbose(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tag, formatMessage(msg, params));
            }
        }

        public static void wtf(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tag, formatMessage(msg, params));
            }
        }

        /**
         * Null or empty input is logged at ERROR and the method returns. Parse errors are logged
         * at ERROR as well; only well-formed output and the format-error notice go out at DEBUG.
         */
        public static void logJson(String tag, String msg) {
            if (enabled) {
                if (isNullOrEmpty(msg)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;
                }
                try {
                    if (msg.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(msg);
                        printLog(Log.DEBUG, tag, jsonObject.toString(4));
                    } else if (msg.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(msg);
                        printLog(Log.DEBUG, tag, jsonArray.toString(4));
                    } else {
                        // Text that starts with neither '{' nor '[' is not parsed at all, and only
                        // this fixed notice is logged, without the input.
                        printLog(Log.DEBUG, tag, "json content format error");
                    }
                } catch (Exception e) {
                    String exMessage = "null";
                    if (e != null) {
                        Throwable traceException = e.getCause();
                        if (traceException != null) {
                            exMessage = traceException.toString();
                        } else {
                            try {
                                exMessage = e.toString();
                            } catch (Exception ex) {
                                exMessage = ex.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tag, exMessage + "\n" + msg);
                }
            }
        }

        public static void logXml(String tag, String msg) {
            if (enabled) {
                if (isNullOrEmpty(msg)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }
                try {
                    StreamSource xmlInput = new StreamSource(new StringReader(msg));
                    StreamResult xmlOutput = new StreamResult(new StringWriter());
                    Transformer transformer = TransformerFactory.newInstance().newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    // The whole document is parsed and rewritten into the StringWriter here.
                    // Malformed XML throws, and the catch below reports it together with the raw
                    // text.
                    transformer.transform(xmlInput, xmlOutput);
                    printLog(Log.DEBUG, tag, xmlOutput.getWriter().toString().replaceFirst(">", ">\n"));
                } catch (Exception e) {
                    String exMessage = "null";
                    if (e != null) {
                        Throwable traceException = e.getCause();
                        if (traceException != null) {
                            exMessage = traceException.toString();
                        } else {
                            try {
                                exMessage = e.toString();
                            } catch (Exception ex) {
                                exMessage = ex.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tag, exMessage + "\n" + msg);
                }
            }
        }
    }

    /**
     * Logger with the same behaviour as its siblings but a flag of its own. Enabling one logger
     * class does not enable any other.
     */
    public static final class AnalyticsLog {//简易日志工具类
        private static final String tag = MyApp.AppInfo.class.getSimpleName();//日志标识
        /**
         * The only switch in this class. No priority filtering exists beyond it, so when it is on
         * every level, VERBOSE included, is passed on to android.util.Log.
         */
        private static boolean enabled = false;//是否启用日志输出
        private static final int level = Log.INFO;

        /**
         * Lets callers skip building costly arguments when logging is off, since the enabled check
         * inside each method comes only after the arguments have been evaluated.
         */
        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean value) {
            enabled = value;
        }

        private static boolean isNullOrEmpty(String message) {
            return null == message || message.length() == 0;
        }

        private static void printLog(int priority, String tag, String msg) {
            if (msg == null) {//消息为空,直接返回
                return;
            }
            switch (priority) {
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

        private static String formatMessage(String msg, Object... params) {
            String logMessage;
            try {
                // Ordering matters: msg is tested before params, so a call with both null logs
                // "message is null".
                if (msg == null) {
                    logMessage = "message is null";
                } else if (params == null) {
                    // params is null only when a caller passes an explicit (Object[]) null.
                    // Omitting the arguments gives an empty array instead, which the next branch
                    // handles.
                    logMessage = "params is null";
                } else if (params.length == 0) {//无参直接输出不需要格式化
                    logMessage = msg;
                } else {
                    logMessage = String.format(msg, params);
                }

            } catch (Exception ex) {
                logMessage = ex.toString();
            }
            return logMessage;
        }

        private static String buildMessage(Throwable exception, String msg, Object... params) {
            String logMessage;
            try {
                if (exception == null) {
                    logMessage = formatMessage(msg, params);
                } else if (msg == null) {
                    // The message is only tested for null, so an empty string still reaches the
                    // last branch and the line starts with " : " before the throwable.
                    logMessage = exception.toString();
                } else {
                    logMessage = formatMessage(msg, params) + " : " + exception.toString();
                }
            } catch (Exception ex) {
                logMessage = ex.toString();
            }
            return logMessage;
        }

        /**
         * Default-tag shortcut. It forwards to the tag overload, so the enabled check and
         * formatting happen there.
         */
        public static void debug(String msg, Object... params) {//输出调试日志
            debug(tag, msg, params);
        }

        public static void logThrowable(Throwable ex) {//输出错误日志
            logError(tag, ex, null, new Object[0]);
        }

        public static void error(String msg, Object... params) {
            logThrowable(null, msg, params);
        }

        /**
         * Forwards throwable, message and arguments unchanged with the default tag. Any mix of
         * nulls is sorted out by buildMessage.
         */
        public static void logThrowable(Throwable ex, String msg, Object... params) {
            logError(tag, ex, msg, params);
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

        public static void logJson(String msg) {
            logJson(tag, msg);
        }

        public static void logXml(String msg) {
            logXml(tag, msg);
        }

        public static void debug(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.DEBUG, tag, formatMessage(msg, params));
            }
        }

        public static void error(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatMessage(msg, params));
            }
        }

        public static void logError(String tag, Throwable ex) {
            if (enabled) {
                printLog(Log.ERROR, tag, buildMessage(ex, null));
            }
        }

        /**
         * The only overload that joins a message with a throwable on one line; error() and the
         * other levels take no throwable.
         */
        public static void logError(String tag, Throwable ex, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, buildMessage(ex, msg, params));
            }
        }

        public static void warn(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.WARN, tag, formatMessage(msg, params));
            }
        }

        public static void info(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.INFO, tag, formatMessage(msg, params));
            }
        }

        public static void verbose(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tag, formatMessage(msg, params));
            }
        }

        public static void wtf(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tag, formatMessage(msg, params));
            }
        }

        public static void logJson(String tag, String msg) {
            if (enabled) {
                if (isNullOrEmpty(msg)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;
                }
                try {
                    // Selects object parsing by the opening brace. A document opening with '[' is
                    // tried as an array by the next branch.
                    if (msg.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(msg);
                        // toString(4) re-serialises the parsed object with four spaces per nesting
                        // level and one member per line.
                        printLog(Log.DEBUG, tag, jsonObject.toString(4));
                    } else if (msg.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(msg);
                        printLog(Log.DEBUG, tag, jsonArray.toString(4));
                    } else {
                        printLog(Log.DEBUG, tag, "json content format error");
                    }
                } catch (Exception e) {
                    String exMessage = "null";
                    if (e != null) {
                        // A parse exception's cause, when present, is reported in place of the
                        // wrapper so the underlying error text reaches the log.
                        Throwable traceException = e.getCause();
                        if (traceException != null) {
                            exMessage = traceException.toString();
                        } else {
                            try {
                                exMessage = e.toString();
                            } catch (Exception ex) {
                                exMessage = ex.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tag, exMessage + "\n" + msg);
                }
            }
        }

        public static void logXml(String tag, String msg) {
            if (enabled) {
                if (isNullOrEmpty(msg)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }
                try {
                    // The string is wrapped in a StringReader so the transformer reads it as a
                    // stream; no file or network source is involved.
                    StreamSource xmlInput = new StreamSource(new StringReader(msg));
                    StreamResult xmlOutput = new StreamResult(new StringWriter());
                    Transformer transformer = TransformerFactory.newInstance().newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(xmlInput, xmlOutput);
                    printLog(Log.DEBUG, tag, xmlOutput.getWriter().toString().replaceFirst(">", ">\n"));
                } catch (Exception e) {
                    String exMessage = "null";
                    if (e != null) {
                        Throwable traceException = e.getCause();
                        if (traceException != null) {
                            exMessage = traceException.toString();
                        } else {
                            try {
                                exMessage = e.toString();
                            } catch (Exception ex) {
                                exMessage = ex.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tag, exMessage + "\n" + msg);
                }
            }
        }
    }

    /**
     * One more copy of the static logger. All state here is the enabled flag, and every method is
     * static, so the class is never instantiated.
     */
    public static final class ReportLog {//简易日志工具类
        private static final String tag = MyApp.AppInfo.class.getSimpleName();//日志标识
        /**
         * Off until setEnabled(true). Until then every debug, error, logJson and logXml call on
         * this class does nothing.
         */
        private static boolean enabled = false;//是否启用日志输出
        private static final int level = Log.INFO;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean value) {
            enabled = value;
        }

        private static boolean isNullOrEmpty(String message) {
            return null == message || message.length() == 0;
        }

        private static void printLog(int priority, String tag, String msg) {
            if (msg == null) {//消息为空,直接返回
                return;
            }
            // A switch on the Log constants. VERBOSE through ASSERT each reach their matching Log
            // method, and anything else lands in default.
            switch (priority) {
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

        private static String formatMessage(String msg, Object... params) {
            String logMessage;
            try {
                if (msg == null) {
                    logMessage = "message is null";
                } else if (params == null) {
                    logMessage = "params is null";
                } else if (params.length == 0) {//无参直接输出不需要格式化
                    // No arguments means msg is logged verbatim. Percent signs in it are not
                    // treated as format specifiers.
                    logMessage = msg;
                } else {
                    // Example: formatMessage("%d steps in %s", 120, "run") returns "120 steps in
                    // run".
                    logMessage = String.format(msg, params);
                }

            } catch (Exception ex) {
                // Catches IllegalFormatException and any other runtime failure from String.format
                // or from an argument's toString, and logs that text instead.
                logMessage = ex.toString();
            }
            return logMessage;
        }

        private static String buildMessage(Throwable exception, String msg, Object... params) {
            String logMessage;
            try {
                // The no-throwable path is identical to plain formatting, so error(msg) and
                // logError(tag, null, msg) print the same text.
                if (exception == null) {
                    logMessage = formatMessage(msg, params);
                } else if (msg == null) {
                    logMessage = exception.toString();
                } else {
                    logMessage = formatMessage(msg, params) + " : " + exception.toString();
                }
            } catch (Exception ex) {
                logMessage = ex.toString();
            }
            return logMessage;
        }

        public static void debug(String msg, Object... params) {//输出调试日志
            debug(tag, msg, params);
        }

        public static void logThrowable(Throwable ex) {//输出错误日志
            logError(tag, ex, null, new Object[0]);
        }

        /**
         * Calls logThrowable with a null throwable, so this ends as plain formatted text at ERROR
         * under the default tag.
         */
        public static void error(String msg, Object... params) {
            logThrowable(null, msg, params);
        }

        public static void logThrowable(Throwable ex, String msg, Object... params) {
            logError(tag, ex, msg, params);
        }

        /**
         * Forwards to the tag overload, which logs at WARN after the enabled check.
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

        public static void wtf(String msg, Object... params) {
            wtf(tag, msg, params);
        }

        public static void logJson(String msg) {
            logJson(tag, msg);
        }

        public static void logXml(String msg) {
            logXml(tag, msg);
        }

        public static void debug(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.DEBUG, tag, formatMessage(msg, params));
            }
        }

        /**
         * ERROR-level text without a throwable. To append one, logError with an exception is the
         * overload to use.
         */
        public static void error(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatMessage(msg, params));
            }
        }

        public static void logError(String tag, Throwable ex) {
            if (enabled) {
                printLog(Log.ERROR, tag, buildMessage(ex, null));
            }
        }

        public static void logError(String tag, Throwable ex, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, buildMessage(ex, msg, params));
            }
        }

        public static void warn(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.WARN, tag, formatMessage(msg, params));
            }
        }

        public static void info(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.INFO, tag, formatMessage(msg, params));
            }
        }

        public static void verbose(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tag, formatMessage(msg, params));
            }
        }

        public static void wtf(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tag, formatMessage(msg, params));
            }
        }

        /**
         * Handles JSON given as a string only. Output is one log call, so the whole pretty-printed
         * document appears as a single multi-line entry.
         */
        public static void logJson(String tag, String msg) {
            if (enabled) {
                if (isNullOrEmpty(msg)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;
                }
                try {
                    if (msg.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(msg);
                        printLog(Log.DEBUG, tag, jsonObject.toString(4));
                    } else if (msg.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(msg);
                        printLog(Log.DEBUG, tag, jsonArray.toString(4));
                    } else {
                        printLog(Log.DEBUG, tag, "json content format error");
                    }
                } catch (Exception e) {
                    String exMessage = "null";
                    if (e != null) {
                        Throwable traceException = e.getCause();
                        if (traceException != null) {
                            exMessage = traceException.toString();
                        } else {
                            try {
                                exMessage = e.toString();
                            } catch (Exception ex) {
                                exMessage = ex.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tag, exMessage + "\n" + msg);
                }
            }
        }

        public static void logXml(String tag, String msg) {
            if (enabled) {
                // Empty or null XML is reported at ERROR with a fixed text, and no transformer is
                // created.
                if (isNullOrEmpty(msg)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }
                try {
                    StreamSource xmlInput = new StreamSource(new StringReader(msg));
                    StreamResult xmlOutput = new StreamResult(new StringWriter());
                    // newTransformer() with no arguments gives an identity transform: the tree
                    // passes through as is and only the output properties below change its layout.
                    Transformer transformer = TransformerFactory.newInstance().newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(xmlInput, xmlOutput);
                    // The StringWriter's contents become the message, after one line break is
                    // inserted following the first '>'.
                    printLog(Log.DEBUG, tag, xmlOutput.getWriter().toString().replaceFirst(">", ">\n"));
                } catch (Exception e) {
                    String exMessage = "null";
                    if (e != null) {
                        Throwable traceException = e.getCause();
                        if (traceException != null) {
                            exMessage = traceException.toString();
                        } else {
                            try {
                                exMessage = e.toString();
                            } catch (Exception ex) {
                                exMessage = ex.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tag, exMessage + "\n" + msg);
                }
            }
        }
    }

    /**
     * Logger copy with its own enabled flag. Every public method either forwards with the AppInfo
     * tag or checks the flag and calls printLog.
     */
    public static final class StepLog {//简易日志工具类
        private static final String tag = MyApp.AppInfo.class.getSimpleName();//日志标识
        /**
         * Static, so one value governs every use of this class in the process.
         */
        private static boolean enabled = false;//是否启用日志输出
        private static final int level = Log.INFO;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean value) {
            enabled = value;
        }

        private static boolean isNullOrEmpty(String message) {
            return null == message || message.length() == 0;
        }

        /**
         * Sole point of contact with android.util.Log for this class. Each logging path, the JSON
         * and XML error paths included, writes through here.
         */
        private static void printLog(int priority, String tag, String msg) {
            if (msg == null) {//消息为空,直接返回
                return;
            }
            switch (priority) {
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
         * Always returns a non-null string for the inputs handled here: the fixed null texts, msg
         * itself, the formatted text, or an exception description.
         */
        private static String formatMessage(String msg, Object... params) {
            String logMessage;
            try {
                if (msg == null) {
                    logMessage = "message is null";
                } else if (params == null) {
                    logMessage = "params is null";
                } else if (params.length == 0) {//无参直接输出不需要格式化
                    logMessage = msg;
                } else {
                    logMessage = String.format(msg, params);
                }

            } catch (Exception ex) {
                logMessage = ex.toString();
            }
            return logMessage;
        }

        /**
         * Any exception while composing the text, for example from a throwable's toString, is
         * caught, and its own description is logged instead.
         */
        private static String buildMessage(Throwable exception, String msg, Object... params) {
            String logMessage;
            try {
                if (exception == null) {
                    logMessage = formatMessage(msg, params);
                } else if (msg == null) {
                    logMessage = exception.toString();
                } else {
                    logMessage = formatMessage(msg, params) + " : " + exception.toString();
                }
            } catch (Exception ex) {
                logMessage = ex.toString();
            }
            return logMessage;
        }

        public static void debug(String msg, Object... params) {//输出调试日志
            debug(tag, msg, params);
        }

        /**
         * For reporting an exception with no extra words. The line is the exception's toString at
         * ERROR under the AppInfo tag.
         */
        public static void logThrowable(Throwable ex) {//输出错误日志
            logError(tag, ex, null, new Object[0]);
        }

        public static void error(String msg, Object... params) {
            logThrowable(null, msg, params);
        }

        public static void logThrowable(Throwable ex, String msg, Object... params) {
            logError(tag, ex, msg, params);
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

        public static void logJson(String msg) {
            logJson(tag, msg);
        }

        public static void logXml(String msg) {
            logXml(tag, msg);
        }

        /**
         * Formats, then logs at DEBUG, but only while enabled. With the flag off the arguments are
         * still evaluated by the caller but never formatted.
         */
        public static void debug(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.DEBUG, tag, formatMessage(msg, params));
            }
        }

        public static void error(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatMessage(msg, params));
            }
        }

        /**
         * Varargs are empty here, so only the throwable or the "message is null" fallback is
         * printed.
         */
        public static void logError(String tag, Throwable ex) {
            if (enabled) {
                printLog(Log.ERROR, tag, buildMessage(ex, null));
            }
        }

        public static void logError(String tag, Throwable ex, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, buildMessage(ex, msg, params));
            }
        }

        public static void warn(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.WARN, tag, formatMessage(msg, params));
            }
        }

        public static void info(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.INFO, tag, formatMessage(msg, params));
            }
        }

        public static void verbose(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tag, formatMessage(msg, params));
            }
        }

        public static void wtf(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tag, formatMessage(msg, params));
            }
        }

        /**
         * Logs the given text re-indented if it parses as a JSON object or array. Otherwise it
         * logs a fixed notice at DEBUG, or an error line at ERROR.
         */
        public static void logJson(String tag, String msg) {
            if (enabled) {
                if (isNullOrEmpty(msg)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;
                }
                try {
                    // Only the opening character is checked before parsing; the parser validates
                    // the rest and throws JSONException on bad input.
                    if (msg.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(msg);
                        printLog(Log.DEBUG, tag, jsonObject.toString(4));
                    } else if (msg.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(msg);
                        printLog(Log.DEBUG, tag, jsonArray.toString(4));
                    } else {
                        printLog(Log.DEBUG, tag, "json content format error");
                    }
                } catch (Exception e) {
                    // Starts as "null" and is overwritten by the cause's or the exception's text,
                    // which then prefixes the raw input in the ERROR line.
                    String exMessage = "null";
                    if (e != null) {
                        Throwable traceException = e.getCause();
                        if (traceException != null) {
                            exMessage = traceException.toString();
                        } else {
                            try {
                                exMessage = e.toString();
                            } catch (Exception ex) {
                                exMessage = ex.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tag, exMessage + "\n" + msg);
                }
            }
        }

        /**
         * Logs XML after re-indenting it with the JAXP transformer. Parse or transform failures
         * are reported at ERROR, followed by the original text.
         */
        public static void logXml(String tag, String msg) {
            if (enabled) {
                if (isNullOrEmpty(msg)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }
                try {
                    StreamSource xmlInput = new StreamSource(new StringReader(msg));
                    StreamResult xmlOutput = new StreamResult(new StringWriter());
                    Transformer transformer = TransformerFactory.newInstance().newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    // Output properties must be set before transform runs, since they control how
                    // this call writes the result.
                    transformer.transform(xmlInput, xmlOutput);
                    printLog(Log.DEBUG, tag, xmlOutput.getWriter().toString().replaceFirst(">", ">\n"));
                } catch (Exception e) {
                    String exMessage = "null";
                    if (e != null) {
                        Throwable traceException = e.getCause();
                        if (traceException != null) {
                            exMessage = traceException.toString();
                        } else {
                            try {
                                exMessage = e.toString();
                            } catch (Exception ex) {
                                exMessage = ex.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tag, exMessage + "\n" + msg);
                }
            }
        }
    }

    /**
     * Another copy of the logger, independent in its flag only. The tag and every formatting rule
     * match its siblings.
     */
    public static final class StorageLog {//简易日志工具类
        private static final String tag = MyApp.AppInfo.class.getSimpleName();//日志标识
        /**
         * Default false. setEnabled(true) must be called before any of this class's output shows
         * up in logcat.
         */
        private static boolean enabled = false;//是否启用日志输出
        private static final int level = Log.INFO;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean value) {
            enabled = value;
        }

        /**
         * Treats a zero-length string the same as null. Whitespace-only text passes and is left to
         * the parser.
         */
        private static boolean isNullOrEmpty(String message) {
            return null == message || message.length() == 0;
        }

        private static void printLog(int priority, String tag, String msg) {
            if (msg == null) {//消息为空,直接返回
                return;
            }
            switch (priority) {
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
                // Fallback level for priorities outside the six constants.
                default:
                    Log.d(tag, msg);
                    break;
            }
        }

        /**
         * Keeps the logger from throwing on bad input: each branch either returns a string or the
         * catch turns the failure into one.
         */
        private static String formatMessage(String msg, Object... params) {
            String logMessage;
            try {
                if (msg == null) {
                    logMessage = "message is null";
                } else if (params == null) {
                    logMessage = "params is null";
                } else if (params.length == 0) {//无参直接输出不需要格式化
                    logMessage = msg;
                } else {
                    logMessage = String.format(msg, params);
                }

            } catch (Exception ex) {
                logMessage = ex.toString();
            }
            return logMessage;
        }

        /**
         * Composes the ERROR text for logError. Exception details go at the end, after " : ", when
         * both a message and a throwable are present.
         */
        private static String buildMessage(Throwable exception, String msg, Object... params) {
            String logMessage;
            try {
                if (exception == null) {
                    logMessage = formatMessage(msg, params);
                } else if (msg == null) {
                    logMessage = exception.toString();
                } else {
                    logMessage = formatMessage(msg, params) + " : " + exception.toString();
                }
            } catch (Exception ex) {
                logMessage = ex.toString();
            }
            return logMessage;
        }

        public static void debug(String msg, Object... params) {//输出调试日志
            debug(tag, msg, params);
        }

        public static void logThrowable(Throwable ex) {//输出错误日志
            logError(tag, ex, null, new Object[0]);
        }

        /**
         * Default-tag ERROR with no throwable, routed through logThrowable and logError like the
         * other error paths.
         */
        public static void error(String msg, Object... params) {
            logThrowable(null, msg, params);
        }

        public static void logThrowable(Throwable ex, String msg, Object... params) {
            logError(tag, ex, msg, params);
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

        public static void logJson(String msg) {
            logJson(tag, msg);
        }

        public static void logXml(String msg) {
            logXml(tag, msg);
        }

        public static void debug(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.DEBUG, tag, formatMessage(msg, params));
            }
        }

        public static void error(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatMessage(msg, params));
            }
        }

        /**
         * Two-argument form with no message. Its output matches logThrowable(ex) but uses the
         * caller's tag.
         */
        public static void logError(String tag, Throwable ex) {
            if (enabled) {
                printLog(Log.ERROR, tag, buildMessage(ex, null));
            }
        }

        public static void logError(String tag, Throwable ex, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, buildMessage(ex, msg, params));
            }
        }

        public static void warn(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.WARN, tag, formatMessage(msg, params));
            }
        }

        public static void info(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.INFO, tag, formatMessage(msg, params));
            }
        }

        public static void verbose(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tag, formatMessage(msg, params));
            }
        }

        /**
         * Logs at Log.ASSERT, which printLog sends to Log.wtf.
         */
        public static void wtf(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tag, formatMessage(msg, params));
            }
        }

        /**
         * Pretty-prints a JSON object or array held in a string. Every parsing failure is caught,
         * so a malformed payload produces a log line rather than an exception.
         */
        public static void logJson(String tag, String msg) {
            if (enabled) {
                if (isNullOrEmpty(msg)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;
                }
                try {
                    if (msg.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(msg);
                        printLog(Log.DEBUG, tag, jsonObject.toString(4));
                    } else if (msg.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(msg);
                        printLog(Log.DEBUG, tag, jsonArray.toString(4));
                    } else {
                        printLog(Log.DEBUG, tag, "json content format error");
                    }
                } catch (Exception e) {
                    String exMessage = "null";
                    if (e != null) {
                        Throwable traceException = e.getCause();
                        if (traceException != null) {
                            exMessage = traceException.toString();
                        } else {
                            try {
                                exMessage = e.toString();
                            } catch (Exception ex) {
                                exMessage = ex.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tag, exMessage + "\n" + msg);
                }
            }
        }

        /**
         * Re-indents an XML string for logcat. The whole result is written as one multi-line DEBUG
         * message.
         */
        public static void logXml(String tag, String msg) {
            if (enabled) {
                if (isNullOrEmpty(msg)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }
                try {
                    StreamSource xmlInput = new StreamSource(new StringReader(msg));
                    StreamResult xmlOutput = new StreamResult(new StringWriter());
                    Transformer transformer = TransformerFactory.newInstance().newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(xmlInput, xmlOutput);
                    printLog(Log.DEBUG, tag, xmlOutput.getWriter().toString().replaceFirst(">", ">\n"));
                } catch (Exception e) {
                    String exMessage = "null";
                    if (e != null) {
                        Throwable traceException = e.getCause();
                        if (traceException != null) {
                            exMessage = traceException.toString();
                        } else {
                            try {
                                exMessage = e.toString();
                            } catch (Exception ex) {
                                exMessage = ex.toString();
                            }
                        }
                    }
                    // The raw input follows the error text on a new line, so the text that failed
                    // to transform can still be read.
                    printLog(Log.ERROR, tag, exMessage + "\n" + msg);
                }
            }
        }
    }


    /**
     * Static logger identical in behaviour to its siblings. Its enabled flag and its name are the
     * only differences.
     */
    public static final class SyncLog {//简易日志工具类
        private static final String tag = MyApp.AppInfo.class.getSimpleName();//日志标识
        /**
         * Guards every logging method in this class. The tag-less overloads reach it through the
         * tag overloads they forward to.
         */
        private static boolean enabled = false;//是否启用日志输出
        private static final int level = Log.INFO;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean value) {
            enabled = value;
        }

        private static boolean isNullOrEmpty(String message) {
            return null == message || message.length() == 0;
        }

        /**
         * Early return for null, then one Log call chosen by priority. Nothing is buffered, split
         * or truncated here.
         */
        private static void printLog(int priority, String tag, String msg) {
            if (msg == null) {//消息为空,直接返回
                return;
            }
            switch (priority) {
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
         * Example: formatMessage("%s synced", (Object[]) null) returns "params is null", because
         * the array itself is null, while formatMessage("%s synced") with no arguments returns "%s
         * synced" unchanged.
         */
        private static String formatMessage(String msg, Object... params) {
            String logMessage;
            try {
                if (msg == null) {
                    logMessage = "message is null";
                } else if (params == null) {
                    logMessage = "params is null";
                } else if (params.length == 0) {//无参直接输出不需要格式化
                    logMessage = msg;
                } else {
                    logMessage = String.format(msg, params);
                }

            } catch (Exception ex) {
                logMessage = ex.toString();
            }
            return logMessage;
        }

        /**
         * Example: buildMessage(null, "%d items", 4) returns "4 items"; buildMessage(ex, null)
         * returns ex.toString() alone.
         */
        private static String buildMessage(Throwable exception, String msg, Object... params) {
            String logMessage;
            try {
                if (exception == null) {
                    logMessage = formatMessage(msg, params);
                } else if (msg == null) {
                    logMessage = exception.toString();
                } else {
                    logMessage = formatMessage(msg, params) + " : " + exception.toString();
                }
            } catch (Exception ex) {
                logMessage = ex.toString();
            }
            return logMessage;
        }

        public static void debug(String msg, Object... params) {//输出调试日志
            debug(tag, msg, params);
        }

        /**
         * Throwable-only error logging under the default tag. The message text is just the
         * exception's toString.
         */
        public static void logThrowable(Throwable ex) {//输出错误日志
            logError(tag, ex, null, new Object[0]);
        }

        public static void error(String msg, Object... params) {
            logThrowable(null, msg, params);
        }

        /**
         * General default-tag error entry. It accepts a throwable, a message, or both, and
         * buildMessage decides the layout.
         */
        public static void logThrowable(Throwable ex, String msg, Object... params) {
            logError(tag, ex, msg, params);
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

        public static void logJson(String msg) {
            logJson(tag, msg);
        }

        public static void logXml(String msg) {
            logXml(tag, msg);
        }

        public static void debug(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.DEBUG, tag, formatMessage(msg, params));
            }
        }

        /**
         * Formats and logs at ERROR. The check on enabled comes before formatMessage, as in each
         * level method.
         */
        public static void error(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatMessage(msg, params));
            }
        }

        public static void logError(String tag, Throwable ex) {
            if (enabled) {
                printLog(Log.ERROR, tag, buildMessage(ex, null));
            }
        }

        public static void logError(String tag, Throwable ex, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, buildMessage(ex, msg, params));
            }
        }

        public static void warn(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.WARN, tag, formatMessage(msg, params));
            }
        }

        public static void info(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.INFO, tag, formatMessage(msg, params));
            }
        }

        public static void verbose(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tag, formatMessage(msg, params));
            }
        }

        public static void wtf(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tag, formatMessage(msg, params));
            }
        }

        /**
         * JSON pretty-printer. The empty-input case logs at ERROR and returns before any parsing,
         * so the catch below handles only parser and formatting failures.
         */
        public static void logJson(String tag, String msg) {
            if (enabled) {
                if (isNullOrEmpty(msg)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;
                }
                try {
                    if (msg.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(msg);
                        printLog(Log.DEBUG, tag, jsonObject.toString(4));
                    } else if (msg.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(msg);
                        printLog(Log.DEBUG, tag, jsonArray.toString(4));
                    } else {
                        // Reached for non-empty text that starts with neither '{' nor '['. The
                        // input itself is not included in this line.
                        printLog(Log.DEBUG, tag, "json content format error");
                    }
                } catch (Exception e) {
                    String exMessage = "null";
                    if (e != null) {
                        Throwable traceException = e.getCause();
                        if (traceException != null) {
                            exMessage = traceException.toString();
                        } else {
                            try {
                                exMessage = e.toString();
                            } catch (Exception ex) {
                                exMessage = ex.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tag, exMessage + "\n" + msg);
                }
            }
        }

        /**
         * XML pretty-printer using javax.xml.transform. Empty or null input gets a fixed ERROR
         * line; anything else is transformed and logged at DEBUG.
         */
        public static void logXml(String tag, String msg) {
            if (enabled) {
                if (isNullOrEmpty(msg)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }
                try {
                    StreamSource xmlInput = new StreamSource(new StringReader(msg));
                    StreamResult xmlOutput = new StreamResult(new StringWriter());
                    Transformer transformer = TransformerFactory.newInstance().newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    // Parses and writes in one step. A malformed document throws here and nothing
                    // reaches the DEBUG line.
                    transformer.transform(xmlInput, xmlOutput);
                    printLog(Log.DEBUG, tag, xmlOutput.getWriter().toString().replaceFirst(">", ">\n"));
                } catch (Exception e) {
                    String exMessage = "null";
                    if (e != null) {
                        Throwable traceException = e.getCause();
                        if (traceException != null) {
                            exMessage = traceException.toString();
                        } else {
                            try {
                                exMessage = e.toString();
                            } catch (Exception ex) {
                                exMessage = ex.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tag, exMessage + "\n" + msg);
                }
            }
        }
    }

    /**
     * Logger copy that starts disabled. Every call on it is a no-op until its own
     * setEnabled(true).
     */
    public static final class SensorLog {//简易日志工具类
        private static final String tag = MyApp.AppInfo.class.getSimpleName();//日志标识
        /**
         * Class-level static flag. It is not tied to any instance, nor to the activity's
         * lifecycle.
         */
        private static boolean enabled = false;//是否启用日志输出
        private static final int level = Log.INFO;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean value) {
            enabled = value;
        }

        private static boolean isNullOrEmpty(String message) {
            return null == message || message.length() == 0;
        }

        /**
         * Picks the Log method from the priority constant; priorities the switch does not list are
         * written with Log.d.
         */
        private static void printLog(int priority, String tag, String msg) {
            if (msg == null) {//消息为空,直接返回
                return;
            }
            switch (priority) {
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
         * Turns a pattern and its arguments into text, or into a fixed or exception message on
         * null input or a bad pattern, so the caller never sees a formatting exception.
         */
        private static String formatMessage(String msg, Object... params) {
            String logMessage;
            try {
                if (msg == null) {
                    logMessage = "message is null";
                } else if (params == null) {
                    logMessage = "params is null";
                } else if (params.length == 0) {//无参直接输出不需要格式化
                    logMessage = msg;
                } else {
                    logMessage = String.format(msg, params);
                }

            } catch (Exception ex) {
                logMessage = ex.toString();
            }
            return logMessage;
        }

        /**
         * Example: buildMessage(ex, "read %s", "x") with ex an IllegalStateException with message
         * "closed" returns "read x : java.lang.IllegalStateException: closed".
         */
        private static String buildMessage(Throwable exception, String msg, Object... params) {
            String logMessage;
            try {
                if (exception == null) {
                    logMessage = formatMessage(msg, params);
                } else if (msg == null) {
                    logMessage = exception.toString();
                } else {
                    logMessage = formatMessage(msg, params) + " : " + exception.toString();
                }
            } catch (Exception ex) {
                logMessage = ex.toString();
            }
            return logMessage;
        }

        public static void debug(String msg, Object... params) {//输出调试日志
            debug(tag, msg, params);
        }

        public static void logThrowable(Throwable ex) {//输出错误日志
            logError(tag, ex, null, new Object[0]);
        }

        /**
         * ERROR-level message without a throwable, under the default tag.
         */
        public static void error(String msg, Object... params) {
            logThrowable(null, msg, params);
        }

        public static void logThrowable(Throwable ex, String msg, Object... params) {
            logError(tag, ex, msg, params);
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

        public static void logJson(String msg) {
            logJson(tag, msg);
        }

        public static void logXml(String msg) {
            logXml(tag, msg);
        }

        public static void debug(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.DEBUG, tag, formatMessage(msg, params));
            }
        }

        public static void error(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatMessage(msg, params));
            }
        }

        public static void logError(String tag, Throwable ex) {
            if (enabled) {
                printLog(Log.ERROR, tag, buildMessage(ex, null));
            }
        }

        /**
         * The level is always ERROR. buildMessage supplies the text, with the throwable appended
         * when both a throwable and a message are given.
         */
        public static void logError(String tag, Throwable ex, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, buildMessage(ex, msg, params));
            }
        }

        public static void warn(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.WARN, tag, formatMessage(msg, params));
            }
        }

        public static void info(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.INFO, tag, formatMessage(msg, params));
            }
        }

        public static void verbose(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tag, formatMessage(msg, params));
            }
        }

        public static void wtf(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tag, formatMessage(msg, params));
            }
        }

        /**
         * Example: logJson(tag, "{\"a\":1}") logs the object over three lines with "a" indented
         * four spaces. logJson(tag, "a=1") logs only "json content format error".
         */
        public static void logJson(String tag, String msg) {
            if (enabled) {
                if (isNullOrEmpty(msg)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;
                }
                try {
                    if (msg.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(msg);
                        printLog(Log.DEBUG, tag, jsonObject.toString(4));
                    } else if (msg.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(msg);
                        printLog(Log.DEBUG, tag, jsonArray.toString(4));
                    } else {
                        printLog(Log.DEBUG, tag, "json content format error");
                    }
                } catch (Exception e) {
                    String exMessage = "null";
                    if (e != null) {
                        Throwable traceException = e.getCause();
                        if (traceException != null) {
                            // The cause is preferred when the exception wraps another, so the log
                            // shows the underlying error rather than the wrapper.
                            exMessage = traceException.toString();
                        } else {
                            try {
                                exMessage = e.toString();
                            } catch (Exception ex) {
                                exMessage = ex.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tag, exMessage + "\n" + msg);
                }
            }
        }

        /**
         * Each call builds a fresh transformer, pretty-prints the string, and logs the result at
         * DEBUG. Failures go to ERROR together with the input.
         */
        public static void logXml(String tag, String msg) {
            if (enabled) {
                if (isNullOrEmpty(msg)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }
                try {
                    StreamSource xmlInput = new StreamSource(new StringReader(msg));
                    StreamResult xmlOutput = new StreamResult(new StringWriter());
                    Transformer transformer = TransformerFactory.newInstance().newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    // Indent width 2 through the processor-specific output property. A processor
                    // that does not support it may fall back to its own default width.
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(xmlInput, xmlOutput);
                    printLog(Log.DEBUG, tag, xmlOutput.getWriter().toString().replaceFirst(">", ">\n"));
                } catch (Exception e) {
                    String exMessage = "null";
                    if (e != null) {
                        Throwable traceException = e.getCause();
                        if (traceException != null) {
                            exMessage = traceException.toString();
                        } else {
                            try {
                                exMessage = e.toString();
                            } catch (Exception ex) {
                                exMessage = ex.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tag, exMessage + "\n" + msg);
                }
            }
        }
    }

    /**
     * Logger copy with the same AppInfo tag and its own flag; it shares no state with the sibling
     * loggers.
     */
    public static final class ImageLog {//简易日志工具类
        private static final String tag = MyApp.AppInfo.class.getSimpleName();//日志标识
        /**
         * Must be switched on with setEnabled(true) before this class writes anything.
         */
        private static boolean enabled = false;//是否启用日志输出
        private static final int level = Log.INFO;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean value) {
            enabled = value;
        }

        private static boolean isNullOrEmpty(String message) {
            return null == message || message.length() == 0;
        }

        /**
         * The only method in this class that calls android.util.Log. Every level is mapped here.
         */
        private static void printLog(int priority, String tag, String msg) {
            if (msg == null) {//消息为空,直接返回
                return;
            }
            switch (priority) {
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
         * Null message, null array, zero arguments and failed formatting each give a non-null
         * string. Only the last branch calls String.format.
         */
        private static String formatMessage(String msg, Object... params) {
            String logMessage;
            try {
                if (msg == null) {
                    logMessage = "message is null";
                } else if (params == null) {
                    logMessage = "params is null";
                } else if (params.length == 0) {//无参直接输出不需要格式化
                    logMessage = msg;
                } else {
                    logMessage = String.format(msg, params);
                }

            } catch (Exception ex) {
                logMessage = ex.toString();
            }
            return logMessage;
        }

        /**
         * Decides between text only, throwable only, and text joined with the throwable by " : ".
         * Any exception while building becomes the logged text.
         */
        private static String buildMessage(Throwable exception, String msg, Object... params) {
            String logMessage;
            try {
                if (exception == null) {
                    logMessage = formatMessage(msg, params);
                } else if (msg == null) {
                    logMessage = exception.toString();
                } else {
                    logMessage = formatMessage(msg, params) + " : " + exception.toString();
                }
            } catch (Exception ex) {
                logMessage = ex.toString();
            }
            return logMessage;
        }

        public static void debug(String msg, Object... params) {//输出调试日志
            debug(tag, msg, params);
        }

        /**
         * Logs ex.toString() at ERROR with the default tag, or "message is null" when ex is null.
         */
        public static void logThrowable(Throwable ex) {//输出错误日志
            logError(tag, ex, null, new Object[0]);
        }

        public static void error(String msg, Object... params) {
            logThrowable(null, msg, params);
        }

        public static void logThrowable(Throwable ex, String msg, Object... params) {
            logError(tag, ex, msg, params);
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

        public static void logJson(String msg) {
            logJson(tag, msg);
        }

        public static void logXml(String msg) {
            logXml(tag, msg);
        }

        public static void debug(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.DEBUG, tag, formatMessage(msg, params));
            }
        }

        public static void error(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatMessage(msg, params));
            }
        }

        /**
         * Same as the four-argument logError with no message. The throwable's toString is the
         * whole line.
         */
        public static void logError(String tag, Throwable ex) {
            if (enabled) {
                printLog(Log.ERROR, tag, buildMessage(ex, null));
            }
        }

        public static void logError(String tag, Throwable ex, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, buildMessage(ex, msg, params));
            }
        }

        public static void warn(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.WARN, tag, formatMessage(msg, params));
            }
        }

        public static void info(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.INFO, tag, formatMessage(msg, params));
            }
        }

        public static void verbose(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tag, formatMessage(msg, params));
            }
        }

        public static void wtf(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tag, formatMessage(msg, params));
            }
        }

        /**
         * Only one of JSONObject or JSONArray is built, chosen by the first character. Output is
         * indented four spaces per level at DEBUG.
         */
        public static void logJson(String tag, String msg) {
            if (enabled) {
                if (isNullOrEmpty(msg)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;
                }
                try {
                    if (msg.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(msg);
                        printLog(Log.DEBUG, tag, jsonObject.toString(4));
                    } else if (msg.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(msg);
                        printLog(Log.DEBUG, tag, jsonArray.toString(4));
                    } else {
                        printLog(Log.DEBUG, tag, "json content format error");
                    }
                } catch (Exception e) {
                    String exMessage = "null";
                    if (e != null) {
                        Throwable traceException = e.getCause();
                        if (traceException != null) {
                            exMessage = traceException.toString();
                        } else {
                            try {
                                exMessage = e.toString();
                            } catch (Exception ex) {
                                exMessage = ex.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tag, exMessage + "\n" + msg);
                }
            }
        }

        /**
         * An identity transform re-indents the string. The output gets one extra line break after
         * its first '>' before being logged.
         */
        public static void logXml(String tag, String msg) {
            if (enabled) {
                if (isNullOrEmpty(msg)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }
                try {
                    StreamSource xmlInput = new StreamSource(new StringReader(msg));
                    StreamResult xmlOutput = new StreamResult(new StringWriter());
                    Transformer transformer = TransformerFactory.newInstance().newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(xmlInput, xmlOutput);
                    printLog(Log.DEBUG, tag, xmlOutput.getWriter().toString().replaceFirst(">", ">\n"));
                } catch (Exception e) {
                    String exMessage = "null";
                    if (e != null) {
                        Throwable traceException = e.getCause();
                        if (traceException != null) {
                            exMessage = traceException.toString();
                        } else {
                            try {
                                exMessage = e.toString();
                            } catch (Exception ex) {
                                exMessage = ex.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tag, exMessage + "\n" + msg);
                }
            }
        }
    }

    /**
     * Last copy of the shared logger code, again with an independent enabled flag and the AppInfo
     * tag.
     */
    public static final class CacheLog {//简易日志工具类
        private static final String tag = MyApp.AppInfo.class.getSimpleName();//日志标识
        /**
         * Off by default. When it is off, the checks in each tag overload make every call return
         * immediately.
         */
        private static boolean enabled = false;//是否启用日志输出
        private static final int level = Log.INFO;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean value) {
            enabled = value;
        }

        private static boolean isNullOrEmpty(String message) {
            return null == message || message.length() == 0;
        }

        /**
         * Sends msg to android.util.Log at the given priority, defaulting to DEBUG; a null msg
         * writes nothing.
         */
        private static void printLog(int priority, String tag, String msg) {
            if (msg == null) {//消息为空,直接返回
                return;
            }
            switch (priority) {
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
         * Example: formatMessage("cache %d/%d", 3, 10) returns "cache 3/10". With no arguments the
         * pattern is returned untouched.
         */
        private static String formatMessage(String msg, Object... params) {
            String logMessage;
            try {
                if (msg == null) {
                    logMessage = "message is null";
                } else if (params == null) {
                    logMessage = "params is null";
                } else if (params.length == 0) {//无参直接输出不需要格式化
                    logMessage = msg;
                } else {
                    logMessage = String.format(msg, params);
                }

            } catch (Exception ex) {
                logMessage = ex.toString();
            }
            return logMessage;
        }

        /**
         * Joins formatted text and a throwable. The throwable always comes last, after " : ", when
         * both are present.
         */
        private static String buildMessage(Throwable exception, String msg, Object... params) {
            String logMessage;
            try {
                if (exception == null) {
                    logMessage = formatMessage(msg, params);
                } else if (msg == null) {
                    logMessage = exception.toString();
                } else {
                    logMessage = formatMessage(msg, params) + " : " + exception.toString();
                }
            } catch (Exception ex) {
                logMessage = ex.toString();
            }
            return logMessage;
        }

        public static void debug(String msg, Object... params) {//输出调试日志
            debug(tag, msg, params);
        }

        /**
         * Shortcut for logging an exception alone: a null message leads buildMessage to print only
         * the throwable.
         */
        public static void logThrowable(Throwable ex) {//输出错误日志
            logError(tag, ex, null, new Object[0]);
        }

        public static void error(String msg, Object... params) {
            logThrowable(null, msg, params);
        }

        public static void logThrowable(Throwable ex, String msg, Object... params) {
            logError(tag, ex, msg, params);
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

        public static void logJson(String msg) {
            logJson(tag, msg);
        }

        public static void logXml(String msg) {
            logXml(tag, msg);
        }

        public static void debug(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.DEBUG, tag, formatMessage(msg, params));
            }
        }

        public static void error(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatMessage(msg, params));
            }
        }

        public static void logError(String tag, Throwable ex) {
            if (enabled) {
                printLog(Log.ERROR, tag, buildMessage(ex, null));
            }
        }

        /**
         * Full error entry point taking tag, throwable, message and arguments. Nothing is logged
         * unless this class is enabled.
         */
        public static void logError(String tag, Throwable ex, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, buildMessage(ex, msg, params));
            }
        }

        public static void warn(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.WARN, tag, formatMessage(msg, params));
            }
        }

        public static void info(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.INFO, tag, formatMessage(msg, params));
            }
        }

        public static void verbose(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tag, formatMessage(msg, params));
            }
        }

        public static void wtf(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tag, formatMessage(msg, params));
            }
        }

        /**
         * JSON from a string, pretty-printed on success. On failure the error text and the raw
         * input are logged together at ERROR.
         */
        public static void logJson(String tag, String msg) {
            if (enabled) {
                if (isNullOrEmpty(msg)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;
                }
                try {
                    if (msg.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(msg);
                        printLog(Log.DEBUG, tag, jsonObject.toString(4));
                    } else if (msg.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(msg);
                        printLog(Log.DEBUG, tag, jsonArray.toString(4));
                    } else {
                        printLog(Log.DEBUG, tag, "json content format error");
                    }
                } catch (Exception e) {
                    String exMessage = "null";
                    if (e != null) {
                        Throwable traceException = e.getCause();
                        if (traceException != null) {
                            exMessage = traceException.toString();
                        } else {
                            try {
                                exMessage = e.toString();
                            } catch (Exception ex) {
                                exMessage = ex.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tag, exMessage + "\n" + msg);
                }
            }
        }

        /**
         * XML from a string, indented with two spaces through the transformer. On failure the
         * error text and the raw input are logged together at ERROR.
         */
        public static void logXml(String tag, String msg) {
            if (enabled) {
                if (isNullOrEmpty(msg)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }
                try {
                    StreamSource xmlInput = new StreamSource(new StringReader(msg));
                    StreamResult xmlOutput = new StreamResult(new StringWriter());
                    Transformer transformer = TransformerFactory.newInstance().newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(xmlInput, xmlOutput);
                    printLog(Log.DEBUG, tag, xmlOutput.getWriter().toString().replaceFirst(">", ">\n"));
                } catch (Exception e) {
                    String exMessage = "null";
                    if (e != null) {
                        Throwable traceException = e.getCause();
                        if (traceException != null) {
                            exMessage = traceException.toString();
                        } else {
                            try {
                                exMessage = e.toString();
                            } catch (Exception ex) {
                                exMessage = ex.toString();
                            }
                        }
                    }
                    // Error text first, then the original XML on the next line, in a single ERROR
                    // log call.
                    printLog(Log.ERROR, tag, exMessage + "\n" + msg);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_privacy;
    }

    /**
     * Links the bound ProgressBar to the web view through setProgressBar, then sets the page title
     * from the privacy string resource.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mAppWebView.setProgressBar(mProgressBar);
        mTvPageTitle.setText(getString(R.string.privacy));
    }

    /**
     * After the base toolbar setup, the navigation icon is wired to finish(), so tapping it closes
     * this screen. When mToolbar is null no listener is set.
     */
    @Override
    public void setupToolbar() {
        super.setupToolbar();
        if (mToolbar != null) {
            mToolbar.setNavigationOnClickListener(view -> {
                finish();
            });
        }
    }

    /**
     * Records the fixed privacy address in pageUrl, passes it to the web view through setLoadurl,
     * then calls initHook.
     */
    @Override
    protected void loadPrivacyPage() {
        pageUrl = "https://policy.example/privacy/home";
        if (pageUrl != null) {
            mAppWebView.setLoadurl(pageUrl);
        }

        initHook();
    }

    private void initHook() {
    }
}
