package com.baijiayun.videoplayer.ui.utils;

public class Utils {
    public static boolean f(android.content.DialogInterface p0, int p1, android.view.KeyEvent p2) { return false; }
    public static Object b(android.widget.TextView p0, java.util.HashSet p1) { return null; }
    public static Object c(android.app.Dialog p0, android.content.Context p1, java.lang.String p2, android.view.View p3) { return null; }
    public static Object e(android.app.Dialog p0, android.content.Context p1, java.lang.String p2, android.view.View p3) { return null; }
}
