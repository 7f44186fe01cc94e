// Stand-in for the vendor SDK class com.baijiayun.livebase.utils.AliCloudImageUtil (no registry serves it).
package com.baijiayun.livebase.utils;

public class AliCloudImageUtil {
    public static zzhole.H740 getScaledUrl(java.lang.String p0, java.lang.String p1, zzhole.H574 p2, zzhole.H575 p3) { return null; }
}
