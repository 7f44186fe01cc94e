package com.baijiayun.videoplayer.ui.playback.viewsupport;

public class LinearLayoutWrapManager {
}
