// Stand-in for the live-class SDK (com.baijiayun.livecore.viewmodels.impl): members the app calls.
package com.baijiayun.livecore.viewmodels.impl;

import com.baijiayun.livecore.models.roomresponse.LPResRoomPageChangeModel;
import com.baijiayun.livecore.models.roomresponse.LPRoomDocPageModel;
import com.baijiayun.livecore.utils.LPEventHub;
import java.util.List;

import com.baijiayun.livecore.context.LPSDKContext;

/**
 * The static one-letter methods are the SDK's callbacks that the app's dispatchers call:
 * consumers deliver their value into this view-model's streams ({@link #post}), predicates tell
 * whether a value is to be delivered, mappers pass the value on.
 */
public class LPPPTViewModel extends LPBaseViewModel {

    public LPPPTViewModel(LPSDKContext context) {
        super(context);
    }

    // Called from MultiCallbackC.java.
    public static boolean f(LPResRoomPageChangeModel value) {
        return value != null;
    }

    // Called from PPTConsumer.java.
    public static void e(LPPPTViewModel vm, LPRoomDocPageModel value) {
        vm.post(value);
    }

    // Called from PPTConsumer.java.
    public static void b(LPPPTViewModel vm, List value) {
        vm.post(value);
    }

    // Called from MultiListenerAdapter.java.
    public static void c(LPPPTViewModel vm, LPRoomDocPageModel value) {
        vm.post(value);
    }

    // Called from ListenerDispatcher.java.
    public static void g(LPPPTViewModel vm, LPResRoomPageChangeModel value) {
        vm.post(value);
    }
}
