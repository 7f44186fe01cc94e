// Stand-in for the vendor SDK class com.baijiayun.videoplayer.c1_2 (no registry serves it).
package com.baijiayun.videoplayer;

public class c1_2 {
    public static Object a(okhttp3.ResponseBody p0) { return null; }
}
