// Stand-in for the live-class SDK (com.baijiayun.livecore): the whiteboard's gesture state.
package com.baijiayun.livecore;

import com.baijiayun.livecore.utils.LPEventHub;

/** Keeps the pan offset and zoom that the whiteboard's drag, scale and fling callbacks produce. */
public class b_2 {
    /** Events this part of the SDK received from the app's callbacks. */
    public final LPEventHub hub = new LPEventHub();
    public float translateX;
    public float translateY;
    public float scale = 1f;
    public boolean dragging;
    public boolean scaling;

    /** A drag step. */
    public static void e(b_2 self, float dx, float dy) {
        self.dragging = true;
        self.translateX -= dx;
        self.translateY -= dy;
    }

    /** The drag ended at the given point. */
    public static void a(b_2 self, float x, float y) {
        self.dragging = false;
        self.hub.post(new float[]{self.translateX, self.translateY});
    }

    /** A scale step by factor around the focus point. */
    public static void b(b_2 self, float factor, float focusX, float focusY) {
        self.scaling = true;
        if (factor > 0f) {
            self.translateX = focusX - (focusX - self.translateX) * factor;
            self.translateY = focusY - (focusY - self.translateY) * factor;
            self.scale *= factor;
        }
    }

    /** The scale gesture ended. */
    public static void c(b_2 self, float factor, float focusX, float focusY) {
        self.scaling = false;
        self.hub.post(Float.valueOf(self.scale));
    }

    /** A fling came to rest at the given offset. */
    public static void d(b_2 self, float x, float y) {
        self.translateX = x;
        self.translateY = y;
        self.hub.post(new float[]{x, y});
    }
}
