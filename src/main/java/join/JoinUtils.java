/*
 * Joins three strings in order; a null argument shows up as "null".
 */
package join;

/** String concatenation helper. */
public final class JoinUtils {
    private JoinUtils() {
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
