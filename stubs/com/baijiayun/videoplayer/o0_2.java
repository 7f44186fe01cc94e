// Stand-in for the vendor SDK class com.baijiayun.videoplayer.o0_2 (no registry serves it).
package com.baijiayun.videoplayer;

public class o0_2 {
    public static int a(com.baijiayun.videoplayer.i1_2 p0, com.baijiayun.videoplayer.i1_2 p1) { return 0; }
}
