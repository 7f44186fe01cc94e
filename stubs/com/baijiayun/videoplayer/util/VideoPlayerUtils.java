// Stand-in for the vendor SDK class com.baijiayun.videoplayer.util.VideoPlayerUtils (no registry serves it).
package com.baijiayun.videoplayer.util;

import java.util.Locale;

public class VideoPlayerUtils {

    /**
     * Seconds of a time text: "hh:mm:ss", "mm:ss" or plain seconds; a number is taken as seconds.
     * Text that is no time gives 0.
     */
    public static int formatDuration(Object p0) {
        if (p0 instanceof Number) {
            return ((Number) p0).intValue();
        }
        if (p0 == null) {
            return 0;
        }
        String text = p0.toString().trim();
        if (text.isEmpty()) {
            return 0;
        }
        int seconds = 0;
        try {
            for (String part : text.split(":")) {
                seconds = seconds * 60 + (int) Double.parseDouble(part.trim());
            }
        } catch (NumberFormatException e) {
            return 0;
        }
        return seconds;
    }

    /** Milliseconds as "mm:ss", or "hh:mm:ss" from one hour on. */
    public static java.lang.String formatDurationMs(Object p0) {
        long ms = 0;
        if (p0 instanceof Number) {
            ms = ((Number) p0).longValue();
        } else if (p0 != null) {
            try {
                ms = Long.parseLong(p0.toString().trim());
            } catch (NumberFormatException e) {
                ms = 0;
            }
        }
        long total = Math.max(0, ms / 1000);
        long hours = total / 3600;
        long minutes = total % 3600 / 60;
        long seconds = total % 60;
        return hours > 0 ? String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
