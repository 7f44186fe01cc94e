// Stand-in for the live-class SDK (com.baijiayun.livecore): members the app calls.
package com.baijiayun.livecore;

import com.baijiayun.livebase.models.LPJsonModel;
import com.baijiayun.livecore.models.LPPKStatusModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomUserInModel;

import com.baijiayun.livecore.utils.LPEventHub;

public class i_2 {

    /** Events this part of the SDK received from the app's callbacks. */
    public final LPEventHub hub = new LPEventHub();

    // GEN CallbackRouter.java:82 return i_2.a((i_2) target, (LPJsonModel) value);
    public static Object a(i_2 p0, LPJsonModel p1) {
        return p1;
    }

    // GEN DispatchListener.java:443 com.baijiayun.livecore.i_2.c((com.baijiayun.livecore.i_2) target, (LPResRoomUserInModel) obj);
    public static void c(i_2 p0, LPResRoomUserInModel p1) {
        p0.hub.post(p1);
    }

    // GEN CallbackDispatcher3.java:117 com.baijiayun.livecore.i_2.d((com.baijiayun.livecore.i_2) target, (Long) obj);
    public static void d(i_2 p0, Long p1) {
        p0.hub.post(p1);
    }

    // GEN MultiListenerAdapter.java:179 com.baijiayun.livecore.i_2.b((com.baijiayun.livecore.i_2) target, (LPResRoomUserInModel) value);
    public static void b(i_2 p0, LPResRoomUserInModel p1) {
        p0.hub.post(p1);
    }

    // GEN LiveRoomFunctionAdapter.java:62 return i_2.a((LPPKStatusModel) o);
    public static Object a(LPPKStatusModel p0) {
        return p0;
    }

    // GEN ListenerDispatcher.java:115 com.baijiayun.livecore.i_2.e((com.baijiayun.livecore.i_2) localTarget, (Long) p1);
    public static void e(i_2 p0, Long p1) {
        p0.hub.post(p1);
    }
}
