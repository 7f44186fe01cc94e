// Stand-in for the vendor SDK class com.baijiayun.videoplayer.listeners.OnPlayerStatusChangeListener (no registry serves it).
package com.baijiayun.videoplayer.listeners;

public interface OnPlayerStatusChangeListener {
    void onStatusChange(com.baijiayun.videoplayer.player.PlayerStatus p0);
}
