/*
 * Declares a room playback screen on BaseActivity whose members here are all static methods taking
 * the activity as their first argument. Every body is empty or returns a fixed value, false or
 * null, so calling any of them changes neither the activity nor the objects passed in.
 */
package com.baijiayun.videoplayer.ui.activity;

public class PBRoomActivity extends BaseActivity {
    /**
     * Each method taking a View ignores both arguments and returns at once, whatever view is
     * passed, null included.
     */
    public static void t0(com.baijiayun.videoplayer.ui.activity.PBRoomActivity p0, android.view.View p1) {}
    public static void Q(com.baijiayun.videoplayer.ui.activity.PBRoomActivity p0, android.view.View p1) {}
    public static void b0(com.baijiayun.videoplayer.ui.activity.PBRoomActivity p0, android.view.View p1) {}
    /**
     * Returns false for every model, null included, and q0 below does the same.
     */
    public static boolean o0(com.baijiayun.livebase.models.LPJsonModel p0) { return false; }
    public static boolean q0(com.baijiayun.livebase.models.LPJsonModel p0) { return false; }
    /**
     * Returns false for any message model.
     */
    public static boolean X(com.baijiayun.playback.bean.models.imodels.IMessageModel p0) { return false; }
    public static void P(com.baijiayun.videoplayer.ui.activity.PBRoomActivity p0, android.view.View p1) {}
    public static void k0(com.baijiayun.videoplayer.ui.activity.PBRoomActivity p0, android.view.View p1) {}
    public static void w0(com.baijiayun.videoplayer.ui.activity.PBRoomActivity p0, android.view.View p1) {}
    public static void l0(com.baijiayun.videoplayer.ui.activity.PBRoomActivity p0, android.view.View p1) {}
    /**
     * Takes only the activity and does nothing with it.
     */
    public static void L(com.baijiayun.videoplayer.ui.activity.PBRoomActivity p0) {}
    public static void f0(com.baijiayun.videoplayer.ui.activity.PBRoomActivity p0, com.baijiayun.playback.bean.models.LPBJTimerModel p1) {}
    public static void M(com.baijiayun.videoplayer.ui.activity.PBRoomActivity p0, com.baijiayun.playback.bean.models.LPAnswerModel p1) {}
    /**
     * Returns false for any Boolean. The argument is never unboxed, so null does not throw.
     */
    public static boolean S(com.baijiayun.videoplayer.ui.activity.PBRoomActivity p0, java.lang.Boolean p1) { return false; }
    /**
     * Neither int is read, so zero, negative or large values all have the same result.
     */
    public static void v0(com.baijiayun.videoplayer.ui.activity.PBRoomActivity p0, int p1, int p2) {}
    public static void h0(com.baijiayun.videoplayer.ui.activity.PBRoomActivity p0, int p1) {}
    /**
     * The Throwable is neither rethrown nor logged; it is dropped here.
     */
    public static void c0(com.baijiayun.videoplayer.ui.activity.PBRoomActivity p0, java.lang.Throwable p1) {}
    public static void R(com.baijiayun.videoplayer.ui.activity.PBRoomActivity p0, java.lang.Integer p1) {}
    public static void J(com.baijiayun.videoplayer.ui.activity.PBRoomActivity p0, com.baijiayun.playback.bean.models.imodels.IAnnouncementModel p1) {}
    public static void U(com.baijiayun.videoplayer.ui.activity.PBRoomActivity p0, com.baijiayun.livebase.models.LPJsonModel p1) {}
    public static void u0(com.baijiayun.videoplayer.ui.activity.PBRoomActivity p0, java.lang.Boolean p1) {}
    /**
     * Returns false for every activity and model pair, as n0 does.
     */
    public static boolean I(com.baijiayun.videoplayer.ui.activity.PBRoomActivity p0, com.baijiayun.livebase.models.LPJsonModel p1) { return false; }
    public static void T(com.baijiayun.videoplayer.ui.activity.PBRoomActivity p0, com.baijiayun.playback.bean.models.LPBJTimerModel p1) {}
    public static void Z(com.baijiayun.videoplayer.ui.activity.PBRoomActivity p0, com.baijiayun.livebase.models.imodels.IUserModel p1) {}
    /**
     * Ignores the int and the Bundle; a null Bundle is accepted.
     */
    public static void g0(com.baijiayun.videoplayer.ui.activity.PBRoomActivity p0, int p1, android.os.Bundle p2) {}
    /**
     * The raw List is never read, so an empty or null list makes no difference.
     */
    public static void y0(com.baijiayun.videoplayer.ui.activity.PBRoomActivity p0, java.util.List p1) {}
    public static void K(com.baijiayun.videoplayer.ui.activity.PBRoomActivity p0, com.baijiayun.videoplayer.player.PlayerStatus p1) {}
    public static void Y(com.baijiayun.videoplayer.ui.activity.PBRoomActivity p0, com.baijiayun.livebase.models.LPJsonModel p1) {}
    public static void p0(com.baijiayun.videoplayer.ui.activity.PBRoomActivity p0, com.baijiayun.playback.bean.models.LPBJTimerModel p1) {}
    public static boolean n0(com.baijiayun.videoplayer.ui.activity.PBRoomActivity p0, com.baijiayun.livebase.models.LPJsonModel p1) { return false; }
    public static void j0(com.baijiayun.videoplayer.ui.activity.PBRoomActivity p0, com.baijiayun.playback.bean.models.LPCustomImageGiftModel p1) {}
    public static void x0(com.baijiayun.videoplayer.ui.activity.PBRoomActivity p0, com.baijiayun.playback.bean.models.imodels.IMessageModel p1) {}
    public static void i0(com.baijiayun.videoplayer.ui.activity.PBRoomActivity p0, java.lang.Integer p1) {}
    public static void d0(com.baijiayun.videoplayer.ui.activity.PBRoomActivity p0, java.lang.Boolean p1) {}
    public static void O(com.baijiayun.videoplayer.ui.activity.PBRoomActivity p0, java.util.List p1) {}
    public static void m0(com.baijiayun.videoplayer.ui.activity.PBRoomActivity p0, android.view.View p1) {}
    /**
     * Returns null for every model, so any caller gets null back.
     */
    public static Object s0(com.baijiayun.livebase.models.LPJsonModel p0) { return null; }
}
