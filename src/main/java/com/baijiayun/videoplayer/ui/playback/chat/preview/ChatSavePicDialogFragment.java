package com.baijiayun.videoplayer.ui.playback.chat.preview;

public class ChatSavePicDialogFragment extends androidx.fragment.app.DialogFragment {
    public static com.baijiayun.videoplayer.ui.playback.chat.preview.ChatSavePicDialogFragment newInstance(android.graphics.Bitmap p0) { return null; }
    public zzhole.H271 setChatMsgCallback(com.ralnotro.student.BJVideo.BjPlayBackActivity p0) { return null; }
}
