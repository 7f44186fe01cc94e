// Stand-in for the vendor SDK class org.jaltavia.sdk.model.output.BRTCStatistics (no registry serves it).
package org.jaltavia.sdk.model.output;

public class BRTCStatistics {
    public static class BRTCLocalStatistics {
        public Object audioBitrate;
        public Object videoBitrate;
        public Object audioSampleRate;
        public Object frameRate;
        public Object width;
        public Object height;
        public Object streamType;
    }
    public static class BRTCRemoteStatistics {
        public Object userId;
        public Object finalLoss;
        public Object audioBitrate;
        public Object videoBitrate;
        public Object audioSampleRate;
        public Object frameRate;
        public Object width;
        public Object height;
        public Object jitterBufferDelay;
        public Object streamType;
    }
}
