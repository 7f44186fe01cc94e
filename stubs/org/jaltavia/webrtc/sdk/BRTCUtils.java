// Stand-in for the vendor SDK class org.jaltavia.webrtc.sdk.BRTCUtils (no registry serves it).
package org.jaltavia.webrtc.sdk;

public class BRTCUtils {
    public static void reportAndLogout2(java.lang.String p0, Object p1, Object p2, java.lang.String p3) {}
}
