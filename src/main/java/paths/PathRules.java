package paths;

/** Which media the compressor leaves as they are, and which compress results cannot be used. */
public final class PathRules {
    private PathRules() {
    }

    /** Videos and audio are not images to compress: the original file is kept. */
    public static boolean keepsOriginal(String mimeType) {
        return mimeType != null && (mimeType.startsWith("video") || mimeType.startsWith("audio"));
    }

    /** A result that is still a network address is no local compressed file. */
    public static boolean isUnusableResult(String path) {
        return path != null && (path.startsWith("http://") || path.startsWith("https://"));
    }
}
