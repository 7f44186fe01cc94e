package com.baijiayun.videoplayer.ui.playback.chat.preview;

public class ChatSavePicDialogFragment extends androidx.fragment.app.DialogFragment {
    private com.ralnotro.student.BJVideo.BjPlayBackActivity mChatMsgCallback;
    public static com.baijiayun.videoplayer.ui.playback.chat.preview.ChatSavePicDialogFragment newInstance(android.graphics.Bitmap p0) { return null; }
    public void setChatMsgCallback(com.ralnotro.student.BJVideo.BjPlayBackActivity p0) { mChatMsgCallback = p0; }
}
