// Stand-in for the vendor SDK class org.jaltavia.sdk.BRTCImpl (no registry serves it).
package org.jaltavia.sdk;

public class BRTCImpl {
    public static zzhole.H155 b() { return null; }
    public static zzhole.H156 P0() { return null; }
    public static zzhole.H337 r1(org.jaltavia.sdk.BRTCImpl p0, int p1, int p2) { return null; }
    public static zzhole.H355 V(org.jaltavia.sdk.BRTCImpl p0, org.jaltavia.sdk.BRTCVideoView p1) { return null; }
    public static zzhole.H356 l0(java.lang.String p0, java.lang.String[] p1) { return null; }
    public static zzhole.H365 g0(org.jaltavia.sdk.BRTCImpl p0, android.media.AudioDeviceInfo p1) { return null; }
    public static zzhole.H366 X(org.jaltavia.sdk.BRTCImpl p0, org.jaltavia.sdk.BRTCVideoView p1) { return null; }
    public static zzhole.H371 C0(org.jaltavia.sdk.BRTCImpl p0) { return null; }
    public static zzhole.H402 d0(org.jaltavia.sdk.BRTCImpl p0, android.view.SurfaceView p1) { return null; }
    public static zzhole.H403 a(org.jaltavia.sdk.BRTCImpl p0, Object p1) { return null; }
    public static zzhole.H404 v0(org.jaltavia.sdk.BRTCImpl p0, Object p1) { return null; }
    public static zzhole.H409 W(org.jaltavia.sdk.BRTCImpl p0, org.jaltavia.sdk.BRTCDef.BRTCLogLevel p1) { return null; }
    public static zzhole.H410 z(org.jaltavia.sdk.BRTCImpl p0, org.jaltavia.sdk.BRTCLogListener p1) { return null; }
    public static zzhole.H415 E(org.jaltavia.sdk.BRTCImpl p0, boolean p1) { return null; }
    public static zzhole.H428 J0(int p0, org.jaltavia.sdk.BRTCImpl p1, org.jaltavia.sdk.BRTCVideoView p2) { return null; }
    public static zzhole.H670 n(org.jaltavia.sdk.BRTCImpl p0, java.lang.String p1, org.jaltavia.sdk.BRTCDef.BRTCVideoStreamType p2) { return null; }
    public static zzhole.H671 j(org.jaltavia.sdk.BRTCImpl p0, org.jaltavia.sdk.BRTCDef.BRTCVideoStreamType p1, org.jaltavia.sdk.BRTCVideoFrame p2) { return null; }
    public static zzhole.H677 q0(org.jaltavia.sdk.BRTCDef.PlayMixStreamInfo p0, java.lang.String p1) { return null; }
    public static zzhole.H678 r(org.jaltavia.sdk.BRTCImpl p0, org.jaltavia.sdk.BRTCDef.BRTCRenderParams p1) { return null; }
    public static zzhole.H679 c(org.jaltavia.sdk.BRTCImpl p0, org.jaltavia.sdk.BRTCDef.MixStreamParams p1) { return null; }
    public static zzhole.H680 u(org.jaltavia.sdk.BRTCImpl p0, org.jaltavia.sdk.BRTCDef.BRTCAudioFrameCallbackFormat p1) { return null; }
    public static zzhole.H685 q(org.jaltavia.sdk.BRTCImpl p0, org.jaltavia.sdk.BRTCDef.BRTCVideoEncParam p1) { return null; }
    public static zzhole.H686 e0(org.jaltavia.sdk.BRTCImpl p0, org.jaltavia.sdk.BRTCDef.BRTCNetworkQosParam p1) { return null; }
    public static zzhole.H687 y0(org.jaltavia.sdk.BRTCImpl p0, org.jaltavia.sdk.BRTCDef.BRTCVideoEncodeMirrorMode p1) { return null; }
    public static zzhole.H695 p0(java.lang.String p0, org.jaltavia.sdk.BRTCDef.BRTCVideoStreamType p1, org.jaltavia.sdk.BRTCImpl p2, org.jaltavia.sdk.BRTCVideoView p3) { return null; }
    public static zzhole.H696 x0(org.jaltavia.sdk.BRTCImpl p0, java.lang.String p1, org.jaltavia.sdk.BRTCDef.BRTCVideoStreamType p2, org.jaltavia.sdk.BRTCDef.BRTCRenderParams p3) { return null; }
    public static zzhole.H697 l1(java.lang.String p0, org.jaltavia.sdk.BRTCDef.BRTCVideoStreamType p1, org.jaltavia.sdk.BRTCImpl p2, org.jaltavia.sdk.BRTCVideoView p3) { return null; }
    public static zzhole.H704 d1(org.jaltavia.sdk.BRTCImpl p0, org.jaltavia.sdk.BRTCDef.BRTCGSensorMode p1) { return null; }
    public static zzhole.H705 D(org.jaltavia.sdk.BRTCImpl p0, org.jaltavia.sdk.BRTCDef.BRTCSystemVolumeType p1) { return null; }
    public static zzhole.H706 T0(org.jaltavia.sdk.BRTCImpl p0, org.jaltavia.sdk.BRTCDef.BRTCVideoEncParam p1) { return null; }
    public static zzhole.H707 U(org.jaltavia.sdk.BRTCImpl p0, org.jaltavia.sdk.BRTCDef.BRTCAudioRoute p1) { return null; }
    public static zzhole.H708 A0(org.jaltavia.sdk.BRTCImpl p0, org.jaltavia.sdk.BRTCDef.BRTCAudioQuality p1) { return null; }
    public static zzhole.H709 a1(org.jaltavia.sdk.BRTCImpl p0, org.jaltavia.sdk.BRTCDef.BRTCParams p1) { return null; }
    public static zzhole.H710 u0(org.jaltavia.sdk.BRTCImpl p0, org.jaltavia.sdk.BRTCDef.BRTCNSMode p1) { return null; }
    public static zzhole.H711 g1(org.jaltavia.sdk.BRTCImpl p0, int p1, org.jaltavia.sdk.BRTCAudioEffectManager.BRTCMusicPlayObserver p2) { return null; }
}
