// Stand-in for the vendor SDK class org.jaltavia.sdk.BRTCDef (no registry serves it).
package org.jaltavia.sdk;

public class BRTCDef {
    /** Network quality levels; the core reports the level's index. */
    public enum BRTCNetworkQuality {
        BRTCQuality_Unknown, BRTCQuality_Excellent, BRTCQuality_Good, BRTCQuality_Poor, BRTCQuality_Bad,
        BRTCQuality_Vbad, BRTCQuality_Down;
        public static BRTCNetworkQuality fromIndex(int index) {
            BRTCNetworkQuality[] values = values();
            return index >= 0 && index < values.length ? values[index] : BRTCQuality_Unknown;
        }
    }
    public static class BRTCVideoResolution {
        public int width;
        public int height;
        public BRTCVideoResolution(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
    public enum BRTCLogLevel {
        BRTCLogLevelInfo, BRTCLogLevelWarn, BRTCLogLevelError;
    }
    public enum BRTCVideoRotation {
        BRTCVideoRotation_0, BRTCVideoRotation_270, BRTCVideoRotation_180, BRTCVideoRotation_90;
    }
    public static class BRTC_EXIT_ROOM_REASON {
    }
    public static class BRTCAudioRoute {
    }
    public static class BRTCNetworkQualityInfo {
        public String userId;
        public BRTCNetworkQuality quality;
        public BRTCNetworkQualityInfo(String userId, BRTCNetworkQuality quality) {
            this.userId = userId;
            this.quality = quality;
        }
    }
    public static class BRTCVolumeInfo {
        public BRTCVolumeInfo(Object p0, Object p1) {}
    }
    public enum BRTCVideoStreamType {
        BRTCVideoStreamTypeBig;
        public static org.jaltavia.sdk.BRTCDef.BRTCVideoStreamType fromInt(int p0) { return null; }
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
        public BRTCVideoResolution resolution = new BRTCVideoResolution(640, 360);
        public int frameRate = 15;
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
        public java.lang.String userId;
        public java.lang.String roomId;
    }
    public static class BRTCNSMode {
    }
}
