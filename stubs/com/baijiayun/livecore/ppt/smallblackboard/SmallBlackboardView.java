// Stand-in for the live-class SDK (com.baijiayun.livecore.ppt.smallblackboard): members the app calls.
package com.baijiayun.livecore.ppt.smallblackboard;

import android.view.View;
import com.baijiayun.livecore.utils.LPEventHub;

import android.content.Context;
import android.widget.FrameLayout;

public class SmallBlackboardView extends FrameLayout {
    /** Events this part of the SDK received from the app's callbacks. */
    public final LPEventHub hub = new LPEventHub();

    public SmallBlackboardView(Context context) {
        super(context);
    }

    // Called from CallbackDispatcher2.java.
    public static void a(SmallBlackboardView self, View arg1, float arg2, float arg3) {
        self.hub.post(new Object[]{arg1, arg2, arg3});
    }
}
