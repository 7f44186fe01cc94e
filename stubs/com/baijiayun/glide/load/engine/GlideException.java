// Stand-in for the vendor SDK class com.baijiayun.glide.load.engine.GlideException (no registry serves it).
package com.baijiayun.glide.load.engine;

public class GlideException {
}
