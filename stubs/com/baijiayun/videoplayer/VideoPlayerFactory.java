// Stand-in for the vendor SDK class com.baijiayun.videoplayer.VideoPlayerFactory (no registry serves it).
package com.baijiayun.videoplayer;

public class VideoPlayerFactory {
    public static class Builder {
    }
}
