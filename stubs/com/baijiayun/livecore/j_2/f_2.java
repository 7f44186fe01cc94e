// Stand-in for the live-class SDK (com.baijiayun.livecore.j_2): a server connection's message callbacks.
package com.baijiayun.livecore.j_2;

import com.baijiayun.livecore.utils.LPEventHub;
import com.google.gson.JsonObject;

public class f_2 {
    /** Messages and errors this connection received. */
    public final LPEventHub hub = new LPEventHub();

    public static void a(f_2 self, JsonObject value) {
        self.hub.post(value);
    }

    public static void b(f_2 self, Throwable value) {
        self.hub.post(value);
    }
}
