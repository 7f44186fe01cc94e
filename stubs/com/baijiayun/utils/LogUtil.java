// Stand-in for the vendor SDK class com.baijiayun.utils.LogUtil (no registry serves it).
package com.baijiayun.utils;

public class LogUtil {
    public static zzhole.H14 i(java.lang.String p0, java.lang.String p1) { return null; }
    public static zzhole.H61 w(java.lang.String p0, java.lang.String p1) { return null; }
    public static zzhole.H62 e(java.lang.String p0, java.lang.String p1) { return null; }
    public static zzhole.H77 d(java.lang.String p0, java.lang.String p1) { return null; }
}
