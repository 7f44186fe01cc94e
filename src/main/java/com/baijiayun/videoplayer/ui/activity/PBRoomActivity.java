package com.baijiayun.videoplayer.ui.activity;

public class PBRoomActivity extends androidx.appcompat.app.AppCompatActivity {
    public static boolean o0(com.baijiayun.livebase.models.LPJsonModel p0) { return false; }
    public static boolean q0(com.baijiayun.livebase.models.LPJsonModel p0) { return false; }
    public static boolean X(com.baijiayun.playback.bean.models.imodels.IMessageModel p0) { return false; }
    public static zzhole.H303 P(com.baijiayun.videoplayer.ui.activity.PBRoomActivity p0, android.view.View p1) { return null; }
    public static zzhole.H304 k0(com.baijiayun.videoplayer.ui.activity.PBRoomActivity p0, android.view.View p1) { return null; }
    public static zzhole.H305 w0(com.baijiayun.videoplayer.ui.activity.PBRoomActivity p0, android.view.View p1) { return null; }
    public static zzhole.H306 l0(com.baijiayun.videoplayer.ui.activity.PBRoomActivity p0, android.view.View p1) { return null; }
    public static zzhole.H307 L(com.baijiayun.videoplayer.ui.activity.PBRoomActivity p0) { return null; }
    public static zzhole.H308 f0(com.baijiayun.videoplayer.ui.activity.PBRoomActivity p0, com.baijiayun.playback.bean.models.LPBJTimerModel p1) { return null; }
    public static zzhole.H309 M(com.baijiayun.videoplayer.ui.activity.PBRoomActivity p0, com.baijiayun.playback.bean.models.LPAnswerModel p1) { return null; }
    public static boolean S(com.baijiayun.videoplayer.ui.activity.PBRoomActivity p0, java.lang.Boolean p1) { return false; }
    public static zzhole.H311 v0(com.baijiayun.videoplayer.ui.activity.PBRoomActivity p0, int p1, int p2) { return null; }
    public static zzhole.H312 h0(com.baijiayun.videoplayer.ui.activity.PBRoomActivity p0, int p1) { return null; }
    public static zzhole.H313 c0(com.baijiayun.videoplayer.ui.activity.PBRoomActivity p0, java.lang.Throwable p1) { return null; }
    public static zzhole.H314 R(com.baijiayun.videoplayer.ui.activity.PBRoomActivity p0, java.lang.Integer p1) { return null; }
    public static zzhole.H315 J(com.baijiayun.videoplayer.ui.activity.PBRoomActivity p0, com.baijiayun.playback.bean.models.imodels.IAnnouncementModel p1) { return null; }
    public static zzhole.H316 U(com.baijiayun.videoplayer.ui.activity.PBRoomActivity p0, com.baijiayun.livebase.models.LPJsonModel p1) { return null; }
    public static zzhole.H317 u0(com.baijiayun.videoplayer.ui.activity.PBRoomActivity p0, java.lang.Boolean p1) { return null; }
    public static boolean I(com.baijiayun.videoplayer.ui.activity.PBRoomActivity p0, com.baijiayun.livebase.models.LPJsonModel p1) { return false; }
    public static zzhole.H321 T(com.baijiayun.videoplayer.ui.activity.PBRoomActivity p0, com.baijiayun.playback.bean.models.LPBJTimerModel p1) { return null; }
    public static zzhole.H322 Z(com.baijiayun.videoplayer.ui.activity.PBRoomActivity p0, com.baijiayun.livebase.models.imodels.IUserModel p1) { return null; }
    public static zzhole.H323 g0(com.baijiayun.videoplayer.ui.activity.PBRoomActivity p0, int p1, android.os.Bundle p2) { return null; }
    public static zzhole.H324 y0(com.baijiayun.videoplayer.ui.activity.PBRoomActivity p0, java.util.List p1) { return null; }
    public static zzhole.H325 K(com.baijiayun.videoplayer.ui.activity.PBRoomActivity p0, com.baijiayun.videoplayer.player.PlayerStatus p1) { return null; }
    public static zzhole.H326 Y(com.baijiayun.videoplayer.ui.activity.PBRoomActivity p0, com.baijiayun.livebase.models.LPJsonModel p1) { return null; }
    public static zzhole.H327 p0(com.baijiayun.videoplayer.ui.activity.PBRoomActivity p0, com.baijiayun.playback.bean.models.LPBJTimerModel p1) { return null; }
    public static boolean n0(com.baijiayun.videoplayer.ui.activity.PBRoomActivity p0, com.baijiayun.livebase.models.LPJsonModel p1) { return false; }
    public static zzhole.H329 j0(com.baijiayun.videoplayer.ui.activity.PBRoomActivity p0, com.baijiayun.playback.bean.models.LPCustomImageGiftModel p1) { return null; }
    public static zzhole.H330 x0(com.baijiayun.videoplayer.ui.activity.PBRoomActivity p0, com.baijiayun.playback.bean.models.imodels.IMessageModel p1) { return null; }
    public static zzhole.H331 i0(com.baijiayun.videoplayer.ui.activity.PBRoomActivity p0, java.lang.Integer p1) { return null; }
    public static zzhole.H332 d0(com.baijiayun.videoplayer.ui.activity.PBRoomActivity p0, java.lang.Boolean p1) { return null; }
    public static zzhole.H333 O(com.baijiayun.videoplayer.ui.activity.PBRoomActivity p0, java.util.List p1) { return null; }
    public static zzhole.H408 m0(com.baijiayun.videoplayer.ui.activity.PBRoomActivity p0, android.view.View p1) { return null; }
    public static zzhole.H581 s0(com.baijiayun.livebase.models.LPJsonModel p0) { return null; }
}
