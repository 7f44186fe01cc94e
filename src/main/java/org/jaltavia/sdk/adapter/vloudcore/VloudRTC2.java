package org.jaltavia.sdk.adapter.vloudcore;

public class VloudRTC2 {
    public static Object CoreListener;
    public Object statisticsLock;
    public Object externalStatistics;
    public Object listenerProxy;
    public Object roomConfig;
    public Object sdkDebugPanel;
    public Object statisticsHandler;
    public int cameraExceptionRecoveryRetryCount;
    public boolean isFrontFacing;
    public Object videoViewManager;
    public Object cameraCapturerWrapper;
    public Object cameraSendVideoConfig;
    public void postTask(org.jaltavia.sdk.adapter.vloudcore.FirstVideoFrameTask p0) {}
    public static void updateRoomText(org.jaltavia.sdk.adapter.vloudcore.VloudRTC2 p0, java.lang.String p1) {}
    public void addLogToDebugPanel(Object p0, java.lang.String p1) {}
    public void postTask(Runnable p0) {}
    public void reportError(int p0, java.lang.String p1, boolean p2) {}
    public void startStatisticsReport() {}
    public static void syncRoomState(org.jaltavia.sdk.adapter.vloudcore.VloudRTC2 p0) {}
    public static void refreshCameraState(org.jaltavia.sdk.adapter.vloudcore.VloudRTC2 p0) {}
    public void reportPlatformError(int p0, java.lang.String p1) {}
    public void postDelayedTask(org.jaltavia.sdk.adapter.vloudcore.RecoveryTask p0, long p1) {}
    public interface CoreListener {
    }
}
