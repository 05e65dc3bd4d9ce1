/*
 * Handles the step alert broadcast by restarting StepService and then calling
 * StepCalculator.scheduleAlert, and also holds a set of nested static logger classes that all
 * share one design. In onReceive, the boolean extra under "intent_name_0_separate" is read from
 * the incoming intent and copied under the same key onto the service intent. Both the service
 * start and the scheduling call go through MyApp.getAppContext(), not the context passed to the
 * receiver. Each logger keeps its own static enabled flag, which is false until setEnabled(true),
 * and every logging path checks it before doing any work. The short methods pass the class's fixed
 * tag into the tag-taking methods, which build text with formatMessage or formatThrowable and hand
 * it to printLog, where the android.util.Log call is picked by priority; printJson and printXml
 * reformat their input first and report parse failures as errors with the raw input attached.
 */
package com.torvavel.tracker.step.core.step.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.torvavel.tracker.step.MyApp;
import com.torvavel.tracker.step.core.adapter.AchievementHolder;
import com.torvavel.tracker.step.core.step.StepCalculator;
import com.torvavel.tracker.step.core.step.StepService;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Receiver that handles step alerts and restarts step counting service.
 */
public class TodayStepTSAAlertReceive extends BroadcastReceiver {

    /**
     * Action string that onReceive compares exactly; a broadcast with any other action, or with no
     * action at all, is ignored by this receiver.
     */
    public static final String ACTION_STEP_ALERT = "action_step_alert";

    /**
     * Acts only when the action equals ACTION_STEP_ALERT, and calling equals on the constant means
     * a null action simply fails the test instead of throwing; the context parameter is never
     * read, because all work uses the application context from MyApp.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // Handle step alert action
        if (ACTION_STEP_ALERT.equals(intent.getAction())) {
            // Defaults to false when the extra is absent, so a bare alert broadcast asks for the
            // non-separate mode; the same key is reused below so that StepService receives the
            // value unchanged.
            boolean useSeparateProcess = intent.getBooleanExtra("intent_name_0_separate", false);

            // Start the step service
            try {
                // Explicit component intent that names StepService by class, so no intent filter
                // is involved in resolving it.
                Intent serviceIntent = new Intent(MyApp.getAppContext(), StepService.class);
                serviceIntent.putExtra("intent_name_0_separate", useSeparateProcess);
                // startService can throw, for instance IllegalStateException on Android versions
                // that restrict starting services from the background; the surrounding catch keeps
                // such a failure from escaping onReceive.
                MyApp.getAppContext().startService(serviceIntent);
            } catch (Exception e) {
                // The failure is only printed to standard error and not rethrown, so control still
                // reaches the scheduling call below.
                e.printStackTrace();
            }

            // Runs after the service start attempt whether that attempt succeeded or threw, so
            // StepCalculator.scheduleAlert is called on every matching broadcast.
            StepCalculator.scheduleAlert(MyApp.getAppContext());
        }
    }

    /**
     * Static-only logger whose output is controlled by its own enabled flag; switching it on or
     * off has no effect on the other nested loggers, even though they share the same code and tag.
     */
    public static final class TraceLogger {
        /**
         * Every nested logger sets its tag to the same simple class name of
         * AchievementHolder.AchievementEntry, so lines from different loggers cannot be told apart
         * by tag unless a caller passes its own tag to a tag-taking method.
         */
        private static final String tag = AchievementHolder.AchievementEntry.class.getSimpleName();
        private static final int level = Log.INFO;
        /**
         * Starts false, so every logging path in this class does nothing until setEnabled(true) is
         * called.
         */
        private static boolean enabled;

        public static boolean isEnabled() {
            return enabled;
        }

        /**
         * The parameter has the same name as the field, so the class-qualified name is what makes
         * this write go to the static flag instead of the local.
         */
        public static void setEnabled(boolean enabled) {
            TraceLogger.enabled = enabled;
        }

        /**
         * True only for null or zero-length input; a string of spaces counts as not blank here and
         * goes on to the parse step.
         */
        private static boolean isBlank(final String str) {
            return str == null || str.length() == 0;
        }

        /**
         * Final sink for every message: a null message is dropped silently, and otherwise the
         * android.util.Log priority constant is mapped to the matching Log method.
         */
        private static void printLog(final int logType, final String tag,
                final String msg) {
            // Dropping null here means no Log method is ever called with null text, whichever path
            // produced the message.
            if (null == msg) {
                return;
            }

            switch (logType) {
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
                // ASSERT priority is routed to Log.wtf, which depending on system settings can do
                // more than print a line, so wtf-level messages are not ordinary log lines.
                Log.wtf(tag, msg);
                break;
            // Any priority outside the six Log constants, such as 0 or 99, falls back to a
            // debug-level line instead of being lost.
            default:
                Log.d(tag, msg);
                break;
            }
        }

        /**
         * Builds the message text without ever throwing. The checks run in order: null format,
         * null argument array, empty array, then String.format. Any exception from formatting
         * becomes its own toString as the message. Example: ("steps=%d", 1200) gives "steps=1200",
         * while ("steps=%d", "x") gives the text of an IllegalFormatConversionException.
         */
        private static String formatMessage(final String format,
                final Object... params) {
            try {
                if (null == format) {
                    return "message is null";
                } else if (params == null) {
                    // Reached only when a caller passes an explicit null array, for example
                    // debug("x", (Object[]) null); a plain debug("x") passes an empty array and
                    // takes the next branch.
                    return "params is null";
                } else if (params.length == 0) {
                    // With no arguments the format is returned as is and String.format is skipped,
                    // so text such as "100%" logs unchanged instead of failing on the lone percent
                    // sign.
                    return format;
                } else {
                    return String.format(format, params);
                }
            } catch (Exception e) {
                return e.toString();
            }
        }

        /**
         * Joins a throwable and an optional message into one line. With both present, the result
         * is the message, then " : ", then the throwable's toString. With only a cause, the result
         * is just its toString. With no cause, the result comes from formatMessage, which gives
         * "message is null" when the format is also null.
         */
        private static String formatThrowable(final Throwable cause,
                final String format, final Object... params) {
            try {
                if (cause != null) {
                    if (format != null) {
                        // Example: an IOException("disk") with ("save %s", "a") gives "save a :
                        // java.io.IOException: disk".
                        return formatMessage(format, params) + " : "
                                + cause.toString();
                    } else {
                        return cause.toString();
                    }
                } else {
                    return formatMessage(format, params);
                }
            } catch (Exception e) {
                return e.toString();
            }
        }

        /**
         * Shorthand that fixes the tag to this class's tag field; the enabled check happens inside
         * debugFormatted.
         */
        public static void debug(final String format, final Object... params) {
            debugFormatted(tag, format, params);
        }

        /**
         * Passes a null format, so the logged text is only cause.toString(), or "message is null"
         * when the cause is also null.
         */
        public static void error(final Throwable cause) {
            errorWithCauseAndMessage(tag, cause, null);
        }

        /**
         * No throwable is attached, so the output is just the formatted message at error priority.
         */
        public static void logError(String format, final Object... params) {
            errorWithThrowable(null, format, params);
        }

        public static void errorWithThrowable(final Throwable cause,
                String format, final Object... params) {
            errorWithCauseAndMessage(tag, cause, format, params);
        }

        public static void warn(final String format, final Object... params) {
            warnFormatted(tag, format, params);
        }

        public static void info(final String format, final Object... params) {
            infoFormatted(tag, format, params);
        }

        public static void verbose(final String format, final Object... params) {
            verboseFormatted(tag, format, params);
        }

        public static void wtf(final String format, final Object... params) {
            wtfFormatted(tag, format, params);
        }

        /**
         * Uses the class tag; call printJson directly to log under a different tag.
         */
        public static void logJson(final String json) {
            printJson(tag, json);
        }

        public static void logXml(final String xml) {
            printXml(tag, xml);
        }

        /**
         * The enabled check comes first, so neither String.format nor Log runs while the class is
         * disabled; the caller still evaluates the arguments before the call.
         */
        public static void debugFormatted(String tag, final String format,
                final Object... params) {
            if (enabled) {
                printLog(Log.DEBUG, tag, formatMessage(format, params));
            }
        }

