// Stand-in for the vendor SDK class org.jaltavia.webrtc.sdk.bean.BRTCCoreStatistics (no registry serves it).
package org.jaltavia.webrtc.sdk.bean;

public class BRTCCoreStatistics {
    public zzhole.H64 localStatistics;
    public zzhole.H65 remoteStatistics;
    public zzhole.H66 sendBytes;
    public zzhole.H67 recvBytes;
    public zzhole.H68 rtt;
    public zzhole.H69 upLoss;
    public zzhole.H70 downLoss;
}
