// Stand-in for the live-class SDK (com.baijiayun.livecore.context): members the app calls.
package com.baijiayun.livecore.context;

import com.baijiayun.livecore.utils.LPEventHub;

public class LiveRoomImpl$a {

    /** Events this part of the SDK received from the app's callbacks. */
    public final LPEventHub hub = new LPEventHub();

    // Called from CallbackDispatcher3.java.
    public static void a(LiveRoomImpl$a self, Long value) {
        self.hub.post(value);
    }
}
