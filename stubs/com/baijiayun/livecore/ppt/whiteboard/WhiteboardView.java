// Stand-in for the live-class SDK (com.baijiayun.livecore.ppt.whiteboard): members the app calls.
package com.baijiayun.livecore.ppt.whiteboard;

import com.baijiayun.livecore.ppt.whiteboard.shape.DoodleShape;

import android.content.Context;
import android.view.View;

public class WhiteboardView extends View {

    public WhiteboardView(Context context) {
        super(context);
    }

    // GEN SortComparator.java:27 return WhiteboardView.b((DoodleShape) obj, (DoodleShape) obj2);
    public static int b(DoodleShape p0, DoodleShape p1) {
        // TODO-BODY
        return 0;
    }

    // GEN CallbackDispatcher2.java:201 ((WhiteboardView) this.target).onDragEnd(x, y);
    public void onDragEnd(float p0, float p1) {
        // TODO-BODY
    }

    // GEN CallbackDispatcher3.java:172 ((WhiteboardView) target).onDrag(distanceX, distanceY);
    public void onDrag(float p0, float p1) {
        // TODO-BODY
    }

    // GEN ListenerDispatcher.java:200 WhiteboardView.a((WhiteboardView) target);
    public static void a(WhiteboardView p0) {
        // TODO-BODY
    }
}
