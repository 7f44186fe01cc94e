// Stand-in for the live-class SDK (com.baijiayun.livecore.ppt.smallblackboard): members the app calls.
package com.baijiayun.livecore.ppt.smallblackboard;

import android.view.View;
import com.baijiayun.livecore.utils.LPEventHub;

import android.content.Context;
import android.widget.FrameLayout;

public class SmallBlackboardView extends FrameLayout {
    /** Events this part of the SDK received from the app's callbacks. */
    public final LPEventHub hub = new LPEventHub();

    public SmallBlackboardView(Context context) {
        super(context);
    }

    // GEN CallbackDispatcher2.java:208 SmallBlackboardView.a((SmallBlackboardView) this.target, view, x, y);
    public static void a(SmallBlackboardView p0, View p1, float p2, float p3) {
        p0.hub.post(new Object[]{p1, p2, p3});
    }
}
