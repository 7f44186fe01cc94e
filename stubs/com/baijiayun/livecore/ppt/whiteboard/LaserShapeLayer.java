// Stand-in for the live-class SDK (com.baijiayun.livecore.ppt.whiteboard): members the app calls.
package com.baijiayun.livecore.ppt.whiteboard;

import com.baijiayun.livecore.utils.LPEventHub;

public class LaserShapeLayer {
    /** Events this part of the SDK received from the app's callbacks. */
    public final LPEventHub hub = new LPEventHub();

    // Called from ListenerDispatcher.java.
    public static void a(LaserShapeLayer self, Long value) {
        self.hub.post(value);
    }
}
