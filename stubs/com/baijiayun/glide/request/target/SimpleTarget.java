// Stand-in for the vendor's repackaged Glide SimpleTarget (a target that receives the loaded resource).
package com.baijiayun.glide.request.target;

public abstract class SimpleTarget<Z> implements Target<Z> {
    @Override
    public abstract void onResourceReady(Z resource, com.baijiayun.glide.request.transition.Transition<? super Z> transition);
}
