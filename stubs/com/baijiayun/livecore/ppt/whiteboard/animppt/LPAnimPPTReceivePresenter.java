// Stand-in for the live-class SDK (com.baijiayun.livecore.ppt.whiteboard.animppt): members the app calls.
package com.baijiayun.livecore.ppt.whiteboard.animppt;

import com.baijiayun.livecore.models.roomresponse.LPResH5PlayModeChangeModel;
import com.baijiayun.livecore.utils.LPEventHub;

public class LPAnimPPTReceivePresenter {
    /** Events this part of the SDK received from the app's callbacks. */
    public final LPEventHub hub = new LPEventHub();

    // GEN MultiCallbackB.java:88 return LPAnimPPTReceivePresenter.a((LPResH5PlayModeChangeModel) obj);
    public static boolean a(LPResH5PlayModeChangeModel p0) {
        return p0 != null;
    }

    // GEN CallbackDispatcher2.java:94 return LPAnimPPTReceivePresenter.e((LPAnimPPTReceivePresenter) this.target, (LPResH5PlayModeChangeModel) obj);
    public static boolean e(LPAnimPPTReceivePresenter p0, LPResH5PlayModeChangeModel p1) {
        return p1 != null;
    }

    // GEN MultiListenerAdapter.java:188 LPAnimPPTReceivePresenter.c((LPAnimPPTReceivePresenter) target, (String) value);
    public static void c(LPAnimPPTReceivePresenter p0, String p1) {
        p0.hub.post(p1);
    }

    // GEN ResultMapper.java:65 return LPAnimPPTReceivePresenter.f((LPResH5PlayModeChangeModel) arg);
    public static Object f(LPResH5PlayModeChangeModel p0) {
        return p0;
    }
}
