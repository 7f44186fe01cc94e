// Stand-in for the vendor SDK class org.jaltavia.webrtc.sdk.bean.BRTCCoreVideoRenderStatsListener (no registry serves it).
package org.jaltavia.webrtc.sdk.bean;

public interface BRTCCoreVideoRenderStatsListener {
    void onStatsUpdate(java.lang.String p0, int p1, java.lang.String p2);
}
