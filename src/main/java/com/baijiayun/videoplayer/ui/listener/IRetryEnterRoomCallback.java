package com.baijiayun.videoplayer.ui.listener;

public interface IRetryEnterRoomCallback {
    void retryEnterRoom();
    void accept(java.lang.Object p0);
    boolean test(java.lang.Object p0);
}
