package logtext;

import android.util.Log;

/** Log helpers. */
public final class StringLogs {
    private StringLogs() {
    }

    /**
     * Debug-logs the builder's text after appending value; the caller's builder keeps the append.
     */
    public static void logAppended(StringBuilder sb, int value, String tag) {
        Log.d(tag, sb.append(value).toString());
    }
}
