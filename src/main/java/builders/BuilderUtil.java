/*
 * Chains appends onto the given StringBuilder and returns its full text.
 */
package builders;

/** String building helper. */
public final class BuilderUtil {
    private BuilderUtil() {
    }

    public static String appendAll(StringBuilder sb, String a, String b) {
        // The result includes anything already in sb, and sb keeps the appended text afterwards.
        return sb.append(a).append(b).toString();
    }

    public static String appendAll(StringBuilder sb, String a, String b, String c, String d) {
        return sb.append(a).append(b).append(c).append(d).toString();
    }
}
