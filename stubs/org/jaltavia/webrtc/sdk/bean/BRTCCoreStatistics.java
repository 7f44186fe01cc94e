// Stand-in for the vendor SDK class org.jaltavia.webrtc.sdk.bean.BRTCCoreStatistics (no registry serves it).
package org.jaltavia.webrtc.sdk.bean;

public class BRTCCoreStatistics {
    public Object localStatistics;
    public Object remoteStatistics;
    public Object sendBytes;
    public Object recvBytes;
    public Object rtt;
    public Object upLoss;
    public Object downLoss;
}
