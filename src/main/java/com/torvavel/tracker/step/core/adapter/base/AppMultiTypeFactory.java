/*
 * Maps list items to integer view types and builds holders for those types by reflection over this
 * class's annotated public int constants, caching one holder constructor per type. getViewType
 * takes an item's own nonzero item type, or else the value of its class's ItemViewType annotation.
 * createViewHolder scans the public fields for the constant equal to that type and instantiates
 * the holder class named by its BindHolder annotation. Alongside sit eleven static logger classes,
 * each with its own on/off switch that starts off, writing formatted, JSON or XML text to
 * android.util.Log. FileScanner walks a path, on a background thread for non-empty directories,
 * and reports a flat or nested FileInfo list through a Callback, ignoring new scan calls while one
 * is running.
 */
package com.torvavel.tracker.step.core.adapter.base;

import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.cg.baselibrary.rv.adapter.BaseHolder;
import com.cg.baselibrary.utils.LogUtil;
import com.torvavel.tracker.step.constant.entity.BaseEntity;
import com.torvavel.tracker.step.core.adapter.AchievementHolder;
import com.torvavel.tracker.step.core.adapter.AchievementTopItemHolder;
import com.torvavel.tracker.step.core.adapter.UserRankItemHolder;
import com.config.store.factory.TypeFactory;

import java.io.File;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.json.JSONArray;
import org.json.JSONObject;

public class AppMultiTypeFactory implements TypeFactory {
    /**
     * autoCreateHolder reads the number through Field.get and the holder class through this
     * annotation. Values must differ from one another, and a public constant equal to 0 would also
     * catch every item whose type could not be resolved, because getEntityItemType falls back to
     * 0.
     */
    @BindHolder(holder = AchievementHolder.class)
    public static final int HOLDER_TYPE_ACHIEVEMENT_TREE = 1;
    /**
     * Value 2 selects UserRankItemHolder, whether an entity returns 2 from getItemType or its
     * class is annotated with ItemViewType(2).
     */
    @BindHolder(holder = UserRankItemHolder.class)
    public static final int HOLDER_TYPE_USER_RANK_TREE = 2;
    /**
     * Value 3 selects AchievementTopItemHolder through the same field scan as the other constants.
     */
    @BindHolder(holder = AchievementTopItemHolder.class)
    public static final int HOLDER_TYPE_ACHIEVEMENT_TOP_TREE = 3;
    /**
     * Maps each view type to its holder's View constructor. An entry is filled on the first
     * successful lookup of a type and is never cleared. The cache belongs to the instance, so a
     * new factory scans the fields again once per type. Types that match no field are never stored
     * and are rescanned on every call.
     */
    private final SparseArray<Constructor<? extends BaseHolder>> constructorSparseArray = new SparseArray<>();
    /**
     * Means "no explicit type" in BaseEntity.getItemType. Because it is private, getFields does
     * not return it, so it never takes part in the holder lookup.
     */
    private static final int HOLDER_TYPE_DEFAULT = 0;

    @Override
    public BaseHolder createViewHolder(ViewGroup parent, int itemViewType) {
        // getClass() is used rather than the literal class, so a subclass's own public constants
        // are scanned as well. The parent ViewGroup is what gets handed to the holder's View
        // constructor.
        return autoCreateHolder(getClass(), itemViewType, parent);
    }

