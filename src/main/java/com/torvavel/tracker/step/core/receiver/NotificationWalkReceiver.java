/*
 * Receives notification broadcasts and turns them into app actions: onReceive matches the intent
 * action against three string constants, and a notification click records an analytics event
 * chosen by its "type" extra, then opens WalkMiddleActivity with that same type. Eleven nested
 * static logger classes carry the same code, each with its own static enabled flag that starts
 * false, so nothing they log reaches Logcat until setEnabled(true) is called on that particular
 * class. Their public methods format a message, a Throwable, JSON or XML, and all funnel into a
 * private printLog that maps the level onto an android.util.Log call. The receiver also offers a
 * 500 ms repeat-call guard, device model and brand lookups, and an SMS composer launcher.
 */
package com.torvavel.tracker.step.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.cg.baselibrary.utils.LogUtils;
import com.config.store.Analytics;
import com.torvavel.tracker.step.core.adapter.AchievementHolder;
import com.torvavel.tracker.step.ui.activity.WalkMiddleActivity;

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
 * Broadcast receiver whose onReceive handles the actions declared below; the nested logger classes
 * are static and touch no state of a receiver instance.
 */
public class NotificationWalkReceiver extends BroadcastReceiver {

	/**
	 * Tag passed to LogUtils.d in onReceive; it is separate from the tag the nested loggers use
	 * and is not affected by their enabled flags.
	 */
	private static final String logTag = "NotificationReceiver";
	/**
	 * Action string compared by the switch in onReceive; a broadcast sent with exactly this value
	 * takes the branch that reads the "type" extra and starts WalkMiddleActivity.
	 */
	public final static String notClickAction = "com.torvavel.tracker.step.notification.notclick";
	/**
	 * Action string matched by the third case of the switch in onReceive.
	 */
	public final static String notDismissAction = "com.torvavel.tracker.step.notification.notdismiss";

	/**
	 * Action string that onReceive routes to checkEmptyText once the context is known to be
	 * non-null.
	 */
	public final static String everyHourAction = "com.torvavel.tracker.step.notification.every1hour";

	/**
	 * Static logging facade: every public method checks the class-wide enabled flag first, formats
	 * its input and writes one Logcat line through printLog; while the flag is at its default of
	 * false, each call returns without formatting anything.
	 */
	public static final class AppLogger {
		/**
		 * Default tag for the methods without a tag parameter: the simple name of
		 * AchievementHolder.AchievementEntry, resolved once when this class initializes; the
		 * *WithTag methods, logJson and logXml take the tag from the caller instead.
		 */
		private static final String tag = AchievementHolder.AchievementEntry.class.getSimpleName();
		private static final int logLevel = Log.INFO;
		/**
		 * Gate for all output of this class only; the other logger classes keep separate flags, so
		 * enabling AppLogger leaves ConsoleLogger and the rest silent.
		 */
		private static boolean enabled = false;

		public static boolean isEnabled() {
			return enabled;
		}

		/**
		 * Changes the gate for later calls only; anything logged while it was false was dropped
		 * and is not buffered or replayed.
		 */
		public static void setEnabled(boolean enabled) {
			AppLogger.enabled = enabled;
		}

		/**
		 * Used by logJson and logXml to reject input before parsing; a string of only spaces
		 * counts as non-empty here and goes on to the parser.
		 */
		private static boolean isNullOrEmpty(String str) {
			return (str == null || str.length() == 0);
		}

		/**
		 * Maps an android.util.Log priority to the matching Log call; a null msg is dropped
		 * without output, and a level outside the six listed ones, such as 99, is written at
		 * debug.
		 */
		private static void printLog(int level, String tag, String msg) {
			if (msg == null) {
				return;
			}

			switch (level) {
				case Log.ASSERT:
					Log.wtf(tag, msg);
					break;
				case Log.DEBUG:
					Log.d(tag, msg);
					break;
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
				default:
					Log.d(tag, msg);
					break;
			}
		}

		/**
		 * Builds the text from a printf-style pattern without letting an exception escape: a null
		 * message yields the literal "message is null", a null params array yields "params is
		 * null", an empty array returns the message untouched, and otherwise String.format fills
		 * the placeholders.
		 */
		private static String format(String message, Object... params) {
			String result;
			try {
				if (message != null) {
					if (params == null) {
						result = "params is null";
					} else if (params.length == 0) {
						// With no arguments the message skips String.format, so a literal percent
						// sign survives: "100% done" is logged as written instead of triggering a
						// format error.
						result = message;
					} else {
						// Example: message "steps=%d" with params {42} gives "steps=42".
						result = String.format(message, params);
					}
				} else {
					result = "message is null";
				}

			} catch (Exception e) {
				// A pattern that does not match its arguments, such as "%d" with "x", logs the
				// exception's toString as the line text rather than throwing to the caller.
				result = e.toString();
			}

			return result;
		}

		/**
		 * Joins the formatted message and the Throwable's toString with " : "; only toString is
		 * used, so no stack trace reaches the log. Example: message "read %s", params {"a"}, cause
		 * new IOException("x") gives "read a : java.io.IOException: x".
		 */
		private static String formatWithCause(Throwable cause, String message, Object... params) {
			String result;
			try {
				if (cause != null) {
					if (message != null) {
						result = format(message, params) + " : " + cause.toString();
					} else {
						// With a cause and a null message only the cause text is logged;
						// error(Throwable) depends on this by passing a null message.
						result = cause.toString();
					}
				} else {
					// Without a cause this is the plain format path, so a null message here also
					// turns into the "message is null" text.
					result = format(message, params);
				}

			} catch (Exception ex) {
				result = ex.toString();
			}

			return result;
		}

		public static void debug(String message, Object... params) {
			debugWithTag(tag, message, params);
		}

		/**
		 * Passes a null message and lets Java supply an empty argument array, so the line is just
		 * cause.toString(); with a null cause it becomes "message is null".
		 */
		public static void error(Throwable cause) {
			logError(tag, cause, null);
		}

		/**
		 * Routes through the three-argument error with a null cause, so the text comes from the
		 * plain format path but is still written at error level.
		 */
		public static void errorMessage(String message, Object... params) {
			error(null, message, params);
		}

		public static void error(Throwable cause, String message, Object... params) {
			logError(tag, cause, message, params);
		}

		public static void warn(String message, Object... params) {
			warnWithTag(tag, message, params);
		}

		public static void info(String message, Object... params) {
			infoWithTag(tag, message, params);
		}

		public static void verbose(String message, Object... params) {
			verboseWithTag(tag, message, params);
		}

		public static void wtf(String message, Object... params) {
			wtfWithTag(tag, message, params);
		}

		/**
		 * Logs pretty-printed JSON under the class tag; see logJson for the branches.
		 */
		public static void json(String json) {
			logJson(tag, json);
		}

		public static void xml(String xml) {
			logXml(tag, xml);
		}

		/**
		 * Formatting happens only after the enabled check, so a disabled call costs no more than
		 * the varargs array the caller builds.
		 */
		public static void debugWithTag(String tag, String message, Object... params) {
			if (enabled) {
				printLog(Log.DEBUG, tag, format(message, params));
			}
		}

		public static void errorWithTag(String tag, String message, Object... params) {
			if (enabled) {
				printLog(Log.ERROR, tag, format(message, params));
			}
		}

		/**
		 * Logs only the Throwable's text under the given tag; the null passed here is the message,
		 * which leaves the argument array empty.
		 */
		public static void errorWithThrowable(String tag, Throwable cause) {
			if (enabled) {
				printLog(Log.ERROR, tag, formatWithCause(cause, null));
			}
		}

		public static void logError(String tag, Throwable cause, String message, Object... params) {
			if (enabled) {
				printLog(Log.ERROR, tag, formatWithCause(cause, message, params));
			}
		}

		public static void warnWithTag(String tag, String message, Object... params) {
			if (enabled) {
				printLog(Log.WARN, tag, format(message, params));
			}
		}

		public static void infoWithTag(String tag, String message, Object... params) {
			if (enabled) {
				printLog(Log.INFO, tag, format(message, params));
			}
		}

		public static void verboseWithTag(String tag, String message, Object... params) {
			if (enabled) {
				printLog(Log.VERBOSE, tag, format(message, params));
			}
		}

		public static void wtfWithTag(String tag, String message, Object... params) {
			if (enabled) {
				printLog(Log.ASSERT, tag, format(message, params));
			}
		}

		/**
		 * Pretty-prints a JSON object or array at debug level, choosing the parser from the first
		 * character of the raw string.
		 */
		public static void logJson(String tag, String json) {
			if (!enabled) {
				return;
			}

			if (isNullOrEmpty(json)) {
				// Null or empty content is reported at error level, unlike parsed content which
				// goes out at debug.
				printLog(Log.ERROR, tag, "Empty/Null json content");
				return;
			}

			try {
				// The test is on the very first character, so input with leading whitespace such
				// as " {}" falls through to the format-error branch.
				if (json.startsWith("{")) {
					JSONObject jsonObject = new JSONObject(json);
					// toString(4) indents four spaces per nesting level, so {"a":1} prints over
					// three lines with "a" indented four spaces.
					printLog(Log.DEBUG, tag, jsonObject.toString(4));
				} else if (json.startsWith("[")) {
					JSONArray jsonArray = new JSONArray(json);
					printLog(Log.DEBUG, tag, jsonArray.toString(4));
				} else {
					// Anything not starting with a brace or bracket, such as "42", logs this fixed
					// text at debug level and the content itself is not shown.
					printLog(Log.DEBUG, tag, "json content format error");
				}

			} catch (Exception ex) {
				// On a parse failure the wrapped cause's text is preferred when there is one, else
				// the exception's own text, and the raw input follows on a new line so the bad
				// JSON stays visible.
				String exceptionMsg = "null";

				if (ex != null) {
					Throwable cause = ex.getCause();
					if (cause != null) {
						exceptionMsg = cause.toString();
					} else {
						try {
							exceptionMsg = ex.toString();
						} catch (Exception e) {
							exceptionMsg = e.toString();
						}
					}
				}

				printLog(Log.ERROR, tag, exceptionMsg + "\n" + json);
			}
		}

