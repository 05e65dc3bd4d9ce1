/*
 * Draws pulsing, concentric circles behind a RelativeLayout's content, and also holds a large set
 * of static logging helpers. The layout reads its styled attributes once in loadAttributes. It
 * then adds rippleCount centred RippleCircle children, which share one Paint and one LayoutParams,
 * and builds one AnimatorSet that scales each child from 1 to maxScale while fading it in and out.
 * Each child starts 700 ms after the previous one. startAnimation and stopAnimation toggle that
 * set and keep the animating flag in step, so repeated calls do nothing. Each nested logger class
 * keeps its own static enabled flag, off until setEnabled(true), and sends its public calls
 * through formatMessage or buildMessage into printLog, which picks the matching android.util.Log
 * method.
 */
package com.torvavel.tracker.step.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import com.torvavel.tracker.step.R;
import com.torvavel.tracker.step.styleable.AttrStyleables;
import com.torvavel.tracker.step.util.log.AppLogTag;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The ripple circles are added during construction, before any children that inflation supplies
 * later. Children are drawn in order, so content declared inside this layout in XML is drawn on
 * top of the circles.
 */
public class RippleBackground extends RelativeLayout {
    /**
     * Number of circles when the count attribute is absent. With this default the set holds 6 × 3
     * = 18 animators.
     */
    private static final int DEFAULT_RIPPLE_COUNT = 6;
    /**
     * Length in milliseconds of one grow-and-fade cycle when no duration attribute is given.
     */
    private static final int DEFAULT_DURATION = 3000;
    /**
     * Scale factor each circle reaches at the end of a cycle. A 60 px circle grows to 360 px
     * across by default.
     */
    private static final float DEFAULT_SCALE = 6;
    /**
     * Style value that selects a filled circle. Any other value read from the attributes selects
     * an outline.
     */
    private static final int DEFAULT_STYLE = 0;
    /**
     * Compared with DEFAULT_STYLE once in loadAttributes to choose the Paint style and to decide
     * whether rippleStrokeWidth is zeroed.
     */
    private int rippleStyle;
    /**
     * One Paint shared by every RippleCircle's onDraw, so a change to its colour or style repaints
     * all circles alike.
     */
    private Paint paint;
    private int rippleColor;
    /**
     * In pixels. It is forced to 0 for the filled style, and it is used both to enlarge each
     * child's size and to inset the drawn radius.
     */
    private float rippleStrokeWidth;
    /**
     * Base circle radius in pixels before any scaling. Together with rippleStrokeWidth it fixes
     * each child's width and height.
     */
    private float rippleRadius;
    private int animationDuration;
    private int rippleCount;
    /**
     * Gap in milliseconds between the start delays of consecutive circles. It is set to 700 in
     * loadAttributes and is not read from attributes.
     */
    private int delayStep;
    private float maxScale;
    /**
     * Circles in creation order. startAnimation walks this list to make each one visible before
     * the animators run.
     */
    private ArrayList<RippleCircle> rippleViews = new ArrayList<>();
    /**
     * Holds every per-circle animator so they start and end as one unit.
     */
    private AnimatorSet animatorSet;
    private ArrayList<Animator> animators;
    /**
     * One LayoutParams instance is passed to addView for every circle, so all circles get the same
     * size and the same centring rule.
     */
    private LayoutParams layoutParams;
    /**
     * True between a successful startAnimation and the next stopAnimation. Both methods check it
     * to ignore repeated calls.
     */
    private boolean animating = false;

    /**
     * This constructor reads no attributes, so it creates no circles and no paint, and its
     * animator set stays empty.
     */
    public RippleBackground(Context context) {
        super(context);
        // Assigning a set here means start and stop calls on an instance built in code act on an
        // empty set rather than on a null field.
        animatorSet = new AnimatorSet();
    }

