/*
 * Appends an int's decimal digits to a string: ab and 3 give ab3.
 */
package util;

/** String concatenation helper. */
public final class TextHelper {
    private TextHelper() {
    }

    public static String concat(String a, int b) {
        return a + b;
    }
}
