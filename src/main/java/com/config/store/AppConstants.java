/*
 * Gathers the app's shared constant tables, eleven static logging classes built on
 * android.util.Log, and a file-tree scanner. Each Logger* class has its own static enabled switch,
 * which is off by default. Every public logging call passes through formatMessage,
 * formatThrowable, or a JSON or XML pretty-printer, and then into printLog, which picks the Log
 * method by priority. Ten of the logger classes take their default tag from LoggerLambda's simple
 * class name; LoggerLambda itself uses a literal. FileScanner.scan answers blank paths, single
 * files and empty directories at once on the calling thread. Otherwise it walks the tree on a new
 * thread, filters through a ScanListener and reports through onScanFinished.
 */
package com.config.store;

import android.util.Log;

import java.io.File;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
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
 * Serves only as a namespace: it has no instance state, and every member is a static nested class
 * or a static constant, so callers reach values as AppConstants.Group.NAME.
 */
public class AppConstants {

    // Timeout Constants
    public static class TimeoutConstants {
        /**
         * Each name repeats its own value and the _MS suffix gives the unit as milliseconds, so
         * changing a number without renaming the constant leaves a misleading name behind.
         */
        public static final int TIMEOUT_2000_MS = 2000;
        public static final int TIMEOUT_5000_MS = 5000;
        public static final int TIMEOUT_10000_MS = 10000;
        public static final int TIMEOUT_15000_MS = 15000;
        public static final int TIMEOUT_20000_MS = 20000;

        /**
         * A plain count with no unit, unlike the timeouts above it.
         */
        public static final int RETRY_COUNT = 5;
    }

    // Flag Constants
    public static class FlagConstants {
        /**
         * Both values are powers of two (bit 0 and bit 4), so they can be combined with bitwise OR
         * without overlapping: 1 | 16 = 17, and 17 & 16 recovers the second.
         */
        public static final int FLAG_ONE = 1;
        public static final int FLAG_SIXTEEN = 16;
    }

    // Value Constants
    public static class ValueConstants {
        public static final int VALUE_1 = 1;
        public static final int VALUE_2 = 2;
        public static final int VALUE_5 = 5;
        public static final int VALUE_1050 = 1050;
        public static final int VALUE_950 = 950;
    }

    // Curve Table Constants
    public static class CurveTables {
        /**
         * Both arrays hold five entries. Because the fields are final only as references, every
         * reader shares the same element storage.
         */
        public static final int[] CURVE_X_VALUES = {250, 153, 55, 5, 55};
        public static final int[] CURVE_Y_VALUES = {20, 20, 20, 78, 135};
    }

    // Range Table Constants
    public static class RangeTables {
        /**
         * Each low bound equals the previous high bound: THRESHOLDS_LOW[i + 1] ==
         * THRESHOLDS_HIGH[i] for all seven shared positions. Together the two arrays describe
         * eight back-to-back bands, 0–1000, 1000–3000 and so on up to 20000–26000, with no gaps
         * between them.
         */
        public static final int[] THRESHOLDS_LOW = new int[]{0, 1000, 3000, 5000, 8000, 12000, 15000, 20000};
        public static final int[] THRESHOLDS_HIGH = new int[]{1000, 3000, 5000, 8000, 12000, 15000, 20000, 26000};
        /**
         * Both weight arrays have eight entries, one per band above, and both strictly decrease.
         * The secondary list is the primary list shifted one place to the right:
         * WEIGHTS_SECONDARY[i] == WEIGHTS_PRIMARY[i - 1] for i from 1 to 7, with 1000 in front.
         * For example, the band 3000–5000 at index 2 has weights 500 and 800.
         */
        public static final int[] WEIGHTS_PRIMARY = new int[]{900, 800, 500, 300, 200, 100, 50, 16};
        public static final int[] WEIGHTS_SECONDARY = new int[]{1000, 900, 800, 500, 300, 200, 100, 50};
    }

    // Date Constants
    public static class DateConstants {
        public static final int DAYS_IN_WEEK = 7;
        /**
         * A fixed month length of 30 days; it does not follow the calendar.
         */
        public static final int DAYS_IN_MONTH = 30;
        public static final int MONTHS_IN_YEAR = 12;
        /**
         * Index 0 is "Jan" and the length, 12, matches MONTHS_IN_YEAR. A 1-based month number m
         * therefore maps to MONTH_NAMES[m - 1]; for example, 3 gives "Mar".
         */
        public static final String[] MONTH_NAMES = {"Jan", "Feb", "Mar", "Apr", "May", "Jun",
                "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
    }

    // Event Name Constants
    public static class EventNames {
        /**
         * Every value in this group is its constant's name with the EVENT_ prefix dropped and the
         * rest lowercased, so all values are distinct. Keeping that pattern when adding a constant
         * avoids two names sharing one value.
         */
        public static final String EVENT_DAILY_REPORT_PV = "daily_report_pv";
        public static final String EVENT_SETTING_DAILY_REPORT_CLICK = "setting_daily_report_click";
        public static final String EVENT_SETTING_DAILY_REPORT_TIME_CLICK = "setting_daily_report_time_click";

        public static final String EVENT_NOTIFICATION_BAR_CLICK = "notification_bar_click";
        public static final String EVENT_CHECK_ICON = "check_icon";

        public static final String EVENT_PAGE_STEPS_PV = "page_steps_pv";
        public static final String EVENT_STEPS_NEXT_ACHIEVEMENT_CLICK = "steps_next_achievement_click";
        public static final String EVENT_STEPS_LEVEL_CLICK = "steps_level_click";

        public static final String EVENT_PAGE_TRACK_PV = "page_track_pv";
        public static final String EVENT_TRACK_CLICK_WEEK = "track_click_week";
        public static final String EVENT_TRACK_CLICK_MONTH = "track_click_month";
        public static final String EVENT_TRACK_CLICK_YEAR = "track_click_year";

        public static final String EVENT_PAGE_SETTING_PV = "page_setting_pv";
        public static final String EVENT_SETTING_CLICK_ACHIEVEMENT = "setting_click_achievement";
        public static final String EVENT_SETTING_CLICK_RATE = "setting_click_rate";
        public static final String EVENT_SETTING_CLICK_SET_GOAL = "setting_click_set_goal";
        public static final String EVENT_SETTING_CLICK_FEEDBACK = "setting_click_feedback";
        public static final String EVENT_SETTING_CLICK_PRIVACY = "setting_click_privacy";

        public static final String EVENT_LOGIN_FB_CLICK = "login_fb_click";

        public static final String EVENT_PAGE_DAILY_GOAL_PV = "page_daily_goal_pv";
        public static final String EVENT_DAILY_GOAL_SELECT = "daily_goal_select";
        public static final String EVENT_DAILY_GOAL_SAVE = "daily_goal_save";
        public static final String EVENT_DAILY_GOAL_USER = "daily_goal_user";

        public static final String EVENT_PAGE_ACHIEVEMENT_PV = "page_achievement_pv";
        public static final String EVENT_ACHIEVEMENT_LEVEL_CLICK = "achievement_level_click";

        public static final String EVENT_PAGE_WALKING_LEVEL_PV = "page_walking_level_pv";
        public static final String EVENT_PAGE_WALKING_LEVEL_USER = "page_walking_level_user";

        public static final String EVENT_PAGE_RANKING_PV = "page_ranking_pv";
        public static final String EVENT_MY_RANK_CLICK = "my_rank_click";

        public static final String EVENT_NOTIFICATION_PV = "notification_pv";
        public static final String EVENT_NOTIFICATION_CLICK = "notification_click";
    }


    /**
     * These are plain ints 0 and 1, separate from the android.util.Log priorities that printLog
     * matches below; those start at Log.VERBOSE = 2.
     */
    public static final int LEVEL_NONE  = 0;
    public static final int LEVEL_DEBUG = 1;

    /**
     * A static-only logging class with its own on/off switch. Each tag-taking method checks
     * enabled, builds one string through formatMessage, formatThrowable or a JSON/XML
     * pretty-printer, and hands it to printLog with a Log priority. The tagless overloads only add
     * the default tag. Switching this class on leaves every other Logger* class off, because each
     * class keeps a separate static flag.
     */
    public static final class LoggerAlpha {

        private static final String tag;

        static {
            // getSimpleName on the nested class yields "LoggerLambda", not this class's own name.
            // Messages from the tagless overloads here therefore appear under the same tag as
            // those of every other class that uses this expression; only the tag-taking overloads
            // can tell them apart in the log.
            tag = LoggerLambda.class.getSimpleName();

        }

        private static final int level = Log.INFO;
        /**
         * Starts false, so nothing is written until setEnabled(true). The flag is read inside each
         * tag-taking method, after the caller has already evaluated its arguments and built the
         * varargs array, so a disabled call still pays for those.
         */
        private static boolean enabled = false;

        public static boolean isEnabled() {
            return enabled;
        }

        /**
         * The parameter shadows the static field, which is why the assignment names the class. A
         * change applies only to calls made afterwards.
         */
        public static void setEnabled(boolean enabled) {
            LoggerAlpha.enabled = enabled;
        }

        /**
         * Used by json and xml to reject null or zero-length input before parsing. A string of
         * blanks is not empty here and goes on to the first-character check or the transformer.
         */
        private static boolean isEmpty(final String str) {
            return str == null || str.length() == 0;
        }

        /**
         * The single exit point to android.util.Log. The type argument is matched against the Log
         * priority constants and routed to the call for that level, so every public method arrives
         * here with a finished message.
         */
        private static void printLog(int type, final String tag, final String msg) {
            // A null message is dropped silently rather than handed to Log.
            if (msg == null) return;
            switch (type) {
                case Log.ERROR:
                    Log.e(tag, msg);
                    break;
                case Log.INFO:
                    Log.i(tag, msg);
                    break;
                case Log.VERBOSE:
                    Log.v(tag, msg);
                    break;
                case Log.WARN:
                    Log.w(tag, msg);
                    break;
                // ASSERT is routed to Log.wtf, so the wtf overloads get whatever the platform does
                // for wtf calls rather than a plain println at that priority.
                case Log.ASSERT:
                    Log.wtf(tag, msg);
                    break;
                case Log.DEBUG:
                    Log.d(tag, msg);
                    break;
                // Any other value, such as 0 or 99, is written at debug level instead of being
                // rejected.
                default:
                    Log.d(tag, msg);
                    break;
            }
        }

        /**
         * Builds the text for every call that has no throwable, and never throws. Each failure
         * becomes the returned string. The checks run in a fixed order: null message, then null
         * params, then empty params, then String.format. The first matching case wins.
         */
        private static String formatMessage(final String message, Object... params) {
            String result = "exception";
            try {
                if (message == null) {
                    result = "message is null";
                } else if (params == null) {
                    result = "params is null";
                } else if (params.length == 0) {
                    result = message;
                } else {
                    // Example: ("steps %d of %d", 3000, 5000) gives "steps 3000 of 5000". A
                    // missing argument or a type mismatch throws into the catch below.
                    result = String.format(message, params);
                }
            } catch (Exception e) {
                result = e.toString();
            }
            return result;
        }