		/**
		 * Re-indents an XML string by running it through an identity Transformer and logs the
		 * result at debug level.
		 */
		public static void logXml(String tag, String xml) {
			if (!enabled) {
				return;
			}

			if (isNullOrEmpty(xml)) {
				printLog(Log.ERROR, tag, "Empty/Null xml content");
				return;
			}

			try {
				Source xmlInput = new StreamSource(new StringReader(xml));
				StreamResult xmlOutput = new StreamResult(new StringWriter());
				// newTransformer() without a stylesheet copies the input as is, apart from the
				// output properties set below.
				Transformer transformer = TransformerFactory.newInstance().newTransformer();
				transformer.setOutputProperty(OutputKeys.INDENT, "yes");
				// The indent width of two spaces comes from this namespaced output property rather
				// than from a standard OutputKeys constant.
				transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
				transformer.transform(xmlInput, xmlOutput);

				// Inserts a line break after the first '>' only, typically the end of the XML
				// declaration, so the root element starts on its own line; later tags keep the
				// transformer's layout.
				printLog(Log.DEBUG, tag, xmlOutput.getWriter().toString().replaceFirst(">", ">\n"));

			} catch (Exception ex) {
				// Malformed XML lands here; the message is built the same way as in logJson, with
				// the original string appended after a newline.
				String exceptionMsg = "null";

				if (ex != null) {
					Throwable cause = ex.getCause();
					if (cause != null) {
						exceptionMsg = cause.toString();
					} else {
						try {
							exceptionMsg = ex.toString();
						} catch (Exception e) {
							exceptionMsg = e.toString();
						}
					}
				}

				printLog(Log.ERROR, tag, exceptionMsg + "\n" + xml);
			}
		}
	}

	/**
	 * Holds the same methods and output as AppLogger; its separate static enabled flag is the only
	 * thing that sets it apart, and it starts false.
	 */
	public static final class ConsoleLogger {
		private static final String tag = AchievementHolder.AchievementEntry.class.getSimpleName();
		private static final int logLevel = Log.INFO;
		/**
		 * Read by every public method of this class; setEnabled(true) here turns on ConsoleLogger
		 * output without changing AppLogger or any other logger.
		 */
		private static boolean enabled = false;

		public static boolean isEnabled() {
			return enabled;
		}

		public static void setEnabled(boolean enabled) {
			ConsoleLogger.enabled = enabled;
		}

		private static boolean isNullOrEmpty(String str) {
			return (str == null || str.length() == 0);
		}

		/**
		 * Called only after the enabled check has passed; it does no filtering of its own beyond
		 * skipping a null message.
		 */
		private static void printLog(int level, String tag, String msg) {
			if (msg == null) {
				return;
			}

			switch (level) {
				case Log.ASSERT:
					Log.wtf(tag, msg);
					break;
				case Log.DEBUG:
					Log.d(tag, msg);
					break;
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
				default:
					Log.d(tag, msg);
					break;
			}
		}

		/**
		 * Null message example: format(null, "a") returns "message is null", so the call still
		 * produces a line instead of throwing.
		 */
		private static String format(String message, Object... params) {
			String result;
			try {
				if (message != null) {
					if (params == null) {
						// Reached only when a caller passes a null array explicitly, e.g.
						// debug("x", (Object[]) null); one ordinary argument is wrapped in a
						// one-element array instead.
						result = "params is null";
					} else if (params.length == 0) {
						result = message;
					} else {
						result = String.format(message, params);
					}
				} else {
					result = "message is null";
				}

			} catch (Exception e) {
				result = e.toString();
			}

			return result;
		}

		/**
		 * Every branch returns a non-null string, so printLog never drops the result of this
		 * method.
		 */
		private static String formatWithCause(Throwable cause, String message, Object... params) {
			String result;
			try {
				if (cause != null) {
					if (message != null) {
						result = format(message, params) + " : " + cause.toString();
					} else {
						result = cause.toString();
					}
				} else {
					result = format(message, params);
				}

			} catch (Exception ex) {
				result = ex.toString();
			}

			return result;
		}

		public static void debug(String message, Object... params) {
			debugWithTag(tag, message, params);
		}

		public static void error(Throwable cause) {
			// The trailing null is the message; the varargs become an empty array, so
			// formatWithCause sees a cause and no message.
			logError(tag, cause, null);
		}

		public static void errorMessage(String message, Object... params) {
			error(null, message, params);
		}

		public static void error(Throwable cause, String message, Object... params) {
			logError(tag, cause, message, params);
		}

		public static void warn(String message, Object... params) {
			warnWithTag(tag, message, params);
		}

		public static void info(String message, Object... params) {
			infoWithTag(tag, message, params);
		}

		public static void verbose(String message, Object... params) {
			verboseWithTag(tag, message, params);
		}

		public static void wtf(String message, Object... params) {
			wtfWithTag(tag, message, params);
		}

		public static void json(String json) {
			logJson(tag, json);
		}

		public static void xml(String xml) {
			logXml(tag, xml);
		}

		/**
		 * Uses the caller's tag instead of the class tag; the same message through debug() differs
		 * only in that tag.
		 */
		public static void debugWithTag(String tag, String message, Object... params) {
			if (enabled) {
				printLog(Log.DEBUG, tag, format(message, params));
			}
		}

		public static void errorWithTag(String tag, String message, Object... params) {
			if (enabled) {
				printLog(Log.ERROR, tag, format(message, params));
			}
		}

		public static void errorWithThrowable(String tag, Throwable cause) {
			if (enabled) {
				printLog(Log.ERROR, tag, formatWithCause(cause, null));
			}
		}

		public static void logError(String tag, Throwable cause, String message, Object... params) {
			if (enabled) {
				printLog(Log.ERROR, tag, formatWithCause(cause, message, params));
			}
		}

		public static void warnWithTag(String tag, String message, Object... params) {
			if (enabled) {
				printLog(Log.WARN, tag, format(message, params));
			}
		}

		public static void infoWithTag(String tag, String message, Object... params) {
			if (enabled) {
				printLog(Log.INFO, tag, format(message, params));
			}
		}

		public static void verboseWithTag(String tag, String message, Object... params) {
			if (enabled) {
				printLog(Log.VERBOSE, tag, format(message, params));
			}
		}

		public static void wtfWithTag(String tag, String message, Object... params) {
			if (enabled) {
				printLog(Log.ASSERT, tag, format(message, params));
			}
		}

		/**
		 * Same JSON handling as AppLogger.logJson; for "[1,2]" the array branch prints each
		 * element on its own line, four spaces in.
		 */
		public static void logJson(String tag, String json) {
			if (!enabled) {
				return;
			}

			if (isNullOrEmpty(json)) {
				printLog(Log.ERROR, tag, "Empty/Null json content");
				return;
			}

			try {
				if (json.startsWith("{")) {
					JSONObject jsonObject = new JSONObject(json);
					printLog(Log.DEBUG, tag, jsonObject.toString(4));
				} else if (json.startsWith("[")) {
					JSONArray jsonArray = new JSONArray(json);
					printLog(Log.DEBUG, tag, jsonArray.toString(4));
				} else {
					printLog(Log.DEBUG, tag, "json content format error");
				}

			} catch (Exception ex) {
				String exceptionMsg = "null";

				if (ex != null) {
					Throwable cause = ex.getCause();
					if (cause != null) {
						exceptionMsg = cause.toString();
					} else {
						try {
							exceptionMsg = ex.toString();
						} catch (Exception e) {
							exceptionMsg = e.toString();
						}
					}
				}

				// The whole raw input is appended after the error text, so a large payload yields
				// an equally large error line.
				printLog(Log.ERROR, tag, exceptionMsg + "\n" + json);
			}
		}

		/**
		 * Builds a new TransformerFactory and Transformer on every call and writes the indented
		 * text through a StringWriter.
		 */
		public static void logXml(String tag, String xml) {
			if (!enabled) {
				return;
			}

			if (isNullOrEmpty(xml)) {
				printLog(Log.ERROR, tag, "Empty/Null xml content");
				return;
			}

			try {
				Source xmlInput = new StreamSource(new StringReader(xml));
				StreamResult xmlOutput = new StreamResult(new StringWriter());
				Transformer transformer = TransformerFactory.newInstance().newTransformer();
				transformer.setOutputProperty(OutputKeys.INDENT, "yes");
				transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
				transformer.transform(xmlInput, xmlOutput);

				// For input "<a><b/></a>" the transformer's output gains a newline after its first
				// '>' and is then logged at debug level.
				printLog(Log.DEBUG, tag, xmlOutput.getWriter().toString().replaceFirst(">", ">\n"));

			} catch (Exception ex) {
				String exceptionMsg = "null";

				if (ex != null) {
					Throwable cause = ex.getCause();
					if (cause != null) {
						exceptionMsg = cause.toString();
					} else {
						try {
							exceptionMsg = ex.toString();
						} catch (Exception e) {
							exceptionMsg = e.toString();
						}
					}
				}

				printLog(Log.ERROR, tag, exceptionMsg + "\n" + xml);
			}
		}
	}

	/**
	 * Another copy of the AppLogger facade with its own flag; its logError parameter list wraps
	 * over two lines but takes the same arguments.
	 */
	public static final class DebugLogger {
		/**
		 * The default tag has the same value in every logger class, so lines written through the
		 * no-tag methods of different classes cannot be told apart by tag alone.
		 */
		private static final String tag = AchievementHolder.AchievementEntry.class.getSimpleName();
		private static final int logLevel = Log.INFO;
		private static boolean enabled = false;

		public static boolean isEnabled() {
			return enabled;
		}

		public static void setEnabled(boolean enabled) {
			DebugLogger.enabled = enabled;
		}

		private static boolean isNullOrEmpty(String str) {
			return (str == null || str.length() == 0);
		}

		/**
		 * Example: printLog(Log.WARN, "t", "m") calls Log.w("t", "m"), and Log.INFO goes to Log.i.
		 */
		private static void printLog(int level, String tag, String msg) {
			if (msg == null) {
				return;
			}

			switch (level) {
				case Log.ASSERT:
					Log.wtf(tag, msg);
					break;
				case Log.DEBUG:
					Log.d(tag, msg);
					break;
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
				default:
					Log.d(tag, msg);
					break;
			}
		}

		/**
		 * Same rules as AppLogger.format: null message, null array, empty array and format failure
		 * each give a fixed or derived string, never an exception.
		 */
		private static String format(String message, Object... params) {
			String result;
			try {
				if (message != null) {
					if (params == null) {
						result = "params is null";
					} else if (params.length == 0) {
						result = message;
					} else {
						result = String.format(message, params);
					}
				} else {
					result = "message is null";
				}

			} catch (Exception e) {
				result = e.toString();
			}

			return result;
		}

		/**
		 * Its own try/catch means that a Throwable whose toString itself throws is reported as the
		 * text of that second exception.
		 */
		private static String formatWithCause(Throwable cause, String message, Object... params) {
			String result;
			try {
				if (cause != null) {
					if (message != null) {
						result = format(message, params) + " : " + cause.toString();
					} else {
						result = cause.toString();
					}
				} else {
					result = format(message, params);
				}

			} catch (Exception ex) {
				result = ex.toString();
			}

			return result;
		}

		public static void debug(String message, Object... params) {
			debugWithTag(tag, message, params);
		}

		public static void error(Throwable cause) {
			logError(tag, cause, null);
		}

		/**
		 * Writes at error level even without a Throwable; errorMessage("steps %d", 5) writes
		 * "steps 5".
		 */
		public static void errorMessage(String message, Object... params) {
			error(null, message, params);
		}

