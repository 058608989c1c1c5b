package com.googlecode.mp4parser.g;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

@RunWith(RobolectricTestRunner.class)
public class LoggersTest {
    @Test
    public void androidLoggerTagsEachLevelWithTheClassName() {
        com.googlecode.mp4parser.util.Logger log = new AndroidLogger("Box");
        log.logDebug("read");
        log.logError("broken");
        log.logWarn("odd");
        List<String> seen = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("isoparser")) {
            seen.add(item.type + " " + item.msg);
        }
        assertEquals(List.of(Log.DEBUG + " Box:read", Log.ERROR + " Box:broken", Log.WARN + " Box:odd"), seen);
    }

    @Test
    public void javaLoggerWritesToTheNamedLogger() {
        List<String> seen = new ArrayList<>();
        Logger logger = Logger.getLogger("Track");
        logger.setLevel(Level.ALL);
        logger.addHandler(new Handler() {
            @Override
            public void publish(LogRecord r) {
                seen.add(r.getLevel() + " " + r.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
        com.googlecode.mp4parser.util.Logger log = new JuliLogger("Track");
        log.logDebug("read");
        log.logError("broken");
        log.logWarn("odd");
        assertEquals(List.of("FINE read", "SEVERE broken", "WARNING odd"), seen);
    }
}
