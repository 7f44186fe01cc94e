package com.baijiayun.videoplayer.ui.databinding;

public class BjyPbLayoutRoomOutlineComponentBinding implements androidx.viewbinding.ViewBinding {
    private android.view.View mRoot;
    public android.view.ViewGroup bjplayerRlRoomOutlineContainer;
    public android.widget.ImageView closeIv;
    public android.view.View viewDiv;
    public com.google.android.material.tabs.TabLayout tabLayout;
    public androidx.viewpager.widget.ViewPager viewPager;
    public android.view.View getRoot() { return mRoot; }
}
