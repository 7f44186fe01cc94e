package com.baijiayun.videoplayer.ui.activity;

public interface PBRoomRouterListener {
}
