// Stand-in for the vendor SDK class com.baijiayun.videoplayer.render.AspectRatio (no registry serves it).
package com.baijiayun.videoplayer.render;

/** How the video picture fits its view: whole picture inside the view, or filling (cropping) it. */
public enum AspectRatio {
    AspectRatio_FIT_PARENT,
    AspectRatio_FILL_PARENT
}
