// Stand-in for the vendor SDK class com.baijiayun.videoplayer.i0_2 (no registry serves it).
package com.baijiayun.videoplayer;

public class i0_2 {
    public static boolean b(com.baijiayun.playback.bean.models.LPBJTimerModel p0) { return false; }
    public static boolean a(com.baijiayun.playback.bean.models.LPBJTimerModel p0) { return false; }
    public static int c(com.baijiayun.playback.bean.models.LPQuestionPullResItem p0, com.baijiayun.playback.bean.models.LPQuestionPullResItem p1) { return 0; }
    public static int a(com.baijiayun.playback.bean.models.LPQuestionPullResItem p0, com.baijiayun.playback.bean.models.LPQuestionPullResItem p1) { return 0; }
    public static boolean a(com.baijiayun.playback.bean.models.LPQuestionSendModel p0) { return false; }
    public static boolean c(com.baijiayun.playback.bean.models.LPBJTimerModel p0) { return false; }
    public static int b(com.baijiayun.playback.bean.models.LPQuestionPullResItem p0, com.baijiayun.playback.bean.models.LPQuestionPullResItem p1) { return 0; }
}
