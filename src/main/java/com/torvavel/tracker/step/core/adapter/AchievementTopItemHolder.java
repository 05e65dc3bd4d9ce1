/*
 * Binds achievement list rows and supplies a family of static logcat helpers.
 * AchievementTopItemHolder receives one AchieveTopEntity per row and uses its type to show either
 * a top section, with title and content text, or a bottom section. Each of the eleven nested
 * logger classes has the same API and its own static enabled flag, which is false until
 * setEnabled(true) is called. Every one of them tags lines with the simple name "ReportLogger". A
 * call passes from a short method such as info to its *Format or *WithTag counterpart, which
 * checks the flag and builds the text with formatMessage, formatThrowable or a JSON or XML
 * pretty-printer. printLine then hands the text to the android.util.Log method for the chosen
 * priority.
 */
package com.torvavel.tracker.step.core.adapter;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cg.baselibrary.rv.adapter.BaseRvAdapter;
import com.cg.baselibrary.rv.adapter.BaseRvViewHolder;
import com.torvavel.tracker.step.R;
import com.torvavel.tracker.step.constant.entity.AchieveTopEntity;

import java.io.StringReader;
import java.io.StringWriter;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Row holder for the achievement list. One layout holds both a top and a bottom section, and each
 * bind decides which of the two is visible.
 */
public class AchievementTopItemHolder extends BaseRvViewHolder<AchieveTopEntity> {

    /**
     * Passes the row view and the item_achievement_top layout id to the base holder. bindData
     * later fetches the four child views by id through getView.
     */
    public AchievementTopItemHolder(View itemView) {
        super(itemView, R.layout.item_achievement_top);
    }

    /**
     * Looks up both sections and both text views on every bind, then branches on the entity type.
     * Only the value 1 selects the top section; 0, 2 or any other value selects the bottom one.
     * Each branch sets both visibilities because the holder is reused for other positions. Setting
     * only one of them would let a recycled row keep the state left by its previous item, for
     * example showing both sections after a type-1 row is rebound to a type-2 item.
     */
    @Override public void bindData(AchieveTopEntity data, int position, BaseRvAdapter adapter) {
        RelativeLayout rel_achievement_top = (RelativeLayout) getView(R.id.rel_achievement_top);
        RelativeLayout rel_achievement_bottom = (RelativeLayout) getView(R.id.rel_achievement_bottom);
        TextView text_achievement_item_title = (TextView) getView(R.id.text_achievement_item_title);
        TextView text_achievement_content = (TextView) getView(R.id.text_achievement_content);
        // Example: an entity with type 1 and the title "First 1000 steps" shows the top section
        // with that title and its content text, and hides the bottom section. The else branch
        // leaves both text views as they were.
        if (data.getType() == 1) {
            rel_achievement_top.setVisibility(View.VISIBLE);
            rel_achievement_bottom.setVisibility(View.GONE);
            text_achievement_item_title.setText(data.getAchievementTitle());
            text_achievement_content.setText(data.getAchievementContent());
        } else {
            // Any type other than 1 ends here. This method sets no text on this path, so the
            // bottom section shows whatever its views already hold.
            rel_achievement_bottom.setVisibility(View.VISIBLE);
            rel_achievement_top.setVisibility(View.GONE);
        }
    }

    /**
     * Static logger with its own on/off switch. Its tag is "ReportLogger", not "DebugLogger", so
     * in a tag-filtered logcat its lines cannot be told apart from those of the sibling classes.
     */
    @SuppressWarnings("unused")
    public final static class DebugLogger {
        /**
         * getSimpleName on the nested ReportLogger class yields "ReportLogger". The one-argument
         * entry points such as debug, info and printJson use this value; the *Format and *WithTag
         * methods take the tag from the caller.
         */
        private static final String tag = ReportLogger.class.getSimpleName();

        private final static int defaultLevel = Log.INFO;

        /**
         * Static, so a single value governs every call into DebugLogger across the process. It
         * starts false, which makes every logging method in the class do nothing until
         * setEnabled(true) runs. The sibling classes keep separate flags.
         */
        private static boolean enabled;

        public static boolean isEnabled() {
            return enabled;
        }

        /**
         * Changes only DebugLogger's flag. Enabling this class leaves ErrorLogger, InfoLogger and
         * the others silent.
         */
        public static void setEnabled(boolean enabled) {
            DebugLogger.enabled = enabled;
        }

        /**
         * Used by the JSON and XML printers. Both null and "" count as empty. Whitespace such as "
         * " has length 1, so it is not empty and goes on to the later checks.
         */
        private static boolean isNullOrEmpty(final String text) {

            return (text == null) || (text.length() == 0);
        }

        /**
         * Sends a message to the android.util.Log call that matches a priority constant. A null
         * message is dropped without output, so Log never receives null text. Any int other than
         * the six handled constants, for example 0 or 99, falls through to the default branch and
         * is written at debug priority.
         */
        private static void printLine(final int level, final String tag, final String msg) {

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

                // Log.wtf reports a condition that should never happen. Depending on system
                // configuration it can do more than write a line, so calls that reach this case
                // may have effects beyond logcat.
                case Log.ASSERT:
                    Log.wtf(tag, msg);
                    break;

                default: // as DEBUG
                    Log.d(tag, msg);
                    break;
            }
        }

        /**
         * Builds the text for a log call that has no throwable and never throws. The checks run in
         * order: a null msg gives "message is null"; a null params array gives "params is null";
         * an empty array returns msg unformatted; otherwise String.format fills in the arguments.
         * For example, ("%d steps", 42) gives "42 steps".
         */
        private static String formatMessage(final String msg, final Object ... params) {

            String message;

            try {

                if (msg == null) {

                    message = "message is null";

                } else if (params == null) {

                    message = "params is null";

                } else if (params.length == 0) {

                    // Skipping String.format when no arguments are passed keeps percent signs
                    // literal. info("50% done") logs exactly that text, whereas formatting the
                    // same pattern would throw.
                    message = msg;

                } else {

                    // String.format formats with the default locale, so a pattern such as "%.1f"
                    // applied to 2.5 can render as "2,5" on devices whose language uses a decimal
                    // comma.
                    message = String.format(msg, params);
                }

            } catch (final Exception e) {

                // A bad pattern becomes the exception's text instead of propagating. For example,
                // ("%d", "abc") logs the IllegalFormatConversionException string, so the caller
                // loses the message but keeps running.
                message = e.toString();
            }

            return message;
        }

        /**
         * Joins an optional throwable with an optional formatted message. With both present the
         * result is "<message> : <throwable>"; for example, ("save %s", "day3") with a bare
         * IOException gives "save day3 : java.io.IOException". A throwable alone gives its
         * toString. No throwable leaves everything to formatMessage, so a null throwable with a
         * null msg gives "message is null". Only toString is used, so no stack trace reaches the
         * log.
         */
        private static String formatThrowable(final Throwable throwable, final String msg, final Object ... params) {

            String message;

            try {

                if (throwable != null) {

                    if (msg != null) {

                        message = formatMessage(msg, params) + " : " + throwable.toString();

                    } else {

                        message = throwable.toString();
                    }

                } else {

                    message = formatMessage(msg, params);
                }

            } catch (final Exception e) {

                // Covers an exception thrown from an overridden toString on the throwable, so a
                // faulty exception class cannot break the logging call.
                message = e.toString();
            }

            return message;
        }

        /**
         * The tagless entry points only forward with the class tag. The enabled check and all
         * formatting happen in the *Format methods they call.
         */
        public static void debug(final String msg, final Object ... params) {

            debugFormat(tag, msg, params);
        }

        /**
         * The trailing null binds to msg and leaves params as an empty array, so formatThrowable
         * returns just the throwable's toString. If the throwable is also null, the logged text is
         * "message is null".
         */
        public static void errorThrowable(final Throwable throwable) {

            logErrorCauseFormat(tag, throwable, null);
        }

        /**
         * Supplies a null throwable, which formatThrowable turns into a plain formatMessage result
         * written at error priority.
         */
        public static void error(final String msg, final Object ... params) {

            errorWithThrowable(null, msg, params);
        }

        /**
         * Both error forms end in logErrorCauseFormat, so every error line from the tagless
         * methods passes through formatThrowable.
         */
        public static void errorWithThrowable(final Throwable throwable, final String msg, final Object ... params) {

            logErrorCauseFormat(tag, throwable, msg, params);
        }

        public static void warn(final String msg, final Object ... params) {

            warnFormat(tag, msg, params);
        }

        public static void info(final String msg, final Object ... params) {

            infoFormat(tag, msg, params);
        }

        public static void verbose(final String msg, final Object ... params) {

            verboseFormat(tag, msg, params);
        }

        public static void wtf(final String msg, final Object ... params) {

            wtfFormat(tag, msg, params);
        }

        /**
         * Uses the class tag. The JSON is written at debug priority when it parses, and at error
         * priority when it is empty or fails to parse.
         */
        public static void printJson(final String jsonContent) {

            printJsonWithTag(tag, jsonContent);
        }

        public static void printXml(final String xmlContent) {

            printXmlWithTag(tag, xmlContent);
        }

        /**
         * The *Format methods share one pattern. They test the flag first, so a disabled logger
         * spends nothing on String.format, and then they format and print at a fixed priority.
         */
        public static void debugFormat(final String tag, final String msg, final Object ... params) {

            if (enabled) {

                printLine(Log.DEBUG, tag, formatMessage(msg, params));
            }
        }

        public static void errorFormat(final String tag, final String msg, final Object ... params) {

            if (enabled) {

                printLine(Log.ERROR, tag, formatMessage(msg, params));
            }
        }

        /**
         * The two-argument formatThrowable call binds null to msg with empty params. The result
         * matches errorThrowable's text, but under a tag chosen by the caller.
         */
        public static void logErrorCause(final String tag, final Throwable throwable) {

            if (enabled) {

                printLine(Log.ERROR, tag, formatThrowable(throwable, null));
            }
        }

        /**
         * Destination of errorThrowable, error and errorWithThrowable. Every error written with
         * the class tag passes through this method's flag check.
         */
        public static void logErrorCauseFormat(final String tag, final Throwable throwable, final String msg, final Object ... params) {

            if (enabled) {

                printLine(Log.ERROR, tag, formatThrowable(throwable, msg, params));
            }
        }

        public static void warnFormat(final String tag, final String msg, final Object ... params) {

            if (enabled) {

                printLine(Log.WARN, tag, formatMessage(msg, params));
            }
        }

        public static void infoFormat(final String tag, final String msg, final Object ... params) {

            if (enabled) {

                printLine(Log.INFO, tag, formatMessage(msg, params));
            }
        }

        public static void verboseFormat(final String tag, final String msg, final Object ... params) {

            if (enabled) {

                printLine(Log.VERBOSE, tag, formatMessage(msg, params));
            }
        }

        public static void wtfFormat(final String tag, final String msg, final Object ... params) {

            // Like every other method here, the assert path is gated by the flag, so a disabled
            // DebugLogger never reaches Log.wtf.
            if (enabled) {

                // ASSERT implies wtf (What a Terrible Failure)
                printLine(Log.ASSERT, tag, formatMessage(msg, params));
            }
        }

        /**
         * Pretty-prints JSON text as a single log entry. Only the first character decides the
         * parser: "{" means an object and "[" means an array. Anything else, including leading
         * whitespace as in " {", logs a fixed text and is never parsed. toString(4) indents each
         * nesting level by four spaces, so {"steps":10} prints on three lines.
         */
        public static void printJsonWithTag(final String tag, final String jsonContent) {

            if (enabled) {

                final String message;

                // The empty check runs before startsWith, so startsWith is never called on null.
                if (isNullOrEmpty(jsonContent)) {

                    // Null or empty input is reported at error priority without creating a parser.
                    printLine(Log.ERROR, tag, "Empty/Null json content");

                } else {

                    try {

                        if (jsonContent.startsWith("{")) {

                            final JSONObject jsonObject = new JSONObject(jsonContent);

                            // Parsing and serialization both sit inside the try, so a
                            // JSONException from either one ends in the same catch.
                            message = jsonObject.toString(4); // int indentSpaces

                            printLine(Log.DEBUG, tag, message);

                        } else if (jsonContent.startsWith("[")) {

                            final JSONArray jsonArray = new JSONArray(jsonContent);

                            message = jsonArray.toString(4); // int indentSpaces

                            printLine(Log.DEBUG, tag, message);

                        } else {

                            // Text such as "ok" or "42" ends here. The fixed text replaces the
                            // content, so the input itself is not logged on this path.
                            final String errorMessage = "json content format error";

                            printLine(Log.DEBUG, tag, errorMessage);
                        }
                    } catch (final Exception e) {

                        // Starts from "null" so that a string exists even if neither branch below
                        // assigns one.
                        String eMessage = "null";

                        if (e != null) {

                            // A wrapped cause, when present, is reported instead of the outer
                            // exception. Otherwise the exception's own toString is used, and that
                            // call is guarded as well, so a failing toString still produces a
                            // message.
                            final Throwable cause = e.getCause();

                            if (cause != null) {

                                eMessage = cause.toString();

                            } else {

                                try {

                                    eMessage = e.toString();

                                } catch (final Exception toStringError) {

                                    eMessage = toStringError.toString();
                                }
                            }
                        }

                        // Puts the raw input on the line after the parser's complaint in the same
                        // log entry, so the failing text can be read next to the error.
                        final String logMessage = eMessage + "\n" + jsonContent;

                        printLine(Log.ERROR, tag, logMessage);
                    }
                }
            }
        }

