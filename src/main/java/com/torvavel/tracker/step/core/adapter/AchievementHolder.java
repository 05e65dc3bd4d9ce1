/*
 * Renders achievement rows for a RecyclerView and carries two unrelated helpers beside the holder.
 * bindData uses the entry's type, that type's completion id list and a counter kept elsewhere to
 * pick a label, an image and a progress bar state. FileScanner walks a path, on a background
 * thread for non-empty directories. Through an internal forwarder it asks a ScanListener which
 * entries to descend into and which to keep, then reports either a tree or a flat list of FileNode
 * objects. Its scanning and cancelled flags coordinate scan, cancel and the completion callback.
 * The TaggedLogger classes are static wrappers over android.util.Log that stay silent until their
 * own enabled flag is set; they share the same method bodies and differ in their flag and in the
 * tag their tag-less methods use.
 */
package com.torvavel.tracker.step.core.adapter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cg.baselibrary.rv.adapter.BaseRvAdapter;
import com.cg.baselibrary.rv.adapter.BaseRvHolder;
import com.config.store.AchievementManager;
import com.config.store.AchievementState;
import com.config.store.ImageLoader;
import com.torvavel.tracker.step.R;
import com.torvavel.tracker.step.constant.entity.AchievementWalkEntity;
import com.torvavel.tracker.step.core.step.StepCalculator;
import com.torvavel.tracker.step.util.StepGenerator;

import java.io.File;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Row holder for AchievementWalkEntity items. One instance is reused for many positions, so
 * bindData has to set every view state it relies on rather than assume the layout defaults.
 */
public class AchievementHolder extends BaseRvHolder<AchievementWalkEntity> {
    /**
     * Hands the row view and the item_plant_achievement layout id to the base holder, which
     * provides view lookup through getView and the inherited context field used in bindData.
     */
    public AchievementHolder(View itemView) {
        super(itemView, R.layout.item_plant_achievement);
    }

    /**
     * Types 1, 2 and 3 each follow the same shape: set the label, check whether the entry's id is
     * in that type's completed list, then show either the achieved image with no bar or the
     * in-progress image with a bar. Any other type value returns without touching the views, so a
     * recycled row keeps whatever the previous bind left in it.
     */
    @Override
    public void bindData(AchievementWalkEntity entity, int position, BaseRvAdapter adapter) {
        // The casts assume the layout defines these ids with these widget classes; a mismatch
        // fails with ClassCastException at bind time.
        ImageView iv = (ImageView) getView(R.id.image_achievement);
        TextView tv = (TextView) getView(R.id.text_achievement);
        ProgressBar pb = (ProgressBar) getView(R.id.progress_level);
        // Type 1 labels the entry with its formatted numeric target and measures progress from the
        // step count.
        if (entity.getType() == 1) {
            long count = entity.getNumValue();
            // StepGenerator.formatValue builds the label text from the raw target and the holder's
            // context; the same numeric target is reused below as the bar maximum.
            String formatValue = StepGenerator.formatValue(count, context);
            tv.setText(formatValue);
            //判断该成就是否已经达成，若未达成，显示未达成图，达成显示已达成图
            List<Long> existTypeOneLevels = AchievementState.getCompletedTypeOneIds();
            // A null or empty list counts as not completed, and the guard keeps contains from
            // running on null. contains matches by equals against the list's Long elements, so an
            // id can only match if it boxes to Long.
            if (existTypeOneLevels != null && existTypeOneLevels.size() > 0 && existTypeOneLevels.contains(entity.getId())) {
                // Completed rows hide the bar entirely; GONE also removes the space it took in the
                // layout.
                pb.setVisibility(View.GONE);
                ImageLoader.getInstance().display(context, entity.getImageAchieveImage(), iv);
            } else {
                // Not yet completed: the in-progress image is shown and the bar made visible
                // again. This matters because a recycled row may still carry GONE from a completed
                // entry.
                ImageLoader.getInstance().display(context, entity.getImageAcheveDialog(), iv);
                pb.setVisibility(View.VISIBLE);
                // The long target is narrowed to int for ProgressBar. Targets up to
                // Integer.MAX_VALUE pass unchanged (10000 stays 10000); larger ones keep only
                // their low 32 bits.
                int maxValue = new Long(entity.getNumValue()).intValue();
                // Progress comes from the shared AchievementManager step count passed through
                // StepCalculator.calculateProgress, not from the entry itself. Every type-1 row
                // therefore reads the same current value against its own maximum.
                int current = StepCalculator.calculateProgress(AchievementManager.getInstance().getStepCount());
                // setMax runs before setProgress so the progress is clamped against this row's
                // maximum, not a stale one from a previous bind. ProgressBar clamps progress into
                // 0..max, so a current of 12000 on a target of 10000 shows a full bar.
                pb.setMax(maxValue);
                pb.setProgress(current);
            }
        } else if (entity.getType() == 2) {
            // Type 2 shows the target in thousands using long integer division: 25000 gives 25,
            // and 2500 gives 2 because the remainder is dropped. The quotient is passed as a long
            // format argument to the k_steps resource.
            tv.setText(context.getString(R.string.k_steps, entity.getNumValue() / 1000));
            // Type 2 completion ids come from their own list, separate from the type-1 and type-3
            // lists, so the same numeric id can be completed in one type and not in another.
            List<Long> rankState = AchievementState.getCompletedTypeTwoIds();
            // Same null and empty guard as type 1 before contains runs.
            if (rankState != null && rankState.size() > 0 && rankState.contains(entity.getId())) {
                pb.setVisibility(View.GONE);
                ImageLoader.getInstance().display(context, entity.getImageAchieveImage(), iv);
            } else {
                // Image and visibility are reset here as in type 1, because the row may be
                // recycled from a completed entry.
                ImageLoader.getInstance().display(context, entity.getImageAcheveDialog(), iv);
                pb.setVisibility(View.VISIBLE);
                // The target is narrowed to int the same way as for type 1.
                int maxValue = new Long(entity.getNumValue()).intValue();
                // Type 2 progress is the manager's rank count rather than the step-based value
                // used by type 1.
                int current = AchievementManager.getInstance().getRankCount();
                pb.setMax(maxValue);
                pb.setProgress(current);
            }
        } else if (entity.getType() == 3) {
            // Type 3 passes the undivided target to the k_combo string resource, unlike type 2,
            // which divides by 1000 first.
            tv.setText(context.getString(R.string.k_combo, entity.getNumValue()));
            // Type 3 completion ids come from AchievementState's third list.
            List<Long> recordState = AchievementState.getCompletedTypeThreeIds();
            if (recordState != null && recordState.size() > 0 && recordState.contains(entity.getId())) {
                pb.setVisibility(View.GONE);
                ImageLoader.getInstance().display(context, entity.getImageAchieveImage(), iv);
            } else {
                ImageLoader.getInstance().display(context, entity.getImageAcheveDialog(), iv);
                pb.setVisibility(View.VISIBLE);
                // As for the other types, the target becomes the bar maximum after narrowing to
                // int.
                int maxValue = new Long(entity.getNumValue()).intValue();
                // Type 3 progress is read directly from AchievementState, the same store that
                // holds the completion lists.
                int current = AchievementState.getTypeThreeProgress();
                pb.setMax(maxValue);
                pb.setProgress(current);
            }
        }
    }

    /** Tag-only class: the loggers that take their tag from it log under "AchievementEntry". */
    public static final class AchievementEntry {
    }

    /**
     * 文件扫描服务
     * <p>
     * 支持使用外部监听器监听文件扫描状态，并控制扫描流程。
     */
    public final static class FileScanner {
        private final static String TAG = "AchievementHolder$a";

        /**
         * 文件扫描状态监听器
         * <p>
         * 本监听器用来定义文件扫描状态、控制扫描流程。
         */
        public interface ScanListener {
            /**
             * 返回 false 时跳过该文件或目录
             *
             * @param file File对象
             * @return true代表继续处理该文件或目录
             */
            boolean shouldScan(File file);

            /**
             * 文件扫描时通知 ScanListener 实现者自己，该文件是否应该纳入扫描结果中
             *
             * @param file File对象
             * @return true代表记录到扫描结果列表，false代表排除该文件
             */
            boolean shouldInclude(File file);

            /**
             * 文件扫描任务结束时通知 ScanListener 实现者自己
             *
             * @param results   文件扫描结果
             * @param startTime 文件扫描开始时间
             * @param endTime   文件扫描结束时间
             */
            void onScanComplete(List<FileNode> results, long startTime, long endTime);
        }

        /**
         * 文件结点
         * <p>
         * 代表被扫描的文件，可以像树一样使用。
         */
        public final class FileNode {
            /**
             * The file or directory this node stands for. For a scan rooted at a plain file, the
             * single result node holds that root.
             */
            public File file;
            /**
             * Stays null for plain files and for every node in flat mode. In recursive mode each
             * directory node gets a list, possibly empty, of the entries collected beneath it.
             */
            public List<FileNode> children = null;

            /**
             * FileNode is an inner class, so every node is created through the FileScanner that
             * built it and keeps a reference to it. Code outside needs an enclosing instance to
             * construct one.
             */
            public FileNode(File file) {
                this.file = file;
            }
        }

        /**
         * External listener, which may be null. In that case the forwarder scans and includes
         * everything, and the results are dropped once the scanning flag clears.
         */
        private ScanListener listener;
        /**
         * Set by scan before any work starts and cleared inside the forwarder's onScanComplete. It
         * stays true for the whole background walk and makes overlapping scan calls return early.
         */
        private boolean scanning;
        /**
         * Set by cancel and reset to false at the start of each accepted scan; collectFiles reads
         * it on entry to every call.
         */
        private boolean cancelled;
        /**
         * Milliseconds from System.currentTimeMillis, recorded when a scan is accepted.
         */
        private long startTime;
        /**
         * Recorded just before each completion callback of an accepted scan. The blank-root path
         * leaves both time fields at their previous values and reports -1 instead.
         */
        private long endTime;

        // 转发给外部监听器，并在扫描结束时复位扫描状态
        private ScanListener forwarder = new ScanListener() {
            // The forwarder sits between the walk and the external listener, so the scanning flag
            // is reset in one place and the walk code needs no null checks on the listener.
            @Override
            public boolean shouldScan(File file) {
                // With no listener, every directory and file is descended into.
                return listener != null ? listener.shouldScan(file) : true;
            }

            @Override
            public boolean shouldInclude(File file) {
                // With no listener, every plain file reached is kept in the results.
                return listener != null ? listener.shouldInclude(file) : true;
            }

            @Override
            public void onScanComplete(List<FileNode> results, long startTime, long endTime) {
                // Cleared before the listener runs, so the listener can start a new scan from
                // inside its callback without hitting the scanning guard. In the threaded case
                // this runs on the background thread.
                scanning = false;
                // A null listener still lets the flag reset, so later scans on the same instance
                // are accepted.
                if (listener != null) {
                    listener.onScanComplete(results, startTime, endTime);
                }
            }
        };

