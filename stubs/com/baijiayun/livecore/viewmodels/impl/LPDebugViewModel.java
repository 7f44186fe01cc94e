// Stand-in for the live-class SDK (com.baijiayun.livecore.viewmodels.impl): members the app calls.
package com.baijiayun.livecore.viewmodels.impl;

import com.baijiayun.livecore.models.responsedebug.LPResRoomDebugModel;

import com.baijiayun.livecore.context.LPSDKContext;

/**
 * The static one-letter methods are the SDK's callbacks that the app's dispatchers call:
 * consumers deliver their value into this view-model's streams ({@link #post}), predicates tell
 * whether a value is to be delivered, mappers pass the value on.
 */
public class LPDebugViewModel extends LPBaseViewModel {

    public LPDebugViewModel(LPSDKContext context) {
        super(context);
    }

    // Called from MultiListenerAdapter.java.
    public void a(LPResRoomDebugModel value) {
        post(value);
    }
}
