// Stand-in for the live SDK's bundled ExoPlayer (com.duobei.android.exoplayer2.SimpleExoPlayer).
package com.duobei.android.exoplayer2;

/** No video is played here; the player only keeps whether it was released. */
public class SimpleExoPlayer {
    private boolean released;

    /** Frees the player; later calls do nothing. */
    public void release() {
        released = true;
    }

    public boolean isReleased() {
        return released;
    }
}
