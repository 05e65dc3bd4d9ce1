/*
 * Checks AppConstants.LoggerAlpha by reading what Robolectric's ShadowLog captured. The logger
 * stays silent while disabled. When enabled it formats messages with printf-style params under the
 * tag "LoggerLambda" and pretty-prints JSON and XML, logging a set message for bad input. setUp
 * clears the captured logs and disables the logger before each test, so every test must enable it
 * first.
 */
package com.config.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoggerTest {
    @Before
    public void setUp() {
        ShadowLog.clear();
        AppConstants.LoggerAlpha.setEnabled(false);
    }

    /**
     * Returns the most recent captured log. It throws if nothing was logged.
     */
    private static ShadowLog.LogItem last() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        return logs.get(logs.size() - 1);
    }

    @Test
    public void silentUntilEnabledThenFormats() {
        // While disabled, the call leaves no log at all.
        AppConstants.LoggerAlpha.info("%d steps", 42);
        assertTrue(ShadowLog.getLogs().isEmpty());

        AppConstants.LoggerAlpha.setEnabled(true);
        AppConstants.LoggerAlpha.info("%d steps", 42);
        assertEquals("LoggerLambda", last().tag);
        assertEquals(Log.INFO, last().type);
        assertEquals("42 steps", last().msg);
        // Without params the message is kept verbatim; a bad format logs the exception's text.
        AppConstants.LoggerAlpha.warn("100%");
        assertEquals("100%", last().msg);
        // With a param the text is formatted, and the trailing "%" is not a valid conversion, so
        // the exception's text is logged in place of the message.
        AppConstants.LoggerAlpha.warn("100%", 1);
        assertTrue(last().msg, last().msg.startsWith("java.util.UnknownFormatConversionException"));
        AppConstants.LoggerAlpha.error("tag", new IllegalStateException("x"), "save %s", "failed");
        // An error line is the formatted message, then " : ", then the throwable's toString.
        assertEquals("save failed : java.lang.IllegalStateException: x", last().msg);
    }

    @Test
    public void prettyPrintsJsonAndXmlAndReportsBadInput() {
        AppConstants.LoggerAlpha.setEnabled(true);
        AppConstants.LoggerAlpha.json("{\"a\":1}");
        // Objects are indented by four spaces.
        assertEquals("{\n    \"a\": 1\n}", last().msg);
        AppConstants.LoggerAlpha.json("[1]");
        assertEquals(Log.DEBUG, last().type);
        // Text that does not look like JSON gets a fixed message. Text that looks like JSON but
        // fails to parse ("{broken") is logged at error level with the raw input after a newline.
        AppConstants.LoggerAlpha.json("x");
        assertEquals("json content format error", last().msg);
        AppConstants.LoggerAlpha.json("");
        assertEquals("Empty/Null json content", last().msg);
        AppConstants.LoggerAlpha.json("{broken");
        assertEquals(Log.ERROR, last().type);
        assertTrue(last().msg.endsWith("\n{broken"));

        // XML is indented by two spaces. An unclosed tag is logged at error level, and null gets
        // the empty-content message.
        AppConstants.LoggerAlpha.xml("<a><b>1</b></a>");
        assertEquals(Log.DEBUG, last().type);
        assertTrue(last().msg, last().msg.contains("<a>\n  <b>1</b>"));
        AppConstants.LoggerAlpha.xml("<a>");
        assertEquals(Log.ERROR, last().type);
        AppConstants.LoggerAlpha.xml(null);
        assertEquals("Empty/Null xml content", last().msg);
    }
}
