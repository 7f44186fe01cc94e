// Stand-in for the vendor SDK class com.baijiayun.videoplayer.bean.keyframe.KeyFrameModel (no registry serves it).
package com.baijiayun.videoplayer.bean.keyframe;

public class KeyFrameModel {
    public static class KeyFrameInfo {
    }
}
