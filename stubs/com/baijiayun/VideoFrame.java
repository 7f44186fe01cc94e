// Stand-in for the vendor SDK class com.baijiayun.VideoFrame (no registry serves it).
package com.baijiayun;

public class VideoFrame {
    public static class I420Buffer {
        public void release() {}
    }
}
