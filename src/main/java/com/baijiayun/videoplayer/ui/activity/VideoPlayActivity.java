package com.baijiayun.videoplayer.ui.activity;

public class VideoPlayActivity extends androidx.appcompat.app.AppCompatActivity {
    public static boolean K(com.baijiayun.videoplayer.bean.keyframe.KeyFrameModel p0) { return false; }
    public static zzhole.H164 W(com.baijiayun.videoplayer.ui.activity.VideoPlayActivity p0, android.view.View p1) { return null; }
    public static zzhole.H319 J(com.baijiayun.videoplayer.ui.activity.VideoPlayActivity p0, int p1, android.os.Bundle p2) { return null; }
    public static zzhole.H320 P(com.baijiayun.videoplayer.ui.activity.VideoPlayActivity p0, java.util.List p1) { return null; }
    public static zzhole.H383 N(com.baijiayun.videoplayer.ui.activity.VideoPlayActivity p0, com.baijiayun.videoplayer.player.PlayerStatus p1) { return null; }
}
