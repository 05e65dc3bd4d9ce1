/*
 * Reads this app's own package details from the PackageManager into a lazily created shared
 * instance, finds the name of the current process, and defines fifteen nested static loggers with
 * the same logic that write to android.util.Log. getInstance builds the instance once and loads
 * the package info, then the application label, then the InstallChannel manifest meta-data; every
 * lookup failure is swallowed, so the matching field simply stays null. Each logger has its own
 * static enabled flag, false by default, which is checked before any formatting. Untagged
 * overloads forward to tagged ones, and text passes through formatMessage or formatThrowable
 * before printLog maps the level onto a Log call. JSON is re-indented with org.json and XML with
 * an identity Transformer.
 */
package com.torvavel.tracker.step.util;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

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
 * Instance members describe the running app's own package. The static getProcessName and the
 * nested loggers need no instance and work whether or not getInstance has been called.
 */
public class ApplicationUtils {
    /**
     * Holds the application context rather than the one passed in, so the shared static instance
     * does not keep a shorter-lived component, such as an Activity, reachable for the life of the
     * process.
     */
    private final Context context;
    /**
     * Null until a package lookup succeeds. A failed lookup leaves the earlier value in place, so
     * the field stays null if every lookup fails.
     */
    private PackageInfo packageInfo = null;
    /**
     * Value of the InstallChannel meta-data entry from the manifest. It is null when the entry is
     * missing or not a String, or when the lookup throws.
     */
    private String channel;
    /**
     * Application label read from the ApplicationInfo. It is null if the lookup or the String cast
     * fails.
     */
    private String appLabel;

    public ApplicationUtils(Context context) {
        // Dereferences context at once, so a null argument throws NullPointerException here rather
        // than later.
        this.context = context.getApplicationContext();
    }

    public String getPackageName() {
        // Queries the PackageManager again on every call instead of reusing packageInfo. After a
        // failed lookup it returns an empty string, so callers get "" rather than null.
        loadPackageInfo();
        return packageInfo != null ? packageInfo.packageName : "";
    }

    /**
     * Shared instance created by the first getInstance call. It keeps that first call's context
     * for the rest of the process.
     */
    private static ApplicationUtils instance;

    public static ApplicationUtils getInstance(Context context) {
        // Only the first call builds and loads the instance, and the context passed on any later
        // call is ignored. The loads run in a fixed order: package info, then label, then channel,
        // whose lookup needs the package name from getPackageName.
        if (instance == null) {
            instance = new ApplicationUtils(context);
            instance.loadPackageInfo();
            instance.loadAppLabel();
            instance.loadChannel();
        }
        return instance;
    }

    private void loadPackageInfo() {
        try {
            // Flags of 0 fetch only the basic PackageInfo fields. A NameNotFoundException, or any
            // other failure, is caught and dropped below.
            this.packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
        }
    }

    private void loadChannel() {
        // A channel already loaded and non-empty returns at once, so repeat calls cost no further
        // lookup. An empty string counts as not loaded and is looked up again.
        if (!TextUtils.isEmpty(channel)) {
            return;
        }
        try {
            // GET_META_DATA is the flag that makes the platform fill ApplicationInfo.metaData.
            // After a failed lookup getPackageName() yields "", which makes this call throw and
            // fall into the catch.
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            // A manifest with no meta-data gives a null bundle, so this line throws
            // NullPointerException; the catch swallows it and channel stays null. A missing key,
            // or a value not stored as a String, yields null without throwing.
            this.channel = info.metaData.getString("InstallChannel");
        } catch (Exception e) {
        }
    }

    private void loadAppLabel() {
        try {
            PackageManager packageManager = context.getPackageManager();
            // Uses the context's package name directly rather than packageInfo, so this load does
            // not depend on loadPackageInfo having succeeded.
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
            // getApplicationLabel returns a CharSequence, and the cast succeeds only when that is
            // a String. A ClassCastException is caught below, which leaves appLabel unchanged.
            String appLabel = (String) packageManager.getApplicationLabel(applicationInfo);
            this.appLabel = appLabel;
        } catch (Exception e) {
        }
    }

