package com.baijiayun.videoplayer.ui.utils;

public class PPTOutlineUtilsKt {
    /**
     * The index of the outline entry playing at time (seconds): the last entry starting at or
     * before it (entries are in time order); 0 before the first entry or for an empty list.
     */
    public static int findIndexWithTimes(java.util.List<com.baijiayun.videoplayer.bean.TripartiteScreen.ContentBean> p0, int p1) {
        int index = 0;
        for (int i = 0; i < p0.size(); i++) {
            if (p0.get(i).getTime() <= p1) {
                index = i;
            } else {
                break;
            }
        }
        return index;
    }
}
