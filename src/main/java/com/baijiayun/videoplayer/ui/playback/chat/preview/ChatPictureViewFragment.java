package com.baijiayun.videoplayer.ui.playback.chat.preview;

public class ChatPictureViewFragment extends androidx.fragment.app.Fragment {
    public static com.baijiayun.videoplayer.ui.playback.chat.preview.ChatPictureViewFragment newInstance(java.lang.String p0) { return null; }
    public zzhole.H229 setChatMsgCallback(com.ralnotro.student.BJVideo.BjPlayBackActivity p0) { return null; }
    public static zzhole.H343 h(com.baijiayun.videoplayer.ui.playback.chat.preview.ChatPictureViewFragment p0, android.view.View p1) { return null; }
}
