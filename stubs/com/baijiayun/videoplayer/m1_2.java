// Stand-in for the vendor SDK class com.baijiayun.videoplayer.m1_2 (no registry serves it).
package com.baijiayun.videoplayer;

public class m1_2 {
    public static Object d(com.baijiayun.videoplayer.m1_2 p0) { return null; }
    public static boolean b(com.baijiayun.videoplayer.m1_2 p0, android.os.Message p1) { return false; }
}
