// Stand-in for the vendor's repackaged Glide RoundedCorners transformation.
package com.baijiayun.glide.load.resource.bitmap;

public class RoundedCorners {
    private final int roundingRadius;

    public RoundedCorners(int roundingRadius) {
        this.roundingRadius = roundingRadius;
    }

    public com.bumptech.glide.load.resource.bitmap.RoundedCorners toGlide() {
        return new com.bumptech.glide.load.resource.bitmap.RoundedCorners(roundingRadius);
    }
}
