// Stand-in for the vendor SDK class com.baijiayun.glide.request.transition.Transition (no registry serves it).
package com.baijiayun.glide.request.transition;

public class Transition<T> {
}
