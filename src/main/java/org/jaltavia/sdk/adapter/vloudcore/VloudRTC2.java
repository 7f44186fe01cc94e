package org.jaltavia.sdk.adapter.vloudcore;

public class VloudRTC2 {
    public static zzhole.H623 CoreListener;
    public zzhole.H633 statisticsLock;
    public zzhole.H634 externalStatistics;
    public zzhole.H647 listenerProxy;
    public zzhole.H649 roomConfig;
    public zzhole.H650 sdkDebugPanel;
    public zzhole.H651 statisticsHandler;
    public zzhole.H621 postTask(org.jaltavia.sdk.adapter.vloudcore.FirstVideoFrameTask p0) { return null; }
    public static zzhole.H622 updateRoomText(org.jaltavia.sdk.adapter.vloudcore.VloudRTC2 p0, java.lang.String p1) { return null; }
    public zzhole.H645 addLogToDebugPanel(zzhole.H71 p0, java.lang.String p1) { return null; }
    public zzhole.H646 postTask(Runnable p0) { return null; }
    public zzhole.H648 reportError(int p0, java.lang.String p1, boolean p2) { return null; }
    public zzhole.H653 startStatisticsReport() { return null; }
    public static zzhole.H656 syncRoomState(org.jaltavia.sdk.adapter.vloudcore.VloudRTC2 p0) { return null; }
    public static zzhole.H659 refreshCameraState(org.jaltavia.sdk.adapter.vloudcore.VloudRTC2 p0) { return null; }
    public interface CoreListener {
    }
}
