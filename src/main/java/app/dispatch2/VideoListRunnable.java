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
        // Action 0 runs L; every other value runs P on the same activity.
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
