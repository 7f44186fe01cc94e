package app.dispatch2;

import android.os.Bundle;

import com.baijiayun.videoplayer.ui.activity.VideoListActivity;
import com.baijiayun.videoplayer.ui.activity.VideoPlayTripleActivity;
import com.baijiayun.videoplayer.ui.listener.CallbackManager;
import com.baijiayun.videoplayer.ui.listener.IComponentEventListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.ui.callbacks2.OnLayoutReadyListener;


import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;

/**
 * VideoListActivity / VideoPlayTripleActivity 的回调；target 的类型取决于所用的接口。
 */
public final class VideoListEventListener implements Consumer, OnLayoutReadyListener, IComponentEventListener {

    /**
     * The required type depends on the callback. VideoPlayTripleActivity is needed for component
     * events, VideoListActivity for layout readiness, and Function1 for accept. Any other pairing throws
     * ClassCastException.
     */
    public final Object target;


    public VideoListEventListener(Object target) {
        this.target = target;
    }

    @Override
    public void onReceiverEvent(int event, Bundle bundle) {
        ((VideoPlayTripleActivity) target).onComponentEvent(event, bundle);
    }

    @Override
    public void accept(Object arg) {
        ((Function1) target).invoke(arg);
    }

    @Override
    public void onLayoutReady(SmartRefreshLayout layout) {
        // The list's load-more: the request goes to the app's listener.
        CallbackManager.OnVideoListRefreshListener listener = CallbackManager.getInstance().getOnVideoListRefreshListener();
        if (listener != null) listener.onLoadMore();
        ((VideoListActivity) target).getBinding().refreshLayout.w(true);
    }
}
