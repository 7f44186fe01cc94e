package com.baijiayun.videoplayer.ui.databinding;

public class BjyPbLayoutRoomOutlineComponentBinding {
    private zzhole.H499 mRoot;
    public zzhole.H498 bjplayerRlRoomOutlineContainer;
    public zzhole.H500 closeIv;
    public zzhole.H501 viewDiv;
    public zzhole.H502 tabLayout;
    public zzhole.H503 viewPager;
    public zzhole.H499 getRoot() { return mRoot; }
}
