// Stand-in for the vendor SDK class com.baijiayun.videoplayer.a_2 (no registry serves it).
package com.baijiayun.videoplayer;

public class a_2 {
}
