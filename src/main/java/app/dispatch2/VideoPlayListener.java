/*
 * Serves three callbacks from one object, and each one casts the stored activity to the screen it
 * belongs to. Refresh goes to the list screen, album clicks to the single video screen, and quiz
 * list updates to the triple view. An instance must be used only through the interface that
 * matches its activity's class, or the cast throws ClassCastException.
 */
package app.dispatch2;

import com.baijiayun.videoplayer.listeners.OnVideoQuizListUpdateListener;
import com.baijiayun.videoplayer.ui.activity.BaseActivity;
import com.baijiayun.videoplayer.ui.activity.VideoListActivity;
import com.baijiayun.videoplayer.ui.activity.VideoPlayActivity;
import com.baijiayun.videoplayer.ui.activity.VideoPlayTripleActivity;
import com.baijiayun.videoplayer.ui.listener.CallbackManager;
import com.baijiayun.videoplayer.ui.widget.VideoAlbumDialogFragment;

import java.util.List;

import app.model.page.i_2;
import app.ui.callbacks2.b_2;

/**
 * VideoListActivity / VideoPlayActivity / VideoPlayTripleActivity 的回调；activity 的类型取决于所用的接口。
 */
public final class VideoPlayListener implements b_2, VideoAlbumDialogFragment.OnAlbumItemClickListener, OnVideoQuizListUpdateListener {

    public final BaseActivity activity;


    public VideoPlayListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void f(i_2 layout) {
        // The list's pull-to-refresh: the refresh goes to the app's listener.
        VideoListActivity listActivity = (VideoListActivity) activity;
        // Both layout calls run whether or not a refresh listener is registered. When none is
        // registered, only onRefresh is skipped.
        listActivity.getBinding().refreshLayout.a(false);
        CallbackManager.OnVideoListRefreshListener listener = CallbackManager.getInstance().getOnVideoListRefreshListener();
        if (listener != null) listener.onRefresh();
        listActivity.getBinding().refreshLayout.y(true);
    }

    @Override
    public void onAlbumItemClick(int index) {
        VideoPlayActivity.I((VideoPlayActivity) activity, index);
    }

    @Override
    public void init(List list) {
        ((VideoPlayTripleActivity) activity).showVideoQuizList(list);
    }
}
