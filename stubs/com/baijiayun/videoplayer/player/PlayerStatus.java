// Stand-in for the vendor SDK class com.baijiayun.videoplayer.player.PlayerStatus (no registry serves it).
package com.baijiayun.videoplayer.player;

public class PlayerStatus {
    public static Object STATE_STARTED;
    public static Object STATE_PAUSED;
    public static Object STATE_PREPARED;
    public static Object STATE_PLAYBACK_COMPLETED;
}
