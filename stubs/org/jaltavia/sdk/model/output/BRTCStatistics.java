// Stand-in for the vendor SDK class org.jaltavia.sdk.model.output.BRTCStatistics (no registry serves it).
package org.jaltavia.sdk.model.output;

import java.util.ArrayList;

/** Call statistics handed to the app: totals plus one entry per local and remote stream. */
public class BRTCStatistics {
    public long sendBytes;
    public long receiveBytes;
    public int rtt;
    public int upLoss;
    public int downLoss;
    public ArrayList<BRTCLocalStatistics> localArray = new ArrayList<>();
    public ArrayList<BRTCRemoteStatistics> remoteArray = new ArrayList<>();

    public static class BRTCLocalStatistics {
        public int audioBitrate;
        public int videoBitrate;
        public int audioSampleRate;
        public int frameRate;
        public int width;
        public int height;
        public int streamType;
    }

    public static class BRTCRemoteStatistics {
        public String userId;
        public int finalLoss;
        public int audioBitrate;
        public int videoBitrate;
        public int audioSampleRate;
        public int frameRate;
        public int width;
        public int height;
        public int jitterBufferDelay;
        public int streamType;
    }
}
