// Stand-in for the vendor SDK class com.baijiayun.videoplayer.n0_2 (no registry serves it).
package com.baijiayun.videoplayer;

public class n0_2 {
}