        /**
         * Combines an optional Throwable with an optional formatted message. With no throwable it
         * returns exactly what formatMessage returns. With a throwable but a null message it
         * returns only the throwable's toString and ignores params. With both, it joins them as
         * message, then " : ", then the throwable.
         */
        private static String formatThrowable(Throwable t, final String message, Object... params) {
            String result = "";
            try {
                if (t == null) {
                    result = formatMessage(message, params);
                } else if (message == null) {
                    result = t.toString();
                } else {
                    // Example: message "save failed for %s", params {"goal"}, and t an IOException
                    // with text "disk full" give "save failed for goal : java.io.IOException: disk
                    // full". A formatting failure in the first half still keeps the throwable,
                    // because formatMessage returns error text instead of throwing.
                    result = formatMessage(message, params) + " : " + t.toString();
                }
            } catch (Exception e) {
                // Catches anything thrown by the throwable's own toString, which a subclass may
                // override; that exception's text is logged instead.
                result = e.toString();
            }
            return result;
        }

        /**
         * Adds the default tag and binds to the three-argument debug, because the call passes
         * exactly a String, a String and an Object[]. The reverse also holds: a caller writing
         * debug("a", "b") with nothing after it reaches the tag-taking overload, so "a" becomes
         * the tag and "b" the message.
         */
        public static void debug(final String message, Object... params) {
            debug(tag, message, params);
        }

        /**
         * With only a throwable, this binds to the four-argument error with a null message and
         * empty params. The logged text is t.toString(), and a null throwable logs "message is
         * null".
         */
        public static void error(final Throwable t) {
            error(tag, t, null);
        }

        /**
         * The cast picks the Throwable-first overload, which passes the null throwable down so
         * formatThrowable falls through to formatMessage. Without the cast, error(null, message,
         * params) would fit both the String-first and the Throwable-first overloads and fail to
         * compile as ambiguous.
         */
        public static void error(final String message, Object... params) {
            error((Throwable) null, message, params);
        }

        /**
         * Supplies the default tag. Throwable and message may each be null; formatThrowable
         * decides which parts appear.
         */
        public static void error(final Throwable t, final String message, Object... params) {
            error(tag, t, message, params);
        }

        public static void warn(final String message, Object... params) {
            warn(tag, message, params);
        }

        public static void info(final String message, Object... params) {
            info(tag, message, params);
        }

        public static void verbose(final String message, Object... params) {
            verbose(tag, message, params);
        }

        public static void wtf(final String message, Object... params) {
            wtf(tag, message, params);
        }

        public static void json(final String message) {
            json(tag, message);
        }

        public static void xml(final String message) {
            xml(tag, message);
        }

        /**
         * Every tag-taking method here has the same shape: the enabled check comes first, so no
         * formatting runs while disabled, and then the built text goes out at the level the method
         * is named after.
         */
        public static void debug(final String tag, final String message, Object... params) {
            if (enabled) {
                printLog(Log.DEBUG, tag, formatMessage(message, params));
            }
        }

        public static void error(final String tag, final String message, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatMessage(message, params));
            }
        }

