// Stand-in for the live-class SDK (com.baijiayun.livecore.j_2): members the app calls.
package com.baijiayun.livecore.j_2;

import com.baijiayun.livebase.context.LPError;
import com.baijiayun.livecore.models.roomresponse.LPResRoomLoginModel;

import com.baijiayun.livecore.utils.LPEventHub;

public class g_2 {

    /** Events this part of the SDK received from the app's callbacks. */
    public final LPEventHub hub = new LPEventHub();

    // GEN DispatchListener.java:452 com.baijiayun.livecore.j_2.g_2.a((com.baijiayun.livecore.j_2.g_2) target, (LPResRoomLoginModel) obj);
    public static void a(g_2 p0, LPResRoomLoginModel p1) {
        p0.hub.post(p1);
    }

    // GEN MultiListenerAdapter.java:185 com.baijiayun.livecore.j_2.g_2.b((com.baijiayun.livecore.j_2.g_2) target, (LPError) value);
    public static void b(g_2 p0, LPError p1) {
        p0.hub.post(p1);
    }
}
