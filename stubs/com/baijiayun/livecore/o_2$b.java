// Stand-in for the live-class SDK (com.baijiayun.livecore): members the app calls.
package com.baijiayun.livecore;

import com.baijiayun.livecore.utils.LPEventHub;

public class o_2$b {

    /** Events this part of the SDK received from the app's callbacks. */
    public final LPEventHub hub = new LPEventHub();
}
