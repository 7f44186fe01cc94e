package sdklog;

import android.util.Log;

/**
 * Log of the casting SDK parts, written to the Android log.
 */
public final class SdkLog {

    private SdkLog() {
    }

    public static void i(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void w(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    public static void e(String tag, Throwable error) {
        Log.e(tag, String.valueOf(error), error);
    }
}
