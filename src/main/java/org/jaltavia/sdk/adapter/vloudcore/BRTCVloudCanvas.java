package org.jaltavia.sdk.adapter.vloudcore;

public class BRTCVloudCanvas {
    public static void refreshCanvas(org.jaltavia.sdk.adapter.vloudcore.BRTCVloudCanvas p0) {}
    public static void setCanvasRotation(org.jaltavia.sdk.adapter.vloudcore.BRTCVloudCanvas p0, org.jaltavia.sdk.BRTCDef.BRTCVideoRotation p1) {}
    public static void startCanvas(org.jaltavia.sdk.adapter.vloudcore.BRTCVloudCanvas p0) {}
    public static void stopCanvas(org.jaltavia.sdk.adapter.vloudcore.BRTCVloudCanvas p0) {}
    public static Object b(org.jaltavia.sdk.adapter.vloudcore.BRTCVloudCanvas p0, boolean p1) { return null; }
    public static void runSetFillMode(org.jaltavia.sdk.adapter.vloudcore.BRTCVloudCanvas p0, org.jaltavia.sdk.BRTCDef.BRTCVideoFillMode p1) {}
}
