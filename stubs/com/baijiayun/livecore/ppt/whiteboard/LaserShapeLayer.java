// Stand-in for the live-class SDK (com.baijiayun.livecore.ppt.whiteboard): members the app calls.
package com.baijiayun.livecore.ppt.whiteboard;

import com.baijiayun.livecore.utils.LPEventHub;

public class LaserShapeLayer {

    // GEN ListenerDispatcher.java:121 LaserShapeLayer.a((LaserShapeLayer) localTarget, (Long) p1);
    public static void a(LaserShapeLayer p0, Long p1) {
        LPEventHub.GLOBAL.post(p1);
    }
}
