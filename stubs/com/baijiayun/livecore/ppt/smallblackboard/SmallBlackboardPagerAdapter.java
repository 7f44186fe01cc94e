// Stand-in for the live-class SDK (com.baijiayun.livecore.ppt.smallblackboard): members the app calls.
package com.baijiayun.livecore.ppt.smallblackboard;

import android.view.View;
import com.baijiayun.livecore.ppt.whiteboard.WhiteboardView;
import com.baijiayun.livecore.utils.LPEventHub;

public class SmallBlackboardPagerAdapter {
    /** Events this part of the SDK received from the app's callbacks. */
    public final LPEventHub hub = new LPEventHub();

    // Called from MultiListenerAdapter.java.
    public static void a(SmallBlackboardPagerAdapter self, View arg1, float arg2, float arg3) {
        self.hub.post(new Object[]{arg1, arg2, arg3});
    }

    /** The whiteboard shown on each page of the small blackboard. */
    public final java.util.Map<Integer, WhiteboardView> boards = new java.util.HashMap<>();

    // Called from MultiDispatchRunnable.java.
    public static void b(SmallBlackboardPagerAdapter self, WhiteboardView arg1, int arg2) {
        self.boards.put(arg2, arg1);
    }
}