        /**
         * Builds a scanner with no listener; one can be attached later through setListener.
         */
        public FileScanner() {
            this(null);
        }

        /**
         * Starts idle and not cancelled, with both times at zero; the listener is stored as given,
         * null included.
         */
        public FileScanner(ScanListener listener) {
            this.scanning = false;
            this.cancelled = false;
            this.startTime = 0L;
            this.endTime = 0L;
            this.listener = listener;
        }

        /**
         * 设置监听器
         * <p>
         * 使用本方法设置您的 ScanListener 实现，或使用带参的构造方法设置您的 ScanListener 实现。
         *
         * @param listener 新的监听器
         */
        public FileScanner setListener(ScanListener listener) {
            // Returns this for chaining. The forwarder reads the field on each callback, so
            // swapping the listener during a running scan changes who receives the remaining
            // decisions and the completion.
            this.listener = listener;
            return this;
        }

        /**
         * 返回 FileScanner 是否正在扫描
         *
         * @return true代表正在扫描
         */
        public boolean isScanning() {
            // True from an accepted scan until its completion callback begins; callers can poll it
            // to avoid scan calls that would be ignored.
            return scanning;
        }

        /**
         * 取消文件扫描任务
         * <p>
         * 如果 FileScanner 正在扫描，设置取消标志位以停止扫描
         */
        public void cancel() {
            // Only sets the flag. A scan that has not started yet clears it again, so cancelling
            // beforehand has no effect. A running walk stops descending at its next collectFiles
            // call but still reports its partial results through onScanComplete; scanning is not
            // cleared here.
            cancelled = true;
        }

        /**
         * 扫描任务是否已经被取消
         *
         * @return true代表被取消
         */
        public boolean isCancelled() {
            // Stays true after the cancelled scan has completed, until the next accepted scan
            // resets it.
            return cancelled;
        }

        /**
         * 扫描开始时间
         * <p>
         * 返回扫描开始时间。时间值是以毫秒为单位的 UTC 时间
         *
         * @return 毫秒为单位的 UTC 时间
         */
        public long getStartTime() {
            // Zero before the first accepted scan.
            return startTime;
        }

        /**
         * 扫描结束时间
         * <p>
         * 返回扫描结束时间。时间值是以毫秒为单位的 UTC 时间
         *
         * @return 毫秒为单位的 UTC 时间
         */
        public long getEndTime() {
            // Zero until the first completion that records it. While a background walk is still
            // running, it holds the previous scan's value.
            return endTime;
        }