		public static void error(Throwable cause, String message, Object... params) {
			logError(tag, cause, message, params);
		}

		public static void warn(String message, Object... params) {
			warnWithTag(tag, message, params);
		}

		public static void info(String message, Object... params) {
			infoWithTag(tag, message, params);
		}

		public static void verbose(String message, Object... params) {
			verboseWithTag(tag, message, params);
		}

		public static void wtf(String message, Object... params) {
			wtfWithTag(tag, message, params);
		}

		public static void json(String json) {
			logJson(tag, json);
		}

		public static void xml(String xml) {
			logXml(tag, xml);
		}

		public static void debugWithTag(String tag, String message, Object... params) {
			if (enabled) {
				printLog(Log.DEBUG, tag, format(message, params));
			}
		}

		public static void errorWithTag(String tag, String message, Object... params) {
			if (enabled) {
				printLog(Log.ERROR, tag, format(message, params));
			}
		}

		public static void errorWithThrowable(String tag, Throwable cause) {
			if (enabled) {
				printLog(Log.ERROR, tag, formatWithCause(cause, null));
			}
		}

		/**
		 * Every error(...) overload and errorMessage in this class ends here, and the enabled
		 * check sits here rather than in those callers.
		 */
		public static void logError(String tag, Throwable cause, String message,
									Object... params) {
			if (enabled) {
				printLog(Log.ERROR, tag, formatWithCause(cause, message, params));
			}
		}

		public static void warnWithTag(String tag, String message, Object... params) {
			if (enabled) {
				printLog(Log.WARN, tag, format(message, params));
			}
		}

		public static void infoWithTag(String tag, String message, Object... params) {
			if (enabled) {
				printLog(Log.INFO, tag, format(message, params));
			}
		}

		public static void verboseWithTag(String tag, String message, Object... params) {
			if (enabled) {
				printLog(Log.VERBOSE, tag, format(message, params));
			}
		}

		public static void wtfWithTag(String tag, String message, Object... params) {
			if (enabled) {
				printLog(Log.ASSERT, tag, format(message, params));
			}
		}

		public static void logJson(String tag, String json) {
			if (!enabled) {
				return;
			}

			// An empty string "" never reaches the parser; it logs the fixed error line and
			// returns.
			if (isNullOrEmpty(json)) {
				printLog(Log.ERROR, tag, "Empty/Null json content");
				return;
			}

			try {
				if (json.startsWith("{")) {
					JSONObject jsonObject = new JSONObject(json);
					printLog(Log.DEBUG, tag, jsonObject.toString(4));
				} else if (json.startsWith("[")) {
					JSONArray jsonArray = new JSONArray(json);
					printLog(Log.DEBUG, tag, jsonArray.toString(4));
				} else {
					printLog(Log.DEBUG, tag, "json content format error");
				}

			} catch (Exception ex) {
				String exceptionMsg = "null";

				if (ex != null) {
					Throwable cause = ex.getCause();
					if (cause != null) {
						exceptionMsg = cause.toString();
					} else {
						try {
							exceptionMsg = ex.toString();
						} catch (Exception e) {
							exceptionMsg = e.toString();
						}
					}
				}

				printLog(Log.ERROR, tag, exceptionMsg + "\n" + json);
			}
		}

		public static void logXml(String tag, String xml) {
			if (!enabled) {
				return;
			}

			if (isNullOrEmpty(xml)) {
				printLog(Log.ERROR, tag, "Empty/Null xml content");
				return;
			}

			// The factory and transformer are created per call, so no transformer state is kept
			// between calls.
			try {
				Source xmlInput = new StreamSource(new StringReader(xml));
				StreamResult xmlOutput = new StreamResult(new StringWriter());
				Transformer transformer = TransformerFactory.newInstance().newTransformer();
				transformer.setOutputProperty(OutputKeys.INDENT, "yes");
				transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
				transformer.transform(xmlInput, xmlOutput);

				printLog(Log.DEBUG, tag, xmlOutput.getWriter().toString().replaceFirst(">", ">\n"));

			} catch (Exception ex) {
				String exceptionMsg = "null";

				if (ex != null) {
					Throwable cause = ex.getCause();
					if (cause != null) {
						exceptionMsg = cause.toString();
					} else {
						try {
							exceptionMsg = ex.toString();
						} catch (Exception e) {
							// If ex.toString() itself throws, the text of that exception is logged
							// in its place.
							exceptionMsg = e.toString();
						}
					}
				}

				printLog(Log.ERROR, tag, exceptionMsg + "\n" + xml);
			}
		}
	}

	/**
	 * Despite the name, output goes only to Logcat through android.util.Log; the code matches
	 * AppLogger's, gated by this class's own flag.
	 */
	public static final class FileLogger {
		private static final String tag = AchievementHolder.AchievementEntry.class.getSimpleName();
		private static final int logLevel = Log.INFO;
		/**
		 * Static and initially false; once set, the value holds for as long as the class stays
		 * loaded.
		 */
		private static boolean enabled = false;

		public static boolean isEnabled() {
			return enabled;
		}

		public static void setEnabled(boolean enabled) {
			FileLogger.enabled = enabled;
		}

		private static boolean isNullOrEmpty(String str) {
			return (str == null || str.length() == 0);
		}

		/**
		 * Unmatched levels fall to Log.d, so passing a custom constant never loses the message.
		 */
		private static void printLog(int level, String tag, String msg) {
			if (msg == null) {
				return;
			}

			switch (level) {
				case Log.ASSERT:
					Log.wtf(tag, msg);
					break;
				case Log.DEBUG:
					Log.d(tag, msg);
					break;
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
				default:
					Log.d(tag, msg);
					break;
			}
		}

		/**
		 * Returns a string in every branch, so a log call never needs a guard around it.
		 */
		private static String format(String message, Object... params) {
			String result;
			try {
				if (message != null) {
					if (params == null) {
						result = "params is null";
					} else if (params.length == 0) {
						result = message;
					} else {
						// String.format uses the default locale, so a pattern like "%.1f" with 3.5
						// may print "3,5" on devices with a comma decimal separator.
						result = String.format(message, params);
					}
				} else {
					result = "message is null";
				}

			} catch (Exception e) {
				result = e.toString();
			}

			return result;
		}

		private static String formatWithCause(Throwable cause, String message, Object... params) {
			String result;
			try {
				if (cause != null) {
					if (message != null) {
						result = format(message, params) + " : " + cause.toString();
					} else {
						result = cause.toString();
					}
				} else {
					result = format(message, params);
				}

			} catch (Exception ex) {
				result = ex.toString();
			}

			return result;
		}

		public static void debug(String message, Object... params) {
			debugWithTag(tag, message, params);
		}

		public static void error(Throwable cause) {
			// Example: error(new IllegalStateException("bad")) writes
			// "java.lang.IllegalStateException: bad" at error level under the class tag.
			logError(tag, cause, null);
		}

		public static void errorMessage(String message, Object... params) {
			error(null, message, params);
		}

		public static void error(Throwable cause, String message, Object... params) {
			logError(tag, cause, message, params);
		}

		public static void warn(String message, Object... params) {
			warnWithTag(tag, message, params);
		}

		public static void info(String message, Object... params) {
			infoWithTag(tag, message, params);
		}

		public static void verbose(String message, Object... params) {
			verboseWithTag(tag, message, params);
		}

		public static void wtf(String message, Object... params) {
			wtfWithTag(tag, message, params);
		}

		/**
		 * Delegates to logJson with the class tag; nothing is parsed unless FileLogger is enabled.
		 */
		public static void json(String json) {
			logJson(tag, json);
		}

		public static void xml(String xml) {
			logXml(tag, xml);
		}

		public static void debugWithTag(String tag, String message, Object... params) {
			if (enabled) {
				printLog(Log.DEBUG, tag, format(message, params));
			}
		}

		public static void errorWithTag(String tag, String message, Object... params) {
			if (enabled) {
				printLog(Log.ERROR, tag, format(message, params));
			}
		}

		public static void errorWithThrowable(String tag, Throwable cause) {
			if (enabled) {
				printLog(Log.ERROR, tag, formatWithCause(cause, null));
			}
		}

		public static void logError(String tag, Throwable cause, String message, Object... params) {
			if (enabled) {
				printLog(Log.ERROR, tag, formatWithCause(cause, message, params));
			}
		}

		public static void warnWithTag(String tag, String message, Object... params) {
			if (enabled) {
				printLog(Log.WARN, tag, format(message, params));
			}
		}

		public static void infoWithTag(String tag, String message, Object... params) {
			if (enabled) {
				printLog(Log.INFO, tag, format(message, params));
			}
		}

		public static void verboseWithTag(String tag, String message, Object... params) {
			if (enabled) {
				printLog(Log.VERBOSE, tag, format(message, params));
			}
		}

		public static void wtfWithTag(String tag, String message, Object... params) {
			if (enabled) {
				printLog(Log.ASSERT, tag, format(message, params));
			}
		}

		/**
		 * The enabled check comes before the empty check, so a disabled logger ignores even null
		 * input silently.
		 */
		public static void logJson(String tag, String json) {
			if (!enabled) {
				return;
			}

			if (isNullOrEmpty(json)) {
				printLog(Log.ERROR, tag, "Empty/Null json content");
				return;
			}

			try {
				if (json.startsWith("{")) {
					JSONObject jsonObject = new JSONObject(json);
					printLog(Log.DEBUG, tag, jsonObject.toString(4));
				} else if (json.startsWith("[")) {
					JSONArray jsonArray = new JSONArray(json);
					// A top-level array is parsed with JSONArray and indented four spaces per
					// level just like an object.
					printLog(Log.DEBUG, tag, jsonArray.toString(4));
				} else {
					printLog(Log.DEBUG, tag, "json content format error");
				}

			} catch (Exception ex) {
				String exceptionMsg = "null";

				if (ex != null) {
					Throwable cause = ex.getCause();
					if (cause != null) {
						exceptionMsg = cause.toString();
					} else {
						try {
							exceptionMsg = ex.toString();
						} catch (Exception e) {
							exceptionMsg = e.toString();
						}
					}
				}

				// The error line has the form "<exception text>\n<raw json>", written under the
				// caller's tag.
				printLog(Log.ERROR, tag, exceptionMsg + "\n" + json);
			}
		}

