// Stand-in for the live-class SDK (com.baijiayun.livecore.ppt.smallblackboard): members the app calls.
package com.baijiayun.livecore.ppt.smallblackboard;

import android.view.View;
import com.baijiayun.livecore.ppt.whiteboard.WhiteboardView;
import com.baijiayun.livecore.utils.LPEventHub;

public class SmallBlackboardPagerAdapter {
    /** Events this part of the SDK received from the app's callbacks. */
    public final LPEventHub hub = new LPEventHub();

    // GEN MultiListenerAdapter.java:151 SmallBlackboardPagerAdapter.a((SmallBlackboardPagerAdapter) target, view, x, y);
    public static void a(SmallBlackboardPagerAdapter p0, View p1, float p2, float p3) {
        p0.hub.post(new Object[]{p1, p2, p3});
    }

    /** The whiteboard shown on each page of the small blackboard. */
    public final java.util.Map<Integer, WhiteboardView> boards = new java.util.HashMap<>();

    // GEN MultiDispatchRunnable.java:53 SmallBlackboardPagerAdapter.b((SmallBlackboardPagerAdapter) owner,
    public static void b(SmallBlackboardPagerAdapter p0, WhiteboardView p1, int p2) {
        p0.boards.put(p2, p1);
    }
}
