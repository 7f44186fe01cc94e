package com.baijiayun.videoplayer.ui.base;

public class BasePresenter {
    public zzhole.H268 setRouter(com.ralnotro.student.BJVideo.BjPlayBackActivity p0) { return null; }
}
