// Stand-in for the live-class SDK (com.baijiayun.livecore.j_2): members the app calls.
package com.baijiayun.livecore.j_2;

import com.google.gson.JsonObject;

import com.baijiayun.livecore.utils.LPEventHub;

public class c_2 {

    /** Events this part of the SDK received from the app's callbacks. */
    public final LPEventHub hub = new LPEventHub();

    // GEN CallbackDispatcher2.java:125 com.baijiayun.livecore.j_2.c_2.b((com.baijiayun.livecore.j_2.c_2) this.target, (JsonObject) obj);
    public static void b(c_2 p0, JsonObject p1) {
        p0.hub.post(p1);
    }

    // GEN ListenerDispatcher.java:117 com.baijiayun.livecore.j_2.c_2.a((com.baijiayun.livecore.j_2.c_2) localTarget, (Throwable) p1);
    public static void a(c_2 p0, Throwable p1) {
        p0.hub.post(p1);
    }
}
