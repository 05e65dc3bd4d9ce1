/*
 * Starts app screens through a process-wide router and provides a family of switchable logcat
 * helpers. ActivityRouter builds an explicit Intent for a target class and nests any caller Bundle
 * under one extra key. getActivityType later unwraps that same Bundle to read an int, which
 * defaults to 0. Each nested logger class keeps its own static enabled flag, which starts off. The
 * tagless calls of a logger add a fixed tag and forward to its tag-taking calls, which check the
 * flag, build text with formatMessage or formatThrowable, and pass it to printLog. printJson and
 * printXml pretty-print input before logging, and on failure log the error text followed by the
 * raw input.
 */
package com.config.store;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.torvavel.tracker.step.MyApp;
import com.torvavel.tracker.step.ui.main.MainActivity;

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
 * The router holds no per-call state. Its only contract is the key pair below: startActivity
 * stores the caller's Bundle under BUNDLE_KEY, and getActivityType reads an int under TYPE_KEY
 * inside that same Bundle. A caller that wants a non-zero type must therefore put it into the
 * Bundle under TYPE_KEY before launching.
 */
public class ActivityRouter implements ActivityLauncher
{
    /**
     * Intent extra key that holds the whole caller Bundle. startActivity writes it and
     * getActivityType reads it, so changing the key on only one side makes every launched screen
     * read type 0.
     */
    public static final String BUNDLE_KEY = "bundle";
    /**
     * Key looked up inside the nested Bundle, not on the Intent itself. For example,
     * intent.putExtra(TYPE_KEY, 3) placed directly on the Intent is not seen, and getActivityType
     * returns 0.
     */
    public static final String TYPE_KEY = "type";

    /**
     * JAXP property names passed to TransformerFactory.setAttribute in every printXml below. The
     * nested static logger classes can read these private outer constants directly.
     */
    private static final String ACCESS_EXTERNAL_DTD = "http://javax.xml.XMLConstants/property/accessExternalDTD";
    private static final String ACCESS_EXTERNAL_STYLESHEET = "http://javax.xml.XMLConstants/property/accessExternalStylesheet";

    /**
     * Holder idiom: INSTANCE is created when SingletonHolder is first initialised, which is the
     * first getInstance call. JVM class initialisation runs that creation once, even when first
     * calls arrive concurrently.
     */
    private static class SingletonHolder
    {
        static ActivityRouter INSTANCE = new ActivityRouter();
    }

    /**
     * Private, so getInstance is the only way to obtain a router.
     */
    private ActivityRouter()
    {
    }

    /**
     * Returns the same router for the whole process, because the holder class initialises only
     * once per class loader.
     */
    public static ActivityRouter getInstance()
    {
        return SingletonHolder.INSTANCE;
    }

    /**
     * ActivityLauncher entry point. It opens MainActivity with no Bundle, so getActivityType on
     * that screen's intent yields 0.
     */
    @Override public void launchMainActivity(Context context)
    {
        startActivity(context, MainActivity.class);
    }

    /**
     * Convenience form with no extras. The raw Class parameter accepts any class at compile time,
     * but the target must be an activity the system can resolve.
     */
    public void startActivity(Context context, Class targetClass)
    {
        startActivity(context, targetClass, null);
    }

    /**
     * Builds and fires the launch intent. The context decides the task flags and the optional
     * Bundle decides the single extra.
     */
    public void startActivity(Context context, Class targetClass, Bundle bundle)
    {
        // Explicit Intent that names the component class directly, so no intent-filter matching
        // takes place.
        Intent intent = new Intent(context, targetClass);
        // If launch from background, you must set its flag to FLAG_ACTIVITY_NEW_TASK
        if(!(context instanceof Activity))
        {
            // Application and Service contexts reach this branch. setFlags replaces any flags,
            // which is harmless because the Intent is new. With an Activity context no flag is
            // set, so the new screen joins the caller's task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // A null Bundle adds no extra, so on the receiving side getBundleExtra returns null and
        // getActivityType falls back to 0.
        if(bundle != null)
        {
            // The Bundle is nested as one extra rather than merged into the Intent's extras, which
            // is why readers must unwrap BUNDLE_KEY first.
            intent.putExtra(BUNDLE_KEY, bundle);
        }
        // Nothing is caught here, so a failure to resolve the target, such as
        // ActivityNotFoundException, propagates to the caller.
        context.startActivity(intent);
    }

    /**
     * Recovers the type that a launcher placed in the nested Bundle. It returns 0 when the intent
     * is null, the Bundle extra is absent, or TYPE_KEY is missing. For example, a Bundle with
     * TYPE_KEY=2 gives 2, and an intent from launchMainActivity gives 0. A stored 0 cannot be told
     * apart from a missing value.
     */
    public int getActivityType(Intent intent)
    {
        int activityType = 0;
        if(intent != null)
        {
            Bundle bundle = intent.getBundleExtra(BUNDLE_KEY);
            if(bundle != null)
            {
                 // Bundle.getInt returns the default 0 when no int is mapped under the key, for
                 // example when a String was stored under TYPE_KEY instead.
                 activityType = bundle.getInt(TYPE_KEY, 0);
            }
        }
        return activityType;
    }

    /**
     * Static-only facade over android.util.Log with two layers. Tagless overloads forward with
     * TAG, and tag overloads check enabled, build text, and call printLog. Its enabled flag is
     * separate from every other nested logger, so switching AppLogger on leaves the rest silent.
     */
    public static final class AppLogger
    {
        /**
         * Default tag used by every tagless overload. getSimpleName yields the bare nested class
         * name, without the MyApp prefix or the package; every nested logger uses this same value.
         */
        private static final String TAG = MyApp.AppInfo.class.getSimpleName();

        private static final int LOG_LEVEL = Log.INFO;
        /**
         * Starts false, so nothing reaches logcat until setEnabled(true) is called.
         */
        private static boolean enabled = false;

        /**
         * Lets callers skip costly message building while logging is off. The gate inside each
         * overload runs only after Java has already evaluated the call's arguments.
         */
        public static boolean isEnabled()
        {
            return enabled;
        }

        /**
         * Applies to every thread that calls AppLogger for the rest of the process; the other
         * loggers keep their own state.
         */
        public static void setEnabled(boolean enabled)
        {
            AppLogger.enabled = enabled;
        }

        /**
         * True only for null or zero length. A whitespace-only string such as " " counts as
         * content and goes on to parsing.
         */
        private static boolean isEmpty(String msg)
        {
            return (msg == null || msg.length() == 0);
        }

        /**
         * Final sink that maps a level to the matching Log method. A null msg is dropped without
         * output. Log.ASSERT goes to Log.wtf rather than to a plain priority print.
         */
        private static void printLog(int level, String tag, String msg)
        {
            if(msg == null)
            {
                return;
            }
            switch(level)
            {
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
                // Values outside the six Log constants are still printed, at debug. For example,
                // level 0 or 42 ends up in Log.d rather than being dropped.
                default:
                    Log.d(tag, msg);
                    break;
            }
        }

        /**
         * Turns message and params into text without throwing. Outcomes are a fixed marker for
         * null input, the raw message for no params, or String.format output. For example,
         * ("steps=%d", 1200) gives "steps=1200".
         */
        private static String formatMessage(String message, Object... params)
        {
            String msg = "";
            try
            {
                // Checked first, so a call with both message and params null reports "message is
                // null".
                if(message == null)
                {
                    msg = "message is null";
                }
                else if(params == null)
                {
                    // Arises when a bare null is the only vararg. For example, debug("x", null)
                    // binds null to the params array itself, and this marker is logged instead of
                    // "x".
                    msg = "params is null";
                }
                else if(params.length == 0)
                {
                    // With no params the message is not passed through String.format, so text such
                    // as "battery 100%" is logged exactly as written.
                    msg = message;
                }
                else
                {
                    // String.format uses the default locale, so ("%.1f", 1.5) can print "1,5" on
                    // some devices.
                    msg = String.format(message, params);
                }
            }
            catch (Exception e)
            {
                // A mismatch such as ("%d", "abc") throws IllegalFormatConversionException. Its
                // toString replaces the message, so the call still logs a line instead of
                // propagating.
                msg = e.toString();
            }
            return msg;
        }

        /**
         * Combines an optional exception with an optional formatted message. For example, an
         * IOException "disk" with ("save %s", "a") gives "save a : java.io.IOException: disk".
         * Only toString is used, so stack traces never appear in these logs.
         */
        private static String formatThrowable(Throwable e, String message, Object... params)
        {
            String msg = "";
            try
            {
                if(e != null)
                {
                    if(message == null)
                    {
                        // With a null message only the exception's toString is logged: its class
                        // name plus its detail message.
                        msg = e.toString();
                    }
                    else
                    {
                        msg = formatMessage(message, params) + " : " + e.toString();
                    }
                }
                else
                {
                    // With no exception this equals formatMessage. If message is also null the
                    // result is "message is null".
                    msg = formatMessage(message, params);
                }
            }
            catch (Exception ex)
            {
                // formatMessage already catches its own failures. This guard covers a Throwable
                // whose toString or getMessage itself throws.
                msg = ex.toString();
            }
            return msg;
        }

        /**
         * Tagless overloads such as this one add TAG and leave the enabled check to the tag-taking
         * overload they call.
         */
        public static void debug(String message, Object... params)
        {
            debug(TAG, message, params);
        }

        /**
         * Passes a null message and empty params, so only e.toString() is logged. A null e logs
         * "message is null".
         */
        public static void error(Throwable e)
        {
            error(TAG, e, null, new Object[0]);
        }

        public static void error(String message, Object... params)
        {
            // The cast is required. Without it, a null first argument matches both error(String,
            // String, Object...) and error(Throwable, String, Object...) and the call is
            // ambiguous. The Throwable route with null e reduces to formatMessage.
            error((Throwable) null, message, params);
        }

        public static void error(Throwable e, String message, Object... params)
        {
            error(TAG, e, message, params);
        }

        public static void warn(String message, Object... params)
        {
            warn(TAG, message, params);
        }

        public static void info(String message, Object... params)
        {
            info(TAG, message, params);
        }

        public static void verbose(String message, Object... params)
        {
            verbose(TAG, message, params);
        }

        public static void wtf(String message, Object... params)
        {
            wtf(TAG, message, params);
        }

        /**
         * Default-tag JSON variant; see the tag-taking printJson for parse and failure handling.
         */
        public static void printJson(String json)
        {
            printJson(TAG, json);
        }

        public static void printXml(String xml)
        {
            printXml(TAG, xml);
        }

        /**
         * Tag-taking form. A call with two strings, such as debug("count %s", "5"), resolves here
         * because this overload is more specific, so the first string becomes the tag.
         */
        public static void debug(String tag, String message, Object... params)
        {
            if(enabled)
            {
                int level = Log.DEBUG;
                String msg = formatMessage(message, params);
                printLog(level, tag, msg);
            }
        }

        public static void error(String tag, String message, Object... params)
        {
            if(enabled)
            {
                int level = Log.ERROR;
                String msg = formatMessage(message, params);
                printLog(level, tag, msg);
            }
        }

        /**
         * Java prefers this non-varargs overload, so error("save failed", e) treats "save failed"
         * as the tag and logs only e.toString().
         */
        public static void error(String tag, Throwable e)
        {
            if(enabled)
            {
                int level = Log.ERROR;
                String msg = formatThrowable(e, null);
                printLog(level, tag, msg);
            }
        }

        /**
         * Full error form. formatThrowable joins the formatted message and the exception text with
         * " : ".
         */
        public static void error(String tag, Throwable e, String message, Object... params)
        {
            if(enabled)
            {
                int level = Log.ERROR;
                String msg = formatThrowable(e, message, params);
                printLog(level, tag, msg);
            }
        }

        public static void warn(String tag, String message, Object... params)
        {
            if(enabled)
            {
                int level = Log.WARN;
                String msg = formatMessage(message, params);
                printLog(level, tag, msg);
            }
        }

        public static void info(String tag, String message, Object... params)
        {
            if(enabled)
            {
                int level = Log.INFO;
                String msg = formatMessage(message, params);
                printLog(level, tag, msg);
            }
        }

        public static void verbose(String tag, String message, Object... params)
        {
            if(enabled)
            {
                int level = Log.VERBOSE;
                String msg = formatMessage(message, params);
                printLog(level, tag, msg);
            }
        }

        public static void wtf(String tag, String message, Object... params)
        {
            if(enabled)
            {
                int level = Log.ASSERT;
                String msg = formatMessage(message, params);
                printLog(level, tag, msg);
            }
        }

        /**
         * Pretty-prints JSON at debug level. Empty input, a wrong first character, and parse
         * failures each produce a different fallback line.
         */
        public static void printJson(String tag, String json)
        {
            if(enabled)
            {
                // Runs only while enabled. Empty or null input logs an error line and stops before
                // any parsing.
                if(isEmpty(json))
                {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;
                }
                try
                {
                    // The type is chosen from the first character only. Input with leading
                    // whitespace, such as " {}", falls through to the format-error branch.
                    if (json.startsWith("{"))
                    {
                        JSONObject jsonObject = new JSONObject(json);
                        // Four spaces per nesting level. json is reassigned only after toString
                        // succeeds, so the catch block still holds the raw input.
                        json = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, json);
                    }
                    else
                    {
                        if (json.startsWith("["))
                        {
                            JSONArray jsonArray = new JSONArray(json);
                            json = jsonArray.toString(4);
                            printLog(Log.DEBUG, tag, json);
                        }
                        else
                        {
                            // Logged at debug, not error, and the input is not echoed.
                            printLog(Log.DEBUG, tag, "json content format error");
                        }
                    }
                }
                catch (Exception e)
                {
                    String msg = "null";
                    if(e != null)
                    {
                        // The wrapped cause's text is preferred when present; otherwise the
                        // exception's own toString is used.
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            msg = cause.toString();
                        }
                        else
                        {
                            try
                            {
                                msg = e.toString();
                            }
                            catch (Exception ex)
                            {
                                msg = ex.toString();
                            }
                        }
                    }
                    // Appends the raw input after a newline. For example, a truncated "{a:" shows
                    // the parser error followed by "{a:".
                    printLog(Log.ERROR, tag, msg + "\n" + json);
                }
            }
        }