		public static void logXml(String tag, String xml) {
			if (!enabled) {
				return;
			}

			if (isNullOrEmpty(xml)) {
				printLog(Log.ERROR, tag, "Empty/Null xml content");
				return;
			}

			try {
				Source xmlInput = new StreamSource(new StringReader(xml));
				StreamResult xmlOutput = new StreamResult(new StringWriter());
				Transformer transformer = TransformerFactory.newInstance().newTransformer();
				transformer.setOutputProperty(OutputKeys.INDENT, "yes");
				transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
				transformer.transform(xmlInput, xmlOutput);

				// Only the first '>' of the whole output is followed by an added newline; every
				// other break comes from the transformer's indent setting.
				printLog(Log.DEBUG, tag, xmlOutput.getWriter().toString().replaceFirst(">", ">\n"));

			} catch (Exception ex) {
				String exceptionMsg = "null";

				if (ex != null) {
					Throwable cause = ex.getCause();
					if (cause != null) {
						exceptionMsg = cause.toString();
					} else {
						try {
							exceptionMsg = ex.toString();
						} catch (Exception e) {
							exceptionMsg = e.toString();
						}
					}
				}

				printLog(Log.ERROR, tag, exceptionMsg + "\n" + xml);
			}
		}
	}

	/**
	 * A further copy of the AppLogger facade; despite its name it logs plain messages as well, and
	 * its json and xml methods behave as in the other classes.
	 */
	public static final class JsonXmlLogger {
		private static final String tag = AchievementHolder.AchievementEntry.class.getSimpleName();
		private static final int logLevel = Log.INFO;
		/**
		 * Separate switch for this class; the JSON and XML methods honour it just like the plain
		 * message methods.
		 */
		private static boolean enabled = false;

		public static boolean isEnabled() {
			return enabled;
		}

		public static void setEnabled(boolean enabled) {
			JsonXmlLogger.enabled = enabled;
		}

		private static boolean isNullOrEmpty(String str) {
			return (str == null || str.length() == 0);
		}

		/**
		 * Writes exactly one Logcat entry per call with the given tag, or none when msg is null.
		 */
		private static void printLog(int level, String tag, String msg) {
			if (msg == null) {
				return;
			}

			switch (level) {
				case Log.ASSERT:
					Log.wtf(tag, msg);
					break;
				case Log.DEBUG:
					Log.d(tag, msg);
					break;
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
				default:
					Log.d(tag, msg);
					break;
			}
		}

		private static String format(String message, Object... params) {
			String result;
			try {
				if (message != null) {
					if (params == null) {
						result = "params is null";
					} else if (params.length == 0) {
						// A message with no arguments is logged as given, placeholders and all:
						// "%d steps" with no params stays "%d steps".
						result = message;
					} else {
						result = String.format(message, params);
					}
				} else {
					result = "message is null";
				}

			} catch (Exception e) {
				result = e.toString();
			}

			return result;
		}

		/**
		 * Branch choice: cause and message give the joined text, cause alone gives the cause text,
		 * and no cause gives the plain formatted message.
		 */
		private static String formatWithCause(Throwable cause, String message, Object... params) {
			String result;
			try {
				if (cause != null) {
					if (message != null) {
						result = format(message, params) + " : " + cause.toString();
					} else {
						result = cause.toString();
					}
				} else {
					result = format(message, params);
				}

			} catch (Exception ex) {
				result = ex.toString();
			}

			return result;
		}

		public static void debug(String message, Object... params) {
			debugWithTag(tag, message, params);
		}

		public static void error(Throwable cause) {
			logError(tag, cause, null);
		}

		public static void errorMessage(String message, Object... params) {
			error(null, message, params);
		}

		public static void error(Throwable cause, String message, Object... params) {
			logError(tag, cause, message, params);
		}

		public static void warn(String message, Object... params) {
			warnWithTag(tag, message, params);
		}

		public static void info(String message, Object... params) {
			infoWithTag(tag, message, params);
		}

		public static void verbose(String message, Object... params) {
			verboseWithTag(tag, message, params);
		}

		public static void wtf(String message, Object... params) {
			wtfWithTag(tag, message, params);
		}

		/**
		 * Uses the class tag; calling logJson with another tag does the same work under that tag.
		 */
		public static void json(String json) {
			logJson(tag, json);
		}

		public static void xml(String xml) {
			logXml(tag, xml);
		}

		public static void debugWithTag(String tag, String message, Object... params) {
			if (enabled) {
				printLog(Log.DEBUG, tag, format(message, params));
			}
		}

		public static void errorWithTag(String tag, String message, Object... params) {
			if (enabled) {
				printLog(Log.ERROR, tag, format(message, params));
			}
		}

		public static void errorWithThrowable(String tag, Throwable cause) {
			if (enabled) {
				printLog(Log.ERROR, tag, formatWithCause(cause, null));
			}
		}

		public static void logError(String tag, Throwable cause, String message, Object... params) {
			if (enabled) {
				printLog(Log.ERROR, tag, formatWithCause(cause, message, params));
			}
		}

		public static void warnWithTag(String tag, String message, Object... params) {
			if (enabled) {
				printLog(Log.WARN, tag, format(message, params));
			}
		}

		public static void infoWithTag(String tag, String message, Object... params) {
			if (enabled) {
				printLog(Log.INFO, tag, format(message, params));
			}
		}

		public static void verboseWithTag(String tag, String message, Object... params) {
			if (enabled) {
				printLog(Log.VERBOSE, tag, format(message, params));
			}
		}

		public static void wtfWithTag(String tag, String message, Object... params) {
			if (enabled) {
				printLog(Log.ASSERT, tag, format(message, params));
			}
		}

		public static void logJson(String tag, String json) {
			if (!enabled) {
				return;
			}

			if (isNullOrEmpty(json)) {
				printLog(Log.ERROR, tag, "Empty/Null json content");
				return;
			}

			try {
				if (json.startsWith("{")) {
					JSONObject jsonObject = new JSONObject(json);
					// Example: {"a":{"b":1}} prints with "b" indented eight spaces, four for each
					// nesting level.
					printLog(Log.DEBUG, tag, jsonObject.toString(4));
				} else if (json.startsWith("[")) {
					JSONArray jsonArray = new JSONArray(json);
					printLog(Log.DEBUG, tag, jsonArray.toString(4));
				} else {
					printLog(Log.DEBUG, tag, "json content format error");
				}

			} catch (Exception ex) {
				String exceptionMsg = "null";

				if (ex != null) {
					Throwable cause = ex.getCause();
					if (cause != null) {
						exceptionMsg = cause.toString();
					} else {
						try {
							exceptionMsg = ex.toString();
						} catch (Exception e) {
							exceptionMsg = e.toString();
						}
					}
				}

				printLog(Log.ERROR, tag, exceptionMsg + "\n" + json);
			}
		}

		/**
		 * Malformed input such as "<a>" makes transform throw; the catch block logs the error text
		 * followed by the original string.
		 */
		public static void logXml(String tag, String xml) {
			if (!enabled) {
				return;
			}

			if (isNullOrEmpty(xml)) {
				printLog(Log.ERROR, tag, "Empty/Null xml content");
				return;
			}

			try {
				Source xmlInput = new StreamSource(new StringReader(xml));
				StreamResult xmlOutput = new StreamResult(new StringWriter());
				Transformer transformer = TransformerFactory.newInstance().newTransformer();
				// INDENT "yes" lets the transformer add line breaks between elements; without it
				// the output would keep the input's layout.
				transformer.setOutputProperty(OutputKeys.INDENT, "yes");
				transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
				transformer.transform(xmlInput, xmlOutput);

				printLog(Log.DEBUG, tag, xmlOutput.getWriter().toString().replaceFirst(">", ">\n"));

			} catch (Exception ex) {
				String exceptionMsg = "null";

				if (ex != null) {
					Throwable cause = ex.getCause();
					if (cause != null) {
						exceptionMsg = cause.toString();
					} else {
						try {
							exceptionMsg = ex.toString();
						} catch (Exception e) {
							exceptionMsg = e.toString();
						}
					}
				}

				printLog(Log.ERROR, tag, exceptionMsg + "\n" + xml);
			}
		}
	}

	/**
	 * Behaves exactly like AppLogger; only SystemLogger.setEnabled controls whether it writes
	 * anything.
	 */
	public static final class SystemLogger {
		private static final String tag = AchievementHolder.AchievementEntry.class.getSimpleName();
		private static final int logLevel = Log.INFO;
		/**
		 * Not synchronized across classes: each logger class has to be switched on by itself.
		 */
		private static boolean enabled = false;

		public static boolean isEnabled() {
			return enabled;
		}

		public static void setEnabled(boolean enabled) {
			SystemLogger.enabled = enabled;
		}

		private static boolean isNullOrEmpty(String str) {
			return (str == null || str.length() == 0);
		}

		/**
		 * Log.ASSERT is written through Log.wtf, the only level that does not map to a same-letter
		 * Log method.
		 */
		private static void printLog(int level, String tag, String msg) {
			if (msg == null) {
				return;
			}

			switch (level) {
				case Log.ASSERT:
					Log.wtf(tag, msg);
					break;
				case Log.DEBUG:
					Log.d(tag, msg);
					break;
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
				default:
					Log.d(tag, msg);
					break;
			}
		}

		private static String format(String message, Object... params) {
			String result;
			try {
				if (message != null) {
					if (params == null) {
						result = "params is null";
					} else if (params.length == 0) {
						// The zero-length case is what the no-argument calls produce, since Java
						// passes an empty array for omitted varargs.
						result = message;
					} else {
						result = String.format(message, params);
					}
				} else {
					result = "message is null";
				}

			} catch (Exception e) {
				result = e.toString();
			}

			return result;
		}

		private static String formatWithCause(Throwable cause, String message, Object... params) {
			String result;
			try {
				if (cause != null) {
					if (message != null) {
						// The " : " separator sits between the formatted message and the cause's
						// class name and message.
						result = format(message, params) + " : " + cause.toString();
					} else {
						result = cause.toString();
					}
				} else {
					result = format(message, params);
				}

			} catch (Exception ex) {
				result = ex.toString();
			}

			return result;
		}

		public static void debug(String message, Object... params) {
			debugWithTag(tag, message, params);
		}

		/**
		 * If cause is null, formatWithCause falls through to format with a null message and the
		 * line reads "message is null".
		 */
		public static void error(Throwable cause) {
			logError(tag, cause, null);
		}

		public static void errorMessage(String message, Object... params) {
			error(null, message, params);
		}

		public static void error(Throwable cause, String message, Object... params) {
			logError(tag, cause, message, params);
		}

		public static void warn(String message, Object... params) {
			warnWithTag(tag, message, params);
		}

		public static void info(String message, Object... params) {
			infoWithTag(tag, message, params);
		}

		public static void verbose(String message, Object... params) {
			verboseWithTag(tag, message, params);
		}

		public static void wtf(String message, Object... params) {
			wtfWithTag(tag, message, params);
		}

		public static void json(String json) {
			logJson(tag, json);
		}

		public static void xml(String xml) {
			logXml(tag, xml);
		}

		/**
		 * Same level, text and output as debug(), apart from the tag chosen by the caller.
		 */
		public static void debugWithTag(String tag, String message, Object... params) {
			if (enabled) {
				printLog(Log.DEBUG, tag, format(message, params));
			}
		}

