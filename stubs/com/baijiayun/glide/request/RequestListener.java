// Stand-in for the vendor's repackaged Glide RequestListener (load callbacks of one request).
package com.baijiayun.glide.request;

public interface RequestListener<R> {
    boolean onLoadFailed(com.baijiayun.glide.load.engine.GlideException e, Object model,
                         com.baijiayun.glide.request.target.Target<R> target, boolean isFirstResource);

    boolean onResourceReady(R resource, Object model, com.baijiayun.glide.request.target.Target<R> target,
                            com.baijiayun.glide.load.DataSource dataSource, boolean isFirstResource);
}