        /**
         * 开始扫描文件
         * <p>
         * 开始文件扫描。文件扫描状态可以通过 <code>FileScanner.ScanListener</code> 观察。
         *
         * @param root      起始扫描目录路径
         * @param recursive true代表按目录层级返回树形结果，false代表返回平铺的文件列表
         */
        public synchronized void scan(final String root, final boolean recursive) {
            // A call made while a scan is in progress returns at once with no callback, so the
            // caller gets no signal that its request was dropped.
            if (scanning) return;

            // A null, empty or whitespace-only root is rejected before any state changes; trim
            // makes "   " count as blank.
            if (root == null || root.trim().length() == 0) {
                // Reports null results with -1 for both times. scanning was never set, so nothing
                // else needs resetting.
                forwarder.onScanComplete(null, -1, -1);
                return;
            }

            // These fields are set before any callback can fire, so a listener reading isCancelled
            // or getStartTime sees the new scan's values.
            scanning = true;
            // Clears a cancel left over from a previous scan or issued before this one.
            cancelled = false;
            startTime = System.currentTimeMillis();

            try {
                final File path = new File(root);
                if (path == null)
                    return;

                // A root that is a plain file is reported at once, on the calling thread, as a
                // one-node list. The listener's shouldScan and shouldInclude are not asked.
                if (path.isFile()) {
                    List<FileNode> results = new ArrayList<FileNode>();
                    results.add(new FileNode(path));
                    endTime = System.currentTimeMillis();
                    // If the listener throws an Exception from this synchronous callback, the
                    // catch below reports a second time with null results.
                    forwarder.onScanComplete(results, startTime, endTime);
                } else {
                    // path.list returns null when the path is not a directory or cannot be read,
                    // which also covers a root that does not exist.
                    String[] files = path.list();
                    // A missing, unreadable or empty directory ends here with null results rather
                    // than an empty list, still on the calling thread.
                    if (files == null || files.length == 0) {
                        endTime = System.currentTimeMillis();
                        forwarder.onScanComplete(null, startTime, endTime);
                    } else {
                        // Non-empty directories are walked on a new thread, so scan returns at
                        // once while scanning stays true. The completion callback then arrives on
                        // that thread, and a listener that touches views has to post back to the
                        // main thread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // A fresh list per walk. In recursive mode it ends up holding the
                                // root's direct children; in flat mode it holds every kept file at
                                // any depth.
                                List<FileNode> results = new ArrayList<FileNode>();
                                // The root itself goes through collectFiles, so shouldScan is
                                // asked about the root before anything below it.
                                collectFiles(path, results, recursive);
                                // A cancelled walk still reaches this line and reports whatever
                                // had been collected so far.
                                endTime = System.currentTimeMillis();
                                forwarder.onScanComplete(results, startTime, endTime);
                            }
                        }).start();
                    }
                }
            } catch (Exception ex) {
                // Reports any Exception as null results, with the times recorded so far. This
                // covers a SecurityException from isFile or list while the root is inspected, and
                // one thrown by a synchronous listener callback above.
                endTime = System.currentTimeMillis();
                forwarder.onScanComplete(null, startTime, endTime);
            }
        }

        /**
         * 文件采集
         * <p>
         * 递归采集文件。
         *
         * @param file      待采集的文件或目录，File对象
         * @param results   存储采集结果的列表
         * @param recursive true代表按目录层级生成子结点，false代表平铺采集
         */
        private void collectFiles(File file, List<FileNode> results, boolean recursive) {
            // Walks depth-first by recursion, so stack depth grows with directory depth. Any
            // Exception from the file system or from the listener's shouldScan or shouldInclude is
            // swallowed here; that branch stops and what was already added stays in the results.
            try {
                // Checked once per call, not inside the loop below.
                if (cancelled) {
                    return;
                }
                // shouldScan returning false skips the entry and, for a directory, its whole
                // subtree. Entries that disappeared since they were listed are skipped too.
                if (file == null || file.exists() == false || forwarder.shouldScan(file) == false) {
                    return;
                }

                // A directory's entries are visited in the order listFiles returns them, which is
                // not sorted.
                if (file.isDirectory()) {
                    // listFiles returns null on an I/O error or when the directory cannot be read;
                    // such a directory then contributes nothing.
                    File[] files = file.listFiles();
                    if (files == null) {
                        return;
                    }

                    for (File f : files) {
                        if (recursive) {
                            // Recursive mode: a subdirectory is collected into its own list first
                            // and then wrapped in a node.
                            if (f.isDirectory()) {
                                // A separate list makes the subdirectory's entries that node's
                                // children instead of its siblings.
                                List<FileNode> lstSub = new ArrayList<FileNode>();
                                collectFiles(f, lstSub, recursive);
                                FileNode node = new FileNode(f);
                                // The node is added even when the recursive call returned early
                                // (shouldScan false, cancelled or unreadable), so the tree can
                                // hold directory nodes with empty children, and shouldInclude is
                                // never asked about directories. Example: a root holding x.txt and
                                // sub/y.txt gives [node(sub, children=[y.txt]), node(x.txt)], in
                                // listFiles order.
                                node.children = lstSub;
                                results.add(node);
                            } else {
                                // In recursive mode, plain files directly under a directory are
                                // checked only with shouldInclude; shouldScan is not asked about
                                // them.
                                if (forwarder.shouldInclude(f)) {
                                    results.add(new FileNode(f));
                                }
                            }
                        } else {
                            // Flat mode: every child, file or directory, goes through the full
                            // checks in a recursive call, and directories never become nodes; the
                            // same example gives [x.txt, y.txt]. After a cancel each remaining
                            // child returns at once, while in recursive mode the loop keeps adding
                            // plain files and empty directory nodes for the current directory.
                            collectFiles(f, results, recursive);
                        }
                    }
                } else {
                    // Reached for plain files in flat mode; the file is kept only when
                    // shouldInclude agrees.
                    if (forwarder.shouldInclude(file)) {
                        results.add(new FileNode(file));
                    }
                }
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Tagged logger wrapper as Log class
     * <p>
     * This class helps you output (or skip those) logs with additional tag infomations.
     */
    public static final class TaggedLogger {
        private final static int level = Log.INFO;
        /**
         * Tag used by the methods that take no subTag; the subTag variants log under whatever tag
         * the caller passes.
         */
        private final static String tag = "AchievementHolder$b";

        /**
         * Off by default and static, so one setEnabled call turns logging on for every caller of
         * this class. The other logger classes keep separate flags.
         */
        private static boolean enabled = false;

        public static boolean isEnabled() {
            return enabled;
        }

        /**
         * Takes effect on the next call; calls made while disabled are not buffered or replayed.
         */
        public static void setEnabled(boolean flag) {
            enabled = flag;
        }

        /**
         * Whitespace-only text is not empty here, so " " passes this check and reaches the
         * parsers.
         */
        private static boolean isNullOrEmpty(String text) {
            return ((text == null) || (text.length() == 0));
        }

        /**
         * Maps a Log priority constant to the matching Log method; a null message is dropped
         * without any Log call.
         */
        private static void printLog(int logLevel, String tag, String message) {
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
                // ASSERT is printed through Log.wtf rather than Log.println.
                case Log.ASSERT:
                    Log.wtf(tag, message);
                    break;
                // Any priority value outside the six constants falls back to debug rather than
                // being dropped.
                default:
                    Log.d(tag, message);
                    break;
            }
        }

        /**
         * Never throws. A null format gives "message is null", an explicit null params array gives
         * "params is null", and no params returns the format untouched, so a stray % is harmless;
         * otherwise String.format is applied. A bad pattern such as ("%d", "x") returns the
         * exception text instead. Example: ("steps=%d", 42) gives "steps=42".
         */
        private static String formatMessage(String format, Object... params) {
            String message = "null";
            try {
                if (format != null) {
                    if (params == null) {
                        message = "params is null";
                    } else {
                        if (params.length == 0) {
                            message = format;
                        } else {
                            message = String.format(format, params);
                        }
                    }
                } else {
                    message = "message is null";
                }
            } catch (Exception ex) {
                message = ex.toString();
            }
            return message;
        }

        /**
         * Joins the formatted message and the throwable as "message : throwable". With a null
         * format only throwable.toString is used, and with a null throwable it is formatMessage
         * alone. Example: (IOException "disk", "save %s", "a") gives "save a :
         * java.io.IOException: disk".
         */
        private static String formatThrowable(Throwable throwable, String format, Object... params) {
            String message = "null";
            try {
                if (throwable != null) {
                    if (format != null) {
                        message = formatMessage(format, params) + " : " + throwable.toString();
                    } else {
                        message = throwable.toString();
                    }
                } else {
                    message = formatMessage(format, params);
                }
            } catch (Exception ex) {
                message = ex.toString();
            }
            return message;
        }

        /**
         * The tag-less methods fill in the class tag and delegate to the subTag variants, which
         * hold the enabled check.
         */
        public static void logDebug(String format, Object... params) {
            logDebugFormat(tag, format, params);
        }

        /**
         * Passes a null format, so only throwable.toString is logged, at ERROR; a null throwable
         * logs "message is null".
         */
        public static void logException(Throwable throwable) {
            logThrowableFormat(tag, throwable, null);
        }

        /**
         * Routes through the throwable path with no throwable, so logError("x=%d", 5) prints "x=5"
         * at ERROR, the same text logErrorFormat would give.
         */
        public static void logError(String format, Object... params) {
            logExceptionMessage(null, format, params);
        }

        public static void logExceptionMessage(Throwable throwable, String format, Object... params) {
            logThrowableFormat(tag, throwable, format, params);
        }

        public static void logWarn(String format, Object... params) {
            logWarnFormat(tag, format, params);
        }

        public static void logInfo(String format, Object... params) {
            logInfoFormat(tag, format, params);
        }

        public static void logVerbose(String format, Object... params) {
            logVerboseFormat(tag, format, params);
        }

        public static void logWtf(String format, Object... params) {
            logWtfFormat(tag, format, params);
        }

        /**
         * Pretty-prints a JSON string under the class tag; see logJsonContent for the rules.
         */
        public static void logJson(String message) {
            logJsonContent(tag, message);
        }

        /**
         * Pretty-prints an XML string under the class tag; see logXmlContent for the rules.
         */
        public static void logXml(String message) {
            logXmlContent(tag, message);
        }

        /**
         * The enabled check wraps the formatting, so String.format does not run while disabled;
         * the caller still builds the varargs array.
         */
        public static void logDebugFormat(String subTag, String format, Object... params) {
            if (enabled) {
                printLog(Log.DEBUG, subTag, formatMessage(format, params));
            }
        }

        public static void logErrorFormat(String subTag, String format, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, subTag, formatMessage(format, params));
            }
        }

        /**
         * Logs throwable.toString at ERROR; formatThrowable receives a null format and an empty
         * params array.
         */
        public static void logThrowable(String subTag, Throwable throwable) {
            if (enabled) {
                printLog(Log.ERROR, subTag, formatThrowable(throwable, null));
            }
        }

        /**
         * Every error-level path that carries a throwable ends here; format and params are
         * optional.
         */
        public static void logThrowableFormat(String subTag, Throwable throwable, String format, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, subTag, formatThrowable(throwable, format, params));
            }
        }

        public static void logWarnFormat(String subTag, String format, Object... params) {
            if (enabled) {
                printLog(Log.WARN, subTag, formatMessage(format, params));
            }
        }

        public static void logInfoFormat(String subTag, String format, Object... params) {
            if (enabled) {
                printLog(Log.INFO, subTag, formatMessage(format, params));
            }
        }

        public static void logVerboseFormat(String subTag, String format, Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, subTag, formatMessage(format, params));
            }
        }

        public static void logWtfFormat(String subTag, String format, Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, subTag, formatMessage(format, params));
            }
        }

        /**
         * Only input starting exactly with { or [ is parsed; leading whitespace or any other start
         * logs "json content format error" at DEBUG. Valid input is re-serialised with four-space
         * indentation and printed at DEBUG, so {"a":1} comes out over three lines.
         */
        public static void logJsonContent(String subTag, String json) {
            if (enabled) {
                if (isNullOrEmpty(json)) {
                    printLog(Log.ERROR, subTag, "Empty/Null json content");
                    return;
                }
                // Parse failures from the JSONObject or JSONArray constructors land in the catch
                // below instead of reaching the caller.
                try {
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        String message = jsonObject.toString(4);
                        printLog(Log.DEBUG, subTag, message);
                        return;
                    }
                    if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        String message = jsonArray.toString(4);
                        printLog(Log.DEBUG, subTag, message);
                        return;
                    }
                    printLog(Log.DEBUG, subTag, "json content format error");
                } catch (Exception ex) {
                    String message = "null";
                    if (ex != null) {
                        // Uses the cause's text when the exception wraps one, otherwise the
                        // exception's own toString.
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                message = ex.toString();
                            } catch (Exception e) {
                                message = e.toString();
                            }
                        }
                    }
                    // The raw input follows the error on a new line, so the text that failed to
                    // parse is visible in the log.
                    printLog(Log.ERROR, subTag, message + "\n" + json);
                }
            }
        }

        /**
         * Uses an identity Transformer, with no stylesheet, only to re-indent: INDENT yes plus the
         * Apache xslt indent-amount key set to 2 spaces. Malformed XML fails in transform and is
         * logged at ERROR with the raw input, as in the JSON path.
         */
        public static void logXmlContent(String subTag, String xml) {
            if (enabled) {
                if (isNullOrEmpty(xml)) {
                    printLog(Log.ERROR, subTag, "Empty/Null xml content");
                    return;
                }
                try {
                    StreamSource xmlInput = new StreamSource(new StringReader(xml));
                    StreamResult xmlOutput = new StreamResult(new StringWriter());
                    Transformer transformer = TransformerFactory.newInstance().newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(xmlInput, xmlOutput);
                    // replaceFirst takes a regex, but > has no special meaning there. Only the
                    // first > gets a newline after it, which ends the XML declaration when the
                    // transformer writes one.
                    String message = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, subTag, message);
                } catch (Exception ex) {
                    String message = "null";
                    if (ex != null) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                message = ex.toString();
                            } catch (Exception e) {
                                message = e.toString();
                            }
                        }
                    }
                    // Same error text rule as the JSON path: cause first, then the exception
                    // itself, followed by the XML as received.
                    printLog(Log.ERROR, subTag, message + "\n" + xml);
                }
            }
        }
    }



    /**
     * Same behaviour as TaggedLogger with its own enabled flag. Its tag-less methods log under
     * "TaggedLogger", the simple name of the TaggedLogger class, rather than under TaggedLogger's
     * own tag constant.
     */
    public  final static class TaggedLoggerD {
        private final static int level = Log.INFO;
        /**
         * getSimpleName on a nested class returns just "TaggedLogger", without the enclosing class
         * name.
         */
        private final static String tag = TaggedLogger.class.getSimpleName();

        /**
         * Independent of TaggedLogger.enabled: enabling one class leaves this one silent.
         */
        private static boolean enabled = false;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean flag) {
            enabled = flag;
        }

        private static boolean isNullOrEmpty(String text) {
            return ((text == null) || (text.length() == 0));
        }

        /**
         * Switches on the standard Log priority constants; for example, Log.WARN maps to Log.w and
         * Log.VERBOSE to Log.v.
         */
        private static void printLog(int logLevel, String tag, String message) {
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
                default:
                    Log.d(tag, message);
                    break;
            }
        }

        /**
         * Traces: ("%s done", "walk") gives "walk done"; "100%" with no params is returned as is;
         * a null format gives "message is null".
         */
        private static String formatMessage(String format, Object... params) {
            String message = "null";
            try {
                if (format != null) {
                    if (params == null) {
                        message = "params is null";
                    } else {
                        if (params.length == 0) {
                            message = format;
                        } else {
                            message = String.format(format, params);
                        }
                    }
                } else {
                    message = "message is null";
                }
            } catch (Exception ex) {
                message = ex.toString();
            }
            return message;
        }

        /**
         * With both a format and a throwable, the two texts are joined by " : "; an exception
         * while formatting becomes the message itself.
         */
        private static String formatThrowable(Throwable throwable, String format, Object... params) {
            String message = "null";
            try {
                if (throwable != null) {
                    if (format != null) {
                        message = formatMessage(format, params) + " : " + throwable.toString();
                    } else {
                        message = throwable.toString();
                    }
                } else {
                    message = formatMessage(format, params);
                }
            } catch (Exception ex) {
                message = ex.toString();
            }
            return message;
        }

        public static void logDebug(String format, Object... params) {
            logDebugFormat(tag, format, params);
        }

        /**
         * logException(null) reaches formatThrowable with both throwable and format null and logs
         * "message is null" at ERROR.
         */
        public static void logException(Throwable throwable) {
            logThrowableFormat(tag, throwable, null);
        }

        public static void logError(String format, Object... params) {
            logExceptionMessage(null, format, params);
        }

        public static void logExceptionMessage(Throwable throwable, String format, Object... params) {
            logThrowableFormat(tag, throwable, format, params);
        }

        public static void logWarn(String format, Object... params) {
            logWarnFormat(tag, format, params);
        }

        public static void logInfo(String format, Object... params) {
            logInfoFormat(tag, format, params);
        }

        public static void logVerbose(String format, Object... params) {
            logVerboseFormat(tag, format, params);
        }

        public static void logWtf(String format, Object... params) {
            logWtfFormat(tag, format, params);
        }

        public static void logJson(String message) {
            logJsonContent(tag, message);
        }

        public static void logXml(String message) {
            logXmlContent(tag, message);
        }

        /**
         * Returns without formatting anything while the flag is false.
         */
        public static void logDebugFormat(String subTag, String format, Object... params) {
            if (enabled) {
                printLog(Log.DEBUG, subTag, formatMessage(format, params));
            }
        }

        public static void logErrorFormat(String subTag, String format, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, subTag, formatMessage(format, params));
            }
        }

        public static void logThrowable(String subTag, Throwable throwable) {
            if (enabled) {
                printLog(Log.ERROR, subTag, formatThrowable(throwable, null));
            }
        }

        public static void logThrowableFormat(String subTag, Throwable throwable, String format, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, subTag, formatThrowable(throwable, format, params));
            }
        }

        public static void logWarnFormat(String subTag, String format, Object... params) {
            if (enabled) {
                printLog(Log.WARN, subTag, formatMessage(format, params));
            }
        }

        public static void logInfoFormat(String subTag, String format, Object... params) {
            if (enabled) {
                printLog(Log.INFO, subTag, formatMessage(format, params));
            }
        }

        public static void logVerboseFormat(String subTag, String format, Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, subTag, formatMessage(format, params));
            }
        }

        public static void logWtfFormat(String subTag, String format, Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, subTag, formatMessage(format, params));
            }
        }

        /**
         * Follows the same JSON rules as TaggedLogger: null or empty input logs an error line,
         * text starting with { or [ is pretty-printed, and anything else is reported as a format
         * error.
         */
        public static void logJsonContent(String subTag, String json) {
            if (enabled) {
                if (isNullOrEmpty(json)) {
                    printLog(Log.ERROR, subTag, "Empty/Null json content");
                    return;
                }
                try {
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        String message = jsonObject.toString(4);
                        printLog(Log.DEBUG, subTag, message);
                        return;
                    }
                    if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        String message = jsonArray.toString(4);
                        printLog(Log.DEBUG, subTag, message);
                        return;
                    }
                    printLog(Log.DEBUG, subTag, "json content format error");
                } catch (Exception ex) {
                    String message = "null";
                    if (ex != null) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                message = ex.toString();
                            } catch (Exception e) {
                                message = e.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, subTag, message + "\n" + json);
                }
            }
        }

        public static void logXmlContent(String subTag, String xml) {
            if (enabled) {
                if (isNullOrEmpty(xml)) {
                    printLog(Log.ERROR, subTag, "Empty/Null xml content");
                    return;
                }
                try {
                    StreamSource xmlInput = new StreamSource(new StringReader(xml));
                    StreamResult xmlOutput = new StreamResult(new StringWriter());
                    Transformer transformer = TransformerFactory.newInstance().newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(xmlInput, xmlOutput);
                    // Adds a line break after the first > only; the rest of the indented output is
                    // left as the transformer wrote it.
                    String message = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, subTag, message);
                } catch (Exception ex) {
                    String message = "null";
                    if (ex != null) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                message = ex.toString();
                            } catch (Exception e) {
                                message = e.toString();
                            }
                        }
                    }
                    // Error output is the failure text, a newline, then the untouched XML.
                    printLog(Log.ERROR, subTag, message + "\n" + xml);
                }
            }
        }
    }

    /**
     * Another copy of the same logger, with a separate static enabled flag; tag-less calls log
     * under "TaggedLogger".
     */
    public static final class TaggedLoggerC {
        private final static int level = Log.INFO;
        private final static String tag = TaggedLogger.class.getSimpleName();

        /**
         * Starts false; nothing below prints until setEnabled(true) is called on this class.
         */
        private static boolean enabled = false;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean flag) {
            enabled = flag;
        }

        private static boolean isNullOrEmpty(String text) {
            return ((text == null) || (text.length() == 0));
        }

        /**
         * Drops null messages; otherwise prints at the requested priority, with debug for
         * unrecognised values.
         */
        private static void printLog(int logLevel, String tag, String message) {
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
                default:
                    Log.d(tag, message);
                    break;
            }
        }

        /**
         * A params array that is present but empty means the format string is used verbatim.
         * logDebug("50% done") prints unchanged, while logDebug("%d%%", 50) prints "50%".
         */
        private static String formatMessage(String format, Object... params) {
            String message = "null";
            try {
                if (format != null) {
                    if (params == null) {
                        message = "params is null";
                    } else {
                        if (params.length == 0) {
                            message = format;
                        } else {
                            message = String.format(format, params);
                        }
                    }
                } else {
                    message = "message is null";
                }
            } catch (Exception ex) {
                message = ex.toString();
            }
            return message;
        }

        /**
         * Returns text in every case; a failure inside the join becomes the exception's text.
         */
        private static String formatThrowable(Throwable throwable, String format, Object... params) {
            String message = "null";
            try {
                if (throwable != null) {
                    if (format != null) {
                        message = formatMessage(format, params) + " : " + throwable.toString();
                    } else {
                        message = throwable.toString();
                    }
                } else {
                    message = formatMessage(format, params);
                }
            } catch (Exception ex) {
                message = ex.toString();
            }
            return message;
        }

        public static void logDebug(String format, Object... params) {
            logDebugFormat(tag, format, params);
        }

        public static void logException(Throwable throwable) {
            logThrowableFormat(tag, throwable, null);
        }

        /**
         * logError("bad %s", id) produces the same line as logErrorFormat with this class's tag,
         * routed via logExceptionMessage.
         */
        public static void logError(String format, Object... params) {
            logExceptionMessage(null, format, params);
        }

        public static void logExceptionMessage(Throwable throwable, String format, Object... params) {
            logThrowableFormat(tag, throwable, format, params);
        }

        public static void logWarn(String format, Object... params) {
            logWarnFormat(tag, format, params);
        }

        public static void logInfo(String format, Object... params) {
            logInfoFormat(tag, format, params);
        }

        public static void logVerbose(String format, Object... params) {
            logVerboseFormat(tag, format, params);
        }

        public static void logWtf(String format, Object... params) {
            logWtfFormat(tag, format, params);
        }

        public static void logJson(String message) {
            logJsonContent(tag, message);
        }

        public static void logXml(String message) {
            logXmlContent(tag, message);
        }

        public static void logDebugFormat(String subTag, String format, Object... params) {
            if (enabled) {
                printLog(Log.DEBUG, subTag, formatMessage(format, params));
            }
        }

        public static void logErrorFormat(String subTag, String format, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, subTag, formatMessage(format, params));
            }
        }

        /**
         * Passing a null throwable here logs "message is null" at ERROR.
         */
        public static void logThrowable(String subTag, Throwable throwable) {
            if (enabled) {
                printLog(Log.ERROR, subTag, formatThrowable(throwable, null));
            }
        }

        public static void logThrowableFormat(String subTag, Throwable throwable, String format, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, subTag, formatThrowable(throwable, format, params));
            }
        }

        public static void logWarnFormat(String subTag, String format, Object... params) {
            if (enabled) {
                printLog(Log.WARN, subTag, formatMessage(format, params));
            }
        }

        public static void logInfoFormat(String subTag, String format, Object... params) {
            if (enabled) {
                printLog(Log.INFO, subTag, formatMessage(format, params));
            }
        }

        public static void logVerboseFormat(String subTag, String format, Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, subTag, formatMessage(format, params));
            }
        }

        public static void logWtfFormat(String subTag, String format, Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, subTag, formatMessage(format, params));
            }
        }

        /**
         * Example: "[1,2]" is parsed as a JSONArray and printed with each element on its own
         * indented line; "hello" is logged as a format error at DEBUG without being parsed.
         */
        public static void logJsonContent(String subTag, String json) {
            if (enabled) {
                if (isNullOrEmpty(json)) {
                    printLog(Log.ERROR, subTag, "Empty/Null json content");
                    return;
                }
                try {
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        String message = jsonObject.toString(4);
                        printLog(Log.DEBUG, subTag, message);
                        return;
                    }
                    if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        String message = jsonArray.toString(4);
                        printLog(Log.DEBUG, subTag, message);
                        return;
                    }
                    printLog(Log.DEBUG, subTag, "json content format error");
                } catch (Exception ex) {
                    String message = "null";
                    if (ex != null) {
                        // When the exception carries no cause, the branch falls back to the
                        // exception's own text.
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                message = ex.toString();
                            } catch (Exception e) {
                                message = e.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, subTag, message + "\n" + json);
                }
            }
        }

        /**
         * Same XML re-indentation as the other loggers; a new TransformerFactory and Transformer
         * are created on every call.
         */
        public static void logXmlContent(String subTag, String xml) {
            if (enabled) {
                if (isNullOrEmpty(xml)) {
                    printLog(Log.ERROR, subTag, "Empty/Null xml content");
                    return;
                }
                try {
                    StreamSource xmlInput = new StreamSource(new StringReader(xml));
                    StreamResult xmlOutput = new StreamResult(new StringWriter());
                    Transformer transformer = TransformerFactory.newInstance().newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(xmlInput, xmlOutput);
                    // The transformed text is read back from the StringWriter behind the
                    // StreamResult before the newline is inserted.
                    String message = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, subTag, message);
                } catch (Exception ex) {
                    String message = "null";
                    if (ex != null) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                message = ex.toString();
                            } catch (Exception e) {
                                message = e.toString();
                            }
                        }
                    }
                    // The failing XML is appended after a newline so the input can be compared
                    // with the error.
                    printLog(Log.ERROR, subTag, message + "\n" + xml);
                }
            }
        }
    }

    /**
     * Logger copy with its own enabled flag. Tag-less calls use the "TaggedLogger" tag, and subTag
     * calls use whatever tag is passed.
     */
    public static final class TaggedLoggerE {
        private final static int level = Log.INFO;
        private final static String tag = TaggedLogger.class.getSimpleName();

        /**
         * Shared by every caller of this class in the process, independent of the other logger
         * classes.
         */
        private static boolean enabled = false;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean flag) {
            enabled = flag;
        }

        private static boolean isNullOrEmpty(String text) {
            return ((text == null) || (text.length() == 0));
        }

        /**
         * Android priority constants map one to one onto the Log methods; the default branch only
         * catches values outside that set.
         */
        private static void printLog(int logLevel, String tag, String message) {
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
                default:
                    Log.d(tag, message);
                    break;
            }
        }

        /**
         * The null format check comes before the params check, so (null, 1) yields "message is
         * null" even with arguments present.
         */
        private static String formatMessage(String format, Object... params) {
            String message = "null";
            try {
                if (format != null) {
                    if (params == null) {
                        message = "params is null";
                    } else {
                        if (params.length == 0) {
                            message = format;
                        } else {
                            message = String.format(format, params);
                        }
                    }
                } else {
                    message = "message is null";
                }
            } catch (Exception ex) {
                message = ex.toString();
            }
            return message;
        }

        /**
         * Trace for logExceptionMessage(e, "id %d", 7): format and throwable are both set, giving
         * "id 7 : " followed by e.toString().
         */
        private static String formatThrowable(Throwable throwable, String format, Object... params) {
            String message = "null";
            try {
                if (throwable != null) {
                    if (format != null) {
                        message = formatMessage(format, params) + " : " + throwable.toString();
                    } else {
                        message = throwable.toString();
                    }
                } else {
                    message = formatMessage(format, params);
                }
            } catch (Exception ex) {
                message = ex.toString();
            }
            return message;
        }

        public static void logDebug(String format, Object... params) {
            logDebugFormat(tag, format, params);
        }

        /**
         * Logs only the throwable's text, at ERROR, under the class tag.
         */
        public static void logException(Throwable throwable) {
            logThrowableFormat(tag, throwable, null);
        }

        public static void logError(String format, Object... params) {
            logExceptionMessage(null, format, params);
        }

        public static void logExceptionMessage(Throwable throwable, String format, Object... params) {
            logThrowableFormat(tag, throwable, format, params);
        }

        public static void logWarn(String format, Object... params) {
            logWarnFormat(tag, format, params);
        }

        public static void logInfo(String format, Object... params) {
            logInfoFormat(tag, format, params);
        }

        public static void logVerbose(String format, Object... params) {
            logVerboseFormat(tag, format, params);
        }

        public static void logWtf(String format, Object... params) {
            logWtfFormat(tag, format, params);
        }

        public static void logJson(String message) {
            logJsonContent(tag, message);
        }

        public static void logXml(String message) {
            logXmlContent(tag, message);
        }

        /**
         * Debug-level entry for a caller-chosen tag, gated by this class's flag.
         */
        public static void logDebugFormat(String subTag, String format, Object... params) {
            if (enabled) {
                printLog(Log.DEBUG, subTag, formatMessage(format, params));
            }
        }

        public static void logErrorFormat(String subTag, String format, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, subTag, formatMessage(format, params));
            }
        }

        public static void logThrowable(String subTag, Throwable throwable) {
            if (enabled) {
                printLog(Log.ERROR, subTag, formatThrowable(throwable, null));
            }
        }

        public static void logThrowableFormat(String subTag, Throwable throwable, String format, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, subTag, formatThrowable(throwable, format, params));
            }
        }

        public static void logWarnFormat(String subTag, String format, Object... params) {
            if (enabled) {
                printLog(Log.WARN, subTag, formatMessage(format, params));
            }
        }

        public static void logInfoFormat(String subTag, String format, Object... params) {
            if (enabled) {
                printLog(Log.INFO, subTag, formatMessage(format, params));
            }
        }

        public static void logVerboseFormat(String subTag, String format, Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, subTag, formatMessage(format, params));
            }
        }

        public static void logWtfFormat(String subTag, String format, Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, subTag, formatMessage(format, params));
            }
        }

        /**
         * A string that starts with { but is malformed, such as "{bad", throws in the JSONObject
         * constructor and is logged at ERROR together with the raw text.
         */
        public static void logJsonContent(String subTag, String json) {
            if (enabled) {
                if (isNullOrEmpty(json)) {
                    printLog(Log.ERROR, subTag, "Empty/Null json content");
                    return;
                }
                try {
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        String message = jsonObject.toString(4);
                        printLog(Log.DEBUG, subTag, message);
                        return;
                    }
                    if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        String message = jsonArray.toString(4);
                        printLog(Log.DEBUG, subTag, message);
                        return;
                    }
                    printLog(Log.DEBUG, subTag, "json content format error");
                } catch (Exception ex) {
                    String message = "null";
                    if (ex != null) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                message = ex.toString();
                            } catch (Exception e) {
                                message = e.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, subTag, message + "\n" + json);
                }
            }
        }

        /**
         * XML example: "<a><b>1</b></a>" comes back with the nested element on its own line,
         * indented two spaces under its parent.
         */
        public static void logXmlContent(String subTag, String xml) {
            if (enabled) {
                if (isNullOrEmpty(xml)) {
                    printLog(Log.ERROR, subTag, "Empty/Null xml content");
                    return;
                }
                try {
                    StreamSource xmlInput = new StreamSource(new StringReader(xml));
                    StreamResult xmlOutput = new StreamResult(new StringWriter());
                    Transformer transformer = TransformerFactory.newInstance().newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(xmlInput, xmlOutput);
                    // Only the first > is followed by an inserted newline.
                    String message = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, subTag, message);
                } catch (Exception ex) {
                    String message = "null";
                    if (ex != null) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                message = ex.toString();
                            } catch (Exception e) {
                                message = e.toString();
                            }
                        }
                    }
                    // Error line: the cause or exception text, a newline, then the XML exactly as
                    // passed in.
                    printLog(Log.ERROR, subTag, message + "\n" + xml);
                }
            }
        }
    }

    /**
     * Copy of the logger with an independent enabled flag and "TaggedLogger" as the tag for
     * tag-less calls.
     */
    public static final class TaggedLoggerF {
        private final static int level = Log.INFO;
        private final static String tag = TaggedLogger.class.getSimpleName();

        /**
         * Must be switched on through this class's setEnabled; enabling TaggedLogger or another
         * copy does not affect it.
         */
        private static boolean enabled = false;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean flag) {
            enabled = flag;
        }

        private static boolean isNullOrEmpty(String text) {
            return ((text == null) || (text.length() == 0));
        }

        /**
         * Null messages are skipped before the switch, so no Log call is made for them.
         */
        private static void printLog(int logLevel, String tag, String message) {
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
                default:
                    Log.d(tag, message);
                    break;
            }
        }

        /**
         * Wraps everything in try, so a formatting problem such as MissingFormatArgumentException
         * from ("%s %s", "a") becomes the returned text instead of reaching the caller.
         */
        private static String formatMessage(String format, Object... params) {
            String message = "null";
            try {
                if (format != null) {
                    if (params == null) {
                        message = "params is null";
                    } else {
                        if (params.length == 0) {
                            message = format;
                        } else {
                            message = String.format(format, params);
                        }
                    }
                } else {
                    message = "message is null";
                }
            } catch (Exception ex) {
                message = ex.toString();
            }
            return message;
        }

        /**
         * The null format check here decides between a joined message and the throwable's text
         * alone.
         */
        private static String formatThrowable(Throwable throwable, String format, Object... params) {
            String message = "null";
            try {
                if (throwable != null) {
                    if (format != null) {
                        message = formatMessage(format, params) + " : " + throwable.toString();
                    } else {
                        message = throwable.toString();
                    }
                } else {
                    message = formatMessage(format, params);
                }
            } catch (Exception ex) {
                message = ex.toString();
            }
            return message;
        }

        public static void logDebug(String format, Object... params) {
            logDebugFormat(tag, format, params);
        }

        public static void logException(Throwable throwable) {
            logThrowableFormat(tag, throwable, null);
        }

        /**
         * Plain error message at ERROR, sent through the throwable path with a null throwable.
         */
        public static void logError(String format, Object... params) {
            logExceptionMessage(null, format, params);
        }

        public static void logExceptionMessage(Throwable throwable, String format, Object... params) {
            logThrowableFormat(tag, throwable, format, params);
        }

        public static void logWarn(String format, Object... params) {
            logWarnFormat(tag, format, params);
        }

        public static void logInfo(String format, Object... params) {
            logInfoFormat(tag, format, params);
        }

        public static void logVerbose(String format, Object... params) {
            logVerboseFormat(tag, format, params);
        }

        public static void logWtf(String format, Object... params) {
            logWtfFormat(tag, format, params);
        }

        public static void logJson(String message) {
            logJsonContent(tag, message);
        }

        public static void logXml(String message) {
            logXmlContent(tag, message);
        }

        public static void logDebugFormat(String subTag, String format, Object... params) {
            if (enabled) {
                printLog(Log.DEBUG, subTag, formatMessage(format, params));
            }
        }

        public static void logErrorFormat(String subTag, String format, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, subTag, formatMessage(format, params));
            }
        }

        /**
         * Logs a throwable under a caller tag without any message text.
         */
        public static void logThrowable(String subTag, Throwable throwable) {
            if (enabled) {
                printLog(Log.ERROR, subTag, formatThrowable(throwable, null));
            }
        }

        public static void logThrowableFormat(String subTag, Throwable throwable, String format, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, subTag, formatThrowable(throwable, format, params));
            }
        }

        public static void logWarnFormat(String subTag, String format, Object... params) {
            if (enabled) {
                printLog(Log.WARN, subTag, formatMessage(format, params));
            }
        }

        public static void logInfoFormat(String subTag, String format, Object... params) {
            if (enabled) {
                printLog(Log.INFO, subTag, formatMessage(format, params));
            }
        }

        public static void logVerboseFormat(String subTag, String format, Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, subTag, formatMessage(format, params));
            }
        }

        public static void logWtfFormat(String subTag, String format, Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, subTag, formatMessage(format, params));
            }
        }

        /**
         * Spacing in the printed JSON comes from toString(4), not from the input string, so
         * compact and pre-indented input print alike.
         */
        public static void logJsonContent(String subTag, String json) {
            if (enabled) {
                if (isNullOrEmpty(json)) {
                    printLog(Log.ERROR, subTag, "Empty/Null json content");
                    return;
                }
                try {
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        String message = jsonObject.toString(4);
                        printLog(Log.DEBUG, subTag, message);
                        return;
                    }
                    if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        String message = jsonArray.toString(4);
                        printLog(Log.DEBUG, subTag, message);
                        return;
                    }
                    printLog(Log.DEBUG, subTag, "json content format error");
                } catch (Exception ex) {
                    String message = "null";
                    if (ex != null) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                message = ex.toString();
                            } catch (Exception e) {
                                message = e.toString();
                            }
                        }
                    }
                    // The raw JSON is appended after the failure text.
                    printLog(Log.ERROR, subTag, message + "\n" + json);
                }
            }
        }

        /**
         * Null or empty XML is reported at ERROR without invoking the transformer.
         */
        public static void logXmlContent(String subTag, String xml) {
            if (enabled) {
                if (isNullOrEmpty(xml)) {
                    printLog(Log.ERROR, subTag, "Empty/Null xml content");
                    return;
                }
                try {
                    StreamSource xmlInput = new StreamSource(new StringReader(xml));
                    StreamResult xmlOutput = new StreamResult(new StringWriter());
                    Transformer transformer = TransformerFactory.newInstance().newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(xmlInput, xmlOutput);
                    String message = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, subTag, message);
                } catch (Exception ex) {
                    String message = "null";
                    if (ex != null) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                message = ex.toString();
                            } catch (Exception e) {
                                message = e.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, subTag, message + "\n" + xml);
                }
            }
        }
    }

    /**
     * Another independent copy with the same formatting rules, its own enabled flag and
     * "TaggedLogger" as its default tag.
     */
    public static final class TaggedLoggerG {
        private final static int level = Log.INFO;
        private final static String tag = TaggedLogger.class.getSimpleName();

        /**
         * False until setEnabled(true) is called on this class.
         */
        private static boolean enabled = false;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean flag) {
            enabled = flag;
        }

        private static boolean isNullOrEmpty(String text) {
            return ((text == null) || (text.length() == 0));
        }

        private static void printLog(int logLevel, String tag, String message) {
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
                default:
                    Log.d(tag, message);
                    break;
            }
        }

        /**
         * Returns plain text for every input combination. Example: ("%.1f km", 2.345) gives "2.3
         * km", written with the default locale's decimal separator because String.format uses that
         * locale.
         */
        private static String formatMessage(String format, Object... params) {
            String message = "null";
            try {
                if (format != null) {
                    if (params == null) {
                        message = "params is null";
                    } else {
                        if (params.length == 0) {
                            message = format;
                        } else {
                            message = String.format(format, params);
                        }
                    }
                } else {
                    message = "message is null";
                }
            } catch (Exception ex) {
                message = ex.toString();
            }
            return message;
        }

        /**
         * Combines message and throwable text; the message part follows formatMessage's rules.
         */
        private static String formatThrowable(Throwable throwable, String format, Object... params) {
            String message = "null";
            try {
                if (throwable != null) {
                    if (format != null) {
                        message = formatMessage(format, params) + " : " + throwable.toString();
                    } else {
                        message = throwable.toString();
                    }
                } else {
                    message = formatMessage(format, params);
                }
            } catch (Exception ex) {
                message = ex.toString();
            }
            return message;
        }

        public static void logDebug(String format, Object... params) {
            logDebugFormat(tag, format, params);
        }

        /**
         * Throwable-only error logging under the class tag.
         */
        public static void logException(Throwable throwable) {
            logThrowableFormat(tag, throwable, null);
        }

        public static void logError(String format, Object... params) {
            logExceptionMessage(null, format, params);
        }

        public static void logExceptionMessage(Throwable throwable, String format, Object... params) {
            logThrowableFormat(tag, throwable, format, params);
        }

        public static void logWarn(String format, Object... params) {
            logWarnFormat(tag, format, params);
        }

        public static void logInfo(String format, Object... params) {
            logInfoFormat(tag, format, params);
        }

        public static void logVerbose(String format, Object... params) {
            logVerboseFormat(tag, format, params);
        }

        public static void logWtf(String format, Object... params) {
            logWtfFormat(tag, format, params);
        }

        public static void logJson(String message) {
            logJsonContent(tag, message);
        }

        public static void logXml(String message) {
            logXmlContent(tag, message);
        }

        /**
         * Formatting happens only inside the enabled branch.
         */
        public static void logDebugFormat(String subTag, String format, Object... params) {
            if (enabled) {
                printLog(Log.DEBUG, subTag, formatMessage(format, params));
            }
        }

        public static void logErrorFormat(String subTag, String format, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, subTag, formatMessage(format, params));
            }
        }

        public static void logThrowable(String subTag, Throwable throwable) {
            if (enabled) {
                printLog(Log.ERROR, subTag, formatThrowable(throwable, null));
            }
        }

        public static void logThrowableFormat(String subTag, Throwable throwable, String format, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, subTag, formatThrowable(throwable, format, params));
            }
        }

        public static void logWarnFormat(String subTag, String format, Object... params) {
            if (enabled) {
                printLog(Log.WARN, subTag, formatMessage(format, params));
            }
        }

        public static void logInfoFormat(String subTag, String format, Object... params) {
            if (enabled) {
                printLog(Log.INFO, subTag, formatMessage(format, params));
            }
        }

        public static void logVerboseFormat(String subTag, String format, Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, subTag, formatMessage(format, params));
            }
        }

        public static void logWtfFormat(String subTag, String format, Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, subTag, formatMessage(format, params));
            }
        }

        /**
         * Only text prefixed with { or [ is parsed; other text is reported at DEBUG, and parse
         * errors are logged rather than thrown.
         */
        public static void logJsonContent(String subTag, String json) {
            if (enabled) {
                if (isNullOrEmpty(json)) {
                    printLog(Log.ERROR, subTag, "Empty/Null json content");
                    return;
                }
                try {
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        String message = jsonObject.toString(4);
                        printLog(Log.DEBUG, subTag, message);
                        return;
                    }
                    if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        String message = jsonArray.toString(4);
                        printLog(Log.DEBUG, subTag, message);
                        return;
                    }
                    printLog(Log.DEBUG, subTag, "json content format error");
                } catch (Exception ex) {
                    String message = "null";
                    if (ex != null) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                message = ex.toString();
                            } catch (Exception e) {
                                message = e.toString();
                            }
                        }
                    }
                    // Error line layout: failure text, newline, then the JSON as received.
                    printLog(Log.ERROR, subTag, message + "\n" + json);
                }
            }
        }

        /**
         * XML pretty-printing through an identity transform; errors are logged at ERROR together
         * with the raw input.
         */
        public static void logXmlContent(String subTag, String xml) {
            if (enabled) {
                if (isNullOrEmpty(xml)) {
                    printLog(Log.ERROR, subTag, "Empty/Null xml content");
                    return;
                }
                try {
                    StreamSource xmlInput = new StreamSource(new StringReader(xml));
                    StreamResult xmlOutput = new StreamResult(new StringWriter());
                    Transformer transformer = TransformerFactory.newInstance().newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(xmlInput, xmlOutput);
                    // The indented result is read from the StringWriter before the newline
                    // insertion.
                    String message = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, subTag, message);
                } catch (Exception ex) {
                    String message = "null";
                    if (ex != null) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                message = ex.toString();
                            } catch (Exception e) {
                                message = e.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, subTag, message + "\n" + xml);
                }
            }
        }
    }

    /**
     * Same logger code under a separate class, so its output can be switched on and off apart from
     * the others.
     */
    public static final class TaggedLoggerH {
        private final static int level = Log.INFO;
        private final static String tag = TaggedLogger.class.getSimpleName();

        /**
         * Static and read on every log call of this class; the default is off.
         */
        private static boolean enabled = false;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean flag) {
            enabled = flag;
        }

        private static boolean isNullOrEmpty(String text) {
            return ((text == null) || (text.length() == 0));
        }

        private static void printLog(int logLevel, String tag, String message) {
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
                default:
                    Log.d(tag, message);
                    break;
            }
        }

        /**
         * Trace: ("%d/%d", 3, 10) gives "3/10"; "%d" with no params is returned as the literal
         * "%d".
         */
        private static String formatMessage(String format, Object... params) {
            String message = "null";
            try {
                if (format != null) {
                    if (params == null) {
                        message = "params is null";
                    } else {
                        if (params.length == 0) {
                            message = format;
                        } else {
                            message = String.format(format, params);
                        }
                    }
                } else {
                    message = "message is null";
                }
            } catch (Exception ex) {
                message = ex.toString();
            }
            return message;
        }

        /**
         * With a null throwable the result equals formatMessage's, so logError and logErrorFormat
         * print the same text.
         */
        private static String formatThrowable(Throwable throwable, String format, Object... params) {
            String message = "null";
            try {
                if (throwable != null) {
                    if (format != null) {
                        message = formatMessage(format, params) + " : " + throwable.toString();
                    } else {
                        message = throwable.toString();
                    }
                } else {
                    message = formatMessage(format, params);
                }
            } catch (Exception ex) {
                message = ex.toString();
            }
            return message;
        }

        public static void logDebug(String format, Object... params) {
            logDebugFormat(tag, format, params);
        }

        public static void logException(Throwable throwable) {
            logThrowableFormat(tag, throwable, null);
        }

        /**
         * logError uses ERROR priority and the class tag.
         */
        public static void logError(String format, Object... params) {
            logExceptionMessage(null, format, params);
        }

        public static void logExceptionMessage(Throwable throwable, String format, Object... params) {
            logThrowableFormat(tag, throwable, format, params);
        }

        public static void logWarn(String format, Object... params) {
            logWarnFormat(tag, format, params);
        }

        public static void logInfo(String format, Object... params) {
            logInfoFormat(tag, format, params);
        }

        public static void logVerbose(String format, Object... params) {
            logVerboseFormat(tag, format, params);
        }

        public static void logWtf(String format, Object... params) {
            logWtfFormat(tag, format, params);
        }

        public static void logJson(String message) {
            logJsonContent(tag, message);
        }

        public static void logXml(String message) {
            logXmlContent(tag, message);
        }

        public static void logDebugFormat(String subTag, String format, Object... params) {
            if (enabled) {
                printLog(Log.DEBUG, subTag, formatMessage(format, params));
            }
        }

        public static void logErrorFormat(String subTag, String format, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, subTag, formatMessage(format, params));
            }
        }

        /**
         * The message is throwable.toString, or "message is null" when no throwable is given.
         */
        public static void logThrowable(String subTag, Throwable throwable) {
            if (enabled) {
                printLog(Log.ERROR, subTag, formatThrowable(throwable, null));
            }
        }

        public static void logThrowableFormat(String subTag, Throwable throwable, String format, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, subTag, formatThrowable(throwable, format, params));
            }
        }

        public static void logWarnFormat(String subTag, String format, Object... params) {
            if (enabled) {
                printLog(Log.WARN, subTag, formatMessage(format, params));
            }
        }

        public static void logInfoFormat(String subTag, String format, Object... params) {
            if (enabled) {
                printLog(Log.INFO, subTag, formatMessage(format, params));
            }
        }

        public static void logVerboseFormat(String subTag, String format, Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, subTag, formatMessage(format, params));
            }
        }

        public static void logWtfFormat(String subTag, String format, Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, subTag, formatMessage(format, params));
            }
        }

        /**
         * Input with a leading space before { is not parsed and logs "json content format error"
         * at DEBUG.
         */
        public static void logJsonContent(String subTag, String json) {
            if (enabled) {
                if (isNullOrEmpty(json)) {
                    printLog(Log.ERROR, subTag, "Empty/Null json content");
                    return;
                }
                try {
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        String message = jsonObject.toString(4);
                        printLog(Log.DEBUG, subTag, message);
                        return;
                    }
                    if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        String message = jsonArray.toString(4);
                        printLog(Log.DEBUG, subTag, message);
                        return;
                    }
                    printLog(Log.DEBUG, subTag, "json content format error");
                } catch (Exception ex) {
                    String message = "null";
                    if (ex != null) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                message = ex.toString();
                            } catch (Exception e) {
                                message = e.toString();
                            }
                        }
                    }
                    // The raw JSON is printed after the failure text, so a malformed payload can
                    // be inspected.
                    printLog(Log.ERROR, subTag, message + "\n" + json);
                }
            }
        }

        /**
         * A fresh transformer per call, with the same two output properties as in the other
         * loggers.
         */
        public static void logXmlContent(String subTag, String xml) {
            if (enabled) {
                if (isNullOrEmpty(xml)) {
                    printLog(Log.ERROR, subTag, "Empty/Null xml content");
                    return;
                }
                try {
                    StreamSource xmlInput = new StreamSource(new StringReader(xml));
                    StreamResult xmlOutput = new StreamResult(new StringWriter());
                    Transformer transformer = TransformerFactory.newInstance().newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(xmlInput, xmlOutput);
                    String message = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, subTag, message);
                } catch (Exception ex) {
                    String message = "null";
                    if (ex != null) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                message = ex.toString();
                            } catch (Exception e) {
                                message = e.toString();
                            }
                        }
                    }
                    // The raw XML follows the failure text on a new line.
                    printLog(Log.ERROR, subTag, message + "\n" + xml);
                }
            }
        }
    }

    /**
     * Independent logger copy with its own enabled flag; tag-less calls use "TaggedLogger".
     */
    public static final class TaggedLoggerI {
        private final static int level = Log.INFO;
        private final static String tag = TaggedLogger.class.getSimpleName();

        /**
         * Defaults to false, so this class prints nothing until it is enabled.
         */
        private static boolean enabled = false;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean flag) {
            enabled = flag;
        }

        private static boolean isNullOrEmpty(String text) {
            return ((text == null) || (text.length() == 0));
        }

        /**
         * Dispatches from priority constant to Log method and drops null messages.
         */
        private static void printLog(int logLevel, String tag, String message) {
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
                default:
                    Log.d(tag, message);
                    break;
            }
        }

        /**
         * Exceptions from String.format are turned into the returned text instead of propagating.
         */
        private static String formatMessage(String format, Object... params) {
            String message = "null";
            try {
                if (format != null) {
                    if (params == null) {
                        message = "params is null";
                    } else {
                        if (params.length == 0) {
                            message = format;
                        } else {
                            message = String.format(format, params);
                        }
                    }
                } else {
                    message = "message is null";
                }
            } catch (Exception ex) {
                message = ex.toString();
            }
            return message;
        }

        private static String formatThrowable(Throwable throwable, String format, Object... params) {
            String message = "null";
            try {
                if (throwable != null) {
                    // With a format present, the message text comes first and the throwable's
                    // toString follows after " : ".
                    if (format != null) {
                        message = formatMessage(format, params) + " : " + throwable.toString();
                    } else {
                        message = throwable.toString();
                    }
                } else {
                    message = formatMessage(format, params);
                }
            } catch (Exception ex) {
                message = ex.toString();
            }
            return message;
        }

        public static void logDebug(String format, Object... params) {
            logDebugFormat(tag, format, params);
        }

        /**
         * A null format is passed, so only throwable.toString appears in the log.
         */
        public static void logException(Throwable throwable) {
            logThrowableFormat(tag, throwable, null);
        }

        public static void logError(String format, Object... params) {
            logExceptionMessage(null, format, params);
        }

        public static void logExceptionMessage(Throwable throwable, String format, Object... params) {
            logThrowableFormat(tag, throwable, format, params);
        }

        public static void logWarn(String format, Object... params) {
            logWarnFormat(tag, format, params);
        }

        public static void logInfo(String format, Object... params) {
            logInfoFormat(tag, format, params);
        }

        public static void logVerbose(String format, Object... params) {
            logVerboseFormat(tag, format, params);
        }

        public static void logWtf(String format, Object... params) {
            logWtfFormat(tag, format, params);
        }

        public static void logJson(String message) {
            logJsonContent(tag, message);
        }

        public static void logXml(String message) {
            logXmlContent(tag, message);
        }

        /**
         * Gate and dispatch for debug output under a caller tag.
         */
        public static void logDebugFormat(String subTag, String format, Object... params) {
            if (enabled) {
                printLog(Log.DEBUG, subTag, formatMessage(format, params));
            }
        }

        public static void logErrorFormat(String subTag, String format, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, subTag, formatMessage(format, params));
            }
        }

        public static void logThrowable(String subTag, Throwable throwable) {
            if (enabled) {
                printLog(Log.ERROR, subTag, formatThrowable(throwable, null));
            }
        }

        public static void logThrowableFormat(String subTag, Throwable throwable, String format, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, subTag, formatThrowable(throwable, format, params));
            }
        }

        public static void logWarnFormat(String subTag, String format, Object... params) {
            if (enabled) {
                printLog(Log.WARN, subTag, formatMessage(format, params));
            }
        }

        public static void logInfoFormat(String subTag, String format, Object... params) {
            if (enabled) {
                printLog(Log.INFO, subTag, formatMessage(format, params));
            }
        }

        public static void logVerboseFormat(String subTag, String format, Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, subTag, formatMessage(format, params));
            }
        }

        public static void logWtfFormat(String subTag, String format, Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, subTag, formatMessage(format, params));
            }
        }

        /**
         * JSON pretty-printer with four-space indent; failures log the failure text and the raw
         * input at ERROR.
         */
        public static void logJsonContent(String subTag, String json) {
            if (enabled) {
                if (isNullOrEmpty(json)) {
                    printLog(Log.ERROR, subTag, "Empty/Null json content");
                    return;
                }
                try {
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        String message = jsonObject.toString(4);
                        printLog(Log.DEBUG, subTag, message);
                        return;
                    }
                    if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        String message = jsonArray.toString(4);
                        printLog(Log.DEBUG, subTag, message);
                        return;
                    }
                    printLog(Log.DEBUG, subTag, "json content format error");
                } catch (Exception ex) {
                    String message = "null";
                    if (ex != null) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                message = ex.toString();
                            } catch (Exception e) {
                                message = e.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, subTag, message + "\n" + json);
                }
            }
        }

        /**
         * XML pretty-printer with two-space indent; empty input is reported rather than
         * transformed.
         */
        public static void logXmlContent(String subTag, String xml) {
            if (enabled) {
                if (isNullOrEmpty(xml)) {
                    printLog(Log.ERROR, subTag, "Empty/Null xml content");
                    return;
                }
                try {
                    StreamSource xmlInput = new StreamSource(new StringReader(xml));
                    StreamResult xmlOutput = new StreamResult(new StringWriter());
                    Transformer transformer = TransformerFactory.newInstance().newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(xmlInput, xmlOutput);
                    String message = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, subTag, message);
                } catch (Exception ex) {
                    String message = "null";
                    if (ex != null) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                message = ex.toString();
                            } catch (Exception e) {
                                message = e.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, subTag, message + "\n" + xml);
                }
            }
        }
    }

    /**
     * Another copy with a separate flag; tag-less output goes under "TaggedLogger".
     */
    public static final class TaggedLoggerJ {
        private final static int level = Log.INFO;
        private final static String tag = TaggedLogger.class.getSimpleName();

        /**
         * Each logger class keeps its own copy of this flag.
         */
        private static boolean enabled = false;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean flag) {
            enabled = flag;
        }

        private static boolean isNullOrEmpty(String text) {
            return ((text == null) || (text.length() == 0));
        }

        private static void printLog(int logLevel, String tag, String message) {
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
                default:
                    Log.d(tag, message);
                    break;
            }
        }

        /**
         * A null format, a null params array, no params and the formatted case each produce a
         * distinct text.
         */
        private static String formatMessage(String format, Object... params) {
            String message = "null";
            try {
                if (format != null) {
                    if (params == null) {
                        message = "params is null";
                    } else {
                        if (params.length == 0) {
                            message = format;
                        } else {
                            message = String.format(format, params);
                        }
                    }
                } else {
                    message = "message is null";
                }
            } catch (Exception ex) {
                message = ex.toString();
            }
            return message;
        }

        /**
         * Joiner used by every throwable-carrying method of this class.
         */
        private static String formatThrowable(Throwable throwable, String format, Object... params) {
            String message = "null";
            try {
                if (throwable != null) {
                    if (format != null) {
                        message = formatMessage(format, params) + " : " + throwable.toString();
                    } else {
                        message = throwable.toString();
                    }
                } else {
                    message = formatMessage(format, params);
                }
            } catch (Exception ex) {
                message = ex.toString();
            }
            return message;
        }

        public static void logDebug(String format, Object... params) {
            logDebugFormat(tag, format, params);
        }

        public static void logException(Throwable throwable) {
            logThrowableFormat(tag, throwable, null);
        }

        /**
         * Plain error message sent through the throwable path with no throwable.
         */
        public static void logError(String format, Object... params) {
            logExceptionMessage(null, format, params);
        }

        public static void logExceptionMessage(Throwable throwable, String format, Object... params) {
            logThrowableFormat(tag, throwable, format, params);
        }

        public static void logWarn(String format, Object... params) {
            logWarnFormat(tag, format, params);
        }

        public static void logInfo(String format, Object... params) {
            logInfoFormat(tag, format, params);
        }

        public static void logVerbose(String format, Object... params) {
            logVerboseFormat(tag, format, params);
        }

        public static void logWtf(String format, Object... params) {
            logWtfFormat(tag, format, params);
        }

        public static void logJson(String message) {
            logJsonContent(tag, message);
        }

        public static void logXml(String message) {
            logXmlContent(tag, message);
        }

        public static void logDebugFormat(String subTag, String format, Object... params) {
            if (enabled) {
                printLog(Log.DEBUG, subTag, formatMessage(format, params));
            }
        }

        public static void logErrorFormat(String subTag, String format, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, subTag, formatMessage(format, params));
            }
        }

        public static void logThrowable(String subTag, Throwable throwable) {
            if (enabled) {
                printLog(Log.ERROR, subTag, formatThrowable(throwable, null));
            }
        }

        public static void logThrowableFormat(String subTag, Throwable throwable, String format, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, subTag, formatThrowable(throwable, format, params));
            }
        }

        public static void logWarnFormat(String subTag, String format, Object... params) {
            if (enabled) {
                printLog(Log.WARN, subTag, formatMessage(format, params));
            }
        }

        public static void logInfoFormat(String subTag, String format, Object... params) {
            if (enabled) {
                printLog(Log.INFO, subTag, formatMessage(format, params));
            }
        }

        public static void logVerboseFormat(String subTag, String format, Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, subTag, formatMessage(format, params));
            }
        }

        public static void logWtfFormat(String subTag, String format, Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, subTag, formatMessage(format, params));
            }
        }

        /**
         * Input must start exactly with { or [ to be parsed.
         */
        public static void logJsonContent(String subTag, String json) {
            if (enabled) {
                if (isNullOrEmpty(json)) {
                    printLog(Log.ERROR, subTag, "Empty/Null json content");
                    return;
                }
                try {
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        String message = jsonObject.toString(4);
                        printLog(Log.DEBUG, subTag, message);
                        return;
                    }
                    if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        String message = jsonArray.toString(4);
                        printLog(Log.DEBUG, subTag, message);
                        return;
                    }
                    printLog(Log.DEBUG, subTag, "json content format error");
                } catch (Exception ex) {
                    String message = "null";
                    if (ex != null) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                message = ex.toString();
                            } catch (Exception e) {
                                message = e.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, subTag, message + "\n" + json);
                }
            }
        }

        public static void logXmlContent(String subTag, String xml) {
            if (enabled) {
                if (isNullOrEmpty(xml)) {
                    printLog(Log.ERROR, subTag, "Empty/Null xml content");
                    return;
                }
                try {
                    StreamSource xmlInput = new StreamSource(new StringReader(xml));
                    StreamResult xmlOutput = new StreamResult(new StringWriter());
                    Transformer transformer = TransformerFactory.newInstance().newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(xmlInput, xmlOutput);
                    // A line break is inserted after the first > of the transformed text.
                    String message = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, subTag, message);
                } catch (Exception ex) {
                    String message = "null";
                    if (ex != null) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                message = ex.toString();
                            } catch (Exception e) {
                                message = e.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, subTag, message + "\n" + xml);
                }
            }
        }
    }

    /**
     * Logger copy sharing the same code, with its own enabled flag and "TaggedLogger" as its
     * default tag.
     */
    public static final class TaggedLoggerK {
        private final static int level = Log.INFO;
        private final static String tag = TaggedLogger.class.getSimpleName();

        /**
         * Off until setEnabled(true) is called on this class.
         */
        private static boolean enabled = false;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean flag) {
            enabled = flag;
        }

        private static boolean isNullOrEmpty(String text) {
            return ((text == null) || (text.length() == 0));
        }

        private static void printLog(int logLevel, String tag, String message) {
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
                default:
                    Log.d(tag, message);
                    break;
            }
        }

        /**
         * Never throws; format problems become the returned text.
         */
        private static String formatMessage(String format, Object... params) {
            String message = "null";
            try {
                if (format != null) {
                    if (params == null) {
                        message = "params is null";
                    } else {
                        if (params.length == 0) {
                            message = format;
                        } else {
                            message = String.format(format, params);
                        }
                    }
                } else {
                    message = "message is null";
                }
            } catch (Exception ex) {
                message = ex.toString();
            }
            return message;
        }

        private static String formatThrowable(Throwable throwable, String format, Object... params) {
            String message = "null";
            try {
                if (throwable != null) {
                    if (format != null) {
                        message = formatMessage(format, params) + " : " + throwable.toString();
                    } else {
                        message = throwable.toString();
                    }
                } else {
                    message = formatMessage(format, params);
                }
            } catch (Exception ex) {
                message = ex.toString();
            }
            return message;
        }

        public static void logDebug(String format, Object... params) {
            logDebugFormat(tag, format, params);
        }

        /**
         * Logs the throwable's text only, at ERROR.
         */
        public static void logException(Throwable throwable) {
            logThrowableFormat(tag, throwable, null);
        }

        public static void logError(String format, Object... params) {
            logExceptionMessage(null, format, params);
        }

        public static void logExceptionMessage(Throwable throwable, String format, Object... params) {
            logThrowableFormat(tag, throwable, format, params);
        }

        public static void logWarn(String format, Object... params) {
            logWarnFormat(tag, format, params);
        }

        public static void logInfo(String format, Object... params) {
            logInfoFormat(tag, format, params);
        }

        public static void logVerbose(String format, Object... params) {
            logVerboseFormat(tag, format, params);
        }

        public static void logWtf(String format, Object... params) {
            logWtfFormat(tag, format, params);
        }

        public static void logJson(String message) {
            logJsonContent(tag, message);
        }

        public static void logXml(String message) {
            logXmlContent(tag, message);
        }

        public static void logDebugFormat(String subTag, String format, Object... params) {
            if (enabled) {
                printLog(Log.DEBUG, subTag, formatMessage(format, params));
            }
        }

        public static void logErrorFormat(String subTag, String format, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, subTag, formatMessage(format, params));
            }
        }

        public static void logThrowable(String subTag, Throwable throwable) {
            if (enabled) {
                printLog(Log.ERROR, subTag, formatThrowable(throwable, null));
            }
        }

        public static void logThrowableFormat(String subTag, Throwable throwable, String format, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, subTag, formatThrowable(throwable, format, params));
            }
        }

        public static void logWarnFormat(String subTag, String format, Object... params) {
            if (enabled) {
                printLog(Log.WARN, subTag, formatMessage(format, params));
            }
        }

        public static void logInfoFormat(String subTag, String format, Object... params) {
            if (enabled) {
                printLog(Log.INFO, subTag, formatMessage(format, params));
            }
        }

        public static void logVerboseFormat(String subTag, String format, Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, subTag, formatMessage(format, params));
            }
        }

        public static void logWtfFormat(String subTag, String format, Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, subTag, formatMessage(format, params));
            }
        }

        /**
         * Pretty-prints JSON objects and arrays; other text is reported as a format error.
         */
        public static void logJsonContent(String subTag, String json) {
            if (enabled) {
                if (isNullOrEmpty(json)) {
                    printLog(Log.ERROR, subTag, "Empty/Null json content");
                    return;
                }
                try {
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        String message = jsonObject.toString(4);
                        printLog(Log.DEBUG, subTag, message);
                        return;
                    }
                    if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        String message = jsonArray.toString(4);
                        printLog(Log.DEBUG, subTag, message);
                        return;
                    }
                    printLog(Log.DEBUG, subTag, "json content format error");
                } catch (Exception ex) {
                    String message = "null";
                    if (ex != null) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                message = ex.toString();
                            } catch (Exception e) {
                                message = e.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, subTag, message + "\n" + json);
                }
            }
        }

        /**
         * Re-indents XML with an identity transform.
         */
        public static void logXmlContent(String subTag, String xml) {
            if (enabled) {
                if (isNullOrEmpty(xml)) {
                    printLog(Log.ERROR, subTag, "Empty/Null xml content");
                    return;
                }
                try {
                    StreamSource xmlInput = new StreamSource(new StringReader(xml));
                    StreamResult xmlOutput = new StreamResult(new StringWriter());
                    Transformer transformer = TransformerFactory.newInstance().newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(xmlInput, xmlOutput);
                    String message = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, subTag, message);
                } catch (Exception ex) {
                    String message = "null";
                    if (ex != null) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                message = ex.toString();
                            } catch (Exception e) {
                                message = e.toString();
                            }
                        }
                    }
                    printLog(Log.ERROR, subTag, message + "\n" + xml);
                }
            }
        }
    }

    /**
     * Last logger copy: same behaviour, an independent enabled flag, and "TaggedLogger" as the tag
     * for tag-less methods.
     */
    public static final class TaggedLoggerL {
        private final static int level = Log.INFO;
        private final static String tag = TaggedLogger.class.getSimpleName();

        /**
         * Separate from the flags of the other logger classes.
         */
        private static boolean enabled = false;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean flag) {
            enabled = flag;
        }

        private static boolean isNullOrEmpty(String text) {
            return ((text == null) || (text.length() == 0));
        }

        private static void printLog(int logLevel, String tag, String message) {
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
                default:
                    Log.d(tag, message);
                    break;
            }
        }

        /**
         * Example: ("%s steps", 1200) gives "1200 steps"; with no params the format is returned as
         * is.
         */
        private static String formatMessage(String format, Object... params) {
            String message = "null";
            try {
                if (format != null) {
                    if (params == null) {
                        message = "params is null";
                    } else {
                        if (params.length == 0) {
                            message = format;
                        } else {
                            message = String.format(format, params);
                        }
                    }
                } else {
                    message = "message is null";
                }
            } catch (Exception ex) {
                message = ex.toString();
            }
            return message;
        }

        /**
         * Joins message and throwable with " : ", or uses either one alone.
         */
        private static String formatThrowable(Throwable throwable, String format, Object... params) {
            String message = "null";
            try {
                if (throwable != null) {
                    if (format != null) {
                        message = formatMessage(format, params) + " : " + throwable.toString();
                    } else {
                        message = throwable.toString();
                    }
                } else {
                    message = formatMessage(format, params);
                }
            } catch (Exception ex) {
                message = ex.toString();
            }
            return message;
        }

        public static void logDebug(String format, Object... params) {
            logDebugFormat(tag, format, params);
        }

        public static void logException(Throwable throwable) {
            logThrowableFormat(tag, throwable, null);
        }

        /**
         * Routes plain error text through the throwable path.
         */
        public static void logError(String format, Object... params) {
            logExceptionMessage(null, format, params);
        }

        public static void logExceptionMessage(Throwable throwable, String format, Object... params) {
            logThrowableFormat(tag, throwable, format, params);
        }

        public static void logWarn(String format, Object... params) {
            logWarnFormat(tag, format, params);
        }

        public static void logInfo(String format, Object... params) {
            logInfoFormat(tag, format, params);
        }

        public static void logVerbose(String format, Object... params) {
            logVerboseFormat(tag, format, params);
        }

        public static void logWtf(String format, Object... params) {
            logWtfFormat(tag, format, params);
        }

        public static void logJson(String message) {
            logJsonContent(tag, message);
        }

        public static void logXml(String message) {
            logXmlContent(tag, message);
        }

        public static void logDebugFormat(String subTag, String format, Object... params) {
            if (enabled) {
                printLog(Log.DEBUG, subTag, formatMessage(format, params));
            }
        }

        public static void logErrorFormat(String subTag, String format, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, subTag, formatMessage(format, params));
            }
        }

        public static void logThrowable(String subTag, Throwable throwable) {
            if (enabled) {
                printLog(Log.ERROR, subTag, formatThrowable(throwable, null));
            }
        }

        public static void logThrowableFormat(String subTag, Throwable throwable, String format, Object... params) {
            if (enabled) {
                printLog(Log.ERROR, subTag, formatThrowable(throwable, format, params));
            }
        }

        public static void logWarnFormat(String subTag, String format, Object... params) {
            if (enabled) {
                printLog(Log.WARN, subTag, formatMessage(format, params));
            }
        }

        public static void logInfoFormat(String subTag, String format, Object... params) {
            if (enabled) {
                printLog(Log.INFO, subTag, formatMessage(format, params));
            }
        }

        public static void logVerboseFormat(String subTag, String format, Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, subTag, formatMessage(format, params));
            }
        }

        public static void logWtfFormat(String subTag, String format, Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, subTag, formatMessage(format, params));
            }
        }

        /**
         * JSON pretty-printing under a caller tag when enabled.
         */
        public static void logJsonContent(String subTag, String json) {
            if (enabled) {
                if (isNullOrEmpty(json)) {
                    printLog(Log.ERROR, subTag, "Empty/Null json content");
                    return;
                }
                try {
                    if (json.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(json);
                        String message = jsonObject.toString(4);
                        printLog(Log.DEBUG, subTag, message);
                        return;
                    }
                    if (json.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(json);
                        String message = jsonArray.toString(4);
                        printLog(Log.DEBUG, subTag, message);
                        return;
                    }
                    printLog(Log.DEBUG, subTag, "json content format error");
                } catch (Exception ex) {
                    String message = "null";
                    if (ex != null) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                message = ex.toString();
                            } catch (Exception e) {
                                message = e.toString();
                            }
                        }
                    }
                    // Failure text, newline, raw JSON.
                    printLog(Log.ERROR, subTag, message + "\n" + json);
                }
            }
        }

        /**
         * XML pretty-printing under a caller tag when enabled.
         */
        public static void logXmlContent(String subTag, String xml) {
            if (enabled) {
                if (isNullOrEmpty(xml)) {
                    printLog(Log.ERROR, subTag, "Empty/Null xml content");
                    return;
                }
                try {
                    StreamSource xmlInput = new StreamSource(new StringReader(xml));
                    StreamResult xmlOutput = new StreamResult(new StringWriter());
                    Transformer transformer = TransformerFactory.newInstance().newTransformer();
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    transformer.transform(xmlInput, xmlOutput);
                    String message = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                    printLog(Log.DEBUG, subTag, message);
                } catch (Exception ex) {
                    String message = "null";
                    if (ex != null) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            message = cause.toString();
                        } else {
                            try {
                                message = ex.toString();
                            } catch (Exception e) {
                                message = e.toString();
                            }
                        }
                    }
                    // Failure text, newline, raw XML.
                    printLog(Log.ERROR, subTag, message + "\n" + xml);
                }
            }
        }
    }
}
