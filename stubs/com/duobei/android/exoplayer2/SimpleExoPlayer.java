// Stand-in for the Duobei live SDK's bundled ExoPlayer (SDK not served): a player that can be released.
package com.duobei.android.exoplayer2;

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
