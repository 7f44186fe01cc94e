// Stand-in for the live-class SDK (com.baijiayun.livecore.wrapper.impl): members the app calls.
package com.baijiayun.livecore.wrapper.impl;

import com.baijiayun.livecore.utils.LPEventHub;

import android.content.Context;
import android.widget.FrameLayout;

public class LPVideoView extends FrameLayout {
    /** Events this part of the SDK received from the app's callbacks. */
    public final LPEventHub hub = new LPEventHub();

    public LPVideoView(Context context) {
        super(context);
    }

    // GEN IntArgsRunnable.java:39 LPVideoView.a((LPVideoView) target, first, second);
    public static void a(LPVideoView p0, int p1, int p2) {
        p0.hub.post(new Object[]{p1, p2});
    }
}
