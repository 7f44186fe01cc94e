// Stand-in for the vendor SDK class org.jaltavia.webrtc.sdk.BRTCCoreLogCallback (no registry serves it).
package org.jaltavia.webrtc.sdk;

public interface BRTCCoreLogCallback {
    void onLog(java.lang.String p0, java.lang.Integer p1, java.lang.String p2);
    boolean isVerboseLogEnabled();
}
