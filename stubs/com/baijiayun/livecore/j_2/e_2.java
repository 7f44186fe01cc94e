// Stand-in for the live-class SDK (com.baijiayun.livecore.j_2): a media player's state callbacks.
package com.baijiayun.livecore.j_2;

import com.baijiayun.livecore.utils.LPEventHub;

public class e_2 {
    /** Player states and errors received. */
    public final LPEventHub hub = new LPEventHub();
    /** The last player state (the app's player state arguments). */
    public Object state;

    public static void a(e_2 self, Object state) {
        self.state = state;
        self.hub.post(state);
    }

    public static void b(e_2 self, Throwable error) {
        self.hub.post(error);
    }
}
