// Stand-in for the vendor SDK listener told when the player's video type changes (no registry serves it).
package com.baijiayun.videoplayer.listeners;

public interface OnVideoTypeChangeListener {
    void onVideoTypeChange(com.baijiayun.constant.VideoType videoType);
}
