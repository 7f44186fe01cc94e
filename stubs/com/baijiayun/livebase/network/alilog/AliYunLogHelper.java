// Stand-in for the vendor SDK class com.baijiayun.livebase.network.alilog.AliYunLogHelper (no registry serves it).
package com.baijiayun.livebase.network.alilog;

public class AliYunLogHelper {
    private static zzhole.H532 mInstance;
    public static boolean b(com.baijiayun.livebase.network.alilog.AliYunLogHelper p0, android.os.Message p1) { return false; }
    public static zzhole.H376 a(com.baijiayun.livebase.network.alilog.AliYunLogHelper p0) { return null; }
    public static zzhole.H401 c(java.lang.Throwable p0) { return null; }
    public static zzhole.H532 getInstance() { return mInstance; }
}
