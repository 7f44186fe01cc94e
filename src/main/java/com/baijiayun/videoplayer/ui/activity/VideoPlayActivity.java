/*
 * Declares a video screen on BaseActivity whose static methods take the activity first. Each body
 * is empty except K, which returns false for every key frame, null included, so none of these
 * methods changes any state.
 */
package com.baijiayun.videoplayer.ui.activity;

public class VideoPlayActivity extends BaseActivity {
    public static void O(com.baijiayun.videoplayer.ui.activity.VideoPlayActivity p0, android.view.View p1) {}
    public static void I(com.baijiayun.videoplayer.ui.activity.VideoPlayActivity p0, int p1) {}
    public static boolean K(com.baijiayun.videoplayer.bean.keyframe.KeyFrameModel p0) { return false; }
    public static void W(com.baijiayun.videoplayer.ui.activity.VideoPlayActivity p0, android.view.View p1) {}
    /**
     * Ignores the int and the Bundle; null is accepted.
     */
    public static void J(com.baijiayun.videoplayer.ui.activity.VideoPlayActivity p0, int p1, android.os.Bundle p2) {}
    public static void P(com.baijiayun.videoplayer.ui.activity.VideoPlayActivity p0, java.util.List p1) {}
    public static void N(com.baijiayun.videoplayer.ui.activity.VideoPlayActivity p0, com.baijiayun.videoplayer.player.PlayerStatus p1) {}
}
