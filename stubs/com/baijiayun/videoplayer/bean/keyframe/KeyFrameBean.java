// Stand-in for the vendor SDK class com.baijiayun.videoplayer.bean.keyframe.KeyFrameBean (no registry serves it).
package com.baijiayun.videoplayer.bean.keyframe;

public class KeyFrameBean {
}
