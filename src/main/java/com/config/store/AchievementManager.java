/*
 * Loads achievement, level and rank settings from the bundled userlevel.json and userrank.json
 * assets, and works out step totals from the stored walking records. syncAchievementConfig and
 * updateAchievements each parse userlevel.json into a StepSgConfigBean and pass its lists to
 * AchievementStore. Each skips its work once AchievementState reports its flag set, and
 * updateAchievements also sets the flag that syncAchievementConfig checks. Km progress comes from
 * calculateTotalSteps, which combines month totals with today's stored and live counts. The
 * manager is a lazily built singleton, and the nested static logger classes share one pattern: a
 * per-class enabled flag, message formatting, dispatch to android.util.Log by priority, and
 * pretty-printing of JSON and XML text.
 */
package com.config.store;

import android.util.Log;

import com.cg.baselibrary.BaseApp;
import com.cg.baselibrary.imageloader.ImageLoader;
import com.torvavel.tracker.step.config.Bean.StepSgConfigBean;
import com.torvavel.tracker.step.config.Bean.UserSfRankConfigBean;
import com.torvavel.tracker.step.constant.entity.AchievementWalkEntity;
import com.torvavel.tracker.step.constant.entity.UserRankEntity;
import com.torvavel.tracker.step.core.step.StepCalculator;
import com.torvavel.tracker.step.core.step.entity.DayWalkStepEntity;
import com.torvavel.tracker.step.core.step.entity.MonthWalkStepEntity;
import com.torvavel.tracker.step.core.step.entity.TodayWalkStepEntity;
import com.torvavel.tracker.step.util.DateUtil;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Collections;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXSource;
import javax.xml.transform.stream.StreamResult;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * MANAGER TO UPDATE ACHIEVEMENT INFORMATION IN LOCAL FROM CONFIG
 */
public class AchievementManager {


    /**
     * Holds the single shared manager, built on the first getInstance call and kept for as long as
     * the class stays loaded.
     */
    private static AchievementManager instance;
    /**
     * These three ids are only stored and returned by their accessors. No method here fills them
     * from the config, so each holds whatever a caller last set, or 0 before any call.
     */
    private int achievementId;
    private int rankId;
    private int levelId;
    private boolean changed = false;

    public void setChanged(boolean changed) {
        this.changed = changed;
    }

    public int getLevelId() {
        return levelId;
    }

    public void setLevelId(int levelId) {
        this.levelId = levelId;
    }

    public int getRankId() {
        return rankId;
    }

    public void setRankId(int rankId) {
        this.rankId = rankId;
    }

    public int getAchievementId() {
        return achievementId;
    }

    public void setAchievementId(int achievementId) {
        this.achievementId = achievementId;
    }


