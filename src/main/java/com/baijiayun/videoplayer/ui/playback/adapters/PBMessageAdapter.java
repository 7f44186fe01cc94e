/*
 * Holds a static b taking the adapter, a message model and a view, returning null, plus a
 * one-method load callback.
 */
package com.baijiayun.videoplayer.ui.playback.adapters;

public class PBMessageAdapter {
    public static Object b(com.baijiayun.videoplayer.ui.playback.adapters.PBMessageAdapter p0, com.baijiayun.playback.bean.models.imodels.IMessageModel p1, android.view.View p2) { return null; }
    public interface ImageViewLoadListener {
        void loadSuccess();
    }
}
