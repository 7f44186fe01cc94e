// Stand-in for the vendor SDK class com.baijiayun.glide.load.resource.bitmap.RoundedCorners (no registry serves it).
package com.baijiayun.glide.load.resource.bitmap;

public class RoundedCorners {
}