        /**
         * Passes null as the message so that formatThrowable returns t.toString() alone. With t
         * also null, the call reaches formatMessage and logs "message is null".
         */
        public static void error(final String tag, final Throwable t) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(t, null));
            }
        }

        public static void error(final String tag, final Throwable t, final String message, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(t, message, params));
            }
        }

        public static void warn(final String tag, final String message, Object... params) {
            if (enabled) {
                printLog(Log.WARN, tag, formatMessage(message, params));
            }
        }

        public static void info(final String tag, final String message, Object... params) {
            if (enabled) {
                printLog(Log.INFO, tag, formatMessage(message, params));
            }
        }

        public static void verbose(final String tag, final String message, Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tag, formatMessage(message, params));
            }
        }

        public static void wtf(final String tag, final String message, Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tag, formatMessage(message, params));
            }
        }

        /**
         * Pretty-prints a JSON string at debug level with four spaces per nesting level, choosing
         * object or array parsing from the first character. Empty input, an unexpected first
         * character and a parse failure each lead to a different log entry, and none of them
         * throws to the caller.
         */
        public static void json(final String tag, final String message) {
            if (enabled) {
                // Null or zero-length input is reported at error level with a fixed text, and the
                // method stops before any parsing.
                if (isEmpty(message)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;

                }
                try {
                    // Only the very first character is checked. Input with leading whitespace,
                    // such as " {\"a\":1}", skips both parsers and gets the fixed format notice
                    // below instead of being printed.
                    if (message.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(message);
                        // toString(4) re-serializes the parsed object with one member per line,
                        // indented four spaces per level. Key order follows the parsed object, not
                        // necessarily the input text.
                        String result = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, result);
                        return;

                    }
                    if (message.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(message);
                        String result = jsonArray.toString(4);
                        printLog(Log.DEBUG, tag, result);
                        return;

                    }
                    // Reached when the text starts with neither a brace nor a bracket. Only this
                    // fixed notice is logged, at debug level, and the original text is not
                    // printed.
                    printLog(Log.DEBUG, tag, "json content format error");
                } catch (Exception e) {
                    // Malformed JSON with a valid first character, for example "{a:" or "[1,",
                    // lands here. The cause text comes first, then a line break, then the raw
                    // input at error level, so the bad input can still be read in the log.
                    String cause = "null";
                    if (e != null) {
                        // A wrapped cause is preferred when there is one; otherwise the
                        // exception's own toString is used.
                        Throwable t = e.getCause();
                        if (t != null) {
                            cause = t.toString();

                        } else {
                            try {
                                cause = e.toString();

                            } catch (Exception e1) {
                                cause = e1.toString();

                            }
                        }
                    }
                    printLog(Log.ERROR, tag, cause + "\n" + message);
                }
            }
        }

        /**
         * Re-indents an XML string through an identity Transformer and logs the result at debug
         * level. Empty input and transformation errors are reported at error level and never reach
         * the caller.
         */
        public static void xml(final String tag, final String message) {
            if (enabled) {
                if (isEmpty(message)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;

                }
                try {
                    // The input is read from a StringReader and the output collected in a
                    // StringWriter, so the whole round trip stays in memory.
                    Source xmlInput = new StreamSource(new StringReader(message));
                    Writer out = new StringWriter();
                    StreamResult result = new StreamResult(out);
                    // A new TransformerFactory and Transformer are made on every call.
                    // newTransformer() without a stylesheet copies the input tree unchanged, so
                    // only the output properties below change the text.
                    Transformer transformer = TransformerFactory.newInstance().newTransformer();
                    // INDENT switches on line breaks between elements but leaves the width of each
                    // step to the implementation, which is why the next property is set as well.
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    // Asks for two spaces per level through the namespaced indent-amount key that
                    // Apache-derived transformers read.
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(xmlInput, result);
                    // replaceFirst treats ">" as a plain character and adds a line break after the
                    // first closing angle bracket only. When the output begins with an XML
                    // declaration, this moves the root element onto its own line.
                    printLog(Log.DEBUG, tag, result.getWriter().toString().replaceFirst(">", ">\n"));
                } catch (Exception e) {
                    String cause = "null";
                    if (e != null) {
                        Throwable t = e.getCause();
                        if (t != null) {
                            cause = t.toString();

                        } else {
                            try {
                                cause = e.toString();
                            } catch (Exception e1) {
                                cause = e1.toString();

                            }
                        }
                    }
                    // Logs the cause line followed by the raw, unindented input. Ill-formed markup
                    // such as "<a><b></a>" can therefore still be read in the log.
                    printLog(Log.ERROR, tag, cause + "\n" + message);
                }
            }
        }
    }

    /**
     * Behaves line for line like LoggerAlpha but owns a separate enabled flag, so it can be
     * switched on alone. LoggerBeta.info writes nothing while only LoggerAlpha is enabled.
     */
    public static final class LoggerBeta {

        private static final String tag;

        static {
            // The default tag is "LoggerLambda" here too, taken from that class's simple name.
            // Filtering the log by tag cannot separate this class's tagless output from the other
            // loggers that share it.
            tag = LoggerLambda.class.getSimpleName();

        }

        private static final int level = Log.INFO;
        /**
         * Static and scoped to this class: setEnabled(true) lasts for the life of the process or
         * until it is set back, and it is not shared with any other Logger* class.
         */
        private static boolean enabled = false;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            LoggerBeta.enabled = enabled;
        }

        private static boolean isEmpty(final String str) {
            return str == null || str.length() == 0;
        }

        /**
         * Routing example: info sends Log.INFO (4) and lands in Log.i, and verbose sends
         * Log.VERBOSE (2) and lands in Log.v. What the device then shows still depends on the
         * platform's own log filtering.
         */
        private static void printLog(int type, final String tag, final String msg) {
            if (msg == null) return;
            switch (type) {
                case Log.ERROR:
                    Log.e(tag, msg);
                    break;
                case Log.INFO:
                    Log.i(tag, msg);
                    break;
                case Log.VERBOSE:
                    Log.v(tag, msg);
                    break;
                case Log.WARN:
                    Log.w(tag, msg);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, msg);
                    break;
                case Log.DEBUG:
                    Log.d(tag, msg);
                    break;
                default:
                    Log.d(tag, msg);
                    break;
            }
        }

        /**
         * Uses String.format with the default locale. On a device whose locale uses a decimal
         * comma, ("%.1f km", 2.5) logs "2,5 km" rather than "2.5 km".
         */
        private static String formatMessage(final String message, Object... params) {
            String result = "exception";
            try {
                if (message == null) {
                    result = "message is null";
                } else if (params == null) {
                    result = "params is null";
                } else if (params.length == 0) {
                    result = message;
                } else {
                    result = String.format(message, params);
                }
            } catch (Exception e) {
                result = e.toString();
            }
            return result;
        }

        /**
         * Example with a throwable and no message: t = new IllegalStateException("x") gives
         * "java.lang.IllegalStateException: x", and any params passed are dropped unused.
         */
        private static String formatThrowable(Throwable t, final String message, Object... params) {
            String result = "";
            try {
                if (t == null) {
                    result = formatMessage(message, params);
                } else if (message == null) {
                    result = t.toString();
                } else {
                    result = formatMessage(message, params) + " : " + t.toString();
                }
            } catch (Exception e) {
                result = e.toString();
            }
            return result;
        }

        public static void debug(final String message, Object... params) {
            debug(tag, message, params);
        }

        public static void error(final Throwable t) {
            error(tag, t, null);
        }

        /**
         * Routes through the Throwable-first overload with a null throwable, so the text is
         * exactly what formatMessage makes, with no " : " suffix.
         */
        public static void error(final String message, Object... params) {
            error((Throwable) null, message, params);
        }

        public static void error(final Throwable t, final String message, Object... params) {
            error(tag, t, message, params);
        }

        public static void warn(final String message, Object... params) {
            warn(tag, message, params);
        }

        public static void info(final String message, Object... params) {
            info(tag, message, params);
        }

        public static void verbose(final String message, Object... params) {
            verbose(tag, message, params);
        }

        public static void wtf(final String message, Object... params) {
            wtf(tag, message, params);
        }

        public static void json(final String message) {
            json(tag, message);
        }

        public static void xml(final String message) {
            xml(tag, message);
        }

        /**
         * The tag is passed to Log unchanged. A caller-supplied tag replaces the default only for
         * this one call.
         */
        public static void debug(final String tag, final String message, Object... params) {
            if (enabled) {
                printLog(Log.DEBUG, tag, formatMessage(message, params));
            }
        }

        public static void error(final String tag, final String message, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatMessage(message, params));
            }
        }

        public static void error(final String tag, final Throwable t) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(t, null));
            }
        }

        public static void error(final String tag, final Throwable t, final String message, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(t, message, params));
            }
        }

        public static void warn(final String tag, final String message, Object... params) {
            if (enabled) {
                printLog(Log.WARN, tag, formatMessage(message, params));
            }
        }

        public static void info(final String tag, final String message, Object... params) {
            if (enabled) {
                printLog(Log.INFO, tag, formatMessage(message, params));
            }
        }

        public static void verbose(final String tag, final String message, Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tag, formatMessage(message, params));
            }
        }

        public static void wtf(final String tag, final String message, Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tag, formatMessage(message, params));
            }
        }

        public static void json(final String tag, final String message) {
            if (enabled) {
                if (isEmpty(message)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;

                }
                try {
                    // An object example: "{\"k\":1}" is parsed and logged as three lines: the
                    // opening brace, the member indented four spaces, and the closing brace.
                    if (message.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(message);
                        String result = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, result);
                        return;

                    }
                    if (message.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(message);
                        String result = jsonArray.toString(4);
                        printLog(Log.DEBUG, tag, result);
                        return;

                    }
                    printLog(Log.DEBUG, tag, "json content format error");
                } catch (Exception e) {
                    String cause = "null";
                    if (e != null) {
                        Throwable t = e.getCause();
                        if (t != null) {
                            cause = t.toString();

                        } else {
                            try {
                                cause = e.toString();

                            } catch (Exception e1) {
                                cause = e1.toString();

                            }
                        }
                    }
                    // Error entries here always carry the input after the cause, so a very long
                    // payload produces an equally long error entry.
                    printLog(Log.ERROR, tag, cause + "\n" + message);
                }
            }
        }

        /**
         * The same pretty-printer as LoggerAlpha.xml, gated by this class's own flag, so enabling
         * another logger does not turn on XML output here.
         */
        public static void xml(final String tag, final String message) {
            if (enabled) {
                if (isEmpty(message)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;

                }
                try {
                    Source xmlInput = new StreamSource(new StringReader(message));
                    Writer out = new StringWriter();
                    StreamResult result = new StreamResult(out);
                    Transformer transformer = TransformerFactory.newInstance().newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(xmlInput, result);
                    // getWriter returns the StringWriter created above, so toString yields
                    // everything the transform wrote.
                    printLog(Log.DEBUG, tag, result.getWriter().toString().replaceFirst(">", ">\n"));
                } catch (Exception e) {
                    String cause = "null";
                    if (e != null) {
                        Throwable t = e.getCause();
                        if (t != null) {
                            cause = t.toString();

                        } else {
                            try {
                                cause = e.toString();

                            } catch (Exception e1) {
                                cause = e1.toString();

                            }
                        }
                    }
                    printLog(Log.ERROR, tag, cause + "\n" + message);
                }
            }
        }
    }

    /**
     * Another self-contained copy of the logging class with its own switch. Every method here
     * calls only this class's private helpers, so editing a helper in one logger class changes
     * nothing in the others.
     */
    public static final class LoggerGamma {

        private static final String tag;

        static {
            // Runs once, when the class is first initialized. The value, "LoggerLambda", is the
            // same string that each of the ten classes using this expression computes.
            tag = LoggerLambda.class.getSimpleName();

        }

        private static final int level = Log.INFO;
        /**
         * Each logger class's flag starts false independently. Enabling all of them means calling
         * setEnabled(true) on each class.
         */
        private static boolean enabled = false;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            LoggerGamma.enabled = enabled;
        }

        private static boolean isEmpty(final String str) {
            return str == null || str.length() == 0;
        }

        private static void printLog(int type, final String tag, final String msg) {
            if (msg == null) return;
            switch (type) {
                case Log.ERROR:
                    Log.e(tag, msg);
                    break;
                case Log.INFO:
                    Log.i(tag, msg);
                    break;
                case Log.VERBOSE:
                    Log.v(tag, msg);
                    break;
                case Log.WARN:
                    Log.w(tag, msg);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, msg);
                    break;
                case Log.DEBUG:
                    Log.d(tag, msg);
                    break;
                default:
                    Log.d(tag, msg);
                    break;
            }
        }

        /**
         * Extra arguments beyond the pattern's specifiers are ignored by String.format: ("%s",
         * "a", "b") logs "a" and drops "b" without any error.
         */
        private static String formatMessage(final String message, Object... params) {
            String result = "exception";
            try {
                if (message == null) {
                    result = "message is null";
                } else if (params == null) {
                    result = "params is null";
                } else if (params.length == 0) {
                    result = message;
                } else {
                    result = String.format(message, params);
                }
            } catch (Exception e) {
                result = e.toString();
            }
            return result;
        }

        /**
         * Only the message half goes through formatMessage. The throwable half is appended through
         * toString, so no stack trace is included in the output.
         */
        private static String formatThrowable(Throwable t, final String message, Object... params) {
            String result = "";
            try {
                if (t == null) {
                    result = formatMessage(message, params);
                } else if (message == null) {
                    result = t.toString();
                } else {
                    result = formatMessage(message, params) + " : " + t.toString();
                }
            } catch (Exception e) {
                result = e.toString();
            }
            return result;
        }

        public static void debug(final String message, Object... params) {
            debug(tag, message, params);
        }

        /**
         * The output is a single line with the throwable's class and message. Callers that need
         * frames must format the stack trace themselves and log it as the message.
         */
        public static void error(final Throwable t) {
            error(tag, t, null);
        }

        public static void error(final String message, Object... params) {
            error((Throwable) null, message, params);
        }

        public static void error(final Throwable t, final String message, Object... params) {
            error(tag, t, message, params);
        }

        public static void warn(final String message, Object... params) {
            warn(tag, message, params);
        }

        public static void info(final String message, Object... params) {
            info(tag, message, params);
        }

        public static void verbose(final String message, Object... params) {
            verbose(tag, message, params);
        }

        public static void wtf(final String message, Object... params) {
            wtf(tag, message, params);
        }

        public static void json(final String message) {
            json(tag, message);
        }

        public static void xml(final String message) {
            xml(tag, message);
        }

        public static void debug(final String tag, final String message, Object... params) {
            if (enabled) {
                printLog(Log.DEBUG, tag, formatMessage(message, params));
            }
        }

        public static void error(final String tag, final String message, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatMessage(message, params));
            }
        }

        /**
         * Logs one error line for a throwable under a caller-chosen tag, with no message part.
         */
        public static void error(final String tag, final Throwable t) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(t, null));
            }
        }

        public static void error(final String tag, final Throwable t, final String message, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(t, message, params));
            }
        }

        public static void warn(final String tag, final String message, Object... params) {
            if (enabled) {
                printLog(Log.WARN, tag, formatMessage(message, params));
            }
        }

        public static void info(final String tag, final String message, Object... params) {
            if (enabled) {
                printLog(Log.INFO, tag, formatMessage(message, params));
            }
        }

        public static void verbose(final String tag, final String message, Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tag, formatMessage(message, params));
            }
        }

        public static void wtf(final String tag, final String message, Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tag, formatMessage(message, params));
            }
        }

        /**
         * A JSON string value such as "\"text\"" or a bare number such as "42" starts with neither
         * a brace nor a bracket, so it gets only the fixed format notice, not the value.
         */
        public static void json(final String tag, final String message) {
            if (enabled) {
                if (isEmpty(message)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;

                }
                try {
                    if (message.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(message);
                        String result = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, result);
                        return;

                    }
                    if (message.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(message);
                        String result = jsonArray.toString(4);
                        printLog(Log.DEBUG, tag, result);
                        return;

                    }
                    printLog(Log.DEBUG, tag, "json content format error");
                } catch (Exception e) {
                    String cause = "null";
                    if (e != null) {
                        Throwable t = e.getCause();
                        if (t != null) {
                            cause = t.toString();

                        } else {
                            try {
                                cause = e.toString();

                            } catch (Exception e1) {
                                cause = e1.toString();

                            }
                        }
                    }
                    printLog(Log.ERROR, tag, cause + "\n" + message);
                }
            }
        }

        public static void xml(final String tag, final String message) {
            if (enabled) {
                // Null and "" both take this early return. The fixed error text is logged under
                // the given tag, and the transformer is never built.
                if (isEmpty(message)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;

                }
                try {
                    Source xmlInput = new StreamSource(new StringReader(message));
                    Writer out = new StringWriter();
                    StreamResult result = new StreamResult(out);
                    // Building the factory through newInstance on every call means each xml log
                    // pays the factory lookup again; the objects are not kept between calls.
                    Transformer transformer = TransformerFactory.newInstance().newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(xmlInput, result);
                    printLog(Log.DEBUG, tag, result.getWriter().toString().replaceFirst(">", ">\n"));
                } catch (Exception e) {
                    String cause = "null";
                    if (e != null) {
                        Throwable t = e.getCause();
                        if (t != null) {
                            cause = t.toString();

                        } else {
                            try {
                                cause = e.toString();

                            } catch (Exception e1) {
                                cause = e1.toString();

                            }
                        }
                    }
                    printLog(Log.ERROR, tag, cause + "\n" + message);
                }
            }
        }
    }

    /**
     * Same behaviour as the other logger classes, with its own static flag and private helpers.
     * Enabling it affects only calls made through LoggerDelta.
     */
    public static final class LoggerDelta {

        private static final String tag;

        static {
            // Resolves to "LoggerLambda", shared with the other classes that compute their tag the
            // same way.
            tag = LoggerLambda.class.getSimpleName();

        }

        private static final int level = Log.INFO;
        /**
         * Read without any locking by every logging call. Its value is a single boolean shared by
         * all threads that use this class.
         */
        private static boolean enabled = false;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            LoggerDelta.enabled = enabled;
        }

        private static boolean isEmpty(final String str) {
            return str == null || str.length() == 0;
        }

        /**
         * Routing examples: Log.ERROR (6) goes to Log.e, Log.WARN (5) to Log.w and Log.DEBUG (3)
         * to Log.d. Any int matching none of the cases goes to the default branch.
         */
        private static void printLog(int type, final String tag, final String msg) {
            if (msg == null) return;
            switch (type) {
                case Log.ERROR:
                    Log.e(tag, msg);
                    break;
                case Log.INFO:
                    Log.i(tag, msg);
                    break;
                case Log.VERBOSE:
                    Log.v(tag, msg);
                    break;
                case Log.WARN:
                    Log.w(tag, msg);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, msg);
                    break;
                case Log.DEBUG:
                    Log.d(tag, msg);
                    break;
                default:
                    Log.d(tag, msg);
                    break;
            }
        }

        /**
         * The null checks come before formatting, so a null message with params never reaches
         * String.format, and the supplied arguments are not shown at all.
         */
        private static String formatMessage(final String message, Object... params) {
            String result = "exception";
            try {
                if (message == null) {
                    result = "message is null";
                } else if (params == null) {
                    result = "params is null";
                } else if (params.length == 0) {
                    result = message;
                } else {
                    result = String.format(message, params);
                }
            } catch (Exception e) {
                result = e.toString();
            }
            return result;
        }

        /**
         * Example with both parts and a failing pattern: ("%d", "x") with an IOException gives the
         * format exception's text, then " : ", then the IOException's toString.
         */
        private static String formatThrowable(Throwable t, final String message, Object... params) {
            String result = "";
            try {
                if (t == null) {
                    result = formatMessage(message, params);
                } else if (message == null) {
                    result = t.toString();
                } else {
                    result = formatMessage(message, params) + " : " + t.toString();
                }
            } catch (Exception e) {
                result = e.toString();
            }
            return result;
        }

        public static void debug(final String message, Object... params) {
            debug(tag, message, params);
        }

        public static void error(final Throwable t) {
            error(tag, t, null);
        }

        /**
         * Passes a null throwable on purpose; formatThrowable then returns formatMessage's result
         * unchanged.
         */
        public static void error(final String message, Object... params) {
            error((Throwable) null, message, params);
        }

        public static void error(final Throwable t, final String message, Object... params) {
            error(tag, t, message, params);
        }

        public static void warn(final String message, Object... params) {
            warn(tag, message, params);
        }

        public static void info(final String message, Object... params) {
            info(tag, message, params);
        }

        public static void verbose(final String message, Object... params) {
            verbose(tag, message, params);
        }

        public static void wtf(final String message, Object... params) {
            wtf(tag, message, params);
        }

        public static void json(final String message) {
            json(tag, message);
        }

        public static void xml(final String message) {
            xml(tag, message);
        }

        public static void debug(final String tag, final String message, Object... params) {
            if (enabled) {
                printLog(Log.DEBUG, tag, formatMessage(message, params));
            }
        }

        public static void error(final String tag, final String message, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatMessage(message, params));
            }
        }

        public static void error(final String tag, final Throwable t) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(t, null));
            }
        }

        public static void error(final String tag, final Throwable t, final String message, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(t, message, params));
            }
        }

        public static void warn(final String tag, final String message, Object... params) {
            if (enabled) {
                printLog(Log.WARN, tag, formatMessage(message, params));
            }
        }

        public static void info(final String tag, final String message, Object... params) {
            if (enabled) {
                printLog(Log.INFO, tag, formatMessage(message, params));
            }
        }

        public static void verbose(final String tag, final String message, Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tag, formatMessage(message, params));
            }
        }

        public static void wtf(final String tag, final String message, Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tag, formatMessage(message, params));
            }
        }

        /**
         * Arrays are handled like objects: "[1,2]" is logged as an opening bracket, each element
         * on its own line indented four spaces, and a closing bracket.
         */
        public static void json(final String tag, final String message) {
            if (enabled) {
                if (isEmpty(message)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;

                }
                try {
                    if (message.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(message);
                        String result = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, result);
                        return;

                    }
                    if (message.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(message);
                        String result = jsonArray.toString(4);
                        printLog(Log.DEBUG, tag, result);
                        return;

                    }
                    // The notice is logged at debug, not error, so filtering the log to errors
                    // hides input that had the wrong first character.
                    printLog(Log.DEBUG, tag, "json content format error");
                } catch (Exception e) {
                    String cause = "null";
                    if (e != null) {
                        Throwable t = e.getCause();
                        if (t != null) {
                            cause = t.toString();

                        } else {
                            try {
                                cause = e.toString();

                            } catch (Exception e1) {
                                cause = e1.toString();

                            }
                        }
                    }
                    printLog(Log.ERROR, tag, cause + "\n" + message);
                }
            }
        }

        /**
         * Text that is not markup, such as "hello", fails inside transform and is logged at error
         * level together with the raw text.
         */
        public static void xml(final String tag, final String message) {
            if (enabled) {
                if (isEmpty(message)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;

                }
                try {
                    Source xmlInput = new StreamSource(new StringReader(message));
                    Writer out = new StringWriter();
                    StreamResult result = new StreamResult(out);
                    Transformer transformer = TransformerFactory.newInstance().newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(xmlInput, result);
                    // The indented output is logged as one entry, so a large document shows up as
                    // a single long log record.
                    printLog(Log.DEBUG, tag, result.getWriter().toString().replaceFirst(">", ">\n"));
                } catch (Exception e) {
                    String cause = "null";
                    if (e != null) {
                        Throwable t = e.getCause();
                        if (t != null) {
                            cause = t.toString();

                        } else {
                            try {
                                cause = e.toString();

                            } catch (Exception e1) {
                                cause = e1.toString();

                            }
                        }
                    }
                    printLog(Log.ERROR, tag, cause + "\n" + message);
                }
            }
        }
    }

    /**
     * An independent copy of the logging class. Its flag, helpers and default tag belong to this
     * class alone, although the tag's value equals that of the other copies.
     */
    public static final class LoggerEpsilon {

        private static final String tag;

        static {
            // Static initialization gives this final field its one value, "LoggerLambda", before
            // any method here can run.
            tag = LoggerLambda.class.getSimpleName();

        }

        private static final int level = Log.INFO;
        private static boolean enabled = false;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            LoggerEpsilon.enabled = enabled;
        }

        private static boolean isEmpty(final String str) {
            return str == null || str.length() == 0;
        }

        /**
         * Receives already-built text. Nothing past this point formats, truncates or splits the
         * message.
         */
        private static void printLog(int type, final String tag, final String msg) {
            if (msg == null) return;
            switch (type) {
                case Log.ERROR:
                    Log.e(tag, msg);
                    break;
                case Log.INFO:
                    Log.i(tag, msg);
                    break;
                case Log.VERBOSE:
                    Log.v(tag, msg);
                    break;
                case Log.WARN:
                    Log.w(tag, msg);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, msg);
                    break;
                case Log.DEBUG:
                    Log.d(tag, msg);
                    break;
                default:
                    Log.d(tag, msg);
                    break;
            }
        }

        /**
         * A missing argument throws inside String.format: ("%s and %s", "a") is caught below, and
         * the exception's text is logged instead of "a and ...".
         */
        private static String formatMessage(final String message, Object... params) {
            String result = "exception";
            try {
                if (message == null) {
                    result = "message is null";
                } else if (params == null) {
                    result = "params is null";
                } else if (params.length == 0) {
                    result = message;
                } else {
                    result = String.format(message, params);
                }
            } catch (Exception e) {
                result = e.toString();
            }
            return result;
        }

        /**
         * With a null throwable, this returns exactly formatMessage's output, so the error
         * overloads with no throwable show no " : " separator.
         */
        private static String formatThrowable(Throwable t, final String message, Object... params) {
            String result = "";
            try {
                if (t == null) {
                    result = formatMessage(message, params);
                } else if (message == null) {
                    result = t.toString();
                } else {
                    result = formatMessage(message, params) + " : " + t.toString();
                }
            } catch (Exception e) {
                result = e.toString();
            }
            return result;
        }

        public static void debug(final String message, Object... params) {
            debug(tag, message, params);
        }

        /**
         * Binds to the four-argument error with message null, so only the throwable's toString is
         * logged under the default tag.
         */
        public static void error(final Throwable t) {
            error(tag, t, null);
        }

        public static void error(final String message, Object... params) {
            error((Throwable) null, message, params);
        }

        public static void error(final Throwable t, final String message, Object... params) {
            error(tag, t, message, params);
        }

        public static void warn(final String message, Object... params) {
            warn(tag, message, params);
        }

        public static void info(final String message, Object... params) {
            info(tag, message, params);
        }

        public static void verbose(final String message, Object... params) {
            verbose(tag, message, params);
        }

        public static void wtf(final String message, Object... params) {
            wtf(tag, message, params);
        }

        public static void json(final String message) {
            json(tag, message);
        }

        public static void xml(final String message) {
            xml(tag, message);
        }

        /**
         * The debug priority is used, so the entry is written through Log.d under the given tag.
         */
        public static void debug(final String tag, final String message, Object... params) {
            if (enabled) {
                printLog(Log.DEBUG, tag, formatMessage(message, params));
            }
        }

        public static void error(final String tag, final String message, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatMessage(message, params));
            }
        }

        public static void error(final String tag, final Throwable t) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(t, null));
            }
        }

        public static void error(final String tag, final Throwable t, final String message, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(t, message, params));
            }
        }

        public static void warn(final String tag, final String message, Object... params) {
            if (enabled) {
                printLog(Log.WARN, tag, formatMessage(message, params));
            }
        }

        public static void info(final String tag, final String message, Object... params) {
            if (enabled) {
                printLog(Log.INFO, tag, formatMessage(message, params));
            }
        }

        public static void verbose(final String tag, final String message, Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tag, formatMessage(message, params));
            }
        }

        public static void wtf(final String tag, final String message, Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tag, formatMessage(message, params));
            }
        }

        /**
         * A parse error example: "{\"a\":}" passes the first-character check, fails in the
         * JSONObject constructor, and is logged at error level with the cause text followed by the
         * raw input.
         */
        public static void json(final String tag, final String message) {
            if (enabled) {
                if (isEmpty(message)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;

                }
                try {
                    if (message.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(message);
                        String result = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, result);
                        return;

                    }
                    if (message.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(message);
                        String result = jsonArray.toString(4);
                        printLog(Log.DEBUG, tag, result);
                        return;

                    }
                    printLog(Log.DEBUG, tag, "json content format error");
                } catch (Exception e) {
                    String cause = "null";
                    if (e != null) {
                        Throwable t = e.getCause();
                        if (t != null) {
                            cause = t.toString();

                        } else {
                            try {
                                cause = e.toString();

                            } catch (Exception e1) {
                                cause = e1.toString();

                            }
                        }
                    }
                    printLog(Log.ERROR, tag, cause + "\n" + message);
                }
            }
        }

        /**
         * An identity transform with indentation, gated by LoggerEpsilon's own flag. Failures
         * never propagate, and only the raw input and cause text are logged.
         */
        public static void xml(final String tag, final String message) {
            if (enabled) {
                if (isEmpty(message)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;

                }
                try {
                    Source xmlInput = new StreamSource(new StringReader(message));
                    Writer out = new StringWriter();
                    StreamResult result = new StreamResult(out);
                    Transformer transformer = TransformerFactory.newInstance().newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(xmlInput, result);
                    printLog(Log.DEBUG, tag, result.getWriter().toString().replaceFirst(">", ">\n"));
                } catch (Exception e) {
                    String cause = "null";
                    if (e != null) {
                        Throwable t = e.getCause();
                        if (t != null) {
                            cause = t.toString();

                        } else {
                            try {
                                cause = e.toString();

                            } catch (Exception e1) {
                                cause = e1.toString();

                            }
                        }
                    }
                    printLog(Log.ERROR, tag, cause + "\n" + message);
                }
            }
        }
    }

    /**
     * Each static member here is separate from the same-named members of the sibling logger
     * classes. Only the calls through LoggerZeta see this flag and these helpers.
     */
    public static final class LoggerZeta {

        private static final String tag;

        static {
            tag = LoggerLambda.class.getSimpleName();

        }

        private static final int level = Log.INFO;
        /**
         * Stays false until some caller flips it, so logging through LoggerZeta stays silent even
         * while other logger classes are enabled.
         */
        private static boolean enabled = false;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            LoggerZeta.enabled = enabled;
        }

        private static boolean isEmpty(final String str) {
            return str == null || str.length() == 0;
        }

        private static void printLog(int type, final String tag, final String msg) {
            if (msg == null) return;
            switch (type) {
                case Log.ERROR:
                    Log.e(tag, msg);
                    break;
                case Log.INFO:
                    Log.i(tag, msg);
                    break;
                case Log.VERBOSE:
                    Log.v(tag, msg);
                    break;
                case Log.WARN:
                    Log.w(tag, msg);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, msg);
                    break;
                case Log.DEBUG:
                    Log.d(tag, msg);
                    break;
                default:
                    Log.d(tag, msg);
                    break;
            }
        }

        /**
         * Example of the null-params branch: info("x=%d", (Object[]) null) logs "params is null"
         * and shows neither the pattern nor any value.
         */
        private static String formatMessage(final String message, Object... params) {
            String result = "exception";
            try {
                if (message == null) {
                    result = "message is null";
                } else if (params == null) {
                    result = "params is null";
                } else if (params.length == 0) {
                    result = message;
                } else {
                    result = String.format(message, params);
                }
            } catch (Exception e) {
                result = e.toString();
            }
            return result;
        }

        /**
         * A message with no params still goes through formatMessage's verbatim branch, so percent
         * signs in it survive when a throwable is attached.
         */
        private static String formatThrowable(Throwable t, final String message, Object... params) {
            String result = "";
            try {
                if (t == null) {
                    result = formatMessage(message, params);
                } else if (message == null) {
                    result = t.toString();
                } else {
                    result = formatMessage(message, params) + " : " + t.toString();
                }
            } catch (Exception e) {
                result = e.toString();
            }
            return result;
        }

        public static void debug(final String message, Object... params) {
            debug(tag, message, params);
        }

        public static void error(final Throwable t) {
            error(tag, t, null);
        }

        /**
         * Goes through the Throwable-first overload with a null throwable, so the text is exactly
         * what formatMessage makes.
         */
        public static void error(final String message, Object... params) {
            error((Throwable) null, message, params);
        }

        public static void error(final Throwable t, final String message, Object... params) {
            error(tag, t, message, params);
        }

        public static void warn(final String message, Object... params) {
            warn(tag, message, params);
        }

        public static void info(final String message, Object... params) {
            info(tag, message, params);
        }

        public static void verbose(final String message, Object... params) {
            verbose(tag, message, params);
        }

        public static void wtf(final String message, Object... params) {
            wtf(tag, message, params);
        }

        public static void json(final String message) {
            json(tag, message);
        }

        public static void xml(final String message) {
            xml(tag, message);
        }

        public static void debug(final String tag, final String message, Object... params) {
            if (enabled) {
                printLog(Log.DEBUG, tag, formatMessage(message, params));
            }
        }

        public static void error(final String tag, final String message, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatMessage(message, params));
            }
        }

        /**
         * A null message is passed so that only the throwable's toString is logged.
         */
        public static void error(final String tag, final Throwable t) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(t, null));
            }
        }

        public static void error(final String tag, final Throwable t, final String message, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(t, message, params));
            }
        }

        public static void warn(final String tag, final String message, Object... params) {
            if (enabled) {
                printLog(Log.WARN, tag, formatMessage(message, params));
            }
        }

        public static void info(final String tag, final String message, Object... params) {
            if (enabled) {
                printLog(Log.INFO, tag, formatMessage(message, params));
            }
        }

        public static void verbose(final String tag, final String message, Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tag, formatMessage(message, params));
            }
        }

        public static void wtf(final String tag, final String message, Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tag, formatMessage(message, params));
            }
        }

        /**
         * Outcome summary: valid objects and arrays print at debug level, a wrong first character
         * prints a fixed notice at debug, and empty or malformed input prints at error.
         */
        public static void json(final String tag, final String message) {
            if (enabled) {
                if (isEmpty(message)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;

                }
                try {
                    if (message.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(message);
                        String result = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, result);
                        return;

                    }
                    if (message.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(message);
                        String result = jsonArray.toString(4);
                        printLog(Log.DEBUG, tag, result);
                        return;

                    }
                    // The original text is not echoed on this path, unlike the parse-failure path
                    // below it.
                    printLog(Log.DEBUG, tag, "json content format error");
                } catch (Exception e) {
                    String cause = "null";
                    if (e != null) {
                        Throwable t = e.getCause();
                        if (t != null) {
                            cause = t.toString();

                        } else {
                            try {
                                cause = e.toString();

                            } catch (Exception e1) {
                                cause = e1.toString();

                            }
                        }
                    }
                    printLog(Log.ERROR, tag, cause + "\n" + message);
                }
            }
        }

        /**
         * Runs the identity transform described for LoggerAlpha, under LoggerZeta's flag.
         */
        public static void xml(final String tag, final String message) {
            if (enabled) {
                if (isEmpty(message)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;

                }
                try {
                    Source xmlInput = new StreamSource(new StringReader(message));
                    Writer out = new StringWriter();
                    StreamResult result = new StreamResult(out);
                    Transformer transformer = TransformerFactory.newInstance().newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(xmlInput, result);
                    // Only the first ">" gets a line break. All other line breaks come from the
                    // INDENT property.
                    printLog(Log.DEBUG, tag, result.getWriter().toString().replaceFirst(">", ">\n"));
                } catch (Exception e) {
                    String cause = "null";
                    if (e != null) {
                        Throwable t = e.getCause();
                        if (t != null) {
                            cause = t.toString();

                        } else {
                            try {
                                cause = e.toString();

                            } catch (Exception e1) {
                                cause = e1.toString();

                            }
                        }
                    }
                    printLog(Log.ERROR, tag, cause + "\n" + message);
                }
            }
        }
    }

    /**
     * Another copy of the logging class, with a separate enabled flag. The tag-taking overloads
     * let callers override the shared default tag call by call.
     */
    public static final class LoggerEta {

        private static final String tag;

        static {
            // The expression names LoggerLambda, so renaming that class changes this default tag
            // as well.
            tag = LoggerLambda.class.getSimpleName();

        }

        private static final int level = Log.INFO;
        private static boolean enabled = false;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            LoggerEta.enabled = enabled;
        }

        private static boolean isEmpty(final String str) {
            return str == null || str.length() == 0;
        }

        /**
         * The default branch example: a priority of 0, which matches no Log constant, is still
         * written, through Log.d.
         */
        private static void printLog(int type, final String tag, final String msg) {
            if (msg == null) return;
            switch (type) {
                case Log.ERROR:
                    Log.e(tag, msg);
                    break;
                case Log.INFO:
                    Log.i(tag, msg);
                    break;
                case Log.VERBOSE:
                    Log.v(tag, msg);
                    break;
                case Log.WARN:
                    Log.w(tag, msg);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, msg);
                    break;
                case Log.DEBUG:
                    Log.d(tag, msg);
                    break;
                default:
                    Log.d(tag, msg);
                    break;
            }
        }

        /**
         * The verbatim branch returns the same String object the caller passed, with no copying or
         * trimming.
         */
        private static String formatMessage(final String message, Object... params) {
            String result = "exception";
            try {
                if (message == null) {
                    result = "message is null";
                } else if (params == null) {
                    result = "params is null";
                } else if (params.length == 0) {
                    result = message;
                } else {
                    result = String.format(message, params);
                }
            } catch (Exception e) {
                result = e.toString();
            }
            return result;
        }

        /**
         * Both the null-message and the message-with-throwable branches call toString on the
         * throwable, so any exception it throws is caught below.
         */
        private static String formatThrowable(Throwable t, final String message, Object... params) {
            String result = "";
            try {
                if (t == null) {
                    result = formatMessage(message, params);
                } else if (message == null) {
                    result = t.toString();
                } else {
                    result = formatMessage(message, params) + " : " + t.toString();
                }
            } catch (Exception e) {
                result = e.toString();
            }
            return result;
        }

        public static void debug(final String message, Object... params) {
            debug(tag, message, params);
        }

        /**
         * A convenience for catch blocks: error(e) logs e's class and message under the default
         * tag.
         */
        public static void error(final Throwable t) {
            error(tag, t, null);
        }

        public static void error(final String message, Object... params) {
            error((Throwable) null, message, params);
        }

        public static void error(final Throwable t, final String message, Object... params) {
            error(tag, t, message, params);
        }

        public static void warn(final String message, Object... params) {
            warn(tag, message, params);
        }

        public static void info(final String message, Object... params) {
            info(tag, message, params);
        }

        public static void verbose(final String message, Object... params) {
            verbose(tag, message, params);
        }

        public static void wtf(final String message, Object... params) {
            wtf(tag, message, params);
        }

        public static void json(final String message) {
            json(tag, message);
        }

        public static void xml(final String message) {
            xml(tag, message);
        }

        /**
         * Formatting happens only after the enabled check passes, so a disabled class never runs
         * String.format for this call.
         */
        public static void debug(final String tag, final String message, Object... params) {
            if (enabled) {
                printLog(Log.DEBUG, tag, formatMessage(message, params));
            }
        }

        public static void error(final String tag, final String message, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatMessage(message, params));
            }
        }

        public static void error(final String tag, final Throwable t) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(t, null));
            }
        }

        public static void error(final String tag, final Throwable t, final String message, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(t, message, params));
            }
        }

        public static void warn(final String tag, final String message, Object... params) {
            if (enabled) {
                printLog(Log.WARN, tag, formatMessage(message, params));
            }
        }

        public static void info(final String tag, final String message, Object... params) {
            if (enabled) {
                printLog(Log.INFO, tag, formatMessage(message, params));
            }
        }

        public static void verbose(final String tag, final String message, Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tag, formatMessage(message, params));
            }
        }

        public static void wtf(final String tag, final String message, Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tag, formatMessage(message, params));
            }
        }

        /**
         * The early return for empty input happens inside the enabled check, so even the fixed
         * notice appears only while this class is enabled.
         */
        public static void json(final String tag, final String message) {
            if (enabled) {
                if (isEmpty(message)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;

                }
                try {
                    if (message.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(message);
                        String result = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, result);
                        return;

                    }
                    if (message.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(message);
                        String result = jsonArray.toString(4);
                        printLog(Log.DEBUG, tag, result);
                        return;

                    }
                    printLog(Log.DEBUG, tag, "json content format error");
                } catch (Exception e) {
                    String cause = "null";
                    if (e != null) {
                        Throwable t = e.getCause();
                        if (t != null) {
                            cause = t.toString();

                        } else {
                            try {
                                cause = e.toString();

                            } catch (Exception e1) {
                                cause = e1.toString();

                            }
                        }
                    }
                    printLog(Log.ERROR, tag, cause + "\n" + message);
                }
            }
        }

        /**
         * The XML pretty-printer under LoggerEta's flag. Its output uses two-space indentation
         * where the transformer honours the namespaced property.
         */
        public static void xml(final String tag, final String message) {
            if (enabled) {
                if (isEmpty(message)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;

                }
                try {
                    Source xmlInput = new StreamSource(new StringReader(message));
                    Writer out = new StringWriter();
                    StreamResult result = new StreamResult(out);
                    Transformer transformer = TransformerFactory.newInstance().newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(xmlInput, result);
                    // The result is logged at debug level, like successful JSON output, so
                    // filtering to debug shows both.
                    printLog(Log.DEBUG, tag, result.getWriter().toString().replaceFirst(">", ">\n"));
                } catch (Exception e) {
                    String cause = "null";
                    if (e != null) {
                        Throwable t = e.getCause();
                        if (t != null) {
                            cause = t.toString();

                        } else {
                            try {
                                cause = e.toString();

                            } catch (Exception e1) {
                                cause = e1.toString();

                            }
                        }
                    }
                    printLog(Log.ERROR, tag, cause + "\n" + message);
                }
            }
        }
    }

    /**
     * An independent logging class. Its static enabled flag and default tag are resolved per
     * class, not through any shared field.
     */
    public static final class LoggerTheta {

        private static final String tag;

        static {
            // The tag string is computed once at class initialization; later changes to the
            // program's classes do not affect it at run time.
            tag = LoggerLambda.class.getSimpleName();

        }

        private static final int level = Log.INFO;
        /**
         * The default is off. Enabling happens only through setEnabled, and nothing in this class
         * sets it.
         */
        private static boolean enabled = false;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            LoggerTheta.enabled = enabled;
        }

        private static boolean isEmpty(final String str) {
            return str == null || str.length() == 0;
        }

        /**
         * Each case ends in break, so exactly one Log method runs per message.
         */
        private static void printLog(int type, final String tag, final String msg) {
            if (msg == null) return;
            switch (type) {
                case Log.ERROR:
                    Log.e(tag, msg);
                    break;
                case Log.INFO:
                    Log.i(tag, msg);
                    break;
                case Log.VERBOSE:
                    Log.v(tag, msg);
                    break;
                case Log.WARN:
                    Log.w(tag, msg);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, msg);
                    break;
                case Log.DEBUG:
                    Log.d(tag, msg);
                    break;
                default:
                    Log.d(tag, msg);
                    break;
            }
        }

        /**
         * Example flow: ("%s walked", "Ana") formats to "Ana walked"; ("%s walked") with no args
         * logs the pattern itself, "%s walked", verbatim.
         */
        private static String formatMessage(final String message, Object... params) {
            String result = "exception";
            try {
                if (message == null) {
                    result = "message is null";
                } else if (params == null) {
                    result = "params is null";
                } else if (params.length == 0) {
                    result = message;
                } else {
                    result = String.format(message, params);
                }
            } catch (Exception e) {
                result = e.toString();
            }
            return result;
        }

        /**
         * The combined form always puts the message first and the throwable second, separated by "
         * : ".
         */
        private static String formatThrowable(Throwable t, final String message, Object... params) {
            String result = "";
            try {
                if (t == null) {
                    result = formatMessage(message, params);
                } else if (message == null) {
                    result = t.toString();
                } else {
                    result = formatMessage(message, params) + " : " + t.toString();
                }
            } catch (Exception e) {
                result = e.toString();
            }
            return result;
        }

        public static void debug(final String message, Object... params) {
            debug(tag, message, params);
        }

        public static void error(final Throwable t) {
            error(tag, t, null);
        }

        /**
         * Without the (Throwable) cast, a call with a null first argument could not pick between
         * two overloads; the cast settles it.
         */
        public static void error(final String message, Object... params) {
            error((Throwable) null, message, params);
        }

        public static void error(final Throwable t, final String message, Object... params) {
            error(tag, t, message, params);
        }

        public static void warn(final String message, Object... params) {
            warn(tag, message, params);
        }

        public static void info(final String message, Object... params) {
            info(tag, message, params);
        }

        public static void verbose(final String message, Object... params) {
            verbose(tag, message, params);
        }

        public static void wtf(final String message, Object... params) {
            wtf(tag, message, params);
        }

        public static void json(final String message) {
            json(tag, message);
        }

        public static void xml(final String message) {
            xml(tag, message);
        }

        /**
         * While disabled the method returns at once, but only after the caller has already built
         * its arguments.
         */
        public static void debug(final String tag, final String message, Object... params) {
            if (enabled) {
                printLog(Log.DEBUG, tag, formatMessage(message, params));
            }
        }

        public static void error(final String tag, final String message, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatMessage(message, params));
            }
        }

        public static void error(final String tag, final Throwable t) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(t, null));
            }
        }

        public static void error(final String tag, final Throwable t, final String message, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(t, message, params));
            }
        }

        public static void warn(final String tag, final String message, Object... params) {
            if (enabled) {
                printLog(Log.WARN, tag, formatMessage(message, params));
            }
        }

        public static void info(final String tag, final String message, Object... params) {
            if (enabled) {
                printLog(Log.INFO, tag, formatMessage(message, params));
            }
        }

        public static void verbose(final String tag, final String message, Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tag, formatMessage(message, params));
            }
        }

        public static void wtf(final String tag, final String message, Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tag, formatMessage(message, params));
            }
        }

        /**
         * Only a leading "{" or "[" leads to parsing; anything else gets the fixed notice, however
         * valid the rest of the text may be.
         */
        public static void json(final String tag, final String message) {
            if (enabled) {
                if (isEmpty(message)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;

                }
                try {
                    if (message.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(message);
                        String result = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, result);
                        return;

                    }
                    if (message.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(message);
                        String result = jsonArray.toString(4);
                        printLog(Log.DEBUG, tag, result);
                        return;

                    }
                    printLog(Log.DEBUG, tag, "json content format error");
                } catch (Exception e) {
                    // The cause defaults to the text "null" before the exception is inspected.
                    String cause = "null";
                    if (e != null) {
                        Throwable t = e.getCause();
                        if (t != null) {
                            cause = t.toString();

                        } else {
                            try {
                                cause = e.toString();

                            } catch (Exception e1) {
                                cause = e1.toString();

                            }
                        }
                    }
                    printLog(Log.ERROR, tag, cause + "\n" + message);
                }
            }
        }

        /**
         * Transforms and logs XML under LoggerTheta's flag. The raw input is echoed only when
         * transformation fails.
         */
        public static void xml(final String tag, final String message) {
            if (enabled) {
                if (isEmpty(message)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;

                }
                try {
                    Source xmlInput = new StreamSource(new StringReader(message));
                    Writer out = new StringWriter();
                    StreamResult result = new StreamResult(out);
                    Transformer transformer = TransformerFactory.newInstance().newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(xmlInput, result);
                    printLog(Log.DEBUG, tag, result.getWriter().toString().replaceFirst(">", ">\n"));
                } catch (Exception e) {
                    String cause = "null";
                    if (e != null) {
                        Throwable t = e.getCause();
                        if (t != null) {
                            cause = t.toString();

                        } else {
                            try {
                                cause = e.toString();

                            } catch (Exception e1) {
                                cause = e1.toString();

                            }
                        }
                    }
                    printLog(Log.ERROR, tag, cause + "\n" + message);
                }
            }
        }
    }

    /**
     * A self-contained logging class with its own flag. Every call made through LoggerIota goes
     * through the helpers declared in this class.
     */
    public static final class LoggerIota {

        private static final String tag;

        static {
            // Yields "LoggerLambda" through getSimpleName, the same default tag as the other
            // classes that compute it this way.
            tag = LoggerLambda.class.getSimpleName();

        }

        private static final int level = Log.INFO;
        private static boolean enabled = false;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            LoggerIota.enabled = enabled;
        }

        private static boolean isEmpty(final String str) {
            return str == null || str.length() == 0;
        }

        /**
         * Mapping summary: ERROR→e, INFO→i, VERBOSE→v, WARN→w, ASSERT→wtf, DEBUG→d, anything
         * else→d.
         */
        private static void printLog(int type, final String tag, final String msg) {
            if (msg == null) return;
            switch (type) {
                case Log.ERROR:
                    Log.e(tag, msg);
                    break;
                case Log.INFO:
                    Log.i(tag, msg);
                    break;
                case Log.VERBOSE:
                    Log.v(tag, msg);
                    break;
                case Log.WARN:
                    Log.w(tag, msg);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, msg);
                    break;
                case Log.DEBUG:
                    Log.d(tag, msg);
                    break;
                default:
                    Log.d(tag, msg);
                    break;
            }
        }

        /**
         * An empty message "" with no params is returned as "", not replaced by an error text, so
         * an empty log line is written.
         */
        private static String formatMessage(final String message, Object... params) {
            String result = "exception";
            try {
                if (message == null) {
                    result = "message is null";
                } else if (params == null) {
                    result = "params is null";
                } else if (params.length == 0) {
                    result = message;
                } else {
                    result = String.format(message, params);
                }
            } catch (Exception e) {
                result = e.toString();
            }
            return result;
        }

        /**
         * Example with a null message and a throwable: (new RuntimeException("boom"), null) gives
         * "java.lang.RuntimeException: boom".
         */
        private static String formatThrowable(Throwable t, final String message, Object... params) {
            String result = "";
            try {
                if (t == null) {
                    result = formatMessage(message, params);
                } else if (message == null) {
                    result = t.toString();
                } else {
                    result = formatMessage(message, params) + " : " + t.toString();
                }
            } catch (Exception e) {
                result = e.toString();
            }
            return result;
        }

        public static void debug(final String message, Object... params) {
            debug(tag, message, params);
        }

        public static void error(final Throwable t) {
            error(tag, t, null);
        }

        /**
         * Logs a formatted message at error level with no throwable attached.
         */
        public static void error(final String message, Object... params) {
            error((Throwable) null, message, params);
        }

        public static void error(final Throwable t, final String message, Object... params) {
            error(tag, t, message, params);
        }

        public static void warn(final String message, Object... params) {
            warn(tag, message, params);
        }

        public static void info(final String message, Object... params) {
            info(tag, message, params);
        }

        public static void verbose(final String message, Object... params) {
            verbose(tag, message, params);
        }

        public static void wtf(final String message, Object... params) {
            wtf(tag, message, params);
        }

        public static void json(final String message) {
            json(tag, message);
        }

        public static void xml(final String message) {
            xml(tag, message);
        }

        public static void debug(final String tag, final String message, Object... params) {
            if (enabled) {
                printLog(Log.DEBUG, tag, formatMessage(message, params));
            }
        }

        public static void error(final String tag, final String message, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatMessage(message, params));
            }
        }

        /**
         * The error level is used even though no message text is supplied.
         */
        public static void error(final String tag, final Throwable t) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(t, null));
            }
        }

        public static void error(final String tag, final Throwable t, final String message, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(t, message, params));
            }
        }

        public static void warn(final String tag, final String message, Object... params) {
            if (enabled) {
                printLog(Log.WARN, tag, formatMessage(message, params));
            }
        }

        public static void info(final String tag, final String message, Object... params) {
            if (enabled) {
                printLog(Log.INFO, tag, formatMessage(message, params));
            }
        }

        public static void verbose(final String tag, final String message, Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tag, formatMessage(message, params));
            }
        }

        public static void wtf(final String tag, final String message, Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tag, formatMessage(message, params));
            }
        }

        /**
         * Object example: "{\"steps\":5000}" is logged as a three-line block, with the member
         * indented four spaces.
         */
        public static void json(final String tag, final String message) {
            if (enabled) {
                if (isEmpty(message)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;

                }
                try {
                    if (message.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(message);
                        String result = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, result);
                        return;

                    }
                    if (message.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(message);
                        String result = jsonArray.toString(4);
                        printLog(Log.DEBUG, tag, result);
                        return;

                    }
                    printLog(Log.DEBUG, tag, "json content format error");
                } catch (Exception e) {
                    String cause = "null";
                    if (e != null) {
                        Throwable t = e.getCause();
                        if (t != null) {
                            cause = t.toString();

                        } else {
                            try {
                                cause = e.toString();

                            } catch (Exception e1) {
                                cause = e1.toString();

                            }
                        }
                    }
                    printLog(Log.ERROR, tag, cause + "\n" + message);
                }
            }
        }

        /**
         * The XML pretty-printer under LoggerIota's flag. An empty string logs the fixed error
         * notice and stops.
         */
        public static void xml(final String tag, final String message) {
            if (enabled) {
                if (isEmpty(message)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;

                }
                try {
                    Source xmlInput = new StreamSource(new StringReader(message));
                    Writer out = new StringWriter();
                    StreamResult result = new StreamResult(out);
                    Transformer transformer = TransformerFactory.newInstance().newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(xmlInput, result);
                    // The first ">" gets a line break added. The rest of the layout comes from the
                    // transformer's indentation.
                    printLog(Log.DEBUG, tag, result.getWriter().toString().replaceFirst(">", ">\n"));
                } catch (Exception e) {
                    String cause = "null";
                    if (e != null) {
                        Throwable t = e.getCause();
                        if (t != null) {
                            cause = t.toString();

                        } else {
                            try {
                                cause = e.toString();

                            } catch (Exception e1) {
                                cause = e1.toString();

                            }
                        }
                    }
                    printLog(Log.ERROR, tag, cause + "\n" + message);
                }
            }
        }
    }

    /**
     * The last of the ten copies that take their default tag from LoggerLambda's name. Its
     * behaviour and flag work as in LoggerAlpha, but the state is separate.
     */
    public static final class LoggerKappa {

        private static final String tag;

        static {
            // Resolves to "LoggerLambda", tying this class's default tag to that class's name.
            tag = LoggerLambda.class.getSimpleName();

        }

        private static final int level = Log.INFO;
        /**
         * A per-class switch: LoggerKappa.setEnabled(true) enables only the calls made through
         * LoggerKappa.
         */
        private static boolean enabled = false;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            LoggerKappa.enabled = enabled;
        }

        private static boolean isEmpty(final String str) {
            return str == null || str.length() == 0;
        }

        private static void printLog(int type, final String tag, final String msg) {
            if (msg == null) return;
            switch (type) {
                case Log.ERROR:
                    Log.e(tag, msg);
                    break;
                case Log.INFO:
                    Log.i(tag, msg);
                    break;
                case Log.VERBOSE:
                    Log.v(tag, msg);
                    break;
                case Log.WARN:
                    Log.w(tag, msg);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, msg);
                    break;
                case Log.DEBUG:
                    Log.d(tag, msg);
                    break;
                default:
                    Log.d(tag, msg);
                    break;
            }
        }

        /**
         * Formatting exceptions are caught here, so a wrong pattern never interrupts the caller;
         * it only changes the text that gets logged.
         */
        private static String formatMessage(final String message, Object... params) {
            String result = "exception";
            try {
                if (message == null) {
                    result = "message is null";
                } else if (params == null) {
                    result = "params is null";
                } else if (params.length == 0) {
                    result = message;
                } else {
                    result = String.format(message, params);
                }
            } catch (Exception e) {
                result = e.toString();
            }
            return result;
        }

        /**
         * Throwable and message are both optional. With both null, the text becomes "message is
         * null".
         */
        private static String formatThrowable(Throwable t, final String message, Object... params) {
            String result = "";
            try {
                if (t == null) {
                    result = formatMessage(message, params);
                } else if (message == null) {
                    result = t.toString();
                } else {
                    result = formatMessage(message, params) + " : " + t.toString();
                }
            } catch (Exception e) {
                result = e.toString();
            }
            return result;
        }

        public static void debug(final String message, Object... params) {
            debug(tag, message, params);
        }

        /**
         * Produces one error line from the throwable alone, under the default tag.
         */
        public static void error(final Throwable t) {
            error(tag, t, null);
        }

        public static void error(final String message, Object... params) {
            error((Throwable) null, message, params);
        }

        public static void error(final Throwable t, final String message, Object... params) {
            error(tag, t, message, params);
        }

        public static void warn(final String message, Object... params) {
            warn(tag, message, params);
        }

        public static void info(final String message, Object... params) {
            info(tag, message, params);
        }

        public static void verbose(final String message, Object... params) {
            verbose(tag, message, params);
        }

        public static void wtf(final String message, Object... params) {
            wtf(tag, message, params);
        }

        public static void json(final String message) {
            json(tag, message);
        }

        public static void xml(final String message) {
            xml(tag, message);
        }

        /**
         * Callers wanting a distinct tag per screen or feature can use this overload instead of
         * the default one.
         */
        public static void debug(final String tag, final String message, Object... params) {
            if (enabled) {
                printLog(Log.DEBUG, tag, formatMessage(message, params));
            }
        }

        public static void error(final String tag, final String message, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatMessage(message, params));
            }
        }

        public static void error(final String tag, final Throwable t) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(t, null));
            }
        }

        public static void error(final String tag, final Throwable t, final String message, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(t, message, params));
            }
        }

        public static void warn(final String tag, final String message, Object... params) {
            if (enabled) {
                printLog(Log.WARN, tag, formatMessage(message, params));
            }
        }

        public static void info(final String tag, final String message, Object... params) {
            if (enabled) {
                printLog(Log.INFO, tag, formatMessage(message, params));
            }
        }

        public static void verbose(final String tag, final String message, Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tag, formatMessage(message, params));
            }
        }

        public static void wtf(final String tag, final String message, Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tag, formatMessage(message, params));
            }
        }

        /**
         * For JSON under LoggerKappa, empty input logs an error notice, a wrong first character
         * logs a debug notice, and a parse failure logs the cause with the raw text.
         */
        public static void json(final String tag, final String message) {
            if (enabled) {
                if (isEmpty(message)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;

                }
                try {
                    if (message.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(message);
                        String result = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, result);
                        return;

                    }
                    if (message.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(message);
                        String result = jsonArray.toString(4);
                        printLog(Log.DEBUG, tag, result);
                        return;

                    }
                    printLog(Log.DEBUG, tag, "json content format error");
                } catch (Exception e) {
                    String cause = "null";
                    if (e != null) {
                        Throwable t = e.getCause();
                        if (t != null) {
                            cause = t.toString();

                        } else {
                            try {
                                cause = e.toString();

                            } catch (Exception e1) {
                                cause = e1.toString();

                            }
                        }
                    }
                    printLog(Log.ERROR, tag, cause + "\n" + message);
                }
            }
        }

        /**
         * The XML pretty-printer under LoggerKappa's flag, with the same error handling as the
         * JSON one.
         */
        public static void xml(final String tag, final String message) {
            if (enabled) {
                if (isEmpty(message)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;

                }
                try {
                    Source xmlInput = new StreamSource(new StringReader(message));
                    Writer out = new StringWriter();
                    StreamResult result = new StreamResult(out);
                    Transformer transformer = TransformerFactory.newInstance().newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(xmlInput, result);
                    printLog(Log.DEBUG, tag, result.getWriter().toString().replaceFirst(">", ">\n"));
                } catch (Exception e) {
                    String cause = "null";
                    if (e != null) {
                        Throwable t = e.getCause();
                        if (t != null) {
                            cause = t.toString();

                        } else {
                            try {
                                cause = e.toString();

                            } catch (Exception e1) {
                                cause = e1.toString();

                            }
                        }
                    }
                    printLog(Log.ERROR, tag, cause + "\n" + message);
                }
            }
        }
    }

    /**
     * The only logger class whose tag is a fixed literal. The ten other logger classes read this
     * class's simple name for their own default tag, so renaming LoggerLambda would change the
     * default tag of all ten, while its own tag stays the literal.
     */
    public static final class LoggerLambda {

        private static final String tag;

        static {
            // A literal, not derived from any class name, so renaming classes leaves this tag
            // unchanged.
            tag = "hh$e";

        }

        private static final int level = Log.INFO;
        /**
         * Independent of the other classes' flags. Nothing here reads their state.
         */
        private static boolean enabled = false;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            LoggerLambda.enabled = enabled;
        }

        private static boolean isEmpty(final String str) {
            return str == null || str.length() == 0;
        }

        /**
         * Routes by Log priority exactly as the other logger classes do, under whatever tag the
         * caller passes.
         */
        private static void printLog(int type, final String tag, final String msg) {
            if (msg == null) return;
            switch (type) {
                case Log.ERROR:
                    Log.e(tag, msg);
                    break;
                case Log.INFO:
                    Log.i(tag, msg);
                    break;
                case Log.VERBOSE:
                    Log.v(tag, msg);
                    break;
                case Log.WARN:
                    Log.w(tag, msg);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, msg);
                    break;
                case Log.DEBUG:
                    Log.d(tag, msg);
                    break;
                default:
                    Log.d(tag, msg);
                    break;
            }
        }

        /**
         * Empty params return the pattern verbatim, null params return "params is null", and
         * failing formats return the exception text.
         */
        private static String formatMessage(final String message, Object... params) {
            String result = "exception";
            try {
                if (message == null) {
                    result = "message is null";
                } else if (params == null) {
                    result = "params is null";
                } else if (params.length == 0) {
                    result = message;
                } else {
                    result = String.format(message, params);
                }
            } catch (Exception e) {
                result = e.toString();
            }
            return result;
        }

        /**
         * Attaching a throwable adds its toString after " : ", never its stack frames.
         */
        private static String formatThrowable(Throwable t, final String message, Object... params) {
            String result = "";
            try {
                if (t == null) {
                    result = formatMessage(message, params);
                } else if (message == null) {
                    result = t.toString();
                } else {
                    result = formatMessage(message, params) + " : " + t.toString();
                }
            } catch (Exception e) {
                result = e.toString();
            }
            return result;
        }

        public static void debug(final String message, Object... params) {
            debug(tag, message, params);
        }

        /**
         * Binds to the four-argument error with a null message, so only the throwable's toString
         * is logged, under the literal tag.
         */
        public static void error(final Throwable t) {
            error(tag, t, null);
        }

        public static void error(final String message, Object... params) {
            error((Throwable) null, message, params);
        }

        public static void error(final Throwable t, final String message, Object... params) {
            error(tag, t, message, params);
        }

        public static void warn(final String message, Object... params) {
            warn(tag, message, params);
        }

        public static void info(final String message, Object... params) {
            info(tag, message, params);
        }

        public static void verbose(final String message, Object... params) {
            verbose(tag, message, params);
        }

        public static void wtf(final String message, Object... params) {
            wtf(tag, message, params);
        }

        public static void json(final String message) {
            json(tag, message);
        }

        public static void xml(final String message) {
            xml(tag, message);
        }

        /**
         * Formats and writes at debug level only while this class is enabled.
         */
        public static void debug(final String tag, final String message, Object... params) {
            if (enabled) {
                printLog(Log.DEBUG, tag, formatMessage(message, params));
            }
        }

        public static void error(final String tag, final String message, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatMessage(message, params));
            }
        }

        public static void error(final String tag, final Throwable t) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(t, null));
            }
        }

        public static void error(final String tag, final Throwable t, final String message, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(t, message, params));
            }
        }

        public static void warn(final String tag, final String message, Object... params) {
            if (enabled) {
                printLog(Log.WARN, tag, formatMessage(message, params));
            }
        }

        public static void info(final String tag, final String message, Object... params) {
            if (enabled) {
                printLog(Log.INFO, tag, formatMessage(message, params));
            }
        }

        public static void verbose(final String tag, final String message, Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tag, formatMessage(message, params));
            }
        }

        public static void wtf(final String tag, final String message, Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tag, formatMessage(message, params));
            }
        }

        /**
         * JSON pretty-printing under the literal tag when called through the one-argument form.
         */
        public static void json(final String tag, final String message) {
            if (enabled) {
                if (isEmpty(message)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;

                }
                try {
                    if (message.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(message);
                        String result = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, result);
                        return;

                    }
                    if (message.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(message);
                        String result = jsonArray.toString(4);
                        printLog(Log.DEBUG, tag, result);
                        return;

                    }
                    printLog(Log.DEBUG, tag, "json content format error");
                } catch (Exception e) {
                    String cause = "null";
                    if (e != null) {
                        Throwable t = e.getCause();
                        if (t != null) {
                            cause = t.toString();

                        } else {
                            try {
                                cause = e.toString();

                            } catch (Exception e1) {
                                cause = e1.toString();

                            }
                        }
                    }
                    printLog(Log.ERROR, tag, cause + "\n" + message);
                }
            }
        }

        /**
         * XML pretty-printing gated by this class's flag; input and cause are echoed at error
         * level on failure.
         */
        public static void xml(final String tag, final String message) {
            if (enabled) {
                if (isEmpty(message)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;

                }
                try {
                    Source xmlInput = new StreamSource(new StringReader(message));
                    Writer out = new StringWriter();
                    StreamResult result = new StreamResult(out);
                    Transformer transformer = TransformerFactory.newInstance().newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(xmlInput, result);
                    printLog(Log.DEBUG, tag, result.getWriter().toString().replaceFirst(">", ">\n"));
                } catch (Exception e) {
                    String cause = "null";
                    if (e != null) {
                        Throwable t = e.getCause();
                        if (t != null) {
                            cause = t.toString();

                        } else {
                            try {
                                cause = e.toString();

                            } catch (Exception e1) {
                                cause = e1.toString();

                            }
                        }
                    }
                    printLog(Log.ERROR, tag, cause + "\n" + message);
                }
            }
        }
    }

    // File Scanner Class
    public static final class FileScanner {

        private static final String TAG = "hh$c";
        /**
         * May be null. It is never called directly, always through scanCallback, which supplies
         * accept-everything defaults when it is absent. Replacing it during a scan affects the
         * remaining filter calls and the final callback.
         */
        private ScanListener listener; // Listener to notify scan events
        /**
         * True from the launch of a scan until scanCallback.onScanFinished runs. scan checks it to
         * refuse overlapping scans, and cancel does not clear it.
         */
        private boolean scanning = false;
        /**
         * Checked at the top of every collectFiles call. scan resets it to false, so a cancel()
         * issued before a scan starts has no effect on that scan.
         */
        private boolean cancelled = false;
        /**
         * Both times are System.currentTimeMillis values from the latest scan. A blank path
         * touches neither field and sends -1 to the listener instead, so the getters may still
         * show an earlier scan's times.
         */
        private long startTime = 0;
        private long endTime = 0;
        /**
         * Sits between the walk and the optional listener. The filters default to true, so with no
         * listener every directory is entered and every file included, and onScanFinished always
         * clears scanning before forwarding.
         */
        private ScanListener scanCallback = new ScanListener() {
            @Override
            public boolean shouldEnter(File file) {
                if (listener != null) return listener.shouldEnter(file);
                return true;
            }

            @Override
            public boolean shouldInclude(File file) {
                if (listener != null) return listener.shouldInclude(file);
                return true;
            }

            @Override
            public void onScanFinished(List<FileEntry> result, long startTime, long endTime) {
                // Cleared before the listener runs, so a listener may start a new scan from inside
                // onScanFinished. With a null listener the flag is still cleared, so the scanner
                // stays reusable.
                scanning = false;
                if (listener != null) {
                    listener.onScanFinished(result, startTime, endTime);
                }
            }
        };

        public FileScanner() {}

        public FileScanner(ScanListener listener) {
            this.listener = listener;
        }

        /**
         * Returns this so the setter can be chained, for example new
         * FileScanner().setListener(l).scan(path, false).
         */
        public FileScanner setListener(ScanListener listener) {
            this.listener = listener;
            return this;
        }

        public boolean isScanning() {
            return scanning;
        }

        /**
         * Only raises the flag. Remaining collectFiles calls return at once, and the partial
         * result is still delivered through onScanFinished.
         */
        public void cancel() {
            cancelled = true;
        }

        public boolean isCancelled() {
            return cancelled;
        }

        public long getStartTime() {
            return startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        /**
         * The synchronized modifier serializes callers only for the launch itself, because the
         * walk runs on its own thread after scan has returned. Results always arrive through
         * onScanFinished: on the calling thread for blank paths, single files, empty or unreadable
         * directories and launch errors, and on the worker thread for a real walk.
         */
        public synchronized void scan(String path, boolean includeDirAndFile) {
            // A call made while a scan is running returns silently and produces no callback for
            // that call.
            if (scanning) return; // Avoid re-entry
            // A null, empty or all-blank path is answered at once with a null list and -1 for both
            // times. scanning was never set, so nothing needs resetting.
            if (path == null || path.trim().length() == 0) {
                scanCallback.onScanFinished(null, -1, -1);
                return;
            }

            scanning = true; // Mark scanning start
            // Resetting here means a cancel() left over from an earlier scan does not abort this
            // one.
            cancelled = false;
            startTime = System.currentTimeMillis();

            try {
                final File root = new File(path);

                if (root == null) return;

                // A path naming a regular file yields a one-entry list at once, with no thread and
                // without consulting shouldEnter or shouldInclude.
                if (root.isFile()) {
                    List<FileEntry> fileEntries = new ArrayList<FileEntry>();
                    fileEntries.add(new FileEntry(root));
                    endTime = System.currentTimeMillis();
                    scanCallback.onScanFinished(fileEntries, startTime, endTime);
                    return;
                }

                // list() returns null when the path is missing, is not a directory or cannot be
                // read, and an empty array for an empty directory. Both cases report a null result
                // rather than an empty list.
                String[] child = root.list();
                if (child == null || child.length == 0) {
                    endTime = System.currentTimeMillis();
                    scanCallback.onScanFinished(null, startTime, endTime);
                    return;
                }

                // The walk starts on a new plain Thread and scan returns right after start().
                // scanning stays true until that thread calls onScanFinished.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        List<FileEntry> result = new ArrayList<>();
                        // One flat or nested list, depending on includeDirAndFile, is filled by
                        // the recursive walk from root. Root itself is never added as an entry.
                        collectFiles(root, result, includeDirAndFile);

                        // Set just before the callback, so endTime minus startTime covers the
                        // whole walk, including every listener filter call.
                        endTime = System.currentTimeMillis();
                        scanCallback.onScanFinished(result, startTime, endTime);
                    }
                }).start();

            } catch (Exception e) {
                // An exception thrown while checking the root or starting the thread, such as a
                // SecurityException, becomes a null-result callback, which also clears scanning.
                endTime = System.currentTimeMillis();
                scanCallback.onScanFinished(null, startTime, endTime);
            }
        }

        // Recursively collect files that match filter criteria
        private void collectFiles(File file, List<FileEntry> fileEntries, boolean includeDirAndFile) {
            // A recursive walk with two output shapes. In flat mode every child is recursed into,
            // so files must pass both shouldEnter and shouldInclude, and directories never appear
            // as entries. In tree mode each child directory becomes an entry that holds its own
            // children list, while files need only shouldInclude. Any exception ends the current
            // branch and keeps the entries added so far.
            try {
                // Checked once per call, not once per child. In tree mode the loop below keeps
                // adding entries for the current directory's children after cancellation, but
                // their subtrees stay empty.
                if (cancelled) return; // Exit if cancelled

                // A path that disappears between listing and visiting is skipped here.
                if (file == null || !file.exists()) return;

                // shouldEnter is asked for every visited path: directories and, in flat mode,
                // files as well. A flat-mode listener must therefore return true for the files it
                // wants shouldInclude to see.
                if (!scanCallback.shouldEnter(file)) return;

                if (file.isDirectory()) {
                    File[] children = file.listFiles();
                    // listFiles returns null on an I/O error or when access is refused; the
                    // directory then contributes nothing.
                    if (children == null) return;

                    for (File child : children) {
                        // Example: a root holding b.txt and a folder c with d.txt. Tree mode
                        // yields entries for b.txt and c, with c's children holding d.txt. Flat
                        // mode yields b.txt and d.txt. The order follows listFiles, which is not
                        // guaranteed to be sorted.
                        if (includeDirAndFile) {
                            if (child.isDirectory()) {
                                List<FileEntry> childFileEntries = new ArrayList<>();
                                collectFiles(child, childFileEntries, includeDirAndFile);

                                // The directory entry is added even when shouldEnter rejected it
                                // or it held nothing, so filters can empty a directory in a tree
                                // result but not remove it.
                                FileEntry entry = new FileEntry(child);
                                entry.children = childFileEntries;
                                fileEntries.add(entry);
                            } else if (scanCallback.shouldInclude(child)) {
                                fileEntries.add(new FileEntry(child));
                            }
                        } else {
                            // Flat mode shares one list across the whole recursion, so results
                            // come out depth-first: a directory's files appear at the point where
                            // that directory sits in its parent's listing.
                            collectFiles(child, fileEntries, includeDirAndFile);
                        }
                    }

                } else {
                    // Reached for the files visited in flat mode.
                    if (scanCallback.shouldInclude(file)) {
                        fileEntries.add(new FileEntry(file));
                    }
                }
            } catch (Exception e) {

            }
        }

        // Callback interface for scan events
        public interface ScanListener {

            /**
             * Called on the worker thread for each path the walk visits. Returning false for a
             * directory leaves its contents out of the result.
             */
            boolean shouldEnter(File file);

            /**
             * Decides inclusion of non-directory paths only; the walk never calls it for a
             * directory.
             */
            boolean shouldInclude(File file);

            /**
             * Receives the outcome of each accepted scan. fileEntries is null for a blank path, an
             * empty or unreadable directory, or a launch failure. startTime and endTime are -1
             * only for a blank path.
             */
            void onScanFinished(List<FileEntry> fileEntries, long startTime, long endTime);

        }

        // Represents a scanned file or directory
        public final class FileEntry {

            /**
             * FileEntry is an inner class, not a static one, so each instance holds a reference to
             * the FileScanner that created it, and code outside needs a scanner instance to build
             * one, as in scanner.new FileEntry(file). The field is public and mutable, but the
             * scanner only sets it in the constructor.
             */
            public File file;
            /**
             * Even a directory with nothing accepted gets a list in tree mode, possibly empty.
             */
            public List<FileEntry> children = null; // Only used for directories when includeDirAndFile is true

            /**
             * Stores the file as given; nothing here checks it for null or existence.
             */
            public FileEntry(File file) {
                this.file = file;

            }

        }

    }

}
