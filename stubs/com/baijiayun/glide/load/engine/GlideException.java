// Stand-in for the vendor's repackaged GlideException; wraps the served com.bumptech.glide one.
package com.baijiayun.glide.load.engine;

public class GlideException extends Exception {
    public GlideException(com.bumptech.glide.load.engine.GlideException cause) {
        super(cause.getMessage(), cause);
    }
}
