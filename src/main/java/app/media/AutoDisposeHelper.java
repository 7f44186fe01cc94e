/*
 * Classifies picked media with plain string checks: prefix tests for web and content paths, a
 * prefix test on the MIME type, and a suffix test on the file extension.
 */
package app.media;

import android.text.TextUtils;

import java.util.Locale;

/** Path and MIME type checks of picked media. */
public final class AutoDisposeHelper {
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_AUDIO = 3;

    public AutoDisposeHelper() {
    }

    public static boolean isNetworkPath(String path) {
        return path != null && (path.startsWith("http://") || path.startsWith("https://"));
    }

    public static boolean isContentUri(String path) {
        return path != null && path.startsWith("content://");
    }

    /** 1 image, 2 video, 3 audio, by the MIME type; unknown types count as images. */
    public static int getMediaType(String mimeType) {
        if (TextUtils.isEmpty(mimeType)) {
            return TYPE_IMAGE;
        }
        // For example, video/mp4 gives 2 and audio/mpeg gives 3, while text/plain falls through to
        // 1.
        if (mimeType.startsWith("video")) {
            return TYPE_VIDEO;
        }
        if (mimeType.startsWith("audio")) {
            return TYPE_AUDIO;
        }
        return TYPE_IMAGE;
    }

    /** The image MIME type of a path by its extension; image/jpeg when unknown. */
    public static String getImageMimeType(String path) {
        if (path == null) {
            return "image/jpeg";
        }
        // The root locale keeps lower-casing independent of the device language, so PHOTO.PNG
        // still matches ".png".
        String lower = path.toLowerCase(Locale.ROOT);
        // Any query string is cut off first: a.png?w=100 becomes a.png and gives image/png.
        int q = lower.indexOf('?');
        if (q >= 0) {
            lower = lower.substring(0, q);
        }
        if (lower.endsWith(".png")) {
            return "image/png";
        }
        if (lower.endsWith(".gif")) {
            return "image/gif";
        }
        if (lower.endsWith(".webp")) {
            return "image/webp";
        }
        if (lower.endsWith(".bmp")) {
            return "image/bmp";
        }
        if (lower.endsWith(".heic")) {
            return "image/heic";
        }
        return "image/jpeg";
    }
}
