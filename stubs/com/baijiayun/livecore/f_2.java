// Stand-in for the live-class SDK (com.baijiayun.livecore): members the app calls.
package com.baijiayun.livecore;

import com.baijiayun.livecore.models.chatresponse.LPResChatKickOutModel;
import com.google.gson.JsonObject;

import com.baijiayun.livecore.utils.LPEventHub;

public class f_2 {

    /** Events this part of the SDK received from the app's callbacks. */
    public final LPEventHub hub = new LPEventHub();

    // GEN CallbackDispatcher2.java:122 com.baijiayun.livecore.f_2.b((com.baijiayun.livecore.f_2) this.target, (LPResChatKickOutModel) obj);
    public static void b(f_2 p0, LPResChatKickOutModel p1) {
        p0.hub.post(p1);
    }

    // GEN CallbackDispatcher3.java:123 com.baijiayun.livecore.j_2.f_2.b((com.baijiayun.livecore.j_2.f_2) target, (Throwable) obj);
    public static void b(f_2 p0, Throwable p1) {
        p0.hub.post(p1);
    }

    // GEN MultiListenerAdapter.java:176 com.baijiayun.livecore.f_2.a((com.baijiayun.livecore.f_2) target, (Long) value);
    public static void a(f_2 p0, Long p1) {
        p0.hub.post(p1);
    }

    // GEN ListenerDispatcher.java:113 com.baijiayun.livecore.f_2.c((com.baijiayun.livecore.f_2) localTarget, (Long) p1);
    public static void c(f_2 p0, Long p1) {
        p0.hub.post(p1);
    }

    // GEN ListenerDispatcher.java:119 com.baijiayun.livecore.j_2.f_2.a((com.baijiayun.livecore.j_2.f_2) localTarget, (JsonObject) (p1));
    public static void a(f_2 p0, JsonObject p1) {
        p0.hub.post(p1);
    }
}
