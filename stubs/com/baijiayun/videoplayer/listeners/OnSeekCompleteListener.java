// Stand-in for the video player SDK's seek-complete callback (no registry serves the SDK).
package com.baijiayun.videoplayer.listeners;

/** Told the position before the seek and the position reached, in seconds. */
public interface OnSeekCompleteListener {
    void onSeekComplete(int oldPosition, int currentPosition);
}
