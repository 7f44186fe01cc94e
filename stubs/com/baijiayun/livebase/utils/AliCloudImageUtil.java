// Stand-in for the vendor SDK class com.baijiayun.livebase.utils.AliCloudImageUtil (no registry serves it).
package com.baijiayun.livebase.utils;

public class AliCloudImageUtil {
    public static Object getScaledUrl(java.lang.String p0, java.lang.String p1, Object p2, Object p3) { return null; }
}
