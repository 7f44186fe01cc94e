// Stand-in for the live-class SDK (com.baijiayun.livecore): members the app calls.
package com.baijiayun.livecore;

import com.baijiayun.livecore.models.chatresponse.LPResChatLoginModel;

import com.baijiayun.livecore.utils.LPEventHub;

public class b_2 {

    /** Events this part of the SDK received from the app's callbacks. */
    public final LPEventHub hub = new LPEventHub();

    // GEN DispatchListener.java:387 com.baijiayun.livecore.b_2.e((com.baijiayun.livecore.b_2) target, dx, dy);
    public static void e(b_2 p0, float p1, float p2) {
        p0.hub.post(new Object[]{p1, p2});
    }

    // GEN DispatchListener.java:446 com.baijiayun.livecore.j_2.b_2.a((com.baijiayun.livecore.j_2.b_2) target, (LPResChatLoginModel) obj);
    public static void a(b_2 p0, LPResChatLoginModel p1) {
        p0.hub.post(p1);
    }

    // GEN CallbackDispatcher2.java:198 com.baijiayun.livecore.b_2.a((com.baijiayun.livecore.b_2) this.target, x, y);
    public static void a(b_2 p0, float p1, float p2) {
        p0.hub.post(new Object[]{p1, p2});
    }

    // GEN CallbackDispatcher3.java:265 com.baijiayun.livecore.b_2.b((com.baijiayun.livecore.b_2) target, x, y, z);
    public static void b(b_2 p0, float p1, float p2, float p3) {
        p0.hub.post(new Object[]{p1, p2, p3});
    }

    // GEN MultiListenerAdapter.java:238 com.baijiayun.livecore.b_2.c((com.baijiayun.livecore.b_2) target, v, v1, v2);
    public static void c(b_2 p0, float p1, float p2, float p3) {
        p0.hub.post(new Object[]{p1, p2, p3});
    }

    // GEN MultiListenerAdapter.java:252 return com.baijiayun.livecore.j_2.b_2.b((com.baijiayun.livecore.j_2.b_2) target,
    public static boolean b(b_2 p0, LPResChatLoginModel p1) {
        return p1 != null;
    }

    // GEN ListenerDispatcher.java:195 com.baijiayun.livecore.b_2.d((com.baijiayun.livecore.b_2) target, f, f1);
    public static void d(b_2 p0, float p1, float p2) {
        p0.hub.post(new Object[]{p1, p2});
    }
}
