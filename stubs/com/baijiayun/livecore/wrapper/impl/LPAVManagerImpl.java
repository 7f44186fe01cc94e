// Stand-in for the live-class SDK (com.baijiayun.livecore.wrapper.impl): the room's audio/video manager.
package com.baijiayun.livecore.wrapper.impl;

import com.baijiayun.livecore.utils.LPEventHub;

public class LPAVManagerImpl {
    /** Events this part of the SDK received from the app's callbacks. */
    public final LPEventHub hub = new LPEventHub();
    public boolean connected;

    /** The media connection went up (true) or down (false). */
    public static void a(LPAVManagerImpl manager, Boolean up) {
        manager.connected = up != null && up;
        manager.hub.post(up);
    }
}
