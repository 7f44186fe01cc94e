// Stand-in for the live-class SDK (com.baijiayun.livecore.wrapper.impl): members the app calls.
package com.baijiayun.livecore.wrapper.impl;

import com.baijiayun.livecore.utils.LPEventHub;

public class LPAVManagerImpl {

    // GEN DispatchCallback.java:88 LPAVManagerImpl.a((LPAVManagerImpl) target, (Boolean) o); break;
    public static void a(LPAVManagerImpl p0, Boolean p1) {
        LPEventHub.GLOBAL.post(p1);
    }
}
