// Stand-in for the vendor SDK's RTMP stream-quality task com.baijiayun.videoplayer.player.StreamQualityRtmp$a (no registry serves it; live streams are not available here).
package com.baijiayun.videoplayer.player;

public class StreamQualityRtmp$a {
    private boolean ran;

    /** Runs one quality sample of the task; with no live stream nothing is measured. */
    public static void a(StreamQualityRtmp$a task) {
        if (task != null) {
            task.ran = true;
        }
    }

    public boolean hasRun() {
        return ran;
    }
}
