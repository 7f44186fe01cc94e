package org.jaltavia.sdk.adapter.vloudcore;

public class BRTCVideoRenderer {
    public static void releaseRenderer(org.jaltavia.sdk.adapter.vloudcore.BRTCVideoRenderer p0) {}
    public static void runSetVideoView(org.jaltavia.sdk.adapter.vloudcore.BRTCVideoRenderer p0, org.jaltavia.sdk.BRTCVideoView p1) {}
    public static void attachVideoView(org.jaltavia.sdk.adapter.vloudcore.BRTCVloudCanvas p0, org.jaltavia.sdk.BRTCVideoView p1) {}
    public static void resetRenderer(org.jaltavia.sdk.adapter.vloudcore.BRTCVideoRenderer p0) {}
}
