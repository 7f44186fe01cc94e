/*
 * Joins two strings with +, so a null part appears as "null".
 */
package text;

/** String concatenation helper. */
public final class Texts {
    private Texts() {
    }

    public static String concat(String a, String b) {
        return a + b;
    }
}
