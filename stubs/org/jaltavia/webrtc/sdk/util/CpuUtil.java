// Stand-in for the vendor SDK class org.jaltavia.webrtc.sdk.util.CpuUtil (no registry serves it).
package org.jaltavia.webrtc.sdk.util;

public class CpuUtil {
    private static int mAppCpuUsage;
    private static int mSystemCpuUsage;
    public static int getMemUsage(android.content.Context p0) { return 0; }
    public static int getAppCpuUsage() { return mAppCpuUsage; }
    public static int getSystemCpuUsage() { return mSystemCpuUsage; }
}
