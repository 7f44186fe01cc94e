/*
 * Connects a VideoPlayActivity to two player callbacks: component events with their id and bundle,
 * and quiz list updates. Each is forwarded unchanged to a static handler on the activity. There is
 * no action number, so one instance serves both callbacks.
 */
package app.dispatch2;

import android.os.Bundle;

import com.baijiayun.videoplayer.listeners.OnVideoQuizListUpdateListener;
import com.baijiayun.videoplayer.ui.activity.VideoPlayActivity;
import com.baijiayun.videoplayer.ui.listener.IComponentEventListener;

import java.util.List;

/**
 * VideoPlayActivity 的组件事件与测验列表更新回调。
 */
public final class VideoPlayEventListener implements IComponentEventListener, OnVideoQuizListUpdateListener {

    public final VideoPlayActivity activity;


    public VideoPlayEventListener(VideoPlayActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onReceiverEvent(int event, Bundle bundle) {
        VideoPlayActivity.J(activity, event, bundle);
    }

    @Override
    public void init(List list) {
        VideoPlayActivity.P(activity, list);
    }
}
