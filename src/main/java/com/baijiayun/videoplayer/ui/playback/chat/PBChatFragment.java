package com.baijiayun.videoplayer.ui.playback.chat;

public class PBChatFragment extends androidx.fragment.app.Fragment {
    public zzhole.H211 setFullScreenMode(boolean p0) { return null; }
    public zzhole.H223 setRoom(com.baijiayun.playback.PBRoom p0) { return null; }
    public static zzhole.H348 c(com.baijiayun.videoplayer.ui.playback.chat.PBChatFragment p0) { return null; }
    public static zzhole.H390 d(com.baijiayun.videoplayer.ui.playback.chat.PBChatFragment p0, java.util.List p1) { return null; }
}
