package app.dispatch2;

import com.baijiayun.videoplayer.ui.activity.VideoListActivity;

/**
 * 按 action 执行 VideoListActivity 的任务。
 */
public final class VideoListRunnable implements Runnable {

    public final int action;
    public final VideoListActivity activity;


    public VideoListRunnable(VideoListActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Action 0 and every other value both run play(true) on the same activity: the screen
        // posts its playback start from two places.
        switch (action) {
            case 0: {
                activity.play(true);
                return;
            }
            default: {
                activity.play(true);
                return;
            }
        }
    }
}
