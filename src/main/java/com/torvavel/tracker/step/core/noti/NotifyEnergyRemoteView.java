/*
 * Builds the custom body of an achievement notification and holds a set of static logging helpers.
 * NotifyEnergyRemoteView is a RemoteViews bound to one fixed layout. showNotification loads an
 * image from the app's assets, records an analytics event, and shows one of two view groups, then
 * puts the image in that group's icon view. Each nested logger class has its own static on/off
 * flag, which starts off, and every call takes the same path: a public method checks the flag,
 * formatMessage or formatThrowable builds the text, and printLog picks the android.util.Log call.
 * The json and xml methods pretty-print their input first, and when parsing fails they log the
 * exception together with the raw input.
 */
package com.torvavel.tracker.step.core.noti;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import com.config.store.Analytics;
import com.torvavel.tracker.step.MyApp;
import com.torvavel.tracker.step.R;
import com.torvavel.tracker.step.constant.entity.AchievementWalkEntity;

import java.io.IOException;
import java.io.InputStream;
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
 * A RemoteViews records each setter call as an action and replays it when the layout is inflated
 * for display, so showNotification must run before these views go to the notification that shows
 * them.
 */
public class NotifyEnergyRemoteView extends RemoteViews {
    /**
     * Kept only so loadAssetBitmap can reach the app's AssetManager; assigned once in the
     * constructor and never replaced.
     */
    private Context context;

    /**
     * The context must be non-null, because getPackageName is called on it before the field is
     * stored. The package name and the fixed layout id together tell the system which layout to
     * inflate.
     */
    public NotifyEnergyRemoteView(Context context) {
        super(context.getPackageName(), R.layout.layout_notify_energy_remote);
        this.context = context;
    }

    /**
     * A type of exactly 1 selects the first group and the icon view image_noti_icon; any other
     * value, such as 0, 2 or -1, selects the second group and image_noti_icon2. The entity must be
     * non-null, since its image path is read at once.
     */
    public void showNotification(int type, AchievementWalkEntity achievementWalkEntity) {
        // The bitmap is loaded before the branch so both cases share one asset read. A missing or
        // undecodable asset gives null, and that null is what reaches setImageViewBitmap.
        Bitmap bitmap = loadAssetBitmap(achievementWalkEntity.getImageAchieveImage());
        if (type == 1) {
            // The second argument separates the two branches in the analytics event
            // "notification_pv": "get_achievement" here, "to_go" in the other branch.
            Analytics.logEvent("notification_pv", "get_achievement");
            // Both groups get an explicit visibility, not just the one being shown. Actions replay
            // in the order they were recorded, so if this instance was used before for the other
            // type, the earlier group is hidden again and the last call decides what shows.
            setViewVisibility(R.id.rel_not1, View.VISIBLE);
            setViewVisibility(R.id.rel_not2, View.GONE);
            setImageViewBitmap(R.id.image_noti_icon, bitmap);
        } else {
            Analytics.logEvent("notification_pv", "to_go");
            // This mirrors the first branch with the groups swapped: rel_not1 goes to GONE, so it
            // takes no layout space, and rel_not2 becomes visible.
            setViewVisibility(R.id.rel_not1, View.GONE);
            setViewVisibility(R.id.rel_not2, View.VISIBLE);
            setImageViewBitmap(R.id.image_noti_icon2, bitmap);
        }
    }

    /**
     * The path is relative to the assets root. The result is null in three cases: no context, an
     * asset that cannot be opened, or data BitmapFactory cannot decode.
     */
    private Bitmap loadAssetBitmap(String imageAchieveImage) {
        Bitmap bitmap = null;
        if (context != null) {
            // Assets are packaged with the app and read through the AssetManager of the context's
            // resources, not from the file system.
            AssetManager mngr = context.getResources().getAssets();
            InputStream is = null;
            try {
                is = mngr.open(imageAchieveImage);
                // decodeStream returns null instead of throwing when the bytes are not a supported
                // image, so a corrupt asset still returns normally with a null bitmap.
                bitmap = BitmapFactory.decodeStream(is);
                // The stream is closed only after a successful open and decode. If open throws, is
                // is still null and there is nothing to close.
                is.close();
            } catch (IOException e){
                // The failure is printed and then dropped. The caller sees only the null bitmap
                // and cannot tell a missing file from any other IOException.
                e.printStackTrace();
            }
        }
        // Null comes back whenever any step above did not produce an image; showNotification
        // passes it on unchanged.
        return bitmap;
    }

    /**
     * A static-only wrapper around android.util.Log. Its enabled flag and tag belong to this class
     * alone, so turning on one nested logger turns on none of the others.
     */
    public static final class LogTool {
        /**
         * The tag used by every overload that takes no tag argument. getSimpleName on the nested
         * class gives "AppInfo", so untagged output from this class shows under that tag.
         */
        private static final String tag = MyApp.AppInfo.class.getSimpleName();
        /**
         * Starts false. Until setEnabled(true) is called, every public method returns at once,
         * because each untagged overload hands off to a tagged one that checks this flag first.
         */
        private static boolean enabled = false;

        public static boolean isEnabled() {
            return enabled;
        }

        /**
         * The only writer of the flag. Any caller can flip it at any time, and the next logging
         * call sees the new value.
         */
        public static void setEnabled(boolean enabled) {
            LogTool.enabled = enabled;
        }

        private static final int level = Log.INFO;

        /**
         * Only null and the empty string count as empty. A string of spaces such as "   " passes
         * and is handed to the parser.
         */
        private static boolean isNullOrEmpty(String content) {
            return content == null || content.length() == 0;
        }

        /**
         * Maps a Log level constant to its Log method. For example, Log.WARN (5) goes to Log.w and
         * Log.ASSERT (7) goes to Log.wtf. Null content is dropped without output.
         */
        private static void printLog(int logType, String tag, String content) {

            if (null == content) {
                return;
            }

            switch (logType) {
                case Log.VERBOSE:
                    Log.v(tag, content);
                    break;
                case Log.DEBUG:
                    Log.d(tag, content);
                    break;
                case Log.INFO:
                    Log.i(tag, content);
                    break;
                case Log.WARN:
                    Log.w(tag, content);
                    break;
                case Log.ERROR:
                    Log.e(tag, content);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, content);
                    break;
                // Any number that is not one of the six Log constants, for example 0 or 42, is
                // logged at debug level rather than being rejected.
                default:
                    Log.d(tag, content);
                    break;
            }
        }

        /**
         * Builds the text to log and never throws. A null message gives the fixed text "message is
         * null", a null args array gives "params is null", and any formatting exception is turned
         * into its own description.
         */
        private static String formatMessage(String message, Object... args) {
            String formatMsg;
            try {
                if (null == message) {
                    formatMsg = "message is null";
                } else if (null == args) {
                    formatMsg = "params is null";
                } else if (args.length == 0) {
                    // With no arguments the message is returned without formatting, so a literal
                    // percent sign survives: "battery 100%" logs as written, whereas String.format
                    // would reject the trailing %.
                    formatMsg = message;
                } else {
                    // Placeholders are filled in order. For example, "steps %d of %d" with 300 and
                    // 1000 gives "steps 300 of 1000".
                    formatMsg = String.format(message, args);
                }
            } catch (Exception e) {
                // A mismatched pattern, such as "%d" given the String "abc", throws inside
                // String.format. The exception's description is logged in place of the message, so
                // the call never throws.
                formatMsg = e.toString();
            }
            return formatMsg;
        }

        /**
         * Combines an optional Throwable with an optional message. Without a throwable this equals
         * formatMessage; with a throwable but no message it is the throwable's toString; with both
         * it is the formatted message, " : ", then the throwable.
         */
        private static String formatThrowable(Throwable throwable, String message, Object... args) {
            String formatMsg;
            try {
                if (null == throwable) {
                    formatMsg = formatMessage(message, args);
                } else {
                    if (null == message) {
                        formatMsg = throwable.toString();
                    } else {
                        // Example: message "save %s failed" with "profile" and an IOException
                        // whose message is "disk full" gives "save profile failed :
                        // java.io.IOException: disk full".
                        formatMsg = formatMessage(message, args) + " : " + throwable.toString();
                    }
                }
            } catch (Exception e) {
                formatMsg = e.toString();
            }
            return formatMsg;
        }

        /**
         * The args array is passed along as one array, so the tagged debug overload receives
         * exactly the caller's arguments with the default tag added in front.
         */
        public static void debug(String message, Object... args) {
            debug(tag, message, args);
        }

        /**
         * This resolves to the four-argument error with a null message and an empty args array, so
         * the output is throwable.toString(). A null throwable gives "message is null".
         */
        public static void error(Throwable throwable) {
            error(tag, throwable, null);
        }

        /**
         * The cast is needed to compile. With a bare null, both error(Throwable, String,
         * Object...) and error(String, String, Object...) would match, and neither is more
         * specific.
         */
        public static void error(String message, Object... args) {
            error((Throwable) null, message, args);
        }

        public static void error(Throwable throwable, String message, Object... args) {
            error(tag, throwable, message, args);
        }

        public static void warn(String message, Object... args) {
            warn(tag, message, args);
        }

        public static void info(String message, Object... args) {
            info(tag, message, args);
        }

        public static void verbose(String message, Object... args) {
            verbose(tag, message, args);
        }

        public static void wtf(String message, Object... args) {
            wtf(tag, message, args);
        }

        public static void json(String jsonFormat) {
            json(tag, jsonFormat);
        }

        public static void xml(String xmlFormat) {
            xml(tag, xmlFormat);
        }

        /**
         * Each tagged method checks the flag before any formatting. While logging is off,
         * String.format never runs and the arguments' toString methods are never called.
         */
        public static void debug(String tag, String message, Object... args) {
            if (!enabled) {
                return;
            }
            printLog(Log.DEBUG, tag, formatMessage(message, args));
        }

        public static void error(String tag, String message, Object... args) {
            if (!enabled) {
                return;
            }
            printLog(Log.ERROR, tag, formatMessage(message, args));
        }

        /**
         * error("upload", e) binds here, because this fixed-arity overload is chosen before any
         * varargs one. "upload" therefore becomes the tag, not the message.
         */
        public static void error(String tag, Throwable throwable) {
            if (!enabled) {
                return;
            }
            // With no message and an empty args array, formatThrowable returns
            // throwable.toString() alone, or "message is null" when the throwable is null too.
            printLog(Log.ERROR, tag, formatThrowable(throwable, null));
        }

        public static void error(String tag, Throwable throwable, String message, Object... args) {
            if (!enabled) {
                return;
            }
            printLog(Log.ERROR, tag, formatThrowable(throwable, message, args));
        }

        public static void warn(String tag, String message, Object... args) {
            if (!enabled) {
                return;
            }
            printLog(Log.WARN, tag, formatMessage(message, args));
        }

        public static void info(String tag, String message, Object... args) {
            if (!enabled) {
                return;
            }
            printLog(Log.INFO, tag, formatMessage(message, args));
        }

        public static void verbose(String tag, String message, Object... args) {
            if (!enabled) {
                return;
            }
            printLog(Log.VERBOSE, tag, formatMessage(message, args));
        }

        public static void wtf(String tag, String message, Object... args) {
            if (!enabled) {
                return;
            }
            printLog(Log.ASSERT, tag, formatMessage(message, args));
        }

        /**
         * Pretty-prints a JSON object or array at debug level. Only the first character decides
         * which parser to use, and every parse error is caught and logged at error level.
         */
        public static void json(String tag, String jsonFormat) {
            if (!enabled) {
                return;
            }
            // Null or "" gives a fixed error-level line instead of a parse attempt, so the caller
            // still sees that json was called with nothing.
            if (isNullOrEmpty(jsonFormat)) {
                printLog(Log.ERROR, tag, "Empty/Null json content");
                return;
            }
            try {
                // The check is on the exact first character. Input that starts with whitespace,
                // such as " {}", matches neither branch and falls through to "json content format
                // error".
                if (jsonFormat.startsWith("{")) {
                    JSONObject jsonObject = new JSONObject(jsonFormat);
                    // toString(4) indents each nesting level by four spaces, so {"a":{"b":1}}
                    // prints across five lines with "b" indented eight spaces.
                    String message = jsonObject.toString(4);
                    printLog(Log.DEBUG, tag, message);
                    return;
                }
                // Arrays take their own branch because JSONObject cannot parse a top-level array.
                // For example, [1,2] prints one element per line.
                if (jsonFormat.startsWith("[")) {
                    JSONArray jsonArray = new JSONArray(jsonFormat);
                    String message = jsonArray.toString(4);
                    printLog(Log.DEBUG, tag, message);
                    return;
                }
                // Reached only when the input starts with neither brace nor bracket. It is logged
                // at debug level, not error, and the input itself is not included.
                printLog(Log.DEBUG, tag, "json content format error");
            } catch (Exception e) {
                // Starts as "null" and keeps that value only if neither description below replaces
                // it.
                String exMsg = "null";
                if (null != e) {
                    // A wrapped cause is preferred, because it usually names the real parse
                    // problem. Without a cause, the exception's own toString is used.
                    Throwable throwable = e.getCause();
                    if (null != throwable) {
                        exMsg = throwable.toString();
                    } else {
                        try {
                            exMsg = e.toString();
                        } catch (Exception ex) {
                            exMsg = ex.toString();
                        }
                    }
                }
                // The raw input follows on the next line, so the failing JSON can be read next to
                // the error.
                printLog(Log.ERROR, tag, exMsg + "\n" + jsonFormat);
            }
        }