    public static String getProcessName(Context cxt) {
        // The pid of the calling process is matched against the system's list of this app's
        // running processes.
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) cxt.getSystemService(Context.ACTIVITY_SERVICE);
        // The list may be null, so it is checked first. It is fetched twice: once for this check
        // and again for the loop.
        if (am.getRunningAppProcesses() == null) {
            return null;
        }
        for (RunningAppProcessInfo procInfo : am.getRunningAppProcesses()) {
            // The first entry with a matching pid wins. For a component declared with
            // android:process=":remote", the returned name is the package name followed by
            // :remote.
            if (procInfo.pid == pid) {
                return procInfo.processName;
            }
        }
        // Reached when no entry has the current pid, so callers must handle null from both exits.
        return null;
    }


    /**
     * Static logger whose output paths all end in printLog and are guarded by this class's own
     * enabled flag. Untagged overloads supply the shared tag; tagged overloads check the flag,
     * format the text and choose the Log level.
     */
    public static final class LogTool {

        private static final int defaultLevel = Log.INFO;

        /**
         * getSimpleName on a nested class returns only that class's own name, so this logger
         * writes under the tag LogTagHolder, not under its own class name.
         */
        private static final String tag = LogTagHolder.class.getSimpleName();


        /**
         * Starts false, so every call does nothing until setEnabled(true). The flag is static and
         * separate for each nested class, so enabling this logger leaves the others silent.
         */
        private static boolean enabled = false;

        public static boolean isEnabled() {

            return enabled;

        }

        public static void setEnabled(boolean enabled) {

            // The class-qualified name is required because the parameter shadows the static field;
            // a bare enabled = enabled would only reassign the parameter.
            LogTool.enabled = enabled;

        }


        /**
         * Empty(null) or not
         */

        private static boolean isEmpty(String str) {

            // Only null and zero length count as empty. A whitespace-only string such as "   "
            // passes this check and is handled by the later format checks instead.
            return str == null || str.length() == 0;

        }


        /**
         * print out the log
         */

        private static void printLog(int level, String tag, String msg) {

            // Drops a null message without printing anything, so the Log calls below are reached
            // only with text.
            if (msg == null) {

                return;

            }


            // Maps the android.util.Log priority constants one to one onto the matching Log
            // method. The public methods here pass only DEBUG, ERROR, WARN, INFO, VERBOSE and
            // ASSERT.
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

                    // ASSERT goes to Log.wtf rather than to a plain priority line, so the platform
                    // treats it through its failure-report handling.
                    Log.wtf(tag, msg);

                    break;


                default:

                    // Any other level, for example 0 or 42, is printed at DEBUG instead of being
                    // dropped.
                    Log.d(tag, msg);

                    break;

            }

        }


        /**
         * format message
         */

        private static String formatMessage(String message, Object... params) {

            try {

                // Every branch leaves message non-null. A null template is replaced by fixed
                // notice text rather than passed to String.format.
                if (message == null) {

                    message = "message is null";

                } else if (params == null) {

                    // Reached when a caller passes an explicit null array, as in d("x", (Object[])
                    // null). The template is then discarded and only this notice is logged.
                    message = "params is null";

                } else if (params.length != 0) {

                    // With no arguments the template is kept verbatim, so d("100%") logs 100%
                    // instead of failing on the lone %. With arguments, d("steps=%d", 42) logs
                    // steps=42.
                    message = String.format(message, params);

                }


            } catch (Exception e) {

                // A mismatched template, such as "%d" with the argument "x", throws
                // IllegalFormatConversionException. Its toString replaces the message, so the
                // caller's text is lost but the error does not escape the logging call.
                message = e.toString();

            }


            return message;

        }


        /**
         * Joins optional message text with a throwable's toString. Only toString is used, so no
         * stack trace reaches the log.
         */
        private static String formatThrowable(Throwable e, String message, Object... params) {

            try {

                if (e == null) {

                    // With no throwable this is plain message formatting, which is how e(msg,
                    // params) ends up being handled.
                    message = formatMessage(message, params);

                } else {

                    if (message == null) {

                        // Throwable without text: only its toString is kept, for example
                        // java.io.IOException: disk full.
                        message = e.toString();

                    } else {

                        // Both present: new IOException("disk") with the template "save %s" and
                        // the argument "a" gives save a : java.io.IOException: disk.
                        message = formatMessage(message, params) + " : " + e.toString();

                    }

                }

            } catch (Exception e2) {

                // Catches anything thrown by the throwable's own toString, and replaces the whole
                // message with the secondary exception's text.
                message = e2.toString();

            }

            return message;

        }


        // //////////// log - level -d

        public static void d(String msg, Object... params) {

            // Forwards with the shared tag. A call with exactly one extra String, such as d("a",
            // "b"), binds instead to the more specific d(String tag, String msg, Object...), so
            // "a" becomes the tag and "b" the message; d("n=%d", 5) stays on this overload.
            d(tag, msg, params);

        }


        // //////////// log - level -e

        public static void e(Throwable e) {

            // e(tag, e, null) resolves to e(String, Throwable, String, Object...) with a null
            // message and no arguments. Only the throwable's toString is logged, or the text
            // message is null when the throwable is null too.
            e(tag, e, null);

        }


        public static void e(String msg, Object... params) {

            // The cast is what picks e(Throwable, String, Object...), because a bare null would
            // also fit e(String, String, Object...). Plain error text therefore travels through
            // formatThrowable, which with a null throwable reduces to formatMessage.
            e((Throwable) null, msg, params);

        }


        public static void e(Throwable e, String msg, Object... params) {

            // Supplies the shared tag and passes the throwable, the text and the arguments through
            // unchanged.
            e(tag, e, msg, params);

        }


        // //////////// log - level -w

        public static void w(String msg, Object... params) {

            // Forwards with the shared tag. As with d, a single extra String argument makes the
            // call bind to the tagged overload instead.
            w(tag, msg, params);

        }


        // //////////// log - level -i

        public static void i(String msg, Object... params) {

            // Forwards to the tagged INFO overload using the shared tag.
            i(tag, msg, params);

        }


        // //////////// log - level -v

        public static void v(String msg, Object... params) {

            v(tag, msg, params);

        }


        // //////////// log - level -wtf

        public static void wtf(String msg, Object... params) {

            // Forwards to the ASSERT overload, which printLog sends to Log.wtf.
            wtf(tag, msg, params);

        }


        // //////////// log - json -d

        public static void dJson(String json) {

            // Pretty-prints at DEBUG under the shared tag. Input that cannot be parsed is reported
            // by logJson at ERROR.
            logJson(tag, json);

        }


        // //////////// log - xml -d

        public static void eXml(String xml) {

            // Output goes through logXml, which prints the formatted document at DEBUG and only
            // failures at ERROR.
            logXml(tag, xml);

        }


        // //////////// log - level -d

        public static void d(String tag, String msg, Object... params) {

            // The flag is tested before formatMessage runs, so a disabled logger skips
            // String.format entirely. The caller still builds the varargs array.
            if (enabled) {

                printLog(Log.DEBUG, tag, formatMessage(msg, params));

            }

        }


        // //////////// log - level -e

        public static void e(String tag, String msg, Object... params) {

            if (enabled) {

                // ERROR text without a throwable. Unlike e(msg, params), this path calls
                // formatMessage directly.
                printLog(Log.ERROR, tag, formatMessage(msg, params));

            }

        }


        public static void e(String tag, Throwable e) {

            if (enabled) {

                // formatThrowable(e, null) receives a null message and an empty argument array.
                // The output is e.toString(), or message is null when e is null as well.
                printLog(Log.ERROR, tag, formatThrowable(e, null));

            }

        }


        public static void e(String tag, Throwable e, String msg, Object... params) {

            if (enabled) {

                // Full error form: text formatted from msg and params, then " : ", then the
                // throwable's toString.
                printLog(Log.ERROR, tag, formatThrowable(e, msg, params));

            }

        }


        // //////////// log - level -w

        public static void w(String tag, String msg, Object... params) {

            if (enabled) {

                // WARN level. The text follows the same formatting rules as d.
                printLog(Log.WARN, tag, formatMessage(msg, params));

            }

        }


        // //////////// log - level -i

        public static void i(String tag, String msg, Object... params) {

            if (enabled) {

                printLog(Log.INFO, tag, formatMessage(msg, params));

            }

        }


        // //////////// log - level -v

        public static void v(String tag, String msg, Object... params) {

            if (enabled) {

                printLog(Log.VERBOSE, tag, formatMessage(msg, params));

            }

        }


        // //////////// log - level -wtf

        public static void wtf(String tag, String msg, Object... params) {

            if (enabled) {

                // ASSERT priority, which printLog hands to Log.wtf.
                printLog(Log.ASSERT, tag, formatMessage(msg, params));

            }

        }


        // //////////// log - json -d

        public static void logJson(String tag, String json) {

            if (enabled) {

                // Null or zero-length input is reported at ERROR with fixed notice text, and
                // nothing is parsed.
                if (isEmpty(json)) {

                    printLog(Log.ERROR, tag, "Empty/Null json content");

                    return;

                }


                try {

                    // Only the first character decides the type, so input with leading whitespace,
                    // such as " {}", counts as neither an object nor an array.
                    if (json.startsWith("{")) {

                        // The JSONObject constructor throws JSONException on malformed text, and
                        // the catch below reports it.
                        JSONObject jsonObject = new JSONObject(json);

                        // toString(4) re-serialises with four spaces per nesting level, so
                        // {"a":{"b":1}} prints over several lines with b indented eight spaces.
                        String message = jsonObject.toString(4);

                        printLog(Log.DEBUG, tag, message);

                    } else if (json.startsWith("[")) {

                        // Same handling as the object case, for a top-level array. For example,
                        // [1,2] prints each element on its own indented line.
                        JSONArray jsonArray = new JSONArray(json);

                        String message = jsonArray.toString(4);

                        printLog(Log.DEBUG, tag, message);

                    } else {

                        // Input that starts with neither brace logs only this fixed text, at
                        // DEBUG, and does not echo the content.
                        printLog(Log.DEBUG, tag, "json content format error");

                    }

                } catch (Exception e) {

                    String message = "null";

                    if (e != null) {

                        // Prefers the exception's cause when one is set. Otherwise it falls back
                        // to the exception's own toString.
                        Throwable cause = e.getCause();

                        if (cause != null) {

                            message = cause.toString();

                        } else {

                            // Guards against toString itself throwing, and substitutes the
                            // secondary exception's text.
                            try {

                                message = e.toString();

                            } catch (Exception e2) {

                                message = e2.toString();

                            }

                        }

                    }


                    // The raw input is appended after a line break, so the rejected text appears
                    // next to the error.
                    printLog(Log.ERROR, tag, message + "\n" + json);

                }

            }

        }


        // //////////// log - xml -d

        public static void logXml(String tag, String xml) {


            if (enabled) {

                // Empty input is reported at ERROR before any transformer is created.
                if (isEmpty(xml)) {

                    printLog(Log.ERROR, tag, "Empty/Null xml content");

                    return;

                }


                try {

                    // The string is wrapped as a character-stream source, and the result is
                    // collected in a StringWriter that is read back after the transform.
                    Source inSource = new StreamSource(new StringReader(xml));

                    StringWriter strWriter = new StringWriter();

                    StreamResult outResult = new StreamResult(strWriter);


                    // A new factory is created on every call. newInstance picks the platform's
                    // default implementation.
                    TransformerFactory tf = TransformerFactory.newInstance();

                    try {

                        // Under JAXP, setting these properties to an empty string allows no
                        // protocol for external DTDs and stylesheets, so outside resources are not
                        // fetched during the transform. If the first call is rejected, the second
                        // is skipped as well.
                        tf.setAttribute("http://javax.xml.XMLConstants/property/accessExternalDTD", "");

                        tf.setAttribute("http://javax.xml.XMLConstants/property/accessExternalStylesheet", "");

                    } catch (IllegalArgumentException ignored) {

                        // factory does not support restricting external access

                    }

                    // newTransformer with no stylesheet gives an identity transform. It copies the
                    // parsed input unchanged, so only the serialised layout differs from the
                    // input.
                    Transformer transformer = tf.newTransformer();

                    // INDENT set to yes asks the serializer to break lines between nested
                    // elements.
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");

                    // This namespace-qualified key sets the indent width to two spaces on
                    // processors that recognise it. Being namespaced, it is not rejected by
                    // processors that do not.
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");

                    // Parse or serialisation failures surface here as a TransformerException and
                    // go to the catch.
                    transformer.transform(inSource, outResult);


                    String message = outResult.getWriter().toString();

                    // Inserts a line break after the first >, which ends the XML declaration when
                    // the serializer writes one, so the root element starts on its own line. The >
                    // character has no special meaning in the regular expression.
                    message = message.replaceFirst(">", ">\n");


                    printLog(Log.DEBUG, tag, message);

                } catch (Exception e) {

                    String message = "null";

                    if (e != null) {

                        Throwable cause = e.getCause();

                        if (cause != null) {

                            message = cause.toString();

                        } else {

                            try {

                                message = e.toString();

                            } catch (Exception e2) {

                                message = e2.toString();

                            }

                        }

                    }


                    // The original, unformatted input follows the error text, so both appear in
                    // one ERROR entry.
                    printLog(Log.ERROR, tag, message + "\n" + xml);

                }

            }

        }

    }


    /**
     * Same logic as LogTool but with its own enabled flag, so turning LogTool on has no effect
     * here. It also logs under the tag LogTagHolder by default.
     */
    public static final class LogHelper {
        private static final int defaultLevel = Log.INFO;

        private static final String tag = LogTagHolder.class.getSimpleName();

        /**
         * Independent switch, false by default. Every tagged method checks it before any
         * formatting work.
         */
        private static boolean enabled = false;


        public static boolean isEnabled() {
            return enabled;
        }


        public static void setEnabled(boolean enabled) {
            // Qualified by the class name because the parameter shadows the static field.
            ApplicationUtils.LogHelper.enabled = enabled;
        }


        private static boolean isEmpty(String str) {
            return str == null || str.length() == 0;
        }


        private static void printLog(int level, String tag, String msg) {
            // A null message produces no output at all, not even a notice.
            if (msg == null) {
                return;
            }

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
                    // Levels outside the six known priorities fall back to DEBUG.
                    Log.d(tag, msg);
                    break;
            }
        }


        private static String formatMessage(String message, Object... params) {
            try {
                if (message == null) {
                    message = "message is null";
                } else if (params == null) {
                    message = "params is null";
                } else if (params.length != 0) {
                    // Formatting runs only when arguments exist: i("50% done") prints as typed,
                    // while i("%d%%", 50) becomes 50%.
                    message = String.format(message, params);
                }
            } catch (Exception e) {
                // A mismatch between template and arguments turns into the exception's text
                // instead of reaching the caller.
                message = e.toString();
            }
            return message;
        }


        private static String formatThrowable(Throwable e, String message, Object... params) {
            try {
                if (e == null) {
                    message = formatMessage(message, params);
                } else {
                    if (message == null) {
                        message = e.toString();
                    } else {
                        // Message first, then " : ", then the throwable's toString. No stack trace
                        // is added.
                        message = formatMessage(message, params) + " : " + e.toString();
                    }
                }
            } catch (Exception e2) {
                message = e2.toString();
            }
            return message;
        }


        public static void d(String msg, Object... params) {
            // A second String argument makes Java pick the tagged overload, so d("load", "ok")
            // logs ok under the tag load.
            d(tag, msg, params);
        }


        public static void e(Throwable e) {
            // Resolves to the four-argument e with a null message, so only the throwable's
            // toString is printed.
            e(tag, e, null);
        }


        public static void e(String msg, Object... params) {
            // The cast is needed to reach the Throwable overload, because a bare null would match
            // both e(String, String, Object...) and e(Throwable, String, Object...).
            e((Throwable) null, msg, params);
        }


        public static void e(Throwable e, String msg, Object... params) {
            e(tag, e, msg, params);
        }


        public static void w(String msg, Object... params) {
            w(tag, msg, params);
        }


        public static void i(String msg, Object... params) {
            i(tag, msg, params);
        }


        public static void v(String msg, Object... params) {
            v(tag, msg, params);
        }


        public static void wtf(String msg, Object... params) {
            wtf(tag, msg, params);
        }


        public static void dJson(String json) {
            logJson(tag, json);
        }


        public static void eXml(String xml) {
            logXml(tag, xml);
        }


        public static void d(String tag, String msg, Object... params) {
            if (enabled) {
                // When disabled there is no formatting and no output.
                printLog(Log.DEBUG, tag, formatMessage(msg, params));
            }
        }


        public static void e(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatMessage(msg, params));
            }
        }


        public static void e(String tag, Throwable e) {
            if (enabled) {
                // Null message and no arguments: prints e.toString(), or message is null when e is
                // null.
                printLog(Log.ERROR, tag, formatThrowable(e, null));
            }
        }


        public static void e(String tag, Throwable e, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(e, msg, params));
            }
        }


        public static void w(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.WARN, tag, formatMessage(msg, params));
            }
        }


        public static void i(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.INFO, tag, formatMessage(msg, params));
            }
        }


        public static void v(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tag, formatMessage(msg, params));
            }
        }


        public static void wtf(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tag, formatMessage(msg, params));
            }
        }


        public static void logJson(String tag, String json) {
            if (enabled) {
                if (isEmpty(json)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;
                }

                try {
                    // Whitespace before the first brace sends the input to the format-error
                    // branch.
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        // Indents four spaces per level. An empty {} or [] prints unchanged.
                        String message = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, message);
                    } else if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        String message = jsonArray.toString(4);
                        printLog(Log.DEBUG, tag, message);
                    } else {
                        // Logs this fixed text at DEBUG rather than the input.
                        printLog(Log.DEBUG, tag, "json content format error");
                    }
                } catch (Exception e) {
                    String message = "null";
                    if (e != null) {
                        // Uses the cause when present, and the exception's own text otherwise.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                message = e.toString();
                            } catch (Exception e2) {
                                message = e2.toString();
                            }
                        }
                    }
                    // Error text, a newline, then the raw input.
                    printLog(Log.ERROR, tag, message + "\n" + json);
                }
            }
        }


        public static void logXml(String tag, String xml) {
            if (enabled) {
                if (isEmpty(xml)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }

                try {
                    Source inSource = new StreamSource(new StringReader(xml));
                    StringWriter strWriter = new StringWriter();
                    StreamResult outResult = new StreamResult(strWriter);

                    TransformerFactory tf = TransformerFactory.newInstance();
                    try {
                        // Empty-string values permit no protocol for external DTD and stylesheet
                        // access. If the first call throws IllegalArgumentException, the second is
                        // never attempted.
                        tf.setAttribute("http://javax.xml.XMLConstants/property/accessExternalDTD", "");
                        tf.setAttribute("http://javax.xml.XMLConstants/property/accessExternalStylesheet", "");
                    } catch (IllegalArgumentException ignored) {
                        // factory does not support restricting external access
                    }
                    // Identity transform: with no stylesheet, the input tree is copied as is and
                    // only re-serialised.
                    Transformer transformer = tf.newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    // Two-space indent for processors that honour this namespaced key.
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(inSource, outResult);

                    // Moves everything after the first > onto a new line, which separates an XML
                    // declaration from the root element when one is written.
                    String message = outResult.getWriter().toString().replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tag, message);
                } catch (Exception e) {
                    String message = "null";
                    if (e != null) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                message = e.toString();
                            } catch (Exception e2) {
                                message = e2.toString();
                            }
                        }
                    }
                    // Reports the cause or the exception text, followed by the original XML, at
                    // ERROR.
                    printLog(Log.ERROR, tag, message + "\n" + xml);
                }
            }
        }
    }


    /**
     * Another independent copy of the logging logic, gated by LogFacade.enabled and tagged
     * LogTagHolder when no tag is given.
     */
    public static final class LogFacade {
        private static final int defaultLevel = Log.INFO;

        private static final String tag = LogTagHolder.class.getSimpleName();

        /**
         * False until setEnabled(true). The JSON and XML helpers obey the flag as well.
         */
        private static boolean enabled = false;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            ApplicationUtils.LogFacade.enabled = enabled;
        }

        private static boolean isEmpty(String str) {
            // Treats only null and "" as empty, so "   " continues to the type checks.
            return str == null || str.length() == 0;
        }

        private static void printLog(int level, String tag, String msg) {
            // Null messages are skipped silently.
            if (msg == null) {
                return;
            }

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
                // Unknown priorities print at DEBUG.
                default:
                    Log.d(tag, msg);
                    break;
            }
        }

        private static String formatMessage(String message, Object... params) {
            try {
                // A null template becomes the literal text message is null.
                if (message == null) {
                    message = "message is null";
                } else if (params == null) {
                    // An explicit null varargs array replaces the whole message with params is
                    // null.
                    message = "params is null";
                } else if (params.length != 0) {
                    // w("retry %d of %d", 2, 5) gives retry 2 of 5. String.format uses the default
                    // locale here, so %.1f with 3.5 prints 3,5 under a German locale.
                    message = String.format(message, params);
                }
            } catch (Exception e) {
                message = e.toString();
            }
            return message;
        }

        private static String formatThrowable(Throwable e, String message, Object... params) {
            try {
                if (e == null) {
                    message = formatMessage(message, params);
                } else {
                    if (message == null) {
                        // Throwable only: its toString, for example
                        // java.lang.IllegalStateException: closed.
                        message = e.toString();
                    } else {
                        message = formatMessage(message, params) + " : " + e.toString();
                    }
                }
            } catch (Exception e2) {
                message = e2.toString();
            }
            return message;
        }


        public static void d(String msg, Object... params) {
            d(tag, msg, params);
        }


        public static void e(Throwable e) {
            // Resolves to the tagged four-argument e with null text.
            e(tag, e, null);
        }


        public static void e(String msg, Object... params) {
            // The cast picks the Throwable overload, which sends plain error text through
            // formatThrowable.
            e((Throwable) null, msg, params);
        }


        public static void e(Throwable e, String msg, Object... params) {
            e(tag, e, msg, params);
        }


        public static void w(String msg, Object... params) {
            w(tag, msg, params);
        }


        public static void i(String msg, Object... params) {
            i(tag, msg, params);
        }


        public static void v(String msg, Object... params) {
            v(tag, msg, params);
        }


        public static void wtf(String msg, Object... params) {
            wtf(tag, msg, params);
        }


        public static void dJson(String json) {
            logJson(tag, json);
        }


        public static void eXml(String xml) {
            logXml(tag, xml);
        }


        public static void d(String tag, String msg, Object... params) {
            if (enabled) {
                // The gate comes before formatting, so a disabled call costs only the flag test.
                printLog(Log.DEBUG, tag, formatMessage(msg, params));
            }
        }


        public static void e(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatMessage(msg, params));
            }
        }


        public static void e(String tag, Throwable e) {
            if (enabled) {
                // Throwable-only error. A null throwable here yields message is null.
                printLog(Log.ERROR, tag, formatThrowable(e, null));
            }
        }


        public static void e(String tag, Throwable e, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(e, msg, params));
            }
        }


        public static void w(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.WARN, tag, formatMessage(msg, params));
            }
        }


        public static void i(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.INFO, tag, formatMessage(msg, params));
            }
        }


        public static void v(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tag, formatMessage(msg, params));
            }
        }


        public static void wtf(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tag, formatMessage(msg, params));
            }
        }


        public static void logJson(String tag, String json) {
            if (enabled) {
                if (isEmpty(json)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;
                }

                try {
                    // Branch for a top-level object.
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        // Four-space indentation per nesting level.
                        String message = jsonObject.toString(4);

                        printLog(Log.DEBUG, tag, message);
                    } else if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        String message = jsonArray.toString(4);

                        printLog(Log.DEBUG, tag, message);
                    } else {
                        // When neither { nor [ comes first, only fixed notice text is logged, at
                        // DEBUG.
                        printLog(Log.DEBUG, tag, "json content format error");
                    }
                } catch (Exception e) {
                    String message = "null";
                    if (e != null) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                message = e.toString();
                            } catch (Exception e2) {
                                message = e2.toString();
                            }
                        }
                    }

                    // Raw input is appended after the error text.
                    printLog(Log.ERROR, tag, message + "\n" + json);
                }
            }
        }


        public static void logXml(String tag, String xml) {
            if (enabled) {
                if (isEmpty(xml)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }

                try {
                    Source inSource = new StreamSource(new StringReader(xml));
                    StringWriter strWriter = new StringWriter();
                    StreamResult outResult = new StreamResult(strWriter);

                    TransformerFactory tf = TransformerFactory.newInstance();
                    try {
                        // JAXP restriction on external access. An IllegalArgumentException from a
                        // factory that lacks support is ignored, and the transform goes ahead with
                        // default settings.
                        tf.setAttribute("http://javax.xml.XMLConstants/property/accessExternalDTD", "");
                        tf.setAttribute("http://javax.xml.XMLConstants/property/accessExternalStylesheet", "");
                    } catch (IllegalArgumentException ignored) {
                        // factory does not support restricting external access
                    }
                    // Identity transformer, because no stylesheet is supplied.
                    Transformer transformer = tf.newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(inSource, outResult);
                    String message = outResult.getWriter().toString();
                    // Newline after the first >, which sets the declaration apart from the root
                    // element.
                    message = message.replaceFirst(">", ">\n");

                    printLog(Log.DEBUG, tag, message);
                } catch (Exception e) {
                    String message = "null";
                    if (e != null) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                message = e.toString();
                            } catch (Exception e2) {
                                message = e2.toString();
                            }
                        }
                    }
                    // The parse or transform error is logged together with the original XML.
                    printLog(Log.ERROR, tag, message + "\n" + xml);
                }
            }
        }
    }


    /**
     * Static logger with the same formatting and level mapping as LogTool. It is switched by its
     * own flag and tagged LogTagHolder unless a tag is passed.
     */
    public static final class LogChannel {
        private static final int defaultLevel = Log.INFO;

        private static final String tag = LogTagHolder.class.getSimpleName();

        /**
         * Defaults to false, so the whole class is silent until enabled. The flag is not shared
         * with any sibling logger.
         */
        private static boolean enabled = false;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            // Writes the static field; the class-qualified name is what distinguishes it from the
            // parameter of the same name.
            ApplicationUtils.LogChannel.enabled = enabled;
        }


        private static boolean isEmpty(String str) {
            return str == null || str.length() == 0;
        }


        private static void printLog(int level, String tag, String msg) {
            if (msg == null) {
                return;
            }


            // Switches on the Log priority constants. The public methods pass one of six, and
            // anything else still prints at DEBUG.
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


        private static String formatMessage(String message, Object... params) {
            try {
                if (message == null) {
                    message = "message is null";
                } else if (params == null) {
                    message = "params is null";
                } else if (params.length != 0) {
                    // Arguments are substituted only when at least one was passed. For example,
                    // i("stride %.2f m", 0.734) prints stride 0.73 m in an English locale.
                    message = String.format(message, params);
                }
            } catch (Exception e) {
                // Any formatting failure becomes the exception text, so a bad template does not
                // make the logging call throw.
                message = e.toString();
            }
            return message;
        }


        private static String formatThrowable(Throwable e, String message, Object... params) {
            try {
                if (e == null) {
                    message = formatMessage(message, params);
                } else {
                    if (message == null) {
                        message = e.toString();
                    } else {
                        // Message and throwable are joined with " : ".
                        message = formatMessage(message, params) + " : " + e.toString();
                    }
                }
            } catch (Exception e2) {
                message = e2.toString();
            }
            return message;
        }


        public static void d(String msg, Object... params) {
            // A single extra String argument binds to the tagged overload and is used as the
            // message, while the first string becomes the tag.
            d(tag, msg, params);
        }


        public static void e(Throwable e) {
            // Null message through the tagged overload, so the output is the throwable's toString
            // alone.
            e(tag, e, null);
        }


        public static void e(String msg, Object... params) {
            // The cast is required to pick e(Throwable, String, Object...) over e(String, String,
            // Object...).
            e((Throwable) null, msg, params);
        }


        public static void e(Throwable e, String msg, Object... params) {
            e(tag, e, msg, params);
        }


        public static void w(String msg, Object... params) {
            w(tag, msg, params);
        }


        public static void i(String msg, Object... params) {
            i(tag, msg, params);
        }


        public static void v(String msg, Object... params) {
            v(tag, msg, params);
        }


        public static void wtf(String msg, Object... params) {
            wtf(tag, msg, params);
        }


        public static void dJson(String json) {
            logJson(tag, json);
        }


        public static void eXml(String xml) {
            logXml(tag, xml);
        }


        public static void d(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.DEBUG, tag, formatMessage(msg, params));
            }
        }


        public static void e(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatMessage(msg, params));
            }
        }


        public static void e(String tag, Throwable e) {
            if (enabled) {
                // Throwable-only ERROR entry under the given tag.
                printLog(Log.ERROR, tag, formatThrowable(e, null));
            }
        }


        public static void e(String tag, Throwable e, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(e, msg, params));
            }
        }


        public static void w(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.WARN, tag, formatMessage(msg, params));
            }
        }


        public static void i(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.INFO, tag, formatMessage(msg, params));
            }
        }


        public static void v(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tag, formatMessage(msg, params));
            }
        }


        public static void wtf(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tag, formatMessage(msg, params));
            }
        }


        public static void logJson(String tag, String json) {
            if (enabled) {
                if (isEmpty(json)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;
                }


                try {
                    // Only the first character chooses the parser.
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        String message = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, message);
                    } else if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        String message = jsonArray.toString(4);
                        printLog(Log.DEBUG, tag, message);
                    } else {
                        // Unrecognised input yields only this notice, at DEBUG.
                        printLog(Log.DEBUG, tag, "json content format error");
                    }
                } catch (Exception e) {
                    String message = "null";
                    if (e != null) {
                        // A cause, when set, takes priority over the outer exception's own text.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                message = e.toString();
                            } catch (Exception e2) {
                                message = e2.toString();
                            }
                        }
                    }


                    printLog(Log.ERROR, tag, message + "\n" + json);
                }
            }
        }


        public static void logXml(String tag, String xml) {
            if (enabled) {
                if (isEmpty(xml)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }

                try {
                    Source inSource = new StreamSource(new StringReader(xml));
                    StringWriter strWriter = new StringWriter();
                    StreamResult outResult = new StreamResult(strWriter);

                    TransformerFactory tf = TransformerFactory.newInstance();
                    try {
                        // Empty values block every protocol for external DTDs and stylesheets,
                        // following JAXP rules.
                        tf.setAttribute("http://javax.xml.XMLConstants/property/accessExternalDTD", "");
                        tf.setAttribute("http://javax.xml.XMLConstants/property/accessExternalStylesheet", "");
                    } catch (IllegalArgumentException ignored) {
                        // factory does not support restricting external access
                    }
                    Transformer transformer = tf.newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    // Malformed XML raises here and is reported along with the raw input.
                    transformer.transform(inSource, outResult);
                    String message = outResult.getWriter().toString();
                    // Line break after the first >, separating the declaration from the root
                    // element.
                    message = message.replaceFirst(">", ">\n");

                    printLog(Log.DEBUG, tag, message);
                } catch (Exception e) {
                    String message = "null";
                    if (e != null) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                message = e.toString();
                            } catch (Exception e2) {
                                message = e2.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tag, message + "\n" + xml);
                }
            }
        }
    }


    /**
     * Same behaviour as the other loggers: an independent enabled flag, the default tag
     * LogTagHolder, and levels mapped directly onto android.util.Log.
     */
    public static final class LogPrinter {
        private static final int defaultLevel = Log.INFO;

        private static final String tag = LogTagHolder.class.getSimpleName();

        /**
         * Off by default. Only setEnabled(true) on this class turns its output on.
         */
        private static boolean enabled = false;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            ApplicationUtils.LogPrinter.enabled = enabled;
        }

        private static boolean isEmpty(String str) {
            // Only null or zero length is rejected as empty.
            return str == null || str.length() == 0;
        }

        private static void printLog(int level, String tag, String msg) {
            if (msg == null) {
                return;
            }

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
                    // DEBUG is the fallback for any level value not listed above.
                    Log.d(tag, msg);
                    break;
            }
        }

        private static String formatMessage(String message, Object... params) {
            try {
                if (message == null) {
                    message = "message is null";
                } else if (params == null) {
                    message = "params is null";
                } else if (params.length != 0) {
                    // For example, v("lap %s: %d steps", "A", 120) prints lap A: 120 steps.
                    message = String.format(message, params);
                }
            } catch (Exception e) {
                // A formatting exception's text replaces the message, so the entry still appears.
                message = e.toString();
            }
            return message;
        }

        private static String formatThrowable(Throwable e, String message, Object... params) {
            try {
                if (e == null) {
                    message = formatMessage(message, params);
                } else {
                    if (message == null) {
                        // With no text supplied, the throwable's toString stands alone.
                        message = e.toString();
                    } else {
                        message = formatMessage(message, params) + " : " + e.toString();
                    }
                }
            } catch (Exception e2) {
                message = e2.toString();
            }
            return message;
        }

        public static void d(String msg, Object... params) {
            // d with one extra String binds to the tagged overload, so that String is logged as
            // the message under the first string as tag.
            d(tag, msg, params);
        }

        public static void e(Throwable e) {
            // The null message resolves to the four-parameter e.
            e(tag, e, null);
        }

        public static void e(String msg, Object... params) {
            // The cast avoids the ambiguity between the String-first and Throwable-first
            // overloads.
            e((Throwable) null, msg, params);
        }

        public static void e(Throwable e, String msg, Object... params) {
            e(tag, e, msg, params);
        }

        public static void w(String msg, Object... params) {
            w(tag, msg, params);
        }

        public static void i(String msg, Object... params) {
            i(tag, msg, params);
        }

        public static void v(String msg, Object... params) {
            v(tag, msg, params);
        }

        public static void wtf(String msg, Object... params) {
            wtf(tag, msg, params);
        }

        public static void dJson(String json) {
            logJson(tag, json);
        }

        public static void eXml(String xml) {
            logXml(tag, xml);
        }

        public static void d(String tag, String msg, Object... params) {
            if (enabled) {
                // The flag check precedes formatMessage.
                printLog(Log.DEBUG, tag, formatMessage(msg, params));
            }
        }

        public static void e(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatMessage(msg, params));
            }
        }

        public static void e(String tag, Throwable e) {
            if (enabled) {
                // formatThrowable with a null message prints e.toString() only.
                printLog(Log.ERROR, tag, formatThrowable(e, null));
            }
        }

        public static void e(String tag, Throwable e, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(e, msg, params));
            }
        }

        public static void w(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.WARN, tag, formatMessage(msg, params));
            }
        }

        public static void i(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.INFO, tag, formatMessage(msg, params));
            }
        }

        public static void v(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tag, formatMessage(msg, params));
            }
        }

        public static void wtf(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tag, formatMessage(msg, params));
            }
        }

        public static void logJson(String tag, String json) {
            if (enabled) {
                if (isEmpty(json)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;
                }

                try {
                    // Type is chosen by the first character alone.
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        // Four spaces per nesting level.
                        String message = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, message);
                    } else if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        String message = jsonArray.toString(4);
                        printLog(Log.DEBUG, tag, message);
                    } else {
                        // No parse is attempted for other input; only the notice is logged.
                        printLog(Log.DEBUG, tag, "json content format error");
                    }
                } catch (Exception e) {
                    String message = "null";
                    if (e != null) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                message = e.toString();
                            } catch (Exception e2) {
                                message = e2.toString();
                            }
                        }
                    }
                    // The ERROR entry carries the failure text and then the original JSON.
                    printLog(Log.ERROR, tag, message + "\n" + json);
                }
            }
        }

        public static void logXml(String tag, String xml) {
            if (enabled) {
                if (isEmpty(xml)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }

                try {
                    Source inSource = new StreamSource(new StringReader(xml));
                    StringWriter strWriter = new StringWriter();
                    StreamResult outResult = new StreamResult(strWriter);

                    TransformerFactory tf = TransformerFactory.newInstance();
                    try {
                        // Empty strings allow no protocols for external access. If the factory
                        // rejects the first attribute, the second is skipped.
                        tf.setAttribute("http://javax.xml.XMLConstants/property/accessExternalDTD", "");
                        tf.setAttribute("http://javax.xml.XMLConstants/property/accessExternalStylesheet", "");
                    } catch (IllegalArgumentException ignored) {
                        // factory does not support restricting external access
                    }
                    // With no stylesheet, this transformer copies input to output.
                    Transformer transformer = tf.newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(inSource, outResult);

                    // Breaks the line after the first >, where a written XML declaration ends.
                    String message = outResult.getWriter().toString().replaceFirst(">", ">\n");

                    printLog(Log.DEBUG, tag, message);
                } catch (Exception e) {
                    String message = "null";
                    if (e != null) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                message = e.toString();
                            } catch (Exception e2) {
                                message = e2.toString();
                            }
                        }
                    }
                    // The failure is logged at ERROR with the unformatted input after a newline.
                    printLog(Log.ERROR, tag, message + "\n" + xml);
                }
            }
        }
    }


    /**
     * Logger with its own enabled flag and the same paths as the others: untagged calls use the
     * tag LogTagHolder, and tagged calls check the flag before formatting.
     */
    public static final class LogWriter {
        private static final int defaultLevel = Log.INFO;

        private static final String tag = LogTagHolder.class.getSimpleName();


        /**
         * Separate static switch, initially false, so nothing prints until this class is enabled.
         */
        private static boolean enabled = false;

        public static boolean isEnabled() {

            return enabled;

        }

        public static void setEnabled(boolean enabled) {

            // Assigns the static field through the class name, past the shadowing parameter.
            LogWriter.enabled = enabled;

        }


        /**
         * Empty(null) or not
         */

        private static boolean isEmpty(String str) {

            // "" and null are empty; any other string, even a single space, is not.
            return str == null || str.length() == 0;

        }


        /**
         * print out the log
         */

        private static void printLog(int level, String tag, String msg) {

            // Null text produces no entry.
            if (msg == null) {

                return;

            }


            // Selects the Log method from the priority value passed in by the public methods.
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

                    // Levels outside the known six still print, at DEBUG.
                    Log.d(tag, msg);

                    break;

            }

        }


        /**
         * format message
         */

        private static String formatMessage(String message, Object... params) {

            try {

                if (message == null) {

                    message = "message is null";

                } else if (params == null) {

                    message = "params is null";

                } else if (params.length != 0) {

                    // Runs only with a non-empty argument array. For example, w("battery %d%%",
                    // 15) gives battery 15%.
                    message = String.format(message, params);

                }


            } catch (Exception e) {

                // A wrong conversion, such as %s and %d swapped for a non-numeric value, is logged
                // as the exception's text.
                message = e.toString();

            }


            return message;

        }


        /**
         * Combines the formatted text with the throwable's toString, or uses only one of them when
         * the other is absent.
         */
        private static String formatThrowable(Throwable e, String message, Object... params) {

            try {

                if (e == null) {

                    message = formatMessage(message, params);

                } else {

                    if (message == null) {

                        message = e.toString();

                    } else {

                        message = formatMessage(message, params) + " : " + e.toString();

                    }

                }

            } catch (Exception e2) {

                message = e2.toString();

            }

            return message;

        }


        // //////////// log - level -d

        public static void d(String msg, Object... params) {

            // Forwards with the class-name tag. Passing exactly one extra String switches to the
            // tagged overload instead.
            d(tag, msg, params);

        }


        // //////////// log - level -e

        public static void e(Throwable e) {

            // Reaches the tagged e with a null message, so only the throwable is described.
            e(tag, e, null);

        }


        public static void e(String msg, Object... params) {

            // The cast steers the call to the Throwable overload; uncast, null would also fit the
            // String-tag overload.
            e((Throwable) null, msg, params);

        }


        public static void e(Throwable e, String msg, Object... params) {

            e(tag, e, msg, params);

        }


        // //////////// log - level -w

        public static void w(String msg, Object... params) {

            w(tag, msg, params);

        }


        // //////////// log - level -i

        public static void i(String msg, Object... params) {

            i(tag, msg, params);

        }


        // //////////// log - level -v

        public static void v(String msg, Object... params) {

            v(tag, msg, params);

        }


        // //////////// log - level -wtf

        public static void wtf(String msg, Object... params) {

            wtf(tag, msg, params);

        }


        // //////////// log - json -d

        public static void dJson(String json) {

            logJson(tag, json);

        }


        // //////////// log - xml -d

        public static void eXml(String xml) {

            logXml(tag, xml);

        }


        // //////////// log - level -d

        public static void d(String tag, String msg, Object... params) {

            // Disabled calls return before any formatting.
            if (enabled) {

                printLog(Log.DEBUG, tag, formatMessage(msg, params));

            }

        }


        // //////////// log - level -e

        public static void e(String tag, String msg, Object... params) {

            if (enabled) {

                printLog(Log.ERROR, tag, formatMessage(msg, params));

            }

        }


        public static void e(String tag, Throwable e) {

            if (enabled) {

                // With a null message the output is e.toString(), or message is null when e is
                // null.
                printLog(Log.ERROR, tag, formatThrowable(e, null));

            }

        }


        public static void e(String tag, Throwable e, String msg, Object... params) {

            if (enabled) {

                printLog(Log.ERROR, tag, formatThrowable(e, msg, params));

            }

        }


        // //////////// log - level -w

        public static void w(String tag, String msg, Object... params) {

            if (enabled) {

                printLog(Log.WARN, tag, formatMessage(msg, params));

            }

        }


        // //////////// log - level -i

        public static void i(String tag, String msg, Object... params) {

            if (enabled) {

                printLog(Log.INFO, tag, formatMessage(msg, params));

            }

        }


        // //////////// log - level -v

        public static void v(String tag, String msg, Object... params) {

            if (enabled) {

                printLog(Log.VERBOSE, tag, formatMessage(msg, params));

            }

        }


        // //////////// log - level -wtf

        public static void wtf(String tag, String msg, Object... params) {

            if (enabled) {

                printLog(Log.ASSERT, tag, formatMessage(msg, params));

            }

        }


        // //////////// log - json -d

        public static void logJson(String tag, String json) {

            if (enabled) {

                if (isEmpty(json)) {

                    printLog(Log.ERROR, tag, "Empty/Null json content");

                    return;

                }


                try {

                    // Object input is recognised by a leading {, with no whitespace allowed before
                    // it.
                    if (json.startsWith("{")) {

                        JSONObject jsonObject = new JSONObject(json);

                        // Re-serialised with four-space indentation.
                        String message = jsonObject.toString(4);

                        printLog(Log.DEBUG, tag, message);

                    } else if (json.startsWith("[")) {

                        JSONArray jsonArray = new JSONArray(json);

                        String message = jsonArray.toString(4);

                        printLog(Log.DEBUG, tag, message);

                    } else {

                        // Input with any other leading character produces this notice only.
                        printLog(Log.DEBUG, tag, "json content format error");

                    }

                } catch (Exception e) {

                    String message = "null";

                    if (e != null) {

                        // The cause's text is preferred over the exception's own text.
                        Throwable cause = e.getCause();

                        if (cause != null) {

                            message = cause.toString();

                        } else {

                            try {

                                message = e.toString();

                            } catch (Exception e2) {

                                message = e2.toString();

                            }

                        }

                    }


                    // Error text and the original JSON go into one ERROR entry, separated by a
                    // newline.
                    printLog(Log.ERROR, tag, message + "\n" + json);

                }

            }

        }


        // //////////// log - xml -d

        public static void logXml(String tag, String xml) {


            if (enabled) {

                if (isEmpty(xml)) {

                    printLog(Log.ERROR, tag, "Empty/Null xml content");

                    return;

                }


                try {

                    Source inSource = new StreamSource(new StringReader(xml));

                    StringWriter strWriter = new StringWriter();

                    StreamResult outResult = new StreamResult(strWriter);


                    TransformerFactory tf = TransformerFactory.newInstance();

                    try {

                        // These JAXP properties with empty values allow no protocol for external
                        // DTD or stylesheet access.
                        tf.setAttribute("http://javax.xml.XMLConstants/property/accessExternalDTD", "");

                        tf.setAttribute("http://javax.xml.XMLConstants/property/accessExternalStylesheet", "");

                    } catch (IllegalArgumentException ignored) {

                        // factory does not support restricting external access

                    }

                    // Identity transformer, since no stylesheet source is given.
                    Transformer transformer = tf.newTransformer();

                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");

                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");

                    transformer.transform(inSource, outResult);


                    String message = outResult.getWriter().toString();

                    // Adds a newline after the first >, ending the first line at the declaration
                    // when one is present.
                    message = message.replaceFirst(">", ">\n");


                    printLog(Log.DEBUG, tag, message);

                } catch (Exception e) {

                    String message = "null";

                    if (e != null) {

                        Throwable cause = e.getCause();

                        if (cause != null) {

                            message = cause.toString();

                        } else {

                            try {

                                message = e.toString();

                            } catch (Exception e2) {

                                message = e2.toString();

                            }

                        }

                    }


                    // Logs the error text and then the raw XML.
                    printLog(Log.ERROR, tag, message + "\n" + xml);

                }

            }

        }

    }


    /**
     * Independent logger sharing the same formatting rules; its flag and default tag work exactly
     * as in LogTool.
     */
    public static final class LogEmitter {
        private static final int defaultLevel = Log.INFO;

        private static final String tag = LogTagHolder.class.getSimpleName();

        /**
         * False by default; setEnabled(true) on this class alone turns it on.
         */
        private static boolean enabled = false;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            // Writes the static flag through the class name, because the parameter shadows it.
            ApplicationUtils.LogEmitter.enabled = enabled;
        }

        private static boolean isEmpty(String str) {
            return str == null || str.length() == 0;
        }

        private static void printLog(int level, String tag, String msg) {
            // A null message is dropped.
            if (msg == null) {
                return;
            }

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
                // DEBUG fallback for unlisted levels.
                default:
                    Log.d(tag, msg);
                    break;
            }
        }

        private static String formatMessage(String message, Object... params) {
            try {
                if (message == null) {
                    message = "message is null";
                } else if (params == null) {
                    message = "params is null";
                } else if (params.length != 0) {
                    // For example, i("%d/%d goals", 3, 4) prints 3/4 goals. Without arguments the
                    // template is printed unchanged.
                    message = String.format(message, params);
                }
            } catch (Exception e) {
                // A bad template is logged as the exception text.
                message = e.toString();
            }
            return message;
        }

        private static String formatThrowable(Throwable e, String message, Object... params) {
            try {
                if (e == null) {
                    message = formatMessage(message, params);
                } else {
                    if (message == null) {
                        message = e.toString();
                    } else {
                        // Formatted text, then " : ", then the throwable's toString.
                        message = formatMessage(message, params) + " : " + e.toString();
                    }
                }
            } catch (Exception e2) {
                message = e2.toString();
            }
            return message;
        }

        public static void d(String msg, Object... params) {
            // One String extra argument makes Java choose d(String tag, String msg, Object...).
            d(tag, msg, params);
        }

        public static void e(Throwable e) {
            // Null message, no arguments: the throwable's toString alone.
            e(tag, e, null);
        }

        public static void e(String msg, Object... params) {
            // The explicit cast resolves the overload toward the Throwable form.
            e((Throwable) null, msg, params);
        }

        public static void e(Throwable e, String msg, Object... params) {
            e(tag, e, msg, params);
        }

        public static void w(String msg, Object... params) {
            w(tag, msg, params);
        }

        public static void i(String msg, Object... params) {
            i(tag, msg, params);
        }

        public static void v(String msg, Object... params) {
            v(tag, msg, params);
        }

        public static void wtf(String msg, Object... params) {
            wtf(tag, msg, params);
        }

        public static void dJson(String json) {
            logJson(tag, json);
        }

        public static void eXml(String xml) {
            logXml(tag, xml);
        }

        public static void d(String tag, String msg, Object... params) {
            if (enabled) {
                // The flag is checked before formatting.
                printLog(Log.DEBUG, tag, formatMessage(msg, params));
            }
        }

        public static void e(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatMessage(msg, params));
            }
        }

        public static void e(String tag, Throwable e) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(e, null));
            }
        }

        public static void e(String tag, Throwable e, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(e, msg, params));
            }
        }

        public static void w(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.WARN, tag, formatMessage(msg, params));
            }
        }

        public static void i(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.INFO, tag, formatMessage(msg, params));
            }
        }

        public static void v(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tag, formatMessage(msg, params));
            }
        }

        public static void wtf(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tag, formatMessage(msg, params));
            }
        }

        public static void logJson(String tag, String json) {
            if (enabled) {
                if (isEmpty(json)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;
                }
                try {
                    // A leading { selects object parsing.
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        // Four spaces per level.
                        String message = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, message);
                    } else if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        String message = jsonArray.toString(4);
                        printLog(Log.DEBUG, tag, message);
                    } else {
                        // Other input logs this notice only.
                        printLog(Log.DEBUG, tag, "json content format error");
                    }
                } catch (Exception e) {
                    String message = "null";
                    if (e != null) {
                        // The cause, if present, supplies the error text.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                message = e.toString();
                            } catch (Exception e2) {
                                message = e2.toString();
                            }
                        }
                    }
                    // Error plus raw input, at ERROR.
                    printLog(Log.ERROR, tag, message + "\n" + json);
                }
            }
        }

        public static void logXml(String tag, String xml) {
            if (enabled) {
                if (isEmpty(xml)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }
                try {
                    Source inSource = new StreamSource(new StringReader(xml));
                    StringWriter strWriter = new StringWriter();
                    StreamResult outResult = new StreamResult(strWriter);

                    TransformerFactory tf = TransformerFactory.newInstance();
                    try {
                        // Disables every protocol for external DTDs and stylesheets. An
                        // unsupporting factory's IllegalArgumentException is swallowed.
                        tf.setAttribute("http://javax.xml.XMLConstants/property/accessExternalDTD", "");
                        tf.setAttribute("http://javax.xml.XMLConstants/property/accessExternalStylesheet", "");
                    } catch (IllegalArgumentException ignored) {
                        // factory does not support restricting external access
                    }
                    // With no stylesheet, the input is copied unchanged.
                    Transformer transformer = tf.newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(inSource, outResult);
                    // Newline inserted after the first >.
                    String message = outResult.getWriter().toString().replaceFirst(">", ">\n");

                    printLog(Log.DEBUG, tag, message);
                } catch (Exception e) {
                    String message = "null";
                    if (e != null) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                message = e.toString();
                            } catch (Exception e2) {
                                message = e2.toString();
                            }
                        }
                    }
                    // Failure text followed by the unformatted XML.
                    printLog(Log.ERROR, tag, message + "\n" + xml);
                }
            }
        }
    }


    /**
     * Another self-contained logger, with its own flag and the default tag LogTagHolder.
     */
    public static final class LogDispatcher {
        private static final int defaultLevel = Log.INFO;

        private static final String tag = LogTagHolder.class.getSimpleName();

        /**
         * Off until setEnabled(true) is called on this class.
         */
        private static boolean enabled = false;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            // The class-qualified name targets the static field, not the parameter.
            ApplicationUtils.LogDispatcher.enabled = enabled;
        }

        private static boolean isEmpty(String str) {
            // Whitespace-only input is not treated as empty.
            return str == null || str.length() == 0;
        }

        private static void printLog(int level, String tag, String msg) {
            if (msg == null) {
                // No output for null text.
                return;
            }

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
                    // Unknown level values print at DEBUG.
                    Log.d(tag, msg);
                    break;
            }
        }

        private static String formatMessage(String message, Object... params) {
            try {
                if (message == null) {
                    message = "message is null";
                } else if (params == null) {
                    message = "params is null";
                } else if (params.length != 0) {
                    // Substitutes arguments only if some were passed, so literal % signs in
                    // argument-free templates survive.
                    message = String.format(message, params);
                }
            } catch (Exception e) {
                // The exception text stands in for a message that failed to format.
                message = e.toString();
            }
            return message;
        }

        private static String formatThrowable(Throwable e, String message, Object... params) {
            try {
                if (e == null) {
                    message = formatMessage(message, params);
                } else {
                    if (message == null) {
                        message = e.toString();
                    } else {
                        // For example, "sync %s" with "up" and new RuntimeException("x") gives
                        // sync up : java.lang.RuntimeException: x.
                        message = formatMessage(message, params) + " : " + e.toString();
                    }
                }
            } catch (Exception e2) {
                message = e2.toString();
            }
            return message;
        }

        public static void d(String msg, Object... params) {
            // Tag-first overload wins when the sole extra argument is a String.
            d(tag, msg, params);
        }

        public static void e(Throwable e) {
            // Ends in formatThrowable with a null message.
            e(tag, e, null);
        }

        public static void e(String msg, Object... params) {
            // The cast selects the Throwable overload.
            e((Throwable) null, msg, params);
        }

        public static void e(Throwable e, String msg, Object... params) {
            e(tag, e, msg, params);
        }

        public static void w(String msg, Object... params) {
            w(tag, msg, params);
        }

        public static void i(String msg, Object... params) {
            i(tag, msg, params);
        }

        public static void v(String msg, Object... params) {
            v(tag, msg, params);
        }

        public static void wtf(String msg, Object... params) {
            wtf(tag, msg, params);
        }

        public static void dJson(String json) {
            logJson(tag, json);
        }

        public static void eXml(String xml) {
            logXml(tag, xml);
        }

        public static void d(String tag, String msg, Object... params) {
            if (enabled) {
                // No formatting happens while the logger is disabled.
                printLog(Log.DEBUG, tag, formatMessage(msg, params));
            }
        }

        public static void e(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatMessage(msg, params));
            }
        }

        public static void e(String tag, Throwable e) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(e, null));
            }
        }

        public static void e(String tag, Throwable e, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(e, msg, params));
            }
        }

        public static void w(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.WARN, tag, formatMessage(msg, params));
            }
        }

        public static void i(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.INFO, tag, formatMessage(msg, params));
            }
        }

        public static void v(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tag, formatMessage(msg, params));
            }
        }

        public static void wtf(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tag, formatMessage(msg, params));
            }
        }

        public static void logJson(String tag, String json) {
            if (enabled) {
                if (isEmpty(json)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;
                }
                try {
                    // Object branch, taken only when the very first character is {.
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        // toString(4) gives four-space indentation.
                        String message = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, message);
                    } else if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        String message = jsonArray.toString(4);
                        printLog(Log.DEBUG, tag, message);
                    } else {
                        // Notice only, at DEBUG, for unrecognised input.
                        printLog(Log.DEBUG, tag, "json content format error");
                    }
                } catch (Exception e) {
                    String message = "null";
                    if (e != null) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                message = e.toString();
                            } catch (Exception e2) {
                                message = e2.toString();
                            }
                        }
                    }
                    // ERROR entry with the raw JSON appended.
                    printLog(Log.ERROR, tag, message + "\n" + json);
                }
            }
        }

        public static void logXml(String tag, String xml) {
            if (enabled) {
                if (isEmpty(xml)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }
                try {
                    Source inSource = new StreamSource(new StringReader(xml));
                    StringWriter strWriter = new StringWriter();
                    StreamResult outResult = new StreamResult(strWriter);

                    TransformerFactory tf = TransformerFactory.newInstance();
                    try {
                        // The JAXP external-access properties are set to empty, which permits no
                        // protocols.
                        tf.setAttribute("http://javax.xml.XMLConstants/property/accessExternalDTD", "");
                        tf.setAttribute("http://javax.xml.XMLConstants/property/accessExternalStylesheet", "");
                    } catch (IllegalArgumentException ignored) {
                        // factory does not support restricting external access
                    }
                    // Identity transform.
                    Transformer transformer = tf.newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(inSource, outResult);
                    // Line break after the first >.
                    String message = outResult.getWriter().toString().replaceFirst(">", ">\n");

                    printLog(Log.DEBUG, tag, message);
                } catch (Exception e) {
                    String message = "null";
                    if (e != null) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                message = e.toString();
                            } catch (Exception e2) {
                                message = e2.toString();
                            }
                        }
                    }
                    // Error text and the original XML.
                    printLog(Log.ERROR, tag, message + "\n" + xml);
                }
            }
        }
    }


    /**
     * Self-contained logger: its own enabled flag, the default tag LogTagHolder, and the same
     * level mapping.
     */
    public static final class LogRouter {
        private static final int defaultLevel = Log.INFO;

        private static final String tag = LogTagHolder.class.getSimpleName();

        /**
         * Silent by default; independent of every other logger's flag.
         */
        private static boolean enabled = false;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            // Sets the static field through the class name.
            ApplicationUtils.LogRouter.enabled = enabled;
        }

        private static boolean isEmpty(String str) {
            return str == null || str.length() == 0;
        }

        private static void printLog(int level, String tag, String msg) {
            // Null text is skipped.
            if (msg == null) {
                return;
            }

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
                // DEBUG is used for unrecognised levels.
                default:
                    Log.d(tag, msg);
                    break;
            }
        }

        private static String formatMessage(String message, Object... params) {
            try {
                if (message == null) {
                    message = "message is null";
                } else if (params == null) {
                    message = "params is null";
                } else if (params.length != 0) {
                    // For example, d("pace %d spm", 110) prints pace 110 spm.
                    message = String.format(message, params);
                }
            } catch (Exception e) {
                // A formatting exception's text is logged instead.
                message = e.toString();
            }
            return message;
        }

        private static String formatThrowable(Throwable e, String message, Object... params) {
            try {
                if (e == null) {
                    message = formatMessage(message, params);
                } else {
                    if (message == null) {
                        // Only the throwable's toString when no text is given.
                        message = e.toString();
                    } else {
                        message = formatMessage(message, params) + " : " + e.toString();
                    }
                }
            } catch (Exception e2) {
                message = e2.toString();
            }
            return message;
        }

        public static void d(String msg, Object... params) {
            // One extra String argument selects the tagged overload.
            d(tag, msg, params);
        }

        public static void e(Throwable e) {
            // Null message path, leaving just the throwable text.
            e(tag, e, null);
        }

        public static void e(String msg, Object... params) {
            // The cast disambiguates between the String-first and Throwable-first overloads.
            e((Throwable) null, msg, params);
        }

        public static void e(Throwable e, String msg, Object... params) {
            e(tag, e, msg, params);
        }

        public static void w(String msg, Object... params) {
            w(tag, msg, params);
        }

        public static void i(String msg, Object... params) {
            i(tag, msg, params);
        }

        public static void v(String msg, Object... params) {
            v(tag, msg, params);
        }

        public static void wtf(String msg, Object... params) {
            wtf(tag, msg, params);
        }

        public static void dJson(String json) {
            logJson(tag, json);
        }

        public static void eXml(String xml) {
            logXml(tag, xml);
        }

        public static void d(String tag, String msg, Object... params) {
            if (enabled) {
                // The flag gate precedes formatting.
                printLog(Log.DEBUG, tag, formatMessage(msg, params));
            }
        }

        public static void e(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatMessage(msg, params));
            }
        }

        public static void e(String tag, Throwable e) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(e, null));
            }
        }

        public static void e(String tag, Throwable e, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(e, msg, params));
            }
        }

        public static void w(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.WARN, tag, formatMessage(msg, params));
            }
        }

        public static void i(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.INFO, tag, formatMessage(msg, params));
            }
        }

        public static void v(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tag, formatMessage(msg, params));
            }
        }

        public static void wtf(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tag, formatMessage(msg, params));
            }
        }

        public static void logJson(String tag, String json) {
            if (enabled) {
                if (isEmpty(json)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;
                }
                try {
                    // Object input must start exactly with {.
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        String message = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, message);
                    } else if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        String message = jsonArray.toString(4);
                        printLog(Log.DEBUG, tag, message);
                    } else {
                        // Other input: notice only.
                        printLog(Log.DEBUG, tag, "json content format error");
                    }
                } catch (Exception e) {
                    String message = "null";
                    if (e != null) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                message = e.toString();
                            } catch (Exception e2) {
                                message = e2.toString();
                            }
                        }
                    }
                    // Error and raw input, at ERROR.
                    printLog(Log.ERROR, tag, message + "\n" + json);
                }
            }
        }

        public static void logXml(String tag, String xml) {
            if (enabled) {
                if (isEmpty(xml)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }
                try {
                    Source inSource = new StreamSource(new StringReader(xml));
                    StringWriter strWriter = new StringWriter();
                    StreamResult outResult = new StreamResult(strWriter);

                    TransformerFactory tf = TransformerFactory.newInstance();
                    try {
                        // Empty values allow no protocols for external DTD or stylesheet access.
                        tf.setAttribute("http://javax.xml.XMLConstants/property/accessExternalDTD", "");
                        tf.setAttribute("http://javax.xml.XMLConstants/property/accessExternalStylesheet", "");
                    } catch (IllegalArgumentException ignored) {
                        // factory does not support restricting external access
                    }
                    // Identity transformer copying input to output.
                    Transformer transformer = tf.newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(inSource, outResult);
                    // Newline after the first >.
                    String message = outResult.getWriter().toString().replaceFirst(">", ">\n");

                    printLog(Log.DEBUG, tag, message);
                } catch (Exception e) {
                    String message = "null";
                    if (e != null) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                message = e.toString();
                            } catch (Exception e2) {
                                message = e2.toString();
                            }
                        }
                    }
                    // Failure text, then the original XML.
                    printLog(Log.ERROR, tag, message + "\n" + xml);
                }
            }
        }
    }


    /**
     * Independent logger copy: its own switch, and LogTagHolder as the default tag.
     */
    public static final class LogOutput {
        private static final int defaultLevel = Log.INFO;

        private static final String tag = LogTagHolder.class.getSimpleName();

        /**
         * Starts disabled.
         */
        private static boolean enabled = false;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            // Class-qualified to reach the static field past the parameter.
            ApplicationUtils.LogOutput.enabled = enabled;
        }

        private static boolean isEmpty(String str) {
            return str == null || str.length() == 0;
        }

        private static void printLog(int level, String tag, String msg) {
            // Null messages produce nothing.
            if (msg == null) {
                return;
            }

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
                // DEBUG fallback for unlisted priorities.
                default:
                    Log.d(tag, msg);
                    break;
            }
        }

        private static String formatMessage(String message, Object... params) {
            try {
                if (message == null) {
                    message = "message is null";
                } else if (params == null) {
                    message = "params is null";
                } else if (params.length != 0) {
                    // Arguments are applied only if present. For example, e("code %d", 404) gives
                    // code 404.
                    message = String.format(message, params);
                }
            } catch (Exception e) {
                message = e.toString();
            }
            return message;
        }

        private static String formatThrowable(Throwable e, String message, Object... params) {
            try {
                if (e == null) {
                    message = formatMessage(message, params);
                } else {
                    if (message == null) {
                        message = e.toString();
                    } else {
                        // Text, then " : ", then the throwable's toString.
                        message = formatMessage(message, params) + " : " + e.toString();
                    }
                }
            } catch (Exception e2) {
                message = e2.toString();
            }
            return message;
        }

        public static void d(String msg, Object... params) {
            // An extra String argument alone makes the first string the tag.
            d(tag, msg, params);
        }

        public static void e(Throwable e) {
            // Throwable-only error with null text.
            e(tag, e, null);
        }

        public static void e(String msg, Object... params) {
            // The cast routes the call to the Throwable overload.
            e((Throwable) null, msg, params);
        }

        public static void e(Throwable e, String msg, Object... params) {
            e(tag, e, msg, params);
        }

        public static void w(String msg, Object... params) {
            w(tag, msg, params);
        }

        public static void i(String msg, Object... params) {
            i(tag, msg, params);
        }

        public static void v(String msg, Object... params) {
            v(tag, msg, params);
        }

        public static void wtf(String msg, Object... params) {
            wtf(tag, msg, params);
        }

        public static void dJson(String json) {
            logJson(tag, json);
        }

        public static void eXml(String xml) {
            logXml(tag, xml);
        }

        public static void d(String tag, String msg, Object... params) {
            if (enabled) {
                // Formatting happens only when enabled.
                printLog(Log.DEBUG, tag, formatMessage(msg, params));
            }
        }

        public static void e(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatMessage(msg, params));
            }
        }

        public static void e(String tag, Throwable e) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(e, null));
            }
        }

        public static void e(String tag, Throwable e, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(e, msg, params));
            }
        }

        public static void w(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.WARN, tag, formatMessage(msg, params));
            }
        }

        public static void i(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.INFO, tag, formatMessage(msg, params));
            }
        }

        public static void v(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tag, formatMessage(msg, params));
            }
        }

        public static void wtf(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tag, formatMessage(msg, params));
            }
        }

        public static void logJson(String tag, String json) {
            if (enabled) {
                if (isEmpty(json)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;
                }
                try {
                    // Leading { means object.
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        String message = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, message);
                    } else if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        String message = jsonArray.toString(4);
                        printLog(Log.DEBUG, tag, message);
                    } else {
                        // Fixed notice for other input.
                        printLog(Log.DEBUG, tag, "json content format error");
                    }
                } catch (Exception e) {
                    String message = "null";
                    if (e != null) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                message = e.toString();
                            } catch (Exception e2) {
                                message = e2.toString();
                            }
                        }
                    }
                    // ERROR entry with the original JSON.
                    printLog(Log.ERROR, tag, message + "\n" + json);
                }
            }
        }

        public static void logXml(String tag, String xml) {
            if (enabled) {
                if (isEmpty(xml)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }
                try {
                    Source inSource = new StreamSource(new StringReader(xml));
                    StringWriter strWriter = new StringWriter();
                    StreamResult outResult = new StreamResult(strWriter);

                    TransformerFactory tf = TransformerFactory.newInstance();
                    try {
                        // JAXP external access is restricted; a factory that lacks support is
                        // tolerated.
                        tf.setAttribute("http://javax.xml.XMLConstants/property/accessExternalDTD", "");
                        tf.setAttribute("http://javax.xml.XMLConstants/property/accessExternalStylesheet", "");
                    } catch (IllegalArgumentException ignored) {
                        // factory does not support restricting external access
                    }
                    // Identity transform.
                    Transformer transformer = tf.newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(inSource, outResult);
                    // Newline after the first >.
                    String message = outResult.getWriter().toString().replaceFirst(">", ">\n");

                    printLog(Log.DEBUG, tag, message);
                } catch (Exception e) {
                    String message = "null";
                    if (e != null) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                message = e.toString();
                            } catch (Exception e2) {
                                message = e2.toString();
                            }
                        }
                    }
                    // Error text plus the raw XML.
                    printLog(Log.ERROR, tag, message + "\n" + xml);
                }
            }
        }
    }


    /**
     * Self-contained logger with its own flag, defaulting to the tag LogTagHolder.
     */
    public static final class LogSink {
        private static final int defaultLevel = Log.INFO;

        private static final String tag = LogTagHolder.class.getSimpleName();

        /**
         * Disabled until setEnabled(true) is called on this class.
         */
        private static boolean enabled = false;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            // Sets the static flag through the class name.
            ApplicationUtils.LogSink.enabled = enabled;
        }

        private static boolean isEmpty(String str) {
            return str == null || str.length() == 0;
        }

        private static void printLog(int level, String tag, String msg) {
            // Nothing is printed for null.
            if (msg == null) {
                return;
            }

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
                // Unknown levels go to DEBUG.
                default:
                    Log.d(tag, msg);
                    break;
            }
        }

        private static String formatMessage(String message, Object... params) {
            try {
                if (message == null) {
                    message = "message is null";
                } else if (params == null) {
                    message = "params is null";
                } else if (params.length != 0) {
                    // For example, w("gap %ds", 30) gives gap 30s. With no arguments the template
                    // is printed as is.
                    message = String.format(message, params);
                }
            } catch (Exception e) {
                // Exception text replaces a message that could not be formatted.
                message = e.toString();
            }
            return message;
        }

        private static String formatThrowable(Throwable e, String message, Object... params) {
            try {
                if (e == null) {
                    message = formatMessage(message, params);
                } else {
                    if (message == null) {
                        message = e.toString();
                    } else {
                        // Joins the text and the throwable with " : ".
                        message = formatMessage(message, params) + " : " + e.toString();
                    }
                }
            } catch (Exception e2) {
                message = e2.toString();
            }
            return message;
        }

        public static void d(String msg, Object... params) {
            // A sole String extra argument selects the tagged overload.
            d(tag, msg, params);
        }

        public static void e(Throwable e) {
            // The null message leaves only the throwable's toString.
            e(tag, e, null);
        }

        public static void e(String msg, Object... params) {
            // The cast chooses the Throwable overload.
            e((Throwable) null, msg, params);
        }

        public static void e(Throwable e, String msg, Object... params) {
            e(tag, e, msg, params);
        }

        public static void w(String msg, Object... params) {
            w(tag, msg, params);
        }

        public static void i(String msg, Object... params) {
            i(tag, msg, params);
        }

        public static void v(String msg, Object... params) {
            v(tag, msg, params);
        }

        public static void wtf(String msg, Object... params) {
            wtf(tag, msg, params);
        }

        public static void dJson(String json) {
            logJson(tag, json);
        }

        public static void eXml(String xml) {
            logXml(tag, xml);
        }

        public static void d(String tag, String msg, Object... params) {
            if (enabled) {
                // The gate is checked first.
                printLog(Log.DEBUG, tag, formatMessage(msg, params));
            }
        }

        public static void e(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatMessage(msg, params));
            }
        }

        public static void e(String tag, Throwable e) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(e, null));
            }
        }

        public static void e(String tag, Throwable e, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(e, msg, params));
            }
        }

        public static void w(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.WARN, tag, formatMessage(msg, params));
            }
        }

        public static void i(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.INFO, tag, formatMessage(msg, params));
            }
        }

        public static void v(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tag, formatMessage(msg, params));
            }
        }

        public static void wtf(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tag, formatMessage(msg, params));
            }
        }

        public static void logJson(String tag, String json) {
            if (enabled) {
                if (isEmpty(json)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;
                }
                try {
                    // Object detection uses the first character only.
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        String message = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, message);
                    } else if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        String message = jsonArray.toString(4);
                        printLog(Log.DEBUG, tag, message);
                    } else {
                        // Notice only, for other input.
                        printLog(Log.DEBUG, tag, "json content format error");
                    }
                } catch (Exception e) {
                    String message = "null";
                    if (e != null) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                message = e.toString();
                            } catch (Exception e2) {
                                message = e2.toString();
                            }
                        }
                    }
                    // The ERROR entry carries the raw input.
                    printLog(Log.ERROR, tag, message + "\n" + json);
                }
            }
        }

        public static void logXml(String tag, String xml) {
            if (enabled) {
                if (isEmpty(xml)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }
                try {
                    Source inSource = new StreamSource(new StringReader(xml));
                    StringWriter strWriter = new StringWriter();
                    StreamResult outResult = new StreamResult(strWriter);

                    TransformerFactory tf = TransformerFactory.newInstance();
                    try {
                        // Empty JAXP values block external DTD and stylesheet fetching.
                        tf.setAttribute("http://javax.xml.XMLConstants/property/accessExternalDTD", "");
                        tf.setAttribute("http://javax.xml.XMLConstants/property/accessExternalStylesheet", "");
                    } catch (IllegalArgumentException ignored) {
                        // factory does not support restricting external access
                    }
                    // Identity transformer.
                    Transformer transformer = tf.newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(inSource, outResult);
                    // Newline after the first >.
                    String message = outResult.getWriter().toString().replaceFirst(">", ">\n");

                    printLog(Log.DEBUG, tag, message);
                } catch (Exception e) {
                    String message = "null";
                    if (e != null) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                message = e.toString();
                            } catch (Exception e2) {
                                message = e2.toString();
                            }
                        }
                    }
                    // Error text and the original XML.
                    printLog(Log.ERROR, tag, message + "\n" + xml);
                }
            }
        }
    }


    /**
     * Independent logger with the shared logic; the default tag is LogTagHolder.
     */
    public static final class LogSwitch {
        private static final int defaultLevel = Log.INFO;

        private static final String tag = LogTagHolder.class.getSimpleName();

        /**
         * Off by default and not linked to the other loggers' flags.
         */
        private static boolean enabled = false;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            // The class-qualified static assignment avoids the shadowing parameter.
            ApplicationUtils.LogSwitch.enabled = enabled;
        }

        private static boolean isEmpty(String str) {
            return str == null || str.length() == 0;
        }

        private static void printLog(int level, String tag, String msg) {
            // Null is ignored.
            if (msg == null) {
                return;
            }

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
                // DEBUG for unlisted levels.
                default:
                    Log.d(tag, msg);
                    break;
            }
        }

        private static String formatMessage(String message, Object... params) {
            try {
                if (message == null) {
                    message = "message is null";
                } else if (params == null) {
                    message = "params is null";
                } else if (params.length != 0) {
                    // For example, i("%s walked", "route") gives route walked.
                    message = String.format(message, params);
                }
            } catch (Exception e) {
                message = e.toString();
            }
            return message;
        }

        private static String formatThrowable(Throwable e, String message, Object... params) {
            try {
                if (e == null) {
                    message = formatMessage(message, params);
                } else {
                    if (message == null) {
                        // The throwable alone when no text is given.
                        message = e.toString();
                    } else {
                        message = formatMessage(message, params) + " : " + e.toString();
                    }
                }
            } catch (Exception e2) {
                message = e2.toString();
            }
            return message;
        }

        public static void d(String msg, Object... params) {
            // One String extra argument means a tagged call.
            d(tag, msg, params);
        }

        public static void e(Throwable e) {
            // The message is null, so only the throwable is logged.
            e(tag, e, null);
        }

        public static void e(String msg, Object... params) {
            // The cast selects the Throwable overload.
            e((Throwable) null, msg, params);
        }

        public static void e(Throwable e, String msg, Object... params) {
            e(tag, e, msg, params);
        }

        public static void w(String msg, Object... params) {
            w(tag, msg, params);
        }

        public static void i(String msg, Object... params) {
            i(tag, msg, params);
        }

        public static void v(String msg, Object... params) {
            v(tag, msg, params);
        }

        public static void wtf(String msg, Object... params) {
            wtf(tag, msg, params);
        }

        public static void dJson(String json) {
            logJson(tag, json);
        }

        public static void eXml(String xml) {
            logXml(tag, xml);
        }

        public static void d(String tag, String msg, Object... params) {
            if (enabled) {
                // Disabled means nothing is formatted or printed.
                printLog(Log.DEBUG, tag, formatMessage(msg, params));
            }
        }

        public static void e(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatMessage(msg, params));
            }
        }

        public static void e(String tag, Throwable e) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(e, null));
            }
        }

        public static void e(String tag, Throwable e, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(e, msg, params));
            }
        }

        public static void w(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.WARN, tag, formatMessage(msg, params));
            }
        }

        public static void i(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.INFO, tag, formatMessage(msg, params));
            }
        }

        public static void v(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tag, formatMessage(msg, params));
            }
        }

        public static void wtf(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tag, formatMessage(msg, params));
            }
        }

        public static void logJson(String tag, String json) {
            if (enabled) {
                if (isEmpty(json)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;
                }
                try {
                    // Object if the first character is {.
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        String message = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, message);
                    } else if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        String message = jsonArray.toString(4);
                        printLog(Log.DEBUG, tag, message);
                    } else {
                        // Notice for unrecognised input.
                        printLog(Log.DEBUG, tag, "json content format error");
                    }
                } catch (Exception e) {
                    String message = "null";
                    if (e != null) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                message = e.toString();
                            } catch (Exception e2) {
                                message = e2.toString();
                            }
                        }
                    }
                    // Error plus the raw JSON.
                    printLog(Log.ERROR, tag, message + "\n" + json);
                }
            }
        }

        public static void logXml(String tag, String xml) {
            if (enabled) {
                if (isEmpty(xml)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }
                try {
                    Source inSource = new StreamSource(new StringReader(xml));
                    StringWriter strWriter = new StringWriter();
                    StreamResult outResult = new StreamResult(strWriter);

                    TransformerFactory tf = TransformerFactory.newInstance();
                    try {
                        // Restricts external access through JAXP; rejection by the factory is
                        // ignored.
                        tf.setAttribute("http://javax.xml.XMLConstants/property/accessExternalDTD", "");
                        tf.setAttribute("http://javax.xml.XMLConstants/property/accessExternalStylesheet", "");
                    } catch (IllegalArgumentException ignored) {
                        // factory does not support restricting external access
                    }
                    // Identity transform.
                    Transformer transformer = tf.newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(inSource, outResult);
                    // Newline after the first >.
                    String message = outResult.getWriter().toString().replaceFirst(">", ">\n");

                    printLog(Log.DEBUG, tag, message);
                } catch (Exception e) {
                    String message = "null";
                    if (e != null) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                message = e.toString();
                            } catch (Exception e2) {
                                message = e2.toString();
                            }
                        }
                    }
                    // Error text then the raw XML.
                    printLog(Log.ERROR, tag, message + "\n" + xml);
                }
            }
        }
    }


    /**
     * Logger copy with its own flag and the default tag LogTagHolder.
     */
    public static final class LogUtil {
        private static final int defaultLevel = Log.INFO;

        private static final String tag = LogTagHolder.class.getSimpleName();

        /**
         * Silent until enabled.
         */
        private static boolean enabled = false;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            // Static write through the class name.
            ApplicationUtils.LogUtil.enabled = enabled;
        }

        private static boolean isEmpty(String str) {
            return str == null || str.length() == 0;
        }

        private static void printLog(int level, String tag, String msg) {
            // Null messages are dropped.
            if (msg == null) {
                return;
            }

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
                // Fallback to DEBUG.
                default:
                    Log.d(tag, msg);
                    break;
            }
        }

        private static String formatMessage(String message, Object... params) {
            try {
                if (message == null) {
                    message = "message is null";
                } else if (params == null) {
                    message = "params is null";
                } else if (params.length != 0) {
                    // For example, v("%d ms", 250) gives 250 ms.
                    message = String.format(message, params);
                }
            } catch (Exception e) {
                message = e.toString();
            }
            return message;
        }

        private static String formatThrowable(Throwable e, String message, Object... params) {
            try {
                if (e == null) {
                    message = formatMessage(message, params);
                } else {
                    if (message == null) {
                        // Only the throwable's toString.
                        message = e.toString();
                    } else {
                        message = formatMessage(message, params) + " : " + e.toString();
                    }
                }
            } catch (Exception e2) {
                message = e2.toString();
            }
            return message;
        }

        public static void d(String msg, Object... params) {
            // A single String extra argument makes the first argument the tag.
            d(tag, msg, params);
        }

        public static void e(Throwable e) {
            // Null text, so only the throwable is logged.
            e(tag, e, null);
        }

        public static void e(String msg, Object... params) {
            // The cast avoids an ambiguous null.
            e((Throwable) null, msg, params);
        }

        public static void e(Throwable e, String msg, Object... params) {
            e(tag, e, msg, params);
        }

        public static void w(String msg, Object... params) {
            w(tag, msg, params);
        }

        public static void i(String msg, Object... params) {
            i(tag, msg, params);
        }

        public static void v(String msg, Object... params) {
            v(tag, msg, params);
        }

        public static void wtf(String msg, Object... params) {
            wtf(tag, msg, params);
        }

        public static void dJson(String json) {
            logJson(tag, json);
        }

        public static void eXml(String xml) {
            logXml(tag, xml);
        }

        public static void d(String tag, String msg, Object... params) {
            if (enabled) {
                // The flag is checked before formatting.
                printLog(Log.DEBUG, tag, formatMessage(msg, params));
            }
        }

        public static void e(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatMessage(msg, params));
            }
        }

        public static void e(String tag, Throwable e) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(e, null));
            }
        }

        public static void e(String tag, Throwable e, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(e, msg, params));
            }
        }

        public static void w(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.WARN, tag, formatMessage(msg, params));
            }
        }

        public static void i(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.INFO, tag, formatMessage(msg, params));
            }
        }

        public static void v(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tag, formatMessage(msg, params));
            }
        }

        public static void wtf(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tag, formatMessage(msg, params));
            }
        }

        public static void logJson(String tag, String json) {
            if (enabled) {
                if (isEmpty(json)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;
                }
                try {
                    // Object branch on a leading {.
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        String message = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, message);
                    } else if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        String message = jsonArray.toString(4);
                        printLog(Log.DEBUG, tag, message);
                    } else {
                        // Notice only for other input.
                        printLog(Log.DEBUG, tag, "json content format error");
                    }
                } catch (Exception e) {
                    String message = "null";
                    if (e != null) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                message = e.toString();
                            } catch (Exception e2) {
                                message = e2.toString();
                            }
                        }
                    }
                    // ERROR with the raw JSON.
                    printLog(Log.ERROR, tag, message + "\n" + json);
                }
            }
        }

        public static void logXml(String tag, String xml) {
            if (enabled) {
                if (isEmpty(xml)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }
                try {
                    Source inSource = new StreamSource(new StringReader(xml));
                    StringWriter strWriter = new StringWriter();
                    StreamResult outResult = new StreamResult(strWriter);

                    TransformerFactory tf = TransformerFactory.newInstance();
                    try {
                        // External DTD and stylesheet access is limited to no protocols.
                        tf.setAttribute("http://javax.xml.XMLConstants/property/accessExternalDTD", "");
                        tf.setAttribute("http://javax.xml.XMLConstants/property/accessExternalStylesheet", "");
                    } catch (IllegalArgumentException ignored) {
                        // factory does not support restricting external access
                    }
                    // Identity transform.
                    Transformer transformer = tf.newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(inSource, outResult);
                    // Newline after the first >.
                    String message = outResult.getWriter().toString().replaceFirst(">", ">\n");

                    printLog(Log.DEBUG, tag, message);
                } catch (Exception e) {
                    String message = "null";
                    if (e != null) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                message = e.toString();
                            } catch (Exception e2) {
                                message = e2.toString();
                            }
                        }
                    }
                    // Error and the raw XML.
                    printLog(Log.ERROR, tag, message + "\n" + xml);
                }
            }
        }
    }


    /**
     * Independent logger with the same paths and its own switch; its default tag is LogTagHolder.
     */
    public static final class LogAdapter {
        private static final int defaultLevel = Log.INFO;

        private static final String tag = LogTagHolder.class.getSimpleName();

        /**
         * False by default.
         */
        private static boolean enabled = false;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            // Assigns the static field through the class name.
            ApplicationUtils.LogAdapter.enabled = enabled;
        }

        private static boolean isEmpty(String str) {
            return str == null || str.length() == 0;
        }

        private static void printLog(int level, String tag, String msg) {
            // Null text is skipped.
            if (msg == null) {
                return;
            }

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
                // DEBUG fallback.
                default:
                    Log.d(tag, msg);
                    break;
            }
        }

        private static String formatMessage(String message, Object... params) {
            try {
                if (message == null) {
                    message = "message is null";
                } else if (params == null) {
                    message = "params is null";
                } else if (params.length != 0) {
                    // For example, d("%s=%d", "k", 7) gives k=7.
                    message = String.format(message, params);
                }
            } catch (Exception e) {
                message = e.toString();
            }
            return message;
        }

        private static String formatThrowable(Throwable e, String message, Object... params) {
            try {
                if (e == null) {
                    message = formatMessage(message, params);
                } else {
                    if (message == null) {
                        // Throwable text alone.
                        message = e.toString();
                    } else {
                        message = formatMessage(message, params) + " : " + e.toString();
                    }
                }
            } catch (Exception e2) {
                message = e2.toString();
            }
            return message;
        }

        public static void d(String msg, Object... params) {
            // An extra String argument alone means a tagged call.
            d(tag, msg, params);
        }

        public static void e(Throwable e) {
            // Null message, so only the throwable text is logged.
            e(tag, e, null);
        }

        public static void e(String msg, Object... params) {
            // The cast picks the Throwable overload.
            e((Throwable) null, msg, params);
        }

        public static void e(Throwable e, String msg, Object... params) {
            e(tag, e, msg, params);
        }

        public static void w(String msg, Object... params) {
            w(tag, msg, params);
        }

        public static void i(String msg, Object... params) {
            i(tag, msg, params);
        }

        public static void v(String msg, Object... params) {
            v(tag, msg, params);
        }

        public static void wtf(String msg, Object... params) {
            wtf(tag, msg, params);
        }

        public static void dJson(String json) {
            logJson(tag, json);
        }

        public static void eXml(String xml) {
            logXml(tag, xml);
        }

        public static void d(String tag, String msg, Object... params) {
            if (enabled) {
                // The gate precedes formatting.
                printLog(Log.DEBUG, tag, formatMessage(msg, params));
            }
        }

        public static void e(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatMessage(msg, params));
            }
        }

        public static void e(String tag, Throwable e) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(e, null));
            }
        }

        public static void e(String tag, Throwable e, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(e, msg, params));
            }
        }

        public static void w(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.WARN, tag, formatMessage(msg, params));
            }
        }

        public static void i(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.INFO, tag, formatMessage(msg, params));
            }
        }

        public static void v(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tag, formatMessage(msg, params));
            }
        }

        public static void wtf(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tag, formatMessage(msg, params));
            }
        }

        public static void logJson(String tag, String json) {
            if (enabled) {
                if (isEmpty(json)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;
                }
                try {
                    // Object branch.
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        String message = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, message);
                    } else if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        String message = jsonArray.toString(4);
                        printLog(Log.DEBUG, tag, message);
                    } else {
                        // Notice for other input.
                        printLog(Log.DEBUG, tag, "json content format error");
                    }
                } catch (Exception e) {
                    String message = "null";
                    if (e != null) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                message = e.toString();
                            } catch (Exception e2) {
                                message = e2.toString();
                            }
                        }
                    }
                    // Error followed by the raw JSON.
                    printLog(Log.ERROR, tag, message + "\n" + json);
                }
            }
        }

        public static void logXml(String tag, String xml) {
            if (enabled) {
                if (isEmpty(xml)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }
                try {
                    Source inSource = new StreamSource(new StringReader(xml));
                    StringWriter strWriter = new StringWriter();
                    StreamResult outResult = new StreamResult(strWriter);

                    TransformerFactory tf = TransformerFactory.newInstance();
                    try {
                        // Empty JAXP values leave no protocol allowed for external access.
                        tf.setAttribute("http://javax.xml.XMLConstants/property/accessExternalDTD", "");
                        tf.setAttribute("http://javax.xml.XMLConstants/property/accessExternalStylesheet", "");
                    } catch (IllegalArgumentException ignored) {
                        // factory does not support restricting external access
                    }
                    // Identity transform.
                    Transformer transformer = tf.newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(inSource, outResult);
                    // Newline after the first >.
                    String message = outResult.getWriter().toString().replaceFirst(">", ">\n");

                    printLog(Log.DEBUG, tag, message);
                } catch (Exception e) {
                    String message = "null";
                    if (e != null) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                message = e.toString();
                            } catch (Exception e2) {
                                message = e2.toString();
                            }
                        }
                    }
                    // Error followed by the raw XML.
                    printLog(Log.ERROR, tag, message + "\n" + xml);
                }
            }
        }
    }


    /**
     * The class whose simple name the other loggers use as their default tag. Its own default tag
     * is a fixed literal instead, so its untagged lines carry a different tag from theirs.
     */
    public static final class LogTagHolder {
        private static final int defaultLevel = Log.INFO;

        /**
         * Fixed tag for this class's untagged overloads. It is unrelated to the LogTagHolder text
         * the sibling loggers derive from getSimpleName.
         */
        private static final String tag = "ApplicationUtils$a";

        /**
         * Its own switch, false by default; enabling a sibling logger does not enable this one.
         */
        private static boolean enabled = false;

        public static boolean isEnabled() {
            return enabled;
        }


        public static void setEnabled(boolean enabled) {
            // Class-qualified so that the static field, not the parameter, is assigned.
            ApplicationUtils.LogTagHolder.enabled = enabled;
        }


        private static boolean isEmpty(String str) {
            // Only null or "" is empty; other strings go on to the format checks.
            return str == null || str.length() == 0;
        }


        private static void printLog(int level, String tag, String msg) {
            // Null text is dropped without output.
            if (msg == null) {
                return;
            }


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


                // Levels outside the six constants print at DEBUG.
                default:
                    Log.d(tag, msg);
                    break;
            }
        }


        private static String formatMessage(String message, Object... params) {
            try {
                if (message == null) {
                    message = "message is null";
                } else if (params == null) {
                    message = "params is null";
                } else if (params.length != 0) {
                    // Substitution only when arguments exist. For example, w("%d left", 3) gives 3
                    // left, while w("100%") stays as typed.
                    message = String.format(message, params);
                }
            } catch (Exception e) {
                // A formatting exception's text is logged in place of the message.
                message = e.toString();
            }
            return message;
        }


        private static String formatThrowable(Throwable e, String message, Object... params) {
            try {
                if (e == null) {
                    message = formatMessage(message, params);
                } else {
                    if (message == null) {
                        message = e.toString();
                    } else {
                        // Formatted text, " : ", then the throwable's toString; no stack trace.
                        message = formatMessage(message, params) + " : " + e.toString();
                    }
                }
            } catch (Exception e2) {
                message = e2.toString();
            }
            return message;
        }


        // //////////// log - level -d

        public static void d(String msg, Object... params) {
            // Forwards with the literal tag above. A single extra String argument would instead
            // bind to the tagged overload.
            d(tag, msg, params);
        }


        // //////////// log - level -e

        public static void e(Throwable e) {
            // Resolves to the four-argument e with a null message and no arguments.
            e(tag, e, null);
        }


        public static void e(String msg, Object... params) {
            // The cast selects e(Throwable, String, Object...) rather than e(String, String,
            // Object...).
            e((Throwable) null, msg, params);
        }


        public static void e(Throwable e, String msg, Object... params) {
            e(tag, e, msg, params);
        }


        // //////////// log - level -w

        public static void w(String msg, Object... params) {
            w(tag, msg, params);
        }


        // //////////// log - level -i

        public static void i(String msg, Object... params) {
            i(tag, msg, params);
        }


        // //////////// log - level -v

        public static void v(String msg, Object... params) {
            v(tag, msg, params);
        }


        // //////////// log - level -wtf

        public static void wtf(String msg, Object... params) {
            wtf(tag, msg, params);
        }


        // //////////// log - json -d

        public static void dJson(String json) {
            logJson(tag, json);
        }


        // //////////// log - xml -d

        public static void eXml(String xml) {
            logXml(tag, xml);
        }


        // //////////// log - level -d

        public static void d(String tag, String msg, Object... params) {
            if (enabled) {
                // The flag is checked before formatMessage runs.
                printLog(Log.DEBUG, tag, formatMessage(msg, params));
            }
        }


        // //////////// log - level -e

        public static void e(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatMessage(msg, params));
            }
        }


        public static void e(String tag, Throwable e) {
            if (enabled) {
                // Prints e.toString(), or message is null if e is null.
                printLog(Log.ERROR, tag, formatThrowable(e, null));
            }
        }


        public static void e(String tag, Throwable e, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(e, msg, params));
            }
        }


        // //////////// log - level -w

        public static void w(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.WARN, tag, formatMessage(msg, params));
            }
        }


        // //////////// log - level -i

        public static void i(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.INFO, tag, formatMessage(msg, params));
            }
        }


        // //////////// log - level -v

        public static void v(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tag, formatMessage(msg, params));
            }
        }


        // //////////// log - level -wtf

        public static void wtf(String tag, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tag, formatMessage(msg, params));
            }
        }


        // //////////// log - json -d

        public static void logJson(String tag, String json) {
            if (enabled) {
                if (isEmpty(json)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;
                }


                try {
                    // Object parsing is chosen only on a leading {.
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        // Four-space indentation per level.
                        String message = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, message);
                    } else if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        String message = jsonArray.toString(4);
                        printLog(Log.DEBUG, tag, message);
                    } else {
                        // Other input logs just this notice.
                        printLog(Log.DEBUG, tag, "json content format error");
                    }
                } catch (Exception e) {
                    String message = "null";
                    if (e != null) {
                        // A cause's text is preferred when present.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                message = e.toString();
                            } catch (Exception e2) {
                                message = e2.toString();
                            }
                        }
                    }


                    // The ERROR entry holds the error text and the raw JSON.
                    printLog(Log.ERROR, tag, message + "\n" + json);
                }
            }
        }


        // //////////// log - xml -d

        public static void logXml(String tag, String xml) {


            if (enabled) {
                if (isEmpty(xml)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }


                try {
                    Source inSource = new StreamSource(new StringReader(xml));
                    StringWriter strWriter = new StringWriter();
                    StreamResult outResult = new StreamResult(strWriter);


                    TransformerFactory tf = TransformerFactory.newInstance();
                    try {
                        // Empty JAXP values permit no protocol for external DTDs and stylesheets;
                        // if the first is rejected, the second is skipped.
                        tf.setAttribute("http://javax.xml.XMLConstants/property/accessExternalDTD", "");
                        tf.setAttribute("http://javax.xml.XMLConstants/property/accessExternalStylesheet", "");
                    } catch (IllegalArgumentException ignored) {
                        // factory does not support restricting external access
                    }
                    // No stylesheet, so the transformer copies the input unchanged.
                    Transformer transformer = tf.newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    // The namespaced indent width of two is applied where it is recognised and
                    // ignored elsewhere.
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(inSource, outResult);


                    String message = outResult.getWriter().toString();
                    // Newline after the first >, so a written declaration sits on its own line.
                    message = message.replaceFirst(">", ">\n");


                    printLog(Log.DEBUG, tag, message);
                } catch (Exception e) {
                    String message = "null";
                    if (e != null) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                message = e.toString();
                            } catch (Exception e2) {
                                message = e2.toString();
                            }
                        }
                    }
                    // Error text followed by the original XML, at ERROR.
                    printLog(Log.ERROR, tag, message + "\n" + xml);
                }
            }
        }
    }
}
