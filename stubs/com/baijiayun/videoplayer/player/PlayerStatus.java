// Stand-in for the vendor SDK class com.baijiayun.videoplayer.player.PlayerStatus (no registry serves it).
package com.baijiayun.videoplayer.player;

public enum PlayerStatus {
    STATE_STARTED, STATE_PAUSED, STATE_PREPARED, STATE_PLAYBACK_COMPLETED;
}
