package report;

import android.util.Log;

/** Logs caught SDK errors under a tag. */
public final class ErrorLog {
    private ErrorLog() {
    }

    public static void warn(String tag, Throwable error) {
        Log.w(tag, error);
    }
}
