// Stand-in for the live-class SDK (com.baijiayun.livecore.wrapper.impl): the view a member's video is drawn in.
package com.baijiayun.livecore.wrapper.impl;

import android.content.Context;
import android.widget.FrameLayout;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livecore.utils.LPEventHub;

/** Live video is not rebuilt: the view stays empty and keeps its type and the video's size. */
public class LPVideoView extends FrameLayout {
    /** Events this view received from the app's callbacks. */
    public final LPEventHub hub = new LPEventHub();
    private LPConstants.LPVideoViewType viewType = LPConstants.LPVideoViewType.TEXTURE_VIEW;
    private int videoWidth;
    private int videoHeight;

    public LPVideoView(Context context) {
        super(context);
    }

    public void setViewType(LPConstants.LPVideoViewType type) {
        this.viewType = type;
    }

    public LPConstants.LPVideoViewType getViewType() {
        return viewType;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    /** The video's size changed. */
    public static void a(LPVideoView view, int width, int height) {
        view.videoWidth = width;
        view.videoHeight = height;
        view.requestLayout();
    }
}
