// Stand-in for the live-class SDK (com.baijiayun.livecore.wrapper.impl): members the app calls.
package com.baijiayun.livecore.wrapper.impl;

import com.baijiayun.livecore.utils.LPEventHub;

public class LPRTCRecorderImpl {
    /** Events this part of the SDK received from the app's callbacks. */
    public final LPEventHub hub = new LPEventHub();

    // GEN DeferredTask.java:105 LPRTCRecorderImpl.d((LPRTCRecorderImpl) target);
    public static void d(LPRTCRecorderImpl p0) {
        // TODO-BODY
    }

    // GEN ActionBinder.java:54 LPRTCRecorderImpl.a((LPRTCRecorderImpl) this.target, (Boolean) value);
    public static void a(LPRTCRecorderImpl p0, Boolean p1) {
        p0.hub.post(p1);
    }
}
