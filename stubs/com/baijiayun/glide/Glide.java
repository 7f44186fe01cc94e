// Stand-in for the vendor SDK class com.baijiayun.glide.Glide (no registry serves it).
package com.baijiayun.glide;

public class Glide {
    public static Object with(android.content.Context p0) { return null; }
    public static Object with(android.view.ViewGroup p0) { return null; }
}
