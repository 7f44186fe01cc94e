// Stand-in for the vendor SDK class com.baijiayun.videoplayer.listeners.OnPlayingTimeChangeListener (no registry serves it).
package com.baijiayun.videoplayer.listeners;

public interface OnPlayingTimeChangeListener {
    void onPlayingTimeChange(int p0, int p1);
}
