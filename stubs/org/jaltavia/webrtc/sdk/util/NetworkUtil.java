// Stand-in for the vendor SDK class org.jaltavia.webrtc.sdk.util.NetworkUtil (no registry serves it).
package org.jaltavia.webrtc.sdk.util;

public class NetworkUtil {
    public static java.lang.String getNetworkType(android.content.Context p0) { return null; }
}
