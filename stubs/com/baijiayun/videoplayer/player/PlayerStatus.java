// Stand-in for the vendor SDK class com.baijiayun.videoplayer.player.PlayerStatus (no registry serves it).
package com.baijiayun.videoplayer.player;

public class PlayerStatus {
    public static zzhole.H283 STATE_STARTED;
    public static zzhole.H287 STATE_PAUSED;
    public static zzhole.H288 STATE_PREPARED;
    public static zzhole.H294 STATE_PLAYBACK_COMPLETED;
}
