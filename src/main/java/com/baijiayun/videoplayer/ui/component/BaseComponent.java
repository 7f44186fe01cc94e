package com.baijiayun.videoplayer.ui.component;

/**
 * A player overlay component: builds its view from onCreateComponentView, names itself through
 * setKey, receives player/component/custom events and sends requests (seek) to its host.
 */
public class BaseComponent extends android.widget.FrameLayout {
    /** Receives the requests a component sends to the player host. */
    public interface OnComponentRequestListener {
        void onRequestSeek(String componentKey, android.os.Bundle bundle);

        /** A component sends an event (its host and the other components hear it). */
        void onComponentEventSent(String componentKey, int eventCode, android.os.Bundle bundle);
    }

    protected String key;
    private android.view.View componentView;
    private com.baijiayun.videoplayer.IBJYVideoPlayer videoPlayer;
    private OnComponentRequestListener requestListener;

    public BaseComponent(android.content.Context context) {
        super(context);
        init(context);
    }

    public BaseComponent(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(android.content.Context context) {
        componentView = onCreateComponentView(context);
        if (componentView != null) {
            addView(componentView);
        }
        setKey();
    }

    public android.view.View onCreateComponentView(android.content.Context p0) { return null; }

    /** The view made by onCreateComponentView (the component itself when none was made). */
    public android.view.View getView() {
        return componentView != null ? componentView : this;
    }

    public void setKey() {}

    /** Shows or hides the whole component (View.VISIBLE, INVISIBLE or GONE). */
    public void setComponentVisibility(int visibility) {
        setVisibility(visibility);
    }

    public String getKey() {
        return key;
    }

    public void setOnComponentRequestListener(OnComponentRequestListener listener) {
        this.requestListener = listener;
    }

    /** Asks the host to seek; the bundle carries the target under "int_data". */
    protected void requestSeek(android.os.Bundle bundle) {
        if (requestListener != null) {
            requestListener.onRequestSeek(key, bundle);
        }
    }

    /** Sends an event of this component to its host (and, through it, to the other components). */
    protected void notifyComponentEvent(int eventCode, android.os.Bundle bundle) {
        if (requestListener != null) {
            requestListener.onComponentEventSent(key, eventCode, bundle);
        }
    }

    public com.baijiayun.videoplayer.IBJYVideoPlayer getVideoPlayer() {
        return videoPlayer;
    }

    public void onComponentEvent(int p0, android.os.Bundle p1) {}
    public void onPlayerEvent(int p0, android.os.Bundle p1) {}
    public void onCustomEvent(int p0, android.os.Bundle p1) {}
    public void bindVideoPlayer(com.baijiayun.videoplayer.IBJYVideoPlayer player) {
        this.videoPlayer = player;
    }
}