		public static void errorWithTag(String tag, String message, Object... params) {
			if (enabled) {
				printLog(Log.ERROR, tag, format(message, params));
			}
		}

		/**
		 * Shortcut for an error line that is only the Throwable's text under a chosen tag; a null
		 * cause gives "message is null".
		 */
		public static void errorWithThrowable(String tag, Throwable cause) {
			if (enabled) {
				printLog(Log.ERROR, tag, formatWithCause(cause, null));
			}
		}

		public static void logError(String tag, Throwable cause, String message, Object... params) {
			if (enabled) {
				printLog(Log.ERROR, tag, formatWithCause(cause, message, params));
			}
		}

		public static void warnWithTag(String tag, String message, Object... params) {
			if (enabled) {
				printLog(Log.WARN, tag, format(message, params));
			}
		}

		public static void infoWithTag(String tag, String message, Object... params) {
			if (enabled) {
				printLog(Log.INFO, tag, format(message, params));
			}
		}

		public static void verboseWithTag(String tag, String message, Object... params) {
			if (enabled) {
				printLog(Log.VERBOSE, tag, format(message, params));
			}
		}

		public static void wtfWithTag(String tag, String message, Object... params) {
			if (enabled) {
				printLog(Log.ASSERT, tag, format(message, params));
			}
		}

		/**
		 * JSON content goes out at debug level, while empty input and parse failures go out at
		 * error level.
		 */
		public static void logJson(String tag, String json) {
			if (!enabled) {
				return;
			}

			if (isNullOrEmpty(json)) {
				printLog(Log.ERROR, tag, "Empty/Null json content");
				return;
			}

			try {
				if (json.startsWith("{")) {
					JSONObject jsonObject = new JSONObject(json);
					printLog(Log.DEBUG, tag, jsonObject.toString(4));
				} else if (json.startsWith("[")) {
					JSONArray jsonArray = new JSONArray(json);
					printLog(Log.DEBUG, tag, jsonArray.toString(4));
				} else {
					// Content that is neither an object nor an array is not echoed here, only the
					// fixed notice.
					printLog(Log.DEBUG, tag, "json content format error");
				}

			} catch (Exception ex) {
				String exceptionMsg = "null";

				if (ex != null) {
					Throwable cause = ex.getCause();
					if (cause != null) {
						exceptionMsg = cause.toString();
					} else {
						try {
							exceptionMsg = ex.toString();
						} catch (Exception e) {
							exceptionMsg = e.toString();
						}
					}
				}

				// The exception text and the original input share one Logcat call, separated by a
				// newline.
				printLog(Log.ERROR, tag, exceptionMsg + "\n" + json);
			}
		}

		public static void logXml(String tag, String xml) {
			if (!enabled) {
				return;
			}

			if (isNullOrEmpty(xml)) {
				printLog(Log.ERROR, tag, "Empty/Null xml content");
				return;
			}

			// Runs the identity transform; the result is read back from the StringWriter that the
			// StreamResult wraps.
			try {
				Source xmlInput = new StreamSource(new StringReader(xml));
				StreamResult xmlOutput = new StreamResult(new StringWriter());
				Transformer transformer = TransformerFactory.newInstance().newTransformer();
				transformer.setOutputProperty(OutputKeys.INDENT, "yes");
				transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
				transformer.transform(xmlInput, xmlOutput);

				printLog(Log.DEBUG, tag, xmlOutput.getWriter().toString().replaceFirst(">", ">\n"));

			} catch (Exception ex) {
				String exceptionMsg = "null";

				if (ex != null) {
					Throwable cause = ex.getCause();
					if (cause != null) {
						exceptionMsg = cause.toString();
					} else {
						try {
							exceptionMsg = ex.toString();
						} catch (Exception e) {
							exceptionMsg = e.toString();
						}
					}
				}

				printLog(Log.ERROR, tag, exceptionMsg + "\n" + xml);
			}
		}
	}

	/**
	 * Despite its name, holds the same code and default-off flag as AppLogger; it writes nothing
	 * until ReleaseLogger.setEnabled(true) is called.
	 */
	public static final class ReleaseLogger {
		private static final String tag = AchievementHolder.AchievementEntry.class.getSimpleName();
		private static final int logLevel = Log.INFO;
		/**
		 * Default false, so every call through this class returns after one boolean check until
		 * the flag is set.
		 */
		private static boolean enabled = false;

		public static boolean isEnabled() {
			return enabled;
		}

		public static void setEnabled(boolean enabled) {
			ReleaseLogger.enabled = enabled;
		}

		/**
		 * Treats null and "" the same; both lead to the fixed empty-content error line in logJson
		 * and logXml.
		 */
		private static boolean isNullOrEmpty(String str) {
			return (str == null || str.length() == 0);
		}

		/**
		 * Dispatch on the numeric priority; the Log constants used as cases are the platform's own
		 * values.
		 */
		private static void printLog(int level, String tag, String msg) {
			if (msg == null) {
				return;
			}

			switch (level) {
				case Log.ASSERT:
					Log.wtf(tag, msg);
					break;
				case Log.DEBUG:
					Log.d(tag, msg);
					break;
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
				default:
					Log.d(tag, msg);
					break;
			}
		}

		private static String format(String message, Object... params) {
			String result;
			try {
				if (message != null) {
					if (params == null) {
						result = "params is null";
					} else if (params.length == 0) {
						result = message;
					} else {
						// The params array is handed to String.format as is, so positional
						// specifiers such as "%2$s %1$s" work as usual.
						result = String.format(message, params);
					}
				} else {
					result = "message is null";
				}

			} catch (Exception e) {
				result = e.toString();
			}

			return result;
		}

		private static String formatWithCause(Throwable cause, String message, Object... params) {
			String result;
			try {
				if (cause != null) {
					if (message != null) {
						// Message formatting happens first, so a format error in the message
						// replaces only that part, not the cause text.
						result = format(message, params) + " : " + cause.toString();
					} else {
						result = cause.toString();
					}
				} else {
					result = format(message, params);
				}

			} catch (Exception ex) {
				result = ex.toString();
			}

			return result;
		}

		public static void debug(String message, Object... params) {
			debugWithTag(tag, message, params);
		}

		public static void error(Throwable cause) {
			logError(tag, cause, null);
		}

		/**
		 * Equivalent to error(null, message, params); the text never includes a cause.
		 */
		public static void errorMessage(String message, Object... params) {
			error(null, message, params);
		}

		public static void error(Throwable cause, String message, Object... params) {
			logError(tag, cause, message, params);
		}

		public static void warn(String message, Object... params) {
			warnWithTag(tag, message, params);
		}

		public static void info(String message, Object... params) {
			infoWithTag(tag, message, params);
		}

		public static void verbose(String message, Object... params) {
			verboseWithTag(tag, message, params);
		}

		public static void wtf(String message, Object... params) {
			wtfWithTag(tag, message, params);
		}

		/**
		 * Short form of logJson with the default tag.
		 */
		public static void json(String json) {
			logJson(tag, json);
		}

		public static void xml(String xml) {
			logXml(tag, xml);
		}

		/**
		 * The enabled check is repeated in each *WithTag method because printLog itself does not
		 * test it.
		 */
		public static void debugWithTag(String tag, String message, Object... params) {
			if (enabled) {
				printLog(Log.DEBUG, tag, format(message, params));
			}
		}

		public static void errorWithTag(String tag, String message, Object... params) {
			if (enabled) {
				printLog(Log.ERROR, tag, format(message, params));
			}
		}

		public static void errorWithThrowable(String tag, Throwable cause) {
			if (enabled) {
				printLog(Log.ERROR, tag, formatWithCause(cause, null));
			}
		}

		public static void logError(String tag, Throwable cause, String message, Object... params) {
			if (enabled) {
				printLog(Log.ERROR, tag, formatWithCause(cause, message, params));
			}
		}

		public static void warnWithTag(String tag, String message, Object... params) {
			if (enabled) {
				printLog(Log.WARN, tag, format(message, params));
			}
		}

		public static void infoWithTag(String tag, String message, Object... params) {
			if (enabled) {
				printLog(Log.INFO, tag, format(message, params));
			}
		}

		public static void verboseWithTag(String tag, String message, Object... params) {
			if (enabled) {
				printLog(Log.VERBOSE, tag, format(message, params));
			}
		}

		public static void wtfWithTag(String tag, String message, Object... params) {
			if (enabled) {
				printLog(Log.ASSERT, tag, format(message, params));
			}
		}

		public static void logJson(String tag, String json) {
			if (!enabled) {
				return;
			}

			// Reports empty input under the caller's tag at error level, then stops.
			if (isNullOrEmpty(json)) {
				printLog(Log.ERROR, tag, "Empty/Null json content");
				return;
			}

			try {
				// Object input is parsed with JSONObject; input that only starts with "{" but is
				// invalid, like "{a", ends in the catch below.
				if (json.startsWith("{")) {
					JSONObject jsonObject = new JSONObject(json);
					printLog(Log.DEBUG, tag, jsonObject.toString(4));
				} else if (json.startsWith("[")) {
					JSONArray jsonArray = new JSONArray(json);
					printLog(Log.DEBUG, tag, jsonArray.toString(4));
				} else {
					printLog(Log.DEBUG, tag, "json content format error");
				}

			} catch (Exception ex) {
				String exceptionMsg = "null";

				if (ex != null) {
					Throwable cause = ex.getCause();
					// The cause is preferred because an exception that wraps another usually
					// carries the more specific reason in the inner one.
					if (cause != null) {
						exceptionMsg = cause.toString();
					} else {
						try {
							exceptionMsg = ex.toString();
						} catch (Exception e) {
							exceptionMsg = e.toString();
						}
					}
				}

				printLog(Log.ERROR, tag, exceptionMsg + "\n" + json);
			}
		}

		/**
		 * XML pretty-printing at debug level, with the same empty-input and failure handling as
		 * logJson.
		 */
		public static void logXml(String tag, String xml) {
			if (!enabled) {
				return;
			}

			if (isNullOrEmpty(xml)) {
				printLog(Log.ERROR, tag, "Empty/Null xml content");
				return;
			}

			try {
				Source xmlInput = new StreamSource(new StringReader(xml));
				StreamResult xmlOutput = new StreamResult(new StringWriter());
				Transformer transformer = TransformerFactory.newInstance().newTransformer();
				transformer.setOutputProperty(OutputKeys.INDENT, "yes");
				transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
				transformer.transform(xmlInput, xmlOutput);

				// The newline after the first '>' separates the declaration from the root element
				// in the logged text.
				printLog(Log.DEBUG, tag, xmlOutput.getWriter().toString().replaceFirst(">", ">\n"));

			} catch (Exception ex) {
				String exceptionMsg = "null";

				if (ex != null) {
					Throwable cause = ex.getCause();
					if (cause != null) {
						exceptionMsg = cause.toString();
					} else {
						try {
							exceptionMsg = ex.toString();
						} catch (Exception e) {
							exceptionMsg = e.toString();
						}
					}
				}

				printLog(Log.ERROR, tag, exceptionMsg + "\n" + xml);
			}
		}
	}

