/*
 * Each method writes to the Android log when the shared static level is at or below its priority
 * (3 debug, 4 info, 5 warn, 6 error), or when Log.isLoggable enables that priority for the tag.
 */
package app.callbacks2;

import android.util.Log;

public final class AppLog {
    /**
     * Setting this above 6 leaves every method to Log.isLoggable alone.
     */
    public static int level = 3; // 默认 DEBUG

    public static boolean isDebugEnabled(final String tag) {
        return level <= 3 || Log.isLoggable(tag, 3);
    }

    public static void logDebug(final String tag, final String msg, final IllegalStateException t) {
        if (isDebugEnabled(tag)) {
            Log.d(tag, msg, t);
        }
    }

    public static void logInfo(final String tag, final String msg) {
        if (level > 4 && !Log.isLoggable(tag, 4)) {
            return;
        }
        Log.i(tag, msg, null);
    }

    public static void logWarn(final String tag, final String msg, final Throwable t) {
        if (level > 5 && !Log.isLoggable(tag, 5)) {
            return;
        }
        Log.w(tag, msg, t);
    }

    public static void logError(final String tag, final String msg, final Throwable t) {
        if (level > 6 && !Log.isLoggable(tag, 6)) {
            return;
        }
        Log.e(tag, msg, t);
    }
}
