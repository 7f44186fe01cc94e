// Stand-in for the live-class SDK (com.baijiayun.livecore.ppt.whiteboard): members the app calls.
package com.baijiayun.livecore.ppt.whiteboard;

import com.baijiayun.livecore.utils.LPEventHub;

public class LaserShapeLayer$a {

    /** Events this part of the SDK received from the app's callbacks. */
    public final LPEventHub hub = new LPEventHub();

    // Called from CallbackDispatcher3.java.
    public static void a(LaserShapeLayer$a self, Long value) {
        self.hub.post(value);
    }
}
