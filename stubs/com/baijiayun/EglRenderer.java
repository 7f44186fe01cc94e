// Stand-in for the vendor SDK class com.baijiayun.EglRenderer (no registry serves it).
package com.baijiayun;

public class EglRenderer {
    public static Object a(com.baijiayun.EglRenderer p0) { return null; }
    public static Object f(com.baijiayun.EglRenderer p0, java.lang.Runnable p1) { return null; }
    public static Object d(com.baijiayun.EglRenderer p0, java.util.concurrent.CountDownLatch p1, com.baijiayun.EglRenderer.FrameListener p2) { return null; }
    public static Object g(com.baijiayun.EglRenderer p0, com.baijiayun.EglBase.Context p1, int[] p2) { return null; }
    public interface FrameListener {
    }
}
