/*
 * Holds a single, process-wide set of UI callbacks so that screens can reach listeners registered
 * elsewhere without passing them through constructors. getInstance returns the one instance, which
 * the nested holder class creates the first time it is used. Callers register listeners with the
 * setters, and other code reads them back with the getters. Any getter may return null when
 * nothing is registered, so callers must check before invoking it. clearListener resets six of the
 * eight slots and leaves the two video-list callbacks in place, so those keep their last value
 * until they are replaced.
 */
package com.baijiayun.videoplayer.ui.listener;

import androidx.fragment.app.DialogFragment;

import com.baijiayun.livebase.context.LPError;
import com.baijiayun.videoplayer.IBJYVideoPlayer;
import com.baijiayun.videoplayer.player.PlayerStatus;
import com.baijiayun.videoplayer.ui.bean.DragControllerModel;
import com.baijiayun.videoplayer.ui.bean.SignModel;
import com.baijiayun.videoplayer.ui.bean.VideoInfoModel;

import androidx.core.util.Consumer;

import java.util.List;

public class CallbackManager {
    private ShareListener shareListener;
    private Consumer<SignModel> signModelConsumer;
    private VisitorListener visitorListener;
    private Consumer<DragControllerModel> dragConsumer;
    private ExternalAlbumListener externalAlbumListener;
    private OnVideoListCallback onVideoListCallback;
    private OnVideoListRefreshListener onVideoListRefreshListener;
    private OuterPlayerListener outerPlayerListener;

    /**
     * Unregisters the sign, share, visitor, drag, outer-player and external-album listeners.
     * onVideoListCallback and onVideoListRefreshListener are not touched, so they stay registered
     * after this call.
     */
    public void clearListener() {
        signModelConsumer = null;
        shareListener = null;
        visitorListener = null;
        dragConsumer = null;
        outerPlayerListener = null;
        externalAlbumListener = null;
    }

    /**
     * The constructor is private, so the holder's INSTANCE is the only object of this class.
     */
    private CallbackManager() {}

    /**
     * The holder class is initialised on the first call, and the JVM runs that initialisation
     * once, so every caller gets the same object.
     */
    public static CallbackManager getInstance() {
        return CallbackManagerHolder.INSTANCE;
    }

    public Consumer<DragControllerModel> getDragConsumer() {
        return dragConsumer;
    }

    public ExternalAlbumListener getExternalAlbumListener() {
        return externalAlbumListener;
    }

    public OnVideoListCallback getOnVideoListCallback() {
        return onVideoListCallback;
    }

    public OnVideoListRefreshListener getOnVideoListRefreshListener() {
        return onVideoListRefreshListener;
    }

    public OuterPlayerListener getOuterPlayerListener() {
        return outerPlayerListener;
    }

    public ShareListener getShareListener() {
        return shareListener;
    }

    public Consumer<SignModel> getSignModelConsumer() {
        return signModelConsumer;
    }

    public VisitorListener getVisitorListener() {
        return visitorListener;
    }

    /**
     * Stores the consumer that getDragConsumer returns; the setter and the field have different
     * names. Passing null unregisters it.
     */
    public void setDragListener(Consumer<DragControllerModel> dragConsumer) {
        this.dragConsumer = dragConsumer;
    }

    public void setExternalAlbumListener(ExternalAlbumListener externalAlbumListener) {
        this.externalAlbumListener = externalAlbumListener;
    }

    public void setOnVideoListCallback(OnVideoListCallback onVideoListCallback) {
        this.onVideoListCallback = onVideoListCallback;
    }

    public void setOnVideoListRefreshListener(OnVideoListRefreshListener onVideoListRefreshListener) {
        this.onVideoListRefreshListener = onVideoListRefreshListener;
    }

    public void setOuterPlayerListener(OuterPlayerListener outerPlayerListener) {
        this.outerPlayerListener = outerPlayerListener;
    }

    public void setShareListener(ShareListener shareListener) {
        this.shareListener = shareListener;
    }

    /**
     * Stores the consumer that getSignModelConsumer returns. Passing null unregisters it.
     */
    public void setSignListener(Consumer<SignModel> signModelConsumer) {
        this.signModelConsumer = signModelConsumer;
    }

    public void setVisitorListener(VisitorListener listener) {
        this.visitorListener = listener;
    }

    public interface ExternalAlbumListener {
        void onExternalAlbumClick();
    }

    /**
     * onDataChange hands over a list of VideoInfoModel. onLoadNoMoreData takes no arguments.
     */
    public interface OnVideoListCallback {
        void onDataChange(List<VideoInfoModel> list);

        void onLoadNoMoreData();
    }

    public interface OnVideoListRefreshListener {
        void onLoadMore();

        void onRefresh();
    }

    /**
     * Receives playback progress as two ints (current and total), errors as LPError, and status
     * changes as PlayerStatus.
     */
    public interface OuterPlayerListener {
        void onPlayTimeChanged(int currentTime, int totalTime);

        void onPlayerError(LPError error);

        void onPlayerStatusChanged(PlayerStatus status);
    }

    public interface ShareListener {
        void onShareClicked(String roomId);
    }

    /**
     * Both callbacks receive the dialog fragment and the player, so the handler can act on both.
     */
    public interface VisitorListener {
        void onNavigateClick(DialogFragment fragment, IBJYVideoPlayer iBJYVideoPlayer);

        void onPositiveClick(DialogFragment fragment, IBJYVideoPlayer iBJYVideoPlayer);
    }

    /**
     * Lazy-holder idiom: INSTANCE is built when this class is first touched, which happens inside
     * getInstance.
     */
    public static class CallbackManagerHolder {
        private static final CallbackManager INSTANCE = new CallbackManager();

        private CallbackManagerHolder() {}
    }
}
