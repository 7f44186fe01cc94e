// Stand-in for the vendor SDK class com.baijiayun.videoplayer.i1_2 (no registry serves it).
package com.baijiayun.videoplayer;

public class i1_2 {
}
