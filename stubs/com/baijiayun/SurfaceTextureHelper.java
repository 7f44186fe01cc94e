// Stand-in for the vendor SDK class com.baijiayun.SurfaceTextureHelper (no registry serves it).
package com.baijiayun;

public class SurfaceTextureHelper {
    public static zzhole.H334 c(com.baijiayun.SurfaceTextureHelper p0) { return null; }
    public static zzhole.H335 f(com.baijiayun.SurfaceTextureHelper p0) { return null; }
    public static zzhole.H338 b(com.baijiayun.SurfaceTextureHelper p0) { return null; }
    public static zzhole.H374 d(com.baijiayun.SurfaceTextureHelper p0) { return null; }
}
