// Stand-in for the vendor's repackaged Glide RequestOptions; holds the served com.bumptech.glide options.
package com.baijiayun.glide.request;

public class RequestOptions {
    private final com.bumptech.glide.request.RequestOptions options;

    public RequestOptions(com.bumptech.glide.request.RequestOptions options) {
        this.options = options;
    }

    public RequestOptions() {
        this(new com.bumptech.glide.request.RequestOptions());
    }

    /** Loads the image at the given size (pixels). */
    public RequestOptions override(int width, int height) {
        return new RequestOptions(options.override(width, height));
    }

    public static RequestOptions bitmapTransform(com.baijiayun.glide.load.resource.bitmap.RoundedCorners corners) {
        return new RequestOptions(com.bumptech.glide.request.RequestOptions.bitmapTransform(corners.toGlide()));
    }

    public com.bumptech.glide.request.RequestOptions toGlideOptions() {
        return options;
    }
}
