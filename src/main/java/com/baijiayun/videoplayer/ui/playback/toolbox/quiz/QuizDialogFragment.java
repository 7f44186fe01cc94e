package com.baijiayun.videoplayer.ui.playback.toolbox.quiz;

public class QuizDialogFragment extends androidx.fragment.app.DialogFragment {
    public static zzhole.H168 h(com.baijiayun.videoplayer.ui.playback.toolbox.quiz.QuizDialogFragment p0, android.view.View p1) { return null; }
    public zzhole.H286 onStartArrived(com.baijiayun.livebase.models.LPJsonModel p0) { return null; }
}
