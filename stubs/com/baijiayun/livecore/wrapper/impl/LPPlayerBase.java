// Stand-in for the live-class SDK (com.baijiayun.livecore.wrapper.impl): members the app calls.
package com.baijiayun.livecore.wrapper.impl;

import com.baijiayun.livecore.models.LPMediaModel;
import com.baijiayun.livecore.models.LPVideoSizeModel;
import com.baijiayun.livecore.models.broadcast.LPPlayCloudVideoModel;
import com.baijiayun.livecore.utils.LPEventHub;
import java.util.List;

public class LPPlayerBase {
    /** Events this part of the SDK received from the app's callbacks. */
    public final LPEventHub hub = new LPEventHub();

    // GEN ActionBinder.java:49 return LPPlayerBase.c((LPPlayerBase) this.target, (List) value);
    public static boolean c(LPPlayerBase p0, List p1) {
        return p1 != null;
    }

    // GEN CallbackRouter.java:66 LPPlayerBase.b((LPPlayerBase) target, (LPPlayCloudVideoModel) value);
    public static void b(LPPlayerBase p0, LPPlayCloudVideoModel p1) {
        p0.hub.post(p1);
    }

    // GEN CallbackDispatcher.java:66 LPPlayerBase.a((LPPlayerBase) obj3, (String) obj2, (Long) obj);
    public static void a(LPPlayerBase p0, String p1, Long p2) {
        p0.hub.post(new Object[]{p1, p2});
    }

    // GEN CallbackDispatcher2.java:131 LPPlayerBase.e((LPPlayerBase) this.target, (LPMediaModel) obj);
    public static void e(LPPlayerBase p0, LPMediaModel p1) {
        p0.hub.post(p1);
    }

    // GEN DispatchCallback.java:89 LPPlayerBase.d((LPPlayerBase) target, (LPVideoSizeModel) o);
    public static void d(LPPlayerBase p0, LPVideoSizeModel p1) {
        p0.hub.post(p1);
    }
}
