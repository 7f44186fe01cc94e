// Stand-in for the vendor SDK class com.baijiayun.videoplayer.listeners.OnSwitchPlaybackListener (no registry serves it).
package com.baijiayun.videoplayer.listeners;

public interface OnSwitchPlaybackListener {
    void onSwitchPlaybackReady();
    void onSwitchPlaybackSuccess();
}
