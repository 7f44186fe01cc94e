// Stand-in for the live-class SDK (com.baijiayun.livecore.j_2): the chat server's login handling.
package com.baijiayun.livecore.j_2;

import com.baijiayun.livecore.models.chatresponse.LPResChatLoginModel;
import com.baijiayun.livecore.utils.LPEventHub;

public class b_2 {
    /** Events this part of the SDK received from the app's callbacks. */
    public final LPEventHub hub = new LPEventHub();
    public LPResChatLoginModel login;

    public static void a(b_2 self, LPResChatLoginModel model) {
        self.login = model;
        self.hub.post(model);
    }

    /** Whether a login answer was received. */
    public static boolean b(b_2 self, LPResChatLoginModel model) {
        return model != null;
    }
}
