// Stand-in for the video player SDK's first-frame callback (no registry serves the SDK).
package com.baijiayun.videoplayer.listeners;

/** Told when the video shows its first frame. */
public interface OnFirstFrameListener {
    void onFirstFrame();
}
