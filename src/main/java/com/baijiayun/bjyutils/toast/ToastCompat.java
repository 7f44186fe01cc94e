package com.baijiayun.bjyutils.toast;

public class ToastCompat {
    public static void showToast(android.content.Context p0, java.lang.String p1) {}
}
