/*
 * Static log facade: info calls go to HpLog, while debug, warning and error calls go to logcat.
 * Each line is also copied to the optional sink as "tag:msg". The enabled flag is checked first on
 * every path, so one switch silences all output, and short aliases such as i, d, e and log only
 * delegate.
 */
package log;

import android.util.Log;

import logging.HpLog;
import reporting.LogSink;

/**
 * Log facade of the casting and device code. Info lines go through HpLog (which masks
 * addresses); warnings and errors go to logcat. disable() silences everything.
 */
public final class Logger {
    /** Optional extra receiver of every line. */
    public static LogSink sink;
    /**
     * Volatile, so a disable() on one thread is seen by logging threads without locking.
     */
    public static volatile boolean enabled = true;

    /** The switch an instance was made with. */
    public boolean flag;

    private Logger() {
    }

    public Logger(boolean flag) {
        this.flag = flag;
    }

    public static void enable() {
        enabled = true;
    }

    public static void disable() {
        enabled = false;
    }

    private static void toSink(int priority, String tag, String msg) {
        // Reading the field once into a local keeps a concurrent reset of sink to null from
        // causing a NullPointerException between the check and the call.
        LogSink s = sink;
        if (s != null) {
            s.onLog(priority, tag + ":" + msg);
        }
    }

    public static void info(String tag, String msg) {
        if (!enabled) {
            return;
        }
        HpLog.logInfo(tag, msg);
        toSink(Log.INFO, tag, msg);
    }

    public static void i(String tag, String msg) {
        info(tag, msg);
    }

    public static void log(String tag, String msg) {
        info(tag, msg);
    }

    public static void logMessage(String tag, String msg) {
        info(tag, msg);
    }

    public static void debug(String tag, String msg) {
        if (!enabled) {
            return;
        }
        Log.d(tag, String.valueOf(msg));
        toSink(Log.DEBUG, tag, msg);
    }

    public static void d(String tag, String msg) {
        debug(tag, msg);
    }

    public static void warn(String tag, String msg) {
        if (!enabled) {
            return;
        }
        Log.w(tag, String.valueOf(msg));
        toSink(Log.WARN, tag, msg);
    }

    public static void error(String tag, Throwable t) {
        if (!enabled) {
            return;
        }
        // The throwable's string form becomes the message, and passing the throwable adds its
        // stack trace.
        Log.e(tag, String.valueOf(t), t);
        toSink(Log.ERROR, tag, String.valueOf(t));
    }

    public static void e(String tag, Throwable t) {
        error(tag, t);
    }

    public static void logException(String tag, Throwable t) {
        error(tag, t);
    }
}
