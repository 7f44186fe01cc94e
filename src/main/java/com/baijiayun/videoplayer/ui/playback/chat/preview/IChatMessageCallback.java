package com.baijiayun.videoplayer.ui.playback.chat.preview;

public interface IChatMessageCallback {
}
