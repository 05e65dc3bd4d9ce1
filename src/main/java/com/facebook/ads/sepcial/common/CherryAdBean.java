/*
 * Wraps possibly-null base ad objects behind show/destroy interfaces. Showing attaches the ad's
 * view to a caller's container (or, for interstitials, lets the ad present itself), logs the
 * showing and reports the ad's slot id and ad type as a placement event. A crash recorder, once
 * one of its init overloads runs, becomes the process-wide default uncaught-exception handler. For
 * each crash it writes the time, version and stack trace to a text file in a crash directory,
 * calls an optional listener and then passes the exception to the handler that was the default
 * before it. A JSON helper keeps two Gson instances, one writing null fields and one omitting
 * them, and builds parameterized Type objects for generic reading and writing.
 */
package com.facebook.ads.sepcial.common;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.annotation.SuppressLint;
import android.os.Environment;
import android.support.annotation.RequiresPermission;
import android.view.ViewGroup;

import com.facebook.ads.internal.pub.adapter.AdEvents;
import com.facebook.ads.internal.pub.adapter.Logs;
import com.facebook.ads.sepcial.common.CherryBase.BaseBannerAd;
import com.facebook.ads.sepcial.common.CherryBase.BaseInterstitialAd;
import com.facebook.ads.sepcial.common.CherryBase.BaseNativeAd;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Holds only static nested types and has no state of its own.
 */
public final class CherryAdBean {

    /**
     *  广告对外接口
     */
    public interface IAdView {
        void show(@Nullable ViewGroup parent);
        void destroy();
    }

    /**
     * 插页接口，没有Parent参数
     */
    public interface IInterstitialAdView {
        void show();
        void destroy();
    }

    /**
     * A null base ad is accepted. show then only clears the container and logs, and destroy does
     * nothing.
     */
    public static class NativeAd implements IAdView {
        private final BaseNativeAd baseNativeAd;

        public NativeAd(@Nullable BaseNativeAd nativeAdView) {
            this.baseNativeAd = nativeAdView;
        }

        @Override
        public void show(@Nullable ViewGroup parent) {
            // With no container the native ad neither logs nor reports, unlike BannerAd, which
            // still reports.
            if (parent != null) {
                // Clearing first means the container holds at most this one ad view, even when
                // show is called again on the same container.
                parent.removeAllViews();
                if (baseNativeAd != null) {
                    parent.addView(baseNativeAd.getView());
                }
                Logs.logger.log("app native show");
                // The placement report is sent only when a base ad exists, so an empty wrapper
                // produces no report.
                if (baseNativeAd != null) {
                    AdEvents.placement.report(baseNativeAd.getSlotId(), baseNativeAd.getAdType());
                }
            }
        }

        @Override
        public void destroy() {
            if (baseNativeAd != null) {
                baseNativeAd.destroy();
            }
        }
    }

    /**
     * The interstitial presents itself, so show needs no container. The log line is written even
     * when the wrapped ad is null, but the report is not.
     */
    public static class InterstitialAd implements IInterstitialAdView {
        private final BaseInterstitialAd interstitialAd;

        public InterstitialAd(@Nullable BaseInterstitialAd interstitialAdView) {
            this.interstitialAd = interstitialAdView;
        }

        @Override
        public void show() {
            if (interstitialAd != null) {
                interstitialAd.show();
            }
            Logs.logger.log("app inters show");

            if (interstitialAd != null) {
                AdEvents.placement.report(interstitialAd.getSlotId(), interstitialAd.getAdType());
            }
        }

        @Override
        public void destroy() {
            if (interstitialAd != null) {
                interstitialAd.destroy();
            }
        }

    }

    /**
     * Same wrapping as NativeAd, but the null-container case is handled differently in show.
     */
    public static final class BannerAd implements IAdView {

        private final BaseBannerAd baseBannerAd;

        public BannerAd(@Nullable BaseBannerAd bannerAdView) {
            this.baseBannerAd = bannerAdView;
        }

        @Override
        public void show(@Nullable ViewGroup parent) {
            if (parent != null) {
                parent.removeAllViews();
                Logs.logger.log("app banner show");
                if (baseBannerAd != null) {
                    parent.addView(baseBannerAd.getView());
                }
            }

            // This check sits outside the parent check, so a banner shown with a null container is
            // still reported even though nothing was attached.
            if (baseBannerAd != null) {
                AdEvents.placement.report(baseBannerAd.getSlotId(), baseBannerAd.getAdType());
            }

        }

