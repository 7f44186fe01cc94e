// Stand-in for the live-class SDK (com.baijiayun.livecore.ppt.whiteboard.animppt): members the app calls.
package com.baijiayun.livecore.ppt.whiteboard.animppt;

import com.baijiayun.livecore.utils.LPEventHub;

import android.content.Context;
import android.widget.FrameLayout;

public class LPAnimPPTView extends FrameLayout {
    /** Events this part of the SDK received from the app's callbacks. */
    public final LPEventHub hub = new LPEventHub();

    public LPAnimPPTView(Context context) {
        super(context);
    }

    // GEN ActionRunnable.java:149 LPAnimPPTView.k((LPAnimPPTView) receiver, (String) value);
    public static void k(LPAnimPPTView p0, String p1) {
        p0.hub.post(p1);
    }

    // GEN ListenerDispatcher.java:125 LPAnimPPTView.n((LPAnimPPTView) localTarget, (Long) p1);
    public static void n(LPAnimPPTView p0, Long p1) {
        p0.hub.post(p1);
    }
}
