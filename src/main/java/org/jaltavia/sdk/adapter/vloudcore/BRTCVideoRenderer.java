package org.jaltavia.sdk.adapter.vloudcore;

public class BRTCVideoRenderer {
    public static zzhole.H624 releaseRenderer(org.jaltavia.sdk.adapter.vloudcore.BRTCVideoRenderer p0) { return null; }
    public static zzhole.H654 runSetVideoView(org.jaltavia.sdk.adapter.vloudcore.BRTCVideoRenderer p0, org.jaltavia.sdk.BRTCVideoView p1) { return null; }
    public static zzhole.H657 attachVideoView(org.jaltavia.sdk.adapter.vloudcore.BRTCVloudCanvas p0, org.jaltavia.sdk.BRTCVideoView p1) { return null; }
    public static zzhole.H658 resetRenderer(org.jaltavia.sdk.adapter.vloudcore.BRTCVideoRenderer p0) { return null; }
}
