package com.baijiayun.videoplayer.ui.utils;

public class SPUtils {
    private static zzhole.H113 mInstance;
    public static zzhole.H113 getInstance() { return mInstance; }
    public static zzhole.H487 init(com.ralnotro.student.AppContext p0) { return null; }
}
