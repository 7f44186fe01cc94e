// Stand-in for the live-class SDK's image-url helper (com.baijiayun.livebase.utils.AliCloudImageUtil).
package com.baijiayun.livebase.utils;

/**
 * Asks the image cloud (OSS image processing) for a scaled copy of a picture by adding a
 * resize instruction to its web address.
 */
public class AliCloudImageUtil {
    private static final String PROCESS = "x-oss-process=";

    /**
     * The url with a resize to width x height in the given mode (e.g. "m_mfit"). Local paths,
     * urls that already carry an instruction and non-positive sizes are returned unchanged.
     */
    public static String getScaledUrl(String url, String mode, int width, int height) {
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))
                || url.contains(PROCESS) || width <= 0 || height <= 0) {
            return url;
        }
        StringBuilder sb = new StringBuilder(url);
        sb.append(url.indexOf('?') >= 0 ? '&' : '?').append(PROCESS).append("image/resize");
        if (mode != null && !mode.isEmpty()) {
            sb.append(',').append(mode);
        }
        sb.append(",w_").append(width).append(",h_").append(height);
        return sb.toString();
    }
}
