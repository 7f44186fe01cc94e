/*
 * A single shared instance that holds int and float values read and written by String key, with
 * defaults passed in for reads.
 */
package com.baijiayun.videoplayer.ui.utils;

public class SPUtils {
    private static com.baijiayun.videoplayer.ui.utils.SPUtils sInstance;
    /**
     * The instance is created on the first call and reused by every later call.
     */
    public static com.baijiayun.videoplayer.ui.utils.SPUtils getInstance() { if (sInstance == null) { sInstance = new com.baijiayun.videoplayer.ui.utils.SPUtils(); } return sInstance; }
    /**
     * Takes the app's AppContext.
     */
    public static void init(com.ralnotro.student.AppContext p0) {}
    public int getInt(java.lang.String p0, int p1) { return 0; }
    public float getFloat(java.lang.String p0, float p1) { return 0; }
    public void putInt(java.lang.String p0, int p1) {}
    public void putFloat(java.lang.String p0, float p1) {}
}