        public static void errorFormatted(String tag, final String format,
                final Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatMessage(format, params));
            }
        }

        /**
         * The null here is the format argument and the varargs array is empty, so only the
         * throwable's text is printed, or "message is null" when the cause is null.
         */
        public static void errorWithCause(String tag, final Throwable cause) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(cause, null));
            }
        }

        public static void errorWithCauseAndMessage(String tag,
                final Throwable cause, String format, final Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(cause, format, params));
            }
        }

        public static void warnFormatted(String tag, final String format,
                final Object... params) {
            if (enabled) {
                printLog(Log.WARN, tag, formatMessage(format, params));
            }
        }

        public static void infoFormatted(String tag, final String format,
                final Object... params) {
            if (enabled) {
                printLog(Log.INFO, tag, formatMessage(format, params));
            }
        }

        public static void verboseFormatted(String tag, final String format,
                final Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tag, formatMessage(format, params));
            }
        }

        public static void wtfFormatted(String tag, final String format,
                final Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tag, formatMessage(format, params));
            }
        }

        /**
         * Picks the parser from the first character alone: '{' goes to JSONObject, '[' goes to
         * JSONArray, and anything else, including leading whitespace, logs "json content format
         * error" at debug level. Valid input is written out again with four spaces of indent per
         * level, so {"a":1} prints as three lines with "a": 1 indented in the middle.
         */
        public static void printJson(String tag, final String json) {
            if (enabled) {
                // Empty or null input is reported at error priority and the method returns before
                // any parsing.
                if (isBlank(json)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;
                }
                try {
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        String message = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, message);
                    } else if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        String message = jsonArray.toString(4);
                        printLog(Log.DEBUG, tag, message);
                    } else {
                        printLog(Log.DEBUG, tag, "json content format error");
                    }
                } catch (Exception e) {
                    // The cause text starts as "null". The exception's own cause is used when it
                    // has one, otherwise the exception's toString. The raw input is then appended
                    // on the next line so the malformed text appears beside the error.
                    String cause = "null";
                    if (e != null) {
                        Throwable inner = e.getCause();
                        if (inner != null) {
                            cause = inner.toString();
                        } else {
                            try {
                                cause = e.toString();
                            } catch (Exception ex) {
                                cause = ex.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tag, cause + "\n" + json);
                }
            }
        }

        /**
         * Runs an identity Transformer with indenting switched on and the indent-amount output
         * property set to 2, so nested elements come out indented by two spaces.
         */
        public static void printXml(String tag, final String xml) {
            if (enabled) {
                if (isBlank(xml)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }
                try {
                    StreamSource xmlInput = new StreamSource(new StringReader(
                            xml));
                    StreamResult xmlOutput = new StreamResult(
                            new StringWriter());
                    Transformer transformer = TransformerFactory.newInstance()
                            .newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer
                            .setOutputProperty(
                                    "{http://xml.apache.org/xslt}indent-amount",
                                    "2");
                    transformer.transform(xmlInput, xmlOutput);
                    final String message = xmlOutput.getWriter().toString();
                    // replaceFirst reads ">" as a regex that matches only that literal character.
                    // A newline is added after the first '>' of the output, which closes the XML
                    // declaration when the transformer writes one, so the root element starts on
                    // its own line.
                    printLog(Log.DEBUG, tag, message.replaceFirst(">", ">\n"));
                } catch (Exception e) {
                    String cause = "null";
                    if (e != null) {
                        Throwable inner = e.getCause();
                        if (inner != null) {
                            cause = inner.toString();
                        } else {
                            try {
                                cause = e.toString();
                            } catch (Exception ex) {
                                cause = ex.toString();
                            }
                        }
                    }
                    // Malformed XML or a transformer setup error ends up here and is logged at
                    // error priority with the original text appended.
                    printLog(Log.ERROR, tag, cause + "\n" + xml);
                }
            }
        }

    }

    /**
     * Same members and behaviour as TraceLogger, but with a separate static enabled flag, so it
     * can be switched independently of the other nested loggers.
     */
    public static final class ServiceLogger {
        private static final String tag = AchievementHolder.AchievementEntry.class.getSimpleName();
        private static final int level = Log.INFO;
        /**
         * Static state shared by every caller in the process; it stays false until
         * setEnabled(true), and every output path reads it before formatting anything.
         */
        private static boolean enabled;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            ServiceLogger.enabled = enabled;
        }

        private static boolean isBlank(final String str) {
            return str == null || str.length() == 0;
        }

        /**
         * Maps VERBOSE, DEBUG, INFO, WARN, ERROR and ASSERT to Log.v, d, i, w, e and wtf; the
         * switch depends on the values being Log's own constants, so any other int ends up in the
         * debug default.
         */
        private static void printLog(final int logType, final String tag,
                final String msg) {
            if (null == msg) {
                return;
            }

            switch (logType) {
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
         * The null-format test must come before the array tests, so formatMessage(null, 5) still
         * reports "message is null" even though an argument was supplied.
         */
        private static String formatMessage(final String format,
                final Object... params) {
            try {
                if (null == format) {
                    return "message is null";
                } else if (params == null) {
                    return "params is null";
                } else if (params.length == 0) {
                    return format;
                } else {
                    // String.format uses the default locale, so grouped numbers can differ between
                    // devices; for example, %,d with 1234 may print as 1,234 or 1.234.
                    return String.format(format, params);
                }
            } catch (Exception e) {
                // A bad pattern or a mismatched argument becomes the exception text; for example,
                // "%d" with "abc" yields the description of an IllegalFormatConversionException
                // instead of the intended message.
                return e.toString();
            }
        }

        /**
         * The outer try also catches anything thrown by a throwable's own toString, so even a
         * faulty exception class still produces a log line: the text of whatever it threw.
         */
        private static String formatThrowable(final Throwable cause,
                final String format, final Object... params) {
            try {
                if (cause != null) {
                    if (format != null) {
                        return formatMessage(format, params) + " : "
                                + cause.toString();
                    } else {
                        return cause.toString();
                    }
                } else {
                    return formatMessage(format, params);
                }
            } catch (Exception e) {
                return e.toString();
            }
        }

        public static void debug(final String format, final Object... params) {
            debugFormatted(tag, format, params);
        }

        /**
         * For new RuntimeException("boom") this logs "java.lang.RuntimeException: boom" at error
         * priority under the class tag.
         */
        public static void error(final Throwable cause) {
            errorWithCauseAndMessage(tag, cause, null);
        }

        /**
         * Passes a null cause, so formatThrowable goes straight to formatMessage and the line
         * matches what errorFormatted would print with the class tag.
         */
        public static void logError(String format, final Object... params) {
            errorWithThrowable(null, format, params);
        }

        public static void errorWithThrowable(final Throwable cause,
                String format, final Object... params) {
            errorWithCauseAndMessage(tag, cause, format, params);
        }

        public static void warn(final String format, final Object... params) {
            warnFormatted(tag, format, params);
        }

        public static void info(final String format, final Object... params) {
            infoFormatted(tag, format, params);
        }

        public static void verbose(final String format, final Object... params) {
            verboseFormatted(tag, format, params);
        }

        public static void wtf(final String format, final Object... params) {
            wtfFormatted(tag, format, params);
        }

        public static void logJson(final String json) {
            printJson(tag, json);
        }

        public static void logXml(final String xml) {
            printXml(tag, xml);
        }

        /**
         * The explicit tag parameter shadows the class tag field inside this method; the shorthand
         * debug supplies the field's value.
         */
        public static void debugFormatted(String tag, final String format,
                final Object... params) {
            if (enabled) {
                printLog(Log.DEBUG, tag, formatMessage(format, params));
            }
        }

        public static void errorFormatted(String tag, final String format,
                final Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatMessage(format, params));
            }
        }

        public static void errorWithCause(String tag, final Throwable cause) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(cause, null));
            }
        }

        public static void errorWithCauseAndMessage(String tag,
                final Throwable cause, String format, final Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(cause, format, params));
            }
        }

        public static void warnFormatted(String tag, final String format,
                final Object... params) {
            if (enabled) {
                printLog(Log.WARN, tag, formatMessage(format, params));
            }
        }

        public static void infoFormatted(String tag, final String format,
                final Object... params) {
            if (enabled) {
                printLog(Log.INFO, tag, formatMessage(format, params));
            }
        }

        public static void verboseFormatted(String tag, final String format,
                final Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tag, formatMessage(format, params));
            }
        }

        public static void wtfFormatted(String tag, final String format,
                final Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tag, formatMessage(format, params));
            }
        }

        /**
         * Only the first character decides the branch. A '{' start that fails to parse, such as
         * {"a":}, throws JSONException and is reported by the catch below, not by the format-error
         * branch.
         */
        public static void printJson(String tag, final String json) {
            if (enabled) {
                if (isBlank(json)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;
                }
                try {
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        // toString(4) writes the parsed object out again with four spaces of
                        // indent per nesting level, and the result is logged at debug priority.
                        String message = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, message);
                    } else if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        String message = jsonArray.toString(4);
                        printLog(Log.DEBUG, tag, message);
                    } else {
                        printLog(Log.DEBUG, tag, "json content format error");
                    }
                } catch (Exception e) {
                    String cause = "null";
                    if (e != null) {
                        Throwable inner = e.getCause();
                        if (inner != null) {
                            cause = inner.toString();
                        } else {
                            try {
                                cause = e.toString();
                            } catch (Exception ex) {
                                cause = ex.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tag, cause + "\n" + json);
                }
            }
        }

        /**
         * Creates a new TransformerFactory and Transformer on each call; nothing is cached between
         * calls.
         */
        public static void printXml(String tag, final String xml) {
            if (enabled) {
                if (isBlank(xml)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }
                try {
                    StreamSource xmlInput = new StreamSource(new StringReader(
                            xml));
                    StreamResult xmlOutput = new StreamResult(
                            new StringWriter());
                    Transformer transformer = TransformerFactory.newInstance()
                            .newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer
                            .setOutputProperty(
                                    "{http://xml.apache.org/xslt}indent-amount",
                                    "2");
                    transformer.transform(xmlInput, xmlOutput);
                    final String message = xmlOutput.getWriter().toString();
                    // The pretty-printed XML is logged at debug priority, the same as successful
                    // JSON output.
                    printLog(Log.DEBUG, tag, message.replaceFirst(">", ">\n"));
                } catch (Exception e) {
                    String cause = "null";
                    if (e != null) {
                        Throwable inner = e.getCause();
                        if (inner != null) {
                            cause = inner.toString();
                        } else {
                            try {
                                cause = e.toString();
                            } catch (Exception ex) {
                                cause = ex.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tag, cause + "\n" + xml);
                }
            }
        }

    }

    /**
     * Another copy of the shared logger design; only its class name and enabled flag set it apart,
     * because its tag is the same string the other loggers use.
     */
    public static final class UiLogger {
        private static final String tag = AchievementHolder.AchievementEntry.class.getSimpleName();
        private static final int level = Log.INFO;
        /**
         * Defaults to false; every method below that prints checks it, either directly or through
         * the method it delegates to.
         */
        private static boolean enabled;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            UiLogger.enabled = enabled;
        }

        /**
         * Used only by printJson and printXml to catch null or empty input before parsing;
         * whitespace such as " " passes this test and then reaches the format-error or parse-error
         * path.
         */
        private static boolean isBlank(final String str) {
            return str == null || str.length() == 0;
        }

        /**
         * The message text is passed on unchanged, so multi-line text such as pretty-printed JSON
         * goes out as a single Log call.
         */
        private static void printLog(final int logType, final String tag,
                final String msg) {
            if (null == msg) {
                return;
            }

            switch (logType) {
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
         * Example: ("%s took %d ms", "sync", 35) returns "sync took 35 ms", while ("done") with no
         * arguments returns "done" without calling String.format.
         */
        private static String formatMessage(final String format,
                final Object... params) {
            try {
                if (null == format) {
                    return "message is null";
                } else if (params == null) {
                    return "params is null";
                } else if (params.length == 0) {
                    return format;
                } else {
                    return String.format(format, params);
                }
            } catch (Exception e) {
                return e.toString();
            }
        }

        private static String formatThrowable(final Throwable cause,
                final String format, final Object... params) {
            try {
                if (cause != null) {
                    if (format != null) {
                        // The separator is " : ", so ("upload %s", "a.txt") with
                        // IOException("timeout") gives "upload a.txt : java.io.IOException:
                        // timeout".
                        return formatMessage(format, params) + " : "
                                + cause.toString();
                    } else {
                        return cause.toString();
                    }
                } else {
                    return formatMessage(format, params);
                }
            } catch (Exception e) {
                return e.toString();
            }
        }

        public static void debug(final String format, final Object... params) {
            debugFormatted(tag, format, params);
        }

        /**
         * Routes through errorWithCauseAndMessage with the class tag and no format, so only the
         * enabled check and formatThrowable shape the result.
         */
        public static void error(final Throwable cause) {
            errorWithCauseAndMessage(tag, cause, null);
        }

        public static void logError(String format, final Object... params) {
            errorWithThrowable(null, format, params);
        }

        public static void errorWithThrowable(final Throwable cause,
                String format, final Object... params) {
            errorWithCauseAndMessage(tag, cause, format, params);
        }

        public static void warn(final String format, final Object... params) {
            warnFormatted(tag, format, params);
        }

        public static void info(final String format, final Object... params) {
            infoFormatted(tag, format, params);
        }

        public static void verbose(final String format, final Object... params) {
            verboseFormatted(tag, format, params);
        }

        public static void wtf(final String format, final Object... params) {
            wtfFormatted(tag, format, params);
        }

        /**
         * Delegates to printJson with the class tag, so the enabled check and the blank-input
         * check both happen there.
         */
        public static void logJson(final String json) {
            printJson(tag, json);
        }

        public static void logXml(final String xml) {
            printXml(tag, xml);
        }

        public static void debugFormatted(String tag, final String format,
                final Object... params) {
            if (enabled) {
                printLog(Log.DEBUG, tag, formatMessage(format, params));
            }
        }

        public static void errorFormatted(String tag, final String format,
                final Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatMessage(format, params));
            }
        }

        /**
         * Both the format and the arguments are absent, so a null cause prints "message is null"
         * rather than nothing.
         */
        public static void errorWithCause(String tag, final Throwable cause) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(cause, null));
            }
        }

        public static void errorWithCauseAndMessage(String tag,
                final Throwable cause, String format, final Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(cause, format, params));
            }
        }

        public static void warnFormatted(String tag, final String format,
                final Object... params) {
            if (enabled) {
                printLog(Log.WARN, tag, formatMessage(format, params));
            }
        }

        public static void infoFormatted(String tag, final String format,
                final Object... params) {
            if (enabled) {
                printLog(Log.INFO, tag, formatMessage(format, params));
            }
        }

        public static void verboseFormatted(String tag, final String format,
                final Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tag, formatMessage(format, params));
            }
        }

        public static void wtfFormatted(String tag, final String format,
                final Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tag, formatMessage(format, params));
            }
        }

        /**
         * The successful branches log at debug priority; only blank input and parse failures log
         * at error priority.
         */
        public static void printJson(String tag, final String json) {
            if (enabled) {
                if (isBlank(json)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;
                }
                try {
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        String message = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, message);
                    } else if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        // JSONArray.toString(4) indents each element by four spaces, so [1,2]
                        // prints as an opening bracket, two indented lines, and a closing bracket.
                        String message = jsonArray.toString(4);
                        printLog(Log.DEBUG, tag, message);
                    } else {
                        printLog(Log.DEBUG, tag, "json content format error");
                    }
                } catch (Exception e) {
                    String cause = "null";
                    if (e != null) {
                        Throwable inner = e.getCause();
                        if (inner != null) {
                            cause = inner.toString();
                        } else {
                            try {
                                cause = e.toString();
                            } catch (Exception ex) {
                                cause = ex.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tag, cause + "\n" + json);
                }
            }
        }

        /**
         * Reformats XML text for display; the transform runs only after the enabled and blank
         * checks have passed.
         */
        public static void printXml(String tag, final String xml) {
            if (enabled) {
                if (isBlank(xml)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }
                try {
                    StreamSource xmlInput = new StreamSource(new StringReader(
                            xml));
                    StreamResult xmlOutput = new StreamResult(
                            new StringWriter());
                    Transformer transformer = TransformerFactory.newInstance()
                            .newTransformer();
                    // OutputKeys.INDENT turns on line breaks between elements; the depth of each
                    // indent comes from the separate indent-amount property set next.
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer
                            .setOutputProperty(
                                    "{http://xml.apache.org/xslt}indent-amount",
                                    "2");
                    transformer.transform(xmlInput, xmlOutput);
                    final String message = xmlOutput.getWriter().toString();
                    printLog(Log.DEBUG, tag, message.replaceFirst(">", ">\n"));
                } catch (Exception e) {
                    String cause = "null";
                    if (e != null) {
                        Throwable inner = e.getCause();
                        if (inner != null) {
                            cause = inner.toString();
                        } else {
                            try {
                                cause = e.toString();
                            } catch (Exception ex) {
                                cause = ex.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tag, cause + "\n" + xml);
                }
            }
        }

    }

    /**
     * Static logger with the same code as the others; enabling it through setEnabled affects only
     * this class's own flag.
     */
    public static final class NetLogger {
        private static final String tag = AchievementHolder.AchievementEntry.class.getSimpleName();
        private static final int level = Log.INFO;
        /**
         * Read on every logging call; while it is false, even malformed format strings are never
         * evaluated.
         */
        private static boolean enabled;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            NetLogger.enabled = enabled;
        }

        private static boolean isBlank(final String str) {
            return str == null || str.length() == 0;
        }

        /**
         * Dispatch by priority; unknown values such as 0 fall back to Log.d instead of throwing.
         */
        private static void printLog(final int logType, final String tag,
                final String msg) {
            if (null == msg) {
                return;
            }

            switch (logType) {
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

        private static String formatMessage(final String format,
                final Object... params) {
            try {
                if (null == format) {
                    return "message is null";
                } else if (params == null) {
                    // Signals an explicit null argument array in the log text itself, so such a
                    // call still leaves a visible line.
                    return "params is null";
                } else if (params.length == 0) {
                    return format;
                } else {
                    return String.format(format, params);
                }
            } catch (Exception e) {
                return e.toString();
            }
        }

        /**
         * All three outcomes depend on the cause and format being null or not; the params array
         * matters only when a format is present.
         */
        private static String formatThrowable(final Throwable cause,
                final String format, final Object... params) {
            try {
                if (cause != null) {
                    if (format != null) {
                        return formatMessage(format, params) + " : "
                                + cause.toString();
                    } else {
                        // With no message supplied, the throwable's toString is the whole line,
                        // normally its class name and detail message; the stack trace is not
                        // included.
                        return cause.toString();
                    }
                } else {
                    return formatMessage(format, params);
                }
            } catch (Exception e) {
                return e.toString();
            }
        }

        public static void debug(final String format, final Object... params) {
            debugFormatted(tag, format, params);
        }

        public static void error(final Throwable cause) {
            errorWithCauseAndMessage(tag, cause, null);
        }

        public static void logError(String format, final Object... params) {
            errorWithThrowable(null, format, params);
        }

        /**
         * Both parts are optional: a null cause logs only the message, and a null format logs only
         * the cause.
         */
        public static void errorWithThrowable(final Throwable cause,
                String format, final Object... params) {
            errorWithCauseAndMessage(tag, cause, format, params);
        }

        public static void warn(final String format, final Object... params) {
            warnFormatted(tag, format, params);
        }

        public static void info(final String format, final Object... params) {
            infoFormatted(tag, format, params);
        }

        public static void verbose(final String format, final Object... params) {
            verboseFormatted(tag, format, params);
        }

        public static void wtf(final String format, final Object... params) {
            wtfFormatted(tag, format, params);
        }

        public static void logJson(final String json) {
            printJson(tag, json);
        }

        public static void logXml(final String xml) {
            printXml(tag, xml);
        }

        /**
         * Formatting happens only after the flag check, so a disabled logger costs just the
         * varargs array the caller builds.
         */
        public static void debugFormatted(String tag, final String format,
                final Object... params) {
            if (enabled) {
                printLog(Log.DEBUG, tag, formatMessage(format, params));
            }
        }

        public static void errorFormatted(String tag, final String format,
                final Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatMessage(format, params));
            }
        }

        public static void errorWithCause(String tag, final Throwable cause) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(cause, null));
            }
        }

        public static void errorWithCauseAndMessage(String tag,
                final Throwable cause, String format, final Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(cause, format, params));
            }
        }

        public static void warnFormatted(String tag, final String format,
                final Object... params) {
            if (enabled) {
                printLog(Log.WARN, tag, formatMessage(format, params));
            }
        }

        public static void infoFormatted(String tag, final String format,
                final Object... params) {
            if (enabled) {
                printLog(Log.INFO, tag, formatMessage(format, params));
            }
        }

        public static void verboseFormatted(String tag, final String format,
                final Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tag, formatMessage(format, params));
            }
        }

        public static void wtfFormatted(String tag, final String format,
                final Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tag, formatMessage(format, params));
            }
        }

        /**
         * Logs JSON with structure-aware indenting; text that starts with neither '{' nor '[' is
         * reported as a debug-level format error, not parsed.
         */
        public static void printJson(String tag, final String json) {
            if (enabled) {
                if (isBlank(json)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;
                }
                try {
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        String message = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, message);
                    } else if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        String message = jsonArray.toString(4);
                        printLog(Log.DEBUG, tag, message);
                    } else {
                        printLog(Log.DEBUG, tag, "json content format error");
                    }
                } catch (Exception e) {
                    // Parse failures arrive here; the message is preferably taken from the
                    // exception's cause when it has one.
                    String cause = "null";
                    if (e != null) {
                        Throwable inner = e.getCause();
                        if (inner != null) {
                            cause = inner.toString();
                        } else {
                            try {
                                cause = e.toString();
                            } catch (Exception ex) {
                                cause = ex.toString();
                            }
                        }
                    }
                    // The original string, not a reformatted one, is appended after a newline, so
                    // even an unparseable payload is visible in full.
                    printLog(Log.ERROR, tag, cause + "\n" + json);
                }
            }
        }

        /**
         * XML is read from a StringReader and written to a StringWriter, so the whole document is
         * held in memory during formatting.
         */
        public static void printXml(String tag, final String xml) {
            if (enabled) {
                if (isBlank(xml)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }
                try {
                    StreamSource xmlInput = new StreamSource(new StringReader(
                            xml));
                    StreamResult xmlOutput = new StreamResult(
                            new StringWriter());
                    Transformer transformer = TransformerFactory.newInstance()
                            .newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer
                            .setOutputProperty(
                                    "{http://xml.apache.org/xslt}indent-amount",
                                    "2");
                    // Copies the parsed document to the string writer, applying the output
                    // properties set above.
                    transformer.transform(xmlInput, xmlOutput);
                    // The StreamResult was built on a StringWriter, so getWriter().toString()
                    // returns the whole serialised document.
                    final String message = xmlOutput.getWriter().toString();
                    printLog(Log.DEBUG, tag, message.replaceFirst(">", ">\n"));
                } catch (Exception e) {
                    String cause = "null";
                    if (e != null) {
                        Throwable inner = e.getCause();
                        if (inner != null) {
                            cause = inner.toString();
                        } else {
                            try {
                                cause = e.toString();
                            } catch (Exception ex) {
                                cause = ex.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tag, cause + "\n" + xml);
                }
            }
        }

    }

    /**
     * Same logger design again, with its own enabled flag; the flag starts false like the others.
     */
    public static final class FileLogger {
        private static final String tag = AchievementHolder.AchievementEntry.class.getSimpleName();
        private static final int level = Log.INFO;
        private static boolean enabled;

        public static boolean isEnabled() {
            return enabled;
        }

        /**
         * Writes the class-wide flag read by every output method of this class; later calls simply
         * overwrite earlier ones.
         */
        public static void setEnabled(boolean enabled) {
            FileLogger.enabled = enabled;
        }

        private static boolean isBlank(final String str) {
            return str == null || str.length() == 0;
        }

        /**
         * Single place where this class calls android.util.Log; every public method ends here or
         * returns before reaching it.
         */
        private static void printLog(final int logType, final String tag,
                final String msg) {
            if (null == msg) {
                return;
            }

            switch (logType) {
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
         * Never propagates an exception: a null format, a null array, an empty array and bad
         * patterns each produce a string result.
         */
        private static String formatMessage(final String format,
                final Object... params) {
            try {
                if (null == format) {
                    return "message is null";
                } else if (params == null) {
                    return "params is null";
                } else if (params.length == 0) {
                    // Skipping String.format for zero arguments also means a format such as "%d"
                    // logs literally as "%d".
                    return format;
                } else {
                    return String.format(format, params);
                }
            } catch (Exception e) {
                return e.toString();
            }
        }

        /**
         * The try block covers the string concatenation and the throwable's toString, so any
         * failure in either becomes the logged text.
         */
        private static String formatThrowable(final Throwable cause,
                final String format, final Object... params) {
            try {
                if (cause != null) {
                    if (format != null) {
                        return formatMessage(format, params) + " : "
                                + cause.toString();
                    } else {
                        return cause.toString();
                    }
                } else {
                    return formatMessage(format, params);
                }
            } catch (Exception e) {
                return e.toString();
            }
        }

        public static void debug(final String format, final Object... params) {
            debugFormatted(tag, format, params);
        }

        public static void error(final Throwable cause) {
            errorWithCauseAndMessage(tag, cause, null);
        }

        /**
         * Equivalent to errorFormatted with the class tag, reached through errorWithThrowable with
         * a null cause.
         */
        public static void logError(String format, final Object... params) {
            errorWithThrowable(null, format, params);
        }

        public static void errorWithThrowable(final Throwable cause,
                String format, final Object... params) {
            errorWithCauseAndMessage(tag, cause, format, params);
        }

        public static void warn(final String format, final Object... params) {
            warnFormatted(tag, format, params);
        }

        public static void info(final String format, final Object... params) {
            infoFormatted(tag, format, params);
        }

        public static void verbose(final String format, final Object... params) {
            verboseFormatted(tag, format, params);
        }

        /**
         * Logs at ASSERT priority through wtfFormatted, which printLog turns into Log.wtf.
         */
        public static void wtf(final String format, final Object... params) {
            wtfFormatted(tag, format, params);
        }

        public static void logJson(final String json) {
            printJson(tag, json);
        }

        public static void logXml(final String xml) {
            printXml(tag, xml);
        }

        public static void debugFormatted(String tag, final String format,
                final Object... params) {
            if (enabled) {
                printLog(Log.DEBUG, tag, formatMessage(format, params));
            }
        }

        /**
         * Error priority with a caller-chosen tag and no throwable; the text comes from
         * formatMessage alone.
         */
        public static void errorFormatted(String tag, final String format,
                final Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatMessage(format, params));
            }
        }

        public static void errorWithCause(String tag, final Throwable cause) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(cause, null));
            }
        }

        /**
         * The most general error method: the other error shorthands of this class funnel into it
         * with the class tag.
         */
        public static void errorWithCauseAndMessage(String tag,
                final Throwable cause, String format, final Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(cause, format, params));
            }
        }

        public static void warnFormatted(String tag, final String format,
                final Object... params) {
            if (enabled) {
                printLog(Log.WARN, tag, formatMessage(format, params));
            }
        }

        public static void infoFormatted(String tag, final String format,
                final Object... params) {
            if (enabled) {
                printLog(Log.INFO, tag, formatMessage(format, params));
            }
        }

        public static void verboseFormatted(String tag, final String format,
                final Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tag, formatMessage(format, params));
            }
        }

        public static void wtfFormatted(String tag, final String format,
                final Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tag, formatMessage(format, params));
            }
        }

        /**
         * Accepts only text whose first character is '{' or '['; other text is logged at debug
         * level as a format error.
         */
        public static void printJson(String tag, final String json) {
            if (enabled) {
                // The blank test catches only null and empty strings, so "  " continues and hits
                // the format-error branch.
                if (isBlank(json)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;
                }
                try {
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        String message = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, message);
                    } else if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        String message = jsonArray.toString(4);
                        printLog(Log.DEBUG, tag, message);
                    } else {
                        printLog(Log.DEBUG, tag, "json content format error");
                    }
                } catch (Exception e) {
                    String cause = "null";
                    if (e != null) {
                        Throwable inner = e.getCause();
                        if (inner != null) {
                            cause = inner.toString();
                        } else {
                            try {
                                cause = e.toString();
                            } catch (Exception ex) {
                                cause = ex.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tag, cause + "\n" + json);
                }
            }
        }

        /**
         * Pretty-prints XML through javax.xml.transform; any exception during setup or transform
         * is reported at error level.
         */
        public static void printXml(String tag, final String xml) {
            if (enabled) {
                if (isBlank(xml)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }
                try {
                    StreamSource xmlInput = new StreamSource(new StringReader(
                            xml));
                    StreamResult xmlOutput = new StreamResult(
                            new StringWriter());
                    Transformer transformer = TransformerFactory.newInstance()
                            .newTransformer();
                    // Without this property the transformer is not required to add line breaks,
                    // and the indent amount set next would then have nothing to apply to.
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer
                            .setOutputProperty(
                                    "{http://xml.apache.org/xslt}indent-amount",
                                    "2");
                    transformer.transform(xmlInput, xmlOutput);
                    final String message = xmlOutput.getWriter().toString();
                    // The newline after the first '>' separates the first tag from what follows,
                    // which matters when the transformer writes a declaration with no line break
                    // after it.
                    printLog(Log.DEBUG, tag, message.replaceFirst(">", ">\n"));
                } catch (Exception e) {
                    String cause = "null";
                    if (e != null) {
                        Throwable inner = e.getCause();
                        if (inner != null) {
                            cause = inner.toString();
                        } else {
                            try {
                                cause = e.toString();
                            } catch (Exception ex) {
                                cause = ex.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tag, cause + "\n" + xml);
                }
            }
        }

    }

    /**
     * Logger with the shared design and an independent enabled flag; its output goes to
     * android.util.Log like the others.
     */
    public static final class ConsoleLogger {
        private static final String tag = AchievementHolder.AchievementEntry.class.getSimpleName();
        private static final int level = Log.INFO;
        /**
         * Without a call to setEnabled(true) on this class, none of its methods produce any
         * output.
         */
        private static boolean enabled;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            ConsoleLogger.enabled = enabled;
        }

        private static boolean isBlank(final String str) {
            return str == null || str.length() == 0;
        }

        /**
         * Message is checked for null before the switch, so a null never reaches any Log method.
         */
        private static void printLog(final int logType, final String tag,
                final String msg) {
            if (null == msg) {
                return;
            }

            switch (logType) {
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
                // Log.wtf is reached only through wtf or wtfFormatted, which pass Log.ASSERT.
                Log.wtf(tag, msg);
                break;
            default:
                Log.d(tag, msg);
                break;
            }
        }

        /**
         * Returns readable text for every input; for example, a null format with any arguments
         * yields "message is null".
         */
        private static String formatMessage(final String format,
                final Object... params) {
            try {
                if (null == format) {
                    return "message is null";
                } else if (params == null) {
                    return "params is null";
                } else if (params.length == 0) {
                    return format;
                } else {
                    // Arguments are applied positionally; extra arguments beyond the placeholders
                    // are ignored by String.format, so ("a=%d", 1, 2) gives "a=1".
                    return String.format(format, params);
                }
            } catch (Exception e) {
                return e.toString();
            }
        }

        /**
         * Builds error text from an optional throwable and an optional formatted message; a
         * non-null format is still formatted even when it has no arguments.
         */
        private static String formatThrowable(final Throwable cause,
                final String format, final Object... params) {
            try {
                if (cause != null) {
                    if (format != null) {
                        return formatMessage(format, params) + " : "
                                + cause.toString();
                    } else {
                        return cause.toString();
                    }
                } else {
                    return formatMessage(format, params);
                }
            } catch (Exception e) {
                return e.toString();
            }
        }

        public static void debug(final String format, final Object... params) {
            debugFormatted(tag, format, params);
        }

        /**
         * Convenience for logging a caught exception alone, with the class tag at error priority.
         */
        public static void error(final Throwable cause) {
            errorWithCauseAndMessage(tag, cause, null);
        }

        public static void logError(String format, final Object... params) {
            errorWithThrowable(null, format, params);
        }

        public static void errorWithThrowable(final Throwable cause,
                String format, final Object... params) {
            errorWithCauseAndMessage(tag, cause, format, params);
        }

        public static void warn(final String format, final Object... params) {
            warnFormatted(tag, format, params);
        }

        /**
         * Info priority under the class tag; the enabled check is in infoFormatted.
         */
        public static void info(final String format, final Object... params) {
            infoFormatted(tag, format, params);
        }

        public static void verbose(final String format, final Object... params) {
            verboseFormatted(tag, format, params);
        }

        public static void wtf(final String format, final Object... params) {
            wtfFormatted(tag, format, params);
        }

        public static void logJson(final String json) {
            printJson(tag, json);
        }

        public static void logXml(final String xml) {
            printXml(tag, xml);
        }

        /**
         * Example: with the class enabled, ("T", "n=%d", 3) prints "n=3" at debug priority under
         * tag "T".
         */
        public static void debugFormatted(String tag, final String format,
                final Object... params) {
            if (enabled) {
                printLog(Log.DEBUG, tag, formatMessage(format, params));
            }
        }

        public static void errorFormatted(String tag, final String format,
                final Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatMessage(format, params));
            }
        }

        public static void errorWithCause(String tag, final Throwable cause) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(cause, null));
            }
        }

        public static void errorWithCauseAndMessage(String tag,
                final Throwable cause, String format, final Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(cause, format, params));
            }
        }

        public static void warnFormatted(String tag, final String format,
                final Object... params) {
            if (enabled) {
                printLog(Log.WARN, tag, formatMessage(format, params));
            }
        }

        public static void infoFormatted(String tag, final String format,
                final Object... params) {
            if (enabled) {
                printLog(Log.INFO, tag, formatMessage(format, params));
            }
        }

        public static void verboseFormatted(String tag, final String format,
                final Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tag, formatMessage(format, params));
            }
        }

        public static void wtfFormatted(String tag, final String format,
                final Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tag, formatMessage(format, params));
            }
        }

        /**
         * Logs JSON after parsing it, so the output reflects the parsed structure, with the indent
         * set by toString(4).
         */
        public static void printJson(String tag, final String json) {
            if (enabled) {
                if (isBlank(json)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;
                }
                try {
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        String message = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, message);
                    } else if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        String message = jsonArray.toString(4);
                        printLog(Log.DEBUG, tag, message);
                    } else {
                        // Reported at debug priority, not error, even though the input was not
                        // recognised as JSON.
                        printLog(Log.DEBUG, tag, "json content format error");
                    }
                } catch (Exception e) {
                    String cause = "null";
                    if (e != null) {
                        Throwable inner = e.getCause();
                        if (inner != null) {
                            cause = inner.toString();
                        } else {
                            try {
                                cause = e.toString();
                            } catch (Exception ex) {
                                cause = ex.toString();
                            }
                        }
                    }
                    // Unlike the format-error branch, a parse failure is logged at error priority
                    // together with the raw input.
                    printLog(Log.ERROR, tag, cause + "\n" + json);
                }
            }
        }

        /**
         * Runs a full XML transform on each call, then logs the result at debug priority.
         */
        public static void printXml(String tag, final String xml) {
            if (enabled) {
                if (isBlank(xml)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }
                try {
                    StreamSource xmlInput = new StreamSource(new StringReader(
                            xml));
                    StreamResult xmlOutput = new StreamResult(
                            new StringWriter());
                    Transformer transformer = TransformerFactory.newInstance()
                            .newTransformer();
                    // Indenting only applies to the output side; whitespace already in the input
                    // may still appear in the result.
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer
                            .setOutputProperty(
                                    "{http://xml.apache.org/xslt}indent-amount",
                                    "2");
                    transformer.transform(xmlInput, xmlOutput);
                    final String message = xmlOutput.getWriter().toString();
                    // Only the first '>' gets a newline after it; later tags are left as the
                    // transformer wrote them.
                    printLog(Log.DEBUG, tag, message.replaceFirst(">", ">\n"));
                } catch (Exception e) {
                    String cause = "null";
                    if (e != null) {
                        Throwable inner = e.getCause();
                        if (inner != null) {
                            cause = inner.toString();
                        } else {
                            try {
                                cause = e.toString();
                            } catch (Exception ex) {
                                cause = ex.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tag, cause + "\n" + xml);
                }
            }
        }

    }

    /**
     * Logger with the same members as the others; its static flag is separate, so enabling a
     * sibling logger does not turn this one on.
     */
    public static final class AppLogger {
        private static final String tag = AchievementHolder.AchievementEntry.class.getSimpleName();
        private static final int level = Log.INFO;
        /**
         * Flag shared by all threads that call this class; isEnabled returns its current value.
         */
        private static boolean enabled;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            AppLogger.enabled = enabled;
        }

        private static boolean isBlank(final String str) {
            return str == null || str.length() == 0;
        }

        /**
         * Six known priorities map to the six Log methods; everything else is logged at debug.
         */
        private static void printLog(final int logType, final String tag,
                final String msg) {
            if (null == msg) {
                return;
            }

            switch (logType) {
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
         * Example: ("%.1f km", 2.345) returns "2.3 km" with the default locale's decimal point,
         * and ("%s") with no arguments returns "%s" unchanged.
         */
        private static String formatMessage(final String format,
                final Object... params) {
            try {
                if (null == format) {
                    return "message is null";
                } else if (params == null) {
                    // Only an explicit null array gets here; that case is logged as the literal
                    // text "params is null".
                    return "params is null";
                } else if (params.length == 0) {
                    return format;
                } else {
                    return String.format(format, params);
                }
            } catch (Exception e) {
                return e.toString();
            }
        }

        /**
         * The order of the checks means a present cause always appears in the output, and a
         * present format always appears before it.
         */
        private static String formatThrowable(final Throwable cause,
                final String format, final Object... params) {
            try {
                if (cause != null) {
                    if (format != null) {
                        return formatMessage(format, params) + " : "
                                + cause.toString();
                    } else {
                        return cause.toString();
                    }
                } else {
                    // With a null cause this branch produces the same text that errorFormatted
                    // would.
                    return formatMessage(format, params);
                }
            } catch (Exception e) {
                return e.toString();
            }
        }

        public static void debug(final String format, final Object... params) {
            debugFormatted(tag, format, params);
        }

        public static void error(final Throwable cause) {
            errorWithCauseAndMessage(tag, cause, null);
        }

        /**
         * Message-only error logging under the class tag; no throwable text is added.
         */
        public static void logError(String format, final Object... params) {
            errorWithThrowable(null, format, params);
        }

        public static void errorWithThrowable(final Throwable cause,
                String format, final Object... params) {
            errorWithCauseAndMessage(tag, cause, format, params);
        }

        public static void warn(final String format, final Object... params) {
            warnFormatted(tag, format, params);
        }

        /**
         * Shorthand for infoFormatted with the class tag, so the output is at INFO priority.
         */
        public static void info(final String format, final Object... params) {
            infoFormatted(tag, format, params);
        }

        public static void verbose(final String format, final Object... params) {
            verboseFormatted(tag, format, params);
        }

        public static void wtf(final String format, final Object... params) {
            wtfFormatted(tag, format, params);
        }

        public static void logJson(final String json) {
            printJson(tag, json);
        }

        public static void logXml(final String xml) {
            printXml(tag, xml);
        }

        public static void debugFormatted(String tag, final String format,
                final Object... params) {
            if (enabled) {
                printLog(Log.DEBUG, tag, formatMessage(format, params));
            }
        }

        public static void errorFormatted(String tag, final String format,
                final Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatMessage(format, params));
            }
        }

        /**
         * Error priority with a caller-chosen tag; the result is the throwable's toString alone.
         */
        public static void errorWithCause(String tag, final Throwable cause) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(cause, null));
            }
        }

        public static void errorWithCauseAndMessage(String tag,
                final Throwable cause, String format, final Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(cause, format, params));
            }
        }

        public static void warnFormatted(String tag, final String format,
                final Object... params) {
            if (enabled) {
                printLog(Log.WARN, tag, formatMessage(format, params));
            }
        }

        public static void infoFormatted(String tag, final String format,
                final Object... params) {
            if (enabled) {
                printLog(Log.INFO, tag, formatMessage(format, params));
            }
        }

        public static void verboseFormatted(String tag, final String format,
                final Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tag, formatMessage(format, params));
            }
        }

        public static void wtfFormatted(String tag, final String format,
                final Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tag, formatMessage(format, params));
            }
        }

        /**
         * A top-level value must begin the string: for "{}" the output is "{}", and for " {}" it
         * is the format-error message.
         */
        public static void printJson(String tag, final String json) {
            if (enabled) {
                if (isBlank(json)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;
                }
                try {
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        // The parsed object is written out again with four-space indentation
                        // before logging.
                        String message = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, message);
                    } else if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        String message = jsonArray.toString(4);
                        printLog(Log.DEBUG, tag, message);
                    } else {
                        printLog(Log.DEBUG, tag, "json content format error");
                    }
                } catch (Exception e) {
                    String cause = "null";
                    if (e != null) {
                        Throwable inner = e.getCause();
                        if (inner != null) {
                            cause = inner.toString();
                        } else {
                            try {
                                cause = e.toString();
                            } catch (Exception ex) {
                                cause = ex.toString();
                            }
                        }
                    }
                    // The cause text and the raw JSON are joined by a newline into one error-level
                    // message.
                    printLog(Log.ERROR, tag, cause + "\n" + json);
                }
            }
        }

        /**
         * XML formatting path; the enabled flag is checked once, at the top.
         */
        public static void printXml(String tag, final String xml) {
            if (enabled) {
                if (isBlank(xml)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }
                try {
                    StreamSource xmlInput = new StreamSource(new StringReader(
                            xml));
                    StreamResult xmlOutput = new StreamResult(
                            new StringWriter());
                    Transformer transformer = TransformerFactory.newInstance()
                            .newTransformer();
                    // The value "yes" tells the serializer to break lines between elements.
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer
                            .setOutputProperty(
                                    "{http://xml.apache.org/xslt}indent-amount",
                                    "2");
                    transformer.transform(xmlInput, xmlOutput);
                    final String message = xmlOutput.getWriter().toString();
                    // The message is logged at debug priority once the first-tag line break has
                    // been inserted.
                    printLog(Log.DEBUG, tag, message.replaceFirst(">", ">\n"));
                } catch (Exception e) {
                    String cause = "null";
                    if (e != null) {
                        Throwable inner = e.getCause();
                        if (inner != null) {
                            cause = inner.toString();
                        } else {
                            try {
                                cause = e.toString();
                            } catch (Exception ex) {
                                cause = ex.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tag, cause + "\n" + xml);
                }
            }
        }

    }

    /**
     * Another logger with the shared design; its flag, not its tag, is what sets it apart from the
     * rest.
     */
    public static final class EventLogger {
        private static final String tag = AchievementHolder.AchievementEntry.class.getSimpleName();
        private static final int level = Log.INFO;
        /**
         * Each logger class has its own flag, so enabling this one leaves the others silent.
         */
        private static boolean enabled;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            EventLogger.enabled = enabled;
        }

        private static boolean isBlank(final String str) {
            return str == null || str.length() == 0;
        }

        /**
         * Message text and tag are passed straight to the chosen Log method without truncation or
         * splitting.
         */
        private static void printLog(final int logType, final String tag,
                final String msg) {
            if (null == msg) {
                return;
            }

            switch (logType) {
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
         * Exceptions from String.format, such as MissingFormatArgumentException for ("%s %s",
         * "a"), are caught and their text is logged instead.
         */
        private static String formatMessage(final String format,
                final Object... params) {
            try {
                if (null == format) {
                    return "message is null";
                } else if (params == null) {
                    return "params is null";
                } else if (params.length == 0) {
                    // The format comes back unchanged when there are no arguments, so no
                    // placeholder substitution is attempted.
                    return format;
                } else {
                    return String.format(format, params);
                }
            } catch (Exception e) {
                return e.toString();
            }
        }

        /**
         * Returns a single string for the error path; all exceptions inside are turned into text.
         */
        private static String formatThrowable(final Throwable cause,
                final String format, final Object... params) {
            try {
                if (cause != null) {
                    if (format != null) {
                        return formatMessage(format, params) + " : "
                                + cause.toString();
                    } else {
                        return cause.toString();
                    }
                } else {
                    return formatMessage(format, params);
                }
            } catch (Exception e) {
                return e.toString();
            }
        }

        public static void debug(final String format, final Object... params) {
            debugFormatted(tag, format, params);
        }

        /**
         * The cause's toString becomes the entire message when no format is given.
         */
        public static void error(final Throwable cause) {
            errorWithCauseAndMessage(tag, cause, null);
        }

        public static void logError(String format, final Object... params) {
            errorWithThrowable(null, format, params);
        }

        public static void errorWithThrowable(final Throwable cause,
                String format, final Object... params) {
            errorWithCauseAndMessage(tag, cause, format, params);
        }

        public static void warn(final String format, final Object... params) {
            warnFormatted(tag, format, params);
        }

        public static void info(final String format, final Object... params) {
            infoFormatted(tag, format, params);
        }

        public static void verbose(final String format, final Object... params) {
            verboseFormatted(tag, format, params);
        }

        /**
         * ASSERT-priority shorthand; printLog sends it to Log.wtf.
         */
        public static void wtf(final String format, final Object... params) {
            wtfFormatted(tag, format, params);
        }

        public static void logJson(final String json) {
            printJson(tag, json);
        }

        public static void logXml(final String xml) {
            printXml(tag, xml);
        }

        public static void debugFormatted(String tag, final String format,
                final Object... params) {
            if (enabled) {
                printLog(Log.DEBUG, tag, formatMessage(format, params));
            }
        }

        public static void errorFormatted(String tag, final String format,
                final Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatMessage(format, params));
            }
        }

        public static void errorWithCause(String tag, final Throwable cause) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(cause, null));
            }
        }

        /**
         * Error logging with an optional cause and an optional message; the enabled check comes
         * before any string is built.
         */
        public static void errorWithCauseAndMessage(String tag,
                final Throwable cause, String format, final Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(cause, format, params));
            }
        }

        public static void warnFormatted(String tag, final String format,
                final Object... params) {
            if (enabled) {
                printLog(Log.WARN, tag, formatMessage(format, params));
            }
        }

        public static void infoFormatted(String tag, final String format,
                final Object... params) {
            if (enabled) {
                printLog(Log.INFO, tag, formatMessage(format, params));
            }
        }

        public static void verboseFormatted(String tag, final String format,
                final Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tag, formatMessage(format, params));
            }
        }

        public static void wtfFormatted(String tag, final String format,
                final Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tag, formatMessage(format, params));
            }
        }

        /**
         * JSON pretty-printer; any failure inside the try is turned into an error-level line with
         * the input attached.
         */
        public static void printJson(String tag, final String json) {
            if (enabled) {
                if (isBlank(json)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;
                }
                try {
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        // toString(4) indents each nesting level by four spaces.
                        String message = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, message);
                    } else if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        String message = jsonArray.toString(4);
                        printLog(Log.DEBUG, tag, message);
                    } else {
                        printLog(Log.DEBUG, tag, "json content format error");
                    }
                } catch (Exception e) {
                    // Default text, used only if no other cause text is found.
                    String cause = "null";
                    if (e != null) {
                        Throwable inner = e.getCause();
                        if (inner != null) {
                            cause = inner.toString();
                        } else {
                            try {
                                cause = e.toString();
                            } catch (Exception ex) {
                                cause = ex.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tag, cause + "\n" + json);
                }
            }
        }

        /**
         * XML pretty-printer; indentation is two spaces per level.
         */
        public static void printXml(String tag, final String xml) {
            if (enabled) {
                if (isBlank(xml)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }
                try {
                    StreamSource xmlInput = new StreamSource(new StringReader(
                            xml));
                    StreamResult xmlOutput = new StreamResult(
                            new StringWriter());
                    Transformer transformer = TransformerFactory.newInstance()
                            .newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer
                            .setOutputProperty(
                                    "{http://xml.apache.org/xslt}indent-amount",
                                    "2");
                    transformer.transform(xmlInput, xmlOutput);
                    final String message = xmlOutput.getWriter().toString();
                    // Result logged at debug priority once the extra newline is added after the
                    // first '>'.
                    printLog(Log.DEBUG, tag, message.replaceFirst(">", ">\n"));
                } catch (Exception e) {
                    String cause = "null";
                    if (e != null) {
                        Throwable inner = e.getCause();
                        if (inner != null) {
                            cause = inner.toString();
                        } else {
                            try {
                                cause = e.toString();
                            } catch (Exception ex) {
                                cause = ex.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tag, cause + "\n" + xml);
                }
            }
        }

    }

    /**
     * Logger sharing the common design and tag; controlled only by its own static flag.
     */
    public static final class DevLogger {
        private static final String tag = AchievementHolder.AchievementEntry.class.getSimpleName();
        private static final int level = Log.INFO;
        /**
         * Stays false until setEnabled(true); every output path checks it.
         */
        private static boolean enabled;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            DevLogger.enabled = enabled;
        }

        private static boolean isBlank(final String str) {
            return str == null || str.length() == 0;
        }

        /**
         * Priority values are compared against Log's constants; anything unmatched logs at debug.
         */
        private static void printLog(final int logType, final String tag,
                final String msg) {
            if (null == msg) {
                return;
            }

            switch (logType) {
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
         * Example: ("%5d|", 42) returns "   42|", padded to width 5 by String.format.
         */
        private static String formatMessage(final String format,
                final Object... params) {
            try {
                if (null == format) {
                    return "message is null";
                } else if (params == null) {
                    return "params is null";
                } else if (params.length == 0) {
                    return format;
                } else {
                    return String.format(format, params);
                }
            } catch (Exception e) {
                return e.toString();
            }
        }

        /**
         * Message and cause are joined with " : " only when both are present; otherwise a single
         * part is returned.
         */
        private static String formatThrowable(final Throwable cause,
                final String format, final Object... params) {
            try {
                if (cause != null) {
                    if (format != null) {
                        return formatMessage(format, params) + " : "
                                + cause.toString();
                    } else {
                        return cause.toString();
                    }
                } else {
                    return formatMessage(format, params);
                }
            } catch (Exception e) {
                return e.toString();
            }
        }

        public static void debug(final String format, final Object... params) {
            debugFormatted(tag, format, params);
        }

        public static void error(final Throwable cause) {
            errorWithCauseAndMessage(tag, cause, null);
        }

        /**
         * The format and arguments go through errorWithThrowable with a null cause, so only the
         * message is printed.
         */
        public static void logError(String format, final Object... params) {
            errorWithThrowable(null, format, params);
        }

        public static void errorWithThrowable(final Throwable cause,
                String format, final Object... params) {
            errorWithCauseAndMessage(tag, cause, format, params);
        }

        public static void warn(final String format, final Object... params) {
            warnFormatted(tag, format, params);
        }

        /**
         * INFO-level convenience call that uses the class tag.
         */
        public static void info(final String format, final Object... params) {
            infoFormatted(tag, format, params);
        }

        public static void verbose(final String format, final Object... params) {
            verboseFormatted(tag, format, params);
        }

        public static void wtf(final String format, final Object... params) {
            wtfFormatted(tag, format, params);
        }

        public static void logJson(final String json) {
            printJson(tag, json);
        }

        public static void logXml(final String xml) {
            printXml(tag, xml);
        }

        public static void debugFormatted(String tag, final String format,
                final Object... params) {
            if (enabled) {
                printLog(Log.DEBUG, tag, formatMessage(format, params));
            }
        }

        public static void errorFormatted(String tag, final String format,
                final Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatMessage(format, params));
            }
        }

        /**
         * Throwable-only error logging under a caller-chosen tag.
         */
        public static void errorWithCause(String tag, final Throwable cause) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(cause, null));
            }
        }

        public static void errorWithCauseAndMessage(String tag,
                final Throwable cause, String format, final Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(cause, format, params));
            }
        }

        public static void warnFormatted(String tag, final String format,
                final Object... params) {
            if (enabled) {
                printLog(Log.WARN, tag, formatMessage(format, params));
            }
        }

        public static void infoFormatted(String tag, final String format,
                final Object... params) {
            if (enabled) {
                printLog(Log.INFO, tag, formatMessage(format, params));
            }
        }

        public static void verboseFormatted(String tag, final String format,
                final Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tag, formatMessage(format, params));
            }
        }

        public static void wtfFormatted(String tag, final String format,
                final Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tag, formatMessage(format, params));
            }
        }

        /**
         * Only text starting with '{' or '[' is parsed; anything else is logged as a debug-level
         * format error.
         */
        public static void printJson(String tag, final String json) {
            if (enabled) {
                if (isBlank(json)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;
                }
                try {
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        String message = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, message);
                    } else if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        String message = jsonArray.toString(4);
                        printLog(Log.DEBUG, tag, message);
                    } else {
                        printLog(Log.DEBUG, tag, "json content format error");
                    }
                } catch (Exception e) {
                    // The message comes from the exception's cause when there is one, otherwise
                    // from the exception itself.
                    String cause = "null";
                    if (e != null) {
                        Throwable inner = e.getCause();
                        if (inner != null) {
                            cause = inner.toString();
                        } else {
                            try {
                                cause = e.toString();
                            } catch (Exception ex) {
                                cause = ex.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tag, cause + "\n" + json);
                }
            }
        }

        /**
         * Transforms the XML text and logs the indented result, or an error line with the input on
         * failure.
         */
        public static void printXml(String tag, final String xml) {
            if (enabled) {
                if (isBlank(xml)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }
                try {
                    StreamSource xmlInput = new StreamSource(new StringReader(
                            xml));
                    StreamResult xmlOutput = new StreamResult(
                            new StringWriter());
                    Transformer transformer = TransformerFactory.newInstance()
                            .newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    // This is a Xalan-namespaced output property, so only transformers that
                    // recognise it apply the two-space width.
                    transformer
                            .setOutputProperty(
                                    "{http://xml.apache.org/xslt}indent-amount",
                                    "2");
                    transformer.transform(xmlInput, xmlOutput);
                    final String message = xmlOutput.getWriter().toString();
                    // The inserted newline separates the text up to the first '>' from the rest of
                    // the document.
                    printLog(Log.DEBUG, tag, message.replaceFirst(">", ">\n"));
                } catch (Exception e) {
                    String cause = "null";
                    if (e != null) {
                        Throwable inner = e.getCause();
                        if (inner != null) {
                            cause = inner.toString();
                        } else {
                            try {
                                cause = e.toString();
                            } catch (Exception ex) {
                                cause = ex.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tag, cause + "\n" + xml);
                }
            }
        }

    }

    /**
     * Logger with the shared structure and tag; enabling it is independent of every other nested
     * logger.
     */
    public static final class DetailLogger {
        private static final String tag = AchievementHolder.AchievementEntry.class.getSimpleName();
        private static final int level = Log.INFO;
        /**
         * All logging from this class is off until setEnabled(true) sets this to true.
         */
        private static boolean enabled;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            DetailLogger.enabled = enabled;
        }

        private static boolean isBlank(final String str) {
            return str == null || str.length() == 0;
        }

        /**
         * The null-message guard returns early, so the switch runs only for real text.
         */
        private static void printLog(final int logType, final String tag,
                final String msg) {
            if (null == msg) {
                return;
            }

            switch (logType) {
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
         * The result is always a string: "message is null", "params is null", the format itself,
         * the formatted text, or an exception's text.
         */
        private static String formatMessage(final String format,
                final Object... params) {
            try {
                if (null == format) {
                    return "message is null";
                } else if (params == null) {
                    return "params is null";
                } else if (params.length == 0) {
                    return format;
                } else {
                    // Example: ("%s/%s", 3, 10) returns "3/10".
                    return String.format(format, params);
                }
            } catch (Exception e) {
                return e.toString();
            }
        }

        /**
         * Uses formatMessage for the message part, so every formatting rule there also applies to
         * error lines.
         */
        private static String formatThrowable(final Throwable cause,
                final String format, final Object... params) {
            try {
                if (cause != null) {
                    if (format != null) {
                        return formatMessage(format, params) + " : "
                                + cause.toString();
                    } else {
                        return cause.toString();
                    }
                } else {
                    return formatMessage(format, params);
                }
            } catch (Exception e) {
                return e.toString();
            }
        }

        public static void debug(final String format, final Object... params) {
            debugFormatted(tag, format, params);
        }

        /**
         * Passes the class tag, the cause and a null format to errorWithCauseAndMessage.
         */
        public static void error(final Throwable cause) {
            errorWithCauseAndMessage(tag, cause, null);
        }

        public static void logError(String format, final Object... params) {
            errorWithThrowable(null, format, params);
        }

        public static void errorWithThrowable(final Throwable cause,
                String format, final Object... params) {
            errorWithCauseAndMessage(tag, cause, format, params);
        }

        public static void warn(final String format, final Object... params) {
            warnFormatted(tag, format, params);
        }

        public static void info(final String format, final Object... params) {
            infoFormatted(tag, format, params);
        }

        public static void verbose(final String format, final Object... params) {
            verboseFormatted(tag, format, params);
        }

        /**
         * Shorthand for ASSERT-level logging with the class tag.
         */
        public static void wtf(final String format, final Object... params) {
            wtfFormatted(tag, format, params);
        }

        public static void logJson(final String json) {
            printJson(tag, json);
        }

        public static void logXml(final String xml) {
            printXml(tag, xml);
        }

        public static void debugFormatted(String tag, final String format,
                final Object... params) {
            if (enabled) {
                printLog(Log.DEBUG, tag, formatMessage(format, params));
            }
        }

        public static void errorFormatted(String tag, final String format,
                final Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatMessage(format, params));
            }
        }

        public static void errorWithCause(String tag, final Throwable cause) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(cause, null));
            }
        }

        public static void errorWithCauseAndMessage(String tag,
                final Throwable cause, String format, final Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(cause, format, params));
            }
        }

        public static void warnFormatted(String tag, final String format,
                final Object... params) {
            if (enabled) {
                printLog(Log.WARN, tag, formatMessage(format, params));
            }
        }

        public static void infoFormatted(String tag, final String format,
                final Object... params) {
            if (enabled) {
                printLog(Log.INFO, tag, formatMessage(format, params));
            }
        }

        public static void verboseFormatted(String tag, final String format,
                final Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tag, formatMessage(format, params));
            }
        }

        public static void wtfFormatted(String tag, final String format,
                final Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tag, formatMessage(format, params));
            }
        }

        /**
         * JSON is checked for blank input, classified by its first character, then parsed and
         * logged with indentation.
         */
        public static void printJson(String tag, final String json) {
            if (enabled) {
                if (isBlank(json)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;
                }
                try {
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        String message = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, message);
                    } else if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        String message = jsonArray.toString(4);
                        printLog(Log.DEBUG, tag, message);
                    } else {
                        printLog(Log.DEBUG, tag, "json content format error");
                    }
                } catch (Exception e) {
                    // Builds the error text from the exception's cause when there is one,
                    // otherwise from the exception.
                    String cause = "null";
                    if (e != null) {
                        Throwable inner = e.getCause();
                        if (inner != null) {
                            cause = inner.toString();
                        } else {
                            try {
                                cause = e.toString();
                            } catch (Exception ex) {
                                cause = ex.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tag, cause + "\n" + json);
                }
            }
        }

        /**
         * Uses the standard JAXP transformer API with output properties for indentation.
         */
        public static void printXml(String tag, final String xml) {
            if (enabled) {
                if (isBlank(xml)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }
                try {
                    StreamSource xmlInput = new StreamSource(new StringReader(
                            xml));
                    StreamResult xmlOutput = new StreamResult(
                            new StringWriter());
                    Transformer transformer = TransformerFactory.newInstance()
                            .newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer
                            .setOutputProperty(
                                    "{http://xml.apache.org/xslt}indent-amount",
                                    "2");
                    transformer.transform(xmlInput, xmlOutput);
                    final String message = xmlOutput.getWriter().toString();
                    // Logged at debug priority after the newline is added following the first tag.
                    printLog(Log.DEBUG, tag, message.replaceFirst(">", ">\n"));
                } catch (Exception e) {
                    String cause = "null";
                    if (e != null) {
                        Throwable inner = e.getCause();
                        if (inner != null) {
                            cause = inner.toString();
                        } else {
                            try {
                                cause = e.toString();
                            } catch (Exception ex) {
                                cause = ex.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tag, cause + "\n" + xml);
                }
            }
        }

    }

    /**
     * Logger with the shared design; its output appears under the same tag as every other nested
     * logger here.
     */
    public static final class StepLogger {
        private static final String tag = AchievementHolder.AchievementEntry.class.getSimpleName();
        private static final int level = Log.INFO;
        /**
         * The enabled flag for this class only, initially false.
         */
        private static boolean enabled;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            StepLogger.enabled = enabled;
        }

        private static boolean isBlank(final String str) {
            return str == null || str.length() == 0;
        }

        /**
         * The priority constant chooses the Log method; unrecognised values log at debug.
         */
        private static void printLog(final int logType, final String tag,
                final String msg) {
            if (null == msg) {
                return;
            }

            switch (logType) {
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
         * The null checks come before formatting, so a null format or a null argument array yields
         * a fixed message instead of an exception.
         */
        private static String formatMessage(final String format,
                final Object... params) {
            try {
                if (null == format) {
                    return "message is null";
                } else if (params == null) {
                    return "params is null";
                } else if (params.length == 0) {
                    return format;
                } else {
                    // Example: ("%d steps", 5000) returns "5000 steps".
                    return String.format(format, params);
                }
            } catch (Exception e) {
                return e.toString();
            }
        }

        /**
         * With cause IllegalStateException("x") and a null format, the result is
         * "java.lang.IllegalStateException: x".
         */
        private static String formatThrowable(final Throwable cause,
                final String format, final Object... params) {
            try {
                if (cause != null) {
                    if (format != null) {
                        return formatMessage(format, params) + " : "
                                + cause.toString();
                    } else {
                        return cause.toString();
                    }
                } else {
                    return formatMessage(format, params);
                }
            } catch (Exception e) {
                return e.toString();
            }
        }

        public static void debug(final String format, final Object... params) {
            debugFormatted(tag, format, params);
        }

        /**
         * Logs the throwable alone under the class tag at error priority.
         */
        public static void error(final Throwable cause) {
            errorWithCauseAndMessage(tag, cause, null);
        }

        public static void logError(String format, final Object... params) {
            errorWithThrowable(null, format, params);
        }

        public static void errorWithThrowable(final Throwable cause,
                String format, final Object... params) {
            errorWithCauseAndMessage(tag, cause, format, params);
        }

        public static void warn(final String format, final Object... params) {
            warnFormatted(tag, format, params);
        }

        public static void info(final String format, final Object... params) {
            infoFormatted(tag, format, params);
        }

        public static void verbose(final String format, final Object... params) {
            verboseFormatted(tag, format, params);
        }

        public static void wtf(final String format, final Object... params) {
            wtfFormatted(tag, format, params);
        }

        public static void logJson(final String json) {
            printJson(tag, json);
        }

        public static void logXml(final String xml) {
            printXml(tag, xml);
        }

        /**
         * The tag parameter takes precedence over the class tag field within this method.
         */
        public static void debugFormatted(String tag, final String format,
                final Object... params) {
            if (enabled) {
                printLog(Log.DEBUG, tag, formatMessage(format, params));
            }
        }

        public static void errorFormatted(String tag, final String format,
                final Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatMessage(format, params));
            }
        }

        public static void errorWithCause(String tag, final Throwable cause) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(cause, null));
            }
        }

        public static void errorWithCauseAndMessage(String tag,
                final Throwable cause, String format, final Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(cause, format, params));
            }
        }

        public static void warnFormatted(String tag, final String format,
                final Object... params) {
            if (enabled) {
                printLog(Log.WARN, tag, formatMessage(format, params));
            }
        }

        public static void infoFormatted(String tag, final String format,
                final Object... params) {
            if (enabled) {
                printLog(Log.INFO, tag, formatMessage(format, params));
            }
        }

        public static void verboseFormatted(String tag, final String format,
                final Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tag, formatMessage(format, params));
            }
        }

        public static void wtfFormatted(String tag, final String format,
                final Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tag, formatMessage(format, params));
            }
        }

        /**
         * A blank string, parse success and parse failure each lead to a different log priority:
         * error, debug and error.
         */
        public static void printJson(String tag, final String json) {
            if (enabled) {
                if (isBlank(json)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;
                }
                try {
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        String message = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, message);
                    } else if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        String message = jsonArray.toString(4);
                        printLog(Log.DEBUG, tag, message);
                    } else {
                        printLog(Log.DEBUG, tag, "json content format error");
                    }
                } catch (Exception e) {
                    String cause = "null";
                    if (e != null) {
                        Throwable inner = e.getCause();
                        if (inner != null) {
                            cause = inner.toString();
                        } else {
                            try {
                                cause = e.toString();
                            } catch (Exception ex) {
                                cause = ex.toString();
                            }
                        }
                    }
                    // The raw input is appended after the error text so the rejected payload can
                    // be read.
                    printLog(Log.ERROR, tag, cause + "\n" + json);
                }
            }
        }

        /**
         * Parses, indents and logs XML text, reporting any failure at error priority together with
         * the input.
         */
        public static void printXml(String tag, final String xml) {
            if (enabled) {
                if (isBlank(xml)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }
                try {
                    StreamSource xmlInput = new StreamSource(new StringReader(
                            xml));
                    StreamResult xmlOutput = new StreamResult(
                            new StringWriter());
                    Transformer transformer = TransformerFactory.newInstance()
                            .newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer
                            .setOutputProperty(
                                    "{http://xml.apache.org/xslt}indent-amount",
                                    "2");
                    transformer.transform(xmlInput, xmlOutput);
                    final String message = xmlOutput.getWriter().toString();
                    // The formatted XML goes to printLog at debug priority after the first-tag
                    // newline is inserted.
                    printLog(Log.DEBUG, tag, message.replaceFirst(">", ">\n"));
                } catch (Exception e) {
                    String cause = "null";
                    if (e != null) {
                        Throwable inner = e.getCause();
                        if (inner != null) {
                            cause = inner.toString();
                        } else {
                            try {
                                cause = e.toString();
                            } catch (Exception ex) {
                                cause = ex.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tag, cause + "\n" + xml);
                }
            }
        }

    }

}
