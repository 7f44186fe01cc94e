// Stand-in for the live-class SDK (com.baijiayun.livecore.ppt.whiteboard): members the app calls.
package com.baijiayun.livecore.ppt.whiteboard;

import com.baijiayun.livecore.utils.LPEventHub;

public class LaserShapeLayer$a {

    /** Events this part of the SDK received from the app's callbacks. */
    public final LPEventHub hub = new LPEventHub();

    // GEN CallbackDispatcher3.java:126 LaserShapeLayer$a.a((LaserShapeLayer$a) target, (Long) obj);
    public static void a(LaserShapeLayer$a p0, Long p1) {
        p0.hub.post(p1);
    }
}
