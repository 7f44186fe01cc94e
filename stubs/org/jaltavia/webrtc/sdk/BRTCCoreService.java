// Stand-in for the vendor SDK class org.jaltavia.webrtc.sdk.BRTCCoreService (no registry serves it).
package org.jaltavia.webrtc.sdk;

public class BRTCCoreService {
    public static Object c(java.lang.String p0) { return null; }
    public static Object a(int p0, java.lang.String p1, java.lang.String p2) { return null; }
    public static Object b(java.lang.String p0, org.jaltavia.webrtc.sdk.bean.BRTCCoreLogLevel p1, int p2) { return null; }
}
