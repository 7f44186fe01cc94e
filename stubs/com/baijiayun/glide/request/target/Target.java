// Stand-in for the vendor SDK class com.baijiayun.glide.request.target.Target (no registry serves it).
package com.baijiayun.glide.request.target;

public class Target<T> {
}
