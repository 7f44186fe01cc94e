/*
 * Classifies a path by its scheme prefix; the checks are case-sensitive and null gives false for
 * both.
 */
package mimetype;

/** Kinds of media paths. */
public final class MimeTypeUtils {
    private MimeTypeUtils() {
    }

    public static boolean isContent(String path) {
        return path != null && path.startsWith("content://");
    }

    public static boolean isRemote(String path) {
        return path != null && (path.startsWith("http://") || path.startsWith("https://"));
    }
}
