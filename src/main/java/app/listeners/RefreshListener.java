/*
 * Layout-ready callback for the video collection screen. It sets the activity's lastVideoId to -1
 * before calling loadVideos, so that call sees the reset value.
 */
package app.listeners;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralnotro.student.Activity.VideoCollectionActivity;

import app.ui.callbacks2.OnLayoutReadyListener;

public final class RefreshListener implements OnLayoutReadyListener {
    public final VideoCollectionActivity activity;

    /**
     * RefreshListener
     * @param activity VideoCollectionActivity实例
     */
    public RefreshListener(VideoCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLayoutReady(SmartRefreshLayout refreshLayout) {
        VideoCollectionActivity activity = this.activity;
        activity.lastVideoId = -1;
        activity.loadVideos();
    }
}
