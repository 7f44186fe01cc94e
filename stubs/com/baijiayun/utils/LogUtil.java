// Stand-in for the vendor SDK class com.baijiayun.utils.LogUtil (no registry serves it).
package com.baijiayun.utils;

public class LogUtil {
    public static Object i(java.lang.String p0, java.lang.String p1) { return null; }
    public static Object w(java.lang.String p0, java.lang.String p1) { return null; }
    public static Object e(java.lang.String p0, java.lang.String p1) { return null; }
    public static Object d(java.lang.String p0, java.lang.String p1) { return null; }
}
