// Stand-in for the vendor's repackaged Glide Transition (animation applied when a resource arrives).
package com.baijiayun.glide.request.transition;

public interface Transition<R> {
}
