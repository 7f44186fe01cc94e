// Stand-in for the live-class SDK (com.baijiayun.livecore): the whiteboard's image loading callbacks.
package com.baijiayun.livecore;

import com.baijiayun.livecore.ppt.whiteboard.WhiteboardView;
import com.baijiayun.livecore.utils.LPEventHub;

import java.util.HashMap;
import java.util.Map;

public class o_2$b {
    /** Events this part of the SDK received from the app's callbacks. */
    public final LPEventHub hub = new LPEventHub();
    /** Which whiteboard asked for which image url, with the image loader's target. */
    public final Map<String, Object> targets = new HashMap<>();
    public final Map<String, WhiteboardView> boards = new HashMap<>();

    public static void a(o_2$b self, WhiteboardView board, String url, Object target) {
        self.boards.put(url, board);
        self.targets.put(url, target);
        self.hub.post(url);
    }
}
