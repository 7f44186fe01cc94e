// Stand-in for the live-class SDK (com.baijiayun.livecore.wrapper.impl): members the app calls.
package com.baijiayun.livecore.wrapper.impl;

import com.baijiayun.livecore.utils.LPEventHub;

public class LPAVManagerImpl {
    /** Events this part of the SDK received from the app's callbacks. */
    public final LPEventHub hub = new LPEventHub();

    // GEN DispatchCallback.java:88 LPAVManagerImpl.a((LPAVManagerImpl) target, (Boolean) o); break;
    public static void a(LPAVManagerImpl p0, Boolean p1) {
        p0.hub.post(p1);
    }
}
