/*
 * Groups fourteen static helpers that take an IComponent, none of which reads its arguments. c and
 * i take only the component and return null, and e takes the same and returns false. The others
 * also take a MotionEvent, or an int with a Bundle.
 */
package com.baijiayun.videoplayer.ui.event;

public class EventDispatcher {
    public static Object c(com.baijiayun.videoplayer.ui.listener.IComponent p0) { return null; }
    public static Object i(com.baijiayun.videoplayer.ui.listener.IComponent p0) { return null; }
    public static boolean e(com.baijiayun.videoplayer.ui.listener.IComponent p0) { return false; }
    /**
     * o and m take a MotionEvent and a component and return null; j takes the same two parameters
     * and returns nothing.
     */
    public static Object o(android.view.MotionEvent p0, com.baijiayun.videoplayer.ui.listener.IComponent p1) { return null; }
    public static void j(android.view.MotionEvent p0, com.baijiayun.videoplayer.ui.listener.IComponent p1) {}
    /**
     * b, n, d, k, h, p, a and f share the parameters int, Bundle and IComponent; each returns null
     * whatever values it is given.
     */
    public static Object b(int p0, android.os.Bundle p1, com.baijiayun.videoplayer.ui.listener.IComponent p2) { return null; }
    public static Object n(int p0, android.os.Bundle p1, com.baijiayun.videoplayer.ui.listener.IComponent p2) { return null; }
    public static Object d(int p0, android.os.Bundle p1, com.baijiayun.videoplayer.ui.listener.IComponent p2) { return null; }
    public static Object k(int p0, android.os.Bundle p1, com.baijiayun.videoplayer.ui.listener.IComponent p2) { return null; }
    public static Object h(int p0, android.os.Bundle p1, com.baijiayun.videoplayer.ui.listener.IComponent p2) { return null; }
    public static Object p(int p0, android.os.Bundle p1, com.baijiayun.videoplayer.ui.listener.IComponent p2) { return null; }
    public static Object a(int p0, android.os.Bundle p1, com.baijiayun.videoplayer.ui.listener.IComponent p2) { return null; }
    public static Object f(int p0, android.os.Bundle p1, com.baijiayun.videoplayer.ui.listener.IComponent p2) { return null; }
    public static Object m(android.view.MotionEvent p0, com.baijiayun.videoplayer.ui.listener.IComponent p1) { return null; }
}