	/**
	 * Same code as AppLogger behind its own flag; tags are chosen the same way, either the class
	 * default or the caller's argument.
	 */
	public static final class TaggedLogger {
		/**
		 * Fixed at class load; callers wanting another tag use the *WithTag methods or logJson and
		 * logXml directly.
		 */
		private static final String tag = AchievementHolder.AchievementEntry.class.getSimpleName();
		private static final int logLevel = Log.INFO;
		private static boolean enabled = false;

		public static boolean isEnabled() {
			return enabled;
		}

		public static void setEnabled(boolean enabled) {
			// Assigning through the class name updates the static field, not the parameter that
			// shadows it.
			TaggedLogger.enabled = enabled;
		}

		private static boolean isNullOrEmpty(String str) {
			return (str == null || str.length() == 0);
		}

		/**
		 * A null msg is the only input it refuses; an empty string is still written.
		 */
		private static void printLog(int level, String tag, String msg) {
			if (msg == null) {
				return;
			}

			switch (level) {
				case Log.ASSERT:
					Log.wtf(tag, msg);
					break;
				case Log.DEBUG:
					Log.d(tag, msg);
					break;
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
				default:
					Log.d(tag, msg);
					break;
			}
		}

		private static String format(String message, Object... params) {
			String result;
			try {
				if (message != null) {
					if (params == null) {
						result = "params is null";
					} else if (params.length == 0) {
						// Returning the message unchanged avoids String.format for the common
						// no-argument call.
						result = message;
					} else {
						result = String.format(message, params);
					}
				} else {
					result = "message is null";
				}

			} catch (Exception e) {
				// The fallback text is the exception's toString, for example a
				// MissingFormatArgumentException for "%s %s" given one argument.
				result = e.toString();
			}

			return result;
		}

		private static String formatWithCause(Throwable cause, String message, Object... params) {
			String result;
			try {
				if (cause != null) {
					if (message != null) {
						result = format(message, params) + " : " + cause.toString();
					} else {
						result = cause.toString();
					}
				} else {
					result = format(message, params);
				}

			} catch (Exception ex) {
				result = ex.toString();
			}

			return result;
		}

		public static void debug(String message, Object... params) {
			debugWithTag(tag, message, params);
		}

		/**
		 * The argument null is the message, so only the cause text reaches the log.
		 */
		public static void error(Throwable cause) {
			logError(tag, cause, null);
		}

		public static void errorMessage(String message, Object... params) {
			error(null, message, params);
		}

		public static void error(Throwable cause, String message, Object... params) {
			logError(tag, cause, message, params);
		}

		public static void warn(String message, Object... params) {
			warnWithTag(tag, message, params);
		}

		public static void info(String message, Object... params) {
			infoWithTag(tag, message, params);
		}

		public static void verbose(String message, Object... params) {
			verboseWithTag(tag, message, params);
		}

		public static void wtf(String message, Object... params) {
			wtfWithTag(tag, message, params);
		}

		public static void json(String json) {
			logJson(tag, json);
		}

		public static void xml(String xml) {
			logXml(tag, xml);
		}

		/**
		 * Example: debugWithTag("Steps", "count %d", 10) writes "count 10" at debug level under
		 * tag "Steps".
		 */
		public static void debugWithTag(String tag, String message, Object... params) {
			if (enabled) {
				printLog(Log.DEBUG, tag, format(message, params));
			}
		}

		public static void errorWithTag(String tag, String message, Object... params) {
			if (enabled) {
				printLog(Log.ERROR, tag, format(message, params));
			}
		}

		public static void errorWithThrowable(String tag, Throwable cause) {
			if (enabled) {
				printLog(Log.ERROR, tag, formatWithCause(cause, null));
			}
		}

		public static void logError(String tag, Throwable cause, String message, Object... params) {
			if (enabled) {
				printLog(Log.ERROR, tag, formatWithCause(cause, message, params));
			}
		}

		public static void warnWithTag(String tag, String message, Object... params) {
			if (enabled) {
				printLog(Log.WARN, tag, format(message, params));
			}
		}

		public static void infoWithTag(String tag, String message, Object... params) {
			if (enabled) {
				printLog(Log.INFO, tag, format(message, params));
			}
		}

		public static void verboseWithTag(String tag, String message, Object... params) {
			if (enabled) {
				printLog(Log.VERBOSE, tag, format(message, params));
			}
		}

		public static void wtfWithTag(String tag, String message, Object... params) {
			if (enabled) {
				printLog(Log.ASSERT, tag, format(message, params));
			}
		}

		/**
		 * For a JSON object, a missing closing brace makes JSONObject throw, and the catch logs
		 * the text with the input.
		 */
		public static void logJson(String tag, String json) {
			if (!enabled) {
				return;
			}

			if (isNullOrEmpty(json)) {
				printLog(Log.ERROR, tag, "Empty/Null json content");
				return;
			}

			try {
				if (json.startsWith("{")) {
					JSONObject jsonObject = new JSONObject(json);
					printLog(Log.DEBUG, tag, jsonObject.toString(4));
				} else if (json.startsWith("[")) {
					JSONArray jsonArray = new JSONArray(json);
					// Arrays of objects print each object expanded over several lines inside the
					// brackets.
					printLog(Log.DEBUG, tag, jsonArray.toString(4));
				} else {
					printLog(Log.DEBUG, tag, "json content format error");
				}

			} catch (Exception ex) {
				String exceptionMsg = "null";

				if (ex != null) {
					Throwable cause = ex.getCause();
					if (cause != null) {
						exceptionMsg = cause.toString();
					} else {
						try {
							exceptionMsg = ex.toString();
						} catch (Exception e) {
							exceptionMsg = e.toString();
						}
					}
				}

				// The exception text is built from the cause when one exists, else from the
				// exception itself.
				printLog(Log.ERROR, tag, exceptionMsg + "\n" + json);
			}
		}

		/**
		 * Requires a well-formed XML string; any transformer error, including a configuration
		 * error from the factory, is caught below.
		 */
		public static void logXml(String tag, String xml) {
			if (!enabled) {
				return;
			}

			if (isNullOrEmpty(xml)) {
				printLog(Log.ERROR, tag, "Empty/Null xml content");
				return;
			}

			try {
				Source xmlInput = new StreamSource(new StringReader(xml));
				StreamResult xmlOutput = new StreamResult(new StringWriter());
				Transformer transformer = TransformerFactory.newInstance().newTransformer();
				transformer.setOutputProperty(OutputKeys.INDENT, "yes");
				transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
				transformer.transform(xmlInput, xmlOutput);

				// The transformer output is taken as one string and only its first '>' gains a
				// trailing newline.
				printLog(Log.DEBUG, tag, xmlOutput.getWriter().toString().replaceFirst(">", ">\n"));

			} catch (Exception ex) {
				String exceptionMsg = "null";

				if (ex != null) {
					Throwable cause = ex.getCause();
					if (cause != null) {
						exceptionMsg = cause.toString();
					} else {
						try {
							exceptionMsg = ex.toString();
						} catch (Exception e) {
							exceptionMsg = e.toString();
						}
					}
				}

				printLog(Log.ERROR, tag, exceptionMsg + "\n" + xml);
			}
		}
	}

	/**
	 * One more copy of the AppLogger facade with an independent flag; none of its methods return a
	 * value or throw to the caller.
	 */
	public static final class LogHelper {
		private static final String tag = AchievementHolder.AchievementEntry.class.getSimpleName();
		private static final int logLevel = Log.INFO;
		/**
		 * Independent of the other loggers' flags and of LogUtils; all LogHelper output waits on
		 * this one value.
		 */
		private static boolean enabled = false;

		public static boolean isEnabled() {
			return enabled;
		}

		public static void setEnabled(boolean enabled) {
			LogHelper.enabled = enabled;
		}

		private static boolean isNullOrEmpty(String str) {
			return (str == null || str.length() == 0);
		}

		/**
		 * Each priority maps to one Log method; e.g. Log.VERBOSE ends in Log.v.
		 */
		private static void printLog(int level, String tag, String msg) {
			if (msg == null) {
				return;
			}

			switch (level) {
				case Log.ASSERT:
					Log.wtf(tag, msg);
					break;
				case Log.DEBUG:
					Log.d(tag, msg);
					break;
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
				default:
					Log.d(tag, msg);
					break;
			}
		}

		/**
		 * Example: format("%s walked %d", "Ann", 500) returns "Ann walked 500".
		 */
		private static String format(String message, Object... params) {
			String result;
			try {
				if (message != null) {
					if (params == null) {
						result = "params is null";
					} else if (params.length == 0) {
						result = message;
					} else {
						result = String.format(message, params);
					}
				} else {
					result = "message is null";
				}

			} catch (Exception e) {
				result = e.toString();
			}

			return result;
		}

		private static String formatWithCause(Throwable cause, String message, Object... params) {
			String result;
			try {
				if (cause != null) {
					if (message != null) {
						result = format(message, params) + " : " + cause.toString();
					} else {
						result = cause.toString();
					}
				} else {
					// No cause means the result is exactly what format returns for the same
					// message and arguments.
					result = format(message, params);
				}

			} catch (Exception ex) {
				result = ex.toString();
			}

			return result;
		}

		public static void debug(String message, Object... params) {
			debugWithTag(tag, message, params);
		}

		/**
		 * Writes the Throwable's toString at error level under the default tag.
		 */
		public static void error(Throwable cause) {
			logError(tag, cause, null);
		}

		public static void errorMessage(String message, Object... params) {
			error(null, message, params);
		}

		public static void error(Throwable cause, String message, Object... params) {
			logError(tag, cause, message, params);
		}

		public static void warn(String message, Object... params) {
			warnWithTag(tag, message, params);
		}

		/**
		 * Writes at info level under the class tag after the usual enabled check and formatting.
		 */
		public static void info(String message, Object... params) {
			infoWithTag(tag, message, params);
		}

		public static void verbose(String message, Object... params) {
			verboseWithTag(tag, message, params);
		}

		public static void wtf(String message, Object... params) {
			wtfWithTag(tag, message, params);
		}

		public static void json(String json) {
			logJson(tag, json);
		}

		public static void xml(String xml) {
			logXml(tag, xml);
		}

		public static void debugWithTag(String tag, String message, Object... params) {
			if (enabled) {
				printLog(Log.DEBUG, tag, format(message, params));
			}
		}

		/**
		 * Writes the formatted message at error level under the given tag with no Throwable
		 * involved.
		 */
		public static void errorWithTag(String tag, String message, Object... params) {
			if (enabled) {
				printLog(Log.ERROR, tag, format(message, params));
			}
		}

