package com.baijiayun.bjyutils.toast;

public class ToastCompat {
    public static zzhole.H738 showToast(android.content.Context p0, java.lang.String p1) { return null; }
}
