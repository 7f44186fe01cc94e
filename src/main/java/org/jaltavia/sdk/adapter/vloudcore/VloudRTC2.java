package org.jaltavia.sdk.adapter.vloudcore;

public class VloudRTC2 {
    public java.lang.Object statisticsLock;
    public org.jaltavia.sdk.model.output.BRTCStatistics externalStatistics;
    public org.jaltavia.sdk.adapter.vloudcore.BRTCListenerProxy listenerProxy;
    public org.jaltavia.sdk.BRTCDef.BRTCParams roomConfig;
    public org.jaltavia.sdk.ui.SdkDebugPanel sdkDebugPanel;
    public android.os.Handler statisticsHandler;
    public int cameraExceptionRecoveryRetryCount;
    public boolean isFrontFacing;
    public VideoViewManager videoViewManager = new VideoViewManager();
    public org.jaltavia.sdk.vcap.BRTCCameraCaptureWrapper cameraCapturerWrapper;
    public org.jaltavia.sdk.BRTCDef.BRTCVideoEncParam cameraSendVideoConfig;
    public void postTask(org.jaltavia.sdk.adapter.vloudcore.FirstVideoFrameTask p0) {}
    public static void updateRoomText(org.jaltavia.sdk.adapter.vloudcore.VloudRTC2 p0, java.lang.String p1) {}
    public void addLogToDebugPanel(Object p0, java.lang.String p1) {}
    public void postTask(java.lang.Runnable p0) {}
    public void reportError(int p0, java.lang.String p1, boolean p2) {}
    public void startStatisticsReport() {}
    public static void syncRoomState(org.jaltavia.sdk.adapter.vloudcore.VloudRTC2 p0) {}
    public static void refreshCameraState(org.jaltavia.sdk.adapter.vloudcore.VloudRTC2 p0) {}
    public void reportPlatformError(int p0, java.lang.String p1) {}
    public void postDelayedTask(org.jaltavia.sdk.adapter.vloudcore.RecoveryTask p0, long p1) {}
    public static class CoreListener {
        public static void runUserVoiceVolume(org.jaltavia.sdk.adapter.vloudcore.VloudRTC2.CoreListener p0, org.jaltavia.webrtc.sdk.bean.BRTCCoreVolumeInfo[] p1, int p2) {}
        public static void runStatistics(org.jaltavia.sdk.adapter.vloudcore.VloudRTC2.CoreListener p0, org.jaltavia.webrtc.sdk.bean.BRTCCoreStatistics p1) {}
        public static void runSendFirstLocalVideoFrame(org.jaltavia.sdk.adapter.vloudcore.VloudRTC2.CoreListener p0, org.jaltavia.webrtc.sdk.bean.BRTCCoreVideoStreamType p1) {}
        public static void runUserSubStreamAvailable(org.jaltavia.sdk.adapter.vloudcore.VloudRTC2.CoreListener p0, java.lang.String p1, boolean p2) {}
        public static void runSwitchRole(int p0, java.lang.String p1, org.jaltavia.sdk.adapter.vloudcore.VloudRTC2.CoreListener p2) {}
    }
}
