package com.baijiayun.videoplayer.ui.databinding;

public class BjyPbLayoutAlbumEmptyBinding {
    public static com.baijiayun.videoplayer.ui.databinding.BjyPbLayoutAlbumEmptyBinding bind(android.view.View p0) { return null; }
}
