package we;

/**
 * Checks on media paths.
 */
public final class a_2 {

    private a_2() {
    }

    /** True when the path is a content uri (content://...). */
    public static boolean r(String path) {
        return path != null && path.startsWith("content://");
    }
}
