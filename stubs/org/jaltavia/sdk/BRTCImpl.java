// Stand-in for the vendor SDK class org.jaltavia.sdk.BRTCImpl (no registry serves it).
package org.jaltavia.sdk;

public class BRTCImpl {
    public static Object b() { return null; }
    public static void P0() {}
    public static void r1(org.jaltavia.sdk.BRTCImpl p0, int p1, int p2) {}
    public static void V(org.jaltavia.sdk.BRTCImpl p0, org.jaltavia.sdk.BRTCVideoView p1) {}
    public static void l0(java.lang.String p0, java.lang.String[] p1) {}
    public static void g0(org.jaltavia.sdk.BRTCImpl p0, android.media.AudioDeviceInfo p1) {}
    public static void X(org.jaltavia.sdk.BRTCImpl p0, org.jaltavia.sdk.BRTCVideoView p1) {}
    public static void C0(org.jaltavia.sdk.BRTCImpl p0) {}
    public static void d0(org.jaltavia.sdk.BRTCImpl p0, android.view.SurfaceView p1) {}
    public static Object a(org.jaltavia.sdk.BRTCImpl p0, Object p1) { return null; }
    public static void v0(org.jaltavia.sdk.BRTCImpl p0, Object p1) {}
    public static void W(org.jaltavia.sdk.BRTCImpl p0, org.jaltavia.sdk.BRTCDef.BRTCLogLevel p1) {}
    public static void z(org.jaltavia.sdk.BRTCImpl p0, org.jaltavia.sdk.BRTCLogListener p1) {}
    public static Object E(org.jaltavia.sdk.BRTCImpl p0, boolean p1) { return null; }
    public static void J0(int p0, org.jaltavia.sdk.BRTCImpl p1, org.jaltavia.sdk.BRTCVideoView p2) {}
    public static Object n(org.jaltavia.sdk.BRTCImpl p0, java.lang.String p1, org.jaltavia.sdk.BRTCDef.BRTCVideoStreamType p2) { return null; }
    public static void j(org.jaltavia.sdk.BRTCImpl p0, org.jaltavia.sdk.BRTCDef.BRTCVideoStreamType p1, org.jaltavia.sdk.BRTCVideoFrame p2) {}
    public static void q0(org.jaltavia.sdk.BRTCDef.PlayMixStreamInfo p0, java.lang.String p1) {}
    public static Object r(org.jaltavia.sdk.BRTCImpl p0, org.jaltavia.sdk.BRTCDef.BRTCRenderParams p1) { return null; }
    public static Object c(org.jaltavia.sdk.BRTCImpl p0, org.jaltavia.sdk.BRTCDef.MixStreamParams p1) { return null; }
    public static void u(org.jaltavia.sdk.BRTCImpl p0, org.jaltavia.sdk.BRTCDef.BRTCAudioFrameCallbackFormat p1) {}
    public static void q(org.jaltavia.sdk.BRTCImpl p0, org.jaltavia.sdk.BRTCDef.BRTCVideoEncParam p1) {}
    public static void e0(org.jaltavia.sdk.BRTCImpl p0, org.jaltavia.sdk.BRTCDef.BRTCNetworkQosParam p1) {}
    public static void y0(org.jaltavia.sdk.BRTCImpl p0, org.jaltavia.sdk.BRTCDef.BRTCVideoEncodeMirrorMode p1) {}
    public static void p0(java.lang.String p0, org.jaltavia.sdk.BRTCDef.BRTCVideoStreamType p1, org.jaltavia.sdk.BRTCImpl p2, org.jaltavia.sdk.BRTCVideoView p3) {}
    public static void x0(org.jaltavia.sdk.BRTCImpl p0, java.lang.String p1, org.jaltavia.sdk.BRTCDef.BRTCVideoStreamType p2, org.jaltavia.sdk.BRTCDef.BRTCRenderParams p3) {}
    public static void l1(java.lang.String p0, org.jaltavia.sdk.BRTCDef.BRTCVideoStreamType p1, org.jaltavia.sdk.BRTCImpl p2, org.jaltavia.sdk.BRTCVideoView p3) {}
    public static void d1(org.jaltavia.sdk.BRTCImpl p0, org.jaltavia.sdk.BRTCDef.BRTCGSensorMode p1) {}
    public static void D(org.jaltavia.sdk.BRTCImpl p0, org.jaltavia.sdk.BRTCDef.BRTCSystemVolumeType p1) {}
    public static void T0(org.jaltavia.sdk.BRTCImpl p0, org.jaltavia.sdk.BRTCDef.BRTCVideoEncParam p1) {}
    public static void U(org.jaltavia.sdk.BRTCImpl p0, org.jaltavia.sdk.BRTCDef.BRTCAudioRoute p1) {}
    public static void A0(org.jaltavia.sdk.BRTCImpl p0, org.jaltavia.sdk.BRTCDef.BRTCAudioQuality p1) {}
    public static void a1(org.jaltavia.sdk.BRTCImpl p0, org.jaltavia.sdk.BRTCDef.BRTCParams p1) {}
    public static void u0(org.jaltavia.sdk.BRTCImpl p0, org.jaltavia.sdk.BRTCDef.BRTCNSMode p1) {}
    public static void g1(org.jaltavia.sdk.BRTCImpl p0, int p1, org.jaltavia.sdk.BRTCAudioEffectManager.BRTCMusicPlayObserver p2) {}
}
