package com.baijiayun.videoplayer.ui.databinding;

public class BjyPbLayoutRoomOutlineComponentBinding {
    private Object mRoot;
    public Object bjplayerRlRoomOutlineContainer;
    public Object closeIv;
    public Object viewDiv;
    public Object tabLayout;
    public Object viewPager;
    public Object getRoot() { return mRoot; }
}