        @Override
        public void destroy() {
            if (baseBannerAd != null) {
                baseBannerAd.destroy();
            }
        }

    }


    /**
     * crash utils
     */
    static final class CrashUtils {

        /**
         * The handler this instance installs. It is created on the first init and reused
         * afterwards, so repeated init calls never wrap it a second time.
         */
        private Thread.UncaughtExceptionHandler UNCAUGHT_EXCEPTION_HANDLER;

        private final String FILE_SEP = System.getProperty("file.separator");
        @SuppressLint("SimpleDateFormat")
        private final SimpleDateFormat FORMAT = new SimpleDateFormat("MM-dd HH-mm-ss");

        /**
         * Caller-chosen directory that always ends in the separator, or null when init got a blank
         * path.
         */
        private String dir;
        /**
         * Fallback crash directory inside the external or internal cache, recomputed on every init
         * call and used whenever dir is null.
         */
        private String defaultDir;
        /**
         * versionName and versionCode are written into the crash header as "Version: name (code)".
         */
        private int versionCode = 0;
        private String versionName;
        private OnCrashListener sOnCrashListener;
        /**
         * The default handler that existed before the first init. Each recorded crash is forwarded
         * to it last.
         */
        private Thread.UncaughtExceptionHandler DEFAULT_UNCAUGHT_EXCEPTION_HANDLER;

        public CrashUtils() {}

        /**
         * Returns true only if the path is an existing directory or mkdirs created it. A null
         * file, such as a root path's missing parent, gives false.
         */
        private boolean createOrExistsDir(File file) {
            return file != null && (file.exists() ? file.isDirectory() : file.mkdirs());
        }

