package com.baijiayun.bjyutils.log;

import java.util.ArrayDeque;
import java.util.Locale;

/**
 * The log record kept whatever LPLogger's console switch says: each written line is kept in a
 * bounded in-memory record (oldest dropped first).
 */
public final class LogUtil {

    private static final int MAX_LINES = 2000;
    private static final ArrayDeque<String> LINES = new ArrayDeque<>();

    private LogUtil() {
    }

    /** Records one line with its tag and android.util.Log priority. */
    public static void write(String tag, String msg, int level) {
        String line = String.format(Locale.US, "%d %s/%s: %s", System.currentTimeMillis(), levelName(level), tag, msg);
        synchronized (LINES) {
            if (LINES.size() >= MAX_LINES) {
                LINES.pollFirst();
            }
            LINES.addLast(line);
        }
    }

    private static String levelName(int level) {
        for (LogLevel l : LogLevel.values()) {
            if (l.val == level) {
                return l.name().substring(0, 1);
            }
        }
        return String.valueOf(level);
    }
}
