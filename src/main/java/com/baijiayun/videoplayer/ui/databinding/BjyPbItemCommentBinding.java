package com.baijiayun.videoplayer.ui.databinding;

public class BjyPbItemCommentBinding {
}
