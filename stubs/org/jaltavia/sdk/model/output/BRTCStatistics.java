// Stand-in for the vendor SDK class org.jaltavia.sdk.model.output.BRTCStatistics (no registry serves it).
package org.jaltavia.sdk.model.output;

public class BRTCStatistics {
    public static class BRTCLocalStatistics {
        public zzhole.H626 audioBitrate;
        public zzhole.H627 videoBitrate;
        public zzhole.H628 audioSampleRate;
        public zzhole.H629 frameRate;
        public zzhole.H630 width;
        public zzhole.H631 height;
        public zzhole.H632 streamType;
    }
    public static class BRTCRemoteStatistics {
        public zzhole.H635 userId;
        public zzhole.H636 finalLoss;
        public zzhole.H637 audioBitrate;
        public zzhole.H638 videoBitrate;
        public zzhole.H639 audioSampleRate;
        public zzhole.H640 frameRate;
        public zzhole.H641 width;
        public zzhole.H642 height;
        public zzhole.H643 jitterBufferDelay;
        public zzhole.H644 streamType;
    }
}