        /**
         * An existing path counts only if it is a regular file. Otherwise the parent directories
         * are made first and then an empty file. Any failure returns false, which makes the
         * handler skip writing.
         */
        private boolean createOrExistsFile(String filePath) {
            File file = new File(filePath);
            if (file.exists()) return file.isFile();
            if (!createOrExistsDir(file.getParentFile())) return false;
            try {
                return file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        }

        /**
         * Runs the write on a new single-thread executor but blocks on get until it finishes. The
         * crash text is therefore on disk before the handler moves on to the listener and the
         * earlier handler. The Boolean result is read and dropped, and errors are only printed.
         */
        private void input2File(final String input, final String filePath) {
            Future<Boolean> submit = Executors.newSingleThreadExecutor()
                    .submit(new Callable<Boolean>() {
                        @Override
                        public Boolean call() {
                            BufferedWriter bw = null;
                            try {
                                // The true flag opens the file in append mode, so a second crash
                                // stamped with the same second adds to the file instead of
                                // overwriting it.
                                bw = new BufferedWriter(new FileWriter(filePath, true));
                                bw.write(input);
                                return true;
                            } catch (IOException e) {
                                e.printStackTrace();
                                return false;
                            } finally {
                                // Closing in finally flushes the buffered text even when write
                                // threw part way.
                                if (bw != null) {
                                    try {
                                        bw.close();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    });
            try {
                submit.get().booleanValue();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (ExecutionException e) {
                e.printStackTrace();
            }

        }

        /**
         * null, empty and all-whitespace strings all count as blank. For example, "  " gives true
         * and " a" gives false.
         */
        private boolean isSpace(String s) {
            if (s == null) return true;
            for (int i = 0, len = s.length(); i < len; ++i) {
                if (!Character.isWhitespace(s.charAt(i))) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Receives the same text that was written to the file, plus the throwable.
         */
        public interface OnCrashListener {
            void onCrash(@NotNull String crashInfo, @Nullable Throwable e);
        }

        /**
         * Steps run in a fixed order: build the text, write the file if it can be created, notify
         * the listener, then forward. A failed file write still lets the listener and the earlier
         * handler run.
         */
        private Thread.UncaughtExceptionHandler createHandler() {
            return new Thread.UncaughtExceptionHandler() {
                @Override
                public void uncaughtException(Thread t, Throwable e) {
                    String time = FORMAT.format(new Date());
                    StringWriter sw = new StringWriter();
                    e.printStackTrace(new PrintWriter(sw));
                    // The result is "Time: " plus the time, a line "Version: name (code)", a blank
                    // line and then the full stack trace.
                    String crashInfo = "Time: " + time + "\nVersion: " + versionName + " (" + versionCode + ")\n\n" + sw.toString();
                    // A set dir wins over defaultDir. Both end in the separator, so time plus
                    // ".txt" becomes a file name inside that directory.
                    String fullPath = (dir == null ? defaultDir : dir) + time + ".txt";
                    if (createOrExistsFile(fullPath)) {
                        input2File(crashInfo, fullPath);
                    }
                    if (sOnCrashListener != null) {
                        sOnCrashListener.onCrash(crashInfo, e);
                    }
                    // Forwarding last means the earlier handler still sees every crash after it
                    // has been recorded.
                    if (DEFAULT_UNCAUGHT_EXCEPTION_HANDLER != null) {
                        DEFAULT_UNCAUGHT_EXCEPTION_HANDLER.uncaughtException(t, e);
                    }
                }
            };
        }

        /**
         * An empty path makes dir null, so files go to defaultDir in the app cache.
         */
        @SuppressLint("MissingPermission")
        public final void init() {
            init("");
        }

        @SuppressLint("MissingPermission")
        public final void init(@NotNull OnCrashListener onCrashListener) {
            Intrinsics.checkNotNullParameter(onCrashListener, "onCrashListener");
            init("", onCrashListener);
        }

        /**
         * Passes the absolute path on to the String overload with no listener.
         */
        @RequiresPermission(WRITE_EXTERNAL_STORAGE)
        public final void init(@NotNull File crashDir) {
            Intrinsics.checkNotNullParameter(crashDir, "crashDir");
            String absolutePath = crashDir.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, "crashDir.getAbsolutePath()");
            init(absolutePath, null);
        }

        @RequiresPermission(WRITE_EXTERNAL_STORAGE)
        public final void init(@NotNull File crashDir, @NotNull OnCrashListener onCrashListener) {
            Intrinsics.checkNotNullParameter(crashDir, "crashDir");
            Intrinsics.checkNotNullParameter(onCrashListener, "onCrashListener");
            String absolutePath = crashDir.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, "crashDir.getAbsolutePath()");
            init(absolutePath, onCrashListener);
        }

        @RequiresPermission(WRITE_EXTERNAL_STORAGE)
        public final void init(@NotNull String crashDirPath) {
            Intrinsics.checkNotNullParameter(crashDirPath, "crashDirPath");
            init(crashDirPath, null);
        }

        /**
         * Every overload ends here. dir is set from the path, defaultDir is recomputed, the
         * listener is replaced, and the handler is installed.
         */
        @RequiresPermission(WRITE_EXTERNAL_STORAGE)
        public final void init(@NotNull String crashDirPath, @Nullable OnCrashListener onCrashListener) {
            Intrinsics.checkNotNullParameter(crashDirPath, "crashDirPath");
            // A blank or whitespace-only path falls back to defaultDir instead of being used as a
            // relative directory.
            if (isSpace(crashDirPath)) {
                dir = null;
            } else {
                String fileSep = FILE_SEP;
                Intrinsics.checkNotNullExpressionValue(fileSep, "FILE_SEP");
                // Adds a trailing separator only if one is missing (checked case-sensitively), so
                // "a/crash" becomes "a/crash/" and "a/crash/" stays unchanged.
                dir = StringsKt.endsWith(crashDirPath, fileSep, false) ? crashDirPath : crashDirPath + FILE_SEP;
            }

            // The external cache directory is used only when external storage is mounted and that
            // directory exists. Otherwise the internal cache directory is used. defaultDir is
            // computed even when dir is set.
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && CherrySdk.Companion.shared().getExternalCacheDir() != null) {
                StringBuilder sb = new StringBuilder();

                File externalCacheDir = CherrySdk.Companion.shared().getExternalCacheDir();
                Intrinsics.checkNotNullExpressionValue(externalCacheDir, "CherrySdk.shared().externalCacheDir");
                defaultDir = sb.append(externalCacheDir.getPath()).append(FILE_SEP).append("crash").append(FILE_SEP).toString();
            } else {
                StringBuilder sb = new StringBuilder();

                File cacheDir = CherrySdk.Companion.shared().getCacheDir();
                Intrinsics.checkNotNullExpressionValue(cacheDir, "CherrySdk.shared().cacheDir");
                defaultDir = sb.append(cacheDir.getPath()).append(FILE_SEP).append("crash").append(FILE_SEP).toString();
            }

            // Replaced on every call, so a later init without a listener removes an earlier one.
            sOnCrashListener = onCrashListener;
            // Only the first call captures the previous default handler. Capturing it again later
            // would record this instance's own handler and make it forward to itself.
            if (UNCAUGHT_EXCEPTION_HANDLER == null) {
                DEFAULT_UNCAUGHT_EXCEPTION_HANDLER = Thread.getDefaultUncaughtExceptionHandler();
                UNCAUGHT_EXCEPTION_HANDLER = createHandler();
            }
            // Runs on every call, so init also reinstalls the handler if something else has
            // replaced the default since.
            Thread.setDefaultUncaughtExceptionHandler(UNCAUGHT_EXCEPTION_HANDLER);
        }


    }


    /**
     * gson utils
     */
    static final class GsonUtils {

        /**
         * Writes null fields as JSON null. Every fromJson overload uses this instance.
         */
        private final Gson GSON = this.createGson(true);
        /**
         * Leaves null fields out of the output entirely.
         */
        private final Gson GSON_NO_NULLS = this.createGson(false);

        public GsonUtils() {}

        private final Gson createGson(boolean serializeNulls) {
            GsonBuilder builder = new GsonBuilder();
            // The two instances differ only in whether builder.serializeNulls() is called before building.
            if (serializeNulls) {
                builder.serializeNulls();
            }

            Gson gson = builder.create();
            Intrinsics.checkNotNullExpressionValue(gson, "builder.create()");
            return gson;
        }

        @NotNull
        public final Gson getGson() {
            return this.getGson(true);
        }

        @NotNull
        public final Gson getGson(boolean serializeNulls) {
            // The flag selects one of the two prebuilt instances, so no new Gson is built per
            // call.
            return serializeNulls ? GSON : GSON_NO_NULLS;
        }

        @NotNull
        public final String toJson(@NotNull Object object) {
            Intrinsics.checkNotNullParameter(object, "object");
            return this.toJson(object, true);
        }

        @NotNull
        public final String toJson(@NotNull Object object, boolean serializeNulls) {
            Intrinsics.checkNotNullParameter(object, "object");
            // For example, an object whose name field is null gives "name":null with the flag on,
            // and omits the key with it off.
            String json = serializeNulls ? GSON.toJson(object) : GSON_NO_NULLS.toJson(object);
            Intrinsics.checkNotNullExpressionValue(json, serializeNulls ? "GSON.toJson(`object`)" : "GSON_NO_NULLS.toJson(`object`)");
            return json;
        }


        @NotNull
        public final String toJson(@NotNull Object src, @NotNull Type typeOfSrc) {
            Intrinsics.checkNotNullParameter(src, "src");
            Intrinsics.checkNotNullParameter(typeOfSrc, "typeOfSrc");
            return this.toJson(src, typeOfSrc, true);
        }

        @NotNull
        public final String toJson(@NotNull Object src, @NotNull Type typeOfSrc, boolean serializeNulls) {
            Intrinsics.checkNotNullParameter(src, "src");
            Intrinsics.checkNotNullParameter(typeOfSrc, "typeOfSrc");
            String json = serializeNulls ? GSON.toJson(src, typeOfSrc) : GSON_NO_NULLS.toJson(src, typeOfSrc);
            Intrinsics.checkNotNullExpressionValue(json, serializeNulls ? "GSON.toJson(src, typeOfSrc)" : "GSON_NO_NULLS.toJson(src, typeOfSrc)");
            return json;
        }

        /**
         * Reading always uses GSON. The null setting affects only writing, so either instance
         * would parse input the same way.
         */
        public final <T> T fromJson(@NotNull String json, @NotNull Class<T> type) {
            Intrinsics.checkNotNullParameter(json, "json");
            Intrinsics.checkNotNullParameter(type, "type");
            return this.GSON.fromJson(json, type);
        }

        /**
         * Takes a Type so generic targets built with getType, getListType, getSetType or
         * getMapType read with their element types.
         */
        public final <T> T fromJson(@NotNull String json, @NotNull Type type) {
            Intrinsics.checkNotNullParameter(json, "json");
            Intrinsics.checkNotNullParameter(type, "type");
            return this.GSON.fromJson(json, type);
        }

        public final <T> T fromJson(@NotNull Reader reader, @NotNull Class<T> type) {
            Intrinsics.checkNotNullParameter(reader, "reader");
            Intrinsics.checkNotNullParameter(type, "type");
            return this.GSON.fromJson(reader, type);
        }

        /**
         * Same as the String forms, but reads from a stream the caller owns and must close.
         */
        public final <T> T fromJson(@NotNull Reader reader, @NotNull Type type) {
            Intrinsics.checkNotNullParameter(reader, "reader");
            Intrinsics.checkNotNullParameter(type, "type");
            return this.GSON.fromJson(reader, type);
        }

        /**
         * For example, getType(Map.class, String.class, Integer.class) gives the type Map<String,
         * Integer>. The arguments go to getParameterized in the same order.
         */
        @NotNull
        public final Type getType(@NotNull Type rawType, @NotNull Type... typeArguments) {
            Intrinsics.checkNotNullParameter(rawType, "rawType");
            Intrinsics.checkNotNullParameter(typeArguments, "typeArguments");

            TypeToken<?> typeToken = TypeToken.getParameterized(rawType, Arrays.copyOf(typeArguments, typeArguments.length));
            Intrinsics.checkNotNullExpressionValue(typeToken, "TypeToken.getParameteriz…(rawType, *typeArguments)");
            Type typeTmp = typeToken.getType();
            Intrinsics.checkNotNullExpressionValue(typeTmp, "TypeToken.getParameteriz…ype, *typeArguments).type");

            return typeTmp;

        }

        @NotNull
        public final Type getListType(@NotNull Type type) {
            Intrinsics.checkNotNullParameter(type, "type");

            // Same result as getType(List.class, type). Passed to fromJson, it yields a List of
            // that element type.
            TypeToken<?> typeToken = TypeToken.getParameterized(List.class, type);
            Intrinsics.checkNotNullExpressionValue(typeToken, "TypeToken.getParameterized(List::class.java, type)");
            Type typeTmp = typeToken.getType();
            Intrinsics.checkNotNullExpressionValue(typeTmp, "TypeToken.getParameteriz…t::class.java, type).type");

            return typeTmp;
        }

        @NotNull
        public final Type getSetType(@NotNull Type type) {
            Intrinsics.checkNotNullParameter(type, "type");

            // Same result as getType(Set.class, type), for reading JSON arrays into a Set.
            TypeToken<?> typeToken = TypeToken.getParameterized(Set.class, type);
            Intrinsics.checkNotNullExpressionValue(typeToken, "TypeToken.getParameterized(Set::class.java, type)");
            Type typeTmp = typeToken.getType();
            Intrinsics.checkNotNullExpressionValue(typeTmp, "TypeToken.getParameteriz…t::class.java, type).type");

            return typeTmp;
        }

        @NotNull
        public final Type getArrayType(@NotNull Type type) {
            Intrinsics.checkNotNullParameter(type, "type");

            // Builds the array type of the given element type. For example, String gives String[],
            // including for generic element types.
            TypeToken<?> typeToken = TypeToken.getArray(type);
            Intrinsics.checkNotNullExpressionValue(typeToken, "TypeToken.getArray(type)");
            Type typeTmp = typeToken.getType();
            Intrinsics.checkNotNullExpressionValue(typeTmp, "TypeToken.getArray(type).type");

            return typeTmp;
        }

        @NotNull
        public final Type getMapType(@NotNull Type keyType, @NotNull Type valueType) {
            Intrinsics.checkNotNullParameter(keyType, "keyType");
            Intrinsics.checkNotNullParameter(valueType, "valueType");

            // Key type comes first, then value type, matching Map's own type parameters.
            TypeToken<?> typeToken = TypeToken.getParameterized(Map.class, keyType, valueType);
            Intrinsics.checkNotNullExpressionValue(typeToken, "TypeToken.getParameteriz…java, keyType, valueType)");
            Type typeTmp = typeToken.getType();
            Intrinsics.checkNotNullExpressionValue(typeTmp, "TypeToken.getParameteriz… keyType, valueType).type");

            return typeTmp;
        }
    }

}
