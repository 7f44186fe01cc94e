/*
 * Joins strings by plain concatenation, with builder variants that append to the caller's
 * StringBuilder, and logs a prefixed int at debug level.
 */
package app.text;

import android.util.Log;

/** String concatenation helpers. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /**
     * Appends onto sb, so text already in it comes first in the returned string.
     */
    public static String concat(StringBuilder sb, String a, String b, String c) {
        return sb.append(a).append(b).append(c).toString();
    }

    public static String buildFileName(String prefix, String middle, String suffix) {
        return prefix + middle + suffix;
    }

    public static String buildPath(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }

    /**
     * A prefix "count=" and value 3 log "count=3" under the given tag.
     */
    public static void logValue(String prefix, int value, String tag) {
        Log.d(tag, prefix + value);
    }
}
