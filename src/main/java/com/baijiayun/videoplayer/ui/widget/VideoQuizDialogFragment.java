package com.baijiayun.videoplayer.ui.widget;

public class VideoQuizDialogFragment extends androidx.fragment.app.DialogFragment {
    public static void j(com.baijiayun.videoplayer.ui.widget.VideoQuizDialogFragment p0, android.view.View p1) {}
}
