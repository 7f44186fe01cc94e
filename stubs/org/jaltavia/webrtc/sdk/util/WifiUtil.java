// Stand-in for the vendor SDK class org.jaltavia.webrtc.sdk.util.WifiUtil (no registry serves it).
package org.jaltavia.webrtc.sdk.util;

public class WifiUtil {
    public static Object getInstance(android.content.Context p0) { return null; }
}
