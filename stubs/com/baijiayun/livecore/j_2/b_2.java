// Stand-in for the live-class SDK (com.baijiayun.livecore.j_2): members the app calls.
package com.baijiayun.livecore.j_2;

import com.baijiayun.livecore.utils.LPEventHub;

public class b_2 {

    /** Events this part of the SDK received from the app's callbacks. */
    public final LPEventHub hub = new LPEventHub();
}