		public static void errorWithThrowable(String tag, Throwable cause) {
			if (enabled) {
				printLog(Log.ERROR, tag, formatWithCause(cause, null));
			}
		}

		public static void logError(String tag, Throwable cause, String message, Object... params) {
			if (enabled) {
				printLog(Log.ERROR, tag, formatWithCause(cause, message, params));
			}
		}

		public static void warnWithTag(String tag, String message, Object... params) {
			if (enabled) {
				printLog(Log.WARN, tag, format(message, params));
			}
		}

		public static void infoWithTag(String tag, String message, Object... params) {
			if (enabled) {
				printLog(Log.INFO, tag, format(message, params));
			}
		}

		public static void verboseWithTag(String tag, String message, Object... params) {
			if (enabled) {
				printLog(Log.VERBOSE, tag, format(message, params));
			}
		}

		public static void wtfWithTag(String tag, String message, Object... params) {
			if (enabled) {
				printLog(Log.ASSERT, tag, format(message, params));
			}
		}

		/**
		 * Dispatches to JSONObject or JSONArray by the first character and logs four-space
		 * indented output.
		 */
		public static void logJson(String tag, String json) {
			if (!enabled) {
				return;
			}

			if (isNullOrEmpty(json)) {
				printLog(Log.ERROR, tag, "Empty/Null json content");
				return;
			}

			try {
				if (json.startsWith("{")) {
					JSONObject jsonObject = new JSONObject(json);
					printLog(Log.DEBUG, tag, jsonObject.toString(4));
				} else if (json.startsWith("[")) {
					JSONArray jsonArray = new JSONArray(json);
					printLog(Log.DEBUG, tag, jsonArray.toString(4));
				} else {
					// This notice is written at debug level, the same level as successfully parsed
					// content.
					printLog(Log.DEBUG, tag, "json content format error");
				}

			} catch (Exception ex) {
				String exceptionMsg = "null";

				if (ex != null) {
					Throwable cause = ex.getCause();
					if (cause != null) {
						exceptionMsg = cause.toString();
					} else {
						try {
							exceptionMsg = ex.toString();
						} catch (Exception e) {
							exceptionMsg = e.toString();
						}
					}
				}

				// The error line ends with the untouched input, not a reformatted version.
				printLog(Log.ERROR, tag, exceptionMsg + "\n" + json);
			}
		}

		/**
		 * The XML string is read through a StringReader, so its characters are used directly and
		 * no file or encoding detection is involved.
		 */
		public static void logXml(String tag, String xml) {
			if (!enabled) {
				return;
			}

			if (isNullOrEmpty(xml)) {
				printLog(Log.ERROR, tag, "Empty/Null xml content");
				return;
			}

			try {
				Source xmlInput = new StreamSource(new StringReader(xml));
				StreamResult xmlOutput = new StreamResult(new StringWriter());
				Transformer transformer = TransformerFactory.newInstance().newTransformer();
				transformer.setOutputProperty(OutputKeys.INDENT, "yes");
				transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
				transformer.transform(xmlInput, xmlOutput);

				// Example: a declaration followed by <root/> is logged with <root/> starting on
				// the second line.
				printLog(Log.DEBUG, tag, xmlOutput.getWriter().toString().replaceFirst(">", ">\n"));

			} catch (Exception ex) {
				String exceptionMsg = "null";

				if (ex != null) {
					Throwable cause = ex.getCause();
					if (cause != null) {
						exceptionMsg = cause.toString();
					} else {
						try {
							exceptionMsg = ex.toString();
						} catch (Exception e) {
							exceptionMsg = e.toString();
						}
					}
				}

				printLog(Log.ERROR, tag, exceptionMsg + "\n" + xml);
			}
		}
	}

	/**
	 * Despite its name it logs at every level like AppLogger, not only warnings, behind its own
	 * flag.
	 */
	public static final class WarningLogger {
		private static final String tag = AchievementHolder.AchievementEntry.class.getSimpleName();
		private static final int logLevel = Log.INFO;
		/**
		 * Starts false, so warn() and every other method stay silent until this class is enabled.
		 */
		private static boolean enabled = false;

		public static boolean isEnabled() {
			return enabled;
		}

		public static void setEnabled(boolean enabled) {
			WarningLogger.enabled = enabled;
		}

		private static boolean isNullOrEmpty(String str) {
			return (str == null || str.length() == 0);
		}

		/**
		 * Warnings reach Log.w; all other cases map the same way as in the sibling classes.
		 */
		private static void printLog(int level, String tag, String msg) {
			if (msg == null) {
				return;
			}

			switch (level) {
				case Log.ASSERT:
					Log.wtf(tag, msg);
					break;
				case Log.DEBUG:
					Log.d(tag, msg);
					break;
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
				default:
					Log.d(tag, msg);
					break;
			}
		}

		/**
		 * Null handling comes first, so format(null, (Object[]) null) reports "message is null"
		 * and never looks at the array.
		 */
		private static String format(String message, Object... params) {
			String result;
			try {
				if (message != null) {
					if (params == null) {
						result = "params is null";
					} else if (params.length == 0) {
						result = message;
					} else {
						result = String.format(message, params);
					}
				} else {
					result = "message is null";
				}

			} catch (Exception e) {
				result = e.toString();
			}

			return result;
		}

		/**
		 * Any exception while joining the parts turns into the text of that exception, so a line
		 * is still produced.
		 */
		private static String formatWithCause(Throwable cause, String message, Object... params) {
			String result;
			try {
				if (cause != null) {
					if (message != null) {
						result = format(message, params) + " : " + cause.toString();
					} else {
						result = cause.toString();
					}
				} else {
					result = format(message, params);
				}

			} catch (Exception ex) {
				result = ex.toString();
			}

			return result;
		}

		public static void debug(String message, Object... params) {
			debugWithTag(tag, message, params);
		}

		public static void error(Throwable cause) {
			logError(tag, cause, null);
		}

		public static void errorMessage(String message, Object... params) {
			error(null, message, params);
		}

		public static void error(Throwable cause, String message, Object... params) {
			logError(tag, cause, message, params);
		}

		/**
		 * Writes at warn level under the class tag after formatting the message with its
		 * arguments.
		 */
		public static void warn(String message, Object... params) {
			warnWithTag(tag, message, params);
		}

		public static void info(String message, Object... params) {
			infoWithTag(tag, message, params);
		}

		public static void verbose(String message, Object... params) {
			verboseWithTag(tag, message, params);
		}

		public static void wtf(String message, Object... params) {
			wtfWithTag(tag, message, params);
		}

		public static void json(String json) {
			logJson(tag, json);
		}

		public static void xml(String xml) {
			logXml(tag, xml);
		}

		public static void debugWithTag(String tag, String message, Object... params) {
			if (enabled) {
				printLog(Log.DEBUG, tag, format(message, params));
			}
		}

		public static void errorWithTag(String tag, String message, Object... params) {
			if (enabled) {
				printLog(Log.ERROR, tag, format(message, params));
			}
		}

		/**
		 * The tag comes from the caller; the message part is absent, so the text is the cause
		 * alone.
		 */
		public static void errorWithThrowable(String tag, Throwable cause) {
			if (enabled) {
				printLog(Log.ERROR, tag, formatWithCause(cause, null));
			}
		}

		public static void logError(String tag, Throwable cause, String message, Object... params) {
			if (enabled) {
				printLog(Log.ERROR, tag, formatWithCause(cause, message, params));
			}
		}

		public static void warnWithTag(String tag, String message, Object... params) {
			if (enabled) {
				printLog(Log.WARN, tag, format(message, params));
			}
		}

		public static void infoWithTag(String tag, String message, Object... params) {
			if (enabled) {
				printLog(Log.INFO, tag, format(message, params));
			}
		}

		public static void verboseWithTag(String tag, String message, Object... params) {
			if (enabled) {
				printLog(Log.VERBOSE, tag, format(message, params));
			}
		}

		public static void wtfWithTag(String tag, String message, Object... params) {
			if (enabled) {
				printLog(Log.ASSERT, tag, format(message, params));
			}
		}

		/**
		 * Runs only while WarningLogger is enabled and returns before any parsing otherwise.
		 */
		public static void logJson(String tag, String json) {
			if (!enabled) {
				return;
			}

			if (isNullOrEmpty(json)) {
				printLog(Log.ERROR, tag, "Empty/Null json content");
				return;
			}

			try {
				if (json.startsWith("{")) {
					JSONObject jsonObject = new JSONObject(json);
					printLog(Log.DEBUG, tag, jsonObject.toString(4));
				} else if (json.startsWith("[")) {
					// Reached only when the string starts with "[" and not with "{".
					JSONArray jsonArray = new JSONArray(json);
					printLog(Log.DEBUG, tag, jsonArray.toString(4));
				} else {
					printLog(Log.DEBUG, tag, "json content format error");
				}

			} catch (Exception ex) {
				String exceptionMsg = "null";

				if (ex != null) {
					Throwable cause = ex.getCause();
					if (cause != null) {
						exceptionMsg = cause.toString();
					} else {
						try {
							exceptionMsg = ex.toString();
						} catch (Exception e) {
							exceptionMsg = e.toString();
						}
					}
				}

				// Logged at error level under the given tag, with the failure text and the input
				// on separate lines.
				printLog(Log.ERROR, tag, exceptionMsg + "\n" + json);
			}
		}

		public static void logXml(String tag, String xml) {
			if (!enabled) {
				return;
			}

			if (isNullOrEmpty(xml)) {
				printLog(Log.ERROR, tag, "Empty/Null xml content");
				return;
			}

			// The source and result wrap in-memory readers and writers, so nothing is read from or
			// written to disk.
			try {
				Source xmlInput = new StreamSource(new StringReader(xml));
				StreamResult xmlOutput = new StreamResult(new StringWriter());
				Transformer transformer = TransformerFactory.newInstance().newTransformer();
				transformer.setOutputProperty(OutputKeys.INDENT, "yes");
				transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
				transformer.transform(xmlInput, xmlOutput);

				printLog(Log.DEBUG, tag, xmlOutput.getWriter().toString().replaceFirst(">", ">\n"));

			} catch (Exception ex) {
				String exceptionMsg = "null";

				if (ex != null) {
					Throwable cause = ex.getCause();
					if (cause != null) {
						exceptionMsg = cause.toString();
					} else {
						try {
							exceptionMsg = ex.toString();
						} catch (Exception e) {
							exceptionMsg = e.toString();
						}
					}
				}

				printLog(Log.ERROR, tag, exceptionMsg + "\n" + xml);
			}
		}
	}

