// Stand-in for the vendor SDK class com.baijiayun.glide.Glide (no registry serves it).
package com.baijiayun.glide;

public class Glide {
    public static com.baijiayun.glide.Glide with(android.content.Context p0) { return null; }
    public static com.baijiayun.glide.Glide with(android.view.ViewGroup p0) { return null; }
    public Object load(java.lang.String p0) { return null; }
    public void asBitmap() {}
    public Object load(java.lang.CharSequence p0) { return null; }
    public void clear(Object p0) {}
}