        /**
         * Indents XML through a JAXP identity transform and logs it at debug. An empty input or
         * any exception gets an error line instead.
         */
        public static void printXml(String tag, String xml)
        {
            if(enabled)
            {
                if(isEmpty(xml))
                {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }
                try
                {
                    // Input and output are wrapped around in-memory strings, so the transform
                    // reads and writes no files.
                    StreamSource xmlInput = new StreamSource(new StringReader(xml));
                    StreamResult xmlOutput = new StreamResult(new StringWriter());
                    TransformerFactory transformerFactory = TransformerFactory.newInstance();
                    try
                    {
                        // keep external DTDs and stylesheets out of the pretty-printer
                        transformerFactory.setAttribute(ACCESS_EXTERNAL_DTD, "");
                        // An empty value allows no access protocols. A factory that does not
                        // recognise the attribute throws IllegalArgumentException, which is
                        // swallowed so indenting continues. If the first call throws, the second
                        // is skipped.
                        transformerFactory.setAttribute(ACCESS_EXTERNAL_STYLESHEET, "");
                    }
                    catch (IllegalArgumentException ignored)
                    {
                    }
                    // No stylesheet is given, so this is an identity transformer that copies the
                    // input tree to the output.
                    Transformer transformer = transformerFactory.newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    // This property is namespace-qualified, so a transformer that does not support
                    // it may ignore it without error. Apache-based transformers use it for two
                    // spaces per level.
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(xmlInput, xmlOutput);
                    // replaceFirst treats ">" as a literal pattern and adds a newline after the
                    // first one. When the output starts with an XML declaration, the root element
                    // therefore begins on its own line.
                    xml = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tag, xml);
                }
                catch (Exception e)
                {
                    String msg = "null";
                    if(e != null)
                    {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            msg = cause.toString();
                        }
                        else
                        {
                            try
                            {
                                msg = e.toString();
                            }
                            catch (Exception ex)
                            {
                                msg = ex.toString();
                            }
                        }
                    }
                    // On failure the raw xml is still intact, because it is reassigned only after
                    // the transform succeeds, and it is echoed under the error text.
                    printLog(Log.ERROR, tag, msg + "\n" + xml);
                }
            }
        }
    }

    /**
     * Same layout as AppLogger with its own enabled flag, so it can be turned on for configuration
     * messages while the other loggers stay off.
     */
    public static final class ConfigLogger
    {
        /**
         * Same tag value as every other nested logger, so logcat filtering by tag does not
         * separate ConfigLogger lines from the others.
         */
        private static final String TAG = MyApp.AppInfo.class.getSimpleName();

        private static final int LOG_LEVEL = Log.INFO;
        /**
         * Off until setEnabled(true); every public entry point checks it before formatting.
         */
        private static boolean enabled = false;

        /**
         * Reports the flag so callers can avoid building expensive arguments while logging is off.
         */
        public static boolean isEnabled()
        {
            return enabled;
        }

        /**
         * Process-wide switch for ConfigLogger only.
         */
        public static void setEnabled(boolean enabled)
        {
            ConfigLogger.enabled = enabled;
        }

        /**
         * Null and "" are empty; any other string, whitespace included, is treated as content.
         */
        private static boolean isEmpty(String msg)
        {
            return (msg == null || msg.length() == 0);
        }

        /**
         * Drops null text and otherwise dispatches on the Log priority constant.
         */
        private static void printLog(int level, String tag, String msg)
        {
            if(msg == null)
            {
                return;
            }
            switch(level)
            {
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
                // Fallback to debug for levels outside VERBOSE through ASSERT.
                default:
                    Log.d(tag, msg);
                    break;
            }
        }

        /**
         * Never throws. Null message, null params, no params, and formatted output are the four
         * outcomes.
         */
        private static String formatMessage(String message, Object... params)
        {
            String msg = "";
            try
            {
                // Comes first, so a null message wins over a null params array.
                if(message == null)
                {
                    msg = "message is null";
                }
                else if(params == null)
                {
                    // Seen when a single bare null is passed as the varargs, for example info("x",
                    // null).
                    msg = "params is null";
                }
                else if(params.length == 0)
                {
                    // Unformatted pass-through, so percent signs in plain messages are harmless.
                    msg = message;
                }
                else
                {
                    // Example: ("key=%s", "units") gives "key=units". The default locale affects
                    // numeric formatting.
                    msg = String.format(message, params);
                }
            }
            catch (Exception e)
            {
                // The format exception's text becomes the logged message instead of propagating.
                msg = e.toString();
            }
            return msg;
        }

        /**
         * Joins message and exception as "message : exception", or returns just one side when the
         * other is null.
         */
        private static String formatThrowable(Throwable e, String message, Object... params)
        {
            String msg = "";
            try
            {
                if(e != null)
                {
                    if(message == null)
                    {
                        // Exception only: class name and detail message, without a stack trace.
                        msg = e.toString();
                    }
                    else
                    {
                        // " : " separates the formatted message from the exception text.
                        msg = formatMessage(message, params) + " : " + e.toString();
                    }
                }
                else
                {
                    // No exception: identical to formatMessage.
                    msg = formatMessage(message, params);
                }
            }
            catch (Exception ex)
            {
                // Covers a Throwable whose toString throws.
                msg = ex.toString();
            }
            return msg;
        }

        /**
         * Adds TAG; the enabled check happens in the tag-taking overload.
         */
        public static void debug(String message, Object... params)
        {
            debug(TAG, message, params);
        }

        /**
         * Exception-only report. A null e produces "message is null".
         */
        public static void error(Throwable e)
        {
            error(TAG, e, null, new Object[0]);
        }

        public static void error(String message, Object... params)
        {
            // The cast selects the Throwable overload; a plain null would be ambiguous with
            // error(String, String, Object...).
            error((Throwable) null, message, params);
        }

        public static void error(Throwable e, String message, Object... params)
        {
            error(TAG, e, message, params);
        }

        public static void warn(String message, Object... params)
        {
            warn(TAG, message, params);
        }

        public static void info(String message, Object... params)
        {
            info(TAG, message, params);
        }

        public static void verbose(String message, Object... params)
        {
            verbose(TAG, message, params);
        }

        public static void wtf(String message, Object... params)
        {
            wtf(TAG, message, params);
        }

        /**
         * Forwards with TAG to the tag-taking printJson.
         */
        public static void printJson(String json)
        {
            printJson(TAG, json);
        }

        /**
         * Forwards with TAG to the tag-taking printXml.
         */
        public static void printXml(String xml)
        {
            printXml(TAG, xml);
        }

        /**
         * Two string arguments bind here as tag and message, not as message and parameter.
         */
        public static void debug(String tag, String message, Object... params)
        {
            if(enabled)
            {
                int level = Log.DEBUG;
                String msg = formatMessage(message, params);
                printLog(level, tag, msg);
            }
        }

        public static void error(String tag, String message, Object... params)
        {
            if(enabled)
            {
                int level = Log.ERROR;
                String msg = formatMessage(message, params);
                printLog(level, tag, msg);
            }
        }

        /**
         * Picked over the varargs forms by Java's overload rules whenever the call is exactly
         * (String, Throwable), so the string is read as the tag.
         */
        public static void error(String tag, Throwable e)
        {
            if(enabled)
            {
                int level = Log.ERROR;
                String msg = formatThrowable(e, null);
                printLog(level, tag, msg);
            }
        }

        /**
         * Entry point that every tagless error call ends in.
         */
        public static void error(String tag, Throwable e, String message, Object... params)
        {
            if(enabled)
            {
                int level = Log.ERROR;
                String msg = formatThrowable(e, message, params);
                printLog(level, tag, msg);
            }
        }

        public static void warn(String tag, String message, Object... params)
        {
            if(enabled)
            {
                int level = Log.WARN;
                String msg = formatMessage(message, params);
                printLog(level, tag, msg);
            }
        }

        public static void info(String tag, String message, Object... params)
        {
            if(enabled)
            {
                int level = Log.INFO;
                String msg = formatMessage(message, params);
                printLog(level, tag, msg);
            }
        }

        public static void verbose(String tag, String message, Object... params)
        {
            if(enabled)
            {
                int level = Log.VERBOSE;
                String msg = formatMessage(message, params);
                printLog(level, tag, msg);
            }
        }

        public static void wtf(String tag, String message, Object... params)
        {
            if(enabled)
            {
                int level = Log.ASSERT;
                String msg = formatMessage(message, params);
                printLog(level, tag, msg);
            }
        }

        /**
         * Parses JSON by its first character and logs it indented, or logs why it could not.
         */
        public static void printJson(String tag, String json)
        {
            if(enabled)
            {
                // Null or "" logs an error and returns.
                if(isEmpty(json))
                {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;
                }
                try
                {
                    // Only a leading "{" selects object parsing; "[" is tried next.
                    if (json.startsWith("{"))
                    {
                        JSONObject jsonObject = new JSONObject(json);
                        // Four-space indent; the original text is kept until this succeeds.
                        json = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, json);
                    }
                    else
                    {
                        // Array branch, indented the same way as objects.
                        if (json.startsWith("["))
                        {
                            JSONArray jsonArray = new JSONArray(json);
                            json = jsonArray.toString(4);
                            printLog(Log.DEBUG, tag, json);
                        }
                        else
                        {
                            // Neither bracket first: a fixed debug message, without the input.
                            printLog(Log.DEBUG, tag, "json content format error");
                        }
                    }
                }
                catch (Exception e)
                {
                    String msg = "null";
                    if(e != null)
                    {
                        Throwable cause = e.getCause();
                        // Uses the cause's text when the exception wraps one.
                        if (cause != null)
                        {
                            msg = cause.toString();
                        }
                        else
                        {
                            try
                            {
                                msg = e.toString();
                            }
                            catch (Exception ex)
                            {
                                msg = ex.toString();
                            }
                        }
                    }
                    // The error line carries the failure text, then a newline, then the unmodified
                    // input.
                    printLog(Log.ERROR, tag, msg + "\n" + json);
                }
            }
        }

        /**
         * Identity-transform pretty-printer for XML, logged at debug.
         */
        public static void printXml(String tag, String xml)
        {
            if(enabled)
            {
                if(isEmpty(xml))
                {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }
                try
                {
                    // String-backed source and result, so no stream needs closing.
                    StreamSource xmlInput = new StreamSource(new StringReader(xml));
                    StreamResult xmlOutput = new StreamResult(new StringWriter());
                    TransformerFactory transformerFactory = TransformerFactory.newInstance();
                    try
                    {
                        // keep external DTDs and stylesheets out of the pretty-printer
                        transformerFactory.setAttribute(ACCESS_EXTERNAL_DTD, "");
                        // If the factory rejects the attribute, the IllegalArgumentException is
                        // ignored and the transform goes ahead.
                        transformerFactory.setAttribute(ACCESS_EXTERNAL_STYLESHEET, "");
                    }
                    catch (IllegalArgumentException ignored)
                    {
                    }
                    Transformer transformer = transformerFactory.newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    // Namespace-qualified, so unsupporting transformers ignore it instead of
                    // throwing.
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(xmlInput, xmlOutput);
                    // Breaks the line after the first ">", which separates a leading XML
                    // declaration from the root element.
                    xml = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tag, xml);
                }
                catch (Exception e)
                {
                    String msg = "null";
                    if(e != null)
                    {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            msg = cause.toString();
                        }
                        else
                        {
                            try
                            {
                                msg = e.toString();
                            }
                            catch (Exception ex)
                            {
                                msg = ex.toString();
                            }
                        }
                    }
                    // Malformed XML is logged at error with the parser's text above the raw input.
                    printLog(Log.ERROR, tag, msg + "\n" + xml);
                }
            }
        }
    }

    /**
     * Copy of the logger pattern with a separate enabled switch for file-related messages.
     */
    public static final class FileLogger
    {
        /**
         * Shared tag value; only the enabled flag differs between the nested loggers.
         */
        private static final String TAG = MyApp.AppInfo.class.getSimpleName();

        private static final int LOG_LEVEL = Log.INFO;
        /**
         * false until enabled, so every call is a no-op by default.
         */
        private static boolean enabled = false;

        /**
         * Read-only view of the flag.
         */
        public static boolean isEnabled()
        {
            return enabled;
        }

        /**
         * Affects only FileLogger calls made after it runs.
         */
        public static void setEnabled(boolean enabled)
        {
            FileLogger.enabled = enabled;
        }

        /**
         * Empty means null or length 0.
         */
        private static boolean isEmpty(String msg)
        {
            return (msg == null || msg.length() == 0);
        }

        /**
         * Null text is ignored; each level goes to the Log method of the same priority.
         */
        private static void printLog(int level, String tag, String msg)
        {
            if(msg == null)
            {
                return;
            }
            switch(level)
            {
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
                // Unrecognised priorities print at debug.
                default:
                    Log.d(tag, msg);
                    break;
            }
        }

        /**
         * Produces printable text in every case, catching format errors.
         */
        private static String formatMessage(String message, Object... params)
        {
            String msg = "";
            try
            {
                // Null message gives a fixed marker instead of a NullPointerException from
                // String.format.
                if(message == null)
                {
                    msg = "message is null";
                }
                else if(params == null)
                {
                    // A null varargs array gives a fixed marker, for example from verbose("x",
                    // null).
                    msg = "params is null";
                }
                else if(params.length == 0)
                {
                    // No params means no formatting pass, so "%" sequences stay literal.
                    msg = message;
                }
                else
                {
                    // Example: ("size=%d", 2048) gives "size=2048".
                    msg = String.format(message, params);
                }
            }
            catch (Exception e)
            {
                // Format errors become the logged text.
                msg = e.toString();
            }
            return msg;
        }

        /**
         * Exception plus optional message. For example, ("open %s", "a.txt") with an IOException
         * "denied" gives "open a.txt : java.io.IOException: denied".
         */
        private static String formatThrowable(Throwable e, String message, Object... params)
        {
            String msg = "";
            try
            {
                if(e != null)
                {
                    if(message == null)
                    {
                        // Only toString of the exception; no stack frames.
                        msg = e.toString();
                    }
                    else
                    {
                        // The message part passes through formatMessage, so its fallbacks apply
                        // here too.
                        msg = formatMessage(message, params) + " : " + e.toString();
                    }
                }
                else
                {
                    // No exception, so this is the plain message path.
                    msg = formatMessage(message, params);
                }
            }
            catch (Exception ex)
            {
                // Guards against a Throwable whose toString throws.
                msg = ex.toString();
            }
            return msg;
        }

        /**
         * TAG is supplied here; the gate is in the tag-taking debug.
         */
        public static void debug(String message, Object... params)
        {
            debug(TAG, message, params);
        }

        /**
         * Logs e.toString() only; null e gives "message is null".
         */
        public static void error(Throwable e)
        {
            error(TAG, e, null, new Object[0]);
        }

        public static void error(String message, Object... params)
        {
            // The cast resolves the otherwise ambiguous null argument to the Throwable overload.
            error((Throwable) null, message, params);
        }

        public static void error(Throwable e, String message, Object... params)
        {
            error(TAG, e, message, params);
        }

        public static void warn(String message, Object... params)
        {
            warn(TAG, message, params);
        }

        public static void info(String message, Object... params)
        {
            info(TAG, message, params);
        }

        public static void verbose(String message, Object... params)
        {
            verbose(TAG, message, params);
        }

        public static void wtf(String message, Object... params)
        {
            wtf(TAG, message, params);
        }

        /**
         * Tagless JSON entry.
         */
        public static void printJson(String json)
        {
            printJson(TAG, json);
        }

        /**
         * Tagless XML entry.
         */
        public static void printXml(String xml)
        {
            printXml(TAG, xml);
        }

        /**
         * debug("a %s", "b") lands here with tag "a %s" and message "b".
         */
        public static void debug(String tag, String message, Object... params)
        {
            if(enabled)
            {
                int level = Log.DEBUG;
                String msg = formatMessage(message, params);
                printLog(level, tag, msg);
            }
        }

        public static void error(String tag, String message, Object... params)
        {
            if(enabled)
            {
                int level = Log.ERROR;
                String msg = formatMessage(message, params);
                printLog(level, tag, msg);
            }
        }

        /**
         * Exact (String, Throwable) calls bind here, so the string is the tag.
         */
        public static void error(String tag, Throwable e)
        {
            if(enabled)
            {
                int level = Log.ERROR;
                String msg = formatThrowable(e, null);
                printLog(level, tag, msg);
            }
        }

        /**
         * Formats with formatThrowable and logs at error level.
         */
        public static void error(String tag, Throwable e, String message, Object... params)
        {
            if(enabled)
            {
                int level = Log.ERROR;
                String msg = formatThrowable(e, message, params);
                printLog(level, tag, msg);
            }
        }

        public static void warn(String tag, String message, Object... params)
        {
            if(enabled)
            {
                int level = Log.WARN;
                String msg = formatMessage(message, params);
                printLog(level, tag, msg);
            }
        }

        public static void info(String tag, String message, Object... params)
        {
            if(enabled)
            {
                int level = Log.INFO;
                String msg = formatMessage(message, params);
                printLog(level, tag, msg);
            }
        }

        public static void verbose(String tag, String message, Object... params)
        {
            if(enabled)
            {
                int level = Log.VERBOSE;
                String msg = formatMessage(message, params);
                printLog(level, tag, msg);
            }
        }

        public static void wtf(String tag, String message, Object... params)
        {
            if(enabled)
            {
                int level = Log.ASSERT;
                String msg = formatMessage(message, params);
                printLog(level, tag, msg);
            }
        }

        /**
         * Indented JSON at debug; fallbacks at error or debug.
         */
        public static void printJson(String tag, String json)
        {
            if(enabled)
            {
                // Empty input is reported and parsing is skipped.
                if(isEmpty(json))
                {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;
                }
                try
                {
                    // Decision on the first character only; leading spaces fail the check.
                    if (json.startsWith("{"))
                    {
                        JSONObject jsonObject = new JSONObject(json);
                        // Four-space indentation; json changes only on success.
                        json = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, json);
                    }
                    else
                    {
                        // Array input is handled like objects.
                        if (json.startsWith("["))
                        {
                            JSONArray jsonArray = new JSONArray(json);
                            json = jsonArray.toString(4);
                            printLog(Log.DEBUG, tag, json);
                        }
                        else
                        {
                            // Unrecognised start: fixed debug line, input not shown.
                            printLog(Log.DEBUG, tag, "json content format error");
                        }
                    }
                }
                catch (Exception e)
                {
                    String msg = "null";
                    if(e != null)
                    {
                        // The cause is preferred when it exists.
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            msg = cause.toString();
                        }
                        else
                        {
                            try
                            {
                                msg = e.toString();
                            }
                            catch (Exception ex)
                            {
                                msg = ex.toString();
                            }
                        }
                    }
                    // Failure text, newline, then the input as given.
                    printLog(Log.ERROR, tag, msg + "\n" + json);
                }
            }
        }

        /**
         * Reformats XML with an identity transformer before logging.
         */
        public static void printXml(String tag, String xml)
        {
            if(enabled)
            {
                if(isEmpty(xml))
                {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }
                try
                {
                    // Reads from and writes to in-memory strings only.
                    StreamSource xmlInput = new StreamSource(new StringReader(xml));
                    StreamResult xmlOutput = new StreamResult(new StringWriter());
                    TransformerFactory transformerFactory = TransformerFactory.newInstance();
                    try
                    {
                        // keep external DTDs and stylesheets out of the pretty-printer
                        transformerFactory.setAttribute(ACCESS_EXTERNAL_DTD, "");
                        // Unsupported attributes throw IllegalArgumentException, which is
                        // swallowed; a throw on the first call skips the second.
                        transformerFactory.setAttribute(ACCESS_EXTERNAL_STYLESHEET, "");
                    }
                    catch (IllegalArgumentException ignored)
                    {
                    }
                    Transformer transformer = transformerFactory.newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    // Namespaced property, ignored without error where unsupported.
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(xmlInput, xmlOutput);
                    // Newline after the first ">" so a declaration sits on its own line.
                    xml = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tag, xml);
                }
                catch (Exception e)
                {
                    String msg = "null";
                    if(e != null)
                    {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            msg = cause.toString();
                        }
                        else
                        {
                            try
                            {
                                msg = e.toString();
                            }
                            catch (Exception ex)
                            {
                                msg = ex.toString();
                            }
                        }
                    }
                    // Error line followed by the original XML.
                    printLog(Log.ERROR, tag, msg + "\n" + xml);
                }
            }
        }
    }

    /**
     * Logger with its own enabled flag for cache messages; its behaviour matches the other nested
     * loggers.
     */
    public static final class CacheLogger
    {
        /**
         * Tag shared with all nested loggers.
         */
        private static final String TAG = MyApp.AppInfo.class.getSimpleName();

        private static final int LOG_LEVEL = Log.INFO;
        /**
         * Logging is off until setEnabled(true).
         */
        private static boolean enabled = false;

        /**
         * Lets callers test the flag before computing arguments.
         */
        public static boolean isEnabled()
        {
            return enabled;
        }

        /**
         * Changes only CacheLogger's switch.
         */
        public static void setEnabled(boolean enabled)
        {
            CacheLogger.enabled = enabled;
        }

        /**
         * Null or zero-length only.
         */
        private static boolean isEmpty(String msg)
        {
            return (msg == null || msg.length() == 0);
        }

        /**
         * Null is skipped; levels map one-to-one onto Log methods, ASSERT onto Log.wtf.
         */
        private static void printLog(int level, String tag, String msg)
        {
            if(msg == null)
            {
                return;
            }
            switch(level)
            {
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
                // Any other int logs at debug.
                default:
                    Log.d(tag, msg);
                    break;
            }
        }

        /**
         * Safe formatting: markers for nulls, the raw message for no params, otherwise
         * String.format.
         */
        private static String formatMessage(String message, Object... params)
        {
            String msg = "";
            try
            {
                // Evaluated before the params check.
                if(message == null)
                {
                    msg = "message is null";
                }
                else if(params == null)
                {
                    // A lone null vararg leads here.
                    msg = "params is null";
                }
                else if(params.length == 0)
                {
                    // Literal message, percent signs untouched.
                    msg = message;
                }
                else
                {
                    // Example: ("hits=%d/%d", 3, 4) gives "hits=3/4".
                    msg = String.format(message, params);
                }
            }
            catch (Exception e)
            {
                // A bad pattern logs the exception text instead.
                msg = e.toString();
            }
            return msg;
        }

        /**
         * Message and exception joined by " : ", with either side optional.
         */
        private static String formatThrowable(Throwable e, String message, Object... params)
        {
            String msg = "";
            try
            {
                if(e != null)
                {
                    if(message == null)
                    {
                        // Exception text alone when no message is given.
                        msg = e.toString();
                    }
                    else
                    {
                        // Formatted message first, exception second.
                        msg = formatMessage(message, params) + " : " + e.toString();
                    }
                }
                else
                {
                    // Falls back to formatMessage when e is null.
                    msg = formatMessage(message, params);
                }
            }
            catch (Exception ex)
            {
                // Last guard against a throwing toString.
                msg = ex.toString();
            }
            return msg;
        }

        /**
         * Adds TAG and forwards.
         */
        public static void debug(String message, Object... params)
        {
            debug(TAG, message, params);
        }

        /**
         * Exception-only logging; null e gives the null-message marker.
         */
        public static void error(Throwable e)
        {
            error(TAG, e, null, new Object[0]);
        }

        public static void error(String message, Object... params)
        {
            // The cast is needed to pick the Throwable overload unambiguously.
            error((Throwable) null, message, params);
        }

        public static void error(Throwable e, String message, Object... params)
        {
            error(TAG, e, message, params);
        }

        public static void warn(String message, Object... params)
        {
            warn(TAG, message, params);
        }

        public static void info(String message, Object... params)
        {
            info(TAG, message, params);
        }

        public static void verbose(String message, Object... params)
        {
            verbose(TAG, message, params);
        }

        public static void wtf(String message, Object... params)
        {
            wtf(TAG, message, params);
        }

        /**
         * Uses TAG.
         */
        public static void printJson(String json)
        {
            printJson(TAG, json);
        }

        /**
         * Uses TAG.
         */
        public static void printXml(String xml)
        {
            printXml(TAG, xml);
        }

        /**
         * Two strings bind as tag and message here.
         */
        public static void debug(String tag, String message, Object... params)
        {
            if(enabled)
            {
                int level = Log.DEBUG;
                String msg = formatMessage(message, params);
                printLog(level, tag, msg);
            }
        }

        public static void error(String tag, String message, Object... params)
        {
            if(enabled)
            {
                int level = Log.ERROR;
                String msg = formatMessage(message, params);
                printLog(level, tag, msg);
            }
        }

        /**
         * Preferred by Java for (String, Throwable) calls.
         */
        public static void error(String tag, Throwable e)
        {
            if(enabled)
            {
                int level = Log.ERROR;
                String msg = formatThrowable(e, null);
                printLog(level, tag, msg);
            }
        }

        /**
         * Common target of all tagless error calls.
         */
        public static void error(String tag, Throwable e, String message, Object... params)
        {
            if(enabled)
            {
                int level = Log.ERROR;
                String msg = formatThrowable(e, message, params);
                printLog(level, tag, msg);
            }
        }

        public static void warn(String tag, String message, Object... params)
        {
            if(enabled)
            {
                int level = Log.WARN;
                String msg = formatMessage(message, params);
                printLog(level, tag, msg);
            }
        }

        public static void info(String tag, String message, Object... params)
        {
            if(enabled)
            {
                int level = Log.INFO;
                String msg = formatMessage(message, params);
                printLog(level, tag, msg);
            }
        }

        public static void verbose(String tag, String message, Object... params)
        {
            if(enabled)
            {
                int level = Log.VERBOSE;
                String msg = formatMessage(message, params);
                printLog(level, tag, msg);
            }
        }

        public static void wtf(String tag, String message, Object... params)
        {
            if(enabled)
            {
                int level = Log.ASSERT;
                String msg = formatMessage(message, params);
                printLog(level, tag, msg);
            }
        }

        /**
         * Pretty-prints a JSON object or array at debug level.
         */
        public static void printJson(String tag, String json)
        {
            if(enabled)
            {
                // Null or empty input logs an error and returns.
                if(isEmpty(json))
                {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;
                }
                try
                {
                    // Only a first character of "{" or "[" is recognised.
                    if (json.startsWith("{"))
                    {
                        JSONObject jsonObject = new JSONObject(json);
                        // Indent of four; json holds the raw input until this succeeds.
                        json = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, json);
                    }
                    else
                    {
                        // Array case.
                        if (json.startsWith("["))
                        {
                            JSONArray jsonArray = new JSONArray(json);
                            json = jsonArray.toString(4);
                            printLog(Log.DEBUG, tag, json);
                        }
                        else
                        {
                            // Other input: fixed debug message without the content.
                            printLog(Log.DEBUG, tag, "json content format error");
                        }
                    }
                }
                catch (Exception e)
                {
                    String msg = "null";
                    if(e != null)
                    {
                        // The wrapped cause's text wins if present.
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            msg = cause.toString();
                        }
                        else
                        {
                            try
                            {
                                msg = e.toString();
                            }
                            catch (Exception ex)
                            {
                                msg = ex.toString();
                            }
                        }
                    }
                    // Parser text, newline, raw input, at error level.
                    printLog(Log.ERROR, tag, msg + "\n" + json);
                }
            }
        }

        /**
         * XML pretty-printing through an identity transform.
         */
        public static void printXml(String tag, String xml)
        {
            if(enabled)
            {
                if(isEmpty(xml))
                {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }
                try
                {
                    // In-memory source and result.
                    StreamSource xmlInput = new StreamSource(new StringReader(xml));
                    StreamResult xmlOutput = new StreamResult(new StringWriter());
                    TransformerFactory transformerFactory = TransformerFactory.newInstance();
                    try
                    {
                        // keep external DTDs and stylesheets out of the pretty-printer
                        transformerFactory.setAttribute(ACCESS_EXTERNAL_DTD, "");
                        // A rejected attribute is ignored; the transform proceeds either way.
                        transformerFactory.setAttribute(ACCESS_EXTERNAL_STYLESHEET, "");
                    }
                    catch (IllegalArgumentException ignored)
                    {
                    }
                    Transformer transformer = transformerFactory.newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    // Two-space indent where the transformer honours this namespaced key.
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(xmlInput, xmlOutput);
                    // Only the first ">" gets a newline after it.
                    xml = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tag, xml);
                }
                catch (Exception e)
                {
                    String msg = "null";
                    if(e != null)
                    {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            msg = cause.toString();
                        }
                        else
                        {
                            try
                            {
                                msg = e.toString();
                            }
                            catch (Exception ex)
                            {
                                msg = ex.toString();
                            }
                        }
                    }
                    // Error text above the untouched input.
                    printLog(Log.ERROR, tag, msg + "\n" + xml);
                }
            }
        }
    }

    /**
     * Separately switchable logger for sync messages, built like the others.
     */
    public static final class SyncLogger
    {
        /**
         * Same tag as the other nested loggers.
         */
        private static final String TAG = MyApp.AppInfo.class.getSimpleName();

        private static final int LOG_LEVEL = Log.INFO;
        /**
         * Default false: silent until enabled.
         */
        private static boolean enabled = false;

        /**
         * Query the switch before expensive argument building.
         */
        public static boolean isEnabled()
        {
            return enabled;
        }

        /**
         * Toggles only SyncLogger.
         */
        public static void setEnabled(boolean enabled)
        {
            SyncLogger.enabled = enabled;
        }

        /**
         * Empty test used by printJson and printXml.
         */
        private static boolean isEmpty(String msg)
        {
            return (msg == null || msg.length() == 0);
        }

        /**
         * Drops null text, then routes by priority.
         */
        private static void printLog(int level, String tag, String msg)
        {
            if(msg == null)
            {
                return;
            }
            switch(level)
            {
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
                // Non-standard priorities log at debug.
                default:
                    Log.d(tag, msg);
                    break;
            }
        }

        /**
         * Text for any input combination, with no exception escaping.
         */
        private static String formatMessage(String message, Object... params)
        {
            String msg = "";
            try
            {
                // Null message check comes first.
                if(message == null)
                {
                    msg = "message is null";
                }
                else if(params == null)
                {
                    // Null params array, as from warn("x", null).
                    msg = "params is null";
                }
                else if(params.length == 0)
                {
                    // Verbatim when no params are passed.
                    msg = message;
                }
                else
                {
                    // Example: ("batch %d of %d", 2, 5) gives "batch 2 of 5".
                    msg = String.format(message, params);
                }
            }
            catch (Exception e)
            {
                // Format exceptions become the message.
                msg = e.toString();
            }
            return msg;
        }

        /**
         * Joins a message and an exception, tolerating either being null.
         */
        private static String formatThrowable(Throwable e, String message, Object... params)
        {
            String msg = "";
            try
            {
                if(e != null)
                {
                    if(message == null)
                    {
                        // Exception only.
                        msg = e.toString();
                    }
                    else
                    {
                        // "message : exception" layout.
                        msg = formatMessage(message, params) + " : " + e.toString();
                    }
                }
                else
                {
                    // Message only.
                    msg = formatMessage(message, params);
                }
            }
            catch (Exception ex)
            {
                // Catches failures from exception toString.
                msg = ex.toString();
            }
            return msg;
        }

        /**
         * Default-tag debug.
         */
        public static void debug(String message, Object... params)
        {
            debug(TAG, message, params);
        }

        /**
         * e alone; null prints "message is null".
         */
        public static void error(Throwable e)
        {
            error(TAG, e, null, new Object[0]);
        }

        public static void error(String message, Object... params)
        {
            // The cast disambiguates the null first argument.
            error((Throwable) null, message, params);
        }

        public static void error(Throwable e, String message, Object... params)
        {
            error(TAG, e, message, params);
        }

        public static void warn(String message, Object... params)
        {
            warn(TAG, message, params);
        }

        public static void info(String message, Object... params)
        {
            info(TAG, message, params);
        }

        public static void verbose(String message, Object... params)
        {
            verbose(TAG, message, params);
        }

        public static void wtf(String message, Object... params)
        {
            wtf(TAG, message, params);
        }

        /**
         * Default-tag JSON.
         */
        public static void printJson(String json)
        {
            printJson(TAG, json);
        }

        /**
         * Default-tag XML.
         */
        public static void printXml(String xml)
        {
            printXml(TAG, xml);
        }

        /**
         * Receives any two-string call as tag plus message.
         */
        public static void debug(String tag, String message, Object... params)
        {
            if(enabled)
            {
                int level = Log.DEBUG;
                String msg = formatMessage(message, params);
                printLog(level, tag, msg);
            }
        }

        public static void error(String tag, String message, Object... params)
        {
            if(enabled)
            {
                int level = Log.ERROR;
                String msg = formatMessage(message, params);
                printLog(level, tag, msg);
            }
        }

        /**
         * Chosen for exact (String, Throwable) arguments; the string is the tag.
         */
        public static void error(String tag, Throwable e)
        {
            if(enabled)
            {
                int level = Log.ERROR;
                String msg = formatThrowable(e, null);
                printLog(level, tag, msg);
            }
        }

        /**
         * Final error overload that the tagless forms reach.
         */
        public static void error(String tag, Throwable e, String message, Object... params)
        {
            if(enabled)
            {
                int level = Log.ERROR;
                String msg = formatThrowable(e, message, params);
                printLog(level, tag, msg);
            }
        }

        public static void warn(String tag, String message, Object... params)
        {
            if(enabled)
            {
                int level = Log.WARN;
                String msg = formatMessage(message, params);
                printLog(level, tag, msg);
            }
        }

        public static void info(String tag, String message, Object... params)
        {
            if(enabled)
            {
                int level = Log.INFO;
                String msg = formatMessage(message, params);
                printLog(level, tag, msg);
            }
        }

        public static void verbose(String tag, String message, Object... params)
        {
            if(enabled)
            {
                int level = Log.VERBOSE;
                String msg = formatMessage(message, params);
                printLog(level, tag, msg);
            }
        }

        public static void wtf(String tag, String message, Object... params)
        {
            if(enabled)
            {
                int level = Log.ASSERT;
                String msg = formatMessage(message, params);
                printLog(level, tag, msg);
            }
        }

        /**
         * JSON pretty-printer with three fallback outcomes.
         */
        public static void printJson(String tag, String json)
        {
            if(enabled)
            {
                // Empty input short-circuits with an error line.
                if(isEmpty(json))
                {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;
                }
                try
                {
                    // First character decides; leading whitespace goes to the format-error line.
                    if (json.startsWith("{"))
                    {
                        JSONObject jsonObject = new JSONObject(json);
                        // Four spaces per level.
                        json = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, json);
                    }
                    else
                    {
                        // Array branch.
                        if (json.startsWith("["))
                        {
                            JSONArray jsonArray = new JSONArray(json);
                            json = jsonArray.toString(4);
                            printLog(Log.DEBUG, tag, json);
                        }
                        else
                        {
                            // Unrecognised content: debug line only.
                            printLog(Log.DEBUG, tag, "json content format error");
                        }
                    }
                }
                catch (Exception e)
                {
                    String msg = "null";
                    if(e != null)
                    {
                        // The cause takes precedence.
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            msg = cause.toString();
                        }
                        else
                        {
                            try
                            {
                                msg = e.toString();
                            }
                            catch (Exception ex)
                            {
                                msg = ex.toString();
                            }
                        }
                    }
                    // The input follows the failure text on a new line.
                    printLog(Log.ERROR, tag, msg + "\n" + json);
                }
            }
        }

        /**
         * Identity-transform XML formatter.
         */
        public static void printXml(String tag, String xml)
        {
            if(enabled)
            {
                if(isEmpty(xml))
                {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }
                try
                {
                    // String reader and writer, so nothing touches disk.
                    StreamSource xmlInput = new StreamSource(new StringReader(xml));
                    StreamResult xmlOutput = new StreamResult(new StringWriter());
                    TransformerFactory transformerFactory = TransformerFactory.newInstance();
                    try
                    {
                        // keep external DTDs and stylesheets out of the pretty-printer
                        transformerFactory.setAttribute(ACCESS_EXTERNAL_DTD, "");
                        // IllegalArgumentException from an unknown attribute is ignored.
                        transformerFactory.setAttribute(ACCESS_EXTERNAL_STYLESHEET, "");
                    }
                    catch (IllegalArgumentException ignored)
                    {
                    }
                    Transformer transformer = transformerFactory.newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    // Namespaced indent width, ignored where unsupported.
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(xmlInput, xmlOutput);
                    // The first ">" is followed by a line break.
                    xml = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tag, xml);
                }
                catch (Exception e)
                {
                    String msg = "null";
                    if(e != null)
                    {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            msg = cause.toString();
                        }
                        else
                        {
                            try
                            {
                                msg = e.toString();
                            }
                            catch (Exception ex)
                            {
                                msg = ex.toString();
                            }
                        }
                    }
                    // Malformed XML: error text, then the raw input.
                    printLog(Log.ERROR, tag, msg + "\n" + xml);
                }
            }
        }
    }

    /**
     * Step-related logger with an independent switch, the same pattern as its siblings.
     */
    public static final class StepLogger
    {
        /**
         * Shared tag value.
         */
        private static final String TAG = MyApp.AppInfo.class.getSimpleName();

        private static final int LOG_LEVEL = Log.INFO;
        /**
         * Silent by default.
         */
        private static boolean enabled = false;

        /**
         * Current switch state.
         */
        public static boolean isEnabled()
        {
            return enabled;
        }

        /**
         * Affects StepLogger only.
         */
        public static void setEnabled(boolean enabled)
        {
            StepLogger.enabled = enabled;
        }

        /**
         * Null or empty.
         */
        private static boolean isEmpty(String msg)
        {
            return (msg == null || msg.length() == 0);
        }

        /**
         * Level-to-method dispatch; null text ignored.
         */
        private static void printLog(int level, String tag, String msg)
        {
            if(msg == null)
            {
                return;
            }
            switch(level)
            {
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
                // Unknown levels fall back to debug.
                default:
                    Log.d(tag, msg);
                    break;
            }
        }

        /**
         * Builds log text, absorbing format errors.
         */
        private static String formatMessage(String message, Object... params)
        {
            String msg = "";
            try
            {
                // Null message marker takes priority.
                if(message == null)
                {
                    msg = "message is null";
                }
                else if(params == null)
                {
                    // Null params marker, for example from error("x", null) via the Throwable
                    // route.
                    msg = "params is null";
                }
                else if(params.length == 0)
                {
                    // Unformatted when no params are given.
                    msg = message;
                }
                else
                {
                    // Example: ("steps=%d", 8500) gives "steps=8500".
                    msg = String.format(message, params);
                }
            }
            catch (Exception e)
            {
                // Exception text replaces a failed format.
                msg = e.toString();
            }
            return msg;
        }

        /**
         * Message/exception combiner.
         */
        private static String formatThrowable(Throwable e, String message, Object... params)
        {
            String msg = "";
            try
            {
                if(e != null)
                {
                    if(message == null)
                    {
                        // Exception string alone.
                        msg = e.toString();
                    }
                    else
                    {
                        // Message, " : ", exception.
                        msg = formatMessage(message, params) + " : " + e.toString();
                    }
                }
                else
                {
                    // Plain message path.
                    msg = formatMessage(message, params);
                }
            }
            catch (Exception ex)
            {
                // Guard against a throwing toString.
                msg = ex.toString();
            }
            return msg;
        }

        /**
         * Tagless debug.
         */
        public static void debug(String message, Object... params)
        {
            debug(TAG, message, params);
        }

        /**
         * Logs only the exception text.
         */
        public static void error(Throwable e)
        {
            error(TAG, e, null, new Object[0]);
        }

        public static void error(String message, Object... params)
        {
            // The cast routes to the Throwable overload and avoids ambiguity.
            error((Throwable) null, message, params);
        }

        public static void error(Throwable e, String message, Object... params)
        {
            error(TAG, e, message, params);
        }

        public static void warn(String message, Object... params)
        {
            warn(TAG, message, params);
        }

        public static void info(String message, Object... params)
        {
            info(TAG, message, params);
        }

        public static void verbose(String message, Object... params)
        {
            verbose(TAG, message, params);
        }

        public static void wtf(String message, Object... params)
        {
            wtf(TAG, message, params);
        }

        /**
         * Tagless JSON.
         */
        public static void printJson(String json)
        {
            printJson(TAG, json);
        }

        /**
         * Tagless XML.
         */
        public static void printXml(String xml)
        {
            printXml(TAG, xml);
        }

        /**
         * ("a", "b") arrives here as tag "a".
         */
        public static void debug(String tag, String message, Object... params)
        {
            if(enabled)
            {
                int level = Log.DEBUG;
                String msg = formatMessage(message, params);
                printLog(level, tag, msg);
            }
        }

        public static void error(String tag, String message, Object... params)
        {
            if(enabled)
            {
                int level = Log.ERROR;
                String msg = formatMessage(message, params);
                printLog(level, tag, msg);
            }
        }

        /**
         * Exact (String, Throwable) binds here.
         */
        public static void error(String tag, Throwable e)
        {
            if(enabled)
            {
                int level = Log.ERROR;
                String msg = formatThrowable(e, null);
                printLog(level, tag, msg);
            }
        }

        /**
         * Reached by every tagless error overload.
         */
        public static void error(String tag, Throwable e, String message, Object... params)
        {
            if(enabled)
            {
                int level = Log.ERROR;
                String msg = formatThrowable(e, message, params);
                printLog(level, tag, msg);
            }
        }

        public static void warn(String tag, String message, Object... params)
        {
            if(enabled)
            {
                int level = Log.WARN;
                String msg = formatMessage(message, params);
                printLog(level, tag, msg);
            }
        }

        public static void info(String tag, String message, Object... params)
        {
            if(enabled)
            {
                int level = Log.INFO;
                String msg = formatMessage(message, params);
                printLog(level, tag, msg);
            }
        }

        public static void verbose(String tag, String message, Object... params)
        {
            if(enabled)
            {
                int level = Log.VERBOSE;
                String msg = formatMessage(message, params);
                printLog(level, tag, msg);
            }
        }

        public static void wtf(String tag, String message, Object... params)
        {
            if(enabled)
            {
                int level = Log.ASSERT;
                String msg = formatMessage(message, params);
                printLog(level, tag, msg);
            }
        }

        /**
         * Logs JSON indented, or a fallback line.
         */
        public static void printJson(String tag, String json)
        {
            if(enabled)
            {
                // Empty input logs an error and returns.
                if(isEmpty(json))
                {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;
                }
                try
                {
                    // The first character must be "{" or "[".
                    if (json.startsWith("{"))
                    {
                        JSONObject jsonObject = new JSONObject(json);
                        // Indent four; the raw text survives for the catch block.
                        json = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, json);
                    }
                    else
                    {
                        // Array form.
                        if (json.startsWith("["))
                        {
                            JSONArray jsonArray = new JSONArray(json);
                            json = jsonArray.toString(4);
                            printLog(Log.DEBUG, tag, json);
                        }
                        else
                        {
                            // Neither form: fixed debug message.
                            printLog(Log.DEBUG, tag, "json content format error");
                        }
                    }
                }
                catch (Exception e)
                {
                    String msg = "null";
                    if(e != null)
                    {
                        // Prefer the cause's text.
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            msg = cause.toString();
                        }
                        else
                        {
                            try
                            {
                                msg = e.toString();
                            }
                            catch (Exception ex)
                            {
                                msg = ex.toString();
                            }
                        }
                    }
                    // Error, then the original content.
                    printLog(Log.ERROR, tag, msg + "\n" + json);
                }
            }
        }

        /**
         * XML indenting via the identity transform.
         */
        public static void printXml(String tag, String xml)
        {
            if(enabled)
            {
                if(isEmpty(xml))
                {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }
                try
                {
                    // In-memory source.
                    StreamSource xmlInput = new StreamSource(new StringReader(xml));
                    StreamResult xmlOutput = new StreamResult(new StringWriter());
                    TransformerFactory transformerFactory = TransformerFactory.newInstance();
                    try
                    {
                        // keep external DTDs and stylesheets out of the pretty-printer
                        transformerFactory.setAttribute(ACCESS_EXTERNAL_DTD, "");
                        // Unknown attributes throw IllegalArgumentException, which is swallowed.
                        transformerFactory.setAttribute(ACCESS_EXTERNAL_STYLESHEET, "");
                    }
                    catch (IllegalArgumentException ignored)
                    {
                    }
                    Transformer transformer = transformerFactory.newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    // Two spaces when honoured.
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(xmlInput, xmlOutput);
                    // Newline after the first ">".
                    xml = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tag, xml);
                }
                catch (Exception e)
                {
                    String msg = "null";
                    if(e != null)
                    {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            msg = cause.toString();
                        }
                        else
                        {
                            try
                            {
                                msg = e.toString();
                            }
                            catch (Exception ex)
                            {
                                msg = ex.toString();
                            }
                        }
                    }
                    // Error text plus raw XML.
                    printLog(Log.ERROR, tag, msg + "\n" + xml);
                }
            }
        }
    }

    /**
     * UI logger with its own flag and the same mechanics as the other nested loggers.
     */
    public static final class UiLogger
    {
        /**
         * Tag shared across loggers.
         */
        private static final String TAG = MyApp.AppInfo.class.getSimpleName();

        private static final int LOG_LEVEL = Log.INFO;
        /**
         * false at start.
         */
        private static boolean enabled = false;

        /**
         * Flag query.
         */
        public static boolean isEnabled()
        {
            return enabled;
        }

        /**
         * Switches UiLogger alone.
         */
        public static void setEnabled(boolean enabled)
        {
            UiLogger.enabled = enabled;
        }

        /**
         * True for null or "".
         */
        private static boolean isEmpty(String msg)
        {
            return (msg == null || msg.length() == 0);
        }

        /**
         * Null text is skipped, then the level is dispatched.
         */
        private static void printLog(int level, String tag, String msg)
        {
            if(msg == null)
            {
                return;
            }
            switch(level)
            {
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
                // Debug fallback for other levels.
                default:
                    Log.d(tag, msg);
                    break;
            }
        }

        /**
         * Four-way formatting that does not throw.
         */
        private static String formatMessage(String message, Object... params)
        {
            String msg = "";
            try
            {
                // Null message first.
                if(message == null)
                {
                    msg = "message is null";
                }
                else if(params == null)
                {
                    // Null varargs array.
                    msg = "params is null";
                }
                else if(params.length == 0)
                {
                    // Raw message with no params.
                    msg = message;
                }
                else
                {
                    // Example: ("tab=%s", "home") gives "tab=home".
                    msg = String.format(message, params);
                }
            }
            catch (Exception e)
            {
                // The format exception's text is logged instead.
                msg = e.toString();
            }
            return msg;
        }

        /**
         * Combines a message and an exception.
         */
        private static String formatThrowable(Throwable e, String message, Object... params)
        {
            String msg = "";
            try
            {
                if(e != null)
                {
                    if(message == null)
                    {
                        // Exception alone.
                        msg = e.toString();
                    }
                    else
                    {
                        // Both parts joined with " : ".
                        msg = formatMessage(message, params) + " : " + e.toString();
                    }
                }
                else
                {
                    // Message alone.
                    msg = formatMessage(message, params);
                }
            }
            catch (Exception ex)
            {
                // Guards toString failures.
                msg = ex.toString();
            }
            return msg;
        }

        /**
         * Adds TAG.
         */
        public static void debug(String message, Object... params)
        {
            debug(TAG, message, params);
        }

        /**
         * Exception-only error.
         */
        public static void error(Throwable e)
        {
            error(TAG, e, null, new Object[0]);
        }

        public static void error(String message, Object... params)
        {
            // The cast avoids overload ambiguity.
            error((Throwable) null, message, params);
        }

        public static void error(Throwable e, String message, Object... params)
        {
            error(TAG, e, message, params);
        }

        public static void warn(String message, Object... params)
        {
            warn(TAG, message, params);
        }

        public static void info(String message, Object... params)
        {
            info(TAG, message, params);
        }

        public static void verbose(String message, Object... params)
        {
            verbose(TAG, message, params);
        }

        public static void wtf(String message, Object... params)
        {
            wtf(TAG, message, params);
        }

        /**
         * Tagless JSON.
         */
        public static void printJson(String json)
        {
            printJson(TAG, json);
        }

        /**
         * Tagless XML.
         */
        public static void printXml(String xml)
        {
            printXml(TAG, xml);
        }

        /**
         * Two-string calls bind here.
         */
        public static void debug(String tag, String message, Object... params)
        {
            if(enabled)
            {
                int level = Log.DEBUG;
                String msg = formatMessage(message, params);
                printLog(level, tag, msg);
            }
        }

        public static void error(String tag, String message, Object... params)
        {
            if(enabled)
            {
                int level = Log.ERROR;
                String msg = formatMessage(message, params);
                printLog(level, tag, msg);
            }
        }

        /**
         * Takes exact (String, Throwable) calls; the string is the tag.
         */
        public static void error(String tag, Throwable e)
        {
            if(enabled)
            {
                int level = Log.ERROR;
                String msg = formatThrowable(e, null);
                printLog(level, tag, msg);
            }
        }

        /**
         * Final error form.
         */
        public static void error(String tag, Throwable e, String message, Object... params)
        {
            if(enabled)
            {
                int level = Log.ERROR;
                String msg = formatThrowable(e, message, params);
                printLog(level, tag, msg);
            }
        }

        public static void warn(String tag, String message, Object... params)
        {
            if(enabled)
            {
                int level = Log.WARN;
                String msg = formatMessage(message, params);
                printLog(level, tag, msg);
            }
        }

        public static void info(String tag, String message, Object... params)
        {
            if(enabled)
            {
                int level = Log.INFO;
                String msg = formatMessage(message, params);
                printLog(level, tag, msg);
            }
        }

        public static void verbose(String tag, String message, Object... params)
        {
            if(enabled)
            {
                int level = Log.VERBOSE;
                String msg = formatMessage(message, params);
                printLog(level, tag, msg);
            }
        }

        public static void wtf(String tag, String message, Object... params)
        {
            if(enabled)
            {
                int level = Log.ASSERT;
                String msg = formatMessage(message, params);
                printLog(level, tag, msg);
            }
        }

        /**
         * JSON at debug with fallbacks.
         */
        public static void printJson(String tag, String json)
        {
            if(enabled)
            {
                // Empty input is an error line.
                if(isEmpty(json))
                {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;
                }
                try
                {
                    // Leading character test only.
                    if (json.startsWith("{"))
                    {
                        JSONObject jsonObject = new JSONObject(json);
                        // Four-space indent.
                        json = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, json);
                    }
                    else
                    {
                        // Array case.
                        if (json.startsWith("["))
                        {
                            JSONArray jsonArray = new JSONArray(json);
                            json = jsonArray.toString(4);
                            printLog(Log.DEBUG, tag, json);
                        }
                        else
                        {
                            // Fallback debug line.
                            printLog(Log.DEBUG, tag, "json content format error");
                        }
                    }
                }
                catch (Exception e)
                {
                    String msg = "null";
                    if(e != null)
                    {
                        // Cause first.
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            msg = cause.toString();
                        }
                        else
                        {
                            try
                            {
                                msg = e.toString();
                            }
                            catch (Exception ex)
                            {
                                msg = ex.toString();
                            }
                        }
                    }
                    // Failure text, then the input.
                    printLog(Log.ERROR, tag, msg + "\n" + json);
                }
            }
        }

        /**
         * XML pretty-printer.
         */
        public static void printXml(String tag, String xml)
        {
            if(enabled)
            {
                if(isEmpty(xml))
                {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }
                try
                {
                    // String-backed I/O.
                    StreamSource xmlInput = new StreamSource(new StringReader(xml));
                    StreamResult xmlOutput = new StreamResult(new StringWriter());
                    TransformerFactory transformerFactory = TransformerFactory.newInstance();
                    try
                    {
                        // keep external DTDs and stylesheets out of the pretty-printer
                        transformerFactory.setAttribute(ACCESS_EXTERNAL_DTD, "");
                        // Rejection of the attribute is ignored.
                        transformerFactory.setAttribute(ACCESS_EXTERNAL_STYLESHEET, "");
                    }
                    catch (IllegalArgumentException ignored)
                    {
                    }
                    Transformer transformer = transformerFactory.newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    // Indent width where supported.
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(xmlInput, xmlOutput);
                    // Break after the first ">".
                    xml = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tag, xml);
                }
                catch (Exception e)
                {
                    String msg = "null";
                    if(e != null)
                    {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            msg = cause.toString();
                        }
                        else
                        {
                            try
                            {
                                msg = e.toString();
                            }
                            catch (Exception ex)
                            {
                                msg = ex.toString();
                            }
                        }
                    }
                    // Error text plus the original XML.
                    printLog(Log.ERROR, tag, msg + "\n" + xml);
                }
            }
        }
    }

    /**
     * Sensor logger with a separate switch; same code paths as the other nested loggers.
     */
    public static final class SensorLogger
    {
        /**
         * Common tag value.
         */
        private static final String TAG = MyApp.AppInfo.class.getSimpleName();

        private static final int LOG_LEVEL = Log.INFO;
        /**
         * Off by default.
         */
        private static boolean enabled = false;

        /**
         * Flag getter.
         */
        public static boolean isEnabled()
        {
            return enabled;
        }

        /**
         * Toggles SensorLogger only.
         */
        public static void setEnabled(boolean enabled)
        {
            SensorLogger.enabled = enabled;
        }

        /**
         * Null or length zero.
         */
        private static boolean isEmpty(String msg)
        {
            return (msg == null || msg.length() == 0);
        }

        /**
         * Routes text to Log by priority; null is dropped.
         */
        private static void printLog(int level, String tag, String msg)
        {
            if(msg == null)
            {
                return;
            }
            switch(level)
            {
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
                // Other priorities log at debug.
                default:
                    Log.d(tag, msg);
                    break;
            }
        }

        /**
         * Exception-free message formatting.
         */
        private static String formatMessage(String message, Object... params)
        {
            String msg = "";
            try
            {
                // Null message marker.
                if(message == null)
                {
                    msg = "message is null";
                }
                else if(params == null)
                {
                    // Null params marker.
                    msg = "params is null";
                }
                else if(params.length == 0)
                {
                    // Literal message.
                    msg = message;
                }
                else
                {
                    // Example: ("x=%.2f", 0.5) gives "x=0.50", with the decimal separator
                    // following the default locale.
                    msg = String.format(message, params);
                }
            }
            catch (Exception e)
            {
                // Format failure text.
                msg = e.toString();
            }
            return msg;
        }

        /**
         * Message and exception merge.
         */
        private static String formatThrowable(Throwable e, String message, Object... params)
        {
            String msg = "";
            try
            {
                if(e != null)
                {
                    if(message == null)
                    {
                        // Exception only.
                        msg = e.toString();
                    }
                    else
                    {
                        // " : " joins both parts.
                        msg = formatMessage(message, params) + " : " + e.toString();
                    }
                }
                else
                {
                    // Message only.
                    msg = formatMessage(message, params);
                }
            }
            catch (Exception ex)
            {
                // Catches a throwing toString.
                msg = ex.toString();
            }
            return msg;
        }

        /**
         * Tagless debug.
         */
        public static void debug(String message, Object... params)
        {
            debug(TAG, message, params);
        }

        /**
         * Exception text only.
         */
        public static void error(Throwable e)
        {
            error(TAG, e, null, new Object[0]);
        }

        public static void error(String message, Object... params)
        {
            // The cast picks the Throwable path.
            error((Throwable) null, message, params);
        }

        public static void error(Throwable e, String message, Object... params)
        {
            error(TAG, e, message, params);
        }

        public static void warn(String message, Object... params)
        {
            warn(TAG, message, params);
        }

        public static void info(String message, Object... params)
        {
            info(TAG, message, params);
        }

        public static void verbose(String message, Object... params)
        {
            verbose(TAG, message, params);
        }

        public static void wtf(String message, Object... params)
        {
            wtf(TAG, message, params);
        }

        /**
         * Tagless JSON.
         */
        public static void printJson(String json)
        {
            printJson(TAG, json);
        }

        /**
         * Tagless XML.
         */
        public static void printXml(String xml)
        {
            printXml(TAG, xml);
        }

        /**
         * Two strings map to tag and message.
         */
        public static void debug(String tag, String message, Object... params)
        {
            if(enabled)
            {
                int level = Log.DEBUG;
                String msg = formatMessage(message, params);
                printLog(level, tag, msg);
            }
        }

        public static void error(String tag, String message, Object... params)
        {
            if(enabled)
            {
                int level = Log.ERROR;
                String msg = formatMessage(message, params);
                printLog(level, tag, msg);
            }
        }

        /**
         * Overload resolution prefers this for (String, Throwable).
         */
        public static void error(String tag, Throwable e)
        {
            if(enabled)
            {
                int level = Log.ERROR;
                String msg = formatThrowable(e, null);
                printLog(level, tag, msg);
            }
        }

        /**
         * Last stop for error calls.
         */
        public static void error(String tag, Throwable e, String message, Object... params)
        {
            if(enabled)
            {
                int level = Log.ERROR;
                String msg = formatThrowable(e, message, params);
                printLog(level, tag, msg);
            }
        }

        public static void warn(String tag, String message, Object... params)
        {
            if(enabled)
            {
                int level = Log.WARN;
                String msg = formatMessage(message, params);
                printLog(level, tag, msg);
            }
        }

        public static void info(String tag, String message, Object... params)
        {
            if(enabled)
            {
                int level = Log.INFO;
                String msg = formatMessage(message, params);
                printLog(level, tag, msg);
            }
        }

        public static void verbose(String tag, String message, Object... params)
        {
            if(enabled)
            {
                int level = Log.VERBOSE;
                String msg = formatMessage(message, params);
                printLog(level, tag, msg);
            }
        }

        public static void wtf(String tag, String message, Object... params)
        {
            if(enabled)
            {
                int level = Log.ASSERT;
                String msg = formatMessage(message, params);
                printLog(level, tag, msg);
            }
        }

        /**
         * Indented JSON logging.
         */
        public static void printJson(String tag, String json)
        {
            if(enabled)
            {
                // Empty input is reported.
                if(isEmpty(json))
                {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;
                }
                try
                {
                    // Checks only the first character.
                    if (json.startsWith("{"))
                    {
                        JSONObject jsonObject = new JSONObject(json);
                        // Indent of four spaces.
                        json = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, json);
                    }
                    else
                    {
                        // Array case.
                        if (json.startsWith("["))
                        {
                            JSONArray jsonArray = new JSONArray(json);
                            json = jsonArray.toString(4);
                            printLog(Log.DEBUG, tag, json);
                        }
                        else
                        {
                            // Unknown start: debug line.
                            printLog(Log.DEBUG, tag, "json content format error");
                        }
                    }
                }
                catch (Exception e)
                {
                    String msg = "null";
                    if(e != null)
                    {
                        // Cause text preferred.
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            msg = cause.toString();
                        }
                        else
                        {
                            try
                            {
                                msg = e.toString();
                            }
                            catch (Exception ex)
                            {
                                msg = ex.toString();
                            }
                        }
                    }
                    // Input appended after the failure text.
                    printLog(Log.ERROR, tag, msg + "\n" + json);
                }
            }
        }

        /**
         * XML through an identity transformer.
         */
        public static void printXml(String tag, String xml)
        {
            if(enabled)
            {
                if(isEmpty(xml))
                {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }
                try
                {
                    // In-memory reader.
                    StreamSource xmlInput = new StreamSource(new StringReader(xml));
                    StreamResult xmlOutput = new StreamResult(new StringWriter());
                    TransformerFactory transformerFactory = TransformerFactory.newInstance();
                    try
                    {
                        // keep external DTDs and stylesheets out of the pretty-printer
                        transformerFactory.setAttribute(ACCESS_EXTERNAL_DTD, "");
                        // IllegalArgumentException is ignored.
                        transformerFactory.setAttribute(ACCESS_EXTERNAL_STYLESHEET, "");
                    }
                    catch (IllegalArgumentException ignored)
                    {
                    }
                    Transformer transformer = transformerFactory.newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    // Namespaced indent amount.
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(xmlInput, xmlOutput);
                    // First ">" followed by a newline.
                    xml = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tag, xml);
                }
                catch (Exception e)
                {
                    String msg = "null";
                    if(e != null)
                    {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            msg = cause.toString();
                        }
                        else
                        {
                            try
                            {
                                msg = e.toString();
                            }
                            catch (Exception ex)
                            {
                                msg = ex.toString();
                            }
                        }
                    }
                    // Failure text, then the XML.
                    printLog(Log.ERROR, tag, msg + "\n" + xml);
                }
            }
        }
    }

    /**
     * Database logger with its own switch, structured like the other nested loggers.
     */
    public static final class DatabaseLogger
    {
        /**
         * Tag identical across loggers.
         */
        private static final String TAG = MyApp.AppInfo.class.getSimpleName();

        private static final int LOG_LEVEL = Log.INFO;
        /**
         * Starts disabled.
         */
        private static boolean enabled = false;

        /**
         * Flag state.
         */
        public static boolean isEnabled()
        {
            return enabled;
        }

        /**
         * DatabaseLogger only.
         */
        public static void setEnabled(boolean enabled)
        {
            DatabaseLogger.enabled = enabled;
        }

        /**
         * Null or "".
         */
        private static boolean isEmpty(String msg)
        {
            return (msg == null || msg.length() == 0);
        }

        /**
         * Null text ignored; the level is dispatched.
         */
        private static void printLog(int level, String tag, String msg)
        {
            if(msg == null)
            {
                return;
            }
            switch(level)
            {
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
                // Debug fallback.
                default:
                    Log.d(tag, msg);
                    break;
            }
        }

        /**
         * Formatting with no exceptions escaping.
         */
        private static String formatMessage(String message, Object... params)
        {
            String msg = "";
            try
            {
                // Null message marker.
                if(message == null)
                {
                    msg = "message is null";
                }
                else if(params == null)
                {
                    // Null varargs marker.
                    msg = "params is null";
                }
                else if(params.length == 0)
                {
                    // Unformatted message.
                    msg = message;
                }
                else
                {
                    // Example: ("rows=%d", 12) gives "rows=12".
                    msg = String.format(message, params);
                }
            }
            catch (Exception e)
            {
                // Exception text on a bad pattern.
                msg = e.toString();
            }
            return msg;
        }

        /**
         * Message/exception join.
         */
        private static String formatThrowable(Throwable e, String message, Object... params)
        {
            String msg = "";
            try
            {
                if(e != null)
                {
                    if(message == null)
                    {
                        // Exception only.
                        msg = e.toString();
                    }
                    else
                    {
                        // Message " : " exception.
                        msg = formatMessage(message, params) + " : " + e.toString();
                    }
                }
                else
                {
                    // Message only.
                    msg = formatMessage(message, params);
                }
            }
            catch (Exception ex)
            {
                // Guards a throwing toString.
                msg = ex.toString();
            }
            return msg;
        }

        /**
         * Tagless debug.
         */
        public static void debug(String message, Object... params)
        {
            debug(TAG, message, params);
        }

        /**
         * Exception only; null e gives the marker.
         */
        public static void error(Throwable e)
        {
            error(TAG, e, null, new Object[0]);
        }

        public static void error(String message, Object... params)
        {
            // The cast settles the overload choice.
            error((Throwable) null, message, params);
        }

        public static void error(Throwable e, String message, Object... params)
        {
            error(TAG, e, message, params);
        }

        public static void warn(String message, Object... params)
        {
            warn(TAG, message, params);
        }

        public static void info(String message, Object... params)
        {
            info(TAG, message, params);
        }

        public static void verbose(String message, Object... params)
        {
            verbose(TAG, message, params);
        }

        public static void wtf(String message, Object... params)
        {
            wtf(TAG, message, params);
        }

        /**
         * Tagless JSON.
         */
        public static void printJson(String json)
        {
            printJson(TAG, json);
        }

        /**
         * Tagless XML.
         */
        public static void printXml(String xml)
        {
            printXml(TAG, xml);
        }

        /**
         * ("q", "r") binds as tag "q".
         */
        public static void debug(String tag, String message, Object... params)
        {
            if(enabled)
            {
                int level = Log.DEBUG;
                String msg = formatMessage(message, params);
                printLog(level, tag, msg);
            }
        }

        public static void error(String tag, String message, Object... params)
        {
            if(enabled)
            {
                int level = Log.ERROR;
                String msg = formatMessage(message, params);
                printLog(level, tag, msg);
            }
        }

        /**
         * Chosen for (String, Throwable) calls.
         */
        public static void error(String tag, Throwable e)
        {
            if(enabled)
            {
                int level = Log.ERROR;
                String msg = formatThrowable(e, null);
                printLog(level, tag, msg);
            }
        }

        /**
         * Common error endpoint.
         */
        public static void error(String tag, Throwable e, String message, Object... params)
        {
            if(enabled)
            {
                int level = Log.ERROR;
                String msg = formatThrowable(e, message, params);
                printLog(level, tag, msg);
            }
        }

        public static void warn(String tag, String message, Object... params)
        {
            if(enabled)
            {
                int level = Log.WARN;
                String msg = formatMessage(message, params);
                printLog(level, tag, msg);
            }
        }

        public static void info(String tag, String message, Object... params)
        {
            if(enabled)
            {
                int level = Log.INFO;
                String msg = formatMessage(message, params);
                printLog(level, tag, msg);
            }
        }

        public static void verbose(String tag, String message, Object... params)
        {
            if(enabled)
            {
                int level = Log.VERBOSE;
                String msg = formatMessage(message, params);
                printLog(level, tag, msg);
            }
        }

        public static void wtf(String tag, String message, Object... params)
        {
            if(enabled)
            {
                int level = Log.ASSERT;
                String msg = formatMessage(message, params);
                printLog(level, tag, msg);
            }
        }

        /**
         * JSON pretty-printer.
         */
        public static void printJson(String tag, String json)
        {
            if(enabled)
            {
                // Empty input short-circuits.
                if(isEmpty(json))
                {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;
                }
                try
                {
                    // First-character dispatch.
                    if (json.startsWith("{"))
                    {
                        JSONObject jsonObject = new JSONObject(json);
                        // Four-space indentation.
                        json = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, json);
                    }
                    else
                    {
                        // Array branch.
                        if (json.startsWith("["))
                        {
                            JSONArray jsonArray = new JSONArray(json);
                            json = jsonArray.toString(4);
                            printLog(Log.DEBUG, tag, json);
                        }
                        else
                        {
                            // Unknown format line at debug.
                            printLog(Log.DEBUG, tag, "json content format error");
                        }
                    }
                }
                catch (Exception e)
                {
                    String msg = "null";
                    if(e != null)
                    {
                        // Cause preferred.
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            msg = cause.toString();
                        }
                        else
                        {
                            try
                            {
                                msg = e.toString();
                            }
                            catch (Exception ex)
                            {
                                msg = ex.toString();
                            }
                        }
                    }
                    // Raw input under the error text.
                    printLog(Log.ERROR, tag, msg + "\n" + json);
                }
            }
        }

        /**
         * XML identity-transform printer.
         */
        public static void printXml(String tag, String xml)
        {
            if(enabled)
            {
                if(isEmpty(xml))
                {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }
                try
                {
                    // String-backed source.
                    StreamSource xmlInput = new StreamSource(new StringReader(xml));
                    StreamResult xmlOutput = new StreamResult(new StringWriter());
                    TransformerFactory transformerFactory = TransformerFactory.newInstance();
                    try
                    {
                        // keep external DTDs and stylesheets out of the pretty-printer
                        transformerFactory.setAttribute(ACCESS_EXTERNAL_DTD, "");
                        // IllegalArgumentException swallowed.
                        transformerFactory.setAttribute(ACCESS_EXTERNAL_STYLESHEET, "");
                    }
                    catch (IllegalArgumentException ignored)
                    {
                    }
                    Transformer transformer = transformerFactory.newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    // Indent width where honoured.
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(xmlInput, xmlOutput);
                    // Newline after the first ">".
                    xml = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tag, xml);
                }
                catch (Exception e)
                {
                    String msg = "null";
                    if(e != null)
                    {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            msg = cause.toString();
                        }
                        else
                        {
                            try
                            {
                                msg = e.toString();
                            }
                            catch (Exception ex)
                            {
                                msg = ex.toString();
                            }
                        }
                    }
                    // Error plus raw XML.
                    printLog(Log.ERROR, tag, msg + "\n" + xml);
                }
            }
        }
    }

    /**
     * Network logger with an independent enabled flag and the shared mechanics of its siblings.
     */
    public static final class NetworkLogger
    {
        /**
         * Same tag as the other loggers.
         */
        private static final String TAG = MyApp.AppInfo.class.getSimpleName();

        private static final int LOG_LEVEL = Log.INFO;
        /**
         * Disabled initially.
         */
        private static boolean enabled = false;

        /**
         * Flag query.
         */
        public static boolean isEnabled()
        {
            return enabled;
        }

        /**
         * NetworkLogger only.
         */
        public static void setEnabled(boolean enabled)
        {
            NetworkLogger.enabled = enabled;
        }

        /**
         * Null or empty.
         */
        private static boolean isEmpty(String msg)
        {
            return (msg == null || msg.length() == 0);
        }

        /**
         * Null skipped, then priority dispatch.
         */
        private static void printLog(int level, String tag, String msg)
        {
            if(msg == null)
            {
                return;
            }
            switch(level)
            {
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
                // Debug fallback.
                default:
                    Log.d(tag, msg);
                    break;
            }
        }

        /**
         * Never-throwing formatter.
         */
        private static String formatMessage(String message, Object... params)
        {
            String msg = "";
            try
            {
                // Null message first.
                if(message == null)
                {
                    msg = "message is null";
                }
                else if(params == null)
                {
                    // Null params array.
                    msg = "params is null";
                }
                else if(params.length == 0)
                {
                    // Raw text without params.
                    msg = message;
                }
                else
                {
                    // Example: ("code=%d", 404) gives "code=404".
                    msg = String.format(message, params);
                }
            }
            catch (Exception e)
            {
                // Format exception text.
                msg = e.toString();
            }
            return msg;
        }

        /**
         * Message and exception combined.
         */
        private static String formatThrowable(Throwable e, String message, Object... params)
        {
            String msg = "";
            try
            {
                if(e != null)
                {
                    if(message == null)
                    {
                        // Exception alone.
                        msg = e.toString();
                    }
                    else
                    {
                        // Joined with " : ".
                        msg = formatMessage(message, params) + " : " + e.toString();
                    }
                }
                else
                {
                    // Message alone.
                    msg = formatMessage(message, params);
                }
            }
            catch (Exception ex)
            {
                // Protects against a throwing toString.
                msg = ex.toString();
            }
            return msg;
        }

        /**
         * Tagless debug.
         */
        public static void debug(String message, Object... params)
        {
            debug(TAG, message, params);
        }

        /**
         * Exception-only error.
         */
        public static void error(Throwable e)
        {
            error(TAG, e, null, new Object[0]);
        }

        public static void error(String message, Object... params)
        {
            // The cast resolves the null ambiguity.
            error((Throwable) null, message, params);
        }

        public static void error(Throwable e, String message, Object... params)
        {
            error(TAG, e, message, params);
        }

        public static void warn(String message, Object... params)
        {
            warn(TAG, message, params);
        }

        public static void info(String message, Object... params)
        {
            info(TAG, message, params);
        }

        public static void verbose(String message, Object... params)
        {
            verbose(TAG, message, params);
        }

        public static void wtf(String message, Object... params)
        {
            wtf(TAG, message, params);
        }

        /**
         * Tagless JSON.
         */
        public static void printJson(String json)
        {
            printJson(TAG, json);
        }

        /**
         * Tagless XML.
         */
        public static void printXml(String xml)
        {
            printXml(TAG, xml);
        }

        /**
         * Two strings become tag and message.
         */
        public static void debug(String tag, String message, Object... params)
        {
            if(enabled)
            {
                int level = Log.DEBUG;
                String msg = formatMessage(message, params);
                printLog(level, tag, msg);
            }
        }

        public static void error(String tag, String message, Object... params)
        {
            if(enabled)
            {
                int level = Log.ERROR;
                String msg = formatMessage(message, params);
                printLog(level, tag, msg);
            }
        }

        /**
         * Exact (String, Throwable) match.
         */
        public static void error(String tag, Throwable e)
        {
            if(enabled)
            {
                int level = Log.ERROR;
                String msg = formatThrowable(e, null);
                printLog(level, tag, msg);
            }
        }

        /**
         * Final error overload.
         */
        public static void error(String tag, Throwable e, String message, Object... params)
        {
            if(enabled)
            {
                int level = Log.ERROR;
                String msg = formatThrowable(e, message, params);
                printLog(level, tag, msg);
            }
        }

        public static void warn(String tag, String message, Object... params)
        {
            if(enabled)
            {
                int level = Log.WARN;
                String msg = formatMessage(message, params);
                printLog(level, tag, msg);
            }
        }

        public static void info(String tag, String message, Object... params)
        {
            if(enabled)
            {
                int level = Log.INFO;
                String msg = formatMessage(message, params);
                printLog(level, tag, msg);
            }
        }

        public static void verbose(String tag, String message, Object... params)
        {
            if(enabled)
            {
                int level = Log.VERBOSE;
                String msg = formatMessage(message, params);
                printLog(level, tag, msg);
            }
        }

        public static void wtf(String tag, String message, Object... params)
        {
            if(enabled)
            {
                int level = Log.ASSERT;
                String msg = formatMessage(message, params);
                printLog(level, tag, msg);
            }
        }

        /**
         * JSON at debug, with fallbacks.
         */
        public static void printJson(String tag, String json)
        {
            if(enabled)
            {
                // Empty input logs an error.
                if(isEmpty(json))
                {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;
                }
                try
                {
                    // Leading "{" or "[" required.
                    if (json.startsWith("{"))
                    {
                        JSONObject jsonObject = new JSONObject(json);
                        // Four-space indent.
                        json = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, json);
                    }
                    else
                    {
                        // Array branch.
                        if (json.startsWith("["))
                        {
                            JSONArray jsonArray = new JSONArray(json);
                            json = jsonArray.toString(4);
                            printLog(Log.DEBUG, tag, json);
                        }
                        else
                        {
                            // Fallback debug line.
                            printLog(Log.DEBUG, tag, "json content format error");
                        }
                    }
                }
                catch (Exception e)
                {
                    String msg = "null";
                    if(e != null)
                    {
                        // Cause first.
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            msg = cause.toString();
                        }
                        else
                        {
                            try
                            {
                                msg = e.toString();
                            }
                            catch (Exception ex)
                            {
                                msg = ex.toString();
                            }
                        }
                    }
                    // Failure text plus the input.
                    printLog(Log.ERROR, tag, msg + "\n" + json);
                }
            }
        }

        /**
         * XML formatter.
         */
        public static void printXml(String tag, String xml)
        {
            if(enabled)
            {
                if(isEmpty(xml))
                {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }
                try
                {
                    // In-memory source.
                    StreamSource xmlInput = new StreamSource(new StringReader(xml));
                    StreamResult xmlOutput = new StreamResult(new StringWriter());
                    TransformerFactory transformerFactory = TransformerFactory.newInstance();
                    try
                    {
                        // keep external DTDs and stylesheets out of the pretty-printer
                        transformerFactory.setAttribute(ACCESS_EXTERNAL_DTD, "");
                        // Unknown attribute ignored.
                        transformerFactory.setAttribute(ACCESS_EXTERNAL_STYLESHEET, "");
                    }
                    catch (IllegalArgumentException ignored)
                    {
                    }
                    Transformer transformer = transformerFactory.newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    // Indent amount of two where supported.
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(xmlInput, xmlOutput);
                    // Line break after the first ">".
                    xml = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tag, xml);
                }
                catch (Exception e)
                {
                    String msg = "null";
                    if(e != null)
                    {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            msg = cause.toString();
                        }
                        else
                        {
                            try
                            {
                                msg = e.toString();
                            }
                            catch (Exception ex)
                            {
                                msg = ex.toString();
                            }
                        }
                    }
                    // Error text and raw XML.
                    printLog(Log.ERROR, tag, msg + "\n" + xml);
                }
            }
        }
    }

    /**
     * Trace logger with its own flag, structured like the other nested loggers.
     */
    public static final class TraceLogger
    {
        /**
         * Shared tag.
         */
        private static final String TAG = MyApp.AppInfo.class.getSimpleName();

        private static final int LOG_LEVEL = Log.INFO;
        /**
         * Silent until enabled.
         */
        private static boolean enabled = false;

        /**
         * Flag getter.
         */
        public static boolean isEnabled()
        {
            return enabled;
        }

        /**
         * TraceLogger only.
         */
        public static void setEnabled(boolean enabled)
        {
            TraceLogger.enabled = enabled;
        }

        /**
         * Null or zero length.
         */
        private static boolean isEmpty(String msg)
        {
            return (msg == null || msg.length() == 0);
        }

        /**
         * Dispatch by priority; null text is ignored.
         */
        private static void printLog(int level, String tag, String msg)
        {
            if(msg == null)
            {
                return;
            }
            switch(level)
            {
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
                // Debug for unknown levels.
                default:
                    Log.d(tag, msg);
                    break;
            }
        }

        /**
         * Formatter that always yields text.
         */
        private static String formatMessage(String message, Object... params)
        {
            String msg = "";
            try
            {
                // Null message marker.
                if(message == null)
                {
                    msg = "message is null";
                }
                else if(params == null)
                {
                    // Null params marker.
                    msg = "params is null";
                }
                else if(params.length == 0)
                {
                    // Raw message.
                    msg = message;
                }
                else
                {
                    // Example: ("t=%dms", 35) gives "t=35ms".
                    msg = String.format(message, params);
                }
            }
            catch (Exception e)
            {
                // Format exception text.
                msg = e.toString();
            }
            return msg;
        }

        /**
         * Merges a message and an exception.
         */
        private static String formatThrowable(Throwable e, String message, Object... params)
        {
            String msg = "";
            try
            {
                if(e != null)
                {
                    if(message == null)
                    {
                        // Exception only.
                        msg = e.toString();
                    }
                    else
                    {
                        // Message, " : ", exception.
                        msg = formatMessage(message, params) + " : " + e.toString();
                    }
                }
                else
                {
                    // Message only.
                    msg = formatMessage(message, params);
                }
            }
            catch (Exception ex)
            {
                // Guards a throwing toString.
                msg = ex.toString();
            }
            return msg;
        }

        /**
         * Tagless debug.
         */
        public static void debug(String message, Object... params)
        {
            debug(TAG, message, params);
        }

        /**
         * Exception text only.
         */
        public static void error(Throwable e)
        {
            error(TAG, e, null, new Object[0]);
        }

        public static void error(String message, Object... params)
        {
            // The cast selects the Throwable overload.
            error((Throwable) null, message, params);
        }

        public static void error(Throwable e, String message, Object... params)
        {
            error(TAG, e, message, params);
        }

        public static void warn(String message, Object... params)
        {
            warn(TAG, message, params);
        }

        public static void info(String message, Object... params)
        {
            info(TAG, message, params);
        }

        public static void verbose(String message, Object... params)
        {
            verbose(TAG, message, params);
        }

        public static void wtf(String message, Object... params)
        {
            wtf(TAG, message, params);
        }

        /**
         * Tagless JSON.
         */
        public static void printJson(String json)
        {
            printJson(TAG, json);
        }

        /**
         * Tagless XML.
         */
        public static void printXml(String xml)
        {
            printXml(TAG, xml);
        }

        /**
         * ("a", "b") resolves here with tag "a".
         */
        public static void debug(String tag, String message, Object... params)
        {
            if(enabled)
            {
                int level = Log.DEBUG;
                String msg = formatMessage(message, params);
                printLog(level, tag, msg);
            }
        }

        public static void error(String tag, String message, Object... params)
        {
            if(enabled)
            {
                int level = Log.ERROR;
                String msg = formatMessage(message, params);
                printLog(level, tag, msg);
            }
        }

        /**
         * Bound by exact (String, Throwable) calls.
         */
        public static void error(String tag, Throwable e)
        {
            if(enabled)
            {
                int level = Log.ERROR;
                String msg = formatThrowable(e, null);
                printLog(level, tag, msg);
            }
        }

        /**
         * Endpoint for tagless error calls.
         */
        public static void error(String tag, Throwable e, String message, Object... params)
        {
            if(enabled)
            {
                int level = Log.ERROR;
                String msg = formatThrowable(e, message, params);
                printLog(level, tag, msg);
            }
        }

        public static void warn(String tag, String message, Object... params)
        {
            if(enabled)
            {
                int level = Log.WARN;
                String msg = formatMessage(message, params);
                printLog(level, tag, msg);
            }
        }

        public static void info(String tag, String message, Object... params)
        {
            if(enabled)
            {
                int level = Log.INFO;
                String msg = formatMessage(message, params);
                printLog(level, tag, msg);
            }
        }

        public static void verbose(String tag, String message, Object... params)
        {
            if(enabled)
            {
                int level = Log.VERBOSE;
                String msg = formatMessage(message, params);
                printLog(level, tag, msg);
            }
        }

        public static void wtf(String tag, String message, Object... params)
        {
            if(enabled)
            {
                int level = Log.ASSERT;
                String msg = formatMessage(message, params);
                printLog(level, tag, msg);
            }
        }

        /**
         * JSON pretty-print with fallbacks.
         */
        public static void printJson(String tag, String json)
        {
            if(enabled)
            {
                // Empty input logs an error.
                if(isEmpty(json))
                {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;
                }
                try
                {
                    // First-character check.
                    if (json.startsWith("{"))
                    {
                        JSONObject jsonObject = new JSONObject(json);
                        // Four-space indent; the raw text is kept for errors.
                        json = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, json);
                    }
                    else
                    {
                        // Array case.
                        if (json.startsWith("["))
                        {
                            JSONArray jsonArray = new JSONArray(json);
                            json = jsonArray.toString(4);
                            printLog(Log.DEBUG, tag, json);
                        }
                        else
                        {
                            // Unknown start: debug line.
                            printLog(Log.DEBUG, tag, "json content format error");
                        }
                    }
                }
                catch (Exception e)
                {
                    String msg = "null";
                    if(e != null)
                    {
                        // Cause text preferred.
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            msg = cause.toString();
                        }
                        else
                        {
                            try
                            {
                                msg = e.toString();
                            }
                            catch (Exception ex)
                            {
                                msg = ex.toString();
                            }
                        }
                    }
                    // Error, newline, raw input.
                    printLog(Log.ERROR, tag, msg + "\n" + json);
                }
            }
        }

        /**
         * XML pretty-print via the identity transform.
         */
        public static void printXml(String tag, String xml)
        {
            if(enabled)
            {
                if(isEmpty(xml))
                {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }
                try
                {
                    // String-backed input.
                    StreamSource xmlInput = new StreamSource(new StringReader(xml));
                    StreamResult xmlOutput = new StreamResult(new StringWriter());
                    TransformerFactory transformerFactory = TransformerFactory.newInstance();
                    try
                    {
                        // keep external DTDs and stylesheets out of the pretty-printer
                        transformerFactory.setAttribute(ACCESS_EXTERNAL_DTD, "");
                        // IllegalArgumentException is ignored and the transform proceeds.
                        transformerFactory.setAttribute(ACCESS_EXTERNAL_STYLESHEET, "");
                    }
                    catch (IllegalArgumentException ignored)
                    {
                    }
                    Transformer transformer = transformerFactory.newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    // Namespaced indent width.
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(xmlInput, xmlOutput);
                    // Newline after the first ">".
                    xml = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tag, xml);
                }
                catch (Exception e)
                {
                    String msg = "null";
                    if(e != null)
                    {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            msg = cause.toString();
                        }
                        else
                        {
                            try
                            {
                                msg = e.toString();
                            }
                            catch (Exception ex)
                            {
                                msg = ex.toString();
                            }
                        }
                    }
                    // Error text above the raw XML.
                    printLog(Log.ERROR, tag, msg + "\n" + xml);
                }
            }
        }
    }
}
