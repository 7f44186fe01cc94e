package codec;

/** Values of a "key=value" result string. */
public final class Decorator {

    private Decorator() {
    }

    /** The value without the double quotes around it (a quote on either end is dropped). */
    public static String unwrap(String value) {
        if (value == null) {
            return null;
        }
        if (value.startsWith("\"")) {
            value = value.substring(1);
        }
        if (value.endsWith("\"")) {
            value = value.substring(0, value.length() - 1);
        }
        return value;
    }
}
