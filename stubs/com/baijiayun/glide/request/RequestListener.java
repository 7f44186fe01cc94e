// Stand-in for the vendor SDK class com.baijiayun.glide.request.RequestListener (no registry serves it).
package com.baijiayun.glide.request;

public interface RequestListener<T> {
    boolean onLoadFailed(com.baijiayun.glide.load.engine.GlideException p0, java.lang.Object p1, com.baijiayun.glide.request.target.Target<com.baijiayun.glide.load.resource.gif.GifDrawable> p2, boolean p3);
    boolean onResourceReady(com.baijiayun.glide.load.resource.gif.GifDrawable p0, java.lang.Object p1, com.baijiayun.glide.request.target.Target<com.baijiayun.glide.load.resource.gif.GifDrawable> p2, com.baijiayun.glide.load.DataSource p3, boolean p4);
    boolean onResourceReady(android.graphics.drawable.Drawable p0, java.lang.Object p1, com.baijiayun.glide.request.target.Target<android.graphics.drawable.Drawable> p2, com.baijiayun.glide.load.DataSource p3, boolean p4);
}
