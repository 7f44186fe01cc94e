// Stand-in for the vendor SDK class org.jaltavia.webrtc.sdk.bean.BRTCCoreStatistics (no registry serves it).
package org.jaltavia.webrtc.sdk.bean;

/** Statistics reported by the RTC core: totals plus one entry per local and remote stream. */
public class BRTCCoreStatistics {
    public BRTCCoreLocalStatistics[] localStatistics = new BRTCCoreLocalStatistics[0];
    public BRTCCoreRemoteStatistics[] remoteStatistics = new BRTCCoreRemoteStatistics[0];
    public long sendBytes;
    public long recvBytes;
    public int rtt;
    public int upLoss;
    public int downLoss;

    public static class BRTCCoreLocalStatistics {
        public int audioBitrate;
        public int videoBitrate;
        public int audioSampleRate;
        public int frameRate;
        public int width;
        public int height;
        public BRTCCoreVideoStreamType streamType = BRTCCoreVideoStreamType.BIG;
    }

    public static class BRTCCoreRemoteStatistics {
        public String userId;
        public int finalLoss;
        public int audioBitrate;
        public int videoBitrate;
        public int audioSampleRate;
        public int frameRate;
        public int width;
        public int height;
        public int jitterBufferDelay;
        public BRTCCoreVideoStreamType streamType = BRTCCoreVideoStreamType.BIG;
    }
}
