/*
 * Joins numbers and strings by plain Java concatenation, so an int is written in decimal.
 */
package app.support;

/** String concatenation helpers. */
public final class StringHelper {
    private StringHelper() {
    }

    public static String concat(int a, String b) {
        return a + b;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /**
     * An id of 7 with suffix ".png" gives "7.png".
     */
    public static String buildFileName(int id, String suffix) {
        return id + suffix;
    }

    /**
     * Appends onto sb, so any text already in it leads the result.
     */
    public static String appendToString(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }
}
