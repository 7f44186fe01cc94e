// Stand-in for the vendor SDK class com.baijiayun.SurfaceTextureHelper (no registry serves it).
package com.baijiayun;

public class SurfaceTextureHelper {
    public static Object c(com.baijiayun.SurfaceTextureHelper p0) { return null; }
    public static Object f(com.baijiayun.SurfaceTextureHelper p0) { return null; }
    public static Object b(com.baijiayun.SurfaceTextureHelper p0) { return null; }
    public static Object d(com.baijiayun.SurfaceTextureHelper p0) { return null; }
}
