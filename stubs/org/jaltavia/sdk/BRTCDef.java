// Stand-in for the vendor SDK class org.jaltavia.sdk.BRTCDef (no registry serves it).
package org.jaltavia.sdk;

public class BRTCDef {
    public static zzhole.H59 BRTCVideoStreamType;
    public static zzhole.H74 BRTCNetworkQuality;
    public static class BRTCLogLevel {
        public static org.jaltavia.sdk.BRTCDef.BRTCLogLevel BRTCLogLevelInfo;
        public static org.jaltavia.sdk.BRTCDef.BRTCLogLevel BRTCLogLevelWarn;
        public static org.jaltavia.sdk.BRTCDef.BRTCLogLevel BRTCLogLevelError;
    }
    public static class BRTCVideoRotation {
        public static org.jaltavia.sdk.BRTCDef.BRTCVideoRotation BRTCVideoRotation_0;
        public static org.jaltavia.sdk.BRTCDef.BRTCVideoRotation BRTCVideoRotation_270;
        public static org.jaltavia.sdk.BRTCDef.BRTCVideoRotation BRTCVideoRotation_180;
        public static org.jaltavia.sdk.BRTCDef.BRTCVideoRotation BRTCVideoRotation_90;
    }
    public static class BRTC_EXIT_ROOM_REASON {
    }
    public static class BRTCAudioRoute {
    }
    public static class BRTCNetworkQualityInfo {
    }
    public static class BRTCVolumeInfo {
        public BRTCVolumeInfo(zzhole.H78 p0, zzhole.H79 p1) {}
    }
    public static class BRTCVideoStreamType {
    }
    public static class BRTCRoleType {
    }
    public static class MixStreamTask {
    }
    public static class MixSteamAddressBean {
    }
    public static class BRTCVideoFillMode {
    }
    public static class PlayMixStreamInfo {
    }
    public static class BRTCRenderParams {
    }
    public static class MixStreamParams {
    }
    public static class BRTCAudioFrameCallbackFormat {
    }
    public static class BRTCVideoEncParam {
    }
    public static class BRTCNetworkQosParam {
    }
    public static class BRTCVideoEncodeMirrorMode {
    }
    public static class BRTCGSensorMode {
    }
    public static class BRTCSystemVolumeType {
    }
    public static class BRTCAudioQuality {
    }
    public static class BRTCParams {
    }
    public static class BRTCNSMode {
    }
}