    @Override
    public int getViewType(Object t) {
        // An entity's own item type wins over its class annotation, so one entity class can feed
        // several holders. For example, getItemType() returning 2 yields 2 even if the class is
        // annotated with 1.
        if (t instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) t;
            // Zero means the entity left its type unset, so it falls through to the annotation
            // lookup.
            if (baseEntity.getItemType() != HOLDER_TYPE_DEFAULT) {
                return baseEntity.getItemType();
            }
        }
        // Both non-BaseEntity items and BaseEntity items with type 0 land here. A null item
        // reaches t.getClass() and throws NullPointerException to the caller, because nothing
        // above checks for it.
        return getEntityItemType(t.getClass());
    }

    /**
     * 获取实体的类型
     */
    private int getEntityItemType(Class entityClazz) {
        // Stays 0 when the class carries no ItemViewType. In that case getAnnotation returns null,
        // the call on it throws NullPointerException, the catch prints it, and 0 is returned. No
        // constant here uses 0, so autoCreateHolder then hands back a DefaultHolder.
        int viewType = 0;
        try {
            // getAnnotation looks at this class, and at superclasses only for annotations marked
            // @Inherited. The annotation must have runtime retention to be seen at all.
            viewType = ((ItemViewType) entityClazz.getAnnotation(ItemViewType.class)).value();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return viewType;
    }

    /**
     * Creates the holder bound to the view type through the annotated public fields, caching its constructor
     */
    private BaseHolder autoCreateHolder(Class<?> factory_class, int viewType, View itemView) {
        // Fast path: a cached constructor skips the field scan entirely.
        if (constructorSparseArray.get(viewType) != null) {
            try {
                // If a cached constructor throws while building, for example because the holder's
                // constructor fails and the error is wrapped in InvocationTargetException, the
                // caller gets a DefaultHolder. The cache entry stays, so the next call tries
                // again.
                return constructorSparseArray.get(viewType).newInstance(itemView);
            } catch (Exception e) {
                e.printStackTrace();
                // The fallback keeps createViewHolder from returning null when construction fails.
                return new DefaultHolder(itemView);
            }
        } else {
            // getFields returns every public field of the class, its superclasses and its
            // interfaces, which includes any constants TypeFactory declares. Their order is
            // unspecified, so if two fields shared a value, either holder could be picked.
            Field[] fields = factory_class.getFields();
            // Stops at the first field whose value matches and whose holder builds. Fields after
            // it are not examined.
            for (Field field : fields) {
                try {
                    // Field.get ignores its object argument for static fields, so passing the
                    // Class works for the constants here. A public instance field would throw
                    // IllegalArgumentException, which the catch turns into a skip. A null value is
                    // skipped before the int cast.
                    if (field.get(factory_class) == null) {
                        continue;
                    }
                    // The cast unboxes through Integer. For example, viewType 1 matches
                    // HOLDER_TYPE_ACHIEVEMENT_TREE's boxed 1. A public field of another type, such
                    // as a String constant, throws ClassCastException and is skipped.
                    if (viewType == (int) field.get(factory_class)) {
                        // If the matching field lacks @BindHolder, getAnnotation returns null and
                        // this line throws NullPointerException. The loop then moves on to the
                        // remaining fields.
                        Class value = field.getAnnotation(BindHolder.class).holder();
                        LogUtil.log("AppViewTypeFactory", " autoCreateHolder value" + value);
                        // Requires a public constructor whose only parameter is exactly View. A
                        // constructor declared with ViewGroup, or a non-public one, raises
                        // NoSuchMethodException, which is caught and leaves the type uncached.
                        Constructor<? extends BaseHolder> constructor = value.getConstructor(View.class);
                        // The constructor is stored before it is used, so even if newInstance
                        // fails below, the next call takes the fast path. For example, the first
                        // call with type 1 scans, stores AchievementHolder's constructor under key
                        // 1, and later calls go straight to it.
                        constructorSparseArray.put(viewType, constructor);
                        return constructor.newInstance(itemView);
                    }
                } catch (Exception e) {
                    // A reflection failure on one field only skips that field; the scan continues
                    // with the next one.
                    e.printStackTrace();
                }
            }
        }
        // Reached when no field matched or every match failed. For example, viewType 0 from an
        // unannotated entity produces a DefaultHolder on every call, with a full field scan each
        // time.
        return new DefaultHolder(itemView);
    }

    /**
     * Static logger that stays silent until setEnabled(true). Once enabled, it formats messages
     * and writes them to android.util.Log under a fixed tag. The entry points without a tag
     * delegate to tagged overloads, which check the switch, format the text, and pass it to
     * println. TAG here evaluates to "Logger2", the simple name of Logger2.
     */
    public static final class Logger3 {
        // tag
        private static final String TAG = Logger2.class.getSimpleName();
        // 日志级别
        private static final int LEVEL = Log.INFO;
        // 日志开关
        private static boolean enabled;

        /**
         * Reports only this class's switch. Every LoggerN class keeps its own static flag, so
         * enabling one leaves the others off.
         */
        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            // The flag is static, so the setting applies to every caller of this class in the
            // process and stays until it is changed again.
            Logger3.enabled = enabled;
        }

        // private function
        // 判断字符串是否是空或者NULL
        private static boolean isEmpty(String s) {
            // Treats null and "" as empty. Whitespace counts as content, so json(" ") goes on to
            // the format-error branch instead.
            return s == null || s.length() == 0;
        }

        // 打印
        private static void println(int level, String tag, String log) {
            // Drops null text without writing anything.
            if (log == null) return;
            // Maps each android.util.Log priority constant onto the matching Log call. Log.ASSERT
            // is written through Log.wtf.
            switch (level) {
                case Log.VERBOSE:
                    Log.v(tag, log);
                    break;
                case Log.DEBUG:
                    Log.d(tag, log);
                    break;
                case Log.INFO:
                    Log.i(tag, log);
                    break;
                case Log.WARN:
                    Log.w(tag, log);
                    break;
                case Log.ERROR:
                    Log.e(tag, log);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, log);
                    break;
                // Any other number, such as 0 or 10, is written at debug priority.
                default:
                    Log.d(tag, log);
                    break;
            }
        }

        // 格式化字符串
        private static String format(String formatString, Object... formatArgs) {
            // Picks a case in order. A null pattern gives "message is null", and a null args array
            // gives "params is null". No args returns the pattern untouched. Otherwise
            // String.format runs; for example, ("%d steps", 42) gives "42 steps".
            String result;
            try {
                if (formatString == null) {
                    result = "message is null";
                } else if (formatArgs == null) {
                    result = "params is null";
                } else if (formatArgs.length == 0) {
                    result = formatString;
                } else {
                    result = String.format(formatString, formatArgs);
                }
            } catch (Exception e) {
                // A bad pattern or mismatched argument, such as ("%d", "x"), is not thrown to the
                // caller. The exception's own text becomes the logged message instead.
                result = e.toString();
            }
            return result;
        }

        // 格式化字符串，并拼接throwable
        private static String formatWithThrowable(Throwable throwable, String formatString, Object... formatArgs) {
            // Joins text and throwable as "<formatted> : <throwable>". For example, ("save failed
            // %s", "id7") with new IOException("disk") gives "save failed id7 :
            // java.io.IOException: disk". A null pattern with a throwable gives only the
            // throwable's text, and a null throwable gives just the formatted text.
            String result;
            try {
                if (throwable == null) {
                    result = format(formatString, formatArgs);
                } else {
                    if (formatString == null) {
                        result = throwable.toString();
                    } else {
                        result = format(formatString, formatArgs) + " : " + throwable.toString();
                    }
                }
            } catch (Exception e) {
                result = e.toString();
            }
            return result;
        }

        // public function

        public static void debug(String formatString, Object... formatArgs) {
            // With two or more String arguments, Java resolves to the tagged overload instead of
            // this one. So debug("a %s", "b") logs "b" under the tag "a %s".
            debug(TAG, formatString, formatArgs);
        }

        public static void error(Throwable throwable) {
            // The null third argument selects the (tag, throwable, pattern, args) overload with a
            // null pattern. The logged text is then throwable.toString(), or "message is null"
            // when the throwable is also null.
            error(TAG, throwable, null);
        }

        public static void error(String formatString, Object... formatArgs) {
            // The cast selects the (Throwable, String, Object...) overload. The call therefore
            // ends in formatWithThrowable with no throwable and logs at error priority.
            error((Throwable) null, formatString, formatArgs);
        }

        public static void error(Throwable throwable, String formatString, Object... formatArgs) {
            error(TAG, throwable, formatString, formatArgs);
        }

        public static void warn(String formatString, Object... formatArgs) {
            warn(TAG, formatString, formatArgs);
        }

        public static void info(String formatString, Object... formatArgs) {
            info(TAG, formatString, formatArgs);
        }

        public static void verbose(String formatString, Object... formatArgs) {
            verbose(TAG, formatString, formatArgs);
        }

        public static void wtf(String formatString, Object... formatArgs) {
            wtf(TAG, formatString, formatArgs);
        }

        public static void json(String json) {
            // Uses TAG. Pretty-printing, the enabled check and error handling all happen in
            // json(String, String).
            json(TAG, json);
        }

        public static void xml(String xml) {
            xml(TAG, xml);
        }

        // overload function
        // 调试打印
        public static void debug(String tag, String formatString, Object... formatArgs) {
            // Checked before formatting, so a disabled logger also skips the String.format work.
            // Arguments are still evaluated at the call site.
            if (!enabled) return;
            println(Log.DEBUG, tag, format(formatString, formatArgs));
        }

        // 错误打印
        public static void error(String tag, String formatString, Object... formatArgs) {
            if (!enabled) return;
            println(Log.ERROR, tag, format(formatString, formatArgs));
        }

        public static void error(String tag, Throwable throwable) {
            if (!enabled) return;
            // Passes a null pattern, so the text is the throwable's toString() alone.
            println(Log.ERROR, tag, formatWithThrowable(throwable, null));
        }

        public static void error(String tag, Throwable throwable, String formatString, Object... formatArgs) {
            if (!enabled) return;
            println(Log.ERROR, tag, formatWithThrowable(throwable, formatString, formatArgs));
        }

        // 警告打印
        public static void warn(String tag, String formatString, Object... formatArgs) {
            if (!enabled) return;
            println(Log.WARN, tag, format(formatString, formatArgs));
        }

        // 信息打印
        public static void info(String tag, String formatString, Object... formatArgs) {
            if (!enabled) return;
            println(Log.INFO, tag, format(formatString, formatArgs));
        }

        // 详细打印
        public static void verbose(String tag, String formatString, Object... formatArgs) {
            if (!enabled) return;
            println(Log.VERBOSE, tag, format(formatString, formatArgs));
        }

        // 严重错误打印
        public static void wtf(String tag, String formatString, Object... formatArgs) {
            if (!enabled) return;
            println(Log.ASSERT, tag, format(formatString, formatArgs));
        }

        // json格式打印
        public static void json(String tag, String json) {
            // Only the first character decides the branch: "{" parses as an object and "[" as an
            // array. Leading spaces or anything else log "json content format error" at debug
            // priority.
            if (!enabled) return;
            if (isEmpty(json)) {
                println(Log.ERROR, tag, "Empty/Null json content");
                return;
            }
            try {
                String result;
                if (json.startsWith("{")) {
                    JSONObject jsonObject = new JSONObject(json);
                    // Re-serialises the parsed object with four spaces of indentation for each
                    // nesting level.
                    result = jsonObject.toString(4);
                    println(Log.DEBUG, tag, result);
                } else if (json.startsWith("[")) {
                    JSONArray jsonArray = new JSONArray(json);
                    result = jsonArray.toString(4);
                    println(Log.DEBUG, tag, result);
                } else {
                    result = "json content format error";
                    println(Log.DEBUG, tag, result);
                }
            } catch (Exception e) {
                // A parse failure logs at error priority. The text is the cause's text if the
                // exception has a cause, otherwise the exception's own text, followed by a newline
                // and the raw input.
                String message = "null";
                if (e != null) {
                    Throwable t = e.getCause();
                    if (t != null) {
                        message = t.toString();
                    } else {
                        try {
                            message = e.toString();
                        } catch (Exception e2) {
                            message = e2.toString();
                        }
                    }
                }
                println(Log.ERROR, tag, message + "\n" + json);
            }
        }

        // xml格式打印
        public static void xml(String tag, String xml) {
            // Runs an identity transform from the input string to a string with indentation turned
            // on. A failure to parse logs the error text plus the raw input at error priority
            // rather than throwing.
            if (!enabled) return;
            if (isEmpty(xml)) {
                println(Log.ERROR, tag, "Empty/Null xml content");
                return;
            }
            try {
                Source xmlInput = new StreamSource(new StringReader(xml));
                StreamResult xmlOutput = new StreamResult(new StringWriter());
                TransformerFactory transformerFactory = TransformerFactory.newInstance();
                try {
                    // keep the parser from loading external DTDs and entities
                    transformerFactory.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
                } catch (IllegalArgumentException ignore) {
                    // attribute not supported by this factory
                }
                Transformer transformer = transformerFactory.newTransformer();
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                // The indent size goes through the Apache XSLT output property. Under JAXP rules,
                // a namespaced property that a transformer does not recognise is ignored, leaving
                // that transformer's default indentation.
                transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                transformer.transform(xmlInput, xmlOutput);
                // Inserts a line break after the first ">" of the output only, so whatever the
                // first tag is, the text after it starts on a new line.
                String result = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                println(Log.DEBUG, tag, result);
            } catch (Exception e) {
                String message = "null";
                if (e != null) {
                    Throwable t = e.getCause();
                    if (t != null) {
                        message = t.toString();
                    } else {
                        try {
                            message = e.toString();
                        } catch (Exception e2) {
                            message = e2.toString();
                        }
                    }
                }
                println(Log.ERROR, tag, message + "\n" + xml);
            }
        }
    }

    /**
     * The same static logging utility as the other LoggerN classes, with its own enabled flag,
     * which starts false, and the same TAG value "Logger2". Calls made before setEnabled(true) are
     * dropped without formatting.
     */
    public static final class Logger4 {
        // tag
        private static final String TAG = Logger2.class.getSimpleName();
        // 日志级别
        private static final int LEVEL = Log.INFO;
        // 日志开关
        private static boolean enabled;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            // The parameter shadows the field, so the class name qualifies the field being
            // written.
            Logger4.enabled = enabled;
        }

        // private function
        // 判断字符串是否是空或者NULL
        private static boolean isEmpty(String s) {
            // Used only by json and xml, to reject null or zero-length input with an
            // error-priority message.
            return s == null || s.length() == 0;
        }

        // 打印
        private static void println(int level, String tag, String log) {
            if (log == null) return;
            switch (level) {
                case Log.VERBOSE:
                    Log.v(tag, log);
                    break;
                case Log.DEBUG:
                    Log.d(tag, log);
                    break;
                case Log.INFO:
                    Log.i(tag, log);
                    break;
                case Log.WARN:
                    Log.w(tag, log);
                    break;
                case Log.ERROR:
                    Log.e(tag, log);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, log);
                    break;
                default:
                    Log.d(tag, log);
                    break;
            }
        }

        // 格式化字符串
        private static String format(String formatString, Object... formatArgs) {
            String result;
            try {
                // Checked first, so a null pattern wins even when arguments are supplied. For
                // example, format(null, 1, 2) gives "message is null".
                if (formatString == null) {
                    result = "message is null";
                } else if (formatArgs == null) {
                    // Only an explicit (Object[]) null reaches this branch. Omitting the varargs
                    // produces an empty array, not null.
                    result = "params is null";
                } else if (formatArgs.length == 0) {
                    result = formatString;
                } else {
                    // Uses the default locale, so %.1f applied to 2.5 can print as "2,5" on
                    // devices set to such a locale.
                    result = String.format(formatString, formatArgs);
                }
            } catch (Exception e) {
                result = e.toString();
            }
            return result;
        }

        // 格式化字符串，并拼接throwable
        private static String formatWithThrowable(Throwable throwable, String formatString, Object... formatArgs) {
            String result;
            try {
                if (throwable == null) {
                    result = format(formatString, formatArgs);
                } else {
                    if (formatString == null) {
                        result = throwable.toString();
                    } else {
                        // The separator is " : ". For example, pattern "steps %d" with argument 12
                        // and a new RuntimeException() gives "steps 12 :
                        // java.lang.RuntimeException".
                        result = format(formatString, formatArgs) + " : " + throwable.toString();
                    }
                }
            } catch (Exception e) {
                result = e.toString();
            }
            return result;
        }

        // public function

        public static void debug(String formatString, Object... formatArgs) {
            debug(TAG, formatString, formatArgs);
        }

        public static void error(Throwable throwable) {
            error(TAG, throwable, null);
        }

        public static void error(String formatString, Object... formatArgs) {
            error((Throwable) null, formatString, formatArgs);
        }

        public static void error(Throwable throwable, String formatString, Object... formatArgs) {
            // Supplies TAG and reaches the four-argument error, which checks the enabled flag and
            // logs at error priority.
            error(TAG, throwable, formatString, formatArgs);
        }

        public static void warn(String formatString, Object... formatArgs) {
            warn(TAG, formatString, formatArgs);
        }

        public static void info(String formatString, Object... formatArgs) {
            info(TAG, formatString, formatArgs);
        }

        public static void verbose(String formatString, Object... formatArgs) {
            verbose(TAG, formatString, formatArgs);
        }

        public static void wtf(String formatString, Object... formatArgs) {
            wtf(TAG, formatString, formatArgs);
        }

        public static void json(String json) {
            json(TAG, json);
        }

        public static void xml(String xml) {
            xml(TAG, xml);
        }

        // overload function
        // 调试打印
        public static void debug(String tag, String formatString, Object... formatArgs) {
            // Each tagged method checks enabled itself, so the untagged wrappers need no check of
            // their own.
            if (!enabled) return;
            println(Log.DEBUG, tag, format(formatString, formatArgs));
        }

        // 错误打印
        public static void error(String tag, String formatString, Object... formatArgs) {
            if (!enabled) return;
            println(Log.ERROR, tag, format(formatString, formatArgs));
        }

        public static void error(String tag, Throwable throwable) {
            if (!enabled) return;
            println(Log.ERROR, tag, formatWithThrowable(throwable, null));
        }

        public static void error(String tag, Throwable throwable, String formatString, Object... formatArgs) {
            if (!enabled) return;
            println(Log.ERROR, tag, formatWithThrowable(throwable, formatString, formatArgs));
        }

        // 警告打印
        public static void warn(String tag, String formatString, Object... formatArgs) {
            if (!enabled) return;
            println(Log.WARN, tag, format(formatString, formatArgs));
        }

        // 信息打印
        public static void info(String tag, String formatString, Object... formatArgs) {
            if (!enabled) return;
            println(Log.INFO, tag, format(formatString, formatArgs));
        }

        // 详细打印
        public static void verbose(String tag, String formatString, Object... formatArgs) {
            if (!enabled) return;
            println(Log.VERBOSE, tag, format(formatString, formatArgs));
        }

        // 严重错误打印
        public static void wtf(String tag, String formatString, Object... formatArgs) {
            if (!enabled) return;
            println(Log.ASSERT, tag, format(formatString, formatArgs));
        }

        // json格式打印
        public static void json(String tag, String json) {
            if (!enabled) return;
            if (isEmpty(json)) {
                println(Log.ERROR, tag, "Empty/Null json content");
                return;
            }
            try {
                String result;
                // startsWith is sensitive to whitespace, so {"a":1} preceded by a space is not
                // parsed and gets the format-error message.
                if (json.startsWith("{")) {
                    JSONObject jsonObject = new JSONObject(json);
                    result = jsonObject.toString(4);
                    println(Log.DEBUG, tag, result);
                } else if (json.startsWith("[")) {
                    JSONArray jsonArray = new JSONArray(json);
                    // An array such as [1,[2]] is printed one element per line, with four more
                    // spaces for each nesting level.
                    result = jsonArray.toString(4);
                    println(Log.DEBUG, tag, result);
                } else {
                    result = "json content format error";
                    println(Log.DEBUG, tag, result);
                }
            } catch (Exception e) {
                String message = "null";
                if (e != null) {
                    // When the exception wraps a cause, only the cause's text is shown; otherwise
                    // the exception's own text is used.
                    Throwable t = e.getCause();
                    if (t != null) {
                        message = t.toString();
                    } else {
                        try {
                            message = e.toString();
                        } catch (Exception e2) {
                            message = e2.toString();
                        }
                    }
                }
                println(Log.ERROR, tag, message + "\n" + json);
            }
        }

        // xml格式打印
        public static void xml(String tag, String xml) {
            if (!enabled) return;
            if (isEmpty(xml)) {
                println(Log.ERROR, tag, "Empty/Null xml content");
                return;
            }
            try {
                Source xmlInput = new StreamSource(new StringReader(xml));
                StreamResult xmlOutput = new StreamResult(new StringWriter());
                TransformerFactory transformerFactory = TransformerFactory.newInstance();
                // Set on the factory before newTransformer, so the transformer created from it
                // carries the setting. A factory that rejects the attribute is still used, just
                // without it.
                try {
                    // keep the parser from loading external DTDs and entities
                    transformerFactory.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
                } catch (IllegalArgumentException ignore) {
                    // attribute not supported by this factory
                }
                Transformer transformer = transformerFactory.newTransformer();
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                transformer.transform(xmlInput, xmlOutput);
                // For example, the input <a><b/></a> comes back indented by two spaces per level,
                // with a line break forced after the first ">".
                String result = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                println(Log.DEBUG, tag, result);
            } catch (Exception e) {
                String message = "null";
                if (e != null) {
                    Throwable t = e.getCause();
                    if (t != null) {
                        message = t.toString();
                    } else {
                        try {
                            message = e.toString();
                        } catch (Exception e2) {
                            message = e2.toString();
                        }
                    }
                }
                // The raw input follows the error text on the next line, so the malformed document
                // itself appears in the log.
                println(Log.ERROR, tag, message + "\n" + xml);
            }
        }
    }

    /**
     * Another copy of the static logger. It follows identical formatting and output rules but has
     * an independent enabled switch, off by default, and a TAG equal to "Logger2".
     */
    public static final class Logger5 {
        // tag
        private static final String TAG = Logger2.class.getSimpleName();
        // 日志级别
        private static final int LEVEL = Log.INFO;
        // 日志开关
        private static boolean enabled;

        /**
         * Callers can test this before building costly arguments, since varargs are evaluated
         * before the logger's own check runs.
         */
        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            Logger5.enabled = enabled;
        }

        // private function
        // 判断字符串是否是空或者NULL
        private static boolean isEmpty(String s) {
            return s == null || s.length() == 0;
        }

        // 打印
        private static void println(int level, String tag, String log) {
            // A null message returns here without output.
            if (log == null) return;
            // Every call inside this class passes one of the Log priority constants, so the
            // default branch is reached only by a caller passing some other number.
            switch (level) {
                case Log.VERBOSE:
                    Log.v(tag, log);
                    break;
                case Log.DEBUG:
                    Log.d(tag, log);
                    break;
                case Log.INFO:
                    Log.i(tag, log);
                    break;
                case Log.WARN:
                    Log.w(tag, log);
                    break;
                case Log.ERROR:
                    Log.e(tag, log);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, log);
                    break;
                default:
                    Log.d(tag, log);
                    break;
            }
        }

        // 格式化字符串
        private static String format(String formatString, Object... formatArgs) {
            // Each path assigns result, so a String always comes back to the caller: a fixed
            // message, the pattern, the formatted text, or an exception's text.
            String result;
            try {
                if (formatString == null) {
                    result = "message is null";
                } else if (formatArgs == null) {
                    result = "params is null";
                } else if (formatArgs.length == 0) {
                    // With no arguments the pattern is returned verbatim, so %-sequences in plain
                    // messages such as "50% done" are not interpreted.
                    result = formatString;
                } else {
                    result = String.format(formatString, formatArgs);
                }
            } catch (Exception e) {
                // The exception is converted to text instead of propagating, so a logging call
                // never fails because of its own pattern.
                result = e.toString();
            }
            return result;
        }

        // 格式化字符串，并拼接throwable
        private static String formatWithThrowable(Throwable throwable, String formatString, Object... formatArgs) {
            String result;
            try {
                if (throwable == null) {
                    result = format(formatString, formatArgs);
                } else {
                    if (formatString == null) {
                        result = throwable.toString();
                    } else {
                        // A throwable with no message prints as its class name alone, for example
                        // "upload %s : java.lang.NullPointerException" once the pattern is
                        // formatted.
                        result = format(formatString, formatArgs) + " : " + throwable.toString();
                    }
                }
            } catch (Exception e) {
                result = e.toString();
            }
            return result;
        }

        // public function

        public static void debug(String formatString, Object... formatArgs) {
            debug(TAG, formatString, formatArgs);
        }

        public static void error(Throwable throwable) {
            error(TAG, throwable, null);
        }

        public static void error(String formatString, Object... formatArgs) {
            error((Throwable) null, formatString, formatArgs);
        }

        public static void error(Throwable throwable, String formatString, Object... formatArgs) {
            // Sets TAG as the tag and passes the throwable, pattern and arguments through
            // unchanged.
            error(TAG, throwable, formatString, formatArgs);
        }

        public static void warn(String formatString, Object... formatArgs) {
            warn(TAG, formatString, formatArgs);
        }

        public static void info(String formatString, Object... formatArgs) {
            info(TAG, formatString, formatArgs);
        }

        public static void verbose(String formatString, Object... formatArgs) {
            verbose(TAG, formatString, formatArgs);
        }

        public static void wtf(String formatString, Object... formatArgs) {
            wtf(TAG, formatString, formatArgs);
        }

        public static void json(String json) {
            // Delegates with TAG; the tagged json method owns the enabled check.
            json(TAG, json);
        }

        public static void xml(String xml) {
            xml(TAG, xml);
        }

        // overload function
        // 调试打印
        public static void debug(String tag, String formatString, Object... formatArgs) {
            if (!enabled) return;
            println(Log.DEBUG, tag, format(formatString, formatArgs));
        }

        // 错误打印
        public static void error(String tag, String formatString, Object... formatArgs) {
            if (!enabled) return;
            println(Log.ERROR, tag, format(formatString, formatArgs));
        }

        /**
         * With a null throwable this logs "message is null", because formatWithThrowable falls
         * back to format with a null pattern.
         */
        public static void error(String tag, Throwable throwable) {
            if (!enabled) return;
            println(Log.ERROR, tag, formatWithThrowable(throwable, null));
        }

        public static void error(String tag, Throwable throwable, String formatString, Object... formatArgs) {
            if (!enabled) return;
            println(Log.ERROR, tag, formatWithThrowable(throwable, formatString, formatArgs));
        }

        // 警告打印
        public static void warn(String tag, String formatString, Object... formatArgs) {
            if (!enabled) return;
            println(Log.WARN, tag, format(formatString, formatArgs));
        }

        // 信息打印
        public static void info(String tag, String formatString, Object... formatArgs) {
            if (!enabled) return;
            println(Log.INFO, tag, format(formatString, formatArgs));
        }

        // 详细打印
        public static void verbose(String tag, String formatString, Object... formatArgs) {
            if (!enabled) return;
            println(Log.VERBOSE, tag, format(formatString, formatArgs));
        }

        // 严重错误打印
        public static void wtf(String tag, String formatString, Object... formatArgs) {
            // Writes at Log.ASSERT priority, which println sends through Log.wtf.
            if (!enabled) return;
            println(Log.ASSERT, tag, format(formatString, formatArgs));
        }

        // json格式打印
        public static void json(String tag, String json) {
            if (!enabled) return;
            if (isEmpty(json)) {
                println(Log.ERROR, tag, "Empty/Null json content");
                return;
            }
            try {
                String result;
                // Object input is parsed, then pretty-printed. Malformed text makes the
                // constructor throw JSONException, which the catch below handles.
                if (json.startsWith("{")) {
                    JSONObject jsonObject = new JSONObject(json);
                    result = jsonObject.toString(4);
                    println(Log.DEBUG, tag, result);
                } else if (json.startsWith("[")) {
                    JSONArray jsonArray = new JSONArray(json);
                    result = jsonArray.toString(4);
                    println(Log.DEBUG, tag, result);
                } else {
                    result = "json content format error";
                    println(Log.DEBUG, tag, result);
                }
            } catch (Exception e) {
                String message = "null";
                if (e != null) {
                    Throwable t = e.getCause();
                    if (t != null) {
                        message = t.toString();
                    } else {
                        try {
                            message = e.toString();
                        } catch (Exception e2) {
                            message = e2.toString();
                        }
                    }
                }
                // The error line combines the failure text and the original input, separated by a
                // newline.
                println(Log.ERROR, tag, message + "\n" + json);
            }
        }

        // xml格式打印
        public static void xml(String tag, String xml) {
            if (!enabled) return;
            if (isEmpty(xml)) {
                println(Log.ERROR, tag, "Empty/Null xml content");
                return;
            }
            try {
                Source xmlInput = new StreamSource(new StringReader(xml));
                StreamResult xmlOutput = new StreamResult(new StringWriter());
                // A new factory and transformer are created on every call; nothing is kept between
                // xml calls.
                TransformerFactory transformerFactory = TransformerFactory.newInstance();
                try {
                    // keep the parser from loading external DTDs and entities
                    transformerFactory.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
                } catch (IllegalArgumentException ignore) {
                    // attribute not supported by this factory
                }
                Transformer transformer = transformerFactory.newTransformer();
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                transformer.transform(xmlInput, xmlOutput);
                // getWriter returns the StringWriter created above, so toString yields the
                // complete transformed text.
                String result = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                println(Log.DEBUG, tag, result);
            } catch (Exception e) {
                String message = "null";
                if (e != null) {
                    Throwable t = e.getCause();
                    if (t != null) {
                        message = t.toString();
                    } else {
                        try {
                            message = e.toString();
                        } catch (Exception e2) {
                            message = e2.toString();
                        }
                    }
                }
                println(Log.ERROR, tag, message + "\n" + xml);
            }
        }
    }

    /**
     * Static logger copy with its own off-by-default switch. Everything it writes goes to
     * android.util.Log, and its untagged methods use TAG, which evaluates to "Logger2".
     */
    public static final class Logger6 {
        // tag
        private static final String TAG = Logger2.class.getSimpleName();
        // 日志级别
        private static final int LEVEL = Log.INFO;
        // 日志开关
        private static boolean enabled;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            // Affects calls that start after it. A call already past its enabled check still logs.
            Logger6.enabled = enabled;
        }

        // private function
        // 判断字符串是否是空或者NULL
        private static boolean isEmpty(String s) {
            // Returns true for null as well as "", which lets json and xml treat both the same
            // way.
            return s == null || s.length() == 0;
        }

        // 打印
        private static void println(int level, String tag, String log) {
            // Log methods reject a null message, so this guard drops null text before any Log call
            // is made.
            if (log == null) return;
            switch (level) {
                case Log.VERBOSE:
                    Log.v(tag, log);
                    break;
                case Log.DEBUG:
                    Log.d(tag, log);
                    break;
                case Log.INFO:
                    Log.i(tag, log);
                    break;
                case Log.WARN:
                    Log.w(tag, log);
                    break;
                case Log.ERROR:
                    Log.e(tag, log);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, log);
                    break;
                default:
                    Log.d(tag, log);
                    break;
            }
        }

        // 格式化字符串
        private static String format(String formatString, Object... formatArgs) {
            String result;
            try {
                // A null pattern ends the decision early, whatever arguments were given.
                if (formatString == null) {
                    result = "message is null";
                } else if (formatArgs == null) {
                    result = "params is null";
                } else if (formatArgs.length == 0) {
                    result = formatString;
                } else {
                    // A pattern such as "%s %s" with one argument makes String.format throw
                    // MissingFormatArgumentException, and the catch below turns that into the log
                    // text.
                    result = String.format(formatString, formatArgs);
                }
            } catch (Exception e) {
                result = e.toString();
            }
            return result;
        }

        // 格式化字符串，并拼接throwable
        private static String formatWithThrowable(Throwable throwable, String formatString, Object... formatArgs) {
            String result;
            try {
                if (throwable == null) {
                    result = format(formatString, formatArgs);
                } else {
                    if (formatString == null) {
                        result = throwable.toString();
                    } else {
                        // Calls format first and then appends the throwable, so a pattern error
                        // shows as the exception text followed by " : " and the throwable.
                        result = format(formatString, formatArgs) + " : " + throwable.toString();
                    }
                }
            } catch (Exception e) {
                result = e.toString();
            }
            return result;
        }

        // public function

        public static void debug(String formatString, Object... formatArgs) {
            debug(TAG, formatString, formatArgs);
        }

        public static void error(Throwable throwable) {
            // Ends in formatWithThrowable with a null pattern. For example, new
            // IllegalStateException("bad") logs "java.lang.IllegalStateException: bad".
            error(TAG, throwable, null);
        }

        public static void error(String formatString, Object... formatArgs) {
            error((Throwable) null, formatString, formatArgs);
        }

        public static void error(Throwable throwable, String formatString, Object... formatArgs) {
            error(TAG, throwable, formatString, formatArgs);
        }

        public static void warn(String formatString, Object... formatArgs) {
            warn(TAG, formatString, formatArgs);
        }

        public static void info(String formatString, Object... formatArgs) {
            info(TAG, formatString, formatArgs);
        }

        public static void verbose(String formatString, Object... formatArgs) {
            verbose(TAG, formatString, formatArgs);
        }

        public static void wtf(String formatString, Object... formatArgs) {
            wtf(TAG, formatString, formatArgs);
        }

        public static void json(String json) {
            json(TAG, json);
        }

        public static void xml(String xml) {
            xml(TAG, xml);
        }

        // overload function
        // 调试打印
        public static void debug(String tag, String formatString, Object... formatArgs) {
            if (!enabled) return;
            // Text is built only after the enabled check passes, then written at debug priority.
            println(Log.DEBUG, tag, format(formatString, formatArgs));
        }

        // 错误打印
        public static void error(String tag, String formatString, Object... formatArgs) {
            if (!enabled) return;
            println(Log.ERROR, tag, format(formatString, formatArgs));
        }

        public static void error(String tag, Throwable throwable) {
            if (!enabled) return;
            // Both arguments reach formatWithThrowable; a null pattern means the logged line is
            // the throwable's toString() alone.
            println(Log.ERROR, tag, formatWithThrowable(throwable, null));
        }

        public static void error(String tag, Throwable throwable, String formatString, Object... formatArgs) {
            if (!enabled) return;
            println(Log.ERROR, tag, formatWithThrowable(throwable, formatString, formatArgs));
        }

        // 警告打印
        public static void warn(String tag, String formatString, Object... formatArgs) {
            if (!enabled) return;
            println(Log.WARN, tag, format(formatString, formatArgs));
        }

        // 信息打印
        public static void info(String tag, String formatString, Object... formatArgs) {
            if (!enabled) return;
            println(Log.INFO, tag, format(formatString, formatArgs));
        }

        // 详细打印
        public static void verbose(String tag, String formatString, Object... formatArgs) {
            if (!enabled) return;
            println(Log.VERBOSE, tag, format(formatString, formatArgs));
        }

        // 严重错误打印
        public static void wtf(String tag, String formatString, Object... formatArgs) {
            if (!enabled) return;
            println(Log.ASSERT, tag, format(formatString, formatArgs));
        }

        // json格式打印
        public static void json(String tag, String json) {
            if (!enabled) return;
            if (isEmpty(json)) {
                println(Log.ERROR, tag, "Empty/Null json content");
                return;
            }
            try {
                String result;
                // Input starting with "{" must be a complete object. Trailing text after the
                // closing brace can make the parse fail, which lands in the catch.
                if (json.startsWith("{")) {
                    JSONObject jsonObject = new JSONObject(json);
                    result = jsonObject.toString(4);
                    println(Log.DEBUG, tag, result);
                } else if (json.startsWith("[")) {
                    JSONArray jsonArray = new JSONArray(json);
                    result = jsonArray.toString(4);
                    println(Log.DEBUG, tag, result);
                } else {
                    result = "json content format error";
                    println(Log.DEBUG, tag, result);
                }
            } catch (Exception e) {
                String message = "null";
                if (e != null) {
                    // getCause returns null for an exception that wraps nothing, and the message
                    // then comes from the exception itself.
                    Throwable t = e.getCause();
                    if (t != null) {
                        message = t.toString();
                    } else {
                        try {
                            message = e.toString();
                        } catch (Exception e2) {
                            message = e2.toString();
                        }
                    }
                }
                println(Log.ERROR, tag, message + "\n" + json);
            }
        }

        // xml格式打印
        public static void xml(String tag, String xml) {
            if (!enabled) return;
            if (isEmpty(xml)) {
                println(Log.ERROR, tag, "Empty/Null xml content");
                return;
            }
            try {
                Source xmlInput = new StreamSource(new StringReader(xml));
                StreamResult xmlOutput = new StreamResult(new StringWriter());
                TransformerFactory transformerFactory = TransformerFactory.newInstance();
                // The attribute only concerns external DTD access; indentation is configured
                // separately on the transformer below.
                try {
                    // keep the parser from loading external DTDs and entities
                    transformerFactory.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
                } catch (IllegalArgumentException ignore) {
                    // attribute not supported by this factory
                }
                Transformer transformer = transformerFactory.newTransformer();
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                // Requests indented output; the exact layout then depends on the transformer
                // implementation in use.
                transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                transformer.transform(xmlInput, xmlOutput);
                // Only the first ">" is replaced; later tags keep the line breaks the transformer
                // produced.
                String result = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                println(Log.DEBUG, tag, result);
            } catch (Exception e) {
                String message = "null";
                if (e != null) {
                    Throwable t = e.getCause();
                    if (t != null) {
                        message = t.toString();
                    } else {
                        try {
                            message = e.toString();
                        } catch (Exception e2) {
                            message = e2.toString();
                        }
                    }
                }
                println(Log.ERROR, tag, message + "\n" + xml);
            }
        }
    }

    /**
     * Static logger with the same behaviour as its siblings: an off-by-default switch, formatting
     * that never throws to the caller, and output through android.util.Log under TAG "Logger2"
     * unless a tag is given.
     */
    public static final class Logger7 {
        // tag
        private static final String TAG = Logger2.class.getSimpleName();
        // 日志级别
        private static final int LEVEL = Log.INFO;
        // 日志开关
        private static boolean enabled;

        /**
         * Reads this class's flag only; the flags of the other LoggerN classes are separate
         * fields.
         */
        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            // Assigning true here is required before any method of this class produces output.
            Logger7.enabled = enabled;
        }

        // private function
        // 判断字符串是否是空或者NULL
        private static boolean isEmpty(String s) {
            // A string made only of spaces is not considered empty here.
            return s == null || s.length() == 0;
        }

        // 打印
        private static void println(int level, String tag, String log) {
            if (log == null) return;
            // Chooses the Log method from the priority value; for example, Log.WARN goes to Log.w.
            switch (level) {
                case Log.VERBOSE:
                    Log.v(tag, log);
                    break;
                case Log.DEBUG:
                    Log.d(tag, log);
                    break;
                case Log.INFO:
                    Log.i(tag, log);
                    break;
                case Log.WARN:
                    Log.w(tag, log);
                    break;
                case Log.ERROR:
                    Log.e(tag, log);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, log);
                    break;
                // Unknown priorities fall back to debug rather than being dropped.
                default:
                    Log.d(tag, log);
                    break;
            }
        }

        // 格式化字符串
        private static String format(String formatString, Object... formatArgs) {
            // Decides between four outcomes based on the pattern and the argument array, guarding
            // against null for both.
            String result;
            try {
                if (formatString == null) {
                    result = "message is null";
                } else if (formatArgs == null) {
                    result = "params is null";
                } else if (formatArgs.length == 0) {
                    // An empty argument array means the pattern is logged as written, without
                    // running String.format.
                    result = formatString;
                } else {
                    result = String.format(formatString, formatArgs);
                }
            } catch (Exception e) {
                // A formatting exception is turned into the log text instead of propagating.
                result = e.toString();
            }
            return result;
        }

        // 格式化字符串，并拼接throwable
        private static String formatWithThrowable(Throwable throwable, String formatString, Object... formatArgs) {
            // The throwable is rendered with toString(), so the stack trace is not part of the
            // logged text.
            String result;
            try {
                if (throwable == null) {
                    result = format(formatString, formatArgs);
                } else {
                    if (formatString == null) {
                        result = throwable.toString();
                    } else {
                        // The pattern is formatted first and then joined with " : " and the
                        // throwable's text.
                        result = format(formatString, formatArgs) + " : " + throwable.toString();
                    }
                }
            } catch (Exception e) {
                result = e.toString();
            }
            return result;
        }

        // public function

        public static void debug(String formatString, Object... formatArgs) {
            // Delegates to the tagged debug with TAG, which checks the enabled flag before
            // formatting.
            debug(TAG, formatString, formatArgs);
        }

        public static void error(Throwable throwable) {
            // Passes the throwable with a null pattern, so only its toString() is logged, at error
            // priority.
            error(TAG, throwable, null);
        }

        public static void error(String formatString, Object... formatArgs) {
            // Casting null to Throwable steers the call to the overload that takes a throwable
            // first.
            error((Throwable) null, formatString, formatArgs);
        }

        public static void error(Throwable throwable, String formatString, Object... formatArgs) {
            // Adds TAG and forwards to the four-argument version, which performs the enabled
            // check.
            error(TAG, throwable, formatString, formatArgs);
        }

        public static void warn(String formatString, Object... formatArgs) {
            warn(TAG, formatString, formatArgs);
        }

        public static void info(String formatString, Object... formatArgs) {
            info(TAG, formatString, formatArgs);
        }

        public static void verbose(String formatString, Object... formatArgs) {
            verbose(TAG, formatString, formatArgs);
        }

        public static void wtf(String formatString, Object... formatArgs) {
            wtf(TAG, formatString, formatArgs);
        }

        public static void json(String json) {
            // json without a tag logs under TAG; all checks live in the tagged version.
            json(TAG, json);
        }

        public static void xml(String xml) {
            xml(TAG, xml);
        }

        // overload function
        // 调试打印
        public static void debug(String tag, String formatString, Object... formatArgs) {
            // Returns at once while disabled, so nothing is formatted or written.
            if (!enabled) return;
            println(Log.DEBUG, tag, format(formatString, formatArgs));
        }

        // 错误打印
        public static void error(String tag, String formatString, Object... formatArgs) {
            if (!enabled) return;
            println(Log.ERROR, tag, format(formatString, formatArgs));
        }

        public static void error(String tag, Throwable throwable) {
            if (!enabled) return;
            // Relies on formatWithThrowable falling back to "message is null" when the throwable
            // is null.
            println(Log.ERROR, tag, formatWithThrowable(throwable, null));
        }

        public static void error(String tag, Throwable throwable, String formatString, Object... formatArgs) {
            if (!enabled) return;
            // Error priority is used whether or not a throwable is present.
            println(Log.ERROR, tag, formatWithThrowable(throwable, formatString, formatArgs));
        }

        // 警告打印
        public static void warn(String tag, String formatString, Object... formatArgs) {
            if (!enabled) return;
            println(Log.WARN, tag, format(formatString, formatArgs));
        }

        // 信息打印
        public static void info(String tag, String formatString, Object... formatArgs) {
            if (!enabled) return;
            println(Log.INFO, tag, format(formatString, formatArgs));
        }

        // 详细打印
        public static void verbose(String tag, String formatString, Object... formatArgs) {
            if (!enabled) return;
            println(Log.VERBOSE, tag, format(formatString, formatArgs));
        }

        // 严重错误打印
        public static void wtf(String tag, String formatString, Object... formatArgs) {
            if (!enabled) return;
            println(Log.ASSERT, tag, format(formatString, formatArgs));
        }

        // json格式打印
        public static void json(String tag, String json) {
            // Empty or null input is reported at error priority and the method returns.
            if (!enabled) return;
            // Rejects null as well as "", so the startsWith calls below always have a string to
            // check.
            if (isEmpty(json)) {
                println(Log.ERROR, tag, "Empty/Null json content");
                return;
            }
            try {
                String result;
                // Only the first character is examined to choose between object and array parsing.
                if (json.startsWith("{")) {
                    JSONObject jsonObject = new JSONObject(json);
                    // Indentation is four spaces per level for pretty-printed objects.
                    result = jsonObject.toString(4);
                    println(Log.DEBUG, tag, result);
                } else if (json.startsWith("[")) {
                    JSONArray jsonArray = new JSONArray(json);
                    // Arrays get the same four-space indentation as objects.
                    result = jsonArray.toString(4);
                    println(Log.DEBUG, tag, result);
                } else {
                    // Text starting with neither "{" nor "[" is reported at debug priority, not
                    // error priority.
                    result = "json content format error";
                    println(Log.DEBUG, tag, result);
                }
            } catch (Exception e) {
                String message = "null";
                if (e != null) {
                    // Prefers the wrapped cause when there is one, showing its text instead of the
                    // wrapper's.
                    Throwable t = e.getCause();
                    if (t != null) {
                        message = t.toString();
                    } else {
                        try {
                            message = e.toString();
                        } catch (Exception e2) {
                            message = e2.toString();
                        }
                    }
                }
                // Writes the failure text, then a newline and the original JSON, at error
                // priority.
                println(Log.ERROR, tag, message + "\n" + json);
            }
        }

        // xml格式打印
        public static void xml(String tag, String xml) {
            // The enabled check comes first, so no transformer is created while logging is off.
            if (!enabled) return;
            if (isEmpty(xml)) {
                println(Log.ERROR, tag, "Empty/Null xml content");
                return;
            }
            try {
                // Wraps the input string so the transformer can read it as an XML source.
                Source xmlInput = new StreamSource(new StringReader(xml));
                StreamResult xmlOutput = new StreamResult(new StringWriter());
                // Obtains the platform's TransformerFactory implementation on every call.
                TransformerFactory transformerFactory = TransformerFactory.newInstance();
                // Failure to set this attribute is caught locally, so the transform continues
                // either way.
                try {
                    // keep the parser from loading external DTDs and entities
                    transformerFactory.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
                } catch (IllegalArgumentException ignore) {
                    // attribute not supported by this factory
                }
                // newTransformer() with no stylesheet gives an identity transform that copies the
                // input unchanged apart from formatting.
                Transformer transformer = transformerFactory.newTransformer();
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                // Asks for two spaces per level through the Apache XSLT property name.
                transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                // Malformed XML makes this throw, and control moves to the catch below.
                transformer.transform(xmlInput, xmlOutput);
                // Adds a newline after the first ">" in the transformed output.
                String result = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                println(Log.DEBUG, tag, result);
            } catch (Exception e) {
                String message = "null";
                if (e != null) {
                    Throwable t = e.getCause();
                    if (t != null) {
                        message = t.toString();
                    } else {
                        try {
                            message = e.toString();
                        } catch (Exception e2) {
                            message = e2.toString();
                        }
                    }
                }
                // Logs at error priority the failure text followed by the raw XML on its own line.
                println(Log.ERROR, tag, message + "\n" + xml);
            }
        }
    }

    /**
     * Static logger with its own enabled flag, separate from the other LoggerN classes. The flag
     * must be set to true before any method writes anything, and the untagged methods write under
     * "Logger2".
     */
    public static final class Logger8 {
        // tag
        private static final String TAG = Logger2.class.getSimpleName();
        // 日志级别
        private static final int LEVEL = Log.INFO;
        // 日志开关
        private static boolean enabled;

        /**
         * Returns false until setEnabled(true) has been called on this class.
         */
        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            // Writes the static field, so every later caller of this class sees the new value.
            Logger8.enabled = enabled;
        }

        // private function
        // 判断字符串是否是空或者NULL
        private static boolean isEmpty(String s) {
            // Null and zero-length strings both count as empty; all other strings count as
            // content.
            return s == null || s.length() == 0;
        }

        // 打印
        private static void println(int level, String tag, String log) {
            // Nothing is written for a null message.
            if (log == null) return;
            // Each case calls exactly one Log method and breaks out.
            switch (level) {
                case Log.VERBOSE:
                    Log.v(tag, log);
                    break;
                case Log.DEBUG:
                    Log.d(tag, log);
                    break;
                case Log.INFO:
                    Log.i(tag, log);
                    break;
                case Log.WARN:
                    Log.w(tag, log);
                    break;
                case Log.ERROR:
                    Log.e(tag, log);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, log);
                    break;
                // The default branch writes at debug priority.
                default:
                    Log.d(tag, log);
                    break;
            }
        }

        // 格式化字符串
        private static String format(String formatString, Object... formatArgs) {
            // The local result is assigned on every branch, including the catch, before being
            // returned.
            String result;
            try {
                // A null pattern produces the fixed text "message is null".
                if (formatString == null) {
                    result = "message is null";
                } else if (formatArgs == null) {
                    // A null varargs array produces the fixed text "params is null".
                    result = "params is null";
                } else if (formatArgs.length == 0) {
                    // With an empty argument array, the pattern is returned as it is.
                    result = formatString;
                } else {
                    // With at least one argument, String.format applies the pattern.
                    result = String.format(formatString, formatArgs);
                }
            } catch (Exception e) {
                // The exception from a faulty pattern becomes the message text instead of being
                // thrown.
                result = e.toString();
            }
            return result;
        }

        // 格式化字符串，并拼接throwable
        private static String formatWithThrowable(Throwable throwable, String formatString, Object... formatArgs) {
            // Builds the message with or without a throwable. For example, ("x=%d", 5) with no
            // throwable gives "x=5".
            String result;
            try {
                if (throwable == null) {
                    result = format(formatString, formatArgs);
                } else {
                    if (formatString == null) {
                        // With a null pattern, the throwable's toString() is the whole message.
                        result = throwable.toString();
                    } else {
                        // Otherwise the result is the formatted text, then " : ", then the
                        // throwable.
                        result = format(formatString, formatArgs) + " : " + throwable.toString();
                    }
                }
            } catch (Exception e) {
                result = e.toString();
            }
            return result;
        }

        // public function

        public static void debug(String formatString, Object... formatArgs) {
            // Goes through the tagged debug overload, which holds the enabled check.
            debug(TAG, formatString, formatArgs);
        }

        public static void error(Throwable throwable) {
            // A null pattern means only the throwable's text is logged, under TAG.
            error(TAG, throwable, null);
        }

        public static void error(String formatString, Object... formatArgs) {
            // The explicit cast avoids the tag overloads and reaches the throwable-first method
            // with no throwable.
            error((Throwable) null, formatString, formatArgs);
        }

        public static void error(Throwable throwable, String formatString, Object... formatArgs) {
            // Forwards with TAG prepended; the enabled check happens in the called method.
            error(TAG, throwable, formatString, formatArgs);
        }

        public static void warn(String formatString, Object... formatArgs) {
            warn(TAG, formatString, formatArgs);
        }

        public static void info(String formatString, Object... formatArgs) {
            info(TAG, formatString, formatArgs);
        }

        public static void verbose(String formatString, Object... formatArgs) {
            verbose(TAG, formatString, formatArgs);
        }

        public static void wtf(String formatString, Object... formatArgs) {
            wtf(TAG, formatString, formatArgs);
        }

        public static void json(String json) {
            json(TAG, json);
        }

        public static void xml(String xml) {
            xml(TAG, xml);
        }

        // overload function
        // 调试打印
        public static void debug(String tag, String formatString, Object... formatArgs) {
            // Leaves at once while disabled, before any formatting takes place.
            if (!enabled) return;
            println(Log.DEBUG, tag, format(formatString, formatArgs));
        }

        // 错误打印
        public static void error(String tag, String formatString, Object... formatArgs) {
            if (!enabled) return;
            println(Log.ERROR, tag, format(formatString, formatArgs));
        }

        public static void error(String tag, Throwable throwable) {
            if (!enabled) return;
            // The null pattern makes formatWithThrowable return only the throwable's text.
            println(Log.ERROR, tag, formatWithThrowable(throwable, null));
        }

        public static void error(String tag, Throwable throwable, String formatString, Object... formatArgs) {
            if (!enabled) return;
            println(Log.ERROR, tag, formatWithThrowable(throwable, formatString, formatArgs));
        }

        // 警告打印
        public static void warn(String tag, String formatString, Object... formatArgs) {
            if (!enabled) return;
            println(Log.WARN, tag, format(formatString, formatArgs));
        }

        // 信息打印
        public static void info(String tag, String formatString, Object... formatArgs) {
            if (!enabled) return;
            println(Log.INFO, tag, format(formatString, formatArgs));
        }

        // 详细打印
        public static void verbose(String tag, String formatString, Object... formatArgs) {
            if (!enabled) return;
            println(Log.VERBOSE, tag, format(formatString, formatArgs));
        }

        // 严重错误打印
        public static void wtf(String tag, String formatString, Object... formatArgs) {
            if (!enabled) return;
            println(Log.ASSERT, tag, format(formatString, formatArgs));
        }

        // json格式打印
        public static void json(String tag, String json) {
            // Does nothing while disabled, not even the empty-input message.
            if (!enabled) return;
            // Zero-length input is rejected here, before any parsing.
            if (isEmpty(json)) {
                println(Log.ERROR, tag, "Empty/Null json content");
                return;
            }
            try {
                String result;
                // A leading "{" selects JSONObject parsing.
                if (json.startsWith("{")) {
                    JSONObject jsonObject = new JSONObject(json);
                    // Pretty-prints with an indent of four.
                    result = jsonObject.toString(4);
                    println(Log.DEBUG, tag, result);
                } else if (json.startsWith("[")) {
                    JSONArray jsonArray = new JSONArray(json);
                    // A leading "[" parses as JSONArray and prints with an indent of four.
                    result = jsonArray.toString(4);
                    println(Log.DEBUG, tag, result);
                } else {
                    // Input starting with any other character produces a fixed message instead of
                    // being parsed.
                    result = "json content format error";
                    println(Log.DEBUG, tag, result);
                }
            } catch (Exception e) {
                String message = "null";
                if (e != null) {
                    // The message text comes from the cause when the exception has one.
                    Throwable t = e.getCause();
                    if (t != null) {
                        message = t.toString();
                    } else {
                        try {
                            message = e.toString();
                        } catch (Exception e2) {
                            message = e2.toString();
                        }
                    }
                }
                // Both the error and the raw input go into a single error-priority log entry.
                println(Log.ERROR, tag, message + "\n" + json);
            }
        }

        // xml格式打印
        public static void xml(String tag, String xml) {
            // Returns immediately when logging is off for this class.
            if (!enabled) return;
            if (isEmpty(xml)) {
                println(Log.ERROR, tag, "Empty/Null xml content");
                return;
            }
            try {
                // The StringReader supplies the whole XML string as the transform source.
                Source xmlInput = new StreamSource(new StringReader(xml));
                StreamResult xmlOutput = new StreamResult(new StringWriter());
                TransformerFactory transformerFactory = TransformerFactory.newInstance();
                // Sets the external DTD restriction if the factory supports it; an unsupported
                // attribute is caught.
                try {
                    // keep the parser from loading external DTDs and entities
                    transformerFactory.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
                } catch (IllegalArgumentException ignore) {
                    // attribute not supported by this factory
                }
                Transformer transformer = transformerFactory.newTransformer();
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                // The indent amount is a namespaced property; per JAXP, unknown ones of this kind
                // are ignored.
                transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                transformer.transform(xmlInput, xmlOutput);
                // Only the first ">" gets a following newline.
                String result = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                println(Log.DEBUG, tag, result);
            } catch (Exception e) {
                String message = "null";
                if (e != null) {
                    Throwable t = e.getCause();
                    if (t != null) {
                        message = t.toString();
                    } else {
                        try {
                            message = e.toString();
                        } catch (Exception e2) {
                            message = e2.toString();
                        }
                    }
                }
                // The error entry holds the exception text, then the raw XML.
                println(Log.ERROR, tag, message + "\n" + xml);
            }
        }
    }

    /**
     * Static logger with the same rules as the other copies: silent until enabled, default tag
     * "Logger2", and output written only through android.util.Log.
     */
    public static final class Logger9 {
        // tag
        private static final String TAG = Logger2.class.getSimpleName();
        // 日志级别
        private static final int LEVEL = Log.INFO;
        // 日志开关
        private static boolean enabled;

        /**
         * Returns this class's switch; other logger classes are not affected by it.
         */
        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            // Each LoggerN class must be enabled separately; setting this one changes only
            // Logger9.
            Logger9.enabled = enabled;
        }

        // private function
        // 判断字符串是否是空或者NULL
        private static boolean isEmpty(String s) {
            // Reports true for null or for a string of length zero.
            return s == null || s.length() == 0;
        }

        // 打印
        private static void println(int level, String tag, String log) {
            // A null message produces no log entry.
            if (log == null) return;
            switch (level) {
                case Log.VERBOSE:
                    Log.v(tag, log);
                    break;
                case Log.DEBUG:
                    Log.d(tag, log);
                    break;
                case Log.INFO:
                    Log.i(tag, log);
                    break;
                case Log.WARN:
                    Log.w(tag, log);
                    break;
                case Log.ERROR:
                    Log.e(tag, log);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, log);
                    break;
                // Priorities outside the Log constants are written at debug priority.
                default:
                    Log.d(tag, log);
                    break;
            }
        }

        // 格式化字符串
        private static String format(String formatString, Object... formatArgs) {
            // Returns the text to log and never lets a formatting exception escape.
            String result;
            try {
                // The pattern is checked for null before the argument array.
                if (formatString == null) {
                    result = "message is null";
                } else if (formatArgs == null) {
                    result = "params is null";
                } else if (formatArgs.length == 0) {
                    result = formatString;
                } else {
                    // String.format uses the default locale for numbers and dates.
                    result = String.format(formatString, formatArgs);
                }
            } catch (Exception e) {
                // For example, ("%d", "x") yields the IllegalFormatConversionException's
                // toString() as the message.
                result = e.toString();
            }
            return result;
        }

        // 格式化字符串，并拼接throwable
        private static String formatWithThrowable(Throwable throwable, String formatString, Object... formatArgs) {
            // Combines the formatted message with the throwable's text when both are present.
            String result;
            try {
                if (throwable == null) {
                    result = format(formatString, formatArgs);
                } else {
                    if (formatString == null) {
                        result = throwable.toString();
                    } else {
                        // The result has the shape "<formatted> : <throwable>".
                        result = format(formatString, formatArgs) + " : " + throwable.toString();
                    }
                }
            } catch (Exception e) {
                result = e.toString();
            }
            return result;
        }

        // public function

        public static void debug(String formatString, Object... formatArgs) {
            // Adds TAG and calls the tagged debug.
            debug(TAG, formatString, formatArgs);
        }

        public static void error(Throwable throwable) {
            // With a null pattern, the message is the throwable alone.
            error(TAG, throwable, null);
        }

        public static void error(String formatString, Object... formatArgs) {
            // The cast makes this call the throwable-first overload with a null throwable.
            error((Throwable) null, formatString, formatArgs);
        }

        public static void error(Throwable throwable, String formatString, Object... formatArgs) {
            error(TAG, throwable, formatString, formatArgs);
        }

        public static void warn(String formatString, Object... formatArgs) {
            warn(TAG, formatString, formatArgs);
        }

        public static void info(String formatString, Object... formatArgs) {
            info(TAG, formatString, formatArgs);
        }

        public static void verbose(String formatString, Object... formatArgs) {
            verbose(TAG, formatString, formatArgs);
        }

        public static void wtf(String formatString, Object... formatArgs) {
            wtf(TAG, formatString, formatArgs);
        }

        public static void json(String json) {
            json(TAG, json);
        }

        public static void xml(String xml) {
            xml(TAG, xml);
        }

        // overload function
        // 调试打印
        public static void debug(String tag, String formatString, Object... formatArgs) {
            // A disabled logger returns here, before any formatting.
            if (!enabled) return;
            println(Log.DEBUG, tag, format(formatString, formatArgs));
        }

        // 错误打印
        public static void error(String tag, String formatString, Object... formatArgs) {
            if (!enabled) return;
            println(Log.ERROR, tag, format(formatString, formatArgs));
        }

        public static void error(String tag, Throwable throwable) {
            if (!enabled) return;
            // With no pattern, formatWithThrowable returns the throwable's text, or "message is
            // null" if the throwable is null.
            println(Log.ERROR, tag, formatWithThrowable(throwable, null));
        }

        public static void error(String tag, Throwable throwable, String formatString, Object... formatArgs) {
            if (!enabled) return;
            println(Log.ERROR, tag, formatWithThrowable(throwable, formatString, formatArgs));
        }

        // 警告打印
        public static void warn(String tag, String formatString, Object... formatArgs) {
            if (!enabled) return;
            println(Log.WARN, tag, format(formatString, formatArgs));
        }

        // 信息打印
        public static void info(String tag, String formatString, Object... formatArgs) {
            if (!enabled) return;
            println(Log.INFO, tag, format(formatString, formatArgs));
        }

        // 详细打印
        public static void verbose(String tag, String formatString, Object... formatArgs) {
            if (!enabled) return;
            println(Log.VERBOSE, tag, format(formatString, formatArgs));
        }

        // 严重错误打印
        public static void wtf(String tag, String formatString, Object... formatArgs) {
            if (!enabled) return;
            println(Log.ASSERT, tag, format(formatString, formatArgs));
        }

        // json格式打印
        public static void json(String tag, String json) {
            // The enabled check comes before the empty check, so a disabled logger stays silent
            // even for empty input.
            if (!enabled) return;
            // Empty or null input produces the "Empty/Null json content" message at error
            // priority.
            if (isEmpty(json)) {
                println(Log.ERROR, tag, "Empty/Null json content");
                return;
            }
            try {
                String result;
                // Object branch: parse, then pretty-print with an indent of four.
                if (json.startsWith("{")) {
                    JSONObject jsonObject = new JSONObject(json);
                    result = jsonObject.toString(4);
                    println(Log.DEBUG, tag, result);
                } else if (json.startsWith("[")) {
                    JSONArray jsonArray = new JSONArray(json);
                    // Array branch: the same indentation as the object branch.
                    result = jsonArray.toString(4);
                    println(Log.DEBUG, tag, result);
                } else {
                    // Input that is neither an object nor an array gets a fixed debug-priority
                    // message.
                    result = "json content format error";
                    println(Log.DEBUG, tag, result);
                }
            } catch (Exception e) {
                String message = "null";
                if (e != null) {
                    // The cause's text is used when present, otherwise the exception's own text.
                    Throwable t = e.getCause();
                    if (t != null) {
                        message = t.toString();
                    } else {
                        try {
                            message = e.toString();
                        } catch (Exception e2) {
                            message = e2.toString();
                        }
                    }
                }
                // Logs the error text and the raw JSON together.
                println(Log.ERROR, tag, message + "\n" + json);
            }
        }

        // xml格式打印
        public static void xml(String tag, String xml) {
            // Returns while disabled, so no transformer work is done.
            if (!enabled) return;
            if (isEmpty(xml)) {
                println(Log.ERROR, tag, "Empty/Null xml content");
                return;
            }
            try {
                Source xmlInput = new StreamSource(new StringReader(xml));
                StreamResult xmlOutput = new StreamResult(new StringWriter());
                // TransformerFactory.newInstance() picks the platform implementation on each call.
                TransformerFactory transformerFactory = TransformerFactory.newInstance();
                try {
                    // keep the parser from loading external DTDs and entities
                    transformerFactory.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
                } catch (IllegalArgumentException ignore) {
                    // attribute not supported by this factory
                }
                Transformer transformer = transformerFactory.newTransformer();
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                // The identity transform re-serialises the parsed input with indentation.
                transformer.transform(xmlInput, xmlOutput);
                // The first ">" is followed by an inserted line break.
                String result = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                println(Log.DEBUG, tag, result);
            } catch (Exception e) {
                String message = "null";
                if (e != null) {
                    Throwable t = e.getCause();
                    if (t != null) {
                        message = t.toString();
                    } else {
                        try {
                            message = e.toString();
                        } catch (Exception e2) {
                            message = e2.toString();
                        }
                    }
                }
                // Reports the parse error with the raw XML appended.
                println(Log.ERROR, tag, message + "\n" + xml);
            }
        }
    }

    /**
     * Static logger copy: its enabled flag is its own and starts false, its untagged methods log
     * under "Logger2", and formatting errors become log text instead of exceptions.
     */
    public static final class Logger10 {
        // tag
        private static final String TAG = Logger2.class.getSimpleName();
        // 日志级别
        private static final int LEVEL = Log.INFO;
        // 日志开关
        private static boolean enabled;

        /**
         * Tells whether this class currently writes anything.
         */
        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            // Turning this on affects only Logger10.
            Logger10.enabled = enabled;
        }

        // private function
        // 判断字符串是否是空或者NULL
        private static boolean isEmpty(String s) {
            // Returns true only for null or "".
            return s == null || s.length() == 0;
        }

        // 打印
        private static void println(int level, String tag, String log) {
            // Skips null text entirely.
            if (log == null) return;
            switch (level) {
                case Log.VERBOSE:
                    Log.v(tag, log);
                    break;
                case Log.DEBUG:
                    Log.d(tag, log);
                    break;
                case Log.INFO:
                    Log.i(tag, log);
                    break;
                case Log.WARN:
                    Log.w(tag, log);
                    break;
                case Log.ERROR:
                    Log.e(tag, log);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, log);
                    break;
                // Unknown priority values are written with Log.d.
                default:
                    Log.d(tag, log);
                    break;
            }
        }

        // 格式化字符串
        private static String format(String formatString, Object... formatArgs) {
            // Returns the final message string for the caller to log.
            String result;
            try {
                if (formatString == null) {
                    result = "message is null";
                } else if (formatArgs == null) {
                    // An explicitly null argument array yields "params is null".
                    result = "params is null";
                } else if (formatArgs.length == 0) {
                    // No arguments: the pattern is returned as written, so "%" characters stay as
                    // they are.
                    result = formatString;
                } else {
                    // With arguments, the pattern is applied through String.format.
                    result = String.format(formatString, formatArgs);
                }
            } catch (Exception e) {
                // Any formatting exception is turned into text.
                result = e.toString();
            }
            return result;
        }

        // 格式化字符串，并拼接throwable
        private static String formatWithThrowable(Throwable throwable, String formatString, Object... formatArgs) {
            // Merges the message and the throwable into one line.
            String result;
            try {
                if (throwable == null) {
                    result = format(formatString, formatArgs);
                } else {
                    if (formatString == null) {
                        // When the pattern is null, only the throwable's toString() is used.
                        result = throwable.toString();
                    } else {
                        // Both parts are joined with " : ".
                        result = format(formatString, formatArgs) + " : " + throwable.toString();
                    }
                }
            } catch (Exception e) {
                result = e.toString();
            }
            return result;
        }

        // public function

        public static void debug(String formatString, Object... formatArgs) {
            // Delegates to the tagged overload with TAG.
            debug(TAG, formatString, formatArgs);
        }

        public static void error(Throwable throwable) {
            // Logs the throwable's text alone, under TAG.
            error(TAG, throwable, null);
        }

        public static void error(String formatString, Object... formatArgs) {
            error((Throwable) null, formatString, formatArgs);
        }

        public static void error(Throwable throwable, String formatString, Object... formatArgs) {
            error(TAG, throwable, formatString, formatArgs);
        }

        public static void warn(String formatString, Object... formatArgs) {
            warn(TAG, formatString, formatArgs);
        }

        public static void info(String formatString, Object... formatArgs) {
            info(TAG, formatString, formatArgs);
        }

        public static void verbose(String formatString, Object... formatArgs) {
            verbose(TAG, formatString, formatArgs);
        }

        public static void wtf(String formatString, Object... formatArgs) {
            wtf(TAG, formatString, formatArgs);
        }

        public static void json(String json) {
            json(TAG, json);
        }

        public static void xml(String xml) {
            xml(TAG, xml);
        }

        // overload function
        // 调试打印
        public static void debug(String tag, String formatString, Object... formatArgs) {
            // Nothing is formatted while this logger is off.
            if (!enabled) return;
            println(Log.DEBUG, tag, format(formatString, formatArgs));
        }

        // 错误打印
        public static void error(String tag, String formatString, Object... formatArgs) {
            if (!enabled) return;
            println(Log.ERROR, tag, format(formatString, formatArgs));
        }

        public static void error(String tag, Throwable throwable) {
            if (!enabled) return;
            // Passes a null pattern, so the throwable's text forms the whole message.
            println(Log.ERROR, tag, formatWithThrowable(throwable, null));
        }

        public static void error(String tag, Throwable throwable, String formatString, Object... formatArgs) {
            if (!enabled) return;
            println(Log.ERROR, tag, formatWithThrowable(throwable, formatString, formatArgs));
        }

        // 警告打印
        public static void warn(String tag, String formatString, Object... formatArgs) {
            if (!enabled) return;
            println(Log.WARN, tag, format(formatString, formatArgs));
        }

        // 信息打印
        public static void info(String tag, String formatString, Object... formatArgs) {
            if (!enabled) return;
            println(Log.INFO, tag, format(formatString, formatArgs));
        }

        // 详细打印
        public static void verbose(String tag, String formatString, Object... formatArgs) {
            if (!enabled) return;
            println(Log.VERBOSE, tag, format(formatString, formatArgs));
        }

        // 严重错误打印
        public static void wtf(String tag, String formatString, Object... formatArgs) {
            if (!enabled) return;
            println(Log.ASSERT, tag, format(formatString, formatArgs));
        }

        // json格式打印
        public static void json(String tag, String json) {
            // Silent while disabled.
            if (!enabled) return;
            // Null or empty JSON is reported with a fixed error message.
            if (isEmpty(json)) {
                println(Log.ERROR, tag, "Empty/Null json content");
                return;
            }
            try {
                String result;
                // Branches on the first character only.
                if (json.startsWith("{")) {
                    JSONObject jsonObject = new JSONObject(json);
                    // Objects are printed with four-space indentation.
                    result = jsonObject.toString(4);
                    println(Log.DEBUG, tag, result);
                } else if (json.startsWith("[")) {
                    JSONArray jsonArray = new JSONArray(json);
                    result = jsonArray.toString(4);
                    println(Log.DEBUG, tag, result);
                } else {
                    // Text that does not start with "{" or "[" produces a fixed debug-priority
                    // message.
                    result = "json content format error";
                    println(Log.DEBUG, tag, result);
                }
            } catch (Exception e) {
                String message = "null";
                if (e != null) {
                    // Uses the cause's text when the exception wraps one.
                    Throwable t = e.getCause();
                    if (t != null) {
                        message = t.toString();
                    } else {
                        try {
                            message = e.toString();
                        } catch (Exception e2) {
                            message = e2.toString();
                        }
                    }
                }
                // Writes the error text and then the input, separated by a newline.
                println(Log.ERROR, tag, message + "\n" + json);
            }
        }

        // xml格式打印
        public static void xml(String tag, String xml) {
            // No transform is attempted while disabled.
            if (!enabled) return;
            if (isEmpty(xml)) {
                println(Log.ERROR, tag, "Empty/Null xml content");
                return;
            }
            try {
                // The input string becomes a StreamSource for the transformer.
                Source xmlInput = new StreamSource(new StringReader(xml));
                StreamResult xmlOutput = new StreamResult(new StringWriter());
                TransformerFactory transformerFactory = TransformerFactory.newInstance();
                // Failure to set the attribute is caught so the transform can still run.
                try {
                    // keep the parser from loading external DTDs and entities
                    transformerFactory.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
                } catch (IllegalArgumentException ignore) {
                    // attribute not supported by this factory
                }
                Transformer transformer = transformerFactory.newTransformer();
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                // Requests an indent of two spaces through the Apache property name.
                transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                transformer.transform(xmlInput, xmlOutput);
                // Adds a newline after the first ">" only.
                String result = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                println(Log.DEBUG, tag, result);
            } catch (Exception e) {
                String message = "null";
                if (e != null) {
                    Throwable t = e.getCause();
                    if (t != null) {
                        message = t.toString();
                    } else {
                        try {
                            message = e.toString();
                        } catch (Exception e2) {
                            message = e2.toString();
                        }
                    }
                }
                // The error entry contains the message followed by the raw XML.
                println(Log.ERROR, tag, message + "\n" + xml);
            }
        }
    }

    /**
     * Static logger following the same rules as every other copy: a separate switch that starts
     * off, TAG "Logger2", and all output through android.util.Log.
     */
    public static final class Logger11 {
        // tag
        private static final String TAG = Logger2.class.getSimpleName();
        // 日志级别
        private static final int LEVEL = Log.INFO;
        // 日志开关
        private static boolean enabled;

        /**
         * Returns Logger11's own switch.
         */
        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            // Sets Logger11's switch; no other logger class changes.
            Logger11.enabled = enabled;
        }

        // private function
        // 判断字符串是否是空或者NULL
        private static boolean isEmpty(String s) {
            // Null and "" are treated alike.
            return s == null || s.length() == 0;
        }

        // 打印
        private static void println(int level, String tag, String log) {
            // Null text is dropped.
            if (log == null) return;
            switch (level) {
                case Log.VERBOSE:
                    Log.v(tag, log);
                    break;
                case Log.DEBUG:
                    Log.d(tag, log);
                    break;
                case Log.INFO:
                    Log.i(tag, log);
                    break;
                case Log.WARN:
                    Log.w(tag, log);
                    break;
                case Log.ERROR:
                    Log.e(tag, log);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, log);
                    break;
                // Any unrecognised priority logs at debug level.
                default:
                    Log.d(tag, log);
                    break;
            }
        }

        // 格式化字符串
        private static String format(String formatString, Object... formatArgs) {
            // Produces the text to log for a pattern and its arguments.
            String result;
            try {
                // A null pattern short-circuits to a fixed message.
                if (formatString == null) {
                    result = "message is null";
                } else if (formatArgs == null) {
                    result = "params is null";
                } else if (formatArgs.length == 0) {
                    result = formatString;
                } else {
                    // Runs String.format only when at least one argument is present.
                    result = String.format(formatString, formatArgs);
                }
            } catch (Exception e) {
                // A formatting failure is turned into text instead of an exception.
                result = e.toString();
            }
            return result;
        }

        // 格式化字符串，并拼接throwable
        private static String formatWithThrowable(Throwable throwable, String formatString, Object... formatArgs) {
            // Adds the throwable's text after the formatted message when a throwable is given.
            String result;
            try {
                if (throwable == null) {
                    result = format(formatString, formatArgs);
                } else {
                    if (formatString == null) {
                        result = throwable.toString();
                    } else {
                        // The joined form is "<formatted> : <throwable>".
                        result = format(formatString, formatArgs) + " : " + throwable.toString();
                    }
                }
            } catch (Exception e) {
                result = e.toString();
            }
            return result;
        }

        // public function

        public static void debug(String formatString, Object... formatArgs) {
            // Uses TAG and the tagged debug overload.
            debug(TAG, formatString, formatArgs);
        }

        public static void error(Throwable throwable) {
            // The throwable's toString() is logged by itself.
            error(TAG, throwable, null);
        }

        public static void error(String formatString, Object... formatArgs) {
            // The cast steers the call to the throwable-first error with a null throwable.
            error((Throwable) null, formatString, formatArgs);
        }

        public static void error(Throwable throwable, String formatString, Object... formatArgs) {
            error(TAG, throwable, formatString, formatArgs);
        }

        public static void warn(String formatString, Object... formatArgs) {
            warn(TAG, formatString, formatArgs);
        }

        public static void info(String formatString, Object... formatArgs) {
            info(TAG, formatString, formatArgs);
        }

        public static void verbose(String formatString, Object... formatArgs) {
            verbose(TAG, formatString, formatArgs);
        }

        public static void wtf(String formatString, Object... formatArgs) {
            wtf(TAG, formatString, formatArgs);
        }

        public static void json(String json) {
            json(TAG, json);
        }

        public static void xml(String xml) {
            xml(TAG, xml);
        }

        // overload function
        // 调试打印
        public static void debug(String tag, String formatString, Object... formatArgs) {
            // The disabled check comes before any formatting.
            if (!enabled) return;
            println(Log.DEBUG, tag, format(formatString, formatArgs));
        }

        // 错误打印
        public static void error(String tag, String formatString, Object... formatArgs) {
            if (!enabled) return;
            println(Log.ERROR, tag, format(formatString, formatArgs));
        }

        public static void error(String tag, Throwable throwable) {
            if (!enabled) return;
            // A null pattern leaves the throwable's text as the whole message.
            println(Log.ERROR, tag, formatWithThrowable(throwable, null));
        }

        public static void error(String tag, Throwable throwable, String formatString, Object... formatArgs) {
            if (!enabled) return;
            println(Log.ERROR, tag, formatWithThrowable(throwable, formatString, formatArgs));
        }

        // 警告打印
        public static void warn(String tag, String formatString, Object... formatArgs) {
            if (!enabled) return;
            println(Log.WARN, tag, format(formatString, formatArgs));
        }

        // 信息打印
        public static void info(String tag, String formatString, Object... formatArgs) {
            if (!enabled) return;
            println(Log.INFO, tag, format(formatString, formatArgs));
        }

        // 详细打印
        public static void verbose(String tag, String formatString, Object... formatArgs) {
            if (!enabled) return;
            println(Log.VERBOSE, tag, format(formatString, formatArgs));
        }

        // 严重错误打印
        public static void wtf(String tag, String formatString, Object... formatArgs) {
            if (!enabled) return;
            println(Log.ASSERT, tag, format(formatString, formatArgs));
        }

        // json格式打印
        public static void json(String tag, String json) {
            // Does nothing while disabled.
            if (!enabled) return;
            if (isEmpty(json)) {
                println(Log.ERROR, tag, "Empty/Null json content");
                return;
            }
            try {
                String result;
                // A leading "{" selects object parsing.
                if (json.startsWith("{")) {
                    JSONObject jsonObject = new JSONObject(json);
                    result = jsonObject.toString(4);
                    println(Log.DEBUG, tag, result);
                } else if (json.startsWith("[")) {
                    JSONArray jsonArray = new JSONArray(json);
                    // Array output uses the same four-space indent.
                    result = jsonArray.toString(4);
                    println(Log.DEBUG, tag, result);
                } else {
                    // Input that is neither an object nor an array produces a fixed message.
                    result = "json content format error";
                    println(Log.DEBUG, tag, result);
                }
            } catch (Exception e) {
                String message = "null";
                if (e != null) {
                    // The cause is preferred over the wrapper when building the error text.
                    Throwable t = e.getCause();
                    if (t != null) {
                        message = t.toString();
                    } else {
                        try {
                            message = e.toString();
                        } catch (Exception e2) {
                            message = e2.toString();
                        }
                    }
                }
                // Logs the failure and the raw JSON together.
                println(Log.ERROR, tag, message + "\n" + json);
            }
        }

        // xml格式打印
        public static void xml(String tag, String xml) {
            // Returns early while disabled.
            if (!enabled) return;
            if (isEmpty(xml)) {
                println(Log.ERROR, tag, "Empty/Null xml content");
                return;
            }
            try {
                Source xmlInput = new StreamSource(new StringReader(xml));
                StreamResult xmlOutput = new StreamResult(new StringWriter());
                // A fresh factory is created for each xml call.
                TransformerFactory transformerFactory = TransformerFactory.newInstance();
                try {
                    // keep the parser from loading external DTDs and entities
                    transformerFactory.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
                } catch (IllegalArgumentException ignore) {
                    // attribute not supported by this factory
                }
                Transformer transformer = transformerFactory.newTransformer();
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                transformer.transform(xmlInput, xmlOutput);
                // A line break follows the first ">" of the output.
                String result = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                println(Log.DEBUG, tag, result);
            } catch (Exception e) {
                String message = "null";
                if (e != null) {
                    Throwable t = e.getCause();
                    if (t != null) {
                        message = t.toString();
                    } else {
                        try {
                            message = e.toString();
                        } catch (Exception e2) {
                            message = e2.toString();
                        }
                    }
                }
                // Reports the failure and the raw XML at error priority.
                println(Log.ERROR, tag, message + "\n" + xml);
            }
        }
    }

    /**
     * Static logger copy: off until setEnabled(true), default tag "Logger2", and formatting that
     * reports its own errors as text rather than throwing.
     */
    public static final class Logger1 {
        // tag
        private static final String TAG = Logger2.class.getSimpleName();
        // 日志级别
        private static final int LEVEL = Log.INFO;
        // 日志开关
        private static boolean enabled;

        /**
         * Reads only Logger1's flag.
         */
        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            // Changes only Logger1's flag, for all later calls in the process.
            Logger1.enabled = enabled;
        }

        // private function
        // 判断字符串是否是空或者NULL
        private static boolean isEmpty(String s) {
            // True for null or zero-length strings.
            return s == null || s.length() == 0;
        }

        // 打印
        private static void println(int level, String tag, String log) {
            // Null text produces no entry.
            if (log == null) return;
            switch (level) {
                case Log.VERBOSE:
                    Log.v(tag, log);
                    break;
                case Log.DEBUG:
                    Log.d(tag, log);
                    break;
                case Log.INFO:
                    Log.i(tag, log);
                    break;
                case Log.WARN:
                    Log.w(tag, log);
                    break;
                case Log.ERROR:
                    Log.e(tag, log);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, log);
                    break;
                // Priorities outside the Log constants go to Log.d.
                default:
                    Log.d(tag, log);
                    break;
            }
        }

        // 格式化字符串
        private static String format(String formatString, Object... formatArgs) {
            // Builds the message and always assigns result before returning.
            String result;
            try {
                if (formatString == null) {
                    result = "message is null";
                } else if (formatArgs == null) {
                    // A null argument array gives "params is null".
                    result = "params is null";
                } else if (formatArgs.length == 0) {
                    // With no arguments, the pattern is used verbatim.
                    result = formatString;
                } else {
                    // Otherwise String.format applies the arguments.
                    result = String.format(formatString, formatArgs);
                }
            } catch (Exception e) {
                // Formatting exceptions become the returned text.
                result = e.toString();
            }
            return result;
        }

        // 格式化字符串，并拼接throwable
        private static String formatWithThrowable(Throwable throwable, String formatString, Object... formatArgs) {
            // Attaches the throwable's text to the formatted message when one is present.
            String result;
            try {
                if (throwable == null) {
                    result = format(formatString, formatArgs);
                } else {
                    if (formatString == null) {
                        // A null pattern leaves just the throwable's text.
                        result = throwable.toString();
                    } else {
                        // Joins the two parts with " : ".
                        result = format(formatString, formatArgs) + " : " + throwable.toString();
                    }
                }
            } catch (Exception e) {
                result = e.toString();
            }
            return result;
        }

        // public function

        public static void debug(String formatString, Object... formatArgs) {
            // Adds TAG and forwards to the tagged debug.
            debug(TAG, formatString, formatArgs);
        }

        public static void error(Throwable throwable) {
            // Logs the throwable's toString() under TAG.
            error(TAG, throwable, null);
        }

        public static void error(String formatString, Object... formatArgs) {
            // The null cast selects the throwable-first overload with no throwable.
            error((Throwable) null, formatString, formatArgs);
        }

        public static void error(Throwable throwable, String formatString, Object... formatArgs) {
            error(TAG, throwable, formatString, formatArgs);
        }

        public static void warn(String formatString, Object... formatArgs) {
            warn(TAG, formatString, formatArgs);
        }

        public static void info(String formatString, Object... formatArgs) {
            info(TAG, formatString, formatArgs);
        }

        public static void verbose(String formatString, Object... formatArgs) {
            verbose(TAG, formatString, formatArgs);
        }

        public static void wtf(String formatString, Object... formatArgs) {
            wtf(TAG, formatString, formatArgs);
        }

        public static void json(String json) {
            json(TAG, json);
        }

        public static void xml(String xml) {
            xml(TAG, xml);
        }

        // overload function
        // 调试打印
        public static void debug(String tag, String formatString, Object... formatArgs) {
            // The disabled check prevents any formatting.
            if (!enabled) return;
            println(Log.DEBUG, tag, format(formatString, formatArgs));
        }

        // 错误打印
        public static void error(String tag, String formatString, Object... formatArgs) {
            if (!enabled) return;
            println(Log.ERROR, tag, format(formatString, formatArgs));
        }

        public static void error(String tag, Throwable throwable) {
            if (!enabled) return;
            // A null pattern makes the throwable's text the whole message.
            println(Log.ERROR, tag, formatWithThrowable(throwable, null));
        }

        public static void error(String tag, Throwable throwable, String formatString, Object... formatArgs) {
            if (!enabled) return;
            println(Log.ERROR, tag, formatWithThrowable(throwable, formatString, formatArgs));
        }

        // 警告打印
        public static void warn(String tag, String formatString, Object... formatArgs) {
            if (!enabled) return;
            println(Log.WARN, tag, format(formatString, formatArgs));
        }

        // 信息打印
        public static void info(String tag, String formatString, Object... formatArgs) {
            if (!enabled) return;
            println(Log.INFO, tag, format(formatString, formatArgs));
        }

        // 详细打印
        public static void verbose(String tag, String formatString, Object... formatArgs) {
            if (!enabled) return;
            println(Log.VERBOSE, tag, format(formatString, formatArgs));
        }

        // 严重错误打印
        public static void wtf(String tag, String formatString, Object... formatArgs) {
            if (!enabled) return;
            println(Log.ASSERT, tag, format(formatString, formatArgs));
        }

        // json格式打印
        public static void json(String tag, String json) {
            // Returns while disabled.
            if (!enabled) return;
            // Null or empty input gets a fixed error message.
            if (isEmpty(json)) {
                println(Log.ERROR, tag, "Empty/Null json content");
                return;
            }
            try {
                String result;
                // The first character chooses object parsing.
                if (json.startsWith("{")) {
                    JSONObject jsonObject = new JSONObject(json);
                    result = jsonObject.toString(4);
                    println(Log.DEBUG, tag, result);
                } else if (json.startsWith("[")) {
                    JSONArray jsonArray = new JSONArray(json);
                    // Arrays are printed with four-space indentation.
                    result = jsonArray.toString(4);
                    println(Log.DEBUG, tag, result);
                } else {
                    // Any other leading character produces a fixed message.
                    result = "json content format error";
                    println(Log.DEBUG, tag, result);
                }
            } catch (Exception e) {
                String message = "null";
                if (e != null) {
                    // Uses the cause's text when there is one.
                    Throwable t = e.getCause();
                    if (t != null) {
                        message = t.toString();
                    } else {
                        try {
                            message = e.toString();
                        } catch (Exception e2) {
                            message = e2.toString();
                        }
                    }
                }
                // Combines the error text and the raw JSON in one entry.
                println(Log.ERROR, tag, message + "\n" + json);
            }
        }

        // xml格式打印
        public static void xml(String tag, String xml) {
            // No work is done while disabled.
            if (!enabled) return;
            if (isEmpty(xml)) {
                println(Log.ERROR, tag, "Empty/Null xml content");
                return;
            }
            try {
                Source xmlInput = new StreamSource(new StringReader(xml));
                StreamResult xmlOutput = new StreamResult(new StringWriter());
                TransformerFactory transformerFactory = TransformerFactory.newInstance();
                // An unsupported attribute is caught and the transform continues.
                try {
                    // keep the parser from loading external DTDs and entities
                    transformerFactory.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
                } catch (IllegalArgumentException ignore) {
                    // attribute not supported by this factory
                }
                Transformer transformer = transformerFactory.newTransformer();
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                // Requests an indent of two spaces.
                transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                transformer.transform(xmlInput, xmlOutput);
                // A newline is added after the first ">".
                String result = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                println(Log.DEBUG, tag, result);
            } catch (Exception e) {
                String message = "null";
                if (e != null) {
                    Throwable t = e.getCause();
                    if (t != null) {
                        message = t.toString();
                    } else {
                        try {
                            message = e.toString();
                        } catch (Exception e2) {
                            message = e2.toString();
                        }
                    }
                }
                // Logs the failure along with the raw XML.
                println(Log.ERROR, tag, message + "\n" + xml);
            }
        }
    }

    /**
     * The logger whose simple name the other copies use as their TAG. Its own TAG is a string
     * literal instead, so its untagged calls log under that literal. Otherwise it follows the same
     * switch, formatting and output rules as the other copies.
     */
    public static final class Logger2 {
        // tag
        private static final String TAG = "AppMultiTypeFactory$b";
        // 日志级别
        private static final int LEVEL = Log.INFO;
        // 日志开关
        private static boolean enabled;

        /**
         * Returns Logger2's own switch.
         */
        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            // Enables or disables Logger2 only; the classes that borrow its name for their TAG
            // keep their own flags.
            Logger2.enabled = enabled;
        }

        // private function
        // 判断字符串是否是空或者NULL
        private static boolean isEmpty(String s) {
            // True for null or "".
            return s == null || s.length() == 0;
        }

        // 打印
        private static void println(int level, String tag, String log) {
            // Drops null text without output.
            if (log == null) return;
            switch (level) {
                case Log.VERBOSE:
                    Log.v(tag, log);
                    break;
                case Log.DEBUG:
                    Log.d(tag, log);
                    break;
                case Log.INFO:
                    Log.i(tag, log);
                    break;
                case Log.WARN:
                    Log.w(tag, log);
                    break;
                case Log.ERROR:
                    Log.e(tag, log);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, log);
                    break;
                // Unknown priorities are written with Log.d.
                default:
                    Log.d(tag, log);
                    break;
            }
        }

        // 格式化字符串
        private static String format(String formatString, Object... formatArgs) {
            // Builds the text to log, converting formatting errors into text.
            String result;
            try {
                // A null pattern wins over any arguments.
                if (formatString == null) {
                    result = "message is null";
                } else if (formatArgs == null) {
                    result = "params is null";
                } else if (formatArgs.length == 0) {
                    result = formatString;
                } else {
                    // Formats with the default locale.
                    result = String.format(formatString, formatArgs);
                }
            } catch (Exception e) {
                // Any exception from String.format becomes the message text.
                result = e.toString();
            }
            return result;
        }

        // 格式化字符串，并拼接throwable
        private static String formatWithThrowable(Throwable throwable, String formatString, Object... formatArgs) {
            // Combines the formatted text with an optional throwable.
            String result;
            try {
                if (throwable == null) {
                    result = format(formatString, formatArgs);
                } else {
                    if (formatString == null) {
                        result = throwable.toString();
                    } else {
                        // Produces "<formatted> : <throwable>".
                        result = format(formatString, formatArgs) + " : " + throwable.toString();
                    }
                }
            } catch (Exception e) {
                result = e.toString();
            }
            return result;
        }

        // public function

        public static void debug(String formatString, Object... formatArgs) {
            // Uses the literal TAG with the tagged debug overload.
            debug(TAG, formatString, formatArgs);
        }

        public static void error(Throwable throwable) {
            // Logs only the throwable's text, under the literal TAG.
            error(TAG, throwable, null);
        }

        public static void error(String formatString, Object... formatArgs) {
            // Casting null to Throwable selects the throwable-first overload.
            error((Throwable) null, formatString, formatArgs);
        }

        public static void error(Throwable throwable, String formatString, Object... formatArgs) {
            error(TAG, throwable, formatString, formatArgs);
        }

        public static void warn(String formatString, Object... formatArgs) {
            warn(TAG, formatString, formatArgs);
        }

        public static void info(String formatString, Object... formatArgs) {
            info(TAG, formatString, formatArgs);
        }

        public static void verbose(String formatString, Object... formatArgs) {
            verbose(TAG, formatString, formatArgs);
        }

        public static void wtf(String formatString, Object... formatArgs) {
            wtf(TAG, formatString, formatArgs);
        }

        public static void json(String json) {
            json(TAG, json);
        }

        public static void xml(String xml) {
            xml(TAG, xml);
        }

        // overload function
        // 调试打印
        public static void debug(String tag, String formatString, Object... formatArgs) {
            // Returns before formatting while disabled.
            if (!enabled) return;
            println(Log.DEBUG, tag, format(formatString, formatArgs));
        }

        // 错误打印
        public static void error(String tag, String formatString, Object... formatArgs) {
            if (!enabled) return;
            println(Log.ERROR, tag, format(formatString, formatArgs));
        }

        public static void error(String tag, Throwable throwable) {
            if (!enabled) return;
            // With no pattern, only the throwable's text is logged.
            println(Log.ERROR, tag, formatWithThrowable(throwable, null));
        }

        public static void error(String tag, Throwable throwable, String formatString, Object... formatArgs) {
            if (!enabled) return;
            println(Log.ERROR, tag, formatWithThrowable(throwable, formatString, formatArgs));
        }

        // 警告打印
        public static void warn(String tag, String formatString, Object... formatArgs) {
            if (!enabled) return;
            println(Log.WARN, tag, format(formatString, formatArgs));
        }

        // 信息打印
        public static void info(String tag, String formatString, Object... formatArgs) {
            if (!enabled) return;
            println(Log.INFO, tag, format(formatString, formatArgs));
        }

        // 详细打印
        public static void verbose(String tag, String formatString, Object... formatArgs) {
            if (!enabled) return;
            println(Log.VERBOSE, tag, format(formatString, formatArgs));
        }

        // 严重错误打印
        public static void wtf(String tag, String formatString, Object... formatArgs) {
            if (!enabled) return;
            println(Log.ASSERT, tag, format(formatString, formatArgs));
        }

        // json格式打印
        public static void json(String tag, String json) {
            // Silent while disabled.
            if (!enabled) return;
            // Null or empty input gets a fixed error-priority message.
            if (isEmpty(json)) {
                println(Log.ERROR, tag, "Empty/Null json content");
                return;
            }
            try {
                String result;
                // Object branch, chosen by the leading "{".
                if (json.startsWith("{")) {
                    JSONObject jsonObject = new JSONObject(json);
                    // Indents four spaces per level.
                    result = jsonObject.toString(4);
                    println(Log.DEBUG, tag, result);
                } else if (json.startsWith("[")) {
                    JSONArray jsonArray = new JSONArray(json);
                    // Array branch with the same indentation.
                    result = jsonArray.toString(4);
                    println(Log.DEBUG, tag, result);
                } else {
                    // Input that is neither an object nor an array is reported at debug priority.
                    result = "json content format error";
                    println(Log.DEBUG, tag, result);
                }
            } catch (Exception e) {
                String message = "null";
                if (e != null) {
                    // The cause's text is preferred when present.
                    Throwable t = e.getCause();
                    if (t != null) {
                        message = t.toString();
                    } else {
                        try {
                            message = e.toString();
                        } catch (Exception e2) {
                            message = e2.toString();
                        }
                    }
                }
                // Writes the failure text followed by the raw JSON.
                println(Log.ERROR, tag, message + "\n" + json);
            }
        }

        // xml格式打印
        public static void xml(String tag, String xml) {
            // No transform while disabled.
            if (!enabled) return;
            if (isEmpty(xml)) {
                println(Log.ERROR, tag, "Empty/Null xml content");
                return;
            }
            try {
                // Wraps the string as the transform's source.
                Source xmlInput = new StreamSource(new StringReader(xml));
                StreamResult xmlOutput = new StreamResult(new StringWriter());
                // A new factory is obtained for each call.
                TransformerFactory transformerFactory = TransformerFactory.newInstance();
                // Sets the DTD restriction when the factory supports it; an unsupported attribute
                // is caught.
                try {
                    // keep the parser from loading external DTDs and entities
                    transformerFactory.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
                } catch (IllegalArgumentException ignore) {
                    // attribute not supported by this factory
                }
                Transformer transformer = transformerFactory.newTransformer();
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                // Two-space indent through the Apache property.
                transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                transformer.transform(xmlInput, xmlOutput);
                // A newline is added after the first ">".
                String result = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                println(Log.DEBUG, tag, result);
            } catch (Exception e) {
                String message = "null";
                if (e != null) {
                    Throwable t = e.getCause();
                    if (t != null) {
                        message = t.toString();
                    } else {
                        try {
                            message = e.toString();
                        } catch (Exception e2) {
                            message = e2.toString();
                        }
                    }
                }
                // Reports the failure and the raw XML.
                println(Log.ERROR, tag, message + "\n" + xml);
            }
        }
    }

    /**
     * Scans one path and reports through a Callback. A plain file yields a one-item list at once,
     * and a missing, unlistable or empty directory yields null at once. Any other directory is
     * walked on a new thread, whose report arrives on that thread. cancel stops the walk early
     * while still reporting what was gathered.
     */
    public static final class FileScanner {
        // tag
        private static final String TAG = "AppMultiTypeFactory$a";

        /**
         * Every filter and report call goes through this wrapper. It accepts everything when no
         * callback is set, and it clears scanning before forwarding onScanFinished, so a callback
         * can start a new scan from inside its own onScanFinished.
         */
        private Callback listener = new Callback() {
            @Override
            public boolean acceptPath(File path) {
                // callback is read on every call, so a setCallback during a running scan changes
                // later filter decisions and who receives the report.
                if (callback != null) {
                    return callback.acceptPath(path);
                }
                return true;
            }

            @Override
            public boolean acceptFile(File file) {
                if (callback != null) {
                    return callback.acceptFile(file);
                }
                return true;
            }

            @Override
            public void onScanFinished(List<FileInfo> fileInfoList, long startTime, long endTime) {
                // Every reporting path in scan goes through here, so isScanning is false by the
                // time the user callback runs.
                scanning = false;

                if (callback != null) {
                    callback.onScanFinished(fileInfoList, startTime, endTime);
                }
            }
        };

        /**
         * acceptPath is asked about the start directory and about entries below it; which entries
         * depends on the mode, as described in collectFiles. acceptFile decides which plain files
         * enter the list. onScanFinished receives the list, or null, and two
         * System.currentTimeMillis timestamps.
         */
        public interface Callback {
            boolean acceptPath(File path);

            boolean acceptFile(File file);

            void onScanFinished(List<FileInfo> fileInfoList, long startTime, long endTime);
        }

        /**
         * A non-static inner class, so each FileInfo refers to the FileScanner that created it.
         * children is null for files and for the single-file result, and is a list, possibly
         * empty, for directories found in a recursive scan.
         */
        public final class FileInfo {
            public File file;
            public List<FileInfo> children = null;

            public FileInfo(File file) {
                this.file = file;
            }
        }

        /**
         * Set by scan and cleared only through listener.onScanFinished. While it is true, further
         * scan calls return without reporting anything.
         */
        private boolean scanning = false;
        /**
         * Checked at the start of each collectFiles call. Cancelling therefore stops new entries
         * from being visited but still lets the thread report the partial list. The next scan
         * resets it.
         */
        private boolean cancelled = false;

        /**
         * Milliseconds since the epoch. They keep the previous scan's values until overwritten,
         * and the blank-path report passes -1 without touching them.
         */
        private long startTime = 0L;
        private long endTime = 0L;

        private Callback callback;

        public FileScanner() {
        }

        public FileScanner(Callback listener) {
            // Equivalent to calling setCallback on a scanner built with the no-argument
            // constructor.
            this.callback = listener;
        }

        public FileScanner setCallback(Callback listener) {
            // Returns this for chaining, for example new FileScanner().setCallback(cb).scan(dir,
            // true).
            callback = listener;
            return this;
        }

        // 扫描是否在进行中
        public boolean isScanning() {
            return scanning;
        }

        // 取消扫描
        public void cancel() {
            // Only a request. A scan that has already reported is unaffected, and single-file or
            // empty-directory scans report synchronously before a cancel could be seen.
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

        // 扫描
        public synchronized void scan(String path, final boolean recursive) {
            // A call during a walk returns silently with no report. scan is synchronized, so two
            // threads entering together are serialised and the second one sees scanning set to
            // true.
            if (scanning) {
                return;
            }

            // Blank input such as "  " reports null with times of -1, without setting scanning or
            // startTime.
            if (path == null || path.trim().length() == 0) {
                listener.onScanFinished(null, -1L, -1L);
                return;
            }

            // Set before any report. Each reporting path below clears it again through listener.
            scanning = true;
            cancelled = false;

            startTime = System.currentTimeMillis();

            try {
                final File file = new File(path);

                if (file == null) {
                    return;
                } else if (file.isFile()) {
                    List<FileInfo> list = new ArrayList<>();
                    list.add(new FileInfo(file));

                    endTime = System.currentTimeMillis();
                    listener.onScanFinished(list, startTime, endTime);
                    return;
                } else {
                    // list() returns null for a missing path, a non-directory or an I/O error, and
                    // an empty array for an empty directory. In both cases null is reported on the
                    // caller's thread.
                    String[] names = file.list();

                    if (names == null || names.length == 0) {
                        endTime = System.currentTimeMillis();
                        listener.onScanFinished(null, startTime, endTime);
                        return;
                    }
                }

                // Only non-empty, listable directories reach the worker thread, and their report
                // arrives on that thread rather than the caller's.
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        List<FileInfo> list = new ArrayList<>();
                        // recursive chooses between nested and flat output; see collectFiles.
                        collectFiles(file, list, recursive);

                        endTime = System.currentTimeMillis();
                        // endTime is written on the worker thread just before the report.
                        listener.onScanFinished(list, startTime, endTime);
                    }
                });
                thread.start();
            } catch (Exception e) {
                // An exception during setup, such as a SecurityException from isFile, is reported
                // as null with real timestamps.
                endTime = System.currentTimeMillis();
                listener.onScanFinished(null, startTime, endTime);
            }
        }

        /**
         * Walks depth first, appending to list. With recursive true, each subdirectory becomes a
         * FileInfo whose children hold its contents, and acceptFile filters the plain files. With
         * recursive false, every entry goes back through collectFiles, so subdirectories are still
         * descended and all accepted files from any depth land in one flat list with no directory
         * entries. For example, root/a.txt and root/sub/b.txt give [a.txt, sub{b.txt}] in the
         * first mode and [a.txt, b.txt] in the second.
         */
        private void collectFiles(File file, List<FileInfo> list, boolean recursive) {
            try {
                // Checked on each call, so a cancel takes effect at the next entry visited.
                if (cancelled) {
                    return;
                }

                // In flat mode acceptPath gates every entry. In tree mode it is asked about each
                // subdirectory on entry, and a refused subdirectory still appears as a FileInfo
                // with an empty children list.
                if (file == null || !file.exists() || !listener.acceptPath(file)) {
                    return;
                }

                if (file.isDirectory()) {
                    // listFiles returns null when the directory cannot be read. The order of
                    // entries is not specified, so the list follows whatever order the file system
                    // gives.
                    File[] files = file.listFiles();
                    if (files == null) {
                        return;
                    }

                    for (File f : files) {
                        if (recursive) {
                            if (f.isDirectory()) {
                                // A fresh list for each subdirectory keeps its contents out of the
                                // parent's list.
                                List<FileInfo> child = new ArrayList<>();
                                collectFiles(f, child, recursive);

                                FileInfo dir = new FileInfo(f);
                                dir.children = child;
                                list.add(dir);
                            } else {
                                // In tree mode only acceptFile is asked about plain files;
                                // acceptPath is not.
                                if (listener.acceptFile(f)) {
                                    list.add(new FileInfo(f));
                                }
                            }
                        } else {
                            // Flat mode: the entry goes back through the full check, so a file is
                            // tested by both acceptPath and acceptFile.
                            collectFiles(f, list, recursive);
                        }
                    }
                } else {
                    // Only entries in flat mode reach this branch, since scan handles a plain
                    // start path itself.
                    if (listener.acceptFile(file)) {
                        list.add(new FileInfo(file));
                    }
                }
            } catch (Exception ignore) {}
        }
    }
}
