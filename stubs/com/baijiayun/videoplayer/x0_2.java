// Stand-in for the vendor SDK class com.baijiayun.videoplayer.x0_2 (no registry serves it).
package com.baijiayun.videoplayer;

public class x0_2 {
}
