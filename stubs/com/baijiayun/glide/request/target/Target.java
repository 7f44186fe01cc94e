// Stand-in for the vendor's repackaged Glide Target (receiver of a load's result).
package com.baijiayun.glide.request.target;

public interface Target<R> {
    default void onResourceReady(R resource, com.baijiayun.glide.request.transition.Transition<? super R> transition) {
    }

    default void onLoadFailed(android.graphics.drawable.Drawable errorDrawable) {
    }
}
