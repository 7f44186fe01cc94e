// Stand-in for the vendor SDK class com.baijiayun.videoplayer.bean.keyframe.KeyFrameModel (no registry serves it).
package com.baijiayun.videoplayer.bean.keyframe;

public class KeyFrameModel {
    /** One key frame: where it is ("H:M:S"), what it shows, and an optional jump link with its button text. */
    public static class KeyFrameInfo extends KeyFrameBean {
        public String timeOffset;
        public String description;
        public String imageUrl;
        public boolean enableJump;
        public String link;
        public String btntxt;
    }
}