    public RippleBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation from XML goes through this constructor. The circles and animators are built
        // here, before the inflater adds any XML-declared children.
        loadAttributes(context, attrs);
    }

    public RippleBackground(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Same setup as the two-argument constructor. defStyleAttr reaches only the superclass;
        // obtainStyledAttributes below is not given it, so theme defaults do not feed the ripple
        // attributes.
        loadAttributes(context, attrs);
    }

    /**
     * Reads the styled attributes, configures the shared Paint and the child size, then creates
     * rippleCount circles with three animators each and groups them into animatorSet. It must run
     * once per instance: a second call would add another full set of circles to the layout and to
     * rippleViews.
     */
    private void loadAttributes(Context context, AttributeSet attrs) {
        // In the layout editor preview the method returns before anything is built. That leaves no
        // circles, no paint and animatorSet unassigned.
        if (isInEditMode()) {
            return;
        }
        // A view inflated from XML always receives an attribute set. This check stops callers in
        // code that pass null to the two- or three-argument constructor.
        if (attrs == null) {
            throw new IllegalArgumentException("Attributes should be provided to this view,");
        }
        // The indices below are positions in the AttrStyleables.RippleBackground array. Each
        // getter's type and default show what kind of value that position holds.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AttrStyleables.RippleBackground);
        // Colour at index 0, falling back to the app colour resource R.color.rippelColor when the
        // attribute is not set.
        rippleColor = typedArray.getColor(0, getResources().getColor(R.color.rippelColor));
        // getDimension returns pixels already converted from the XML unit. The fallback 6.0F is
        // used as raw pixels with no density scaling.
        rippleStrokeWidth = typedArray.getDimension(5, 6.0F);
        // Same pixel rule for the base radius, which is 30 px when absent.
        rippleRadius = typedArray.getDimension(2, 30.0F);
        // Duration, count, scale and style come from indices 1, 3, 4 and 6, each falling back to
        // the class constants when missing.
        animationDuration = typedArray.getInt(1, DEFAULT_DURATION);
        rippleCount = typedArray.getInt(3, DEFAULT_RIPPLE_COUNT);
        maxScale = typedArray.getFloat(4, DEFAULT_SCALE);
        rippleStyle = typedArray.getInt(6, DEFAULT_STYLE);
        // All needed values are already copied into fields. The TypedArray must not be read after
        // it is recycled.
        typedArray.recycle();
        // Fixed stagger. With 6 circles the start delays are 0, 700, 1400, 2100, 2800 and 3500 ms,
        // so the last circle first appears 3.5 s after start.
        delayStep = 700;
        paint = new Paint();
        // Anti-aliasing smooths the circle edges, which shows more once the children are scaled up
        // several times.
        paint.setAntiAlias(true);
        // Filled style: the stroke width is zeroed, so the child is exactly 2 × radius across and
        // onDraw does not inset the circle.
        if (rippleStyle == DEFAULT_STYLE) {
            rippleStrokeWidth = 0;
            paint.setStyle(Paint.Style.FILL);
        } else {
            // Any non-default style draws an outline and keeps the stroke width read from the
            // attributes, which then enlarges the child.
            paint.setStyle(Paint.Style.STROKE);
        }
        paint.setColor(rippleColor);
        // Child side length is the diameter plus the stroke on both sides, truncated to int.
        // Example: radius 30 and stroke 6 in outline style give 2 × 36 = 72 px, while the filled
        // style gives 60 px.
        int childWidth = (int) (2 * (rippleRadius + rippleStrokeWidth));
        int childHeight = (int) (2 * (rippleRadius + rippleStrokeWidth));
        layoutParams = new LayoutParams(childWidth, childHeight);
        // CENTER_IN_PARENT puts every circle at the layout's centre, so all ripples share one
        // origin and overlap exactly before scaling.
        layoutParams.addRule(CENTER_IN_PARENT, TRUE);
        animatorSet = new AnimatorSet();
        // The interpolator set on the AnimatorSet is applied to every child animator, easing each
        // cycle in at the start and out at the end.
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animators = new ArrayList<>();
        // Each pass creates one circle and the three animators bound to it. A count of 0 or less
        // leaves both the layout and the set without circles.
        for (int i = 0; i < rippleCount; i++) {
            RippleCircle rv = new RippleCircle(getContext());
            // Circles are added in order, so a later circle draws over an earlier one where they
            // overlap.
            addView(rv, layoutParams);
            rippleViews.add(rv);
            // ObjectAnimator finds the setter from the property name, so "ScaleX" resolves to
            // View.setScaleX. The view scales about its pivot, which is its centre unless a pivot
            // is set.
            ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(rv, "ScaleX", 1.0f, maxScale);
            // INFINITE with RESTART jumps back to scale 1 after each cycle instead of shrinking
            // again, so each circle repeatedly grows from its base size.
            scaleXAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            scaleXAnimator.setRepeatMode(ObjectAnimator.RESTART);
            // A start delay applies only before the first cycle and repeats run back to back. The
            // circles therefore stay offset from each other by delayStep for as long as the set
            // runs.
            scaleXAnimator.setStartDelay(i * delayStep);
            scaleXAnimator.setDuration(animationDuration);
            animators.add(scaleXAnimator);
            // ScaleY uses the same timing and range, so the circle stays round while it grows.
            ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(rv, "ScaleY", 1.0f, maxScale);
            scaleYAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            scaleYAnimator.setRepeatMode(ObjectAnimator.RESTART);
            scaleYAnimator.setStartDelay(i * delayStep);
            scaleYAnimator.setDuration(animationDuration);
            animators.add(scaleYAnimator);
            // Alpha rises from 0 to 0.4 and falls back to 0, so a circle is invisible at both its
            // smallest and its largest size. The easing curve is symmetric, so the peak comes at
            // half the duration, 1500 ms with the default 3000.
            ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(rv, "Alpha", 0.0f, 0.4f, 0.0f);
            alphaAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            alphaAnimator.setRepeatMode(ObjectAnimator.RESTART);
            // Same delay as the two scale animators, so all three properties of one circle stay in
            // phase.
            alphaAnimator.setStartDelay(i * delayStep);
            alphaAnimator.setDuration(animationDuration);
            animators.add(alphaAnimator);
        }
        // playTogether starts every animator at the same moment, and their individual start delays
        // produce the stagger.
        animatorSet.playTogether(animators);
    }

    /**
     * Starts ripple animation
     */
    public void startAnimation() {
        // Only a stopped instance goes on, so a second call while running leaves the running set
        // alone.
        if (!isAnimating()) {
            for (RippleCircle rv : rippleViews) {
                // Circles are created INVISIBLE, so they must be shown before the first frame.
                // From then on the alpha animator controls how much of each circle is seen.
                rv.setVisibility(VISIBLE);
            }
            animatorSet.start();
            // Set after start, so isAnimating reports true only once the set has been started.
            animating = true;
        }
    }

    /**
     * Stops ripple animation
     */
    public void stopAnimation() {
        if (isAnimating()) {
            // end() jumps each animator to its final values instead of freezing them where they
            // are. The circles keep VISIBLE visibility afterwards because nothing here hides them
            // again.
            animatorSet.end();
            // Clearing the flag lets a later startAnimation run the set again from its beginning.
            animating = false;
        }
    }

    /**
     * Reflects only calls made through startAnimation and stopAnimation, not the running state of
     * the AnimatorSet itself.
     */
    public boolean isAnimating() {
        return animating;
    }

    /**
     * Non-static inner class, so onDraw can read the outer instance's shared paint and
     * rippleStrokeWidth. Its size comes from the shared LayoutParams, and it changes only through
     * the scale and alpha animators.
     */
    private class RippleCircle extends View {

        public RippleCircle(Context context) {
            super(context);
            // Starts hidden, so nothing shows until startAnimation makes the circles visible.
            this.setVisibility(INVISIBLE);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int width = getWidth();
            int height = getHeight();
            // Uses the smaller side so the circle fits a view that is not square. Integer division
            // rounds down: a 73 × 72 view gives 36.
            int radius = Math.min(width, height) / 2;
            // Centre (radius, radius) is the middle of a square child, and the drawn radius is
            // inset by the stroke width. Example: a 72 px child with stroke 6 draws at centre (36,
            // 36) with radius 30, the configured base radius.
            canvas.drawCircle(radius, radius, radius - rippleStrokeWidth, paint);
        }
    }

    /**
     * Log helper
     */
    public static final class MediaLogger {
        /**
         * Calls that give no tag log under AppLogTag's simple class name, so this helper's output
         * shares that tag with the other AppLogTag-tagged helpers.
         */
        private static final String TAG = AppLogTag.class.getSimpleName();
        private static final int LOG_LEVEL = 4;
        /**
         * Static and per class: enabling this helper enables no other. A static boolean starts
         * false, so nothing is printed until setEnabled(true) is called.
         */
        private static boolean enabled;

        public static boolean isEnabled() {
            return enabled;
        }

        /**
         * Flips the gate read by every Tagged method. The change applies to all later calls,
         * including those made through the TAG-based shortcuts.
         */
        public static void setEnabled(boolean enabled) {
            MediaLogger.enabled = enabled;
        }

        private static boolean isEmpty(String msg) {
            // Null and zero length both count as empty. A string of spaces does not, and goes on
            // to parsing.
            return msg == null || msg.length() == 0;
        }

        private static void printLog(int logLevel, String tag, String message) {
            // A null message returns before any Log call, so nothing is printed for it.
            if (message == null) {
                return;
            }
            // Maps Android's level constants to the matching Log method: VERBOSE to v, DEBUG to d,
            // INFO to i, WARN to w, ERROR to e and ASSERT to wtf.
            switch (logLevel) {
                case Log.VERBOSE:
                    Log.v(tag, message);
                    break;
                case Log.DEBUG:
                    Log.d(tag, message);
                    break;
                case Log.INFO:
                    Log.i(tag, message);
                    break;
                case Log.WARN:
                    Log.w(tag, message);
                    break;
                case Log.ERROR:
                    Log.e(tag, message);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, message);
                    break;
                // Any other value, for example 0 or 8, is printed at debug priority rather than
                // rejected.
                default:
                    Log.d(tag, message);
                    break;
            }
        }

        /**
         * Builds the text for one log line without letting an exception escape: every failure is
         * turned into the message itself.
         */
        private static String formatMessage(String msg, Object... params) {
            String message;
            try {
                if (msg != null) {
                    // Reached only when a caller passes an explicit null array as the varargs, as
                    // in debug("x", (Object[]) null). The template is then dropped and the fixed
                    // text is logged.
                    if (params == null) {
                        message = "params is null";
                    } else if (params.length == 0) {
                        message = msg;
                    } else {
                        // Formats with the default locale. Example: ("steps %d of %d", 3, 10)
                        // gives "steps 3 of 10".
                        message = String.format(msg, params);
                    }
                } else {
                    // A null template yields the fixed marker text, even when arguments were
                    // supplied.
                    message = "message is null";
                }
            } catch (Exception e) {
                // A mismatch such as ("%d", "abc") throws an IllegalFormatException. Its toString
                // becomes the logged text, so the caller sees the formatting error instead of a
                // crash.
                message = e.toString();
            }
            return message;
        }

        /**
         * Joins an optional throwable with an optional formatted message into one string. Which
         * parts appear depends on which of the two is null.
         */
        private static String buildMessage(Throwable throwable, String msg, Object... args) {
            String message;
            try {
                if (throwable != null) {
                    if (msg != null) {
                        // Both present: the formatted text, the separator " : ", then the
                        // throwable's toString, for example "load failed : java.io.IOException:
                        // timeout". Only toString is used, so no stack trace reaches the log.
                        message = formatMessage(msg, args) + " : " + throwable.toString();
                    } else {
                        // A throwable without text gives only its toString, which is the class
                        // name followed by its message if it has one.
                        message = throwable.toString();
                    }
                } else {
                    // No throwable: the result equals formatMessage's, so a null msg here still
                    // produces the null-message marker.
                    message = formatMessage(msg, args);
                }
            } catch (Exception e) {
                // Catches failures raised by the throwable's own toString, so an exception that
                // misbehaves cannot break the log call.
                message = e.toString();
            }
            return message;
        }

        /**
         * 以Debug模式打印日志
         */
        public static void debug(String msg, Object... params) {
            // Arguments are evaluated and the varargs array is built even when logging is off.
            // Only the formatting inside debugTagged is skipped.
            debugTagged(TAG, msg, params);
        }

        /**
         * 以Error模式打印日志
         */
        public static void error(Throwable throwable) {
            // The null fills the msg slot and the varargs array is empty, so buildMessage logs
            // only throwable.toString(). A null throwable logs the null-message marker instead.
            errorTaggedWithCause(TAG, throwable, null);
        }

        /**
         * 以Error模式打印日志
         */
        public static void errorMessage(String msg, Object... params) {
            // Passes a null throwable, so the output is just the formatted message at error
            // priority.
            errorWithCause(null, msg, params);
        }

        /**
         * Shortcut to errorTaggedWithCause with this class's TAG. Both throwable and msg may be
         * null, and buildMessage handles each combination.
         */
        public static void errorWithCause(Throwable throwable, String msg, Object... args) {
            errorTaggedWithCause(TAG, throwable, msg, args);
        }

        /**
         * 以Warn模式打印日志
         */
        public static void warn(String msg, Object... params) {
            warnTagged(TAG, msg, params);
        }

        /**
         * 以Info模式打印日志
         */
        public static void info(String msg, Object... params) {
            infoTagged(TAG, msg, params);
        }

        /**
         * 以Verbose模式打印日志
         */
        public static void verbose(String msg, Object... params) {
            verboseTagged(TAG, msg, params);
        }

        /**
         * 以What a Terrible Failure模式打印日志
         */
        public static void wtf(String msg, Object... params) {
            // Logs at Log.ASSERT, the highest level, which printLog sends to Log.wtf.
            wtfTagged(TAG, msg, params);
        }

        /**
         * 以Json形式打印日志
         */
        public static void json(String json) {
            jsonTagged(TAG, json);
        }

        /**
         * 以Xml形式打印日志
         */
        public static void xml(String xml) {
            xmlTagged(TAG, xml);
        }

        /**
         * 指定Tag的Debug模式
         */
        public static void debugTagged(String tagged, String msg, Object... params) {
            // The flag is checked before formatMessage runs, so a disabled logger does no
            // String.format work.
            if (enabled) {
                printLog(Log.DEBUG, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Error模式
         */
        public static void errorTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Error+cause模式
         */
        public static void errorTaggedCause(String tagged, Throwable throwable) {
            if (enabled) {
                // The null goes to buildMessage's msg parameter with an empty argument list, so
                // only the throwable's description is printed.
                printLog(Log.ERROR, tagged, buildMessage(throwable, null));
            }
        }

        /**
         * 指定Tag的Error+cause模式
         */
        public static void errorTaggedWithCause(String tagged, Throwable throwable, String msg, Object... args) {
            if (enabled) {
                printLog(Log.ERROR, tagged, buildMessage(throwable, msg, args));
            }
        }

        /**
         * 指定Tag的Warn模式
         */
        public static void warnTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.WARN, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Info模式
         */
        public static void infoTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.INFO, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Verbose模式
         */
        public static void verboseTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的What a Terrible Failure模式
         */
        public static void wtfTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Json形式
         */
        public static void jsonTagged(String tagged, String json) {
            if (enabled) {
                // Null or empty input is reported at error priority under the caller's tag, and
                // nothing is parsed.
                if (isEmpty(json)) {
                    printLog(Log.ERROR, tagged, "Empty/Null json content");
                    return;
                }
                try {
                    String message;
                    // Only the very first character picks the parser. Input with leading spaces
                    // matches neither brace and ends at the format-error line.
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        // toString(4) re-serialises with four-space indentation and one member per
                        // line.
                        message = jsonObject.toString(4);
                        printLog(Log.DEBUG, tagged, message);
                        return;
                    }
                    if (json.startsWith("[")) {
                        // A top-level array is pretty-printed the same way, each element on its
                        // own line.
                        JSONArray jsonArray = new JSONArray(json);
                        message = jsonArray.toString(4);
                        printLog(Log.DEBUG, tagged, message);
                        return;
                    }
                    // Text that starts with neither brace is never parsed. This line goes out at
                    // debug priority, not error, and leaves the input out.
                    printLog(Log.DEBUG, tagged, "json content format error");
                } catch (Exception ex) {
                    String message = "null";
                    if (ex != null) {
                        // When the exception wraps another, the inner cause's description is
                        // preferred over the outer one's.
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                // Guarded separately because an exception's toString can itself
                                // throw. The second exception's text is used in that case.
                                message = ex.toString();
                            } catch (Exception ex1) {
                                message = ex1.toString();
                            }
                        }
                    }
                    // The error line carries the description, a newline, then the raw input
                    // unchanged, so the malformed text appears in full beside the parser's
                    // complaint.
                    printLog(Log.ERROR, tagged, message + "\n" + json);
                }
            }
        }

        /**
         * 指定Tag的Xml形式
         */
        public static void xmlTagged(String tagged, String xml) {
            if (enabled) {
                // Same empty check as for JSON: null or "" logs a fixed error line and skips
                // parsing.
                if (isEmpty(xml)) {
                    printLog(Log.ERROR, tagged, "Empty/Null xml content");
                    return;
                }
                try {
                    // The text is wrapped in a StringReader so the transformer reads it as an
                    // in-memory character stream.
                    StreamSource streamSource = new StreamSource(new StringReader(xml));
                    StreamResult streamResult = new StreamResult(new StringWriter());
                    TransformerFactory tf = TransformerFactory.newInstance();
                    // newTransformer with no stylesheet returns an identity transformer: the
                    // document is copied as it is, and only the serialisation settings change its
                    // layout.
                    Transformer transformer = tf.newTransformer();
                    // indent=yes asks the serializer to break lines between elements.
                    transformer.setOutputProperty("indent", "yes");
                    // Sets two spaces per nesting level on the Apache serializer. Because the key
                    // is namespace-qualified, a processor that does not support it ignores it
                    // instead of throwing.
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(streamSource, streamResult);
                    String message = streamResult.getWriter().toString();
                    // replaceFirst adds a line break after the first '>' only. With the XML
                    // declaration the identity transformer writes by default, that separates the
                    // declaration from the root element.
                    message = message.replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tagged, message);
                } catch (Exception ex) {
                    String message = "null";
                    if (ex != null) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                message = ex.toString();
                            } catch (Exception ex1) {
                                message = ex1.toString();
                            }
                        }
                    }
                    // The original, unformatted XML follows the error description after a newline,
                    // so the input that failed can be inspected.
                    printLog(Log.ERROR, tagged, message + "\n" + xml);
                }
            }
        }
    }

    /**
     * Log helper
     */
    public static final class LayoutLogger {
        /**
         * Uses AppLogTag's simple name as its default tag, the same tag the first group of helpers
         * uses.
         */
        private static final String TAG = AppLogTag.class.getSimpleName();
        private static final int LOG_LEVEL = 4;
        /**
         * Class-level switch starting false. Every public method of this helper depends on it, and
         * it is independent of the flags in the other helpers.
         */
        private static boolean enabled;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            LayoutLogger.enabled = enabled;
        }

        private static boolean isEmpty(String msg) {
            // Returns true for null or "", the only inputs the JSON and XML methods reject before
            // parsing.
            return msg == null || msg.length() == 0;
        }

        private static void printLog(int logLevel, String tag, String message) {
            // Guards the Log calls against a null text. The call is simply dropped, with no marker
            // printed.
            if (message == null) {
                return;
            }
            switch (logLevel) {
                case Log.VERBOSE:
                    Log.v(tag, message);
                    break;
                case Log.DEBUG:
                    Log.d(tag, message);
                    break;
                case Log.INFO:
                    Log.i(tag, message);
                    break;
                case Log.WARN:
                    Log.w(tag, message);
                    break;
                case Log.ERROR:
                    Log.e(tag, message);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, message);
                    break;
                // Unknown levels fall back to debug, so a value outside the Log constants still
                // produces output.
                default:
                    Log.d(tag, message);
                    break;
            }
        }

        private static String formatMessage(String msg, Object... params) {
            String message;
            try {
                if (msg != null) {
                    // Only an explicit null varargs array reaches this branch. Calling with no
                    // arguments gives an empty array and takes the next branch instead.
                    if (params == null) {
                        message = "params is null";
                    } else if (params.length == 0) {
                        message = msg;
                    } else {
                        // Substitutes the arguments into the template. Extra arguments beyond the
                        // placeholders are ignored by String.format.
                        message = String.format(msg, params);
                    }
                } else {
                    message = "message is null";
                }
            } catch (Exception e) {
                // Formatting errors are logged as text rather than thrown, e.g. a missing argument
                // for "%s %s" given one value logs the MissingFormatArgumentException description.
                message = e.toString();
            }
            return message;
        }

        private static String buildMessage(Throwable throwable, String msg, Object... args) {
            String message;
            try {
                if (throwable != null) {
                    if (msg != null) {
                        // Message first, then the cause's toString after " : ". With msg "bad
                        // state %d", args {4} and an IllegalStateException, the line reads "bad
                        // state 4 : java.lang.IllegalStateException".
                        message = formatMessage(msg, args) + " : " + throwable.toString();
                    } else {
                        message = throwable.toString();
                    }
                } else {
                    // Without a throwable this is plain formatting, identical to the non-cause
                    // methods.
                    message = formatMessage(msg, args);
                }
            } catch (Exception e) {
                message = e.toString();
            }
            return message;
        }

        /**
         * 以Debug模式打印日志
         */
        public static void debug(String msg, Object... params) {
            debugTagged(TAG, msg, params);
        }

        /**
         * 以Error模式打印日志
         */
        public static void error(Throwable throwable) {
            // Logs just the throwable's toString at error priority under TAG. Passing null logs
            // the null-message marker.
            errorTaggedWithCause(TAG, throwable, null);
        }

        /**
         * 以Error模式打印日志
         */
        public static void errorMessage(String msg, Object... params) {
            // Error-level shortcut with no cause. It goes through errorWithCause, so it ends in
            // buildMessage rather than calling formatMessage directly.
            errorWithCause(null, msg, params);
        }

        public static void errorWithCause(Throwable throwable, String msg, Object... args) {
            errorTaggedWithCause(TAG, throwable, msg, args);
        }

        /**
         * 以Warn模式打印日志
         */
        public static void warn(String msg, Object... params) {
            warnTagged(TAG, msg, params);
        }

        /**
         * 以Info模式打印日志
         */
        public static void info(String msg, Object... params) {
            infoTagged(TAG, msg, params);
        }

        /**
         * 以Verbose模式打印日志
         */
        public static void verbose(String msg, Object... params) {
            verboseTagged(TAG, msg, params);
        }

        /**
         * 以What a Terrible Failure模式打印日志
         */
        public static void wtf(String msg, Object... params) {
            wtfTagged(TAG, msg, params);
        }

        /**
         * 以Json形式打印日志
         */
        public static void json(String json) {
            jsonTagged(TAG, json);
        }

        /**
         * 以Xml形式打印日志
         */
        public static void xml(String xml) {
            xmlTagged(TAG, xml);
        }

        /**
         * 指定Tag的Debug模式
         */
        public static void debugTagged(String tagged, String msg, Object... params) {
            // Nothing is formatted or printed while the flag is false.
            if (enabled) {
                printLog(Log.DEBUG, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Error模式
         */
        public static void errorTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Error+cause模式
         */
        public static void errorTaggedCause(String tagged, Throwable throwable) {
            if (enabled) {
                // Logs the throwable's toString alone, with no message text before it.
                printLog(Log.ERROR, tagged, buildMessage(throwable, null));
            }
        }

        /**
         * 指定Tag的Error+cause模式
         */
        public static void errorTaggedWithCause(String tagged, Throwable throwable, String msg, Object... args) {
            if (enabled) {
                printLog(Log.ERROR, tagged, buildMessage(throwable, msg, args));
            }
        }

        /**
         * 指定Tag的Warn模式
         */
        public static void warnTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.WARN, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Info模式
         */
        public static void infoTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.INFO, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Verbose模式
         */
        public static void verboseTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的What a Terrible Failure模式
         */
        public static void wtfTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Json形式
         */
        public static void jsonTagged(String tagged, String json) {
            if (enabled) {
                // Rejects null or "" at error level before any parsing is tried.
                if (isEmpty(json)) {
                    printLog(Log.ERROR, tagged, "Empty/Null json content");
                    return;
                }
                try {
                    String message;
                    // A leading '{' selects JSONObject parsing. A string that begins with
                    // whitespace is not trimmed first.
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        // The argument 4 is the number of spaces per indentation level in the
                        // output.
                        message = jsonObject.toString(4);
                        printLog(Log.DEBUG, tagged, message);
                        return;
                    }
                    if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        message = jsonArray.toString(4);
                        printLog(Log.DEBUG, tagged, message);
                        return;
                    }
                    printLog(Log.DEBUG, tagged, "json content format error");
                } catch (Exception ex) {
                    String message = "null";
                    if (ex != null) {
                        // A wrapped cause gives the more specific description when present.
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                message = ex.toString();
                            } catch (Exception ex1) {
                                message = ex1.toString();
                            }
                        }
                    }
                    // Logs the failure description, a newline and the raw input at error priority,
                    // so bad JSON is shown as received.
                    printLog(Log.ERROR, tagged, message + "\n" + json);
                }
            }
        }

        /**
         * 指定Tag的Xml形式
         */
        public static void xmlTagged(String tagged, String xml) {
            if (enabled) {
                if (isEmpty(xml)) {
                    printLog(Log.ERROR, tagged, "Empty/Null xml content");
                    return;
                }
                try {
                    StreamSource streamSource = new StreamSource(new StringReader(xml));
                    StreamResult streamResult = new StreamResult(new StringWriter());
                    TransformerFactory tf = TransformerFactory.newInstance();
                    // An identity transformer: no stylesheet, so the tree is written back as it
                    // was read, only reformatted.
                    Transformer transformer = tf.newTransformer();
                    transformer.setOutputProperty("indent", "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(streamSource, streamResult);
                    String message = streamResult.getWriter().toString();
                    // Only the first '>' receives a trailing newline. Any later tags keep whatever
                    // line breaks the serializer produced.
                    message = message.replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tagged, message);
                } catch (Exception ex) {
                    String message = "null";
                    if (ex != null) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                message = ex.toString();
                            } catch (Exception ex1) {
                                message = ex1.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tagged, message + "\n" + xml);
                }
            }
        }
    }

    /**
     * Log helper
     */
    public static final class KeyLogger {
        /**
         * Default tag comes from AppLogTag's simple name, so output from this helper cannot be
         * told apart by tag from its siblings tagged that way.
         */
        private static final String TAG = AppLogTag.class.getSimpleName();
        private static final int LOG_LEVEL = 4;
        private static boolean enabled;

        public static boolean isEnabled() {
            return enabled;
        }

        /**
         * Sets the flag for this class only, affecting every later call through any of its
         * methods.
         */
        public static void setEnabled(boolean enabled) {
            KeyLogger.enabled = enabled;
        }

        private static boolean isEmpty(String msg) {
            return msg == null || msg.length() == 0;
        }

        private static void printLog(int logLevel, String tag, String message) {
            if (message == null) {
                return;
            }
            // Dispatches on the Android Log priority constant passed by each caller.
            switch (logLevel) {
                case Log.VERBOSE:
                    Log.v(tag, message);
                    break;
                case Log.DEBUG:
                    Log.d(tag, message);
                    break;
                case Log.INFO:
                    Log.i(tag, message);
                    break;
                case Log.WARN:
                    Log.w(tag, message);
                    break;
                case Log.ERROR:
                    Log.e(tag, message);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, message);
                    break;
                default:
                    Log.d(tag, message);
                    break;
            }
        }

        /**
         * Never returns a thrown exception to the caller. Each branch or the catch assigns a
         * string.
         */
        private static String formatMessage(String msg, Object... params) {
            String message;
            try {
                if (msg != null) {
                    if (params == null) {
                        message = "params is null";
                    } else if (params.length == 0) {
                        message = msg;
                    } else {
                        message = String.format(msg, params);
                    }
                } else {
                    // A null template produces the fixed text "message is null" rather than an
                    // exception.
                    message = "message is null";
                }
            } catch (Exception e) {
                // A bad format specifier, e.g. "%q", throws inside String.format. Its description
                // is logged instead.
                message = e.toString();
            }
            return message;
        }

        /**
         * Chooses between message plus cause, cause alone, or message alone according to which
         * inputs are null.
         */
        private static String buildMessage(Throwable throwable, String msg, Object... args) {
            String message;
            try {
                if (throwable != null) {
                    if (msg != null) {
                        message = formatMessage(msg, args) + " : " + throwable.toString();
                    } else {
                        // Only the throwable's toString is logged, with no separator, when msg is
                        // null.
                        message = throwable.toString();
                    }
                } else {
                    message = formatMessage(msg, args);
                }
            } catch (Exception e) {
                // Any exception raised while building the text becomes the text itself.
                message = e.toString();
            }
            return message;
        }

        /**
         * 以Debug模式打印日志
         */
        public static void debug(String msg, Object... params) {
            // Delegates with the class TAG, and debugTagged applies the enabled check.
            debugTagged(TAG, msg, params);
        }

        /**
         * 以Error模式打印日志
         */
        public static void error(Throwable throwable) {
            errorTaggedWithCause(TAG, throwable, null);
        }

        /**
         * 以Error模式打印日志
         */
        public static void errorMessage(String msg, Object... params) {
            errorWithCause(null, msg, params);
        }

        /**
         * Lets callers log a message and a cause together under the class TAG.
         */
        public static void errorWithCause(Throwable throwable, String msg, Object... args) {
            errorTaggedWithCause(TAG, throwable, msg, args);
        }

        /**
         * 以Warn模式打印日志
         */
        public static void warn(String msg, Object... params) {
            warnTagged(TAG, msg, params);
        }

        /**
         * 以Info模式打印日志
         */
        public static void info(String msg, Object... params) {
            infoTagged(TAG, msg, params);
        }

        /**
         * 以Verbose模式打印日志
         */
        public static void verbose(String msg, Object... params) {
            verboseTagged(TAG, msg, params);
        }

        /**
         * 以What a Terrible Failure模式打印日志
         */
        public static void wtf(String msg, Object... params) {
            // Sends the text at Log.ASSERT priority through wtfTagged.
            wtfTagged(TAG, msg, params);
        }

        /**
         * 以Json形式打印日志
         */
        public static void json(String json) {
            jsonTagged(TAG, json);
        }

        /**
         * 以Xml形式打印日志
         */
        public static void xml(String xml) {
            xmlTagged(TAG, xml);
        }

        /**
         * 指定Tag的Debug模式
         */
        public static void debugTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.DEBUG, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Error模式
         */
        public static void errorTagged(String tagged, String msg, Object... params) {
            // Formats and logs at error priority under the caller's tag, only when enabled.
            if (enabled) {
                printLog(Log.ERROR, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Error+cause模式
         */
        public static void errorTaggedCause(String tagged, Throwable throwable) {
            if (enabled) {
                printLog(Log.ERROR, tagged, buildMessage(throwable, null));
            }
        }

        /**
         * 指定Tag的Error+cause模式
         */
        public static void errorTaggedWithCause(String tagged, Throwable throwable, String msg, Object... args) {
            // Full error form: caller tag, optional cause and optional formatted text are merged
            // by buildMessage.
            if (enabled) {
                printLog(Log.ERROR, tagged, buildMessage(throwable, msg, args));
            }
        }

        /**
         * 指定Tag的Warn模式
         */
        public static void warnTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.WARN, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Info模式
         */
        public static void infoTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.INFO, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Verbose模式
         */
        public static void verboseTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的What a Terrible Failure模式
         */
        public static void wtfTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                // ASSERT is mapped to Log.wtf by printLog.
                printLog(Log.ASSERT, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Json形式
         */
        public static void jsonTagged(String tagged, String json) {
            if (enabled) {
                // Null or empty JSON text is reported instead of parsed.
                if (isEmpty(json)) {
                    printLog(Log.ERROR, tagged, "Empty/Null json content");
                    return;
                }
                try {
                    String message;
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        message = jsonObject.toString(4);
                        printLog(Log.DEBUG, tagged, message);
                        return;
                    }
                    // An input beginning with '[' is parsed as a JSON array. Anything after the
                    // matching bracket is left to the parser to reject or ignore.
                    if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        message = jsonArray.toString(4);
                        printLog(Log.DEBUG, tagged, message);
                        return;
                    }
                    // Reached when the text starts with neither '{' nor '['. The input itself is
                    // not included in this debug line.
                    printLog(Log.DEBUG, tagged, "json content format error");
                } catch (Exception ex) {
                    String message = "null";
                    if (ex != null) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                // A second try catches the rare case where describing the first
                                // exception throws too.
                                message = ex.toString();
                            } catch (Exception ex1) {
                                message = ex1.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tagged, message + "\n" + json);
                }
            }
        }

        /**
         * 指定Tag的Xml形式
         */
        public static void xmlTagged(String tagged, String xml) {
            if (enabled) {
                if (isEmpty(xml)) {
                    // Null or empty XML is reported at error level and not transformed.
                    printLog(Log.ERROR, tagged, "Empty/Null xml content");
                    return;
                }
                try {
                    // Reads the XML from memory through a StringReader.
                    StreamSource streamSource = new StreamSource(new StringReader(xml));
                    StreamResult streamResult = new StreamResult(new StringWriter());
                    TransformerFactory tf = TransformerFactory.newInstance();
                    Transformer transformer = tf.newTransformer();
                    transformer.setOutputProperty("indent", "yes");
                    // Asks for two-space indentation through the namespaced output key understood
                    // by the Apache serializer.
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    // Parses and reserialises in one step. A malformed document throws here and
                    // the catch takes over.
                    transformer.transform(streamSource, streamResult);
                    String message = streamResult.getWriter().toString();
                    message = message.replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tagged, message);
                } catch (Exception ex) {
                    String message = "null";
                    if (ex != null) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                message = ex.toString();
                            } catch (Exception ex1) {
                                message = ex1.toString();
                            }
                        }
                    }
                    // The raw XML is appended after the error text so it can be seen as received.
                    printLog(Log.ERROR, tagged, message + "\n" + xml);
                }
            }
        }
    }

    /**
     * Log helper
     */
    public static final class JsonLogger {
        /**
         * Default tag is AppLogTag's simple name, shared with the other helpers built the same
         * way.
         */
        private static final String TAG = AppLogTag.class.getSimpleName();
        private static final int LOG_LEVEL = 4;
        /**
         * False until setEnabled(true). Each class's flag is separate, so this one must be enabled
         * on its own.
         */
        private static boolean enabled;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            JsonLogger.enabled = enabled;
        }

        private static boolean isEmpty(String msg) {
            return msg == null || msg.length() == 0;
        }

        private static void printLog(int logLevel, String tag, String message) {
            // No output for a null message: the method returns before the switch.
            if (message == null) {
                return;
            }
            switch (logLevel) {
                case Log.VERBOSE:
                    Log.v(tag, message);
                    break;
                case Log.DEBUG:
                    Log.d(tag, message);
                    break;
                case Log.INFO:
                    Log.i(tag, message);
                    break;
                case Log.WARN:
                    Log.w(tag, message);
                    break;
                case Log.ERROR:
                    Log.e(tag, message);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, message);
                    break;
                // Falls back to Log.d for any level that matches none of the six cases.
                default:
                    Log.d(tag, message);
                    break;
            }
        }

        private static String formatMessage(String msg, Object... params) {
            String message;
            try {
                if (msg != null) {
                    // An explicit null argument array replaces the output with "params is null"
                    // and drops the template.
                    if (params == null) {
                        message = "params is null";
                    } else if (params.length == 0) {
                        message = msg;
                    } else {
                        // Placeholders are filled here. For example ("%s=%d", "n", 5) gives "n=5".
                        message = String.format(msg, params);
                    }
                } else {
                    message = "message is null";
                }
            } catch (Exception e) {
                message = e.toString();
            }
            return message;
        }

        private static String buildMessage(Throwable throwable, String msg, Object... args) {
            String message;
            try {
                if (throwable != null) {
                    if (msg != null) {
                        // Message and cause joined by " : ", with the cause described only by its
                        // toString.
                        message = formatMessage(msg, args) + " : " + throwable.toString();
                    } else {
                        message = throwable.toString();
                    }
                } else {
                    // With a null throwable the output matches what formatMessage would return for
                    // msg and args.
                    message = formatMessage(msg, args);
                }
            } catch (Exception e) {
                message = e.toString();
            }
            return message;
        }

        /**
         * 以Debug模式打印日志
         */
        public static void debug(String msg, Object... params) {
            debugTagged(TAG, msg, params);
        }

        /**
         * 以Error模式打印日志
         */
        public static void error(Throwable throwable) {
            // Only the cause is logged. The third argument is a null message, and no format
            // arguments follow.
            errorTaggedWithCause(TAG, throwable, null);
        }

        /**
         * 以Error模式打印日志
         */
        public static void errorMessage(String msg, Object... params) {
            errorWithCause(null, msg, params);
        }

        public static void errorWithCause(Throwable throwable, String msg, Object... args) {
            errorTaggedWithCause(TAG, throwable, msg, args);
        }

        /**
         * 以Warn模式打印日志
         */
        public static void warn(String msg, Object... params) {
            warnTagged(TAG, msg, params);
        }

        /**
         * 以Info模式打印日志
         */
        public static void info(String msg, Object... params) {
            infoTagged(TAG, msg, params);
        }

        /**
         * 以Verbose模式打印日志
         */
        public static void verbose(String msg, Object... params) {
            verboseTagged(TAG, msg, params);
        }

        /**
         * 以What a Terrible Failure模式打印日志
         */
        public static void wtf(String msg, Object... params) {
            wtfTagged(TAG, msg, params);
        }

        /**
         * 以Json形式打印日志
         */
        public static void json(String json) {
            // Routes to jsonTagged with the class TAG, so the same gate and parsing rules apply.
            jsonTagged(TAG, json);
        }

        /**
         * 以Xml形式打印日志
         */
        public static void xml(String xml) {
            // Routes to xmlTagged with the class TAG.
            xmlTagged(TAG, xml);
        }

        /**
         * 指定Tag的Debug模式
         */
        public static void debugTagged(String tagged, String msg, Object... params) {
            // Gate first, then formatting, then printing.
            if (enabled) {
                printLog(Log.DEBUG, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Error模式
         */
        public static void errorTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Error+cause模式
         */
        public static void errorTaggedCause(String tagged, Throwable throwable) {
            if (enabled) {
                // Prints the cause's description at error level, with no message before it.
                printLog(Log.ERROR, tagged, buildMessage(throwable, null));
            }
        }

        /**
         * 指定Tag的Error+cause模式
         */
        public static void errorTaggedWithCause(String tagged, Throwable throwable, String msg, Object... args) {
            if (enabled) {
                printLog(Log.ERROR, tagged, buildMessage(throwable, msg, args));
            }
        }

        /**
         * 指定Tag的Warn模式
         */
        public static void warnTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.WARN, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Info模式
         */
        public static void infoTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.INFO, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Verbose模式
         */
        public static void verboseTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的What a Terrible Failure模式
         */
        public static void wtfTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Json形式
         */
        public static void jsonTagged(String tagged, String json) {
            if (enabled) {
                if (isEmpty(json)) {
                    printLog(Log.ERROR, tagged, "Empty/Null json content");
                    return;
                }
                try {
                    String message;
                    // The check is on the first character only, which decides between object and
                    // array parsing.
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        // Pretty-prints the parsed object with four spaces of indentation per
                        // level.
                        message = jsonObject.toString(4);
                        printLog(Log.DEBUG, tagged, message);
                        return;
                    }
                    if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        message = jsonArray.toString(4);
                        printLog(Log.DEBUG, tagged, message);
                        return;
                    }
                    printLog(Log.DEBUG, tagged, "json content format error");
                } catch (Exception ex) {
                    // Placeholder text used only if no exception description replaces it.
                    String message = "null";
                    if (ex != null) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            // Uses the wrapped cause's toString when there is one.
                            message = cause.toString();
                        } else {
                            try {
                                message = ex.toString();
                            } catch (Exception ex1) {
                                message = ex1.toString();
                            }
                        }
                    }
                    // Error output is the description, then a newline, then the unchanged input.
                    printLog(Log.ERROR, tagged, message + "\n" + json);
                }
            }
        }

        /**
         * 指定Tag的Xml形式
         */
        public static void xmlTagged(String tagged, String xml) {
            if (enabled) {
                if (isEmpty(xml)) {
                    printLog(Log.ERROR, tagged, "Empty/Null xml content");
                    return;
                }
                try {
                    StreamSource streamSource = new StreamSource(new StringReader(xml));
                    // Collects the transformed text in memory for reading back after transform.
                    StreamResult streamResult = new StreamResult(new StringWriter());
                    TransformerFactory tf = TransformerFactory.newInstance();
                    Transformer transformer = tf.newTransformer();
                    // Turns on line breaks and indentation in the serialised output.
                    transformer.setOutputProperty("indent", "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(streamSource, streamResult);
                    String message = streamResult.getWriter().toString();
                    // Adds a newline after the first closing angle bracket, usually the end of the
                    // XML declaration.
                    message = message.replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tagged, message);
                } catch (Exception ex) {
                    String message = "null";
                    if (ex != null) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                message = ex.toString();
                            } catch (Exception ex1) {
                                message = ex1.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tagged, message + "\n" + xml);
                }
            }
        }
    }

    /**
     * Log helper
     */
    public static final class ImageLogger {
        /**
         * Default tag, from AppLogTag's simple class name.
         */
        private static final String TAG = AppLogTag.class.getSimpleName();
        private static final int LOG_LEVEL = 4;
        private static boolean enabled;

        /**
         * Reports this helper's own flag only. Other helpers keep theirs separately.
         */
        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            ImageLogger.enabled = enabled;
        }

        private static boolean isEmpty(String msg) {
            // True for null or "". Whitespace-only text counts as content.
            return msg == null || msg.length() == 0;
        }

        private static void printLog(int logLevel, String tag, String message) {
            if (message == null) {
                return;
            }
            // Each Log constant maps to its own Log method, and unknown values drop through to
            // debug.
            switch (logLevel) {
                case Log.VERBOSE:
                    Log.v(tag, message);
                    break;
                case Log.DEBUG:
                    Log.d(tag, message);
                    break;
                case Log.INFO:
                    Log.i(tag, message);
                    break;
                case Log.WARN:
                    Log.w(tag, message);
                    break;
                case Log.ERROR:
                    Log.e(tag, message);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, message);
                    break;
                default:
                    Log.d(tag, message);
                    break;
            }
        }

        /**
         * Turns a template and its arguments into log text. It returns marker or exception text
         * instead of throwing.
         */
        private static String formatMessage(String msg, Object... params) {
            String message;
            try {
                if (msg != null) {
                    if (params == null) {
                        message = "params is null";
                    } else if (params.length == 0) {
                        message = msg;
                    } else {
                        message = String.format(msg, params);
                    }
                } else {
                    message = "message is null";
                }
            } catch (Exception e) {
                // String.format failures end up as the logged message rather than an exception in
                // the caller.
                message = e.toString();
            }
            return message;
        }

        /**
         * Merges cause and message. A null in either position changes the shape of the output.
         */
        private static String buildMessage(Throwable throwable, String msg, Object... args) {
            String message;
            try {
                if (throwable != null) {
                    if (msg != null) {
                        message = formatMessage(msg, args) + " : " + throwable.toString();
                    } else {
                        // A cause without a message logs as its toString only, with no separator.
                        message = throwable.toString();
                    }
                } else {
                    message = formatMessage(msg, args);
                }
            } catch (Exception e) {
                message = e.toString();
            }
            return message;
        }

        /**
         * 以Debug模式打印日志
         */
        public static void debug(String msg, Object... params) {
            debugTagged(TAG, msg, params);
        }

        /**
         * 以Error模式打印日志
         */
        public static void error(Throwable throwable) {
            errorTaggedWithCause(TAG, throwable, null);
        }

        /**
         * 以Error模式打印日志
         */
        public static void errorMessage(String msg, Object... params) {
            // No cause is passed, so the line is just the formatted message at error priority.
            errorWithCause(null, msg, params);
        }

        public static void errorWithCause(Throwable throwable, String msg, Object... args) {
            errorTaggedWithCause(TAG, throwable, msg, args);
        }

        /**
         * 以Warn模式打印日志
         */
        public static void warn(String msg, Object... params) {
            // Warn-level shortcut using the class TAG.
            warnTagged(TAG, msg, params);
        }

        /**
         * 以Info模式打印日志
         */
        public static void info(String msg, Object... params) {
            infoTagged(TAG, msg, params);
        }

        /**
         * 以Verbose模式打印日志
         */
        public static void verbose(String msg, Object... params) {
            verboseTagged(TAG, msg, params);
        }

        /**
         * 以What a Terrible Failure模式打印日志
         */
        public static void wtf(String msg, Object... params) {
            wtfTagged(TAG, msg, params);
        }

        /**
         * 以Json形式打印日志
         */
        public static void json(String json) {
            jsonTagged(TAG, json);
        }

        /**
         * 以Xml形式打印日志
         */
        public static void xml(String xml) {
            xmlTagged(TAG, xml);
        }

        /**
         * 指定Tag的Debug模式
         */
        public static void debugTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.DEBUG, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Error模式
         */
        public static void errorTagged(String tagged, String msg, Object... params) {
            // Error level for a formatted message with no cause.
            if (enabled) {
                printLog(Log.ERROR, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Error+cause模式
         */
        public static void errorTaggedCause(String tagged, Throwable throwable) {
            if (enabled) {
                printLog(Log.ERROR, tagged, buildMessage(throwable, null));
            }
        }

        /**
         * 指定Tag的Error+cause模式
         */
        public static void errorTaggedWithCause(String tagged, Throwable throwable, String msg, Object... args) {
            // Error level with both an optional cause and an optional formatted message.
            if (enabled) {
                printLog(Log.ERROR, tagged, buildMessage(throwable, msg, args));
            }
        }

        /**
         * 指定Tag的Warn模式
         */
        public static void warnTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.WARN, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Info模式
         */
        public static void infoTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.INFO, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Verbose模式
         */
        public static void verboseTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的What a Terrible Failure模式
         */
        public static void wtfTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Json形式
         */
        public static void jsonTagged(String tagged, String json) {
            if (enabled) {
                // Empty or missing JSON produces a fixed error line and no parse.
                if (isEmpty(json)) {
                    printLog(Log.ERROR, tagged, "Empty/Null json content");
                    return;
                }
                try {
                    String message;
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        message = jsonObject.toString(4);
                        printLog(Log.DEBUG, tagged, message);
                        return;
                    }
                    // Array input, recognised by a leading '['.
                    if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        message = jsonArray.toString(4);
                        printLog(Log.DEBUG, tagged, message);
                        return;
                    }
                    // Text starting with any other character is reported as a format error at
                    // debug level without being parsed.
                    printLog(Log.DEBUG, tagged, "json content format error");
                } catch (Exception ex) {
                    String message = "null";
                    if (ex != null) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                message = ex.toString();
                            } catch (Exception ex1) {
                                message = ex1.toString();
                            }
                        }
                    }
                    // Prints the failure description, a newline and the original JSON at error
                    // priority.
                    printLog(Log.ERROR, tagged, message + "\n" + json);
                }
            }
        }

        /**
         * 指定Tag的Xml形式
         */
        public static void xmlTagged(String tagged, String xml) {
            if (enabled) {
                if (isEmpty(xml)) {
                    printLog(Log.ERROR, tagged, "Empty/Null xml content");
                    return;
                }
                try {
                    StreamSource streamSource = new StreamSource(new StringReader(xml));
                    StreamResult streamResult = new StreamResult(new StringWriter());
                    // A fresh factory and transformer are created on every call, and none is kept
                    // between calls.
                    TransformerFactory tf = TransformerFactory.newInstance();
                    Transformer transformer = tf.newTransformer();
                    transformer.setOutputProperty("indent", "yes");
                    // Two spaces per nesting level, for serializers that recognise this namespaced
                    // key.
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(streamSource, streamResult);
                    String message = streamResult.getWriter().toString();
                    message = message.replaceFirst(">", ">\n");
                    // Success is logged at debug priority with the reformatted XML.
                    printLog(Log.DEBUG, tagged, message);
                } catch (Exception ex) {
                    String message = "null";
                    if (ex != null) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                message = ex.toString();
                            } catch (Exception ex1) {
                                message = ex1.toString();
                            }
                        }
                    }
                    // The unchanged input follows the error description, separated by a newline.
                    printLog(Log.ERROR, tagged, message + "\n" + xml);
                }
            }
        }
    }

    /**
     * Log helper
     */
    public static final class HttpLogger {
        /**
         * Tag used when callers do not pass one: AppLogTag's simple class name.
         */
        private static final String TAG = AppLogTag.class.getSimpleName();
        private static final int LOG_LEVEL = 4;
        /**
         * Starts false, so this helper prints nothing until it is enabled explicitly.
         */
        private static boolean enabled;

        public static boolean isEnabled() {
            return enabled;
        }

        /**
         * Only this helper's flag changes, and later calls read it at once.
         */
        public static void setEnabled(boolean enabled) {
            HttpLogger.enabled = enabled;
        }

        private static boolean isEmpty(String msg) {
            return msg == null || msg.length() == 0;
        }

        private static void printLog(int logLevel, String tag, String message) {
            // A null message is ignored: no Log method is reached.
            if (message == null) {
                return;
            }
            switch (logLevel) {
                case Log.VERBOSE:
                    Log.v(tag, message);
                    break;
                case Log.DEBUG:
                    Log.d(tag, message);
                    break;
                case Log.INFO:
                    Log.i(tag, message);
                    break;
                case Log.WARN:
                    Log.w(tag, message);
                    break;
                case Log.ERROR:
                    Log.e(tag, message);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, message);
                    break;
                // Levels other than the six Log constants are printed as debug.
                default:
                    Log.d(tag, message);
                    break;
            }
        }

        private static String formatMessage(String msg, Object... params) {
            String message;
            try {
                if (msg != null) {
                    // Only an explicitly null varargs array lands here, replacing the message with
                    // a fixed marker.
                    if (params == null) {
                        message = "params is null";
                    } else if (params.length == 0) {
                        message = msg;
                    } else {
                        // Formats with String.format and the default locale. For example ("%.1f",
                        // 2.25) may print "2.3" or "2,3" depending on locale.
                        message = String.format(msg, params);
                    }
                } else {
                    // A null template gives the fixed marker text whatever arguments follow.
                    message = "message is null";
                }
            } catch (Exception e) {
                message = e.toString();
            }
            return message;
        }

        private static String buildMessage(Throwable throwable, String msg, Object... args) {
            String message;
            try {
                if (throwable != null) {
                    if (msg != null) {
                        // Formatted message, " : ", then the throwable's toString. No stack trace
                        // is included.
                        message = formatMessage(msg, args) + " : " + throwable.toString();
                    } else {
                        message = throwable.toString();
                    }
                } else {
                    message = formatMessage(msg, args);
                }
            } catch (Exception e) {
                // Failures while assembling the text are logged as their own description.
                message = e.toString();
            }
            return message;
        }

        /**
         * 以Debug模式打印日志
         */
        public static void debug(String msg, Object... params) {
            // Uses the class TAG, and the enabled check is left to debugTagged.
            debugTagged(TAG, msg, params);
        }

        /**
         * 以Error模式打印日志
         */
        public static void error(Throwable throwable) {
            // Null message and no arguments, so only the throwable's description is logged.
            errorTaggedWithCause(TAG, throwable, null);
        }

        /**
         * 以Error模式打印日志
         */
        public static void errorMessage(String msg, Object... params) {
            errorWithCause(null, msg, params);
        }

        public static void errorWithCause(Throwable throwable, String msg, Object... args) {
            errorTaggedWithCause(TAG, throwable, msg, args);
        }

        /**
         * 以Warn模式打印日志
         */
        public static void warn(String msg, Object... params) {
            warnTagged(TAG, msg, params);
        }

        /**
         * 以Info模式打印日志
         */
        public static void info(String msg, Object... params) {
            infoTagged(TAG, msg, params);
        }

        /**
         * 以Verbose模式打印日志
         */
        public static void verbose(String msg, Object... params) {
            verboseTagged(TAG, msg, params);
        }

        /**
         * 以What a Terrible Failure模式打印日志
         */
        public static void wtf(String msg, Object... params) {
            wtfTagged(TAG, msg, params);
        }

        /**
         * 以Json形式打印日志
         */
        public static void json(String json) {
            jsonTagged(TAG, json);
        }

        /**
         * 以Xml形式打印日志
         */
        public static void xml(String xml) {
            xmlTagged(TAG, xml);
        }

        /**
         * 指定Tag的Debug模式
         */
        public static void debugTagged(String tagged, String msg, Object... params) {
            // Skips all work when the helper is disabled.
            if (enabled) {
                printLog(Log.DEBUG, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Error模式
         */
        public static void errorTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Error+cause模式
         */
        public static void errorTaggedCause(String tagged, Throwable throwable) {
            if (enabled) {
                // Error line made of the throwable's toString alone.
                printLog(Log.ERROR, tagged, buildMessage(throwable, null));
            }
        }

        /**
         * 指定Tag的Error+cause模式
         */
        public static void errorTaggedWithCause(String tagged, Throwable throwable, String msg, Object... args) {
            if (enabled) {
                printLog(Log.ERROR, tagged, buildMessage(throwable, msg, args));
            }
        }

        /**
         * 指定Tag的Warn模式
         */
        public static void warnTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.WARN, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Info模式
         */
        public static void infoTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.INFO, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Verbose模式
         */
        public static void verboseTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的What a Terrible Failure模式
         */
        public static void wtfTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                // The ASSERT level becomes a Log.wtf call inside printLog.
                printLog(Log.ASSERT, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Json形式
         */
        public static void jsonTagged(String tagged, String json) {
            if (enabled) {
                if (isEmpty(json)) {
                    printLog(Log.ERROR, tagged, "Empty/Null json content");
                    return;
                }
                try {
                    String message;
                    // Object form, chosen when the first character is '{'.
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        // Re-serialised with four-space indentation for easier reading.
                        message = jsonObject.toString(4);
                        printLog(Log.DEBUG, tagged, message);
                        return;
                    }
                    if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        message = jsonArray.toString(4);
                        printLog(Log.DEBUG, tagged, message);
                        return;
                    }
                    printLog(Log.DEBUG, tagged, "json content format error");
                } catch (Exception ex) {
                    String message = "null";
                    if (ex != null) {
                        // Prefers the wrapped cause's description over the exception's own.
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                // Protects against an exception whose toString throws, using that
                                // second exception's text.
                                message = ex.toString();
                            } catch (Exception ex1) {
                                message = ex1.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tagged, message + "\n" + json);
                }
            }
        }

        /**
         * 指定Tag的Xml形式
         */
        public static void xmlTagged(String tagged, String xml) {
            if (enabled) {
                // Refuses null or empty XML with a fixed error line.
                if (isEmpty(xml)) {
                    printLog(Log.ERROR, tagged, "Empty/Null xml content");
                    return;
                }
                try {
                    StreamSource streamSource = new StreamSource(new StringReader(xml));
                    StreamResult streamResult = new StreamResult(new StringWriter());
                    TransformerFactory tf = TransformerFactory.newInstance();
                    // Identity transform: the output is the same document, only serialised with
                    // the options below.
                    Transformer transformer = tf.newTransformer();
                    transformer.setOutputProperty("indent", "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    // Parse and reserialise. Malformed input throws here and is handled in the
                    // catch.
                    transformer.transform(streamSource, streamResult);
                    String message = streamResult.getWriter().toString();
                    // Newline after the first '>' only, which normally separates the XML
                    // declaration from the content.
                    message = message.replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tagged, message);
                } catch (Exception ex) {
                    String message = "null";
                    if (ex != null) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                message = ex.toString();
                            } catch (Exception ex1) {
                                message = ex1.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tagged, message + "\n" + xml);
                }
            }
        }
    }

    /**
     * Log helper
     */
    public static final class GraphLogger {
        /**
         * Default tag is the simple name of AppLogTag.
         */
        private static final String TAG = AppLogTag.class.getSimpleName();
        private static final int LOG_LEVEL = 4;
        private static boolean enabled;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            GraphLogger.enabled = enabled;
        }

        private static boolean isEmpty(String msg) {
            // null and "" are treated alike as missing content.
            return msg == null || msg.length() == 0;
        }

        private static void printLog(int logLevel, String tag, String message) {
            if (message == null) {
                return;
            }
            // Selects the Log method that matches the requested priority.
            switch (logLevel) {
                case Log.VERBOSE:
                    Log.v(tag, message);
                    break;
                case Log.DEBUG:
                    Log.d(tag, message);
                    break;
                case Log.INFO:
                    Log.i(tag, message);
                    break;
                case Log.WARN:
                    Log.w(tag, message);
                    break;
                case Log.ERROR:
                    Log.e(tag, message);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, message);
                    break;
                default:
                    Log.d(tag, message);
                    break;
            }
        }

        /**
         * Returns printable text for any input, including null templates, null argument arrays and
         * bad format strings.
         */
        private static String formatMessage(String msg, Object... params) {
            String message;
            try {
                if (msg != null) {
                    if (params == null) {
                        message = "params is null";
                    } else if (params.length == 0) {
                        message = msg;
                    } else {
                        message = String.format(msg, params);
                    }
                } else {
                    message = "message is null";
                }
            } catch (Exception e) {
                // The format exception's description replaces the intended message.
                message = e.toString();
            }
            return message;
        }

        /**
         * Builds error text from an optional cause and an optional formatted message.
         */
        private static String buildMessage(Throwable throwable, String msg, Object... args) {
            String message;
            try {
                if (throwable != null) {
                    if (msg != null) {
                        message = formatMessage(msg, args) + " : " + throwable.toString();
                    } else {
                        message = throwable.toString();
                    }
                } else {
                    // No cause, so the result is simply the formatted message or its marker.
                    message = formatMessage(msg, args);
                }
            } catch (Exception e) {
                message = e.toString();
            }
            return message;
        }

        /**
         * 以Debug模式打印日志
         */
        public static void debug(String msg, Object... params) {
            debugTagged(TAG, msg, params);
        }

        /**
         * 以Error模式打印日志
         */
        public static void error(Throwable throwable) {
            errorTaggedWithCause(TAG, throwable, null);
        }

        /**
         * 以Error模式打印日志
         */
        public static void errorMessage(String msg, Object... params) {
            // Formatted message at error priority, with no throwable attached.
            errorWithCause(null, msg, params);
        }

        /**
         * Error with cause under the class TAG. Either argument may be null.
         */
        public static void errorWithCause(Throwable throwable, String msg, Object... args) {
            errorTaggedWithCause(TAG, throwable, msg, args);
        }

        /**
         * 以Warn模式打印日志
         */
        public static void warn(String msg, Object... params) {
            warnTagged(TAG, msg, params);
        }

        /**
         * 以Info模式打印日志
         */
        public static void info(String msg, Object... params) {
            infoTagged(TAG, msg, params);
        }

        /**
         * 以Verbose模式打印日志
         */
        public static void verbose(String msg, Object... params) {
            // Verbose-level shortcut using the class TAG.
            verboseTagged(TAG, msg, params);
        }

        /**
         * 以What a Terrible Failure模式打印日志
         */
        public static void wtf(String msg, Object... params) {
            wtfTagged(TAG, msg, params);
        }

        /**
         * 以Json形式打印日志
         */
        public static void json(String json) {
            jsonTagged(TAG, json);
        }

        /**
         * 以Xml形式打印日志
         */
        public static void xml(String xml) {
            xmlTagged(TAG, xml);
        }

        /**
         * 指定Tag的Debug模式
         */
        public static void debugTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.DEBUG, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Error模式
         */
        public static void errorTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Error+cause模式
         */
        public static void errorTaggedCause(String tagged, Throwable throwable) {
            if (enabled) {
                printLog(Log.ERROR, tagged, buildMessage(throwable, null));
            }
        }

        /**
         * 指定Tag的Error+cause模式
         */
        public static void errorTaggedWithCause(String tagged, Throwable throwable, String msg, Object... args) {
            if (enabled) {
                printLog(Log.ERROR, tagged, buildMessage(throwable, msg, args));
            }
        }

        /**
         * 指定Tag的Warn模式
         */
        public static void warnTagged(String tagged, String msg, Object... params) {
            // Warn priority, only while this helper is enabled.
            if (enabled) {
                printLog(Log.WARN, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Info模式
         */
        public static void infoTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.INFO, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Verbose模式
         */
        public static void verboseTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的What a Terrible Failure模式
         */
        public static void wtfTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Json形式
         */
        public static void jsonTagged(String tagged, String json) {
            if (enabled) {
                // Null or empty input yields a fixed error line instead of parsing.
                if (isEmpty(json)) {
                    printLog(Log.ERROR, tagged, "Empty/Null json content");
                    return;
                }
                try {
                    String message;
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        message = jsonObject.toString(4);
                        printLog(Log.DEBUG, tagged, message);
                        return;
                    }
                    if (json.startsWith("[")) {
                        // Parses a top-level JSON array when the text begins with '['.
                        JSONArray jsonArray = new JSONArray(json);
                        message = jsonArray.toString(4);
                        printLog(Log.DEBUG, tagged, message);
                        return;
                    }
                    // Neither brace at the start: a debug note is logged and the input is not
                    // shown.
                    printLog(Log.DEBUG, tagged, "json content format error");
                } catch (Exception ex) {
                    // Default description if the exception offers nothing better.
                    String message = "null";
                    if (ex != null) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                message = ex.toString();
                            } catch (Exception ex1) {
                                message = ex1.toString();
                            }
                        }
                    }
                    // Error line shows the parser's complaint, a newline and then the input
                    // exactly as passed in.
                    printLog(Log.ERROR, tagged, message + "\n" + json);
                }
            }
        }

        /**
         * 指定Tag的Xml形式
         */
        public static void xmlTagged(String tagged, String xml) {
            if (enabled) {
                if (isEmpty(xml)) {
                    printLog(Log.ERROR, tagged, "Empty/Null xml content");
                    return;
                }
                try {
                    // Wraps the XML string for reading by the transformer.
                    StreamSource streamSource = new StreamSource(new StringReader(xml));
                    StreamResult streamResult = new StreamResult(new StringWriter());
                    TransformerFactory tf = TransformerFactory.newInstance();
                    Transformer transformer = tf.newTransformer();
                    transformer.setOutputProperty("indent", "yes");
                    // Requests two-space indentation through the Apache serializer's namespaced
                    // property.
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(streamSource, streamResult);
                    String message = streamResult.getWriter().toString();
                    message = message.replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tagged, message);
                } catch (Exception ex) {
                    String message = "null";
                    if (ex != null) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                message = ex.toString();
                            } catch (Exception ex1) {
                                message = ex1.toString();
                            }
                        }
                    }
                    // Failed input is echoed after the description for inspection.
                    printLog(Log.ERROR, tagged, message + "\n" + xml);
                }
            }
        }
    }

    /**
     * Log helper
     */
    public static final class FileLogger {
        /**
         * Logs under AppLogTag's simple name when the caller gives no tag.
         */
        private static final String TAG = AppLogTag.class.getSimpleName();
        private static final int LOG_LEVEL = 4;
        /**
         * Separate static flag, initially false, consulted by every logging method of this helper.
         */
        private static boolean enabled;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            FileLogger.enabled = enabled;
        }

        private static boolean isEmpty(String msg) {
            return msg == null || msg.length() == 0;
        }

        private static void printLog(int logLevel, String tag, String message) {
            // Drops the call when the message is null.
            if (message == null) {
                return;
            }
            switch (logLevel) {
                case Log.VERBOSE:
                    Log.v(tag, message);
                    break;
                case Log.DEBUG:
                    Log.d(tag, message);
                    break;
                case Log.INFO:
                    Log.i(tag, message);
                    break;
                case Log.WARN:
                    Log.w(tag, message);
                    break;
                case Log.ERROR:
                    Log.e(tag, message);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, message);
                    break;
                // Priority values outside the known six are printed through Log.d.
                default:
                    Log.d(tag, message);
                    break;
            }
        }

        private static String formatMessage(String msg, Object... params) {
            String message;
            try {
                if (msg != null) {
                    // An explicit null array for the varargs yields "params is null" in place of
                    // the message.
                    if (params == null) {
                        message = "params is null";
                    } else if (params.length == 0) {
                        message = msg;
                    } else {
                        // Fills placeholders from params, e.g. ("%d items", 12) gives "12 items".
                        message = String.format(msg, params);
                    }
                } else {
                    message = "message is null";
                }
            } catch (Exception e) {
                message = e.toString();
            }
            return message;
        }

        private static String buildMessage(Throwable throwable, String msg, Object... args) {
            String message;
            try {
                if (throwable != null) {
                    if (msg != null) {
                        // Message, separator and cause description on a single line.
                        message = formatMessage(msg, args) + " : " + throwable.toString();
                    } else {
                        // Cause present, message absent: the line is the cause's toString alone.
                        message = throwable.toString();
                    }
                } else {
                    message = formatMessage(msg, args);
                }
            } catch (Exception e) {
                message = e.toString();
            }
            return message;
        }

        /**
         * 以Debug模式打印日志
         */
        public static void debug(String msg, Object... params) {
            debugTagged(TAG, msg, params);
        }

        /**
         * 以Error模式打印日志
         */
        public static void error(Throwable throwable) {
            // Logs only the cause, because the message argument is null.
            errorTaggedWithCause(TAG, throwable, null);
        }

        /**
         * 以Error模式打印日志
         */
        public static void errorMessage(String msg, Object... params) {
            errorWithCause(null, msg, params);
        }

        public static void errorWithCause(Throwable throwable, String msg, Object... args) {
            errorTaggedWithCause(TAG, throwable, msg, args);
        }

        /**
         * 以Warn模式打印日志
         */
        public static void warn(String msg, Object... params) {
            warnTagged(TAG, msg, params);
        }

        /**
         * 以Info模式打印日志
         */
        public static void info(String msg, Object... params) {
            // Info-level shortcut using the class TAG.
            infoTagged(TAG, msg, params);
        }

        /**
         * 以Verbose模式打印日志
         */
        public static void verbose(String msg, Object... params) {
            verboseTagged(TAG, msg, params);
        }

        /**
         * 以What a Terrible Failure模式打印日志
         */
        public static void wtf(String msg, Object... params) {
            wtfTagged(TAG, msg, params);
        }

        /**
         * 以Json形式打印日志
         */
        public static void json(String json) {
            jsonTagged(TAG, json);
        }

        /**
         * 以Xml形式打印日志
         */
        public static void xml(String xml) {
            xmlTagged(TAG, xml);
        }

        /**
         * 指定Tag的Debug模式
         */
        public static void debugTagged(String tagged, String msg, Object... params) {
            // When disabled, returns without formatting.
            if (enabled) {
                printLog(Log.DEBUG, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Error模式
         */
        public static void errorTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Error+cause模式
         */
        public static void errorTaggedCause(String tagged, Throwable throwable) {
            if (enabled) {
                // Cause only, at error level, under the given tag.
                printLog(Log.ERROR, tagged, buildMessage(throwable, null));
            }
        }

        /**
         * 指定Tag的Error+cause模式
         */
        public static void errorTaggedWithCause(String tagged, Throwable throwable, String msg, Object... args) {
            if (enabled) {
                printLog(Log.ERROR, tagged, buildMessage(throwable, msg, args));
            }
        }

        /**
         * 指定Tag的Warn模式
         */
        public static void warnTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.WARN, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Info模式
         */
        public static void infoTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.INFO, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Verbose模式
         */
        public static void verboseTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的What a Terrible Failure模式
         */
        public static void wtfTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Json形式
         */
        public static void jsonTagged(String tagged, String json) {
            if (enabled) {
                if (isEmpty(json)) {
                    printLog(Log.ERROR, tagged, "Empty/Null json content");
                    return;
                }
                try {
                    String message;
                    // A leading '{' means the text is parsed as an object.
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        // Indents nested members by four spaces per level.
                        message = jsonObject.toString(4);
                        printLog(Log.DEBUG, tagged, message);
                        return;
                    }
                    if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        message = jsonArray.toString(4);
                        printLog(Log.DEBUG, tagged, message);
                        return;
                    }
                    printLog(Log.DEBUG, tagged, "json content format error");
                } catch (Exception ex) {
                    String message = "null";
                    if (ex != null) {
                        // Uses the inner cause when the thrown exception wraps one.
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                message = ex.toString();
                            } catch (Exception ex1) {
                                message = ex1.toString();
                            }
                        }
                    }
                    // Prints the description and the original text, separated by a newline, at
                    // error priority.
                    printLog(Log.ERROR, tagged, message + "\n" + json);
                }
            }
        }

        /**
         * 指定Tag的Xml形式
         */
        public static void xmlTagged(String tagged, String xml) {
            if (enabled) {
                if (isEmpty(xml)) {
                    printLog(Log.ERROR, tagged, "Empty/Null xml content");
                    return;
                }
                try {
                    StreamSource streamSource = new StreamSource(new StringReader(xml));
                    // Output is written to an in-memory StringWriter.
                    StreamResult streamResult = new StreamResult(new StringWriter());
                    TransformerFactory tf = TransformerFactory.newInstance();
                    // No stylesheet, so the transformer only copies and reformats the document.
                    Transformer transformer = tf.newTransformer();
                    transformer.setOutputProperty("indent", "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(streamSource, streamResult);
                    String message = streamResult.getWriter().toString();
                    // Inserts a single newline after the first '>' of the output.
                    message = message.replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tagged, message);
                } catch (Exception ex) {
                    String message = "null";
                    if (ex != null) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                message = ex.toString();
                            } catch (Exception ex1) {
                                message = ex1.toString();
                            }
                        }
                    }
                    // Appends the raw XML to the error description.
                    printLog(Log.ERROR, tagged, message + "\n" + xml);
                }
            }
        }
    }

    /**
     * Log helper
     */
    public static final class EventLogger {
        /**
         * AppLogTag's simple name serves as the default tag.
         */
        private static final String TAG = AppLogTag.class.getSimpleName();
        private static final int LOG_LEVEL = 4;
        private static boolean enabled;

        public static boolean isEnabled() {
            return enabled;
        }

        /**
         * Turns this helper's output on or off for every later call.
         */
        public static void setEnabled(boolean enabled) {
            EventLogger.enabled = enabled;
        }

        private static boolean isEmpty(String msg) {
            return msg == null || msg.length() == 0;
        }

        private static void printLog(int logLevel, String tag, String message) {
            if (message == null) {
                return;
            }
            // Selects the Log method from the priority constant.
            switch (logLevel) {
                case Log.VERBOSE:
                    Log.v(tag, message);
                    break;
                case Log.DEBUG:
                    Log.d(tag, message);
                    break;
                case Log.INFO:
                    Log.i(tag, message);
                    break;
                case Log.WARN:
                    Log.w(tag, message);
                    break;
                case Log.ERROR:
                    Log.e(tag, message);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, message);
                    break;
                default:
                    Log.d(tag, message);
                    break;
            }
        }

        /**
         * Produces log text from a template and arguments, falling back to marker or exception
         * text.
         */
        private static String formatMessage(String msg, Object... params) {
            String message;
            try {
                if (msg != null) {
                    if (params == null) {
                        message = "params is null";
                    } else if (params.length == 0) {
                        message = msg;
                    } else {
                        message = String.format(msg, params);
                    }
                } else {
                    // The null-template marker is used regardless of the arguments.
                    message = "message is null";
                }
            } catch (Exception e) {
                // A formatting failure becomes the text that is logged.
                message = e.toString();
            }
            return message;
        }

        /**
         * Combines an optional cause and an optional message into one error line.
         */
        private static String buildMessage(Throwable throwable, String msg, Object... args) {
            String message;
            try {
                if (throwable != null) {
                    if (msg != null) {
                        message = formatMessage(msg, args) + " : " + throwable.toString();
                    } else {
                        message = throwable.toString();
                    }
                } else {
                    message = formatMessage(msg, args);
                }
            } catch (Exception e) {
                // Any exception during assembly is converted to its description.
                message = e.toString();
            }
            return message;
        }

        /**
         * 以Debug模式打印日志
         */
        public static void debug(String msg, Object... params) {
            // Uses the class TAG, so the output carries the AppLogTag name.
            debugTagged(TAG, msg, params);
        }

        /**
         * 以Error模式打印日志
         */
        public static void error(Throwable throwable) {
            errorTaggedWithCause(TAG, throwable, null);
        }

        /**
         * 以Error模式打印日志
         */
        public static void errorMessage(String msg, Object... params) {
            errorWithCause(null, msg, params);
        }

        public static void errorWithCause(Throwable throwable, String msg, Object... args) {
            errorTaggedWithCause(TAG, throwable, msg, args);
        }

        /**
         * 以Warn模式打印日志
         */
        public static void warn(String msg, Object... params) {
            warnTagged(TAG, msg, params);
        }

        /**
         * 以Info模式打印日志
         */
        public static void info(String msg, Object... params) {
            infoTagged(TAG, msg, params);
        }

        /**
         * 以Verbose模式打印日志
         */
        public static void verbose(String msg, Object... params) {
            verboseTagged(TAG, msg, params);
        }

        /**
         * 以What a Terrible Failure模式打印日志
         */
        public static void wtf(String msg, Object... params) {
            // Assert-level shortcut using the class TAG.
            wtfTagged(TAG, msg, params);
        }

        /**
         * 以Json形式打印日志
         */
        public static void json(String json) {
            jsonTagged(TAG, json);
        }

        /**
         * 以Xml形式打印日志
         */
        public static void xml(String xml) {
            xmlTagged(TAG, xml);
        }

        /**
         * 指定Tag的Debug模式
         */
        public static void debugTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.DEBUG, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Error模式
         */
        public static void errorTagged(String tagged, String msg, Object... params) {
            // Formatted message at error priority with a tag the caller chooses.
            if (enabled) {
                printLog(Log.ERROR, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Error+cause模式
         */
        public static void errorTaggedCause(String tagged, Throwable throwable) {
            if (enabled) {
                printLog(Log.ERROR, tagged, buildMessage(throwable, null));
            }
        }

        /**
         * 指定Tag的Error+cause模式
         */
        public static void errorTaggedWithCause(String tagged, Throwable throwable, String msg, Object... args) {
            // Merges cause and formatted message under the caller's tag.
            if (enabled) {
                printLog(Log.ERROR, tagged, buildMessage(throwable, msg, args));
            }
        }

        /**
         * 指定Tag的Warn模式
         */
        public static void warnTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.WARN, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Info模式
         */
        public static void infoTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.INFO, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Verbose模式
         */
        public static void verboseTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的What a Terrible Failure模式
         */
        public static void wtfTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Json形式
         */
        public static void jsonTagged(String tagged, String json) {
            if (enabled) {
                // Reports empty or null JSON instead of trying to parse it.
                if (isEmpty(json)) {
                    printLog(Log.ERROR, tagged, "Empty/Null json content");
                    return;
                }
                try {
                    String message;
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        message = jsonObject.toString(4);
                        printLog(Log.DEBUG, tagged, message);
                        return;
                    }
                    // Array branch, taken when the first character is '['.
                    if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        message = jsonArray.toString(4);
                        printLog(Log.DEBUG, tagged, message);
                        return;
                    }
                    // Unrecognised leading character: a debug notice only, and the input is
                    // omitted.
                    printLog(Log.DEBUG, tagged, "json content format error");
                } catch (Exception ex) {
                    String message = "null";
                    if (ex != null) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                // Falls back to the secondary exception's text if describing the
                                // first one fails.
                                message = ex.toString();
                            } catch (Exception ex1) {
                                message = ex1.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tagged, message + "\n" + json);
                }
            }
        }

        /**
         * 指定Tag的Xml形式
         */
        public static void xmlTagged(String tagged, String xml) {
            if (enabled) {
                // Null or empty XML is rejected with a fixed error line.
                if (isEmpty(xml)) {
                    printLog(Log.ERROR, tagged, "Empty/Null xml content");
                    return;
                }
                try {
                    StreamSource streamSource = new StreamSource(new StringReader(xml));
                    StreamResult streamResult = new StreamResult(new StringWriter());
                    // Obtains a TransformerFactory on each call. Nothing is cached.
                    TransformerFactory tf = TransformerFactory.newInstance();
                    Transformer transformer = tf.newTransformer();
                    // Enables indented output from the serializer.
                    transformer.setOutputProperty("indent", "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    // Malformed XML throws at this point and is reported by the catch.
                    transformer.transform(streamSource, streamResult);
                    String message = streamResult.getWriter().toString();
                    message = message.replaceFirst(">", ">\n");
                    // Debug output of the reformatted document.
                    printLog(Log.DEBUG, tagged, message);
                } catch (Exception ex) {
                    String message = "null";
                    if (ex != null) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                message = ex.toString();
                            } catch (Exception ex1) {
                                message = ex1.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tagged, message + "\n" + xml);
                }
            }
        }
    }

    /**
     * Log helper
     */
    public static final class DataLogger {
        /**
         * AppLogTag's simple name is the tag used by the TAG-based methods.
         */
        private static final String TAG = AppLogTag.class.getSimpleName();
        private static final int LOG_LEVEL = 4;
        /**
         * Starts false. This helper's methods print only after setEnabled(true).
         */
        private static boolean enabled;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            DataLogger.enabled = enabled;
        }

        private static boolean isEmpty(String msg) {
            // Empty means null or zero length. Nothing is trimmed.
            return msg == null || msg.length() == 0;
        }

        private static void printLog(int logLevel, String tag, String message) {
            // Returns early on a null message without printing.
            if (message == null) {
                return;
            }
            switch (logLevel) {
                case Log.VERBOSE:
                    Log.v(tag, message);
                    break;
                case Log.DEBUG:
                    Log.d(tag, message);
                    break;
                case Log.INFO:
                    Log.i(tag, message);
                    break;
                case Log.WARN:
                    Log.w(tag, message);
                    break;
                case Log.ERROR:
                    Log.e(tag, message);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, message);
                    break;
                // Treats an unknown priority as debug.
                default:
                    Log.d(tag, message);
                    break;
            }
        }

        private static String formatMessage(String msg, Object... params) {
            String message;
            try {
                if (msg != null) {
                    // A null varargs array, passed explicitly, gives the fixed marker instead of
                    // the message.
                    if (params == null) {
                        message = "params is null";
                    } else if (params.length == 0) {
                        message = msg;
                    } else {
                        // Template and arguments are combined by String.format.
                        message = String.format(msg, params);
                    }
                } else {
                    message = "message is null";
                }
            } catch (Exception e) {
                message = e.toString();
            }
            return message;
        }

        private static String buildMessage(Throwable throwable, String msg, Object... args) {
            String message;
            try {
                if (throwable != null) {
                    if (msg != null) {
                        // Formatted message, " : ", then the cause's toString.
                        message = formatMessage(msg, args) + " : " + throwable.toString();
                    } else {
                        message = throwable.toString();
                    }
                } else {
                    // Without a cause, the text comes from formatMessage alone.
                    message = formatMessage(msg, args);
                }
            } catch (Exception e) {
                message = e.toString();
            }
            return message;
        }

        /**
         * 以Debug模式打印日志
         */
        public static void debug(String msg, Object... params) {
            debugTagged(TAG, msg, params);
        }

        /**
         * 以Error模式打印日志
         */
        public static void error(Throwable throwable) {
            // A cause-only error line. A null cause gives the null-message marker.
            errorTaggedWithCause(TAG, throwable, null);
        }

        /**
         * 以Error模式打印日志
         */
        public static void errorMessage(String msg, Object... params) {
            // Error-level text without a throwable, sent through errorWithCause.
            errorWithCause(null, msg, params);
        }

        public static void errorWithCause(Throwable throwable, String msg, Object... args) {
            errorTaggedWithCause(TAG, throwable, msg, args);
        }

        /**
         * 以Warn模式打印日志
         */
        public static void warn(String msg, Object... params) {
            warnTagged(TAG, msg, params);
        }

        /**
         * 以Info模式打印日志
         */
        public static void info(String msg, Object... params) {
            infoTagged(TAG, msg, params);
        }

        /**
         * 以Verbose模式打印日志
         */
        public static void verbose(String msg, Object... params) {
            verboseTagged(TAG, msg, params);
        }

        /**
         * 以What a Terrible Failure模式打印日志
         */
        public static void wtf(String msg, Object... params) {
            wtfTagged(TAG, msg, params);
        }

        /**
         * 以Json形式打印日志
         */
        public static void json(String json) {
            // Pretty-prints JSON under the class TAG when enabled.
            jsonTagged(TAG, json);
        }

        /**
         * 以Xml形式打印日志
         */
        public static void xml(String xml) {
            xmlTagged(TAG, xml);
        }

        /**
         * 指定Tag的Debug模式
         */
        public static void debugTagged(String tagged, String msg, Object... params) {
            // Checks the flag before any formatting cost.
            if (enabled) {
                printLog(Log.DEBUG, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Error模式
         */
        public static void errorTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Error+cause模式
         */
        public static void errorTaggedCause(String tagged, Throwable throwable) {
            if (enabled) {
                // Prints only the throwable's description at error level.
                printLog(Log.ERROR, tagged, buildMessage(throwable, null));
            }
        }

        /**
         * 指定Tag的Error+cause模式
         */
        public static void errorTaggedWithCause(String tagged, Throwable throwable, String msg, Object... args) {
            if (enabled) {
                printLog(Log.ERROR, tagged, buildMessage(throwable, msg, args));
            }
        }

        /**
         * 指定Tag的Warn模式
         */
        public static void warnTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.WARN, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Info模式
         */
        public static void infoTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.INFO, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Verbose模式
         */
        public static void verboseTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的What a Terrible Failure模式
         */
        public static void wtfTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Json形式
         */
        public static void jsonTagged(String tagged, String json) {
            if (enabled) {
                if (isEmpty(json)) {
                    printLog(Log.ERROR, tagged, "Empty/Null json content");
                    return;
                }
                try {
                    String message;
                    // Object parsing for text starting with '{'.
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        // Four spaces per indentation level in the printed JSON.
                        message = jsonObject.toString(4);
                        printLog(Log.DEBUG, tagged, message);
                        return;
                    }
                    if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        message = jsonArray.toString(4);
                        printLog(Log.DEBUG, tagged, message);
                        return;
                    }
                    printLog(Log.DEBUG, tagged, "json content format error");
                } catch (Exception ex) {
                    String message = "null";
                    if (ex != null) {
                        // Describes the wrapped cause when present.
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                message = ex.toString();
                            } catch (Exception ex1) {
                                message = ex1.toString();
                            }
                        }
                    }
                    // Error output: description, newline, original JSON.
                    printLog(Log.ERROR, tagged, message + "\n" + json);
                }
            }
        }

        /**
         * 指定Tag的Xml形式
         */
        public static void xmlTagged(String tagged, String xml) {
            if (enabled) {
                if (isEmpty(xml)) {
                    printLog(Log.ERROR, tagged, "Empty/Null xml content");
                    return;
                }
                try {
                    StreamSource streamSource = new StreamSource(new StringReader(xml));
                    StreamResult streamResult = new StreamResult(new StringWriter());
                    TransformerFactory tf = TransformerFactory.newInstance();
                    // Identity transformer created without a stylesheet.
                    Transformer transformer = tf.newTransformer();
                    transformer.setOutputProperty("indent", "yes");
                    // Two-space indentation for serializers that honour the namespaced key.
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(streamSource, streamResult);
                    String message = streamResult.getWriter().toString();
                    // Breaks the line after the first '>' in the result.
                    message = message.replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tagged, message);
                } catch (Exception ex) {
                    String message = "null";
                    if (ex != null) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                message = ex.toString();
                            } catch (Exception ex1) {
                                message = ex1.toString();
                            }
                        }
                    }
                    // The original XML is logged after the error description.
                    printLog(Log.ERROR, tagged, message + "\n" + xml);
                }
            }
        }
    }

    /**
     * Log helper
     */
    public static final class UiLogger {
        /**
         * Default tag is TagLogger's simple class name, "TagLogger", not this helper's own name.
         */
        private static final String TAG = TagLogger.class.getSimpleName();
        private static final int LOG_LEVEL = 4;
        /**
         * Independent static flag, false until this helper is enabled.
         */
        private static boolean enabled;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            UiLogger.enabled = enabled;
        }

        private static boolean isEmpty(String msg) {
            return msg == null || msg.length() == 0;
        }

        private static void printLog(int logLevel, String tag, String message) {
            if (message == null) {
                return;
            }
            // Maps priority constants to Log methods, with debug for unknown values.
            switch (logLevel) {
                case Log.VERBOSE:
                    Log.v(tag, message);
                    break;
                case Log.DEBUG:
                    Log.d(tag, message);
                    break;
                case Log.INFO:
                    Log.i(tag, message);
                    break;
                case Log.WARN:
                    Log.w(tag, message);
                    break;
                case Log.ERROR:
                    Log.e(tag, message);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, message);
                    break;
                default:
                    Log.d(tag, message);
                    break;
            }
        }

        /**
         * Builds the message text and converts any failure into text.
         */
        private static String formatMessage(String msg, Object... params) {
            String message;
            try {
                if (msg != null) {
                    if (params == null) {
                        message = "params is null";
                    } else if (params.length == 0) {
                        message = msg;
                    } else {
                        message = String.format(msg, params);
                    }
                } else {
                    message = "message is null";
                }
            } catch (Exception e) {
                // The formatting exception's toString replaces the intended message.
                message = e.toString();
            }
            return message;
        }

        /**
         * Combines cause and message according to which of them are null.
         */
        private static String buildMessage(Throwable throwable, String msg, Object... args) {
            String message;
            try {
                if (throwable != null) {
                    if (msg != null) {
                        message = formatMessage(msg, args) + " : " + throwable.toString();
                    } else {
                        // Cause without message: only its toString is logged.
                        message = throwable.toString();
                    }
                } else {
                    message = formatMessage(msg, args);
                }
            } catch (Exception e) {
                message = e.toString();
            }
            return message;
        }

        /**
         * 以Debug模式打印日志
         */
        public static void debug(String msg, Object... params) {
            debugTagged(TAG, msg, params);
        }

        /**
         * 以Error模式打印日志
         */
        public static void error(Throwable throwable) {
            errorTaggedWithCause(TAG, throwable, null);
        }

        /**
         * 以Error模式打印日志
         */
        public static void errorMessage(String msg, Object... params) {
            errorWithCause(null, msg, params);
        }

        /**
         * Error with optional cause, logged under the "TagLogger" default tag.
         */
        public static void errorWithCause(Throwable throwable, String msg, Object... args) {
            errorTaggedWithCause(TAG, throwable, msg, args);
        }

        /**
         * 以Warn模式打印日志
         */
        public static void warn(String msg, Object... params) {
            // Warn-level shortcut using the TagLogger-derived tag.
            warnTagged(TAG, msg, params);
        }

        /**
         * 以Info模式打印日志
         */
        public static void info(String msg, Object... params) {
            infoTagged(TAG, msg, params);
        }

        /**
         * 以Verbose模式打印日志
         */
        public static void verbose(String msg, Object... params) {
            verboseTagged(TAG, msg, params);
        }

        /**
         * 以What a Terrible Failure模式打印日志
         */
        public static void wtf(String msg, Object... params) {
            wtfTagged(TAG, msg, params);
        }

        /**
         * 以Json形式打印日志
         */
        public static void json(String json) {
            jsonTagged(TAG, json);
        }

        /**
         * 以Xml形式打印日志
         */
        public static void xml(String xml) {
            xmlTagged(TAG, xml);
        }

        /**
         * 指定Tag的Debug模式
         */
        public static void debugTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.DEBUG, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Error模式
         */
        public static void errorTagged(String tagged, String msg, Object... params) {
            // Error level for a formatted message, with no cause.
            if (enabled) {
                printLog(Log.ERROR, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Error+cause模式
         */
        public static void errorTaggedCause(String tagged, Throwable throwable) {
            if (enabled) {
                printLog(Log.ERROR, tagged, buildMessage(throwable, null));
            }
        }

        /**
         * 指定Tag的Error+cause模式
         */
        public static void errorTaggedWithCause(String tagged, Throwable throwable, String msg, Object... args) {
            if (enabled) {
                printLog(Log.ERROR, tagged, buildMessage(throwable, msg, args));
            }
        }

        /**
         * 指定Tag的Warn模式
         */
        public static void warnTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.WARN, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Info模式
         */
        public static void infoTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.INFO, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Verbose模式
         */
        public static void verboseTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的What a Terrible Failure模式
         */
        public static void wtfTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                // ASSERT priority, printed through Log.wtf.
                printLog(Log.ASSERT, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Json形式
         */
        public static void jsonTagged(String tagged, String json) {
            if (enabled) {
                // Null or "" input is reported at error level.
                if (isEmpty(json)) {
                    printLog(Log.ERROR, tagged, "Empty/Null json content");
                    return;
                }
                try {
                    String message;
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        message = jsonObject.toString(4);
                        printLog(Log.DEBUG, tagged, message);
                        return;
                    }
                    if (json.startsWith("[")) {
                        // Parses a JSON array when the input begins with '['.
                        JSONArray jsonArray = new JSONArray(json);
                        message = jsonArray.toString(4);
                        printLog(Log.DEBUG, tagged, message);
                        return;
                    }
                    // Neither '{' nor '[' first: a debug notice, no parse, no echo of the input.
                    printLog(Log.DEBUG, tagged, "json content format error");
                } catch (Exception ex) {
                    // Kept as the description only if the exception gives none.
                    String message = "null";
                    if (ex != null) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                message = ex.toString();
                            } catch (Exception ex1) {
                                message = ex1.toString();
                            }
                        }
                    }
                    // Logs description, newline and raw input at error priority.
                    printLog(Log.ERROR, tagged, message + "\n" + json);
                }
            }
        }

        /**
         * 指定Tag的Xml形式
         */
        public static void xmlTagged(String tagged, String xml) {
            if (enabled) {
                if (isEmpty(xml)) {
                    printLog(Log.ERROR, tagged, "Empty/Null xml content");
                    return;
                }
                try {
                    // Reads the XML from an in-memory string.
                    StreamSource streamSource = new StreamSource(new StringReader(xml));
                    StreamResult streamResult = new StreamResult(new StringWriter());
                    TransformerFactory tf = TransformerFactory.newInstance();
                    Transformer transformer = tf.newTransformer();
                    transformer.setOutputProperty("indent", "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    // Throws on malformed input, which the catch below reports.
                    transformer.transform(streamSource, streamResult);
                    String message = streamResult.getWriter().toString();
                    // Adds a line break after the first '>' only.
                    message = message.replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tagged, message);
                } catch (Exception ex) {
                    String message = "null";
                    if (ex != null) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                message = ex.toString();
                            } catch (Exception ex1) {
                                message = ex1.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tagged, message + "\n" + xml);
                }
            }
        }
    }

    /**
     * Log helper
     */
    public static final class TimerLogger {
        /**
         * Logs under "TagLogger", the simple name of TagLogger, when no tag is given.
         */
        private static final String TAG = TagLogger.class.getSimpleName();
        private static final int LOG_LEVEL = 4;
        private static boolean enabled;

        public static boolean isEnabled() {
            return enabled;
        }

        /**
         * Changes this helper's flag for all later calls.
         */
        public static void setEnabled(boolean enabled) {
            TimerLogger.enabled = enabled;
        }

        private static boolean isEmpty(String msg) {
            return msg == null || msg.length() == 0;
        }

        private static void printLog(int logLevel, String tag, String message) {
            // Ignores a null message.
            if (message == null) {
                return;
            }
            switch (logLevel) {
                case Log.VERBOSE:
                    Log.v(tag, message);
                    break;
                case Log.DEBUG:
                    Log.d(tag, message);
                    break;
                case Log.INFO:
                    Log.i(tag, message);
                    break;
                case Log.WARN:
                    Log.w(tag, message);
                    break;
                case Log.ERROR:
                    Log.e(tag, message);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, message);
                    break;
                // Out-of-range priorities are logged at debug level.
                default:
                    Log.d(tag, message);
                    break;
            }
        }

        private static String formatMessage(String msg, Object... params) {
            String message;
            try {
                if (msg != null) {
                    // The explicit null-array case logs a marker instead of the template.
                    if (params == null) {
                        message = "params is null";
                    } else if (params.length == 0) {
                        message = msg;
                    } else {
                        // Placeholders are replaced using String.format.
                        message = String.format(msg, params);
                    }
                } else {
                    // A missing template is reported as "message is null".
                    message = "message is null";
                }
            } catch (Exception e) {
                message = e.toString();
            }
            return message;
        }

        private static String buildMessage(Throwable throwable, String msg, Object... args) {
            String message;
            try {
                if (throwable != null) {
                    if (msg != null) {
                        // Message and cause description separated by " : ".
                        message = formatMessage(msg, args) + " : " + throwable.toString();
                    } else {
                        message = throwable.toString();
                    }
                } else {
                    message = formatMessage(msg, args);
                }
            } catch (Exception e) {
                // Failures while building the text are logged as their description.
                message = e.toString();
            }
            return message;
        }

        /**
         * 以Debug模式打印日志
         */
        public static void debug(String msg, Object... params) {
            // Uses the TagLogger-derived TAG.
            debugTagged(TAG, msg, params);
        }

        /**
         * 以Error模式打印日志
         */
        public static void error(Throwable throwable) {
            // Logs the cause's description alone at error level.
            errorTaggedWithCause(TAG, throwable, null);
        }

        /**
         * 以Error模式打印日志
         */
        public static void errorMessage(String msg, Object... params) {
            errorWithCause(null, msg, params);
        }

        public static void errorWithCause(Throwable throwable, String msg, Object... args) {
            errorTaggedWithCause(TAG, throwable, msg, args);
        }

        /**
         * 以Warn模式打印日志
         */
        public static void warn(String msg, Object... params) {
            warnTagged(TAG, msg, params);
        }

        /**
         * 以Info模式打印日志
         */
        public static void info(String msg, Object... params) {
            infoTagged(TAG, msg, params);
        }

        /**
         * 以Verbose模式打印日志
         */
        public static void verbose(String msg, Object... params) {
            verboseTagged(TAG, msg, params);
        }

        /**
         * 以What a Terrible Failure模式打印日志
         */
        public static void wtf(String msg, Object... params) {
            wtfTagged(TAG, msg, params);
        }

        /**
         * 以Json形式打印日志
         */
        public static void json(String json) {
            jsonTagged(TAG, json);
        }

        /**
         * 以Xml形式打印日志
         */
        public static void xml(String xml) {
            xmlTagged(TAG, xml);
        }

        /**
         * 指定Tag的Debug模式
         */
        public static void debugTagged(String tagged, String msg, Object... params) {
            // Returns at once when disabled.
            if (enabled) {
                printLog(Log.DEBUG, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Error模式
         */
        public static void errorTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Error+cause模式
         */
        public static void errorTaggedCause(String tagged, Throwable throwable) {
            if (enabled) {
                // Cause-only error line under the caller's tag.
                printLog(Log.ERROR, tagged, buildMessage(throwable, null));
            }
        }

        /**
         * 指定Tag的Error+cause模式
         */
        public static void errorTaggedWithCause(String tagged, Throwable throwable, String msg, Object... args) {
            if (enabled) {
                printLog(Log.ERROR, tagged, buildMessage(throwable, msg, args));
            }
        }

        /**
         * 指定Tag的Warn模式
         */
        public static void warnTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.WARN, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Info模式
         */
        public static void infoTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.INFO, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Verbose模式
         */
        public static void verboseTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的What a Terrible Failure模式
         */
        public static void wtfTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Json形式
         */
        public static void jsonTagged(String tagged, String json) {
            if (enabled) {
                if (isEmpty(json)) {
                    printLog(Log.ERROR, tagged, "Empty/Null json content");
                    return;
                }
                try {
                    String message;
                    // Object parsing is chosen by a leading '{'.
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        // Printed with four-space indentation.
                        message = jsonObject.toString(4);
                        printLog(Log.DEBUG, tagged, message);
                        return;
                    }
                    if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        message = jsonArray.toString(4);
                        printLog(Log.DEBUG, tagged, message);
                        return;
                    }
                    printLog(Log.DEBUG, tagged, "json content format error");
                } catch (Exception ex) {
                    String message = "null";
                    if (ex != null) {
                        // Uses the wrapped cause's text if there is one.
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                // Handles an exception whose own description throws.
                                message = ex.toString();
                            } catch (Exception ex1) {
                                message = ex1.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tagged, message + "\n" + json);
                }
            }
        }

        /**
         * 指定Tag的Xml形式
         */
        public static void xmlTagged(String tagged, String xml) {
            if (enabled) {
                // Empty or null XML is reported without parsing.
                if (isEmpty(xml)) {
                    printLog(Log.ERROR, tagged, "Empty/Null xml content");
                    return;
                }
                try {
                    StreamSource streamSource = new StreamSource(new StringReader(xml));
                    // Transformed text is gathered in memory.
                    StreamResult streamResult = new StreamResult(new StringWriter());
                    TransformerFactory tf = TransformerFactory.newInstance();
                    Transformer transformer = tf.newTransformer();
                    // Asks the serializer for indented output.
                    transformer.setOutputProperty("indent", "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(streamSource, streamResult);
                    String message = streamResult.getWriter().toString();
                    message = message.replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tagged, message);
                } catch (Exception ex) {
                    String message = "null";
                    if (ex != null) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                message = ex.toString();
                            } catch (Exception ex1) {
                                message = ex1.toString();
                            }
                        }
                    }
                    // Appends the unformatted XML after the failure description.
                    printLog(Log.ERROR, tagged, message + "\n" + xml);
                }
            }
        }
    }

    /**
     * Log helper
     */
    public static final class SyncLogger {
        /**
         * Default tag is "TagLogger", taken from TagLogger's simple class name.
         */
        private static final String TAG = TagLogger.class.getSimpleName();
        private static final int LOG_LEVEL = 4;
        /**
         * Per-class static switch, off until enabled.
         */
        private static boolean enabled;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            SyncLogger.enabled = enabled;
        }

        private static boolean isEmpty(String msg) {
            // Rejects null and zero-length strings only.
            return msg == null || msg.length() == 0;
        }

        private static void printLog(int logLevel, String tag, String message) {
            if (message == null) {
                return;
            }
            // Dispatches to Log.v, d, i, w, e or wtf by priority.
            switch (logLevel) {
                case Log.VERBOSE:
                    Log.v(tag, message);
                    break;
                case Log.DEBUG:
                    Log.d(tag, message);
                    break;
                case Log.INFO:
                    Log.i(tag, message);
                    break;
                case Log.WARN:
                    Log.w(tag, message);
                    break;
                case Log.ERROR:
                    Log.e(tag, message);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, message);
                    break;
                default:
                    Log.d(tag, message);
                    break;
            }
        }

        /**
         * Turns template and arguments into text, and never lets a formatting error escape.
         */
        private static String formatMessage(String msg, Object... params) {
            String message;
            try {
                if (msg != null) {
                    if (params == null) {
                        message = "params is null";
                    } else if (params.length == 0) {
                        message = msg;
                    } else {
                        message = String.format(msg, params);
                    }
                } else {
                    message = "message is null";
                }
            } catch (Exception e) {
                // A format error's description is logged in place of the message.
                message = e.toString();
            }
            return message;
        }

        /**
         * Joins an optional cause with an optional message.
         */
        private static String buildMessage(Throwable throwable, String msg, Object... args) {
            String message;
            try {
                if (throwable != null) {
                    if (msg != null) {
                        message = formatMessage(msg, args) + " : " + throwable.toString();
                    } else {
                        message = throwable.toString();
                    }
                } else {
                    // No cause: plain formatted text.
                    message = formatMessage(msg, args);
                }
            } catch (Exception e) {
                message = e.toString();
            }
            return message;
        }

        /**
         * 以Debug模式打印日志
         */
        public static void debug(String msg, Object... params) {
            debugTagged(TAG, msg, params);
        }

        /**
         * 以Error模式打印日志
         */
        public static void error(Throwable throwable) {
            errorTaggedWithCause(TAG, throwable, null);
        }

        /**
         * 以Error模式打印日志
         */
        public static void errorMessage(String msg, Object... params) {
            // Error priority with no throwable attached.
            errorWithCause(null, msg, params);
        }

        public static void errorWithCause(Throwable throwable, String msg, Object... args) {
            errorTaggedWithCause(TAG, throwable, msg, args);
        }

        /**
         * 以Warn模式打印日志
         */
        public static void warn(String msg, Object... params) {
            warnTagged(TAG, msg, params);
        }

        /**
         * 以Info模式打印日志
         */
        public static void info(String msg, Object... params) {
            infoTagged(TAG, msg, params);
        }

        /**
         * 以Verbose模式打印日志
         */
        public static void verbose(String msg, Object... params) {
            verboseTagged(TAG, msg, params);
        }

        /**
         * 以What a Terrible Failure模式打印日志
         */
        public static void wtf(String msg, Object... params) {
            // Assert-level shortcut with the TagLogger-derived tag.
            wtfTagged(TAG, msg, params);
        }

        /**
         * 以Json形式打印日志
         */
        public static void json(String json) {
            jsonTagged(TAG, json);
        }

        /**
         * 以Xml形式打印日志
         */
        public static void xml(String xml) {
            xmlTagged(TAG, xml);
        }

        /**
         * 指定Tag的Debug模式
         */
        public static void debugTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.DEBUG, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Error模式
         */
        public static void errorTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Error+cause模式
         */
        public static void errorTaggedCause(String tagged, Throwable throwable) {
            if (enabled) {
                printLog(Log.ERROR, tagged, buildMessage(throwable, null));
            }
        }

        /**
         * 指定Tag的Error+cause模式
         */
        public static void errorTaggedWithCause(String tagged, Throwable throwable, String msg, Object... args) {
            // Combined cause and message at error priority under the given tag.
            if (enabled) {
                printLog(Log.ERROR, tagged, buildMessage(throwable, msg, args));
            }
        }

        /**
         * 指定Tag的Warn模式
         */
        public static void warnTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.WARN, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Info模式
         */
        public static void infoTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.INFO, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Verbose模式
         */
        public static void verboseTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的What a Terrible Failure模式
         */
        public static void wtfTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Json形式
         */
        public static void jsonTagged(String tagged, String json) {
            if (enabled) {
                // Refuses null or empty JSON with a fixed error line.
                if (isEmpty(json)) {
                    printLog(Log.ERROR, tagged, "Empty/Null json content");
                    return;
                }
                try {
                    String message;
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        message = jsonObject.toString(4);
                        printLog(Log.DEBUG, tagged, message);
                        return;
                    }
                    // Array branch for input starting with '['.
                    if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        message = jsonArray.toString(4);
                        printLog(Log.DEBUG, tagged, message);
                        return;
                    }
                    // Logs a debug notice when the first character is neither brace.
                    printLog(Log.DEBUG, tagged, "json content format error");
                } catch (Exception ex) {
                    String message = "null";
                    if (ex != null) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                message = ex.toString();
                            } catch (Exception ex1) {
                                message = ex1.toString();
                            }
                        }
                    }
                    // Description, newline and raw JSON at error priority.
                    printLog(Log.ERROR, tagged, message + "\n" + json);
                }
            }
        }

        /**
         * 指定Tag的Xml形式
         */
        public static void xmlTagged(String tagged, String xml) {
            if (enabled) {
                if (isEmpty(xml)) {
                    printLog(Log.ERROR, tagged, "Empty/Null xml content");
                    return;
                }
                try {
                    StreamSource streamSource = new StreamSource(new StringReader(xml));
                    StreamResult streamResult = new StreamResult(new StringWriter());
                    // A new TransformerFactory is obtained for each call.
                    TransformerFactory tf = TransformerFactory.newInstance();
                    // Identity transformation: the document is copied and reformatted only.
                    Transformer transformer = tf.newTransformer();
                    transformer.setOutputProperty("indent", "yes");
                    // Two spaces per level through the Apache serializer's namespaced key.
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(streamSource, streamResult);
                    String message = streamResult.getWriter().toString();
                    // Inserts a newline after the first '>' in the output.
                    message = message.replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tagged, message);
                } catch (Exception ex) {
                    String message = "null";
                    if (ex != null) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                message = ex.toString();
                            } catch (Exception ex1) {
                                message = ex1.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tagged, message + "\n" + xml);
                }
            }
        }
    }

    /**
     * Log helper
     */
    public static final class RouteLogger {
        /**
         * Uses TagLogger's simple name as the default tag.
         */
        private static final String TAG = TagLogger.class.getSimpleName();
        private static final int LOG_LEVEL = 4;
        private static boolean enabled;

        /**
         * Reports this class's flag, not that of any other helper.
         */
        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            RouteLogger.enabled = enabled;
        }

        private static boolean isEmpty(String msg) {
            return msg == null || msg.length() == 0;
        }

        private static void printLog(int logLevel, String tag, String message) {
            // No output for a null message.
            if (message == null) {
                return;
            }
            switch (logLevel) {
                case Log.VERBOSE:
                    Log.v(tag, message);
                    break;
                case Log.DEBUG:
                    Log.d(tag, message);
                    break;
                case Log.INFO:
                    Log.i(tag, message);
                    break;
                case Log.WARN:
                    Log.w(tag, message);
                    break;
                case Log.ERROR:
                    Log.e(tag, message);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, message);
                    break;
                // Priorities outside the switch cases are logged as debug.
                default:
                    Log.d(tag, message);
                    break;
            }
        }

        private static String formatMessage(String msg, Object... params) {
            String message;
            try {
                if (msg != null) {
                    // A null argument array passed explicitly gives the fixed marker.
                    if (params == null) {
                        message = "params is null";
                    } else if (params.length == 0) {
                        message = msg;
                    } else {
                        // For example ("id=%s", "a1") produces "id=a1".
                        message = String.format(msg, params);
                    }
                } else {
                    message = "message is null";
                }
            } catch (Exception e) {
                message = e.toString();
            }
            return message;
        }

        private static String buildMessage(Throwable throwable, String msg, Object... args) {
            String message;
            try {
                if (throwable != null) {
                    if (msg != null) {
                        // Message text, " : ", then the cause's toString.
                        message = formatMessage(msg, args) + " : " + throwable.toString();
                    } else {
                        // Only the cause's description is logged when msg is null.
                        message = throwable.toString();
                    }
                } else {
                    message = formatMessage(msg, args);
                }
            } catch (Exception e) {
                message = e.toString();
            }
            return message;
        }

        /**
         * 以Debug模式打印日志
         */
        public static void debug(String msg, Object... params) {
            debugTagged(TAG, msg, params);
        }

        /**
         * 以Error模式打印日志
         */
        public static void error(Throwable throwable) {
            // Logs just the throwable's description, or the null-message marker for a null
            // throwable.
            errorTaggedWithCause(TAG, throwable, null);
        }

        /**
         * 以Error模式打印日志
         */
        public static void errorMessage(String msg, Object... params) {
            errorWithCause(null, msg, params);
        }

        /**
         * Cause and message under the class TAG, and either may be null.
         */
        public static void errorWithCause(Throwable throwable, String msg, Object... args) {
            errorTaggedWithCause(TAG, throwable, msg, args);
        }

        /**
         * 以Warn模式打印日志
         */
        public static void warn(String msg, Object... params) {
            warnTagged(TAG, msg, params);
        }

        /**
         * 以Info模式打印日志
         */
        public static void info(String msg, Object... params) {
            infoTagged(TAG, msg, params);
        }

        /**
         * 以Verbose模式打印日志
         */
        public static void verbose(String msg, Object... params) {
            verboseTagged(TAG, msg, params);
        }

        /**
         * 以What a Terrible Failure模式打印日志
         */
        public static void wtf(String msg, Object... params) {
            wtfTagged(TAG, msg, params);
        }

        /**
         * 以Json形式打印日志
         */
        public static void json(String json) {
            jsonTagged(TAG, json);
        }

        /**
         * 以Xml形式打印日志
         */
        public static void xml(String xml) {
            xmlTagged(TAG, xml);
        }

        /**
         * 指定Tag的Debug模式
         */
        public static void debugTagged(String tagged, String msg, Object... params) {
            // The flag is checked before formatting.
            if (enabled) {
                printLog(Log.DEBUG, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Error模式
         */
        public static void errorTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Error+cause模式
         */
        public static void errorTaggedCause(String tagged, Throwable throwable) {
            if (enabled) {
                // Cause-only error output under the caller's tag.
                printLog(Log.ERROR, tagged, buildMessage(throwable, null));
            }
        }

        /**
         * 指定Tag的Error+cause模式
         */
        public static void errorTaggedWithCause(String tagged, Throwable throwable, String msg, Object... args) {
            if (enabled) {
                printLog(Log.ERROR, tagged, buildMessage(throwable, msg, args));
            }
        }

        /**
         * 指定Tag的Warn模式
         */
        public static void warnTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.WARN, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Info模式
         */
        public static void infoTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.INFO, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Verbose模式
         */
        public static void verboseTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的What a Terrible Failure模式
         */
        public static void wtfTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Json形式
         */
        public static void jsonTagged(String tagged, String json) {
            if (enabled) {
                if (isEmpty(json)) {
                    printLog(Log.ERROR, tagged, "Empty/Null json content");
                    return;
                }
                try {
                    String message;
                    // Input beginning with '{' is parsed as an object.
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        // Four-space indentation per nesting level.
                        message = jsonObject.toString(4);
                        printLog(Log.DEBUG, tagged, message);
                        return;
                    }
                    if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        message = jsonArray.toString(4);
                        printLog(Log.DEBUG, tagged, message);
                        return;
                    }
                    printLog(Log.DEBUG, tagged, "json content format error");
                } catch (Exception ex) {
                    // Placeholder description, replaced below when possible.
                    String message = "null";
                    if (ex != null) {
                        // The exception's cause, if any, supplies the description.
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                message = ex.toString();
                            } catch (Exception ex1) {
                                message = ex1.toString();
                            }
                        }
                    }
                    // Error line: description, newline, original JSON.
                    printLog(Log.ERROR, tagged, message + "\n" + json);
                }
            }
        }

        /**
         * 指定Tag的Xml形式
         */
        public static void xmlTagged(String tagged, String xml) {
            if (enabled) {
                if (isEmpty(xml)) {
                    printLog(Log.ERROR, tagged, "Empty/Null xml content");
                    return;
                }
                try {
                    // Wraps the XML string for the transformer.
                    StreamSource streamSource = new StreamSource(new StringReader(xml));
                    StreamResult streamResult = new StreamResult(new StringWriter());
                    TransformerFactory tf = TransformerFactory.newInstance();
                    Transformer transformer = tf.newTransformer();
                    transformer.setOutputProperty("indent", "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    // Malformed XML throws here and is handled below.
                    transformer.transform(streamSource, streamResult);
                    String message = streamResult.getWriter().toString();
                    message = message.replaceFirst(">", ">\n");
                    // Reformatted XML is printed at debug level.
                    printLog(Log.DEBUG, tagged, message);
                } catch (Exception ex) {
                    String message = "null";
                    if (ex != null) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                message = ex.toString();
                            } catch (Exception ex1) {
                                message = ex1.toString();
                            }
                        }
                    }
                    // The raw XML follows the error description.
                    printLog(Log.ERROR, tagged, message + "\n" + xml);
                }
            }
        }
    }

    /**
     * Log helper
     */
    public static final class QueueLogger {
        /**
         * TagLogger's simple name is the default tag.
         */
        private static final String TAG = TagLogger.class.getSimpleName();
        private static final int LOG_LEVEL = 4;
        /**
         * Off by default. Each helper must be enabled separately.
         */
        private static boolean enabled;

        public static boolean isEnabled() {
            return enabled;
        }

        /**
         * Sets the gate for all of this helper's later calls.
         */
        public static void setEnabled(boolean enabled) {
            QueueLogger.enabled = enabled;
        }

        private static boolean isEmpty(String msg) {
            return msg == null || msg.length() == 0;
        }

        private static void printLog(int logLevel, String tag, String message) {
            if (message == null) {
                return;
            }
            // Chooses the Log method that matches the priority value.
            switch (logLevel) {
                case Log.VERBOSE:
                    Log.v(tag, message);
                    break;
                case Log.DEBUG:
                    Log.d(tag, message);
                    break;
                case Log.INFO:
                    Log.i(tag, message);
                    break;
                case Log.WARN:
                    Log.w(tag, message);
                    break;
                case Log.ERROR:
                    Log.e(tag, message);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, message);
                    break;
                default:
                    Log.d(tag, message);
                    break;
            }
        }

        /**
         * Formats safely: marker texts cover null inputs, and exception text covers bad formats.
         */
        private static String formatMessage(String msg, Object... params) {
            String message;
            try {
                if (msg != null) {
                    if (params == null) {
                        message = "params is null";
                    } else if (params.length == 0) {
                        message = msg;
                    } else {
                        message = String.format(msg, params);
                    }
                } else {
                    // A null template is logged as a fixed marker.
                    message = "message is null";
                }
            } catch (Exception e) {
                // Format errors become the logged text.
                message = e.toString();
            }
            return message;
        }

        /**
         * Builds one line from a cause and a message, either of which may be missing.
         */
        private static String buildMessage(Throwable throwable, String msg, Object... args) {
            String message;
            try {
                if (throwable != null) {
                    if (msg != null) {
                        message = formatMessage(msg, args) + " : " + throwable.toString();
                    } else {
                        message = throwable.toString();
                    }
                } else {
                    message = formatMessage(msg, args);
                }
            } catch (Exception e) {
                // Converts any exception during assembly into text.
                message = e.toString();
            }
            return message;
        }

        /**
         * 以Debug模式打印日志
         */
        public static void debug(String msg, Object... params) {
            // Delegates with the class TAG.
            debugTagged(TAG, msg, params);
        }

        /**
         * 以Error模式打印日志
         */
        public static void error(Throwable throwable) {
            errorTaggedWithCause(TAG, throwable, null);
        }

        /**
         * 以Error模式打印日志
         */
        public static void errorMessage(String msg, Object... params) {
            errorWithCause(null, msg, params);
        }

        public static void errorWithCause(Throwable throwable, String msg, Object... args) {
            errorTaggedWithCause(TAG, throwable, msg, args);
        }

        /**
         * 以Warn模式打印日志
         */
        public static void warn(String msg, Object... params) {
            warnTagged(TAG, msg, params);
        }

        /**
         * 以Info模式打印日志
         */
        public static void info(String msg, Object... params) {
            infoTagged(TAG, msg, params);
        }

        /**
         * 以Verbose模式打印日志
         */
        public static void verbose(String msg, Object... params) {
            verboseTagged(TAG, msg, params);
        }

        /**
         * 以What a Terrible Failure模式打印日志
         */
        public static void wtf(String msg, Object... params) {
            wtfTagged(TAG, msg, params);
        }

        /**
         * 以Json形式打印日志
         */
        public static void json(String json) {
            jsonTagged(TAG, json);
        }

        /**
         * 以Xml形式打印日志
         */
        public static void xml(String xml) {
            xmlTagged(TAG, xml);
        }

        /**
         * 指定Tag的Debug模式
         */
        public static void debugTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.DEBUG, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Error模式
         */
        public static void errorTagged(String tagged, String msg, Object... params) {
            // Error-level formatted message under a given tag.
            if (enabled) {
                printLog(Log.ERROR, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Error+cause模式
         */
        public static void errorTaggedCause(String tagged, Throwable throwable) {
            if (enabled) {
                printLog(Log.ERROR, tagged, buildMessage(throwable, null));
            }
        }

        /**
         * 指定Tag的Error+cause模式
         */
        public static void errorTaggedWithCause(String tagged, Throwable throwable, String msg, Object... args) {
            if (enabled) {
                printLog(Log.ERROR, tagged, buildMessage(throwable, msg, args));
            }
        }

        /**
         * 指定Tag的Warn模式
         */
        public static void warnTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.WARN, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Info模式
         */
        public static void infoTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.INFO, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Verbose模式
         */
        public static void verboseTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的What a Terrible Failure模式
         */
        public static void wtfTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                // Sends ASSERT, which printLog maps to Log.wtf.
                printLog(Log.ASSERT, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Json形式
         */
        public static void jsonTagged(String tagged, String json) {
            if (enabled) {
                // Null or empty JSON is reported instead of parsed.
                if (isEmpty(json)) {
                    printLog(Log.ERROR, tagged, "Empty/Null json content");
                    return;
                }
                try {
                    String message;
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        message = jsonObject.toString(4);
                        printLog(Log.DEBUG, tagged, message);
                        return;
                    }
                    if (json.startsWith("[")) {
                        // Parses a top-level array.
                        JSONArray jsonArray = new JSONArray(json);
                        message = jsonArray.toString(4);
                        printLog(Log.DEBUG, tagged, message);
                        return;
                    }
                    // Unsupported start character: a debug notice only.
                    printLog(Log.DEBUG, tagged, "json content format error");
                } catch (Exception ex) {
                    String message = "null";
                    if (ex != null) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                // Uses the secondary exception's text if describing the first one
                                // fails.
                                message = ex.toString();
                            } catch (Exception ex1) {
                                message = ex1.toString();
                            }
                        }
                    }
                    // Logs the failure with the original input after a newline.
                    printLog(Log.ERROR, tagged, message + "\n" + json);
                }
            }
        }

        /**
         * 指定Tag的Xml形式
         */
        public static void xmlTagged(String tagged, String xml) {
            if (enabled) {
                // Rejects null or empty XML.
                if (isEmpty(xml)) {
                    printLog(Log.ERROR, tagged, "Empty/Null xml content");
                    return;
                }
                try {
                    StreamSource streamSource = new StreamSource(new StringReader(xml));
                    StreamResult streamResult = new StreamResult(new StringWriter());
                    TransformerFactory tf = TransformerFactory.newInstance();
                    Transformer transformer = tf.newTransformer();
                    // Enables line breaks and indentation in the output.
                    transformer.setOutputProperty("indent", "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(streamSource, streamResult);
                    String message = streamResult.getWriter().toString();
                    // Newline after the first '>' of the serialised text.
                    message = message.replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tagged, message);
                } catch (Exception ex) {
                    String message = "null";
                    if (ex != null) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                message = ex.toString();
                            } catch (Exception ex1) {
                                message = ex1.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tagged, message + "\n" + xml);
                }
            }
        }
    }

    /**
     * Log helper
     */
    public static final class PrefLogger {
        /**
         * Falls back to the "TagLogger" tag when callers give none.
         */
        private static final String TAG = TagLogger.class.getSimpleName();
        private static final int LOG_LEVEL = 4;
        private static boolean enabled;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            PrefLogger.enabled = enabled;
        }

        private static boolean isEmpty(String msg) {
            // Treats null and "" as empty.
            return msg == null || msg.length() == 0;
        }

        private static void printLog(int logLevel, String tag, String message) {
            // Does nothing for a null message.
            if (message == null) {
                return;
            }
            switch (logLevel) {
                case Log.VERBOSE:
                    Log.v(tag, message);
                    break;
                case Log.DEBUG:
                    Log.d(tag, message);
                    break;
                case Log.INFO:
                    Log.i(tag, message);
                    break;
                case Log.WARN:
                    Log.w(tag, message);
                    break;
                case Log.ERROR:
                    Log.e(tag, message);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, message);
                    break;
                // Unknown priorities are printed as debug.
                default:
                    Log.d(tag, message);
                    break;
            }
        }

        private static String formatMessage(String msg, Object... params) {
            String message;
            try {
                if (msg != null) {
                    // An explicit null varargs array yields "params is null".
                    if (params == null) {
                        message = "params is null";
                    } else if (params.length == 0) {
                        message = msg;
                    } else {
                        // Formats the template with the given arguments.
                        message = String.format(msg, params);
                    }
                } else {
                    message = "message is null";
                }
            } catch (Exception e) {
                message = e.toString();
            }
            return message;
        }

        private static String buildMessage(Throwable throwable, String msg, Object... args) {
            String message;
            try {
                if (throwable != null) {
                    if (msg != null) {
                        // Formatted text and cause joined by " : ".
                        message = formatMessage(msg, args) + " : " + throwable.toString();
                    } else {
                        message = throwable.toString();
                    }
                } else {
                    // Without a cause, formatMessage alone decides the text.
                    message = formatMessage(msg, args);
                }
            } catch (Exception e) {
                message = e.toString();
            }
            return message;
        }

        /**
         * 以Debug模式打印日志
         */
        public static void debug(String msg, Object... params) {
            debugTagged(TAG, msg, params);
        }

        /**
         * 以Error模式打印日志
         */
        public static void error(Throwable throwable) {
            // Cause-only error line.
            errorTaggedWithCause(TAG, throwable, null);
        }

        /**
         * 以Error模式打印日志
         */
        public static void errorMessage(String msg, Object... params) {
            // Formatted error message with no cause.
            errorWithCause(null, msg, params);
        }

        public static void errorWithCause(Throwable throwable, String msg, Object... args) {
            errorTaggedWithCause(TAG, throwable, msg, args);
        }

        /**
         * 以Warn模式打印日志
         */
        public static void warn(String msg, Object... params) {
            warnTagged(TAG, msg, params);
        }

        /**
         * 以Info模式打印日志
         */
        public static void info(String msg, Object... params) {
            // Info-level shortcut using the class TAG.
            infoTagged(TAG, msg, params);
        }

        /**
         * 以Verbose模式打印日志
         */
        public static void verbose(String msg, Object... params) {
            verboseTagged(TAG, msg, params);
        }

        /**
         * 以What a Terrible Failure模式打印日志
         */
        public static void wtf(String msg, Object... params) {
            wtfTagged(TAG, msg, params);
        }

        /**
         * 以Json形式打印日志
         */
        public static void json(String json) {
            jsonTagged(TAG, json);
        }

        /**
         * 以Xml形式打印日志
         */
        public static void xml(String xml) {
            xmlTagged(TAG, xml);
        }

        /**
         * 指定Tag的Debug模式
         */
        public static void debugTagged(String tagged, String msg, Object... params) {
            // Returns without work when disabled.
            if (enabled) {
                printLog(Log.DEBUG, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Error模式
         */
        public static void errorTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Error+cause模式
         */
        public static void errorTaggedCause(String tagged, Throwable throwable) {
            if (enabled) {
                // Prints the throwable's toString at error level.
                printLog(Log.ERROR, tagged, buildMessage(throwable, null));
            }
        }

        /**
         * 指定Tag的Error+cause模式
         */
        public static void errorTaggedWithCause(String tagged, Throwable throwable, String msg, Object... args) {
            if (enabled) {
                printLog(Log.ERROR, tagged, buildMessage(throwable, msg, args));
            }
        }

        /**
         * 指定Tag的Warn模式
         */
        public static void warnTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.WARN, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Info模式
         */
        public static void infoTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.INFO, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Verbose模式
         */
        public static void verboseTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的What a Terrible Failure模式
         */
        public static void wtfTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Json形式
         */
        public static void jsonTagged(String tagged, String json) {
            if (enabled) {
                if (isEmpty(json)) {
                    printLog(Log.ERROR, tagged, "Empty/Null json content");
                    return;
                }
                try {
                    String message;
                    // Object branch for input starting with '{'.
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        // Pretty-printed with four spaces per level.
                        message = jsonObject.toString(4);
                        printLog(Log.DEBUG, tagged, message);
                        return;
                    }
                    if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        message = jsonArray.toString(4);
                        printLog(Log.DEBUG, tagged, message);
                        return;
                    }
                    printLog(Log.DEBUG, tagged, "json content format error");
                } catch (Exception ex) {
                    String message = "null";
                    if (ex != null) {
                        // Prefers the cause's description if present.
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                message = ex.toString();
                            } catch (Exception ex1) {
                                message = ex1.toString();
                            }
                        }
                    }
                    // Error text followed by the unchanged input.
                    printLog(Log.ERROR, tagged, message + "\n" + json);
                }
            }
        }

        /**
         * 指定Tag的Xml形式
         */
        public static void xmlTagged(String tagged, String xml) {
            if (enabled) {
                if (isEmpty(xml)) {
                    printLog(Log.ERROR, tagged, "Empty/Null xml content");
                    return;
                }
                try {
                    StreamSource streamSource = new StreamSource(new StringReader(xml));
                    // Gathers the output in a StringWriter.
                    StreamResult streamResult = new StreamResult(new StringWriter());
                    TransformerFactory tf = TransformerFactory.newInstance();
                    // Identity transform with no stylesheet.
                    Transformer transformer = tf.newTransformer();
                    transformer.setOutputProperty("indent", "yes");
                    // Two-space indentation key for the Apache serializer.
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(streamSource, streamResult);
                    String message = streamResult.getWriter().toString();
                    message = message.replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tagged, message);
                } catch (Exception ex) {
                    String message = "null";
                    if (ex != null) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                message = ex.toString();
                            } catch (Exception ex1) {
                                message = ex1.toString();
                            }
                        }
                    }
                    // The original XML is echoed after the error description.
                    printLog(Log.ERROR, tagged, message + "\n" + xml);
                }
            }
        }
    }

    /**
     * Log helper
     */
    public static final class OverlayLogger {
        /**
         * Default tag derives from TagLogger's simple name.
         */
        private static final String TAG = TagLogger.class.getSimpleName();
        private static final int LOG_LEVEL = 4;
        /**
         * Separate static flag, false until setEnabled(true).
         */
        private static boolean enabled;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            OverlayLogger.enabled = enabled;
        }

        private static boolean isEmpty(String msg) {
            return msg == null || msg.length() == 0;
        }

        private static void printLog(int logLevel, String tag, String message) {
            if (message == null) {
                return;
            }
            // Maps the priority to the matching Log call.
            switch (logLevel) {
                case Log.VERBOSE:
                    Log.v(tag, message);
                    break;
                case Log.DEBUG:
                    Log.d(tag, message);
                    break;
                case Log.INFO:
                    Log.i(tag, message);
                    break;
                case Log.WARN:
                    Log.w(tag, message);
                    break;
                case Log.ERROR:
                    Log.e(tag, message);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, message);
                    break;
                default:
                    Log.d(tag, message);
                    break;
            }
        }

        /**
         * Produces message text and returns a description instead of throwing.
         */
        private static String formatMessage(String msg, Object... params) {
            String message;
            try {
                if (msg != null) {
                    if (params == null) {
                        message = "params is null";
                    } else if (params.length == 0) {
                        message = msg;
                    } else {
                        message = String.format(msg, params);
                    }
                } else {
                    message = "message is null";
                }
            } catch (Exception e) {
                // Bad format strings are logged as the exception's description.
                message = e.toString();
            }
            return message;
        }

        /**
         * Assembles error text from an optional cause and message.
         */
        private static String buildMessage(Throwable throwable, String msg, Object... args) {
            String message;
            try {
                if (throwable != null) {
                    if (msg != null) {
                        message = formatMessage(msg, args) + " : " + throwable.toString();
                    } else {
                        // Cause alone gives its toString.
                        message = throwable.toString();
                    }
                } else {
                    message = formatMessage(msg, args);
                }
            } catch (Exception e) {
                message = e.toString();
            }
            return message;
        }

        /**
         * 以Debug模式打印日志
         */
        public static void debug(String msg, Object... params) {
            debugTagged(TAG, msg, params);
        }

        /**
         * 以Error模式打印日志
         */
        public static void error(Throwable throwable) {
            errorTaggedWithCause(TAG, throwable, null);
        }

        /**
         * 以Error模式打印日志
         */
        public static void errorMessage(String msg, Object... params) {
            errorWithCause(null, msg, params);
        }

        /**
         * Error with cause under the class TAG.
         */
        public static void errorWithCause(Throwable throwable, String msg, Object... args) {
            errorTaggedWithCause(TAG, throwable, msg, args);
        }

        /**
         * 以Warn模式打印日志
         */
        public static void warn(String msg, Object... params) {
            warnTagged(TAG, msg, params);
        }

        /**
         * 以Info模式打印日志
         */
        public static void info(String msg, Object... params) {
            infoTagged(TAG, msg, params);
        }

        /**
         * 以Verbose模式打印日志
         */
        public static void verbose(String msg, Object... params) {
            // Verbose shortcut under the class TAG.
            verboseTagged(TAG, msg, params);
        }

        /**
         * 以What a Terrible Failure模式打印日志
         */
        public static void wtf(String msg, Object... params) {
            wtfTagged(TAG, msg, params);
        }

        /**
         * 以Json形式打印日志
         */
        public static void json(String json) {
            jsonTagged(TAG, json);
        }

        /**
         * 以Xml形式打印日志
         */
        public static void xml(String xml) {
            xmlTagged(TAG, xml);
        }

        /**
         * 指定Tag的Debug模式
         */
        public static void debugTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.DEBUG, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Error模式
         */
        public static void errorTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Error+cause模式
         */
        public static void errorTaggedCause(String tagged, Throwable throwable) {
            if (enabled) {
                printLog(Log.ERROR, tagged, buildMessage(throwable, null));
            }
        }

        /**
         * 指定Tag的Error+cause模式
         */
        public static void errorTaggedWithCause(String tagged, Throwable throwable, String msg, Object... args) {
            // Combines cause and formatted text at error priority.
            if (enabled) {
                printLog(Log.ERROR, tagged, buildMessage(throwable, msg, args));
            }
        }

        /**
         * 指定Tag的Warn模式
         */
        public static void warnTagged(String tagged, String msg, Object... params) {
            // Warn level, gated by the enabled flag.
            if (enabled) {
                printLog(Log.WARN, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Info模式
         */
        public static void infoTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.INFO, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Verbose模式
         */
        public static void verboseTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的What a Terrible Failure模式
         */
        public static void wtfTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Json形式
         */
        public static void jsonTagged(String tagged, String json) {
            if (enabled) {
                // Null or empty JSON produces a fixed error line.
                if (isEmpty(json)) {
                    printLog(Log.ERROR, tagged, "Empty/Null json content");
                    return;
                }
                try {
                    String message;
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        message = jsonObject.toString(4);
                        printLog(Log.DEBUG, tagged, message);
                        return;
                    }
                    // Array branch for a leading '['.
                    if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        message = jsonArray.toString(4);
                        printLog(Log.DEBUG, tagged, message);
                        return;
                    }
                    // A debug notice when neither brace starts the text.
                    printLog(Log.DEBUG, tagged, "json content format error");
                } catch (Exception ex) {
                    // Default description before looking at the exception.
                    String message = "null";
                    if (ex != null) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                message = ex.toString();
                            } catch (Exception ex1) {
                                message = ex1.toString();
                            }
                        }
                    }
                    // Logs description, newline and raw JSON.
                    printLog(Log.ERROR, tagged, message + "\n" + json);
                }
            }
        }

        /**
         * 指定Tag的Xml形式
         */
        public static void xmlTagged(String tagged, String xml) {
            if (enabled) {
                if (isEmpty(xml)) {
                    printLog(Log.ERROR, tagged, "Empty/Null xml content");
                    return;
                }
                try {
                    StreamSource streamSource = new StreamSource(new StringReader(xml));
                    StreamResult streamResult = new StreamResult(new StringWriter());
                    // A new factory each call, with no reuse.
                    TransformerFactory tf = TransformerFactory.newInstance();
                    Transformer transformer = tf.newTransformer();
                    transformer.setOutputProperty("indent", "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    // Malformed XML throws a TransformerException here.
                    transformer.transform(streamSource, streamResult);
                    String message = streamResult.getWriter().toString();
                    // Adds a newline after the first '>'.
                    message = message.replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tagged, message);
                } catch (Exception ex) {
                    String message = "null";
                    if (ex != null) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                message = ex.toString();
                            } catch (Exception ex1) {
                                message = ex1.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tagged, message + "\n" + xml);
                }
            }
        }
    }

    /**
     * Log helper
     */
    public static final class NetLogger {
        /**
         * Uses the simple name of TagLogger as the default tag.
         */
        private static final String TAG = TagLogger.class.getSimpleName();
        private static final int LOG_LEVEL = 4;
        private static boolean enabled;

        public static boolean isEnabled() {
            return enabled;
        }

        /**
         * Switches this helper's logging for all later calls.
         */
        public static void setEnabled(boolean enabled) {
            NetLogger.enabled = enabled;
        }

        private static boolean isEmpty(String msg) {
            return msg == null || msg.length() == 0;
        }

        private static void printLog(int logLevel, String tag, String message) {
            // Returns early on a null message.
            if (message == null) {
                return;
            }
            switch (logLevel) {
                case Log.VERBOSE:
                    Log.v(tag, message);
                    break;
                case Log.DEBUG:
                    Log.d(tag, message);
                    break;
                case Log.INFO:
                    Log.i(tag, message);
                    break;
                case Log.WARN:
                    Log.w(tag, message);
                    break;
                case Log.ERROR:
                    Log.e(tag, message);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, message);
                    break;
                // Any unknown priority goes to Log.d.
                default:
                    Log.d(tag, message);
                    break;
            }
        }

        private static String formatMessage(String msg, Object... params) {
            String message;
            try {
                if (msg != null) {
                    // The explicit null-array case replaces the message with a marker.
                    if (params == null) {
                        message = "params is null";
                    } else if (params.length == 0) {
                        message = msg;
                    } else {
                        // Fills placeholders, e.g. ("%d ms", 250) gives "250 ms".
                        message = String.format(msg, params);
                    }
                } else {
                    // A null template yields "message is null".
                    message = "message is null";
                }
            } catch (Exception e) {
                message = e.toString();
            }
            return message;
        }

        private static String buildMessage(Throwable throwable, String msg, Object... args) {
            String message;
            try {
                if (throwable != null) {
                    if (msg != null) {
                        // Message, separator, then the cause's toString.
                        message = formatMessage(msg, args) + " : " + throwable.toString();
                    } else {
                        message = throwable.toString();
                    }
                } else {
                    message = formatMessage(msg, args);
                }
            } catch (Exception e) {
                // Assembly failures are logged as their description.
                message = e.toString();
            }
            return message;
        }

        /**
         * 以Debug模式打印日志
         */
        public static void debug(String msg, Object... params) {
            // Debug shortcut with the class TAG.
            debugTagged(TAG, msg, params);
        }

        /**
         * 以Error模式打印日志
         */
        public static void error(Throwable throwable) {
            // Only the throwable's description is logged.
            errorTaggedWithCause(TAG, throwable, null);
        }

        /**
         * 以Error模式打印日志
         */
        public static void errorMessage(String msg, Object... params) {
            errorWithCause(null, msg, params);
        }

        public static void errorWithCause(Throwable throwable, String msg, Object... args) {
            errorTaggedWithCause(TAG, throwable, msg, args);
        }

        /**
         * 以Warn模式打印日志
         */
        public static void warn(String msg, Object... params) {
            warnTagged(TAG, msg, params);
        }

        /**
         * 以Info模式打印日志
         */
        public static void info(String msg, Object... params) {
            infoTagged(TAG, msg, params);
        }

        /**
         * 以Verbose模式打印日志
         */
        public static void verbose(String msg, Object... params) {
            verboseTagged(TAG, msg, params);
        }

        /**
         * 以What a Terrible Failure模式打印日志
         */
        public static void wtf(String msg, Object... params) {
            wtfTagged(TAG, msg, params);
        }

        /**
         * 以Json形式打印日志
         */
        public static void json(String json) {
            jsonTagged(TAG, json);
        }

        /**
         * 以Xml形式打印日志
         */
        public static void xml(String xml) {
            xmlTagged(TAG, xml);
        }

        /**
         * 指定Tag的Debug模式
         */
        public static void debugTagged(String tagged, String msg, Object... params) {
            // Skips formatting when disabled.
            if (enabled) {
                printLog(Log.DEBUG, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Error模式
         */
        public static void errorTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Error+cause模式
         */
        public static void errorTaggedCause(String tagged, Throwable throwable) {
            if (enabled) {
                // Cause-only line at error level.
                printLog(Log.ERROR, tagged, buildMessage(throwable, null));
            }
        }

        /**
         * 指定Tag的Error+cause模式
         */
        public static void errorTaggedWithCause(String tagged, Throwable throwable, String msg, Object... args) {
            if (enabled) {
                printLog(Log.ERROR, tagged, buildMessage(throwable, msg, args));
            }
        }

        /**
         * 指定Tag的Warn模式
         */
        public static void warnTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.WARN, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Info模式
         */
        public static void infoTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.INFO, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Verbose模式
         */
        public static void verboseTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的What a Terrible Failure模式
         */
        public static void wtfTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Json形式
         */
        public static void jsonTagged(String tagged, String json) {
            if (enabled) {
                if (isEmpty(json)) {
                    printLog(Log.ERROR, tagged, "Empty/Null json content");
                    return;
                }
                try {
                    String message;
                    // A leading '{' selects object parsing.
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        // Re-serialised with four-space indentation.
                        message = jsonObject.toString(4);
                        printLog(Log.DEBUG, tagged, message);
                        return;
                    }
                    if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        message = jsonArray.toString(4);
                        printLog(Log.DEBUG, tagged, message);
                        return;
                    }
                    printLog(Log.DEBUG, tagged, "json content format error");
                } catch (Exception ex) {
                    String message = "null";
                    if (ex != null) {
                        // Uses the wrapped cause when present.
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                // Covers an exception whose toString itself throws.
                                message = ex.toString();
                            } catch (Exception ex1) {
                                message = ex1.toString();
                            }
                        }
                    }
                    // Error line with the raw input after a newline.
                    printLog(Log.ERROR, tagged, message + "\n" + json);
                }
            }
        }

        /**
         * 指定Tag的Xml形式
         */
        public static void xmlTagged(String tagged, String xml) {
            if (enabled) {
                // Null or empty XML is refused.
                if (isEmpty(xml)) {
                    printLog(Log.ERROR, tagged, "Empty/Null xml content");
                    return;
                }
                try {
                    StreamSource streamSource = new StreamSource(new StringReader(xml));
                    StreamResult streamResult = new StreamResult(new StringWriter());
                    TransformerFactory tf = TransformerFactory.newInstance();
                    Transformer transformer = tf.newTransformer();
                    // Requests indented output.
                    transformer.setOutputProperty("indent", "yes");
                    // Two spaces per level where the namespaced key is supported.
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(streamSource, streamResult);
                    String message = streamResult.getWriter().toString();
                    message = message.replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tagged, message);
                } catch (Exception ex) {
                    String message = "null";
                    if (ex != null) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                message = ex.toString();
                            } catch (Exception ex1) {
                                message = ex1.toString();
                            }
                        }
                    }
                    // The unformatted XML follows the description.
                    printLog(Log.ERROR, tagged, message + "\n" + xml);
                }
            }
        }
    }

    /**
     * Log helper
     */
    public static final class CacheLogger {
        /**
         * The default tag comes from TagLogger's simple name.
         */
        private static final String TAG = TagLogger.class.getSimpleName();
        private static final int LOG_LEVEL = 4;
        /**
         * Off until enabled, and separate from every other helper's flag.
         */
        private static boolean enabled;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            CacheLogger.enabled = enabled;
        }

        private static boolean isEmpty(String msg) {
            // Empty means null or length zero.
            return msg == null || msg.length() == 0;
        }

        private static void printLog(int logLevel, String tag, String message) {
            if (message == null) {
                return;
            }
            // Selects the Log method by priority.
            switch (logLevel) {
                case Log.VERBOSE:
                    Log.v(tag, message);
                    break;
                case Log.DEBUG:
                    Log.d(tag, message);
                    break;
                case Log.INFO:
                    Log.i(tag, message);
                    break;
                case Log.WARN:
                    Log.w(tag, message);
                    break;
                case Log.ERROR:
                    Log.e(tag, message);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, message);
                    break;
                default:
                    Log.d(tag, message);
                    break;
            }
        }

        /**
         * Builds message text, turning failures into text.
         */
        private static String formatMessage(String msg, Object... params) {
            String message;
            try {
                if (msg != null) {
                    if (params == null) {
                        message = "params is null";
                    } else if (params.length == 0) {
                        message = msg;
                    } else {
                        message = String.format(msg, params);
                    }
                } else {
                    message = "message is null";
                }
            } catch (Exception e) {
                // Format exceptions are logged as text.
                message = e.toString();
            }
            return message;
        }

        /**
         * One line from an optional cause and an optional message.
         */
        private static String buildMessage(Throwable throwable, String msg, Object... args) {
            String message;
            try {
                if (throwable != null) {
                    if (msg != null) {
                        message = formatMessage(msg, args) + " : " + throwable.toString();
                    } else {
                        message = throwable.toString();
                    }
                } else {
                    // No cause: the formatted message only.
                    message = formatMessage(msg, args);
                }
            } catch (Exception e) {
                message = e.toString();
            }
            return message;
        }

        /**
         * 以Debug模式打印日志
         */
        public static void debug(String msg, Object... params) {
            debugTagged(TAG, msg, params);
        }

        /**
         * 以Error模式打印日志
         */
        public static void error(Throwable throwable) {
            errorTaggedWithCause(TAG, throwable, null);
        }

        /**
         * 以Error模式打印日志
         */
        public static void errorMessage(String msg, Object... params) {
            // Error-level message without a cause.
            errorWithCause(null, msg, params);
        }

        public static void errorWithCause(Throwable throwable, String msg, Object... args) {
            errorTaggedWithCause(TAG, throwable, msg, args);
        }

        /**
         * 以Warn模式打印日志
         */
        public static void warn(String msg, Object... params) {
            warnTagged(TAG, msg, params);
        }

        /**
         * 以Info模式打印日志
         */
        public static void info(String msg, Object... params) {
            infoTagged(TAG, msg, params);
        }

        /**
         * 以Verbose模式打印日志
         */
        public static void verbose(String msg, Object... params) {
            verboseTagged(TAG, msg, params);
        }

        /**
         * 以What a Terrible Failure模式打印日志
         */
        public static void wtf(String msg, Object... params) {
            // Assert-level shortcut with the class TAG.
            wtfTagged(TAG, msg, params);
        }

        /**
         * 以Json形式打印日志
         */
        public static void json(String json) {
            jsonTagged(TAG, json);
        }

        /**
         * 以Xml形式打印日志
         */
        public static void xml(String xml) {
            xmlTagged(TAG, xml);
        }

        /**
         * 指定Tag的Debug模式
         */
        public static void debugTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.DEBUG, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Error模式
         */
        public static void errorTagged(String tagged, String msg, Object... params) {
            // Formatted error text under the caller's tag.
            if (enabled) {
                printLog(Log.ERROR, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Error+cause模式
         */
        public static void errorTaggedCause(String tagged, Throwable throwable) {
            if (enabled) {
                printLog(Log.ERROR, tagged, buildMessage(throwable, null));
            }
        }

        /**
         * 指定Tag的Error+cause模式
         */
        public static void errorTaggedWithCause(String tagged, Throwable throwable, String msg, Object... args) {
            if (enabled) {
                printLog(Log.ERROR, tagged, buildMessage(throwable, msg, args));
            }
        }

        /**
         * 指定Tag的Warn模式
         */
        public static void warnTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.WARN, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Info模式
         */
        public static void infoTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.INFO, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Verbose模式
         */
        public static void verboseTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的What a Terrible Failure模式
         */
        public static void wtfTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Json形式
         */
        public static void jsonTagged(String tagged, String json) {
            if (enabled) {
                // Rejects null or empty JSON.
                if (isEmpty(json)) {
                    printLog(Log.ERROR, tagged, "Empty/Null json content");
                    return;
                }
                try {
                    String message;
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        message = jsonObject.toString(4);
                        printLog(Log.DEBUG, tagged, message);
                        return;
                    }
                    if (json.startsWith("[")) {
                        // Parses an array when the text starts with '['.
                        JSONArray jsonArray = new JSONArray(json);
                        message = jsonArray.toString(4);
                        printLog(Log.DEBUG, tagged, message);
                        return;
                    }
                    // Logs a debug note for any other first character.
                    printLog(Log.DEBUG, tagged, "json content format error");
                } catch (Exception ex) {
                    String message = "null";
                    if (ex != null) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                message = ex.toString();
                            } catch (Exception ex1) {
                                message = ex1.toString();
                            }
                        }
                    }
                    // Description plus original input at error level.
                    printLog(Log.ERROR, tagged, message + "\n" + json);
                }
            }
        }

        /**
         * 指定Tag的Xml形式
         */
        public static void xmlTagged(String tagged, String xml) {
            if (enabled) {
                if (isEmpty(xml)) {
                    printLog(Log.ERROR, tagged, "Empty/Null xml content");
                    return;
                }
                try {
                    StreamSource streamSource = new StreamSource(new StringReader(xml));
                    StreamResult streamResult = new StreamResult(new StringWriter());
                    // Collects the output in memory.
                    TransformerFactory tf = TransformerFactory.newInstance();
                    Transformer transformer = tf.newTransformer();
                    // No stylesheet: copy and reformat only.
                    transformer.setOutputProperty("indent", "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(streamSource, streamResult);
                    String message = streamResult.getWriter().toString();
                    // Newline inserted after the first '>' only.
                    message = message.replaceFirst(">", ">\n");
                    // Success output at debug priority.
                    printLog(Log.DEBUG, tagged, message);
                } catch (Exception ex) {
                    String message = "null";
                    if (ex != null) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                message = ex.toString();
                            } catch (Exception ex1) {
                                message = ex1.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, tagged, message + "\n" + xml);
                }
            }
        }
    }

    /**
     * Log helper
     */
    public static final class BaseLogger {
        /**
         * The default tag is "TagLogger", from TagLogger's simple class name.
         */
        private static final String TAG = TagLogger.class.getSimpleName();
        private static final int LOG_LEVEL = 4;
        private static boolean enabled;

        /**
         * Returns only this class's flag.
         */
        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            BaseLogger.enabled = enabled;
        }

        private static boolean isEmpty(String msg) {
            return msg == null || msg.length() == 0;
        }

        private static void printLog(int logLevel, String tag, String message) {
            // A null message produces no output.
            if (message == null) {
                return;
            }
            switch (logLevel) {
                case Log.VERBOSE:
                    Log.v(tag, message);
                    break;
                case Log.DEBUG:
                    Log.d(tag, message);
                    break;
                case Log.INFO:
                    Log.i(tag, message);
                    break;
                case Log.WARN:
                    Log.w(tag, message);
                    break;
                case Log.ERROR:
                    Log.e(tag, message);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, message);
                    break;
                // Priorities not listed in the switch go to debug.
                default:
                    Log.d(tag, message);
                    break;
            }
        }

        private static String formatMessage(String msg, Object... params) {
            String message;
            try {
                if (msg != null) {
                    // An explicit null argument array logs a marker instead.
                    if (params == null) {
                        message = "params is null";
                    } else if (params.length == 0) {
                        message = msg;
                    } else {
                        // Arguments are substituted into the template here.
                        message = String.format(msg, params);
                    }
                } else {
                    message = "message is null";
                }
            } catch (Exception e) {
                message = e.toString();
            }
            return message;
        }

        private static String buildMessage(Throwable throwable, String msg, Object... args) {
            String message;
            try {
                if (throwable != null) {
                    if (msg != null) {
                        // Message and cause joined by " : ".
                        message = formatMessage(msg, args) + " : " + throwable.toString();
                    } else {
                        // Cause without message: its toString only.
                        message = throwable.toString();
                    }
                } else {
                    message = formatMessage(msg, args);
                }
            } catch (Exception e) {
                message = e.toString();
            }
            return message;
        }

        /**
         * 以Debug模式打印日志
         */
        public static void debug(String msg, Object... params) {
            debugTagged(TAG, msg, params);
        }

        /**
         * 以Error模式打印日志
         */
        public static void error(Throwable throwable) {
            // Logs the throwable's description alone.
            errorTaggedWithCause(TAG, throwable, null);
        }

        /**
         * 以Error模式打印日志
         */
        public static void errorMessage(String msg, Object... params) {
            errorWithCause(null, msg, params);
        }

        public static void errorWithCause(Throwable throwable, String msg, Object... args) {
            // Cause plus message under the class TAG.
            errorTaggedWithCause(TAG, throwable, msg, args);
        }

        /**
         * 以Warn模式打印日志
         */
        public static void warn(String msg, Object... params) {
            warnTagged(TAG, msg, params);
        }

        /**
         * 以Info模式打印日志
         */
        public static void info(String msg, Object... params) {
            infoTagged(TAG, msg, params);
        }

        /**
         * 以Verbose模式打印日志
         */
        public static void verbose(String msg, Object... params) {
            verboseTagged(TAG, msg, params);
        }

        /**
         * 以What a Terrible Failure模式打印日志
         */
        public static void wtf(String msg, Object... params) {
            wtfTagged(TAG, msg, params);
        }

        /**
         * 以Json形式打印日志
         */
        public static void json(String json) {
            jsonTagged(TAG, json);
        }

        /**
         * 以Xml形式打印日志
         */
        public static void xml(String xml) {
            xmlTagged(TAG, xml);
        }

        /**
         * 指定Tag的Debug模式
         */
        public static void debugTagged(String tagged, String msg, Object... params) {
            // Formats and prints only when enabled.
            if (enabled) {
                printLog(Log.DEBUG, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Error模式
         */
        public static void errorTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Error+cause模式
         */
        public static void errorTaggedCause(String tagged, Throwable throwable) {
            if (enabled) {
                // Cause-only error line.
                printLog(Log.ERROR, tagged, buildMessage(throwable, null));
            }
        }

        /**
         * 指定Tag的Error+cause模式
         */
        public static void errorTaggedWithCause(String tagged, Throwable throwable, String msg, Object... args) {
            if (enabled) {
                printLog(Log.ERROR, tagged, buildMessage(throwable, msg, args));
            }
        }

        /**
         * 指定Tag的Warn模式
         */
        public static void warnTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.WARN, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Info模式
         */
        public static void infoTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.INFO, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Verbose模式
         */
        public static void verboseTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的What a Terrible Failure模式
         */
        public static void wtfTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                // Printed through Log.wtf by printLog.
                printLog(Log.ASSERT, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Json形式
         */
        public static void jsonTagged(String tagged, String json) {
            if (enabled) {
                if (isEmpty(json)) {
                    printLog(Log.ERROR, tagged, "Empty/Null json content");
                    return;
                }
                try {
                    String message;
                    // Object parsing for a leading '{'.
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        // Four-space indentation in the output.
                        message = jsonObject.toString(4);
                        printLog(Log.DEBUG, tagged, message);
                        return;
                    }
                    if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        message = jsonArray.toString(4);
                        printLog(Log.DEBUG, tagged, message);
                        return;
                    }
                    printLog(Log.DEBUG, tagged, "json content format error");
                } catch (Exception ex) {
                    String message = "null";
                    if (ex != null) {
                        // Takes the wrapped cause's description when available.
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                message = ex.toString();
                            } catch (Exception ex1) {
                                message = ex1.toString();
                            }
                        }
                    }
                    // Description, newline and the raw JSON.
                    printLog(Log.ERROR, tagged, message + "\n" + json);
                }
            }
        }

        /**
         * 指定Tag的Xml形式
         */
        public static void xmlTagged(String tagged, String xml) {
            if (enabled) {
                if (isEmpty(xml)) {
                    printLog(Log.ERROR, tagged, "Empty/Null xml content");
                    return;
                }
                try {
                    // Reads the XML through a StringReader.
                    StreamSource streamSource = new StreamSource(new StringReader(xml));
                    StreamResult streamResult = new StreamResult(new StringWriter());
                    TransformerFactory tf = TransformerFactory.newInstance();
                    Transformer transformer = tf.newTransformer();
                    transformer.setOutputProperty("indent", "yes");
                    // Two-space indentation via the namespaced key.
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(streamSource, streamResult);
                    String message = streamResult.getWriter().toString();
                    // Breaks the line after the first '>'.
                    message = message.replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tagged, message);
                } catch (Exception ex) {
                    String message = "null";
                    if (ex != null) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                message = ex.toString();
                            } catch (Exception ex1) {
                                message = ex1.toString();
                            }
                        }
                    }
                    // Echoes the input after the error description.
                    printLog(Log.ERROR, tagged, message + "\n" + xml);
                }
            }
        }
    }

    /**
     * Log helper
     */
    public static final class TagLogger {
        /**
         * Evaluates to "RippleBackground$a": the outer class's simple name with the literal suffix
         * "$a" appended. The TagLogger-tagged helpers use only "TagLogger" and never read this
         * value.
         */
        private static final String TAG = RippleBackground.class.getSimpleName() + "$a";
        private static final int LOG_LEVEL = 4;
        /**
         * Starts false, so this helper is silent until setEnabled(true). Other helpers' flags do
         * not affect it.
         */
        private static boolean enabled;

        public static boolean isEnabled() {
            return enabled;
        }

        /**
         * Updates the flag that every logging method of this class reads on each call.
         */
        public static void setEnabled(boolean enabled) {
            TagLogger.enabled = enabled;
        }

        private static boolean isEmpty(String msg) {
            return msg == null || msg.length() == 0;
        }

        private static void printLog(int logLevel, String tag, String message) {
            // A null message ends the call before any Log method runs.
            if (message == null) {
                return;
            }
            // Chooses Log.v, d, i, w, e or wtf from the priority constant passed in.
            switch (logLevel) {
                case Log.VERBOSE:
                    Log.v(tag, message);
                    break;
                case Log.DEBUG:
                    Log.d(tag, message);
                    break;
                case Log.INFO:
                    Log.i(tag, message);
                    break;
                case Log.WARN:
                    Log.w(tag, message);
                    break;
                case Log.ERROR:
                    Log.e(tag, message);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, message);
                    break;
                // Values that match none of the six constants are printed at debug priority.
                default:
                    Log.d(tag, message);
                    break;
            }
        }

        /**
         * Turns a template and arguments into text. Null inputs and format errors become
         * descriptive text instead of exceptions.
         */
        private static String formatMessage(String msg, Object... params) {
            String message;
            try {
                if (msg != null) {
                    // Only reachable with an explicit null array, e.g. info("x", (Object[]) null),
                    // which logs "params is null".
                    if (params == null) {
                        message = "params is null";
                    } else if (params.length == 0) {
                        message = msg;
                    } else {
                        // Substitutes the arguments, e.g. ("%s:%d", "a", 1) gives "a:1".
                        message = String.format(msg, params);
                    }
                } else {
                    message = "message is null";
                }
            } catch (Exception e) {
                // A template and argument mismatch is reported as the exception's description.
                message = e.toString();
            }
            return message;
        }

        /**
         * Joins an optional cause and an optional formatted message into one error line.
         */
        private static String buildMessage(Throwable throwable, String msg, Object... args) {
            String message;
            try {
                if (throwable != null) {
                    if (msg != null) {
                        // Both present: for example msg "step %d", args {2} and an IOException
                        // give "step 2 : java.io.IOException".
                        message = formatMessage(msg, args) + " : " + throwable.toString();
                    } else {
                        message = throwable.toString();
                    }
                } else {
                    // Without a cause this returns formatMessage's result, including its
                    // null-template marker.
                    message = formatMessage(msg, args);
                }
            } catch (Exception e) {
                message = e.toString();
            }
            return message;
        }

        /**
         * 以Debug模式打印日志
         */
        public static void debug(String msg, Object... params) {
            debugTagged(TAG, msg, params);
        }

        /**
         * 以Error模式打印日志
         */
        public static void error(Throwable throwable) {
            // Null message, empty arguments: only the throwable's toString is logged.
            errorTaggedWithCause(TAG, throwable, null);
        }

        /**
         * 以Error模式打印日志
         */
        public static void errorMessage(String msg, Object... params) {
            // Error text with no cause, sent through errorWithCause.
            errorWithCause(null, msg, params);
        }

        public static void errorWithCause(Throwable throwable, String msg, Object... args) {
            errorTaggedWithCause(TAG, throwable, msg, args);
        }

        /**
         * 以Warn模式打印日志
         */
        public static void warn(String msg, Object... params) {
            warnTagged(TAG, msg, params);
        }

        /**
         * 以Info模式打印日志
         */
        public static void info(String msg, Object... params) {
            infoTagged(TAG, msg, params);
        }

        /**
         * 以Verbose模式打印日志
         */
        public static void verbose(String msg, Object... params) {
            verboseTagged(TAG, msg, params);
        }

        /**
         * 以What a Terrible Failure模式打印日志
         */
        public static void wtf(String msg, Object... params) {
            wtfTagged(TAG, msg, params);
        }

        /**
         * 以Json形式打印日志
         */
        public static void json(String json) {
            jsonTagged(TAG, json);
        }

        /**
         * 以Xml形式打印日志
         */
        public static void xml(String xml) {
            xmlTagged(TAG, xml);
        }

        /**
         * 指定Tag的Debug模式
         */
        public static void debugTagged(String tagged, String msg, Object... params) {
            // The gate is checked before any formatting happens.
            if (enabled) {
                printLog(Log.DEBUG, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Error模式
         */
        public static void errorTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Error+cause模式
         */
        public static void errorTaggedCause(String tagged, Throwable throwable) {
            if (enabled) {
                // Prints the throwable's description alone at error priority.
                printLog(Log.ERROR, tagged, buildMessage(throwable, null));
            }
        }

        /**
         * 指定Tag的Error+cause模式
         */
        public static void errorTaggedWithCause(String tagged, Throwable throwable, String msg, Object... args) {
            if (enabled) {
                printLog(Log.ERROR, tagged, buildMessage(throwable, msg, args));
            }
        }

        /**
         * 指定Tag的Warn模式
         */
        public static void warnTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.WARN, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Info模式
         */
        public static void infoTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.INFO, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Verbose模式
         */
        public static void verboseTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的What a Terrible Failure模式
         */
        public static void wtfTagged(String tagged, String msg, Object... params) {
            if (enabled) {
                // ASSERT priority becomes a Log.wtf call.
                printLog(Log.ASSERT, tagged, formatMessage(msg, params));
            }
        }

        /**
         * 指定Tag的Json形式
         */
        public static void jsonTagged(String tagged, String json) {
            if (enabled) {
                // Null or empty JSON is reported at error level and not parsed.
                if (isEmpty(json)) {
                    printLog(Log.ERROR, tagged, "Empty/Null json content");
                    return;
                }
                try {
                    String message;
                    // The first character alone decides object parsing, and whitespace is not
                    // skipped.
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        // Re-serialises the object with four spaces per indentation level.
                        message = jsonObject.toString(4);
                        printLog(Log.DEBUG, tagged, message);
                        return;
                    }
                    if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        message = jsonArray.toString(4);
                        printLog(Log.DEBUG, tagged, message);
                        return;
                    }
                    // Input starting with neither brace gets a debug notice and is not echoed.
                    printLog(Log.DEBUG, tagged, "json content format error");
                } catch (Exception ex) {
                    String message = "null";
                    if (ex != null) {
                        // A wrapped cause's description is preferred when present.
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                message = ex.toString();
                            } catch (Exception ex1) {
                                message = ex1.toString();
                            }
                        }
                    }
                    // Error output holds the description, a newline and the input as received.
                    printLog(Log.ERROR, tagged, message + "\n" + json);
                }
            }
        }

        /**
         * 指定Tag的Xml形式
         */
        public static void xmlTagged(String tagged, String xml) {
            if (enabled) {
                // Null or empty XML is rejected with a fixed error line.
                if (isEmpty(xml)) {
                    printLog(Log.ERROR, tagged, "Empty/Null xml content");
                    return;
                }
                try {
                    StreamSource streamSource = new StreamSource(new StringReader(xml));
                    StreamResult streamResult = new StreamResult(new StringWriter());
                    TransformerFactory tf = TransformerFactory.newInstance();
                    // An identity transformer with no stylesheet, used only to reserialise the
                    // document.
                    Transformer transformer = tf.newTransformer();
                    transformer.setOutputProperty("indent", "yes");
                    // Two-space indentation via the Apache serializer's namespaced key, ignored by
                    // processors that do not support it.
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(streamSource, streamResult);
                    String message = streamResult.getWriter().toString();
                    // Adds one newline after the first '>', separating the default XML declaration
                    // from the root element.
                    message = message.replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, tagged, message);
                } catch (Exception ex) {
                    String message = "null";
                    if (ex != null) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                message = ex.toString();
                            } catch (Exception ex1) {
                                message = ex1.toString();
                            }
                        }
                    }
                    // The unchanged XML follows the error description after a newline.
                    printLog(Log.ERROR, tagged, message + "\n" + xml);
                }
            }
        }
    }
}
