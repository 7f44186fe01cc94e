// Stand-in for the vendor SDK class com.baijiayun.bjyrtcengine.Defines (no registry serves it).
package com.baijiayun.bjyrtcengine;

public class Defines {
    public static class BJYRtcCommon {
        public static class BJYRtcRenderMode {
        }
        public static class VideoMirrorMode {
        }
    }
}
