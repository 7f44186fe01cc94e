// Stand-in for the live-class SDK (com.baijiayun.livecore.ppt.whiteboard): members the app calls.
package com.baijiayun.livecore.ppt.whiteboard;

import com.baijiayun.livecore.utils.LPEventHub;

public class LaserShapeLayer {
    /** Events this part of the SDK received from the app's callbacks. */
    public final LPEventHub hub = new LPEventHub();

    // GEN ListenerDispatcher.java:121 LaserShapeLayer.a((LaserShapeLayer) localTarget, (Long) p1);
    public static void a(LaserShapeLayer p0, Long p1) {
        p0.hub.post(p1);
    }
}