	/**
	 * The last copy of the AppLogger facade; trace output needs TraceLogger.setEnabled(true) like
	 * every other class.
	 */
	public static final class TraceLogger {
		private static final String tag = AchievementHolder.AchievementEntry.class.getSimpleName();
		private static final int logLevel = Log.INFO;
		/**
		 * Shared by all TraceLogger methods; changing it in one thread is visible to later calls
		 * in that thread.
		 */
		private static boolean enabled = false;

		public static boolean isEnabled() {
			return enabled;
		}

		public static void setEnabled(boolean enabled) {
			TraceLogger.enabled = enabled;
		}

		private static boolean isNullOrEmpty(String str) {
			return (str == null || str.length() == 0);
		}

		/**
		 * Writes through android.util.Log with the given tag, choosing the method from the level.
		 */
		private static void printLog(int level, String tag, String msg) {
			if (msg == null) {
				return;
			}

			switch (level) {
				case Log.ASSERT:
					Log.wtf(tag, msg);
					break;
				case Log.DEBUG:
					Log.d(tag, msg);
					break;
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
				default:
					Log.d(tag, msg);
					break;
			}
		}

		/**
		 * Returns the message as written when no arguments are supplied, and the formatted text
		 * otherwise.
		 */
		private static String format(String message, Object... params) {
			String result;
			try {
				if (message != null) {
					if (params == null) {
						result = "params is null";
					} else if (params.length == 0) {
						result = message;
					} else {
						result = String.format(message, params);
					}
				} else {
					result = "message is null";
				}

			} catch (Exception e) {
				result = e.toString();
			}

			return result;
		}

		/**
		 * Combines message and cause; with both null the result is "message is null" from the
		 * plain format path.
		 */
		private static String formatWithCause(Throwable cause, String message, Object... params) {
			String result;
			try {
				if (cause != null) {
					if (message != null) {
						result = format(message, params) + " : " + cause.toString();
					} else {
						result = cause.toString();
					}
				} else {
					result = format(message, params);
				}

			} catch (Exception ex) {
				result = ex.toString();
			}

			return result;
		}

		public static void debug(String message, Object... params) {
			debugWithTag(tag, message, params);
		}

		/**
		 * A null cause here leaves the message null as well, so the line reads "message is null".
		 */
		public static void error(Throwable cause) {
			logError(tag, cause, null);
		}

		public static void errorMessage(String message, Object... params) {
			error(null, message, params);
		}

		public static void error(Throwable cause, String message, Object... params) {
			logError(tag, cause, message, params);
		}

		public static void warn(String message, Object... params) {
			warnWithTag(tag, message, params);
		}

		public static void info(String message, Object... params) {
			infoWithTag(tag, message, params);
		}

		public static void verbose(String message, Object... params) {
			verboseWithTag(tag, message, params);
		}

		public static void wtf(String message, Object... params) {
			wtfWithTag(tag, message, params);
		}

		public static void json(String json) {
			logJson(tag, json);
		}

		public static void xml(String xml) {
			logXml(tag, xml);
		}

		/**
		 * The default-tag debug() delegates here, so both forms share the same enabled check.
		 */
		public static void debugWithTag(String tag, String message, Object... params) {
			if (enabled) {
				printLog(Log.DEBUG, tag, format(message, params));
			}
		}

		public static void errorWithTag(String tag, String message, Object... params) {
			if (enabled) {
				printLog(Log.ERROR, tag, format(message, params));
			}
		}

		public static void errorWithThrowable(String tag, Throwable cause) {
			if (enabled) {
				printLog(Log.ERROR, tag, formatWithCause(cause, null));
			}
		}

		public static void logError(String tag, Throwable cause, String message, Object... params) {
			if (enabled) {
				printLog(Log.ERROR, tag, formatWithCause(cause, message, params));
			}
		}

		public static void warnWithTag(String tag, String message, Object... params) {
			if (enabled) {
				printLog(Log.WARN, tag, format(message, params));
			}
		}

		public static void infoWithTag(String tag, String message, Object... params) {
			if (enabled) {
				printLog(Log.INFO, tag, format(message, params));
			}
		}

		public static void verboseWithTag(String tag, String message, Object... params) {
			if (enabled) {
				printLog(Log.VERBOSE, tag, format(message, params));
			}
		}

		public static void wtfWithTag(String tag, String message, Object... params) {
			if (enabled) {
				printLog(Log.ASSERT, tag, format(message, params));
			}
		}

		/**
		 * Content must start with "{" or "[" to be parsed; whitespace or other leading text gets
		 * the fixed notice.
		 */
		public static void logJson(String tag, String json) {
			if (!enabled) {
				return;
			}

			if (isNullOrEmpty(json)) {
				printLog(Log.ERROR, tag, "Empty/Null json content");
				return;
			}

			try {
				if (json.startsWith("{")) {
					JSONObject jsonObject = new JSONObject(json);
					printLog(Log.DEBUG, tag, jsonObject.toString(4));
				} else if (json.startsWith("[")) {
					JSONArray jsonArray = new JSONArray(json);
					printLog(Log.DEBUG, tag, jsonArray.toString(4));
				} else {
					printLog(Log.DEBUG, tag, "json content format error");
				}

			} catch (Exception ex) {
				String exceptionMsg = "null";

				if (ex != null) {
					Throwable cause = ex.getCause();
					if (cause != null) {
						exceptionMsg = cause.toString();
					} else {
						try {
							exceptionMsg = ex.toString();
						} catch (Exception e) {
							exceptionMsg = e.toString();
						}
					}
				}

				// The text comes from the cause when the exception has one, followed by the raw
				// JSON.
				printLog(Log.ERROR, tag, exceptionMsg + "\n" + json);
			}
		}

		/**
		 * XML goes through a new identity Transformer with two-space indentation on each call.
		 */
		public static void logXml(String tag, String xml) {
			if (!enabled) {
				return;
			}

			if (isNullOrEmpty(xml)) {
				printLog(Log.ERROR, tag, "Empty/Null xml content");
				return;
			}

			try {
				Source xmlInput = new StreamSource(new StringReader(xml));
				StreamResult xmlOutput = new StreamResult(new StringWriter());
				Transformer transformer = TransformerFactory.newInstance().newTransformer();
				transformer.setOutputProperty(OutputKeys.INDENT, "yes");
				transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
				transformer.transform(xmlInput, xmlOutput);

				// Only one newline is inserted, after the first '>' of the transformer output.
				printLog(Log.DEBUG, tag, xmlOutput.getWriter().toString().replaceFirst(">", ">\n"));

			} catch (Exception ex) {
				String exceptionMsg = "null";

				if (ex != null) {
					Throwable cause = ex.getCause();
					if (cause != null) {
						exceptionMsg = cause.toString();
					} else {
						try {
							exceptionMsg = ex.toString();
						} catch (Exception e) {
							exceptionMsg = e.toString();
						}
					}
				}

				printLog(Log.ERROR, tag, exceptionMsg + "\n" + xml);
			}
		}
	}

	/**
	 * Dispatches on the intent's action string: the hourly action runs checkEmptyText, and the
	 * click action records an analytics event and opens WalkMiddleActivity; an action matching
	 * none of the three constants falls through the switch without effect.
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
		// Logged through LogUtils before any check, so every broadcast, including one with a null
		// action, leaves a debug line; this does not depend on the nested loggers' flags.
		LogUtils.d(logTag, "onReceive--->" + intent.getAction());

		// A null action has to return here because a switch on a null String throws
		// NullPointerException.
		if (intent.getAction() == null) {
			return;
		}
		switch (intent.getAction()) {
			case everyHourAction: {
				if (context == null) {
					return;
				}
				checkEmptyText();
				break;
			}
			case notClickAction: {
				if (context == null) {
					return;
				}
				if (intent != null) {
					// A missing extra defaults to 0, which records no analytics event but still
					// opens the activity.
					int type = intent.getIntExtra("type", 0);
					// Only types 1 and 2 map to event labels; e.g. type 2 logs
					// "notification_click" with "to_go".
					if (type == 1) {
						Analytics.logEvent("notification_click", "get_achievement");
					} else if (type == 2) {
						Analytics.logEvent("notification_click", "to_go");
					}
					// The same type is forwarded, so the activity sees exactly what the
					// notification carried, including 0 or any other unmapped number.
					Intent t = new Intent(context, WalkMiddleActivity.class);
					t.putExtra("type", type);
					// FLAG_ACTIVITY_NEW_TASK is needed because the receiver's context is not an
					// Activity; starting an activity from such a context without it fails on
					// Android.
					t.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(t);
				}
				break;
			}
			case notDismissAction: {
				if (context == null) {
					return;
				}
				break;
			}
		}
	}

	/**
	 * Wall-clock time of the last call isDoubleTrigger accepted, kept per receiver instance; 0
	 * means none yet, so the first call passes because d is then the whole current time.
	 */
	long lastTriggerTime = 0;

	// True when called again within 500 ms of the last accepted call.
	public boolean isDoubleTrigger() {
		long triggerTime = System.currentTimeMillis();
		long d = triggerTime - lastTriggerTime;
		// Example: accepted at t=1000, a call at 1300 gives d=300 and is rejected without moving
		// lastTriggerTime; a call at 1600 gives d=600 and is accepted. A d of 0 or less, from the
		// same millisecond or a clock set back, counts as a new trigger.
		if (0 < d && d < 500) {
			return true;
		}
		lastTriggerTime = triggerTime;
		return false;
	}

	/**
	 * Returns Build.MODEL, or a fixed placeholder string if reading it throws.
	 */
	public String getDeviceModel(Context context) {
		try {
			return Build.MODEL;
		} catch (Exception e) {
			return "未知";
		}

	}

	/**
	 * Returns Build.BRAND, or the same fixed placeholder string as getDeviceModel if reading it
	 * throws.
	 */
	public String getDeviceBrand(Context context) {
		try {
			return Build.BRAND;
		} catch (Exception e) {
			return "未知";
		}
	}

	private void checkEmptyText() {
		String content = "";
		if (TextUtils.isEmpty(content)) {
		} else {
		}
	}

	/**
	 * Opens a messaging app's compose screen addressed to cell with content filled in; the message
	 * is not sent by this method.
	 */
	public void sendSms(Context context, String cell, String content) {
		// A null number or one shorter than four characters, such as "123", returns with no intent
		// started.
		if (cell == null || cell.length() < 4) {
			return;
		}
		// The smsto scheme together with ACTION_SENDTO targets apps that compose SMS messages.
		Uri uri = Uri.parse("smsto:" + cell);
		Intent it = new Intent(Intent.ACTION_SENDTO, uri);
		// "sms_body" is the extra key messaging apps read to prefill the message text.
		it.putExtra("sms_body", content);
		it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// If no installed app handles ACTION_SENDTO for smsto, startActivity throws
		// ActivityNotFoundException to the caller.
		context.startActivity(it);
	}

	/**
	 * A public no-argument constructor lets the system create the receiver from a manifest
	 * declaration.
	 */
	public NotificationWalkReceiver() {
	}
}
