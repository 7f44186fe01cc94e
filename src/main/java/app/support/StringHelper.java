package app.support;

/** String concatenation helper. */
public final class StringHelper {
    private StringHelper() {
    }

    public static String concat(int a, String b) {
        return a + b;
    }
}
