// Stand-in for the vendor SDK class com.baijiayun.videoplayer.listeners.OnVideoQuizListUpdateListener (no registry serves it).
package com.baijiayun.videoplayer.listeners;

public interface OnVideoQuizListUpdateListener {
    /** The video's quiz list arrived or changed. */
    void init(java.util.List list);
}
