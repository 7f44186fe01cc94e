package com.baijiayun.videoplayer.ui.utils;

public class SPUtils {
    private static Object mInstance;
    public static Object getInstance() { return mInstance; }
    public static void init(com.ralnotro.student.AppContext p0) {}
}
