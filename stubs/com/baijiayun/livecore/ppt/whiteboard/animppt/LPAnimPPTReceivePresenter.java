// Stand-in for the live-class SDK (com.baijiayun.livecore.ppt.whiteboard.animppt): members the app calls.
package com.baijiayun.livecore.ppt.whiteboard.animppt;

import com.baijiayun.livecore.models.roomresponse.LPResH5PlayModeChangeModel;
import com.baijiayun.livecore.utils.LPEventHub;

public class LPAnimPPTReceivePresenter {
    /** Events this part of the SDK received from the app's callbacks. */
    public final LPEventHub hub = new LPEventHub();

    // Called from MultiCallbackB.java.
    public static boolean a(LPResH5PlayModeChangeModel value) {
        return value != null;
    }

    // Called from CallbackDispatcher2.java.
    public static boolean e(LPAnimPPTReceivePresenter self, LPResH5PlayModeChangeModel value) {
        return value != null;
    }

    // Called from MultiListenerAdapter.java.
    public static void c(LPAnimPPTReceivePresenter self, String value) {
        self.hub.post(value);
    }

    // Called from ResultMapper.java.
    public static Object f(LPResH5PlayModeChangeModel value) {
        return value;
    }
}
