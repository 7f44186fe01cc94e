// Stand-in for the live-class SDK (com.baijiayun.livecore): members the app calls.
package com.baijiayun.livecore;

import com.baijiayun.livecore.utils.LPEventHub;

public class LiveSDK {

    // GEN CallbackRouter.java:67 LiveSDK.a((Throwable)value);
    public static void a(Throwable p0) {
        LPEventHub.report(p0);
    }

    // GEN AppContext.java:193 LiveSDK.init(this);
    public static void init(Object p0) {
        LPEventHub.GLOBAL.post(p0);
    }
}
