// Stand-in for the live-class SDK (com.baijiayun.livecore): the room connection's callbacks.
package com.baijiayun.livecore;

import com.baijiayun.livebase.models.LPJsonModel;
import com.baijiayun.livecore.models.LPPKStatusModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomUserInModel;
import com.baijiayun.livecore.utils.LPEventHub;

public class i_2 {
    /** Events this part of the SDK received from the app's callbacks. */
    public final LPEventHub hub = new LPEventHub();
    public long heartbeatTick;
    public long retryTick;

    /** Maps a PK status message onto itself (it is delivered as is). */
    public static Object a(LPPKStatusModel model) {
        return model;
    }

    public static Object a(i_2 self, LPJsonModel model) {
        self.hub.post(model);
        return model;
    }

    public static void b(i_2 self, LPResRoomUserInModel model) {
        self.hub.post(model);
    }

    public static void c(i_2 self, LPResRoomUserInModel model) {
        self.hub.post(model);
    }

    public static void d(i_2 self, Long tick) {
        self.heartbeatTick = tick == null ? 0 : tick;
    }

    public static void e(i_2 self, Long tick) {
        self.retryTick = tick == null ? 0 : tick;
    }
}
