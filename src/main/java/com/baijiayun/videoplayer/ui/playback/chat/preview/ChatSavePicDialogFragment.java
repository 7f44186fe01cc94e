/*
 * A DialogFragment that carries a chat picture. newInstance creates it and stores the given
 * Bitmap, setChatMsgCallback keeps the playback activity, and closeOnClick dismisses the dialog.
 */
package com.baijiayun.videoplayer.ui.playback.chat.preview;

public class ChatSavePicDialogFragment extends androidx.fragment.app.DialogFragment {
    private com.ralnotro.student.BJVideo.BjPlayBackActivity mChatMsgCallback;
    /** The chat picture the dialog offers to save. */
    private android.graphics.Bitmap bitmap;

    public static com.baijiayun.videoplayer.ui.playback.chat.preview.ChatSavePicDialogFragment newInstance(android.graphics.Bitmap p0) {
        ChatSavePicDialogFragment fragment = new ChatSavePicDialogFragment();
        // The Bitmap is kept in a plain field, not in the fragment's arguments, so a fragment
        // recreated by the system starts with bitmap null.
        fragment.bitmap = p0;
        return fragment;
    }

    public void setChatMsgCallback(com.ralnotro.student.BJVideo.BjPlayBackActivity p0) { mChatMsgCallback = p0; }

    /** Click on the dialog's view: the dialog closes. */
    public static void closeOnClick(ChatSavePicDialogFragment fragment, android.view.View view) {
        // dismissAllowingStateLoss still closes the dialog after the host has saved its state,
        // where dismiss would throw IllegalStateException.
        fragment.dismissAllowingStateLoss();
    }
}
