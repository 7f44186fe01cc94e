/*
 * Joins three strings in order with +; null parts become "null".
 */
package textjoin;

/** String concatenation helper. */
public final class TextJoin {
    private TextJoin() {
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
