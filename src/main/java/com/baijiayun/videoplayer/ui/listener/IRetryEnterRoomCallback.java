package com.baijiayun.videoplayer.ui.listener;

/** Asked to enter the playback room again after a failed entry. */
public interface IRetryEnterRoomCallback {
    void retryEnterRoom();
}
