package com.baijiayun.bjyutils.screen;

public class DisplayUtils {
    public static int getScreenHeightPixels(com.ralnotro.student.BJVideo.BjPlayBackActivity p0) { return 0; }
    public static int getScreenWidthPixels(com.ralnotro.student.BJVideo.BjPlayBackActivity p0) { return 0; }
    public static int[] getUnDisplayViewSize(android.widget.TextView p0) { return null; }
    public static int getScreenWidthPixels(com.ralnotro.student.BJVideo.VideoPlayActivity p0) { return 0; }
    public static Object getScreenWidthPixels(android.content.Context p0) { return null; }
    public static int getScreenHeightPixels(android.content.Context p0) { return 0; }
    public static float sp2px(android.content.Context p0, Object p1) { return 0; }
}
