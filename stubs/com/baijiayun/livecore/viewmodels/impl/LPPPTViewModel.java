// Stand-in for the live-class SDK (com.baijiayun.livecore.viewmodels.impl): members the app calls.
package com.baijiayun.livecore.viewmodels.impl;

import com.baijiayun.livecore.models.roomresponse.LPResRoomPageChangeModel;
import com.baijiayun.livecore.models.roomresponse.LPRoomDocPageModel;
import com.baijiayun.livecore.utils.LPEventHub;
import java.util.List;

import com.baijiayun.livecore.context.LPSDKContext;

public class LPPPTViewModel extends LPBaseViewModel {

    public LPPPTViewModel(LPSDKContext context) {
        super(context);
    }

    // GEN MultiCallbackC.java:94 return LPPPTViewModel.f((LPResRoomPageChangeModel) obj);
    public static boolean f(LPResRoomPageChangeModel p0) {
        return p0 != null;
    }

    // GEN PPTConsumer.java:22 LPPPTViewModel.e((LPPPTViewModel)instance, (LPRoomDocPageModel)item); break;
    public static void e(LPPPTViewModel p0, LPRoomDocPageModel p1) {
        p0.post(p1);
    }

    // GEN PPTConsumer.java:23 LPPPTViewModel.b((LPPPTViewModel)instance, (List)item); break;
    public static void b(LPPPTViewModel p0, List p1) {
        p0.post(p1);
    }

    // GEN MultiListenerAdapter.java:194 LPPPTViewModel.c((LPPPTViewModel) target, (LPRoomDocPageModel) value);
    public static void c(LPPPTViewModel p0, LPRoomDocPageModel p1) {
        p0.post(p1);
    }

    // GEN ListenerDispatcher.java:98 LPPPTViewModel.g((LPPPTViewModel) localTarget, (LPResRoomPageChangeModel) p1);
    public static void g(LPPPTViewModel p0, LPResRoomPageChangeModel p1) {
        p0.post(p1);
    }
}
