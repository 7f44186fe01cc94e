package com.baijiayun.videoplayer.ui.widget;

/**
 * The player's main area: shows the main view (PPT or video) under its components, passes the
 * custom events of its host to them and their requests (seek) to the player.
 */
public class BJYPlaybackContainer extends android.widget.FrameLayout implements com.baijiayun.videoplayer.ui.component.BaseComponent.OnComponentRequestListener {
    private com.baijiayun.videoplayer.ui.listener.IComponentEventListener mComponentEventListener;
    private final java.util.Map<String, android.view.View> mComponents = new java.util.LinkedHashMap<>();
    private com.baijiayun.videoplayer.IBJYVideoPlayer mVideoPlayer;
    private android.view.View mPPTView;
    private com.baijiayun.videoplayer.ui.listener.IRetryEnterRoomCallback mRetryEnterRoomCallback;
    /** The container holds the default components from the start, so its host finds their views once its layout is inflated. */
    public BJYPlaybackContainer(android.content.Context context) {super(context); addDefaultComponent();}
    public BJYPlaybackContainer(android.content.Context context, android.util.AttributeSet attrs) {super(context, attrs); addDefaultComponent();}
    public static boolean g(com.baijiayun.videoplayer.ui.listener.IComponent p0) { return false; }
    /** Whether view is the main content shown here. */
    public boolean containPPTView(android.view.View p0) { return p0 != null && p0 == mPPTView && p0.getParent() == this; }
    /** Passes a custom event to each component (BaseComponent.onCustomEvent), in the order they were added. */
    public Object sendCustomEvent(int p0, android.os.Bundle p1) {
        for (android.view.View component : new java.util.ArrayList<>(mComponents.values())) {
            if (component instanceof com.baijiayun.videoplayer.ui.component.BaseComponent) {
                ((com.baijiayun.videoplayer.ui.component.BaseComponent) component).onCustomEvent(p0, p1);
            }
        }
        return null;
    }
    public void setComponentEventListener(com.baijiayun.videoplayer.ui.listener.IComponentEventListener p0) { mComponentEventListener = p0; }
    /** Plays through this player (video playback without a room); the components get it too. */
    public void attachVideoPlayer(com.baijiayun.videoplayer.IBJYVideoPlayer player) {
        mVideoPlayer = player;
        player.addOnPlayingTimeChangeListener((time, duration) -> mPlayingTime.onNext(time));
        for (android.view.View component : mComponents.values()) {
            if (component instanceof com.baijiayun.videoplayer.ui.component.BaseComponent) {
                ((com.baijiayun.videoplayer.ui.component.BaseComponent) component).bindVideoPlayer(player);
            }
        }
    }
    public com.baijiayun.videoplayer.IBJYVideoPlayer getVideoPlayer() { return mVideoPlayer; }
    /** Adds a component view over the content under its key (replacing one of the same key). */
    public void addComponent(String key, android.view.View component) {
        android.view.View old = mComponents.put(key, component);
        if (old != null) removeView(old);
        addView(component, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (component instanceof com.baijiayun.videoplayer.ui.component.BaseComponent) {
            com.baijiayun.videoplayer.ui.component.BaseComponent base = (com.baijiayun.videoplayer.ui.component.BaseComponent) component;
            base.setOnComponentRequestListener(this);
            if (mVideoPlayer != null) base.bindVideoPlayer(mVideoPlayer);
        }
    }
    public android.view.View getComponent(String key) { return mComponents.get(key); }
    /** Adds the kit's default components: the controller, then the room outline (PPT points and marks) over it. */
    public void addDefaultComponent() {
        if (!mComponents.containsKey("controller_component")) {
            addComponent("controller_component", new com.baijiayun.videoplayer.ui.component.ControllerComponent(getContext()));
        }
        if (!mComponents.containsKey("room_outline_component")) {
            com.baijiayun.videoplayer.ui.component.roomoutline.RoomOutlineComponent outline = new com.baijiayun.videoplayer.ui.component.roomoutline.RoomOutlineComponent(getContext());
            addComponent(outline.getKey(), outline);
        }
    }
    /** A component asks to seek: the player goes to the second under "int_data". */
    @Override
    public void onRequestSeek(String componentKey, android.os.Bundle bundle) {
        if (mVideoPlayer != null && bundle != null) {
            mVideoPlayer.seek(bundle.getInt("int_data"));
        }
    }
    /** A component's event: the host hears it first, then each other component (BaseComponent.onComponentEvent). */
    @Override
    public void onComponentEventSent(String componentKey, int eventCode, android.os.Bundle bundle) {
        if (mComponentEventListener != null) mComponentEventListener.onReceiverEvent(eventCode, bundle);
        for (java.util.Map.Entry<String, android.view.View> entry : new java.util.ArrayList<>(mComponents.entrySet())) {
            if (!entry.getKey().equals(componentKey) && entry.getValue() instanceof com.baijiayun.videoplayer.ui.component.BaseComponent) {
                ((com.baijiayun.videoplayer.ui.component.BaseComponent) entry.getValue()).onComponentEvent(eventCode, bundle);
            }
        }
    }
    /** Shows view as the main content, under the components (replacing the one shown before). */
    public void addPPTView(android.view.View view, android.view.ViewGroup.LayoutParams params) {
        if (mPPTView != null && mPPTView.getParent() == this) removeView(mPPTView);
        mPPTView = view;
        addView(view, 0, params);
    }
    /** The room's latest PPT page change, handed to the components with the room's outline. */
    private com.baijiayun.playback.ppt.animppt.LPAnimChangeModel mPageChangeCache;
    private io.reactivex.disposables.Disposable mRoomOutline;
    /**
     * Plays the room here: its default components (added when the container was built) get the
     * room's player, and once the room's outline is in, they get its PPT points and marks with
     * the latest page change (-80029).
     */
    public void attachPBRoom(com.baijiayun.playback.PBRoom p0) {
        attachVideoPlayer(p0.getPlayer());
        mRoomOutline = p0.getObservableOfRoomOutline().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(outline -> {
            android.os.Bundle bundle = new android.os.Bundle();
            bundle.putSerializable("room_outline_data", new java.util.ArrayList<>(outline.outline));
            bundle.putSerializable("mark_data", new java.util.ArrayList<>(outline.marks));
            bundle.putSerializable("page_change_cache", mPageChangeCache);
            sendCustomEvent(-80029, bundle);
        }, error -> {});
    }
    /** Whether the room can be entered now: a network is connected. */
    public boolean checkNetState() {
        android.net.ConnectivityManager manager = (android.net.ConnectivityManager) getContext().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
    public void setRetryEnterRoomCallback(com.baijiayun.videoplayer.ui.listener.IRetryEnterRoomCallback p0) { mRetryEnterRoomCallback = p0; }
    public void addCubChangeListener() {}
    private final io.reactivex.subjects.BehaviorSubject<Integer> mPlayingTime = io.reactivex.subjects.BehaviorSubject.create();
    /** The playing position in seconds, starting with the current one once there is one. */
    public io.reactivex.Observable<Integer> getObservablePlayingTime() { return mPlayingTime.hide(); }
    public void onDestroy() {
        if (mRoomOutline != null) mRoomOutline.dispose();
    }
    public static void j(com.baijiayun.videoplayer.ui.widget.BJYPlaybackContainer p0, java.util.List p1) {}
    public static Object d(com.baijiayun.videoplayer.ui.widget.BJYPlaybackContainer p0, java.util.List p1) { return null; }
    /** A page change of the room's PPT: the components get its document and offset (-80031). */
    public static Object onPPTPageChange(com.baijiayun.videoplayer.ui.widget.BJYPlaybackContainer p0, com.baijiayun.playback.ppt.animppt.LPAnimChangeModel p1) {
        p0.mPageChangeCache = p1;
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString("doc_id", p1.docId);
        bundle.putInt("offset_timestamp_ms", p1.offsetTimeStampMs);
        p0.sendCustomEvent(-80031, bundle);
        return null;
    }
    public static boolean e(com.baijiayun.videoplayer.ui.listener.IComponent p0) { return false; }
    public static boolean h(com.baijiayun.videoplayer.ui.listener.IComponent p0) { return false; }
}
