// Stand-in for the live-class SDK (com.baijiayun.livecore.ppt.whiteboard): the drawing surface of one page.
package com.baijiayun.livecore.ppt.whiteboard;

import android.content.Context;
import android.view.View;

import com.baijiayun.livecore.ppt.whiteboard.shape.DoodleShape;
import com.baijiayun.livecore.utils.LPEventHub;

/** Keeps the pan offset that drag gestures produce. */
public class WhiteboardView extends View {
    /** Events this view received from the app's callbacks. */
    public final LPEventHub hub = new LPEventHub();
    private float offsetX;
    private float offsetY;
    private boolean dragging;

    public WhiteboardView(Context context) {
        super(context);
    }

    public float getOffsetX() {
        return offsetX;
    }

    public float getOffsetY() {
        return offsetY;
    }

    public boolean isDragging() {
        return dragging;
    }

    /** Shapes are drawn in the order they were made. */
    public static int b(DoodleShape first, DoodleShape second) {
        return Long.compare(first.createTime, second.createTime);
    }

    public void onDrag(float distanceX, float distanceY) {
        dragging = true;
        offsetX -= distanceX;
        offsetY -= distanceY;
        invalidate();
    }

    public void onDragEnd(float x, float y) {
        dragging = false;
        hub.post(new float[]{offsetX, offsetY});
    }

    /** Redraws the board. */
    public static void a(WhiteboardView view) {
        view.invalidate();
    }
}
