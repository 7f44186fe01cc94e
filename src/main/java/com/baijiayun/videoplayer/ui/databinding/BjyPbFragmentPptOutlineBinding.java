package com.baijiayun.videoplayer.ui.databinding;

public class BjyPbFragmentPptOutlineBinding implements androidx.viewbinding.ViewBinding {
    private android.view.View mRoot;
    public android.view.View getRoot() { return mRoot; }
}
