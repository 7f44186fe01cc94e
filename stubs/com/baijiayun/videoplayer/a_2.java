// Stand-in for the vendor SDK class com.baijiayun.videoplayer.a_2 (no registry serves it):
// a zoomable picture view of the player; its gesture callbacks are accepted and do nothing here.
package com.baijiayun.videoplayer;

public class a_2 {
    /** Fling of the picture finished. */
    public static void a(a_2 view, float velocityX, float velocityY) {
    }

    /** Picture dragged by dx / dy. */
    public static void b(a_2 view, float dx, float dy) {
    }

    /** Scale changed to scale, around focusX / focusY. */
    public static void c(a_2 view, float scale, float focusX, float focusY) {
    }
}
