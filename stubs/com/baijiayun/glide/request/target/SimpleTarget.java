// Stand-in for the vendor SDK class com.baijiayun.glide.request.target.SimpleTarget (no registry serves it).
package com.baijiayun.glide.request.target;

public class SimpleTarget<T> {
    public void onResourceReady(android.graphics.Bitmap p0, com.baijiayun.glide.request.transition.Transition p1) {}
}
