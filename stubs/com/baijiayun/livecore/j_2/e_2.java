// Stand-in for the live-class SDK (com.baijiayun.livecore.j_2): members the app calls.
package com.baijiayun.livecore.j_2;

import com.baijiayun.livecore.utils.LPEventHub;

public class e_2 {

    /** Events this part of the SDK received from the app's callbacks. */
    public final LPEventHub hub = new LPEventHub();

    // GEN CallbackDispatcher2.java:128 com.baijiayun.livecore.j_2.e_2.b((com.baijiayun.livecore.j_2.e_2) this.target, (Throwable) obj);
    public static void b(e_2 p0, Throwable p1) {
        p0.hub.post(p1);
    }
}
