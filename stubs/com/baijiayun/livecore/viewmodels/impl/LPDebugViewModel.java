// Stand-in for the live-class SDK (com.baijiayun.livecore.viewmodels.impl): members the app calls.
package com.baijiayun.livecore.viewmodels.impl;

import com.baijiayun.livecore.models.responsedebug.LPResRoomDebugModel;

import com.baijiayun.livecore.context.LPSDKContext;

public class LPDebugViewModel extends LPBaseViewModel {

    public LPDebugViewModel(LPSDKContext context) {
        super(context);
    }

    // GEN MultiListenerAdapter.java:191 ((LPDebugViewModel) target).a((LPResRoomDebugModel) value);
    public void a(LPResRoomDebugModel p0) {
        post(p0);
    }
}
