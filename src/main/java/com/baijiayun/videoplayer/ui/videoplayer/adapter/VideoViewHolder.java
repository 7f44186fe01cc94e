package com.baijiayun.videoplayer.ui.videoplayer.adapter;

public class VideoViewHolder {
}