        /**
         * Re-indents XML with a JAXP identity transform and logs the result at debug level. Null
         * or empty input gets a fixed error message, and any transform failure is logged with the
         * original text.
         */
        public static void xml(String tag, String xmlFormat) {
            if (!enabled) {
                return;
            }
            if (isNullOrEmpty(xmlFormat)) {
                printLog(Log.ERROR, tag, "Empty/Null xml content");
                return;
            }
            try {
                // Both ends are in memory: the input is read from the string, and the output
                // collects in a StringWriter that is read back after the transform.
                StreamSource xmlInput = new StreamSource(new StringReader(xmlFormat));
                StreamResult xmlOutput = new StreamResult(new StringWriter());
                // newTransformer() without a stylesheet is an identity transform. It copies the
                // document as it is and changes only the layout set by the output properties.
                Transformer transformer = TransformerFactory.newInstance().newTransformer();
                // INDENT "yes" lets the transformer add line breaks between elements. The number
                // of spaces is set by the next property.
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                // This Apache-namespaced output property asks for two spaces per nesting level, so
                // a child element starts two columns right of its parent.
                transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                transformer.transform(xmlInput, xmlOutput);
                // Puts a line break after the first '>' in the output. With default settings that
                // character closes the XML declaration, so the root element starts on its own
                // line.
                String message = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                printLog(Log.DEBUG, tag, message);
            } catch (Exception e) {
                String exMsg = "null";
                if (null != e) {
                    // As in json, the cause's description wins over the outer exception's, because
                    // a transform exception often wraps the underlying parse error.
                    Throwable throwable = e.getCause();
                    if (null != throwable) {
                        exMsg = throwable.toString();
                    } else {
                        try {
                            exMsg = e.toString();
                        } catch (Exception ex) {
                            exMsg = ex.toString();
                        }
                    }
                }
                printLog(Log.ERROR, tag, exMsg + "\n" + xmlFormat);
            }
        }

    }

    /**
     * A static logging helper with the same member set as LogTool, but its own flag and tag. A
     * change made in one nested class does not carry over to any other.
     */
    public static final class LogWriter {
        /**
         * Resolves to "AppInfo", the simple name of that nested class. Untagged calls to this
         * helper log under it.
         */
        private static final String tag = MyApp.AppInfo.class.getSimpleName();
        /**
         * Off by default. LogWriter.setEnabled(true) must run before any of its calls produce
         * output; enabling LogTool leaves this class silent.
         */
        private static boolean enabled = false;

        public static boolean isEnabled() {
            return enabled;
        }

        /**
         * Sets only this class's flag. The field is static, so the setting applies to every caller
         * in the process until it is changed again.
         */
        public static void setEnabled(boolean enabled) {
            LogWriter.enabled = enabled;
        }

        private static final int level = Log.INFO;

        /**
         * Whitespace is not trimmed: "\n" has length 1, counts as non-empty, and reaches the
         * parsers.
         */
        private static boolean isNullOrEmpty(String content) {
            return content == null || content.length() == 0;
        }

        /**
         * Chooses the Log method by exact constant. For example, Log.VERBOSE is 2 and goes to
         * Log.v, while Log.ERROR is 6 and goes to Log.e.
         */
        private static void printLog(int logType, String tag, String content) {

            if (null == content) {
                return;
            }

            switch (logType) {
                case Log.VERBOSE:
                    Log.v(tag, content);
                    break;
                case Log.DEBUG:
                    Log.d(tag, content);
                    break;
                case Log.INFO:
                    Log.i(tag, content);
                    break;
                case Log.WARN:
                    Log.w(tag, content);
                    break;
                case Log.ERROR:
                    Log.e(tag, content);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, content);
                    break;
                // Unknown levels fall back to debug, so an unexpected int still produces a line
                // instead of being lost.
                default:
                    Log.d(tag, content);
                    break;
            }
        }

        /**
         * The checks run in order: a null message wins over null args, so formatMessage(null,
         * (Object[]) null) gives "message is null".
         */
        private static String formatMessage(String message, Object... args) {
            String formatMsg;
            try {
                if (null == message) {
                    formatMsg = "message is null";
                } else if (null == args) {
                    // Reached when a caller passes an explicit (Object[]) null. A plain call with
                    // no extra arguments gets an empty array instead and is handled by the next
                    // branch.
                    formatMsg = "params is null";
                } else if (args.length == 0) {
                    formatMsg = message;
                } else {
                    // Example: "%s walked %d m" with "Ann" and 1200 gives "Ann walked 1200 m".
                    // Extra arguments beyond the placeholders are ignored by String.format.
                    formatMsg = String.format(message, args);
                }
            } catch (Exception e) {
                // A missing argument, such as "%d %d" given a single 5, raises
                // MissingFormatArgumentException. Its description becomes the logged text.
                formatMsg = e.toString();
            }
            return formatMsg;
        }

        /**
         * Never throws. Whatever fails inside, including formatMessage, ends up as the returned
         * description.
         */
        private static String formatThrowable(Throwable throwable, String message, Object... args) {
            String formatMsg;
            try {
                if (null == throwable) {
                    formatMsg = formatMessage(message, args);
                } else {
                    if (null == message) {
                        formatMsg = throwable.toString();
                    } else {
                        // The message is formatted before being joined, so placeholders work here
                        // too: "retry %d" with 3 and an exception gives "retry 3 : " followed by
                        // the exception's toString.
                        formatMsg = formatMessage(message, args) + " : " + throwable.toString();
                    }
                }
            } catch (Exception e) {
                formatMsg = e.toString();
            }
            return formatMsg;
        }

        /**
         * A call with two Strings, such as debug("count %s", "x"), binds to the tagged overload as
         * the more specific match. "count %s" then becomes the tag and "x" the message.
         */
        public static void debug(String message, Object... args) {
            debug(tag, message, args);
        }

        /**
         * Output is the throwable's class name and message only. No stack trace is logged, because
         * only toString is used.
         */
        public static void error(Throwable throwable) {
            error(tag, throwable, null);
        }

        /**
         * Routes through the Throwable-first overload with a null throwable, so the message is
         * formatted exactly as by the other error paths.
         */
        public static void error(String message, Object... args) {
            error((Throwable) null, message, args);
        }

        public static void error(Throwable throwable, String message, Object... args) {
            error(tag, throwable, message, args);
        }

        public static void warn(String message, Object... args) {
            warn(tag, message, args);
        }

        public static void info(String message, Object... args) {
            info(tag, message, args);
        }

        public static void verbose(String message, Object... args) {
            verbose(tag, message, args);
        }

        public static void wtf(String message, Object... args) {
            wtf(tag, message, args);
        }

        public static void json(String jsonFormat) {
            json(tag, jsonFormat);
        }

        public static void xml(String xmlFormat) {
            xml(tag, xmlFormat);
        }

        /**
         * Returns early while disabled, so a disabled call costs only the flag read plus the
         * varargs array the caller already built.
         */
        public static void debug(String tag, String message, Object... args) {
            if (!enabled) {
                return;
            }
            printLog(Log.DEBUG, tag, formatMessage(message, args));
        }

        public static void error(String tag, String message, Object... args) {
            if (!enabled) {
                return;
            }
            printLog(Log.ERROR, tag, formatMessage(message, args));
        }

        /**
         * Called with a null throwable, this logs the text "message is null" at error level,
         * because formatThrowable falls back to formatMessage with no message.
         */
        public static void error(String tag, Throwable throwable) {
            if (!enabled) {
                return;
            }
            printLog(Log.ERROR, tag, formatThrowable(throwable, null));
        }

        /**
         * Both throwable and message may be null. The combinations are spelled out in
         * formatThrowable, and the result always goes out at error level.
         */
        public static void error(String tag, Throwable throwable, String message, Object... args) {
            if (!enabled) {
                return;
            }
            printLog(Log.ERROR, tag, formatThrowable(throwable, message, args));
        }

        public static void warn(String tag, String message, Object... args) {
            if (!enabled) {
                return;
            }
            printLog(Log.WARN, tag, formatMessage(message, args));
        }

        public static void info(String tag, String message, Object... args) {
            if (!enabled) {
                return;
            }
            printLog(Log.INFO, tag, formatMessage(message, args));
        }

        public static void verbose(String tag, String message, Object... args) {
            if (!enabled) {
                return;
            }
            printLog(Log.VERBOSE, tag, formatMessage(message, args));
        }

        public static void wtf(String tag, String message, Object... args) {
            if (!enabled) {
                return;
            }
            printLog(Log.ASSERT, tag, formatMessage(message, args));
        }

        /**
         * Separate entry point for JSON text. Valid input is printed at debug level; malformed
         * input and non-JSON text get different handling below.
         */
        public static void json(String tag, String jsonFormat) {
            if (!enabled) {
                return;
            }
            // The empty-input case is reported at error level even though well-formed output uses
            // debug, so a blank payload is easier to spot.
            if (isNullOrEmpty(jsonFormat)) {
                printLog(Log.ERROR, tag, "Empty/Null json content");
                return;
            }
            try {
                // An object like {"steps":100} is printed as a multi-line block with four-space
                // indentation.
                if (jsonFormat.startsWith("{")) {
                    JSONObject jsonObject = new JSONObject(jsonFormat);
                    // Only keys and values are kept; any whitespace in the input is thrown away
                    // and replaced by the fixed four-space layout.
                    String message = jsonObject.toString(4);
                    printLog(Log.DEBUG, tag, message);
                    return;
                }
                // Only reached when the text does not start with "{". An input like [{"a":1}]
                // prints the outer array with its inner object indented one level further.
                if (jsonFormat.startsWith("[")) {
                    JSONArray jsonArray = new JSONArray(jsonFormat);
                    String message = jsonArray.toString(4);
                    printLog(Log.DEBUG, tag, message);
                    return;
                }
                // Text such as "steps=100" lands here, because it starts with neither "{" nor "[",
                // and no parse is attempted.
                printLog(Log.DEBUG, tag, "json content format error");
            } catch (Exception e) {
                // The catch covers every exception from both parse branches and from printLog, and
                // each one becomes a single error-level line.
                String exMsg = "null";
                if (null != e) {
                    Throwable throwable = e.getCause();
                    if (null != throwable) {
                        exMsg = throwable.toString();
                    } else {
                        try {
                            exMsg = e.toString();
                        } catch (Exception ex) {
                            exMsg = ex.toString();
                        }
                    }
                }
                // The original string is logged after the error rather than the partly parsed
                // data, so the exact input that failed is visible.
                printLog(Log.ERROR, tag, exMsg + "\n" + jsonFormat);
            }
        }

        /**
         * Formats XML for readability. Input is parsed and re-serialized, so attribute quoting and
         * spacing in the output may differ from the input.
         */
        public static void xml(String tag, String xmlFormat) {
            if (!enabled) {
                return;
            }
            // A null or empty argument never reaches the parser; a fixed error-level message is
            // logged instead.
            if (isNullOrEmpty(xmlFormat)) {
                printLog(Log.ERROR, tag, "Empty/Null xml content");
                return;
            }
            try {
                // StreamSource over a StringReader means no file or network access; the whole
                // document is already in memory.
                StreamSource xmlInput = new StreamSource(new StringReader(xmlFormat));
                StreamResult xmlOutput = new StreamResult(new StringWriter());
                // A new factory and transformer are created on every call, and nothing is cached
                // between calls.
                Transformer transformer = TransformerFactory.newInstance().newTransformer();
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                // Fills the StringWriter wrapped by xmlOutput. Malformed XML throws here and jumps
                // to the catch below.
                transformer.transform(xmlInput, xmlOutput);
                // replaceFirst takes a regular expression, but ">" has no special meaning in one,
                // so only the first literal '>' gets a newline after it.
                String message = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                printLog(Log.DEBUG, tag, message);
            } catch (Exception e) {
                // Same fallback order as the json path: start from "null", then prefer the cause,
                // then the exception itself.
                String exMsg = "null";
                if (null != e) {
                    Throwable throwable = e.getCause();
                    if (null != throwable) {
                        exMsg = throwable.toString();
                    } else {
                        try {
                            exMsg = e.toString();
                        } catch (Exception ex) {
                            exMsg = ex.toString();
                        }
                    }
                }
                // The raw XML is appended, not the partial output, which keeps the logged text
                // identical to what the caller passed.
                printLog(Log.ERROR, tag, exMsg + "\n" + xmlFormat);
            }
        }

    }

    /**
     * Another independent static logger. Its flag, tag and helper methods are private to LogSink,
     * so only calls made through LogSink are affected by LogSink.setEnabled.
     */
    public static final class LogSink {
        /**
         * Each nested logger computes its own copy of this tag, and all of them resolve to
         * "AppInfo".
         */
        private static final String tag = MyApp.AppInfo.class.getSimpleName();
        /**
         * A plain static boolean that starts false. Output from this class appears only after
         * setEnabled(true).
         */
        private static boolean enabled = false;

        public static boolean isEnabled() {
            return enabled;
        }

        /**
         * The field is qualified with the class name because the parameter has the same name and
         * hides it.
         */
        public static void setEnabled(boolean enabled) {
            LogSink.enabled = enabled;
        }

        private static final int level = Log.INFO;

        /**
         * Returns true for null before calling length(), so the length check never runs on null.
         */
        private static boolean isNullOrEmpty(String content) {
            return content == null || content.length() == 0;
        }

        /**
         * Logcat receives content exactly as built; no level filtering happens here beyond the
         * choice of Log method.
         */
        private static void printLog(int logType, String tag, String content) {

            // The null guard means a null string reaching this point produces no logcat line at
            // all.
            if (null == content) {
                return;
            }

            switch (logType) {
                case Log.VERBOSE:
                    Log.v(tag, content);
                    break;
                case Log.DEBUG:
                    Log.d(tag, content);
                    break;
                case Log.INFO:
                    Log.i(tag, content);
                    break;
                case Log.WARN:
                    Log.w(tag, content);
                    break;
                case Log.ERROR:
                    Log.e(tag, content);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, content);
                    break;
                // For example, a caller passing 1, below Log.VERBOSE, gets a debug-level line.
                default:
                    Log.d(tag, content);
                    break;
            }
        }

        /**
         * Formatting follows java.util.Formatter rules through String.format, using the default
         * locale for numbers.
         */
        private static String formatMessage(String message, Object... args) {
            String formatMsg;
            try {
                // The null-message text is returned as the log line, so a call like debug(null)
                // shows "message is null" in logcat.
                if (null == message) {
                    formatMsg = "message is null";
                } else if (null == args) {
                    formatMsg = "params is null";
                } else if (args.length == 0) {
                    // An empty args array means the caller passed only a message. The message is
                    // logged without parsing, so format errors cannot happen on this path.
                    formatMsg = message;
                } else {
                    // Example: "%.1f km" with 2.345 gives "2.3 km" in a locale that uses a dot as
                    // the decimal separator.
                    formatMsg = String.format(message, args);
                }
            } catch (Exception e) {
                // Catching Exception here means even a throwing toString in one of the arguments
                // produces a line instead of breaking the caller.
                formatMsg = e.toString();
            }
            return formatMsg;
        }

        /**
         * Order of checks: the throwable is tested first, then the message. A null message with a
         * non-null throwable ignores args entirely.
         */
        private static String formatThrowable(Throwable throwable, String message, Object... args) {
            String formatMsg;
            try {
                if (null == throwable) {
                    formatMsg = formatMessage(message, args);
                } else {
                    // With a throwable and no message, args are never formatted, so error(tag, e,
                    // null, 1, 2) logs only e.toString().
                    if (null == message) {
                        formatMsg = throwable.toString();
                    } else {
                        // The separator " : " sits between the formatted message and the
                        // throwable's toString.
                        formatMsg = formatMessage(message, args) + " : " + throwable.toString();
                    }
                }
            } catch (Exception e) {
                formatMsg = e.toString();
            }
            return formatMsg;
        }

        /**
         * The untagged overloads add no behavior of their own; they fill in the tag, and the flag
         * check happens in the method they call.
         */
        public static void debug(String message, Object... args) {
            debug(tag, message, args);
        }

        /**
         * The literal null third argument makes this call pick the four-argument error overload
         * with a null message.
         */
        public static void error(Throwable throwable) {
            error(tag, throwable, null);
        }

        public static void error(String message, Object... args) {
            error((Throwable) null, message, args);
        }

        public static void error(Throwable throwable, String message, Object... args) {
            error(tag, throwable, message, args);
        }

        public static void warn(String message, Object... args) {
            warn(tag, message, args);
        }

        public static void info(String message, Object... args) {
            info(tag, message, args);
        }

        public static void verbose(String message, Object... args) {
            verbose(tag, message, args);
        }

        public static void wtf(String message, Object... args) {
            wtf(tag, message, args);
        }

        public static void json(String jsonFormat) {
            json(tag, jsonFormat);
        }

        public static void xml(String xmlFormat) {
            xml(tag, xmlFormat);
        }

        /**
         * The tag is passed to logcat as given. A null or long tag is handled by android.util.Log,
         * not here.
         */
        public static void debug(String tag, String message, Object... args) {
            if (!enabled) {
                return;
            }
            printLog(Log.DEBUG, tag, formatMessage(message, args));
        }

        public static void error(String tag, String message, Object... args) {
            if (!enabled) {
                return;
            }
            printLog(Log.ERROR, tag, formatMessage(message, args));
        }

        /**
         * Note the binding rule: error(tag, throwable) with a String tag and a Throwable always
         * lands here, whatever the first string says.
         */
        public static void error(String tag, Throwable throwable) {
            if (!enabled) {
                return;
            }
            printLog(Log.ERROR, tag, formatThrowable(throwable, null));
        }

        public static void error(String tag, Throwable throwable, String message, Object... args) {
            if (!enabled) {
                return;
            }
            printLog(Log.ERROR, tag, formatThrowable(throwable, message, args));
        }

        public static void warn(String tag, String message, Object... args) {
            if (!enabled) {
                return;
            }
            printLog(Log.WARN, tag, formatMessage(message, args));
        }

        public static void info(String tag, String message, Object... args) {
            if (!enabled) {
                return;
            }
            printLog(Log.INFO, tag, formatMessage(message, args));
        }

        public static void verbose(String tag, String message, Object... args) {
            if (!enabled) {
                return;
            }
            printLog(Log.VERBOSE, tag, formatMessage(message, args));
        }

        public static void wtf(String tag, String message, Object... args) {
            if (!enabled) {
                return;
            }
            printLog(Log.ASSERT, tag, formatMessage(message, args));
        }

        /**
         * Pretty-prints JSON text at debug level after the enabled and empty checks.
         */
        public static void json(String tag, String jsonFormat) {
            if (!enabled) {
                return;
            }
            // Whitespace-only text passes this check and later hits the format-error branch, since
            // its first character is neither brace nor bracket.
            if (isNullOrEmpty(jsonFormat)) {
                printLog(Log.ERROR, tag, "Empty/Null json content");
                return;
            }
            try {
                // Detection is by prefix only; a string such as "{oops" still enters this branch
                // and fails inside the JSONObject constructor.
                if (jsonFormat.startsWith("{")) {
                    // A parse error throws before anything is logged, so there is never a
                    // half-printed object.
                    JSONObject jsonObject = new JSONObject(jsonFormat);
                    // For example, {"a":1,"b":[2,3]} prints on several lines, with the array
                    // elements indented two levels.
                    String message = jsonObject.toString(4);
                    printLog(Log.DEBUG, tag, message);
                    return;
                }
                // A string that begins with "[" but is cut off, such as "[1,2", throws from
                // JSONArray and is reported by the catch below.
                if (jsonFormat.startsWith("[")) {
                    JSONArray jsonArray = new JSONArray(jsonFormat);
                    // Nested arrays indent four more spaces per level, so [[1]] puts the 1 eight
                    // spaces in.
                    String message = jsonArray.toString(4);
                    printLog(Log.DEBUG, tag, message);
                    return;
                }
                printLog(Log.DEBUG, tag, "json content format error");
            } catch (Exception e) {
                // The default text "null" appears in logcat only if neither description below
                // replaces it.
                String exMsg = "null";
                if (null != e) {
                    // getCause returns null for an exception built without a cause; then the
                    // exception's own description is used.
                    Throwable throwable = e.getCause();
                    if (null != throwable) {
                        exMsg = throwable.toString();
                    } else {
                        try {
                            exMsg = e.toString();
                        } catch (Exception ex) {
                            exMsg = ex.toString();
                        }
                    }
                }
                // Error line first, raw input after a newline, so both appear in one logcat entry.
                printLog(Log.ERROR, tag, exMsg + "\n" + jsonFormat);
            }
        }

        /**
         * Same XML re-indent as the sibling classes, gated by this class's own flag.
         */
        public static void xml(String tag, String xmlFormat) {
            if (!enabled) {
                return;
            }
            if (isNullOrEmpty(xmlFormat)) {
                printLog(Log.ERROR, tag, "Empty/Null xml content");
                return;
            }
            try {
                // The document is read from the string through a StringReader, with no file or URL
                // involved.
                StreamSource xmlInput = new StreamSource(new StringReader(xmlFormat));
                StreamResult xmlOutput = new StreamResult(new StringWriter());
                // The platform's default TransformerFactory builds the transformer; no stylesheet
                // is given, so it only copies.
                Transformer transformer = TransformerFactory.newInstance().newTransformer();
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                // Two spaces per level: a grandchild element starts four columns in.
                transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                transformer.transform(xmlInput, xmlOutput);
                // Only the first '>' gets a line break. Later tags keep the layout the transformer
                // produced.
                String message = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                printLog(Log.DEBUG, tag, message);
            } catch (Exception e) {
                // Any exception from the transformer's setup, the output properties or the
                // transform itself is caught here.
                String exMsg = "null";
                if (null != e) {
                    Throwable throwable = e.getCause();
                    if (null != throwable) {
                        exMsg = throwable.toString();
                    } else {
                        try {
                            exMsg = e.toString();
                        } catch (Exception ex) {
                            exMsg = ex.toString();
                        }
                    }
                }
                // The failing XML is logged after the error so the document can be checked by eye.
                printLog(Log.ERROR, tag, exMsg + "\n" + xmlFormat);
            }
        }

    }

    /**
     * Static logging helper with its own enabled flag. Callers choose this class by name, and its
     * output is independent of every other nested logger's setting.
     */
    public static final class LogPrinter {
        /**
         * Default tag "AppInfo", from the nested class's simple name, used whenever no tag is
         * passed.
         */
        private static final String tag = MyApp.AppInfo.class.getSimpleName();
        /**
         * Logging is off until LogPrinter.setEnabled(true). Calls made before that are dropped,
         * not queued.
         */
        private static boolean enabled = false;

        public static boolean isEnabled() {
            return enabled;
        }

        /**
         * Toggling this back to false stops output at the next call; nothing is buffered to flush.
         */
        public static void setEnabled(boolean enabled) {
            LogPrinter.enabled = enabled;
        }

        private static final int level = Log.INFO;

        /**
         * Only strict emptiness counts, so "\t" is treated as content.
         */
        private static boolean isNullOrEmpty(String content) {
            return content == null || content.length() == 0;
        }

        /**
         * The logType must be one of the Log constants to pick its level; everything else is
         * logged at debug level.
         */
        private static void printLog(int logType, String tag, String content) {

            if (null == content) {
                return;
            }

            switch (logType) {
                case Log.VERBOSE:
                    Log.v(tag, content);
                    break;
                case Log.DEBUG:
                    Log.d(tag, content);
                    break;
                case Log.INFO:
                    Log.i(tag, content);
                    break;
                case Log.WARN:
                    Log.w(tag, content);
                    break;
                case Log.ERROR:
                    Log.e(tag, content);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, content);
                    break;
                // Log.INFO is 4 and has its own case, so it never reaches this fallback.
                default:
                    Log.d(tag, content);
                    break;
            }
        }

        /**
         * The message is used as the pattern directly, so characters like "%" in user data passed
         * as the message are read as placeholders when args are present.
         */
        private static String formatMessage(String message, Object... args) {
            String formatMsg;
            try {
                if (null == message) {
                    formatMsg = "message is null";
                } else if (null == args) {
                    // Only an explicit null array gets here; debug("x") supplies an empty array,
                    // not null.
                    formatMsg = "params is null";
                } else if (args.length == 0) {
                    // Example: info("done") logs "done" as it stands, without calling
                    // String.format.
                    formatMsg = message;
                } else {
                    // Example: "%05d" with 42 gives "00042".
                    formatMsg = String.format(message, args);
                }
            } catch (Exception e) {
                // The exception's toString includes its class name, for instance
                // java.util.UnknownFormatConversionException followed by its detail.
                formatMsg = e.toString();
            }
            return formatMsg;
        }

        /**
         * Produces the text for error-level calls that may carry a throwable; the three cases are
         * chosen by which of throwable and message are null.
         */
        private static String formatThrowable(Throwable throwable, String message, Object... args) {
            String formatMsg;
            try {
                // A null throwable behaves exactly like a plain formatted message, so error(tag,
                // null, "x %d", 1) logs "x 1".
                if (null == throwable) {
                    formatMsg = formatMessage(message, args);
                } else {
                    // A message is required for args to matter; with a throwable but no message,
                    // only the throwable's toString is logged.
                    if (null == message) {
                        formatMsg = throwable.toString();
                    } else {
                        // Example: message "id %d" with 7 and IllegalStateException("closed")
                        // gives "id 7 : java.lang.IllegalStateException: closed".
                        formatMsg = formatMessage(message, args) + " : " + throwable.toString();
                    }
                }
            } catch (Exception e) {
                // Guards against a throwable whose toString throws; that second exception's
                // description is logged instead.
                formatMsg = e.toString();
            }
            return formatMsg;
        }

        /**
         * The default tag is put in front and the call forwarded; the argument array is passed as
         * it is.
         */
        public static void debug(String message, Object... args) {
            debug(tag, message, args);
        }

        /**
         * The call error(tag, throwable, null) resolves by varargs to the four-argument overload
         * with an empty args array.
         */
        public static void error(Throwable throwable) {
            error(tag, throwable, null);
        }

        /**
         * Without the (Throwable) cast this call would not compile: the overloads taking
         * (Throwable, String, Object...) and (String, String, Object...) both accept a bare null.
         */
        public static void error(String message, Object... args) {
            error((Throwable) null, message, args);
        }

        public static void error(Throwable throwable, String message, Object... args) {
            error(tag, throwable, message, args);
        }

        public static void warn(String message, Object... args) {
            warn(tag, message, args);
        }

        public static void info(String message, Object... args) {
            info(tag, message, args);
        }

        public static void verbose(String message, Object... args) {
            verbose(tag, message, args);
        }

        public static void wtf(String message, Object... args) {
            wtf(tag, message, args);
        }

        public static void json(String jsonFormat) {
            json(tag, jsonFormat);
        }

        public static void xml(String xmlFormat) {
            xml(tag, xmlFormat);
        }

        /**
         * The flag is checked before formatting, so a disabled debug call never runs
         * String.format.
         */
        public static void debug(String tag, String message, Object... args) {
            if (!enabled) {
                return;
            }
            printLog(Log.DEBUG, tag, formatMessage(message, args));
        }

        public static void error(String tag, String message, Object... args) {
            if (!enabled) {
                return;
            }
            printLog(Log.ERROR, tag, formatMessage(message, args));
        }

        /**
         * Because this overload has fixed arity, error("msg", e) binds here with "msg" as the tag,
         * and the output is only e.toString().
         */
        public static void error(String tag, Throwable throwable) {
            if (!enabled) {
                return;
            }
            printLog(Log.ERROR, tag, formatThrowable(throwable, null));
        }

        /**
         * The most general error entry; the other error overloads all end up here or in the two
         * above.
         */
        public static void error(String tag, Throwable throwable, String message, Object... args) {
            if (!enabled) {
                return;
            }
            printLog(Log.ERROR, tag, formatThrowable(throwable, message, args));
        }

        public static void warn(String tag, String message, Object... args) {
            if (!enabled) {
                return;
            }
            printLog(Log.WARN, tag, formatMessage(message, args));
        }

        public static void info(String tag, String message, Object... args) {
            if (!enabled) {
                return;
            }
            printLog(Log.INFO, tag, formatMessage(message, args));
        }

        public static void verbose(String tag, String message, Object... args) {
            if (!enabled) {
                return;
            }
            printLog(Log.VERBOSE, tag, formatMessage(message, args));
        }

        public static void wtf(String tag, String message, Object... args) {
            if (!enabled) {
                return;
            }
            printLog(Log.ASSERT, tag, formatMessage(message, args));
        }

        /**
         * Logs indented JSON when the flag is set; empty and unrecognized input each get a fixed
         * message instead.
         */
        public static void json(String tag, String jsonFormat) {
            if (!enabled) {
                return;
            }
            // Returns after the fixed message, so the parse below is never attempted on null or
            // "".
            if (isNullOrEmpty(jsonFormat)) {
                printLog(Log.ERROR, tag, "Empty/Null json content");
                return;
            }
            try {
                // An object is recognized only when "{" is the very first character.
                if (jsonFormat.startsWith("{")) {
                    // org.json parses the whole string and throws on the first syntax error it
                    // finds.
                    JSONObject jsonObject = new JSONObject(jsonFormat);
                    // Four-space indentation per nesting level: {"x":{"y":{"z":0}}} puts "z"
                    // twelve spaces in.
                    String message = jsonObject.toString(4);
                    printLog(Log.DEBUG, tag, message);
                    return;
                }
                // The array branch runs only after the object check fails, so each input is parsed
                // at most once.
                if (jsonFormat.startsWith("[")) {
                    JSONArray jsonArray = new JSONArray(jsonFormat);
                    String message = jsonArray.toString(4);
                    printLog(Log.DEBUG, tag, message);
                    return;
                }
                // Plain text that cannot be JSON, like "ok", lands here without any parse or
                // exception.
                printLog(Log.DEBUG, tag, "json content format error");
            } catch (Exception e) {
                // The fallback text is chosen in order: the cause, then the exception, then the
                // literal "null".
                String exMsg = "null";
                if (null != e) {
                    // A cause, when present, usually names the underlying failure more directly
                    // than its wrapper.
                    Throwable throwable = e.getCause();
                    if (null != throwable) {
                        exMsg = throwable.toString();
                    } else {
                        try {
                            exMsg = e.toString();
                        } catch (Exception ex) {
                            exMsg = ex.toString();
                        }
                    }
                }
                // Error-level output carries both the description and the raw input, split by a
                // newline.
                printLog(Log.ERROR, tag, exMsg + "\n" + jsonFormat);
            }
        }

        /**
         * Pretty-prints XML with two-space indentation at debug level; empty input and transform
         * failures are reported at error level.
         */
        public static void xml(String tag, String xmlFormat) {
            if (!enabled) {
                return;
            }
            // Null or "" is reported without building a transformer.
            if (isNullOrEmpty(xmlFormat)) {
                printLog(Log.ERROR, tag, "Empty/Null xml content");
                return;
            }
            try {
                // The StringReader carries the whole input; nothing is streamed from outside the
                // process.
                StreamSource xmlInput = new StreamSource(new StringReader(xmlFormat));
                StreamResult xmlOutput = new StreamResult(new StringWriter());
                // newTransformer() throws TransformerConfigurationException if the factory cannot
                // build one, and the catch below handles it.
                Transformer transformer = TransformerFactory.newInstance().newTransformer();
                // Indentation is requested here; its width is set by the following property.
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                // The property key is in the Apache XSLT namespace; it sets two spaces of
                // indentation per level.
                transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                // The whole document is written to the StringWriter before anything is logged, so
                // a failure logs nothing partial.
                transformer.transform(xmlInput, xmlOutput);
                // A newline is put after the first '>', which with default settings ends the XML
                // declaration.
                String message = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                printLog(Log.DEBUG, tag, message);
            } catch (Exception e) {
                // The catch runs for parse errors in the input as well as for transformer setup
                // problems.
                String exMsg = "null";
                if (null != e) {
                    Throwable throwable = e.getCause();
                    if (null != throwable) {
                        exMsg = throwable.toString();
                    } else {
                        try {
                            exMsg = e.toString();
                        } catch (Exception ex) {
                            exMsg = ex.toString();
                        }
                    }
                }
                // The original XML text is appended so the failing input can be seen.
                printLog(Log.ERROR, tag, exMsg + "\n" + xmlFormat);
            }
        }

    }

    /**
     * Separate static logger with the same members as its siblings. Setting this class's flag
     * affects only calls made through LogHelper.
     */
    public static final class LogHelper {
        /**
         * Untagged calls here log under "AppInfo", the simple name of the nested class named on
         * this line.
         */
        private static final String tag = MyApp.AppInfo.class.getSimpleName();
        /**
         * Static state shared by all callers of this class. It starts false, so nothing prints
         * until it is enabled.
         */
        private static boolean enabled = false;

        public static boolean isEnabled() {
            return enabled;
        }

        /**
         * Assigns the static field; because the field is static, the change is seen by every
         * caller of this class.
         */
        public static void setEnabled(boolean enabled) {
            LogHelper.enabled = enabled;
        }

        private static final int level = Log.INFO;

        /**
         * True for null or length zero only; the parsers handle everything else.
         */
        private static boolean isNullOrEmpty(String content) {
            return content == null || content.length() == 0;
        }

        /**
         * Central output point; every public method of this class ends here or returns early.
         */
        private static void printLog(int logType, String tag, String content) {

            // A null content string would make no logcat line; the formatters above always supply
            // text.
            if (null == content) {
                return;
            }

            // Level choice follows the Log constants one to one; only unknown values change level.
            switch (logType) {
                case Log.VERBOSE:
                    Log.v(tag, content);
                    break;
                case Log.DEBUG:
                    Log.d(tag, content);
                    break;
                case Log.INFO:
                    Log.i(tag, content);
                    break;
                case Log.WARN:
                    Log.w(tag, content);
                    break;
                case Log.ERROR:
                    Log.e(tag, content);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, content);
                    break;
                // Values outside VERBOSE..ASSERT, such as 8, go to Log.d.
                default:
                    Log.d(tag, content);
                    break;
            }
        }

        /**
         * Builds the final text and turns every failure into a description, so callers never have
         * to catch anything.
         */
        private static String formatMessage(String message, Object... args) {
            String formatMsg;
            try {
                // This check comes first, so a null message is reported even when arguments were
                // supplied.
                if (null == message) {
                    formatMsg = "message is null";
                } else if (null == args) {
                    // The fixed text "params is null" replaces the message entirely, so the
                    // message is not logged in this case.
                    formatMsg = "params is null";
                } else if (args.length == 0) {
                    // A message with no arguments passes through untouched, even if it contains
                    // "%s".
                    formatMsg = message;
                } else {
                    // Example: "%d%%" with 80 gives "80%", because "%%" is the escape for a
                    // literal percent sign.
                    formatMsg = String.format(message, args);
                }
            } catch (Exception e) {
                // Formatting failures are reported as text, not rethrown.
                formatMsg = e.toString();
            }
            return formatMsg;
        }

        /**
         * Merges a throwable and a message into one string; null handling is covered case by case
         * below.
         */
        private static String formatThrowable(Throwable throwable, String message, Object... args) {
            String formatMsg;
            try {
                // A null throwable makes this the same as formatMessage.
                if (null == throwable) {
                    formatMsg = formatMessage(message, args);
                } else {
                    // No message means only the throwable's description is logged, and any args
                    // are ignored.
                    if (null == message) {
                        formatMsg = throwable.toString();
                    } else {
                        // Example: "load %s" with "a.png" and FileNotFoundException("a.png") gives
                        // "load a.png : java.io.FileNotFoundException: a.png".
                        formatMsg = formatMessage(message, args) + " : " + throwable.toString();
                    }
                }
            } catch (Exception e) {
                formatMsg = e.toString();
            }
            return formatMsg;
        }

        /**
         * Untagged convenience; the flag is checked in the tagged overload it calls.
         */
        public static void debug(String message, Object... args) {
            debug(tag, message, args);
        }

        /**
         * Logs just throwable.toString() at error level; a null throwable yields "message is
         * null".
         */
        public static void error(Throwable throwable) {
            error(tag, throwable, null);
        }

        /**
         * The cast picks the Throwable-first overload on purpose, since a bare null would be
         * ambiguous.
         */
        public static void error(String message, Object... args) {
            error((Throwable) null, message, args);
        }

        /**
         * Forwards with the default tag; null throwable and null message are both allowed.
         */
        public static void error(Throwable throwable, String message, Object... args) {
            error(tag, throwable, message, args);
        }

        public static void warn(String message, Object... args) {
            warn(tag, message, args);
        }

        public static void info(String message, Object... args) {
            info(tag, message, args);
        }

        public static void verbose(String message, Object... args) {
            verbose(tag, message, args);
        }

        public static void wtf(String message, Object... args) {
            wtf(tag, message, args);
        }

        /**
         * Uses the default tag for JSON output.
         */
        public static void json(String jsonFormat) {
            json(tag, jsonFormat);
        }

        /**
         * Uses the default tag for XML output.
         */
        public static void xml(String xmlFormat) {
            xml(tag, xmlFormat);
        }

        /**
         * Gate and format: disabled returns at once, enabled formats and logs at Log.DEBUG.
         */
        public static void debug(String tag, String message, Object... args) {
            if (!enabled) {
                return;
            }
            printLog(Log.DEBUG, tag, formatMessage(message, args));
        }

        public static void error(String tag, String message, Object... args) {
            if (!enabled) {
                return;
            }
            printLog(Log.ERROR, tag, formatMessage(message, args));
        }

        /**
         * error(someString, someThrowable) binds here, and the string becomes the tag.
         */
        public static void error(String tag, Throwable throwable) {
            if (!enabled) {
                return;
            }
            printLog(Log.ERROR, tag, formatThrowable(throwable, null));
        }

        /**
         * Accepts every combination of null throwable and null message; formatThrowable resolves
         * which text to log.
         */
        public static void error(String tag, Throwable throwable, String message, Object... args) {
            if (!enabled) {
                return;
            }
            printLog(Log.ERROR, tag, formatThrowable(throwable, message, args));
        }

        public static void warn(String tag, String message, Object... args) {
            if (!enabled) {
                return;
            }
            printLog(Log.WARN, tag, formatMessage(message, args));
        }

        public static void info(String tag, String message, Object... args) {
            if (!enabled) {
                return;
            }
            printLog(Log.INFO, tag, formatMessage(message, args));
        }

        public static void verbose(String tag, String message, Object... args) {
            if (!enabled) {
                return;
            }
            printLog(Log.VERBOSE, tag, formatMessage(message, args));
        }

        public static void wtf(String tag, String message, Object... args) {
            if (!enabled) {
                return;
            }
            printLog(Log.ASSERT, tag, formatMessage(message, args));
        }

        /**
         * JSON pretty-printer: checks the flag, rejects empty input, then picks the object or
         * array parser by the first character.
         */
        public static void json(String tag, String jsonFormat) {
            if (!enabled) {
                return;
            }
            // Empty input is logged at error level and the method returns.
            if (isNullOrEmpty(jsonFormat)) {
                printLog(Log.ERROR, tag, "Empty/Null json content");
                return;
            }
            try {
                // Only a leading "{" selects the object parser.
                if (jsonFormat.startsWith("{")) {
                    JSONObject jsonObject = new JSONObject(jsonFormat);
                    // toString(4) returns the whole object on several lines with four-space steps.
                    String message = jsonObject.toString(4);
                    printLog(Log.DEBUG, tag, message);
                    return;
                }
                // Only a leading "[" selects the array parser.
                if (jsonFormat.startsWith("[")) {
                    JSONArray jsonArray = new JSONArray(jsonFormat);
                    String message = jsonArray.toString(4);
                    printLog(Log.DEBUG, tag, message);
                    return;
                }
                // Reached for any non-empty text that starts with some other character, including
                // whitespace.
                printLog(Log.DEBUG, tag, "json content format error");
            } catch (Exception e) {
                // The text starts as the literal "null" and is replaced by one of the descriptions
                // below.
                String exMsg = "null";
                if (null != e) {
                    // The cause is checked first because a wrapped failure carries the more
                    // specific reason.
                    Throwable throwable = e.getCause();
                    if (null != throwable) {
                        exMsg = throwable.toString();
                    } else {
                        try {
                            exMsg = e.toString();
                        } catch (Exception ex) {
                            exMsg = ex.toString();
                        }
                    }
                }
                // The input is appended so the logcat entry shows exactly what failed to parse.
                printLog(Log.ERROR, tag, exMsg + "\n" + jsonFormat);
            }
        }

        /**
         * XML re-indent at debug level; the flag check and the empty check come first.
         */
        public static void xml(String tag, String xmlFormat) {
            if (!enabled) {
                return;
            }
            // Empty XML is reported, not transformed.
            if (isNullOrEmpty(xmlFormat)) {
                printLog(Log.ERROR, tag, "Empty/Null xml content");
                return;
            }
            try {
                // Reads the XML from memory through a StringReader.
                StreamSource xmlInput = new StreamSource(new StringReader(xmlFormat));
                StreamResult xmlOutput = new StreamResult(new StringWriter());
                // Identity transformer: the document is copied as it is, and only whitespace and
                // layout change.
                Transformer transformer = TransformerFactory.newInstance().newTransformer();
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                // Two-space indentation is asked for through the Apache-namespaced output
                // property.
                transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                transformer.transform(xmlInput, xmlOutput);
                // The newline after the first '>' keeps the XML declaration and the root element
                // on separate lines.
                String message = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                printLog(Log.DEBUG, tag, message);
            } catch (Exception e) {
                // Same fallback order as the JSON path: the literal "null", then the cause, then
                // the exception itself.
                String exMsg = "null";
                if (null != e) {
                    Throwable throwable = e.getCause();
                    if (null != throwable) {
                        exMsg = throwable.toString();
                    } else {
                        try {
                            exMsg = e.toString();
                        } catch (Exception ex) {
                            exMsg = ex.toString();
                        }
                    }
                }
                // The raw input is logged with the error.
                printLog(Log.ERROR, tag, exMsg + "\n" + xmlFormat);
            }
        }

    }

    /**
     * Yet another nested static logger. Its flag starts off and is set only through
     * LogRecorder.setEnabled, independent of the other classes.
     */
    public static final class LogRecorder {
        /**
         * Computed once when the class initializes; all untagged methods share it.
         */
        private static final String tag = MyApp.AppInfo.class.getSimpleName();
        /**
         * Static and shared across the process; false until set.
         */
        private static boolean enabled = false;

        /**
         * Lets callers skip building expensive arguments when this class's logging is off.
         */
        public static boolean isEnabled() {
            return enabled;
        }

        /**
         * The class-name qualifier separates the static field from the parameter of the same name.
         */
        public static void setEnabled(boolean enabled) {
            LogRecorder.enabled = enabled;
        }

        private static final int level = Log.INFO;

        /**
         * Used only by the json and xml paths to reject null or "".
         */
        private static boolean isNullOrEmpty(String content) {
            return content == null || content.length() == 0;
        }

        /**
         * Turns a level constant and text into one logcat call.
         */
        private static void printLog(int logType, String tag, String content) {

            // No output is produced for a null content string.
            if (null == content) {
                return;
            }

            // Six recognized levels; for example, Log.DEBUG (3) goes to Log.d.
            switch (logType) {
                case Log.VERBOSE:
                    Log.v(tag, content);
                    break;
                case Log.DEBUG:
                    Log.d(tag, content);
                    break;
                case Log.INFO:
                    Log.i(tag, content);
                    break;
                case Log.WARN:
                    Log.w(tag, content);
                    break;
                case Log.ERROR:
                    Log.e(tag, content);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, content);
                    break;
                // A mistaken level number still logs, at debug level.
                default:
                    Log.d(tag, content);
                    break;
            }
        }

        /**
         * Returns exactly one string for every input combination and never throws.
         */
        private static String formatMessage(String message, Object... args) {
            String formatMsg;
            try {
                // "message is null" is what logcat shows for a null message, whatever args were
                // passed.
                if (null == message) {
                    formatMsg = "message is null";
                } else if (null == args) {
                    // An explicit null array gives "params is null" instead of the message.
                    formatMsg = "params is null";
                } else if (args.length == 0) {
                    // The message passes through without being parsed as a pattern when there are
                    // no args.
                    formatMsg = message;
                } else {
                    // Example: "%s/%s" with 3 and 10 gives "3/10".
                    formatMsg = String.format(message, args);
                }
            } catch (Exception e) {
                // Bad patterns produce the format exception's toString as the logged line.
                formatMsg = e.toString();
            }
            return formatMsg;
        }

        /**
         * Used by the error paths that accept a throwable; never throws.
         */
        private static String formatThrowable(Throwable throwable, String message, Object... args) {
            String formatMsg;
            try {
                // With no throwable, the message is formatted the same way as in the non-error
                // paths.
                if (null == throwable) {
                    formatMsg = formatMessage(message, args);
                } else {
                    // A throwable without a message produces only its toString.
                    if (null == message) {
                        formatMsg = throwable.toString();
                    } else {
                        // Formatted message, " : ", then the throwable's description.
                        formatMsg = formatMessage(message, args) + " : " + throwable.toString();
                    }
                }
            } catch (Exception e) {
                formatMsg = e.toString();
            }
            return formatMsg;
        }

        /**
         * Forwards to the tagged debug, which checks the flag.
         */
        public static void debug(String message, Object... args) {
            debug(tag, message, args);
        }

        /**
         * A single-argument error logs only the throwable's toString, with no stack trace.
         */
        public static void error(Throwable throwable) {
            error(tag, throwable, null);
        }

        /**
         * The null is cast so that the Throwable-first overload is chosen.
         */
        public static void error(String message, Object... args) {
            error((Throwable) null, message, args);
        }

        /**
         * Throwable and message may both be present; the default tag is added in front.
         */
        public static void error(Throwable throwable, String message, Object... args) {
            error(tag, throwable, message, args);
        }

        public static void warn(String message, Object... args) {
            warn(tag, message, args);
        }

        public static void info(String message, Object... args) {
            info(tag, message, args);
        }

        public static void verbose(String message, Object... args) {
            verbose(tag, message, args);
        }

        public static void wtf(String message, Object... args) {
            wtf(tag, message, args);
        }

        public static void json(String jsonFormat) {
            json(tag, jsonFormat);
        }

        public static void xml(String xmlFormat) {
            xml(tag, xmlFormat);
        }

        /**
         * Tagged debug: the flag is checked, then the text is formatted and sent to Log.d.
         */
        public static void debug(String tag, String message, Object... args) {
            if (!enabled) {
                return;
            }
            printLog(Log.DEBUG, tag, formatMessage(message, args));
        }

        public static void error(String tag, String message, Object... args) {
            if (!enabled) {
                return;
            }
            printLog(Log.ERROR, tag, formatMessage(message, args));
        }

        /**
         * A String and a Throwable bind here, so the String acts as the tag.
         */
        public static void error(String tag, Throwable throwable) {
            if (!enabled) {
                return;
            }
            printLog(Log.ERROR, tag, formatThrowable(throwable, null));
        }

        /**
         * Widest error overload; any null parts are resolved inside formatThrowable.
         */
        public static void error(String tag, Throwable throwable, String message, Object... args) {
            if (!enabled) {
                return;
            }
            printLog(Log.ERROR, tag, formatThrowable(throwable, message, args));
        }

        public static void warn(String tag, String message, Object... args) {
            if (!enabled) {
                return;
            }
            printLog(Log.WARN, tag, formatMessage(message, args));
        }

        public static void info(String tag, String message, Object... args) {
            if (!enabled) {
                return;
            }
            printLog(Log.INFO, tag, formatMessage(message, args));
        }

        public static void verbose(String tag, String message, Object... args) {
            if (!enabled) {
                return;
            }
            printLog(Log.VERBOSE, tag, formatMessage(message, args));
        }

        public static void wtf(String tag, String message, Object... args) {
            if (!enabled) {
                return;
            }
            printLog(Log.ASSERT, tag, formatMessage(message, args));
        }

        /**
         * Pretty-prints JSON when this class is enabled.
         */
        public static void json(String tag, String jsonFormat) {
            if (!enabled) {
                return;
            }
            // Blank input gives a fixed error line and no parsing.
            if (isNullOrEmpty(jsonFormat)) {
                printLog(Log.ERROR, tag, "Empty/Null json content");
                return;
            }
            try {
                // "{" as the first character means object parsing.
                if (jsonFormat.startsWith("{")) {
                    JSONObject jsonObject = new JSONObject(jsonFormat);
                    // The object is re-serialized with four-space indentation.
                    String message = jsonObject.toString(4);
                    printLog(Log.DEBUG, tag, message);
                    return;
                }
                // "[" as the first character means array parsing.
                if (jsonFormat.startsWith("[")) {
                    JSONArray jsonArray = new JSONArray(jsonFormat);
                    String message = jsonArray.toString(4);
                    printLog(Log.DEBUG, tag, message);
                    return;
                }
                // Any other first character gives a fixed debug message, and the input is not
                // shown.
                printLog(Log.DEBUG, tag, "json content format error");
            } catch (Exception e) {
                // Starts from the literal "null" before looking for a better description.
                String exMsg = "null";
                if (null != e) {
                    // The cause's description is preferred when one is present.
                    Throwable throwable = e.getCause();
                    if (null != throwable) {
                        exMsg = throwable.toString();
                    } else {
                        try {
                            exMsg = e.toString();
                        } catch (Exception ex) {
                            exMsg = ex.toString();
                        }
                    }
                }
                // The error description and the raw JSON go into one logcat entry.
                printLog(Log.ERROR, tag, exMsg + "\n" + jsonFormat);
            }
        }

        /**
         * Re-indents XML at debug level when enabled.
         */
        public static void xml(String tag, String xmlFormat) {
            if (!enabled) {
                return;
            }
            // Null or empty XML is rejected with an error line.
            if (isNullOrEmpty(xmlFormat)) {
                printLog(Log.ERROR, tag, "Empty/Null xml content");
                return;
            }
            try {
                // The input is wrapped for the transformer without any I/O.
                StreamSource xmlInput = new StreamSource(new StringReader(xmlFormat));
                StreamResult xmlOutput = new StreamResult(new StringWriter());
                // No stylesheet, so the output is a copy of the input with new layout.
                Transformer transformer = TransformerFactory.newInstance().newTransformer();
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                // Asks for two spaces of indentation per element level.
                transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                transformer.transform(xmlInput, xmlOutput);
                // The first '>' gets a following newline so the declaration stands on its own
                // line.
                String message = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                printLog(Log.DEBUG, tag, message);
            } catch (Exception e) {
                // Failures from parsing or transformer setup all land here.
                String exMsg = "null";
                if (null != e) {
                    Throwable throwable = e.getCause();
                    if (null != throwable) {
                        exMsg = throwable.toString();
                    } else {
                        try {
                            exMsg = e.toString();
                        } catch (Exception ex) {
                            exMsg = ex.toString();
                        }
                    }
                }
                // Logs the error with the original XML.
                printLog(Log.ERROR, tag, exMsg + "\n" + xmlFormat);
            }
        }

    }

    /**
     * Independent static logger with its own off-by-default flag; enabling it affects only
     * LogDispatcher's output.
     */
    public static final class LogDispatcher {
        /**
         * Tag for untagged calls: the simple class name "AppInfo".
         */
        private static final String tag = MyApp.AppInfo.class.getSimpleName();
        /**
         * Defaults to false, so output stays suppressed until it is enabled.
         */
        private static boolean enabled = false;

        public static boolean isEnabled() {
            return enabled;
        }

        /**
         * Static setter; the new value applies to all callers from the next call on.
         */
        public static void setEnabled(boolean enabled) {
            LogDispatcher.enabled = enabled;
        }

        private static final int level = Log.INFO;

        /**
         * Null-safe emptiness check; whitespace counts as content.
         */
        private static boolean isNullOrEmpty(String content) {
            return content == null || content.length() == 0;
        }

        /**
         * Each level constant maps to its Log method; unknown values go to debug.
         */
        private static void printLog(int logType, String tag, String content) {

            if (null == content) {
                return;
            }

            // Log.WARN (5) goes to Log.w, and Log.ASSERT (7) goes to Log.wtf.
            switch (logType) {
                case Log.VERBOSE:
                    Log.v(tag, content);
                    break;
                case Log.DEBUG:
                    Log.d(tag, content);
                    break;
                case Log.INFO:
                    Log.i(tag, content);
                    break;
                case Log.WARN:
                    Log.w(tag, content);
                    break;
                case Log.ERROR:
                    Log.e(tag, content);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, content);
                    break;
                // Any number outside the six known levels still produces a debug line.
                default:
                    Log.d(tag, content);
                    break;
            }
        }

        /**
         * Formatting never propagates an exception; every failure becomes the returned text.
         */
        private static String formatMessage(String message, Object... args) {
            String formatMsg;
            try {
                // Null messages give a fixed placeholder text.
                if (null == message) {
                    formatMsg = "message is null";
                } else if (null == args) {
                    // An explicit (Object[]) null gives "params is null".
                    formatMsg = "params is null";
                } else if (args.length == 0) {
                    // No arguments means no formatting, so a stray "%" in the message is safe.
                    formatMsg = message;
                } else {
                    // Example: "%s: %d steps" with "Mon" and 8000 gives "Mon: 8000 steps".
                    formatMsg = String.format(message, args);
                }
            } catch (Exception e) {
                // A bad pattern logs the exception's description instead of the message.
                formatMsg = e.toString();
            }
            return formatMsg;
        }

        /**
         * Chooses between message only, throwable only, and both joined with " : ".
         */
        private static String formatThrowable(Throwable throwable, String message, Object... args) {
            String formatMsg;
            try {
                // No throwable means the text is the formatted message.
                if (null == throwable) {
                    formatMsg = formatMessage(message, args);
                } else {
                    // Args are ignored when the message is null and a throwable is given.
                    if (null == message) {
                        formatMsg = throwable.toString();
                    } else {
                        // Example: "step %d" with 2 and RuntimeException("x") gives "step 2 :
                        // java.lang.RuntimeException: x".
                        formatMsg = formatMessage(message, args) + " : " + throwable.toString();
                    }
                }
            } catch (Exception e) {
                // Any exception from toString or formatting is caught and described.
                formatMsg = e.toString();
            }
            return formatMsg;
        }

        /**
         * Forwards with the default tag; the flag is checked downstream.
         */
        public static void debug(String message, Object... args) {
            debug(tag, message, args);
        }

        /**
         * The third argument null picks the four-argument overload with a null message.
         */
        public static void error(Throwable throwable) {
            error(tag, throwable, null);
        }

        /**
         * The (Throwable) null cast avoids an ambiguous overload call.
         */
        public static void error(String message, Object... args) {
            error((Throwable) null, message, args);
        }

        /**
         * Forwards the throwable and message with the default tag.
         */
        public static void error(Throwable throwable, String message, Object... args) {
            error(tag, throwable, message, args);
        }

        public static void warn(String message, Object... args) {
            warn(tag, message, args);
        }

        public static void info(String message, Object... args) {
            info(tag, message, args);
        }

        public static void verbose(String message, Object... args) {
            verbose(tag, message, args);
        }

        public static void wtf(String message, Object... args) {
            wtf(tag, message, args);
        }

        /**
         * Default-tag JSON entry.
         */
        public static void json(String jsonFormat) {
            json(tag, jsonFormat);
        }

        /**
         * Default-tag XML entry.
         */
        public static void xml(String xmlFormat) {
            xml(tag, xmlFormat);
        }

        /**
         * Returns early when off; otherwise formats and logs at debug level.
         */
        public static void debug(String tag, String message, Object... args) {
            if (!enabled) {
                return;
            }
            printLog(Log.DEBUG, tag, formatMessage(message, args));
        }

        public static void error(String tag, String message, Object... args) {
            if (!enabled) {
                return;
            }
            printLog(Log.ERROR, tag, formatMessage(message, args));
        }

        /**
         * Binds for (String, Throwable) calls and logs only the throwable's description.
         */
        public static void error(String tag, Throwable throwable) {
            if (!enabled) {
                return;
            }
            printLog(Log.ERROR, tag, formatThrowable(throwable, null));
        }

        /**
         * Error with optional throwable and message; formatThrowable builds the text.
         */
        public static void error(String tag, Throwable throwable, String message, Object... args) {
            if (!enabled) {
                return;
            }
            printLog(Log.ERROR, tag, formatThrowable(throwable, message, args));
        }

        public static void warn(String tag, String message, Object... args) {
            if (!enabled) {
                return;
            }
            printLog(Log.WARN, tag, formatMessage(message, args));
        }

        public static void info(String tag, String message, Object... args) {
            if (!enabled) {
                return;
            }
            printLog(Log.INFO, tag, formatMessage(message, args));
        }

        public static void verbose(String tag, String message, Object... args) {
            if (!enabled) {
                return;
            }
            printLog(Log.VERBOSE, tag, formatMessage(message, args));
        }

        public static void wtf(String tag, String message, Object... args) {
            if (!enabled) {
                return;
            }
            printLog(Log.ASSERT, tag, formatMessage(message, args));
        }

        /**
         * JSON pretty-print with empty and format checks.
         */
        public static void json(String tag, String jsonFormat) {
            if (!enabled) {
                return;
            }
            // Null or "" is reported at error level.
            if (isNullOrEmpty(jsonFormat)) {
                printLog(Log.ERROR, tag, "Empty/Null json content");
                return;
            }
            try {
                // Object branch, selected by a leading "{".
                if (jsonFormat.startsWith("{")) {
                    JSONObject jsonObject = new JSONObject(jsonFormat);
                    // Four spaces per nesting level in the printed result.
                    String message = jsonObject.toString(4);
                    printLog(Log.DEBUG, tag, message);
                    return;
                }
                // Array branch, selected by a leading "[".
                if (jsonFormat.startsWith("[")) {
                    JSONArray jsonArray = new JSONArray(jsonFormat);
                    String message = jsonArray.toString(4);
                    printLog(Log.DEBUG, tag, message);
                    return;
                }
                // A non-JSON start character gives a fixed debug line.
                printLog(Log.DEBUG, tag, "json content format error");
            } catch (Exception e) {
                // The description starts as the literal "null".
                String exMsg = "null";
                if (null != e) {
                    // The cause is preferred over the wrapper.
                    Throwable throwable = e.getCause();
                    if (null != throwable) {
                        exMsg = throwable.toString();
                    } else {
                        try {
                            exMsg = e.toString();
                        } catch (Exception ex) {
                            exMsg = ex.toString();
                        }
                    }
                }
                // The original JSON follows the description on a new line.
                printLog(Log.ERROR, tag, exMsg + "\n" + jsonFormat);
            }
        }

        /**
         * XML pretty-print, gated by this class's flag.
         */
        public static void xml(String tag, String xmlFormat) {
            if (!enabled) {
                return;
            }
            // Empty XML gives a fixed error line.
            if (isNullOrEmpty(xmlFormat)) {
                printLog(Log.ERROR, tag, "Empty/Null xml content");
                return;
            }
            try {
                // In-memory input, read through a StringReader.
                StreamSource xmlInput = new StreamSource(new StringReader(xmlFormat));
                StreamResult xmlOutput = new StreamResult(new StringWriter());
                // Identity transformer built from the default factory.
                Transformer transformer = TransformerFactory.newInstance().newTransformer();
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                // Two spaces of indentation per level.
                transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                transformer.transform(xmlInput, xmlOutput);
                // A line break is added after the first '>'.
                String message = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                printLog(Log.DEBUG, tag, message);
            } catch (Exception e) {
                // Fallback description chain, same as in the JSON path.
                String exMsg = "null";
                if (null != e) {
                    Throwable throwable = e.getCause();
                    if (null != throwable) {
                        exMsg = throwable.toString();
                    } else {
                        try {
                            exMsg = e.toString();
                        } catch (Exception ex) {
                            exMsg = ex.toString();
                        }
                    }
                }
                // The raw XML is logged along with the error.
                printLog(Log.ERROR, tag, exMsg + "\n" + xmlFormat);
            }
        }

    }

    /**
     * Static logger with its own private flag and helpers; LogFormatter output depends only on
     * LogFormatter.setEnabled.
     */
    public static final class LogFormatter {
        /**
         * Default tag "AppInfo" for calls without a tag.
         */
        private static final String tag = MyApp.AppInfo.class.getSimpleName();
        /**
         * Off until enabled; calls made while off are simply dropped.
         */
        private static boolean enabled = false;

        public static boolean isEnabled() {
            return enabled;
        }

        /**
         * Flips only this class's static flag.
         */
        public static void setEnabled(boolean enabled) {
            LogFormatter.enabled = enabled;
        }

        private static final int level = Log.INFO;

        /**
         * Rejects null and "" only.
         */
        private static boolean isNullOrEmpty(String content) {
            return content == null || content.length() == 0;
        }

        /**
         * Routes text to logcat at the level given.
         */
        private static void printLog(int logType, String tag, String content) {

            // Null text is dropped without output.
            if (null == content) {
                return;
            }

            // Matches the six Log constants exactly.
            switch (logType) {
                case Log.VERBOSE:
                    Log.v(tag, content);
                    break;
                case Log.DEBUG:
                    Log.d(tag, content);
                    break;
                case Log.INFO:
                    Log.i(tag, content);
                    break;
                case Log.WARN:
                    Log.w(tag, content);
                    break;
                case Log.ERROR:
                    Log.e(tag, content);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, content);
                    break;
                // Any other level logs at debug.
                default:
                    Log.d(tag, content);
                    break;
            }
        }

        /**
         * Returns formatted text, a fixed placeholder for null input, or an exception description;
         * never throws.
         */
        private static String formatMessage(String message, Object... args) {
            String formatMsg;
            try {
                // A null message returns "message is null" whatever args are given.
                if (null == message) {
                    formatMsg = "message is null";
                } else if (null == args) {
                    // A null args array returns "params is null".
                    formatMsg = "params is null";
                } else if (args.length == 0) {
                    // An empty args array leaves the message unformatted.
                    formatMsg = message;
                } else {
                    // Example: "%x" with 255 gives "ff".
                    formatMsg = String.format(message, args);
                }
            } catch (Exception e) {
                // Formatting failures become the logged text.
                formatMsg = e.toString();
            }
            return formatMsg;
        }

        /**
         * Builds error text from an optional throwable and message.
         */
        private static String formatThrowable(Throwable throwable, String message, Object... args) {
            String formatMsg;
            try {
                // A missing throwable gives plain message formatting.
                if (null == throwable) {
                    formatMsg = formatMessage(message, args);
                } else {
                    // A missing message gives the throwable's toString alone.
                    if (null == message) {
                        formatMsg = throwable.toString();
                    } else {
                        // Both present: the formatted message, " : ", then the throwable.
                        formatMsg = formatMessage(message, args) + " : " + throwable.toString();
                    }
                }
            } catch (Exception e) {
                formatMsg = e.toString();
            }
            return formatMsg;
        }

        /**
         * Forwards to the tagged debug.
         */
        public static void debug(String message, Object... args) {
            debug(tag, message, args);
        }

        /**
         * Logs the throwable's toString via the four-argument overload.
         */
        public static void error(Throwable throwable) {
            error(tag, throwable, null);
        }

        /**
         * The cast chooses the Throwable-first error overload.
         */
        public static void error(String message, Object... args) {
            error((Throwable) null, message, args);
        }

        /**
         * Forwards with the default tag.
         */
        public static void error(Throwable throwable, String message, Object... args) {
            error(tag, throwable, message, args);
        }

        public static void warn(String message, Object... args) {
            warn(tag, message, args);
        }

        public static void info(String message, Object... args) {
            info(tag, message, args);
        }

        public static void verbose(String message, Object... args) {
            verbose(tag, message, args);
        }

        public static void wtf(String message, Object... args) {
            wtf(tag, message, args);
        }

        /**
         * JSON with the default tag.
         */
        public static void json(String jsonFormat) {
            json(tag, jsonFormat);
        }

        /**
         * XML with the default tag.
         */
        public static void xml(String xmlFormat) {
            xml(tag, xmlFormat);
        }

        /**
         * Flag check, then a debug log of the formatted message.
         */
        public static void debug(String tag, String message, Object... args) {
            if (!enabled) {
                return;
            }
            printLog(Log.DEBUG, tag, formatMessage(message, args));
        }

        public static void error(String tag, String message, Object... args) {
            if (!enabled) {
                return;
            }
            printLog(Log.ERROR, tag, formatMessage(message, args));
        }

        /**
         * (String, Throwable) calls bind here with the string as tag.
         */
        public static void error(String tag, Throwable throwable) {
            if (!enabled) {
                return;
            }
            printLog(Log.ERROR, tag, formatThrowable(throwable, null));
        }

        /**
         * Full error entry; null parts are resolved in formatThrowable.
         */
        public static void error(String tag, Throwable throwable, String message, Object... args) {
            if (!enabled) {
                return;
            }
            printLog(Log.ERROR, tag, formatThrowable(throwable, message, args));
        }

        public static void warn(String tag, String message, Object... args) {
            if (!enabled) {
                return;
            }
            printLog(Log.WARN, tag, formatMessage(message, args));
        }

        public static void info(String tag, String message, Object... args) {
            if (!enabled) {
                return;
            }
            printLog(Log.INFO, tag, formatMessage(message, args));
        }

        public static void verbose(String tag, String message, Object... args) {
            if (!enabled) {
                return;
            }
            printLog(Log.VERBOSE, tag, formatMessage(message, args));
        }

        public static void wtf(String tag, String message, Object... args) {
            if (!enabled) {
                return;
            }
            printLog(Log.ASSERT, tag, formatMessage(message, args));
        }

        /**
         * Indents JSON objects and arrays for logcat.
         */
        public static void json(String tag, String jsonFormat) {
            if (!enabled) {
                return;
            }
            // Empty input gives an error line.
            if (isNullOrEmpty(jsonFormat)) {
                printLog(Log.ERROR, tag, "Empty/Null json content");
                return;
            }
            try {
                // A leading "{" picks JSONObject.
                if (jsonFormat.startsWith("{")) {
                    JSONObject jsonObject = new JSONObject(jsonFormat);
                    // Four-space indented output.
                    String message = jsonObject.toString(4);
                    printLog(Log.DEBUG, tag, message);
                    return;
                }
                // A leading "[" picks JSONArray.
                if (jsonFormat.startsWith("[")) {
                    JSONArray jsonArray = new JSONArray(jsonFormat);
                    String message = jsonArray.toString(4);
                    printLog(Log.DEBUG, tag, message);
                    return;
                }
                // Text that is neither gives a fixed debug line.
                printLog(Log.DEBUG, tag, "json content format error");
            } catch (Exception e) {
                // The description starts as "null".
                String exMsg = "null";
                if (null != e) {
                    // The cause's description wins when present.
                    Throwable throwable = e.getCause();
                    if (null != throwable) {
                        exMsg = throwable.toString();
                    } else {
                        try {
                            exMsg = e.toString();
                        } catch (Exception ex) {
                            exMsg = ex.toString();
                        }
                    }
                }
                // Description plus raw JSON, logged at error level.
                printLog(Log.ERROR, tag, exMsg + "\n" + jsonFormat);
            }
        }

        /**
         * Indents XML for logcat.
         */
        public static void xml(String tag, String xmlFormat) {
            if (!enabled) {
                return;
            }
            // Empty input gives an error line.
            if (isNullOrEmpty(xmlFormat)) {
                printLog(Log.ERROR, tag, "Empty/Null xml content");
                return;
            }
            try {
                // The XML is read from the string.
                StreamSource xmlInput = new StreamSource(new StringReader(xmlFormat));
                StreamResult xmlOutput = new StreamResult(new StringWriter());
                // Identity copy, changing only the layout.
                Transformer transformer = TransformerFactory.newInstance().newTransformer();
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                // Two-space indent.
                transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                transformer.transform(xmlInput, xmlOutput);
                // A newline goes after the first '>'.
                String message = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                printLog(Log.DEBUG, tag, message);
            } catch (Exception e) {
                // The fallback description is built the same way as for JSON.
                String exMsg = "null";
                if (null != e) {
                    Throwable throwable = e.getCause();
                    if (null != throwable) {
                        exMsg = throwable.toString();
                    } else {
                        try {
                            exMsg = e.toString();
                        } catch (Exception ex) {
                            exMsg = ex.toString();
                        }
                    }
                }
                // The error is logged together with the raw XML.
                printLog(Log.ERROR, tag, exMsg + "\n" + xmlFormat);
            }
        }

    }

    /**
     * Independent static logger; only LogFacade.setEnabled controls its output.
     */
    public static final class LogFacade {
        /**
         * Untagged calls log under "AppInfo".
         */
        private static final String tag = MyApp.AppInfo.class.getSimpleName();
        /**
         * Starts disabled.
         */
        private static boolean enabled = false;

        public static boolean isEnabled() {
            return enabled;
        }

        /**
         * Static setter for this class's flag only.
         */
        public static void setEnabled(boolean enabled) {
            LogFacade.enabled = enabled;
        }

        private static final int level = Log.INFO;

        /**
         * Emptiness means null or length zero.
         */
        private static boolean isNullOrEmpty(String content) {
            return content == null || content.length() == 0;
        }

        /**
         * Dispatches to the Log method matching the level.
         */
        private static void printLog(int logType, String tag, String content) {

            // Null text logs nothing.
            if (null == content) {
                return;
            }

            // Six known levels, each with its own Log method.
            switch (logType) {
                case Log.VERBOSE:
                    Log.v(tag, content);
                    break;
                case Log.DEBUG:
                    Log.d(tag, content);
                    break;
                case Log.INFO:
                    Log.i(tag, content);
                    break;
                case Log.WARN:
                    Log.w(tag, content);
                    break;
                case Log.ERROR:
                    Log.e(tag, content);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, content);
                    break;
                // Fallback level is debug.
                default:
                    Log.d(tag, content);
                    break;
            }
        }

        /**
         * Safe formatting; every error is returned as text.
         */
        private static String formatMessage(String message, Object... args) {
            String formatMsg;
            try {
                // Null message gives the placeholder text.
                if (null == message) {
                    formatMsg = "message is null";
                } else if (null == args) {
                    // A null args array gives "params is null".
                    formatMsg = "params is null";
                } else if (args.length == 0) {
                    // With no args the message is used as it is.
                    formatMsg = message;
                } else {
                    // Example: "%b" with null gives "false".
                    formatMsg = String.format(message, args);
                }
            } catch (Exception e) {
                // Exceptions become their description.
                formatMsg = e.toString();
            }
            return formatMsg;
        }

        /**
         * Combines the throwable and message text.
         */
        private static String formatThrowable(Throwable throwable, String message, Object... args) {
            String formatMsg;
            try {
                // No throwable means message formatting only.
                if (null == throwable) {
                    formatMsg = formatMessage(message, args);
                } else {
                    // No message means the throwable's toString only.
                    if (null == message) {
                        formatMsg = throwable.toString();
                    } else {
                        // Both present are joined with " : ".
                        formatMsg = formatMessage(message, args) + " : " + throwable.toString();
                    }
                }
            } catch (Exception e) {
                formatMsg = e.toString();
            }
            return formatMsg;
        }

        /**
         * Adds the default tag and forwards.
         */
        public static void debug(String message, Object... args) {
            debug(tag, message, args);
        }

        /**
         * Logs the throwable's description at error level.
         */
        public static void error(Throwable throwable) {
            error(tag, throwable, null);
        }

        /**
         * The cast picks the Throwable-first overload.
         */
        public static void error(String message, Object... args) {
            error((Throwable) null, message, args);
        }

        /**
         * Adds the default tag and forwards.
         */
        public static void error(Throwable throwable, String message, Object... args) {
            error(tag, throwable, message, args);
        }

        public static void warn(String message, Object... args) {
            warn(tag, message, args);
        }

        public static void info(String message, Object... args) {
            info(tag, message, args);
        }

        public static void verbose(String message, Object... args) {
            verbose(tag, message, args);
        }

        public static void wtf(String message, Object... args) {
            wtf(tag, message, args);
        }

        /**
         * JSON entry with the default tag.
         */
        public static void json(String jsonFormat) {
            json(tag, jsonFormat);
        }

        /**
         * XML entry with the default tag.
         */
        public static void xml(String xmlFormat) {
            xml(tag, xmlFormat);
        }

        /**
         * Debug-level log after the flag check.
         */
        public static void debug(String tag, String message, Object... args) {
            if (!enabled) {
                return;
            }
            printLog(Log.DEBUG, tag, formatMessage(message, args));
        }

        public static void error(String tag, String message, Object... args) {
            if (!enabled) {
                return;
            }
            printLog(Log.ERROR, tag, formatMessage(message, args));
        }

        /**
         * The string argument here is the tag.
         */
        public static void error(String tag, Throwable throwable) {
            if (!enabled) {
                return;
            }
            printLog(Log.ERROR, tag, formatThrowable(throwable, null));
        }

        /**
         * General error path.
         */
        public static void error(String tag, Throwable throwable, String message, Object... args) {
            if (!enabled) {
                return;
            }
            printLog(Log.ERROR, tag, formatThrowable(throwable, message, args));
        }

        public static void warn(String tag, String message, Object... args) {
            if (!enabled) {
                return;
            }
            printLog(Log.WARN, tag, formatMessage(message, args));
        }

        public static void info(String tag, String message, Object... args) {
            if (!enabled) {
                return;
            }
            printLog(Log.INFO, tag, formatMessage(message, args));
        }

        public static void verbose(String tag, String message, Object... args) {
            if (!enabled) {
                return;
            }
            printLog(Log.VERBOSE, tag, formatMessage(message, args));
        }

        public static void wtf(String tag, String message, Object... args) {
            if (!enabled) {
                return;
            }
            printLog(Log.ASSERT, tag, formatMessage(message, args));
        }

        /**
         * JSON pretty-printer.
         */
        public static void json(String tag, String jsonFormat) {
            if (!enabled) {
                return;
            }
            // Rejects empty input.
            if (isNullOrEmpty(jsonFormat)) {
                printLog(Log.ERROR, tag, "Empty/Null json content");
                return;
            }
            try {
                // Object branch.
                if (jsonFormat.startsWith("{")) {
                    JSONObject jsonObject = new JSONObject(jsonFormat);
                    // Indented by four spaces.
                    String message = jsonObject.toString(4);
                    printLog(Log.DEBUG, tag, message);
                    return;
                }
                // Array branch.
                if (jsonFormat.startsWith("[")) {
                    JSONArray jsonArray = new JSONArray(jsonFormat);
                    String message = jsonArray.toString(4);
                    printLog(Log.DEBUG, tag, message);
                    return;
                }
                // Unrecognized start character.
                printLog(Log.DEBUG, tag, "json content format error");
            } catch (Exception e) {
                // The default description text.
                String exMsg = "null";
                if (null != e) {
                    // The cause is preferred.
                    Throwable throwable = e.getCause();
                    if (null != throwable) {
                        exMsg = throwable.toString();
                    } else {
                        try {
                            exMsg = e.toString();
                        } catch (Exception ex) {
                            exMsg = ex.toString();
                        }
                    }
                }
                // Logs the description with the raw input.
                printLog(Log.ERROR, tag, exMsg + "\n" + jsonFormat);
            }
        }

        /**
         * XML pretty-printer.
         */
        public static void xml(String tag, String xmlFormat) {
            if (!enabled) {
                return;
            }
            // Rejects empty input.
            if (isNullOrEmpty(xmlFormat)) {
                printLog(Log.ERROR, tag, "Empty/Null xml content");
                return;
            }
            try {
                // Wraps the string for parsing.
                StreamSource xmlInput = new StreamSource(new StringReader(xmlFormat));
                StreamResult xmlOutput = new StreamResult(new StringWriter());
                // Identity transformer.
                Transformer transformer = TransformerFactory.newInstance().newTransformer();
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                // Two-space indent.
                transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                transformer.transform(xmlInput, xmlOutput);
                // Newline after the first '>'.
                String message = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                printLog(Log.DEBUG, tag, message);
            } catch (Exception e) {
                // Fallback description chain.
                String exMsg = "null";
                if (null != e) {
                    Throwable throwable = e.getCause();
                    if (null != throwable) {
                        exMsg = throwable.toString();
                    } else {
                        try {
                            exMsg = e.toString();
                        } catch (Exception ex) {
                            exMsg = ex.toString();
                        }
                    }
                }
                // Logs the description with the raw XML.
                printLog(Log.ERROR, tag, exMsg + "\n" + xmlFormat);
            }
        }

    }

    /**
     * Independent static logger; its own flag starts off, and only LogRouter.setEnabled controls
     * it.
     */
    public static final class LogRouter {
        /**
         * Default tag "AppInfo".
         */
        private static final String tag = MyApp.AppInfo.class.getSimpleName();
        /**
         * Disabled by default.
         */
        private static boolean enabled = false;

        public static boolean isEnabled() {
            return enabled;
        }

        /**
         * Sets this class's flag.
         */
        public static void setEnabled(boolean enabled) {
            LogRouter.enabled = enabled;
        }

        private static final int level = Log.INFO;

        /**
         * Null-or-empty test.
         */
        private static boolean isNullOrEmpty(String content) {
            return content == null || content.length() == 0;
        }

        /**
         * Level-to-Log dispatch.
         */
        private static void printLog(int logType, String tag, String content) {

            // Null text is skipped.
            if (null == content) {
                return;
            }

            // Exact match on the Log constants.
            switch (logType) {
                case Log.VERBOSE:
                    Log.v(tag, content);
                    break;
                case Log.DEBUG:
                    Log.d(tag, content);
                    break;
                case Log.INFO:
                    Log.i(tag, content);
                    break;
                case Log.WARN:
                    Log.w(tag, content);
                    break;
                case Log.ERROR:
                    Log.e(tag, content);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, content);
                    break;
                // Unknown levels log at debug.
                default:
                    Log.d(tag, content);
                    break;
            }
        }

        /**
         * Never-throwing formatter.
         */
        private static String formatMessage(String message, Object... args) {
            String formatMsg;
            try {
                // Null message placeholder.
                if (null == message) {
                    formatMsg = "message is null";
                } else if (null == args) {
                    // Null args placeholder.
                    formatMsg = "params is null";
                } else if (args.length == 0) {
                    // No args, no formatting.
                    formatMsg = message;
                } else {
                    // Example: "%3d|" with 7 gives "  7|".
                    formatMsg = String.format(message, args);
                }
            } catch (Exception e) {
                // Exception text replaces the message.
                formatMsg = e.toString();
            }
            return formatMsg;
        }

        /**
         * Joins throwable and message text.
         */
        private static String formatThrowable(Throwable throwable, String message, Object... args) {
            String formatMsg;
            try {
                // Message only.
                if (null == throwable) {
                    formatMsg = formatMessage(message, args);
                } else {
                    // Throwable only.
                    if (null == message) {
                        formatMsg = throwable.toString();
                    } else {
                        // Both, joined by " : ".
                        formatMsg = formatMessage(message, args) + " : " + throwable.toString();
                    }
                }
            } catch (Exception e) {
                formatMsg = e.toString();
            }
            return formatMsg;
        }

        /**
         * Forwards with the default tag.
         */
        public static void debug(String message, Object... args) {
            debug(tag, message, args);
        }

        /**
         * Throwable-only error.
         */
        public static void error(Throwable throwable) {
            error(tag, throwable, null);
        }

        /**
         * The cast resolves the overload.
         */
        public static void error(String message, Object... args) {
            error((Throwable) null, message, args);
        }

        /**
         * Forwards with the default tag.
         */
        public static void error(Throwable throwable, String message, Object... args) {
            error(tag, throwable, message, args);
        }

        public static void warn(String message, Object... args) {
            warn(tag, message, args);
        }

        public static void info(String message, Object... args) {
            info(tag, message, args);
        }

        public static void verbose(String message, Object... args) {
            verbose(tag, message, args);
        }

        public static void wtf(String message, Object... args) {
            wtf(tag, message, args);
        }

        /**
         * JSON with the default tag.
         */
        public static void json(String jsonFormat) {
            json(tag, jsonFormat);
        }

        /**
         * XML with the default tag.
         */
        public static void xml(String xmlFormat) {
            xml(tag, xmlFormat);
        }

        /**
         * Gated debug log.
         */
        public static void debug(String tag, String message, Object... args) {
            if (!enabled) {
                return;
            }
            printLog(Log.DEBUG, tag, formatMessage(message, args));
        }

        public static void error(String tag, String message, Object... args) {
            if (!enabled) {
                return;
            }
            printLog(Log.ERROR, tag, formatMessage(message, args));
        }

        /**
         * The string becomes the tag.
         */
        public static void error(String tag, Throwable throwable) {
            if (!enabled) {
                return;
            }
            printLog(Log.ERROR, tag, formatThrowable(throwable, null));
        }

        /**
         * General error path.
         */
        public static void error(String tag, Throwable throwable, String message, Object... args) {
            if (!enabled) {
                return;
            }
            printLog(Log.ERROR, tag, formatThrowable(throwable, message, args));
        }

        public static void warn(String tag, String message, Object... args) {
            if (!enabled) {
                return;
            }
            printLog(Log.WARN, tag, formatMessage(message, args));
        }

        public static void info(String tag, String message, Object... args) {
            if (!enabled) {
                return;
            }
            printLog(Log.INFO, tag, formatMessage(message, args));
        }

        public static void verbose(String tag, String message, Object... args) {
            if (!enabled) {
                return;
            }
            printLog(Log.VERBOSE, tag, formatMessage(message, args));
        }

        public static void wtf(String tag, String message, Object... args) {
            if (!enabled) {
                return;
            }
            printLog(Log.ASSERT, tag, formatMessage(message, args));
        }

        /**
         * JSON pretty-print.
         */
        public static void json(String tag, String jsonFormat) {
            if (!enabled) {
                return;
            }
            // Empty check.
            if (isNullOrEmpty(jsonFormat)) {
                printLog(Log.ERROR, tag, "Empty/Null json content");
                return;
            }
            try {
                // Object detection by the leading "{".
                if (jsonFormat.startsWith("{")) {
                    JSONObject jsonObject = new JSONObject(jsonFormat);
                    // Four-space indent.
                    String message = jsonObject.toString(4);
                    printLog(Log.DEBUG, tag, message);
                    return;
                }
                // Array detection by the leading "[".
                if (jsonFormat.startsWith("[")) {
                    JSONArray jsonArray = new JSONArray(jsonFormat);
                    String message = jsonArray.toString(4);
                    printLog(Log.DEBUG, tag, message);
                    return;
                }
                // Neither brace nor bracket at the start.
                printLog(Log.DEBUG, tag, "json content format error");
            } catch (Exception e) {
                // Default text "null".
                String exMsg = "null";
                if (null != e) {
                    // Cause first.
                    Throwable throwable = e.getCause();
                    if (null != throwable) {
                        exMsg = throwable.toString();
                    } else {
                        try {
                            exMsg = e.toString();
                        } catch (Exception ex) {
                            exMsg = ex.toString();
                        }
                    }
                }
                // Error line with the raw JSON.
                printLog(Log.ERROR, tag, exMsg + "\n" + jsonFormat);
            }
        }

        /**
         * XML pretty-print.
         */
        public static void xml(String tag, String xmlFormat) {
            if (!enabled) {
                return;
            }
            // Empty check.
            if (isNullOrEmpty(xmlFormat)) {
                printLog(Log.ERROR, tag, "Empty/Null xml content");
                return;
            }
            try {
                // In-memory source.
                StreamSource xmlInput = new StreamSource(new StringReader(xmlFormat));
                StreamResult xmlOutput = new StreamResult(new StringWriter());
                // Identity transformer.
                Transformer transformer = TransformerFactory.newInstance().newTransformer();
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                // Two-space indent.
                transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                transformer.transform(xmlInput, xmlOutput);
                // First '>' gets a newline.
                String message = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                printLog(Log.DEBUG, tag, message);
            } catch (Exception e) {
                // Fallback description chain.
                String exMsg = "null";
                if (null != e) {
                    Throwable throwable = e.getCause();
                    if (null != throwable) {
                        exMsg = throwable.toString();
                    } else {
                        try {
                            exMsg = e.toString();
                        } catch (Exception ex) {
                            exMsg = ex.toString();
                        }
                    }
                }
                // Error line with the raw XML.
                printLog(Log.ERROR, tag, exMsg + "\n" + xmlFormat);
            }
        }

    }

    /**
     * Independent static logger; its own off-by-default flag is set only through
     * LogReporter.setEnabled.
     */
    public static final class LogReporter {
        /**
         * Default tag "AppInfo".
         */
        private static final String tag = MyApp.AppInfo.class.getSimpleName();
        /**
         * Disabled until set.
         */
        private static boolean enabled = false;

        public static boolean isEnabled() {
            return enabled;
        }

        /**
         * Sets this class's flag.
         */
        public static void setEnabled(boolean enabled) {
            LogReporter.enabled = enabled;
        }

        private static final int level = Log.INFO;

        /**
         * Null-or-empty test.
         */
        private static boolean isNullOrEmpty(String content) {
            return content == null || content.length() == 0;
        }

        /**
         * Level-to-Log dispatch.
         */
        private static void printLog(int logType, String tag, String content) {

            // Null text is skipped.
            if (null == content) {
                return;
            }

            // Exact match on the Log constants.
            switch (logType) {
                case Log.VERBOSE:
                    Log.v(tag, content);
                    break;
                case Log.DEBUG:
                    Log.d(tag, content);
                    break;
                case Log.INFO:
                    Log.i(tag, content);
                    break;
                case Log.WARN:
                    Log.w(tag, content);
                    break;
                case Log.ERROR:
                    Log.e(tag, content);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, content);
                    break;
                // Unknown levels log at debug.
                default:
                    Log.d(tag, content);
                    break;
            }
        }

        /**
         * Never-throwing formatter.
         */
        private static String formatMessage(String message, Object... args) {
            String formatMsg;
            try {
                // Null message placeholder.
                if (null == message) {
                    formatMsg = "message is null";
                } else if (null == args) {
                    // Null args placeholder.
                    formatMsg = "params is null";
                } else if (args.length == 0) {
                    // No args, no formatting.
                    formatMsg = message;
                } else {
                    // Example: "%,d" with 12000 gives "12,000" in a locale that groups digits with
                    // commas.
                    formatMsg = String.format(message, args);
                }
            } catch (Exception e) {
                // Exception text replaces the message.
                formatMsg = e.toString();
            }
            return formatMsg;
        }

        /**
         * Joins throwable and message text.
         */
        private static String formatThrowable(Throwable throwable, String message, Object... args) {
            String formatMsg;
            try {
                // Message only.
                if (null == throwable) {
                    formatMsg = formatMessage(message, args);
                } else {
                    // Throwable only.
                    if (null == message) {
                        formatMsg = throwable.toString();
                    } else {
                        // Both, joined by " : ".
                        formatMsg = formatMessage(message, args) + " : " + throwable.toString();
                    }
                }
            } catch (Exception e) {
                formatMsg = e.toString();
            }
            return formatMsg;
        }

        /**
         * Forwards with the default tag.
         */
        public static void debug(String message, Object... args) {
            debug(tag, message, args);
        }

        /**
         * Throwable-only error.
         */
        public static void error(Throwable throwable) {
            error(tag, throwable, null);
        }

        /**
         * The cast resolves the overload.
         */
        public static void error(String message, Object... args) {
            error((Throwable) null, message, args);
        }

        /**
         * Forwards with the default tag.
         */
        public static void error(Throwable throwable, String message, Object... args) {
            error(tag, throwable, message, args);
        }

        public static void warn(String message, Object... args) {
            warn(tag, message, args);
        }

        public static void info(String message, Object... args) {
            info(tag, message, args);
        }

        public static void verbose(String message, Object... args) {
            verbose(tag, message, args);
        }

        public static void wtf(String message, Object... args) {
            wtf(tag, message, args);
        }

        /**
         * JSON with the default tag.
         */
        public static void json(String jsonFormat) {
            json(tag, jsonFormat);
        }

        /**
         * XML with the default tag.
         */
        public static void xml(String xmlFormat) {
            xml(tag, xmlFormat);
        }

        /**
         * Gated debug log.
         */
        public static void debug(String tag, String message, Object... args) {
            if (!enabled) {
                return;
            }
            printLog(Log.DEBUG, tag, formatMessage(message, args));
        }

        public static void error(String tag, String message, Object... args) {
            if (!enabled) {
                return;
            }
            printLog(Log.ERROR, tag, formatMessage(message, args));
        }

        /**
         * The string becomes the tag.
         */
        public static void error(String tag, Throwable throwable) {
            if (!enabled) {
                return;
            }
            printLog(Log.ERROR, tag, formatThrowable(throwable, null));
        }

        /**
         * General error path.
         */
        public static void error(String tag, Throwable throwable, String message, Object... args) {
            if (!enabled) {
                return;
            }
            printLog(Log.ERROR, tag, formatThrowable(throwable, message, args));
        }

        public static void warn(String tag, String message, Object... args) {
            if (!enabled) {
                return;
            }
            printLog(Log.WARN, tag, formatMessage(message, args));
        }

        public static void info(String tag, String message, Object... args) {
            if (!enabled) {
                return;
            }
            printLog(Log.INFO, tag, formatMessage(message, args));
        }

        public static void verbose(String tag, String message, Object... args) {
            if (!enabled) {
                return;
            }
            printLog(Log.VERBOSE, tag, formatMessage(message, args));
        }

        public static void wtf(String tag, String message, Object... args) {
            if (!enabled) {
                return;
            }
            printLog(Log.ASSERT, tag, formatMessage(message, args));
        }

        /**
         * JSON pretty-print.
         */
        public static void json(String tag, String jsonFormat) {
            if (!enabled) {
                return;
            }
            // Empty check.
            if (isNullOrEmpty(jsonFormat)) {
                printLog(Log.ERROR, tag, "Empty/Null json content");
                return;
            }
            try {
                // Object detection by the leading "{".
                if (jsonFormat.startsWith("{")) {
                    JSONObject jsonObject = new JSONObject(jsonFormat);
                    // Four-space indent.
                    String message = jsonObject.toString(4);
                    printLog(Log.DEBUG, tag, message);
                    return;
                }
                // Array detection by the leading "[".
                if (jsonFormat.startsWith("[")) {
                    JSONArray jsonArray = new JSONArray(jsonFormat);
                    String message = jsonArray.toString(4);
                    printLog(Log.DEBUG, tag, message);
                    return;
                }
                // Neither brace nor bracket at the start.
                printLog(Log.DEBUG, tag, "json content format error");
            } catch (Exception e) {
                // Default text "null".
                String exMsg = "null";
                if (null != e) {
                    // Cause first.
                    Throwable throwable = e.getCause();
                    if (null != throwable) {
                        exMsg = throwable.toString();
                    } else {
                        try {
                            exMsg = e.toString();
                        } catch (Exception ex) {
                            exMsg = ex.toString();
                        }
                    }
                }
                // Error line with the raw JSON.
                printLog(Log.ERROR, tag, exMsg + "\n" + jsonFormat);
            }
        }

        /**
         * XML pretty-print.
         */
        public static void xml(String tag, String xmlFormat) {
            if (!enabled) {
                return;
            }
            // Empty check.
            if (isNullOrEmpty(xmlFormat)) {
                printLog(Log.ERROR, tag, "Empty/Null xml content");
                return;
            }
            try {
                // In-memory source.
                StreamSource xmlInput = new StreamSource(new StringReader(xmlFormat));
                StreamResult xmlOutput = new StreamResult(new StringWriter());
                // Identity transformer.
                Transformer transformer = TransformerFactory.newInstance().newTransformer();
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                // Two-space indent.
                transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                transformer.transform(xmlInput, xmlOutput);
                // First '>' gets a newline.
                String message = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                printLog(Log.DEBUG, tag, message);
            } catch (Exception e) {
                // Fallback description chain.
                String exMsg = "null";
                if (null != e) {
                    Throwable throwable = e.getCause();
                    if (null != throwable) {
                        exMsg = throwable.toString();
                    } else {
                        try {
                            exMsg = e.toString();
                        } catch (Exception ex) {
                            exMsg = ex.toString();
                        }
                    }
                }
                // Error line with the raw XML.
                printLog(Log.ERROR, tag, exMsg + "\n" + xmlFormat);
            }
        }

    }
}
