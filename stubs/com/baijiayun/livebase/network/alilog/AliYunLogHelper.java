// Stand-in for the vendor SDK class com.baijiayun.livebase.network.alilog.AliYunLogHelper (no registry serves it).
package com.baijiayun.livebase.network.alilog;

public class AliYunLogHelper {
    private static Object mInstance;
    public static boolean b(com.baijiayun.livebase.network.alilog.AliYunLogHelper p0, android.os.Message p1) { return false; }
    public static Object a(com.baijiayun.livebase.network.alilog.AliYunLogHelper p0) { return null; }
    public static Object c(java.lang.Throwable p0) { return null; }
    public static Object getInstance() { return mInstance; }
}
