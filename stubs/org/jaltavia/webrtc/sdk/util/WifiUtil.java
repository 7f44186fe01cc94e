// Stand-in for the vendor SDK class org.jaltavia.webrtc.sdk.util.WifiUtil (no registry serves it).
package org.jaltavia.webrtc.sdk.util;

public class WifiUtil {
    private static org.jaltavia.webrtc.sdk.util.WifiUtil sInstance;
    private int mWifiStrength;
    public static org.jaltavia.webrtc.sdk.util.WifiUtil getInstance(android.content.Context p0) { if (sInstance == null) { sInstance = new org.jaltavia.webrtc.sdk.util.WifiUtil(); } return sInstance; }
    public int getWifiStrength() { return mWifiStrength; }
}
