package com.baijiayun.videoplayer.ui.utils;

public class PPTOutlineUtilsKt {
    public static int findIndexWithTimes(java.util.List<com.baijiayun.videoplayer.bean.TripartiteScreen.ContentBean> p0, int p1) { return 0; }
}
