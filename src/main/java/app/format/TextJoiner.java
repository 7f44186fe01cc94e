package app.format;

/** Joins a number and a text, as in file names made from ids. */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static String join(long value, String text) {
        return value + text;
    }
}
