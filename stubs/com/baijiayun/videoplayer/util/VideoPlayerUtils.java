// Stand-in for the vendor SDK class com.baijiayun.videoplayer.util.VideoPlayerUtils (no registry serves it).
package com.baijiayun.videoplayer.util;

public class VideoPlayerUtils {
    public static int formatDuration(Object p0) { return 0; }
    public static java.lang.String formatDurationMs(Object p0) { return null; }
}
