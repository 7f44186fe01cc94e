/*
 * A Fragment storing the playback activity as its chat message callback through
 * setChatMsgCallback. newInstance takes a string and returns null, and the static h returns null.
 */
package com.baijiayun.videoplayer.ui.playback.chat.preview;

public class ChatPictureViewFragment extends androidx.fragment.app.Fragment {
    private com.ralnotro.student.BJVideo.BjPlayBackActivity mChatMsgCallback;
    public static com.baijiayun.videoplayer.ui.playback.chat.preview.ChatPictureViewFragment newInstance(java.lang.String p0) { return null; }
    public void setChatMsgCallback(com.ralnotro.student.BJVideo.BjPlayBackActivity p0) { mChatMsgCallback = p0; }
    public static Object h(com.baijiayun.videoplayer.ui.playback.chat.preview.ChatPictureViewFragment p0, android.view.View p1) { return null; }
}
