// Stand-in for the vendor's repackaged Glide GifDrawable; holds the served com.bumptech.glide one.
package com.baijiayun.glide.load.resource.gif;

public class GifDrawable {
    private final com.bumptech.glide.load.resource.gif.GifDrawable drawable;

    public GifDrawable(com.bumptech.glide.load.resource.gif.GifDrawable drawable) {
        this.drawable = drawable;
    }

    public com.bumptech.glide.load.resource.gif.GifDrawable getDrawable() {
        return drawable;
    }
}
