package com.baijiayun.videoplayer.ui.databinding;

public class BjyPbFragmentPptTripleBinding {
    public Object viewPager;
    public com.google.android.material.tabs.TabLayout tab;
    public static com.baijiayun.videoplayer.ui.databinding.BjyPbFragmentPptTripleBinding bind(android.view.View p0) { return null; }
}
