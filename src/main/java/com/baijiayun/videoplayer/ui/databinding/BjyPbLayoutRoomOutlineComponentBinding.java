package com.baijiayun.videoplayer.ui.databinding;

public class BjyPbLayoutRoomOutlineComponentBinding {
    private Object mRoot;
    public android.view.ViewGroup bjplayerRlRoomOutlineContainer;
    public android.widget.ImageView closeIv;
    public android.view.View viewDiv;
    public com.google.android.material.tabs.TabLayout tabLayout;
    public androidx.viewpager.widget.ViewPager viewPager;
    public Object getRoot() { return mRoot; }
}
