// Stand-in for the vendor SDK class com.baijiayun.videoplayer.y1_2 (no registry serves it).
package com.baijiayun.videoplayer;

public class y1_2 {
    public static Object b(com.baijiayun.videoplayer.y1_2 p0) { return null; }
}
