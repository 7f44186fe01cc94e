// Stand-in for the vendor SDK class com.baijiayun.glide.Glide (no registry serves it).
package com.baijiayun.glide;

public class Glide {
    public static zzhole.H497 with(android.content.Context p0) { return null; }
    public static zzhole.H573 with(android.view.ViewGroup p0) { return null; }
}
