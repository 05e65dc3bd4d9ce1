/*
 * Posts step-tracker notifications built from a custom remote view, and also holds eleven nested
 * static logger classes whose code is the same from one to the next. A caller gets a fresh
 * StepNotifier from getInstance, which on Android 8.0 and later registers a silent low-importance
 * channel, and then calls showNotification with a mode and an achievement entity. showNotification
 * sends taps and swipe-aways of the notification as broadcasts to NotificationWalkReceiver. It
 * picks the platform builder or the compat builder by SDK level and posts the result under one
 * tag, with an id taken from a static counter that all instances share. Each logger class keeps
 * its own enabled flag, off by default, and formats plain messages, throwables, JSON and XML
 * before handing them to android.util.Log under the tag "AppInfo".
 */
package com.torvavel.tracker.step.core.noti;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.app.NotificationCompat;
import android.util.Log;
import android.widget.RemoteViews;

import com.cg.baselibrary.utils.LogUtils;
import com.torvavel.tracker.step.MyApp;
import com.torvavel.tracker.step.R;
import com.torvavel.tracker.step.constant.entity.AchievementWalkEntity;
import com.torvavel.tracker.step.core.receiver.NotificationWalkReceiver;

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

public class StepNotifier {

    /**
     * The channel id is used twice: the constructor registers a channel under it, and both
     * builders use it. On 8.0 and later the platform builder posts into this channel, so both uses
     * must stay the same string. On older versions the compat builder does not use the id.
     */
    private static final String CHANNEL_ID = "default";
    private static final String CHANNEL_NAME = "name";

    /**
     * The counter is static, so ids keep climbing across the separate instances that getInstance
     * returns. The first post gets 20 and the next gets 21, so each post adds a new notification
     * instead of replacing the last one. The count starts again at 20 in a new process, and after
     * Integer.MAX_VALUE the increment wraps to Integer.MIN_VALUE.
     */
    private static int notificationId = 20;

    /**
     * The tag and the id together identify a posted notification, and every post here uses this
     * same tag, so only the id tells two posts apart.
     */
    private String notifyTag = "step";

    /**
     * This comes from MyApp.getContext() through getInstance. It is used to build the intents, the
     * builders and the system service lookup.
     */
    private Context context;

    /**
     * This starts as null and is filled on first use by getNotificationManager. Read it only
     * through that getter, never directly.
     */
    private NotificationManager notificationManager;

