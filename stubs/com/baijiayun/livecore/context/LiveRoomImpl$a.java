// Stand-in for the live-class SDK (com.baijiayun.livecore.context): members the app calls.
package com.baijiayun.livecore.context;

import com.baijiayun.livecore.utils.LPEventHub;

public class LiveRoomImpl$a {

    /** Events this part of the SDK received from the app's callbacks. */
    public final LPEventHub hub = new LPEventHub();

    // GEN CallbackDispatcher3.java:114 LiveRoomImpl$a.a((LiveRoomImpl$a) target, (Long) obj);
    public static void a(LiveRoomImpl$a p0, Long p1) {
        p0.hub.post(p1);
    }
}
