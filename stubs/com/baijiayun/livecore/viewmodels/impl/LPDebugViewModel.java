// Stand-in for the live-class SDK (com.baijiayun.livecore.viewmodels.impl): members the app calls.
package com.baijiayun.livecore.viewmodels.impl;

import com.baijiayun.livecore.models.responsedebug.LPResRoomDebugModel;

import com.baijiayun.livecore.context.LPSDKContext;

public class LPDebugViewModel extends LPBaseViewModel {

    public LPDebugViewModel(LPSDKContext context) {
        super(context);
    }

    // Called from MultiListenerAdapter.java.
    public void a(LPResRoomDebugModel value) {
        post(value);
    }
}
