// Stand-in for the live-class SDK (com.baijiayun.livecore.j_2): a server login's callbacks.
package com.baijiayun.livecore.j_2;

import com.baijiayun.livebase.context.LPError;
import com.baijiayun.livecore.models.roomresponse.LPResRoomLoginModel;
import com.baijiayun.livecore.utils.LPEventHub;

public class g_2 {
    /** Login answers and errors this connection received. */
    public final LPEventHub hub = new LPEventHub();
    public LPResRoomLoginModel login;
    public LPError error;

    public static void a(g_2 self, LPResRoomLoginModel model) {
        self.login = model;
        self.hub.post(model);
    }

    public static void b(g_2 self, LPError error) {
        self.error = error;
        self.hub.post(error);
    }
}
