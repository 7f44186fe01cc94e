package com.baijiayun.videoplayer.ui.databinding;

public class BjyPbFragmentPptTripleBinding implements androidx.viewbinding.ViewBinding {
    private android.view.View mRoot;
    public Object viewPager;
    public com.google.android.material.tabs.TabLayout tab;
    public static com.baijiayun.videoplayer.ui.databinding.BjyPbFragmentPptTripleBinding bind(android.view.View p0) { return null; }
    public android.view.View getRoot() { return mRoot; }
}
