/*
 * A dialog fragment that also serves as a BaseView; it takes a start callback carrying an
 * LPJsonModel and has a static helper that takes the fragment and a view.
 */
package com.baijiayun.videoplayer.ui.playback.toolbox.quiz;

public class QuizDialogFragment extends androidx.fragment.app.DialogFragment implements com.baijiayun.videoplayer.ui.base.BaseView {
    public static Object h(com.baijiayun.videoplayer.ui.playback.toolbox.quiz.QuizDialogFragment p0, android.view.View p1) { return null; }
    public void onStartArrived(com.baijiayun.livebase.models.LPJsonModel p0) {}
}