        /**
         * Indents XML by passing it through a JAXP identity transformer; newTransformer with no
         * stylesheet copies the input to the output. The result is logged at debug priority. A
         * failure to parse surfaces as an exception from transform and is logged at error priority
         * together with the original text. Null or empty input is reported before any transformer
         * is created.
         */
        public static void printXmlWithTag(final String tag, final String xmlContent) {

            if (enabled) {

                if (isNullOrEmpty(xmlContent)) {

                    printLine(Log.ERROR, tag, "Empty/Null xml content");

                } else {

                    try {

                        // The string is wrapped in a StringReader, so the transformer parses it
                        // from memory.
                        final javax.xml.transform.Source xmlInput =
                                new javax.xml.transform.stream.StreamSource(new StringReader(xmlContent));

                        final javax.xml.transform.stream.StreamResult xmlOutput =
                                new javax.xml.transform.stream.StreamResult(new StringWriter());

                        // A new factory and transformer are built on every call, so no transformer
                        // instance is reused between calls.
                        final javax.xml.transform.Transformer transformer =
                                javax.xml.transform.TransformerFactory.newInstance().newTransformer();

                        // INDENT set to "yes" asks for line breaks between elements, and the
                        // namespace-qualified indent-amount key sets two spaces per level. Under
                        // the JAXP contract, setOutputProperty throws IllegalArgumentException
                        // only for unsupported keys that are not namespace-qualified.
                        transformer.setOutputProperty(javax.xml.transform.OutputKeys.INDENT, "yes");

                        transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");

                        transformer.transform(xmlInput, xmlOutput);

                        // getWriter returns the StringWriter created above, and its toString holds
                        // the whole serialized document.
                        final String xmlString = xmlOutput.getWriter().toString();

                        // Inserts a newline after the first '>' only. When the output starts with
                        // an XML declaration, that '>' closes the declaration, so the root element
                        // begins on the next line. The pattern contains no regex metacharacters
                        // and the replacement has no '$' or backslash, so replaceFirst treats both
                        // literally.
                        final String message = xmlString.replaceFirst(">", ">" + '\n');

                        printLine(Log.DEBUG, tag, message);

                    } catch (final Exception e) {

                        String eMessage = "null";

                        if (e != null) {

                            final Throwable cause = e.getCause();

                            if (cause != null) {

                                eMessage = cause.toString();

                            } else {

                                try {

                                    eMessage = e.toString();

                                } catch (final Exception toStringError) {

                                    eMessage = toStringError.toString();
                                }
                            }
                        }

                        // The error text and the original, unindented XML go out together at error
                        // priority.
                        final String logMessage = eMessage + "\n" + xmlContent;

                        printLine(Log.ERROR, tag, logMessage);
                    }
                }
            }
        }
    }

    /**
     * Independent logger with the same behaviour as DebugLogger. Despite its name, it writes at
     * whatever priority each method chooses, not only at error priority.
     */
    @SuppressWarnings("unused")
    public final static class ErrorLogger {

        /**
         * Computed once when the class initializes. It evaluates to "ReportLogger", as it does in
         * every class here.
         */
        private final static String tag = ReportLogger.class.getSimpleName();

        private final static int defaultLevel = Log.INFO;

        /**
         * ErrorLogger's own switch, false by default. Enabling another nested logger does not
         * affect it.
         */
        private static boolean enabled;

        public static boolean isEnabled() {
            return enabled;
        }

        /**
         * Passing false silences every output method of this class, including error and wtf, from
         * the next call onward.
         */
        public static void setEnabled(boolean enabled) {
            ErrorLogger.enabled = enabled;
        }

        private static boolean isNullOrEmpty(final String text) {

            return (text == null) || (text.length() == 0);
        }

        /**
         * Accepts any int. A value such as 1, which matches none of the cases, still produces
         * output at debug priority instead of being rejected.
         */
        @SuppressWarnings("all")
        private static void printLine(final int level, final String tag, final String msg) {

            // Returning on null keeps the text argument of every Log call non-null.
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

                default: // as DEBUG
                    Log.d(tag, msg);
                    break;
            }
        }

        /**
         * Checks msg before params, so a call with both null yields "message is null" rather than
         * "params is null".
         */
        private static String formatMessage(final String msg, final Object ... params) {

            String message;

            try {

                if (msg == null) {

                    message = "message is null";

                } else if (params == null) {

                    // This branch runs only when a caller passes null explicitly in the varargs
                    // position, as in error("x", (Object[]) null). Leaving out the arguments
                    // produces an empty array instead.
                    message = "params is null";

                } else if (params.length == 0) {

                    message = msg;

                } else {

                    // Arguments beyond those the pattern uses are ignored, so ("%d", 1, 2) gives
                    // "1". Too few arguments, as in ("%d %d", 1), throw
                    // MissingFormatArgumentException, and the catch logs that exception's text
                    // instead.
                    message = String.format(msg, params);
                }

            } catch (final Exception e) {

                message = e.toString();
            }

            return message;
        }

        /**
         * Case table: throwable and msg both set give message, then " : ", then throwable.
         * Throwable alone gives its toString. A null throwable defers entirely to formatMessage,
         * including its "message is null" text. When msg is set but formatting fails, the text
         * from formatMessage's catch comes before the separator.
         */
        private static String formatThrowable(final Throwable throwable, final String msg, final Object ... params) {

            String message;

            try {

                if (throwable != null) {

                    if (msg != null) {

                        // throwable.toString is the class name, followed by ": " and the message
                        // when one is set, for example "java.lang.IllegalStateException: closed".
                        message = formatMessage(msg, params) + " : " + throwable.toString();

                    } else {

                        message = throwable.toString();
                    }

                } else {

                    message = formatMessage(msg, params);
                }

            } catch (final Exception e) {

                message = e.toString();
            }

            return message;
        }

        public static void debug(final String msg, final Object ... params) {

            debugFormat(tag, msg, params);
        }

        /**
         * Writes only the throwable's toString at error priority under the class tag, with no
         * stack trace.
         */
        public static void errorThrowable(final Throwable throwable) {

            logErrorCauseFormat(tag, throwable, null);
        }

        /**
         * Without a throwable, the output matches errorFormat called with the class tag.
         */
        public static void error(final String msg, final Object ... params) {

            errorWithThrowable(null, msg, params);
        }

        /**
         * For example, errorWithThrowable(ex, "sync %d", 2) logs "sync 2 : " followed by
         * ex.toString().
         */
        public static void errorWithThrowable(final Throwable throwable, final String msg, final Object ... params) {

            logErrorCauseFormat(tag, throwable, msg, params);
        }

        public static void warn(final String msg, final Object ... params) {

            warnFormat(tag, msg, params);
        }

        public static void info(final String msg, final Object ... params) {

            infoFormat(tag, msg, params);
        }

        public static void verbose(final String msg, final Object ... params) {

            verboseFormat(tag, msg, params);
        }

        public static void wtf(final String msg, final Object ... params) {

            wtfFormat(tag, msg, params);
        }

        public static void printJson(final String jsonContent) {

            printJsonWithTag(tag, jsonContent);
        }

        public static void printXml(final String xmlContent) {

            printXmlWithTag(tag, xmlContent);
        }

        /**
         * The flag is tested before formatting, so a disabled logger never calls String.format.
         */
        public static void debugFormat(final String tag, final String msg, final Object ... params) {

            if (enabled) {

                printLine(Log.DEBUG, tag, formatMessage(msg, params));
            }
        }

        /**
         * Error priority with no throwable. The result equals what error produces, but under a tag
         * supplied by the caller.
         */
        public static void errorFormat(final String tag, final String msg, final Object ... params) {

            if (enabled) {

                printLine(Log.ERROR, tag, formatMessage(msg, params));
            }
        }

        /**
         * Logs the throwable's toString, or "message is null" when it is null, at error priority
         * under the given tag.
         */
        public static void logErrorCause(final String tag, final Throwable throwable) {

            if (enabled) {

                printLine(Log.ERROR, tag, formatThrowable(throwable, null));
            }
        }

        /**
         * Final stop for errorThrowable, error and errorWithThrowable in ErrorLogger. Each of them
         * arrives here with the class tag.
         */
        public static void logErrorCauseFormat(final String tag, final Throwable throwable, final String msg,
                                               final Object ... params) {

            if (enabled) {

                printLine(Log.ERROR, tag, formatThrowable(throwable, msg, params));
            }
        }

        public static void warnFormat(final String tag, final String msg, final Object ... params) {

            if (enabled) {

                printLine(Log.WARN, tag, formatMessage(msg, params));
            }
        }

        public static void infoFormat(final String tag, final String msg, final Object ... params) {

            if (enabled) {

                printLine(Log.INFO, tag, formatMessage(msg, params));
            }
        }

        public static void verboseFormat(final String tag, final String msg, final Object ... params) {

            if (enabled) {

                printLine(Log.VERBOSE, tag, formatMessage(msg, params));
            }
        }


        public static void wtfFormat(final String tag, final String msg, final Object ... params) {

            // The wtf path obeys the same flag as the rest of the class.
            if (enabled) {

                // ASSERT implies wtf (What a Terrible Failure)
                printLine(Log.ASSERT, tag, formatMessage(msg, params));
            }
        }

        /**
         * Null and empty input are handled before startsWith runs, and the first character then
         * chooses between the object parser and the array parser.
         */
        public static void printJsonWithTag(final String tag, final String jsonContent) {

            if (enabled) {

                final String message;

                if (isNullOrEmpty(jsonContent)) {

                    printLine(Log.ERROR, tag, "Empty/Null json content");

                } else {

                    try {

                        // Starting with "{" commits the input to JSONObject. Text such as "{bad"
                        // therefore ends in the catch, not in the fixed-text branch.
                        if (jsonContent.startsWith("{")) {

                            final JSONObject jsonObject = new JSONObject(jsonContent);

                            message = jsonObject.toString(4); // int indentSpaces

                            printLine(Log.DEBUG, tag, message);

                        } else if (jsonContent.startsWith("[")) {

                            final JSONArray jsonArray = new JSONArray(jsonContent);

                            message = jsonArray.toString(4); // int indentSpaces

                            printLine(Log.DEBUG, tag, message);

                        } else {

                            // Input that begins with neither "{" nor "[" takes this branch and is
                            // reported at debug priority, not error priority.
                            final String errorMessage = "json content format error";

                            printLine(Log.DEBUG, tag, errorMessage);
                        }

                    } catch (final Exception e) {

                        // Builds the error text in order of preference: the cause's toString, then
                        // the exception's toString, then the text of whatever that toString threw.
                        String eMessage = "null";

                        if (e != null) {

                            final Throwable cause = e.getCause();

                            if (cause != null) {

                                eMessage = cause.toString();

                            } else {

                                try {

                                    eMessage = e.toString();

                                } catch (final Exception toStringError) {

                                    eMessage = toStringError.toString();
                                }
                            }
                        }

                        // The newline keeps the raw input apart from the error text while both
                        // stay in one log entry.
                        final String logMessage = eMessage + "\n" + jsonContent;

                        printLine(Log.ERROR, tag, logMessage);
                    }
                }
            }
        }

        /**
         * Re-serializes the XML with two-space indentation and logs it at debug priority, or logs
         * the failure and the raw input at error priority.
         */
        public static void printXmlWithTag(final String tag, final String xmlContent) {

            if (enabled) {

                if (isNullOrEmpty(xmlContent)) {

                    printLine(Log.ERROR, tag, "Empty/Null xml content");

                } else {

                    try {

                        final javax.xml.transform.Source xmlInput =
                                new javax.xml.transform.stream.StreamSource(new StringReader(xmlContent));

                        final javax.xml.transform.stream.StreamResult xmlOutput =
                                new javax.xml.transform.stream.StreamResult(new StringWriter());

                        final javax.xml.transform.Transformer transformer =
                                javax.xml.transform.TransformerFactory.newInstance().newTransformer();

                        transformer.setOutputProperty(javax.xml.transform.OutputKeys.INDENT, "yes");

                        transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");

                        // transform both parses and writes the document. Malformed input such as
                        // "<a>" without its closing tag throws, and the catch below handles it.
                        transformer.transform(xmlInput, xmlOutput);

                        final String xmlString = xmlOutput.getWriter().toString();

                        // Only the first '>' receives a newline. Later tags keep the line breaks
                        // the transformer produced.
                        final String message = xmlString.replaceFirst(">", ">" + '\n');

                        printLine(Log.DEBUG, tag, message);

                    } catch (final Exception e) {

                        String eMessage = "null";

                        if (e != null) {

                            final Throwable cause = e.getCause();

                            if (cause != null) {

                                eMessage = cause.toString();

                            } else {

                                try {

                                    eMessage = e.toString();

                                } catch (final Exception toStringError) {

                                    eMessage = toStringError.toString();
                                }
                            }
                        }

                        // The unformatted input follows the error message so the rejected document
                        // can be read in full.
                        final String logMessage = eMessage + "\n" + xmlContent;

                        printLine(Log.ERROR, tag, logMessage);
                    }
                }
            }
        }
    }

    /**
     * Same API as the other nested loggers, gated by its own flag. The class name does not fix a
     * priority: WarnLogger.debug writes at debug priority and WarnLogger.error at error priority.
     */
    @SuppressWarnings("unused")
    public final static class WarnLogger {

        /**
         * Evaluates to the same "ReportLogger" string that every sibling class uses.
         */
        private final static String tag = ReportLogger.class.getSimpleName();

        private final static int defaultLevel = Log.INFO;

        /**
         * Static, so every caller in the process shares this one value for WarnLogger. It is false
         * until setEnabled(true) is called.
         */
        private static boolean enabled;

        public static boolean isEnabled() {
            return enabled;
        }

        /**
         * Affects WarnLogger alone; the other loggers keep their current state.
         */
        public static void setEnabled(boolean enabled) {
            WarnLogger.enabled = enabled;
        }

        private static boolean isNullOrEmpty(final String text) {

            return (text == null) || (text.length() == 0);
        }

        /**
         * For WarnLogger, the only method that calls android.util.Log. All formatting is finished
         * before it is called.
         */
        @SuppressWarnings("all")
        private static void printLine(final int level, final String tag, final String msg) {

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

                default: // as DEBUG
                    Log.d(tag, msg);
                    break;
            }
        }

        /**
         * Always returns a non-null string, because every branch and the catch assign one.
         * printLine's null check therefore never drops a formatted message.
         */
        private static String formatMessage(final String msg, final Object ... params) {

            String message;

            try {

                if (msg == null) {

                    message = "message is null";

                } else if (params == null) {

                    // The explicit "params is null" text signals that null was passed where the
                    // argument array belongs, without attempting to format.
                    message = "params is null";

                } else if (params.length == 0) {

                    message = msg;

                } else {

                    // The pattern follows java.util.Formatter syntax. For example, ("%s walked
                    // %d", "Ana", 5000) gives "Ana walked 5000".
                    message = String.format(msg, params);
                }

            } catch (final Exception e) {

                // Turns any formatting failure into the exception's toString, so the caller always
                // gets a line.
                message = e.toString();
            }

            return message;
        }

        /**
         * Delegates to formatMessage whenever a message is involved, so that method's null rules
         * also apply to error lines.
         */
        private static String formatThrowable(final Throwable throwable, final String msg, final Object ... params) {

            String message;

            try {

                if (throwable != null) {

                    if (msg != null) {

                        // The " : " separator always sits between the caller's text and the
                        // throwable's string.
                        message = formatMessage(msg, params) + " : " + throwable.toString();

                    } else {

                        message = throwable.toString();
                    }

                } else {

                    message = formatMessage(msg, params);
                }

            } catch (final Exception e) {

                message = e.toString();
            }

            return message;
        }

        public static void debug(final String msg, final Object ... params) {

            debugFormat(tag, msg, params);
        }

        /**
         * The caller's throwable is the only content; the logged text is its toString at error
         * priority.
         */
        public static void errorThrowable(final Throwable throwable) {

            logErrorCauseFormat(tag, throwable, null);
        }

        public static void error(final String msg, final Object ... params) {

            errorWithThrowable(null, msg, params);
        }

        public static void errorWithThrowable(final Throwable throwable, final String msg, final Object ... params) {

            logErrorCauseFormat(tag, throwable, msg, params);
        }

        /**
         * Writes at warn priority with the class tag, through warnFormat.
         */
        public static void warn(final String msg, final Object ... params) {

            warnFormat(tag, msg, params);
        }

        public static void info(final String msg, final Object ... params) {

            infoFormat(tag, msg, params);
        }

        public static void verbose(final String msg, final Object ... params) {

            verboseFormat(tag, msg, params);
        }

        public static void wtf(final String msg, final Object ... params) {

            wtfFormat(tag, msg, params);
        }

        public static void printJson(final String jsonContent) {

            printJsonWithTag(tag, jsonContent);
        }

        public static void printXml(final String xmlContent) {

            printXmlWithTag(tag, xmlContent);
        }

        /**
         * Debug priority under a tag chosen by the caller, skipped entirely while the flag is
         * false.
         */
        public static void debugFormat(final String tag, final String msg, final Object ... params) {

            if (enabled) {

                printLine(Log.DEBUG, tag, formatMessage(msg, params));
            }
        }

        public static void errorFormat(final String tag, final String msg, final Object ... params) {

            if (enabled) {

                printLine(Log.ERROR, tag, formatMessage(msg, params));
            }
        }

        public static void logErrorCause(final String tag, final Throwable throwable) {

            if (enabled) {

                printLine(Log.ERROR, tag, formatThrowable(throwable, null));
            }
        }

        public static void logErrorCauseFormat(final String tag, final Throwable throwable, final String msg,
                                               final Object ... params) {

            if (enabled) {

                printLine(Log.ERROR, tag, formatThrowable(throwable, msg, params));
            }
        }

        /**
         * The only path in WarnLogger that writes at Log.WARN. It formats and prints only while
         * the flag is set.
         */
        public static void warnFormat(final String tag, final String msg, final Object ... params) {

            if (enabled) {

                printLine(Log.WARN, tag, formatMessage(msg, params));
            }
        }

        public static void infoFormat(final String tag, final String msg, final Object ... params) {

            if (enabled) {

                printLine(Log.INFO, tag, formatMessage(msg, params));
            }
        }

        public static void verboseFormat(final String tag, final String msg, final Object ... params) {

            if (enabled) {

                printLine(Log.VERBOSE, tag, formatMessage(msg, params));
            }
        }


        public static void wtfFormat(final String tag, final String msg, final Object ... params) {

            // The flag check guards the assert-priority call exactly as it guards the lower
            // priorities.
            if (enabled) {

                // ASSERT implies wtf (What a Terrible Failure)
                printLine(Log.ASSERT, tag, formatMessage(msg, params));
            }
        }

        /**
         * Accepts arrays as well as objects: "[1,2]" prints as an indented array with one element
         * per line.
         */
        public static void printJsonWithTag(final String tag, final String jsonContent) {

            if (enabled) {

                final String message;

                // Guards against null so the startsWith calls below cannot fail on it.
                if (isNullOrEmpty(jsonContent)) {

                    printLine(Log.ERROR, tag, "Empty/Null json content");

                } else {

                    try {

                        if (jsonContent.startsWith("{")) {

                            final JSONObject jsonObject = new JSONObject(jsonContent);

                            // toString(4) adds four spaces for each nesting level.
                            message = jsonObject.toString(4); // int indentSpaces

                            printLine(Log.DEBUG, tag, message);

                        } else if (jsonContent.startsWith("[")) {

                            final JSONArray jsonArray = new JSONArray(jsonContent);

                            // The array case uses the same four-space indent as the object case.
                            message = jsonArray.toString(4); // int indentSpaces

                            printLine(Log.DEBUG, tag, message);

                        } else {

                            // This message replaces the content, so input that is not JSON leaves
                            // no copy of itself in the log on this path.
                            final String errorMessage = "json content format error";

                            printLine(Log.DEBUG, tag, errorMessage);
                        }

                    } catch (final Exception e) {

                        // The default text applies only if the assignments below are skipped.
                        String eMessage = "null";

                        if (e != null) {

                            // A parsing exception that wraps another exception is reported by its
                            // cause.
                            final Throwable cause = e.getCause();

                            if (cause != null) {

                                eMessage = cause.toString();

                            } else {

                                // A toString that itself throws is caught here, and its
                                // exception's text is used instead.
                                try {

                                    eMessage = e.toString();

                                } catch (final Exception toStringError) {

                                    eMessage = toStringError.toString();
                                }
                            }
                        }

                        // Joins the error text and the original input with a newline.
                        final String logMessage = eMessage + "\n" + jsonContent;

                        printLine(Log.ERROR, tag, logMessage);
                    }
                }
            }
        }

        /**
         * The XML path mirrors the JSON one: empty check, reformatting, debug output on success,
         * and error output with the raw text on failure.
         */
        public static void printXmlWithTag(final String tag, final String xmlContent) {

            if (enabled) {

                if (isNullOrEmpty(xmlContent)) {

                    printLine(Log.ERROR, tag, "Empty/Null xml content");

                } else {

                    try {

                        // The reader wraps the string directly; nothing is buffered beyond it.
                        final javax.xml.transform.Source xmlInput =
                                new javax.xml.transform.stream.StreamSource(new StringReader(xmlContent));

                        final javax.xml.transform.stream.StreamResult xmlOutput =
                                new javax.xml.transform.stream.StreamResult(new StringWriter());

                        final javax.xml.transform.Transformer transformer =
                                javax.xml.transform.TransformerFactory.newInstance().newTransformer();

                        // Without INDENT set to "yes", the identity copy would add no line breaks.
                        transformer.setOutputProperty(javax.xml.transform.OutputKeys.INDENT, "yes");

                        transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");

                        // Parsing errors and serialization errors both surface from this call and
                        // land in the same catch.
                        transformer.transform(xmlInput, xmlOutput);

                        final String xmlString = xmlOutput.getWriter().toString();

                        // A newline after the first '>' separates an XML declaration from the root
                        // element.
                        final String message = xmlString.replaceFirst(">", ">" + '\n');

                        printLine(Log.DEBUG, tag, message);

                    } catch (final Exception e) {

                        String eMessage = "null";

                        if (e != null) {

                            final Throwable cause = e.getCause();

                            if (cause != null) {

                                eMessage = cause.toString();

                            } else {

                                try {

                                    eMessage = e.toString();

                                } catch (final Exception toStringError) {

                                    eMessage = toStringError.toString();
                                }
                            }
                        }

                        // Logs the error text together with the unmodified input at error
                        // priority.
                        final String logMessage = eMessage + "\n" + xmlContent;

                        printLine(Log.ERROR, tag, logMessage);
                    }
                }
            }
        }
    }

    /**
     * Logger whose every method runs the same sequence: flag check, then formatting, then
     * printLine. Disabling it between two calls takes effect on the next call.
     */
    @SuppressWarnings("unused")
    public final static class InfoLogger {

        /**
         * Same tag string as the other classes, "ReportLogger".
         */
        private final static String tag = ReportLogger.class.getSimpleName();

        private final static int defaultLevel = Log.INFO;

        /**
         * Defaults to false, so InfoLogger writes nothing until it is enabled.
         */
        private static boolean enabled;

        public static boolean isEnabled() {
            return enabled;
        }

        /**
         * Updates only InfoLogger's switch.
         */
        public static void setEnabled(boolean enabled) {
            InfoLogger.enabled = enabled;
        }

        /**
         * Treats only null and zero length as empty.
         */
        private static boolean isNullOrEmpty(final String text) {

            return (text == null) || (text.length() == 0);
        }

        /**
         * Maps the six Log priority constants one to one and writes any other value at debug
         * priority.
         */
        @SuppressWarnings("all")
        private static void printLine(final int level, final String tag, final String msg) {

            // A null message is dropped here instead of being handed to Log.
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

                default: // as DEBUG
                    Log.d(tag, msg);
                    break;
            }
        }
        /**
         * Because the catch absorbs every Exception from String.format, a wrong pattern never
         * reaches the caller. Errors such as OutOfMemoryError are not Exceptions and still
         * propagate.
         */
        private static String formatMessage(final String msg, final Object ... params) {

            String message;

            try {

                if (msg == null) {

                    message = "message is null";

                } else if (params == null) {

                    // Signals that null was passed in place of the argument array.
                    message = "params is null";

                } else if (params.length == 0) {

                    // With no arguments the text is returned as written, including any percent
                    // signs.
                    message = msg;

                } else {

                    // For example, ("%d of %d days", 3, 7) gives "3 of 7 days".
                    message = String.format(msg, params);
                }

            } catch (final Exception e) {

                // A format failure logs the exception's toString in place of the message.
                message = e.toString();
            }

            return message;
        }

        /**
         * Combines throwable and message text; when one of them is null, only the other appears.
         */
        private static String formatThrowable(final Throwable throwable, final String msg, final Object ... params) {

            String message;

            try {

                if (throwable != null) {

                    if (msg != null) {

                        // The format is "<formatted msg> : <throwable.toString()>", for example
                        // "load failed : java.lang.NullPointerException".
                        message = formatMessage(msg, params) + " : " + throwable.toString();

                    } else {

                        // With no message, the throwable's toString is the entire line.
                        message = throwable.toString();
                    }

                } else {

                    // A null throwable leaves the line to formatMessage.
                    message = formatMessage(msg, params);
                }

            } catch (final Exception e) {

                // Guards against an overridden toString that throws.
                message = e.toString();
            }

            return message;
        }

        public static void debug(final String msg, final Object ... params) {

            debugFormat(tag, msg, params);
        }

        /**
         * Passes null as msg, so only the throwable's toString is logged.
         */
        public static void errorThrowable(final Throwable throwable) {

            logErrorCauseFormat(tag, throwable, null);
        }

        public static void error(final String msg, final Object ... params) {

            errorWithThrowable(null, msg, params);
        }

        public static void errorWithThrowable(final Throwable throwable, final String msg, final Object ... params) {

            logErrorCauseFormat(tag, throwable, msg, params);
        }

        public static void warn(final String msg, final Object ... params) {

            warnFormat(tag, msg, params);
        }

        /**
         * Writes at info priority under the class tag, through infoFormat.
         */
        public static void info(final String msg, final Object ... params) {

            infoFormat(tag, msg, params);
        }

        public static void verbose(final String msg, final Object ... params) {

            verboseFormat(tag, msg, params);
        }

        public static void wtf(final String msg, final Object ... params) {

            wtfFormat(tag, msg, params);
        }

        public static void printJson(final String jsonContent) {

            printJsonWithTag(tag, jsonContent);
        }

        public static void printXml(final String xmlContent) {

            printXmlWithTag(tag, xmlContent);
        }

        public static void debugFormat(final String tag, final String msg, final Object ... params) {

            if (enabled) {

                printLine(Log.DEBUG, tag, formatMessage(msg, params));
            }
        }

        public static void errorFormat(final String tag, final String msg, final Object ... params) {

            if (enabled) {

                printLine(Log.ERROR, tag, formatMessage(msg, params));
            }
        }

        public static void logErrorCause(final String tag, final Throwable throwable) {

            if (enabled) {

                // Passes null for msg with empty params, so the line is the throwable's toString,
                // or "message is null" when the throwable is null.
                printLine(Log.ERROR, tag, formatThrowable(throwable, null));
            }
        }

        /**
         * Collects the error helpers: errorThrowable, error and errorWithThrowable reach
         * formatThrowable through this method.
         */
        public static void logErrorCauseFormat(final String tag, final Throwable throwable, final String msg,
                                               final Object ... params) {

            if (enabled) {

                printLine(Log.ERROR, tag, formatThrowable(throwable, msg, params));
            }
        }

        public static void warnFormat(final String tag, final String msg, final Object ... params) {

            if (enabled) {

                printLine(Log.WARN, tag, formatMessage(msg, params));
            }
        }

        /**
         * The only InfoLogger path that writes at Log.INFO, and only while the flag is true.
         */
        public static void infoFormat(final String tag, final String msg, final Object ... params) {

            if (enabled) {

                printLine(Log.INFO, tag, formatMessage(msg, params));
            }
        }

        public static void verboseFormat(final String tag, final String msg, final Object ... params) {

            if (enabled) {

                printLine(Log.VERBOSE, tag, formatMessage(msg, params));
            }
        }


        public static void wtfFormat(final String tag, final String msg, final Object ... params) {

            // As everywhere in this class, the flag gates the assert-priority output.
            if (enabled) {

                // ASSERT implies wtf (What a Terrible Failure)
                printLine(Log.ASSERT, tag, formatMessage(msg, params));
            }
        }

        /**
         * Formats a JSON object or array with four-space indentation at debug priority. Empty
         * input, input that is not JSON and input that fails to parse are each reported
         * differently.
         */
        public static void printJsonWithTag(final String tag, final String jsonContent) {

            if (enabled) {

                final String message;

                if (isNullOrEmpty(jsonContent)) {

                    // Checked before any parsing, at error priority.
                    printLine(Log.ERROR, tag, "Empty/Null json content");

                } else {

                    try {

                        // A leading space makes this test fail, so " {}" takes the fixed-text
                        // branch even though it is valid JSON.
                        if (jsonContent.startsWith("{")) {

                            final JSONObject jsonObject = new JSONObject(jsonContent);

                            message = jsonObject.toString(4); // int indentSpaces

                            printLine(Log.DEBUG, tag, message);

                        } else if (jsonContent.startsWith("[")) {

                            final JSONArray jsonArray = new JSONArray(jsonContent);

                            // For example, "[1,2]" becomes an opening bracket, two indented values
                            // and a closing bracket on separate lines.
                            message = jsonArray.toString(4); // int indentSpaces

                            printLine(Log.DEBUG, tag, message);

                        } else {

                            // Fixed text for input that is neither an object nor an array, written
                            // at debug priority.
                            final String errorMessage = "json content format error";

                            printLine(Log.DEBUG, tag, errorMessage);
                        }

                    } catch (final Exception e) {

                        String eMessage = "null";

                        if (e != null) {

                            // A cause, when present, describes the failure in place of the outer
                            // exception.
                            final Throwable cause = e.getCause();

                            if (cause != null) {

                                eMessage = cause.toString();

                            } else {

                                try {

                                    eMessage = e.toString();

                                } catch (final Exception toStringError) {

                                    eMessage = toStringError.toString();
                                }
                            }
                        }

                        // The raw content follows the error on the next line.
                        final String logMessage = eMessage + "\n" + jsonContent;

                        printLine(Log.ERROR, tag, logMessage);
                    }
                }
            }
        }

        /**
         * Indents XML through an identity transform and logs the result; a parse failure is logged
         * with the original input instead.
         */
        public static void printXmlWithTag(final String tag, final String xmlContent) {

            if (enabled) {

                // Null and "" are reported before a transformer is created.
                if (isNullOrEmpty(xmlContent)) {

                    printLine(Log.ERROR, tag, "Empty/Null xml content");

                } else {

                    try {

                        final javax.xml.transform.Source xmlInput =
                                new javax.xml.transform.stream.StreamSource(new StringReader(xmlContent));

                        final javax.xml.transform.stream.StreamResult xmlOutput =
                                new javax.xml.transform.stream.StreamResult(new StringWriter());

                        final javax.xml.transform.Transformer transformer =
                                javax.xml.transform.TransformerFactory.newInstance().newTransformer();

                        // INDENT must be "yes" for line breaks to be added at all; the
                        // indent-amount key on the next line only sets their depth.
                        transformer.setOutputProperty(javax.xml.transform.OutputKeys.INDENT, "yes");

                        // Two spaces per nesting level.
                        transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");

                        transformer.transform(xmlInput, xmlOutput);

                        // The StringWriter now holds the complete output.
                        final String xmlString = xmlOutput.getWriter().toString();

                        // Places a newline after the first '>', which ends the XML declaration
                        // when one is written.
                        final String message = xmlString.replaceFirst(">", ">" + '\n');

                        printLine(Log.DEBUG, tag, message);

                    } catch (final Exception e) {

                        String eMessage = "null";

                        if (e != null) {

                            // The wrapped cause, when present, names the underlying parse problem.
                            final Throwable cause = e.getCause();

                            if (cause != null) {

                                eMessage = cause.toString();

                            } else {

                                try {

                                    eMessage = e.toString();

                                } catch (final Exception toStringError) {

                                    eMessage = toStringError.toString();
                                }
                            }
                        }

                        // The error and the original XML go out together.
                        final String logMessage = eMessage + "\n" + xmlContent;

                        printLine(Log.ERROR, tag, logMessage);
                    }
                }
            }
        }
    }

    /**
     * Another independent logger. It adds no extra detail at verbose level: each method still
     * writes at its own fixed priority.
     */
    @SuppressWarnings("unused")
    public final static class VerboseLogger {

        /**
         * Evaluates to "ReportLogger", as in every class here.
         */
        private final static String tag = ReportLogger.class.getSimpleName();

        private final static int defaultLevel = Log.INFO;

        /**
         * VerboseLogger's own flag, false at start.
         */
        private static boolean enabled;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            // Sets VerboseLogger's switch only.
            VerboseLogger.enabled = enabled;
        }

        /**
         * True for null or zero length.
         */
        private static boolean isNullOrEmpty(final String text) {

            return (text == null) || (text.length() == 0);
        }

        /**
         * Chooses the Log method by priority constant; any unknown value goes to Log.d.
         */
        @SuppressWarnings("all")
        private static void printLine(final int level, final String tag, final String msg) {

            // Returns before any Log call when the text is null.
            if (msg == null) return;

            switch (level) {

                // Log.v has the lowest priority. Whether such lines are displayed depends on the
                // logcat filter, not on this class.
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

                default: // as DEBUG
                    Log.d(tag, msg);
                    break;
            }
        }

        /**
         * Returns "message is null", "params is null", the text unchanged, the formatted text, or
         * an exception string, and never null.
         */
        private static String formatMessage(final String msg, final Object ... params) {

            String message;

            try {

                if (msg == null) {

                    message = "message is null";

                } else if (params == null) {

                    // Reached only when null is passed explicitly as the argument array.
                    message = "params is null";

                } else if (params.length == 0) {

                    // An empty argument array skips formatting, so "%" characters stay as they
                    // are.
                    message = msg;

                } else {

                    // For example, ("%.1f km", 3.25) gives "3.3 km" with HALF_UP rounding; some
                    // locales write the decimal point as a comma.
                    message = String.format(msg, params);
                }

            } catch (final Exception e) {

                // Formatting exceptions become the logged text.
                message = e.toString();
            }

            return message;
        }

        /**
         * Builds error text from a throwable and an optional message.
         */
        private static String formatThrowable(final Throwable throwable, final String msg, final Object ... params) {

            String message;

            try {

                if (throwable != null) {

                    if (msg != null) {

                        // The separator " : " sits between the two parts; for example, "upload %d"
                        // with 3 and a NullPointerException yields "upload 3 :
                        // java.lang.NullPointerException".
                        message = formatMessage(msg, params) + " : " + throwable.toString();

                    } else {

                        // With no msg, only the throwable's string is logged.
                        message = throwable.toString();
                    }

                } else {

                    // With no throwable, only the formatted message is logged.
                    message = formatMessage(msg, params);
                }

            } catch (final Exception e) {

                // Catches an exception thrown by a throwable's toString.
                message = e.toString();
            }

            return message;
        }

        public static void debug(final String msg, final Object ... params) {

            debugFormat(tag, msg, params);
        }

        /**
         * The throwable's toString is the whole message, written at error priority.
         */
        public static void errorThrowable(final Throwable throwable) {

            logErrorCauseFormat(tag, throwable, null);
        }

        /**
         * Error priority with formatted text and no throwable.
         */
        public static void error(final String msg, final Object ... params) {

            errorWithThrowable(null, msg, params);
        }

        public static void errorWithThrowable(final Throwable throwable, final String msg, final Object ... params) {

            logErrorCauseFormat(tag, throwable, msg, params);
        }

        public static void warn(final String msg, final Object ... params) {

            warnFormat(tag, msg, params);
        }

        public static void info(final String msg, final Object ... params) {

            infoFormat(tag, msg, params);
        }

        /**
         * Writes at Log.VERBOSE under the class tag, through verboseFormat.
         */
        public static void verbose(final String msg, final Object ... params) {

            verboseFormat(tag, msg, params);
        }

        public static void wtf(final String msg, final Object ... params) {

            wtfFormat(tag, msg, params);
        }

        public static void printJson(final String jsonContent) {

            printJsonWithTag(tag, jsonContent);
        }

        public static void printXml(final String xmlContent) {

            printXmlWithTag(tag, xmlContent);
        }

        /**
         * Writes at debug priority under the caller's tag, but only while the flag is set.
         */
        public static void debugFormat(final String tag, final String msg, final Object ... params) {

            if (enabled) {

                printLine(Log.DEBUG, tag, formatMessage(msg, params));
            }
        }

        /**
         * Error priority with no throwable, under the caller's tag.
         */
        public static void errorFormat(final String tag, final String msg, final Object ... params) {

            if (enabled) {

                printLine(Log.ERROR, tag, formatMessage(msg, params));
            }
        }

        public static void logErrorCause(final String tag, final Throwable throwable) {

            if (enabled) {

                // The two-argument call means msg is null and params is empty.
                printLine(Log.ERROR, tag, formatThrowable(throwable, null));
            }
        }

        /**
         * Shared endpoint for the error helpers that take a throwable.
         */
        public static void logErrorCauseFormat(final String tag, final Throwable throwable, final String msg,
                                               final Object ... params) {

            if (enabled) {

                printLine(Log.ERROR, tag, formatThrowable(throwable, msg, params));
            }
        }

        public static void warnFormat(final String tag, final String msg, final Object ... params) {

            if (enabled) {

                printLine(Log.WARN, tag, formatMessage(msg, params));
            }
        }

        public static void infoFormat(final String tag, final String msg, final Object ... params) {

            if (enabled) {

                printLine(Log.INFO, tag, formatMessage(msg, params));
            }
        }

        /**
         * The only VerboseLogger path that writes at Log.VERBOSE.
         */
        public static void verboseFormat(final String tag, final String msg, final Object ... params) {

            if (enabled) {

                printLine(Log.VERBOSE, tag, formatMessage(msg, params));
            }
        }


        public static void wtfFormat(final String tag, final String msg, final Object ... params) {

            // Log.wtf is reached only when the flag is set.
            if (enabled) {

                // ASSERT implies wtf (What a Terrible Failure)
                printLine(Log.ASSERT, tag, formatMessage(msg, params));
            }
        }

        /**
         * Pretty-prints JSON at debug priority. Empty input and unparsable input go out at error
         * priority; input that starts with some other character goes out at debug priority as a
         * fixed message.
         */
        public static void printJsonWithTag(final String tag, final String jsonContent) {

            if (enabled) {

                final String message;

                // The empty check runs before startsWith is called.
                if (isNullOrEmpty(jsonContent)) {

                    printLine(Log.ERROR, tag, "Empty/Null json content");

                } else {

                    try {

                        // Only the first character is examined to choose the parser.
                        if (jsonContent.startsWith("{")) {

                            final JSONObject jsonObject = new JSONObject(jsonContent);

                            // Four-space indentation for each level.
                            message = jsonObject.toString(4); // int indentSpaces

                            printLine(Log.DEBUG, tag, message);

                        } else if (jsonContent.startsWith("[")) {

                            final JSONArray jsonArray = new JSONArray(jsonContent);

                            // The array case uses the same indentation.
                            message = jsonArray.toString(4); // int indentSpaces

                            printLine(Log.DEBUG, tag, message);

                        } else {

                            // Neither "{" nor "[" leads, so no parse is attempted.
                            final String errorMessage = "json content format error";

                            printLine(Log.DEBUG, tag, errorMessage);
                        }

                    } catch (final Exception e) {

                        // Stays "null" only if both assignments below are skipped.
                        String eMessage = "null";

                        if (e != null) {

                            // Reports a wrapped cause in preference to the outer exception.
                            final Throwable cause = e.getCause();

                            if (cause != null) {

                                eMessage = cause.toString();

                            } else {

                                try {

                                    // The exception's own text is used when it has no cause.
                                    eMessage = e.toString();

                                } catch (final Exception toStringError) {

                                    eMessage = toStringError.toString();
                                }
                            }
                        }

                        // Error text first, then the original input on the next line.
                        final String logMessage = eMessage + "\n" + jsonContent;

                        printLine(Log.ERROR, tag, logMessage);
                    }
                }
            }
        }

        /**
         * XML is reformatted with a two-space indent and written at debug priority; a failure
         * writes the error and the raw input at error priority.
         */
        public static void printXmlWithTag(final String tag, final String xmlContent) {

            if (enabled) {

                // No transformer is built for null or empty input.
                if (isNullOrEmpty(xmlContent)) {

                    printLine(Log.ERROR, tag, "Empty/Null xml content");

                } else {

                    try {

                        // The source reads directly from the string.
                        final javax.xml.transform.Source xmlInput =
                                new javax.xml.transform.stream.StreamSource(new StringReader(xmlContent));

                        final javax.xml.transform.stream.StreamResult xmlOutput =
                                new javax.xml.transform.stream.StreamResult(new StringWriter());

                        // Each call builds a new identity transformer.
                        final javax.xml.transform.Transformer transformer =
                                javax.xml.transform.TransformerFactory.newInstance().newTransformer();

                        // Requests line breaks between elements.
                        transformer.setOutputProperty(javax.xml.transform.OutputKeys.INDENT, "yes");

                        // Sets the indent depth to two spaces through a namespace-qualified key.
                        transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");

                        // Parses the input and writes the indented copy into the writer.
                        transformer.transform(xmlInput, xmlOutput);

                        // The writer is the StringWriter created above.
                        final String xmlString = xmlOutput.getWriter().toString();

                        // Moves the root element off the line of the XML declaration.
                        final String message = xmlString.replaceFirst(">", ">" + '\n');

                        printLine(Log.DEBUG, tag, message);

                    } catch (final Exception e) {

                        // Default text used only if nothing below assigns one.
                        String eMessage = "null";

                        if (e != null) {

                            // A cause is reported when present; otherwise the outer exception is.
                            final Throwable cause = e.getCause();

                            if (cause != null) {

                                eMessage = cause.toString();

                            } else {

                                try {

                                    eMessage = e.toString();

                                } catch (final Exception toStringError) {

                                    eMessage = toStringError.toString();
                                }
                            }
                        }

                        // Sends the error together with the untouched XML.
                        final String logMessage = eMessage + "\n" + xmlContent;

                        printLine(Log.ERROR, tag, logMessage);
                    }
                }
            }
        }
    }

    /**
     * Logger with the same API as its siblings. Its wtf method is the only path in the class to
     * Log.wtf; the other methods write at ordinary priorities.
     */
    @SuppressWarnings("unused")
    public final static class WtfLogger {

        /**
         * The tag is "ReportLogger", as for every nested logger.
         */
        private final static String tag = ReportLogger.class.getSimpleName();

        private final static int defaultLevel = Log.INFO;

        /**
         * WtfLogger's own flag, false by default.
         */
        private static boolean enabled;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            // Enables or disables only WtfLogger.
            WtfLogger.enabled = enabled;
        }

        /**
         * Null or zero-length text counts as empty.
         */
        private static boolean isNullOrEmpty(final String text) {

            return (text == null) || (text.length() == 0);
        }

        /**
         * Converts a priority constant into the corresponding Log call, falling back to debug for
         * unknown values.
         */
        @SuppressWarnings("all")
        private static void printLine(final int level, final String tag, final String msg) {

            // No Log call is made for null text.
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

                // Log.wtf may do more than write a line, depending on system configuration.
                case Log.ASSERT:
                    Log.wtf(tag, msg);
                    break;

                // Unknown priorities are written as debug lines.
                default: // as DEBUG
                    Log.d(tag, msg);
                    break;
            }
        }

        /**
         * Produces a non-null string in every case, so printLine always has text to write.
         */
        private static String formatMessage(final String msg, final Object ... params) {

            String message;

            try {

                // A null msg takes precedence over the other checks.
                if (msg == null) {

                    message = "message is null";

                } else if (params == null) {

                    // An explicit null argument array is reported as such.
                    message = "params is null";

                } else if (params.length == 0) {

                    // No arguments means no formatting, so the text is logged as written.
                    message = msg;

                } else {

                    // Formats with the default locale.
                    message = String.format(msg, params);
                }

            } catch (final Exception e) {

                // Any formatting exception becomes the message.
                message = e.toString();
            }

            return message;
        }

        /**
         * Message, throwable or both, joined by " : ".
         */
        private static String formatThrowable(final Throwable throwable, final String msg, final Object ... params) {

            String message;

            try {

                if (throwable != null) {

                    if (msg != null) {

                        // Both parts present: the formatted message, the separator, then the
                        // throwable's text.
                        message = formatMessage(msg, params) + " : " + throwable.toString();

                    } else {

                        // Throwable only: its toString.
                        message = throwable.toString();
                    }

                } else {

                    // No throwable: the result of formatMessage.
                    message = formatMessage(msg, params);
                }

            } catch (final Exception e) {

                // Absorbs an exception thrown from a toString call.
                message = e.toString();
            }

            return message;
        }

        /**
         * Debug priority under the class tag.
         */
        public static void debug(final String msg, final Object ... params) {

            debugFormat(tag, msg, params);
        }

        /**
         * Logs the throwable's toString under the class tag.
         */
        public static void errorThrowable(final Throwable throwable) {

            logErrorCauseFormat(tag, throwable, null);
        }

        /**
         * Error priority with no throwable.
         */
        public static void error(final String msg, final Object ... params) {

            errorWithThrowable(null, msg, params);
        }

        /**
         * Logs the formatted message followed by the throwable.
         */
        public static void errorWithThrowable(final Throwable throwable, final String msg, final Object ... params) {

            logErrorCauseFormat(tag, throwable, msg, params);
        }

        public static void warn(final String msg, final Object ... params) {

            warnFormat(tag, msg, params);
        }

        public static void info(final String msg, final Object ... params) {

            infoFormat(tag, msg, params);
        }

        public static void verbose(final String msg, final Object ... params) {

            verboseFormat(tag, msg, params);
        }

        /**
         * Goes through wtfFormat, so the text reaches Log.wtf at assert priority under the class
         * tag.
         */
        public static void wtf(final String msg, final Object ... params) {

            wtfFormat(tag, msg, params);
        }

        /**
         * JSON output under the class tag.
         */
        public static void printJson(final String jsonContent) {

            printJsonWithTag(tag, jsonContent);
        }

        /**
         * XML output under the class tag.
         */
        public static void printXml(final String xmlContent) {

            printXmlWithTag(tag, xmlContent);
        }

        public static void debugFormat(final String tag, final String msg, final Object ... params) {

            if (enabled) {

                printLine(Log.DEBUG, tag, formatMessage(msg, params));
            }
        }

        public static void errorFormat(final String tag, final String msg, final Object ... params) {

            if (enabled) {

                printLine(Log.ERROR, tag, formatMessage(msg, params));
            }
        }

        /**
         * Uses formatThrowable with a null msg.
         */
        public static void logErrorCause(final String tag, final Throwable throwable) {

            if (enabled) {

                printLine(Log.ERROR, tag, formatThrowable(throwable, null));
            }
        }

        /**
         * Every throwable-aware error call in WtfLogger ends here.
         */
        public static void logErrorCauseFormat(final String tag, final Throwable throwable, final String msg,
                                               final Object ... params) {

            if (enabled) {

                printLine(Log.ERROR, tag, formatThrowable(throwable, msg, params));
            }
        }

        public static void warnFormat(final String tag, final String msg, final Object ... params) {

            if (enabled) {

                printLine(Log.WARN, tag, formatMessage(msg, params));
            }
        }

        public static void infoFormat(final String tag, final String msg, final Object ... params) {

            if (enabled) {

                printLine(Log.INFO, tag, formatMessage(msg, params));
            }
        }

        public static void verboseFormat(final String tag, final String msg, final Object ... params) {

            if (enabled) {

                printLine(Log.VERBOSE, tag, formatMessage(msg, params));
            }
        }


        public static void wtfFormat(final String tag, final String msg, final Object ... params) {

            // Even the assert-priority path is gated, so a disabled WtfLogger never calls Log.wtf.
            if (enabled) {

                // ASSERT implies wtf (What a Terrible Failure)
                printLine(Log.ASSERT, tag, formatMessage(msg, params));
            }
        }

        /**
         * Reports empty input, input that is not JSON, parse failures and successful pretty-prints
         * differently, as described for the siblings.
         */
        public static void printJsonWithTag(final String tag, final String jsonContent) {

            if (enabled) {

                final String message;

                // Null and "" stop here.
                if (isNullOrEmpty(jsonContent)) {

                    printLine(Log.ERROR, tag, "Empty/Null json content");

                } else {

                    try {

                        // A leading "{" selects the object parser.
                        if (jsonContent.startsWith("{")) {

                            final JSONObject jsonObject = new JSONObject(jsonContent);

                            message = jsonObject.toString(4); // int indentSpaces

                            printLine(Log.DEBUG, tag, message);

                        } else if (jsonContent.startsWith("[")) {

                            final JSONArray jsonArray = new JSONArray(jsonContent);

                            // Four-space indent for arrays.
                            message = jsonArray.toString(4); // int indentSpaces

                            printLine(Log.DEBUG, tag, message);

                        } else {

                            // Neither an object nor an array.
                            final String errorMessage = "json content format error";

                            printLine(Log.DEBUG, tag, errorMessage);
                        }

                    } catch (final Exception e) {

                        // Placeholder until the exception text is known.
                        String eMessage = "null";

                        if (e != null) {

                            // Looks for a wrapped cause first.
                            final Throwable cause = e.getCause();

                            if (cause != null) {

                                // The cause's string is used when there is one.
                                eMessage = cause.toString();

                            } else {

                                try {

                                    eMessage = e.toString();

                                } catch (final Exception toStringError) {

                                    eMessage = toStringError.toString();
                                }
                            }
                        }

                        // Adds the raw input after a newline.
                        final String logMessage = eMessage + "\n" + jsonContent;

                        printLine(Log.ERROR, tag, logMessage);
                    }
                }
            }
        }

        /**
         * Indents XML through an identity transform.
         */
        public static void printXmlWithTag(final String tag, final String xmlContent) {

            if (enabled) {

                // Null and "" are reported without a transformer.
                if (isNullOrEmpty(xmlContent)) {

                    printLine(Log.ERROR, tag, "Empty/Null xml content");

                } else {

                    try {

                        // Reads the string through a StringReader.
                        final javax.xml.transform.Source xmlInput =
                                new javax.xml.transform.stream.StreamSource(new StringReader(xmlContent));

                        final javax.xml.transform.stream.StreamResult xmlOutput =
                                new javax.xml.transform.stream.StreamResult(new StringWriter());

                        // A fresh transformer on each call.
                        final javax.xml.transform.Transformer transformer =
                                javax.xml.transform.TransformerFactory.newInstance().newTransformer();

                        // Turns on indentation.
                        transformer.setOutputProperty(javax.xml.transform.OutputKeys.INDENT, "yes");

                        transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");

                        // Performs the parse and the serialization in one call.
                        transformer.transform(xmlInput, xmlOutput);

                        // Collects the serialized text.
                        final String xmlString = xmlOutput.getWriter().toString();

                        // Newline after the first '>'.
                        final String message = xmlString.replaceFirst(">", ">" + '\n');

                        printLine(Log.DEBUG, tag, message);

                    } catch (final Exception e) {

                        // Default text for the error branch.
                        String eMessage = "null";

                        if (e != null) {

                            final Throwable cause = e.getCause();

                            if (cause != null) {

                                eMessage = cause.toString();

                            } else {

                                try {

                                    eMessage = e.toString();

                                } catch (final Exception toStringError) {

                                    eMessage = toStringError.toString();
                                }
                            }
                        }

                        // The error text plus the original input.
                        final String logMessage = eMessage + "\n" + xmlContent;

                        printLine(Log.ERROR, tag, logMessage);
                    }
                }
            }
        }
    }

    /**
     * Logger with the same API as the others, writing only through android.util.Log, as each of
     * them does.
     */
    @SuppressWarnings("unused")
    public final static class PrintLogger {

        /**
         * The tag is "ReportLogger" here too.
         */
        private final static String tag = ReportLogger.class.getSimpleName();

        private final static int defaultLevel = Log.INFO;

        /**
         * PrintLogger's own flag; it starts false.
         */
        private static boolean enabled;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            // Changes only PrintLogger's flag.
            PrintLogger.enabled = enabled;
        }

        /**
         * True for null or "".
         */
        private static boolean isNullOrEmpty(final String text) {

            return (text == null) || (text.length() == 0);
        }

        /**
         * Maps priorities to Log methods; unknown values fall back to debug.
         */
        @SuppressWarnings("all")
        private static void printLine(final int level, final String tag, final String msg) {

            // Null text produces no Log call.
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

                default: // as DEBUG
                    Log.d(tag, msg);
                    break;
            }
        }

        /**
         * Returns a non-null string for any input.
         */
        private static String formatMessage(final String msg, final Object ... params) {

            String message;

            try {

                // Null msg: returns "message is null".
                if (msg == null) {

                    message = "message is null";

                } else if (params == null) {

                    // Null argument array: returns "params is null".
                    message = "params is null";

                } else if (params.length == 0) {

                    // No arguments: returns msg unchanged.
                    message = msg;

                } else {

                    // Otherwise: String.format with the default locale.
                    message = String.format(msg, params);
                }

            } catch (final Exception e) {

                // A format failure becomes the message.
                message = e.toString();
            }

            return message;
        }

        /**
         * Joins a throwable and a message for error lines.
         */
        private static String formatThrowable(final Throwable throwable, final String msg, final Object ... params) {

            String message;

            try {

                // Without a throwable, the result depends on formatMessage alone.
                if (throwable != null) {

                    if (msg != null) {

                        // Both present: "<msg> : <throwable>".
                        message = formatMessage(msg, params) + " : " + throwable.toString();

                    } else {

                        // Throwable only: its toString.
                        message = throwable.toString();
                    }

                } else {

                    // No throwable: formatMessage's result.
                    message = formatMessage(msg, params);
                }

            } catch (final Exception e) {

                // Absorbs a throwing toString.
                message = e.toString();
            }

            return message;
        }

        /**
         * Debug priority, class tag.
         */
        public static void debug(final String msg, final Object ... params) {

            debugFormat(tag, msg, params);
        }

        /**
         * Error line with just the throwable's text.
         */
        public static void errorThrowable(final Throwable throwable) {

            logErrorCauseFormat(tag, throwable, null);
        }

        /**
         * Error line with just the formatted text.
         */
        public static void error(final String msg, final Object ... params) {

            errorWithThrowable(null, msg, params);
        }

        /**
         * Error line with text and throwable.
         */
        public static void errorWithThrowable(final Throwable throwable, final String msg, final Object ... params) {

            logErrorCauseFormat(tag, throwable, msg, params);
        }

        public static void warn(final String msg, final Object ... params) {

            warnFormat(tag, msg, params);
        }

        public static void info(final String msg, final Object ... params) {

            infoFormat(tag, msg, params);
        }

        public static void verbose(final String msg, final Object ... params) {

            verboseFormat(tag, msg, params);
        }

        public static void wtf(final String msg, final Object ... params) {

            wtfFormat(tag, msg, params);
        }

        /**
         * JSON pretty-print under the class tag.
         */
        public static void printJson(final String jsonContent) {

            printJsonWithTag(tag, jsonContent);
        }

        /**
         * XML pretty-print under the class tag.
         */
        public static void printXml(final String xmlContent) {

            printXmlWithTag(tag, xmlContent);
        }

        /**
         * Formats and writes at debug priority only while enabled.
         */
        public static void debugFormat(final String tag, final String msg, final Object ... params) {

            if (enabled) {

                printLine(Log.DEBUG, tag, formatMessage(msg, params));
            }
        }

        /**
         * Error priority with the caller's tag.
         */
        public static void errorFormat(final String tag, final String msg, final Object ... params) {

            if (enabled) {

                printLine(Log.ERROR, tag, formatMessage(msg, params));
            }
        }

        /**
         * Throwable text at error priority with the caller's tag.
         */
        public static void logErrorCause(final String tag, final Throwable throwable) {

            if (enabled) {

                printLine(Log.ERROR, tag, formatThrowable(throwable, null));
            }
        }

        /**
         * Endpoint of the throwable-aware error helpers.
         */
        public static void logErrorCauseFormat(final String tag, final Throwable throwable, final String msg,
                                               final Object ... params) {

            if (enabled) {

                printLine(Log.ERROR, tag, formatThrowable(throwable, msg, params));
            }
        }

        public static void warnFormat(final String tag, final String msg, final Object ... params) {

            if (enabled) {

                printLine(Log.WARN, tag, formatMessage(msg, params));
            }
        }

        public static void infoFormat(final String tag, final String msg, final Object ... params) {

            if (enabled) {

                printLine(Log.INFO, tag, formatMessage(msg, params));
            }
        }

        public static void verboseFormat(final String tag, final String msg, final Object ... params) {

            if (enabled) {

                printLine(Log.VERBOSE, tag, formatMessage(msg, params));
            }
        }


        public static void wtfFormat(final String tag, final String msg, final Object ... params) {

            // The assert-priority path is also gated by the flag.
            if (enabled) {

                // ASSERT implies wtf (What a Terrible Failure)
                printLine(Log.ASSERT, tag, formatMessage(msg, params));
            }
        }

        /**
         * The first character picks the parser; each outcome is logged at its own priority.
         */
        public static void printJsonWithTag(final String tag, final String jsonContent) {

            if (enabled) {

                final String message;

                // Empty input is reported at error priority.
                if (isNullOrEmpty(jsonContent)) {

                    printLine(Log.ERROR, tag, "Empty/Null json content");

                } else {

                    try {

                        // "{" leads to JSONObject.
                        if (jsonContent.startsWith("{")) {

                            final JSONObject jsonObject = new JSONObject(jsonContent);

                            // Four-space indent.
                            message = jsonObject.toString(4); // int indentSpaces

                            printLine(Log.DEBUG, tag, message);

                        } else if (jsonContent.startsWith("[")) {

                            // "[" leads to JSONArray.
                            final JSONArray jsonArray = new JSONArray(jsonContent);

                            // Four-space indent for arrays.
                            message = jsonArray.toString(4); // int indentSpaces

                            printLine(Log.DEBUG, tag, message);

                        } else {

                            // Fixed text, at debug priority.
                            final String errorMessage = "json content format error";

                            printLine(Log.DEBUG, tag, errorMessage);
                        }

                    } catch (final Exception e) {

                        // Default before the exception is inspected.
                        String eMessage = "null";

                        if (e != null) {

                            // Prefers a wrapped cause.
                            final Throwable cause = e.getCause();

                            if (cause != null) {

                                eMessage = cause.toString();

                            } else {

                                try {

                                    // Otherwise the exception's own text.
                                    eMessage = e.toString();

                                } catch (final Exception toStringError) {

                                    eMessage = toStringError.toString();
                                }
                            }
                        }

                        // The raw input goes on the next line.
                        final String logMessage = eMessage + "\n" + jsonContent;

                        printLine(Log.ERROR, tag, logMessage);
                    }
                }
            }
        }

        /**
         * XML indentation through an identity transform.
         */
        public static void printXmlWithTag(final String tag, final String xmlContent) {

            if (enabled) {

                // Null or empty input is reported at error priority.
                if (isNullOrEmpty(xmlContent)) {

                    printLine(Log.ERROR, tag, "Empty/Null xml content");

                } else {

                    try {

                        // In-memory source over the string.
                        final javax.xml.transform.Source xmlInput =
                                new javax.xml.transform.stream.StreamSource(new StringReader(xmlContent));

                        // In-memory result writer.
                        final javax.xml.transform.stream.StreamResult xmlOutput =
                                new javax.xml.transform.stream.StreamResult(new StringWriter());

                        // A new identity transformer for this call.
                        final javax.xml.transform.Transformer transformer =
                                javax.xml.transform.TransformerFactory.newInstance().newTransformer();

                        // Line breaks on.
                        transformer.setOutputProperty(javax.xml.transform.OutputKeys.INDENT, "yes");

                        // Two spaces per level.
                        transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");

                        // Parses and writes the document.
                        transformer.transform(xmlInput, xmlOutput);

                        final String xmlString = xmlOutput.getWriter().toString();

                        // Separates the declaration line from the root element.
                        final String message = xmlString.replaceFirst(">", ">" + '\n');

                        printLine(Log.DEBUG, tag, message);

                    } catch (final Exception e) {

                        // Default error text.
                        String eMessage = "null";

                        if (e != null) {

                            // A cause is preferred when present.
                            final Throwable cause = e.getCause();

                            if (cause != null) {

                                eMessage = cause.toString();

                            } else {

                                try {

                                    eMessage = e.toString();

                                } catch (final Exception toStringError) {

                                    eMessage = toStringError.toString();
                                }
                            }
                        }

                        // Error text followed by the raw XML.
                        final String logMessage = eMessage + "\n" + xmlContent;

                        printLine(Log.ERROR, tag, logMessage);
                    }
                }
            }
        }
    }


    /**
     * Despite its name, every method here writes to logcat through printLine; nothing in the class
     * opens or writes a file.
     */
    @SuppressWarnings("all")
    public final static class FileLogger {

        /**
         * The tag is "ReportLogger", the same as in the other classes.
         */
        private final static String tag = ReportLogger.class.getSimpleName();

        private final static int defaultLevel = Log.INFO;

        /**
         * FileLogger's own flag, false until set.
         */
        private static boolean enabled;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            // Changes FileLogger's flag alone.
            FileLogger.enabled = enabled;
        }

        /**
         * Only null and "" count as empty.
         */
        private static boolean isNullOrEmpty(final String text) {

            return (text == null) || (text.length() == 0);
        }

        /**
         * Chooses the Log call for the priority; unknown values are written as debug.
         */
        private static void printLine(final int level, final String tag, final String msg) {

            // No output for a null message.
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

                // Catches any int that is not one of the six constants.
                default: // as DEBUG
                    Log.d(tag, msg);
                    break;
            }
        }

        /**
         * Formatting helper that never throws and never returns null.
         */
        private static String formatMessage(final String msg, final Object ... params) {

            String message;

            try {

                // Null pattern: returns "message is null".
                if (msg == null) {

                    message = "message is null";

                } else if (params == null) {

                    // Null argument array: returns "params is null".
                    message = "params is null";

                } else if (params.length == 0) {

                    // Empty array: returns the text unchanged.
                    message = msg;

                } else {

                    // Applies java.util.Formatter rules.
                    message = String.format(msg, params);
                }

            } catch (final Exception e) {

                // An exception becomes the message.
                message = e.toString();
            }

            return message;
        }

        /**
         * Error text built from a throwable, a message or both.
         */
        private static String formatThrowable(final Throwable throwable, final String msg, final Object ... params) {

            String message;

            try {

                // Branches first on whether a throwable exists.
                if (throwable != null) {

                    // Then on whether a message exists.
                    if (msg != null) {

                        // "<msg> : <throwable>".
                        message = formatMessage(msg, params) + " : " + throwable.toString();

                    } else {

                        // The throwable's text alone.
                        message = throwable.toString();
                    }

                } else {

                    // The message alone.
                    message = formatMessage(msg, params);
                }

            } catch (final Exception e) {

                // Absorbs failures from toString.
                message = e.toString();
            }

            return message;
        }

        /**
         * Debug priority under the class tag.
         */
        public static void debug(final String msg, final Object ... params) {

            debugFormat(tag, msg, params);
        }

        /**
         * Throwable text only.
         */
        public static void errorThrowable(final Throwable throwable) {

            logErrorCauseFormat(tag, throwable, null);
        }

        /**
         * Formatted error text with no throwable.
         */
        public static void error(final String msg, final Object ... params) {

            errorWithThrowable(null, msg, params);
        }

        /**
         * Formatted error text followed by the throwable.
         */
        public static void errorWithThrowable(final Throwable throwable, final String msg, final Object ... params) {

            logErrorCauseFormat(tag, throwable, msg, params);
        }

        public static void warn(final String msg, final Object ... params) {

            warnFormat(tag, msg, params);
        }

        public static void info(final String msg, final Object ... params) {

            infoFormat(tag, msg, params);
        }

        public static void verbose(final String msg, final Object ... params) {

            verboseFormat(tag, msg, params);
        }

        public static void wtf(final String msg, final Object ... params) {

            wtfFormat(tag, msg, params);
        }

        /**
         * JSON output with the class tag.
         */
        public static void printJson(final String jsonContent) {

            printJsonWithTag(tag, jsonContent);
        }

        /**
         * XML output with the class tag.
         */
        public static void printXml(final String xmlContent) {

            printXmlWithTag(tag, xmlContent);
        }

        /**
         * Writes at debug priority with the caller's tag while enabled.
         */
        public static void debugFormat(final String tag, final String msg, final Object ... params) {

            if (enabled) {

                printLine(Log.DEBUG, tag, formatMessage(msg, params));
            }
        }

        /**
         * Writes at error priority with the caller's tag while enabled.
         */
        public static void errorFormat(final String tag, final String msg, final Object ... params) {

            if (enabled) {

                printLine(Log.ERROR, tag, formatMessage(msg, params));
            }
        }

        /**
         * Throwable-only error line with the caller's tag.
         */
        public static void logErrorCause(final String tag, final Throwable throwable) {

            if (enabled) {

                printLine(Log.ERROR, tag, formatThrowable(throwable, null));
            }
        }

        /**
         * Shared error endpoint for this class.
         */
        public static void logErrorCauseFormat(final String tag, final Throwable throwable, final String msg,
                                               final Object ... params) {

            if (enabled) {

                printLine(Log.ERROR, tag, formatThrowable(throwable, msg, params));
            }
        }

        public static void warnFormat(final String tag, final String msg, final Object ... params) {

            if (enabled) {

                printLine(Log.WARN, tag, formatMessage(msg, params));
            }
        }

        public static void infoFormat(final String tag, final String msg, final Object ... params) {

            if (enabled) {

                printLine(Log.INFO, tag, formatMessage(msg, params));
            }
        }

        public static void verboseFormat(final String tag, final String msg, final Object ... params) {

            if (enabled) {

                printLine(Log.VERBOSE, tag, formatMessage(msg, params));
            }
        }


        public static void wtfFormat(final String tag, final String msg, final Object ... params) {

            // Log.wtf is reachable only while enabled.
            if (enabled) {

                // ASSERT implies wtf (What a Terrible Failure)
                printLine(Log.ASSERT, tag, formatMessage(msg, params));
            }
        }

        /**
         * JSON pretty-printing at debug priority; failures go out at error priority.
         */
        public static void printJsonWithTag(final String tag, final String jsonContent) {

            if (enabled) {

                final String message;

                // Stops early on null or "".
                if (isNullOrEmpty(jsonContent)) {

                    printLine(Log.ERROR, tag, "Empty/Null json content");

                } else {

                    try {

                        // Object input.
                        if (jsonContent.startsWith("{")) {

                            final JSONObject jsonObject = new JSONObject(jsonContent);

                            // Four spaces per level.
                            message = jsonObject.toString(4); // int indentSpaces

                            printLine(Log.DEBUG, tag, message);

                        } else if (jsonContent.startsWith("[")) {

                            // Array input.
                            final JSONArray jsonArray = new JSONArray(jsonContent);

                            message = jsonArray.toString(4); // int indentSpaces

                            printLine(Log.DEBUG, tag, message);

                        } else {

                            // Neither "{" nor "[" leads.
                            final String errorMessage = "json content format error";

                            printLine(Log.DEBUG, tag, errorMessage);
                        }

                    } catch (final Exception e) {

                        // Placeholder text.
                        String eMessage = "null";

                        if (e != null) {

                            // Looks for a cause.
                            final Throwable cause = e.getCause();

                            if (cause != null) {

                                // Uses the cause's string.
                                eMessage = cause.toString();

                            } else {

                                try {

                                    // Uses the exception's own string.
                                    eMessage = e.toString();

                                } catch (final Exception toStringError) {

                                    eMessage = toStringError.toString();
                                }
                            }
                        }

                        // Error text plus the raw input.
                        final String logMessage = eMessage + "\n" + jsonContent;

                        printLine(Log.ERROR, tag, logMessage);
                    }
                }
            }
        }

        /**
         * XML indentation at debug priority; failures at error priority.
         */
        public static void printXmlWithTag(final String tag, final String xmlContent) {

            if (enabled) {

                // Stops early on null or "".
                if (isNullOrEmpty(xmlContent)) {

                    printLine(Log.ERROR, tag, "Empty/Null xml content");

                } else {

                    try {

                        // Wraps the string for parsing.
                        final javax.xml.transform.Source xmlInput =
                                new javax.xml.transform.stream.StreamSource(new StringReader(xmlContent));

                        final javax.xml.transform.stream.StreamResult xmlOutput =
                                new javax.xml.transform.stream.StreamResult(new StringWriter());

                        // New identity transformer.
                        final javax.xml.transform.Transformer transformer =
                                javax.xml.transform.TransformerFactory.newInstance().newTransformer();

                        // Enables indentation.
                        transformer.setOutputProperty(javax.xml.transform.OutputKeys.INDENT, "yes");

                        // Two-space depth.
                        transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");

                        // Parse and serialize.
                        transformer.transform(xmlInput, xmlOutput);

                        // Reads back the output.
                        final String xmlString = xmlOutput.getWriter().toString();

                        // Newline after the first '>'.
                        final String message = xmlString.replaceFirst(">", ">" + '\n');

                        printLine(Log.DEBUG, tag, message);

                    } catch (final Exception e) {

                        // Placeholder text.
                        String eMessage = "null";

                        if (e != null) {

                            // Prefers a cause.
                            final Throwable cause = e.getCause();

                            if (cause != null) {

                                eMessage = cause.toString();

                            } else {

                                try {

                                    eMessage = e.toString();

                                } catch (final Exception toStringError) {

                                    eMessage = toStringError.toString();
                                }
                            }
                        }

                        // Error text plus the raw XML.
                        final String logMessage = eMessage + "\n" + xmlContent;

                        printLine(Log.ERROR, tag, logMessage);
                    }
                }
            }
        }
    }


    /**
     * Writes to logcat through android.util.Log, not to System.out, with the same API and its own
     * flag.
     */
    @SuppressWarnings("unused")
    public final static class ConsoleLogger {

        /**
         * The tag is "ReportLogger".
         */
        private final static String tag = ReportLogger.class.getSimpleName();

        private final static int defaultLevel = Log.INFO;

        /**
         * ConsoleLogger's own flag, false until enabled.
         */
        private static boolean enabled;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            // Affects ConsoleLogger only.
            ConsoleLogger.enabled = enabled;
        }

        /**
         * Null or zero length.
         */
        private static boolean isNullOrEmpty(final String text) {

            return (text == null) || (text.length() == 0);
        }

        /**
         * Priority dispatch with a debug fallback.
         */
        @SuppressWarnings("all")
        private static void printLine(final int level, final String tag, final String msg) {

            // Skips null text.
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

                default: // as DEBUG
                    Log.d(tag, msg);
                    break;
            }
        }

        /**
         * Always produces some string.
         */
        private static String formatMessage(final String msg, final Object ... params) {

            String message;

            try {

                // Null pattern check.
                if (msg == null) {

                    message = "message is null";

                } else if (params == null) {

                    // Null argument array check.
                    message = "params is null";

                } else if (params.length == 0) {

                    // No arguments: the text is used as is.
                    message = msg;

                } else {

                    // Fills in the arguments.
                    message = String.format(msg, params);
                }

            } catch (final Exception e) {

                // Reports a formatting failure as the text.
                message = e.toString();
            }

            return message;
        }

        /**
         * Builds throwable-aware error text.
         */
        private static String formatThrowable(final Throwable throwable, final String msg, final Object ... params) {

            String message;

            try {

                // Throwable present?
                if (throwable != null) {

                    if (msg != null) {

                        // Message plus separator plus throwable.
                        message = formatMessage(msg, params) + " : " + throwable.toString();

                    } else {

                        // Throwable alone.
                        message = throwable.toString();
                    }

                } else {

                    // Message alone.
                    message = formatMessage(msg, params);
                }

            } catch (final Exception e) {

                // Absorbs a throwing toString.
                message = e.toString();
            }

            return message;
        }

        /**
         * Debug priority, class tag.
         */
        public static void debug(final String msg, final Object ... params) {

            debugFormat(tag, msg, params);
        }

        /**
         * Throwable text at error priority.
         */
        public static void errorThrowable(final Throwable throwable) {

            logErrorCauseFormat(tag, throwable, null);
        }

        /**
         * Error text with no throwable.
         */
        public static void error(final String msg, final Object ... params) {

            errorWithThrowable(null, msg, params);
        }

        /**
         * Error text with a throwable.
         */
        public static void errorWithThrowable(final Throwable throwable, final String msg, final Object ... params) {

            logErrorCauseFormat(tag, throwable, msg, params);
        }

        public static void warn(final String msg, final Object ... params) {

            warnFormat(tag, msg, params);
        }

        public static void info(final String msg, final Object ... params) {

            infoFormat(tag, msg, params);
        }

        public static void verbose(final String msg, final Object ... params) {

            verboseFormat(tag, msg, params);
        }

        public static void wtf(final String msg, final Object ... params) {

            wtfFormat(tag, msg, params);
        }

        /**
         * JSON with the class tag.
         */
        public static void printJson(final String jsonContent) {

            printJsonWithTag(tag, jsonContent);
        }

        /**
         * XML with the class tag.
         */
        public static void printXml(final String xmlContent) {

            printXmlWithTag(tag, xmlContent);
        }

        /**
         * Gated debug output with the caller's tag.
         */
        public static void debugFormat(final String tag, final String msg, final Object ... params) {

            if (enabled) {

                printLine(Log.DEBUG, tag, formatMessage(msg, params));
            }
        }

        /**
         * Gated error output with the caller's tag.
         */
        public static void errorFormat(final String tag, final String msg, final Object ... params) {

            if (enabled) {

                printLine(Log.ERROR, tag, formatMessage(msg, params));
            }
        }

        /**
         * Gated throwable output with the caller's tag.
         */
        public static void logErrorCause(final String tag, final Throwable throwable) {

            if (enabled) {

                printLine(Log.ERROR, tag, formatThrowable(throwable, null));
            }
        }

        /**
         * Endpoint for the error helpers.
         */
        public static void logErrorCauseFormat(final String tag, final Throwable throwable, final String msg,
                                               final Object ... params) {

            if (enabled) {

                printLine(Log.ERROR, tag, formatThrowable(throwable, msg, params));
            }
        }

        public static void warnFormat(final String tag, final String msg, final Object ... params) {

            if (enabled) {

                printLine(Log.WARN, tag, formatMessage(msg, params));
            }
        }

        public static void infoFormat(final String tag, final String msg, final Object ... params) {

            if (enabled) {

                printLine(Log.INFO, tag, formatMessage(msg, params));
            }
        }

        public static void verboseFormat(final String tag, final String msg, final Object ... params) {

            if (enabled) {

                printLine(Log.VERBOSE, tag, formatMessage(msg, params));
            }
        }


        public static void wtfFormat(final String tag, final String msg, final Object ... params) {

            // Gates the assert-priority output.
            if (enabled) {

                // ASSERT implies wtf (What a Terrible Failure)
                printLine(Log.ASSERT, tag, formatMessage(msg, params));
            }
        }

        /**
         * JSON pretty-printer with error handling.
         */
        public static void printJsonWithTag(final String tag, final String jsonContent) {

            if (enabled) {

                final String message;

                // Handles null or empty input.
                if (isNullOrEmpty(jsonContent)) {

                    printLine(Log.ERROR, tag, "Empty/Null json content");

                } else {

                    try {

                        // Object branch.
                        if (jsonContent.startsWith("{")) {

                            final JSONObject jsonObject = new JSONObject(jsonContent);

                            // Four-space indent.
                            message = jsonObject.toString(4); // int indentSpaces

                            printLine(Log.DEBUG, tag, message);

                        } else if (jsonContent.startsWith("[")) {

                            // Array branch.
                            final JSONArray jsonArray = new JSONArray(jsonContent);

                            message = jsonArray.toString(4); // int indentSpaces

                            printLine(Log.DEBUG, tag, message);

                        } else {

                            // Branch for input that is not JSON.
                            final String errorMessage = "json content format error";

                            printLine(Log.DEBUG, tag, errorMessage);
                        }

                    } catch (final Exception e) {

                        // Placeholder.
                        String eMessage = "null";

                        if (e != null) {

                            // Cause lookup.
                            final Throwable cause = e.getCause();

                            if (cause != null) {

                                // Cause text.
                                eMessage = cause.toString();

                            } else {

                                try {

                                    // Exception text.
                                    eMessage = e.toString();

                                } catch (final Exception toStringError) {

                                    eMessage = toStringError.toString();
                                }
                            }
                        }

                        // Joins the error text and the input.
                        final String logMessage = eMessage + "\n" + jsonContent;

                        printLine(Log.ERROR, tag, logMessage);
                    }
                }
            }
        }

        /**
         * XML pretty-printer with error handling.
         */
        public static void printXmlWithTag(final String tag, final String xmlContent) {

            if (enabled) {

                // Handles null or empty input.
                if (isNullOrEmpty(xmlContent)) {

                    printLine(Log.ERROR, tag, "Empty/Null xml content");

                } else {

                    try {

                        // String source.
                        final javax.xml.transform.Source xmlInput =
                                new javax.xml.transform.stream.StreamSource(new StringReader(xmlContent));

                        final javax.xml.transform.stream.StreamResult xmlOutput =
                                new javax.xml.transform.stream.StreamResult(new StringWriter());

                        // New transformer.
                        final javax.xml.transform.Transformer transformer =
                                javax.xml.transform.TransformerFactory.newInstance().newTransformer();

                        // Indentation on.
                        transformer.setOutputProperty(javax.xml.transform.OutputKeys.INDENT, "yes");

                        // Two spaces.
                        transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");

                        // Transforms the document.
                        transformer.transform(xmlInput, xmlOutput);

                        // Output text.
                        final String xmlString = xmlOutput.getWriter().toString();

                        // Newline after the declaration.
                        final String message = xmlString.replaceFirst(">", ">" + '\n');

                        printLine(Log.DEBUG, tag, message);

                    } catch (final Exception e) {

                        // Placeholder.
                        String eMessage = "null";

                        if (e != null) {

                            // Cause lookup.
                            final Throwable cause = e.getCause();

                            if (cause != null) {

                                eMessage = cause.toString();

                            } else {

                                try {

                                    eMessage = e.toString();

                                } catch (final Exception toStringError) {

                                    eMessage = toStringError.toString();
                                }
                            }
                        }

                        // Joins the error text and the raw XML.
                        final String logMessage = eMessage + "\n" + xmlContent;

                        printLine(Log.ERROR, tag, logMessage);
                    }
                }
            }
        }
    }

    /**
     * Static logcat helper with the same API; its tag, like every other nested logger's here, is
     * this class's simple name.
     */
    @SuppressWarnings("unused")
    public final static class ReportLogger {

        private final static String tag = ReportLogger.class.getSimpleName();

        /**
         * Holds Log.INFO; every output method picks its priority explicitly.
         */
        private final static int defaultLevel = Log.INFO;

        /**
         * ReportLogger's flag; separate from those of the classes that borrow its name as their
         * tag.
         */
        private static boolean enabled;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            // Switches only this class.
            ReportLogger.enabled = enabled;
        }

        /**
         * Null or "" only.
         */
        private static boolean isNullOrEmpty(final String text) {

            return (text == null) || (text.length() == 0);
        }

        /**
         * Maps priority constants to Log calls; unknown values are written as debug.
         */
        @SuppressWarnings("all")
        private static void printLine(final int level, final String tag, final String msg) {

            // No output for null text.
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

                default: // as DEBUG
                    Log.d(tag, msg);
                    break;
            }
        }

        /**
         * Never throws and never returns null.
         */
        private static String formatMessage(final String msg, final Object ... params) {

            String message;

            try {

                // Null pattern.
                if (msg == null) {

                    message = "message is null";

                } else if (params == null) {

                    // Null argument array.
                    message = "params is null";

                } else if (params.length == 0) {

                    // No arguments: returns the text unchanged.
                    message = msg;

                } else {

                    // Formats with the arguments.
                    message = String.format(msg, params);
                }

            } catch (final Exception e) {

                // A failure becomes the text.
                message = e.toString();
            }

            return message;
        }

        /**
         * Joins a throwable and a message.
         */
        private static String formatThrowable(final Throwable throwable, final String msg, final Object ... params) {

            String message;

            try {

                // Branches on the throwable first.
                if (throwable != null) {

                    if (msg != null) {

                        // Both parts present.
                        message = formatMessage(msg, params) + " : " + throwable.toString();

                    } else {

                        // Throwable only.
                        message = throwable.toString();
                    }

                } else {

                    // Message only.
                    message = formatMessage(msg, params);
                }

            } catch (final Exception e) {

                // Catches a throwing toString.
                message = e.toString();
            }

            return message;
        }

        /**
         * Debug priority, class tag.
         */
        public static void debug(final String msg, final Object ... params) {

            debugFormat(tag, msg, params);
        }

        /**
         * Throwable-only error line.
         */
        public static void errorThrowable(final Throwable throwable) {

            logErrorCauseFormat(tag, throwable, null);
        }

        /**
         * Error line without a throwable.
         */
        public static void error(final String msg, final Object ... params) {

            errorWithThrowable(null, msg, params);
        }

        /**
         * Error line with a throwable.
         */
        public static void errorWithThrowable(final Throwable throwable, final String msg, final Object ... params) {

            logErrorCauseFormat(tag, throwable, msg, params);
        }

        public static void warn(final String msg, final Object ... params) {

            warnFormat(tag, msg, params);
        }

        public static void info(final String msg, final Object ... params) {

            infoFormat(tag, msg, params);
        }

        public static void verbose(final String msg, final Object ... params) {

            verboseFormat(tag, msg, params);
        }

        public static void wtf(final String msg, final Object ... params) {

            wtfFormat(tag, msg, params);
        }

        /**
         * JSON with the class tag.
         */
        public static void printJson(final String jsonContent) {

            printJsonWithTag(tag, jsonContent);
        }

        /**
         * XML with the class tag.
         */
        public static void printXml(final String xmlContent) {

            printXmlWithTag(tag, xmlContent);
        }

        /**
         * Gated debug output.
         */
        public static void debugFormat(final String tag, final String msg, final Object ... params) {

            if (enabled) {

                printLine(Log.DEBUG, tag, formatMessage(msg, params));
            }
        }

        /**
         * Gated error output.
         */
        public static void errorFormat(final String tag, final String msg, final Object ... params) {

            if (enabled) {

                printLine(Log.ERROR, tag, formatMessage(msg, params));
            }
        }

        /**
         * Gated throwable output.
         */
        public static void logErrorCause(final String tag, final Throwable throwable) {

            if (enabled) {

                printLine(Log.ERROR, tag, formatThrowable(throwable, null));
            }
        }

        /**
         * Error endpoint for this class.
         */
        public static void logErrorCauseFormat(final String tag, final Throwable throwable, final String msg,
                                               final Object ... params) {

            if (enabled) {

                printLine(Log.ERROR, tag, formatThrowable(throwable, msg, params));
            }
        }

        public static void warnFormat(final String tag, final String msg, final Object ... params) {

            if (enabled) {

                printLine(Log.WARN, tag, formatMessage(msg, params));
            }
        }

        public static void infoFormat(final String tag, final String msg, final Object ... params) {

            if (enabled) {

                printLine(Log.INFO, tag, formatMessage(msg, params));
            }
        }

        public static void verboseFormat(final String tag, final String msg, final Object ... params) {

            if (enabled) {

                printLine(Log.VERBOSE, tag, formatMessage(msg, params));
            }
        }


        public static void wtfFormat(final String tag, final String msg, final Object ... params) {

            // Gates Log.wtf.
            if (enabled) {

                // ASSERT implies wtf (What a Terrible Failure)
                printLine(Log.ASSERT, tag, formatMessage(msg, params));
            }
        }

        /**
         * JSON pretty-printer.
         */
        public static void printJsonWithTag(final String tag, final String jsonContent) {

            if (enabled) {

                final String message;

                // Handles empty input.
                if (isNullOrEmpty(jsonContent)) {

                    printLine(Log.ERROR, tag, "Empty/Null json content");

                } else {

                    try {

                        // Object branch.
                        if (jsonContent.startsWith("{")) {

                            final JSONObject jsonObject = new JSONObject(jsonContent);

                            // Four-space indent.
                            message = jsonObject.toString(4); // int indentSpaces

                            printLine(Log.DEBUG, tag, message);

                        } else if (jsonContent.startsWith("[")) {

                            // Array branch.
                            final JSONArray jsonArray = new JSONArray(jsonContent);

                            message = jsonArray.toString(4); // int indentSpaces

                            printLine(Log.DEBUG, tag, message);

                        } else {

                            // Input that is not JSON.
                            final String errorMessage = "json content format error";

                            printLine(Log.DEBUG, tag, errorMessage);
                        }

                    } catch (final Exception e) {

                        // Placeholder.
                        String eMessage = "null";

                        if (e != null) {

                            // Cause lookup.
                            final Throwable cause = e.getCause();

                            if (cause != null) {

                                // Cause text.
                                eMessage = cause.toString();

                            } else {

                                try {

                                    // Exception text.
                                    eMessage = e.toString();

                                } catch (final Exception toStringError) {

                                    eMessage = toStringError.toString();
                                }
                            }
                        }

                        // Error text plus the input.
                        final String logMessage = eMessage + "\n" + jsonContent;

                        printLine(Log.ERROR, tag, logMessage);
                    }
                }
            }
        }

        /**
         * XML pretty-printer.
         */
        public static void printXmlWithTag(final String tag, final String xmlContent) {

            if (enabled) {

                // Handles empty input.
                if (isNullOrEmpty(xmlContent)) {

                    printLine(Log.ERROR, tag, "Empty/Null xml content");

                } else {

                    try {

                        // String source.
                        final javax.xml.transform.Source xmlInput =
                                new javax.xml.transform.stream.StreamSource(new StringReader(xmlContent));

                        final javax.xml.transform.stream.StreamResult xmlOutput =
                                new javax.xml.transform.stream.StreamResult(new StringWriter());

                        // New transformer.
                        final javax.xml.transform.Transformer transformer =
                                javax.xml.transform.TransformerFactory.newInstance().newTransformer();

                        // Indentation.
                        transformer.setOutputProperty(javax.xml.transform.OutputKeys.INDENT, "yes");

                        // Two spaces.
                        transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");

                        // Transform.
                        transformer.transform(xmlInput, xmlOutput);

                        // Output text.
                        final String xmlString = xmlOutput.getWriter().toString();

                        // Newline after the first '>'.
                        final String message = xmlString.replaceFirst(">", ">" + '\n');

                        printLine(Log.DEBUG, tag, message);

                    } catch (final Exception e) {

                        // Placeholder.
                        String eMessage = "null";

                        if (e != null) {

                            // Cause lookup.
                            final Throwable cause = e.getCause();

                            if (cause != null) {

                                eMessage = cause.toString();

                            } else {

                                try {

                                    eMessage = e.toString();

                                } catch (final Exception toStringError) {

                                    eMessage = toStringError.toString();
                                }
                            }
                        }

                        // Error text plus the raw XML.
                        final String logMessage = eMessage + "\n" + xmlContent;

                        printLine(Log.ERROR, tag, logMessage);
                    }
                }
            }
        }
    }

    /**
     * Despite its name, adds no stack or timing details; it writes the same text as the other
     * loggers, under its own flag.
     */
    @SuppressWarnings("unused")
    public final static class TraceLogger {

        /**
         * The tag is "ReportLogger".
         */
        private final static String tag = ReportLogger.class.getSimpleName();

        private final static int defaultLevel = Log.INFO;

        /**
         * TraceLogger's flag, false at start.
         */
        private static boolean enabled;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            // Affects TraceLogger only.
            TraceLogger.enabled = enabled;
        }

        /**
         * Null or "".
         */
        private static boolean isNullOrEmpty(final String text) {

            return (text == null) || (text.length() == 0);
        }

        /**
         * Priority dispatch; unknown values are written as debug.
         */
        @SuppressWarnings("all")
        private static void printLine(final int level, final String tag, final String msg) {

            // Skips null text.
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

                default: // as DEBUG
                    Log.d(tag, msg);
                    break;
            }
        }

        /**
         * Formatting helper with fixed fallback texts.
         */
        private static String formatMessage(final String msg, final Object ... params) {

            String message;

            try {

                // Null pattern.
                if (msg == null) {

                    message = "message is null";

                } else if (params == null) {

                    // Null argument array.
                    message = "params is null";

                } else if (params.length == 0) {

                    // No arguments.
                    message = msg;

                } else {

                    // Formats with the default locale.
                    message = String.format(msg, params);
                }

            } catch (final Exception e) {

                // Failure text.
                message = e.toString();
            }

            return message;
        }

        /**
         * Throwable-aware text.
         */
        private static String formatThrowable(final Throwable throwable, final String msg, final Object ... params) {

            String message;

            try {

                // Throwable present?
                if (throwable != null) {

                    if (msg != null) {

                        // Both parts.
                        message = formatMessage(msg, params) + " : " + throwable.toString();

                    } else {

                        // Throwable only.
                        message = throwable.toString();
                    }

                } else {

                    // Message only.
                    message = formatMessage(msg, params);
                }

            } catch (final Exception e) {

                // Catches a throwing toString.
                message = e.toString();
            }

            return message;
        }

        /**
         * Debug priority, class tag.
         */
        public static void debug(final String msg, final Object ... params) {

            debugFormat(tag, msg, params);
        }

        /**
         * Throwable-only error.
         */
        public static void errorThrowable(final Throwable throwable) {

            logErrorCauseFormat(tag, throwable, null);
        }

        /**
         * Error without a throwable.
         */
        public static void error(final String msg, final Object ... params) {

            errorWithThrowable(null, msg, params);
        }

        /**
         * Error with a throwable.
         */
        public static void errorWithThrowable(final Throwable throwable, final String msg, final Object ... params) {

            logErrorCauseFormat(tag, throwable, msg, params);
        }

        public static void warn(final String msg, final Object ... params) {

            warnFormat(tag, msg, params);
        }

        public static void info(final String msg, final Object ... params) {

            infoFormat(tag, msg, params);
        }

        public static void verbose(final String msg, final Object ... params) {

            verboseFormat(tag, msg, params);
        }

        public static void wtf(final String msg, final Object ... params) {

            wtfFormat(tag, msg, params);
        }

        /**
         * JSON with the class tag.
         */
        public static void printJson(final String jsonContent) {

            printJsonWithTag(tag, jsonContent);
        }

        /**
         * XML with the class tag.
         */
        public static void printXml(final String xmlContent) {

            printXmlWithTag(tag, xmlContent);
        }

        /**
         * Gated debug output.
         */
        public static void debugFormat(final String tag, final String msg, final Object ... params) {

            if (enabled) {

                printLine(Log.DEBUG, tag, formatMessage(msg, params));
            }
        }

        /**
         * Gated error output.
         */
        public static void errorFormat(final String tag, final String msg, final Object ... params) {

            if (enabled) {

                printLine(Log.ERROR, tag, formatMessage(msg, params));
            }
        }

        /**
         * Gated throwable output.
         */
        public static void logErrorCause(final String tag, final Throwable throwable) {

            if (enabled) {

                printLine(Log.ERROR, tag, formatThrowable(throwable, null));
            }
        }

        /**
         * Error endpoint.
         */
        public static void logErrorCauseFormat(final String tag, final Throwable throwable, final String msg,
                                               final Object ... params) {

            if (enabled) {

                printLine(Log.ERROR, tag, formatThrowable(throwable, msg, params));
            }
        }

        public static void warnFormat(final String tag, final String msg, final Object ... params) {

            if (enabled) {

                printLine(Log.WARN, tag, formatMessage(msg, params));
            }
        }

        public static void infoFormat(final String tag, final String msg, final Object ... params) {

            if (enabled) {

                printLine(Log.INFO, tag, formatMessage(msg, params));
            }
        }

        public static void verboseFormat(final String tag, final String msg, final Object ... params) {

            if (enabled) {

                printLine(Log.VERBOSE, tag, formatMessage(msg, params));
            }
        }


        public static void wtfFormat(final String tag, final String msg, final Object ... params) {

            // Gates Log.wtf.
            if (enabled) {

                // ASSERT implies wtf (What a Terrible Failure)
                printLine(Log.ASSERT, tag, formatMessage(msg, params));
            }
        }

        /**
         * JSON pretty-printer.
         */
        public static void printJsonWithTag(final String tag, final String jsonContent) {

            if (enabled) {

                final String message;

                // Handles empty input.
                if (isNullOrEmpty(jsonContent)) {

                    printLine(Log.ERROR, tag, "Empty/Null json content");

                } else {

                    try {

                        // Object branch.
                        if (jsonContent.startsWith("{")) {

                            final JSONObject jsonObject = new JSONObject(jsonContent);

                            // Four-space indent.
                            message = jsonObject.toString(4); // int indentSpaces

                            printLine(Log.DEBUG, tag, message);

                        } else if (jsonContent.startsWith("[")) {

                            // Array branch.
                            final JSONArray jsonArray = new JSONArray(jsonContent);

                            message = jsonArray.toString(4); // int indentSpaces

                            printLine(Log.DEBUG, tag, message);

                        } else {

                            // Input that is not JSON.
                            final String errorMessage = "json content format error";

                            printLine(Log.DEBUG, tag, errorMessage);
                        }

                    } catch (final Exception e) {

                        // Placeholder.
                        String eMessage = "null";

                        if (e != null) {

                            // Cause lookup.
                            final Throwable cause = e.getCause();

                            if (cause != null) {

                                // Cause text.
                                eMessage = cause.toString();

                            } else {

                                try {

                                    // Exception text.
                                    eMessage = e.toString();

                                } catch (final Exception toStringError) {

                                    eMessage = toStringError.toString();
                                }
                            }
                        }

                        // Error text plus the input.
                        final String logMessage = eMessage + "\n" + jsonContent;

                        printLine(Log.ERROR, tag, logMessage);
                    }
                }
            }
        }

        /**
         * XML pretty-printer.
         */
        public static void printXmlWithTag(final String tag, final String xmlContent) {

            if (enabled) {

                // Handles empty input.
                if (isNullOrEmpty(xmlContent)) {

                    printLine(Log.ERROR, tag, "Empty/Null xml content");

                } else {

                    try {

                        // String source.
                        final javax.xml.transform.Source xmlInput =
                                new javax.xml.transform.stream.StreamSource(new StringReader(xmlContent));

                        final javax.xml.transform.stream.StreamResult xmlOutput =
                                new javax.xml.transform.stream.StreamResult(new StringWriter());

                        // New transformer.
                        final javax.xml.transform.Transformer transformer =
                                javax.xml.transform.TransformerFactory.newInstance().newTransformer();

                        // Indentation.
                        transformer.setOutputProperty(javax.xml.transform.OutputKeys.INDENT, "yes");

                        // Two spaces.
                        transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");

                        // Transform.
                        transformer.transform(xmlInput, xmlOutput);

                        // Output text.
                        final String xmlString = xmlOutput.getWriter().toString();

                        // Newline after the first '>'.
                        final String message = xmlString.replaceFirst(">", ">" + '\n');

                        printLine(Log.DEBUG, tag, message);

                    } catch (final Exception e) {

                        // Placeholder.
                        String eMessage = "null";

                        if (e != null) {

                            // Cause lookup.
                            final Throwable cause = e.getCause();

                            if (cause != null) {

                                eMessage = cause.toString();

                            } else {

                                try {

                                    eMessage = e.toString();

                                } catch (final Exception toStringError) {

                                    eMessage = toStringError.toString();
                                }
                            }
                        }

                        // Error text plus the raw XML.
                        final String logMessage = eMessage + "\n" + xmlContent;

                        printLine(Log.ERROR, tag, logMessage);
                    }
                }
            }
        }
    }
}
