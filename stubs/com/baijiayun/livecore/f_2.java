// Stand-in for the live-class SDK (com.baijiayun.livecore): the chat connection's callbacks.
package com.baijiayun.livecore;

import com.baijiayun.livecore.models.chatresponse.LPResChatKickOutModel;
import com.baijiayun.livecore.utils.LPEventHub;

public class f_2 {
    /** Events this part of the SDK received from the app's callbacks. */
    public final LPEventHub hub = new LPEventHub();
    /** The last tick of each of the connection's timers. */
    public long heartbeatTick;
    public long retryTick;
    public boolean kickedOut;

    public static void b(f_2 self, LPResChatKickOutModel model) {
        self.kickedOut = true;
        self.hub.post(model);
    }

    public static void a(f_2 self, Long tick) {
        self.heartbeatTick = tick == null ? 0 : tick;
    }

    public static void c(f_2 self, Long tick) {
        self.retryTick = tick == null ? 0 : tick;
    }
}
