// Stand-in for the vendor SDK class com.baijiayun.videoplayer.render.AspectRatio (no registry serves it).
package com.baijiayun.videoplayer.render;

public class AspectRatio {
}
