// Stand-in for the vendor SDK's player error consumer com.baijiayun.videoplayer.BJYVideoPlayerImpl$c (no registry serves it).
package com.baijiayun.videoplayer;

public class BJYVideoPlayerImpl$c {
    private boolean ran;

    /** Runs the deferred player task once; with no native player here it only records the run. */
    public static void a(BJYVideoPlayerImpl$c task) {
        if (task != null) {
            task.ran = true;
        }
    }

    public boolean hasRun() {
        return ran;
    }

    /** Reports a player stream error. */
    public static void a(Throwable throwable) {
        if (throwable != null) {
            android.util.Log.e("BJYVideoPlayerImpl", "player error", throwable);
        }
    }

    /** Reports a player stream message. */
    public static void a(String message) {
        if (message != null) {
            android.util.Log.i("BJYVideoPlayerImpl", message);
        }
    }
}
