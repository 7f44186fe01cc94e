// Stand-in for the live-class SDK (com.baijiayun.livecore.ppt.whiteboard.animppt): the animated courseware view.
package com.baijiayun.livecore.ppt.whiteboard.animppt;

import android.content.Context;
import android.widget.FrameLayout;

import com.baijiayun.livecore.utils.LPEventHub;

/** Animated pages are web pages that are not rebuilt; this view keeps the state it was sent. */
public class LPAnimPPTView extends FrameLayout {
    /** Events this view received from the app's callbacks. */
    public final LPEventHub hub = new LPEventHub();
    public String lastMessage;
    public long lastTick;
    public boolean loaded;
    public Object lastAnimChange;

    public LPAnimPPTView(Context context) {
        super(context);
    }

    /** A message from the page. */
    public static void k(LPAnimPPTView view, String message) {
        view.lastMessage = message;
        view.hub.post(message);
    }

    /** A timer tick. */
    public static void k(LPAnimPPTView view, Long tick) {
        view.lastTick = tick == null ? 0 : tick;
    }

    public static void n(LPAnimPPTView view, Long tick) {
        view.lastTick = tick == null ? 0 : tick;
    }

    /** The page finished (or failed) loading. */
    public static void n(LPAnimPPTView view, boolean loaded) {
        view.loaded = loaded;
    }

    /** An animation step (the app passes the playback module's change model). */
    public static void m(LPAnimPPTView view, Object animChange) {
        view.lastAnimChange = animChange;
        view.hub.post(animChange);
    }
}
