// Stand-in for the vendor SDK class com.baijiayun.glide.load.resource.gif.GifDrawable (no registry serves it).
package com.baijiayun.glide.load.resource.gif;

public class GifDrawable {
}