    /**
     * get instance of AchievementManager
     *
     * @return AchievementManager
     */
    public static AchievementManager getInstance() {
        // The outer check skips locking once the instance exists. The inner check runs while the
        // lock is held, so two threads that both saw null cannot each build their own manager.
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new AchievementManager();
                }
            }
        }
        // Every caller after the first gets the same object, so the id fields set through one
        // reference are visible through all others.
        return instance;
    }


    /**
     * SYNC ACHIEVEMENT CONFIG
     */

    public void syncAchievementConfig() {
        // Returns at once when the config-synced flag is already set. updateAchievements sets that
        // flag too, so after either method has finished this one does no parsing.
        if (!AchievementState.isConfigSynced()) {
            JsonConfigParser parser = new JsonConfigParser();
            // Reads and parses the bundled asset on every call that gets past the flag check;
            // nothing from the parse is cached on the manager.
            StepSgConfigBean value = parser.fromJson(com.torvavel.tracker.step.util.AssetUtil.readAssetFile(BaseApp.getContext(), "userlevel.json"), StepSgConfigBean.class);
            // Each list is saved under its own number: 1 for the km list, 2 for daily steps and 3
            // for combo. A null bean or a null list simply skips that save.
            if (value != null && value.getAchievementKmEntities() != null)
                AchievementStore.saveAchievements(value.getAchievementKmEntities(), 1);
            if (value != null && value.getAchievementDailyStepsEntities() != null)
                AchievementStore.saveAchievements(value.getAchievementDailyStepsEntities(), 2);
            if (value != null && value.getAchievementComboEntities() != null)
                AchievementStore.saveAchievements(value.getAchievementComboEntities(), 3);
            // The flag is set even when the bean or all three lists were null, so a file that
            // parses to nothing is not retried. Only an exception thrown above leaves this line
            // unreached, and then the next call tries again.
            AchievementState.markConfigSynced();
        }
    }

    /**
     * UPDATE ACHIEVEMENT INFORMATION IN LOCAL FROM CONFIG
     */
    public void updateAchievements() {
        // Once the updated flag is set, the whole method is a no-op, including the km progress
        // walk below. Later step growth therefore does not move the next km target through this
        // path.
        if (AchievementState.isAchievementsUpdated()) return;
        // Any exception below is swallowed. Saves already made stay in the store, but neither flag
        // gets set, so the next call repeats the full sequence from the start.
        try {
            JsonConfigParser parser = new JsonConfigParser();
            StepSgConfigBean value = parser.fromJson(com.torvavel.tracker.step.util.AssetUtil.readAssetFile(BaseApp.getContext(), "userlevel.json"), StepSgConfigBean.class);
            if (value != null && value.getUserLevelEntities() != null) {
                // User levels are saved only here; syncAchievementConfig never touches them.
                AchievementStore.saveUserLevels(value.getUserLevelEntities());
            }
            // The km list is saved before the progress walk, so its entries are in the store
            // before any of them is marked reached or chosen as next.
            if (value != null && value.getAchievementKmEntities() != null)
                AchievementStore.saveAchievements(value.getAchievementKmEntities(), 1);
            // The all-time step total is computed once, before the loop, and each iteration
            // converts it to km with StepCalculator.stepsToKm for the comparison.
            int sumStep = calculateTotalSteps();
            // sync achievement Km//
            for (int i = 0; value != null && value.getAchievementKmEntities() != null && i < value.getAchievementKmEntities().size(); i++) {
                AchievementWalkEntity item = value.getAchievementKmEntities().get(i);
                // The test is strict, so a target equal to the distance counts as reached. A 5 km
                // target with exactly 5 km walked goes to the else branch.
                if (item != null && item.getNumValue() > StepCalculator.stepsToKm(sumStep)) {
                    // Records the first unreached target as the next km achievement. The break
                    // keeps later, larger targets from being marked.
                    AchievementState.setNextKmAchievement(item.getId());
                    break;
                } else {
                    // A target at or below the walked distance is marked reached, and the walk
                    // moves to the next entry.
                    AchievementState.markKmAchievementReached(item.getId());
                    continue;
                }
            }
            // sync achievement daily steps//
            if (value != null && value.getAchievementDailyStepsEntities() != null) {
                // The daily-steps list is saved again here under number 2, the same number
                // syncAchievementConfig uses.
                AchievementStore.saveAchievements(value.getAchievementDailyStepsEntities(), 2);
                // The first daily-steps entry becomes the next target without any comparison
                // against step counts. Only the km list is measured against progress in this
                // method. The size check keeps get(0) from failing on an empty list.
                if (value.getAchievementDailyStepsEntities().size() > 0)
                    AchievementState.setNextDailyStepsAchievement(value.getAchievementDailyStepsEntities().get(0).getId());
            }

            // sync achievement combo//
            if (value != null && value.getAchievementComboEntities() != null) {
                // The combo list is saved under number 3, matching syncAchievementConfig.
                AchievementStore.saveAchievements(value.getAchievementComboEntities(), 3);
                // As with daily steps, the first combo entry is taken as next whenever the list is
                // non-empty, with no check of progress.
                if (value.getAchievementComboEntities().size() > 0)
                    AchievementState.setNextComboAchievement(value.getAchievementComboEntities().get(0).getId());

            }
            // Both flags are set only after every step above has run without an exception. Setting
            // the synced flag here means a later syncAchievementConfig will not re-save the three
            // achievement lists.
            AchievementState.markAchievementsUpdated();
            AchievementState.markConfigSynced();
        } catch (Exception ignored) {

        }

    }

    /**
     * CALCULATE SUM OF STEP BY DATE
     *
     * @return sum number of step
     */
    private int calculateTotalSteps() {
        // Sums the step field of every stored month record. A null or empty list leaves the
        // running count at 0.
        List<MonthWalkStepEntity> monthEntities = AchievementStore.getMonthWalkSteps();
        int tmpCount = 0;
        if (monthEntities != null && monthEntities.size() > 0) {
            for (int i = 0; i < monthEntities.size(); i++) {
                tmpCount += monthEntities.get(i).getStep();
            }
        }
        // Today's stored day record is taken out and the live today count is added in its place.
        // Example: months summing to 50,000, a stored day of 3,000 and a live count of 4,200 give
        // 50,000 − 3,000 + 4,200 = 51,200.
        DayWalkStepEntity dayEntity = AchievementStore.getDayWalkStep(DateUtil.getTodayDate());
        // With no stored day record for today nothing is subtracted, and with no live record
        // nothing is added. Each side of the swap is handled on its own.
        if (dayEntity != null) {
            tmpCount -= dayEntity.getStep();
        }
        TodayWalkStepEntity todayWalkStepEntity = AchievementStore.getTodayWalkStep(DateUtil.getTodayDate());
        // With an empty month list and a stored day record larger than the live count, the result
        // drops below zero.
        if (todayWalkStepEntity != null) tmpCount += todayWalkStepEntity.getStep();
        // Each call queries the store afresh, so the figure follows whatever records exist at that
        // moment.
        return tmpCount;
    }


    /**
     * The all-time step total: the history plus today's live count.
     */
    public int getStepCount() {
        // Reads the store anew each time it is called; no total is kept on the manager.
        return calculateTotalSteps();
    }

    /**
     * The figure daily-steps achievements are measured by: the most steps of one day, today's
     * live count included.
     */
    public int getRankCount() {
        // Both lookups are keyed or ranked by the store. A missing record counts as 0 in the max
        // below.
        TodayWalkStepEntity today = AchievementStore.getTodayWalkStep(DateUtil.getTodayDate());
        DayWalkStepEntity best = AchievementStore.getBestDayStep();
        // Example: 8,000 steps today against a best day of 12,000 returns 12,000. With both
        // records missing it returns 0.
        return Math.max(today != null ? today.getStep() : 0, best != null ? best.getStep() : 0);
    }

    /**
     * GET  RANK FROM CONFIG
     *
     * @return List<UserRankEntity>
     */
    public List<UserRankEntity> getUserRanks() {
        // Any failure in reading or parsing is swallowed, and the caller gets the empty list
        // instead of an exception.
        try {
            JsonConfigParser parser = new JsonConfigParser();
            // The rank asset is read and parsed on every call; nothing is cached between calls.
            UserSfRankConfigBean value = parser.fromJson(com.torvavel.tracker.step.util.AssetUtil.readAssetFile(BaseApp.getContext(), "userrank.json"),
                    UserSfRankConfigBean.class);
            // A non-empty list is returned as the parser built it. A null bean, a null list or an
            // empty list all fall through to the empty result.
            if (value != null && value.getUserRankEntities() != null && value.getUserRankEntities().size() > 0)
                return value.getUserRankEntities();

        } catch (Exception ignored) {

        }
        // Collections.emptyList() is immutable, so a caller that wants to add ranks to the result
        // must copy it first.
        return Collections.emptyList();
    }

    ///////////////////////////////////////////////////////////////////////////
    ////////////////////// SUB LOGGER CLASSES TO PRINT LOG ////////////////////
    //////////////////////////////////////////////////////////////////////////
    public final static class  AchievementLogger {

        /**
         * Defaults to false as a static field, so nothing from this logger prints until
         * setEnabled(true) is called. The flag belongs to this class alone, so enabling it leaves
         * every other nested logger off.
         */
        private static boolean enabled;
        /**
         * The tag used by the shorthand methods such as logDebug, logError and logJson. The
         * *Format, logThrowable and *Content methods take a tag argument instead and never read
         * this field.
         */
        private static final String tag = "hm$a";
        private final static int level = Log.INFO;


        public static boolean isEnabled() {
            return enabled;
        }

        /**
         * Takes effect from the next log call on. Messages skipped while the logger was disabled
         * are not buffered or replayed.
         */
        public static void setEnabled(boolean enabled) {
            AchievementLogger.enabled = enabled;
        }

        /**
         * Treats only null and zero length as empty. A string of spaces passes and goes on to the
         * parse step.
         */
        private static boolean isNullOrEmpty(final String message) {
            return (message == null || message.length() == 0);
        }

        /**
         * Maps an android.util.Log priority constant to the matching Log call. A null message is
         * dropped with no output.
         */
        private static void printLog(int logType, String tag, String message) {
            if (message == null) {
                return;
            }
            switch (logType) {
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
                // Any int that is not one of the six priority constants lands here and is logged
                // at debug priority.
                default:
                    Log.d(tag, message);
                    break;
            }
        }


        /**
         * Builds the text that gets printed and never throws. Example: ("Step %d of %d", 3, 10)
         * becomes "Step 3 of 10". A null message yields the literal "message is null".
         */
        private static String formatMessage(final String message, final Object... params) {
            try {
                if (message == null) {
                    return "message is null";
                } else if (params == null) {
                    return "params is null";
                } else if (params.length == 0) {
                    return message;
                } else {
                    // Uses the default locale, so numbers with %f or grouped %,d may come out with
                    // that locale's separators.
                    return String.format(message, params);
                }
            } catch (Exception mayBeCatch) {
                return mayBeCatch.toString();
            }
        }

        /**
         * Combines an optional throwable with an optional formatted message. Example: ("sync
         * failed") with an exception prints "sync failed : " followed by the exception's
         * toString(). With a null throwable it is just formatMessage.
         */
        private static String formatThrowable(Throwable throwable, final String message, final Object... params) {
            try {
                if (throwable == null) {
                    return formatMessage(message, params);
                } else if (message == null) {
                    return throwable.toString();
                } else {
                    return formatMessage(message, params) + " : " + throwable.toString();
                }
            } catch (Exception mayBeCatch) {
                return mayBeCatch.toString();
            }
        }

        /**
         * Debug at this class's tag; the output goes through the enabled check in logDebugFormat.
         */
        public static void logDebug(final String message, final Object... params) {
            logDebugFormat(tag, message, params);
        }

        /**
         * The null is bound as the message, with an empty params array, so the output is only the
         * throwable's toString(). A null throwable prints "message is null".
         */
        public static void logException(final Throwable throwable) {
            logThrowableFormat(tag, throwable, null);
        }

        /**
         * Logs at error priority without a throwable, so the text is exactly what formatMessage
         * would give.
         */
        public static void logError(final String message, final Object... params) {
            logExceptionMessage(null, message, params);
        }

        /**
         * Error priority at this class's tag. A null throwable reduces this to logError.
         */
        public static void logExceptionMessage(Throwable throwable, final String message, final Object... params) {
            logThrowableFormat(tag, throwable, message, params);
        }

        public static void logWarn(final String message, final Object... params) {
            logWarnFormat(tag, message, params);
        }

        public static void logInfo(final String message, final Object... params) {
            logInfoFormat(tag, message, params);
        }

        public static void logVerbose(final String message, final Object... params) {
            logVerboseFormat(tag, message, params);
        }

        /**
         * Uses Log.ASSERT, which printLog routes through Log.wtf rather than a plain priority
         * write.
         */
        public static void logWtf(final String message, final Object... params) {
            logWtfFormat(tag, message, params);
        }

        /**
         * Pretty-prints JSON text at this class's tag; see logJsonContent for how bad input is
         * handled.
         */
        public static void logJson(final String jsonContent) {
            logJsonContent(tag, jsonContent);
        }

        public static void logXml(final String xmlContent) {
            logXmlContent(tag, xmlContent);
        }

        /**
         * The enabled check comes before formatting, so a disabled logger never runs
         * String.format. The caller still builds the varargs array.
         */
        public static void logDebugFormat(final String tag, final String message, final Object... params) {
            if (enabled) {
                printLog(Log.DEBUG, tag, formatMessage(message, params));
            }
        }

        public static void logErrorFormat(final String tag, final String message, final Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatMessage(message, params));
            }
        }

        /**
         * Passes a null message and no params, so only the throwable's text is printed at error
         * priority.
         */
        public static void logThrowable(final String tag, final Throwable throwable) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(throwable, null));
            }
        }

        /**
         * Unlike logThrowable, this carries a message and params, joined to the throwable with " :
         * ".
         */
        public static void logThrowableFormat(final String tag, final Throwable throwable, final String message, final Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(throwable, message, params));
            }
        }

        public static void logWarnFormat(final String tag, final String message, final Object... params) {
            if (enabled) {
                printLog(Log.WARN, tag, formatMessage(message, params));
            }
        }

        public static void logInfoFormat(final String tag, final String message, final Object... params) {
            if (enabled) {
                printLog(Log.INFO, tag, formatMessage(message, params));
            }
        }

        public static void logVerboseFormat(final String tag, final String message, final Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tag, formatMessage(message, params));
            }
        }

        public static void logWtfFormat(final String tag, final String message, final Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tag, formatMessage(message, params));
            }
        }

        /**
         * Re-indents JSON text for logcat. Valid objects and arrays print at debug with 4-space
         * indentation, and anything that fails to parse prints at error along with the raw text.
         */
        public static void logJsonContent(final String tag, final String jsonContent) {
            if (!enabled) {
                return;
            }
            // Null or empty content is reported at error priority and never reaches the parser.
            if (isNullOrEmpty(jsonContent)) {
                printLog(Log.ERROR, tag, "Empty/Null json content");
                return;
            }
            try {
                // Only the very first character chooses the parser, so text with leading
                // whitespace goes to the format-error branch even if the JSON itself is valid.
                if (jsonContent.startsWith("{")) {
                    JSONObject jsonObject = new JSONObject(jsonContent);
                    // toString(4) spreads nested objects over several lines, indented four spaces
                    // per level.
                    String message = jsonObject.toString(4);
                    printLog(Log.DEBUG, tag, message);
                } else if (jsonContent.startsWith("[")) {
                    JSONArray jsonArray = new JSONArray(jsonContent);
                    String message = jsonArray.toString(4);
                    printLog(Log.DEBUG, tag, message);
                } else {
                    printLog(Log.DEBUG, tag, "json content format error");
                }
            } catch (Exception mayBeCatch) {
                // Falls back to "null" only if no text can be found. A wrapped cause's text is
                // used in preference to the exception's own.
                String cause = "null";
                if (mayBeCatch != null) {
                    if (mayBeCatch.getCause() != null) {
                        cause = mayBeCatch.getCause().toString();
                    } else {
                        try {
                            cause = mayBeCatch.toString();
                        } catch (Exception ignore) {
                            cause = ignore.toString();
                        }
                    }
                }
                // Appends the raw input after a newline, so the text that failed to parse appears
                // in the log next to the reason.
                printLog(Log.ERROR, tag, cause + "\n" + jsonContent);
            }
        }

        /**
         * Re-indents XML text for logcat by passing it through an identity transform. Success
         * prints at debug, and any parse or transform failure prints at error with the raw text.
         */
        public static void logXmlContent(final String tag, final String xmlContent) {
            if (!enabled) {
                return;
            }
            // Null or empty XML is reported at error priority and never handed to the parser.
            if (isNullOrEmpty(xmlContent)) {
                printLog(Log.ERROR, tag, "Empty/Null xml content");
                return;
            }
            try {
                // A fresh parser factory and transformer are built on every call, so no parser
                // state is shared between calls or threads.
                SAXParserFactory parserFactory = SAXParserFactory.newInstance();
                // Namespace awareness keeps prefixed element names bound to their namespaces when
                // the transformer writes them back out.
                parserFactory.setNamespaceAware(true);
                XMLReader xmlReader = parserFactory.newSAXParser().getXMLReader();
                // external entities resolve to nothing instead of being fetched
                xmlReader.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
                // Wrapping the configured reader in a SAXSource makes the transformer parse with
                // that reader, so the entity resolver set above applies.
                SAXSource xmlInput = new SAXSource(xmlReader, new InputSource(new StringReader(xmlContent)));
                StreamResult xmlOutput = new StreamResult(new StringWriter());
                // A transformer made without a stylesheet copies its input as it is, so only
                // whitespace and layout change.
                Transformer transformer = TransformerFactory.newInstance().newTransformer();
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                // This is a namespaced output property. JAXP lets a transformer that does not
                // recognise it ignore it rather than throw, and in that case the indent width
                // falls back to that transformer's default.
                transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                transformer.transform(xmlInput, xmlOutput);
                // The identity transform writes an XML declaration first by default, and the first
                // '>' usually ends that declaration. Inserting a newline there puts the root
                // element on its own line.
                String message = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                printLog(Log.DEBUG, tag, message);
            } catch (Exception mayBeCatch) {
                String cause = "null";
                if (mayBeCatch != null) {
                    if (mayBeCatch.getCause() != null) {
                        cause = mayBeCatch.getCause().toString();
                    } else {
                        try {
                            cause = mayBeCatch.toString();
                        } catch (Exception ignore) {
                            cause = ignore.toString();
                        }
                    }
                }
                // Logs the exception or cause text, then the raw XML on the next line, at error
                // priority.
                printLog(Log.ERROR, tag, cause + "\n" + xmlContent);
            }
        }
    }
    /////////////////////////////////////////////////////////////////////////////
    public final static class  DataLogger {

        /**
         * Independent of every other logger's flag and false until setEnabled(true), so calls made
         * through DataLogger print nothing by default.
         */
        private static boolean enabled;
        /**
         * Evaluates to "AchievementLogger", the nested class's simple name. DataLogger's shorthand
         * output therefore shares one logcat tag with the other loggers built this way, and not
         * the tag AchievementLogger itself prints under.
         */
        private static final String tag = AchievementLogger.class.getSimpleName();
        private final static int level = Log.INFO;


        public static boolean isEnabled() {
            return enabled;
        }

        /**
         * Only switches this class; the other nested loggers keep their own settings.
         */
        public static void setEnabled(boolean enabled) {
            DataLogger.enabled = enabled;
        }

        private static boolean isNullOrEmpty(final String message) {
            return (message == null || message.length() == 0);
        }

        /**
         * Drops null text, then chooses Log.v, d, i, w, e or wtf by priority, with debug for any
         * unknown value.
         */
        private static void printLog(int logType, String tag, String message) {
            if (message == null) {
                return;
            }
            switch (logType) {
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
         * Returns placeholder text for a null message or null params, returns the message
         * unchanged when there are no params, and otherwise runs String.format on it.
         */
        private static String formatMessage(final String message, final Object... params) {
            try {
                if (message == null) {
                    return "message is null";
                } else if (params == null) {
                    return "params is null";
                } else if (params.length == 0) {
                    return message;
                } else {
                    // Example: ("saved %d rows", 12) gives "saved 12 rows". A pattern that does
                    // not match its arguments falls to the catch, which returns the exception
                    // text.
                    return String.format(message, params);
                }
            } catch (Exception mayBeCatch) {
                return mayBeCatch.toString();
            }
        }

        /**
         * Returns only the formatted message when there is no throwable, only the throwable when
         * there is no message, and otherwise both joined by " : ".
         */
        private static String formatThrowable(Throwable throwable, final String message, final Object... params) {
            try {
                if (throwable == null) {
                    return formatMessage(message, params);
                } else if (message == null) {
                    return throwable.toString();
                } else {
                    return formatMessage(message, params) + " : " + throwable.toString();
                }
            } catch (Exception mayBeCatch) {
                return mayBeCatch.toString();
            }
        }

        public static void logDebug(final String message, final Object... params) {
            logDebugFormat(tag, message, params);
        }

        /**
         * Passes null as the message, so only the throwable's text reaches the log, at error
         * priority.
         */
        public static void logException(final Throwable throwable) {
            logThrowableFormat(tag, throwable, null);
        }

        /**
         * Goes through the throwable path with a null throwable, which produces plain formatted
         * text at error priority.
         */
        public static void logError(final String message, final Object... params) {
            logExceptionMessage(null, message, params);
        }

        public static void logExceptionMessage(Throwable throwable, final String message, final Object... params) {
            logThrowableFormat(tag, throwable, message, params);
        }

        public static void logWarn(final String message, final Object... params) {
            logWarnFormat(tag, message, params);
        }

        public static void logInfo(final String message, final Object... params) {
            logInfoFormat(tag, message, params);
        }

        public static void logVerbose(final String message, final Object... params) {
            logVerboseFormat(tag, message, params);
        }

        public static void logWtf(final String message, final Object... params) {
            logWtfFormat(tag, message, params);
        }

        public static void logJson(final String jsonContent) {
            logJsonContent(tag, jsonContent);
        }

        public static void logXml(final String xmlContent) {
            logXmlContent(tag, xmlContent);
        }

        /**
         * Formatting happens inside the enabled check, so a disabled DataLogger does no string
         * work beyond what the caller already did.
         */
        public static void logDebugFormat(final String tag, final String message, final Object... params) {
            if (enabled) {
                printLog(Log.DEBUG, tag, formatMessage(message, params));
            }
        }

        public static void logErrorFormat(final String tag, final String message, final Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatMessage(message, params));
            }
        }

        public static void logThrowable(final String tag, final Throwable throwable) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(throwable, null));
            }
        }

        public static void logThrowableFormat(final String tag, final Throwable throwable, final String message, final Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(throwable, message, params));
            }
        }

        public static void logWarnFormat(final String tag, final String message, final Object... params) {
            if (enabled) {
                printLog(Log.WARN, tag, formatMessage(message, params));
            }
        }

        public static void logInfoFormat(final String tag, final String message, final Object... params) {
            if (enabled) {
                printLog(Log.INFO, tag, formatMessage(message, params));
            }
        }

        public static void logVerboseFormat(final String tag, final String message, final Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tag, formatMessage(message, params));
            }
        }

        public static void logWtfFormat(final String tag, final String message, final Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tag, formatMessage(message, params));
            }
        }

        /**
         * Pretty-prints a JSON object or array at debug with four-space indents. Unparseable text
         * is printed raw at error, after the exception or cause text.
         */
        public static void logJsonContent(final String tag, final String jsonContent) {
            if (!enabled) {
                return;
            }
            if (isNullOrEmpty(jsonContent)) {
                printLog(Log.ERROR, tag, "Empty/Null json content");
                return;
            }
            try {
                // A leading space or newline before the brace sends the text to the "json content
                // format error" message, not to the parser.
                if (jsonContent.startsWith("{")) {
                    JSONObject jsonObject = new JSONObject(jsonContent);
                    String message = jsonObject.toString(4);
                    printLog(Log.DEBUG, tag, message);
                } else if (jsonContent.startsWith("[")) {
                    JSONArray jsonArray = new JSONArray(jsonContent);
                    String message = jsonArray.toString(4);
                    printLog(Log.DEBUG, tag, message);
                } else {
                    printLog(Log.DEBUG, tag, "json content format error");
                }
            } catch (Exception mayBeCatch) {
                // Starts at the literal "null" and is replaced by the cause's text if there is
                // one, otherwise by the exception's own toString().
                String cause = "null";
                if (mayBeCatch != null) {
                    if (mayBeCatch.getCause() != null) {
                        cause = mayBeCatch.getCause().toString();
                    } else {
                        try {
                            cause = mayBeCatch.toString();
                        } catch (Exception ignore) {
                            cause = ignore.toString();
                        }
                    }
                }
                printLog(Log.ERROR, tag, cause + "\n" + jsonContent);
            }
        }

        /**
         * Parses the XML with a namespace-aware SAX reader and writes it back through an indenting
         * identity transform. On failure it logs the error text and then the raw input.
         */
        public static void logXmlContent(final String tag, final String xmlContent) {
            if (!enabled) {
                return;
            }
            if (isNullOrEmpty(xmlContent)) {
                printLog(Log.ERROR, tag, "Empty/Null xml content");
                return;
            }
            try {
                SAXParserFactory parserFactory = SAXParserFactory.newInstance();
                parserFactory.setNamespaceAware(true);
                XMLReader xmlReader = parserFactory.newSAXParser().getXMLReader();
                // external entities resolve to nothing instead of being fetched
                xmlReader.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
                SAXSource xmlInput = new SAXSource(xmlReader, new InputSource(new StringReader(xmlContent)));
                StreamResult xmlOutput = new StreamResult(new StringWriter());
                // A fresh transformer per call avoids sharing one Transformer instance across
                // threads.
                Transformer transformer = TransformerFactory.newInstance().newTransformer();
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                transformer.transform(xmlInput, xmlOutput);
                // Splits the output after its first '>', normally the end of the XML declaration,
                // so the document starts on a new line.
                String message = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                printLog(Log.DEBUG, tag, message);
            } catch (Exception mayBeCatch) {
                String cause = "null";
                if (mayBeCatch != null) {
                    if (mayBeCatch.getCause() != null) {
                        cause = mayBeCatch.getCause().toString();
                    } else {
                        try {
                            cause = mayBeCatch.toString();
                        } catch (Exception ignore) {
                            cause = ignore.toString();
                        }
                    }
                }
                printLog(Log.ERROR, tag, cause + "\n" + xmlContent);
            }
        }
    }

    /////////////////////////////////////////////////////////////////////////////
    public final static class  SyncLogger {

        /**
         * Off by default as a static boolean. Only SyncLogger.setEnabled turns it on, so enabling
         * another logger leaves this one silent.
         */
        private static boolean enabled;
        /**
         * Holds "AchievementLogger", the simple name of that nested class. That name, not
         * "SyncLogger", is the tag logcat shows for this class's shorthand calls.
         */
        private static final String tag = AchievementLogger.class.getSimpleName();
        private final static int level = Log.INFO;


        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            SyncLogger.enabled = enabled;
        }

        private static boolean isNullOrEmpty(final String message) {
            return (message == null || message.length() == 0);
        }

        /**
         * Any priority other than the six standard constants falls through to Log.d; a null
         * message ends the call with nothing written.
         */
        private static void printLog(int logType, String tag, String message) {
            if (message == null) {
                return;
            }
            switch (logType) {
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
         * Never throws. Null input and format errors come back as descriptive text, and that text
         * is what gets logged.
         */
        private static String formatMessage(final String message, final Object... params) {
            try {
                if (message == null) {
                    return "message is null";
                } else if (params == null) {
                    return "params is null";
                } else if (params.length == 0) {
                    // No params means no formatting, so a message with stray percent signs prints
                    // as written. Adding even one param makes those signs format specifiers.
                    return message;
                } else {
                    return String.format(message, params);
                }
            } catch (Exception mayBeCatch) {
                return mayBeCatch.toString();
            }
        }

        /**
         * Example: a throwable plus "retry %d" with 2 gives "retry 2 : " and the throwable's
         * toString(). A throwable with a null message gives only the throwable's text.
         */
        private static String formatThrowable(Throwable throwable, final String message, final Object... params) {
            try {
                if (throwable == null) {
                    return formatMessage(message, params);
                } else if (message == null) {
                    return throwable.toString();
                } else {
                    return formatMessage(message, params) + " : " + throwable.toString();
                }
            } catch (Exception mayBeCatch) {
                return mayBeCatch.toString();
            }
        }

        public static void logDebug(final String message, final Object... params) {
            logDebugFormat(tag, message, params);
        }

        /**
         * Prints only the throwable's text, because the null binds to the message parameter and
         * the params array stays empty.
         */
        public static void logException(final Throwable throwable) {
            logThrowableFormat(tag, throwable, null);
        }

        /**
         * Error priority, no throwable; the text equals formatMessage(message, params).
         */
        public static void logError(final String message, final Object... params) {
            logExceptionMessage(null, message, params);
        }

        public static void logExceptionMessage(Throwable throwable, final String message, final Object... params) {
            logThrowableFormat(tag, throwable, message, params);
        }

        public static void logWarn(final String message, final Object... params) {
            logWarnFormat(tag, message, params);
        }

        public static void logInfo(final String message, final Object... params) {
            logInfoFormat(tag, message, params);
        }

        public static void logVerbose(final String message, final Object... params) {
            logVerboseFormat(tag, message, params);
        }

        public static void logWtf(final String message, final Object... params) {
            logWtfFormat(tag, message, params);
        }

        public static void logJson(final String jsonContent) {
            logJsonContent(tag, jsonContent);
        }

        public static void logXml(final String xmlContent) {
            logXmlContent(tag, xmlContent);
        }

        public static void logDebugFormat(final String tag, final String message, final Object... params) {
            if (enabled) {
                printLog(Log.DEBUG, tag, formatMessage(message, params));
            }
        }

        /**
         * Same formatting as logDebugFormat but written at error priority, under the tag the
         * caller supplies.
         */
        public static void logErrorFormat(final String tag, final String message, final Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatMessage(message, params));
            }
        }

        public static void logThrowable(final String tag, final Throwable throwable) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(throwable, null));
            }
        }

        public static void logThrowableFormat(final String tag, final Throwable throwable, final String message, final Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(throwable, message, params));
            }
        }

        public static void logWarnFormat(final String tag, final String message, final Object... params) {
            if (enabled) {
                printLog(Log.WARN, tag, formatMessage(message, params));
            }
        }

        public static void logInfoFormat(final String tag, final String message, final Object... params) {
            if (enabled) {
                printLog(Log.INFO, tag, formatMessage(message, params));
            }
        }

        public static void logVerboseFormat(final String tag, final String message, final Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tag, formatMessage(message, params));
            }
        }

        public static void logWtfFormat(final String tag, final String message, final Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tag, formatMessage(message, params));
            }
        }

        /**
         * Returns at once when disabled. Null or empty input prints an error line; otherwise the
         * first character decides between object and array parsing.
         */
        public static void logJsonContent(final String tag, final String jsonContent) {
            if (!enabled) {
                return;
            }
            if (isNullOrEmpty(jsonContent)) {
                printLog(Log.ERROR, tag, "Empty/Null json content");
                return;
            }
            try {
                if (jsonContent.startsWith("{")) {
                    JSONObject jsonObject = new JSONObject(jsonContent);
                    // Four-space indentation per nesting level, as built by org.json's
                    // toString(int).
                    String message = jsonObject.toString(4);
                    printLog(Log.DEBUG, tag, message);
                } else if (jsonContent.startsWith("[")) {
                    JSONArray jsonArray = new JSONArray(jsonContent);
                    String message = jsonArray.toString(4);
                    printLog(Log.DEBUG, tag, message);
                } else {
                    printLog(Log.DEBUG, tag, "json content format error");
                }
            } catch (Exception mayBeCatch) {
                // Prefers the wrapped cause's text, falling back to the exception's own string.
                // The raw JSON follows on the next line so the bad input can be inspected.
                String cause = "null";
                if (mayBeCatch != null) {
                    if (mayBeCatch.getCause() != null) {
                        cause = mayBeCatch.getCause().toString();
                    } else {
                        try {
                            cause = mayBeCatch.toString();
                        } catch (Exception ignore) {
                            cause = ignore.toString();
                        }
                    }
                }
                printLog(Log.ERROR, tag, cause + "\n" + jsonContent);
            }
        }

        /**
         * Validates and re-indents XML through SAX and an identity transform. Output goes to debug
         * on success and to error with the raw input on failure.
         */
        public static void logXmlContent(final String tag, final String xmlContent) {
            if (!enabled) {
                return;
            }
            if (isNullOrEmpty(xmlContent)) {
                printLog(Log.ERROR, tag, "Empty/Null xml content");
                return;
            }
            try {
                SAXParserFactory parserFactory = SAXParserFactory.newInstance();
                parserFactory.setNamespaceAware(true);
                XMLReader xmlReader = parserFactory.newSAXParser().getXMLReader();
                // external entities resolve to nothing instead of being fetched
                xmlReader.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
                SAXSource xmlInput = new SAXSource(xmlReader, new InputSource(new StringReader(xmlContent)));
                StreamResult xmlOutput = new StreamResult(new StringWriter());
                Transformer transformer = TransformerFactory.newInstance().newTransformer();
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                // Two spaces per nesting level where the transformer honours this namespaced
                // property; others may ignore it and use their own default.
                transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                transformer.transform(xmlInput, xmlOutput);
                String message = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                printLog(Log.DEBUG, tag, message);
            } catch (Exception mayBeCatch) {
                String cause = "null";
                if (mayBeCatch != null) {
                    if (mayBeCatch.getCause() != null) {
                        cause = mayBeCatch.getCause().toString();
                    } else {
                        try {
                            cause = mayBeCatch.toString();
                        } catch (Exception ignore) {
                            cause = ignore.toString();
                        }
                    }
                }
                printLog(Log.ERROR, tag, cause + "\n" + xmlContent);
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    public final static class  UiLogger {

        /**
         * False until UiLogger.setEnabled(true); each nested logger keeps a separate switch, so UI
         * logging can be turned on alone.
         */
        private static boolean enabled;
        /**
         * getSimpleName gives "AchievementLogger" here, so UiLogger's shorthand output is filtered
         * in logcat under that name.
         */
        private static final String tag = AchievementLogger.class.getSimpleName();
        private final static int level = Log.INFO;


        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            // The new value applies to calls that come after it; earlier messages were never
            // formatted or kept.
            UiLogger.enabled = enabled;
        }

        private static boolean isNullOrEmpty(final String message) {
            return (message == null || message.length() == 0);
        }

        /**
         * Writes through android.util.Log at the requested priority, using debug for anything
         * unrecognised and skipping null text.
         */
        private static void printLog(int logType, String tag, String message) {
            if (message == null) {
                return;
            }
            switch (logType) {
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
         * Example: ("tap at %d,%d", 10, 20) gives "tap at 10,20". Passing no params returns the
         * message exactly as given.
         */
        private static String formatMessage(final String message, final Object... params) {
            try {
                if (message == null) {
                    return "message is null";
                } else if (params == null) {
                    return "params is null";
                } else if (params.length == 0) {
                    return message;
                } else {
                    // Formatting uses the default locale, so the output of locale-sensitive
                    // specifiers can differ between devices.
                    return String.format(message, params);
                }
            } catch (Exception mayBeCatch) {
                return mayBeCatch.toString();
            }
        }

        /**
         * Combines the throwable's toString() with the formatted message. A missing throwable
         * leaves just the message, and a missing message leaves just the throwable.
         */
        private static String formatThrowable(Throwable throwable, final String message, final Object... params) {
            try {
                if (throwable == null) {
                    return formatMessage(message, params);
                } else if (message == null) {
                    return throwable.toString();
                } else {
                    return formatMessage(message, params) + " : " + throwable.toString();
                }
            } catch (Exception mayBeCatch) {
                return mayBeCatch.toString();
            }
        }

        public static void logDebug(final String message, final Object... params) {
            logDebugFormat(tag, message, params);
        }

        /**
         * Only the throwable's text is printed; a null throwable ends up as "message is null".
         */
        public static void logException(final Throwable throwable) {
            logThrowableFormat(tag, throwable, null);
        }

        public static void logError(final String message, final Object... params) {
            logExceptionMessage(null, message, params);
        }

        public static void logExceptionMessage(Throwable throwable, final String message, final Object... params) {
            logThrowableFormat(tag, throwable, message, params);
        }

        public static void logWarn(final String message, final Object... params) {
            logWarnFormat(tag, message, params);
        }

        public static void logInfo(final String message, final Object... params) {
            logInfoFormat(tag, message, params);
        }

        public static void logVerbose(final String message, final Object... params) {
            logVerboseFormat(tag, message, params);
        }

        public static void logWtf(final String message, final Object... params) {
            logWtfFormat(tag, message, params);
        }

        public static void logJson(final String jsonContent) {
            logJsonContent(tag, jsonContent);
        }

        public static void logXml(final String xmlContent) {
            logXmlContent(tag, xmlContent);
        }

        /**
         * The enabled flag is tested before any formatting, so disabled calls return without
         * touching String.format.
         */
        public static void logDebugFormat(final String tag, final String message, final Object... params) {
            if (enabled) {
                printLog(Log.DEBUG, tag, formatMessage(message, params));
            }
        }

        public static void logErrorFormat(final String tag, final String message, final Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatMessage(message, params));
            }
        }

        public static void logThrowable(final String tag, final Throwable throwable) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(throwable, null));
            }
        }

        public static void logThrowableFormat(final String tag, final Throwable throwable, final String message, final Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(throwable, message, params));
            }
        }

        public static void logWarnFormat(final String tag, final String message, final Object... params) {
            if (enabled) {
                printLog(Log.WARN, tag, formatMessage(message, params));
            }
        }

        public static void logInfoFormat(final String tag, final String message, final Object... params) {
            if (enabled) {
                printLog(Log.INFO, tag, formatMessage(message, params));
            }
        }

        public static void logVerboseFormat(final String tag, final String message, final Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tag, formatMessage(message, params));
            }
        }

        public static void logWtfFormat(final String tag, final String message, final Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tag, formatMessage(message, params));
            }
        }

        /**
         * Debug output for valid JSON objects and arrays; error output, with the raw text, when
         * parsing throws.
         */
        public static void logJsonContent(final String tag, final String jsonContent) {
            if (!enabled) {
                return;
            }
            if (isNullOrEmpty(jsonContent)) {
                printLog(Log.ERROR, tag, "Empty/Null json content");
                return;
            }
            try {
                // The choice rests on the first character alone. Whitespace before the brace or
                // bracket is not trimmed, so such text is reported as a format error.
                if (jsonContent.startsWith("{")) {
                    JSONObject jsonObject = new JSONObject(jsonContent);
                    String message = jsonObject.toString(4);
                    printLog(Log.DEBUG, tag, message);
                } else if (jsonContent.startsWith("[")) {
                    JSONArray jsonArray = new JSONArray(jsonContent);
                    String message = jsonArray.toString(4);
                    printLog(Log.DEBUG, tag, message);
                } else {
                    printLog(Log.DEBUG, tag, "json content format error");
                }
            } catch (Exception mayBeCatch) {
                // Builds the reason text from the exception's cause when one exists, otherwise
                // from the exception itself.
                String cause = "null";
                if (mayBeCatch != null) {
                    if (mayBeCatch.getCause() != null) {
                        cause = mayBeCatch.getCause().toString();
                    } else {
                        try {
                            cause = mayBeCatch.toString();
                        } catch (Exception ignore) {
                            cause = ignore.toString();
                        }
                    }
                }
                printLog(Log.ERROR, tag, cause + "\n" + jsonContent);
            }
        }

        /**
         * Runs the text through a SAX parser into an identity transformer with indentation on.
         * Valid XML prints at debug, and anything that fails prints its error and raw content at
         * error.
         */
        public static void logXmlContent(final String tag, final String xmlContent) {
            if (!enabled) {
                return;
            }
            if (isNullOrEmpty(xmlContent)) {
                printLog(Log.ERROR, tag, "Empty/Null xml content");
                return;
            }
            try {
                SAXParserFactory parserFactory = SAXParserFactory.newInstance();
                parserFactory.setNamespaceAware(true);
                // Each call gets its own parser, so entity-resolver settings made here do not leak
                // to other calls.
                XMLReader xmlReader = parserFactory.newSAXParser().getXMLReader();
                // external entities resolve to nothing instead of being fetched
                xmlReader.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
                SAXSource xmlInput = new SAXSource(xmlReader, new InputSource(new StringReader(xmlContent)));
                StreamResult xmlOutput = new StreamResult(new StringWriter());
                Transformer transformer = TransformerFactory.newInstance().newTransformer();
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                transformer.transform(xmlInput, xmlOutput);
                // replaceFirst takes a regular expression, but '>' has no special meaning in one,
                // so only the first literal '>' is matched.
                String message = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                printLog(Log.DEBUG, tag, message);
            } catch (Exception mayBeCatch) {
                String cause = "null";
                if (mayBeCatch != null) {
                    if (mayBeCatch.getCause() != null) {
                        cause = mayBeCatch.getCause().toString();
                    } else {
                        try {
                            cause = mayBeCatch.toString();
                        } catch (Exception ignore) {
                            cause = ignore.toString();
                        }
                    }
                }
                printLog(Log.ERROR, tag, cause + "\n" + xmlContent);
            }
        }
    }

    /////////////////////////////////////////////////////////////////////////////

    public final static class  StepLogger {

        /**
         * Each nested logger keeps its own static flag; StepLogger stays silent until its own
         * setEnabled(true) is called.
         */
        private static boolean enabled;
        /**
         * Resolves to "AchievementLogger", so shorthand calls from here land under that tag
         * alongside the other nested loggers built the same way.
         */
        private static final String tag = AchievementLogger.class.getSimpleName();
        private final static int level = Log.INFO;


        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            StepLogger.enabled = enabled;
        }

        private static boolean isNullOrEmpty(final String message) {
            return (message == null || message.length() == 0);
        }

        /**
         * Selects the Log method from the priority constant; values outside the six standard ones
         * are written at debug.
         */
        private static void printLog(int logType, String tag, String message) {
            if (message == null) {
                return;
            }
            switch (logType) {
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
         * Three guards come before formatting: a null message, a null params array and an empty
         * params array each return early with fixed or unchanged text.
         */
        private static String formatMessage(final String message, final Object... params) {
            try {
                if (message == null) {
                    return "message is null";
                } else if (params == null) {
                    return "params is null";
                } else if (params.length == 0) {
                    return message;
                } else {
                    // Example: ("steps today: %d", 4200) gives "steps today: 4200". A missing
                    // argument for a specifier makes String.format throw, and the catch returns
                    // that exception's text.
                    return String.format(message, params);
                }
            } catch (Exception mayBeCatch) {
                return mayBeCatch.toString();
            }
        }

        /**
         * Never returns null. Every branch, including the catch, produces text that printLog will
         * write.
         */
        private static String formatThrowable(Throwable throwable, final String message, final Object... params) {
            try {
                if (throwable == null) {
                    return formatMessage(message, params);
                } else if (message == null) {
                    return throwable.toString();
                } else {
                    return formatMessage(message, params) + " : " + throwable.toString();
                }
            } catch (Exception mayBeCatch) {
                return mayBeCatch.toString();
            }
        }

        public static void logDebug(final String message, final Object... params) {
            logDebugFormat(tag, message, params);
        }

        /**
         * The null becomes the message, so formatThrowable returns only the throwable's text.
         */
        public static void logException(final Throwable throwable) {
            logThrowableFormat(tag, throwable, null);
        }

        /**
         * Error-priority text with no attached throwable.
         */
        public static void logError(final String message, final Object... params) {
            logExceptionMessage(null, message, params);
        }

        public static void logExceptionMessage(Throwable throwable, final String message, final Object... params) {
            logThrowableFormat(tag, throwable, message, params);
        }

        public static void logWarn(final String message, final Object... params) {
            logWarnFormat(tag, message, params);
        }

        public static void logInfo(final String message, final Object... params) {
            logInfoFormat(tag, message, params);
        }

        public static void logVerbose(final String message, final Object... params) {
            logVerboseFormat(tag, message, params);
        }

        public static void logWtf(final String message, final Object... params) {
            logWtfFormat(tag, message, params);
        }

        public static void logJson(final String jsonContent) {
            logJsonContent(tag, jsonContent);
        }

        public static void logXml(final String xmlContent) {
            logXmlContent(tag, xmlContent);
        }

        /**
         * Formatting and printing both sit behind the enabled check, so a disabled StepLogger
         * costs only the call and the varargs array.
         */
        public static void logDebugFormat(final String tag, final String message, final Object... params) {
            if (enabled) {
                printLog(Log.DEBUG, tag, formatMessage(message, params));
            }
        }

        public static void logErrorFormat(final String tag, final String message, final Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatMessage(message, params));
            }
        }

        public static void logThrowable(final String tag, final Throwable throwable) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(throwable, null));
            }
        }

        public static void logThrowableFormat(final String tag, final Throwable throwable, final String message, final Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(throwable, message, params));
            }
        }

        public static void logWarnFormat(final String tag, final String message, final Object... params) {
            if (enabled) {
                printLog(Log.WARN, tag, formatMessage(message, params));
            }
        }

        public static void logInfoFormat(final String tag, final String message, final Object... params) {
            if (enabled) {
                printLog(Log.INFO, tag, formatMessage(message, params));
            }
        }

        public static void logVerboseFormat(final String tag, final String message, final Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tag, formatMessage(message, params));
            }
        }

        public static void logWtfFormat(final String tag, final String message, final Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tag, formatMessage(message, params));
            }
        }

        /**
         * Indents JSON by four spaces per level for reading in logcat. Parse failures print at
         * error with the offending text on the next line.
         */
        public static void logJsonContent(final String tag, final String jsonContent) {
            if (!enabled) {
                return;
            }
            if (isNullOrEmpty(jsonContent)) {
                printLog(Log.ERROR, tag, "Empty/Null json content");
                return;
            }
            try {
                if (jsonContent.startsWith("{")) {
                    // Parsing into a JSONObject and printing it again re-serializes the values, so
                    // number and string formatting follow org.json, not the input.
                    JSONObject jsonObject = new JSONObject(jsonContent);
                    String message = jsonObject.toString(4);
                    printLog(Log.DEBUG, tag, message);
                } else if (jsonContent.startsWith("[")) {
                    JSONArray jsonArray = new JSONArray(jsonContent);
                    String message = jsonArray.toString(4);
                    printLog(Log.DEBUG, tag, message);
                } else {
                    printLog(Log.DEBUG, tag, "json content format error");
                }
            } catch (Exception mayBeCatch) {
                // Takes the cause's string when present, otherwise the exception's own, and uses
                // "null" only if neither path assigns a value.
                String cause = "null";
                if (mayBeCatch != null) {
                    if (mayBeCatch.getCause() != null) {
                        cause = mayBeCatch.getCause().toString();
                    } else {
                        try {
                            cause = mayBeCatch.toString();
                        } catch (Exception ignore) {
                            cause = ignore.toString();
                        }
                    }
                }
                printLog(Log.ERROR, tag, cause + "\n" + jsonContent);
            }
        }

        /**
         * Pretty-prints XML at debug via a namespace-aware SAX reader and an indenting identity
         * transformer. Any failure is logged at error with the raw input.
         */
        public static void logXmlContent(final String tag, final String xmlContent) {
            if (!enabled) {
                return;
            }
            if (isNullOrEmpty(xmlContent)) {
                printLog(Log.ERROR, tag, "Empty/Null xml content");
                return;
            }
            try {
                SAXParserFactory parserFactory = SAXParserFactory.newInstance();
                parserFactory.setNamespaceAware(true);
                XMLReader xmlReader = parserFactory.newSAXParser().getXMLReader();
                // external entities resolve to nothing instead of being fetched
                xmlReader.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
                SAXSource xmlInput = new SAXSource(xmlReader, new InputSource(new StringReader(xmlContent)));
                StreamResult xmlOutput = new StreamResult(new StringWriter());
                Transformer transformer = TransformerFactory.newInstance().newTransformer();
                // OutputKeys.INDENT turns on line breaks between elements; the width comes from
                // the namespaced property on the next line.
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                transformer.transform(xmlInput, xmlOutput);
                // Adds a line break after the first '>' of the output, normally the close of the
                // XML declaration, so the root element begins on its own line.
                String message = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                printLog(Log.DEBUG, tag, message);
            } catch (Exception mayBeCatch) {
                String cause = "null";
                if (mayBeCatch != null) {
                    if (mayBeCatch.getCause() != null) {
                        cause = mayBeCatch.getCause().toString();
                    } else {
                        try {
                            cause = mayBeCatch.toString();
                        } catch (Exception ignore) {
                            cause = ignore.toString();
                        }
                    }
                }
                printLog(Log.ERROR, tag, cause + "\n" + xmlContent);
            }
        }
    }
    ///////////////////////////////////////////////////////////////////////////
    public final static class  RankLogger {

        /**
         * Separate static flag, false until RankLogger.setEnabled(true) is called; enabling any
         * other logger has no effect here.
         */
        private static boolean enabled;
        /**
         * Uses the simple name of the AchievementLogger class, "AchievementLogger", as the tag for
         * this class's shorthand methods.
         */
        private static final String tag = AchievementLogger.class.getSimpleName();
        private final static int level = Log.INFO;


        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            RankLogger.enabled = enabled;
        }

        private static boolean isNullOrEmpty(final String message) {
            return (message == null || message.length() == 0);
        }

        /**
         * Null text is skipped. Known priorities go to the matching Log method, and anything else
         * goes to Log.d.
         */
        private static void printLog(int logType, String tag, String message) {
            if (message == null) {
                return;
            }
            switch (logType) {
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
         * Example: ("rank %s", "gold") gives "rank gold". A message with no params is returned as
         * is, without parsing for specifiers.
         */
        private static String formatMessage(final String message, final Object... params) {
            try {
                if (message == null) {
                    return "message is null";
                } else if (params == null) {
                    return "params is null";
                } else if (params.length == 0) {
                    return message;
                } else {
                    // Any exception from String.format, such as an unknown conversion character,
                    // is caught below and its text replaces the message.
                    return String.format(message, params);
                }
            } catch (Exception mayBeCatch) {
                return mayBeCatch.toString();
            }
        }

        /**
         * Example: a throwable with a null message gives just the throwable's toString(). A null
         * throwable with "no data" gives "no data".
         */
        private static String formatThrowable(Throwable throwable, final String message, final Object... params) {
            try {
                if (throwable == null) {
                    return formatMessage(message, params);
                } else if (message == null) {
                    return throwable.toString();
                } else {
                    return formatMessage(message, params) + " : " + throwable.toString();
                }
            } catch (Exception mayBeCatch) {
                return mayBeCatch.toString();
            }
        }

        public static void logDebug(final String message, final Object... params) {
            logDebugFormat(tag, message, params);
        }

        /**
         * Only the throwable's text is logged; the null fills the message slot and the params
         * array is empty.
         */
        public static void logException(final Throwable throwable) {
            logThrowableFormat(tag, throwable, null);
        }

        public static void logError(final String message, final Object... params) {
            logExceptionMessage(null, message, params);
        }

        public static void logExceptionMessage(Throwable throwable, final String message, final Object... params) {
            logThrowableFormat(tag, throwable, message, params);
        }

        public static void logWarn(final String message, final Object... params) {
            logWarnFormat(tag, message, params);
        }

        public static void logInfo(final String message, final Object... params) {
            logInfoFormat(tag, message, params);
        }

        public static void logVerbose(final String message, final Object... params) {
            logVerboseFormat(tag, message, params);
        }

        public static void logWtf(final String message, final Object... params) {
            logWtfFormat(tag, message, params);
        }

        public static void logJson(final String jsonContent) {
            logJsonContent(tag, jsonContent);
        }

        public static void logXml(final String xmlContent) {
            logXmlContent(tag, xmlContent);
        }

        public static void logDebugFormat(final String tag, final String message, final Object... params) {
            if (enabled) {
                printLog(Log.DEBUG, tag, formatMessage(message, params));
            }
        }

        public static void logErrorFormat(final String tag, final String message, final Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatMessage(message, params));
            }
        }

        /**
         * A null message and no params make formatThrowable return only the throwable's text, or
         * "message is null" if the throwable is null as well.
         */
        public static void logThrowable(final String tag, final Throwable throwable) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(throwable, null));
            }
        }

        public static void logThrowableFormat(final String tag, final Throwable throwable, final String message, final Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(throwable, message, params));
            }
        }

        public static void logWarnFormat(final String tag, final String message, final Object... params) {
            if (enabled) {
                printLog(Log.WARN, tag, formatMessage(message, params));
            }
        }

        public static void logInfoFormat(final String tag, final String message, final Object... params) {
            if (enabled) {
                printLog(Log.INFO, tag, formatMessage(message, params));
            }
        }

        public static void logVerboseFormat(final String tag, final String message, final Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tag, formatMessage(message, params));
            }
        }

        public static void logWtfFormat(final String tag, final String message, final Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tag, formatMessage(message, params));
            }
        }

        /**
         * Prints JSON objects and arrays re-indented at debug. Empty input, unrecognised starts
         * and parse errors each take their own path described in the branches below.
         */
        public static void logJsonContent(final String tag, final String jsonContent) {
            if (!enabled) {
                return;
            }
            if (isNullOrEmpty(jsonContent)) {
                printLog(Log.ERROR, tag, "Empty/Null json content");
                return;
            }
            try {
                if (jsonContent.startsWith("{")) {
                    // A duplicate key in the input makes the JSONObject constructor throw, so such
                    // text goes to the error branch with its raw content.
                    JSONObject jsonObject = new JSONObject(jsonContent);
                    String message = jsonObject.toString(4);
                    printLog(Log.DEBUG, tag, message);
                } else if (jsonContent.startsWith("[")) {
                    JSONArray jsonArray = new JSONArray(jsonContent);
                    String message = jsonArray.toString(4);
                    printLog(Log.DEBUG, tag, message);
                } else {
                    printLog(Log.DEBUG, tag, "json content format error");
                }
            } catch (Exception mayBeCatch) {
                // The reason text comes from the cause when one exists, so a wrapped parse error
                // shows its underlying message.
                String cause = "null";
                if (mayBeCatch != null) {
                    if (mayBeCatch.getCause() != null) {
                        cause = mayBeCatch.getCause().toString();
                    } else {
                        try {
                            cause = mayBeCatch.toString();
                        } catch (Exception ignore) {
                            cause = ignore.toString();
                        }
                    }
                }
                printLog(Log.ERROR, tag, cause + "\n" + jsonContent);
            }
        }

        /**
         * Parses with SAX and writes through an identity transformer with indentation turned on.
         * Output is at debug on success, and the error and raw input are at error on failure.
         */
        public static void logXmlContent(final String tag, final String xmlContent) {
            if (!enabled) {
                return;
            }
            if (isNullOrEmpty(xmlContent)) {
                printLog(Log.ERROR, tag, "Empty/Null xml content");
                return;
            }
            try {
                SAXParserFactory parserFactory = SAXParserFactory.newInstance();
                parserFactory.setNamespaceAware(true);
                // A non-validating reader from the default factory; only well-formedness is
                // checked before the transform writes the document back out.
                XMLReader xmlReader = parserFactory.newSAXParser().getXMLReader();
                // external entities resolve to nothing instead of being fetched
                xmlReader.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
                SAXSource xmlInput = new SAXSource(xmlReader, new InputSource(new StringReader(xmlContent)));
                StreamResult xmlOutput = new StreamResult(new StringWriter());
                Transformer transformer = TransformerFactory.newInstance().newTransformer();
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                transformer.transform(xmlInput, xmlOutput);
                // The transformed text is read back from the StringWriter the StreamResult was
                // built on.
                String message = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                printLog(Log.DEBUG, tag, message);
            } catch (Exception mayBeCatch) {
                String cause = "null";
                if (mayBeCatch != null) {
                    if (mayBeCatch.getCause() != null) {
                        cause = mayBeCatch.getCause().toString();
                    } else {
                        try {
                            cause = mayBeCatch.toString();
                        } catch (Exception ignore) {
                            cause = ignore.toString();
                        }
                    }
                }
                printLog(Log.ERROR, tag, cause + "\n" + xmlContent);
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////

    public final static class  LoginLogger {

        /**
         * Off until LoginLogger.setEnabled(true); the switch is static and shared by every caller
         * of this class only.
         */
        private static boolean enabled;
        /**
         * Set to "AchievementLogger" through getSimpleName, so login messages are not told apart
         * from the other nested loggers by tag.
         */
        private static final String tag = AchievementLogger.class.getSimpleName();
        private final static int level = Log.INFO;


        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            LoginLogger.enabled = enabled;
        }

        private static boolean isNullOrEmpty(final String message) {
            return (message == null || message.length() == 0);
        }

        /**
         * Writes at the requested Log priority, with debug for unknown values and nothing at all
         * for null text.
         */
        private static void printLog(int logType, String tag, String message) {
            if (message == null) {
                return;
            }
            switch (logType) {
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
         * Returns the message unchanged when no params are given, so only calls that pass
         * arguments pay for or risk String.format.
         */
        private static String formatMessage(final String message, final Object... params) {
            try {
                if (message == null) {
                    return "message is null";
                } else if (params == null) {
                    return "params is null";
                } else if (params.length == 0) {
                    return message;
                } else {
                    // Example: ("attempt %d", 3) gives "attempt 3". Too few arguments for the
                    // specifiers throws inside format, and the catch returns the exception text.
                    return String.format(message, params);
                }
            } catch (Exception mayBeCatch) {
                return mayBeCatch.toString();
            }
        }

        /**
         * A throwable with a message is joined as message, " : ", throwable text; a missing part
         * is simply left out.
         */
        private static String formatThrowable(Throwable throwable, final String message, final Object... params) {
            try {
                if (throwable == null) {
                    return formatMessage(message, params);
                } else if (message == null) {
                    return throwable.toString();
                } else {
                    return formatMessage(message, params) + " : " + throwable.toString();
                }
            } catch (Exception mayBeCatch) {
                return mayBeCatch.toString();
            }
        }

        public static void logDebug(final String message, final Object... params) {
            logDebugFormat(tag, message, params);
        }

        /**
         * Logs the throwable's text alone at error priority; the null binds to the message
         * parameter.
         */
        public static void logException(final Throwable throwable) {
            logThrowableFormat(tag, throwable, null);
        }

        public static void logError(final String message, final Object... params) {
            logExceptionMessage(null, message, params);
        }

        public static void logExceptionMessage(Throwable throwable, final String message, final Object... params) {
            logThrowableFormat(tag, throwable, message, params);
        }

        public static void logWarn(final String message, final Object... params) {
            logWarnFormat(tag, message, params);
        }

        public static void logInfo(final String message, final Object... params) {
            logInfoFormat(tag, message, params);
        }

        public static void logVerbose(final String message, final Object... params) {
            logVerboseFormat(tag, message, params);
        }

        public static void logWtf(final String message, final Object... params) {
            logWtfFormat(tag, message, params);
        }

        public static void logJson(final String jsonContent) {
            logJsonContent(tag, jsonContent);
        }

        public static void logXml(final String xmlContent) {
            logXmlContent(tag, xmlContent);
        }

        public static void logDebugFormat(final String tag, final String message, final Object... params) {
            if (enabled) {
                printLog(Log.DEBUG, tag, formatMessage(message, params));
            }
        }

        /**
         * Formats the message with its params and writes it at error priority under the given tag,
         * with no throwable attached.
         */
        public static void logErrorFormat(final String tag, final String message, final Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatMessage(message, params));
            }
        }

        public static void logThrowable(final String tag, final Throwable throwable) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(throwable, null));
            }
        }

        public static void logThrowableFormat(final String tag, final Throwable throwable, final String message, final Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(throwable, message, params));
            }
        }

        public static void logWarnFormat(final String tag, final String message, final Object... params) {
            if (enabled) {
                printLog(Log.WARN, tag, formatMessage(message, params));
            }
        }

        public static void logInfoFormat(final String tag, final String message, final Object... params) {
            if (enabled) {
                printLog(Log.INFO, tag, formatMessage(message, params));
            }
        }

        public static void logVerboseFormat(final String tag, final String message, final Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tag, formatMessage(message, params));
            }
        }

        public static void logWtfFormat(final String tag, final String message, final Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tag, formatMessage(message, params));
            }
        }

        /**
         * Pretty-prints JSON at debug after checking the enabled flag and that the content is
         * non-empty. Parse errors print at error, followed by the raw text.
         */
        public static void logJsonContent(final String tag, final String jsonContent) {
            if (!enabled) {
                return;
            }
            if (isNullOrEmpty(jsonContent)) {
                printLog(Log.ERROR, tag, "Empty/Null json content");
                return;
            }
            try {
                if (jsonContent.startsWith("{")) {
                    JSONObject jsonObject = new JSONObject(jsonContent);
                    // Output is four-space indented. Very long documents become one multi-line log
                    // entry, not one entry per line.
                    String message = jsonObject.toString(4);
                    printLog(Log.DEBUG, tag, message);
                } else if (jsonContent.startsWith("[")) {
                    JSONArray jsonArray = new JSONArray(jsonContent);
                    String message = jsonArray.toString(4);
                    printLog(Log.DEBUG, tag, message);
                } else {
                    printLog(Log.DEBUG, tag, "json content format error");
                }
            } catch (Exception mayBeCatch) {
                // Chooses the cause's text if one is attached, otherwise the exception's own, so
                // the most specific reason available is logged.
                String cause = "null";
                if (mayBeCatch != null) {
                    if (mayBeCatch.getCause() != null) {
                        cause = mayBeCatch.getCause().toString();
                    } else {
                        try {
                            cause = mayBeCatch.toString();
                        } catch (Exception ignore) {
                            cause = ignore.toString();
                        }
                    }
                }
                printLog(Log.ERROR, tag, cause + "\n" + jsonContent);
            }
        }

        /**
         * Re-indents XML through a SAX-backed identity transform. The namespace awareness and the
         * empty-entity resolver are set before parsing starts.
         */
        public static void logXmlContent(final String tag, final String xmlContent) {
            if (!enabled) {
                return;
            }
            if (isNullOrEmpty(xmlContent)) {
                printLog(Log.ERROR, tag, "Empty/Null xml content");
                return;
            }
            try {
                SAXParserFactory parserFactory = SAXParserFactory.newInstance();
                parserFactory.setNamespaceAware(true);
                XMLReader xmlReader = parserFactory.newSAXParser().getXMLReader();
                // external entities resolve to nothing instead of being fetched
                xmlReader.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
                SAXSource xmlInput = new SAXSource(xmlReader, new InputSource(new StringReader(xmlContent)));
                StreamResult xmlOutput = new StreamResult(new StringWriter());
                // Transformer instances are not meant to be shared between threads; building one
                // per call sidesteps that.
                Transformer transformer = TransformerFactory.newInstance().newTransformer();
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                transformer.transform(xmlInput, xmlOutput);
                // Splits the output after the first '>', normally the end of the XML declaration,
                // so the root element starts a new line.
                String message = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                printLog(Log.DEBUG, tag, message);
            } catch (Exception mayBeCatch) {
                String cause = "null";
                if (mayBeCatch != null) {
                    if (mayBeCatch.getCause() != null) {
                        cause = mayBeCatch.getCause().toString();
                    } else {
                        try {
                            cause = mayBeCatch.toString();
                        } catch (Exception ignore) {
                            cause = ignore.toString();
                        }
                    }
                }
                printLog(Log.ERROR, tag, cause + "\n" + xmlContent);
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    public final static class  PayLogger {

        /**
         * Disabled by default; PayLogger.setEnabled(true) turns on only this class's output.
         */
        private static boolean enabled;
        /**
         * Yields "AchievementLogger", so payment messages share that logcat tag with the other
         * nested loggers using this field pattern.
         */
        private static final String tag = AchievementLogger.class.getSimpleName();
        private final static int level = Log.INFO;


        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            PayLogger.enabled = enabled;
        }

        private static boolean isNullOrEmpty(final String message) {
            return (message == null || message.length() == 0);
        }

        /**
         * Null messages are skipped. The six priority constants pick their Log method, and any
         * other value logs at debug.
         */
        private static void printLog(int logType, String tag, String message) {
            if (message == null) {
                return;
            }
            switch (logType) {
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
         * Example: ("amount %.2f", 9.5) gives "amount 9.50" in a locale that uses a point as the
         * decimal separator. The decimal mark follows the default locale.
         */
        private static String formatMessage(final String message, final Object... params) {
            try {
                if (message == null) {
                    return "message is null";
                } else if (params == null) {
                    return "params is null";
                } else if (params.length == 0) {
                    return message;
                } else {
                    // Any formatting exception is caught below, and its text is logged instead of
                    // the message.
                    return String.format(message, params);
                }
            } catch (Exception mayBeCatch) {
                return mayBeCatch.toString();
            }
        }

        /**
         * Joins the formatted message and the throwable text with " : " when both are present;
         * otherwise it returns whichever part exists.
         */
        private static String formatThrowable(Throwable throwable, final String message, final Object... params) {
            try {
                if (throwable == null) {
                    return formatMessage(message, params);
                } else if (message == null) {
                    return throwable.toString();
                } else {
                    return formatMessage(message, params) + " : " + throwable.toString();
                }
            } catch (Exception mayBeCatch) {
                return mayBeCatch.toString();
            }
        }

        public static void logDebug(final String message, final Object... params) {
            logDebugFormat(tag, message, params);
        }

        /**
         * Prints only the throwable's toString(), because the null occupies the message parameter.
         */
        public static void logException(final Throwable throwable) {
            logThrowableFormat(tag, throwable, null);
        }

        /**
         * Error priority through the throwable path with a null throwable, which leaves only the
         * formatted message.
         */
        public static void logError(final String message, final Object... params) {
            logExceptionMessage(null, message, params);
        }

        public static void logExceptionMessage(Throwable throwable, final String message, final Object... params) {
            logThrowableFormat(tag, throwable, message, params);
        }

        public static void logWarn(final String message, final Object... params) {
            logWarnFormat(tag, message, params);
        }

        public static void logInfo(final String message, final Object... params) {
            logInfoFormat(tag, message, params);
        }

        public static void logVerbose(final String message, final Object... params) {
            logVerboseFormat(tag, message, params);
        }

        public static void logWtf(final String message, final Object... params) {
            logWtfFormat(tag, message, params);
        }

        public static void logJson(final String jsonContent) {
            logJsonContent(tag, jsonContent);
        }

        public static void logXml(final String xmlContent) {
            logXmlContent(tag, xmlContent);
        }

        public static void logDebugFormat(final String tag, final String message, final Object... params) {
            if (enabled) {
                printLog(Log.DEBUG, tag, formatMessage(message, params));
            }
        }

        public static void logErrorFormat(final String tag, final String message, final Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatMessage(message, params));
            }
        }

        public static void logThrowable(final String tag, final Throwable throwable) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(throwable, null));
            }
        }

        public static void logThrowableFormat(final String tag, final Throwable throwable, final String message, final Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(throwable, message, params));
            }
        }

        public static void logWarnFormat(final String tag, final String message, final Object... params) {
            if (enabled) {
                printLog(Log.WARN, tag, formatMessage(message, params));
            }
        }

        public static void logInfoFormat(final String tag, final String message, final Object... params) {
            if (enabled) {
                printLog(Log.INFO, tag, formatMessage(message, params));
            }
        }

        public static void logVerboseFormat(final String tag, final String message, final Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tag, formatMessage(message, params));
            }
        }

        public static void logWtfFormat(final String tag, final String message, final Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tag, formatMessage(message, params));
            }
        }

        /**
         * Logs JSON objects and arrays with four-space indents at debug. Failed parses print at
         * error, with the reason and then the raw text.
         */
        public static void logJsonContent(final String tag, final String jsonContent) {
            if (!enabled) {
                return;
            }
            if (isNullOrEmpty(jsonContent)) {
                printLog(Log.ERROR, tag, "Empty/Null json content");
                return;
            }
            try {
                // Picks JSONObject for a leading brace and JSONArray for a leading bracket; no
                // trimming happens first.
                if (jsonContent.startsWith("{")) {
                    JSONObject jsonObject = new JSONObject(jsonContent);
                    String message = jsonObject.toString(4);
                    printLog(Log.DEBUG, tag, message);
                } else if (jsonContent.startsWith("[")) {
                    JSONArray jsonArray = new JSONArray(jsonContent);
                    String message = jsonArray.toString(4);
                    printLog(Log.DEBUG, tag, message);
                } else {
                    printLog(Log.DEBUG, tag, "json content format error");
                }
            } catch (Exception mayBeCatch) {
                // Builds the reason from the exception's cause when there is one, otherwise from
                // the exception itself.
                String cause = "null";
                if (mayBeCatch != null) {
                    if (mayBeCatch.getCause() != null) {
                        cause = mayBeCatch.getCause().toString();
                    } else {
                        try {
                            cause = mayBeCatch.toString();
                        } catch (Exception ignore) {
                            cause = ignore.toString();
                        }
                    }
                }
                printLog(Log.ERROR, tag, cause + "\n" + jsonContent);
            }
        }

        /**
         * Runs the XML through a namespace-aware SAX reader and an indenting identity transformer.
         * Failures are logged at error together with the raw input.
         */
        public static void logXmlContent(final String tag, final String xmlContent) {
            if (!enabled) {
                return;
            }
            if (isNullOrEmpty(xmlContent)) {
                printLog(Log.ERROR, tag, "Empty/Null xml content");
                return;
            }
            try {
                SAXParserFactory parserFactory = SAXParserFactory.newInstance();
                parserFactory.setNamespaceAware(true);
                XMLReader xmlReader = parserFactory.newSAXParser().getXMLReader();
                // external entities resolve to nothing instead of being fetched
                xmlReader.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
                SAXSource xmlInput = new SAXSource(xmlReader, new InputSource(new StringReader(xmlContent)));
                StreamResult xmlOutput = new StreamResult(new StringWriter());
                Transformer transformer = TransformerFactory.newInstance().newTransformer();
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                transformer.transform(xmlInput, xmlOutput);
                // Puts a line break after the first '>', normally closing the XML declaration,
                // before the text is printed at debug.
                String message = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                printLog(Log.DEBUG, tag, message);
            } catch (Exception mayBeCatch) {
                String cause = "null";
                if (mayBeCatch != null) {
                    if (mayBeCatch.getCause() != null) {
                        cause = mayBeCatch.getCause().toString();
                    } else {
                        try {
                            cause = mayBeCatch.toString();
                        } catch (Exception ignore) {
                            cause = ignore.toString();
                        }
                    }
                }
                printLog(Log.ERROR, tag, cause + "\n" + xmlContent);
            }
        }
    }

    /////////////////////////////////////////////////////////////////////////////

    public final static class  CacheLogger {

        /**
         * A separate static flag for cache messages, off until CacheLogger.setEnabled(true).
         */
        private static boolean enabled;
        /**
         * Set to "AchievementLogger" through getSimpleName, so this class's shorthand methods log
         * under that tag, not "CacheLogger".
         */
        private static final String tag = AchievementLogger.class.getSimpleName();
        private final static int level = Log.INFO;


        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            CacheLogger.enabled = enabled;
        }

        private static boolean isNullOrEmpty(final String message) {
            return (message == null || message.length() == 0);
        }

        /**
         * The priority picks the Log method; null text returns early and unknown priorities log at
         * debug.
         */
        private static void printLog(int logType, String tag, String message) {
            if (message == null) {
                return;
            }
            switch (logType) {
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
         * A null message gives "message is null" and a null params array gives "params is null".
         * An empty params array returns the message untouched.
         */
        private static String formatMessage(final String message, final Object... params) {
            try {
                if (message == null) {
                    return "message is null";
                } else if (params == null) {
                    return "params is null";
                } else if (params.length == 0) {
                    return message;
                } else {
                    // Example: ("hit %d of %d", 7, 9) gives "hit 7 of 9". A specifier with no
                    // matching argument throws and is caught below.
                    return String.format(message, params);
                }
            } catch (Exception mayBeCatch) {
                return mayBeCatch.toString();
            }
        }

        /**
         * Never throws. It returns either the formatted message, the throwable's text, or both
         * joined with " : ".
         */
        private static String formatThrowable(Throwable throwable, final String message, final Object... params) {
            try {
                if (throwable == null) {
                    return formatMessage(message, params);
                } else if (message == null) {
                    return throwable.toString();
                } else {
                    return formatMessage(message, params) + " : " + throwable.toString();
                }
            } catch (Exception mayBeCatch) {
                return mayBeCatch.toString();
            }
        }

        public static void logDebug(final String message, final Object... params) {
            logDebugFormat(tag, message, params);
        }

        /**
         * The null lands in the message slot, so the logged text is the throwable's toString()
         * alone.
         */
        public static void logException(final Throwable throwable) {
            logThrowableFormat(tag, throwable, null);
        }

        public static void logError(final String message, final Object... params) {
            logExceptionMessage(null, message, params);
        }

        public static void logExceptionMessage(Throwable throwable, final String message, final Object... params) {
            logThrowableFormat(tag, throwable, message, params);
        }

        public static void logWarn(final String message, final Object... params) {
            logWarnFormat(tag, message, params);
        }

        public static void logInfo(final String message, final Object... params) {
            logInfoFormat(tag, message, params);
        }

        public static void logVerbose(final String message, final Object... params) {
            logVerboseFormat(tag, message, params);
        }

        public static void logWtf(final String message, final Object... params) {
            logWtfFormat(tag, message, params);
        }

        public static void logJson(final String jsonContent) {
            logJsonContent(tag, jsonContent);
        }

        public static void logXml(final String xmlContent) {
            logXmlContent(tag, xmlContent);
        }

        public static void logDebugFormat(final String tag, final String message, final Object... params) {
            if (enabled) {
                printLog(Log.DEBUG, tag, formatMessage(message, params));
            }
        }

        public static void logErrorFormat(final String tag, final String message, final Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatMessage(message, params));
            }
        }

        /**
         * Without a message, the output is the throwable's text, or "message is null" when the
         * throwable is also null.
         */
        public static void logThrowable(final String tag, final Throwable throwable) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(throwable, null));
            }
        }

        public static void logThrowableFormat(final String tag, final Throwable throwable, final String message, final Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(throwable, message, params));
            }
        }

        public static void logWarnFormat(final String tag, final String message, final Object... params) {
            if (enabled) {
                printLog(Log.WARN, tag, formatMessage(message, params));
            }
        }

        public static void logInfoFormat(final String tag, final String message, final Object... params) {
            if (enabled) {
                printLog(Log.INFO, tag, formatMessage(message, params));
            }
        }

        public static void logVerboseFormat(final String tag, final String message, final Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tag, formatMessage(message, params));
            }
        }

        public static void logWtfFormat(final String tag, final String message, final Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tag, formatMessage(message, params));
            }
        }

        /**
         * Pretty-prints JSON for reading in logcat, and reports null, empty, unrecognised or
         * unparseable content instead of printing it formatted.
         */
        public static void logJsonContent(final String tag, final String jsonContent) {
            if (!enabled) {
                return;
            }
            if (isNullOrEmpty(jsonContent)) {
                printLog(Log.ERROR, tag, "Empty/Null json content");
                return;
            }
            try {
                if (jsonContent.startsWith("{")) {
                    JSONObject jsonObject = new JSONObject(jsonContent);
                    // Re-serializing through JSONObject prints the parsed values back out,
                    // indented four spaces per level.
                    String message = jsonObject.toString(4);
                    printLog(Log.DEBUG, tag, message);
                } else if (jsonContent.startsWith("[")) {
                    JSONArray jsonArray = new JSONArray(jsonContent);
                    String message = jsonArray.toString(4);
                    printLog(Log.DEBUG, tag, message);
                } else {
                    printLog(Log.DEBUG, tag, "json content format error");
                }
            } catch (Exception mayBeCatch) {
                // Uses the exception's cause text when available, otherwise the exception's own
                // string, then appends the raw JSON after a newline.
                String cause = "null";
                if (mayBeCatch != null) {
                    if (mayBeCatch.getCause() != null) {
                        cause = mayBeCatch.getCause().toString();
                    } else {
                        try {
                            cause = mayBeCatch.toString();
                        } catch (Exception ignore) {
                            cause = ignore.toString();
                        }
                    }
                }
                printLog(Log.ERROR, tag, cause + "\n" + jsonContent);
            }
        }

        /**
         * Parses and re-serializes XML with indentation at debug. Any parser or transformer
         * exception is logged at error with the input.
         */
        public static void logXmlContent(final String tag, final String xmlContent) {
            if (!enabled) {
                return;
            }
            if (isNullOrEmpty(xmlContent)) {
                printLog(Log.ERROR, tag, "Empty/Null xml content");
                return;
            }
            try {
                SAXParserFactory parserFactory = SAXParserFactory.newInstance();
                parserFactory.setNamespaceAware(true);
                // Created fresh for each call; the reader and its entity resolver are used only
                // for this one transform.
                XMLReader xmlReader = parserFactory.newSAXParser().getXMLReader();
                // external entities resolve to nothing instead of being fetched
                xmlReader.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
                SAXSource xmlInput = new SAXSource(xmlReader, new InputSource(new StringReader(xmlContent)));
                StreamResult xmlOutput = new StreamResult(new StringWriter());
                Transformer transformer = TransformerFactory.newInstance().newTransformer();
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                transformer.transform(xmlInput, xmlOutput);
                // Only the first '>' is followed by a new line, normally the end of the XML
                // declaration; later markup keeps the transformer's own line breaks.
                String message = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                printLog(Log.DEBUG, tag, message);
            } catch (Exception mayBeCatch) {
                String cause = "null";
                if (mayBeCatch != null) {
                    if (mayBeCatch.getCause() != null) {
                        cause = mayBeCatch.getCause().toString();
                    } else {
                        try {
                            cause = mayBeCatch.toString();
                        } catch (Exception ignore) {
                            cause = ignore.toString();
                        }
                    }
                }
                printLog(Log.ERROR, tag, cause + "\n" + xmlContent);
            }
        }
    }

    /////////////////////////////////////////////////////////////////////////////

    public final static class  NetLogger {

        /**
         * Off by default and toggled only by NetLogger.setEnabled; every other logger's flag is
         * separate.
         */
        private static boolean enabled;
        /**
         * getSimpleName on the AchievementLogger class gives "AchievementLogger", which becomes
         * the tag for network messages sent through the shorthand methods.
         */
        private static final String tag = AchievementLogger.class.getSimpleName();
        private final static int level = Log.INFO;


        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            NetLogger.enabled = enabled;
        }

        private static boolean isNullOrEmpty(final String message) {
            return (message == null || message.length() == 0);
        }

        /**
         * A null message writes nothing. The priority constant picks v, d, i, w, e or wtf, and any
         * other value goes to debug.
         */
        private static void printLog(int logType, String tag, String message) {
            if (message == null) {
                return;
            }
            switch (logType) {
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
         * Example: ("status %d", 200) gives "status 200". A message passed with no params is
         * returned unchanged, percent signs included.
         */
        private static String formatMessage(final String message, final Object... params) {
            try {
                if (message == null) {
                    return "message is null";
                } else if (params == null) {
                    return "params is null";
                } else if (params.length == 0) {
                    return message;
                } else {
                    // A bad pattern or an argument of the wrong type throws here, and the catch
                    // returns that exception's text as the logged line.
                    return String.format(message, params);
                }
            } catch (Exception mayBeCatch) {
                return mayBeCatch.toString();
            }
        }

        /**
         * Returns the message, the throwable text, or both separated by " : ", depending on which
         * of the two are non-null.
         */
        private static String formatThrowable(Throwable throwable, final String message, final Object... params) {
            try {
                if (throwable == null) {
                    return formatMessage(message, params);
                } else if (message == null) {
                    return throwable.toString();
                } else {
                    return formatMessage(message, params) + " : " + throwable.toString();
                }
            } catch (Exception mayBeCatch) {
                return mayBeCatch.toString();
            }
        }

        public static void logDebug(final String message, final Object... params) {
            logDebugFormat(tag, message, params);
        }

        /**
         * Only the throwable's text is printed, at error priority under NetLogger's tag.
         */
        public static void logException(final Throwable throwable) {
            logThrowableFormat(tag, throwable, null);
        }

        public static void logError(final String message, final Object... params) {
            logExceptionMessage(null, message, params);
        }

        public static void logExceptionMessage(Throwable throwable, final String message, final Object... params) {
            logThrowableFormat(tag, throwable, message, params);
        }

        public static void logWarn(final String message, final Object... params) {
            logWarnFormat(tag, message, params);
        }

        public static void logInfo(final String message, final Object... params) {
            logInfoFormat(tag, message, params);
        }

        public static void logVerbose(final String message, final Object... params) {
            logVerboseFormat(tag, message, params);
        }

        public static void logWtf(final String message, final Object... params) {
            logWtfFormat(tag, message, params);
        }

        public static void logJson(final String jsonContent) {
            logJsonContent(tag, jsonContent);
        }

        public static void logXml(final String xmlContent) {
            logXmlContent(tag, xmlContent);
        }

        public static void logDebugFormat(final String tag, final String message, final Object... params) {
            if (enabled) {
                printLog(Log.DEBUG, tag, formatMessage(message, params));
            }
        }

        public static void logErrorFormat(final String tag, final String message, final Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatMessage(message, params));
            }
        }

        /**
         * A null message and an empty params array reduce the output to the throwable's text.
         */
        public static void logThrowable(final String tag, final Throwable throwable) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(throwable, null));
            }
        }

        public static void logThrowableFormat(final String tag, final Throwable throwable, final String message, final Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(throwable, message, params));
            }
        }

        public static void logWarnFormat(final String tag, final String message, final Object... params) {
            if (enabled) {
                printLog(Log.WARN, tag, formatMessage(message, params));
            }
        }

        public static void logInfoFormat(final String tag, final String message, final Object... params) {
            if (enabled) {
                printLog(Log.INFO, tag, formatMessage(message, params));
            }
        }

        public static void logVerboseFormat(final String tag, final String message, final Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tag, formatMessage(message, params));
            }
        }

        public static void logWtfFormat(final String tag, final String message, final Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tag, formatMessage(message, params));
            }
        }

        /**
         * Checks the flag, rejects null or empty text, then pretty-prints JSON objects or arrays
         * at debug. Parse failures go to error with the raw content.
         */
        public static void logJsonContent(final String tag, final String jsonContent) {
            if (!enabled) {
                return;
            }
            if (isNullOrEmpty(jsonContent)) {
                printLog(Log.ERROR, tag, "Empty/Null json content");
                return;
            }
            try {
                if (jsonContent.startsWith("{")) {
                    JSONObject jsonObject = new JSONObject(jsonContent);
                    // toString(4) lays the object out over several lines, four spaces deeper per
                    // nesting level.
                    String message = jsonObject.toString(4);
                    printLog(Log.DEBUG, tag, message);
                } else if (jsonContent.startsWith("[")) {
                    JSONArray jsonArray = new JSONArray(jsonContent);
                    String message = jsonArray.toString(4);
                    printLog(Log.DEBUG, tag, message);
                } else {
                    printLog(Log.DEBUG, tag, "json content format error");
                }
            } catch (Exception mayBeCatch) {
                // Takes the cause's text first, then the exception's own string, with the literal
                // "null" kept only if neither assignment runs.
                String cause = "null";
                if (mayBeCatch != null) {
                    if (mayBeCatch.getCause() != null) {
                        cause = mayBeCatch.getCause().toString();
                    } else {
                        try {
                            cause = mayBeCatch.toString();
                        } catch (Exception ignore) {
                            cause = ignore.toString();
                        }
                    }
                }
                printLog(Log.ERROR, tag, cause + "\n" + jsonContent);
            }
        }

        /**
         * Re-indents XML with a namespace-aware SAX reader feeding an identity transformer, and
         * logs the reason plus the raw text when either step throws.
         */
        public static void logXmlContent(final String tag, final String xmlContent) {
            if (!enabled) {
                return;
            }
            if (isNullOrEmpty(xmlContent)) {
                printLog(Log.ERROR, tag, "Empty/Null xml content");
                return;
            }
            try {
                SAXParserFactory parserFactory = SAXParserFactory.newInstance();
                parserFactory.setNamespaceAware(true);
                XMLReader xmlReader = parserFactory.newSAXParser().getXMLReader();
                // external entities resolve to nothing instead of being fetched
                xmlReader.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
                SAXSource xmlInput = new SAXSource(xmlReader, new InputSource(new StringReader(xmlContent)));
                StreamResult xmlOutput = new StreamResult(new StringWriter());
                // Built without a stylesheet, so the element structure passes through unchanged
                // and only indentation and line breaks differ.
                Transformer transformer = TransformerFactory.newInstance().newTransformer();
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                transformer.transform(xmlInput, xmlOutput);
                // Breaks the line after the first '>', normally the end of the XML declaration the
                // transform writes by default.
                String message = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                printLog(Log.DEBUG, tag, message);
            } catch (Exception mayBeCatch) {
                String cause = "null";
                if (mayBeCatch != null) {
                    if (mayBeCatch.getCause() != null) {
                        cause = mayBeCatch.getCause().toString();
                    } else {
                        try {
                            cause = mayBeCatch.toString();
                        } catch (Exception ignore) {
                            cause = ignore.toString();
                        }
                    }
                }
                printLog(Log.ERROR, tag, cause + "\n" + xmlContent);
            }
        }
    }

    /////////////////////////////////////////////////////////////////////////////

    public final static class  ConfigLogger {

        /**
         * A separate static flag, off until ConfigLogger.setEnabled(true); no other logger's
         * switch affects it.
         */
        private static boolean enabled;
        /**
         * Set to "AchievementLogger" by getSimpleName, so config messages from the shorthand
         * methods share that tag with the other nested loggers.
         */
        private static final String tag = AchievementLogger.class.getSimpleName();
        private final static int level = Log.INFO;


        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            ConfigLogger.enabled = enabled;
        }

        private static boolean isNullOrEmpty(final String message) {
            return (message == null || message.length() == 0);
        }

        /**
         * Writes through the Log method that matches the priority, with debug for unknown values;
         * null text is skipped.
         */
        private static void printLog(int logType, String tag, String message) {
            if (message == null) {
                return;
            }
            switch (logType) {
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
         * Fixed placeholder text stands in for a null message or a null params array. No params
         * returns the message as is, and otherwise String.format builds the line.
         */
        private static String formatMessage(final String message, final Object... params) {
            try {
                if (message == null) {
                    return "message is null";
                } else if (params == null) {
                    return "params is null";
                } else if (params.length == 0) {
                    return message;
                } else {
                    // Example: ("loaded %d levels", 12) gives "loaded 12 levels". An exception
                    // from format is caught below and its text is logged instead.
                    return String.format(message, params);
                }
            } catch (Exception mayBeCatch) {
                return mayBeCatch.toString();
            }
        }

        /**
         * Produces "message : throwable" when both are present, and just the non-null part when
         * only one is.
         */
        private static String formatThrowable(Throwable throwable, final String message, final Object... params) {
            try {
                if (throwable == null) {
                    return formatMessage(message, params);
                } else if (message == null) {
                    return throwable.toString();
                } else {
                    return formatMessage(message, params) + " : " + throwable.toString();
                }
            } catch (Exception mayBeCatch) {
                return mayBeCatch.toString();
            }
        }

        public static void logDebug(final String message, final Object... params) {
            logDebugFormat(tag, message, params);
        }

        /**
         * Prints only the throwable's toString(), since the null fills the message parameter.
         */
        public static void logException(final Throwable throwable) {
            logThrowableFormat(tag, throwable, null);
        }

        /**
         * Error priority, no throwable; the output is the formatted message alone.
         */
        public static void logError(final String message, final Object... params) {
            logExceptionMessage(null, message, params);
        }

        public static void logExceptionMessage(Throwable throwable, final String message, final Object... params) {
            logThrowableFormat(tag, throwable, message, params);
        }

        public static void logWarn(final String message, final Object... params) {
            logWarnFormat(tag, message, params);
        }

        public static void logInfo(final String message, final Object... params) {
            logInfoFormat(tag, message, params);
        }

        public static void logVerbose(final String message, final Object... params) {
            logVerboseFormat(tag, message, params);
        }

        public static void logWtf(final String message, final Object... params) {
            logWtfFormat(tag, message, params);
        }

        public static void logJson(final String jsonContent) {
            logJsonContent(tag, jsonContent);
        }

        public static void logXml(final String xmlContent) {
            logXmlContent(tag, xmlContent);
        }

        public static void logDebugFormat(final String tag, final String message, final Object... params) {
            if (enabled) {
                printLog(Log.DEBUG, tag, formatMessage(message, params));
            }
        }

        public static void logErrorFormat(final String tag, final String message, final Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatMessage(message, params));
            }
        }

        public static void logThrowable(final String tag, final Throwable throwable) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(throwable, null));
            }
        }

        public static void logThrowableFormat(final String tag, final Throwable throwable, final String message, final Object... params) {
            if (enabled) {
                printLog(Log.ERROR, tag, formatThrowable(throwable, message, params));
            }
        }

        public static void logWarnFormat(final String tag, final String message, final Object... params) {
            if (enabled) {
                printLog(Log.WARN, tag, formatMessage(message, params));
            }
        }

        public static void logInfoFormat(final String tag, final String message, final Object... params) {
            if (enabled) {
                printLog(Log.INFO, tag, formatMessage(message, params));
            }
        }

        public static void logVerboseFormat(final String tag, final String message, final Object... params) {
            if (enabled) {
                printLog(Log.VERBOSE, tag, formatMessage(message, params));
            }
        }

        public static void logWtfFormat(final String tag, final String message, final Object... params) {
            if (enabled) {
                printLog(Log.ASSERT, tag, formatMessage(message, params));
            }
        }

        /**
         * Pretty-prints JSON objects and arrays at debug with four-space indents. Invalid JSON
         * prints at error with the reason and then the raw text.
         */
        public static void logJsonContent(final String tag, final String jsonContent) {
            if (!enabled) {
                return;
            }
            if (isNullOrEmpty(jsonContent)) {
                printLog(Log.ERROR, tag, "Empty/Null json content");
                return;
            }
            try {
                // Text that does not start with a brace or bracket, including text with leading
                // whitespace, gets the debug-level format-error line instead of being parsed.
                if (jsonContent.startsWith("{")) {
                    JSONObject jsonObject = new JSONObject(jsonContent);
                    String message = jsonObject.toString(4);
                    printLog(Log.DEBUG, tag, message);
                } else if (jsonContent.startsWith("[")) {
                    JSONArray jsonArray = new JSONArray(jsonContent);
                    String message = jsonArray.toString(4);
                    printLog(Log.DEBUG, tag, message);
                } else {
                    printLog(Log.DEBUG, tag, "json content format error");
                }
            } catch (Exception mayBeCatch) {
                // The reason text comes from the cause if the exception has one, otherwise from
                // the exception itself.
                String cause = "null";
                if (mayBeCatch != null) {
                    if (mayBeCatch.getCause() != null) {
                        cause = mayBeCatch.getCause().toString();
                    } else {
                        try {
                            cause = mayBeCatch.toString();
                        } catch (Exception ignore) {
                            cause = ignore.toString();
                        }
                    }
                }
                printLog(Log.ERROR, tag, cause + "\n" + jsonContent);
            }
        }

        /**
         * Runs XML through a SAX reader and an indenting identity transformer. The result goes to
         * debug, and failures go to error with the raw input.
         */
        public static void logXmlContent(final String tag, final String xmlContent) {
            if (!enabled) {
                return;
            }
            if (isNullOrEmpty(xmlContent)) {
                printLog(Log.ERROR, tag, "Empty/Null xml content");
                return;
            }
            try {
                SAXParserFactory parserFactory = SAXParserFactory.newInstance();
                parserFactory.setNamespaceAware(true);
                // Each call gets its own reader from a new factory, configured for namespaces
                // before any parsing starts.
                XMLReader xmlReader = parserFactory.newSAXParser().getXMLReader();
                // external entities resolve to nothing instead of being fetched
                xmlReader.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
                SAXSource xmlInput = new SAXSource(xmlReader, new InputSource(new StringReader(xmlContent)));
                StreamResult xmlOutput = new StreamResult(new StringWriter());
                Transformer transformer = TransformerFactory.newInstance().newTransformer();
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                transformer.transform(xmlInput, xmlOutput);
                // Adds a newline after the first '>' so the root element does not share a line
                // with the XML declaration.
                String message = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                printLog(Log.DEBUG, tag, message);
            } catch (Exception mayBeCatch) {
                String cause = "null";
                if (mayBeCatch != null) {
                    if (mayBeCatch.getCause() != null) {
                        cause = mayBeCatch.getCause().toString();
                    } else {
                        try {
                            cause = mayBeCatch.toString();
                        } catch (Exception ignore) {
                            cause = ignore.toString();
                        }
                    }
                }
                // Error priority: the exception or cause text, a newline, then the XML exactly as
                // it was passed in.
                printLog(Log.ERROR, tag, cause + "\n" + xmlContent);
            }
        }
    }
///////////////////////////////////////////////////////////////////////////
}
