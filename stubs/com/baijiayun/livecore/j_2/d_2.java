// Stand-in for the live-class SDK (com.baijiayun.livecore.j_2): members the app calls.
package com.baijiayun.livecore.j_2;

import com.baijiayun.livebase.context.LPError;
import com.baijiayun.livecore.models.LPLoginModel;

import com.baijiayun.livecore.utils.LPEventHub;

public class d_2 {

    /** Events this part of the SDK received from the app's callbacks. */
    public final LPEventHub hub = new LPEventHub();

    // GEN CallbackDispatcher3.java:120 com.baijiayun.livecore.j_2.d_2.b((com.baijiayun.livecore.j_2.d_2) target, (LPError) obj);
    public static void b(d_2 p0, LPError p1) {
        p0.hub.post(p1);
    }

    // GEN MultiListenerAdapter.java:182 com.baijiayun.livecore.j_2.d_2.a((com.baijiayun.livecore.j_2.d_2) target, (LPLoginModel) value);
    public static void a(d_2 p0, LPLoginModel p1) {
        p0.hub.post(p1);
    }
}
