package org.jaltavia.sdk.adapter.vloudcore;

public class BRTCVloudCanvas {
    public static zzhole.H83 refreshCanvas(org.jaltavia.sdk.adapter.vloudcore.BRTCVloudCanvas p0) { return null; }
    public static zzhole.H84 setCanvasRotation(org.jaltavia.sdk.adapter.vloudcore.BRTCVloudCanvas p0, org.jaltavia.sdk.BRTCDef.BRTCVideoRotation p1) { return null; }
    public static zzhole.H85 startCanvas(org.jaltavia.sdk.adapter.vloudcore.BRTCVloudCanvas p0) { return null; }
    public static zzhole.H86 stopCanvas(org.jaltavia.sdk.adapter.vloudcore.BRTCVloudCanvas p0) { return null; }
    public static zzhole.H602 b(org.jaltavia.sdk.adapter.vloudcore.BRTCVloudCanvas p0, boolean p1) { return null; }
    public static zzhole.H655 runSetFillMode(org.jaltavia.sdk.adapter.vloudcore.BRTCVloudCanvas p0, org.jaltavia.sdk.BRTCDef.BRTCVideoFillMode p1) { return null; }
}
