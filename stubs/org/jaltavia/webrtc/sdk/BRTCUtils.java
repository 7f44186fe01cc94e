// Stand-in for the vendor SDK class org.jaltavia.webrtc.sdk.BRTCUtils (no registry serves it).
package org.jaltavia.webrtc.sdk;

public class BRTCUtils {
    public static zzhole.H652 reportAndLogout2(java.lang.String p0, zzhole.H81 p1, zzhole.H82 p2, java.lang.String p3) { return null; }
}
