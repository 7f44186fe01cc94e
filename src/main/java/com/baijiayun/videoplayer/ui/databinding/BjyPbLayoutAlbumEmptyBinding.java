package com.baijiayun.videoplayer.ui.databinding;

public class BjyPbLayoutAlbumEmptyBinding implements androidx.viewbinding.ViewBinding {
    private android.view.View mRoot;
    public static com.baijiayun.videoplayer.ui.databinding.BjyPbLayoutAlbumEmptyBinding bind(android.view.View p0) { return null; }
    public android.view.View getRoot() { return mRoot; }
}
