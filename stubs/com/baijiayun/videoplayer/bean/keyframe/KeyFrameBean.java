// Stand-in for the vendor SDK class com.baijiayun.videoplayer.bean.keyframe.KeyFrameBean (no registry serves it).
package com.baijiayun.videoplayer.bean.keyframe;

/** An entry of a video's key-frame list (the kinds of entry extend it). */
public class KeyFrameBean {
}