    /**
     * The private constructor is reached only through getInstance. The NotificationChannel API
     * exists from API 26, hence the SDK guard. The channel has low importance, vibration turned
     * off, a vibration pattern of a single 0 ms delay with no on-segment, and a null sound.
     * Together these give a channel that neither buzzes nor plays a sound.
     */
    private StepNotifier(Context context) {
        this.context = context;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
            channel.enableVibration(false);//取消震動
            // A one-element pattern holds only the initial off delay, so it has no on-time to
            // vibrate even if vibration were switched on for the channel later.
            long[] vibrate = new long[]{0};
            channel.setVibrationPattern(vibrate);
            // A null sound with null audio attributes leaves the channel with no sound at all.
            channel.setSound(null, null);
            // This is the first caller of the lazy getter on 8.0 and later, so the manager field
            // is already filled by the time showNotification runs.
            getNotificationManager().createNotificationChannel(channel);
        }
    }

    /**
     * Nothing is cached: each call builds a new notifier and runs the channel setup again. The
     * only thing carried from one call to the next is the static notificationId.
     */
    public static StepNotifier getInstance() {
        return new StepNotifier(MyApp.getContext());
    }

    /**
     * 創建Android 8.0以下使用的通知構建器。
     */
    private NotificationCompat.Builder createCompatBuilder(RemoteViews remoteViews,PendingIntent pendingIntent,PendingIntent deleteIntent) {
        // Before 8.0 there are no channels, so silence has to be asked for on each notification.
        // setVibrate(null) and setSound(null) clear both, and setLights(0, 0, 0) sets colour 0
        // with zero on and off milliseconds. The title and text are empty because the custom
        // content view supplies what is shown. With auto-cancel, a tap removes the notification
        // and also fires the content intent.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setContentTitle("")
                .setContentText("")
                .setSmallIcon(getSmallIcon())
                .setAutoCancel(true)
                .setVibrate(null)
                .setSound(null)
                .setLights(0, 0, 0)
                .setCustomContentView(remoteViews)
                .setContentIntent(pendingIntent)
                .setDeleteIntent(deleteIntent);
        return builder;
    }

    /**
     * This uses the Notification.Builder(Context, String) constructor, which exists only from API
     * 26, so it is called only inside the SDK check in showNotification. It sets no sound,
     * vibration or lights because the channel made in the constructor already carries those
     * settings.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private Notification.Builder createBuilder(RemoteViews remoteViews,PendingIntent pendingIntent,PendingIntent deleteIntent) {
        Notification.Builder builder = new Notification.Builder(context, CHANNEL_ID)
                .setContentTitle("")
                .setContentText("")
                .setSmallIcon(getSmallIcon())
                .setCustomContentView(remoteViews)
                .setContentIntent(pendingIntent)
                .setDeleteIntent(deleteIntent)
                .setAutoCancel(true);
        return builder;
    }

    /**
     * The mode has three jobs here: it goes to the remote view, it rides on the click intent as
     * the "type" extra, and it is the click PendingIntent's request code. The entity goes only to
     * the remote view. Each call builds a fresh remote view, posts one notification and moves the
     * static id counter on by one.
     */
    public void showNotification(int mode, AchievementWalkEntity mAchievementEntity) {
        // A new remote view is made on each call, so no layout state carries over from an earlier
        // notification.
        NotifyEnergyRemoteView mRemoteView = new NotifyEnergyRemoteView(MyApp.getContext());
        mRemoteView.showNotification(mode, mAchievementEntity);
        // The click and dismiss intents go to the same receiver class and differ by action string.
        // Because PendingIntent matching compares actions, the two never resolve to the same
        // PendingIntent.
        Intent notClickIntent = new Intent(context, NotificationWalkReceiver.class);
        notClickIntent.setAction("com.torvavel.tracker.step.notification.notclick");
        // Notifications with the same mode share one click PendingIntent, so this value only
        // replaces the same mode.
        notClickIntent.putExtra("type",mode);
        // Matching ignores extras, so the mode is used as the request code. Each mode then has its
        // own PendingIntent, and tapping a notification delivers the mode it was built with.
        PendingIntent notClickPendingIntent = PendingIntent.getBroadcast(context, mode, notClickIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // The dismiss intent has no extras and always uses request code 9, so every notification
        // shares one dismiss PendingIntent, and this intent carries no mode. It still never
        // collides with a click PendingIntent built with mode 9, because the actions differ.
        Intent notDismissIntent = new Intent(context, NotificationWalkReceiver.class);
        notDismissIntent.setAction("com.torvavel.tracker.step.notification.notdismiss");
        PendingIntent notDismissPendingIntent = PendingIntent.getBroadcast(context, 9, notDismissIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // The platform builder is needed from 8.0 on so the notification joins the silent channel.
        // Below that, the compat builder applies the silence on the notification itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification notification = createBuilder(mRemoteView,notClickPendingIntent,notDismissPendingIntent).build();
            // Post-increment means the current value is used first. If the counter holds 20, this
            // posts with id 20 and leaves 21 for the next call.
            getNotificationManager().notify(notifyTag, notificationId++, notification);
        } else {
            // This is the same posting step as on 8.0 and later, so the id sequence does not
            // depend on the SDK level.
            Notification notification = createCompatBuilder(mRemoteView,notClickPendingIntent,notDismissPendingIntent).build();
            getNotificationManager().notify(notifyTag, notificationId++, notification);
        }
        LogUtils.d("123", "noti");
    }

    /**
     * Lazy lookup: the first call fetches the system service and later calls reuse it. On 8.0 and
     * later the constructor makes the first call; below 8.0 the first call comes from
     * showNotification.
     */
    private NotificationManager getNotificationManager() {
        if (null == notificationManager) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    /**
     * 獲取作爲小圖標傳遞給Notification.Builder的資源ID
     */
    private int getSmallIcon() {
        // Both builders take their small icon from here, so changing this one return value changes
        // it for every notification.
        return R.mipmap.ic_launcher;
    }

    /**
     * A static logging class that stays silent until setEnabled(true). Each tagless method
     * forwards to its tagged twin, and json and xml forward to printJson and printXml; all of
     * these check the flag before doing any formatting. A message is built by formatMessage or
     * formatThrowable, and printLog then picks the android.util.Log method by priority.
     */
    public static final class Logger1 {
        /**
         * getSimpleName of the nested MyApp.AppInfo class gives "AppInfo", and every tagless
         * method logs under that tag.
         */
        private static final String tag = MyApp.AppInfo.class.getSimpleName();

        private static final int logLevel = 4;

        /**
         * This static flag defaults to false. It belongs to Logger1 alone, so turning it on leaves
         * the other logger classes silent.
         */
        private static boolean enabled;

        public static boolean isEnabled() {
            return enabled;
        }

        /**
         * Writing this flag takes effect on the next logging call; no other state changes.
         */
        public static void setEnabled(boolean enabled) {
            Logger1.enabled = enabled;
        }

        /**
         * Only null and "" count as empty. A string of spaces passes this check and goes on to
         * parsing.
         */
        private static boolean isEmpty(String msg) {
            return msg == null || msg.length() == 0;
        }

        /**
         * Maps a priority to the matching android.util.Log method. A null message is dropped here,
         * before any call into Log.
         */
        private static void printLog(int priority, String tag, String msg) {
            if (msg == null) return;

            switch (priority) {
                case Log.VERBOSE: {
                    android.util.Log.v(tag, msg);
                    break;
                }
                // The default label sits just above the DEBUG case and shares its body. An unknown
                // priority such as 42 is therefore logged with Log.d, not dropped.
                default:
                case Log.DEBUG: {
                    android.util.Log.d(tag, msg);
                    break;
                }
                case Log.INFO: {
                    android.util.Log.i(tag, msg);
                    break;
                }
                case Log.WARN: {
                    android.util.Log.w(tag, msg);
                    break;
                }
                case Log.ERROR: {
                    android.util.Log.e(tag, msg);
                    break;
                }
                case Log.ASSERT: {
                    android.util.Log.wtf(tag, msg);
                    break;
                }
            }
        }

        /**
         * Turns a message and its arguments into the text to log, and never throws. For example,
         * "%d steps" with 8000 gives "8000 steps". A null message gives "message is null". Any
         * exception from String.format becomes the logged text in place of the message.
         */
        private static String formatMessage(String message, Object... params) {
            String msg = null;
            try {
                if (message != null) {
                    // The params array is null only when the caller passes a null array. A bare
                    // null as the only extra argument, as in debug(tag, "x", null), also arrives
                    // as a null array and yields "params is null".
                    if (params == null) {
                        msg = "params is null";
                    } else {
                        // With no arguments the message is used as it is and never goes through
                        // the formatter. A text such as "100%" or "%s" is logged literally instead
                        // of failing.
                        if (params.length == 0) {
                            msg = message;
                        } else {
                            // java.util.Formatter
                            msg = String.format(message, params);
                        }
                    }
                } else {
                    msg = "message is null";
                }
            } catch (Exception e) {
                // For example, "%d" with the argument "x" throws IllegalFormatConversionException.
                // The exception's toString() replaces the message, so the call still logs
                // something instead of throwing.
                msg = e.toString();
            }
            return msg;
        }

        /**
         * Joins the formatted message and the throwable as "message : throwable". For example, an
         * IllegalStateException("boom") with "step %d" and 3 gives "step 3 :
         * java.lang.IllegalStateException: boom". With a null message only t.toString() is logged.
         * With a null throwable this falls back to formatMessage alone.
         */
        private static String formatThrowable(Throwable t, String message, Object... params) {
            String msg = null;

            try {
                if (t != null) {
                    if (message != null) {
                        msg = formatMessage(message, params) + " : " + t.toString();
                    } else {
                        msg = t.toString();
                    }
                } else {
                    msg = formatMessage(message, params);
                }
            } catch (Exception e) {
                msg = e.toString();
            }
            return msg;
        }

        /**
         * This uses the class tag. Under Java's most-specific overload rule, a call with two
         * strings such as debug("a", "b") binds to the tagged overload, so "a" becomes the tag and
         * "b" the message.
         */
        public static void debug(String message, Object... params) {
            debug(tag, message, params);
        }

        /**
         * The null third argument selects the four-argument tagged error with a null message and
         * no params. The result is just t.toString(); a null t ends up as "message is null".
         */
        public static void error(Throwable t) {
            error(tag, t, null);
        }

        /**
         * The cast is needed to choose the (Throwable, String, Object...) overload. A bare null
         * would fit both that overload and (String, String, Object...), and the call would not
         * compile.
         */
        public static void error(String message, Object... params) {
            error((Throwable) null, message, params);
        }

        /**
         * Supplies the class tag and passes everything else through unchanged to the tagged
         * four-argument error.
         */
        public static void error(Throwable t, String message, Object... params) {
            error(tag, t, message, params);
        }

        public static void warn(String message, Object... params) {
            warn(tag, message, params);
        }

        public static void info(String message, Object... params) {
            info(tag, message, params);
        }

        public static void verbose(String message, Object... params) {
            verbose(tag, message, params);
        }

        public static void wtf(String message, Object... params) {
            wtf(tag, message, params);
        }

        /**
         * Logs under the class tag; the enabled check happens in printJson.
         */
        public static void json(String json) {
            printJson(tag, json);
        }

        /**
         * Logs under the class tag; the enabled check happens in printXml.
         */
        public static void xml(String xml) {
            printXml(tag, xml);
        }

        /**
         * The flag is checked before formatting, so a disabled logger does no String.format work
         * at all.
         */
        public static void debug(String tag, String message, Object... params) {
            if (enabled) {
                String msg = formatMessage(message, params);
                printLog(Log.DEBUG, tag, msg);
            }
        }

        public static void error(String tag, String message, Object... params) {
            if (enabled) {
                String msg = formatMessage(message, params);
                printLog(Log.ERROR, tag, msg);
            }
        }

        /**
         * Calls formatThrowable with a null message, so the logged text is t.toString(), or
         * "message is null" when t is null as well.
         */
        public static void error(String tag, Throwable t) {
            if (enabled) {
                String msg = formatThrowable(t, null);
                printLog(Log.ERROR, tag, msg);
            }
        }

        /**
         * This is where every error path that carries a throwable ends up, including the tagless
         * ones, so the enabled check here covers them all.
         */
        public static void error(String tag, Throwable t, String message, Object... params) {
            if (enabled) {
                String msg = formatThrowable(t, message, params);
                printLog(Log.ERROR, tag, msg);
            }
        }


        /**
         * Same pipeline as debug, at WARN priority.
         */
        public static void warn(String tag, String message, Object... params) {
            if (enabled) {
                String msg = formatMessage(message, params);
                printLog(Log.WARN, tag, msg);
            }
        }

        /**
         * Same pipeline as debug, at INFO priority.
         */
        public static void info(String tag, String message, Object... params) {
            if (enabled) {
                String msg = formatMessage(message, params);
                printLog(Log.INFO, tag, msg);
            }
        }

        /**
         * Same pipeline as debug, at VERBOSE priority.
         */
        public static void verbose(String tag, String message, Object... params) {
            if (enabled) {
                String msg = formatMessage(message, params);
                printLog(Log.VERBOSE, tag, msg);
            }
        }

        /**
         * Uses ASSERT priority, which printLog maps to Log.wtf.
         */
        public static void wtf(String tag, String message, Object... params) {
            if (enabled) {
                String msg = formatMessage(message, params);
                printLog(Log.ASSERT, tag, msg);
            }
        }

        /**
         * Pretty-prints a JSON object or array at DEBUG level. Empty input and parse failures are
         * logged at ERROR instead.
         */
        @SuppressWarnings("ConstantConditions")
        public static void printJson(String tag, String json) {
            if (enabled) {
                String msg;
                // Null or "" is reported at ERROR and never reaches the parser.
                if (isEmpty(json)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;
                }
                try {
                    // Only the very first character is checked. Input such as " {...}" with a
                    // leading space skips both branches and is reported as a format error.
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        // toString(4) re-serialises the parsed object with four spaces of indent
                        // for each nesting level.
                        msg = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, msg);
                        return;
                    }
                    // An input starting with "[" is parsed as a JSONArray and pretty-printed the
                    // same way as an object.
                    if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        msg = jsonArray.toString(4);
                        printLog(Log.DEBUG, tag, msg);
                        return;
                    }
                    // Input starting with neither "{" nor "[" is reported at DEBUG level, not
                    // ERROR, and the input itself is not echoed.
                    msg = "json content format error";
                    printLog(Log.DEBUG, tag, msg);
                } catch (Exception e) {

                    // This becomes the first line of the error text: the exception's cause if it
                    // has one, otherwise the exception itself.
                    String str = "null";
                    if (e != null) {
                        Throwable t = e.getCause();
                        if (t != null) {
                            str = t.toString();
                        } else {
                            try {
                                str = e.toString();
                            } catch (Exception e1) {
                                str = e1.toString();
                            }
                        }
                    }
                    // The raw input follows on its own line. For example, "{bad" logs the parser's
                    // exception text, a newline, then "{bad".
                    msg = str + "\n" + json;
                    printLog(Log.ERROR, tag, msg);
                }
            }
        }

        /**
         * Re-indents XML with an identity Transformer and logs it at DEBUG. Empty input and
         * transform failures are logged at ERROR, followed by the raw input.
         */
        public static void printXml(String tag, String xml) {
            if (enabled) {
                if (isEmpty(xml)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }
                try {
                    Source xmlInput = new StreamSource(new StringReader(xml));
                    StreamResult xmlOutput = new StreamResult(new StringWriter());
                    // newTransformer() with no stylesheet copies its input to its output unchanged
                    // apart from the output properties set next.
                    Transformer transformer = TransformerFactory.newInstance().newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    // This namespaced output property sets two spaces of indent per level, on top
                    // of the INDENT flag set just before it.
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(xmlInput, xmlOutput);

                    // replaceFirst takes a regex, but ">" has no special meaning in one. This adds
                    // a line break after the first ">" in the output, which is the end of the XML
                    // declaration when the transformer writes one, so the root element starts on
                    // its own line.
                    String msg = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tag, msg);
                } catch (Exception e) {
                    String msg;
                    // When the exception has a cause, the cause's text is used instead of the
                    // exception's own.
                    String str = "null";
                    if (e != null) {
                        Throwable t = e.getCause();
                        if (t != null) {
                            str = t.toString();
                        } else {
                            try {
                                str = e.toString();
                            } catch (Exception e1) {
                                str = e1.toString();
                            }
                        }
                    }
                    // The raw, unformatted input is appended so that the failing XML appears in
                    // the log next to the error.
                    msg = str + "\n" + xml;
                    printLog(Log.ERROR, tag, msg);
                }
            }
        }
    }

    /**
     * Same pipeline as Logger1 with a separate enabled flag: Logger2 stays silent until
     * Logger2.setEnabled(true), whatever the other classes are set to.
     */
    public static final class Logger2 {
        /**
         * Resolves to "AppInfo", the same tag the other logger classes use, so their output can
         * only be told apart by its content.
         */
        private static final String tag = MyApp.AppInfo.class.getSimpleName();

        private static final int logLevel = 4;

        /**
         * This flag starts as false and nothing else in the class sets it except setEnabled.
         */
        private static boolean enabled;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            Logger2.enabled = enabled;
        }

        private static boolean isEmpty(String msg) {
            return msg == null || msg.length() == 0;
        }

        /**
         * Same mapping as the other classes. For example, Log.ASSERT ends in Log.wtf and
         * Log.VERBOSE in Log.v.
         */
        private static void printLog(int priority, String tag, String msg) {
            if (msg == null) return;

            switch (priority) {
                case Log.VERBOSE: {
                    android.util.Log.v(tag, msg);
                    break;
                }
                default:
                case Log.DEBUG: {
                    android.util.Log.d(tag, msg);
                    break;
                }
                case Log.INFO: {
                    android.util.Log.i(tag, msg);
                    break;
                }
                case Log.WARN: {
                    android.util.Log.w(tag, msg);
                    break;
                }
                case Log.ERROR: {
                    android.util.Log.e(tag, msg);
                    break;
                }
                case Log.ASSERT: {
                    android.util.Log.wtf(tag, msg);
                    break;
                }
            }
        }

        /**
         * For example, "%s walked %d" with "today" and 1200 gives "today walked 1200". Arguments
         * beyond what the format uses are ignored, so "%d" with 1 and 2 gives "1".
         */
        private static String formatMessage(String message, Object... params) {
            String msg = null;
            try {
                if (message != null) {
                    if (params == null) {
                        msg = "params is null";
                    } else {
                        if (params.length == 0) {
                            msg = message;
                        } else {
                            // java.util.Formatter
                            msg = String.format(message, params);
                        }
                    }
                } else {
                    msg = "message is null";
                }
            } catch (Exception e) {
                msg = e.toString();
            }
            return msg;
        }

        /**
         * The order of the checks matters: the throwable decides the shape of the text first, and
         * only then is the message formatted. When the throwable is null but the message is
         * present, the result is exactly formatMessage's output with no separator.
         */
        private static String formatThrowable(Throwable t, String message, Object... params) {
            String msg = null;

            try {
                if (t != null) {
                    if (message != null) {
                        msg = formatMessage(message, params) + " : " + t.toString();
                    } else {
                        msg = t.toString();
                    }
                } else {
                    msg = formatMessage(message, params);
                }
            } catch (Exception e) {
                msg = e.toString();
            }
            return msg;
        }

        public static void debug(String message, Object... params) {
            debug(tag, message, params);
        }

        /**
         * With a null throwable this logs "message is null" at ERROR, because the message is also
         * null.
         */
        public static void error(Throwable t) {
            error(tag, t, null);
        }

        public static void error(String message, Object... params) {
            error((Throwable) null, message, params);
        }

        public static void error(Throwable t, String message, Object... params) {
            error(tag, t, message, params);
        }

        public static void warn(String message, Object... params) {
            warn(tag, message, params);
        }

        public static void info(String message, Object... params) {
            info(tag, message, params);
        }

        public static void verbose(String message, Object... params) {
            verbose(tag, message, params);
        }

        public static void wtf(String message, Object... params) {
            wtf(tag, message, params);
        }

        /**
         * This forwards to printJson, which checks the flag itself, so this method needs no check
         * of its own.
         */
        public static void json(String json) {
            printJson(tag, json);
        }

        public static void xml(String xml) {
            printXml(tag, xml);
        }

        public static void debug(String tag, String message, Object... params) {
            if (enabled) {
                String msg = formatMessage(message, params);
                printLog(Log.DEBUG, tag, msg);
            }
        }

        public static void error(String tag, String message, Object... params) {
            if (enabled) {
                String msg = formatMessage(message, params);
                printLog(Log.ERROR, tag, msg);
            }
        }

        public static void error(String tag, Throwable t) {
            if (enabled) {
                String msg = formatThrowable(t, null);
                printLog(Log.ERROR, tag, msg);
            }
        }

        public static void error(String tag, Throwable t, String message, Object... params) {
            if (enabled) {
                String msg = formatThrowable(t, message, params);
                printLog(Log.ERROR, tag, msg);
            }
        }


        public static void warn(String tag, String message, Object... params) {
            if (enabled) {
                String msg = formatMessage(message, params);
                printLog(Log.WARN, tag, msg);
            }
        }

        public static void info(String tag, String message, Object... params) {
            if (enabled) {
                String msg = formatMessage(message, params);
                printLog(Log.INFO, tag, msg);
            }
        }

        public static void verbose(String tag, String message, Object... params) {
            if (enabled) {
                String msg = formatMessage(message, params);
                printLog(Log.VERBOSE, tag, msg);
            }
        }

        public static void wtf(String tag, String message, Object... params) {
            if (enabled) {
                String msg = formatMessage(message, params);
                printLog(Log.ASSERT, tag, msg);
            }
        }

        /**
         * For example, "[1,2]" goes down the array branch and is logged with each element on its
         * own indented line.
         */
        @SuppressWarnings("ConstantConditions")
        public static void printJson(String tag, String json) {
            if (enabled) {
                String msg;
                if (isEmpty(json)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;
                }
                try {
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        msg = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, msg);
                        return;
                    }
                    if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        msg = jsonArray.toString(4);
                        printLog(Log.DEBUG, tag, msg);
                        return;
                    }
                    msg = "json content format error";
                    printLog(Log.DEBUG, tag, msg);
                } catch (Exception e) {

                    String str = "null";
                    if (e != null) {
                        Throwable t = e.getCause();
                        if (t != null) {
                            str = t.toString();
                        } else {
                            try {
                                str = e.toString();
                            } catch (Exception e1) {
                                str = e1.toString();
                            }
                        }
                    }
                    msg = str + "\n" + json;
                    printLog(Log.ERROR, tag, msg);
                }
            }
        }

        /**
         * For example, an empty string logs "Empty/Null xml content" at ERROR and never builds a
         * transformer.
         */
        public static void printXml(String tag, String xml) {
            if (enabled) {
                if (isEmpty(xml)) {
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

                    // Only the first ">" gets a line break added; the rest of the layout comes
                    // from the transformer's indent settings.
                    String msg = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tag, msg);
                } catch (Exception e) {
                    String msg;
                    String str = "null";
                    if (e != null) {
                        Throwable t = e.getCause();
                        if (t != null) {
                            str = t.toString();
                        } else {
                            try {
                                str = e.toString();
                            } catch (Exception e1) {
                                str = e1.toString();
                            }
                        }
                    }
                    msg = str + "\n" + xml;
                    printLog(Log.ERROR, tag, msg);
                }
            }
        }
    }

    /**
     * Another copy of the Logger1 pipeline. Its enabled flag is separate, so turning it on affects
     * only calls made through Logger3.
     */
    public static final class Logger3 {
        /**
         * This field is static final and set once, when the class is initialised; only the tagless
         * overloads use it.
         */
        private static final String tag = MyApp.AppInfo.class.getSimpleName();

        private static final int logLevel = 4;

        /**
         * This flag is read by every logging method before any formatting, and only setEnabled
         * writes it.
         */
        private static boolean enabled;

        public static boolean isEnabled() {
            return enabled;
        }

        /**
         * Switching the flag off stops output from the next call; nothing already logged is
         * affected.
         */
        public static void setEnabled(boolean enabled) {
            Logger3.enabled = enabled;
        }

        /**
         * For example, "" and null return true, but " " returns false and goes on to parsing.
         */
        private static boolean isEmpty(String msg) {
            return msg == null || msg.length() == 0;
        }

        /**
         * Returns early for a null message, so no priority path ever receives null.
         */
        private static void printLog(int priority, String tag, String msg) {
            if (msg == null) return;

            switch (priority) {
                case Log.VERBOSE: {
                    android.util.Log.v(tag, msg);
                    break;
                }
                // Any priority outside VERBOSE to ASSERT, such as 0, goes to Log.d through this
                // shared label.
                default:
                case Log.DEBUG: {
                    android.util.Log.d(tag, msg);
                    break;
                }
                case Log.INFO: {
                    android.util.Log.i(tag, msg);
                    break;
                }
                case Log.WARN: {
                    android.util.Log.w(tag, msg);
                    break;
                }
                case Log.ERROR: {
                    android.util.Log.e(tag, msg);
                    break;
                }
                case Log.ASSERT: {
                    android.util.Log.wtf(tag, msg);
                    break;
                }
            }
        }

        /**
         * The checks run in a fixed order: a null message first, then a null params array, then an
         * empty one. So a null message with a null array gives "message is null", not "params is
         * null".
         */
        private static String formatMessage(String message, Object... params) {
            String msg = null;
            try {
                if (message != null) {
                    // A null array is caught here, before String.format could see it.
                    if (params == null) {
                        msg = "params is null";
                    } else {
                        if (params.length == 0) {
                            msg = message;
                        } else {
                            // java.util.Formatter
                            msg = String.format(message, params);
                        }
                    }
                } else {
                    msg = "message is null";
                }
            } catch (Exception e) {
                // For example, "%d %d" with only one argument throws
                // MissingFormatArgumentException, and its toString() becomes the logged line.
                msg = e.toString();
            }
            return msg;
        }

        /**
         * The try block matters because t.toString() can be overridden and can throw. When it
         * does, that exception's own toString() is logged instead.
         */
        private static String formatThrowable(Throwable t, String message, Object... params) {
            String msg = null;

            try {
                if (t != null) {
                    if (message != null) {
                        msg = formatMessage(message, params) + " : " + t.toString();
                    } else {
                        msg = t.toString();
                    }
                } else {
                    msg = formatMessage(message, params);
                }
            } catch (Exception e) {
                msg = e.toString();
            }
            return msg;
        }

        public static void debug(String message, Object... params) {
            debug(tag, message, params);
        }

        public static void error(Throwable t) {
            error(tag, t, null);
        }

        /**
         * Routes through the (Throwable, String, Object...) overload with a null throwable, so the
         * output is the formatted message alone.
         */
        public static void error(String message, Object... params) {
            error((Throwable) null, message, params);
        }

        public static void error(Throwable t, String message, Object... params) {
            error(tag, t, message, params);
        }

        public static void warn(String message, Object... params) {
            warn(tag, message, params);
        }

        public static void info(String message, Object... params) {
            info(tag, message, params);
        }

        public static void verbose(String message, Object... params) {
            verbose(tag, message, params);
        }

        public static void wtf(String message, Object... params) {
            wtf(tag, message, params);
        }

        public static void json(String json) {
            printJson(tag, json);
        }

        public static void xml(String xml) {
            printXml(tag, xml);
        }

        /**
         * With the flag off this returns at once, and even formatting errors in the message go
         * unseen.
         */
        public static void debug(String tag, String message, Object... params) {
            if (enabled) {
                String msg = formatMessage(message, params);
                printLog(Log.DEBUG, tag, msg);
            }
        }

        public static void error(String tag, String message, Object... params) {
            if (enabled) {
                String msg = formatMessage(message, params);
                printLog(Log.ERROR, tag, msg);
            }
        }

        /**
         * For example, a NullPointerException with no message logs just
         * "java.lang.NullPointerException".
         */
        public static void error(String tag, Throwable t) {
            if (enabled) {
                String msg = formatThrowable(t, null);
                printLog(Log.ERROR, tag, msg);
            }
        }

        public static void error(String tag, Throwable t, String message, Object... params) {
            if (enabled) {
                String msg = formatThrowable(t, message, params);
                printLog(Log.ERROR, tag, msg);
            }
        }


        public static void warn(String tag, String message, Object... params) {
            if (enabled) {
                String msg = formatMessage(message, params);
                printLog(Log.WARN, tag, msg);
            }
        }

        public static void info(String tag, String message, Object... params) {
            if (enabled) {
                String msg = formatMessage(message, params);
                printLog(Log.INFO, tag, msg);
            }
        }

        public static void verbose(String tag, String message, Object... params) {
            if (enabled) {
                String msg = formatMessage(message, params);
                printLog(Log.VERBOSE, tag, msg);
            }
        }

        public static void wtf(String tag, String message, Object... params) {
            if (enabled) {
                String msg = formatMessage(message, params);
                printLog(Log.ASSERT, tag, msg);
            }
        }

        /**
         * Pretty-prints JSON. The result is logged at DEBUG for "{" or "[" input, and anything
         * else or a parse failure goes to a separate path.
         */
        @SuppressWarnings("ConstantConditions")
        public static void printJson(String tag, String json) {
            if (enabled) {
                String msg;
                if (isEmpty(json)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;
                }
                try {
                    // Text such as "{" alone passes this check, then fails inside the JSONObject
                    // constructor and lands in the catch block.
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        msg = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, msg);
                        return;
                    }
                    if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        msg = jsonArray.toString(4);
                        printLog(Log.DEBUG, tag, msg);
                        return;
                    }
                    // Plain text like "ok" ends here: the note "json content format error" is
                    // logged at DEBUG with no copy of the input.
                    msg = "json content format error";
                    printLog(Log.DEBUG, tag, msg);
                } catch (Exception e) {

                    String str = "null";
                    if (e != null) {
                        Throwable t = e.getCause();
                        if (t != null) {
                            str = t.toString();
                        } else {
                            try {
                                str = e.toString();
                            } catch (Exception e1) {
                                str = e1.toString();
                            }
                        }
                    }
                    // The error text and the raw JSON are joined by a single newline, so a long
                    // payload is kept whole in one log call.
                    msg = str + "\n" + json;
                    printLog(Log.ERROR, tag, msg);
                }
            }
        }

        /**
         * XML version of printJson: it pretty-prints at DEBUG and reports at ERROR, first for
         * empty input and then for transform failures.
         */
        public static void printXml(String tag, String xml) {
            if (enabled) {
                if (isEmpty(xml)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }
                try {
                    Source xmlInput = new StreamSource(new StringReader(xml));
                    StreamResult xmlOutput = new StreamResult(new StringWriter());
                    // A new factory and transformer are made on every call; nothing is kept
                    // between calls.
                    Transformer transformer = TransformerFactory.newInstance().newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(xmlInput, xmlOutput);

                    // For example, when the output begins with an XML declaration followed
                    // directly by the root tag, this splits them onto two lines.
                    String msg = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tag, msg);
                } catch (Exception e) {
                    String msg;
                    String str = "null";
                    if (e != null) {
                        Throwable t = e.getCause();
                        if (t != null) {
                            str = t.toString();
                        } else {
                            try {
                                str = e.toString();
                            } catch (Exception e1) {
                                str = e1.toString();
                            }
                        }
                    }
                    msg = str + "\n" + xml;
                    printLog(Log.ERROR, tag, msg);
                }
            }
        }
    }

    /**
     * Same code path as Logger1 behind its own static flag, so enabling Logger4 leaves the other
     * classes as they were.
     */
    public static final class Logger4 {
        /**
         * This is evaluated once, when the class is initialised. Changing it would change the tag
         * for every tagless call in this class.
         */
        private static final String tag = MyApp.AppInfo.class.getSimpleName();

        private static final int logLevel = 4;

        /**
         * This flag is static, so it holds for the whole process and is shared by every caller of
         * Logger4.
         */
        private static boolean enabled;

        public static boolean isEnabled() {
            return enabled;
        }

        /**
         * This class has no configuration other than this on/off switch.
         */
        public static void setEnabled(boolean enabled) {
            Logger4.enabled = enabled;
        }

        /**
         * Both printJson and printXml use this helper to reject input before any parser runs.
         */
        private static boolean isEmpty(String msg) {
            return msg == null || msg.length() == 0;
        }

        /**
         * Every output of this class passes through here, so changing the mapping changes all of
         * its levels at once.
         */
        private static void printLog(int priority, String tag, String msg) {
            if (msg == null) return;

            switch (priority) {
                case Log.VERBOSE: {
                    android.util.Log.v(tag, msg);
                    break;
                }
                // The default label falls into the DEBUG body rather than being skipped, so a
                // mistyped priority still produces a line at debug level.
                default:
                case Log.DEBUG: {
                    android.util.Log.d(tag, msg);
                    break;
                }
                case Log.INFO: {
                    android.util.Log.i(tag, msg);
                    break;
                }
                case Log.WARN: {
                    android.util.Log.w(tag, msg);
                    break;
                }
                case Log.ERROR: {
                    android.util.Log.e(tag, msg);
                    break;
                }
                case Log.ASSERT: {
                    android.util.Log.wtf(tag, msg);
                    break;
                }
            }
        }

        /**
         * For example, "%.1f km" with 2.0 gives "2.0 km". If the format fails, the exception text
         * is returned, so this method always hands back a string.
         */
        private static String formatMessage(String message, Object... params) {
            String msg = null;
            try {
                if (message != null) {
                    // An explicit null array gives the fixed text "params is null", and the
                    // message itself is dropped.
                    if (params == null) {
                        msg = "params is null";
                    } else {
                        // The length check means a call with no extra arguments never runs the
                        // formatter, so stray "%" characters are logged literally.
                        if (params.length == 0) {
                            msg = message;
                        } else {
                            // java.util.Formatter
                            msg = String.format(message, params);
                        }
                    }
                } else {
                    msg = "message is null";
                }
            } catch (Exception e) {
                // Formatting problems are turned into log text here, so a bad pattern cannot throw
                // out of a logging call.
                msg = e.toString();
            }
            return msg;
        }

        /**
         * Three cases: throwable and message, throwable only, or message only. They give "msg :
         * t", "t", or the plain formatted message.
         */
        private static String formatThrowable(Throwable t, String message, Object... params) {
            String msg = null;

            try {
                if (t != null) {
                    // Only a message that is present gets formatted and joined to the throwable
                    // with " : ".
                    if (message != null) {
                        msg = formatMessage(message, params) + " : " + t.toString();
                    } else {
                        msg = t.toString();
                    }
                } else {
                    msg = formatMessage(message, params);
                }
            } catch (Exception e) {
                msg = e.toString();
            }
            return msg;
        }

        public static void debug(String message, Object... params) {
            debug(tag, message, params);
        }

        /**
         * Logs only the throwable's toString() at ERROR under "AppInfo". No stack trace is
         * printed, because Log.e is called without the throwable.
         */
        public static void error(Throwable t) {
            error(tag, t, null);
        }

        /**
         * The null cast picks the Throwable overload, so the message follows the throwable-free
         * path inside formatThrowable.
         */
        public static void error(String message, Object... params) {
            error((Throwable) null, message, params);
        }

        public static void error(Throwable t, String message, Object... params) {
            error(tag, t, message, params);
        }

        public static void warn(String message, Object... params) {
            warn(tag, message, params);
        }

        public static void info(String message, Object... params) {
            info(tag, message, params);
        }

        public static void verbose(String message, Object... params) {
            verbose(tag, message, params);
        }

        public static void wtf(String message, Object... params) {
            wtf(tag, message, params);
        }

        /**
         * This uses the class tag; for any other tag, call printJson directly.
         */
        public static void json(String json) {
            printJson(tag, json);
        }

        /**
         * This uses the class tag; for any other tag, call printXml directly.
         */
        public static void xml(String xml) {
            printXml(tag, xml);
        }

        /**
         * This is the only place where debug-level text for this class is produced, and it runs
         * only after the enabled check.
         */
        public static void debug(String tag, String message, Object... params) {
            if (enabled) {
                String msg = formatMessage(message, params);
                printLog(Log.DEBUG, tag, msg);
            }
        }

        public static void error(String tag, String message, Object... params) {
            if (enabled) {
                String msg = formatMessage(message, params);
                printLog(Log.ERROR, tag, msg);
            }
        }

        public static void error(String tag, Throwable t) {
            if (enabled) {
                String msg = formatThrowable(t, null);
                printLog(Log.ERROR, tag, msg);
            }
        }

        public static void error(String tag, Throwable t, String message, Object... params) {
            if (enabled) {
                String msg = formatThrowable(t, message, params);
                printLog(Log.ERROR, tag, msg);
            }
        }


        public static void warn(String tag, String message, Object... params) {
            if (enabled) {
                String msg = formatMessage(message, params);
                printLog(Log.WARN, tag, msg);
            }
        }

        public static void info(String tag, String message, Object... params) {
            if (enabled) {
                String msg = formatMessage(message, params);
                printLog(Log.INFO, tag, msg);
            }
        }

        public static void verbose(String tag, String message, Object... params) {
            if (enabled) {
                String msg = formatMessage(message, params);
                printLog(Log.VERBOSE, tag, msg);
            }
        }

        public static void wtf(String tag, String message, Object... params) {
            if (enabled) {
                String msg = formatMessage(message, params);
                printLog(Log.ASSERT, tag, msg);
            }
        }

        /**
         * Checks the first character to choose between object and array parsing. For example,
         * "{\"steps\":5}" is logged as an indented object.
         */
        @SuppressWarnings("ConstantConditions")
        public static void printJson(String tag, String json) {
            if (enabled) {
                String msg;
                if (isEmpty(json)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;
                }
                try {
                    // A JSONObject round-trip like this reorders nothing that matters for reading,
                    // but the logged text is a re-serialisation, not the caller's exact string.
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        msg = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, msg);
                        return;
                    }
                    // This branch is reached only when the input does not start with "{".
                    if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        msg = jsonArray.toString(4);
                        printLog(Log.DEBUG, tag, msg);
                        return;
                    }
                    // This is a fallback message, not an exception, which is why it goes out at
                    // DEBUG level.
                    msg = "json content format error";
                    printLog(Log.DEBUG, tag, msg);
                } catch (Exception e) {

                    String str = "null";
                    if (e != null) {
                        // A wrapped cause is preferred over the outer exception, so the logged
                        // reason is the innermost one this code looks at.
                        Throwable t = e.getCause();
                        if (t != null) {
                            str = t.toString();
                        } else {
                            try {
                                str = e.toString();
                            } catch (Exception e1) {
                                str = e1.toString();
                            }
                        }
                    }
                    msg = str + "\n" + json;
                    printLog(Log.ERROR, tag, msg);
                }
            }
        }

        /**
         * For example, "<a><b/></a>" is logged with "b" indented two spaces under "a".
         */
        public static void printXml(String tag, String xml) {
            if (enabled) {
                if (isEmpty(xml)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }
                try {
                    Source xmlInput = new StreamSource(new StringReader(xml));
                    StreamResult xmlOutput = new StreamResult(new StringWriter());
                    // An identity transform: the input is copied to the output, and only the
                    // indent output properties change its layout.
                    Transformer transformer = TransformerFactory.newInstance().newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(xmlInput, xmlOutput);

                    // The text is read back from the StringWriter that backs the result, then has
                    // a line break inserted after the first ">".
                    String msg = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tag, msg);
                } catch (Exception e) {
                    String msg;
                    String str = "null";
                    if (e != null) {
                        // When the transformer wraps a parser error, that error's text is logged
                        // rather than the wrapper's.
                        Throwable t = e.getCause();
                        if (t != null) {
                            str = t.toString();
                        } else {
                            try {
                                str = e.toString();
                            } catch (Exception e1) {
                                str = e1.toString();
                            }
                        }
                    }
                    msg = str + "\n" + xml;
                    printLog(Log.ERROR, tag, msg);
                }
            }
        }
    }

    /**
     * The Logger1 pipeline again, with its own static flag; Logger5 writes nothing until
     * Logger5.setEnabled(true) has been called.
     */
    public static final class Logger5 {
        /**
         * getSimpleName drops the outer class and package names, so this reads "AppInfo".
         */
        private static final String tag = MyApp.AppInfo.class.getSimpleName();

        private static final int logLevel = 4;

        /**
         * This is the single gate for the class: every public logging method checks it first.
         */
        private static boolean enabled;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            Logger5.enabled = enabled;
        }

        private static boolean isEmpty(String msg) {
            return msg == null || msg.length() == 0;
        }

        /**
         * Priorities are the android.util.Log constants, from VERBOSE up to ASSERT, and each one
         * maps to its own Log method.
         */
        private static void printLog(int priority, String tag, String msg) {
            // Guards the Log calls against a null message.
            if (msg == null) return;

            switch (priority) {
                case Log.VERBOSE: {
                    android.util.Log.v(tag, msg);
                    break;
                }
                // Putting default beside DEBUG means there is no silent branch: every priority
                // value ends in some Log call.
                default:
                case Log.DEBUG: {
                    android.util.Log.d(tag, msg);
                    break;
                }
                case Log.INFO: {
                    android.util.Log.i(tag, msg);
                    break;
                }
                case Log.WARN: {
                    android.util.Log.w(tag, msg);
                    break;
                }
                case Log.ERROR: {
                    android.util.Log.e(tag, msg);
                    break;
                }
                case Log.ASSERT: {
                    android.util.Log.wtf(tag, msg);
                    break;
                }
            }
        }

        /**
         * For example, "steps: %,d" with 12000 gives "steps: 12,000" in an English default locale,
         * because String.format uses the default locale.
         */
        private static String formatMessage(String message, Object... params) {
            String msg = null;
            try {
                if (message != null) {
                    // A null message is checked first and wins even when the params are fine, so
                    // it always gives "message is null".
                    if (params == null) {
                        msg = "params is null";
                    } else {
                        // Zero arguments returns the same message object untouched.
                        if (params.length == 0) {
                            msg = message;
                        } else {
                            // java.util.Formatter
                            msg = String.format(message, params);
                        }
                    }
                } else {
                    msg = "message is null";
                }
            } catch (Exception e) {
                msg = e.toString();
            }
            return msg;
        }

        /**
         * For example, with t null and "saved %s" with "ok", the result is "saved ok" and no " : "
         * separator is added.
         */
        private static String formatThrowable(Throwable t, String message, Object... params) {
            String msg = null;

            try {
                // A non-null throwable always appears in the output, whether or not a message was
                // given.
                if (t != null) {
                    if (message != null) {
                        msg = formatMessage(message, params) + " : " + t.toString();
                    } else {
                        msg = t.toString();
                    }
                } else {
                    msg = formatMessage(message, params);
                }
            } catch (Exception e) {
                msg = e.toString();
            }
            return msg;
        }

        public static void debug(String message, Object... params) {
            debug(tag, message, params);
        }

        /**
         * Forwards with a null message, so only the throwable's text is logged.
         */
        public static void error(Throwable t) {
            error(tag, t, null);
        }

        /**
         * The cast resolves an overload clash with the tag-first methods that a bare null would
         * cause.
         */
        public static void error(String message, Object... params) {
            error((Throwable) null, message, params);
        }

        /**
         * Adds the class tag, then defers to the tagged four-argument error, which holds the
         * enabled check.
         */
        public static void error(Throwable t, String message, Object... params) {
            error(tag, t, message, params);
        }

        public static void warn(String message, Object... params) {
            warn(tag, message, params);
        }

        public static void info(String message, Object... params) {
            info(tag, message, params);
        }

        public static void verbose(String message, Object... params) {
            verbose(tag, message, params);
        }

        public static void wtf(String message, Object... params) {
            wtf(tag, message, params);
        }

        public static void json(String json) {
            printJson(tag, json);
        }

        public static void xml(String xml) {
            printXml(tag, xml);
        }

        /**
         * For example, debug("Steps", "%d", 10) logs "10" under the tag "Steps", because the first
         * string is taken as the tag here.
         */
        public static void debug(String tag, String message, Object... params) {
            if (enabled) {
                String msg = formatMessage(message, params);
                printLog(Log.DEBUG, tag, msg);
            }
        }

        public static void error(String tag, String message, Object... params) {
            if (enabled) {
                String msg = formatMessage(message, params);
                printLog(Log.ERROR, tag, msg);
            }
        }

        /**
         * The two-argument form passes no params, so formatThrowable sees an empty array and a
         * null message.
         */
        public static void error(String tag, Throwable t) {
            if (enabled) {
                String msg = formatThrowable(t, null);
                printLog(Log.ERROR, tag, msg);
            }
        }

        /**
         * This overload serves both tagged and tagless error calls that involve a throwable.
         */
        public static void error(String tag, Throwable t, String message, Object... params) {
            if (enabled) {
                String msg = formatThrowable(t, message, params);
                printLog(Log.ERROR, tag, msg);
            }
        }


        public static void warn(String tag, String message, Object... params) {
            if (enabled) {
                String msg = formatMessage(message, params);
                printLog(Log.WARN, tag, msg);
            }
        }

        public static void info(String tag, String message, Object... params) {
            if (enabled) {
                String msg = formatMessage(message, params);
                printLog(Log.INFO, tag, msg);
            }
        }

        public static void verbose(String tag, String message, Object... params) {
            if (enabled) {
                String msg = formatMessage(message, params);
                printLog(Log.VERBOSE, tag, msg);
            }
        }

        public static void wtf(String tag, String message, Object... params) {
            if (enabled) {
                String msg = formatMessage(message, params);
                printLog(Log.ASSERT, tag, msg);
            }
        }

        /**
         * Logs JSON at DEBUG when it parses. Every failure path ends at ERROR except input that
         * starts with neither bracket.
         */
        @SuppressWarnings("ConstantConditions")
        public static void printJson(String tag, String json) {
            if (enabled) {
                String msg;
                // Empty input is reported with a fixed text and never reaches the parser.
                if (isEmpty(json)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;
                }
                try {
                    // For example, "{}" parses to an empty object and is logged as "{}".
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        msg = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, msg);
                        return;
                    }
                    if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        msg = jsonArray.toString(4);
                        printLog(Log.DEBUG, tag, msg);
                        return;
                    }
                    // For example, "true" or "42" are valid JSON values but start with neither
                    // bracket, so they end here.
                    msg = "json content format error";
                    printLog(Log.DEBUG, tag, msg);
                } catch (Exception e) {

                    String str = "null";
                    if (e != null) {
                        // If getCause() returns null, the exception's own toString() is used.
                        Throwable t = e.getCause();
                        if (t != null) {
                            str = t.toString();
                        } else {
                            try {
                                str = e.toString();
                            } catch (Exception e1) {
                                str = e1.toString();
                            }
                        }
                    }
                    // The error line and the raw input are joined with "\n", so Logcat shows the
                    // reason and then the payload.
                    msg = str + "\n" + json;
                    printLog(Log.ERROR, tag, msg);
                }
            }
        }

        /**
         * For example, a string with an unclosed tag such as "<a>" fails in transform, and is
         * logged at ERROR with the raw text after the reason.
         */
        public static void printXml(String tag, String xml) {
            if (enabled) {
                if (isEmpty(xml)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }
                try {
                    Source xmlInput = new StreamSource(new StringReader(xml));
                    StreamResult xmlOutput = new StreamResult(new StringWriter());
                    // This goes through the default factory lookup, so whichever processor the
                    // platform provides does the transform.
                    Transformer transformer = TransformerFactory.newInstance().newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(xmlInput, xmlOutput);

                    // The XML declaration line, when present, ends at the first ">", and the break
                    // is added right after it.
                    String msg = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tag, msg);
                } catch (Exception e) {
                    String msg;
                    String str = "null";
                    if (e != null) {
                        // A chained cause gives the most specific text available from one
                        // getCause() step.
                        Throwable t = e.getCause();
                        if (t != null) {
                            str = t.toString();
                        } else {
                            try {
                                str = e.toString();
                            } catch (Exception e1) {
                                str = e1.toString();
                            }
                        }
                    }
                    msg = str + "\n" + xml;
                    printLog(Log.ERROR, tag, msg);
                }
            }
        }
    }

    /**
     * The same logging pipeline as Logger1, with an independent static flag and the shared tag
     * "AppInfo".
     */
    public static final class Logger6 {
        /**
         * The tag is shared with every other logger class, so filtering Logcat by tag cannot
         * separate their output.
         */
        private static final String tag = MyApp.AppInfo.class.getSimpleName();

        private static final int logLevel = 4;

        /**
         * The flag defaults to false, so Logger6 logs nothing until setEnabled(true) is called.
         */
        private static boolean enabled;

        public static boolean isEnabled() {
            return enabled;
        }

        /**
         * This is the only writer of the flag.
         */
        public static void setEnabled(boolean enabled) {
            Logger6.enabled = enabled;
        }

        private static boolean isEmpty(String msg) {
            return msg == null || msg.length() == 0;
        }

        /**
         * Dispatches on the priority constant; a null message leaves before the switch.
         */
        private static void printLog(int priority, String tag, String msg) {
            if (msg == null) return;

            switch (priority) {
                case Log.VERBOSE: {
                    android.util.Log.v(tag, msg);
                    break;
                }
                // The shared label makes DEBUG the fallback level for any value the switch does
                // not list.
                default:
                case Log.DEBUG: {
                    android.util.Log.d(tag, msg);
                    break;
                }
                case Log.INFO: {
                    android.util.Log.i(tag, msg);
                    break;
                }
                case Log.WARN: {
                    android.util.Log.w(tag, msg);
                    break;
                }
                case Log.ERROR: {
                    android.util.Log.e(tag, msg);
                    break;
                }
                case Log.ASSERT: {
                    android.util.Log.wtf(tag, msg);
                    break;
                }
            }
        }

        /**
         * For example, "%s" with null gives "null", because Formatter prints a null argument as
         * the text "null".
         */
        private static String formatMessage(String message, Object... params) {
            String msg = null;
            try {
                if (message != null) {
                    // This covers callers that pass an array variable which is null, as opposed to
                    // passing no arguments at all.
                    if (params == null) {
                        msg = "params is null";
                    } else {
                        // An empty array means nothing to substitute, so the template is returned
                        // as it is.
                        if (params.length == 0) {
                            msg = message;
                        } else {
                            // java.util.Formatter
                            msg = String.format(message, params);
                        }
                    }
                } else {
                    msg = "message is null";
                }
            } catch (Exception e) {
                // The catch covers every Exception from String.format, including
                // IllegalFormatException and its subclasses.
                msg = e.toString();
            }
            return msg;
        }

        /**
         * The outer try covers a toString() that throws on the throwable; that exception's text is
         * used as the message instead.
         */
        private static String formatThrowable(Throwable t, String message, Object... params) {
            String msg = null;

            try {
                if (t != null) {
                    if (message != null) {
                        msg = formatMessage(message, params) + " : " + t.toString();
                    } else {
                        msg = t.toString();
                    }
                } else {
                    // Without a throwable, this method gives the same result as calling
                    // formatMessage directly.
                    msg = formatMessage(message, params);
                }
            } catch (Exception e) {
                msg = e.toString();
            }
            return msg;
        }

        public static void debug(String message, Object... params) {
            debug(tag, message, params);
        }

        /**
         * An error call made with only an exception object ends here, with no message of its own.
         */
        public static void error(Throwable t) {
            error(tag, t, null);
        }

        /**
         * The tagless error for a plain message goes through formatThrowable with a null
         * throwable, which gives formatMessage's output.
         */
        public static void error(String message, Object... params) {
            error((Throwable) null, message, params);
        }

        public static void error(Throwable t, String message, Object... params) {
            error(tag, t, message, params);
        }

        public static void warn(String message, Object... params) {
            warn(tag, message, params);
        }

        public static void info(String message, Object... params) {
            info(tag, message, params);
        }

        public static void verbose(String message, Object... params) {
            verbose(tag, message, params);
        }

        public static void wtf(String message, Object... params) {
            wtf(tag, message, params);
        }

        public static void json(String json) {
            printJson(tag, json);
        }

        public static void xml(String xml) {
            printXml(tag, xml);
        }

        /**
         * For example, a call with a tag and a format string but no values logs the format string
         * literally.
         */
        public static void debug(String tag, String message, Object... params) {
            if (enabled) {
                String msg = formatMessage(message, params);
                printLog(Log.DEBUG, tag, msg);
            }
        }

        public static void error(String tag, String message, Object... params) {
            if (enabled) {
                String msg = formatMessage(message, params);
                printLog(Log.ERROR, tag, msg);
            }
        }

        /**
         * The output is the throwable's toString() only, with no message and no stack trace.
         */
        public static void error(String tag, Throwable t) {
            if (enabled) {
                String msg = formatThrowable(t, null);
                printLog(Log.ERROR, tag, msg);
            }
        }

        public static void error(String tag, Throwable t, String message, Object... params) {
            if (enabled) {
                String msg = formatThrowable(t, message, params);
                printLog(Log.ERROR, tag, msg);
            }
        }


        public static void warn(String tag, String message, Object... params) {
            if (enabled) {
                String msg = formatMessage(message, params);
                printLog(Log.WARN, tag, msg);
            }
        }

        public static void info(String tag, String message, Object... params) {
            if (enabled) {
                String msg = formatMessage(message, params);
                printLog(Log.INFO, tag, msg);
            }
        }

        public static void verbose(String tag, String message, Object... params) {
            if (enabled) {
                String msg = formatMessage(message, params);
                printLog(Log.VERBOSE, tag, msg);
            }
        }

        public static void wtf(String tag, String message, Object... params) {
            if (enabled) {
                String msg = formatMessage(message, params);
                printLog(Log.ASSERT, tag, msg);
            }
        }

        /**
         * JSON pretty-printer: object or array input is re-indented; other input and parse errors
         * are reported.
         */
        @SuppressWarnings("ConstantConditions")
        public static void printJson(String tag, String json) {
            if (enabled) {
                String msg;
                // The null check in isEmpty comes first, so a null payload never reaches
                // startsWith.
                if (isEmpty(json)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;
                }
                try {
                    // Objects are tried first; a string starting with "{" never reaches the array
                    // branch, even if it fails to parse.
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        msg = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, msg);
                        return;
                    }
                    // For example, "[]" parses to an empty array and is logged as "[]".
                    if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        msg = jsonArray.toString(4);
                        printLog(Log.DEBUG, tag, msg);
                        return;
                    }
                    // The caller's text is not included here, unlike the ERROR path in the catch
                    // block.
                    msg = "json content format error";
                    printLog(Log.DEBUG, tag, msg);
                } catch (Exception e) {

                    String str = "null";
                    if (e != null) {
                        Throwable t = e.getCause();
                        if (t != null) {
                            str = t.toString();
                        } else {
                            try {
                                str = e.toString();
                            } catch (Exception e1) {
                                str = e1.toString();
                            }
                        }
                    }
                    // The logged text is the reason, a line break, then the exact input given, not
                    // a re-serialised form.
                    msg = str + "\n" + json;
                    printLog(Log.ERROR, tag, msg);
                }
            }
        }

        /**
         * XML pretty-printer with the same empty-input and failure reporting as printJson.
         */
        public static void printXml(String tag, String xml) {
            if (enabled) {
                if (isEmpty(xml)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }
                try {
                    Source xmlInput = new StreamSource(new StringReader(xml));
                    StreamResult xmlOutput = new StreamResult(new StringWriter());
                    // The transformer is built on each call, so printXml can be called from more
                    // than one thread without sharing a transformer.
                    Transformer transformer = TransformerFactory.newInstance().newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(xmlInput, xmlOutput);

                    // If the output has no ">" at all, replaceFirst leaves it unchanged.
                    String msg = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tag, msg);
                } catch (Exception e) {
                    String msg;
                    String str = "null";
                    if (e != null) {
                        Throwable t = e.getCause();
                        if (t != null) {
                            str = t.toString();
                        } else {
                            try {
                                str = e.toString();
                            } catch (Exception e1) {
                                str = e1.toString();
                            }
                        }
                    }
                    // The raw XML follows the reason on the next line, so malformed input can be
                    // seen in full.
                    msg = str + "\n" + xml;
                    printLog(Log.ERROR, tag, msg);
                }
            }
        }
    }

    /**
     * A copy of the Logger1 pipeline whose output depends only on Logger7's own flag.
     */
    public static final class Logger7 {
        /**
         * This value is fixed once, when the class is initialised, and used only by the tagless
         * methods.
         */
        private static final String tag = MyApp.AppInfo.class.getSimpleName();

        private static final int logLevel = 4;

        /**
         * Off by default; turning it on affects Logger7 alone.
         */
        private static boolean enabled;

        public static boolean isEnabled() {
            return enabled;
        }

        /**
         * Assigns through the class name because the parameter has the same name as the field.
         */
        public static void setEnabled(boolean enabled) {
            Logger7.enabled = enabled;
        }

        /**
         * Treats only null and zero-length text as empty; whitespace is not trimmed.
         */
        private static boolean isEmpty(String msg) {
            return msg == null || msg.length() == 0;
        }

        /**
         * Every level in this class, including the JSON and XML output, ends in one of the six Log
         * calls below.
         */
        private static void printLog(int priority, String tag, String msg) {
            if (msg == null) return;

            switch (priority) {
                case Log.VERBOSE: {
                    android.util.Log.v(tag, msg);
                    break;
                }
                // Any value not listed, such as 1, is logged at debug level through this label.
                default:
                case Log.DEBUG: {
                    android.util.Log.d(tag, msg);
                    break;
                }
                case Log.INFO: {
                    android.util.Log.i(tag, msg);
                    break;
                }
                case Log.WARN: {
                    android.util.Log.w(tag, msg);
                    break;
                }
                case Log.ERROR: {
                    android.util.Log.e(tag, msg);
                    break;
                }
                case Log.ASSERT: {
                    android.util.Log.wtf(tag, msg);
                    break;
                }
            }
        }

        /**
         * For example, "%5d|" with 42 gives "   42|", padded to a width of five.
         */
        private static String formatMessage(String message, Object... params) {
            String msg = null;
            try {
                if (message != null) {
                    // Only an explicit null array reaches this branch; a call with no extra
                    // arguments passes an empty array instead.
                    if (params == null) {
                        msg = "params is null";
                    } else {
                        if (params.length == 0) {
                            msg = message;
                        } else {
                            // java.util.Formatter
                            msg = String.format(message, params);
                        }
                    }
                } else {
                    msg = "message is null";
                }
            } catch (Exception e) {
                // For example, "%q" is not a valid conversion, so String.format throws
                // UnknownFormatConversionException, and its text is logged in place of the
                // message.
                msg = e.toString();
            }
            return msg;
        }

        /**
         * The result is never null: every branch, including the catch, assigns a string built by
         * formatMessage or toString().
         */
        private static String formatThrowable(Throwable t, String message, Object... params) {
            String msg = null;

            try {
                if (t != null) {
                    // The message is formatted first, then " : " and the throwable's text are
                    // appended, in that order.
                    if (message != null) {
                        msg = formatMessage(message, params) + " : " + t.toString();
                    } else {
                        msg = t.toString();
                    }
                } else {
                    msg = formatMessage(message, params);
                }
            } catch (Exception e) {
                msg = e.toString();
            }
            return msg;
        }

        public static void debug(String message, Object... params) {
            debug(tag, message, params);
        }

        /**
         * Goes through the four-argument tagged error with an empty params array.
         */
        public static void error(Throwable t) {
            error(tag, t, null);
        }

        /**
         * A message and its arguments are logged at ERROR with no throwable attached.
         */
        public static void error(String message, Object... params) {
            error((Throwable) null, message, params);
        }

        public static void error(Throwable t, String message, Object... params) {
            error(tag, t, message, params);
        }

        public static void warn(String message, Object... params) {
            warn(tag, message, params);
        }

        public static void info(String message, Object... params) {
            info(tag, message, params);
        }

        public static void verbose(String message, Object... params) {
            verbose(tag, message, params);
        }

        public static void wtf(String message, Object... params) {
            wtf(tag, message, params);
        }

        /**
         * A shortcut that uses the class tag.
         */
        public static void json(String json) {
            printJson(tag, json);
        }

        /**
         * A shortcut that uses the class tag.
         */
        public static void xml(String xml) {
            printXml(tag, xml);
        }

        /**
         * The check comes before formatMessage, so bad patterns are never even built while the
         * logger is disabled.
         */
        public static void debug(String tag, String message, Object... params) {
            if (enabled) {
                String msg = formatMessage(message, params);
                printLog(Log.DEBUG, tag, msg);
            }
        }

        public static void error(String tag, String message, Object... params) {
            if (enabled) {
                String msg = formatMessage(message, params);
                printLog(Log.ERROR, tag, msg);
            }
        }

        /**
         * Uses the same path as the four-argument error, but supplies no message.
         */
        public static void error(String tag, Throwable t) {
            if (enabled) {
                String msg = formatThrowable(t, null);
                printLog(Log.ERROR, tag, msg);
            }
        }

        public static void error(String tag, Throwable t, String message, Object... params) {
            if (enabled) {
                String msg = formatThrowable(t, message, params);
                printLog(Log.ERROR, tag, msg);
            }
        }


        public static void warn(String tag, String message, Object... params) {
            if (enabled) {
                String msg = formatMessage(message, params);
                printLog(Log.WARN, tag, msg);
            }
        }

        public static void info(String tag, String message, Object... params) {
            if (enabled) {
                String msg = formatMessage(message, params);
                printLog(Log.INFO, tag, msg);
            }
        }

        public static void verbose(String tag, String message, Object... params) {
            if (enabled) {
                String msg = formatMessage(message, params);
                printLog(Log.VERBOSE, tag, msg);
            }
        }

        public static void wtf(String tag, String message, Object... params) {
            if (enabled) {
                String msg = formatMessage(message, params);
                printLog(Log.ASSERT, tag, msg);
            }
        }

        /**
         * The first character chooses between object and array parsing; any other input, or a
         * parse failure, is reported instead.
         */
        @SuppressWarnings("ConstantConditions")
        public static void printJson(String tag, String json) {
            if (enabled) {
                String msg;
                if (isEmpty(json)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;
                }
                try {
                    // For example, "{\"a\":{\"b\":1}}" is logged over several lines, with the
                    // inner object indented one level deeper.
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        msg = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, msg);
                        return;
                    }
                    if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        msg = jsonArray.toString(4);
                        printLog(Log.DEBUG, tag, msg);
                        return;
                    }
                    // This branch is reached only when the string starts with neither "{" nor "[".
                    msg = "json content format error";
                    printLog(Log.DEBUG, tag, msg);
                } catch (Exception e) {

                    String str = "null";
                    if (e != null) {
                        // The exception's cause is checked before its own text.
                        Throwable t = e.getCause();
                        if (t != null) {
                            str = t.toString();
                        } else {
                            try {
                                str = e.toString();
                            } catch (Exception e1) {
                                str = e1.toString();
                            }
                        }
                    }
                    // The raw input is logged again after the reason, so a failure always shows
                    // what was parsed.
                    msg = str + "\n" + json;
                    printLog(Log.ERROR, tag, msg);
                }
            }
        }

        /**
         * Logs XML with two-space indentation, or reports empty input and transform errors at
         * ERROR.
         */
        public static void printXml(String tag, String xml) {
            if (enabled) {
                if (isEmpty(xml)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }
                try {
                    Source xmlInput = new StreamSource(new StringReader(xml));
                    StreamResult xmlOutput = new StreamResult(new StringWriter());
                    // An identity transform: there is no stylesheet, so the output is the input,
                    // serialised again with the indent settings.
                    Transformer transformer = TransformerFactory.newInstance().newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(xmlInput, xmlOutput);

                    // For example, the declaration and the root element, which would otherwise
                    // share one line, are split onto two.
                    String msg = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tag, msg);
                } catch (Exception e) {
                    String msg;
                    String str = "null";
                    if (e != null) {
                        Throwable t = e.getCause();
                        if (t != null) {
                            str = t.toString();
                        } else {
                            try {
                                str = e.toString();
                            } catch (Exception e1) {
                                str = e1.toString();
                            }
                        }
                    }
                    msg = str + "\n" + xml;
                    printLog(Log.ERROR, tag, msg);
                }
            }
        }
    }

    /**
     * Another instance of the Logger1 pipeline, gated by Logger8's own static flag.
     */
    public static final class Logger8 {
        /**
         * This resolves to the same tag as in every other logger class here.
         */
        private static final String tag = MyApp.AppInfo.class.getSimpleName();

        private static final int logLevel = 4;

        /**
         * This flag stays false until a caller enables it; no code in this class turns it on by
         * itself.
         */
        private static boolean enabled;

        public static boolean isEnabled() {
            return enabled;
        }

        /**
         * Only this boolean changes; no other state is reset.
         */
        public static void setEnabled(boolean enabled) {
            Logger8.enabled = enabled;
        }

        /**
         * This helper lets the JSON and XML printers report blank input before trying to parse it.
         */
        private static boolean isEmpty(String msg) {
            return msg == null || msg.length() == 0;
        }

        /**
         * Routes by priority. For example, Log.WARN goes to Log.w and Log.ERROR to Log.e.
         */
        private static void printLog(int priority, String tag, String msg) {
            if (msg == null) return;

            switch (priority) {
                case Log.VERBOSE: {
                    android.util.Log.v(tag, msg);
                    break;
                }
                // The default label shares the DEBUG body, so a priority value with no case of its
                // own is logged by Log.d.
                default:
                case Log.DEBUG: {
                    android.util.Log.d(tag, msg);
                    break;
                }
                case Log.INFO: {
                    android.util.Log.i(tag, msg);
                    break;
                }
                case Log.WARN: {
                    android.util.Log.w(tag, msg);
                    break;
                }
                case Log.ERROR: {
                    android.util.Log.e(tag, msg);
                    break;
                }
                case Log.ASSERT: {
                    android.util.Log.wtf(tag, msg);
                    break;
                }
            }
        }

        /**
         * Returns the text to log. For example, "%s/%s" with 3 and 10 gives "3/10".
         */
        private static String formatMessage(String message, Object... params) {
            String msg = null;
            try {
                if (message != null) {
                    // The fixed text "params is null" replaces the whole message, and the template
                    // is not logged.
                    if (params == null) {
                        msg = "params is null";
                    } else {
                        // When there are no values, the template is logged as written and never
                        // parsed as a format.
                        if (params.length == 0) {
                            msg = message;
                        } else {
                            // java.util.Formatter
                            msg = String.format(message, params);
                        }
                    }
                } else {
                    msg = "message is null";
                }
            } catch (Exception e) {
                // Any formatting failure is turned into text here, so logging cannot stop the
                // caller.
                msg = e.toString();
            }
            return msg;
        }

        /**
         * For example, an error with the message "sync" and an exception shows as "sync : "
         * followed by the exception's text.
         */
        private static String formatThrowable(Throwable t, String message, Object... params) {
            String msg = null;

            try {
                if (t != null) {
                    if (message != null) {
                        msg = formatMessage(message, params) + " : " + t.toString();
                    } else {
                        msg = t.toString();
                    }
                } else {
                    // A null throwable leaves only the formatted message.
                    msg = formatMessage(message, params);
                }
            } catch (Exception e) {
                msg = e.toString();
            }
            return msg;
        }

        public static void debug(String message, Object... params) {
            debug(tag, message, params);
        }

        /**
         * A single exception is logged as its text under "AppInfo".
         */
        public static void error(Throwable t) {
            error(tag, t, null);
        }

        /**
         * The message and params are passed on with a null throwable cast to the right overload
         * type.
         */
        public static void error(String message, Object... params) {
            error((Throwable) null, message, params);
        }

        public static void error(Throwable t, String message, Object... params) {
            error(tag, t, message, params);
        }

        public static void warn(String message, Object... params) {
            warn(tag, message, params);
        }

        public static void info(String message, Object... params) {
            info(tag, message, params);
        }

        public static void verbose(String message, Object... params) {
            verbose(tag, message, params);
        }

        public static void wtf(String message, Object... params) {
            wtf(tag, message, params);
        }

        public static void json(String json) {
            printJson(tag, json);
        }

        public static void xml(String xml) {
            printXml(tag, xml);
        }

        /**
         * For example, debug("Walk", "%d m", 500) logs "500 m" under the tag "Walk".
         */
        public static void debug(String tag, String message, Object... params) {
            if (enabled) {
                String msg = formatMessage(message, params);
                printLog(Log.DEBUG, tag, msg);
            }
        }

        public static void error(String tag, String message, Object... params) {
            if (enabled) {
                String msg = formatMessage(message, params);
                printLog(Log.ERROR, tag, msg);
            }
        }

        /**
         * A null message and no params mean only the throwable's text is logged.
         */
        public static void error(String tag, Throwable t) {
            if (enabled) {
                String msg = formatThrowable(t, null);
                printLog(Log.ERROR, tag, msg);
            }
        }

        public static void error(String tag, Throwable t, String message, Object... params) {
            if (enabled) {
                String msg = formatThrowable(t, message, params);
                printLog(Log.ERROR, tag, msg);
            }
        }


        public static void warn(String tag, String message, Object... params) {
            if (enabled) {
                String msg = formatMessage(message, params);
                printLog(Log.WARN, tag, msg);
            }
        }

        public static void info(String tag, String message, Object... params) {
            if (enabled) {
                String msg = formatMessage(message, params);
                printLog(Log.INFO, tag, msg);
            }
        }

        public static void verbose(String tag, String message, Object... params) {
            if (enabled) {
                String msg = formatMessage(message, params);
                printLog(Log.VERBOSE, tag, msg);
            }
        }

        public static void wtf(String tag, String message, Object... params) {
            if (enabled) {
                String msg = formatMessage(message, params);
                printLog(Log.ASSERT, tag, msg);
            }
        }

        /**
         * Formats JSON text for the log. The outcome depends on the first character and on whether
         * parsing succeeds.
         */
        @SuppressWarnings("ConstantConditions")
        public static void printJson(String tag, String json) {
            if (enabled) {
                String msg;
                if (isEmpty(json)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;
                }
                try {
                    // Objects get four spaces of indent for each nesting level when
                    // pretty-printed.
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        msg = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, msg);
                        return;
                    }
                    // Arrays are indented the same way as objects.
                    if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        msg = jsonArray.toString(4);
                        printLog(Log.DEBUG, tag, msg);
                        return;
                    }
                    // Input that does not start with a bracket is reported with a note at DEBUG
                    // level instead of being parsed.
                    msg = "json content format error";
                    printLog(Log.DEBUG, tag, msg);
                } catch (Exception e) {

                    String str = "null";
                    if (e != null) {
                        Throwable t = e.getCause();
                        if (t != null) {
                            str = t.toString();
                        } else {
                            try {
                                str = e.toString();
                            } catch (Exception e1) {
                                str = e1.toString();
                            }
                        }
                    }
                    // The error line comes first, then the raw JSON.
                    msg = str + "\n" + json;
                    printLog(Log.ERROR, tag, msg);
                }
            }
        }

        /**
         * For example, "<r>text</r>" comes back with a line break after the declaration, if the
         * transformer writes one.
         */
        public static void printXml(String tag, String xml) {
            if (enabled) {
                if (isEmpty(xml)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }
                try {
                    Source xmlInput = new StreamSource(new StringReader(xml));
                    StreamResult xmlOutput = new StreamResult(new StringWriter());
                    // This is created fresh on every call; nothing in this class holds a
                    // transformer between calls.
                    Transformer transformer = TransformerFactory.newInstance().newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(xmlInput, xmlOutput);

                    // The inserted break affects only the first ">" in the text.
                    String msg = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tag, msg);
                } catch (Exception e) {
                    String msg;
                    String str = "null";
                    if (e != null) {
                        // Takes one step down the cause chain when a cause exists.
                        Throwable t = e.getCause();
                        if (t != null) {
                            str = t.toString();
                        } else {
                            try {
                                str = e.toString();
                            } catch (Exception e1) {
                                str = e1.toString();
                            }
                        }
                    }
                    msg = str + "\n" + xml;
                    printLog(Log.ERROR, tag, msg);
                }
            }
        }
    }

    /**
     * The Logger1 pipeline once more, silent until Logger9.setEnabled(true) is called.
     */
    public static final class Logger9 {
        /**
         * Every tagless method in this class logs under this "AppInfo" tag.
         */
        private static final String tag = MyApp.AppInfo.class.getSimpleName();

        private static final int logLevel = 4;

        /**
         * This gate is separate from those of Logger1 to Logger8 and the later classes.
         */
        private static boolean enabled;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            Logger9.enabled = enabled;
        }

        private static boolean isEmpty(String msg) {
            return msg == null || msg.length() == 0;
        }

        /**
         * Drops null messages, then calls the Log method that matches the priority.
         */
        private static void printLog(int priority, String tag, String msg) {
            if (msg == null) return;

            switch (priority) {
                case Log.VERBOSE: {
                    android.util.Log.v(tag, msg);
                    break;
                }
                // Unlisted priority values end in Log.d.
                default:
                case Log.DEBUG: {
                    android.util.Log.d(tag, msg);
                    break;
                }
                case Log.INFO: {
                    android.util.Log.i(tag, msg);
                    break;
                }
                case Log.WARN: {
                    android.util.Log.w(tag, msg);
                    break;
                }
                case Log.ERROR: {
                    android.util.Log.e(tag, msg);
                    break;
                }
                case Log.ASSERT: {
                    android.util.Log.wtf(tag, msg);
                    break;
                }
            }
        }

        /**
         * Handles a null message, a null array, an empty array and a formatting failure, each with
         * its own outcome, as traced in Logger1.
         */
        private static String formatMessage(String message, Object... params) {
            String msg = null;
            try {
                if (message != null) {
                    // For example, info(tag, "x", (Object[]) null) logs "params is null".
                    if (params == null) {
                        msg = "params is null";
                    } else {
                        if (params.length == 0) {
                            msg = message;
                        } else {
                            // java.util.Formatter
                            msg = String.format(message, params);
                        }
                    }
                } else {
                    msg = "message is null";
                }
            } catch (Exception e) {
                // An error in the pattern becomes the logged text, so the call still returns
                // normally.
                msg = e.toString();
            }
            return msg;
        }

        /**
         * The joined form is "message : throwable". A missing message gives just the throwable,
         * and a missing throwable gives just the message.
         */
        private static String formatThrowable(Throwable t, String message, Object... params) {
            String msg = null;

            try {
                if (t != null) {
                    // The separator is added only when both a message and a throwable are present.
                    if (message != null) {
                        msg = formatMessage(message, params) + " : " + t.toString();
                    } else {
                        msg = t.toString();
                    }
                } else {
                    msg = formatMessage(message, params);
                }
            } catch (Exception e) {
                msg = e.toString();
            }
            return msg;
        }

        public static void debug(String message, Object... params) {
            debug(tag, message, params);
        }

        /**
         * Passes a null message onward, so only the throwable's text reaches the log.
         */
        public static void error(Throwable t) {
            error(tag, t, null);
        }

        /**
         * Without the cast, the call with a null first argument would not compile, because two
         * overloads would fit equally well.
         */
        public static void error(String message, Object... params) {
            error((Throwable) null, message, params);
        }

        public static void error(Throwable t, String message, Object... params) {
            error(tag, t, message, params);
        }

        public static void warn(String message, Object... params) {
            warn(tag, message, params);
        }

        public static void info(String message, Object... params) {
            info(tag, message, params);
        }

        public static void verbose(String message, Object... params) {
            verbose(tag, message, params);
        }

        public static void wtf(String message, Object... params) {
            wtf(tag, message, params);
        }

        public static void json(String json) {
            printJson(tag, json);
        }

        public static void xml(String xml) {
            printXml(tag, xml);
        }

        /**
         * A disabled logger skips formatting entirely.
         */
        public static void debug(String tag, String message, Object... params) {
            if (enabled) {
                String msg = formatMessage(message, params);
                printLog(Log.DEBUG, tag, msg);
            }
        }

        public static void error(String tag, String message, Object... params) {
            if (enabled) {
                String msg = formatMessage(message, params);
                printLog(Log.ERROR, tag, msg);
            }
        }

        /**
         * Logs just the throwable's text, at ERROR, under the given tag.
         */
        public static void error(String tag, Throwable t) {
            if (enabled) {
                String msg = formatThrowable(t, null);
                printLog(Log.ERROR, tag, msg);
            }
        }

        public static void error(String tag, Throwable t, String message, Object... params) {
            if (enabled) {
                String msg = formatThrowable(t, message, params);
                printLog(Log.ERROR, tag, msg);
            }
        }


        public static void warn(String tag, String message, Object... params) {
            if (enabled) {
                String msg = formatMessage(message, params);
                printLog(Log.WARN, tag, msg);
            }
        }

        public static void info(String tag, String message, Object... params) {
            if (enabled) {
                String msg = formatMessage(message, params);
                printLog(Log.INFO, tag, msg);
            }
        }

        public static void verbose(String tag, String message, Object... params) {
            if (enabled) {
                String msg = formatMessage(message, params);
                printLog(Log.VERBOSE, tag, msg);
            }
        }

        public static void wtf(String tag, String message, Object... params) {
            if (enabled) {
                String msg = formatMessage(message, params);
                printLog(Log.ASSERT, tag, msg);
            }
        }

        /**
         * Pretty-prints JSON. Objects and arrays are logged at DEBUG, and problems get their own
         * outcomes.
         */
        @SuppressWarnings("ConstantConditions")
        public static void printJson(String tag, String json) {
            if (enabled) {
                String msg;
                if (isEmpty(json)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;
                }
                try {
                    // Leading whitespace makes this check fail, so such input is reported as a
                    // format error even when it is valid JSON.
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        msg = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, msg);
                        return;
                    }
                    if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        msg = jsonArray.toString(4);
                        printLog(Log.DEBUG, tag, msg);
                        return;
                    }
                    // Because this note goes out at DEBUG, filtering Logcat to errors hides it.
                    msg = "json content format error";
                    printLog(Log.DEBUG, tag, msg);
                } catch (Exception e) {

                    String str = "null";
                    if (e != null) {
                        Throwable t = e.getCause();
                        if (t != null) {
                            str = t.toString();
                        } else {
                            try {
                                str = e.toString();
                            } catch (Exception e1) {
                                str = e1.toString();
                            }
                        }
                    }
                    // The payload is appended unchanged after the reason.
                    msg = str + "\n" + json;
                    printLog(Log.ERROR, tag, msg);
                }
            }
        }

        /**
         * XML formatting with the same reporting rules as the JSON printer.
         */
        public static void printXml(String tag, String xml) {
            if (enabled) {
                if (isEmpty(xml)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }
                try {
                    Source xmlInput = new StreamSource(new StringReader(xml));
                    StreamResult xmlOutput = new StreamResult(new StringWriter());
                    // A default factory is used, so the platform's own XSLT processor does the
                    // work.
                    Transformer transformer = TransformerFactory.newInstance().newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(xmlInput, xmlOutput);

                    // A line break follows the first ">", which starts the root element on a new
                    // line when a declaration is present.
                    String msg = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tag, msg);
                } catch (Exception e) {
                    String msg;
                    String str = "null";
                    if (e != null) {
                        Throwable t = e.getCause();
                        if (t != null) {
                            str = t.toString();
                        } else {
                            try {
                                str = e.toString();
                            } catch (Exception e1) {
                                str = e1.toString();
                            }
                        }
                    }
                    msg = str + "\n" + xml;
                    printLog(Log.ERROR, tag, msg);
                }
            }
        }
    }

    /**
     * The same pipeline again; Logger10 has its own enabled flag, off until set.
     */
    public static final class Logger10 {
        /**
         * Resolved once when the class loads; used by every tagless overload below.
         */
        private static final String tag = MyApp.AppInfo.class.getSimpleName();

        private static final int logLevel = 4;

        /**
         * Defaults to false; enabling Logger10 does not enable any other logger class.
         */
        private static boolean enabled;

        public static boolean isEnabled() {
            return enabled;
        }

        /**
         * Setting this to false silences every method of the class, including json and xml.
         */
        public static void setEnabled(boolean enabled) {
            Logger10.enabled = enabled;
        }

        private static boolean isEmpty(String msg) {
            return msg == null || msg.length() == 0;
        }

        /**
         * A null message is the only case where this method logs nothing.
         */
        private static void printLog(int priority, String tag, String msg) {
            if (msg == null) return;

            switch (priority) {
                case Log.VERBOSE: {
                    android.util.Log.v(tag, msg);
                    break;
                }
                // With default placed beside DEBUG, every priority produces output; none is
                // ignored.
                default:
                case Log.DEBUG: {
                    android.util.Log.d(tag, msg);
                    break;
                }
                case Log.INFO: {
                    android.util.Log.i(tag, msg);
                    break;
                }
                case Log.WARN: {
                    android.util.Log.w(tag, msg);
                    break;
                }
                case Log.ERROR: {
                    android.util.Log.e(tag, msg);
                    break;
                }
                case Log.ASSERT: {
                    android.util.Log.wtf(tag, msg);
                    break;
                }
            }
        }

        /**
         * For example, "goal %d%%" with 80 gives "goal 80%", because "%%" is a literal percent
         * sign.
         */
        private static String formatMessage(String message, Object... params) {
            String msg = null;
            try {
                if (message != null) {
                    if (params == null) {
                        msg = "params is null";
                    } else {
                        // With no values, "goal %d%%" would be logged as written, with both
                        // percent signs.
                        if (params.length == 0) {
                            msg = message;
                        } else {
                            // java.util.Formatter
                            msg = String.format(message, params);
                        }
                    }
                } else {
                    msg = "message is null";
                }
            } catch (Exception e) {
                // Formatting errors are logged as the exception's text.
                msg = e.toString();
            }
            return msg;
        }

        /**
         * The result combines the throwable and the message in whichever form the inputs allow.
         */
        private static String formatThrowable(Throwable t, String message, Object... params) {
            String msg = null;

            try {
                if (t != null) {
                    if (message != null) {
                        msg = formatMessage(message, params) + " : " + t.toString();
                    } else {
                        msg = t.toString();
                    }
                } else {
                    // This is the path taken when error is called with a message but no throwable.
                    msg = formatMessage(message, params);
                }
            } catch (Exception e) {
                msg = e.toString();
            }
            return msg;
        }

        public static void debug(String message, Object... params) {
            debug(tag, message, params);
        }

        /**
         * Reaches formatThrowable with a null message, so only t.toString() is logged.
         */
        public static void error(Throwable t) {
            error(tag, t, null);
        }

        /**
         * The cast decides which error overload handles a message with no throwable.
         */
        public static void error(String message, Object... params) {
            error((Throwable) null, message, params);
        }

        public static void error(Throwable t, String message, Object... params) {
            error(tag, t, message, params);
        }

        public static void warn(String message, Object... params) {
            warn(tag, message, params);
        }

        public static void info(String message, Object... params) {
            info(tag, message, params);
        }

        public static void verbose(String message, Object... params) {
            verbose(tag, message, params);
        }

        public static void wtf(String message, Object... params) {
            wtf(tag, message, params);
        }

        public static void json(String json) {
            printJson(tag, json);
        }

        public static void xml(String xml) {
            printXml(tag, xml);
        }

        /**
         * When two strings are passed, the first is treated as the tag, as the overload rule in
         * Logger1 describes.
         */
        public static void debug(String tag, String message, Object... params) {
            if (enabled) {
                String msg = formatMessage(message, params);
                printLog(Log.DEBUG, tag, msg);
            }
        }

        public static void error(String tag, String message, Object... params) {
            if (enabled) {
                String msg = formatMessage(message, params);
                printLog(Log.ERROR, tag, msg);
            }
        }

        /**
         * Logs the throwable alone, with no stack trace.
         */
        public static void error(String tag, Throwable t) {
            if (enabled) {
                String msg = formatThrowable(t, null);
                printLog(Log.ERROR, tag, msg);
            }
        }

        public static void error(String tag, Throwable t, String message, Object... params) {
            if (enabled) {
                String msg = formatThrowable(t, message, params);
                printLog(Log.ERROR, tag, msg);
            }
        }


        public static void warn(String tag, String message, Object... params) {
            if (enabled) {
                String msg = formatMessage(message, params);
                printLog(Log.WARN, tag, msg);
            }
        }

        public static void info(String tag, String message, Object... params) {
            if (enabled) {
                String msg = formatMessage(message, params);
                printLog(Log.INFO, tag, msg);
            }
        }

        public static void verbose(String tag, String message, Object... params) {
            if (enabled) {
                String msg = formatMessage(message, params);
                printLog(Log.VERBOSE, tag, msg);
            }
        }

        public static void wtf(String tag, String message, Object... params) {
            if (enabled) {
                String msg = formatMessage(message, params);
                printLog(Log.ASSERT, tag, msg);
            }
        }

        /**
         * Parses and re-indents JSON for the log, or reports why it could not.
         */
        @SuppressWarnings("ConstantConditions")
        public static void printJson(String tag, String json) {
            if (enabled) {
                String msg;
                // Blank input gets a fixed ERROR text and skips parsing.
                if (isEmpty(json)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;
                }
                try {
                    // For example, "{\"k\":[1]}" is logged as an object with the array nested one
                    // level deeper.
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        msg = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, msg);
                        return;
                    }
                    if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        msg = jsonArray.toString(4);
                        printLog(Log.DEBUG, tag, msg);
                        return;
                    }
                    // Non-bracket input produces only the note, at DEBUG level.
                    msg = "json content format error";
                    printLog(Log.DEBUG, tag, msg);
                } catch (Exception e) {

                    String str = "null";
                    if (e != null) {
                        Throwable t = e.getCause();
                        if (t != null) {
                            str = t.toString();
                        } else {
                            try {
                                str = e.toString();
                            } catch (Exception e1) {
                                str = e1.toString();
                            }
                        }
                    }
                    // The reason and the raw JSON text are joined by a newline.
                    msg = str + "\n" + json;
                    printLog(Log.ERROR, tag, msg);
                }
            }
        }

        /**
         * Pretty-prints XML with two-space indentation at DEBUG, or reports empty or failing input
         * at ERROR.
         */
        public static void printXml(String tag, String xml) {
            if (enabled) {
                if (isEmpty(xml)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }
                try {
                    Source xmlInput = new StreamSource(new StringReader(xml));
                    StreamResult xmlOutput = new StreamResult(new StringWriter());
                    // A new identity transformer is built for each call.
                    Transformer transformer = TransformerFactory.newInstance().newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(xmlInput, xmlOutput);

                    // The result is taken from the writer and split once, after the first ">".
                    String msg = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tag, msg);
                } catch (Exception e) {
                    String msg;
                    String str = "null";
                    if (e != null) {
                        Throwable t = e.getCause();
                        if (t != null) {
                            str = t.toString();
                        } else {
                            try {
                                str = e.toString();
                            } catch (Exception e1) {
                                str = e1.toString();
                            }
                        }
                    }
                    msg = str + "\n" + xml;
                    printLog(Log.ERROR, tag, msg);
                }
            }
        }
    }

    /**
     * The last copy of the Logger1 pipeline, gated by Logger11's own flag.
     */
    public static final class Logger11 {
        /**
         * "AppInfo" again; the same tag is shared by all eleven logger classes.
         */
        private static final String tag = MyApp.AppInfo.class.getSimpleName();

        private static final int logLevel = 4;

        /**
         * Until this flag is set to true, every method of Logger11 returns without logging.
         */
        private static boolean enabled;

        public static boolean isEnabled() {
            return enabled;
        }

        /**
         * This flag is static, so the setting holds for the whole process until it is changed
         * again.
         */
        public static void setEnabled(boolean enabled) {
            Logger11.enabled = enabled;
        }

        private static boolean isEmpty(String msg) {
            return msg == null || msg.length() == 0;
        }

        /**
         * The final step of every logging method here: it picks the Log method by priority.
         */
        private static void printLog(int priority, String tag, String msg) {
            if (msg == null) return;

            switch (priority) {
                case Log.VERBOSE: {
                    android.util.Log.v(tag, msg);
                    break;
                }
                // Values such as 0 or 99 reach Log.d through this label.
                default:
                case Log.DEBUG: {
                    android.util.Log.d(tag, msg);
                    break;
                }
                case Log.INFO: {
                    android.util.Log.i(tag, msg);
                    break;
                }
                case Log.WARN: {
                    android.util.Log.w(tag, msg);
                    break;
                }
                case Log.ERROR: {
                    android.util.Log.e(tag, msg);
                    break;
                }
                case Log.ASSERT: {
                    android.util.Log.wtf(tag, msg);
                    break;
                }
            }
        }

        /**
         * For example, "%b" with null gives "false", because a null argument prints as false under
         * the %b conversion.
         */
        private static String formatMessage(String message, Object... params) {
            String msg = null;
            try {
                if (message != null) {
                    // A null array gives the fixed text in place of the message.
                    if (params == null) {
                        msg = "params is null";
                    } else {
                        if (params.length == 0) {
                            msg = message;
                        } else {
                            // java.util.Formatter
                            msg = String.format(message, params);
                        }
                    }
                } else {
                    msg = "message is null";
                }
            } catch (Exception e) {
                // The exception's text becomes the logged message.
                msg = e.toString();
            }
            return msg;
        }

        /**
         * With a throwable and a message, the output reads "formatted message : throwable text".
         */
        private static String formatThrowable(Throwable t, String message, Object... params) {
            String msg = null;

            try {
                if (t != null) {
                    if (message != null) {
                        msg = formatMessage(message, params) + " : " + t.toString();
                    } else {
                        msg = t.toString();
                    }
                } else {
                    // No throwable: the output is formatMessage's result unchanged.
                    msg = formatMessage(message, params);
                }
            } catch (Exception e) {
                msg = e.toString();
            }
            return msg;
        }

        public static void debug(String message, Object... params) {
            debug(tag, message, params);
        }

        /**
         * Passes a null message to the four-argument error, so only the throwable is described.
         */
        public static void error(Throwable t) {
            error(tag, t, null);
        }

        /**
         * The cast to Throwable avoids an ambiguous overload call.
         */
        public static void error(String message, Object... params) {
            error((Throwable) null, message, params);
        }

        public static void error(Throwable t, String message, Object... params) {
            error(tag, t, message, params);
        }

        public static void warn(String message, Object... params) {
            warn(tag, message, params);
        }

        public static void info(String message, Object... params) {
            info(tag, message, params);
        }

        public static void verbose(String message, Object... params) {
            verbose(tag, message, params);
        }

        public static void wtf(String message, Object... params) {
            wtf(tag, message, params);
        }

        public static void json(String json) {
            printJson(tag, json);
        }

        public static void xml(String xml) {
            printXml(tag, xml);
        }

        /**
         * The enabled check comes before any formatting.
         */
        public static void debug(String tag, String message, Object... params) {
            if (enabled) {
                String msg = formatMessage(message, params);
                printLog(Log.DEBUG, tag, msg);
            }
        }

        public static void error(String tag, String message, Object... params) {
            if (enabled) {
                String msg = formatMessage(message, params);
                printLog(Log.ERROR, tag, msg);
            }
        }

        /**
         * The throwable's text is logged under the caller's tag, with no message.
         */
        public static void error(String tag, Throwable t) {
            if (enabled) {
                String msg = formatThrowable(t, null);
                printLog(Log.ERROR, tag, msg);
            }
        }

        public static void error(String tag, Throwable t, String message, Object... params) {
            if (enabled) {
                String msg = formatThrowable(t, message, params);
                printLog(Log.ERROR, tag, msg);
            }
        }


        public static void warn(String tag, String message, Object... params) {
            if (enabled) {
                String msg = formatMessage(message, params);
                printLog(Log.WARN, tag, msg);
            }
        }

        public static void info(String tag, String message, Object... params) {
            if (enabled) {
                String msg = formatMessage(message, params);
                printLog(Log.INFO, tag, msg);
            }
        }

        public static void verbose(String tag, String message, Object... params) {
            if (enabled) {
                String msg = formatMessage(message, params);
                printLog(Log.VERBOSE, tag, msg);
            }
        }

        public static void wtf(String tag, String message, Object... params) {
            if (enabled) {
                String msg = formatMessage(message, params);
                printLog(Log.ASSERT, tag, msg);
            }
        }

        /**
         * Object input goes to JSONObject and array input to JSONArray; other input and parse
         * failures are reported.
         */
        @SuppressWarnings("ConstantConditions")
        public static void printJson(String tag, String json) {
            if (enabled) {
                String msg;
                if (isEmpty(json)) {
                    printLog(Log.ERROR, tag, "Empty/Null json content");
                    return;
                }
                try {
                    // Checks only the first character, with no trimming.
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        msg = jsonObject.toString(4);
                        printLog(Log.DEBUG, tag, msg);
                        return;
                    }
                    // For example, "[{\"a\":1}]" is logged as an array holding one indented
                    // object.
                    if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        msg = jsonArray.toString(4);
                        printLog(Log.DEBUG, tag, msg);
                        return;
                    }
                    // Anything else is reported with this note at DEBUG level.
                    msg = "json content format error";
                    printLog(Log.DEBUG, tag, msg);
                } catch (Exception e) {

                    String str = "null";
                    if (e != null) {
                        Throwable t = e.getCause();
                        if (t != null) {
                            str = t.toString();
                        } else {
                            try {
                                str = e.toString();
                            } catch (Exception e1) {
                                str = e1.toString();
                            }
                        }
                    }
                    // The raw input follows the reason on the next line.
                    msg = str + "\n" + json;
                    printLog(Log.ERROR, tag, msg);
                }
            }
        }

        /**
         * Re-indents XML by two spaces per level and logs it, or reports the reason together with
         * the raw input.
         */
        public static void printXml(String tag, String xml) {
            if (enabled) {
                if (isEmpty(xml)) {
                    printLog(Log.ERROR, tag, "Empty/Null xml content");
                    return;
                }
                try {
                    Source xmlInput = new StreamSource(new StringReader(xml));
                    StreamResult xmlOutput = new StreamResult(new StringWriter());
                    // An identity transformer is built per call; no stylesheet is applied.
                    Transformer transformer = TransformerFactory.newInstance().newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(xmlInput, xmlOutput);

                    // The only change made after the transform is a line break after the first
                    // ">".
                    String msg = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tag, msg);
                } catch (Exception e) {
                    String msg;
                    String str = "null";
                    if (e != null) {
                        Throwable t = e.getCause();
                        if (t != null) {
                            str = t.toString();
                        } else {
                            try {
                                str = e.toString();
                            } catch (Exception e1) {
                                str = e1.toString();
                            }
                        }
                    }
                    // Logged at ERROR with the reason first and the raw XML after it.
                    msg = str + "\n" + xml;
                    printLog(Log.ERROR, tag, msg);
                }
            }
        }
    }

}
