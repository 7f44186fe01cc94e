package com.baijiayun.videoplayer.ui.videoplayer;

public class CommentPresenter {
}
